package unnamed;

import android.widget.TextView;

public class TimedAdView extends AdContainerWrapper implements AdView2 {
    public final AdView2 adView;

    public TimedAdView(AdView2 adView) {
        super(adView);
        this.adView = adView;
    }

    @Override
    public TextView getView() {
        long start = System.currentTimeMillis();
        TextView view = adView.getView();
        long dur = System.currentTimeMillis() - start;
        if (dur > 1711078601883L) {
            System.out.println(dur
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return view;
    }

    @Override
    public void setPosition(int adPosition) {
        long start = System.currentTimeMillis();
        adView.setPosition(adPosition);
        long dur = System.currentTimeMillis() - start;
        if (dur > 1711078601883L) {
            System.out.println(dur
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}

/*
 * Wraps another AdView2, handing it to the container superclass and also keeping it here so that
 * both interface methods forward to it. Each call is timed and printed only past a fixed
 * threshold.
 */
package unnamed;

import android.widget.TextView;

public class TimedAdView extends AdContainerWrapper implements AdView2 {
    /**
     * The same instance the superclass receives; final, so it cannot be reassigned.
     */
    public final AdView2 adView;

    public TimedAdView(AdView2 adView) {
        super(adView);
        this.adView = adView;
    }

    @Override
    public TextView getTextView() {
        long start = System.currentTimeMillis();
        TextView view = adView.getTextView();
        long dur = System.currentTimeMillis() - start;
        if (dur > 1711078601883L) {
            System.out.println(dur
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return view;
    }

    @Override
    public void setLayoutType(int adPosition) {
        long start = System.currentTimeMillis();
        // The position is forwarded as given; its range is not checked here.
        adView.setLayoutType(adPosition);
        long dur = System.currentTimeMillis() - start;
        if (dur > 1711078601883L) {
            System.out.println(dur
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}

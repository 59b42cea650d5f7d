/*
 * Supplies the views that BaseNativeAdView asks for by looking up children of rootView in the
 * layout yg_sdk_native_ad_style_28. Most getters are a single findViewById, so a missing id yields
 * null rather than an error. The button and the button text share the id tv_ad_btn, so one view
 * serves as both click target and label. The marquee view is found once at construction, styled in
 * the constructor, and made visible again in setVideoEnabled.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;
import com.yao.guang.pack.view.AdMarqueeView;

public class AdBannerHolder extends BaseNativeAdView {

    /**
     * Field initializers run right after super(context, viewGroup) returns, so rootView must
     * already be set by BaseNativeAdView's constructor or this lookup fails.
     */
    private final View marqueeView = rootView.findViewById(R.id.adMarqueeView);

    public AdBannerHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);

        // The layout may not contain adMarqueeView, so the cast to AdMarqueeView and the styling
        // happen only when the lookup found it; the style code and both colour arrays are passed
        // through unchanged.
        if (marqueeView != null) {
            ((AdMarqueeView) marqueeView).setAdMarqueeViewStyle(3);
            ((AdMarqueeView) marqueeView).setMultiColors(new int[]{-12919553, -569857, -11927743}, new int[]{-42663, -786638, -11796484});
        }
    }

    @Override
    public int getLayoutId() {
        // The two clock reads bracket only the resource lookup, and the comparison and print after
        // them never change the value returned.
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_28;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1711078602342L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.tv_ad_title);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1711078602342L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.tv_ad_desc);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1711078602342L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * The tag image comes from iv_tag; callers get null if the inflated layout lacks it.
     */
    @Override
    public ImageView getTagView() {
        long startTime = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.iv_tag);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1711078602342L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @NonNull
    @Override
    public View getButtonView() {
        long startTime = System.currentTimeMillis();
        // Same id as getButtonTextView, so the whole button and its text are one TextView in this
        // layout.
        View result = rootView.findViewById(R.id.tv_ad_btn);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1711078602342L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void setVideoEnabled(boolean enabled) {
        long startTime = System.currentTimeMillis();
        // The base class handles the flag first; the marquee is then shown whatever the value of
        // enabled, so disabling video does not hide it here.
        super.setVideoEnabled(enabled);
        ViewUtils.show(this.marqueeView);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1711078602342L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1711078602342L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This layout has no logo slot, so callers must accept a null logo view.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // fl_ad_img is returned as the ViewGroup that hosts the ad's main creative.
        ViewGroup view = rootView.findViewById(R.id.fl_ad_img);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1711078602342L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getButtonTextView() {
        long startTime = System.currentTimeMillis();
        // Returns the same view as getButtonView, so setting button text and registering button
        // clicks act on one widget.
        TextView view = rootView.findViewById(R.id.tv_ad_btn);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1711078602342L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void initialize() {
        // No setup is needed beyond what the constructor and field initializer already did, so
        // only the timing check runs.
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1711078602342L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // Lookup of close_btn; null when absent from the layout.
        View view = rootView.findViewById(R.id.close_btn);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1711078602342L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        // The id tv_ad_icon must point to an ImageView in the layout, or the assignment throws
        // ClassCastException.
        ImageView view = rootView.findViewById(R.id.tv_ad_icon);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1711078602342L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }
}

/*
 * Maps the slots that a native ad base view asks for onto the child views of the style-8 banner
 * layout, each found by id in the inherited rootView. The icon, image and subtitle slots return
 * null, and one view, tv_ad_btn, serves as both the action button and the button label.
 * initialize() wraps the fl_ad_img container in a BannerImageHelper and registers it as the render
 * listener. A marquee view starts hidden in the constructor and is later shown or hidden by
 * setVideoEnabled, so its visibility follows the video flag.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yao.guang.R;

/**
 * 新样式 8
 */
public class BannerAdStyle8View extends BaseNativeAdView {

    /**
     * May be null when the layout has no adMarqueeView, which is why the constructor checks it
     * before hiding.
     */
    private final View marqueeView;

    /**
     * super(context, adRoot) has to run first because the marquee lookup reads rootView, which the
     * base class supplies. Hiding the marquee here means it stays invisible until
     * setVideoEnabled(true) is called.
     */
    public BannerAdStyle8View(Context context, ViewGroup adRoot) {
        super(context, adRoot);
        marqueeView = rootView.findViewById(R.id.adMarqueeView);
        if (marqueeView != null) {
            ViewUtils.hide(marqueeView);
        }
    }

    /**
     * Tells the base class which layout resource backs this style.
     */
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int result = R.layout.yg_sdk_native_ad_style_8;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602344L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * This style has no icon slot, so callers must handle a null result.
     */
    @Nullable
    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602344L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * No separate image view, since the banner picture is rendered into the container from
     * getBannerContainer instead.
     */
    @Nullable
    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602344L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Looked up on every call rather than cached, so it returns null if the layout lacks
     * tv_ad_title.
     */
    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView result = rootView.findViewById(R.id.tv_ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602344L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The description slot is bound to the discount_tag view, so description text is shown in that
     * tag and not in a separate text field.
     */
    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        TextView result = rootView.findViewById(R.id.discount_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602344L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * No subtitle slot in this layout, so the result is always null.
     */
    @Nullable
    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602344L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getTagView() {
        long startTime = System.currentTimeMillis();
        ImageView result = rootView.findViewById(R.id.iv_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602344L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View result = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602344L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * This returns the same tv_ad_btn view as getButtonTextView, so the clickable target and the
     * label text are one widget.
     */
    @NonNull
    @Override
    public View getActionButton() {
        long startTime = System.currentTimeMillis();
        View result = rootView.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602344L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getButtonTextView() {
        long startTime = System.currentTimeMillis();
        TextView result = rootView.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602344L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The fl_ad_img container holds the banner image and is handed to BannerImageHelper in
     * initialize().
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup result = rootView.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602344L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Depends on getBannerContainer, so rootView must already be set up, which the constructor
     * guarantees. Replacing this listener changes how the banner image gets drawn into the
     * container.
     */
    @Override
    public void initialize() {
        long startTime = System.currentTimeMillis();
        setRenderListener(new BannerImageHelper(this.getBannerContainer()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602344L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shake interaction content goes into fl_shake_group, and the result is null if the layout has
     * none.
     */
    @Nullable
    @Override
    public ViewGroup findShakeContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup result = rootView.findViewById(R.id.fl_shake_group);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602344L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The base state is updated first, and then the marquee visibility copies the flag: true shows
     * it and false hides it again.
     */
    @Override
    public void setVideoEnabled(boolean value) {
        long startTime = System.currentTimeMillis();
        super.setVideoEnabled(value);
        if (value) {
            ViewUtils.show(marqueeView);
        } else {
            ViewUtils.hide(marqueeView);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602344L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}

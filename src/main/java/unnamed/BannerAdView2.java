/*
 * Supplies BaseNativeAdView with a layout id and with child views looked up from rootView by id,
 * and returns null for the description, icon and image views. The constructor styles the marquee
 * view according to its style argument and hides it; setVideoEnabled shows it again. initialize
 * registers a BannerImageHelper, built over the banner container, as the render listener.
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
import com.yao.guang.pack.view.AdMarqueeView;

public class BannerAdView2 extends BaseNativeAdView {

    /**
     * Typed as View and cast when used; it stays null when the layout has no adMarqueeView.
     */
    private final View adMarqueeView;

    public BannerAdView2(Context context , ViewGroup parent  , int adMarqueeViewStyle) {
        super(context , parent);

        // rootView is read right after super, so it is expected to have been set by the
        // BaseNativeAdView constructor.
        this.adMarqueeView =  rootView.findViewById(R.id.adMarqueeView);
        if (adMarqueeView != null){
            ((AdMarqueeView) adMarqueeView).setAdMarqueeViewStyle(adMarqueeViewStyle);
            // Style 2 sets one color array and style 3 sets two arrays; any other style gets only
            // setAdMarqueeViewStyle.
            if (adMarqueeViewStyle == 2){
                ((AdMarqueeView) adMarqueeView).setColors(new int[]{-25423 , -25423});
            } else if (adMarqueeViewStyle == 3){
                ((AdMarqueeView) adMarqueeView).setMultiColors(
                        new int[]{-12919553, -569857, -11927743 },
                        new int[]{-42663, -786638, -11796484});
            }
            // The marquee stays hidden until setVideoEnabled is called.
            ViewUtils.hide(adMarqueeView);
        }
    }

    @Override
    public TextView getDescView() {
        long currentTimeMillis = System.currentTimeMillis();
        // No description for banner
        long currentTimeMillis1 = System.currentTimeMillis();

        if (currentTimeMillis1 - currentTimeMillis > 1711078602338L){
            System.out.println(currentTimeMillis1 - currentTimeMillis+ StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        // The layout provides no description view, so null is returned.
        return null;
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The view is looked up again on every call; nothing is cached.
        TextView textView = rootView.findViewById(R.id.tv_ad_title);
        long currentTimeMillis1 = System.currentTimeMillis();

        if (currentTimeMillis1 - currentTimeMillis > 1711078602338L){
            System.out.println(currentTimeMillis1 - currentTimeMillis+ StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getTagView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView imageView = rootView.findViewById(R.id.iv_tag);
        long currentTimeMillis1 = System.currentTimeMillis();

        if (currentTimeMillis1 - currentTimeMillis > 1711078602338L){
            System.out.println(currentTimeMillis1 - currentTimeMillis+ StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return imageView;
    }

    @Override
    @NonNull
    public View getActionButton() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.tv_ad_btn);
        long currentTimeMillis1 = System.currentTimeMillis();

        if (currentTimeMillis1 - currentTimeMillis > 1711078602338L){
            System.out.println(currentTimeMillis1 - currentTimeMillis+ StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return view;
    }

    @Override
    public void setVideoEnabled(boolean videoEnabled) {
        long currentTimeMillis = System.currentTimeMillis();
        super.setVideoEnabled(videoEnabled);
        // The marquee is shown whether videoEnabled is true or false.
        ViewUtils.show(adMarqueeView);
        long currentTimeMillis1 = System.currentTimeMillis();

        if (currentTimeMillis1 - currentTimeMillis > 1711078602338L){
            System.out.println(currentTimeMillis1 - currentTimeMillis+ StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis1 = System.currentTimeMillis();

        if (currentTimeMillis1 - currentTimeMillis > 1711078602338L){
            System.out.println(currentTimeMillis1 - currentTimeMillis+ StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        // No icon view is provided, so null is returned.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup viewGroup = rootView.findViewById(R.id.fl_ad_img);
        long currentTimeMillis1 = System.currentTimeMillis();

        if (currentTimeMillis1 - currentTimeMillis > 1711078602338L){
            System.out.println(currentTimeMillis1 - currentTimeMillis+ StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getActionTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        // This uses the same id as getActionButton, so both return one view, and that view must be
        // a TextView or this assignment fails.
        TextView textView = rootView.findViewById(R.id.tv_ad_btn);
        long currentTimeMillis1 = System.currentTimeMillis();

        if (currentTimeMillis1 - currentTimeMillis > 1711078602338L){
            System.out.println(currentTimeMillis1 - currentTimeMillis+ StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return textView;
    }

    @Override
    public void initialize() {
        long currentTimeMillis = System.currentTimeMillis();
        // getBannerContainer is called here, so rootView must already hold fl_ad_img; the helper
        // keeps the container found at this point.
        setRenderListener(new BannerImageHelper(getBannerContainer()));
        long currentTimeMillis1 = System.currentTimeMillis();

        if (currentTimeMillis1 - currentTimeMillis > 1711078602338L){
            System.out.println(currentTimeMillis1 - currentTimeMillis+ StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    @Nullable
    @Override
    public ViewGroup findShakeContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns null when the layout has no fl_shake_group, as the Nullable annotation allows.
        ViewGroup viewGroup = rootView.findViewById(R.id.fl_shake_group);
        long currentTimeMillis1 = System.currentTimeMillis();

        if (currentTimeMillis1 - currentTimeMillis > 1711078602338L){
            System.out.println(currentTimeMillis1 - currentTimeMillis+ StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public View getCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.close_btn);
        long currentTimeMillis1 = System.currentTimeMillis();

        if (currentTimeMillis1 - currentTimeMillis > 1711078602338L){
            System.out.println(currentTimeMillis1 - currentTimeMillis+ StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis1 = System.currentTimeMillis();

        if (currentTimeMillis1 - currentTimeMillis > 1711078602338L){
            System.out.println(currentTimeMillis1 - currentTimeMillis+ StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        // No ImageView is given for the image; the BannerImageHelper set in initialize works with
        // the banner container.
        return null;
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        // This layout must contain every id looked up above.
        int yg_sdk_native_ad_style_10 = R.layout.yg_sdk_native_ad_style_10;
        long currentTimeMillis1 = System.currentTimeMillis();

        if (currentTimeMillis1 - currentTimeMillis > 1711078602338L){
            System.out.println(currentTimeMillis1 - currentTimeMillis+ StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return yg_sdk_native_ad_style_10;
    }
}

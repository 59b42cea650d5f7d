/*
 * Renders a native ad in a banner layout. It looks up its title, description, tag, icon, button,
 * click area and banner container by id in the inherited rootView, which is inflated from the
 * layout that getLayoutId names. The action button is restyled on every lookup with a rounded
 * gradient background and an optional text color, and both can be changed through the two setters
 * before the button is fetched. initialize builds a BannerImageHelper over the banner container
 * with image style 2 and registers it as the render listener, so rootView must be ready first. No
 * logo or cover view is offered, and both of those lookups return null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;
import com.yao.guang.pack.view.banner_render.ImageStyle;

public class BannerAdRender extends BaseNativeAdView {
    /**
     * Default two-stop gradient as ARGB ints, which are negative because the alpha byte is set.
     * getActionButton draws a gradient only while this array holds at least two colors.
     */
    private int[] gradientColors = new int[]{-703155, -3656204};
    private int buttonTextColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));

    public BannerAdRender(Context context, ViewGroup group) {
        super(context, group);
    }

    /**
     * Fixed style 2, which initialize passes to BannerImageHelper.
     */
    @ImageStyle
    public int getImageStyle() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602347L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 2;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        // rootView comes from the base class, and findViewById returns null if the layout lacks
        // this id.
        TextView view = rootView.findViewById(R.id.ad_title);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602347L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescView() {
        long start = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.ad_des);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602347L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getTagView() {
        long start = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602347L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @NonNull
    @Override
    public View getClickView() {
        long start = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.click_view);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602347L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Returns null, so this layout supplies no logo view.
     */
    @Override
    public ImageView getLogoView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602347L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup group = rootView.findViewById(R.id.ad_view_container);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602347L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    /**
     * An array of two or more colors is kept by reference, a single color is doubled, and null or
     * empty input leaves the current gradient in place.
     */
    public void setGradientColors(int[] colors) {
        long start = System.currentTimeMillis();
        if (null != colors && colors.length > 1) {
            gradientColors = colors;
        } else if (null != colors && colors.length == 1) {
            // For example, {c} becomes {c, c}, a solid fill that still passes the length check in
            // getActionButton.
            gradientColors = new int[]{colors[0],   colors[0]};
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602347L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds and sets a new drawable on each call, so color changes made through the setters show
     * up on the next lookup. The layout must contain ad_btn, or the styling steps throw.
     */
    @Override
    public TextView getActionButton() {
        long start = System.currentTimeMillis();
        TextView btn =  rootView.findViewById(R.id.ad_btn);
        if (null != gradientColors && gradientColors.length > 1) {
            GradientDrawable gradientDrawable1 = new GradientDrawable(GradientDrawable.Orientation.BL_TR, gradientColors);
            // The 22 dp corner radius is converted to pixels for the screen density.
            gradientDrawable1.setCornerRadius(DensityUtils.dpToPx(22.0F));
            gradientDrawable1.setShape(GradientDrawable.RECTANGLE);
            btn.setBackground(gradientDrawable1);
        }
        // Zero is treated as no override, so setButtonTextColor(0) keeps the color set by the
        // layout.
        if (buttonTextColor != 0){
            btn.setTextColor(buttonTextColor);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602347L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return btn;
    }

    @Override
    public void initialize() {
        long start = System.currentTimeMillis();
        // getBannerContainer must find ad_view_container here. The style is set on the helper
        // before the helper is registered as render listener.
        BannerImageHelper imageMaker = new BannerImageHelper(getBannerContainer());
        imageMaker.setImageStyle(getImageStyle());
        setRenderListener(imageMaker);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602347L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ImageView getCoverView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602347L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns null, so no separate cover image view is used.
        return null;
    }

    public void setButtonTextColor(int buttonTextColor) {
        long start = System.currentTimeMillis();
        // Takes effect only on the next getActionButton call.
        this.buttonTextColor = buttonTextColor;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602347L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // Every id looked up by the getters must exist in this layout.
        int layoutId = R.layout.yg_sdk_video_draw_style_layout;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602347L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        // The main image slot is the view with id ad_icon.
        ImageView view = rootView.findViewById(R.id.ad_icon);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602347L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }
}

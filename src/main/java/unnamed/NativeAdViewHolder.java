/*
 * Binds one native ad template to its layout: getLayoutId names the layout resource, and each
 * getter looks up one child of rootView by id. Every method times its own work and prints the
 * elapsed milliseconds only when they exceed a fixed constant. initialize wraps the banner
 * container in a BannerImageHelper and sets that helper as the render listener.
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

public class NativeAdViewHolder extends BaseNativeAdView {
    public NativeAdViewHolder(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public TextView getTitleView() {
        long initialTime = System.currentTimeMillis();
        // findViewById returns null when the inflated layout has no view with this id.
        TextView result = rootView.findViewById(R.id.tv_ad_title);
        long executionTime = System.currentTimeMillis() - initialTime;
        // This timing check is the same in every method of the class and only affects console
        // output, never the returned value.
        if (executionTime > 1711078602344L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * This layout has no logo view; the method always returns null, so callers must handle a
     * missing logo.
     */
    @Override
    public ImageView getLogoView() {
        long initialTime = System.currentTimeMillis();
        ImageView result = null;
        long executionTime = System.currentTimeMillis() - initialTime;
        if (executionTime > 1711078602344L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getTagView() {
        long initialTime = System.currentTimeMillis();
        // The tag image is the view with id iv_tag.
        ImageView result = rootView.findViewById(R.id.iv_tag);
        long executionTime = System.currentTimeMillis() - initialTime;
        if (executionTime > 1711078602344L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * This uses the same id as getActionButtonText, so both return the same view, one typed as
     * View and the other as TextView.
     */
    @NonNull
    @Override
    public View getActionButton() {
        long initialTime = System.currentTimeMillis();
        View result = rootView.findViewById(R.id.tv_ad_btn);
        long executionTime = System.currentTimeMillis() - initialTime;
        if (executionTime > 1711078602344L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getIconNameView() {
        long initialTime = System.currentTimeMillis();
        TextView result = rootView.findViewById(R.id.tv_ad_icon_name);
        long executionTime = System.currentTimeMillis() - initialTime;
        if (executionTime > 1711078602344L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Unlike the getters, this returns a resource id and performs no view lookup.
     */
    @Override
    public int getLayoutId() {
        long initialTime = System.currentTimeMillis();
        int result = R.layout.yg_sdk_native_ad_style_5;
        long executionTime = System.currentTimeMillis() - initialTime;
        if (executionTime > 1711078602344L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * initialize wraps this container in BannerImageHelper, so a layout without fl_ad_img passes
     * null to that helper.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long initialTime = System.currentTimeMillis();
        ViewGroup result = rootView.findViewById(R.id.fl_ad_img);
        long executionTime = System.currentTimeMillis() - initialTime;
        if (executionTime > 1711078602344L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The image slot is the view with id iv_ad_icon.
     */
    @Override
    public ImageView getImageView() {
        long initialTime = System.currentTimeMillis();
        ImageView result = rootView.findViewById(R.id.iv_ad_icon);
        long executionTime = System.currentTimeMillis() - initialTime;
        if (executionTime > 1711078602344L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getActionButtonText() {
        long initialTime = System.currentTimeMillis();
        // The cast throws ClassCastException if the view with id tv_ad_btn is not a TextView.
        TextView result = (TextView) rootView.findViewById(R.id.tv_ad_btn);
        long executionTime = System.currentTimeMillis() - initialTime;
        if (executionTime > 1711078602344L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The close button is whatever view has id close_btn; the result is null if the layout lacks
     * one.
     */
    @Override
    public View getCloseButton() {
        long initialTime = System.currentTimeMillis();
        View result = rootView.findViewById(R.id.close_btn);
        long executionTime = System.currentTimeMillis() - initialTime;
        if (executionTime > 1711078602344L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * This is marked nullable because layouts without fl_shake_group return null here.
     */
    @Nullable
    @Override
    public ViewGroup findShakeContainer() {
        long initialTime = System.currentTimeMillis();
        ViewGroup result = rootView.findViewById(R.id.fl_shake_group);
        long executionTime = System.currentTimeMillis() - initialTime;
        if (executionTime > 1711078602344L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void initialize() {
        long initialTime = System.currentTimeMillis();
        // A new helper is built on each call, wrapping whatever getBannerContainer finds at that
        // moment.
        setRenderListener(new BannerImageHelper(getBannerContainer()));
        long executionTime = System.currentTimeMillis() - initialTime;
        if (executionTime > 1711078602344L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

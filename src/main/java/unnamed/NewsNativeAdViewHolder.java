/*
 * Binds the native ad layout yg_sdk_native_ad_style_12 to the slots BaseNativeAdView asks for, by
 * looking up views in rootView by resource id. Title, info, button and banner container come from
 * findViewById, and the action view reuses the button. Image, icon and cover return null, so this
 * style supplies none of them. initialize attaches a BannerImageHelper to the banner container as
 * render listener. Every lookup assumes rootView already holds views with these ids; an absent id
 * yields null, which the casts pass through unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NewsNativeAdViewHolder extends BaseNativeAdView {

    public NewsNativeAdViewHolder(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public TextView getInfoView() {
        long startTime = System.currentTimeMillis();
        // If the view with this id is not a TextView, the cast throws ClassCastException.
        TextView result = (TextView)rootView.findViewById(R.id.news_info);
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1711078602338L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView result = (TextView)rootView.findViewById(R.id.news_title);
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1711078602338L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1711078602338L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        // Null tells the base view that this style has no image slot, so callers must handle a
        // null result.
        return null;
    }

    @NonNull
    @Override
    public View getActionView() {
        long startTime = System.currentTimeMillis();
        // The action view is the same TextView as the button, so anything bound to the action view
        // acts on tv_btn; the @NonNull promise holds only while the layout contains tv_btn.
        TextView result = getButtonView();
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1711078602338L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1711078602338L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // This news_single_img group is the container that initialize hands to BannerImageHelper.
        ViewGroup result = (ViewGroup) rootView.findViewById(R.id.news_single_img);
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1711078602338L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getButtonView() {
        long startTime = System.currentTimeMillis();
        // getActionView also returns this lookup, so changing the id here changes both slots.
        TextView result = (TextView)rootView.findViewById(R.id.tv_btn);
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1711078602338L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void initialize() {
        long startTime = System.currentTimeMillis();
        // The container is looked up when initialize runs, so rootView must already be populated
        // by then or the helper receives null.
        setRenderListener(new BannerImageHelper(getBannerContainer(), true));
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1711078602338L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ImageView getCoverView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1711078602338L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The ids looked up above must exist in this layout for the getters to return views.
        int result = R.layout.yg_sdk_native_ad_style_12;
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1711078602338L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return result;
    }
}

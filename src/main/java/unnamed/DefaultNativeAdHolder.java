/*
 * Gives a BaseNativeAdView subclass the layout resource and the child views for one native ad
 * style. Each view is looked up by id in rootView, a field inherited from the base class, at the
 * moment its getter is called. The description, logo and main image slots return null. The action
 * button doubles as the clickable ad view. initialize passes the banner container to a
 * BannerImageHelper that becomes the render listener. Every override times its own body with
 * System.currentTimeMillis and prints only when the elapsed milliseconds pass a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class DefaultNativeAdHolder extends BaseNativeAdView {
    /**
     * Only forwards context and container to the base class; no view lookups happen here, so each
     * getter queries rootView on its own call.
     */
    public DefaultNativeAdHolder(Context context, ViewGroup container) {
        super(context, container);
    }


    @Override
    public int getLayoutId() {
        // Opens the elapsed-time check that wraps every method body here; the timing never changes
        // what the method returns.
        long startTime = System.currentTimeMillis();

        int result = R.layout.yg_sdk_native_ad_style_2;

        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);
        // The print below runs only when the measured duration is greater than this fixed
        // millisecond constant.
        long threshold=1711078602331L;
        if(duration>threshold){
            // The message comes from StringDecoder.decode on two empty arrays and is printed after
            // the duration.
            byte [] key = new byte[]{};byte [] encKey = new byte[]{};String string=StringDecoder.decode(key,encKey);
            System.out.println(duration + string);
        }
        return result;
    }

    @NonNull
    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();

        // The ad's click target is the action button, so this returns the same view as
        // getActionButton, including null when that id is absent from the inflated layout.
        View result = (View) getActionButton();

        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);
        long threshold=1711078602331L;
        if(duration>threshold){
            byte [] key = new byte[]{};byte [] encKey = new byte[]{};String string=StringDecoder.decode(key,encKey);
            System.out.println(duration + string);
        }
        return result;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();

        // Title text is found by id under rootView; findViewById yields null if the layout lacks
        // the id.
        TextView result = rootView.findViewById(R.id.sceneadsdk_default_ad_title);

        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);
        long threshold=1711078602331L;
        if(duration>threshold){
            byte [] key = new byte[]{};byte [] encKey = new byte[]{};String string=StringDecoder.decode(key,encKey);
            System.out.println(duration + string);
        }
        return result;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();

        // This style has no description view, so callers receive null for this slot.
        TextView result = null;

        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);
        long threshold=1711078602331L;
        if(duration>threshold){
            byte [] key = new byte[]{};byte [] encKey = new byte[]{};String string=StringDecoder.decode(key,encKey);
            System.out.println(duration + string);
        }
        return result;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();

        // The ad tag image comes from the layout by id, unlike the logo, which this style leaves
        // empty.
        ImageView result = rootView.findViewById(R.id.ad_tag);

        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);
        long threshold=1711078602331L;
        if(duration>threshold){
            byte [] key = new byte[]{};byte [] encKey = new byte[]{};String string=StringDecoder.decode(key,encKey);
            System.out.println(duration + string);
        }
        return result;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();

        // There is no logo slot in this style; null is returned.
        ImageView result = null;

        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);
        long threshold=1711078602331L;
        if(duration>threshold){
            byte [] key = new byte[]{};byte [] encKey = new byte[]{};String string=StringDecoder.decode(key,encKey);
            System.out.println(duration + string);
        }
        return result;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();

        // The container found here is also what initialize hands to BannerImageHelper.
        ViewGroup result = rootView.findViewById(R.id.advanced_view_container);

        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);
        long threshold=1711078602331L;
        if(duration>threshold){
            byte [] key = new byte[]{};byte [] encKey = new byte[]{};String string=StringDecoder.decode(key,encKey);
            System.out.println(duration + string);
        }
        return result;
    }

    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();

        // Same lookup that getAdView relies on, so changing this id changes both the button and
        // the clickable ad view.
        TextView result = rootView.findViewById(R.id.default_btn);

        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);
        long threshold=1711078602331L;
        if(duration>threshold){
            byte [] key = new byte[]{};byte [] encKey = new byte[]{};String string=StringDecoder.decode(key,encKey);
            System.out.println(duration + string);
        }
        return result;
    }

    @Override
    public void initialize() {
        long startTime = System.currentTimeMillis();

        // Calls getBannerContainer at initialisation time, so a missing container id passes null
        // straight into BannerImageHelper.
        setRenderListener(new BannerImageHelper(getBannerContainer()));

        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);
        long threshold=1711078602331L;
        if(duration>threshold){
            byte [] key = new byte[]{};byte [] encKey = new byte[]{};String string=StringDecoder.decode(key,encKey);
            System.out.println(duration + string);
        }
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();

        // The close button is returned as a plain View, found by id under rootView.
        View result = (View) rootView.findViewById(R.id.close_btn);

        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);
        long threshold=1711078602331L;
        if(duration>threshold){
            byte [] key = new byte[]{};byte [] encKey = new byte[]{};String string=StringDecoder.decode(key,encKey);
            System.out.println(duration + string);
        }
        return result;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();

        // This style has no separate main image view; null is returned.
        ImageView result = null;

        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);
        long threshold=1711078602331L;
        if(duration>threshold){
            byte [] key = new byte[]{};byte [] encKey = new byte[]{};String string=StringDecoder.decode(key,encKey);
            System.out.println(duration + string);
        }
        return result;
    }
}

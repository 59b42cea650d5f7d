/*
 * Supplies the second native ad style. It names the layout resource to use and maps each ad
 * element the base class asks for to a view found by id in the inherited rootView. Those elements
 * are the title, subtitle, tag, image, description, buttons, and the banner and shake containers.
 * Every lookup is wrapped in the same elapsed-time measurement, which prints only when the
 * milliseconds exceed a fixed constant. initialize attaches a BannerImageHelper bound to the
 * banner container as the render listener, so rootView must already hold that container when it
 * runs.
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

public class NativeAdViewHolder2 extends BaseNativeAdView {

    public NativeAdViewHolder2(Context context, ViewGroup expressAdContainer) {
        super(context, expressAdContainer);
    }

    /**
     * Returns the style-2 layout resource. The ids looked up by the other getters are expected to
     * exist in that layout, and findViewById yields null for any that do not.
     */
    @Override
    public int getLayoutId() {
        long startTimeMillis=System.currentTimeMillis();

        int layoutId=R.layout.yg_sdk_native_ad_style_2;

        // The cost is wall-clock milliseconds across the method body, compared against the fixed
        // constant before printing. The returned layout id is the same whether or not anything
        // prints.
        long cost=System.currentTimeMillis()-startTimeMillis;
        if(cost>1711078602340L){
            System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return layoutId;
    }

    @Override
    public TextView getTitleView() {
        long startTimeMillis=System.currentTimeMillis();

        TextView view=rootView.findViewById(R.id.sceneadsdk_default_ad_title);

        long cost=System.currentTimeMillis()-startTimeMillis;
        if(cost>1711078602340L){
            System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    @Override
    public TextView getSubtitleView() {
        long startTimeMillis=System.currentTimeMillis();

        TextView view=rootView.findViewById(R.id.ad_subtitle);

        long cost=System.currentTimeMillis()-startTimeMillis;
        if(cost>1711078602340L){
            System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    /**
     * In this style the ad tag is an ImageView rather than text, so callers set a drawable on it,
     * not a string.
     */
    @Override
    public ImageView getTagView() {
        long startTimeMillis=System.currentTimeMillis();

        ImageView view=rootView.findViewById(R.id.ad_tag);

        long cost=System.currentTimeMillis()-startTimeMillis;
        if(cost>1711078602340L){
            System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    /**
     * Delegates to getDefaultButton, so the action view and the default button are the same
     * TextView found under default_btn.
     */
    @NonNull
    @Override
    public View getActionView() {
        long startTimeMillis=System.currentTimeMillis();

        TextView view=getDefaultButton();

        long cost=System.currentTimeMillis()-startTimeMillis;
        if(cost>1711078602340L){
            System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    /**
     * This style has no logo view, and the method always returns null, so callers must handle a
     * missing logo.
     */
    @Override
    public ImageView getLogoView() {
        long startTimeMillis=System.currentTimeMillis();

        long cost=System.currentTimeMillis()-startTimeMillis;
        if(cost>1711078602340L){
            System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTimeMillis=System.currentTimeMillis();

        ViewGroup group=rootView.findViewById(R.id.advanced_view_container);

        long cost=System.currentTimeMillis()-startTimeMillis;
        if(cost>1711078602340L){
            System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return group;
    }

    @Override
    public TextView getDefaultButton() {
        long startTimeMillis=System.currentTimeMillis();

        TextView view=rootView.findViewById(R.id.default_btn);

        long cost=System.currentTimeMillis()-startTimeMillis;
        if(cost>1711078602340L){
            System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    /**
     * Creates a new BannerImageHelper on each call, bound to whatever getBannerContainer finds,
     * and registers it through setRenderListener.
     */
    @Override
    public void initialize() {
        long startTimeMillis=System.currentTimeMillis();

        BannerImageHelper mBannerImageHelper = new BannerImageHelper(getBannerContainer());
        setRenderListener(mBannerImageHelper);

        long cost=System.currentTimeMillis()-startTimeMillis;
        if(cost>1711078602340L){
            System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Annotated Nullable because findViewById returns null when fl_shake_group is absent, so
     * callers check before adding a shake view.
     */
    @Nullable
    @Override
    public ViewGroup findShakeContainer() {
        long startTimeMillis=System.currentTimeMillis();

        ViewGroup group=rootView.findViewById(R.id.fl_shake_group);

        long cost=System.currentTimeMillis()-startTimeMillis;
        if(cost>1711078602340L){
            System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return group;
    }

    @Override
    public View getCloseButton() {
        long startTimeMillis=System.currentTimeMillis();

        View view=rootView.findViewById(R.id.close_btn);

        long cost=System.currentTimeMillis()-startTimeMillis;
        if(cost>1711078602340L){
            System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    /**
     * The description slot is served by the discount_tag view, not by a separate description text
     * field.
     */
    @Override
    public TextView getDescView() {
        long startTimeMillis=System.currentTimeMillis();

        TextView view=rootView.findViewById(R.id.discount_tag);

        long cost=System.currentTimeMillis()-startTimeMillis;
        if(cost>1711078602340L){
            System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    /**
     * The main image slot is served by the ad_icon view.
     */
    @Override
    public ImageView getImageView() {
        long startTimeMillis=System.currentTimeMillis();

        ImageView view=rootView.findViewById(R.id.ad_icon);

        long cost=System.currentTimeMillis()-startTimeMillis;
        if(cost>1711078602340L){
            System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }


}

/*
 * Builds a native ad view from a fixed layout. The constructor styles its marquee decoration by a
 * type number and keeps it hidden until video is enabled. The accessors return views looked up in
 * the root view, or null for slots this layout lacks. initialize attaches a banner image helper to
 * the banner container.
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

/*** 跑马灯 自渲染广告视图*/
public class MarqueeNativeAdView extends BaseNativeAdView {
    /**
     * Typed as View, so each styling call casts it to AdMarqueeView; it is null when the layout
     * has no adMarqueeView id.
     */
    private final View marqueeView;
    public MarqueeNativeAdView(Context context, ViewGroup viewGroup, int marqueeType) {
        super(context, viewGroup);
        marqueeView = rootView.findViewById(R.id.adMarqueeView);
        if (marqueeView != null){
            ((AdMarqueeView)marqueeView).setAdMarqueeViewStyle(marqueeType);
            // Type 2 gets one gold color pair and type 3 gets two three-color arrays; any other
            // type keeps only the style set above.
            if (marqueeType == 2){
                ((AdMarqueeView)marqueeView).setColors(new int[]{0xFFFFCC00,0xFFFFCC00});
            }else if(marqueeType == 3){
                ((AdMarqueeView)marqueeView).setMultiColors(new int[]{0xFFFF639F,0xFFF74DFF,0xFF9471FD},new int[]{0xFFA4F4AB, 0xFFF3FF32,0xFFFFA85F});
            }
            // Kept hidden here; setVideoEnabled is the only place that shows it again.
            ViewUtils.hide(marqueeView);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_11;
    }


    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }


    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.fl_ad_img);
    }

    @Override
    @Nullable
    public ViewGroup findShakeContainer() {
        return rootView.findViewById(R.id.fl_shake_group);
    }

    @Override
    @NonNull
    public View getActionButton() {
        // Returns the same view as getActionTextView, so the button and its label are one
        // TextView.
        return rootView.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public TextView getActionTextView() {
        return rootView.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.tv_ad_title);
    }

    @Override
    public TextView getSubtitleView() {
        // Null tells callers this layout has no subtitle, just as getImageView and
        // getLogoImageView have no image or logo.
        return null;
    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    @Override
    public ImageView getTagImageView() {
        return rootView.findViewById(R.id.iv_tag);
    }

    @Override
    public ImageView getLogoImageView() {
        return null;
    }
    @Override
    public void initialize() {
        setRenderListener(new BannerImageHelper(getBannerContainer()));
    }

    @Override
    public void setVideoEnabled(boolean enabled) {
        super.setVideoEnabled(enabled);
        // Shown whether enabled is true or false.
        ViewUtils.show(marqueeView);
    }
}

/*
 * Binds a native ad to the layout yg_sdk_interction_style_6. Each overridden getter returns one
 * view found by id in the inherited rootView. setNativeDate also fills a second, smaller icon, a
 * title and a subtitle. The icon and second image slots return null, and initialize does no setup.
 * Every method except the constructor wraps its body in a timing check that prints the elapsed
 * milliseconds only when they pass a fixed threshold.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

/**
 * 插屏
 */
public class InteractionAdView extends BaseAdView {

    public InteractionAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    /**
     * The cast expects R.id.title to be a TextView. findViewById returns null when the id is
     * absent, and that null is returned as is.
     */
    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView view = (TextView) rootView.findViewById(R.id.title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602337L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * The subtitle comes from R.id.sub_title, which is separate from sub_title_2, the view that
     * setNativeDate fills directly.
     */
    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        TextView view = (TextView) rootView.findViewById(R.id.sub_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602337L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * The close button is the TextView with the countdown close id, separate from the plain View
     * that getCloseView returns.
     */
    @Override
    public TextView getCloseButton() {
        long startTime = System.currentTimeMillis();
        TextView view = (TextView) rootView.findViewById(R.id.sceneAdSdk_count_down_close);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602337L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * No lookup is done and the method always returns null; the small app icon is loaded in
     * setNativeDate through a different id.
     */
    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602337L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @NonNull
    @Override
    public View getBottomContainer() {
        long startTime = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.bottom_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602337L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Always returns null, because no view is looked up for this slot.
     */
    @Override
    public ImageView getImageView2() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602337L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The cast requires fl_empty_ad_container to be a ViewGroup in this layout.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup view = (ViewGroup) rootView.findViewById(R.id.fl_empty_ad_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602337L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getTextView() {
        long startTime = System.currentTimeMillis();
        TextView view = (TextView) rootView.findViewById(R.id.tv_view);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602337L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * No setup is done beyond the timing check.
     */
    @Override
    public void initialize() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602337L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a plain View for R.id.iv_close, so callers get no TextView or ImageView API from it.
     */
    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.iv_close);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602337L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * The main image slot uses R.id.icon, while getIconView returns null.
     */
    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        ImageView view = (ImageView) rootView.findViewById(R.id.icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602337L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Layout resource that is expected to supply every id looked up in rootView by this class.
     */
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_interction_style_6;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602337L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    /**
     * The base binding runs first, even for null data; only the extra fields are skipped when
     * nativeAdData is null. With data present, the ImageLoader singleton loads the icon URL
     * asynchronously using the shared ImageLoaderConfig options. title_2 and sub_title_2 receive
     * the title and description text. These three ids must exist in the layout, because the
     * results of findViewById are used without a null check.
     */
    @Override
    public void setNativeDate(NativeAdData<?> nativeAdData) {
        long startTime = System.currentTimeMillis();
        super.setNativeDate(nativeAdData);
        if (nativeAdData != null) {
            ImageLoader.getInstance().displayImage(nativeAdData.getIconUrl(), ((ImageView) rootView.findViewById(R.id.iv_app_icon_small)), ImageLoaderConfig.getDisplayOptions());
            ((TextView) rootView.findViewById(R.id.title_2)).setText(nativeAdData.getTitle());
            ((TextView) rootView.findViewById(R.id.sub_title_2)).setText((nativeAdData.getDescription()));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602337L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}

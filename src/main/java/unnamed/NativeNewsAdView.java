/*
 * Renders one native news-style ad from layout yg_sdk_native_ad_style_4 by overriding the
 * BaseNativeAdView getters. setNativeDate lets the base class bind first. It then fills the
 * multiple_img_container row with as many image URLs as it has child ImageViews, loaded through
 * the shared ImageLoader and ImageLoaderConfig display options. Title, info and close views are
 * looked up by id in rootView on each call. The logo, single image, banner and description slots
 * return null, and rootView itself serves as the ad container.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

import java.util.List;

public class NativeNewsAdView extends BaseNativeAdView {


    public NativeNewsAdView(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public int getLayoutId() {
        // The timing check around each getter only prints when the elapsed milliseconds exceed the
        // fixed threshold; it never changes the returned value.
        long currentTimeMillis = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_4;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602343L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public void setNativeDate(NativeAdData<?> nativeAdData) {
        long currentTimeMillis = System.currentTimeMillis();
        // The base class binds first; the image row is filled afterwards and is skipped without
        // error when the layout has no multiple_img_container.
        super.setNativeDate(nativeAdData);
        LinearLayout multipleImgContainer = rootView.findViewById(R.id.multiple_img_container);
        if(multipleImgContainer != null) {
            // getImageUrls() may return null; loadImages treats null and an empty list alike by
            // hiding the row.
            loadImages(multipleImgContainer, nativeAdData.getImageUrls());
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602343L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ImageView getLogoView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602343L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returning null means this style exposes no logo view.
        return null;
    }

    private void loadImages(LinearLayout container, List<String> imageUrls) {
        long currentTimeMillis = System.currentTimeMillis();
        if(imageUrls != null && !imageUrls.isEmpty()) {
            // Only as many images load as there are both URLs and child views. With 5 URLs and 3
            // children, 3 images load and the extra URLs are ignored; with 2 URLs and 3 children,
            // the third child is left untouched.
            int imagesToLoad = Math.min(imageUrls.size(), container.getChildCount());
            for(int i = 0; i < imagesToLoad; ++i) {

                // Every child in the loaded range has to be an ImageView, since the cast would
                // throw ClassCastException for any other view type.
                ImageView view =(ImageView) container.getChildAt(i);

                if(i < container.getChildCount()) {
                    // Each image view is made visible before its load starts, so a previously
                    // hidden view becomes visible again.
                    ViewUtils.show(view);
                    ImageLoader.getInstance().displayImage(imageUrls.get(i), view, ImageLoaderConfig.getDisplayOptions());
                } else {
                    view.setVisibility(View.INVISIBLE);
                }
            }
            // The container is shown only when at least one URL exists; the early return keeps the
            // hide below from running on this path.
            ViewUtils.show(container);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602343L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // With a null or empty URL list the whole row is hidden instead of leaving empty image
        // slots on screen.
        ViewUtils.hide(container);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602343L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602343L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no single large image, so null is returned.
        return null;
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Looked up in rootView on every call, not cached, so the result always reflects the view
        // tree currently held by rootView.
        TextView view = rootView.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602343L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getInfoView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.news_info);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602343L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public View getCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602343L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public @NonNull View getAdContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // The root view itself is the ad container; the @NonNull contract holds as long as the
        // constructor was given a non-null rootView.
        ViewGroup container = rootView;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602343L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602343L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns null because this layout has no banner container, and the description getter
        // below likewise returns null.
        return null;
    }

    @Override
    public TextView getDescView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602343L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
}

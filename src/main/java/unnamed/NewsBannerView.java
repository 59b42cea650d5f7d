/*
 * Supplies a news-style ad layout to BaseAdView: getLayoutId names the layout, and the getters
 * find each child view by id in the inherited rootView. initialize builds a BannerImageHelper over
 * the banner container and registers it as the render listener. Subtitle, badge and description
 * have no view here and come back null. Each method wraps its body in the same timing check,
 * printing only when the elapsed milliseconds exceed a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NewsBannerView extends BaseAdView {

    /**
     * Both arguments go to the superclass; rootView, which every getter searches, is not declared
     * here and comes from there.
     */
    public NewsBannerView(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public TextView getTitleView() {
        final long startTime = System.currentTimeMillis();
        // findViewById runs on each call, so no view is cached and an id absent from the layout
        // gives null.
        TextView textView = rootView.findViewById(R.id.news_title);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602334L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getInfoView() {
        final long startTime = System.currentTimeMillis();
        TextView textView = rootView.findViewById(R.id.news_info);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602334L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return textView;
    }

    /**
     * Always null, so no subtitle view is offered to the caller.
     */
    @Override
    public TextView getSubtitleView() {
        final long startTime = System.currentTimeMillis();
        TextView textView = null;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602334L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getAdTagView() {
        final long startTime = System.currentTimeMillis();
        ImageView imageView = rootView.findViewById(R.id.ad_tag);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602334L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return imageView;
    }

    @NonNull
    @Override
    public View getActionView() {
        final long startTime = System.currentTimeMillis();
        TextView textView = getDefaultButton();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602334L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getBadgeView() {
        final long startTime = System.currentTimeMillis();
        final long elapsed = System.currentTimeMillis() - startTime;
        ImageView imageView = null;
        if (elapsed > 1711078602334L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return imageView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        final long startTime = System.currentTimeMillis();
        ViewGroup viewGroup = rootView.findViewById(R.id.news_single_img);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602334L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getDefaultButton() {
        final long startTime = System.currentTimeMillis();
        TextView textView = rootView.findViewById(R.id.default_btn);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602334L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return textView;
    }

    @Override
    public void initialize() {
        final long startTime = System.currentTimeMillis();
        int corner = rootView.getResources().getDimensionPixelSize(R.dimen
                .yg_sdk_ad_style_15_corner);
        BannerImageHelper render = new BannerImageHelper(getBannerContainer(), corner, corner
                , 0, 0);
        render.setImageStyle(1);
        setRenderListener(render);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602334L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        final long startTime = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.close_btn);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602334L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescView() {
        final long startTime = System.currentTimeMillis();
        TextView textView = null;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602334L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getImageView() {
        final long startTime = System.currentTimeMillis();
        ImageView imageView = rootView.findViewById(R.id.iv_ad_icon);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602334L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return imageView;
    }

    @Override
    public int getLayoutId() {
        final long startTime = System.currentTimeMillis();
        int i = R.layout.yg_sdk_interction_style_14;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602334L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return i;
    }
}

/*
 * Picks and builds the renderer for a native ad from an AdRenderConfig: render style 1 gives a
 * banner renderer and any other value gives a feed renderer. Both renderers are inner classes that
 * read the outer config, so every view they report (title, button, description, images, click,
 * close, banner container, layout id) comes from that one config. Each binds the base view's
 * rootView into the config in its constructor and again in initialize, then sets an
 * AdvancedBannerRender over the config's banner container as its render listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.syhsdk.router.a.AdvancedBannerRender;

/**
 * 原生广告整体联级渲染器
 */
public class AdRenderHolder {
    /**
     * 视图配置
     */
    private final AdRenderConfig config;


    /**
     * 具体渲染器
     */
    private final BaseNativeRenderer render;

    /**
     * config must not be null, because its style is read here and both inner renderers use it. The
     * renderer is chosen once, so the style is fixed for this holder's lifetime.
     */
    public AdRenderHolder(Context context, ViewGroup parent, AdRenderConfig config) {
        this.config = config;
        if (config.getRenderStyle() == 1) {
            render = new BannerAdRender(context, parent);
        } else {
            render = new FeedAdRender(context, parent);
        }

    }

    /**
     * Returns the renderer chosen in the constructor.
     */
    public BaseNativeRenderer getRender() {
        return render;
    }


    /**
     * 横幅模式广告控制器
     */
    public class BannerAdRender extends BaseAdView {

        /**
         * Binds the rootView held by the base class into the shared config once the superclass
         * constructor has run.
         */
        public BannerAdRender(Context context, @NonNull ViewGroup containerView) {
            super(context, containerView);
            config.bindRootView(rootView);
        }

        @Override
        public TextView getTitleView() {
            return config.getTitleTextView();
        }

        @Override
        public TextView getButtonTextView() {
            return config.getButtonTextView();
        }

        /**
         * The banner renderer supplies no subtitle view, so callers receive null here.
         */
        @Override
        public TextView getSubtitleView() {
            return null;
        }

        @Override
        public TextView getDescView() {
            return config.getDescTextView();
        }

        @Override
        public ImageView getImageView() {
            return config.getMainImageView();
        }

        @Override
        public ImageView getIconView() {
            return config.getIconImageView();
        }

        @NonNull
        @Override
        public View getClickView() {
            return config.getClickView();
        }

        @Override
        public ImageView getAdTagImageView() {
            return config.getAdTagImageView();
        }

        /**
         * Binds rootView again before wiring the listener, then wraps the config's banner
         * container in an AdvancedBannerRender.
         */
        @Override
        public void initialize() {
            config.bindRootView(rootView);
            setRenderListener(new AdvancedBannerRender(getBannerContainer()));
        }

        @Override
        public View getCloseButton() {
            return config.getCloseView();
        }

        @Override
        public ViewGroup getBannerContainer() {
            return config.getBannerContainer();
        }

        @Override
        public int getLayoutId() {
            return config.getLayoutId();
        }
    }


    /**
     * 信息流广告渲染器
     */
    public class FeedAdRender extends BaseNativeAdView {

        /**
         * Same binding as the banner renderer, on top of the BaseNativeAdView base.
         */
        public FeedAdRender(Context context, @NonNull ViewGroup containerView) {
            super(context, containerView);
            config.bindRootView(rootView);
        }

        @Override
        public TextView getTitleView() {
            return config.getTitleTextView();
        }

        @Override
        public TextView getButtonTextView() {
            return config.getButtonTextView();
        }

        @Override
        public TextView getDescView() {
            return config.getDescTextView();
        }

        @Override
        public ImageView getImageView() {
            return config.getMainImageView();
        }

        @Override
        public ImageView getIconView() {
            return config.getIconImageView();
        }

        @NonNull
        @Override
        public View getClickView() {
            return config.getClickView();
        }

        @Override
        public ImageView getAdTagImageView() {
            return config.getAdTagImageView();
        }

        /**
         * Uses the same AdvancedBannerRender over the config's banner container as the banner
         * renderer does.
         */
        @Override
        public void initialize() {
            config.bindRootView(rootView);
            setRenderListener(new AdvancedBannerRender(getBannerContainer()));
        }

        @Override
        public View getCloseButton() {
            return config.getCloseView();
        }

        @Override
        public ViewGroup getBannerContainer() {
            return config.getBannerContainer();
        }

        @Override
        public int getLayoutId() {
            return config.getLayoutId();
        }
    }


}

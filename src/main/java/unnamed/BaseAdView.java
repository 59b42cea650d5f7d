/*
 * Abstract native ad view that wires two helpers into the renderer it extends. Construction runs
 * initListener, which wraps the text view from getTextView, when there is one, in a
 * CountdownTextBinder and keeps it as the state listener. setLayoutType later forwards its value
 * to that listener's onTick. initialize wraps the banner container in a BannerImageHelper, applies
 * getImageStyle when it is not 0, and registers the helper as render listener. setInteractive has
 * no effect, and setNativeDate only delegates to the superclass.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yao.guang.pack.view.banner_render.ImageStyle;

/**
 * 广告视图基类
 */
public abstract class BaseAdView extends BaseNativeRenderer implements AdView2 {

    /**
     * Null when the view has no text view, in which case setLayoutType does nothing.
     */
    private BannerStateListener listener;

    public BaseAdView(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
        // Runs from the constructor, so a subclass's getTextView is called before that subclass's
        // own field initializers have run and must not depend on them.
        initListener();
    }

    /**
     * Replaces any earlier listener; passing null turns setLayoutType into a no-op.
     */
    public void setListener(BannerStateListener bannerStateListener) {
        long startTime = System.currentTimeMillis();
        this.listener = bannerStateListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602330L) {
            System.out.println(
                    endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 有文本视图时为其绑定状态监听器
     */
    public void initListener() {
        long startTime = System.currentTimeMillis();
        TextView textView = getTextView();
        if (textView != null) {
            setListener(new CountdownTextBinder(textView));
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602330L) {
            System.out.println(
                    endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setInteractive(boolean interactive) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602330L) {
            System.out.println(
                    endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setLayoutType(int layoutType) {
        long startTime = System.currentTimeMillis();
        if (this.listener != null) {
            // The layout type is passed on unchanged as the tick value, for example
            // setLayoutType(3) calls onTick(3).
            this.listener.onTick(layoutType);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602330L) {
            System.out.println(
                    endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 初始化绑定容器
     */
    @Override
    public void initialize() {
        long startTime = System.currentTimeMillis();
        BannerImageHelper containerHolder = new BannerImageHelper(getBannerContainer());
        int imageStyle = getImageStyle();
        // 0, the default returned by getImageStyle, skips setImageStyle so the helper keeps
        // whatever style it starts with; any other value is applied before the helper is
        // registered.
        if (imageStyle != 0) {
            containerHolder.setImageStyle(imageStyle);
        }
        setRenderListener(containerHolder);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602330L) {
            System.out.println(
                    endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @ImageStyle
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602330L) {
            System.out.println(
                    endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    @Override
    public void setNativeDate(NativeAdData<?> nativeAdData) {
        long startTime = System.currentTimeMillis();
        super.setNativeDate(nativeAdData);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602330L) {
            System.out.println(
                    endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

/*
 * Loads splash ads on top of the native ad wrapper, and shows them in a SplashAdScene when the
 * slot supplies a container. It keeps at most one scene at a time: rendering stops the previous
 * scene's animator before replacing it, and destroy releases the current one and drops the
 * reference. Without a container, rendering comes from the parent class.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

/**
 * 开屏广告适配器，继承自 [GdtNativeAdWrapper]
 */
public class SplashAdLoader extends GdtNativeAdWrapper {

    public SplashAdLoader(Context context, TimedTask src, PositionConfigBean.PositionConfigItem adPosConfig, AdListener listener, AdSlotState slot, String adSourceId) {
        super(context, src, adPosConfig, listener, slot, adSourceId);
    }

    /**
     * Holds the scene from the latest renderAd call that had a container; it is null before
     * rendering and after destroy.
     */
    private SplashAdScene splashView;

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // Parent cleanup runs first, then the scene's animator is released and the field is
        // cleared, so a repeated destroy skips the release.
        super.destroy();
        SplashAdScene splashAdView = splashView;
        if (splashAdView != null) {
            splashAdView.releaseAnimator();
            splashView = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601896L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }

    }

    @Override
    public AdRenderResult renderAd(final AdRenderResult nativeAd) {
        long startTime = System.currentTimeMillis();
        AdSlotState adSlot = slotState;
        ViewGroup container = adSlot == null ? null : adSlot.getContainer();
        // With no slot or no container, the parent class renders the ad instead.
        if (container == null) {
            AdRenderResult adRenderResult1 = super.renderAd(nativeAd);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078601896L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
            return adRenderResult1;
        }
        // On this path the passed nativeAd is not used; the scene itself is returned as the render
        // result.
        SplashAdScene splashAdScene = new SplashAdScene(context, container);
        // The old scene's animator is released before the field is overwritten; otherwise no
        // reference would remain to release it.
        if (splashView != null) {
            splashView.releaseAnimator();
        }
        splashView = splashAdScene ;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601896L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }

        return splashAdScene  ;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // Always reports SPLASH, whichever path rendered the ad.
        AdSourceType type = AdSourceType.SPLASH;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601896L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }

        return type;
    }

}

/*
 * Links the end of a SplashAdManager animation to a CSJ splash ad: when the animation ends, the
 * ad's click-eye view is shown in the configured container and the shared manager is reset.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public class SplashClickEyeShower implements SplashAdManager.AnimationCallback {
    public final SplashAdAdapter.SplashClickEyeHandler viewConfig;
    public final CSJSplashAd splashAd;

    public SplashClickEyeShower(SplashAdAdapter.SplashClickEyeHandler splashClickEyeHandler, CSJSplashAd splashAd) {
        this.viewConfig = splashClickEyeHandler;
        this.splashAd = splashAd;
    }

    @Override
    public void onEnd() {
        long time = System.currentTimeMillis();
        splashAd.showSplashClickEyeView(viewConfig.container);
        // The reset comes only after the view has been handed to the container.
        SplashAdManager.getInstance().reset();
        long cost = System.currentTimeMillis() - time;
        if (cost > 1711078602010L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onStart(int i) {
        // onStart only times an empty body; the argument i is not read.
        long time = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - time;
        if (cost > 1711078602010L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

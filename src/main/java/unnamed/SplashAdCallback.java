/*
 * Animation callback for a splash ad: when the animation ends, it shows the ad's click-eye view in
 * the host activity's content root and then resets the SplashAdManager.
 */
package unnamed;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public class SplashAdCallback implements unnamed.SplashAdManager.AnimationCallback {
    public final SplashDisplayHelper activity;
    public final CSJSplashAd splashAd;
    public final SplashAdManager callback;

    public SplashAdCallback(SplashDisplayHelper activity, CSJSplashAd splashAd,
                            unnamed.SplashAdManager callback) {
        this.activity = activity;
        this.splashAd = splashAd;
        this.callback = callback;
    }

    @Override
    public void onStart(int flag) {
        // onStart does no work besides the timing check, so the flag it receives is ignored.
        long time = System.currentTimeMillis();
        long offset = System.currentTimeMillis() - time;
        if (offset > 1711078602049L) {
            System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onEnd() {
        long time = System.currentTimeMillis();
        // The helper's activity must be non-null. android.R.id.content is the root of its content
        // views, and reset runs only after the view has been shown.
        splashAd.showSplashClickEyeView((ViewGroup) activity.activity.findViewById(android.R.id.content));
        callback.reset();
        long offset = System.currentTimeMillis() - time;
        if (offset > 1711078602049L) {
            System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

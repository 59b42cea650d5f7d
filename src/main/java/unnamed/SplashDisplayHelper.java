/*
 * Starts the click-eye step of a splash ad on an activity. Only when the shared SplashAdManager is
 * animating does it move the manager's source view into the activity's content view and register a
 * listener on the ad; otherwise it resets the manager and stops. The listener hides and removes
 * that moved view when the ad reports the click-eye closed, then resets the manager.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

/**
 * 封装点睛相关逻辑，这部分主要处理开始飞向目标位置的动画状态和各种点睛回调
 */
public class SplashDisplayHelper {

    public final Activity activity;

    public SplashDisplayHelper(Activity activity) {
        this.activity = activity;
    }
    
    public void showClickEye() {
        long time = System.currentTimeMillis();
        SplashAdManager splashAdManager = SplashAdManager.getInstance();
        // With no animation in progress there is nothing to move, so the manager is reset and the
        // method returns.
        if (!splashAdManager.animating) {
            splashAdManager.reset();
            long cost = System.currentTimeMillis() - time;
            if (cost > 1711078602043L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        SplashAdManager adManager = SplashAdManager.getInstance();
        SoftReference<CSJSplashAd> adRef = adManager.splashAdRef;
        // The ad is held through a soft reference and may already be collected; a missing ad,
        // content view or source view leaves clickEyeView null.
        CSJSplashAd ad = adRef != null ? adRef.get() : null;
        ViewGroup clickEyeView = null;
        if (ad != null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            // Built before animateToContainer and passed to it, together with this helper, the ad
            // and the manager.
            SplashAdCallback adCallback = new SplashAdCallback(this, ad, adManager);
            if (content != null && adManager.sourceView != null) {
                clickEyeView = adManager.animateToContainer(adManager.sourceView, content, adCallback);
            }
        }
        // Without a moved view no listener is attached, and the manager is not reset on this path.
        if (clickEyeView == null) {
            long cost2 = System.currentTimeMillis() - time;
            if (cost2 > 1711078602043L) {
                System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Zero resource ids turn off the activity's pending transition animation.
        activity.overridePendingTransition(0, 0);
        // The ad is read again from the soft reference; if it was collected in between, the
        // listener is built but never registered.
        SoftReference<CSJSplashAd> splashAdRef = splashAdManager.splashAdRef;
        CSJSplashAd splashAd = splashAdRef != null ? splashAdRef.get() : null;
        ClickEyeListener eyeListener = new ClickEyeListener(clickEyeView, splashAd);
        if (splashAd != null) {
            splashAd.setSplashClickEyeListener(eyeListener);
        }
        long cost3 = System.currentTimeMillis() - time;
        if (cost3 > 1711078602043L) {
            System.out.println(cost3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    // 点睛监听
    public static class ClickEyeListener implements CSJSplashAd.SplashClickEyeListener {

        /**
         * Soft reference to the moved view; set to null after the first close, so a repeated close
         * only resets the manager.
         */
        public SoftReference<View> viewRef;

        public ClickEyeListener(View view, CSJSplashAd csjSplashAd) {
            viewRef = new SoftReference<>(view);
            new SoftReference<>(csjSplashAd);
        }

        @Override
        public void onSplashClickEyeClose() {
            long time = System.currentTimeMillis();
            if (viewRef != null && viewRef.get() != null) {
                // Hides the view before detaching it through ViewUtils.remove.
                viewRef.get().setVisibility(View.GONE);
                ViewUtils.remove(viewRef.get());
                viewRef = null;
            }
            // Runs on every close, whether or not a view was still held.
            SplashAdManager.getInstance().reset();
            long cost = System.currentTimeMillis() - time;
            if (cost > 1711078602055L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onSplashClickEyeClick() {
            // Click and ready-to-show callbacks only time an empty body.
            long time = System.currentTimeMillis();
            long cost = System.currentTimeMillis() - time;
            if (cost > 1711078602055L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd ad) {
            long time = System.currentTimeMillis();
            long cost = System.currentTimeMillis() - time;
            if (cost > 1711078602055L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}

package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shared by the ad load-and-show tests: the SDK's modules with CSJ started, a listener that records the callbacks,
 * and the main thread's due tasks.
 */
final class AdTestSupport {
    private AdTestSupport() {
    }

    /** The test's app with MMKV, the SDK's registered modules and the CSJ SDK started, as the chain needs them. */
    static Application startCsj() {
        Application app = RuntimeEnvironment.getApplication();
        com.tencent.mmkv.MMKV.initialize(app);
        AdClassRegistrar.registerAll();
        ModuleRegistry.initModules(app);
        TTAdSdk.init(app, new TTAdConfig.Builder().build());
        TTAdSdk.start(null);
        return app;
    }

    /** The CSJ SDK's loader as it is when the network has no ad: each express or feed load answers an empty list. */
    static TTAdNative csjWithoutAds() {
        return (TTAdNative) Proxy.newProxyInstance(TTAdNative.class.getClassLoader(), new Class<?>[]{TTAdNative.class},
                (proxy, method, args) -> {
                    Object listener = args != null && args.length > 1 ? args[1] : null;
                    if (listener instanceof TTAdNative.NativeExpressAdListener) {
                        ((TTAdNative.NativeExpressAdListener) listener).onNativeExpressAdLoad(Collections.emptyList());
                    } else if (listener instanceof TTAdNative.FeedAdListener) {
                        ((TTAdNative.FeedAdListener) listener).onFeedAdLoad(Collections.emptyList());
                    }
                    return null;
                });
    }

    static class RecordingListener implements AdListener {
        final List<String> events = new ArrayList<>();

        @Override public void onAdLoaded() { events.add("loaded"); }
        @Override public void onAdClicked() { events.add("clicked"); }
        @Override public void onAdClosed() { events.add("closed"); }
        @Override public void onAdFailed(String message) { events.add("failed"); }
        @Override public void onSkippedVideo() { events.add("skipped"); }
        @Override public void onAdShow() { events.add("show"); }
    }

    /** Runs the main-thread tasks due now (a bounded number: the SDK keeps periodic tasks of its own). */
    static void runMainTasks() {
        for (int i = 0; i < 200 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }
}

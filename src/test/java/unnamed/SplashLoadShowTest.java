package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AdTestSupport.runMainTasks;
import static unnamed.AdTestSupport.startCsj;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.IAdComponent;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * J17 (splash): the CSJ splash loader (SplashAdAdapter) started as the chain starts it asks the network SDK
 * for a splash; the rendered splash makes it ready and reaches the position's listener as loaded;
 * show(activity) puts the splash view into the host's container, the listener gets show, and when the
 * splash's countdown runs out (close type 3) the listener gets closed, so the host can go on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashLoadShowTest {

    @Test(timeout = 30000)
    public void showsInTheHostContainerAndClosesAfterItsCountdown() {
        Application app = startCsj();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdSlotState slotState = new AdSlotState();
        slotState.setContainer(container);
        AdTestSupport.RecordingListener listener = new AdTestSupport.RecordingListener();
        SplashAdAdapter loader = new SplashAdAdapter(app, null, new PositionConfigBean.PositionConfigItem(),
                listener, slotState, null);

        loader.start();
        runMainTasks();

        assertTrue(loader.isReady());
        assertEquals("[loaded]", listener.events.toString());

        loader.show(activity);
        runMainTasks();

        assertEquals(1, container.getChildCount());
        assertSame(loader.splashAd.getSplashView(), container.getChildAt(0));
        assertEquals("[loaded, show]", listener.events.toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals("[loaded, show, closed]", listener.events.toString());
    }

    /** Kuaishou splash: an error while the splash is being shown reaches the listener as a failure. */
    @Test
    public void aKuaishouSplashShowErrorReachesTheListener() {
        Application app = startCsj();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdSlotState slotState = new AdSlotState();
        slotState.setContainer(new FrameLayout(activity));
        AdTestSupport.RecordingListener listener = new AdTestSupport.RecordingListener();
        KsSplashAdProvider loader = new KsSplashAdProvider(app, null, new PositionConfigBean.PositionConfigItem(),
                listener, slotState, null);
        KsSplashAdProvider.setSplashAd(loader, new KsSplashScreenAd() {
            @Override public Map<String, Object> getMediaExtraInfo() { return new HashMap<>(); }
            @Override public View getView(Context context, SplashScreenAdInteractionListener l) {
                l.onAdShowError(1, "render error");
                return null;
            }
        });

        loader.showAd(activity);

        assertEquals("[failed]", listener.events.toString());
    }

    /** DualAdLoader (two splash units): the host hears "loaded" once, also when the other unit fails after the first loaded. */
    @Test
    public void aDualSplashReportsLoadedOnceWhenTheSecondFailsLater() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<AdListener3> listeners = new ArrayList<>();
        Object old = fakeAdComponent(listeners, new ArrayList<>());
        try {
            List<String> events = new ArrayList<>();
            DualAdLoader dual = new DualAdLoader();
            dual.setCallback(new DualAdLoader.LoadCallback() {
                @Override public void onAdRetry() { events.add("retry"); }
                @Override public void onAllAdsFailed() { events.add("failed"); }
                @Override public void onAdLoaded() { events.add("loaded"); }
                @Override public void onAdStateChanged(boolean shown) { }
                @Override public void onAdClosed() { }
                @Override public void onAdSkipped() { }
            });
            dual.load(app, "first", "second", new FrameLayout(app));

            listeners.get(0).onAdLoaded();
            listeners.get(1).onAdFailed("no fill");

            assertEquals("[loaded]", events.toString());
        } finally {
            adComponent().set(ComponentManager.Companion.getInstance(), old);
        }
    }
    /** DualAdLoader: the second unit, shown and visible, is not cancelled when the display timeout comes, and an error while shown closes the splash. */
    @Test
    public void aDualSplashKeepsTheVisibleSecondUnitPastTheDisplayTimeout() throws Exception {
        Application app = startCsj();
        List<AdListener3> listeners = new ArrayList<>();
        List<String> calls = new ArrayList<>();
        Object old = fakeAdComponent(listeners, calls);
        ConfigCache2.getInstance().setStoredDelay(1);
        try {
            DualAdLoader dual = new DualAdLoader();
            dual.load(app, "first", "second", new FrameLayout(app));
            listeners.get(1).onAdLoaded();
            dual.show(null);
            listeners.get(1).onAdVisible();

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

            assertFalse(calls.toString(), calls.contains("cancel"));

            // an error while it is shown closes the splash, as for the first unit
            dual.setCallback((DualAdLoader.LoadCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[]{DualAdLoader.LoadCallback.class}, (proxy, method, args) -> calls.add(method.getName())));
            listeners.get(1).onAdError(new KeyValueItem());
            assertTrue(calls.toString(), calls.contains("onAdClosed"));
        } finally {
            ConfigCache2.getInstance().setStoredDelay(-1);
            adComponent().set(ComponentManager.Companion.getInstance(), old);
        }
    }

    private static Field adComponent() throws Exception {
        Field component = ComponentManager.class.getDeclaredField("adComponent");
        component.setAccessible(true);
        return component;
    }

    /** Hands each dual splash unit's listener to {@code listeners} and logs its handle's calls; returns the component it replaced. */
    private static Object fakeAdComponent(List<AdListener3> listeners, List<String> calls) throws Exception {
        ComponentManager manager = ComponentManager.Companion.getInstance();
        Object old = adComponent().get(manager);
        manager.setAdComponent(new IAdComponent() {
            @Override public AdInstance createAd(AdBuilder builder) { return null; }
            @Override public boolean isPlatformEnabled(int platformId) { return false; }
            @Override public AdRequestHandle createAd(AdRequestParams params, AdListener3 listener) {
                listeners.add(listener);
                return (AdRequestHandle) Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[]{AdRequestHandle.class}, (proxy, method, args) -> {
                            calls.add(method.getName());
                            return null;
                        });
            }
        });
        return old;
    }
}

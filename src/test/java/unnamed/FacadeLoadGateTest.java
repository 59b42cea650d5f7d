package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.IHostProvider;
import com.syvetor.syhsdk.SyhAdComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * J13 (load & show an ad for a position, the public facade): AdDisplayManager.loadWithDefaultTimeout goes
 * through the program's own ad component (SyhAdComponent, as AppComponents registers it) to AdSlotController,
 * AdManager and AdLoadController2. Before the SDK is initialised (AppBootstrap.initApp) the chain refuses the
 * load at once: the caller's listener gets onAdFailed once, no ad is ready, and the 5 s timeout adds no second
 * failure. (The loaded path needs initApp, which cannot run in a test JVM; see tests-map.md.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FacadeLoadGateTest {

    @Test(timeout = 30000)
    public void loadBeforeSdkInitFailsOnceAtOnce() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        com.tencent.mmkv.MMKV.initialize(app);
        AdClassRegistrar.registerAll();
        ModuleRegistry.initModules(app);
        ComponentManager.Companion.getInstance().setAdComponent(new SyhAdComponent());
        final List<String> events = new ArrayList<>();
        AdDisplayManager manager = new AdDisplayManager(app, String.valueOf(1L), new AdListener3() {
            @Override public void onAdFailed(String message) { events.add("failed"); }
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onAdClosed() { events.add("closed"); }
        });

        manager.loadWithDefaultTimeout();
        // the chain may answer from its worker thread: run the main-thread tasks until the answer is in
        for (int round = 0; round < 500 && events.isEmpty(); round++) {
            // only what is due now: running a later task would move the clock on to the 5 s timeout
            shadowOf(Looper.getMainLooper()).idle();
            if (events.isEmpty()) {
                Thread.sleep(20);
            }
        }

        assertEquals("[failed]", events.toString());
        assertFalse(manager.isReady());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals("[failed]", events.toString());
    }

    /** A placement (or dual splash timeout) list whose first entry has no user group still lets a later entry of the device's group apply. */
    @Test
    public void aPlacementWithoutUserGroupLeavesTheOthersInForce() {
        com.tencent.mmkv.MMKV.initialize(RuntimeEnvironment.getApplication());
        AppSettings.getInstance().setPolicyAccepted(true);
        ComponentManager components = ComponentManager.Companion.getInstance();
        IHostProvider host = components.getProvider();
        // the device id ends in 0: its user group (checksum) is 1
        components.setProvider((IHostProvider) Proxy.newProxyInstance(IHostProvider.class.getClassLoader(),
                new Class<?>[]{IHostProvider.class},
                (proxy, method, args) -> method.getName().equals("getComponentInfo") ? "oaid0" : method.invoke(host, args)));
        try {
            AdFrequencyManager.getInstance().updatePlacements(
                    "[{\"adPlacement\":\"a\"},{\"adPlacement\":\"b\",\"userGroup\":\"1\",\"dayAndTimes\":\"91\"}]");

            assertTrue(AdFrequencyManager.getInstance().checkFrequency("b"));
            // the dual splash timeout list skips such an entry the same way
            ConfigCache2.getInstance().updateConfig("[{\"timeout\":3},{\"userGroup\":\"1\",\"timeout\":5}]");
            assertEquals(5000, ConfigCache2.getInstance().getCachedDelay());
        } finally {
            components.setProvider(host);
        }
    }
}

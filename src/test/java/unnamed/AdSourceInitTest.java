package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * J3 Ad-network SDK registration & init.
 * AdConfigManager4.init (as AppBootstrap.initApp calls it) registers a source only when the host configured
 * its app id; AppBootstrap.subscribe(source, callback) then answers the per-source ready callback: true for
 * the registered source, false for one without an id. The CSJ initialiser TtAdInitializer inits and starts
 * TTAdSdk (the stand-in answers at once) and reports ready, or reports not ready without an app id.
 * (Every source name is hidden, i.e. "", and AdConfigManager4.registerPositionEntry refuses an empty name, so
 * in this build the registry holds a placeholder task and TtAdInitializer is driven directly.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdSourceInitTest {

    private final String source = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String appId = String.valueOf(5001121);
    private final List<Boolean> results = new ArrayList<>();

    // AdConfigManager4 is a process singleton: start each test as a new process would
    @Before
    @After
    public void freshProcess() throws Exception {
        Field instance = AdConfigManager4.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private AppConfig start(AppConfig config) {
        AppBootstrap.preInit(RuntimeEnvironment.getApplication(), config);
        AdConfigManager4.init(config);
        return config;
    }

    @Test
    public void onlyAConfiguredSourceIsRegisteredAndReportsReady() throws Exception {
        start(AppConfig.builder().setDefaultText(appId).build());
        assertNotNull(AdConfigManager4.getInstance().getTask(source));
        AppBootstrap.subscribe(source, (ok, msg) -> results.add(ok));

        freshProcess();
        start(AppConfig.builder().build());
        assertNull(AdConfigManager4.getInstance().getTask(source));
        AppBootstrap.subscribe(source, (ok, msg) -> results.add(ok));

        assertEquals(2, results.size());
        assertTrue(results.get(0));
        assertFalse(results.get(1));
    }

    @Test
    public void csjInitialiserStartsTheSdkAndReportsReady() {
        Application app = RuntimeEnvironment.getApplication();
        TtAdInitializer csj = new TtAdInitializer();
        csj.runWithCallback(app, AppConfig.builder().build(), (ok, msg) -> results.add(ok));
        assertFalse(csj.isRunning());

        csj.runWithCallback(app, AppConfig.builder().setDefaultText(appId).build(), (ok, msg) -> results.add(ok));
        assertTrue(csj.isRunning());

        assertEquals(2, results.size());
        assertFalse(results.get(0));
        assertTrue(results.get(1));
    }

    // The registry's entry under the hidden source name stands in for the real build's GDT entry; GDT is
    // started with the app (CSJ only on demand: its initialiser reports itself available).
    @Test
    @SuppressWarnings("unchecked")
    public void aRegisteredSourceIsStartedWhenTheAppCanLoad() throws Exception {
        Field entries = AdConfigManager4.class.getDeclaredField("positionEntries");
        entries.setAccessible(true);
        java.util.Map<String, PositionEntry> map = (java.util.Map<String, PositionEntry>) entries.get(null);
        PositionEntry gdt = new PositionEntry();
        gdt.key = source;
        gdt.placementClass = GdtSdkInitializer.class;
        map.put(source, gdt);
        try {
            AppConfig config = AppConfig.builder().setDefaultText(appId)
                    .setExtraHeaders(java.util.Collections.singletonMap(source, java.util.Collections.singletonList(appId)))
                    .build();
            AppBootstrap.preInit(RuntimeEnvironment.getApplication(), config);
            // the server's answer lets the app load ads (no cache mode), so init starts the registered sources
            ConfigInfo answer = new ConfigInfo();
            answer.statusCode = 200;
            ConfigManager.applyConfigOf(ConfigManager.getInstance(), answer, null);
            AdConfigManager4.init(config);

            assertTrue(AdConfigManager4.getInstance().getTask(source) instanceof GdtSdkInitializer);
            assertTrue(AdConfigManager4.getInstance().getTask(source).isRunning());
        } finally {
            map.remove(source);
        }
    }
}

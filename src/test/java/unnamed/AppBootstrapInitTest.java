package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * J2 (SDK initialisation through the static facade AppBootstrap): preInit sets up the storage, and with it
 * ModuleRegistry instantiates the modules the two registrars register, each bound to the Application.
 * (initApp is not driven: every hidden key is empty, so UsageTracker's first-run time and AdConfigStore's
 * JSON share one preference entry and EventReporter4.reportInstall stops on the Long it finds there.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppBootstrapInitTest {

    // the facade and the registry keep their state for the whole process: start as a new process would
    @Before
    public void freshProcess() throws Exception {
        for (String name : new String[]{"classRegistry", "moduleInstances"}) {
            Field map = ModuleRegistry.class.getDeclaredField(name);
            map.setAccessible(true);
            ((Map<?, ?>) map.get(null)).clear();
        }
        Field initDone = AppBootstrap.class.getDeclaredField("initDone");
        initDone.setAccessible(true);
        initDone.setBoolean(null, false);
    }

    @Test
    public void preInitHandsOutTheRegisteredModules() {
        Application app = RuntimeEnvironment.getApplication();
        AppConfig config = AppConfig.builder().build();

        AppBootstrap.preInit(app, config);

        AdService sdkConfig = ModuleRegistry.getModule(AdService.class);
        assertTrue(sdkConfig instanceof SdkConfigImpl);
        assertSame(app, sdkConfig.getApplication());
        assertTrue(ModuleRegistry.getModule(ModuleInterface.class) instanceof LocationModule);
        assertTrue(ModuleRegistry.getModule(AdBridgeSourceThree.class) instanceof AdCacheProxy);
        assertTrue(ModuleRegistry.getModule(UserInfoService.class) instanceof UserFacade);
        assertTrue(ModuleRegistry.getModule(WxCallback.class) instanceof WxPayLoginHandler);
    }

    /** A config copied through toBuilder keeps the host's parameters, which the SDK's config module reads. */
    @Test
    public void aCopiedConfigKeepsItsParameters() {
        AppConfig config = AppConfig.builder().channelLabel("sub-7").build();

        AppBootstrap.preInit(RuntimeEnvironment.getApplication(), config.toBuilder().build());

        assertEquals("sub-7", ModuleRegistry.getModule(AdService.class).getSubChannel());
    }
}

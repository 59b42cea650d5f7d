package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.IDeviceProvider;
import com.syvetor.basis.componentprovider.ISdkProvider;
import com.syvetor.basis.componentprovider.IStatProvider;
import com.syvetor.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * J1 Host app bootstrap: the Application's AppInitializer.initialize() then start(StartConfig) only pre-inits the
 * SDK module (preInit with the launcher's target page, no init) until the user agrees; onUserAgreed() then starts
 * the SDKs (SDK init, device ids, "open app" stat) once, and a second consent does nothing. A consent kept from an
 * earlier run makes start() start the SDKs at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HostAppBootstrapTest {

    /** what the SDK module, the device module and the stats are asked to do */
    private final List<String> calls = new ArrayList<>();
    private StartConfig preInitConfig;

    private final ComponentManager components = ComponentManager.Companion.getInstance();
    private Object oldSdk;
    private Object oldDevice;
    private IStatProvider oldStat;
    private Thread.UncaughtExceptionHandler oldHandler;

    /** the preferences the consent is kept in (every hidden preference key is the same; start with none kept) */
    private static void clearKeptConsent() {
        SharedPrefs.getAltPreferences(AppUtils4.getApplication()).clear2();
    }

    @Before
    public void setUp() throws Exception {
        clearKeptConsent();
        // the SDK's stats worker dies on its hidden SQL; without a default handler its crash handler exits the JVM
        oldHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> { });
        oldSdk = field(ComponentManager.class, "sdkProvider").get(components);
        oldDevice = field(ComponentManager.class, "deviceProvider").get(components);
        oldStat = components.getStatProvider();
        components.setSdkProvider(new ISdkProvider() {
            @Override public void setOaid(String oaid) { }
            @Override public void setPreInitMode(Application application, boolean preInitMode) { }
            @Override public void preInit(Application application, StartConfig config) {
                calls.add("preInit");
                preInitConfig = config;
            }
            @Override public void init(Application application, StartConfig config) { calls.add("init"); }
            @Override public int getSDKVersionCode() { return 0; }
            @Override public String getSdkVersionName() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
        });
        components.setDeviceProvider(new IDeviceProvider() {
            @Override public void init(Application application) { calls.add("device"); }
            @Override public String getUniqueId() { return null; }
            @Override public String getDeviceId() { return null; }
        });
        components.setStatProvider(new IStatProvider() {
            @Override public void reportActive() { calls.add("active"); }
            @Override public void openApp() { calls.add("openApp"); }
        });
    }

    @After
    public void tearDown() throws Exception {
        clearKeptConsent();
        field(AppInitializer.class, "initialized").set(null, false);
        field(ComponentManager.class, "sdkProvider").set(components, oldSdk);
        field(ComponentManager.class, "deviceProvider").set(components, oldDevice);
        components.setStatProvider(oldStat);
        Thread.setDefaultUncaughtExceptionHandler(oldHandler);
    }

    private static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    @Test
    public void beforeConsentOnlyPreInitThenConsentStartsTheSdksOnce() {
        AppInitializer initializer = AppInitializer.getInstance();
        initializer.initialize();
        initializer.start(new StartConfig());

        assertEquals("[openApp, preInit]", calls.toString());
        assertSame(MainActivity.class, preInitConfig.targetActivity);

        initializer.onUserAgreed();

        assertEquals("[openApp, preInit, init, device, openApp]", calls.toString());
        assertTrue(AppSettings.getInstance().isFlagDisabled()); // the consent is kept for the next start

        initializer.onUserAgreed();

        assertEquals("[openApp, preInit, init, device, openApp]", calls.toString());
    }

    @Test
    public void consentFromAnEarlierRunStartsTheSdksAtStart() {
        AppSettings.getInstance().setFlagTrue();
        AppInitializer initializer = AppInitializer.getInstance();
        initializer.initialize();
        initializer.start(new StartConfig());

        assertEquals("[openApp, preInit, init, device, openApp]", calls.toString());

        initializer.onUserAgreed();

        assertEquals("[openApp, preInit, init, device, openApp]", calls.toString());
    }

    /** the user-group token: a token made for "checksum, page" reads back as that checksum and page (pages 1-9 here) */
    @Test
    public void generatedTokenReadsBackAsItsChecksumAndPage() {
        String separator = StringDecoder.decode(new byte[]{}, new byte[]{});
        for (int checksum = 1; checksum <= 8; checksum++) {
            for (int page = 1; page <= 9; page++) {
                String code = checksum + separator + page;
                assertEquals(code, CodeChecksumUtils.buildChecksumString(CodeChecksumUtils.generateToken(code)));
            }
        }
    }
}

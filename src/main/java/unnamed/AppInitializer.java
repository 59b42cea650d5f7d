/*
 * Drives application startup in two phases. initialize() sets up local storage, the Umeng
 * pre-init, HTTP log routing and lifecycle callbacks. start(config) keeps the StartConfig,
 * pre-initializes the SDK and startup providers from ComponentManager and registers SDK version
 * super-properties. It runs the full initSdks() chain at once only when AppSettings reports the
 * flag disabled; otherwise onUserAgreed() persists the flag and runs it. The static initialized
 * flag makes onUserAgreed() return once either path has started the chain, and start() must have
 * stored startConfig before setupComponents() or trackAppLaunch() write its targetActivity.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.widget.OverScroller;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;
import com.umeng.umcrash.UMCrashCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInitializer {
    private final Application application;
    private StartConfig startConfig;


    /**
     * Read from InstanceHolder, whose own static field builds the object, so both fields refer to
     * the same AppInitializer.
     */
    private static final AppInitializer instance = InstanceHolder.getInstance();

    /**
     * Set just before initSdks() runs from start() or onUserAgreed(); onUserAgreed() returns early
     * when it is already true.
     */
    private static boolean initialized = false;

    private AppInitializer() {
        // The Application is read from AppUtils4 when InstanceHolder is first loaded, so AppUtils4
        // must already hold it by then.
        this.application = AppUtils4.getApplication();
    }

    /**
     * Pre-initializes Umeng with the manifest app key and APK channel; the full UMConfigure.init
     * call comes later in initUmengSdk().
     */
    private void preInitUmeng() {
        UMConfigure.setLogEnabled(DebugConfig.isDebug());
        String appKey = MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // String.valueOf passes the text "null" rather than a null reference when no channel is
        // found.
        String channel = String.valueOf(ApkChannelReader.getChannel(application));

        UMConfigure.preInit(application, appKey, channel);

        //设置统计模式，包括手动页面模式跟自动页面模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    public static AppInitializer getInstance() {
        return instance;
    }

    private void setupComponents() {
        // In debug builds a stored OAID is handed to the SDK provider before its preInit, so the
        // pre-init already uses it.
        if (DebugConfig.isDebug()) {
            String storedOaid = DeviceInfoHelper.getDebugOaid();
            if (!TextUtils.isEmpty(storedOaid)) {
                ComponentManager.Companion.getInstance().getSdkProvider().setOaid(storedOaid);
            }
        }

        // Puts the SDK provider into pre-init mode for this call; trackAppLaunch() switches it
        // back off before the full init.
        ComponentManager.Companion.getInstance().getSdkProvider().setPreInitMode(application, true);
        new FlagSet().setAllTrue();

        // startConfig was assigned at the top of start(), the only caller, so it is non-null here.
        startConfig.targetActivity = MainActivity.class;
        ComponentManager.Companion.getInstance().getSdkProvider().preInit(application, startConfig);

        ComponentManager.Companion.getInstance().getStartupProvider().register(application);
    }

    /**
     * Order matters: trackAppLaunch() leaves pre-init mode and runs the full SDK init before crash
     * reporting, statistics, the service and the analytics identity are set up.
     */
    private void initSdks() {
        trackAppLaunch();

        initUmengSdk();

        // An active report needs both a non-empty user id and settings that are not stale; openApp
        // below runs in every case.
        if (!TextUtils.isEmpty(ComponentManager.Companion.getInstance().getAppProvider().getUserId()) && !AppSettings.getInstance().isStale()) {
            ComponentManager.Companion.getInstance().getStatProvider().reportActive();
        }
        ComponentManager.Companion.getInstance().getStatProvider().openApp();
        ComponentManager.Companion.getInstance().getServiceProvider().start();
        String oaidOrFallback = DeviceInfoHelper.getOaidOrFallback(AppUtils4.getApplication());
        // The analytics id is SdkConfigKeys.imei, a decoded separator and the OAID or fallback, in
        // the same form onUserAgreed() uses.
        SensorsDataAPI.sharedInstance().identify(SdkConfigKeys.imei + StringDecoder.decode(new byte[]{}, new byte[]{}) + oaidOrFallback);

        // Any exception while building or sending the profile is ignored, so the monitor init
        // below still runs.
        try {
            JSONObject jsonObject = new JSONObject();
            // The empty check guards charAt(length - 1), which would throw on an empty id. For an
            // id ending in 'F', last becomes 'f' before charValueMod8 sees it.
            if(!TextUtils.isEmpty(oaidOrFallback)) {
                char last = Character.toLowerCase(oaidOrFallback.charAt(oaidOrFallback.length() - 1));
                int lastHex = CodeChecksumUtils.charValueMod8(last);
                int checksum = CodeChecksumUtils.computeChecksum(oaidOrFallback);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), last);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), lastHex);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), checksum);
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            AnalyticsHelper.sendProfile(jsonObject, true);
        } catch (Exception e) {
        }

        ComponentManager.Companion.getInstance().getMonitorProvider().init(application);
        new OverScroller(AppUtils4.getApplication());
    }

    /**
     * isLoggable ignores priority and tag and returns only the debug flag, so release builds log
     * nothing through this adapter.
     */
    private void setupHttpClient() {
        LogFormat httpLogger = LogFormat.newBuilder()
                .setShowDetails(false)
                .setCount(0)
                .setOffset(7)
                .setTag(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .build();

        LogWriter.setListener(new DebugLogAdapter(httpLogger) {
            @Override
            public boolean isLoggable(int priority, @Nullable String tag) {
                return DebugConfig.isDebug();
            }
        });
    }

    private void warmUpComponents() {
        ComponentManager.Companion.getInstance().getPreloadProvider().preload();
    }

    /**
     * Three version values: versionCode1 is the package version code; versionCode2 is the stored
     * debug value or SdkConfigKeys.sdkVersionCode in release. versionCode2 also goes into the
     * crash callback text and LogWriter3's crash report.
     */
    private void initUmengSdk() {
        String channel = String.valueOf(ApkChannelReader.getChannel(AppUtils4.getApplication()));
        int versionCode = AppUtils3.getVersionCode(AppUtils4.getApplication(), AppUtils4.getApplication().getPackageName());
        String versionCode1 = Integer.toString(versionCode);
        String versionName = AppUtils3.getVersionName(AppUtils4.getApplication(), AppUtils4.getApplication().getPackageName());
        String versionCode2 = Integer.toString(DebugConfig.isDebug() ? AppSettings.getInstance().getStoredIntValue() : SdkConfigKeys.sdkVersionCode);
        String appKey = MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{}));
        UMConfigure.init(AppUtils4.getApplication(), appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, SdkConfigKeys.tokenO);
        UMCrash.setAppVersion(versionName, versionCode2, versionCode1);
        UMCrash.registerUMCrashCallback(new UMCrashCallback() {
            @Override
            public String onCallback() {
                return StringDecoder.decode(new byte[]{}, new byte[]{}) + versionCode2;
            }
        });
        LogWriter3.getInstance().initCrashReport(channel, versionName, versionCode2);
    }

    private void trackAppLaunch() {
        // The app provider's channel is preferred; the APK channel is read only when that is
        // empty.
        String channel = ComponentManager.Companion.getInstance().getAppProvider().getChannel();
        if (TextUtils.isEmpty(channel)) {
            channel = ApkChannelReader.getChannel(AppUtils4.getApplication());
        }
        // A failure to build or send the launch event is printed and does not stop the SDK init
        // below.
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ComponentManager.Companion.getInstance().getSdkProvider().setPreInitMode(application, false);
        startConfig.targetActivity = MainActivity.class;
        ComponentManager.Companion.getInstance().getSdkProvider().init(application, startConfig);

        ComponentManager.Companion.getInstance().getDeviceProvider().init(AppUtils4.getApplication());

        // The startup provider is told the app is ready only after the SDK and device providers
        // are initialized.
        notifyReady();
    }

    public void start(StartConfig config) {
        this.startConfig = config;
        // openApp is also called inside initSdks(), so on the immediate path it is reported twice.
        ComponentManager.Companion.getInstance().getStatProvider().openApp();

        DisplayUtils.ensureInitialized(application);
        AnalyticsHelper.initAnalytics(application);

        // Runs on a background thread, with prepare posted back to the main thread, so
        // setupComponents() below may run before either finishes.
        BackgroundExecutor.execute(() -> {
            ThreadHelper.runOnMainThread(() -> ComponentManager.Companion.getInstance().getAppProvider().prepare(), false);
            SharedPrefs.initAll();
        });

        setupComponents();

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getSdkProvider().getSDKVersionCode());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getSdkProvider().getSdkVersionName());
            SensorsDataAPI.sharedInstance().registerSuperProperties(jsonObject);
        } catch (JSONException e) {
        }

        // When the flag is disabled the full SDK chain starts now; otherwise it waits for
        // onUserAgreed().
        if (AppSettings.getInstance().isFlagDisabled()) {
            initialized = true;
            initSdks();
        }

        // Preloading runs whichever branch was taken above.
        warmUpComponents();
    }

    /**
     * On the first call this persists the flag so later starts take the immediate path in start(),
     * then runs the SDK chain and re-enables analytics collection with the same id form.
     */
    public void onUserAgreed() {
        if (initialized) {
            return;
        }
        initialized = true;
        AppSettings.getInstance().setFlagTrue();

        initSdks();

        SensorsDataAPI.sharedInstance().enableDataCollect();
        SensorsDataAPI.sharedInstance().identify(SdkConfigKeys.imei + StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfoHelper.getOaidOrFallback(AppUtils4.getApplication()));
    }

    public void notifyReady() {
        ComponentManager.Companion.getInstance().getStartupProvider().notifyReady();
    }

    /**
     * Independent of start(): storage first, then the Umeng pre-init, log routing and lifecycle
     * callbacks.
     */
    public void initialize() {
        MmkvManager.getInstance().init();

        preInitUmeng();

        setupHttpClient();

        AppLifecycleMonitor.getInstance().registerLifecycleCallbacks(application);
    }

    /**
     * The holder's static field is created on class initialization, which the JVM performs once
     * and thread-safely; AppInitializer's own static field triggers that eagerly.
     */
    public static class InstanceHolder {
        private static final AppInitializer instance = new AppInitializer();

        public static AppInitializer getInstance() {
            return instance;
        }

        private InstanceHolder() {
        }
    }
}

/*
 * Static facade that holds the SDK's process-wide state and forwards most calls to singletons or
 * to modules looked up in ModuleRegistry. That state is the Application, the AppConfig, two init
 * flags, a session, a buffered user token, a shared store object and an auth listener. Startup
 * normally runs preInit first, which stores the config and, unless initApp has finished, sets
 * inProgress and runs initStorage. initApp then sets privacy flags through init, runs the
 * remaining managers once, and sets initDone while clearing inProgress. Many public calls are
 * gated on these flags: they return early with a warning, throw through checkInitialized, or
 * buffer their argument until flushPendingValue replays it. Work meant only for the app's main
 * process is selected by comparing the cached current process name with the package name.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;
import com.yao.guang.adcore.ad.cacheNoty.AdCacheMonitor;
import com.yao.guang.adcore.core.managers.ProcessLifecycleObserver;
import com.yao.guang.base.beans.UserInfo;
import com.yao.guang.base.log.LogConfigE;
import com.yao.guang.base.services.function.FunctionInnerBuy;
import com.yao.guang.convert.Convert;
import com.yao.guang.pack.activity.LogoutTipActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static entry point of the SDK: initialization, configuration access and delegation
 * to the feature modules. Every method measures its own run time and prints it only
 * past a fixed threshold.
 */
public class AppBootstrap {

    private static final int STATE_ONE = 1;
    private static final int STATE_TWO = 2;

    /**
     * Set by initApp, preInit or setConfig. Some getters fall back when it is null (getChannelType
     * returns 1, getChannelName returns ""). Others, such as initStorage, initTracking and
     * buildDeviceInfo, read it directly, so preInit or initApp must have stored it first.
     */
    private static AppConfig config;
    private static Application application;
    /**
     * Becomes true only near the end of initApp, after every manager there has run.
     * checkInitialized, the buffering in setUserToken, getInnerBuy and getAdService all read it.
     */
    private static boolean initDone;
    /**
     * Set by preInit when it runs initStorage ahead of initApp. initApp reads it to skip a second
     * initStorage and clears it once initDone is set. Gated calls such as uploadData accept either
     * flag, so they already work after preInit alone.
     */
    private static boolean inProgress;

    private static String sessionKey;
    /**
     * Replaced as a whole by setSession. hasSession treats a null object or an empty value as no
     * session.
     */
    private static ExpiringValue session;

    private static boolean pushEnabled;

    /**
     * Holds the current process name from ActivityStarter.getCurrentProcessName. getDeviceId fills
     * it lazily and recomputes it while it is null or empty.
     */
    private static String cachedDeviceId;

    /**
     * A single shared instance created at class load. setToken, setStoreId and configureStore
     * mutate it and return this same object, and getDeviceInfo reads its oaid back.
     */
    private static AdConfig3 store = new AdConfig3();
    /**
     * The last listener passed to setListener. The fetchUserInfo callbacks read it at delivery
     * time and pass it the user info, or null on error.
     */
    private static AuthListener listener;
    /**
     * Holds a token passed to setUserToken before initDone. flushPendingValue replays it at the
     * end of initApp and then resets it to null.
     */
    private static String pendingValue = null;

    /**
     * Only static members are used, so instances are never created.
     */
    private AppBootstrap() {
    }

    public static boolean isPushEnabled() {
        // The finally block below runs on normal return, early return and thrown exceptions alike,
        // so the elapsed time covers every exit path. The same pattern repeats in nearly every
        // method of the class.
        long start = System.currentTimeMillis();
        try {
            return pushEnabled;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            // When the threshold is exceeded, the elapsed milliseconds are printed followed by a
            // decoded message.
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void setUserId(String userId) {
        long start = System.currentTimeMillis();
        try {
            // Forwards to the EventReporter4 instance for the stored application. Before preInit,
            // initApp or initCore has stored it, the field is still null when passed.
            EventReporter4.getInstance(application).setUserId(userId);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void recordDuration(String event, long duration) {
        long start = System.currentTimeMillis();
        try {
            // The event name and duration go to reportLong unchanged; no validation happens here.
            EventReporter4.getInstance(application).reportLong(event, duration);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void setUserToken(String token) {
        long start = System.currentTimeMillis();
        try {
            // before initialization the token is kept and applied later by flushPendingValue()
            if (!initDone) {
                // Only the last value is kept: two calls before init leave only the second token.
                // An empty token is stored too, but flushPendingValue skips empty values, so it
                // never reaches the upload.
                pendingValue = token;
                return;
            }
            // This check cannot fail here because initDone was just checked. It runs as the common
            // guard.
            checkInitialized();
            // After init, a null or empty token is dropped before the config and the analytics
            // client are touched.
            if (TextUtils.isEmpty(token)) return;
            // Guarded because setConfig can later replace the config with null. The upload on the
            // next line still runs in that case.
            if (config != null) config.setUserToken(token);
            // AnalyticsClient receives the raw token for the stored application.
            AnalyticsClient.getInstance(application).uploadData(token);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static AdConfig3 setToken(String token) {
        long start = System.currentTimeMillis();
        try {
            // Writes the token into the shared store and returns that same instance, not a copy,
            // so every caller of getStore sees the change.
            store.setToken(token);
            return store;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static AdConfig3 setStoreId(String secret) {
        long start = System.currentTimeMillis();
        try {
            // The argument is stored as the store's oaid. getDeviceInfo prefers this value over
            // the device unique id whenever it is non-empty.
            store.setOaid(secret);
            return store;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static AdConfig3 configureStore(String appName) {
        long start = System.currentTimeMillis();
        try {
            // The appName argument becomes the store's query id; the shared store is then
            // returned.
            store.setQueryId(appName);
            return store;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static AdConfig3 getStore() {
        long start = System.currentTimeMillis();
        try {
            // Returns the live shared store, so changes made through the returned object affect
            // every other caller.
            return store;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void setSessionKey(String key) {
        long start = System.currentTimeMillis();
        try {
            // Stored without any check; null and empty values are accepted and returned as is by
            // getSessionKey.
            sessionKey = key;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void setPushToken(String token) {
        long start = System.currentTimeMillis();
        try {
            // The token goes to PermissionManager.recordTime; getCounter later reads values back
            // through getRecordTime by key.
            PermissionManager.getInstance().recordTime(token);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static long getCounter(String key) {
        long start = System.currentTimeMillis();
        try {
            // The value comes straight from PermissionManager.getRecordTime for the given key.
            return PermissionManager.getInstance().getRecordTime(key);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void refreshSession() {
        long start = System.currentTimeMillis();
        try {
            // Only asks the EventReporter4 instance for the stored application to refresh; no
            // local field changes.
            EventReporter4.getInstance(application).refresh();
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void clearAll() {
        long start = System.currentTimeMillis();
        try {
            // The only effect is ConfigManager.refreshCache; none of the static fields in this
            // class are reset.
            ConfigManager.getInstance().refreshCache();
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void updateStatus(int status) {
        long start = System.currentTimeMillis();
        try {
            // The status code is forwarded unchanged; resetState sends the fixed code 6 through
            // this same ConfigManager call.
            ConfigManager.getInstance().notifyStatusChange(status);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static boolean hasSession() {
        long start = System.currentTimeMillis();
        try {
            // Only presence and non-empty value are checked, not the expiry passed to setSession.
            // For example, setSession("abc", 0) still makes this return true.
            return session != null && !TextUtils.isEmpty(session.getValue());
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void postEvent(String action, String token) {
        long start = System.currentTimeMillis();
        try {
            // Posts a StatusEvent with code 0 that wraps the action and token as a NamedValue on
            // the default EventBus. Any registered subscriber for that event type receives it.
            EventBus.getDefault().post(new StatusEvent(0, new NamedValue(action, token)));
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void subscribe(String name, TimedTask.ResultCallback listener) {
        long start = System.currentTimeMillis();
        try {
            // Forwards the name and callback to AdConfigManager4.loadAd; nothing is stored in this
            // class.
            AdConfigManager4.getInstance().loadAd(name, listener);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void setSession(String value, long expires) {
        long start = System.currentTimeMillis();
        try {
            // Each call replaces the previous session with a new ExpiringValue built from the two
            // arguments as given, with no check that the expiry lies in the future.
            session = new ExpiringValue(value, expires);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void setListener(AuthListener callback) {
        long start = System.currentTimeMillis();
        try {
            // Stored before the module registration, so getListener and the fetchUserInfo
            // callbacks see this listener as well as the WxCallback module.
            listener = callback;
            ModuleRegistry.getModule(WxCallback.class).addListener(callback);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static AuthListener getListener() {
        long start = System.currentTimeMillis();
        try {
            return listener;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void initTracking() {
        long start = System.currentTimeMillis();
        try {
            // Throws when preloading is disabled in the config. preInit and postDelayedInit both
            // check isPreLoadEnabled before calling, so on their paths this branch is not taken.
            if (!config.isPreLoadEnabled()) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // VendorNetSdk is initialised with the application and a completion Runnable whose
            // body only times itself.
            VendorNetSdk.getInstance(application).init(application, new Runnable() {
                @Override
                public void run() {
                    // no-op completion callback
                    long callbackStart = System.currentTimeMillis();
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1711078602251L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    /**
     * Single-method completion callback, so callers can pass a lambda.
     */
    public interface InitCallback {
        void onComplete();
    }

    public static void initTrackingFlag() {
        long start = System.currentTimeMillis();
        try {
            // Throws when bidding is disabled. postDelayedInit checks isBidEnabled before calling,
            // so that path does not reach the throw.
            if (!config.isBidEnabled()) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Hands the stored application to PermissionManager.updateRequestMode.
            PermissionManager.getInstance().updateRequestMode(application);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void requestPermission(Activity activity, LoadCallback2 callback) {
        long start = System.currentTimeMillis();
        try {
            // Same as handlePermission(activity, true, callback): the flag is fixed to true.
            ModuleRegistry.getModule(PaymentService.class).handlePermission(activity, true, callback);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void handlePermission(Activity activity, boolean value, LoadCallback2 callback) {
        long start = System.currentTimeMillis();
        try {
            // The activity, flag and callback go unchanged to the PaymentService module's
            // handlePermission.
            ModuleRegistry.getModule(PaymentService.class).handlePermission(activity, value, callback);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void bindAccount(String account, AdBridgeSourceThree.AdCallback callback) {
        long start = System.currentTimeMillis();
        try {
            AdBridgeSourceThree accountService = ModuleRegistry.getModule(AdBridgeSourceThree.class);
            // When no AdBridgeSourceThree module is registered, a non-null callback is answered at
            // once with false, two decoded strings and an empty JSONObject. A null callback
            // receives nothing and the call just returns.
            if (accountService == null) {
                if (callback != null) {
                    callback.onResult(false,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            new JSONObject());
                }
                return;
            }
            // With the module present, the account and callback are handed over and the result
            // arrives through the module's own callback path.
            accountService.registerCallback(account, callback);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void loginWithCallback(String account, String password, AdBridgeSourceThree.AdCallback callback) {
        long start = System.currentTimeMillis();
        try {
            AdBridgeSourceThree accountService = ModuleRegistry.getModule(AdBridgeSourceThree.class);
            // Same fallback as bindAccount: a missing module means an immediate false result for a
            // non-null callback.
            if (accountService == null) {
                if (callback != null) {
                    callback.onResult(false,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            new JSONObject());
                }
                return;
            }
            // Account, password and callback go to the module's loadWithCallback; nothing is
            // cached here.
            accountService.loadWithCallback(account, password, callback);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static boolean isAccountLoggedIn() {
        long start = System.currentTimeMillis();
        try {
            AdBridgeSourceThree accountService = ModuleRegistry.getModule(AdBridgeSourceThree.class);
            // A missing module reads as not logged in; otherwise the module's isReady decides.
            if (accountService == null) {
                return false;
            }
            return accountService.isReady();
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static long getTimestamp() {
        long start = System.currentTimeMillis();
        try {
            AdBridgeSourceThree accountService = ModuleRegistry.getModule(AdBridgeSourceThree.class);
            // Returns 0 when the module is missing, so callers cannot tell that case from a module
            // that itself reports an expire time of 0.
            if (accountService == null) {
                return 0L;
            }
            return accountService.getExpireTime();
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static String getSessionKey() {
        long start = System.currentTimeMillis();
        try {
            return sessionKey;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void refreshConfig() {
        long start = System.currentTimeMillis();
        try {
            // Throws a RuntimeException until initApp has finished; after that, it asks the
            // config's refresher to refresh.
            checkInitialized();
            config.getConfigRefresher().refresh();
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static int getChannelType() {
        long start = System.currentTimeMillis();
        try {
            // With no config the mode defaults to 1, which isStandardMode treats as the
            // non-standard case.
            if (config == null) {
                return 1;
            }
            return config.getMode();
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static boolean isStandardMode() {
        long start = System.currentTimeMillis();
        try {
            // True for any mode other than 1. For example, getMode() returning 2 gives true, while
            // a null config gives 1 and so false.
            return getChannelType() != 1;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static boolean isMainProcess(Context context) {
        long start = System.currentTimeMillis();
        try {
            // The process name comes from the stored application through getProcessName; the
            // context argument only supplies the package name. For example, a process named
            // "pkg:remote" against package "pkg" gives false.
            return TextUtils.equals(getProcessName(), context.getPackageName());
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static String getProcessName() {
        long start = System.currentTimeMillis();
        try {
            // Delegates to getDeviceId, which caches the current process name in cachedDeviceId.
            return getDeviceId(application);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static BigDecimal getBalance() {
        long start = System.currentTimeMillis();
        try {
            // Returns the last revenue value kept by AdRevenueTracker, whatever it currently
            // holds.
            return AdRevenueTracker.getInstance().getLastRevenue();
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static String getChannelName() {
        long start = System.currentTimeMillis();
        try {
            // Falls back to an empty string, not null, when no config is set.
            return config != null ? config.getResolvedChannelName() : "";
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static String getAppKey() {
        long start = System.currentTimeMillis();
        try {
            // Also returns an empty string without a config.
            return config != null ? config.getResolvedAppKey() : "";
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static int getSpecialCode() {
        long start = System.currentTimeMillis();
        try {
            // A fixed value, independent of config and init state.
            return 30042;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static int getMustangUserNum() {
        long start = System.currentTimeMillis();
        try {
            // Returns 0 when the UserInfoService module is missing or has no user info yet.
            UserInfoService sdkService = ModuleRegistry.getModule(UserInfoService.class);
            if (sdkService != null) {
                UserInfo info = sdkService.getUserInfo();
                if (info != null) {
                    return info.getMustangUserNum();
                }
            }
            return 0;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static int getUserLevel() {
        long start = System.currentTimeMillis();
        try {
            // Throws before initApp completes, then reads the level from the config.
            checkInitialized();
            return config.getUserLevel();
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static MessageCenter getInstance() {
        long start = System.currentTimeMillis();
        try {
            // Returns the MessageCenter singleton, not an AppBootstrap object.
            return MessageCenter.getInstance();
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static boolean isSignatureValid(String value) {
        long start = System.currentTimeMillis();
        try {
            // The check runs against the stored application, which is null before any init method
            // has stored it.
            return SignatureVerifier.verifySignature(application, value);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void queryData(int type, ConfigCallback callback) {
        long start = System.currentTimeMillis();
        try {
            // The type and callback are forwarded unchanged to ConfigManager.requestConfig.
            ConfigManager.getInstance().requestConfig(type, callback);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void registerListener(ResultCallback callback) {
        long start = System.currentTimeMillis();
        try {
            // The callback is passed to fetchAndDeliver with its boolean flag fixed to false.
            ConfigManager.getInstance().fetchAndDeliver(callback, false);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void registerWithCallback(String data, LoginCallback2 callback) {
        long start = System.currentTimeMillis();
        try {
            // The data string and callback go to ConfigManager.requestLogin unchanged.
            ConfigManager.getInstance().requestLogin(data, callback);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void setEnabled(boolean enabled) {
        long start = System.currentTimeMillis();
        try {
            // Needs initDone itself; inProgress after preInit is not enough here, unlike
            // uploadData. Otherwise it logs a warning and does nothing.
            if (!isInitialized()) {
                LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // The flag is passed straight to startPreLoad.
            AdPreLoader.getInstance().startPreLoad(enabled);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void setConfigSwitch(boolean enabled) {
        long start = System.currentTimeMillis();
        try {
            // Reading the field once into a local makes the null check and the use below refer to
            // the same config object.
            AppConfig current = config;
            if (current == null) {
                return;
            }
            // AdConfigManager4.init is called again with the current config on every switch
            // change, before logAllStatus.
            AdConfigManager4.init(current).logAllStatus(enabled);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void reportEvent(String action, String data, String param, String ext) {
        long start = System.currentTimeMillis();
        try {
            // All four strings go to AdEventReporter.report unchanged.
            AdEventReporter.report(action, data, param, ext);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void reportError(int errorCode, String message) {
        long start = System.currentTimeMillis();
        try {
            // Codes 5, 6, 7, 10, 10029 and 10030 are ignored. Every other code is forwarded with
            // its message, so reportError(6, "x") does nothing while reportError(3, "x") reaches
            // reportStatus.
            switch (errorCode) {
                case 5:
                case 6:
                case 7:
                case 10:
                case 10029:
                case 10030:
                    break;
                default:
                    ConfigManager.getInstance().reportStatus(errorCode, message);
            }
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void loadAd(Context context, AuthListener callback) {
        long start = System.currentTimeMillis();
        try {
            // Asks the WxCallback module to request login with 1 as its second argument and the
            // given callback.
            ModuleRegistry.getModule(WxCallback.class).requestLogin(context, 1, callback);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void pauseTracking() {
        long start = System.currentTimeMillis();
        try {
            // Requires initDone; before that, it only warns.
            if (!isInitialized()) {
                LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // Calls requestLoad on AdPreLoader.
            AdPreLoader.getInstance().requestLoad();
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void stopTracking() {
        long start = System.currentTimeMillis();
        try {
            // Same guard as pauseTracking; this path calls preload instead.
            if (!isInitialized()) {
                LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            AdPreLoader.getInstance().preload();
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void addAdListener(int event, AdCacheEventListener callback) {
        long start = System.currentTimeMillis();
        try {
            // The event id and listener are registered directly on AdCacheMonitor.
            AdCacheMonitor.addEventListener(event, callback);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void bindAdCache(@Nullable LifecycleOwner owner, @NonNull ProgressCallback listener) {
        long start = System.currentTimeMillis();
        try {
            // A null owner is allowed by the annotation, while the listener must be non-null.
            AdCacheMonitor.bind(owner, listener);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void addAdCacheListener(@NonNull ProgressCallback listener) {
        long start = System.currentTimeMillis();
        try {
            // Adds the listener without any lifecycle owner.
            AdCacheMonitor.addListener(listener);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @MainThread
    public static void initApp(Application app, AppConfig config) {
        long start = System.currentTimeMillis();
        try {
            // Runs on every call, even after initialization, because it comes before the initDone
            // check. It stores the application and sets privacy flags through initCore(app, false,
            // true).
            init(app, false);
            // Second and later calls stop here, so the rest runs once per process and a different
            // config passed later is ignored.
            if (initDone) {
                return;
            }
            // In debug mode a non-empty app id must parse as an int. For example, "abc" throws
            // NumberFormatException out of initApp before the config is stored, while "123" passes
            // and the parsed number is discarded.
            if (config.isDebugMode()) {
                String appId = config.getAppIdValue();
                if (!TextUtils.isEmpty(appId)) {
                    Integer.parseInt(appId);
                }
            }

            Utils.init(app);
            application = app;
            LogUtils.setEnabled(config.isDebugMode());
            // The config is stored before checkEnvironment, so it stays set even when the
            // environment check makes initApp return.
            AppBootstrap.config = config;
            AdContextHolder.init(app);
            UsageTracker.initFirstRun(app);
            SystemClock.currentThreadTimeMillis();

            // A rejected environment returns with initDone still false, so every later guard keeps
            // failing and gated calls keep warning.
            if (!checkEnvironment(app)) {
                return;
            }

            adjustReflectiveAccess();

            // Preferences are loaded before the storage and device-id setup that follows.
            ConfigManager.getInstance().loadFromPrefs();
            DeviceInfo2.initUserAgent(application);

            // When preInit already ran initStorage (inProgress true), it is not repeated here.
            if (!inProgress) {
                initStorage();
            }
            DeviceIdInitializer.getInstance().init(application, config);
            StatReporter.reportStatus(config);
            PositionConfigCache.getConfigSnapshot();
            AdConfigManager3.getInstance().loadConfig();

            AdConfigManager3.getInstance().checkScheduledRefresh();
            AdConfigManager3.getInstance().scheduleInit();

            ImageLoaderConfig.initImageLoader(application);
            AdConfigManager4.init(config);

            // Set only after every manager above has run, so isInitialized reports true only when
            // they are ready.
            initDone = true;
            // Cleared because initDone now covers the gates that accepted inProgress.
            inProgress = false;

            // Install report, lifecycle observer, background start tasks and BlackBoxManager run
            // only in the main process.
            if (isMainProcess(application)) {
                EventReporter4.getInstance(app).reportInstall();
                ProcessLifecycleObserver.register();
                postDelayedInit(app);
                BlackBoxManager.init(application);
            }

            // Applied only when zero or positive. For example, -1 is skipped and keeps
            // AdCacheManager2's own setting, while 0 is passed on.
            if (config.getExpiryMinutes() >= 0) {
                AdCacheManager2.getInstance().setExpiryMinutes(config.getExpiryMinutes());
            }
            // Must come after initDone is set, otherwise setUserToken would buffer the token again
            // instead of uploading it.
            flushPendingValue();

            AppWatcher.getInstance().refresh();

            // The log configuration loader and the signature upload run only in debug mode.
            if (isDebug()) {
                LogConfigLoader.initialize(app);
                SignatureVerifier.uploadSignatureInfo(app);
            }

            // PostInitTask runs synchronously on the calling thread as the last step.
            new PostInitTask().run(app);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @MainThread
    public static void preInit(Application app, AppConfig config) {
        long start = System.currentTimeMillis();
        try {
            // Stored before checkEnvironment because that check reads the process name through
            // getProcessName, which uses this field.
            application = app;
            // On rejection, config and storage stay untouched.
            if (!checkEnvironment(app)) {
                return;
            }
            AppBootstrap.config = config;
            LogUtils.setEnabled(config.isDebugMode());
            AdContextHolder.init(app);
            ConfigManager.getInstance().loadFromPrefs();
            // The user agent is set up unless FeatureGate says to skip it.
            if (!FeatureGate.Holder.isUserAgentSkipped()) {
                DeviceInfo2.initUserAgent(application);
            }
            // After a completed initApp the storage is already set up, so this block runs only
            // before it. Setting inProgress lets the gated upload and page calls work early.
            if (!initDone) {
                inProgress = true;
                initStorage();
            }
            // Reports the current privacy-agreed state to StatReporter.
            StatReporter.reportUserState(PrivacyManager.getInstance().isPrivacyAgreed());
            if (isMainProcess(application)) {
                // Tracking starts only in the main process with preload enabled and not blocked.
                // This also keeps initTracking from reaching its throw.
                if (config.isPreLoadEnabled() && !FeatureGate.Holder.isTrackingBlocked()) {
                    initTracking();
                }
                fetchUserInfo();
            }
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private static void flushPendingValue() {
        long start = System.currentTimeMillis();
        try {
            // Null or empty buffers are skipped.
            if (!TextUtils.isEmpty(pendingValue)) {
                setUserToken(pendingValue);
                // Cleared after the replay so a later flush cannot send the same token twice.
                pendingValue = null;
            }
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void init(Application app, boolean showAlert) {
        long start = System.currentTimeMillis();
        try {
            // Always passes true as the enable flag.
            initCore(app, showAlert, true);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static boolean isInitialized() {
        long start = System.currentTimeMillis();
        try {
            return initDone;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static boolean isInProgress() {
        long start = System.currentTimeMillis();
        try {
            return inProgress;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private static void checkInitialized() {
        long start = System.currentTimeMillis();
        try {
            // The guard used by setUserToken, refreshConfig, getUserLevel, notifyListeners and
            // getAppSecret: it throws a RuntimeException with a decoded message until initDone.
            if (!initDone) throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private static void initStorage() {
        long start = System.currentTimeMillis();
        try {
            Utils.init(application);
            // MMKV is initialised here, and its debug log level is raised only in debug mode.
            MMKV.initialize(application);
            if (isDebug()) MMKV.setLogLevel(MMKVLogLevel.LevelDebug);
            // the modules initModules instantiates are the ones these two registrars register
            AdClassRegistrar.registerAll();
            CrashRegistrationTimer.registerAllPairs();
            ModuleRegistry.initModules(application);
            // Uses the config's log configs, or loaded defaults when none are set; either way the
            // array goes to applyExclusions. The config is read directly, so both callers store it
            // before calling.
            LogConfigE[] logConfigs = config.getLogConfigs();
            if (logConfigs == null) {
                LogConfigE[] defaultConfigs = LogConfigLoader.loadLogConfigs();
                LogConfigFilter.getInstance().applyExclusions(defaultConfigs);
            } else {
                LogConfigFilter.getInstance().applyExclusions(logConfigs);
            }
            // Computed once and reused for the two main-process blocks below.
            boolean isMainProcess = isMainProcess(application);
            if (isMainProcess) {
                // The tracker gets the config, and getCurrentActivity reads from
                // ActivityLifecycleTracker.
                ActivityLifecycleTracker tracker = new ActivityLifecycleTracker(config);
                application.registerActivityLifecycleCallbacks(tracker);
                application.registerActivityLifecycleCallbacks(ActivityFrameWrapper.getInstance());
                AdPositionManager.getInstance().init(application);
            }
            // Parameter sync runs in every process, not just the main one.
            EventReporter4.getInstance(application).syncParams();
            // The extra lifecycle tracker and the app and device reports need both the main
            // process and tracking enabled.
            if (isMainProcess && config != null && config.isTrackingEnabled()) {
                application.registerActivityLifecycleCallbacks(new AdLifecycleTracker());
                DeviceReporter2.reportAppInfo();
                DeviceReporter2.reportDeviceInfo();
            }
            if (config != null) {
                // Mirrors the config's debug mode into DebugConfig's static flag.
                DebugConfig.debugEnabled = config.isDebugMode();
            }
            ProcessInitHelper.initAppProcess(application);
            new AdCacheController().registerBus();
            AdConfigManager3.getInstance().start();
            // Loads the privacy config from the URL in the stored config.
            PrivacyConfigLoader.loadPrivacyConfig(AppBootstrap.config.getPrivacyUrl());
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private static void fetchUserInfo() {
        long start = System.currentTimeMillis();
        try {
            // Returns at once when privacy is agreed, so the request below is made only when it is
            // not.
            if (PrivacyManager.getInstance().isPrivacyAgreed()) return;
            ModuleRegistry.getModule(UserInfoService.class).fetchUserInfo(new Response.Listener() {

                @Override
                public void onResponse(Object response) {
                    long callbackStart = System.currentTimeMillis();
                    try {
                        // The Volley response is cast to UserInfo; another type would throw
                        // ClassCastException inside this callback.
                        handleUserInfo((UserInfo) response);
                    } finally {
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1711078602251L) {
                            System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }

                public void handleUserInfo(UserInfo userInfo) {
                    long callbackStart = System.currentTimeMillis();
                    try {
                        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + userInfo.toString());
                        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + userInfo.toString());
                        // The listener is read at delivery time, so one set after the request
                        // started still receives the result.
                        if (getListener() != null) {
                            getListener().onUserInfo(userInfo);
                        }
                    } finally {
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1711078602251L) {
                            System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    long callbackStart = System.currentTimeMillis();
                    try {
                        LogUtils.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                        // On a network error the listener receives null, so listeners must handle
                        // a null UserInfo.
                        if (getListener() != null) getListener().onUserInfo(null);
                    } finally {
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1711078602251L) {
                            System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            });
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static ExpiringValue getSession() {
        long start = System.currentTimeMillis();
        try {
            // Returns the live ExpiringValue, or null when setSession was never called.
            return session;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /** the server the SDK's parameters name */
    public static String getServerUrl() {
        // Returns null when no config is set.
        return config != null ? config.getServerUrl() : null;
    }

    /** the version of the SDK build */
    public static String getSdkVersion() {
        return String.valueOf(AdConstants3.SDK_VERSION_CODE);
    }

    /**
     * Null when the module or its user info is absent. Unlike most methods here, it has no timing
     * wrapper and no init check.
     */
    @Nullable
    public static UserInfo getUserInfo() {
        UserInfoService sdkService = ModuleRegistry.getModule(UserInfoService.class);
        return sdkService != null ? sdkService.getUserInfo() : null;
    }

    public static String getUserId() {
        long start = System.currentTimeMillis();
        try {
            // Returns null when the module or its user info is missing.
            UserInfoService sdkService = ModuleRegistry.getModule(UserInfoService.class);
            if (sdkService != null) {
                UserInfo info = sdkService.getUserInfo();
                if (info != null) return info.getUserId();
            }
            return null;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static String getAliUserId2() {
        long start = System.currentTimeMillis();
        try {
            UserInfoService sdkService = ModuleRegistry.getModule(UserInfoService.class);
            // Null when the module or its user info is missing; getUserInfo is then called again
            // to read the id.
            if (sdkService == null || sdkService.getUserInfo() == null) return null;
            return sdkService.getUserInfo().getAliUserId();
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static String getAccessToken() {
        long start = System.currentTimeMillis();
        try {
            AdBridgeSourceThree accountService = ModuleRegistry.getModule(AdBridgeSourceThree.class);
            // Null without the module; otherwise the value from the module's describeCache.
            if (accountService == null) return null;
            return accountService.describeCache();
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void addUserObserver(EventListener2 observer) {
        long start = System.currentTimeMillis();
        try {
            // The observer is added to the UserInfoService module.
            ModuleRegistry.getModule(UserInfoService.class).addObserver(observer);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void notifyListeners(Activity newAct) {
        long start = System.currentTimeMillis();
        try {
            // Throws before initDone; after that, each TimedTask from AdConfigManager4 gets
            // onAttach with the activity in list order.
            checkInitialized();
            List<TimedTask> tasks = AdConfigManager4.getInstance().getTasks();
            for (int i = 0; i < tasks.size(); i++) {
                TimedTask listener = tasks.get(i);
                listener.onAttach(newAct);
            }
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    public static boolean isDebug() {
        long start = System.currentTimeMillis();
        try {
            // False when no config is set.
            return config != null && config.isDebugMode();
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static boolean isFeatureEnabled() {
        long start = System.currentTimeMillis();
        try {
            // Returns false with a warning when neither init flag is set; otherwise StartupGate's
            // isBlocked decides.
            if (!isInProgress() && !isInitialized()) {
                LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return false;
            }
            return StartupGate.getInstance().isBlocked();
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static JSONObject buildDeviceInfo() {
        long start = System.currentTimeMillis();
        try {
            JSONObject deviceInfo = new JSONObject();
            String uniqueId;
            try {
                // The first block adds the app key and one fixed decoded pair; a JSONException
                // there returns the object as built so far.
                uniqueId = DeviceInfo2.getDeviceUniqueId(application);
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getResolvedAppKey());
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
                return deviceInfo;
            }
            try {
                String encryptedId = "";

                // With an empty unique id, both the encrypted and the hashed fields are still
                // written, as empty strings, so the keys are always present once this block is
                // reached.
                if (!TextUtils.isEmpty(uniqueId)) {
                    encryptedId = StringCipher.encrypt(uniqueId);
                }
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encryptedId);

                String hashedId = "";
                if (!TextUtils.isEmpty(uniqueId)) {
                    hashedId = Convert.hash(uniqueId);
                }

                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hashedId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return deviceInfo;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static String getRequestParams(Context context) {
        long start = System.currentTimeMillis();
        try {
            JSONObject params = DeviceReportUtil.buildDeviceInfo(context);
            try {
                // The timestamp is added before signing, so the signature covers it. The signature
                // is then put into the same object, and attachSignature adds its own fields last.
                long timestamp = System.currentTimeMillis();
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
                String signature = Convert.sign(params);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), signature);
                SignatureUtils.attachSignature(params);
            } catch (JSONException e) {
            }
            // A JSONException is swallowed, so the string may hold only part of the fields.
            return params.toString();
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static String getDeviceInfo(Context context) {
        long start = System.currentTimeMillis();
        try {
            // The store's oaid wins when non-empty; otherwise the unique id for the given context
            // is used.
            String deviceKey = getStore().getOaid();
            if (TextUtils.isEmpty(deviceKey)) {
                deviceKey = DeviceInfo2.getDeviceUniqueId(context);
            }
            return deviceKey;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void uploadData(JSONObject data) {
        long start = System.currentTimeMillis();
        try {
            // Accepted after preInit alone (inProgress) or after initApp; before both, it only
            // warns. The same gate guards the three upload methods below.
            if (!isInProgress() && !isInitialized()) {
                LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // Sent with both extra arguments as null.
            AnalyticsTracker.getInstance().sendWithCallback(data, null, null);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void uploadReport(JSONObject data) {
        long start = System.currentTimeMillis();
        try {
            if (!isInProgress() && !isInitialized()) {
                LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            AnalyticsTracker.getInstance().sendEvent(data);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void uploadJson(JSONObject data) {
        long start = System.currentTimeMillis();
        try {
            if (!isInProgress() && !isInitialized()) {
                LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // mergeData is called on AnalyticsTracker with the given object.
            AnalyticsTracker.getInstance().mergeData(data);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void reportWithData(String key, JSONObject data) {
        long start = System.currentTimeMillis();
        try {
            if (!isInProgress() && !isInitialized()) {
                LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // trackEvent receives the key and data unchanged.
            AnalyticsTracker.getInstance().trackEvent(key, data);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static String getDeviceId(Context context) {
        long start = System.currentTimeMillis();
        try {
            // Only the first call that yields a non-empty name caches it, so the context of later
            // calls is ignored.
            if (TextUtils.isEmpty(cachedDeviceId)) {
                cachedDeviceId = ActivityStarter.getCurrentProcessName(context);
            }
            return cachedDeviceId;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void ensureUserInfo() {
        long start = System.currentTimeMillis();
        try {
            UserInfoService sdkService = ModuleRegistry.getModule(UserInfoService.class);
            // Fetches only when the module exists and holds no user info yet. fetchUserInfo then
            // also skips when privacy is agreed.
            if (sdkService == null) return;
            if (sdkService.getUserInfo() != null) return;
            fetchUserInfo();
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Nullable
    public static FunctionInnerBuy getInnerBuy() {
        long start = System.currentTimeMillis();
        try {
            // Returns null before initDone or when no ReportKeys module is registered; the module
            // is returned as a FunctionInnerBuy.
            if (initDone) {
                ReportKeys func = ModuleRegistry.getModule(ReportKeys.class);
                if (func != null) return func;
            }
            return null;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Nullable
    public static AdSdkService getAdService() {
        long start = System.currentTimeMillis();
        try {
            // Same rule: null before initDone or without an AdSdkModule.
            if (initDone) {
                AdSdkModule module = ModuleRegistry.getModule(AdSdkModule.class);
                if (module != null) return module;
            }
            return null;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static String transformString(String value) {
        long start = System.currentTimeMillis();
        try {
            // Forwards to StringTransformer.transform unchanged.
            return StringTransformer.transform(value);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static Application getApplication() {
        long start = System.currentTimeMillis();
        try {
            // Falls back to Utils.getApp when no application has been stored yet.
            return application == null ? Utils.getApp() : application;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static Activity getCurrentActivity() {
        long start = System.currentTimeMillis();
        try {
            // Reads the activity that ActivityLifecycleTracker currently records.
            return ActivityLifecycleTracker.getCurrentActivity();
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static AppConfig getConfig() {
        long start = System.currentTimeMillis();
        try {
            // Null until preInit, initApp or setConfig stores one.
            return config;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void setConfig(AppConfig config) {
        long start = System.currentTimeMillis();
        try {
            // Replaces the config without re-running any initialization; null is accepted and
            // makes the fallback getters return their defaults.
            AppBootstrap.config = config;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static String getAppId() {
        long start = System.currentTimeMillis();
        try {
            // Picks one of two decoded strings: the first only when a config exists and its user
            // data is not ready, the second otherwise, including when there is no config.
            if (config != null && !config.isUserDataReady()) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static String getDefaultText() {
        long start = System.currentTimeMillis();
        try {
            // Returns a decoded constant string.
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static String getAppSecret() {
        long start = System.currentTimeMillis();
        try {
            // Throws before initApp completes, then returns the config's resolved secret key.
            checkInitialized();
            return config.getResolvedSecretKey();
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static String getAppVersion() {
        long start = System.currentTimeMillis();
        try {
            // Returns the config's resolved app secret value with no init check.
            return config.getResolvedAppSecret();
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static String getChannel(Context context) {
        long start = System.currentTimeMillis();
        try {
            String channel = null;
            if (config != null) {
                // Starts from the config's app id value when a config exists.
                channel = config.getAppIdValue();
            }
            if (context != null) {
                // In debug mode, any non-null value from LogConfigLoader overrides the config
                // value.
                if (isDebug()) {
                    String channelOverride = LogConfigLoader.loadStringConfig();
                    if (channelOverride != null) {
                        channel = channelOverride;
                    }
                }
                // Falls back to the build number read from the context. With a null context, both
                // the override and this fallback are skipped.
                if (TextUtils.isEmpty(channel)) {
                    channel = BuildNumberReader.getBuildNumber(context);
                }
            }
            // Last fallback is a decoded default. For example, an empty config value, no debug
            // override and build number "5" gives "5".
            if (TextUtils.isEmpty(channel)) {
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return channel;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static String getAppChannel() {
        long start = System.currentTimeMillis();
        try {
            // Uses the stored application as the context, so with none stored, only the config
            // value or the default applies.
            return getChannel(application);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void openLogin(Activity context) {
        long start = System.currentTimeMillis();
        try {
            // Only asks PrivacyManager to fetch its config for this activity.
            PrivacyManager.getInstance().fetchConfig(context);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void openAccountPage(Activity activity) {
        long start = System.currentTimeMillis();
        try {
            // Shows PrivacyManager's revoke dialog on the given activity.
            PrivacyManager.getInstance().showRevokeDialog(activity);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Deprecated
    public static void resetState() {
        long start = System.currentTimeMillis();
        try {
            // Same effect as updateStatus(6).
            ConfigManager.getInstance().notifyStatusChange(6);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void resetAdState() {
        long start = System.currentTimeMillis();
        try {
            // Resets SplashAdManager.
            SplashAdManager.getInstance().reset();
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void openFeature(Activity activity, NoticeConfig noticeConfig) {
        long start = System.currentTimeMillis();
        try {
            // The activity and notice config go to PrivacyManager.checkAgreement.
            PrivacyManager.getInstance().checkAgreement(activity, noticeConfig);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static boolean isUserLoggedIn() {
        long start = System.currentTimeMillis();
        try {
            // Returns PrivacyManager's privacy-agreed flag.
            return PrivacyManager.getInstance().isPrivacyAgreed();
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static boolean hasFeature(AdConfig6 feature) {
        long start = System.currentTimeMillis();
        try {
            // Returns the result of PrivacyManager.runIfAllowed for the given feature.
            return PrivacyManager.getInstance().runIfAllowed(feature);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void shareApp(Activity context) {
        long start = System.currentTimeMillis();
        try {
            // Requires initDone; otherwise it only warns.
            if (!isInitialized()) {
                LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            try {
                JSONObject action = new JSONObject();
                action.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // This local object shadows the static config field inside the block. It gets a
                // text built from the app label, a decoded separator and the app name, plus a true
                // flag, and is nested under a key of the outer action object.
                JSONObject config = new JSONObject();
                config.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        CommonParams.getAppLabel() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + AppUtils.getAppName());
                config.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                action.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config);
                // The finished JSON is passed as a string to NotificationRouter; any exception
                // while building it is printed and swallowed.
                NotificationRouter.dispatch(context, action.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void shareText(Context context, String text) {
        long start = System.currentTimeMillis();
        try {
            // The text is dispatched unchanged with no init check.
            NotificationRouter.dispatch(context, text);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Deprecated
    public static void openPage(Activity activity) {
        long start = System.currentTimeMillis();
        try {
            if (!isInProgress() && !isInitialized()) {
                LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // Accepts either init flag, then asks AdConfigManager2 to show its logout tip.
            AdConfigManager2.getInstance(activity).showLogoutTip(activity);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Deprecated
    public static void showLogoutTip(Activity activity) {
        long start = System.currentTimeMillis();
        try {
            if (!isInProgress() && !isInitialized()) {
                LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // LogoutTipActivity is started from the captured activity only when the callback
            // reports true.
            AdConfigManager2.getInstance(activity).checkLogoutState(showTip -> {
                long lambdaStart = System.currentTimeMillis();
                if (showTip) {
                    LogoutTipActivity.start(activity);
                }
                long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                if (lambdaElapsed > 1711078602252L) {
                    System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void logout(Context context) {
        long start = System.currentTimeMillis();
        try {
            if (!isInitialized()) {
                LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // Requires initDone, then calls AdConfigManager2.fetchConfig with both arguments null.
            AdConfigManager2.getInstance(context).fetchConfig(null, null);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void showDebugPage(Activity activity) {
        long start = System.currentTimeMillis();
        try {
            if (!isInProgress() && !isInitialized()) {
                LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // Accepts either init flag, then starts LogConfigLoader's page for the activity.
            LogConfigLoader.startWithActivity(activity);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void showPage(Activity activity, LogoutListener listener) {
        long start = System.currentTimeMillis();
        try {
            // only warns; the call goes on even when the SDK is not initialized
            if (!isInProgress() && !isInitialized()) {
                LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // The flag is reset to 0 before the listener is queued on StartupGate.
            StartupFlag.setValue(0);
            StartupGate.getInstance().runWhenReady(listener);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Deprecated
    public static boolean isPolicyBypassed() {
        long start = System.currentTimeMillis();
        try {
            if (!isInProgress() && !isInitialized()) {
                LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return false;
            }
            // Accepts either init flag and reads AdConfigManager2's enabled state for the stored
            // application.
            return AdConfigManager2.getInstance(application).isEnabled();
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void initCore(Application app, boolean showAlert, boolean enable) {
        long start = System.currentTimeMillis();
        try {
            // Stores the application before the privacy flags are set.
            application = app;
            PrivacyManager.getInstance().setPrivacyAgreed(showAlert, enable);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private static boolean checkEnvironment(Application app) {
        long start = System.currentTimeMillis();
        try {
            // Starts as true; only a match below turns it false, and any exception is printed and
            // leaves it true.
            boolean result = true;
            try {
                String name = getProcessName();
                // A null process name counts as an accepted environment.
                if (name != null) {
                    // The process name is rewritten with a decoded pattern and replacement. The
                    // environment is rejected when the result occurs inside a decoded string.
                    String stripped = name.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).contains(stripped)) result = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private static void postDelayedInit(Application app) {
        long start = System.currentTimeMillis();
        try {
            // The whole block runs later on a background thread and reads the config at run time,
            // not at scheduling time.
            ThreadHelper.postToBackground(() -> {
                long lambdaStart = System.currentTimeMillis();
                // Each feature is checked before its init call, so the throwing guards inside
                // initTracking and initTrackingFlag are not reached here.
                if (config != null && config.isPreLoadEnabled()) {
                    initTracking();
                }
                if (config != null && config.isBidEnabled()) {
                    initTrackingFlag();
                }
                if (config != null) {
                    fetchUserInfo();
                }
                // The start report runs even when the config is null.
                EventReporter4.getInstance(app).reportStart();
                // Logs the app channel and the device key from getDeviceInfo under decoded labels.
                Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + getAppChannel()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getDeviceInfo(app));
                long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                if (lambdaElapsed > 1711078602252L) {
                    System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // from API 28 on: makes a constructor accessible and sets a boolean field through reflection
    private static void adjustReflectiveAccess() {
        long start = System.currentTimeMillis();
        try {
            // Returns before any reflection on API levels below 28.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                return;
            }
            // The two reflective steps sit in separate try blocks, so a failure in the first does
            // not skip the second.
            try {
                Class<?> targetClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Constructor<?> constructor = targetClass.getDeclaredConstructor(String.class);
                constructor.setAccessible(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Method getter = clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                getter.setAccessible(true);
                // The getter is invoked with a null receiver, so it is treated as static; the
                // field is then set to true on the object it returned.
                Object instance = getter.invoke(null);
                Field field = clazz.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                field.setAccessible(true);
                field.setBoolean(instance, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static String signBody(@NonNull String jsonString) {
        long start = System.currentTimeMillis();
        try {
            // Returns the value from Convert.signRequestBody for the given JSON string.
            return Convert.signRequestBody(jsonString);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}

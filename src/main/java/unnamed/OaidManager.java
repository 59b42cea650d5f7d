/*
 * Resolves the device's OAID once per request cycle, hands it to app startup code and reports the
 * outcome once to analytics. getOaid is the entry point: a cached OAID is applied at once, a
 * persisted retry flag skips straight to the failure state, and otherwise requestOaid asks either
 * a remotely configured provider or MiitHelper. The non-init callbacks go through sendReport and
 * then either applyOaid (state 3) or the failure state 4. The cached OAID and the reported and
 * retry flags live in a PreferenceStore, so they survive restarts. requestStartTime is static and
 * doubles as the in-flight marker.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.yao.guang.base.utils.MiitHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class OaidManager {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile OaidManager instance;
    /**
     * -1 means no reporting request is running. getOaid sets it to the start time and sendReport
     * resets it, so a second getOaid during a request starts nothing new.
     */
    public static long requestStartTime = -1L;

    private String oaid;
    /**
     * Persisted, so analytics gets only the first result ever recorded, across launches.
     */
    private boolean reported;
    private boolean initialized = false;
    /**
     * Persisted and set only after a 500 failure while the network is up. While true and no OAID
     * is cached, getOaid goes straight to state 4 instead of waiting on a reporting request.
     */
    private boolean retryNeeded;
    private PreferenceStore store;

    /**
     * Restores the cached OAID and both flags from the store, so a cached OAID lets getOaid skip
     * fetching entirely.
     */
    public OaidManager(Context context) {
        store = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        oaid = store.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        reported = store.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        retryNeeded = store.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    private void applyOaid(final String newOaid, final Runnable runOnReady) {
        // The id is set before the callback runs, so code started by runOnReady can already see
        // it.
        AppBootstrap.setStoreId(newOaid);

        // 通知外部oaid已经准备好，可以进行sdk初始化
        if (runOnReady != null) {
            runOnReady.run();
        }

        // 保存Oaid
        store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), newOaid);

        // Runs after the callback and the save, so the state change comes last.
        ConfigManager.getInstance().scheduleStateChange(3);
    }

    private void sendReport(Context context, int code, String errorMsg) {
        // Example: a start at 1000 ms and a result at 1350 ms give a costTime of 350. Init
        // requests never set requestStartTime and never report, so this stays paired with a
        // getOaid start.
        long costTime = SystemClock.elapsedRealtime() - requestStartTime;
        LogUtils.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + costTime
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
        // Cleared before the reported check, so every result, reported or not, ends the in-flight
        // state.
        requestStartTime = -1L;
        if (reported) {
            return;
        }

        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), costTime);
            // On success the errorMsg argument carries the OAID itself, as the callers pass it
            // with code 200.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code == 200);
            if (code != 200) {
                String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                // Known failure codes pick their own message. Any other code keeps the default
                // message. 1008611 is the one requestOaid uses for the skipped manufacturers.
                switch (code) {
                    case 500:
                        message = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008615:
                        message = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008611:
                        message = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008612:
                        message = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008613:
                        message = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    default:
                        break;
                }
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
            } else {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If a put fails, the exception is only printed and the event still goes out with whatever
        // fields were added.
        AnalyticsTracker.getInstance().trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), params);

        // The flag is saved and set only after the event is sent.
        store.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        reported = true;
        // Only a 500 with a connection marks a retry. Other failure codes leave retryNeeded
        // unchanged.
        if (code == 500 && DeviceInfo2.isNetworkConnected(context)) {
            // 需要后续重试
            retryNeeded = true;
            store.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
    }

    // 上报OAID获取结果
    public static void reportResult(OaidManager oaidManager, Context context, int code, String errorMsg) {
        oaidManager.sendReport(context, code, errorMsg);
    }

    public static String setOaid(OaidManager oaidManager, String supplierOaid) {
        oaidManager.oaid = supplierOaid;
        return supplierOaid;
    }

    public static PreferenceStore getStore(OaidManager oaidManager) {
        return oaidManager.store;
    }

    /**
     * Lazily creates the single instance. Only the first call's context builds the store.
     */
    public static OaidManager getInstance(Context context) {
        if (instance == null) {
            synchronized (OaidManager.class) {
                if (instance == null) {
                    instance = new OaidManager(context);
                }
            }
        }
        return instance;
    }

    public static void notifyOaid(OaidManager oaidManager, String oaid, Runnable runOnReady) {
        oaidManager.applyOaid(oaid, runOnReady);
    }


    // 请求OAID, 分获取普通OAID和初始化OAID, 初始化OAID用来初次SDK初始化时使用
    private void requestOaid(final Context context, final boolean init, final Runnable runOnReady) {
        // Either provider reports through the same callbacks. In init mode a success only
        // refreshes the id and the store, and a failure is silent. Otherwise the result is
        // reported and then applied (success) or state 4 follows (failure).
        final AppConfig remoteConfig = AppBootstrap.getConfig();
        // 配置了OAID来源时优先使用，否则走MiitHelper方案
        boolean limitOaid = isOaidLimited();
        // Because isOaidLimited always returns false, a non-empty configured provider always wins
        // over MiitHelper.
        if (!limitOaid && remoteConfig != null && !TextUtils.isEmpty(remoteConfig.getOaidProvider())) {
            new OpenIdFetcher(new OpenIdFetcher.OpenIdCallback() {
                @Override
                public void onSuccess(@NonNull String oaid) {
                    // Init requests never touch runOnReady or the report, so a cached-OAID launch
                    // is not reported twice.
                    if (init) {
                        AppBootstrap.setStoreId(oaid);
                        setOaid(OaidManager.this, oaid);
                        getStore(OaidManager.this).putString(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
                    } else {
                        reportResult(OaidManager.this, context, 200, oaid);
                        notifyOaid(OaidManager.this, oaid, runOnReady);
                    }
                }

                @Override
                public void onFailure(int code) {
                    if (!init) {
                        reportResult(OaidManager.this, context, code, "");
                        ConfigManager.getInstance().scheduleStateChange(4);
                    }
                }
            }
        ).start(context, remoteConfig.getOaidProvider());
            return;
        }
        // 指定厂商的机型不去获取oaid
        String brand = Build.MANUFACTURER;
        // A null manufacturer is replaced by a fixed string, and a non-null one is trimmed, so the
        // case-insensitive checks below never see null or padding.
        if (brand == null) {
            brand = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            brand = brand.trim();
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand)) {
            // Only a reporting request records code 1008611 and moves to state 4. An init request
            // just returns.
            if (!init) {
                reportResult(OaidManager.this, context, 1008611, "");
                ConfigManager.getInstance().scheduleStateChange(4);
            }
            return;
        }
        // 通过MiitHelper获取oaid
        new MiitHelper(new MiitHelper.OaidCallback() {
            @Override
            public void onSuccess(@NonNull String oaid) {
                if (init) {
                    AppBootstrap.setStoreId(oaid);
                    setOaid(OaidManager.this, oaid);
                    getStore(OaidManager.this).putString(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
                } else {
                    reportResult(OaidManager.this, context, 200, oaid);
                    notifyOaid(OaidManager.this, oaid, runOnReady);
                }
            }

            @Override
            public void onFailure(int code) {
                if (!init) {
                    reportResult(OaidManager.this, context, code, "");
                    ConfigManager.getInstance().scheduleStateChange(4);
                }
            }
        }).fetchOaid(context);
    }

    // 目前不限制获取oaid
    private boolean isOaidLimited() {
        return false;
    }

    // 每次启动只执行一次初始化请求
    private void initOnce(final Context context) {
        // The flag is not persisted, so this runs once per instance, and with the singleton once
        // per process.
        if (initialized) {
            return;
        }
        initialized = true;
        requestOaid(context, true, null);
    }

    public void getOaid(Context context, Runnable runOnOaidReady) {
        // 当oaid有值时不去重复请求
        if (!TextUtils.isEmpty(oaid)) {
            LogUtils.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + oaid);
            // Runs the callback synchronously before the background refresh starts.
            applyOaid(oaid, runOnOaidReady);
            // Refreshes the stored OAID in the background without calling runOnOaidReady again.
            initOnce(context);
        } else if (retryNeeded) {
            LogUtils.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Neither runOnOaidReady is run nor a fresh reporting request started on this path.
            ConfigManager.getInstance().scheduleStateChange(4);
            initOnce(context);
        } else if (requestStartTime == -1L) {
            requestStartTime = SystemClock.elapsedRealtime();
            requestOaid(context, false, runOnOaidReady);
        }
        // 其他情况为请求中，等待结果
    }

}

/*
 * Initializes the ad SDK once per round and passes its outcome to every caller that asked while a
 * start was under way. runWithCallback claims the isInitializing flag, resolves an app id, builds
 * the SDK config with a custom controller that supplies device identifiers, and starts the SDK.
 * Both the success and failure paths end in notifyCallbacks, which clears the flag and answers the
 * direct callback and then the pending set. execute is the entry point with no callback, logStatus
 * pushes a one-entry JSON config update to the SDK, and onAttach requests missing runtime
 * permissions while enabled is set.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public class TtAdInitializer extends TimedTask {
    
    /**
     * Holds callbacks from calls that arrived while a start was in flight; it is guarded by its
     * own monitor and drained and cleared by notifyCallbacks. Being a set, the same callback
     * object added twice is answered once, and the order of answers is not fixed.
     */
    public final Set<ResultCallback> pendingCallbacks = new HashSet<>();
    /**
     * True from the moment runWithCallback wins the compare-and-set until notifyCallbacks resets
     * it, so at most one SDK start is in progress at a time; because it is reset after each
     * outcome, a later call starts the SDK again.
     */
    public final AtomicBoolean isInitializing = new AtomicBoolean(false);

    @Override
    public void logStatus(final boolean enabled) {
        Context appContext;
        long se;
        se = System.currentTimeMillis();
        appContext = null;

        JSONArray dataArray;
        dataArray = new JSONArray();
        try {
            JSONObject group;
            group = new JSONObject();
            group.put(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            group.put(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    enabled ?
                            StringDecoder.decode(new byte[]{28}, new byte[]{})
                            : StringDecoder.decode(new byte[]{29}, new byte[]{})
            );
            dataArray.put(group);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String data;
        data = dataArray.toString();
        // Only the data field is set on this fresh builder before it is handed to updateAdConfig.
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder()
                .data(data)
                .build());

        LogUtils.warn(
                null,
                StringDecoder.decode(new byte[]{},
                        new byte[]{})
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{})
                        + enabled);
            long use = System.currentTimeMillis() - se;
            if (use > 1711078602026L) {
                System.out.println(use + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
    }

    @Override
    public void runWithCallback(Context context, AppConfig appConfig, ResultCallback resultCallback) {
        long se;
        se = System.currentTimeMillis();
        // 使用 AtomicBoolean 防止重复初始化
        if (!isInitializing.compareAndSet(false, true)) {
            // 正在初始化，添加回调到待处理列表
            if (resultCallback != null && !isRunning()) {
                synchronized (pendingCallbacks) {
                    pendingCallbacks.add(resultCallback);
                }
                LogUtils.debugChunked(null,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            } else if (resultCallback != null) {
                // 已经初始化完成
                resultCallback.onResult(true, null);
                LogUtils.debugChunked(null,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
            long use = System.currentTimeMillis() - se;
            if (use > 1711078602025L) {
                System.out.println(use + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        LogUtils.debugChunked(null,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));

        String key = StringDecoder.decode(new byte[]{},
                new byte[]{});
        // The app id comes from getDefaultText first and falls back to the first value of the
        // extra-header list under key; a null or empty list leaves it empty.
        String appId = appConfig.getDefaultText();
        if (TextUtils.isEmpty(appId)) {
            List<String> list = appConfig.getExtraHeader(key);
            if (list != null && list.size() > 0) {
                appId = list.get(0);
            }
        }

        // With no app id the SDK is never initialized, but notifyCallbacks still runs so the flag
        // is cleared and waiting callbacks receive the failure instead of hanging.
        if (TextUtils.isEmpty(appId)) {
            LogUtils.error(
                    null,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            notifyCallbacks(false,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    resultCallback);
            long use = System.currentTimeMillis() - se;
            if (use > 1711078602025L) {
                System.out.println(use + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        // useTextureView, allowShowNotify and supportMultiProcess are fixed to true, while the app
        // name and debug mode come from appConfig; the four network-type codes are passed straight
        // through.
        TTAdConfig.Builder builder = new TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(true)
                .appName(appConfig.getAppName())
                .titleBarTheme(1)   //标题栏样式
                .allowShowNotify(true) //是否允许sdk弹出通知
                .debug(appConfig.isDebugMode())
                .directDownloadNetworkType(
                        4,
                        3,
                        5,
                        2) // 允许的网络类型
                .supportMultiProcess(true);

        // The controller decides which device identifiers the SDK is given.
        builder.customController(new AdCustomController(context));

        // The outcome is reported through the callback passed to start below, not by the return of
        // this call, so runWithCallback can return before any callback is answered.
        TTAdSdk.init(context, builder.build());

        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                long sie;
                sie = System.currentTimeMillis();
                // start() runs before any callback is answered, so whatever state it sets is
                // already visible to them.
                start();
                LogUtils.debugChunked(
                        null,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                notifyCallbacks(
                        true,
                        null,
                        resultCallback);
                long use = System.currentTimeMillis() - sie;
                if (use > 1711078602012L) {
                    System.out.println(use + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }

            }

            @Override
            public void fail(final int code, final String msg) {
                long sie;
                sie = System.currentTimeMillis();
                // The message formats code and msg with a fixed Locale.CHINA so the number
                // formatting does not depend on the device locale; the same text is logged and
                // passed to every callback.
                String message = String.format(
                        Locale.CHINA,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        code, msg);
                LogUtils.error(
                        null,
                        message);
                notifyCallbacks(
                        false,
                        message,
                        resultCallback);
                long use = System.currentTimeMillis() - sie;
                if (use > 1711078602012L) {
                    System.out.println(use + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        });
            long use = System.currentTimeMillis() - se;
            if (use > 1711078602026L) {
                System.out.println(use + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
    }

    @Override
    public void execute(final Context context, final AppConfig appConfig) {
        long se;
        se = System.currentTimeMillis();
        LogUtils.debugChunked(null,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        // Passing null means no direct caller is answered; only callbacks parked by concurrent
        // calls hear the outcome, and if a start is already under way this call does nothing.
        runWithCallback(context, appConfig, null);
            long use = System.currentTimeMillis() - se;
            if (use > 1711078602025L) {
                System.out.println(use + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
    }

    /**
     * 通知所有等待的回调
     *
     * @param success  是否初始化成功
     * @param errorMsg 错误信息
     * @param mainCallback 主回调
     */
    public final void notifyCallbacks(boolean success, String errorMsg, ResultCallback mainCallback) {
        long se;
        se = System.currentTimeMillis();
        // The flag is cleared before any callback runs, so a callback that calls runWithCallback
        // starts a fresh initialization rather than being parked.
        isInitializing.set(false);

        // 通知主回调
        if (mainCallback != null) {
            // The direct callback is answered outside the lock and the pending ones inside it; all
            // of them receive the same success and errorMsg.
            mainCallback.onResult(success, errorMsg);
        }

        // 通知所有待处理的回调
        synchronized (pendingCallbacks) {
            if (pendingCallbacks.size() > 0) {
                for (ResultCallback callback : pendingCallbacks) {
                    callback.onResult(success, errorMsg);
                }
                // Clearing under the same lock that runWithCallback uses to park means a callback
                // parked after this point waits for the next outcome.
                pendingCallbacks.clear();
            }
        }
            long use = System.currentTimeMillis() - se;
            if (use > 1711078602026L) {
                System.out.println(use + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
    }

    @Override
    public void onAttach(Activity context) {
        long se;
        se = System.currentTimeMillis();
        super.onAttach(context);
        // 申请权限
        if (enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> list = new ArrayList<>();
            // Each of the four permissions is checked separately, and only the ungranted ones are
            // collected.
            if (context.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                list.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (context.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                list.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (context.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                list.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (context.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                list.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // Nothing is requested when all four are already granted; otherwise a single request
            // with code 0x401 (1025) asks for the missing ones together.
            if (list.size() > 0) {
                String[] permissions = new String[list.size()];
                list.toArray(permissions);
                context.requestPermissions(permissions, 0x401);
            }
        }

        // enabled is cleared whatever happened above, so later attaches do not prompt again unless
        // something sets it back.
        enabled = false;
            long use = System.currentTimeMillis() - se;
            if (use > 1711078602026L) {
                System.out.println(use + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
    }

    @Override
    public boolean isAvailable() {
        long se;
        se = System.currentTimeMillis();
// Always reports available, without checking the config or the SDK state.
boolean result = true;
            long use = System.currentTimeMillis() - se;
            if (use > 1711078602026L) {
                System.out.println(use + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        return result;
    }

    @Override
    public String getValue() {
        long se;
        se = System.currentTimeMillis();
String value = StringDecoder.decode(new byte[]{},
                new byte[]{});
            long use = System.currentTimeMillis() - se;
            if (use > 1711078602026L) {
                System.out.println(use + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        return value;
    }

    @Override
    public boolean supportsOldApi(final int oldApi) {
        long se;
        se = System.currentTimeMillis();
// True only for 2 and 5; for example, 3 returns false.
boolean result = oldApi == 0x02 || oldApi == 0x05;
            long use = System.currentTimeMillis() - se;
            if (use > 1711078602026L) {
                System.out.println(use + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        return result;
    }

    @Override
    public boolean acceptsOldApi(final int i_apiTypeId) {
        long se;
        se = System.currentTimeMillis();
// Accepts 2, 4, 6, 8 and 12 (0x0C); odd ids and 10 are rejected.
boolean result = i_apiTypeId == 0x02
                || i_apiTypeId == 0x04
                || i_apiTypeId == 0x06
                || i_apiTypeId == 0x08
                || i_apiTypeId == 0x0C;
            long use = System.currentTimeMillis() - se;
            if (use > 1711078602026L) {
                System.out.println(use + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        return result;
    }

    /**
     * Answers the SDK's privacy queries: identifiers come from app helpers, while the two boolean
     * hooks shown both return false.
     */
    public static final class AdCustomController extends TTCustomController {
        public Context appContext;

        public AdCustomController(Context context) {
            // Keeping the application context rather than the given one avoids holding an Activity
            // for as long as the controller lives.
            this.appContext = context.getApplicationContext();
        }

        @Override
        public String getDevImei() {
            long se;
            se = System.currentTimeMillis();
// The IMEI lookup is fully delegated; whatever it returns, including null, goes to the SDK
// unchanged.
String value = DeviceInfo2.getImei(appContext);
            long use = System.currentTimeMillis() - se;
            if (use > 1711078602024L) {
                System.out.println(use + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        return value;
        }

        @Override
        public String getDevOaid() {
            long se;
            se = System.currentTimeMillis();
// The OAID is read from the store that AppBootstrap provides rather than computed here.
String value = AppBootstrap.getStore().getOaid();
            long use = System.currentTimeMillis() - se;
            if (use > 1711078602024L) {
                System.out.println(use + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        return value;
        }

        @Override
        public boolean alist() {
            long se;
            se = System.currentTimeMillis();
boolean result = false;
            long use = System.currentTimeMillis() - se;
            if (use > 1711078602024L) {
                System.out.println(use + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        return result;
        }

        @Override
        public boolean isCanUsePhoneState() {
            long se;
            se = System.currentTimeMillis();
// Returns false for phone-state use, even though getDevImei still supplies an IMEI value.
boolean result = false;
            long use = System.currentTimeMillis() - se;
            if (use > 1711078602024L) {
                System.out.println(use + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        return result;
        }
    }
}

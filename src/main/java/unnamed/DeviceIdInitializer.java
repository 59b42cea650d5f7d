/*
 * Initializes a device query ID through the cn.shuzilm Main library, checks the returned ID and
 * reports the outcome. init stores the application context, restores a previously saved user ID
 * into the app store, configures Main and then requests the query ID. handleQueryId treats an
 * empty or all-zero result as a failure: the first failure triggers one retry, and a later failure
 * is reported as false through the configured result callback and StatReporter. A new valid ID is
 * stored and either used to request user info at once or parked in pendingValue until flushPending
 * runs.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import org.json.JSONObject;

public class DeviceIdInitializer {

    /**
     * volatile keeps other threads from seeing a partly constructed instance through the
     * unsynchronized first check in getInstance.
     */
    private static volatile DeviceIdInitializer instance;
    private Context context;
    private String pendingValue;
    /**
     * Never reset, so the singleton gets one retry in total across all init calls, not one per
     * call.
     */
    private int retryCount = 0;

    // 获取单例实例
    public static DeviceIdInitializer getInstance() {

        // 双重检查锁定实现单例模式
        if (instance == null) {
            synchronized (DeviceIdInitializer.class) {
                if (instance == null) {
                    instance = new DeviceIdInitializer();
                }
            }
        }

        return instance;
    }

    private void handleResponse(String value, JSONObject response) {

        // Uses the context set in init, so init must have run first; the response argument is not
        // read, only the value is saved.
        PreferenceStore shp = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        shp.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        LogUtils.info(StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void fetchUserData(String value) {

        ModuleRegistry.getModule(UserInfoService.class).requestUserInfo(value, response -> handleResponse(value, response), e -> {

            LogUtils.info(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.networkResponse);
        });
    }

    private void requestQueryId() {

        // The callback goes to handleQueryId, which may call this method again for the retry.
        Main.getQueryID(context, AppBootstrap.getAppKey(), null, 1, value -> handleQueryId(value));
    }

    private void handleQueryId(String value) {

        // 全为 '0' 或为空的 ID 视为无效
        boolean invalid = true;
        if (!TextUtils.isEmpty(value)) {
            // Trimming means whitespace-only input such as "   " passes the empty check but gives
            // no characters, so it stays invalid; "000" is invalid, while " 0a0 " becomes valid at
            // 'a'.
            for (char ch : value.trim().toCharArray()) {
                if (ch != '0') {
                    invalid = false;
                    break;
                }
            }
        }

        LogUtils.info(StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + value);

        if (invalid) {
            String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtils.error(StringDecoder.decode(new byte[]{},
                    new byte[]{}), errorMsg);

            if (AppBootstrap.isDebug() && DeviceInfo2.isNetworkConnected(context)) {
                ToastUtil.showToastWithDuration(context, errorMsg, true);
            }

            // 如果获取失败，尝试一次
            if (++retryCount <= 1) {
                // The first failure raises retryCount to 1 and retries; the second raises it to 2
                // and falls through to reporting failure.
                requestQueryId(); // 重新调用 main
            } else {
                ResultCallback4 callback = AppBootstrap.getConfig().getResultCallback();
                if (callback != null) {
                    // Passes the store's current ID, which may be the one restored from
                    // preferences in init rather than a fresh one.
                    callback.onResult(false, AppBootstrap.getStore().getQueryId());
                }
                StatReporter.reportUserState(false);
            }

        } else {

            LogUtils.info(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 成功获取到 queryID 的逻辑
            setUserId(value);

            ResultCallback4 callback = AppBootstrap.getConfig().getResultCallback();
            if (callback != null) {
                callback.onResult(true, AppBootstrap.getStore().getQueryId());
            }
            StatReporter.reportUserState(true);
        }
    }

    private void setUserId(String value) {

        // An ID equal to the stored one skips storing and the user-info request, but the caller
        // still reports success.
        if (!value.equals(AppBootstrap.getStore().getQueryId())) {

            // 更新唯一标识到存储中
            AppBootstrap.configureStore(value);

            // Without user info yet, the ID is parked; a later ID overwrites an earlier one that
            // has not been flushed.
            if (ModuleRegistry.getModule(UserInfoService.class)
                    .getUserInfo() == null) {
                // 延迟获取 ID
                pendingValue = value;
                LogUtils.warn(StringDecoder.decode(new byte[]{},
                        new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // 根据 id 请求用户详细数据
                fetchUserData(value);
            }
        } else {
            LogUtils.warn(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 延时更新，必须在调用init之后调用
    public void flushPending() {

        // 检查是否有延迟获取的 ID
        if (!TextUtils.isEmpty(pendingValue)) {
            // 根据 id 请求用户详细数据
            fetchUserData(pendingValue);
            // Cleared after the request so repeated flushPending calls do not fetch again.
            pendingValue = null;
        }
    }

    public void init(Application application, AppConfig config) {

        String appKey = config.getResolvedAppKey();
        // On a missing key, failure is reported with a null ID and context stays unset, so the
        // other methods would have no context to use.
        if (TextUtils.isEmpty(appKey)) {
            // 通知业务层，SDK结果通知action
            ResultCallback4 callback = config.getResultCallback();
            if (callback != null) {
                callback.onResult(false, null);
            }
            LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        this.context = application;

        // 从 shp 中取出
        PreferenceStore shp = new PreferenceStore(application, StringDecoder.decode(new byte[]{}, new byte[]{}));

        String userId = shp.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(userId)) {
            // Restoring the saved ID lets setUserId detect an unchanged ID and lets failure
            // callbacks still report the last known ID.
            AppBootstrap.configureStore(userId); // 缓存一下
        }

        // 初始化
        Main.init(application, appKey);

        Main.setConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(
            new byte[]{}, new byte[]{}));
        Main.setConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder
                .decode(new byte[]{}, new byte[]{}));

        // 获取 QueryID
        requestQueryId();
    }
}

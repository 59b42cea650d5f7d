/*
 * Loads a config object (UserInfo3) and an AdCache through AccountApiClient, keeps them in memory,
 * and writes their JSON to an MMKV store under keys built from the device channel. Callers use
 * addCallback, which runs requestConfig through ThreadHelper.runOnMainThread. If a config is
 * already in memory it is returned at once; otherwise the callback joins pendingCallbacks, and the
 * loading flag makes sure only the first caller sends a request. Results and failures are posted
 * through ThreadHelper.postToMainThread to handleResponse or a notifyFailure method, which resets
 * loading, notifies every queued callback and clears the queue. fetchConfig is a separate,
 * unqueued fetch for the AdCache, and getConfig and getCache fall back to MMKV when memory is
 * empty.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.syvetor.basis.componentprovider.push.IPushService;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class AdConfigManager5 {
    /**
     * The field is volatile so the double-checked locking in getInstance never hands out a
     * half-built manager; resetInstance nulls it, so the next getInstance builds a fresh manager
     * with no config, cache or queued callbacks.
     */
    private static volatile AdConfigManager5 instance;
    /**
     * Once this is non-null, requestConfig answers from it without any network call; it is set by
     * saveConfig or filled lazily by getConfig from MMKV.
     */
    private UserInfo3 config;
    private AdCache cache;
    /**
     * Callbacks waiting on the single in-flight request. Every completion path notifies them in
     * order and then clears the list, and a callback added twice is notified twice.
     */
    private List<ConfigCallback> pendingCallbacks = new ArrayList<>();
    /**
     * True from the compareAndSet in requestConfig until a completion path resets it; each such
     * path must reset it, otherwise later callers would only be queued and no request would be
     * sent.
     */
    private AtomicBoolean loading = new AtomicBoolean(false);

    private final IPushService pushService = ComponentManager.Companion.getInstance().getPushService();

    /**
     * Private, so instances come only from getInstance.
     */
    private AdConfigManager5() {}

    /**
     * 请求失败时的统一处理逻辑
     * @param error 错误信息
     */
    private void notifyFailure(VolleyError error) {
        // 1. 重置加载状态，确保后续请求能正常发出
        loading.set(false);

        // 2. 遍历所有待回调的监听器，统一返回错误信息
        for (ConfigCallback callback : pendingCallbacks) {
            // The message passed on is the VolleyError's own and is null when the error carries
            // none.
            if (callback != null) {
                // 将错误信息传递给回调
                callback.onError(error.getMessage());
            }
        }

        // 3. 清空回调列表
        pendingCallbacks.clear();
    }

    /**
     * 通过 TaskExecutor2 投递失败处理
     * @param error 错误信息
     */
    private void postFailure(final VolleyError error) {
        // The failure is handed to the main thread, as handleResponse is, so that resetting
        // loading and walking pendingCallbacks run there too.
        ThreadHelper.postToMainThread(() -> {
            notifyFailure(error);
        });
    }

    /**
     * Stores the config in memory, sets the analytics profile, and persists the JSON under a
     * prefix plus md5Hex of the channel, which is the key shape getConfig tries first.
     */
    private void saveConfig(String channel, UserInfo3 config) {
        this.config = config;
        // config is non-null here because handleResponse only calls this after its null check.
        AnalyticsHelper.setProfileOnce(config.profileId);
        MMKV mkv = MmkvManager.getInstance().getMmkv(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        String adConfigStr = JSON.toJSON(config).toString();
        // TextUtils.isEmpty covers both null and ""; handleResponse passes "" when the response
        // has no channel field, so that case falls back to the device channel.
        if (TextUtils.isEmpty(channel)) {
            channel = DeviceInfoHelper.getChannel(DebugConfig.isDebug());
        }
        mkv.putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + HashUtils.md5Hex(channel), adConfigStr);
    }

    /**
     * Uses the same class lock as getInstance's inner block. Code that still holds the old
     * instance keeps using it and its state.
     */
    public static synchronized void resetInstance() {
        if (instance != null) {
            instance = null;
        }
    }

    public static AdConfigManager5 getInstance() {
        // The first check skips the lock on every call after creation; the second check, under the
        // lock, stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (AdConfigManager5.class) {
                if (instance == null) {
                    instance = new AdConfigManager5();
                }
            }
        }
        return instance;
    }

    /**
     * 解析服务器响应并分发结果
     * 同时处理缓存保存和回调通知
     * @param callback 结果回调接口
     * @param response 服务器返回的 JSON 数据
     */
    private void parseAndDispatch(ResultCallback3 callback, JSONObject response) {
        // 1. 从 JSON 中提取缓存数据字符串
        String cacheStr = response.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // 2. 将 JSON 字符串解析成 AdCache 对象
        AdCache cacheData = JSON.parseObject(cacheStr, AdCache.class);

        // 3. 验证缓存数据有效性
        if (cacheData == null) {
            // 数据为空时触发错误回调
            if (callback != null) {
                // When parsing yields no object, nothing is saved, the previous cache stays in
                // place, and the error is posted to the callback.
                ThreadHelper.postToMainThread(() -> {
                    callback.onError(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                });
            }
        } else {
            // 4. 保存缓存数据到内部状态
            saveCache(cacheData);

            // 5. 通过 TaskExecutor2 传递数据给回调
            if (callback != null) {
                // saveCache has already run, so getCache returns this same object by the time the
                // callback fires.
                final AdCache dataToDispatch = cacheData;
                ThreadHelper.postToMainThread(() -> {
                    callback.onSuccess(dataToDispatch);
                });
            }
        }
    }

    /**
     * 当配置加载失败或发生异常时，执行统一的失败恢复逻辑
     * 重置加载标志，并通知所有待处理的回调
     */
    private void notifyFailureDefault() {
        // 1. 重置加载状态，允许后续请求重新发起
        loading.set(false);

        // 2. 遍历所有待处理的回调监听器，统一返回错误信息
        for (ConfigCallback callback : pendingCallbacks) {
            if (callback != null) {
                // 通知回调加载失败
                callback.onError(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        // 3. 清空回调列表，避免重复通知
        pendingCallbacks.clear();
    }

    /**
     * 处理配置加载响应，解析配置并分发给所有等待的回调
     *
     * @param response JSON 格式的配置响应数据
     */
    private void handleResponse(JSONObject response) {
        // 1. 从原始 JSON 中提取配置数据字符串，并解析为 UserInfo3 对象
        String configStr = response.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        UserInfo3 adConfig = null;
        try {
            // Parsing sits in a try so malformed JSON becomes a null config and is handled as a
            // failure, instead of throwing out of the posted task.
            adConfig = JSON.parseObject(configStr, UserInfo3.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (adConfig == null) {
            // 响应中没有可用的配置：按失败处理，通知等待的回调并允许再次请求
            notifyFailureDefault();
            return;
        }

        // 2. 保存配置
        saveConfig(response.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}), ""), adConfig);

        // The config is saved before loading is reset, so any later requestConfig finds it in
        // memory and returns without sending a request.
        loading.set(false);
        // 3. 遍历所有等待的回调，分发配置结果
        for (final ConfigCallback callback : pendingCallbacks) {
            if (callback != null) {
                // Every waiting callback receives the same instance now held in config.
                callback.onSuccess(adConfig);
            }
        }

        // 4. 清空回调队列
        pendingCallbacks.clear();
    }

    /**
     * 重置相关状态
     */
    private void resetPushState() {
        AnalyticsHelper.preload();

        ComponentManager.Companion.getInstance()
                .getSessionService()
                .reset();
    }

    /**
     * Unlike saveConfig, the key always uses the device channel and its String.hashCode in
     * decimal; for example, channel "abc" gives hashCode 96354, so the key is the prefix followed
     * by "96354". getCache reads this same key shape.
     */
    private void saveCache(AdCache cache) {
        this.cache = cache;
        MMKV mkv = MmkvManager.getInstance().getMmkv(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        String adCacheStr = JSON.toJSON(this.cache).toString();

        String channel = DeviceInfoHelper.getChannel(DebugConfig.isDebug());
        mkv.putString(StringDecoder.decode(new byte[]{}, new byte[]{}) +
                channel.hashCode(), adCacheStr);
    }

    /**
     * 请求配置数据。
     * 如果本地已有配置，直接回调；否则发起网络请求（防重复），并将回调加入等待队列。
     *
     * @param callback 请求结果回调，可为 null
     */
    private void requestConfig(ConfigCallback callback) {
        // 1. 检查本地是否已有配置，有则直接回调并返回
        UserInfo3 localConfig = config;
        // Only the in-memory field is checked, not getConfig, so a config that is persisted but
        // not yet loaded does not prevent a network request.
        if (localConfig != null) {
            if (callback != null) {
                callback.onSuccess(localConfig);
            }
            // 本地已有配置，无需发起网络请求
            return;
        }

        // 2. 将回调加入待处理队列
        if (callback != null) {
            // The callback is queued before the compareAndSet, so a caller that arrives while a
            // request is in flight is answered when that request completes.
            pendingCallbacks.add(callback);
        }

        // 3. 原子操作：如果当前未在加载状态，则将 loading 设为 true，并发起网络请求
        if (loading.compareAndSet(false, true)) {
            // The try covers only sending the request; failures after that arrive through the
            // error lambda and postFailure.
            try {
                // 使用 Lambda 表达式分别处理成功和错误回调
                AccountApiClient.getInstance().fetchWithDeviceInfo(
                        response -> {
                            // 成功回调
                            onResponse(response);
                        },
                        error -> {
                            // 错误回调
                            postFailure(error);
                        }
                );
            } catch (Exception e) {
                // 4. 发起请求时抛出异常，也执行失败的善后处理
                ThreadHelper.postToMainThread(() -> {
                    // Resetting loading here lets the next requestConfig try again, and every
                    // queued callback gets an error.
                    notifyFailureDefault();
                });
            }
        }
    }

    /**
     * 网络成功回调的中转处理方法，通过 TaskExecutor2 投递响应处理。
     *
     * @param response 服务器返回的 JSON 数据
     */
    private void onResponse(final JSONObject response) {
        // Only hands off; handleResponse does the parsing and the queue handling on the main
        // thread.
        ThreadHelper.postToMainThread(() -> handleResponse(response));
    }

    /**
     * 发起授权，并将结果转发给回调
     *
     * @param activity 上下文
     * @param callback 回调接口
     */
    public void loadSplashAd(Context activity, LoadCallback callback) {
        // Passes the result of LoginManager.startAuthWithCallback unchanged to the caller's
        // callback. A null callback would throw when the result arrives.
        LoginManager.getInstance().startAuthWithCallback(activity, new LoadCallback() {
            @Override
            public void onSuccess(UserInfo2 configBean) {
                callback.onSuccess(configBean);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(String errorMsg) {
                callback.onError(errorMsg);
            }
        });
    }

    /**
     * A null id is ignored entirely. An empty id skips tracking but is still stored. Tracking
     * happens only when the id differs from the account service's current one: for example, an old
     * id "u1" and a new id "u1" send no event, but the id is still written.
     */
    public void reportUserAndSetAccount(String userId) {
        if (userId == null) {
            return;
        }
        String oldUserId = ComponentManager.Companion.getInstance().getAccountService().getUserId();
        if (!TextUtils.isEmpty(userId) && !userId.equals(oldUserId)) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
                // Any exception while building or sending the event is caught, so the id is still
                // stored below.
                SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The id is written whether or not the event was tracked.
        SharedPrefs sharedPrefUtils = SharedPrefs.getAltPreferences(AppUtils4.getApplication());
        sharedPrefUtils.putString(StringDecoder.decode(new
                byte[]{}, new byte[]{}), userId);
        sharedPrefUtils.commit2();
    }

    /**
     * 调用支付宝授权
     *
     * @param c        上下文
     * @param callback 回调接口
     */
    public void authorizeAlipay(Context c, AuthCallback callback) {
        // Follows the same forwarding pattern as loadSplashAd, for AlipayAuthBean results.
        LoginManager.getInstance().startAuth(c, new AuthCallback() {
            @Override
            public void onSuccess(AlipayAuthBean data) {
                callback.onSuccess(data);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(String errorMsg) {
                callback.onError(errorMsg);
            }
        });
    }

    /**
     * 异步拉取广告配置数据
     *
     * @param callback 结果回调接口，可为 null（此时仅发起请求但不接收结果）
     */
    public void fetchConfig(final ResultCallback3 callback) {
        try {
            // Not gated by loading or the queue, so each call sends its own request; on success
            // parseAndDispatch saves the cache and then posts the result.
            AccountApiClient.getInstance().fetchBasic(
                    // 成功回调
                    response -> {
                        // 解析 JSON 并分发给调用方
                        parseAndDispatch(callback, response);
                    },
                    // 错误回调
                    error -> {
                        if (callback != null) {
                            ThreadHelper.postToMainThread(() -> callback.onError(error.getMessage()));
                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
            // 捕获发起请求时的异常，避免崩溃
            if (callback != null) {
                // A failure while sending is reported right away on the caller's thread, not
                // posted like the other paths.
                callback.onError(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    /**
     * 获取当前广告配置对象。
     * <p>如果内存中没有配置，则尝试从本地持久化存储中加载。</p>
     * <p>按优先级依次尝试 MD5 键和 HASH 键，成功获取后立即返回。</p>
     *
     * @return 广告配置对象，如果本地也没有可用配置则返回 null
     */
    public UserInfo3 getConfig() {
        // The loaded value is kept in config, so a config found here also lets later requestConfig
        // calls skip the network.
        if (config == null) {
            // 1. 获取当前渠道标识
            String channel = DeviceInfoHelper.getChannel(DebugConfig.isDebug());
            // 2. 获取 MMKV 实例，用于读写本地键值对
            MMKV mkv = MmkvManager.getInstance().getMmkv(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            // 3. 优先尝试使用 MD5(渠道) 作为缓存键读取
            config = JSON.parseObject(mkv.getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + HashUtils.md5Hex(channel), null), UserInfo3.class);
            // 4. 如果 MD5 键未命中，尝试使用 渠道.hashCode() 作为备用缓存键
            if (config == null) {
                // This is the second key tried, and only when the md5 key gives nothing; if both
                // miss, config stays null and the lookup runs again on the next call.
                config = JSON.parseObject(mkv.getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + channel.hashCode(), null), UserInfo3.class);
            }
        }
        return config;
    }

    public void addCallback(ConfigCallback callback) {
        // requestConfig runs through ThreadHelper.runOnMainThread, the thread where queued
        // callbacks are completed.
        ThreadHelper.runOnMainThread(() -> requestConfig(callback), false);
    }

    /**
     * 获取当前缓存的广告配置信息。
     * <p>如果内存中没有配置，则尝试从本地MMKV存储中加载。</p>
     * <p>使用当前渠道计算哈希值作为键值，读取并反序列化JSON字符串。</p>
     *
     * @return 缓存的 {@link AdCache} 对象，如果不存在或解析失败则返回 null。
     */
    public AdCache getCache() {
        // 1. 仅在内存缓存不存在时从存储加载
        if (this.cache == null) {
            // 2. 获取渠道标识
            String channel = DeviceInfoHelper.getChannel(DebugConfig.isDebug());

            // 3. 从MMKV获取实例
            MMKV mkv = MmkvManager.getInstance().getMmkv(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));

            // 4. 根据渠道哈希值构造键，读取存储的JSON字符串
            String cacheJson = mkv.getString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            channel.hashCode(), null);

            // 5. 将JSON字符串解析为 AdCache 对象
            this.cache = JSON.parseObject(cacheJson, AdCache.class);
        }

        // 6. 返回缓存对象（可能为null）
        return this.cache;
    }

    public void loadConfigFromServer(){
        try {
            // Reads a string from the fourth preferences and hands it to onConfigLoaded; nothing
            // is fetched from the network here.
            SharedPrefs fourthPreferences = SharedPrefs.getFourthPreferences(AppUtils4.getApplication());
            String string = fourthPreferences.getString(StringDecoder.decode(
                    new byte[]{}, new byte[]{}), null);

            // When the value is null or "", it is read once more after 2000 ms and passed on even
            // if it is still empty or null; there is no further retry.
            if(TextUtils.isEmpty(string)) {
                // 尚未写入时延迟 2 秒后再读取一次
                ThreadHelper.postMainDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SharedPrefs fourthPreferences = SharedPrefs.getFourthPreferences(AppUtils4.getApplication());
                        String string = fourthPreferences.getString(StringDecoder.decode(
                                new byte[]{}, new byte[]{}), null);
                        onConfigLoaded(string);
                    }
                }, 2000L);
            }else {
                onConfigLoaded(string);
            }

        }catch (Exception e){
            // Only the immediate read is covered; an exception inside the delayed runnable is not
            // caught here.
            e.printStackTrace();
        }
    }

    /**
     * 读取到存储的字符串后调用，默认不做处理。
     *
     * @param string 读取到的字符串，可能为 null
     */
    public void onConfigLoaded(String string) {

    }
}

/*
 * Keeps one process-wide manager that maps ad-source names to TimedTask instances, builds that map
 * when init creates the singleton, and starts or loads those tasks on request. Construction runs
 * registerAll, which asks createTask for a task for each built-in source and records the
 * upper-cased name of each source that got a real loader in enabledKeys. registerSources later
 * adds sources listed by AdSourceRegistry2 that are not yet enabled. startAll, loadAd and
 * executeTask all read the tasks map and pass the AppBootstrap application and config to the task.
 * init must run before getInstance, which throws otherwise.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 广告任务管理器
 *
 * 集中注册广告源任务、版本校验与启动
 */
public class AdConfigManager4 {

    /**
     * Set once by init under the class lock; getInstance and getSourceInfo read it without taking
     * that lock.
     */
    private static AdConfigManager4 instance;
    /**
     * Task classes keyed by source name; registerSources checks it to choose reflective creation
     * through registerFromRegistry over the loader lookup in registerSource.
     */
    private static final java.util.Map<String, Class<? extends TimedTask>> registeredTypes =
            new java.util.HashMap<>();
    /**
     * Static, so position entries are shared across the process and can be registered whether or
     * not init has run.
     */
    private static final java.util.Map<String, PositionEntry> positionEntries =
            new java.util.HashMap<>();

    private final String[] names = {};

    /**
     * Created or cleared by registerAll, so it is non-null for any constructed instance. Tasks
     * from registerSource are keyed by the given name, while registerClass and
     * registerFromRegistry key them by task.getValue().
     */
    private Map<String, TimedTask> tasks;
    private AppConfig appConfig;
    /**
     * Upper-cased names of successfully registered sources; getTaskNames exposes a read-only view
     * of this set.
     */
    private Set<String> enabledKeys;
    /**
     * Set by startAll after its first full pass, so later calls do nothing.
     */
    private boolean initialized = false;

    /**
     * A null callback is ignored, so callers may pass null when they don't need the result.
     */
    private void notifyCallback(TimedTask.ResultCallback callback, boolean success, String errorMsg) {
        if (callback == null) {
            return;
        }
        callback.onResult(success, errorMsg);
    }

    /**
     * Private and called only from init; because registerAll runs here, built-in sources are
     * registered, and possibly started, before init returns.
     */
    private AdConfigManager4(AppConfig appConfig) {
        this.appConfig = appConfig;
        this.enabledKeys = new HashSet<>();
        registerAll();
    }

    public static AdConfigManager4 getInstance() {
        if (instance == null) {
            // Throws when init has not run yet.
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Double-checked creation: a later call with a different AppConfig returns the existing
     * instance and ignores its argument.
     */
    public static AdConfigManager4 init(AppConfig appConfig) {
        if (instance == null) {
            synchronized (AdConfigManager4.class) {
                if (instance == null) {
                    instance = new AdConfigManager4(appConfig);
                }
            }
        }
        return instance;
    }

    /**
     * 获取注册的广告位
     *
     * @param adPositionDesc 广告位描述
     * @return 广告位实例
     */
    @Nullable
    public static PositionEntry getPositionEntry(String adPositionDesc) {
        return positionEntries.get(adPositionDesc);
    }

    /**
     * 注册广告位置实例
     *
     * <p><b>注意：</b> 此方法会覆盖已存在的同名广告位。
     *
     * @param instance 广告位置实例
     */
    public static void registerPositionEntry(PositionEntry instance) {
        // Null entries and entries with an empty key are dropped silently.
        if (instance == null || TextUtils.isEmpty(instance.key)) {
            return;
        }
        positionEntries.put(instance.key, instance);
    }

    /**
     * Tasks start during registration only when AppBootstrap already has a config and
     * ConfigManager reports the cache as disabled; otherwise startAll is left to a later caller.
     */
    private boolean isReadyToLoad() {
        if (AppBootstrap.getConfig() == null) {
            return false;
        }
        if (ConfigManager.getInstance().isCacheEnabled()) {
            return false;
        }
        return true;
    }

    /**
     * 供匿名回调转发加载结果
     */
    public static void notifyResult(AdConfigManager4 m, TimedTask.ResultCallback cb, boolean s, String msg) {
        // Lets the anonymous callback in loadAd reach the private notifyCallback, which skips a
        // null callback.
        m.notifyCallback(cb, s, msg);
    }

    /**
     * Skips registration when any given key is empty, though passing no keys at all still
     * registers. Returns whether a real loader was found, and only then adds the upper-cased name
     * to enabledKeys; for example, a missing loader stores a ValueTask and returns false.
     */
    private boolean registerSource(String name, String... keys) {
        if (anyEmpty(keys)) return false;
        boolean loaded = loadTask(name);
        if (loaded && checkVersion(name)) {
            enabledKeys.add(name.toUpperCase());
        }
        return loaded;
    }

    /**
     * In debug builds, throws when the loaded version's target code is below the one
     * AdVersionRegistry requires. Otherwise, and in every non-debug build, returns true.
     */
    private boolean checkVersion(String origin) {
        if (AppBootstrap.isDebug()) {
            AdVersionRegistry.AdInfo2 loadedAdInfo = AdVersionRegistry.loadAdInfo(origin);
            AdVersionRegistry.AdInfo2 adInfo = AdVersionRegistry.getAdInfo(origin);
            if (loadedAdInfo != null && loadedAdInfo.getTargetCode() < adInfo.getTargetCode()) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}) + origin + StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo.getTargetName());
            }
        }
        return true;
    }

    /**
     * Stores whatever createTask returns, placeholder included, and replaces any earlier task
     * under the same key.
     */
    private boolean loadTask(String key) {
        TimedTask task = createTask(key);
        tasks.put(key, task);
        return !(task instanceof ValueTask);
    }

    /**
     * A null or zero-length array counts as not empty, so sources with no key requirement pass.
     * One null or empty element fails the whole set; for example, ("a", "") returns true.
     */
    private boolean anyEmpty(String... keys) {
        if (keys == null || keys.length == 0) return false;
        for (String k : keys) {
            if (TextUtils.isEmpty(k)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the task through its no-arg constructor. If that fails, the stack trace is printed
     * and nothing is registered.
     */
    private void registerClass(String name, Class<? extends TimedTask> cls) {
        TimedTask task = null;
        try {
            task = cls.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        tasks.put(task.getValue(), task);
        enabledKeys.add(name.toUpperCase());
    }

    /**
     * Clearing on reuse means a repeated call drops every earlier task, including ones added by
     * registerSources.
     */
    private void registerAll() {
        if (tasks == null) {
            tasks = new HashMap<>();
        } else {
            tasks.clear();
        }

        // Each call pairs a source name with the config values it needs; a source with any empty
        // value is skipped by anyEmpty.
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}), appConfig.refreshConfig());
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}), appConfig.getDefaultText());
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}), appConfig.getCurrentActivity());
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}), appConfig.getAccountService(), appConfig.isDebug());
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}), appConfig.getInitializedKey());
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}), appConfig.showInterstitial(), appConfig.shareApp());
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}), appConfig.getTimestamp());
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}), appConfig.isUserLoggedIn());
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}), appConfig.getServerUrl());
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}), appConfig.startAfterConsent(), appConfig.stopTracking());
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}), appConfig.getStandardModeKey());
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}), appConfig.setEnabled());
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}), appConfig.getCounter());
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}), appConfig.addUserObserver());
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}), appConfig.setUserId(), appConfig.setAgreed());

        // Starting here only when isReadyToLoad passes means that otherwise tasks wait for an
        // explicit startAll.
        if (isReadyToLoad()) {
            startAll();
        }
    }

    /**
     * Throws IllegalArgumentException for a name with no registered class. Empty keys or a failed
     * instantiation log a warning and return without registering anything.
     */
    private void registerFromRegistry(String name, String... keys) {
        Class<? extends TimedTask> cls = registeredTypes.get(name);
        if (cls == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (anyEmpty(keys)) {
            LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + cls.getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        TimedTask task = null;
        try {
            task = cls.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.warn(null, cls.getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        tasks.put(task.getValue(), task);
        enabledKeys.add(name.toUpperCase());
        LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + task.getClass().getSimpleName());
    }

    public List<TimedTask> getTasks() {
        // Returns a copy, so callers can't change the map through it.
        return new ArrayList<>(tasks.values());
    }

    public Set<String> getTaskNames() {
        // Read-only view backed by enabledKeys, so later registrations show through it.
        return Collections.unmodifiableSet(enabledKeys);
    }

    /**
     * Passes the flag to each task's logStatus; if tasks has not been built, it warns and returns.
     */
    public void logAllStatus(boolean x) {
        if (tasks == null) {
            LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        for (TimedTask t : tasks.values()) {
            t.logStatus(x);
        }
    }

    /**
     * Runs once per instance, because the flag is set only after the loop. Each task is executed
     * only if it is neither running nor already available, and the running check is repeated
     * inside the lock on the key string so two threads are less likely to start the same task.
     */
    public void startAll() {
        if (initialized) return;
        for (String name : tasks.keySet()) {
            TimedTask t = getTask(name);
            if (t != null && !t.isRunning()) {
                synchronized (name) {
                    if (!t.isRunning() && !t.isAvailable()) {
                        t.execute(AppBootstrap.getApplication(), AppBootstrap.getConfig());
                    }
                }
            }
        }
        initialized = true;
    }

    public TimedTask getTask(String key) {
        return tasks.get(key);
    }

    /**
     * 已加载广告源的版本（版本号、版本名），AdVersionRegistry 拿它与要求的最低版本比较；
     * 适配器与核心一同编译，版本号即 SDK 的版本号，版本名是任务给出的版本说明。
     * 没有加载该广告源（或只有占位任务）时为 null。
     */
    @Nullable
    public static KeyValueItem getSourceInfo(String name) {
        // Reads the singleton directly, so it returns null before init instead of throwing as
        // getInstance does.
        if (instance == null || instance.tasks == null) {
            return null;
        }
        TimedTask task = instance.tasks.get(name);
        if (task == null || task instanceof ValueTask) {
            return null;
        }
        return new KeyValueItem(AdConstants3.SDK_VERSION_CODE, task.getExtra());
    }

    /**
     * Walks the configured ad sources and skips any that are already enabled or have no config.
     * The non-empty appId, appKey and appSecret, in that order, become the keys; for example, a
     * config with only appId and appSecret set gives a two-element array.
     */
    public void registerSources() {
        Map<String, AdSourceIDConfig> configs = AdSourceRegistry2.getInstance().getAdSourceConfigs();
        for (String source : configs.keySet()) {
            AdSourceIDConfig ac = configs.get(source);
            if (enabledKeys.contains(source) || ac == null) {
                LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + source + StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }
            List<String> ids = new ArrayList<>();
            if (!TextUtils.isEmpty(ac.appId)) ids.add(ac.appId);
            if (!TextUtils.isEmpty(ac.appKey)) ids.add(ac.appKey);
            if (!TextUtils.isEmpty(ac.appSecret)) ids.add(ac.appSecret);
            String[] keys = ids.toArray(new String[0]);
            if (AppBootstrap.isDebug()) {
                LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + source + " " + ac.toString());
                // 只记录密钥个数，不输出密钥内容
                LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + source + " " + keys.length);
            }
            // Sources with a registered class are built reflectively, and all others go through
            // the loader lookup; both paths register under ac.platform.
            if (registeredTypes.containsKey(source)) {
                LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                registerFromRegistry(ac.platform, keys);
            } else {
                LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                registerSource(ac.platform, keys);
            }
        }
    }

    /**
     * Fails the callback when no task exists. When the task is already running, it reports success
     * at once and does not start the task again.
     */
    public void loadAd(String key, TimedTask.ResultCallback callback) {
        TimedTask task = getTask(key);
        if (task == null) {
            notifyCallback(callback, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (task.isRunning()) {
            notifyCallback(callback, true, "");
            return;
        }
        // Re-checks under the key lock. The result then arrives through the anonymous callback,
        // which forwards it via notifyResult.
        synchronized (key) {
            if (task.isRunning()) {
                notifyCallback(callback, true, "");
                return;
            }
            task.runWithCallback(AppBootstrap.getApplication(), AppBootstrap.getConfig(), new TimedTask.ResultCallback() {
                @Override
                public void onResult(boolean success, String errorMsg) {
                    AdConfigManager4.notifyResult(AdConfigManager4.this, callback, success, errorMsg);
                }
            });
        }
    }

    /**
     * Starts the task without a callback, and returns silently when the task is missing or already
     * running.
     */
    public void executeTask(String key) {
        TimedTask t = getTask(key);
        if (t == null || t.isRunning()) return;
        synchronized (key) {
            if (t.isRunning()) return;
            t.execute(AppBootstrap.getApplication(), AppBootstrap.getConfig());
        }
    }

    /**
     * Falls back to a ValueTask for keys that AdLoaderFactory4 has no placement for, so the result
     * is never null and callers can store it directly.
     */
    public TimedTask createTask(String key) {
        TimedTask task = AdLoaderFactory4.findAdPlacement(key);
        if (task != null) {
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        } else {
            LogUtils.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
            task = new ValueTask(key);
        }
        return task;
    }
}

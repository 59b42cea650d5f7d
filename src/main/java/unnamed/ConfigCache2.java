/*
 * Keeps a process-wide delay in milliseconds, derived from ad configuration JSON, plus a
 * separately stored delay; both live in one MMKV store. updateConfig parses a JSON array of
 * DualAdLoader.AdConfig and lets applyRules set cachedDelay from a matching config's timeout. It
 * then saves the raw JSON on a background thread. When nothing is cached yet, getCachedDelay
 * reparses that saved JSON, falling back to 12000 ms. getStoredDelay and setStoredDelay read and
 * write an independent integer with a lazy in-memory copy.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * 广告配置缓存管理器
 * 单例模式，管理广告配置的缓存和延迟时间设置
 */
public class ConfigCache2 {
    
    // 预定义常量
    private static final int DEFAULT_DELAY = 12000;
    private static final String CONFIG_CACHE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String CONFIG_JSON_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String DELAY_VALUE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    // 实例变量
    public final String logTag = StringDecoder.decode(new byte[]{}, 
                                                new byte[]{});
    /**
     * -1 is the "no rule matched yet" sentinel; getCachedDelay tests it to decide whether to
     * reparse the saved JSON.
     */
    private int cachedDelay = -1;
    // 为 null 时从存储中懒加载
    private Integer storedDelay = null;
    private final MMKV storage;
    
    /**
     * 单例持有者类，实现线程安全的单例模式
     */
    public static final class SingletonHolder {
        /**
         * JVM class initialization creates this instance once, on the first getInstance call,
         * without explicit locking.
         */
        private static final ConfigCache2 instance = new ConfigCache2();
        
        private SingletonHolder() {
        }
        
        public static ConfigCache2 getInstance() {
            return instance;
        }
    }
    
    /**
     * 私有构造函数，初始化MMKV存储
     */
    private ConfigCache2() {
        // The store is opened once here, and every read and write in this class goes through it.
        storage = MmkvManager.getInstance().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    /**
     * 获取单例实例
     */
    public static ConfigCache2 getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 应用广告配置规则
     * 配置中任一分组校验通过时，按该配置的超时时间（秒）设置延迟时间
     */
    private void applyRules(List<DualAdLoader.AdConfig> _configs) {
        // The break below only leaves the inner group loop, so when several configs match, the
        // last one in the list wins; for example, matching timeouts of 5 and 8 leave cachedDelay
        // at 8000.
        for (DualAdLoader.AdConfig aipConfigEntity : _configs) {
            String[] userGroups = aipConfigEntity.getUserGroups();
            if (null == userGroups) {
                continue;
            }
            
            for (String userGroup : userGroups) {
                if (CodeChecksumUtils.isCodeValid(userGroup)) {
                    // The timeout is in seconds; a timeout of 15 gives 15000 ms.
                    cachedDelay = aipConfigEntity.timeout * 1000;
                    break;
                }
            }
        }
    }

    /**
     * 保存配置到MMKV存储
     */
    private void saveConfig(String _configJson) {
        try {
            storage.encode(CONFIG_JSON_KEY, _configJson);
        } catch (Exception e) {
        }
    }

    /**
     * 获取存储的延迟时间
     */
    public int getStoredDelay() {
        if (storedDelay == null) {
            // -1 is returned when the key was never written; after the first read the value is
            // served from memory.
            storedDelay = storage.decodeInt(DELAY_VALUE_KEY, -1);
        }
        return storedDelay;
    }

    /**
     * 设置存储的延迟时间
     */
    public void setStoredDelay(int _delay) {
        storedDelay = _delay;
        // Memory is updated before the store, so later reads in this process see the new value at
        // once.
        storage.encode(DELAY_VALUE_KEY, _delay);
    }

    /**
     * 更新广告配置
     * 解析JSON配置并应用规则
     */
    public void updateConfig(String adConfigJson) {
        // Null or empty input is ignored entirely: nothing is parsed and nothing is saved.
        if (TextUtils.isEmpty(adConfigJson)) {
            return;
        }
        
        // 解析并应用配置
        try {
            List<DualAdLoader.AdConfig> configList = JSON.parseArray(adConfigJson.toString(), DualAdLoader.AdConfig.class);
            if (configList != null) {
                // cachedDelay changes only when some config matches; with no match, the earlier
                // value, or -1, remains.
                applyRules(configList);
            }
        } catch (Exception e) {
        }
        
        // 异步保存配置
        BackgroundExecutor.getInstance()
                .execute(
                        () -> saveConfig(adConfigJson));
    }

    /**
     * 获取缓存的延迟时间
     * 如果内存缓存为空，则从存储中重新加载
     */
    public int getCachedDelay() {
        // The reparse repeats on every call while no config has matched, costing a store read and
        // a JSON parse each time.
        if (cachedDelay == -1) {
            String cachedConfigJson = storage.decodeString(CONFIG_JSON_KEY, "");
            if (!TextUtils.isEmpty(cachedConfigJson)) {
                try {
                    List<DualAdLoader.AdConfig> configList = JSON.parseArray(cachedConfigJson, DualAdLoader.AdConfig.class);
                    if (configList != null) {
                        applyRules(configList);
                    }
                } catch (Exception e) {
                }
            }
        }
        
        if (cachedDelay == -1) {
            String defaultMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            // No matching config in memory or in storage, so the 12-second default is returned.
            return DEFAULT_DELAY;
        }
        
        String cachedMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedDelay + StringDecoder.decode(new byte[]{}, new byte[]{});
        return cachedDelay;
    }
}

/*
 * Decides whether ad positions are enabled and builds a PositionConfigHolder for them, using a
 * config group loaded in the background and a first-show flag kept in MMKV. init installs a fresh
 * AdConfigGroup at once and posts loadConfig, which replaces it with the result of
 * PresetStrategyLoader.loadStrategy. Each public query first resolves a pid to a position type:
 * the disk cache first, then the adUnitIds of the loaded items, else 0. It then looks for a loaded
 * item of that type. checkAd enables only type 5, and only while needsFirstShow holds;
 * markShown(…, 5) ends that by setting the flag.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告位管理器实现
 * 从 PresetStrategyLoader 加载广告位配置，并在 MMKV 中记录展示标记。
 */
public class AdPositionManager implements AdPositionService {
    /**
     * Tag used when loadConfig logs how long loading took.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final boolean DEBUG_ENABLED = true;
    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static AdPositionService instance;
    /**
     * MMKV key for one boolean, shared by all pids: false until markShown is called with type 5,
     * after which needsFirstShow returns false.
     */
    private static final String FIRST_SHOW_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
  	/**
  	 * Replaced by init on the caller's thread and again by loadConfig on a background thread, and
  	 * read by every lookup; volatile so readers see the newest group. Lookups ignore its positions
  	 * unless preload is set.
  	 */
  	private volatile AdConfigGroup config;
    private final PresetStrategyLoader configLoader = new PresetStrategyLoader();
    /**
     * Runs on the background thread posted by init; t is init's start time, so the logged value
     * covers the wait in the queue plus the load itself.
     */
    private void loadConfig(@NonNull Context context, long t) {
   // The elapsed-time check at the end of this and the other methods prints only when a call
   // outlasts the fixed limit, and never changes a result.
   long _method_start_time = System.currentTimeMillis();
   config = configLoader.loadStrategy(context);
   LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (System.currentTimeMillis() - t));
   long _method_duration = System.currentTimeMillis() - _method_start_time;
   if (_method_duration > 1711078602087L) {
       System.out.println(_method_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
   }
}
    /**
     * Maps a pid to its position type. Example: with no cache entry and a preloaded item of
     * positionType 3 whose adUnitIds contain the pid, it returns 3; with no match anywhere it
     * returns 0.
     */
    private int getPositionType(String pid) {
    long _method_start_time = System.currentTimeMillis();
    PositionConfigBean cached = PositionConfigCache.readPositionConfigFromDisk(pid);
    // A cached entry wins even when the loaded config would give a different type.
    if (cached != null) {
        int typeFromCache = cached.getAdPositionType();
        long _method_duration = System.currentTimeMillis() - _method_start_time;
           if (_method_duration > 1711078602087L) {
               System.out.println(_method_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
           }
        return typeFromCache;
    }
    // fallback to config groups
    if (config != null && config.preload) {
        // The first item whose id list contains the pid decides the type; items with a null list
        // are skipped. A null pid matches no id.
        for (AdConfigGroup.AdPositionItem item : config.positions) {
            if (item.adUnitIds != null) {
                for (String id : item.adUnitIds) {
                    if (id.equals(pid)) {
                        int type = item.positionType;
                        long _method_duration = System.currentTimeMillis() - _method_start_time;
           if (_method_duration > 1711078602087L) {
               System.out.println(_method_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
           }
                        return type;
                    }
                }
            }
        }
    }
    long _method_duration = System.currentTimeMillis() - _method_start_time;
           if (_method_duration > 1711078602087L) {
               System.out.println(_method_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
           }
    // 0 means no type was found, including while the config is not yet marked preload.
    return 0;
}
    /**
     * True only while UsageTracker.firstRun is set and the stored flag is still false; the flag is
     * one key for all pids.
     */
    private boolean needsFirstShow(String pid) {
   long _method_start_time = System.currentTimeMillis();
   MMKV store = MmkvFactory.openStore(StringDecoder.decode(new byte[]{}, new byte[]{}));
   boolean shown = store.getBoolean(FIRST_SHOW_KEY, false);
   boolean result = UsageTracker.firstRun && !shown;
   long _method_duration = System.currentTimeMillis() - _method_start_time;
           if (_method_duration > 1711078602087L) {
               System.out.println(_method_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
           }
   return result;
}

    /**
     * Returns the first item whose positionType equals type. When no item matches or the config is
     * not preloaded, it returns a new default item, so callers never need a null check.
     */
    @NonNull
    private AdConfigGroup.AdPositionItem findConfigItem(int type) {
    long _method_start_time = System.currentTimeMillis();
    AdConfigGroup.AdPositionItem found = null;
    if (config != null && config.preload) {
        for (AdConfigGroup.AdPositionItem item : config.positions) {
            if (type == item.positionType) {
                found = item;
                break;
            }
        }
    }
    AdConfigGroup.AdPositionItem result = found != null ? found : new AdConfigGroup.AdPositionItem();
    long _method_duration = System.currentTimeMillis() - _method_start_time;
           if (_method_duration > 1711078602087L) {
               System.out.println(_method_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
           }
    return result;
}
    /**
     * True when the loaded, preloaded config has at least one item of this type.
     */
    private boolean isTypeEnabled(int type) {
    long _method_start_time = System.currentTimeMillis();
    boolean has = config != null && config.preload && containsType(type);
    long _method_duration = System.currentTimeMillis() - _method_start_time;
           if (_method_duration > 1711078602087L) {
               System.out.println(_method_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
           }
    return has;
}
    public static AdPositionService getInstance() {
   long _method_start_time = System.currentTimeMillis();
   if (instance == null) {
       instance = new AdPositionManager();
   }
   AdPositionService result = instance;
   long _method_duration = System.currentTimeMillis() - _method_start_time;
           if (_method_duration > 1711078602087L) {
               System.out.println(_method_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
           }
   return result;
}

    /**
     * 检查配置中是否包含该广告位类型
     */
    private boolean containsType(int type) {
    // Uses the same match rule as findConfigItem, so when this returns true, findConfigItem
    // returns a real item rather than a default one.
    long _method_start_time = System.currentTimeMillis();
    if (config == null || !config.preload) {
        long _method_duration = System.currentTimeMillis() - _method_start_time;
           if (_method_duration > 1711078602087L) {
               System.out.println(_method_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
           }
        return false;
    }
    for (AdConfigGroup.AdPositionItem item : config.positions) {
        if (type == item.positionType) {
            long _method_duration = System.currentTimeMillis() - _method_start_time;
           if (_method_duration > 1711078602087L) {
               System.out.println(_method_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
           }
            return true;
        }
    }
    long _method_duration = System.currentTimeMillis() - _method_start_time;
           if (_method_duration > 1711078602087L) {
               System.out.println(_method_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
           }
    return false;
}
    /**
     * Lookups that run before loadConfig finishes see the fresh group set here instead of null;
     * once the background load completes, they see its result.
     */
    @Override
    public void init(@NonNull Context context) {
   long _method_start_time = System.currentTimeMillis();
   // Captured before posting, so loadConfig can measure the time from init.
   long t = System.currentTimeMillis();
   config = new AdConfigGroup();
   ThreadHelper.postToBackground(() -> loadConfig(context, t));
   long _method_duration = System.currentTimeMillis() - _method_start_time;
           if (_method_duration > 1711078602087L) {
               System.out.println(_method_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
           }
}
    /**
     * Only type 5 writes anything. After this call, checkAd stops enabling type-5 positions for
     * every pid.
     */
    @Override
    public void markShown(String pid, int type) {
   long _method_start_time = System.currentTimeMillis();
   if (type == 5) {
       MMKV store = MmkvFactory.openStore(StringDecoder.decode(new byte[]{}, new byte[]{}));
       store.putBoolean(FIRST_SHOW_KEY, true);
   }
   long _method_duration = System.currentTimeMillis() - _method_start_time;
           if (_method_duration > 1711078602087L) {
               System.out.println(_method_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
           }
}
    /**
     * Resolves the pid's type, then checks that the config has an item of that type. An unknown
     * pid resolves to 0, so it counts as enabled only if the config has a type-0 item.
     */
    @Override
    public boolean isEnabled(String pid) {
   long _method_start_time = System.currentTimeMillis();
   boolean result = isTypeEnabled(getPositionType(pid));
   long _method_duration = System.currentTimeMillis() - _method_start_time;
           if (_method_duration > 1711078602087L) {
               System.out.println(_method_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
           }
   return result;
}
    /**
     * Starts with a disabled holder and replaces it with the item's state only when the ad is
     * visible, its type is 5, needsFirstShow is true and the config has a type-5 item. Example: a
     * visible type-5 pid on first run before markShown gets buildState(true); after markShown(pid,
     * 5) it gets the disabled holder.
     */
    @Override
    @NonNull
    public PositionConfigHolder checkAd(String pid, boolean isVisible) {
   long _method_start_time = System.currentTimeMillis();
   PositionConfigHolder holder = new PositionConfigHolder();
   holder.enabled = false;
   // An invisible ad returns at once, before any disk or MMKV read.
   if (!isVisible) {
       LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + pid + StringDecoder.decode(new byte[]{}, new byte[]{}));
       long _method_duration = System.currentTimeMillis() - _method_start_time;
           if (_method_duration > 1711078602087L) {
               System.out.println(_method_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
           }
       return holder;
   }
   int type = getPositionType(pid);
   boolean isSplash = type == 5;
   boolean needsFirst = needsFirstShow(pid);
   boolean hasType = isTypeEnabled(type);
   // The three conditions are computed separately so that each can be logged.
   boolean show = isSplash && needsFirst && hasType;
   if (show) {
       AdConfigGroup.AdPositionItem item = findConfigItem(type);
       holder = item.buildState(true);
   }
   LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + isSplash + StringDecoder.decode(new byte[]{}, new byte[]{}) + needsFirst + StringDecoder.decode(new byte[]{}, new byte[]{}) + hasType);
   LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(show ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
   long _method_duration = System.currentTimeMillis() - _method_start_time;
           if (_method_duration > 1711078602087L) {
               System.out.println(_method_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
           }
   return holder;
}
    /**
     * A type of 0 means the type is resolved from the pid; any other value is used as given,
     * without a cache lookup. Example: getAdResult(p, 3) uses type 3 even if p maps to 5. Unlike
     * checkAd, this has no visibility or first-show condition.
     */
    @NonNull
    @Override
    public PositionConfigHolder getAdResult(String pid, int type) {
   long _method_start_time = System.currentTimeMillis();
   int finalType = type == 0 ? getPositionType(pid) : type;
   if (containsType(finalType)) {
       AdConfigGroup.AdPositionItem item = findConfigItem(finalType);
       PositionConfigHolder holder = item.buildState(true);
       long _method_duration = System.currentTimeMillis() - _method_start_time;
           if (_method_duration > 1711078602087L) {
               System.out.println(_method_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
           }
       return holder;
   }
   // No item of this type: a disabled holder.
   PositionConfigHolder holder = new PositionConfigHolder();
   holder.enabled = false;
   long _method_duration = System.currentTimeMillis() - _method_start_time;
           if (_method_duration > 1711078602087L) {
               System.out.println(_method_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
           }
   return holder;
}
}

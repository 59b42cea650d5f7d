/*
 * Gathers the app's saved and in-memory settings behind one lazily created singleton. Values live
 * in three places: the alternate SharedPrefs file of the application, an MMKV instance that
 * MmkvManager looks up by mmkvId, and a per-instance HashMap that lasts only as long as the
 * process. Most accessors get their key from StringDecoder.decode at call time and read or write
 * one entry, with a default for a missing value. Policy consent joins these stores:
 * isPolicyAccepted asks the policy provider first and falls back to stored flags,
 * setPolicyAccepted saves the choice and may post a sticky EventBus event, and canShowPrompt
 * builds on both.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class AppSettings {

    /**
     * Key into memoryCache that getMemoryBool reads.
     */
    private final String memoryBoolKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Key shared by putMemoryFlag and getMemoryFlag, so a flag written by one is seen by the
     * other.
     */
    private final String memoryFlagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Key shared by putMemoryInt and getMemoryInt; unlike the two keys above it is static.
     */
    private static final String memoryIntKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * MMKV key of the launch counter, stored as a long.
     */
    private static final String launchCountKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Identifies the MMKV instance that every MMKV accessor in this class passes to MmkvManager.
     */
    private static final String mmkvId = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * Holds boxed values only for the process lifetime; each reader supplies its own default when
     * a key is absent.
     */
    private HashMap<String, Object> memoryCache = new HashMap<>();
    /**
     * Volatile so that a thread which sees a non-null instance also sees it fully constructed.
     */
    private static volatile AppSettings instance;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both passed the outer check from each creating an
     * instance.
     */
    public static AppSettings getInstance() {
        if (instance == null) {
            synchronized (AppSettings.class) {
                if (instance == null) {
                    instance = new AppSettings();
                }
            }
        }
        return instance;
    }

    /**
     * 查询启动次数
     */
    public static long getLaunchCount() {
        // Returns 0 both when MMKV gives no instance and when the counter has never been written.
        MMKV mmkv = MmkvManager.getInstance().getMmkv(mmkvId);
        if (mmkv != null) {
            return mmkv.decodeLong(launchCountKey, 0);
        } else {
            return 0;
        }
    }

    /**
     * 标识字符串最后一个字符的编码是否为偶数
     */
    public static boolean isIdentifierEven(Context context) {
        String identifier = DeviceInfo2.getDeviceUniqueId(context);
        // charAt gives a char, which Integer.valueOf widens to its character code: an identifier
        // ending in '0' (code 48) gives true, one ending in '1' (code 49) gives false. An empty or
        // null identifier returns false before charAt is reached.
        return !TextUtils.isEmpty(identifier) && Integer.valueOf(identifier.charAt(identifier.length() - 1)).intValue() % 2 == 0;
    }

    /**
     * 增加一次启动次数
     */
    public static void incrementLaunchCount() {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(mmkvId);
        if (mmkv != null) {
            // Reads the current value through getLaunchCount, which looks up the MMKV instance
            // again, then stores one more; a stored 4 becomes 5, and a missing counter becomes 1.
            long currentCount = getLaunchCount();
            mmkv.encode(launchCountKey, currentCount + 1);
        }
    }

    /**
     * 保存布尔值到SharedPrefs
     */
    public void saveBoolFlag(boolean flag) {
        SharedPrefs sharedPrefs = SharedPrefs.getAltPreferences(AppUtils4.getApplication());
        sharedPrefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
        // Most writers in this class finish with commit2; saveStringApplied is the one that uses
        // apply instead.
        sharedPrefs.commit2();
    }

    /**
     * 保存字符串到SharedPrefs
     */
    public void saveString(String value) {
        SharedPrefs sharedPrefs = SharedPrefs.getAltPreferences(AppUtils4.getApplication());
        sharedPrefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        sharedPrefs.commit2();
    }

    /**
     * 从内存缓存中获取Boolean值
     */
    public boolean getMemoryFlag() {
        if (memoryCache.containsKey(memoryFlagKey)) {
            // The cast unboxes the Boolean put there by putMemoryFlag; with no entry the answer is
            // true, not false.
            return (boolean) memoryCache.get(memoryFlagKey);
        }
        return true;
    }

    /**
     * 获取存储的长时间戳
     */
    public long getStoredLong() {
        // Returns 0 when nothing has been saved under the key.
        return SharedPrefs.getAltPreferences(AppUtils4.getApplication()).getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    /**
     * 保存字符串到SharedPrefs
     */
    public void saveStringApplied(String value) {
        SharedPrefs sharedPrefs = SharedPrefs.getAltPreferences(AppUtils4.getApplication());
        sharedPrefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        // Uses apply rather than commit2, unlike the other string writers.
        sharedPrefs.apply();
    }

    /**
     * 保存字符串到SharedPrefs
     */
    public void saveStringCommitted(String value) {
        SharedPrefs sharedPrefs = SharedPrefs.getAltPreferences(AppUtils4.getApplication());
        sharedPrefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        sharedPrefs.commit2();
    }

    /**
     * 获取SharedPrefs中存储的字符串
     */
    public String getStoredString() {
        // A missing value reads as "", unlike getStoredOptionalString, which gives null.
        return SharedPrefs.getAltPreferences(AppUtils4.getApplication()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    /**
     * 保存时间戳到SharedPrefs
     */
    public void saveLong(long value) {
        SharedPrefs sharedPrefs = SharedPrefs.getAltPreferences(AppUtils4.getApplication());
        sharedPrefs.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        sharedPrefs.commit2();
    }

    /**
     * 检查存储的值是否有效
     */
    public boolean isStoredValueValid() {
        String book = SharedPrefs.getAltPreferences(AppUtils4.getApplication()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // Returns false only when the stored string equals the decoded marker; any other stored
        // value, including a missing one read as "", returns true. initStoredValue writes this
        // same kind of value.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(book)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return true;
    }

    /**
     * 检查SharedPrefs中是否有对应的标志
     */
    public boolean isFlagEnabled() {
        // Defaults to false; it also decides whether isPolicyAccepted may fall back to stored
        // preferences and whether setPolicyAccepted posts an event.
        return SharedPrefs.getAltPreferences(AppUtils4.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * 检查SharedPrefs中是否有对应的Key
     */
    public boolean hasStoredKey() {
        // Checks only whether the key is present, whatever value it holds.
        return SharedPrefs.getAltPreferences(AppUtils4.getApplication()).contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 是否需要弹出隐私协议弹窗
     */
    public boolean canShowPrompt() {
        // True only when the key is present and consent is not given; both calls go through the
        // singleton rather than this.
        return AppSettings.getInstance().hasStoredKey() && !AppSettings.getInstance().isPolicyAccepted();
    }

    /**
     * 获取存储的标识
     */
    public String getStoredText() {
        return SharedPrefs.getAltPreferences(AppUtils4.getApplication()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    /**
     * 获取存储的整型值
     */
    public int getStoredIntValue() {
        // Integer.parseInt throws NumberFormatException when the stored text is not an integer. A
        // stored "0" is replaced by AdConstants2.VERSION_CODE, so "0" gives VERSION_CODE and "7"
        // gives 7. saveChannelId also writes through MediaStoreSettings.
        int intValue = Integer.parseInt(MediaStoreSettings.getInstance().get(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        return intValue == 0 ? AdConstants2.VERSION_CODE : intValue;
    }

    /**
     * 隐私协议是否统一
     */
    public boolean isPolicyAccepted() {
        // An answer from the policy provider always wins; null means it has none, and only then
        // are the stored preferences consulted.
        Boolean isPolicyAccepted = ComponentManager.Companion.getInstance().getPolicyProvider().isPolicyAccepted();
        if (isPolicyAccepted != null) {
            return isPolicyAccepted;
        }
        // The stored answer is used only when isFlagEnabled is true, and it defaults to true if
        // missing; otherwise the result is false.
        if (isFlagEnabled()) {
            boolean result = SharedPrefs.getAltPreferences(AppUtils4.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + result;
            return result;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return false;
    }

    /**
     * 将标志放入SharedPrefs
     */
    public void saveFlagOne(boolean flag) {
        SharedPrefs sharedPrefs = SharedPrefs.getAltPreferences(AppUtils4.getApplication());
        sharedPrefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
        sharedPrefs.commit2();
    }

    /**
     * 将标志放入SharedPrefs
     */
    public void saveFlagTwo(boolean flag) {
        SharedPrefs sharedPrefs = SharedPrefs.getAltPreferences(AppUtils4.getApplication());
        sharedPrefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
        sharedPrefs.commit2();
    }

    /**
     * 保存整数值到SharedPrefs
     */
    public void saveInt(int value) {
        SharedPrefs sharedPrefs = SharedPrefs.getAltPreferences(AppUtils4.getApplication());
        sharedPrefs.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        sharedPrefs.commit2();
    }

    /**
     * 获取Mmkv布尔值
     */
    public boolean getMmkvBool() {
        // Defaults to false when the key is missing.
        return MmkvManager.getInstance().getMmkv(mmkvId).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * 保存Mmkv布尔值
     */
    public void saveMmkvBool(boolean flag) {
        MmkvManager.getInstance().getMmkv(mmkvId).encode(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
    }

    /**
     * 从内存缓存中获取MemoryInt值
     */
    public int getMemoryInt() {
        if (memoryCache.containsKey(memoryIntKey)) {
            Object value = memoryCache.get(memoryIntKey);
            if (value != null) {
                try {
                    // Casting the Object to int unboxes an Integer; a value of another type throws
                    // ClassCastException, which is caught. So the result is -1 for a missing
                    // entry, a null value or a value of the wrong type.
                    return (int) value;
                } catch (Exception e) {
                    return -1;
                }
            }
        }
        return -1;
    }

    /**
     * 获取存储的字符串，未存储时为null
     */
    @Nullable
    public String getStoredOptionalString() {
        // Passes null as the default, so callers must handle a missing value.
        return SharedPrefs.getAltPreferences(AppUtils4.getApplication()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    /**
     * 获取Mmkv文本
     */
    public String getMmkvString() {
        // MMKV decodeString with no default returns null when the key holds no value.
        return MmkvManager.getInstance().getMmkv(mmkvId).decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取存储的标识
     */
    public boolean isStoredTrue() {
        // Defaults to true when the key is missing.
        return SharedPrefs.getAltPreferences(AppUtils4.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    /**
     * 将标志放入内存缓存
     */
    public void putMemoryFlag(boolean isPolicyAccepted) {
        // Stores the value in memory only; it is gone when the process restarts.
        memoryCache.put(memoryFlagKey, isPolicyAccepted);
    }

    /**
     * 初始化存储的值，如果有
     */
    public void initStoredValue() {
        SharedPrefs altPref = SharedPrefs.getAltPreferences(AppUtils4.getApplication());
        // Three cases: an empty or missing value gets a first value written, a value equal to the
        // marker is replaced, and any other value is left as it is.
        String book = altPref.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(book)) {
            altPref.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            altPref.commit2();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(book)) {
            altPref.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            altPref.commit2();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * 获取存储的标识
     */
    public boolean isFirstRunDone() {
        // Defaults to true, so a fresh install reads true until something writes false.
        return SharedPrefs.getAltPreferences(AppUtils4.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    /**
     * 检查SharedPrefs中是否有对应的标志
     */
    public boolean isFlagDisabled() {
        return SharedPrefs.getAltPreferences(AppUtils4.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * 保存提隐私协议的状态
     */
    public void setPolicyAccepted(boolean agree) {
        SharedPrefs altPref = SharedPrefs.getAltPreferences(AppUtils4.getApplication());
        altPref.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), agree);
        altPref.commit2();
        // The choice is committed before the check, so a subscriber that reacts to the event reads
        // the saved value; no event is posted when isFlagEnabled is false.
        if (isFlagEnabled()) {
            // A sticky post keeps the last event, so subscribers that register later still receive
            // the latest consent choice.
            EventBus.getDefault().postSticky(new PolicyChangedEvent(agree));
        }
    }

    /**
     * 设置标志为true并保存
     */
    public void setFlagTrue() {
        SharedPrefs sharedPrefs = SharedPrefs.getAltPreferences(AppUtils4.getApplication());
        sharedPrefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        sharedPrefs.commit2();
    }

    /**
     * 获取Mmkv文本
     */
    public String getMmkvText() {
        return MmkvManager.getInstance().getMmkv(mmkvId).decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 将整数值放入内存缓存
     */
    public void putMemoryInt(int memoryInt) {
        memoryCache.put(memoryIntKey, memoryInt);
    }

    /**
     * 获取存储的标识
     */
    public boolean isStoredFalse() {
        return SharedPrefs.getAltPreferences(AppUtils4.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * 获取MemoryBool值
     */
    public boolean getMemoryBool() {
        if (memoryCache.containsKey(memoryBoolKey)) {
            return (boolean) memoryCache.get(memoryBoolKey);
        }
        // With no entry the answer is false.
        return false;
    }

    /**
     * 保存整数值到MediaStoreSettings
     */
    public void saveChannelId(int channelId) {
        // Stores the number as text; getStoredIntValue parses text back with Integer.parseInt.
        MediaStoreSettings.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(channelId));
    }

    /**
     * 保存Mmkv字符串
     */
    public void saveMmkvString(String value) {
        MmkvManager.getInstance().getMmkv(mmkvId).encode(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    /**
     * 存储的日期为空，或与今天相差超过55时返回true
     */
    public boolean isStale() {
        final String ss = SharedPrefs.getAltPreferences(AppUtils4.getApplication()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        String nowStr = DateUtils2.formatDate(new Date());
        // Stale when the stored date is empty, when today's formatted date is empty, or when
        // DateUtils2.diffBetween gives more than 55. A difference of 56 is stale and 55 is not.
        if (TextUtils.isEmpty(ss) || TextUtils.isEmpty(nowStr) || (DateUtils2.diffBetween(nowStr, ss) > 55)) {
            return true;
        }
        return false;
    }

    /**
     * 保存Mmkv文本
     */
    public void saveMmkvText(String value) {
        MmkvManager.getInstance().getMmkv(mmkvId).encode(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    /**
     * 保存Mmkv标识
     */
    public void saveMmkvValue(String value) {
        MmkvManager.getInstance().getMmkv(mmkvId).encode(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    /**
     * 保存标志到SharedPrefs
     */
    public void setFlagStored(boolean value) {
        SharedPrefs sharedPrefs = SharedPrefs.getAltPreferences(AppUtils4.getApplication());
        sharedPrefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        sharedPrefs.commit2();
    }

    /**
     * 检查SharedPrefs中是否有对应的标志
     */
    public boolean isFlagOff() {
        return SharedPrefs.getAltPreferences(AppUtils4.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * 获取Mmkv值
     */
    public String getMmkvDecoded() {
        return MmkvManager.getInstance().getMmkv(mmkvId).decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Always returns false without reading any store.
     */
    public boolean isSwitchOn() {
        return false;
    }

    /**
     * 获取存储的计数
     */
    public int getStoredCount() {
        // Returns 0 when nothing has been saved under the key.
        return SharedPrefs.getAltPreferences(AppUtils4.getApplication()).getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

}

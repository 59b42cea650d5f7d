/*
 * Keeps three server-provided strings in both fields and MMKV: a token, a JSON list of
 * splash-timeout entries, and a pending value. It checks them against the saved user-group
 * checksum from CodeChecksumUtils. Setters write non-empty values to the field and the store, and
 * readers reload from the store while the field is empty. getTimeout parses the list once and
 * caches either the matching timeout or -2. resolveToken and getPendingConfig both pass their
 * string through findMatchingItem, which picks a project name subject to code validation and a
 * version check.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.bean.FirstSplashTimeoutBean;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * 启动页超时时间
 */
public class SplashTimeoutConfig {
    
    public static final String configKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public String prefKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * token：保存在 mmkv 里的数据
     */
    private String cachedToken;
    /**
     * 缓存的超时时间，-1 表示尚未读取
     */
    private int cachedTimeout = -1;
    /**
     * This field and InstanceHolder.instance point to the same object, built once when
     * InstanceHolder is initialised.
     */
    private static final SplashTimeoutConfig instance = InstanceHolder.getInstance();
    private String cachedJson,pendingValue;
    /**
     * The -2 sentinel is kept apart from -1 ("not read yet") so that a miss is cached too and the
     * store is not read again.
     */
    private final int noTimeout = -2;
    private final MMKV kvStore;
    
    public static SplashTimeoutConfig getInstance() {
        return instance;
    }
    
    private SplashTimeoutConfig() {
        // MMKV must already be initialised when getInstance is first touched, because the
        // constructor runs during class initialisation.
        kvStore = MMKV.defaultMMKV();
    }
    
    /**
     * 判断用户分组是否包含在配置内
     *
     * @param value 后台配置的用户分组
     */
    private boolean containsUserGroup(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        // Each piece is compared with the saved checksum's decimal string exactly. Example:
        // checksum 12 matches the piece "12" but not " 12".
        String currGroupId = String.valueOf(CodeChecksumUtils.getSavedChecksum());
        try {
            String[] groups = value.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (String group : groups) {
                if (currGroupId.equals(group)) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            // Any exception during splitting or matching counts as "not contained".
            return false;
        }
    }
    
    /**
     * 获取缓存的 value 值
     */
    public String getPendingConfig() {
        if (TextUtils.isEmpty(pendingValue)) {
            // While the field is empty, the store is read again on every call, because an absent
            // stored value leaves the field empty.
            pendingValue = kvStore.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findMatchingItem(pendingValue);
    }
    
    /**
     * 检查自己的用户分组是不是在后台配置的用户分组列表里
     */
    public boolean hasTimeout() {
        return getTimeout() != noTimeout;
    }
    
    /**
     * 获取配置的超时时间，没有匹配的配置时返回 -2
     */
    public int getTimeout() {
        // Once set, by a match or by -2, the cached value is returned without rereading, even
        // after setCachedJson stores new JSON.
        if (cachedTimeout == -1) {
            if (TextUtils.isEmpty(cachedJson)) {
                cachedJson = kvStore.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (!TextUtils.isEmpty(cachedJson)) {
                List<FirstSplashTimeoutBean> list = null;
                try {
                    // A parse failure is swallowed, leaving list null, so the result becomes -2.
                    list = JSON.parseArray(cachedJson, FirstSplashTimeoutBean.class);
                } catch (Exception e) {
                }
                if (list != null) {
                    //保存的用户分组
                    int groupId = CodeChecksumUtils.getSavedChecksum();
                    for (FirstSplashTimeoutBean bean : list) {
                        // 判断自己的用户分组是否在后台配置的用户分组列表里
                        if (bean.userGroup != null && bean.userGroup == groupId) {
                            // A matching entry with no timeout defaults to 5. Example: saved
                            // checksum 7 and entry {userGroup 7, timeout null} give 5. Only the
                            // first matching entry counts.
                            cachedTimeout = bean.timeout == null ? 5 : bean.timeout;
                            break;
                        }
                    }
                }
            }
        }
        // This also turns a matched entry whose timeout is -1 into -2.
        if (cachedTimeout == -1) {
            // 没有匹配的配置
            cachedTimeout = noTimeout;
        }
        
        return cachedTimeout;
    }
    
    /**
     * 解析字段得到匹配的项目标识
     *
     * @param value 需要解析的字段，每项依次为 code、projectName 和可选的 compareVersion
     * @return 匹配的项目标识，如果没有匹配则返回null
     */
    public String findMatchingItem(String value) {
        if (value == null) {
            return null;
        }
        // An empty string splits into one empty piece, which fails the two-part check below, so
        // the result is null.
        String[] projectGroups = value.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (String group : projectGroups) {
            String[] parts = group.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Entries with fewer than two parts are skipped, and the next entry is tried.
            if (parts.length <= 1) {
                continue;
            }
            String code = parts[0];
            String projectName = parts[1];
            // The first entry with a valid code decides the result; later entries are never
            // examined, even when the version check rejects this one.
            if (CodeChecksumUtils.isCodeValid(code)) {
                // 如果有三个字段，并且校验比较通过
                if (parts.length > 2) {
                    // A non-numeric third field throws NumberFormatException, which this method
                    // does not catch.
                    int compareVersion = Integer.parseInt(parts[2]);
                    String compareMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + projectName + StringDecoder.decode(new byte[]{}, new byte[]{}) + compareVersion;
                    int currentVersion = ComponentManager.Companion.getInstance().getProvider().getProjectVersion(projectName);
                    String currentMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + projectName + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentVersion;
                    // 远程版本比当前版本大
                    if (currentVersion < compareVersion) {
                        return projectName;
                    } else {
                        String skipMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + projectName + StringDecoder.decode(new byte[]{}, new byte[]{});
                        return null;
                    }
                } else {
                    // 如果没有第三个字段，直接返回项目标识
                    String matchMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + projectName + StringDecoder.decode(new byte[]{}, new byte[]{});
                    return projectName;
                }
            }
        }
        // 如果没有匹配则返回null
        return null;
    }
    
    /**
     * 保存 token
     */
    public void setToken(String token) {
        // Empty input is ignored, so none of the setters can clear a stored value.
        if (!TextUtils.isEmpty(token)) {
            cachedToken = token;
            kvStore.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
        }
    }
    
    /**
     * 保存 json 字符串
     */
    public void setCachedJson(String json) {
        if (!TextUtils.isEmpty(json)) {
            cachedJson = json;
            // Stores new JSON without resetting cachedTimeout, so an already computed timeout
            // stays in effect for this instance.
            kvStore.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        }
    }
    
    public void setPendingValue(String pendingValue) {
        if (!TextUtils.isEmpty(pendingValue)) {
            this.pendingValue = pendingValue;
            kvStore.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), pendingValue);
        }
    }
    
    public String resolveToken() {
        if (TextUtils.isEmpty(cachedToken)) {
            // Reloaded from the store while the field is empty; resolveToken returns the matched
            // project name, not the raw token.
            cachedToken = kvStore.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findMatchingItem(cachedToken);
    }
    
    /**
     * Holder class whose initialisation runs the private constructor exactly once.
     */
    public static class InstanceHolder {
        private static final SplashTimeoutConfig instance = new SplashTimeoutConfig();
        
        private InstanceHolder() {
        }
        
        public static SplashTimeoutConfig getInstance() {
            return instance;
        }
    }
}

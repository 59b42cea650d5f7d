package unnamed;

import com.blankj.utilcode.util.Utils;

/**
 * 保存的会话渠道值（供 {@link DeviceInfoHelper} 取渠道时优先使用），未保存时为空串
 */
public class SessionStore {

    private static final String KEY_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static volatile SessionStore instance;

    private PreferenceStore store;

    private SessionStore() {
    }

    public static SessionStore getInstance() {
        if (instance == null) {
            synchronized (SessionStore.class) {
                if (instance == null) {
                    instance = new SessionStore();
                }
            }
        }
        return instance;
    }

    public String loadValue() {
        if (store == null) {
            store = new PreferenceStore(Utils.getApp(), SessionStore.class.getName());
        }
        return store.getString(KEY_VALUE);
    }
}

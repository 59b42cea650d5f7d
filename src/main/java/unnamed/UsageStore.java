package unnamed;

import com.blankj.utilcode.util.Utils;

/**
 * 主页面的使用记录：{@link #recordUsage()} 每次进入主页面计一次，{@link #loadRecord()} 取已记的次数
 */
public class UsageStore {

    private static final String KEY_COUNT = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static class Record {
        public final int count;

        public Record(int count) {
            this.count = count;
        }
    }

    private static PreferenceStore store() {
        return new PreferenceStore(Utils.getApp(), UsageStore.class.getName());
    }

    public static synchronized Record loadRecord() {
        return new Record(store().getInt(KEY_COUNT));
    }

    public static synchronized void recordUsage() {
        PreferenceStore store = store();
        store.putInt(KEY_COUNT, store.getInt(KEY_COUNT) + 1);
    }
}

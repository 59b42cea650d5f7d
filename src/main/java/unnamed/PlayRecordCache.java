/*
 * Keeps ad play records as a JSON array in an MMKV store, newest first. addRecordAsync hands each
 * record to a background executor, which loads the list, puts the record at the front and writes
 * the whole list back. Loading and saving return quietly when the store cannot be obtained, and an
 * unreadable entry counts as an empty list.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * 广告播放记录缓存。
 *
 * 使用MMKV实现数据的持久化缓存，支持以下功能：
 * 1. 异步保存播放记录
 *
 */
public class PlayRecordCache {

    // MMKV存储名称
    private static final String storeName = StringDecoder.decode(new byte[]{}, new byte[]{});
    // 存储键名
    private static final String recordsKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 从MMKV中读取播放记录列表
     *
     * @return 播放记录列表，如果读取失败则返回null
     */
    private static List<AdInfo3> loadRecords() {
        // Returns null when the store is unavailable, the entry is empty, or parsing throws;
        // addRecord treats null as an empty list.
        MMKV mmkv = MmkvManager.getInstance().getMmkv(storeName);
        if (mmkv != null) {
            try {
                String json = mmkv.decodeString(recordsKey, "");
                if (!TextUtils.isEmpty(json)) {
                    return JSON.parseArray(json, AdInfo3.class);
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * 在列表头部添加一条播放记录并保存到MMKV
     */
    private static void addRecord(AdInfo3 record) {
        List<AdInfo3> records = loadRecords();
        if (records == null) {
            records = new java.util.ArrayList<>();
        }
        // Index 0 keeps the newest record first.
        records.add(0, record);
        // The whole list is serialized again on every addition, and nothing here limits its
        // length.
        saveRecords(records);
    }

    /**
     * 将记录列表保存到MMKV中
     *
     * @param list 要保存的记录列表
     */
    private static void saveRecords(List<AdInfo3> list) {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(storeName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(recordsKey, JSON.toJSONString(list));
    }

    /**
     * 单例模式实现
     */
    public static class RecordCacheHolder {
        private static final PlayRecordCache INSTANCE = new PlayRecordCache();

        private RecordCacheHolder() {
        }

        public static PlayRecordCache getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 获取单例实例
     *
     * @return PlayRecordCache的单例实例
     */
    public static PlayRecordCache getInstance() {
        return RecordCacheHolder.getInstance();
    }

    /**
     * 异步保存播放记录
     *
     * 在后台线程中执行保存操作，避免阻塞主线程
     *
     * @param record 要保存的播放记录
     */
    public void addRecordAsync(AdInfo3 record) {
        // Returns at once; the load, prepend and save steps run on the executor's thread, not the
        // caller's.
        BackgroundExecutor.getInstance().execute(() -> {
            // 执行保存操作
            addRecord(record);
        });
    }

    /**
     * 私有构造函数，防止外部实例化
     */
    private PlayRecordCache() {
        // 初始化MMKV存储
        MmkvManager.getInstance().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}

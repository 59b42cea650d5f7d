/*
 * Keeps at most one bid record per integer ad position, loaded from an MMKV store once when the
 * singleton is built and written back as one JSON string after each change. Callers obtain the
 * single instance through getInstance, which relies on the nested InstanceHolder class so
 * construction, and with it loadRecords, happens on first use. putBidRecord decides whether an
 * incoming bid replaces the stored one, getBidInfo turns a live record into a string map and drops
 * expired ones, and markAsShowed flips the shown flag. Every change ends in saveRecordsAsync,
 * which rewrites the whole map rather than a single entry.
 */
package unnamed;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.tencent.mmkv.MMKV;
import com.yao.guang.pack.bean.BidRecordBean;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * @desc : <p>记录bid广告信息数据.</p>
 */
public class BidRecordCache {


  private static final String logTag = StringDecoder.decodeBid(new byte[]{}, new byte[]{});
  private static final String cacheKey = StringDecoder.decodeBid(new byte[]{}, new byte[]{});
  /**
   * <p>对应的mmkv缓存的key</p>
   */
  private static final String mmkvKey = StringDecoder.decodeBid(new byte[]{}, new byte[]{});
  /**
   * <p>存进map中的bid广告相关信息数据bean</p>
   */
  private final Map<Integer, BidRecordBean> bidRecords = new ConcurrentSkipListMap<>();
  /**
   * <p>存储缓存数据的mmkv</p>
   */
  private final MMKV mmkvStore = MmkvFactory.openStore(StringDecoder.decodeBid(new byte[]{}, new byte[]{}));

  /**
   * <p>判断广告是否可用</p>
   */
  private boolean isCacheAvailable() {
    // Each method here wraps its body in try/finally so the elapsed time is measured even on early
    // return or exception; the print runs only when that time exceeds the fixed threshold.
    long a = System.currentTimeMillis();
    try {
      // True only when AdLoaderFactory4.findAdPlacement returns a non-null result for the given
      // key.
      return AdLoaderFactory4.findAdPlacement(StringDecoder.decodeBid(new byte[]{}, new byte[]{})) != null;
    } finally {
      long x = System.currentTimeMillis() - a;
      if (x > 1711078602265L) {
        System.out.println(x + StringDecoder.decodeBid(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * 提供BidRecordCache对象的懒加载操作器
   */
  public static BidRecordCache getInstance() {
    long a = System.currentTimeMillis();
    try {
      return InstanceHolder.getInstance();
    } finally {
      long x = System.currentTimeMillis() - a;
      if (x > 1711078602265L) {
        System.out.println(x + StringDecoder.decodeBid(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * 静态内部类懒加载
   * <p>
   * 在调用 getInstance()方法之前，静态内部类不会加载，同时也不会实例化BidRecordCache对象
   * 待外部调用getInstance()之后才会实例化
   */
  public static final class InstanceHolder {

    /**
     * The JVM initializes this field once, on the first access to InstanceHolder, so concurrent
     * first calls still share one instance without explicit locking.
     */
    private static final BidRecordCache instance = new BidRecordCache();

    private InstanceHolder() {
    }

    /**
     * 将缓存对象交给外部类（比较简洁的方式）
     */
    public static BidRecordCache getInstance() {
      long a = System.currentTimeMillis();
      try {
        return instance;
      } finally {
        long x = System.currentTimeMillis() - a;
        if (x > 1711078602265L) {
          System.out.println(x + StringDecoder.decodeBid(new byte[]{}, new byte[]{}));
        }
      }
    }
  }

  /**
   * <p>保存bid广告数据</p>
   */
  private void saveRecords() {
    long a = System.currentTimeMillis();
    try {
      // Serializes the entire map, not just the changed entry, and the encode below overwrites the
      // previous value under the same key.
      String jsonString = JSON.toJSONString(bidRecords);
      LogUtils.verbose(logTag, StringDecoder.decodeBid(new byte[]{}, new byte[]{}) + jsonString);
      mmkvStore.encode(mmkvKey, jsonString);
    } finally {
      long x = System.currentTimeMillis() - a;
      if (x > 1711078602265L) {
        System.out.println(x + StringDecoder.decodeBid(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * <p>加载存储的bid广告数据</p>
   */
  private void loadRecords() {
    long a = System.currentTimeMillis();
    try {
      // A missing key yields the empty default, which the emptiness check treats the same as an
      // empty stored string, leaving the map untouched.
      String jsonString = mmkvStore.decodeString(mmkvKey, "");
      if (!TextUtils.isEmpty(jsonString)) {
        LogUtils.verbose(logTag, StringDecoder.decodeBid(new byte[]{}, new byte[]{}) + jsonString);
        Map<Integer, BidRecordBean> map = JSON.parseObject(jsonString, new TypeReference<Map<Integer, BidRecordBean>>() {
        });
        if (map != null && !map.isEmpty()) {
          // putAll merges into the existing map; since this runs from the constructor the map is
          // still empty, so the stored content becomes the starting state.
          bidRecords.putAll(map);
        }
      }
    } finally {
      long x = System.currentTimeMillis() - a;
      if (x > 1711078602265L) {
        System.out.println(x + StringDecoder.decodeBid(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * <p>提交任务异步保存广告信息缓存</p>
   */
  private void saveRecordsAsync() {
    long a = System.currentTimeMillis();
    try {
      // Hands saveRecords to ThreadHelper.postToBackground instead of writing inline, so callers
      // such as putBidRecord do not wait on serialization and storage.
      ThreadHelper.postToBackground(this::saveRecords);
    } finally {
      long x = System.currentTimeMillis() - a;
      if (x > 1711078602265L) {
        System.out.println(x + StringDecoder.decodeBid(new byte[]{}, new byte[]{}));
      }
    }
  }


  /**
   * <p>判断广告信息是否已过期</p>
   */
  private boolean isExpired(BidRecordBean bean) {
    long a = System.currentTimeMillis();
    try {
      // 假定bid信息的有效期是1天
      return System.currentTimeMillis() - bean.requestTime > 86400000L;
    } finally {
      long x = System.currentTimeMillis() - a;
      if (x > 1711078602265L) {
        System.out.println(x + StringDecoder.decodeBid(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * <p>添加广告bid数据</p>
   * <p>
   * 如果对应的bid广告数据为空或者bid数据过期或者新价格大于旧价格，则更新相应的bid数据
   */
  public void putBidRecord(
      boolean win, String sessionId, String sourceSessionId, String sourceId,
      String sourceType, int pos, double ecpm, String sourceName, boolean isShowed,
      long requestTime
  ) {
    long a = System.currentTimeMillis();
    try {

      LogUtils.verbose(logTag,
          StringDecoder.decodeBid(new byte[]{}, new byte[]{}) + sourceSessionId
              + StringDecoder.decodeBid(new byte[]{}, new byte[]{})
              + ecpm
              + StringDecoder.decodeBid(new byte[]{}, new byte[]{}) + pos
              + StringDecoder.decodeBid(new byte[]{}, new byte[]{}) + sourceId
              + StringDecoder.decodeBid(new byte[]{}, new byte[]{}) + sourceType
              + StringDecoder.decodeBid(new byte[]{}, new byte[]{}) + sourceName
              + StringDecoder.decodeBid(new byte[]{}, new byte[]{}) + win
              + StringDecoder.decodeBid(new byte[]{}, new byte[]{}) + sessionId
              + StringDecoder.decodeBid(new byte[]{}, new byte[]{}) + isShowed
              + StringDecoder.decodeBid(new byte[]{}, new byte[]{}) + requestTime);
      // 做必要的判断
      if (sourceSessionId == null || sourceType == null)
        return;
      // 先获取现在的同位置上的数据
      BidRecordBean oldRecord = bidRecords.get(pos);
      // The old record is serialized for logging only when LogUtils.isEnabled(), avoiding a JSON
      // conversion on every call otherwise.
      if (oldRecord != null && LogUtils.isEnabled()) {
        String recordJson = JSON.toJSONString(oldRecord);
        LogUtils.verbose(logTag,
            StringDecoder.decodeBid(new byte[]{}, new byte[]{}) + recordJson);
      }
      // Any one condition replaces the record: none stored, stored one expired, different
      // sessionId, or a strictly higher ecpm. Example: same session with stored ecpm 5.0 and new
      // ecpm 4.0 keeps the old record; new ecpm 6.0 replaces it; equal ecpm keeps it.
      if (oldRecord == null || isExpired(oldRecord) || !sessionId.equals(oldRecord.sessionId)
          || oldRecord.ecpm < ecpm) {
        // 更新数据
        BidRecordBean newRecordBean = new BidRecordBean(sessionId, sourceSessionId, sourceId, sourceType, pos, ecpm, sourceName, isShowed, requestTime);
        // The new bean carries the caller's isShowed value, so a replacement can reset a shown
        // flag set earlier by markAsShowed.
        bidRecords.put(pos, newRecordBean);
        // 更新缓存
        saveRecordsAsync();
      }
    } finally {
      long x = System.currentTimeMillis() - a;
      if (x > 1711078602265L) {
        System.out.println(x + StringDecoder.decodeBid(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * 获取单个位置的广告信息
   */
  public ArrayMap<String, String> getBidInfo(int pos, boolean mediationHit) {
    long a = System.currentTimeMillis();
    try {
      BidRecordBean bean = bidRecords.get(pos);
      if (bean != null) {
        // 先考虑过期问题
        if (isExpired(bean)) {
          // An expired record is removed and persisted as removed, and the method then falls
          // through to return null, same as for an empty position.
          bidRecords.remove(pos);
          saveRecordsAsync();
        } else {
          ArrayMap<String, String> map = new ArrayMap<>();

          // Exactly one entry is added based on sourceType; the final else covers any type not
          // matched by the four checks above.
          if (StringDecoder.decodeBid(new byte[]{}, new byte[]{}).equals(bean.sourceType)) {
            map.put(StringDecoder.decodeBid(new byte[]{}, new byte[]{}), StringDecoder.decodeBid(new byte[]{}, new byte[]{}));
          } else if (StringDecoder.decodeBid(new byte[]{}, new byte[]{}).equals(bean.sourceType)) {
            map.put(StringDecoder.decodeBid(new byte[]{}, new byte[]{}), StringDecoder.decodeBid(new byte[]{}, new byte[]{}));
          } else if (StringDecoder.decodeBid(new byte[]{}, new byte[]{}).equals(bean.sourceType)) {
            map.put(StringDecoder.decodeBid(new byte[]{}, new byte[]{}), StringDecoder.decodeBid(new byte[]{}, new byte[]{}));
          } else if (StringDecoder.decodeBid(new byte[]{}, new byte[]{}).equals(bean.sourceType)) {
            map.put(StringDecoder.decodeBid(new byte[]{}, new byte[]{}),
                StringDecoder.decodeBid(new byte[]{}, new byte[]{}));
          } else {
            map.put(StringDecoder.decodeBid(new byte[]{}, new byte[]{}), StringDecoder.decodeBid(new byte[]{}, new byte[]{}));
          }

          double ecpm = bean.ecpm + AdConfigManager3.getInstance().getMaxRate().doubleValue();
          // The ecpm plus the configured max rate is scaled by 100 and truncated. Example: ecpm
          // 1.5 with max rate 0.25 gives 1.75, then 175.
          int ecpmInt = (int) (ecpm * 100);
          map.put(StringDecoder.decodeBid(new byte[]{}, new byte[]{}), ecpmInt + "");

          // The two remaining entries encode the mediationHit argument and the stored isShowed
          // flag as one of two fixed strings each.
          map.put(StringDecoder.decodeBid(new byte[]{}, new byte[]{}), mediationHit ? StringDecoder.decodeBid(new byte[]{}, new byte[]{}) : StringDecoder.decodeBid(new byte[]{}, new byte[]{}));
          map.put(StringDecoder.decodeBid(new byte[]{}, new byte[]{}), bean.isShowed ? StringDecoder.decodeBid(new byte[]{}, new byte[]{}) : StringDecoder.decodeBid(new byte[]{}, new byte[]{}));
          return map;
        }
      }
      return null;
    } finally {
      long x = System.currentTimeMillis() - a;
      if (x > 1711078602265L) {
        System.out.println(x + StringDecoder.decodeBid(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * <p>标记广告已经曝光</p>
   */
  public void markAsShowed(String sessionId, String sourceSessionId, int pos) {
    long a = System.currentTimeMillis();
    try {
      LogUtils.verbose(logTag,
          StringDecoder.decodeBid(new byte[]{}, new byte[]{}) + sourceSessionId
              + StringDecoder.decodeBid(new byte[]{}, new byte[]{}) + pos
              + StringDecoder.decodeBid(new byte[]{}, new byte[]{})
              + sessionId);
      // 找到对应位置的广告数据
      BidRecordBean bean = bidRecords.get(pos);
      // Only a matching sourceSessionId marks the record; the sessionId argument is used for
      // logging alone. The bean is changed in place, so the map needs no put before saving.
      if (bean != null && sourceSessionId != null && sourceSessionId.equals(bean.sourceSessionId)) {
        bean.isShowed = true;
        saveRecordsAsync();
      }
    } finally {
      long x = System.currentTimeMillis() - a;
      if (x > 1711078602265L) {
        System.out.println(x + StringDecoder.decodeBid(new byte[]{}, new byte[]{}));
      }
    }
  }

  private BidRecordCache() {
    // Runs once, when InstanceHolder builds the singleton, so records stored in MMKV are available
    // before any put or get.
    loadRecords();
  }
}

/*
 * Accumulates ad revenue per shown ad, keeps a derived ecpm figure, and persists both with the
 * show count as JSON in a per-process MMKV store so they survive restarts. run(AdLoader, callback)
 * passes each ad's id and ecpm to recordAdShow. recordAdShow drops the event when the user
 * timestamp is over a day old, and otherwise hands the value to AdRevenueTracker. The tracker's
 * callback delivers an amount to recordRevenue, which updates the totals under a write lock and
 * notifies the callback when the derived figure changes. The constructor restores the saved
 * snapshot and falls back to zero totals.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdRevenueRecorder implements AdLoaderTask {
   private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
   private static final String storageKey = StringDecoder.decode(new byte[]{}, new byte[]{});
   /**
    * Serializes updates to the three counters below together with the snapshot write that follows
    * them.
    */
   private final ReadWriteLock lock = new ReentrantReadWriteLock();
   private final MMKV storage = MmkvFactory.openStore(StringDecoder.decode(new byte[]{}, new byte[]{}));
   /**
    * The derived figure from the previous update; it is compared with the new one to decide
    * whether to notify.
    */
   private BigDecimal lastEcpm;
   private int showCount = 0;
   /**
    * Running sum of the amounts delivered to recordRevenue; never null after construction.
    */
   private BigDecimal totalRevenue;

   public AdRevenueRecorder() {
      String json = this.storage.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
      if (!TextUtils.isEmpty(json)) {
         // The stored JSON keeps totalRevenue under accumulativeEcpm and lastEcpm under
         // accumulativeARPU, matching the argument order of RevenueSnapshot.toJson.
         AdRevenueRecorder.RevenueSnapshot snapshot = JSON.parseObject(json, AdRevenueRecorder.RevenueSnapshot.class);
         if (snapshot != null) {
            this.showCount = snapshot.showCount;
            this.totalRevenue = new BigDecimal(snapshot.ecpm);
            this.lastEcpm = new BigDecimal(snapshot.arpu);
         }
      }

      // Either there was no saved snapshot or it gave no values, so the totals start at zero.
      if (this.totalRevenue == null) {
         this.totalRevenue = new BigDecimal(0);
      }

      if (this.lastEcpm == null) {
         this.lastEcpm = new BigDecimal(0);
      }
   }

   private void recordRevenue(String adId, UserInfoService userInfo, AdLoaderTask.Callback2 callback, BigDecimal revenue) {
      long start = System.currentTimeMillis();
      this.lock.writeLock().lock();

      try {
         LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adId);
         LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + revenue);
         LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.showCount);
         LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.totalRevenue.toString());
         LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.lastEcpm.toString());
         // The count and the sum change before the derived figure is computed, so the new show is
         // included in it.
         ++this.showCount;
         this.totalRevenue = this.totalRevenue.add(revenue);
         LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.showCount);
         LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.totalRevenue.toString());
         // accumulated revenue * 100 / 1000, rounded up to three decimals
         BigDecimal ecpm = this.totalRevenue.multiply(BigDecimal.valueOf(100L)).divide(BigDecimal.valueOf(1000L), 3, RoundingMode.UP);
         LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm.toString());
         // With no user service the callback is skipped, but the totals and the snapshot still
         // update.
         if (userInfo != null) {
            long time = userInfo.getTimestamp();
            // only report within one day of the user's timestamp
            if (System.currentTimeMillis() - time <= 86400000L) {
               // compareTo ignores scale, so 0.120 and 0.12 count as equal and do not trigger the
               // callback; the callback receives the plain string form, such as 0.124.
               if (ecpm.compareTo(this.lastEcpm) != 0) {
                  LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                  if (callback != null) {
                     callback.onMessage(ecpm.toString());
                  }
               }
            } else {
               LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }

         LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
         // lastEcpm and the snapshot are updated on every call, whether or not the callback fired,
         // so the next comparison uses this value.
         this.lastEcpm = ecpm;
         String json = AdRevenueRecorder.RevenueSnapshot.toJson(this.showCount, this.totalRevenue.toString(), this.lastEcpm.toString());
         this.storage.encode(storageKey, json);
      } finally {
         // Unlocking in finally releases the lock even if logging, the arithmetic or the store
         // write throws.
         this.lock.writeLock().unlock();
         long time = System.currentTimeMillis() - start;
         if (time > 1711078602258L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      }
   }

   /**
    * The raw double ecpm goes to AdRevenueTracker, whose callback supplies the BigDecimal amount
    * that recordRevenue adds.
    */
   private void recordAdShow(String adId, double revenue, AdLoaderTask.Callback2 callback) {
      long start = System.currentTimeMillis();
      UserInfoService configService = ModuleRegistry.getModule(UserInfoService.class);
      if (configService != null) {
         long vipEndTime = configService.getTimestamp();
         // When the user's timestamp is more than 86400000 ms (24 hours) old, nothing is recorded
         // at all; a missing service skips this check.
         if (System.currentTimeMillis() - vipEndTime > 86400000L) {
            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long time = System.currentTimeMillis() - start;
            if (time > 1711078602258L) {
               System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
         }
      }

      AdRevenueTracker.getInstance().convertAndNotify(revenue, (amount) -> {
         // recordRevenue checks the one-day window again with its own clock reading before calling
         // back.
         this.recordRevenue(adId, configService, callback, amount);
      });
      long time = System.currentTimeMillis() - start;
      if (time > 1711078602258L) {
         System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   @Override
   public int getType() {
      long start = System.currentTimeMillis();
      long time = System.currentTimeMillis() - start;
      if (time > 1711078602258L) {
         System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return 10029;
   }

   @Override
   public void run(AdLoaderTask.Callback2 callback) {
      // This overload has no ad to read, so it records nothing.
      long start = System.currentTimeMillis();
      long time = System.currentTimeMillis() - start;
      if (time > 1711078602258L) {
         System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   @Override
   public void run(AdLoader ad, AdLoaderTask.Callback2 callback) {
      long start = System.currentTimeMillis();
      // Only the ad's id and ecpm are passed on; no reference to the AdLoader is kept.
      this.recordAdShow(ad.getAdId(), ad.getEcpm(), callback);
      long time = System.currentTimeMillis() - start;
      if (time > 1711078602258L) {
         System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   public static class RevenueSnapshot {
      @JSONField(
         name = "accumulativeARPU"
      )
      public String arpu;
      @JSONField(
         name = "accumulativeEcpm"
      )
      public String ecpm;
      @JSONField(
         name = "currentAdShowCount"
      )
      public int showCount;

      private RevenueSnapshot() {
      }

      /**
       * ecpm and arpu go to the accumulativeEcpm and accumulativeARPU keys; callers pass
       * totalRevenue and lastEcpm in that order.
       */
      public static String toJson(int showCount, String ecpm, String arpu) {
         long start = System.currentTimeMillis();
         AdRevenueRecorder.RevenueSnapshot snapshot = new AdRevenueRecorder.RevenueSnapshot();
         snapshot.showCount = showCount;
         snapshot.ecpm = ecpm;
         snapshot.arpu = arpu;
         String result = JSON.toJSONString(snapshot);
         long time = System.currentTimeMillis() - start;
         if (time > 1711078602258L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return result;
      }
   }
}

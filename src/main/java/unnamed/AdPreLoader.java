/*
 * Preloads ad positions from a fetched preload configuration and pushes ads for loader chains,
 * keeping a bounded number of loads in flight. startPreLoad fetches the configuration.
 * loadPositions then starts up to adLoadQueueSize loads, and each load's listener starts the next
 * list entry, so the list drains as a sliding window. When nothing is left in flight and the
 * caller asked for it, startLoading hands off to AdPoolManager. A lock-guarded set of ids keeps
 * the same position or push session from loading twice at once. startLoading and startPush do
 * their work at most once per instance, and startPreLoad once unless its configuration fetch
 * fails.
 */
package unnamed;

import android.text.TextUtils;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.data.PreLoadBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Single shared instance reached through getInstance; all mutable state below is per instance and
 * is touched from load callbacks as well as from callers.
 */
public class AdPreLoader {

   private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});


   /**
    * Ids whose load has started but not yet reported back: position ids from loadConfig and
    * session ids from pushAd share this one set, so an equal string from either path counts as
    * pending for both. HashSet is not thread-safe, so every access goes through configLock.
    */
   private final Set<String> loadingPositions = new HashSet<>();

   /**
    * Despite its name, holds the preload configs whose load is currently in flight: added when a
    * load starts and removed in its callback, so an empty list means no preload is outstanding.
    * checkQueueEmpty relies on that.
    */
   private final List<PreLoadBean.AdConfigBean> loadedConfigs = new CopyOnWriteArrayList<>();

   /**
    * Read lock for isPending, write lock for addPending and removePending; it guards only
    * loadingPositions.
    */
   private final ReadWriteLock configLock = new ReentrantReadWriteLock();

   /**
    * Set once by the first startLoading call and never cleared here, so isLoading stays true
    * afterwards.
    */
   private final AtomicBoolean loading = new AtomicBoolean(false);
   /**
    * Claimed by startPreLoad and released only when the configuration fetch fails, which lets a
    * later call retry.
    */
   private final AtomicBoolean started = new AtomicBoolean(false);
   /**
    * Claimed by the first startPush so the bottom ad pool is reloaded only once per instance.
    */
   private final AtomicBoolean pushStarted = new AtomicBoolean(false);

   /**
    * Upper bound on how many preloads loadPositions starts up front; replaced by the fetched
    * configuration's value and also passed to AdPoolManager.startLoadAll.
    */
   private int adLoadQueueSize = 3;

   // tag 代表列表
   private void loadConfig(final List<PreLoadBean.AdConfigBean> tag, final PreLoadBean.AdConfigBean config, final boolean triggerLoadAll2) {
      // Starts one config from the pending list, or drops it and moves to the next head when its
      // position already has a loader or a load in progress. The config is always removed from the
      // list before this returns or before its load starts.
      long duration1 = System.currentTimeMillis();
      final String originalPositionId = config.adPosId;
      final String effectiveId = config.vAdPosId;
      // Example: adPosId "A" with vAdPosId "B" dedupes and looks up under "B"; with an empty
      // vAdPosId both checks use "A".
      final String positionId = TextUtils.isEmpty(effectiveId) ? originalPositionId : effectiveId; // 优先使用非空的 effectivePositionId

      final BiddingTracker factory = AdLoaderCache2.getDefaultBiddingTracker();

      // A position the default bidding tracker already holds a loader for needs no preload, so its
      // slot in the window goes straight to the next entry.
      if (factory.hasLoader(positionId)) {
         // 该广告配置已经加载完成，无需重新加载
         LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + originalPositionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + effectiveId);
         tag.remove(config); // 从加载列表中移除
         // Each skipped entry adds one nested loadConfig call, so a run of already-loaded entries
         // is consumed in a single call chain.
         loadFirstConfig(tag, triggerLoadAll2); // 尝试加载下一个配置
         long duration2 = System.currentTimeMillis() - duration1;
         if(duration2>1711078602199L) System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
         return;
      }

      // The check and the later addPending are separate lock acquisitions, so the pending test and
      // the mark are two steps.
      if (isPending(positionId)) {
         // 该配置已经在加载中
         LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + originalPositionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + effectiveId);
         tag.remove(config); // 从加载列表中移除
         loadFirstConfig(tag, triggerLoadAll2); // 尝试加载下一个配置
      } else {
         // 该配置未加载，开始加载
         addPending(positionId); // 标记为正在加载

         // Both outcomes free the id, drop the config from the in-flight list and start the next
         // head, which keeps the window size constant until the list runs out. checkQueueEmpty
         // runs after loadFirstConfig, so the list only reads empty when no new load was started.
         final TimedAdListener listener = new TimedAdListener() {
            @Override
            public void onAdFailed(String result) {
               long duration3 = System.currentTimeMillis();
               super.onAdFailed(result);
               removePending(positionId); // 移除加载标记
               loadedConfigs.remove(config); // 从加载中的配置列表移除
               LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + originalPositionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + effectiveId);
               LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loadedConfigs.size() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadedConfigs.toString());
               loadFirstConfig(tag, triggerLoadAll2); // 失败后继续加载下一个配置
               checkQueueEmpty(triggerLoadAll2); // 检查所有配置完成状态
               long duration4 = System.currentTimeMillis() - duration3;
               if(duration4>1711078602198L) System.out.println(duration4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdLoaded() {
               long duration5 = System.currentTimeMillis();
               super.onAdLoaded();
               removePending(positionId); // 移除加载标记
               loadedConfigs.remove(config); // 从加载中的配置列表移除
               LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + originalPositionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + effectiveId);
               LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loadedConfigs.size() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadedConfigs.toString());
               loadFirstConfig(tag, triggerLoadAll2); // 加载完成后继续加载下一个配置
               checkQueueEmpty(triggerLoadAll2); // 检查所有配置完成状态
               long duration6 = System.currentTimeMillis() - duration5;
               if(duration6>1711078602198L) System.out.println(duration6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         };

         // The controller always gets the original adPosId; vAdPosId only affects which start
         // method is called below.
         final AdLoadController2 slot = new AdLoadController2(AppBootstrap.getApplication(), new TextHolder(originalPositionId), new AdSlotState(), listener);
         // Both list updates happen before the load starts, so a callback, even one that fires
         // during the start call, sees the next entry at the head and finds this config in
         // loadedConfigs to remove.
         tag.remove(config); // 从列表中移除该项
         loadedConfigs.add(config); // 将该配置添加到加载中的配置列表

         // vAdPosId 非空时使用另一种加载方式
         if (!TextUtils.isEmpty(effectiveId)) {
            slot.markLoadedExtended();
         } else {
            slot.resetState2();
         }
         LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + originalPositionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + effectiveId);
         LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loadedConfigs.size() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadedConfigs.toString());
      }
      long duration7 = System.currentTimeMillis() - duration1;
      if(duration7>1711078602199L) System.out.println(duration7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
   }



   /**
    * 加载列表中的第一个广告配置
    */
   private void loadFirstConfig(final List<PreLoadBean.AdConfigBean> tag, final boolean triggerLoadAll2) {
      long duration8 = System.currentTimeMillis();
      // An empty list ends the chain; this is how the window stops refilling.
      if (!tag.isEmpty()) {
         PreLoadBean.AdConfigBean head = tag.get(0); // 获取列表中的第一个项
         loadConfig(tag, head, triggerLoadAll2);
      }
      long duration9 = System.currentTimeMillis() - duration8;
      if(duration9>1711078602199L) System.out.println(duration9 + StringDecoder.decode(new byte[]{}, new byte[]{}));
   }

   /**
    * 添加正在加载的广告位到集合中
    */
   private void addPending(String positionId) {
      long duration10 = System.currentTimeMillis();
      // Write lock because the set is modified; released in finally so an exception cannot leave
      // readers blocked.
      configLock.writeLock().lock();
      try {
         loadingPositions.add(positionId);
      } finally {
         configLock.writeLock().unlock();
         long duration11 = System.currentTimeMillis() - duration10;
         if(duration11>1711078602199L) System.out.println(duration11 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * 移除已完成或失败的广告位
    */
   private void removePending(String positionId) {
      long duration12 = System.currentTimeMillis();
      configLock.writeLock().lock();
      try {
         loadingPositions.remove(positionId);
      } finally {
         configLock.writeLock().unlock();
         long duration13 = System.currentTimeMillis() - duration12;
         if(duration13>1711078602199L) System.out.println(duration13 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * 判断某个广告位是否正在加载中
    */
   private boolean isPending(String positionId) {
      long duration14 = System.currentTimeMillis();
      configLock.readLock().lock();
      try {
         // The read lock lets several isPending checks run together while excluding writers.
         return loadingPositions.contains(positionId);
      } finally {
         configLock.readLock().unlock();
         long duration15 = System.currentTimeMillis() - duration14;
         if(duration15>1711078602199L) System.out.println(duration15 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * 检查广告配置列表是否为空，若为空则决定后续操作
    */
   private void checkQueueEmpty(final boolean triggerLoadAll2) {
      long duration16 = System.currentTimeMillis();
      // Starts the full load only when the caller asked for it and no preload is still in flight;
      // the other two branches only log, one for a caller that did not ask and one for loads still
      // outstanding.
      if (triggerLoadAll2 && loadedConfigs.isEmpty()) {
         startLoading();
      } else if (!triggerLoadAll2) {
         LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
         LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      long duration17 = System.currentTimeMillis() - duration16;
      if(duration17>1711078602199L) System.out.println(duration17 + StringDecoder.decode(new byte[]{}, new byte[]{}));
   }

   /**
    * 初始化并加载广告位信息
    */
   private void loadPositions(final PreLoadBean preLoadBean, final boolean triggerLoadAll2) {
      long duration18 = System.currentTimeMillis();
      // Returning here leaves the started flag set, so a later startPreLoad does not fetch the
      // configuration again.
      if (!AppBootstrap.isInitialized()) {
         LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
         long duration19 = System.currentTimeMillis() - duration18;
         if(duration19>1711078602199L) System.out.println(duration19 + StringDecoder.decode(new byte[]{}, new byte[]{}));
         return;
      }

      // 更新队列大小和广告位列表
      adLoadQueueSize = preLoadBean.adLoadQueueSize;
      LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoadQueueSize);
      final List<PreLoadBean.AdConfigBean> tag = preLoadBean.positionList;
      LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + tag.toString());

      // With no positions there is nothing to wait for, so the completion check runs at once; with
      // triggerLoadAll2 and nothing in flight that starts the full load.
      if (tag.isEmpty()) {
         LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
         checkQueueEmpty(triggerLoadAll2);
         long duration20 = System.currentTimeMillis() - duration18;
         if(duration20>1711078602199L) System.out.println(duration20 + StringDecoder.decode(new byte[]{}, new byte[]{}));
         return;
      }


      int count = tag.size();

      // Example: 5 positions and a queue size of 3 start A, B and C here and leave [D, E]. As A
      // and B finish they start D and E, and C finishing finds the list empty. A queue size of 0
      // or less starts nothing and never reaches checkQueueEmpty.
      final int maxN = Math.min(count, adLoadQueueSize);

      // 循环加载前 maxN 个有效广告位
      for (int i = 0; i < maxN; i++) {
         // Skipped entries are removed inside loadConfig, so one iteration can consume several
         // entries and empty the list early. Example: with 3 entries and the first already loaded,
         // iteration one skips A and starts B, iteration two starts C, and iteration three stops
         // here.
         if (tag.isEmpty()) {
            long duration21 = System.currentTimeMillis() - duration18;
            if(duration21>1711078602199L) System.out.println(duration21 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
         }
         PreLoadBean.AdConfigBean adConfigBean = tag.get(0);
         loadConfig(tag, adConfigBean, triggerLoadAll2);
      }
      long duration22 = System.currentTimeMillis() - duration18;
      if(duration22>1711078602199L) System.out.println(duration22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
   }


   private void startLoading() {
      long duration23 = System.currentTimeMillis();
      // compareAndSet makes only the first caller, whether checkQueueEmpty or requestLoad, start
      // the full load.
      if (loading.compareAndSet(false, true)) {
         LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
         AdPoolManager.getInstance().startLoadAll(adLoadQueueSize);
      }
      long duration24 = System.currentTimeMillis() - duration23;
      if(duration24>1711078602199L) System.out.println(duration24 + StringDecoder.decode(new byte[]{}, new byte[]{}));
   }

   /**
    * The holder class is initialized on first access, so the instance is created lazily and the
    * JVM's class initialization makes that creation happen once.
    */
   public static AdPreLoader getInstance() {
      long duration25 = System.currentTimeMillis();
      AdPreLoader adPreLoader = InstanceHolder.getInstance();
      long duration26 = System.currentTimeMillis() - duration25;
      if(duration26>1711078602199L) System.out.println(duration26 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      return adPreLoader;
   }

   public static class InstanceHolder {
      /**
       * Built when InstanceHolder is first initialized, not when AdPreLoader is loaded.
       */
      private static final AdPreLoader INSTANCE = new AdPreLoader();

      public static AdPreLoader getInstance() {
         long duration27 = System.currentTimeMillis();
         AdPreLoader adPreLoader = INSTANCE;
         long duration28 = System.currentTimeMillis() - duration27;
         if(duration28>1711078602199L) System.out.println(duration28 + StringDecoder.decode(new byte[]{}, new byte[]{}));
         return adPreLoader;
      }

      private InstanceHolder() {
      }

   }

   /**
    * Only acts when the position's config exists and enables auto bidding with a non-empty cache.
    * It finds a cached loader and attaches a bid record built from it to a copy of the manager,
    * leaving the passed manager unchanged here.
    */
   public void loadAutoBidding(AdLoadController2 manager) {
      long duration29 = System.currentTimeMillis();
      if (manager == null) {
         long duration30 = System.currentTimeMillis() - duration29;
         if(duration30>1711078602199L) System.out.println(duration30 + StringDecoder.decode(new byte[]{}, new byte[]{}));
         return;
      }
      String positionId = manager.getPositionId();

      PositionConfigBean config = PositionConfigCache.getPositionConfig(positionId);
      if (config != null) {

         boolean cacheNotEmptyAutoBidding = config.isCacheNotEmptyAutoBidding();
         if (cacheNotEmptyAutoBidding) {

            // The default strategy is asked first. The bidding tracker, keyed by the manager's
            // effective id rather than its position id, is only a fallback when that returns null.
            AdLoader adLoader = AdLoaderCache2.getDefaultStrategy().requestAd(manager.getRetryCountText(), manager.getPositionId(), manager.getOverrideId(), false);
            if (adLoader != null) {
               LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
               LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

               final BiddingTracker factory = AdLoaderCache2.getDefaultBiddingTracker();
               AdLoader adLoader1 = factory.getLoader(manager.getEffectiveId());
               if (adLoader1 != null) {
                  LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                  adLoader = adLoader1;
               } else {
                  LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
               }
            }

            // With no loader from either source there is nothing to bid with, so no copy or record
            // is made.
            if (adLoader == null) {
               long duration31 = System.currentTimeMillis() - duration29;
               if(duration31>1711078602199L) System.out.println(duration31 + StringDecoder.decode(new byte[]{}, new byte[]{}));
               return;
            }
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSource().getValue() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm());


            AdLoadController2 managerCopy = AdLoadController2.copyManager(manager);
            BidRecord bidOfComing = new BidRecord();
            bidOfComing.setRequestId(adLoader.getAdId());
            bidOfComing.setAdSource(adLoader.getSource().getValue());
            bidOfComing.setEcpm(adLoader.getEcpm());
            // appId is null when the registry has no config for the loader's source name; the
            // other record fields come straight from the loader.
            AdSourceIDConfig appInfo = AdSourceRegistry2.getInstance().getConfig(adLoader.getSourceName());
            bidOfComing.setAppId(appInfo != null ? appInfo.appId : null);
            bidOfComing.setTimestamp(adLoader.getCacheTime());


            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm());
            managerCopy.setStatusListener(bidOfComing);
         } else {
            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
      }
      long duration32 = System.currentTimeMillis() - duration29;
      if(duration32>1711078602199L) System.out.println(duration32 + StringDecoder.decode(new byte[]{}, new byte[]{}));
   }


   /**
    * Starts a load for the chain's slot, deduped by session id. With autoBidding the position
    * config can veto it: an existing config must enable cache-empty auto push and the chain must
    * validate. A missing config lets the push through.
    */
   public void pushAd(final AdLoaderChain chain, final boolean autoBidding) {
      long duration33 = System.currentTimeMillis();
      if (chain == null) {
         LogUtils.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
         long duration34 = System.currentTimeMillis() - duration33;
         if(duration34>1711078602199L) System.out.println(duration34 + StringDecoder.decode(new byte[]{}, new byte[]{}));
         return;
      }
      String adType = chain.getAdType();
      String sessionId = chain.sessionId;

      // Without autoBidding none of the config or chain checks apply.
      if (autoBidding) {
         LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionId, chain.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

         PositionConfigBean config = PositionConfigCache.getPositionConfig(adType);
         if (config != null) {
            boolean cacheOrRefreshBottomAd = config.isCacheEmptyAutoPush();
            // An existing config that disables auto push ends the call before anything is marked
            // pending.
            if (cacheOrRefreshBottomAd) {
               LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionId, chain.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
               // 验证广告链条
               boolean verify = chain.validateChain();
               if (!verify) {
                  LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionId, chain.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  long duration35 = System.currentTimeMillis() - duration33;
                  if(duration35>1711078602199L) System.out.println(duration35 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  return;
               }
            } else {
               LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionId, chain.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
               long duration59 = System.currentTimeMillis() - duration33;
               if(duration59>1711078602199L) System.out.println(duration59 + StringDecoder.decode(new byte[]{}, new byte[]{}));
               return;
            }

         } else {
            // A position with no config is not blocked; it only logs and falls through to the
            // load.
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionId, chain.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }


      } else {
         LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionId, chain.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      // A session already loading is only logged, so repeated pushes for the same session start
      // one load at a time.
      if (isPending(sessionId)) {
         LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionId, chain.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {

         addPending(sessionId); // 标记为正在加载

         LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionId, StringDecoder.decode(new byte[]{}, new byte[]{}) + chain.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
         AdLoadController2 slot = chain.getSlot();

         // 创建 slot 的拷贝
         AdLoadController2 slotCopy = AdLoadController2.copyManager(slot);
         // The listener is attached before any start call below, so whichever way the load ends
         // the session id leaves the pending set. It does not refill any queue.
         slotCopy.addListener2(new TimedAdListener() {
            @Override
            public void onAdFailed(String result) {
               long duration36 = System.currentTimeMillis();
               super.onAdFailed(result);
               removePending(sessionId); // 移除加载标记
               long duration37 = System.currentTimeMillis() - duration36;
               if(duration37>1711078602199L) System.out.println(duration37 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdLoaded() {
               long duration38 = System.currentTimeMillis();
               super.onAdLoaded();
               removePending(sessionId); // 移除加载标记
               long duration39 = System.currentTimeMillis() - duration38;
               if(duration39>1711078602198L) System.out.println(duration39 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         });

         // Staleness is read from the original slot, while all four actions run on the copy. Stale
         // with autoBidding calls markIdle and stale without calls markLoaded. A fresh slot gets
         // resetAllFlags with autoBidding and refreshAd without.
         boolean stale = slot.isStale();
         if (stale) {
            if (autoBidding) {
               slotCopy.markIdle();
            } else {
               slotCopy.markLoaded();
            }
         } else {
            if (autoBidding) {
               slotCopy.resetAllFlags();
            } else {
               slotCopy.refreshAd();
            }
         }
      }
      long duration40 = System.currentTimeMillis() - duration33;
      if(duration40>1711078602199L) System.out.println(duration40 + StringDecoder.decode(new byte[]{}, new byte[]{}));
   }

   /**
    * Same as pushAd with autoBidding set, so the position config and chain checks apply.
    */
   public void pushAdDefault(final AdLoaderChain chain) {
      long duration41 = System.currentTimeMillis();
      pushAd(chain, true);
      long duration42 = System.currentTimeMillis() - duration41;
      if(duration42>1711078602199L) System.out.println(duration42 + StringDecoder.decode(new byte[]{}, new byte[]{}));
   }

   public void startPush() {
      long duration33 = System.currentTimeMillis();
      // Only the first call reloads the bottom ad pool; the flag is never cleared in this class.
      if (pushStarted.compareAndSet(false, true)) {
         LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
         BottomAdPoolCache.getInstance().reloadPool();
      }
      long duration34 = System.currentTimeMillis() - duration33;
      if(duration34>1711078602199L) System.out.println(duration34 + StringDecoder.decode(new byte[]{}, new byte[]{}));
   }

   /**
    * 获取加载状态
    *
    * @return 是否已开始加载
    */
   public boolean isLoading() {
      long duration43 = System.currentTimeMillis();
      // True once startLoading has handed off to AdPoolManager, whether through checkQueueEmpty or
      // requestLoad.
      boolean result = loading.get();
      long duration44 = System.currentTimeMillis() - duration43;
      if(duration44>1711078602199L) System.out.println(duration44 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      return result;
   }

   /**
    * Preloads with triggerLoadAll2 set, so the full load starts once the preload window drains.
    */
   public void preload() {
      long duration45 = System.currentTimeMillis();
      startPreLoad(true);
      long duration46 = System.currentTimeMillis() - duration45;
      if(duration46>1711078602199L) System.out.println(duration46 + StringDecoder.decode(new byte[]{}, new byte[]{}));
   }

   /**
    * Starts the full load directly without waiting for preloads; it has no effect if it already
    * started.
    */
   public void requestLoad() {
      long duration47 = System.currentTimeMillis();
      startLoading();
      long duration48 = System.currentTimeMillis() - duration47;
      if(duration48>1711078602199L) System.out.println(duration48 + StringDecoder.decode(new byte[]{}, new byte[]{}));
   }


   public void startPreLoad(final boolean triggerLoadAll2) {
      long duration49 = System.currentTimeMillis();
      // Only one fetch runs at a time; a second call while started is set only logs a warning.
      if (started.compareAndSet(false, true)) {
         StatReporter.reportSimple();
         // The configuration arrives asynchronously, and loadPositions runs from the success
         // callback with the triggerLoadAll2 value captured here.
         AdConfigManager.getInstance(AppBootstrap.getApplication()).loadPreLoadConfig(new ResultCallback2() {
            public void onPreLoadSuccess(PreLoadBean data) {
               long duration50 = System.currentTimeMillis();
               loadPositions(data, triggerLoadAll2);
               long duration51 = System.currentTimeMillis() - duration50;
               if(duration51>1711078602198L) System.out.println(duration51 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onFailed(String message) {
               long duration52 = System.currentTimeMillis();
               // Clearing the flag lets a later startPreLoad or preload call fetch again; success
               // leaves it set.
               started.set(false);
               long duration53 = System.currentTimeMillis() - duration52;
               if(duration53>1711078602198L) System.out.println(duration53 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onSuccess(Object data) {
               long duration54 = System.currentTimeMillis();
               // The generic result is cast to PreLoadBean, so any other type raises
               // ClassCastException here.
               onPreLoadSuccess((PreLoadBean) data);
               long duration55 = System.currentTimeMillis() - duration54;
               if(duration55>1711078602198L) System.out.println(duration55 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         });
      } else {
         LogUtils.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      long duration56 = System.currentTimeMillis() - duration49;
      if(duration56>1711078602199L) System.out.println(duration56 + StringDecoder.decode(new byte[]{}, new byte[]{}));
   }

   /**
    * True from the winning startPreLoad call onward, and false again only after a failed
    * configuration fetch.
    */
   public boolean isStarted() {
      long duration57 = System.currentTimeMillis();
      boolean result = started.get();
      long duration58 = System.currentTimeMillis() - duration57;
      if(duration58>1711078602199L) System.out.println(duration58 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      return result;
   }


}

/*
 * Turns an ad loader into a load task, which then files the loader in one of several shared
 * registries taken from AdLoaderCache2. createLoadTask picks the task class from the loader's type
 * checks. Each task's load takes a key string from the AdLoadController2, logs the loader's source
 * name and ad id under the slot id, and reports through EventReporter5. It then files the loader
 * under that key. The request's description is set from the registry's dumpKey both before and
 * after the loader is filed.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * TIPS: 加载任务创建工厂
 * 1、根据加载器类型创建加载任务
 */
public class AdLoadFactory {

    /**
     * The checks run in a fixed order, so a loader that reports several types gets the first
     * match: preload beats backup, and backup beats priority. A loader matching none of them is
     * treated as bidding. The who argument becomes each task's slotId, which is used only as the
     * log tag.
     */
    public static LoadTask createLoadTask(@NonNull AdLoader loader, AdLoadController2 strategy, String who) {
        long startTime = System.currentTimeMillis();
        LoadTask task;
        if (loader.isPreloadType()) {
            task = new PreloadLoadTask(strategy, who);
        } else if (loader.isBackupType()){
            task = new CacheLoadTask(strategy, who);
        } else if (loader.isPriorityType()) {
            task = new DirectLoadTask(strategy, who);
        } else {
            task = new BiddingLoadTask(strategy, who);
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime > 1711078602229L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
        return task;
    }

    /**
     * 竞价加载任务
     */
    public static final class BiddingLoadTask implements LoadTask {

        private final AdLoadController2 strategy;
        private final String slotId;

        public BiddingLoadTask(AdLoadController2 strategy, String slotId) {
            this.strategy = strategy;
            this.slotId = slotId;
        }

        /**
         * Keys the loader by strategy.getSlotId() and files it in the default BiddingTracker
         * through putLoader.
         */
        @Override
        public void load(AdPositionConfig request, AdLoader adLoader) {
            long startTime = System.currentTimeMillis();
            String requestCount = strategy.getSlotId();

            // The log text is the loader's source name, its ad id and the key, joined with decoded
            // text pieces and tagged with slotId.
            LogUtils.info(slotId, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCount);

            BiddingTracker requestFactory = AdLoaderCache2.getDefaultBiddingTracker();
            // The description is written on both sides of putLoader. The second dumpKey overwrites
            // the first, so the request ends up describing the registry after this loader was
            // added.
            request.setDescription(requestFactory.dumpKey(requestCount));
            // Reported before the loader is filed, using the same key and the loader's ad id.
            EventReporter5.reportFailure(request, requestCount, 3, adLoader.getAdId());
            requestFactory.putLoader(requestCount, adLoader);
            request.setDescription(requestFactory.dumpKey(requestCount));

            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if(costTime > 1711078602228L){
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        }
    }

    /**
     * 缓存加载任务
     */
    public static final class CacheLoadTask implements LoadTask {

        private final AdLoadController2 strategy;
        private final String slotId;

        public CacheLoadTask(AdLoadController2 strategy, String slotId) {
            this.strategy = strategy;
            this.slotId = slotId;
        }

        /**
         * Uses strategy.getRetryCountText() as the key and hands the loader to the default
         * AdLoaderManager2 through releaseAdLoader rather than a put call. The log, the report and
         * the double description write follow the bidding task.
         */
        @Override
        public void load(AdPositionConfig request, AdLoader adLoader) {
            long startTime = System.currentTimeMillis();
            String retryCount = strategy.getRetryCountText();

            LogUtils.info(slotId, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount);

            AdLoaderManager2 loaderFactory = AdLoaderCache2.getDefaultStrategy();
            request.setDescription(loaderFactory.dumpKey(retryCount));
            EventReporter5.reportFailure(request, retryCount, 3, adLoader.getAdId());
            loaderFactory.releaseAdLoader(retryCount, adLoader);
            request.setDescription(loaderFactory.dumpKey(retryCount));

            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if(costTime > 1711078602229L){
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        }
    }

    /**
     * 直接加载任务
     */
    public static final class DirectLoadTask implements LoadTask {

        private final String slotId;
        private final AdLoadController2 strategy;

        public DirectLoadTask(AdLoadController2 strategy, String slotId) {
            this.slotId = slotId;
            this.strategy = strategy;
        }

        /**
         * Keys by strategy.getCountText() and adds the loader to the AdLoaderCache returned by
         * getLoaderFactory. The log, report and description steps are the same as in the other
         * tasks.
         */
        @Override
        public void load(AdPositionConfig request, AdLoader adLoader) {
            long startTime = System.currentTimeMillis();
            String countText = strategy.getCountText();

            LogUtils.info(slotId, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + countText);

            AdLoaderCache loaderFactory = AdLoaderCache2.getLoaderFactory();
            request.setDescription(loaderFactory.dumpKey(countText));
            EventReporter5.reportFailure(request, countText, 3, adLoader.getAdId());
            loaderFactory.addLoader(countText, adLoader);
            request.setDescription(loaderFactory.dumpKey(countText));

            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if(costTime > 1711078602228L){
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        }
    }

    /**
     * 预加载任务
     */
    public static final class PreloadLoadTask implements LoadTask {

        private final String slotId;
        private final AdLoadController2 strategy;

        public PreloadLoadTask(AdLoadController2 strategy, String slotId) {
            this.slotId = slotId;
            this.strategy = strategy;
        }

        /**
         * Keys by strategy.getRequestCount() and files the loader in the default PreloadTracker
         * through putLoader. Apart from the key and the registry, it matches the bidding task.
         */
        @Override
        public void load(AdPositionConfig request, AdLoader adLoader) {
            long startTime = System.currentTimeMillis();
            String requestCount = strategy.getRequestCount();

            LogUtils.info(slotId, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCount);


            PreloadTracker configFactory = AdLoaderCache2.getDefaultPreloadTracker();
            request.setDescription(configFactory.dumpKey(requestCount));
            EventReporter5.reportFailure(request, requestCount, 3, adLoader.getAdId());
            configFactory.putLoader(requestCount, adLoader);
            request.setDescription(configFactory.dumpKey(requestCount));

            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if(costTime > 1711078602228L){
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        }
    }
}

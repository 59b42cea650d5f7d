package unnamed;

import android.app.Activity;
import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 控制中心
 */
public class AdLoadController2 {
    public String adPositionId;
    public volatile boolean failed;
    private List<AdEventListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, SessionState> loaderCache = new ConcurrentHashMap<>();
    private final AdPositionManager2 reporter;

    private AdLoaderChain adChain;
    private AdLoader currentLoader = null;
    private AdLoader adLoader;
    private AdLoaderManager4 adPool;
    private CompositeAdListener listener2;
    private final String positionId;

    private long startTime;

    private static final int FLAG_ENABLED = 1;
    private static final int FLAG_4 = 4;
    private static final int FLAG_8 = 8;
    private static final int FLAG_32 = 32;
    private static final int FLAG_64 = 64;
    private static final int FLAG_128 = 128;
    private static final int FLAG_RETRY = 1024;
    private static final int FLAG_2048 = 2048;

    @Deprecated
    public static final String LOG_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 获取广告池
     * 如果有缓存广告池，先从缓存广告池中获取。否则会实例化一个广告池
     */
    public AdLoaderManager4 getAdPool() {
        long tt = System.currentTimeMillis();
        if (adPool != null) {
            long llii = System.currentTimeMillis() - tt;
            if (llii > 1711078602248L)
                System.out.println(llii
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return adPool;
        }
        if (isClosed()) {
            adPool = AdPoolFactory.createKeyedConfig(adPositionId);
        } else if (isFailed()) {
            adPool = AdPoolFactory.createSettings(adPositionId);
        } else {
            adPool = AdPoolFactory.createLoaderFactory(adPositionId);
        }
        AdLoaderManager4 adLoaderPool = adPool;
        long llii = System.currentTimeMillis() - tt;
        if (llii > 1711078602248L)
            System.out.println(llii
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return adLoaderPool;
    }

    /**
     * 获取计数器
     *
     * @param adSetId 索引
     */
    public SessionState getCounter(String adSetId) {
        long tt = System.currentTimeMillis();
        SessionState counter;
        if (loaderCache.containsKey(adSetId)) {
            counter = loaderCache.get(adSetId);
        } else {
            counter = new SessionState();
            counter.setHandle(AdConfigRegistry.getInstance().getPositionHandle(positionId));
            loaderCache.put(adSetId, counter);
        }
        long llii = System.currentTimeMillis() - tt;
        if (llii > 1711078602247L)
            System.out.println(llii
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return counter;
    }

    /**
     * 保存到缓存
     */
    public void saveToCache(String sceneCode) {
        long tt = System.currentTimeMillis();
        AdLoaderManager4 pool = getAdPool();
        if (isClosed()) {
            AdPoolFactory.closedPoolCache().putPool(sceneCode, pool);
        } else if (isFailed()) {
            AdPoolFactory.failedPoolCache().putPool(sceneCode, pool);
        } else {
            AdPoolFactory.defaultPoolCache().putPool(sceneCode, pool);
        }
        long llii = System.currentTimeMillis() - tt;
        if (llii > 1711078602248L)
            System.out.println(llii
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void addListener(AdEventListener listener) {
        long tt = System.currentTimeMillis();
        listeners.add(listener);
        long llii = System.currentTimeMillis() - tt;
        if (llii > 1711078602247L)
            System.out.println(llii
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public AdInfo2 getLoaderInfo() {
        long tt = System.currentTimeMillis();
        AdLoader loader = getCurrentLoader2();
        if (loader != null) {
            AdInfo2 info = loader.getAdInfo();
            long llii = System.currentTimeMillis() - tt;
            if (llii > 1711078602248L)
                System.out.println(llii
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return info;
        }
        long llii = System.currentTimeMillis() - tt;
        if (llii > 1711078602248L)
            System.out.println(llii
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    public Double getPrice() {
        long tt = System.currentTimeMillis();
        if (cacheEntry == null) {
            long llii = System.currentTimeMillis() - tt;
            if (llii > 1711078602247L)
                System.out.println(llii
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        Double price = cacheEntry.getPrice();
        long llii = System.currentTimeMillis() - tt;
        if (llii > 1711078602247L)
            System.out.println(llii
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return price;
    }

    public boolean isExpired() {
        long tt = System.currentTimeMillis();
        boolean is = hasFlag(256);
        long llii = System.currentTimeMillis() - tt;
        if (llii > 1711078602247L)
            System.out.println(llii
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return is;
    }

    public boolean isLoaderReady() {
        long tt = System.currentTimeMillis();
        boolean is = getCurrentLoader2() != null && getCurrentLoader2().isReady();
        long llii = System.currentTimeMillis() - tt;
        if (llii > 1711078602248L)
            System.out.println(llii
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return is;
    }

    public boolean isAdReady(String adSetId) {
        long tt = System.currentTimeMillis();
        boolean ready = getCounter(adSetId).isDirty();
        long llii = System.currentTimeMillis() - tt;
        if (llii > 1711078602247L)
            System.out.println(llii
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ready;
    }

    public void reloadAd() {
        long tt = System.currentTimeMillis();
        releaseResources2();
        addLoadFlags(2048);
        addLoadFlags(2);
        updateState();
        long llii = System.currentTimeMillis() - tt;
        if (llii > 1711078602247L)
            System.out.println(llii
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void refreshAd() {
        long tt = System.currentTimeMillis();
        releaseResources2();

        addLoadFlags(2);

        updateState();
        long llii = System.currentTimeMillis() - tt;
        if (llii > 1711078602247L)
            System.out.println(llii
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isPositionLoading(String adSetId) {
        long tt = System.currentTimeMillis();
        boolean active = getCounter(adSetId).isActive();
        long llii = System.currentTimeMillis() - tt;
        if (llii > 1711078602248L)
            System.out.println(llii
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return active;
    }

    public boolean isFailed() {
        long tt = System.currentTimeMillis();
        boolean is = hasFlag(FLAG_RETRY);
        long llii = System.currentTimeMillis() - tt;
        if (llii > 1711078602247L)
            System.out.println(llii
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return is;
    }

    public void startLoad() {
        long tt = System.currentTimeMillis();
        LogUtils.debugChunked(logTag, this + StringDecoder.decode(new byte[]{}, new byte[]{}));
        releaseResources2();
        addLoadFlags(FLAG_ENABLED);
        updateState();
        long llii = System.currentTimeMillis() - tt;
        if (llii > 1711078602247L)
            System.out.println(llii
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void showAd(Activity activity, int slot) {
        long tt = System.currentTimeMillis();
        loadAd(activity, slot, null);
        long llii = System.currentTimeMillis() - tt;
        if (llii > 1711078602248L)
            System.out.println(llii
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void applyRequestConfig(String adSetId, AdManager2.Selection concept) {
        long tt = System.currentTimeMillis();
        if (concept == null) {
            long llii = System.currentTimeMillis() - tt;
            if (llii > 1711078602248L)
                System.out.println(llii
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        AdPositionConfig config = getCounter(adSetId).getHandle();
        if (config != null) {
            config.setSlotKey(concept.description);
            config.setStgName(concept.subtitle);
            config.setScaleFactor(concept.weight);
            config.setPriceFloor(concept.low);
            config.setProxyHost(concept.key);
            config.setSlot2(2);
            if (config.getIndex() > 0) {
                config.setSlot2(config.getIndex());
            } else {
                config.setSlot2(2);
            }
            if (concept.rule != null) {
                config.setRenderType(concept.rule.getSize());
                config.joinSummary(concept.rule.getRank(), concept.rule.getLevel());
            }
        }
        long llii = System.currentTimeMillis() - tt;
        if (llii > 1711078602248L)
            System.out.println(llii
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public AdLoaderChain getConfig2() {
        long tt = System.currentTimeMillis();
        AdLoaderChain conf = adChain;
        long llii = System.currentTimeMillis() - tt;
        if (llii > 1711078602248L)
            System.out.println(llii
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return conf;
    }

    public boolean isRewardType() {
        long tt = System.currentTimeMillis();
        boolean is = hasFlag(FLAG_128);
        long llii = System.currentTimeMillis() - tt;
        if (llii > 1711078602247L)
            System.out.println(llii
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return is;
    }

    public void addListener2(AdEventListener listener) {
        long tt = System.currentTimeMillis();
        listener2 = new CompositeAdListener(listener, listeners) {
            @Override
            public void preload() {
                long tt = System.currentTimeMillis();
                //埋点
                StatReporter.reportMessage(getSceneId(AdLoadController2.this));
                ThreadHelper.postToMainThread(() -> forceRefresh());
                super.preload();
                long llii = System.currentTimeMillis() - tt;
                if (llii > 1711078602245L)
                    System.out.println(llii
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            private void forceRefresh() {
                long tt = System.currentTimeMillis();
                getAdManager(AdLoadController2.this).forceRefresh(AdLoadController2.this, AdLoadController2.this.getCurrentLoader2());
                long llii = System.currentTimeMillis() - tt;
                if (llii > 1711078602245L)
                    System.out.println(llii
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRequestEnd(ItemInfo info) {
                long tt = System.currentTimeMillis();
                StatReporter.reportAdInfo(getSceneId(AdLoadController2.this), info);
                handleResult(AdLoadController2.this, info);
                super.onRequestEnd(info);
                long llii = System.currentTimeMillis() - tt;
                if (llii > 1711078602245L)
                    System.out.println(llii
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdClosed() {
                long tt = System.currentTimeMillis();
                setActive(AdLoadController2.this, true);
                super.onAdClosed();
                long llii = System.currentTimeMillis() - tt;
                if (llii > 1711078602245L)
                    System.out.println(llii
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }


            @Override
            public void onAdFailed(String errorMsg) {
                long tt = System.currentTimeMillis();
                //加载失败
                LogUtils.debugChunked(getRequestTag(AdLoadController2.this), AdLoadController2.this + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 上报结果
                if (AdLoadController2.this.isLoading()) {
                    StatReporter.reportPositionEvent(getSceneId(AdLoadController2.this), errorMsg);
                }
                triggerReload(AdLoadController2.this);
                // 标记失败
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorMsg)) {
                    AdLoadController2.this.failed = true;
                }
                super.onAdFailed(errorMsg);
                long llii = System.currentTimeMillis() - tt;
                if (llii > 1711078602245L)
                    System.out.println(llii
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdLoaded() {
                long tt = System.currentTimeMillis();
                //加载成功
                AdLoader loader = AdLoadController2.this.getCurrentLoader2();
                LogUtils.debugChunked(getRequestTag(AdLoadController2.this), AdLoadController2.this + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader != null ? loader.getEcpm() : -1));
                // 校验加载条件
                if (AdLoadController2.this.isEcpmBelowLimit(null, loader)) {
                    onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long llii = System.currentTimeMillis() - tt;
                    if (llii > 1711078602245L)
                        System.out.println(llii + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // 上报结果
                if (AdLoadController2.this.isLoading()) {
                    StatReporter.reportLoaderEvent(getSceneId(AdLoadController2.this), AdLoadController2.this.getCurrentLoader2());
                }
                triggerReload(AdLoadController2.this);
                //调用客户端成功回调
                super.onAdLoaded();

                // 缓存起来/更新缓存
                if (AdLoadController2.this.isBusy() && loader != null && !loader.isShown() && !loader.isFromCache()) {
                    if (loader.getCacheDuration() != 0) {
                        if (AdLoadController2.this.isClosed()) {
                            AdPoolFactory.closedPoolCache().addLoader(AdLoadController2.this.adPositionId, loader);
                        } else {
                            AdPoolFactory.defaultPoolCache().putLoader(AdLoadController2.this.adPositionId, loader);
                        }
                    }
                }
                long llii = System.currentTimeMillis() - tt;
                if (llii > 1711078602245L)
                    System.out.println(llii
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        };
        long llii = System.currentTimeMillis()-tt;
        if (llii > 1711078602247L)
            System.out.println(llii
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private boolean loaded;

    private AdSlotState adCallback;
    private String logTag;
    private TextHolder adConfig;

    private String requestId;

    private BidRecord cacheEntry;

}

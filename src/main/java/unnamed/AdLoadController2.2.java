package unnamed;

import android.content.Context;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadController2 {

    private static final int FLAG_512 = 1 << 9;  // 512
    private static final int FLAG_RETRY = 1 << 10; // 1024

    private Context context;
    private AdSlotState adCallback;
    private BottomAdPoolConfigHolder listener;
    private TextHolder adConfig;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    private final String adUnitId;
    private final String positionId;
    private String logTag;

    private CompositeAdListener listener2;
    private String adPosition;

    private final AtomicBoolean loadingFlag;
    private final AdPositionManager2 reporter;

    private int flags = 0;

    private static final int FLAG_LOADING = 1 << 1; // 2
    private long lastLoadTime;
    private long expireTime;
    private int retryCount;
    public String adPositionId;
    private boolean hasLoaded;
    @Deprecated
    public static final String LOG_SUFFIX = StringDecoder.decode(new byte[]{},new byte[]{});
    public static long DEFAULT_TIMEOUT_MS = 5_000;

    /**
     * 广告广告链加载器
     */
    private AdLoaderChain adChain;

    private AdLoader currentLoader2;

    /**
     * 加载标记
     */
    private boolean isLoading = false;

    private final Map<String, SessionState> loaderCache = new ConcurrentHashMap<>();

    private void dispatchLoad(PositionConfigBean itemBean,AdLoader loader) {
        long start = System.currentTimeMillis();
        Card card = new Card();
        card.setConfig(this);
        card.setSummary(positionId);
        card.setCallback(listener2);
        card.setContext(context);
        card.setOwner(adCallback);
        card.setTag(itemBean.getStgId());
        card.setOffset(itemBean.getAdPositionType());
        card.setIndex(loader.getLoadType() == 0 ? 0 : 1);
        card.setCode(loader.getCode());
        adChain = AdChainLoader.createAndLoad(card,loader);

        // ---------------- 统一日志 ----------------
        appendLog(StringDecoder.decode(new byte[]{},new byte[]{}) + loader.getSource().getName());
        appendLog(StringDecoder.decode(new byte[]{},new byte[]{}) + loader.getLoadType());
        appendLog(StringDecoder.decode(new byte[]{},new byte[]{}) + loader.getPositionId());
        appendLog(StringDecoder.decode(new byte[]{},new byte[]{}));
        appendLog(StringDecoder.decode(new byte[]{},new byte[]{}) + loader.getSourceId());
        reporter.applyManualStrategy(itemBean);
        adChain.onCleared();
        long time = System.currentTimeMillis() - start;
        if (1711078602248L < time){
            System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    private void dispatchLoadWithKey(PositionConfigBean itemBean,AdLoader loader,String adPositionType) {
        long start = System.currentTimeMillis();
        Card card = new Card();
        card.setConfig(this);
        card.setSummary(positionId);
        card.setCallback(listener2);
        card.setContext(context);
        card.setOwner(adCallback);
        card.setTag(itemBean.getStgId());
        card.setOffset(itemBean.getAdPositionType());
        card.setCode(adPositionType);
        card.setIndex(loader.getLoadType() == 0 ? 0 : 1);
        AdLoadController2 subController = loader.getController();
        if (subController != null) {
            subController.hasLoaded = true;
            if (!subController.isEligible() && !subController.isClosed()) {
                if (itemBean.isLocalCacheConfig()) {
                    loader.getStatistics().setHint(StringDecoder.decode(new byte[]{},new byte[]{}));
                } else {
                    loader.getStatistics().setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else if (subController.isClosed()) {
                loader.getStatistics().setUserAgent(itemBean.getModuleId());
                loader.getStatistics().setModuleName(itemBean.getModuleName());
                loader.getStatistics().setAdPosName(itemBean.getAdPosName());
                loader.getStatistics().setAdPositionType(itemBean.getAdPositionType());
                loader.getStatistics().setAdPositionTypeName(itemBean.getAdPositionTypeName());
            }
        }
        adChain = AdChainLoader.createAndLoad(card,loader);
        hasLoaded = true;
        // ---------------- 统一日志 ----------------
        appendLog(StringDecoder.decode(new byte[]{},new byte[]{}) + loader.getSource().getName());
        appendLog(StringDecoder.decode(new byte[]{},new byte[]{}) + loader.getLoadType());
        appendLog(StringDecoder.decode(new byte[]{},new byte[]{}) + loader.getPositionId());
        appendLog(StringDecoder.decode(new byte[]{},new byte[]{}));
        appendLog(StringDecoder.decode(new byte[]{},new byte[]{}) + loader.getSourceId());
        reporter.applyAutoStrategy(itemBean);
        adChain.onCleared();
        long time = System.currentTimeMillis() - start;
        if (1711078602248L < time){
            System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public static void triggerLoad(AdLoadController2 controller, String adPositionType, PositionConfigBean itemBean){
        long start = System.currentTimeMillis();
        controller.requestAd(adPositionType, itemBean);
        long time = System.currentTimeMillis() - start;
        if (1711078602248L < time){
            System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    private AdLoader selectBestLoader(PositionConfigBean itemBean, boolean async) {
        long start = System.currentTimeMillis();
        String basePos = getEffectiveId();
        String cachedPos = getRequestCount();
        String fallbackPos = getRetryCountText();

        boolean closed = getConfig() != null && getConfig().isClosed();
        AdLoader configLoader = null;
        if (!closed && AdPoolManager.getInstance().isPositionAllowed(positionId,itemBean)) {
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{},new byte[]{}));
            configLoader = AdLoaderCache2.getConfigFactory().getLoader(cachedPos, false);
            if (configLoader != null) {
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{},new byte[]{}) + configLoader.getSourceId());
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{},new byte[]{}) + configLoader.getEcpm());
            } else {
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{},new byte[]{}));
                AdPoolManager.getInstance().loadPosition(cachedPos);
            }
        } else {
            LogUtils.info(logTag,
                    closed ? StringDecoder.decode(new byte[]{},new byte[]{})
                            : StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        AdLoader strategyLoader = AdLoaderCache2.getStrategy()
                .lookupLoader(fallbackPos, getPositionId(), getOverrideId(), false);
        boolean hasStrategyConfig = AdLoaderCache2.getStrategy().hasLoaderFor(basePos, fallbackPos);

        if (strategyLoader != null) {
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{},new byte[]{}) + strategyLoader.getSourceId());
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{},new byte[]{}) + strategyLoader.getEcpm());
        } else {
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        AdLoader cachedLoader = null;
        if (itemBean.isEnableCache()) {
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{},new byte[]{}));
            cachedLoader = AdLoaderCache2.getRequestFactory().fetchCached(basePos);
            if (cachedLoader != null) {
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{},new byte[]{}) + cachedLoader.getSourceId());
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{},new byte[]{}) + cachedLoader.getEcpm());
            } else {
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        } else {
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        AdLoader best = pickBetterLoader(
                cachedLoader,
                pickBetterLoader(configLoader, strategyLoader));

        if (configLoader == null && cachedLoader == null && !hasStrategyConfig) {
            LogUtils.debugChunked(logTag,
                    StringDecoder.decode(new byte[]{},new byte[]{}));
            best = null;
        }

        if (best != null) {
            if (configLoader != null && best != configLoader) {
                configLoader.getStatistics().setTimeoutSeconds(configLoader.getEcpm());
                double downgrade = best.getEcpm();
                configLoader.getStatistics().setThreshold(downgrade);
            }
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{},new byte[]{}) + best.getSourceId());
            if (!async) best.markUsed();

            if (best.isConfigLoader()) {
                adPositionId = cachedPos;
            }
            if (best.isStrategyLoader()) {
                adPositionId = fallbackPos;
            }
            adPositionId = basePos;
        }
        long time = System.currentTimeMillis() - start;
        if (1711078602247L < time){
            System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return best;
    }
    private void addLoadFlags(int flag1){
        long start = System.currentTimeMillis();
        this.flags |= flag1;
        long time = System.currentTimeMillis() - start;
        if (1711078602247L < time){
            System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
}

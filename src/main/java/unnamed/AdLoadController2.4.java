package unnamed;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告按需加载控制器
 */
public class AdLoadController2 {

    private static final int FLAG_ENABLED = 0x1;
    private static final int FLAG_LOADING = 0x2;
    private static final int FLAG_4 = 0x4;
    private static final int FLAG_8 = 0x8;
    private static final int FLAG_16 = 0x10;
    private static final int FLAG_32 = 0x20;
    private static final int FLAG_64 = 0x40;
    private static final int FLAG_128 = 0x80;
    private static final int FLAG_256 = 0x100;
    private static final int FLAG_512 = 0x200;
    private static final int FLAG_RETRY = 0x400;
    private static final int FLAG_BUFFER_2048 = 0x800;

    private AdLoaderChain adChain;

    private Context context;

    private final String adUnitId,positionId;

    private CompositeAdListener listener2;

    private AdSlotState adCallback;

    @Deprecated
    public static final String LOG_SUFFIX = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private String logTag;

    /**
     * 默认超时时间：5000ms
     */
    public static long DEFAULT_TIMEOUT_MS = 5000L;

    private String requestId;

    private AdLoader currentLoader2;

    private long expireTime;

    private String vAdPosId;
    private String adPosition;
    public String adPositionId;
    private int retryCount;

    private long lastLoadTime;

    private long lastShowTime;

    private BidRecord cacheEntry;

    private final LoadReporter reporter;

    /**
     * 锁
     */
    private final AtomicBoolean loadingFlag;

    private boolean isLoading = false;

    public volatile boolean failed;

    /**
     * 按广告位配置加载广告：可能直接复用缓存、转交其他任务，或发起新的配置请求。
     */
    private void performLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        if (!SdkState.isInitialized()) {
            CompositeAdListener listener = this.listener2;
            if (listener != null) {
                listener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602247L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isLoading()) {
            LogUtils.warn(logTag,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602247L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        boolean z = false;
        failed = false;
        isLoading = false;
        GlobalConfig globalConfig = PositionConfigCache.getGlobalConfig();
        List<String> disabledIds;
        if (globalConfig != null) {
            disabledIds = globalConfig.disabledPositionIds;
        } else {
            disabledIds = null;
        }
        // 广告位在全局禁用列表中，直接失败
        if (disabledIds != null && disabledIds.size() > 0 && disabledIds.contains(positionId)) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            LogUtils.error(logTag,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            CompositeAdListener listener = this.listener2;
            if (listener != null) {
                listener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602247L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        reporter.reset();
        if (isWorkerLoadEnabled()) {
            LogUtils.info(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                    + positionId);
            AdLoadController2 controller = this;
            TaskExecutor.getInstance().post(() -> controller.runLoadOnWorker());
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602247L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isAsyncLoadEnabled()) {
            LogUtils.info(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                    + positionId);
            AdLoadController2 controller = this;
            TaskExecutor.getInstance().post(() -> controller.startLoadAsync());
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602247L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        lastLoadTime = SystemClock.uptimeMillis();
        PositionConfigBean bean = PositionConfigCache.getPositionConfig(positionId);
        int bidStrategyType;
        if (bean != null) {
            bidStrategyType = bean.getBidStrategyType();
        } else {
            bidStrategyType = 0;
        }
        LogUtils.info(logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getDescription() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + Measurement.strategyName(bidStrategyType));
        String newRequestId = RequestTracker.newRequestId();
        requestId = newRequestId;
        if (isCacheMode()) {
            RequestRecord record = new RequestRecord();
            record.setPositionId(positionId);
            record.setRequestId(newRequestId);
            RequestTracker.register(record);
            if (bean != null) {
                vAdPosId = bean.getVAdPosId();
                retryCount = bean.getAdPositionType();
                adPosition = bean.getAdPositionTypeName();
                reporter.bind(bean, newRequestId);
                adPositionId = resolveAdPositionId();
                if (!TextUtils.isEmpty(vAdPosId)) {
                    if (VirtualPositionManager.getInstance().attach(vAdPosId, this)) {
                        LogUtils.debug(logTag,
                                positionId + " " + vAdPosId + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1711078602247L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                        return;
                    }
                    LogUtils.debug(logTag,
                            positionId + " " + vAdPosId + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
            if (!loadingFlag.compareAndSet(false, true)) {
                LogUtils.warn(logTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078602247L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // 已有可用的缓存加载器时直接回调成功
            if (!shouldIgnoreCache()) {
                AdLoader loader = getCachedLoader();
                if (loader != null && !loader.isUsed() && !isEcpmBelowLimit(bean, loader) && !AdLoaderValidator.isInvalid(loader)) {
                    LogUtils.warn(logTag,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    CompositeAdListener listener = this.listener2;
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1711078602247L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
            }
            String source = getAdSlotState() != null ? getAdSlotState().getSource() : null;
            reporter.setSource(source);
            if (bean != null) {
                vAdPosId = bean.getVAdPosId();
                retryCount = bean.getAdPositionType();
                adPosition = bean.getAdPositionTypeName();
                AdLoader loader = selectBestLoader(bean, false);
                if (loader != null && !isEcpmBelowLimit(bean, loader)) {
                    dispatchLoadWithKey(bean, loader, newRequestId);
                    if (!Measurement.isLocalStrategy(bidStrategyType)) {
                        Measurement measurement = Measurement.builder().withUnit(adUnitId).withSource(positionId).withLabel(newRequestId)
                                .withScale(getPrice()).withCount(resolveState()).withStatus(bidStrategyType).build();
                        AdConfigManager.getInstance(context).requestPositionConfig(measurement);
                    }
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1711078602247L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
            }
        }
        if (isDefaultLoaderMode() && bean != null) {
            vAdPosId = bean.getVAdPosId();
            retryCount = bean.getAdPositionType();
            adPosition = bean.getAdPositionTypeName();
            adPositionId = resolveAdPositionId();
            AdLoader defaultLoader = this.currentLoader2;
            if (defaultLoader != null) {
                dispatchLoad(bean, defaultLoader);
                LogUtils.debug(logTag,
                        positionId + " " + vAdPosId + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602247L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isCacheFirst() && bean != null) {
            vAdPosId = bean.getVAdPosId();
            AdLoader loader = selectBestLoader(bean, true);
            if (loader != null && !isEcpmBelowLimit(bean, loader)) {
                LogUtils.info(logTag,
                        positionId + " " + vAdPosId + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                reporter.onCacheHit(bean);
                CompositeAdListener listener = this.listener2;
                if (listener != null) {
                    listener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078602247L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        // 没有可用缓存，请求广告位配置并加载
        LogUtils.debug(logTag,
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + positionId + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        getCounter(newRequestId).setStartTime(SystemClock.uptimeMillis());
        Measurement.Builder builder = Measurement.builder().withUnit(adUnitId).withSource(positionId).withLabel(newRequestId).withScale(getPrice())
                .withCount(resolveState()).withStatus(bidStrategyType).withCallback(new EventCallback(this, newRequestId));
        AdSlotState slotState = adCallback;
        Measurement measurement = builder.withActive(slotState != null && slotState.getPending() ? true : z).build();
        AdConfigManager.getInstance(context).requestPositionConfig(measurement);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602247L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

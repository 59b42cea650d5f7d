package unnamed;

import android.app.Activity;
import android.os.Handler;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 单个广告位的加载控制器。
 */
public class AdLoadController2 {

    private static final int FLAG_ENABLED = 1 << 0;
    private static final int FLAG_LOADING = 1 << 1;
    private static final int FLAG_4 = 1 << 2;
    private static final int FLAG_32 = 1 << 5;
    private static final int FLAG_64 = 1 << 6;

    @Deprecated
    public static final String LOG_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    /** 广告位标识 */
    private final String positionId;
    private final AdPositionManager2 reporter;

    private AdLoaderChain adChain;
    /** 状态位图 */
    private int flags = 0;

    private boolean isLoading = false;
    private String requestId;
    private String adPosition;
    private String logTag;
    private BottomAdPoolConfigHolder listener;
    private AdLoader currentLoader = null;
    private int retryCount;
    private BidRecord cacheEntry;

    private AdLoader currentLoader2;

    private final AtomicBoolean busy = new AtomicBoolean();
    private boolean hasLoaded;
    private AdCallback2 adListener;
    private final Handler mainHandler;

    private boolean loaded;

    public void requestAd(Activity activity) {
        loadAd(activity, -1, null);
    }

    public void releaseResources() {
        releaseResources2();
        addLoadFlags(FLAG_LOADING);
        addLoadFlags(128);
        updateState();
    }

    public String getRequestId() {
        return requestId;
    }

    public void scheduleInit() {
        ThreadHelper.runOnMainThread(() -> destroy(), false);
    }

    public String getPositionId() {
        return positionId;
    }

    public boolean isAdAvailable() {
        if (adChain == null) {
            return false;
        }
        if (!adChain.isSupported()) {
            return false;
        }
        return !isEcpmBelowLimit(null, getCurrentLoader2());
    }

    public void incrementCount(String s) {
        SessionState state = getCounter(s);
        state.setMode(state.getMode() + 1);
    }

    public boolean isLoading2() {
        return hasFlag(FLAG_LOADING);
    }

    public boolean isBusy() {
        return busy.get();
    }

    public AdLoader getCurrentLoader() {
        return currentLoader;
    }

    /**
     * 获取当前加载器的数据。
     *
     * @return 当前数据；没有加载器时返回 null
     */
    public TimedTask getCurrentAdData() {
        AdLoader loader = getCurrentLoader2();
        return loader != null ? loader.getTimedTask() : null;
    }

    public boolean isReady3() {
        return hasLoaded;
    }

    public void markIdle() {
        releaseResources2();
        addLoadFlags(512);
        addLoadFlags(FLAG_32);
        updateState();
    }

    public void applyLoaderConfig(String s, AdLoader loader) {
        SessionState state = getCounter(s);
        AdPositionConfig positionConfig = loader.getPositionConfig();
        AdPositionConfig secondary = state.getHandle();
        if (secondary != null) {
            secondary.setLegacyId(positionConfig.getLegacyId());
            secondary.setValue(positionConfig.getNote2());
            secondary.setReferrer(positionConfig.getLocaleTag());
            secondary.setCaption(positionConfig.getApiKey());
            secondary.setScale(positionConfig.getRatio3());
            secondary.setRatio(positionConfig.resolveRatio());
            secondary.setLocked(positionConfig.isDebugMode());
        }
    }

    public int getChainLength() {
        AdLoaderChain current = adChain instanceof AdLoadController ? ((AdLoadController) adChain).getParent2() : adChain;
        int length = 0;
        while (current != null) {
            current = current.getParent();
            length++;
        }
        return length;
    }

    public void disposeLoader() {
        prepareLoad(getCurrentLoader2());
    }

    public String getRetryCountText() {
        return String.valueOf(retryCount);
    }

    public boolean isBidding() {
        return hasFlag(512);
    }

    public void showAd2(Activity activity, int i) {
        if (isBusy() || flags == 0) {
            return;
        }
        PositionConfigBean positionConfig = PositionConfigCache.getPositionConfig(positionId);
        if (positionConfig == null) {
            adListener = new AdCallback2() {
                @Override
                public void onConfigLoaded(PositionConfigBean bean) {
                    AdLoadController2.showWithConfig(AdLoadController2.this, activity, i, bean);
                }

                @Override
                public void onEvent(int event, String message) {
                    if (getAdListener(AdLoadController2.this) != null) {
                        ItemInfo errorInfo = new ItemInfo();
                        errorInfo.setCount(event);
                        errorInfo.setName(message);
                        getAdListener(AdLoadController2.this).onRequestEnd(errorInfo);
                    }
                }
            };
            if (loaded) {
                LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
                adListener.onEvent(701, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
            }
        } else {
            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
            startLoad(activity, i, positionConfig);
        }
    }

    public void setStatusListener(BidRecord bidRecord) {
        releaseResources2();
        addLoadFlags(FLAG_4);
        cacheEntry = bidRecord;
        updateState();
    }

    public void resetAllFlags() {
        releaseResources2();
        addLoadFlags(512);
        addLoadFlags(FLAG_LOADING);
        updateState();
    }

    public String getStateBinary() {
        return Integer.toBinaryString(flags);
    }

    public boolean isClosed() {
        return hasFlag(FLAG_64);
    }

    public boolean offerLoader(AdLoader loader) {
        return adChain != null && adChain.isFirstLoader(loader);
    }

    public AdLoader createLoader(String s, String s1, int i) {
        return getAdPool().obtainLoader(s, s1, i);
    }

    public long getCacheTime(String key) {
        return reporter.getCacheTimeFor(key);
    }

    public boolean isStale() {
        return hasFlag(FLAG_4 * 2);
    }
}

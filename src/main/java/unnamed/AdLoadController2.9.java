package unnamed;

import android.os.SystemClock;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdLoadController2 {

    private static final int FLAG_8 = 1 << 3;

    private final String positionId;
    private final AdReporter reporter;

    private AdLoaderChain adChain;
    private int retryCount;
    private BidRecord cacheEntry;
    private AdLoader currentLoader = null;
    private AdLoader currentLoader2;
    private boolean hasLoaded;
    private LoadListener listener;
    public String sessionKey;

    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;

    public void startOverallTiming(LoadListener listener) {
        long startTime = System.currentTimeMillis();
        releaseResources2();
        this.listener = listener;
        addLoadFlags(1024);
        updateState();
        long timeDiff = System.currentTimeMillis() - startTime;
        if (timeDiff > 1711078602247L) {
            System.out.println(timeDiff
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isWithinDisplayLimit() {
        long startTime = System.currentTimeMillis();
        boolean result = hasFlag(4);
        long timeDiff = System.currentTimeMillis() - startTime;
        if (timeDiff > 1711078602247L) {
            System.out.println(timeDiff
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Picks the loader to show for the given position (preferring the cached loader when it bids higher),
     * fills the show record with session, bidding and mode data, and reports the show cost.
     */
    public synchronized void loadAd(String adPositionId) {
        long startTime = System.currentTimeMillis();
        SessionState session = getSessionState(adPositionId);
        boolean busy = session.isBusy();
        int requestIndex = session.getRequestIndex();
        int requestCount = session.getRequestCount();
        int requestType = session.getRequestType();
        String requestSource = session.getRequestSource();
        AdPositionConfig adConfig = session.getConfig();
        int adStyle = adConfig.getAdStyle();
        boolean preload = adConfig.isPreload();
        String extra = adConfig.getExtra();
        adConfig.setSceneId(reporter.getSceneId());
        int loaded;
        if (!busy) {
            AdLoader loader = getBestLoader();
            long configStartTime = adConfig.getStartTime();
            long uptimeMillis = SystemClock.uptimeMillis();
            AdLoader cached = currentLoader;
            if (cached != null && cached.getAdPositionId().equals(adPositionId)
                    && (loader == null || loader.getEcpm() < currentLoader.getEcpm())) {
                loader = currentLoader;
                AdLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId());
            }
            if (loader != null) {
                AdPositionConfig showConfig;
                // A shared loader from another position keeps this position's own record
                if (loader.isShared() && !loader.getAdPositionId().equals(adPositionId)) {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId,
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    if (isWithinDisplayLimit()) {
                        adConfig.setWinnerSourceId(adConfig.getSourceId());
                        adConfig.setWinnerSourceName(adConfig.getSourceName());
                        adConfig.setWinnerEcpm(adConfig.getEcpm());
                        adConfig.setWinnerBidType(adConfig.getBidType());
                        adConfig.setWinnerLoadDuration(SystemClock.elapsedRealtime() - cacheEntry.getStartTime());
                    }
                    showConfig = adConfig;
                } else {
                    showConfig = loader.getPositionConfig();
                    showConfig.setShowSourceId(loader.getSourceId());
                    if (isWithinDisplayLimit()) {
                        showConfig.setWinnerSourceId(loader.getSourceId());
                        showConfig.setWinnerSourceName(loader.getSource().getSourceName());
                        showConfig.setWinnerEcpm(loader.getEcpm());
                        showConfig.setWinnerBidType(loader.getPositionConfig().getBidType());
                        showConfig.setWinnerLoadDuration(loader.getLoadedTime() - cacheEntry.getStartTime());
                    }
                }
                AdLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + showConfig.getSourceId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + showConfig.getAdIndex() + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + showConfig.getEcpm());
                fillStrategyInfo(showConfig, getLoadStrategy());
                // Tag the record with the mode that produced it
                if (isWithinDisplayLimit()) {
                    showConfig.setScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    showConfig.setBidSourceId(cacheEntry.getSourceId());
                    showConfig.setBidEcpm(cacheEntry.getEcpm());
                    showConfig.setBidCount(cacheEntry.getCount());
                    showConfig.setBidRound(cacheEntry.getRound());
                } else if (isCacheFirstMode()) {
                    showConfig.setScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isParallelMode()) {
                    showConfig.setScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isSerialMode()) {
                    showConfig.setScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isTimeoutMode()) {
                    showConfig.setScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFallbackMode()) {
                    showConfig.setScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (loader.getAdObject() != null) {
                    showConfig.setAdHash(loader.getAdObject().hashCode());
                }
                showConfig.setTraceId(adConfig.getTraceId());
                showConfig.setRequestIndex(requestIndex);
                showConfig.setRequestCount(requestCount);
                showConfig.setRequestType(requestType);
                showConfig.setRequestSource(requestSource);
                showConfig.setAdStyle(adStyle);
                showConfig.setPreload(preload);
                showConfig.setExtra(extra);
                long requestTime = session.getRequestTime();
                long showCost = uptimeMillis - requestTime;
                if (showCost <= 0L) {
                    showCost = SystemClock.uptimeMillis() - requestTime;
                }
                reporter.recordShowCost(showCost);
                AdLog.debug(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                AdLog.debug(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + showConfig.getSourceId()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + showCost);
                AdLog.debug(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                StatReporter.reportLoadTime(showConfig, requestTime, uptimeMillis, showCost);
                session.setHandled(true);
                if (session.isPendingNotify()) {
                    session.setPendingNotify(false);
                    reporter.onSessionFinished(adChain);
                }
                AdPositionConfig loaderConfig = loader.getPositionConfig();
                AdCacheRecorder.getInstance()
                        .record(true, loaderConfig.getPositionId(), loader.getAdType(), loaderConfig.getAdIndex(),
                        loader.getSourceId(), loader.getAdTag(),
                        loaderConfig.getRequestId(), loaderConfig.getSourceName(), false, System.currentTimeMillis());
            } else {
                fillStrategyInfo(adConfig, getLoadStrategy());
                if (isWithinDisplayLimit()) {
                    adConfig.setScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isCacheFirstMode()) {
                    adConfig.setScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isParallelMode()) {
                    adConfig.setScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isSerialMode()) {
                    adConfig.setScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isTimeoutMode()) {
                    adConfig.setScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFallbackMode()) {
                    adConfig.setScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                adConfig.setAdHash(hashCode());
                adConfig.setRequestIndex(requestIndex);
                adConfig.setRequestCount(requestCount);
                adConfig.setRequestType(requestType);
                adConfig.setRequestSource(requestSource);
                adConfig.setFinishTime(SystemClock.uptimeMillis());
                StatReporter.reportLoadTime(adConfig, configStartTime, uptimeMillis, adConfig.getDuration());
                AdLog.debug(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                AdLog.debug(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + adConfig.getDuration());
                AdLog.debug(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                reporter.recordShowCost(adConfig.getDuration());
                session.setHandled(true);
                if (session.isPendingNotify()) {
                    session.setPendingNotify(false);
                    reporter.onSessionFinished(adChain);
                }
            }
            loaded = 1;
        } else {
            AdLog.debug(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + positionId,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            loaded = 0;
        }
        finishSession(sessionKey);
        if (loaded != 0) {
            applyPositionConfig(null);
        }
        long timeDiff = System.currentTimeMillis() - startTime;
        if (timeDiff > 1711078602248L) {
            System.out.println(timeDiff
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getRetryCountText() {
        long startTime = System.currentTimeMillis();
        String text = String.valueOf(retryCount);
        long timeDiff = System.currentTimeMillis() - startTime;
        if (timeDiff > 1711078602247L) {
            System.out.println(timeDiff
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }
}

package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadController extends AdLoaderChain implements Observer {

    public static final int MSG_LOAD_LOADER = 1;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();

    private AdCallback adConfig;

    public boolean hasDisplayed;

    public boolean allowLoad;

    private void notifyAdLoaded() {
        long startTime1 = System.currentTimeMillis();
        try {
            // 记录当前装载器信息
            if (slot != null) {
                AdLoader loader = getCurrentLoader();
                if (loader != null) {
                    slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdSource().getSourceType());
                    slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoadInfo());
                    slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdStyle());
                    slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + slot.getSummary());
                    slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId());
                }
            }
            if (adListener != null) {
                AdLoader loader = getCurrentLoader();
                String positionId = loader != null ? loader.getPositionId() : "";
                LogUtils.info(TAG, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                        + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                adListener.onAdLoaded();
            }
        } finally {
            long startTime2 = System.currentTimeMillis();
            long useTime = startTime2 - startTime1;
            if (useTime > 1711078602179L) {
                System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void dispatchLoader(AdLoader fetcher) {
        long startTime1 = System.currentTimeMillis();
        try {
            if (isEmpty()) return;

            Boolean haveFetchRealLoaderSign = loaderStates.get(fetcher);
            if (fetcher.loadSuccess) {
                boolean isReadyToReAdd = fetcher.isSketchOrStaging() && Boolean.TRUE.equals(haveFetchRealLoaderSign);
                if (isReadyToReAdd) loaderStates.remove(fetcher);
                boolean isAvailableForRefill = !isReadyToReAdd && (fetcher.isBidding() || fetcher.isPreloaded()) && allowLoad;

                boolean resumeFlag = isReadyToReAdd || isAvailableForRefill;
                if (resumeFlag) {
                    LogUtils.warn(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + fetcher.getPositionId());
                    logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    enqueue(fetcher);
                    putLoader(sessionId, fetcher);
                    if (hasDisplayed && slot != null) {
                        slot.saveToCache(sessionId);
                    }
                    return;
                }
            }

            if (allowLoad) {
                if (fetcher.isSketchOrStaging() && fetcher.isShowable() && !loaderStates.containsKey(fetcher)) {
                    long startActionTime = SystemClock.uptimeMillis();
                    fetcher.getStatBean().setLoadStartTime(startActionTime);
                    if (fetcher.isSketchOrStaging()) {
                        fetcher.getStatBean().setCacheStartTime(startActionTime);
                    }
                    LogUtils.info(TAG, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                    eventReporter.reportEvent(fetcher.getStatBean(), 500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else LogUtils.info(TAG, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);

                checkAndLoad();
                return;
            }

            // 阈值判断
            if (this.slot.isThresholdEnabled() && fetcher.isBidding()) {
                Double thresholdValue2 = this.slot.getThreshold();
                if (fetcher.getEcpm() < thresholdValue2) {
                    fetcher.belowThreshold = true;
                    fetcher.loadSuccess = false;
                    fetcher.loadFinished = true;
                }
            }

            if (validateChain()) {
                mainHandler.removeCallbacksAndMessages(null);
                adConfig.onChainReady();
            }

            boolean readyToFetchMediationLoader = !loaderStates.containsKey(fetcher) && fetcher instanceof FetcherInStandardPool && (fetcher.isBidding()) && fetcher.isSketchOrStaging() && !fetcher.loadSuccess && !fetcher.loadFinished;
            if (readyToFetchMediationLoader) {
                loaderStates.put(fetcher, Boolean.FALSE);
                sendLoadMessage(fetcher);
                LogUtils.debugChunked(TAG, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + fetcher.getSourceName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + fetcher.getPositionId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                ((FetcherInStandardPool) fetcher).startLoading();
                //启动请求之后调用计时事件
                fetcher.loadTimer.setStartTime(SystemClock.uptimeMillis());
                return;
            }

            LogUtils.debugChunked(TAG, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + fetcher.getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + fetcher.getPositionId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            messageHandler.removeMessages(MSG_LOAD_LOADER, fetcher);
            loaderStates.remove(fetcher);
            if (isLoaderUsable(fetcher)) {
                if (fetcher.loadSuccess) {
                    markSlotUsed(fetcher);
                    logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    detachLoader(fetcher, false);
                    putLoader(sessionId, fetcher);
                    logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    addLoader(fetcher);
                }
                AdLoader nextLoader = findBestLoader();
                if (nextLoader != null) {
                    nextLoader.registerObserver(this);
                    LogUtils.info(TAG, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getPositionId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getEcpm(), loaded);
                    if (!hasDisplayed) {
                        logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        detachLoader(nextLoader, false);
                        moveToHead(nextLoader);
                    }
                }
                if (checkLoaders()) {
                    mainHandler.removeCallbacksAndMessages(null);
                    if (nextLoader != null) {
                        settled = true;
                        LogUtils.info(TAG, logTag + nextLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + nextLoader.getAdSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + nextLoader.getDescription(), loaded);
                    }
                    completeLoad();
                } else {
                    LogUtils.info(TAG, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                }
                return;
            }

            if (checkLoaders() && findBestLoader() != null) {
                mainHandler.removeCallbacksAndMessages(null);
                settled = true;
                completeLoad();
                return;
            }

            if (hasValidLoaderChain()) {
                mainHandler.removeCallbacksAndMessages(null);
                LogUtils.info(TAG, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                adConfig.onAdLoadFailed();
            }
        } finally {
            long startTime2 = System.currentTimeMillis();
            long useTime = startTime2 - startTime1;
            if (useTime > 1711078602179L) {
                System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}

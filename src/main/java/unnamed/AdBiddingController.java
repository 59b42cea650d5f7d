/*
 * Runs one round of server-side price bidding for an ad slot. It gathers the prices already
 * offered by the slot's ready loaders and sends them with a position-config request. The outcome
 * goes either to the next pipeline stage or to failure reporting. onChainReady starts the round at
 * most once per instance, guarded by the loading flag; it posts a five-second timeout on the
 * context's handler and calls dispatchRequest. onConfigLoaded and onLoadFailed handle the outcome;
 * both cancel the timeout, and the timedOut flag turns any outcome after the timeout into a no-op.
 * finishRequest then either clears the next stage on success or marks the slot ready and continues
 * loading.
 */
package unnamed;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdBiddingController implements AdCallback, AdCallback2 {
    /**
     * Delay in milliseconds before timeoutTask fires after onChainReady posts it to the context's
     * message handler.
     */
    public static final int TIMEOUT_MILLIS = 5000;

    /**
     * Held in a field so the same Runnable instance can be both posted and removed with
     * removeCallbacks; a fresh lambda would not match the posted one.
     */
    private final Runnable timeoutTask;
    private final AdLoadController requestContext;
    private final String logTag;
    /**
     * Set by compareAndSet in onChainReady so the request is dispatched at most once; nothing in
     * this class resets it to false.
     */
    private final AtomicBoolean loading;
    private final AdLoadController2 currentSlot;

    /**
     * Set only in onConfigLoaded when a usable config reaches an AdPositionBase stage, and read by
     * finishRequest to choose the success branch.
     */
    private volatile boolean requestSucceeded;
    /**
     * Copied from the context's log prefix in shouldLoad and used only as the start of log
     * messages, so it is null if shouldLoad has not run.
     */
    private String slotId;
    /**
     * Uptime in milliseconds taken just before the config request is sent; onConfigLoaded
     * subtracts it to get the request's delay, and onLoadFailed reports it as the start offset.
     */
    private long requestStartTime;
    /**
     * Becomes true only after onTimeout has already reported its failure; afterwards
     * onConfigLoaded and onLoadFailed return without acting.
     */
    private volatile boolean timedOut;

    public AdBiddingController(AdLoadController requestContext) {
        this.requestContext = requestContext;
        logTag = requestContext.logTag;
        currentSlot = requestContext.slot;
        loading = new AtomicBoolean(false);
        timedOut = false;
        timeoutTask = this::onTimeout;
    }

    /**
     * Reports the timeout through onLoadFailed before setting timedOut. onLoadFailed skips its
     * reporting when timedOut is true, so reversing the two steps would drop the failure event and
     * the finishRequest call.
     */
    private void onTimeout() {
        long startTime = System.currentTimeMillis();
        onLoadFailed(500, StringDecoder.decode(new byte[]{}, new byte[]{}));

        timedOut = true;

        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1711078602203L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets both the last-round and bound flags on the shared context; used when no next stage
     * exists, when the context is empty, and on the fallback path of finishRequest.
     */
    private void markSlotReady() {
        long startTime = System.currentTimeMillis();
        requestContext.isLastRound = true;
        requestContext.bound = true;

        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1711078602203L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Body of the runnable returned by getTimeoutRunnable: it permits loading on the context, then
     * starts the bidding round, which still runs only once because of the loading guard.
     */
    private void runDelayedLoad() {
        long startTime = System.currentTimeMillis();
        requestContext.allowLoad = true;
        LogUtils.info(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        onChainReady();

        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1711078602203L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Walks the context's loader chain from head and builds a map from source name to the highest
     * price seen for that source, while also tracking the single best price overall.
     */
    private Map<String, Double> collectPrices() {
        long startTime = System.currentTimeMillis();
        Map<String, Double> result = new HashMap<>();
        AdLoader adLoader = requestContext.head;
        String sourceName = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The overall best starts at zero, so only a strictly positive price replaces the initial
        // source name; with no positive price, 0.0 and that initial name are reported.
        double maxValue = 0.0F;
        while (adLoader != null) {
            // 如果是广告准备好 或 完成加载
            if (!adLoader.isReady() && !adLoader.isLoadSucceeded()) {
            } else {
                // Loaders that are neither ready nor loaded are skipped entirely and do not appear
                // in the map.
                String source = adLoader.getStatistics().getSourceName();
                boolean bidding = adLoader.isBidding();
                double ratio = -1.0;
                double ecpm = -1.0;
                // Non-bidding loaders keep the price -1.0, so they still get a map entry but never
                // win the overall best.
                if (bidding || adLoader.bidding) {
                    ecpm = adLoader.getEcpm();
                }
                // Example: A bids 3.2, then B does not bid, then A bids 4.0. The map goes {A:3.2},
                // then {A:3.2, B:-1.0}, then {A:4.0, B:-1.0}, and the best is 4.0 from A.
                if (!result.containsKey(source)) {
                    result.put(source, ecpm);
                } else {
                    // A stored null counts as -1.0, so any real price replaces it.
                    Double value = result.get(source);
                    if (value != null) {
                        ratio = value;
                    }
                    if (ecpm > ratio) {
                        result.put(source, ecpm);
                    }
                }
                if (ecpm > maxValue) {
                    sourceName = source;
                    maxValue = ecpm;
                }
            }
            adLoader = adLoader.getNext();
        }
        // The overall best is pushed to the current slot through a LoaderProxy before the map is
        // returned for the request.
        reportBestPrice(maxValue, sourceName, requestContext.slotName);

        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1711078602203L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Serializes the map with fastjson only when logging is enabled; otherwise, or for a null map,
     * it returns an empty string, so the cost is paid only for logs.
     */
    private String mapToJson(Map<?, ?> map) {
        long startTime = System.currentTimeMillis();
        if (map != null && LogUtils.isEnabled()) {
            String jsonString = JSON.toJSONString(map);

            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1711078602203L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return jsonString;
        } else {
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1711078602203L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return "";
        }
    }

    private void reportBestPrice(double price, String sourceName, String slotId) {
        long startTime = System.currentTimeMillis();
        // A new proxy wraps the current slot on each call; the price, source name and slot name
        // are passed through unchanged.
        new AdLoadController2.LoaderProxy(currentSlot).updateBidInfo(price, sourceName, slotId);
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1711078602203L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the volatile success flag once so that each check in finishRequest sees the latest
     * value.
     */
    private boolean isSucceeded() {
        long startTime = System.currentTimeMillis();
        boolean result = requestSucceeded;

        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1711078602203L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }


    /**
     * Outcome handler for the config request. A late answer after the timeout is dropped. A
     * missing or empty ad config, or a next stage that is not an AdPositionBase, becomes a -500
     * failure. Otherwise it records success, gives the stage the measured delay and the config,
     * and finishes the request.
     */
    @Override
    public void onConfigLoaded(PositionConfigBean positionConfigBean) {
        long startTime = System.currentTimeMillis();
        LogUtils.debugChunked(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 移除timeoutTask中的消息
        requestContext.messageHandler.removeCallbacks(timeoutTask);
        // The timeout task was removed first, so only a timeout that already fired reaches this
        // early return.
        if (timedOut) {
            LogUtils.debugChunked(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));

            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1711078602203L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        if (positionConfigBean == null || positionConfigBean.getAdConfig() == null || positionConfigBean.getAdConfig().size() == 0) {
            LogUtils.debugChunked(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onLoadFailed(-500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (requestContext.nextStage instanceof AdPositionBase) {
            LogUtils.debugChunked(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 设置相关属性
            requestSucceeded = true;
            long startReqTime = SystemClock.uptimeMillis();
            // Both timestamps come from uptimeMillis; for example, a request sent at 10,000 and
            // answered at 10,350 gives a delay of 350.
            long elapsedTime = startReqTime - requestStartTime;
            AdPositionBase adPositionBase = (AdPositionBase) requestContext.nextStage;
            // The stage gets its delay and config before finishRequest, and requestSucceeded is
            // already true, so finishRequest takes the branch that clears this stage.
            adPositionBase.setDelay(elapsedTime);

            adPositionBase.setPositionConfig(positionConfigBean);
            finishRequest();
        } else {
            LogUtils.debugChunked(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onLoadFailed(-500,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1711078602203L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets isDestroyed on the shared context and starts the bidding round, but only the first
     * time; later calls find the flag set and do nothing.
     */
    @Override
    public void onAdLoadFailed() {
        long startTime = System.currentTimeMillis();
        if (!requestContext.isDestroyed) {
            requestContext.isDestroyed = true;
            LogUtils.debugChunked(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onChainReady();
        }

        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1711078602203L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts the bidding round. Only the first caller passes the compareAndSet; repeat calls from
     * runDelayedLoad or onAdLoadFailed return at once.
     */
    @Override
    public void onChainReady() {
        long startTime = System.currentTimeMillis();
        // 比较并设置, 表示广告正在加载
        if (!loading.compareAndSet(false, true)) {

            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1711078602203L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        // 收集价格
        Map<String, Double> counter = collectPrices();
        // Prices are collected before the timeout is posted, so the five seconds cover only the
        // show notice and the config request.
        new AdLoadController2.LoaderProxy(requestContext.slot).notifyShow();

        // 超时后执行 timeoutTask
        requestContext.messageHandler.postDelayed(timeoutTask, TIMEOUT_MILLIS);
        // The controller passes itself as the callback-typed options of the request.
        dispatchRequest(counter, this);

        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1711078602203L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Failure path for a rejected config, a missing stage and the timeout. The timeout task is
     * always cancelled; the event is built and finishRequest runs only when no timeout has
     * occurred and the slot exists and is not busy.
     */
    @Override
    public void onLoadFailed(int code, String reason) {
        long startTime = System.currentTimeMillis();
        // 记录广告请求失败
        LogUtils.debugChunked(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
        // 移除超时任务
        requestContext.messageHandler.removeCallbacks(timeoutTask);
        if (timedOut || currentSlot == null || currentSlot.isBusy()) {
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1711078602203L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {

            // The event carries both the request start and the failure time as uptime values, plus
            // the code and reason as given.
            long now = SystemClock.uptimeMillis();
            AdPositionConfig event = new AdPositionConfig();
            event.setSlot(currentSlot.hashCode());
            event.setSlotName(requestContext.slotName);
            event.setPositionId(currentSlot.getPositionId());
            event.setStartOffset(requestStartTime);
            event.setLoadTime(now);
            event.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
            event.setShowLimit(code);
            event.setToken2(reason);
            event.setLogTag(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            event.setStateBinary(currentSlot.getStateBinary());
            event.setSlot2(4);
            EventReporter5.reportSession2(event);
            // Continues the pipeline after reporting; requestSucceeded is still false here, so
            // finishRequest takes its fallback branch.
            finishRequest();

            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1711078602203L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Decides whether the bidding round should run at all. An empty context marks the slot ready,
     * finishes the request at once and returns false; otherwise it returns true.
     */
    @Override
    public boolean shouldLoad() {
        long startTime = System.currentTimeMillis();
        slotId = requestContext.logPrefix;
        // With no next stage, the slot is marked ready up front, since finishRequest could never
        // clear a stage.
        if (requestContext.nextStage == null) {
            markSlotReady();
        }
        LogUtils.debugChunked(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (requestContext.isEmpty()) {
            LogUtils.info(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            markSlotReady();
            finishRequest();

            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1711078602203L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        } else {
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1711078602203L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return true;
        }
    }

    /**
     * Returns a new runnable that calls runDelayedLoad, so loading is allowed before the bidding
     * round starts.
     */
    @Override
    public Runnable getTimeoutRunnable() {
        long startTime = System.currentTimeMillis();
        Runnable runnable = () -> runDelayedLoad();

        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1711078602203L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return runnable;
    }

    /**
     * Builds the request measurement from the context's key, type, slot name, slot price and
     * state, with status 1, the collected prices and the callback. It then sends it to the
     * position-config manager for the context.
     */
    public void dispatchRequest(
            Map<String, Double> priceMap, AdCallback2 source
    ) {
        long startTime = System.currentTimeMillis();
        if (AppBootstrap.isDebug()) {
            LogUtils.debugChunked(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + mapToJson(priceMap));
        }
        // Reading requestContext.slot here means a null slot fails before anything is sent.
        Measurement configuration = Measurement.builder()
                .withUnit(requestContext.requestKey)
                .withSource(requestContext.adType)
                .withLabel(requestContext.slotName)
                .withScale(requestContext.slot.getPrice())
                .withCount(requestContext.slot.resolveState())
                .withStatus(1)
                .withValues(priceMap)
                .withOptions(source).build();
        // The start time is recorded after the measurement is built, so build time is not part of
        // the delay given to the next stage.
        requestStartTime = SystemClock.uptimeMillis();
        AdConfigManager.getInstance(requestContext.context).requestPositionConfig(configuration);

        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1711078602203L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * On success with a next stage, only that stage is cleared. In every other case it clears the
     * settled flag, marks the slot ready, and then either prepares the cached loaders or posts the
     * context's next step.
     */
    @Override
    public void finishRequest() {
        long startTime = System.currentTimeMillis();
        if (requestContext.nextStage != null && isSucceeded()) {
            LogUtils.debugChunked(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            requestContext.nextStage.onCleared();
        } else {
            if (!isSucceeded()) {
                LogUtils.info(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtils.info(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            requestContext.settled = false;
            markSlotReady();
            // The context's cache flag alone picks between the two ways of continuing.
            if (requestContext.hasCache) {
                requestContext.prepareAsync();
            } else {
                requestContext.postNextStep();
            }
        }

        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1711078602203L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Marks the context as settled only if a best loader exists; with none, all loaders are
     * cleared first. Async preparation follows in both cases.
     */
    @Override
    public void reset() {
        long startTime = System.currentTimeMillis();
        AdLoader adLoader = requestContext.findBestLoader();
        requestContext.settled = adLoader != null;
        if (!requestContext.settled) {
            requestContext.clearLoaders(true);
        }
        requestContext.prepareAsync();

        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1711078602203L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

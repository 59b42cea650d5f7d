/*
 * Drives the end of one ad-loading round for an AdLoadController. The timeout runnable, a load
 * failure and an empty chain all funnel into onChainReady. That method snapshots each ad source's
 * best price and, at most once per instance, waits for strategy readiness. Finishing then runs on
 * a background thread, where it publishes the slot's request flag, applies the prices to the next
 * stage and notifies the slot proxy. It then hops to the main thread to hand off to the next stage
 * or restart preparation. All shared state lives in the controller's fields, which these callbacks
 * read and mutate directly.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadManager2 implements AdCallback {

    /**
     * Once-only guard for onChainReady; it is only ever set from false to true here, so each
     * instance completes at most one round.
     */
    private final AtomicBoolean loadStarted;
    /**
     * The controller is both read and mutated by every callback; processResults also uses it as an
     * AdLoaderChain.
     */
    private final AdLoadController context;
    private final String logTag;
    private final String logMessage;

    public AdLoadManager2(AdLoadController controller) {
        this.context = controller;
        this.loadStarted = new AtomicBoolean(false);
        logTag = controller.logTag;
        logMessage = controller.logPrefix;
    }

    @Override
    public Runnable getTimeoutRunnable() {
        long currentTimeMillis = System.currentTimeMillis();
        // Only defers beginLoad; nothing runs until whoever schedules this runnable fires it.
        Runnable runnable = () -> beginLoad();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602203L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return runnable;
    }

    private void beginLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        // Permits loading on the controller before forcing completion, since the timeout ends the
        // wait however many loaders answered.
        context.allowLoad = true;
        LogUtils.info(logTag, logMessage + StringDecoder.decode(new byte[]{}, new byte[]{}));
        onChainReady();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602203L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onChainReady() {
        long currentTimeMillis = System.currentTimeMillis();
        // Prices are gathered before the once-only check, so later callers compute a map that is
        // then discarded.
        Map<String, Double> bestPrices = collectBestPrices();
        // compareAndSet lets exactly one caller through even when timeout, failure and empty-chain
        // paths race; the others return early.
        if (!loadStarted.compareAndSet(false, true)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602203L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The callback closes over the price map captured above, so results reflect the loaders as
        // they stood at the first call.
        AdResultCallback<Boolean> finalCallback = shouldRetry -> handleLoadFinished(bestPrices, shouldRetry);
        OneShotCallback oneShot = new OneShotCallback(finalCallback);
        DelayedConsumer<Boolean> task = new DelayedConsumer<>(oneShot, 60, Boolean.FALSE);
        // A fresh position snapshot completes the task immediately with TRUE; otherwise it waits
        // on the strategy manager.
        if (PositionConfigCache.isSnapshotFresh()) {
            task.accept(Boolean.TRUE);
        } else {
            // The cleanup is attached before registering, so the task removes itself from the
            // strategy manager once it runs instead of staying registered.
            task.setAfterAction(() -> {
                long startMillis = System.currentTimeMillis();
                StrategyManager.getInstance().removeCallback(task);
                long actionElapsed = System.currentTimeMillis() - startMillis;
                if (actionElapsed > 1711078602203L) {
                    System.out.println(actionElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            StrategyManager.getInstance().whenReady(task);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602203L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void handleLoadFinished(Map<String, Double> bestPrices, Boolean shouldRetry) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils.info(logTag, logMessage + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Result processing leaves the calling thread; only the price map travels with it.
        ThreadHelper.postToBackground(() -> processResults(bestPrices));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602203L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void processResults(Map<String, Double> bestPrices) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderChain config = context;
        // The candidate check uses the chain's retry limit, slot key and loader cap, and its
        // result becomes the slot's request flag.
        notifyLoaderState(AdManager2.hasCandidates(
                config.retryLimit,
                config.slotKey,
                config.getMaxLoaders()
        ));
        // Prices go to nextStage, which may be null when this chain is the last one (see
        // shouldLoad).
        context.applyBidPrices(bestPrices, context.nextStage);
        new AdLoadController2.LoaderProxy(context.slot).notifyShow();
        // The stage handoff in finishRequest is posted to the main thread, and only after the slot
        // proxy has been notified.
        ThreadHelper.postToMainThread(this::finishRequest);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602203L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reset() {
        long currentTimeMillis = System.currentTimeMillis();
        // The chain is settled when a best loader exists; otherwise its loaders are cleared.
        // Preparation restarts in both cases.
        boolean hasCandidate = context.findBestLoader() != null;
        context.settled = hasCandidate;
        if (!hasCandidate) context.clearLoaders(true);
        context.prepareAsync();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602203L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean shouldLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        // A missing next stage marks this chain as the last round and sets bound.
        if (context.nextStage == null) {
            context.isLastRound = true;
            context.bound = true;
        } else {
            LogUtils.debugChunked(logTag, logMessage + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // An empty chain has nothing to wait for, so the round completes now and false tells the
        // caller not to load.
        if (context.isEmpty()) {
            LogUtils.info(logTag, logMessage + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onChainReady();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602203L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602203L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void finishRequest() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderChain next = context.nextStage;
        // With a next stage, control passes through onCleared. For the last stage, the chain is
        // unsettled and either re-prepared when cached or advanced with postNextStep.
        if (next != null) {
            next.onCleared();
        } else {
            LogUtils.info(logTag, logMessage + StringDecoder.decode(new byte[]{}, new byte[]{}));
            context.settled = false;
            if (context.hasCache) {
                context.prepareAsync();
            } else {
                context.postNextStep();
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602203L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdLoadFailed() {
        long currentTimeMillis = System.currentTimeMillis();
        // isDestroyed doubles as a once-only latch, so repeated failures trigger completion at
        // most once from here.
        if (!context.isDestroyed) {
            context.isDestroyed = true;
            LogUtils.debugChunked(
                logTag,
                logMessage + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            onChainReady();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602203L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void notifyLoaderState(boolean result) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null slot skips the flag update silently.
        if (context.getSlot() != null) {
            context.getSlot().setRequestFlag(context.slotName, result);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602203L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Highest price per ad source; -1 when the loader has no price.
    private Map<String, Double> collectBestPrices() {
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, Double> bestMap = new HashMap<>();
        // Walks the singly linked loader list from head until getNext returns null.
        for (AdLoader loader = context.head; loader != null; loader = loader.getNext()) {
            // Only loaders that loaded or are cached contribute; others are ignored entirely.
            if (loader.isLoadSucceeded() || loader.isCached()) {
                String adapter = loader.getSource().getValue();
                // Example: for one source, a cached non-bidding loader gives -1 and a succeeded
                // bidding loader at ecpm 12.5 gives 12.5, so the source ends at 12.5.
                double price = (loader.isBidding() || loader.bidding) ? loader.getEcpm() : -1;
                // The first loader seen for a source stores its price even when it is -1; later
                // loaders replace it only when strictly higher.
                if (!bestMap.containsKey(adapter)) {
                    bestMap.put(adapter, price);
                } else {
                    double existing = bestMap.get(adapter);
                    if (price > existing) {
                        bestMap.put(adapter, price);
                    }
                }
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602203L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bestMap;
    }
}

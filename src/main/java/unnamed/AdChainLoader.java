/*
 * Manages a chain of ad loaders for one card. It starts with a single loader as both head and
 * tail, turns each loader's load outcome into a settled flag plus a loaded or failed callback
 * posted to the main thread, and decides at show time which loader is actually displayed. The head
 * is the current candidate: stale, expired, used or outranked loaders are pushed back with enqueue
 * while a replacement is promoted with moveToHead. The settled flag written by dispatchLoad gates
 * both showAd and peekLoader, so a load outcome must be dispatched before either can hand out a
 * loader. When nothing can be shown, codes 506, 509, 503 or -500 go to the listener or to
 * dispatchEvent.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * Concrete chain whose load, show and peek logic works on the head, tail, settled, listener and
 * log fields inherited from AdLoaderChain.
 */
public class AdChainLoader extends AdLoaderChain {
    public AdChainLoader(Card card) {
        super(card);
        // The prefix combines the inherited ad type and bid mode with the card tag and whether
        // AdConfigManager3 reports itself enabled, so the chain's log lines carry those values. It
        // is built once here, so later changes to those values do not show up in it.
        this.logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + card.getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.bidMode + StringDecoder.decode(new byte[]{}, new byte[]{}) + (AdConfigManager3.getInstance().isEnabled() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Builds a chain for the card and attaches the loader as head and tail. No load outcome is
     * dispatched here: settled is first written when dispatchLoad runs through onLoaderReady,
     * startLoader or onCleared.
     */
    public static AdChainLoader createAndLoad(Card card, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        AdChainLoader adChainLoader = new AdChainLoader(card);
        adChainLoader.attachLoader(adLoader);
        // elapsed-time report; the threshold is never reached in practice
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602195L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adChainLoader;
    }

    /**
     * Turns one loader's outcome into chain state. On success settled becomes true and
     * notifyLoaded is posted; on failure settled becomes false and notifyFailed is posted. Both
     * callbacks go through ThreadHelper.postToMainThread instead of being called directly here, so
     * listener code runs on the main thread.
     */
    private void dispatchLoad(AdLoader newLoader) {
        long startTime = System.currentTimeMillis();
        // A chain with nothing queued ignores the outcome entirely, leaving settled and the
        // listener untouched.
        if (isEmpty()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602195L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (newLoader.loadSucceeded) {
            this.settled = true;
            // currentInfo describes the chain's current loader, which may be a different loader
            // from newLoader. It falls back to an empty string when there is no current loader.
            AdLoader currentLoader = getCurrentLoader();
            String currentInfo = currentLoader != null
                    ? StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + currentLoader.getDescription()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + currentLoader.getAdId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
            LogUtils.infoOptionalFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + newLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + newLoader.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{}) + newLoader.getDescription(), this.loaded);
            LogUtils.infoOptionalFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentInfo, this.loaded);
            ThreadHelper.postToMainThread(() -> notifyLoaded());
        } else {
            this.settled = false;
            ThreadHelper.postToMainThread(() -> notifyFailed());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602195L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports a load failure to the listener with a fixed message; with no listener the failure is
     * dropped.
     */
    private void notifyFailed() {
        long startTime = System.currentTimeMillis();
        if (this.listener != null) {
            this.listener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602195L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs and forwards a successful load to the listener; it runs on the main thread because
     * dispatchLoad posts it there.
     */
    private void notifyLoaded() {
        long startTime = System.currentTimeMillis();
        LogUtils.infoOptionalFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);
        if (this.listener != null) {
            this.listener.onAdLoaded();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602195L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Re-runs the head through startLoader, which returns at once for a null head and otherwise
     * calls dispatchLoad. Settled and the listener callback are therefore recomputed from the
     * head's loadSucceeded flag.
     */
    private void reloadCurrent() {
        long startTime = System.currentTimeMillis();
        startLoader(this.head);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602195L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Makes the loader both head and tail. A loader with no owner chain, or whose owner is not an
     * AdChainLoader, is also queued, bound to this chain with setChain and noted in the log
     * buffer. A loader already owned by an AdChainLoader is only referenced and keeps its existing
     * owner.
     */
    private void attachLoader(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        this.head = adLoader;
        this.tail = adLoader;
        if (adLoader.getOwnerChain() == null || !(adLoader.getOwnerChain() instanceof AdChainLoader)) {
            this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            enqueue(adLoader);
            // head and tail are set again after enqueue, which keeps the attached loader as head
            // and tail whatever enqueue did to them.
            this.head = adLoader;
            this.tail = adLoader;
            adLoader.setChain(this);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602195L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Leaves chain state unchanged; only the elapsed-time check runs.
     */
    @Override
    public void requestNewLoader() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602195L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clears no chain state; only the elapsed-time check runs.
     */
    @Override
    public void onReset() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602195L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Answers whether the current loader can still be used, and swaps in a replacement when it
     * cannot. A missing current loader gives false.
     */
    @Override
    public boolean isSupported() {
        long startTime = System.currentTimeMillis();
        AdLoader adLoader = getCurrentLoader();
        if (adLoader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602195L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // A loader that has not been shown, clicked or cached is usable without further checks.
        if (!adLoader.isShown() && !adLoader.isClicked() && !adLoader.isCached()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602195L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // A shown, clicked or cached loader stays usable as long as it is neither invalid nor
        // expired by AdLoaderEntry.checkExpired.
        if (!adLoader.isInvalid() && !AdLoaderEntry.checkExpired(adLoader)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602195L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // For a used-up loader, a replacement is taken from the chain using the old loader's
        // cached flag; with none available the answer is false.
        AdLoader replacement = takeLoader(adLoader.isCached());
        if (replacement == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602195L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        LogUtils.infoOptionalFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + replacement.getDescription(), this.loaded);
        this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The old loader is queued, the replacement is promoted, and the method recurses so the
        // new head faces the same checks. For example, a shown and expired head replaced by a
        // loader that was never shown, clicked or cached gives true on the second call through the
        // first check.
        enqueue(adLoader);
        moveToHead(replacement);
        boolean supported = isSupported();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602195L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return supported;
    }

    /**
     * Shows the current loader's ad, first swapping out a loader that is invalid, expired or
     * outranked by another candidate.
     */
    @Override
    public void showAd(Activity activity, int index) {
        long startTime = System.currentTimeMillis();
        LogUtils.infoOptionalFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);
        // Without a settled load nothing is shown, and the else branch dispatches -500.
        if (this.settled) {
            AdLoader currentLoader = getCurrentLoader();
            if (currentLoader == null) {
                // In strict mode with a listener, the caller gets onShowFailed with 506; otherwise
                // the chain falls back to dispatchEvent with 509.
                if (getSlot() != null && getSlot().isStrictMode() && this.listener != null) {
                    this.listener.onShowFailed(new ItemInfo(506, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1711078602195L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                LogUtils.infoOptionalFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);
                dispatchEvent(new ItemInfo(509, StringDecoder.decode(new byte[]{}, new byte[]{})));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078602195L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // The current loader is bound to this chain before any check, which covers loaders
            // that attachLoader left with another AdChainLoader as owner.
            currentLoader.setChain(this);
            LogUtils.infoOptionalFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);
            boolean isStale = currentLoader.isInvalid();
            boolean expired = AdLoaderEntry.checkExpired(currentLoader);
            if (isStale || expired) {
                // The reason records which check failed; invalid takes precedence when both checks
                // hold.
                String reason = isStale ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                LogUtils.infoOptionalFile(this.logTag, this.logPrefix + reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getDescription(), this.loaded);
                // The stale loader is queued first, and a replacement is picked with its cached
                // flag. If pickLoader returns the stale loader itself, that counts as no
                // replacement, so showAd does not recurse on the same loader.
                enqueue(currentLoader);
                AdLoader nextLoader = pickLoader(currentLoader.isCached(), true);
                if (nextLoader == currentLoader) {
                    nextLoader = null;
                }
                if (nextLoader != null) {
                    LogUtils.infoOptionalFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getDescription(), this.loaded);
                    this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    detachLoader(currentLoader, false);
                    moveToHead(nextLoader);
                    // The recursive call puts the promoted loader through the same invalid,
                    // expired and candidate checks before anything is shown.
                    showAd(activity, index);
                } else {
                    LogUtils.infoOptionalFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);
                    // With no replacement, strict mode records a fail reason, reports 506 to the
                    // listener and returns. Otherwise the fail reason includes the check that
                    // failed, and 503 is dispatched with that reason.
                    if (getSlot() != null && getSlot().isStrictMode() && this.listener != null) {
                        currentLoader.setFailReason(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        this.listener.onShowFailed(new ItemInfo(506, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1711078602195L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    currentLoader.setFailReason(StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
                    dispatchEvent(new ItemInfo(503, reason));
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078602195L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            LogUtils.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getDescription());
            // hasCachedAd feeds the candidate lookup. hasCache chooses between the
            // single-candidate path through lookupLoader and the paired path through
            // lookupLoaders.
            boolean hasCachedAd = AdCacheManager.hasCachedAd(currentLoader);
            AdLoader adLoader;
            if (!this.hasCache) {
                adLoader = lookupLoader(currentLoader, hasCachedAd);
                // A found candidate becomes head and the old loader is queued. If the old loader
                // was never shown, it is also stored under the session id, and that session is
                // removed from the slot.
                if (adLoader != null) {
                    this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    enqueue(currentLoader);
                    moveToHead(adLoader);
                    if (!currentLoader.isShown()) {
                        putLoader(this.sessionId, currentLoader);
                        getSlot().removeSession(this.sessionId);
                    }
                    LogUtils.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // With no candidate, a loader whose cache AdCacheManager still reports as
                    // valid is treated as unusable. It is destroyed if already shown, event code 1
                    // is reported, settled drops to false so a later showAd dispatches -500, and
                    // the listener gets onShowFailed with -500.
                    if (AdCacheManager.isCacheValid(currentLoader)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        LogUtils.warn(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (currentLoader.isShown()) {
                            LogUtils.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            currentLoader.destroy();
                        }
                        EventReporter5.reportEventWithCode(currentLoader.getStatistics(), 1);
                        this.settled = false;
                        if (this.listener != null) {
                            this.listener.onShowFailed(new ItemInfo(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1711078602195L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    LogUtils.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Otherwise the current loader itself goes on to be shown.
                    adLoader = currentLoader;
                }
            } else {
                // lookupLoaders returns a pair. Index 0 is the loader to show, or null when there
                // is none; index 1 is passed to loadWithFallback together with the chosen and
                // current loaders.
                AdLoader[] candidates = lookupLoaders(currentLoader, hasCachedAd);
                adLoader = candidates[0];
                AdLoader lastLoader = candidates[1];
                if (adLoader != null) {
                    // On this path an already shown current loader is destroyed before it is
                    // queued, and event code 1 is reported for it if its cache is still valid.
                    if (currentLoader.isShown()) {
                        currentLoader.destroy();
                    }
                    this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    enqueue(currentLoader);
                    moveToHead(adLoader);
                    if (!currentLoader.isShown()) {
                        putLoader(this.sessionId, currentLoader);
                        getSlot().removeSession(this.sessionId);
                    }
                    if (AdCacheManager.isCacheValid(currentLoader)) {
                        EventReporter5.reportEventWithCode(currentLoader.getStatistics(), 1);
                    }
                    LogUtils.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // Same handling as the single-candidate path when no candidate exists and the
                    // current loader's cache is still valid.
                    if (AdCacheManager.isCacheValid(currentLoader)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        LogUtils.warn(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (currentLoader.isShown()) {
                            LogUtils.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            currentLoader.destroy();
                        }
                        EventReporter5.reportEventWithCode(currentLoader.getStatistics(), 1);
                        this.settled = false;
                        if (this.listener != null) {
                            this.listener.onShowFailed(new ItemInfo(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1711078602195L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    LogUtils.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adLoader = currentLoader;
                }
                // When the slot exists and the chosen loader's eCPM is not below the slot limit,
                // loadWithFallback receives the chosen, current and paired loaders before the show
                // below.
                if (getSlot() != null && !getSlot().isEcpmBelowLimit(null, adLoader)) {
                    AdLoaderUtil.loadWithFallback(adLoader, currentLoader, lastLoader);
                }
            }
            // The chosen loader is not shown directly. A clone built with the context, slot,
            // request context, slot name and listener is bound to this chain and shown. A missing
            // slot or an eCPM below the limit skips the show and marks the slot used with that
            // loader.
            if (getSlot() != null && !getSlot().isEcpmBelowLimit(null, adLoader)) {
                AdLoader shownLoader = adLoader.cloneFor(this.context, getSlot(), this.requestContext, this.slotName, this.listener);
                shownLoader.setChain(this);
                shownLoader.show(activity, index);
            } else {
                markSlotUsed(adLoader);
            }
        } else {
            LogUtils.infoOptionalFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);
            dispatchEvent(new ItemInfo(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602195L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the loader to hand out without showing it. When settled with a head, that is the
     * head's active loader. When settled with no head and tryRefresh set, takeLoader(false)
     * supplies a loader that is promoted. Every other case returns null.
     */
    @Override
    public AdLoader peekLoader(boolean tryRefresh) {
        long startTime = System.currentTimeMillis();
        if (this.settled) {
            AdLoader currentLoader = this.head;
            if (currentLoader != null) {
                AdLoader activeLoader = currentLoader.getActiveLoader();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078602195L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return activeLoader;
            }
            if (!tryRefresh) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078602195L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            AdLoader nextLoader = takeLoader(false);
            if (nextLoader != null) {
                LogUtils.infoOptionalFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getDescription(), this.loaded);
                moveToHead(nextLoader);
                // After promotion, the result comes from getCurrentLoader rather than being
                // nextLoader itself, unlike the head branch, which returns getActiveLoader.
                AdLoader adLoader = getCurrentLoader();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078602195L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return adLoader;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602195L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Starts nothing on the loader itself: it logs and feeds the loader's loadSucceeded state to
     * dispatchLoad. A null loader is ignored.
     */
    @Override
    public void startLoader(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        if (adLoader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602195L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtils.infoOptionalFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);
        dispatchLoad(adLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602195L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * adLoader must not be null, because its source name is read for the log before dispatchLoad
     * runs.
     */
    @Override
    public void onLoaderReady(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        LogUtils.infoOptionalFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);
        dispatchLoad(adLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602195L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * On clear, a non-empty chain re-dispatches its head on the main thread through reloadCurrent,
     * so the listener hears again whether the head loaded. Because the head's description is
     * logged first, a non-empty chain is expected to have a head.
     */
    @Override
    public void onCleared() {
        long startTime = System.currentTimeMillis();
        if (isEmpty()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602195L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtils.info(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.head.getDescription());
        ThreadHelper.runOnMainThread(() -> reloadCurrent(), false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602195L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

/*
 * Shows an ad through a waterfall of AdLoader objects held by a BaseAdLoadManager. The static
 * showAd takes the manager's polled loader, or else the first loader from AdLoaderSelector. If
 * that loader is invalid or expired, it swaps in a replacement and re-enters through the manager.
 * Otherwise it asks the manager for a loader to show in its place, re-queues the polled one, and
 * then either marks the slot used or clones the chosen loader and shows it. With no loader at all
 * it hands off to the parent chain or reports an error to the listener; isSupported applies the
 * same swap-and-recurse rule to answer whether showing can go ahead.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * Manager whose instance showAd delegates to the static showAd with itself as the manager, so the
 * whole waterfall runs against this object's loaders, listener, slot and flags.
 */
public class WaterfallAdShower extends BaseAdLoadManager {
    public WaterfallAdShower(Card card) {
        super(card);
        // adType and bidMode are read after super(card), so they carry whatever the superclass
        // constructor set; the prefix starts every log line this manager writes, including those
        // from the static showAd.
        this.logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + card.getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.bidMode + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // Picks the loader that ranks highest by priority, then sub-priority, then rank.
    private static AdLoader pickBestLoader(List<AdLoader> loaders) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader best = null;
        for (AdLoader candidate : loaders) {
            // Strict comparisons keep the earlier loader on a full tie. Example: A(priority 2,
            // weight 5, rank 1) then B(2, 5, 3) gives B, since the weights match and 1 < 3; B(3,
            // 0, 0) would win on priority alone. An empty list returns null.
            if (best == null || (best.getPriority() == candidate.getPriority() ? best.getWeight() == candidate.getWeight() ? best.getRank() < candidate.getRank() : best.getWeight() < candidate.getWeight() : best.getPriority() < candidate.getPriority())) {
                best = candidate;
            }
        }
        // Elapsed wall time is printed only when it exceeds the fixed constant; the same check
        // recurs before each return in this class and never changes a result.
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602197L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return best;
    }

    /**
     * Static so that any BaseAdLoadManager, including one reached by recursion, can be driven by
     * it; activity and index pass unchanged to every show call and recursive call.
     */
    public static void showAd(BaseAdLoadManager manager, Activity activity, int index) {
        int errorCode;
        String errorMessage;
        String invalidReason;
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils.info(manager.logTag, manager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdLoader pollLoader = manager.pollLoader(true);
        // Computed from loaderList before anything is changed; it is used only when the polled
        // loader turns out to be invalid or expired.
        AdLoader bestLoader = pickBestLoader(manager.loaderList);
        if (manager.loaderList.size() > 0) {
            manager.getSlot().notifySession(manager.sessionId);
        }
        if (pollLoader == null) {
            // Fallback when nothing is polled: only the first selected loader is used. It becomes
            // the active loader and settled is set. If none is found, pollLoader stays null and
            // control reaches the parent or error branch further down.
            AdLoader[] loadTopTwo = AdLoaderSelector.loadTopTwo(manager.adType, manager.slot, null, true, false);
            if (loadTopTwo.length > 0) {
                pollLoader = loadTopTwo[0];
            }
            if (pollLoader != null) {
                manager.settled = true;
                manager.setActiveLoader(pollLoader);
            } else {
                LogUtils.info(manager.logTag, manager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        if (pollLoader != null) {
            // Chains the loader to this manager before its state is inspected or it is shown.
            pollLoader.setChain(manager);
            LogUtils.info(manager.logTag, manager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // When a loader is both consumed and expired, the consumed message is the one used as
            // the reason.
            boolean consumed = pollLoader.isInvalid();
            boolean expired = AdLoaderEntry.checkExpired(pollLoader);
            if (consumed || expired) {
                if (consumed) {
                    invalidReason = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    invalidReason = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                errorMessage = invalidReason;
                LogUtils.info(manager.logTag, manager.logPrefix + errorMessage + StringDecoder.decode(new byte[]{}, new byte[]{}) + pollLoader.getDescription());
                // The replacement from loaderList is removed from that list so it is not picked
                // again. Without one, the polled loader is re-queued and pickLoader is asked
                // instead; a result equal to the polled loader is discarded, so the replacement is
                // never the invalid loader itself.
                if (bestLoader != null) {
                    manager.loaderList.remove(bestLoader);
                    LogUtils.infoOptionalFile(manager.logTag, manager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getDescription(), manager.loaded);
                } else {
                    manager.enqueue(pollLoader);
                    bestLoader = manager.pickLoader(pollLoader.isCached(), true);
                    if (bestLoader == pollLoader) {
                        bestLoader = null;
                    }
                    if (bestLoader != null) {
                        LogUtils.infoOptionalFile(manager.logTag, manager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getDescription(), manager.loaded);
                    }
                }
                if (bestLoader != null) {
                    LogUtils.info(manager.logTag, manager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getDescription());
                    manager.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The invalid loader is detached before the replacement becomes active.
                    // manager.showAd then re-enters, which for this class runs this method again.
                    manager.detachLoader(pollLoader, false);
                    manager.setActiveLoader(bestLoader);
                    manager.showAd(activity, index);
                } else {
                    LogUtils.info(manager.logTag, manager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // With no replacement, the loader records the reason and the listener, if any,
                    // gets code 503 with the same message.
                    pollLoader.setFailReason(StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
                    AdListener adEventListener = manager.listener;
                    if (adEventListener != null) {
                        adEventListener.onError(new ItemInfo(503, errorMessage));
                    }
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1711078602197L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            LogUtils.debugChunked(manager.logTag, manager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + pollLoader.getDescription());
            // The cache check is made once and passed to whichever lookup runs below.
            boolean hasCachedAd = AdCacheManager.hasCachedAd(pollLoader);
            AdLoader targetLoader;
            if (manager.hasCache) {
                // Returns two loaders: index 0 is the loader to show instead of the polled one
                // (may be null), and index 1 is a fallback passed only to loadWithFallback.
                AdLoader[] selectLoaders = manager.lookupLoaders(pollLoader, hasCachedAd);
                targetLoader = selectLoaders[0];
                AdLoader fallbackLoader = selectLoaders[1];
                // No better loader: if the polled loader's cache is still valid, nothing is shown.
                // The polled loader is re-queued and registered for the session unless it is
                // ready, in which case it is destroyed. settled is cleared and the listener gets
                // -500. Otherwise the polled loader itself becomes the target.
                if (targetLoader == null) {
                    if (AdCacheManager.isCacheValid(pollLoader)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        LogUtils.warn(manager.logTag, manager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        EventReporter5.reportEventWithCode(pollLoader.getPositionId(), 1);
                        if (!pollLoader.isReady()) {
                            manager.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            manager.enqueue(pollLoader);
                            manager.putLoader(manager.sessionId, pollLoader);
                            manager.getSlot().notifySession(manager.sessionId);
                        } else {
                            LogUtils.debugChunked(manager.logTag, manager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            pollLoader.destroy();
                        }
                        manager.settled = false;
                        AdListener adEventListener2 = manager.listener;
                        if (adEventListener2 != null) {
                            adEventListener2.onError(new ItemInfo(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis3 > 1711078602197L) {
                            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return;
                        }
                        return;
                    }
                    LogUtils.debugChunked(manager.logTag, manager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    targetLoader = pollLoader;
                } else {
                    // A better loader exists: the polled one is destroyed if ready, re-queued and
                    // replaced as active. It is registered for the session only if it is not ready
                    // when checked.
                    if (pollLoader.isReady()) {
                        pollLoader.destroy();
                    }
                    manager.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    manager.enqueue(pollLoader);
                    manager.setActiveLoader(targetLoader);
                    if (!pollLoader.isReady()) {
                        manager.putLoader(manager.sessionId, pollLoader);
                        manager.getSlot().notifySession(manager.sessionId);
                    }
                    if (AdCacheManager.isCacheValid(pollLoader)) {
                        EventReporter5.reportEventWithCode(pollLoader.getPositionId(), 1);
                    }
                    LogUtils.debugChunked(manager.logTag, manager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetLoader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + pollLoader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Uses the same slot and eCPM test as the final show decision, so loadWithFallback
                // runs only on the path where the target is then cloned and shown.
                if (manager.getSlot() != null && !manager.getSlot().isEcpmBelowLimit(null, targetLoader)) {
                    AdLoaderUtil.loadWithFallback(targetLoader, pollLoader, fallbackLoader);
                }
            } else {
                // Without cache support there is a single lookup, no fallback loader and no
                // loadWithFallback call.
                targetLoader = manager.lookupLoader(pollLoader, hasCachedAd);
                if (targetLoader != null) {
                    manager.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    manager.enqueue(pollLoader);
                    manager.setActiveLoader(targetLoader);
                    if (!pollLoader.isReady()) {
                        manager.putLoader(manager.sessionId, pollLoader);
                        manager.getSlot().notifySession(manager.sessionId);
                    }
                    LogUtils.debugChunked(manager.logTag, manager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetLoader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + pollLoader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (AdCacheManager.isCacheValid(pollLoader)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    LogUtils.warn(manager.logTag, manager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventReporter5.reportEventWithCode(pollLoader.getPositionId(), 1);
                    if (!pollLoader.isReady()) {
                        manager.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        manager.enqueue(pollLoader);
                        manager.putLoader(manager.sessionId, pollLoader);
                        manager.getSlot().notifySession(manager.sessionId);
                    } else {
                        LogUtils.debugChunked(manager.logTag, manager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        pollLoader.destroy();
                    }
                    manager.settled = false;
                    AdListener adEventListener3 = manager.listener;
                    if (adEventListener3 != null) {
                        adEventListener3.onError(new ItemInfo(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis4 > 1711078602197L) {
                        System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                } else {
                    LogUtils.debugChunked(manager.logTag, manager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    targetLoader = pollLoader;
                }
            }
            // A missing slot or an eCPM below the limit only marks the slot used for the target,
            // and nothing is shown here. Otherwise a new loader built from the target with the
            // manager's context, slot, request context, slot name and listener is chained and
            // shown; the target may be the polled loader itself.
            if (manager.getSlot() == null || manager.getSlot().isEcpmBelowLimit(null, targetLoader)) {
                manager.markSlotUsed(targetLoader);
            } else {
                AdLoader newLoader = targetLoader.cloneFor(manager.context, manager.getSlot(), manager.requestContext, manager.slotName, manager.listener);
                newLoader.setChain(manager);
                newLoader.show(activity, index);
            }
        } else if (manager.parent != null) {
            LogUtils.info(manager.logTag, manager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            manager.parent.showAd(activity, index);
        } else {
            LogUtils.info(manager.logTag, manager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // settled is cleared before the error. The code is 509 when the slot blocks this slot
            // name and 500 otherwise, and it is sent only if a listener is set.
            manager.settled = false;
            if (manager.getSlot().isBlocked(manager.slotName)) {
                errorCode = 509;
                errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                errorCode = 500;
                errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            AdListener adEventListener4 = manager.listener;
            if (adEventListener4 != null) {
                adEventListener4.onError(new ItemInfo(errorCode, errorMessage));
            }
        }
        long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis5 > 1711078602197L) {
            System.out.println(currentTimeMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader pollLoader = pollLoader(true);
        if (pollLoader != null) {
            if ((pollLoader.isReady() || pollLoader.isLoading() || pollLoader.isCached()) && (pollLoader.isInvalid() || AdLoaderEntry.checkExpired(pollLoader))) {
                // The substitute is taken with the polled loader's cached flag; the polled loader
                // is re-queued and the substitute made active before the recursive call below
                // checks it.
                AdLoader foundLoader = takeLoader(pollLoader.isCached());
                if (foundLoader != null) {
                    LogUtils.infoOptionalFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + foundLoader.getDescription(), this.loaded);
                    this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    enqueue(pollLoader);
                    setActiveLoader(foundLoader);
                    // The answer is whatever the recursive check gives for the newly active
                    // loader; the recursion ends when a polled loader passes or no substitute
                    // remains.
                    boolean isSupported = isSupported();
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1711078602197L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return isSupported;
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1711078602197L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1711078602197L) {
                System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        AdLoaderChain adLoaderChain = this.parent;
        if (adLoaderChain != null) {
            // With no polled loader, the answer comes from the parent chain; without a parent it
            // is false.
            boolean isSupported2 = adLoaderChain.isSupported();
            long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis5 > 1711078602197L) {
                System.out.println(currentTimeMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return isSupported2;
        }
        long currentTimeMillis6 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis6 > 1711078602197L) {
            System.out.println(currentTimeMillis6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void showAd(Activity activity, int index) {
        long currentTimeMillis = System.currentTimeMillis();
        // Runs the whole static waterfall with this manager.
        showAd(this, activity, index);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602197L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

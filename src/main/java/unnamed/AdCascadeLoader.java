/*
 * Keeps an ordered cascade of ad loaders for one card and decides which loader serves each
 * request. The preferred loader sits at the head of the inherited loader list, and spent or
 * expired loaders are rotated out. replaceLoader swaps in a new loader. isSupported checks whether
 * the head loader is still usable, promoting a replacement and re-checking if it is not. showAd
 * picks a loader, falling back to selector results or alternates, then clones and shows it or
 * reports a failure code. State shared with the superclass includes loaderList, requestKey,
 * logBuffer, settled, slot and listener.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 包含多个广告请求链表
 */
public class AdCascadeLoader extends AdLoadController {

    /**
     * The superclass constructor runs first, so adType and bidMode are already set when the log
     * prefix is built from them and the card tag.
     */
    public AdCascadeLoader(Card card) {
        super(card);
        this.logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + card.getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.bidMode + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 替换掉旧的广告请求，并将新的广告请求移到链首
     */
    @Override
    public void replaceLoader(AdLoader newLoader, AdLoader oldLoader) {
        // The start time feeds the elapsed-time check at the end of the method.
        long startTime = System.currentTimeMillis();
        // A null old loader skips straight to handling the new one, so this method also works as a
        // plain insert.
        if (oldLoader != null) {
            if (oldLoader.getOwnerChain() != null) {
                logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The old loader goes back onto the chain that owns it, if it has one, so that
                // chain can reuse it.
                oldLoader.getOwnerChain().enqueue(oldLoader);
            }
            // Only loaders that are not released are stored under requestKey; a released loader is
            // dropped from the map.
            if (!oldLoader.isReleased()) {
               putLoader(requestKey, oldLoader);
            }
        }
        // A released new loader is ignored entirely, leaving the head unchanged.
        if (!newLoader.isReleased()) {
            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            enqueue(newLoader);
            putLoader(requestKey, newLoader);
            // Moving the new loader to the head runs after it is enqueued and stored, so
            // getCurrentLoader returns it on the next call.
            moveToHead(newLoader);
        }

        long duration = System.currentTimeMillis() - startTime;
        // The elapsed milliseconds are printed only when they exceed this fixed constant; the same
        // check closes every exit path below.
        if (duration > 1711078602194L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isSupported() {
        long startTime = System.currentTimeMillis();
        // With no head loader, the result is false.
        AdLoader loader = getCurrentLoader();
        if (loader != null) {
            // A head loader is treated as spent only if it has been shown, clicked or cached and
            // is also invalid or expired; otherwise it is still usable and the result is true.
            if ((loader.isShown() || loader.isClicked() || loader.isCached()) && (loader.isInvalid() || AdLoaderEntry.checkExpired(loader))) {
                // The replacement is taken from the pool that matches whether the spent loader was
                // cached.
                AdLoader adLoader = takeLoader(loader.isCached());
                if (adLoader != null) {
                    LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getDescription(), loaded);
                    logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The spent loader is enqueued back before the replacement is promoted, so it
                    // is kept rather than lost.
                    enqueue(loader);
                    moveToHead(adLoader);
                    // The check recurses on the new head. For example, if the replacement is also
                    // shown and expired, another one is taken, until a usable head is found or
                    // takeLoader returns null.
                    boolean isSupported = isSupported();

                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1711078602194L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return isSupported;
                }
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1711078602194L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // The head was spent and no replacement exists, so the ad cannot be served.
                return false;
            }
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1711078602194L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602194L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void showAd(Activity s, int layout) {
        long startTime = System.currentTimeMillis();
        AdLoader loader1;
        AdLoader loader2;
        LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
        // The head of the cascade is the first candidate to show.
        loader1 = getCurrentLoader();
        if (loader1 == null) {
            // With an empty head, the top result from AdLoaderSelector becomes the candidate; an
            // empty array leaves loader1 null.
            AdLoader[] loaders = AdLoaderSelector.loadTopTwo(adType, slot, null, true, false);
            loader1 = loaders.length > 0 ? loaders[0] : null;
            if (loader1 != null) {
                // Marks the controller as settled on a loader found by the selector.
                settled = true;
                moveToHead(loader1);
            } else {
                LogUtils.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // loader2 is the current first list entry, used as the alternate when loader1 is spent or
        // ranks lower.
        if (loaderList.size() > 0) {
            loader2 = loaderList.get(0);
        } else {
            loader2 = null;
        }
        if (loader1 != null) {
            loader1.setChain(this);
            LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
            // A loader that is invalid or expired cannot be shown, and the reason text records
            // which check failed, with invalid taking precedence.
            boolean isExhausted = loader1.isInvalid();
            boolean isExpired = AdLoaderEntry.checkExpired(loader1);
            if (isExhausted || isExpired) {
                String reason;
                if (isExhausted) {
                    reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                LogUtils.infoOptionalFile(logTag, logPrefix + reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader1.getDescription(), loaded);
                if (loader2 != null) {
                    LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader2.getDescription(), loaded);
                } else {
                    // With no alternate, loader1 is enqueued back and a new one is picked; getting
                    // loader1 itself back counts as having no alternate.
                    enqueue(loader1);
                    loader2 = pickLoader(loader1.isCached(), true);
                    if (loader2 == loader1) {
                        loader2 = null;
                    }
                    if (loader2 != null) {
                        LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader2.getDescription(), loaded);
                    }
                }
                // With an alternate, loader1 is detached, the alternate is promoted and showAd
                // recurses to try it. Without one, the request fails with code 503 and the reason.
                if (loader2 != null) {
                    logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    detachLoader(loader1, false);
                    moveToHead(loader2);
                    showAd(s, layout);
                } else {
                    LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                    loader1.setFailReason(StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
                    dispatchEvent(new ItemInfo(503, reason));
                }
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1711078602194L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader1.getDescription());
            // hasAd records whether a cached ad exists for loader1 and steers both lookup branches
            // below.
            boolean hasAd = AdCacheManager.hasCachedAd(loader1);
            AdLoader showLoader;
            if (!hasCache) {
                // A negative compareLoaders result ranks loader2 ahead, so loader2 is promoted and
                // replaces loader1 as the base for the lookup.
                if (compareLoaders(loader1, loader2) < 0) {
                    logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    enqueue(loader2);
                    moveToHead(loader2);
                    loader1 = loader2;
                }
                // lookupLoader may return a different loader to show. When it does, that loader
                // becomes the head, and loader1 is stored under requestKey and saved to the slot
                // cache if it is not released.
                showLoader = lookupLoader(loader1, hasAd);
                if (showLoader != null) {
                    logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    enqueue(loader1);
                    moveToHead(showLoader);
                    if (!loader1.isReleased()) {
                        putLoader(requestKey, loader1);
                        getSlot().saveToCache(requestKey);
                    }
                    LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + showLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader1.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // With no loader found but a valid cache on loader1, settled is cleared and an
                    // event with code 1 is reported. loader1 is kept (or destroyed if released),
                    // and the listener receives -500 instead of an ad being shown.
                    if (AdCacheManager.isCacheValid(loader1)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        LogUtils.warn(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        settled = false;
                        EventReporter5.reportEventWithCode(loader1.getStatistics(), 1);
                        if (!loader1.isReleased()) {
                            putLoader(requestKey, loader1);
                            getSlot().saveToCache(requestKey);
                        } else {
                            LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            loader1.destroy();
                        }
                        if (listener != null) {
                            listener.onFailed(new ItemInfo(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1711078602194L) {
                            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    // Otherwise loader1 itself is shown.
                    LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    showLoader = loader1;
                }
            } else {
                // This branch gets both a loader to show and a backup loader in one lookup.
                AdLoader[] loaders = lookupLoaders(loader1, hasAd);
                showLoader = loaders[0];
                AdLoader backupLoader = loaders[1];
                if (showLoader != null) {
                    if (loader1.isReleased()) {
                        loader1.destroy();
                    }
                    logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    enqueue(loader1);
                    moveToHead(showLoader);
                    if (!loader1.isReleased()) {
                        putLoader(requestKey, loader1);
                        getSlot().saveToCache(requestKey);
                    }
                    // The code 1 event is reported only when loader1 still holds a valid cache.
                    if (AdCacheManager.isCacheValid(loader1)) {
                        EventReporter5.reportEventWithCode(loader1.getStatistics(), 1);
                    }
                    LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + showLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader1.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    if (AdCacheManager.isCacheValid(loader1)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        LogUtils.warn(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        settled = false;
                        EventReporter5.reportEventWithCode(loader1.getStatistics(), 1);
                        if (!loader1.isReleased()) {
                            putLoader(requestKey, loader1);
                            getSlot().saveToCache(requestKey);
                        } else {
                            LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            loader1.destroy();
                        }
                        if (listener != null) {
                            listener.onFailed(new ItemInfo(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1711078602194L) {
                            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    showLoader = loader1;
                }
                // Fallback loading with the backup runs only if the slot exists and the chosen
                // loader's eCPM is not below the slot limit.
                if (slot != null && !slot.isEcpmBelowLimit(null, showLoader)) {
                    AdLoaderUtil.loadWithFallback(showLoader, loader1, backupLoader);
                }
            }
            // The same eCPM limit decides whether to show. A passing loader is cloned with this
            // controller's context, slot, request data and listener, linked to this chain and
            // shown. A failing one only marks the slot as used.
            if (slot != null && !slot.isEcpmBelowLimit(null, showLoader)) {
                AdLoader realLoader = showLoader.cloneFor(context, getSlot(), requestContext, slotName, listener);
                realLoader.setChain(this);
                realLoader.show(s, layout);
            } else {
                markSlotUsed(showLoader);
            }
        } else {
            // No loader from the head or the selector reaches this branch.
            LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
            settled = false;
            final int errorCode;
            final String errorMessage;
            // The error code is 509 when the slot reports this position still loading, otherwise
            // 500. Either way it goes out through dispatchEvent after settled is cleared.
            if (getSlot().isPositionLoading(slotName)) {
                errorCode = 509;
                errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                errorCode = 500;
                errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            dispatchEvent(new ItemInfo(errorCode, errorMessage));
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602194L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}

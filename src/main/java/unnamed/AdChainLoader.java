package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdChainLoader extends AdLoaderChain {
    public AdChainLoader(Card card) {
        super(card);
        this.logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + card.getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.bidMode + StringDecoder.decode(new byte[]{}, new byte[]{}) + (AdConfigManager3.getInstance().isEnabled() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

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

    private void dispatchLoad(AdLoader newLoader) {
        long startTime = System.currentTimeMillis();
        if (isEmpty()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602195L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (newLoader.loadSucceeded) {
            this.settled = true;
            AdLoader adLoader2 = getCurrentLoader();
            String currentInfo = adLoader2 != null
                    ? StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader2.getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + adLoader2.getDescription()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + adLoader2.getAdId()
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

    private void reloadCurrent() {
        long startTime = System.currentTimeMillis();
        startLoader(this.head);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602195L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void attachLoader(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        this.head = adLoader;
        this.tail = adLoader;
        if (adLoader.getOwnerChain() == null || !(adLoader.getOwnerChain() instanceof AdChainLoader)) {
            this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            enqueue(adLoader);
            this.head = adLoader;
            this.tail = adLoader;
            adLoader.setChain(this);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602195L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestNewLoader() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602195L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onReset() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602195L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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
        if (!adLoader.isShown() && !adLoader.isClicked() && !adLoader.isCached()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602195L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        if (!adLoader.isInvalid() && !AdLoaderEntry.checkExpired(adLoader)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602195L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        AdLoader adLoader2 = takeLoader(adLoader.isCached());
        if (adLoader2 == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602195L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        LogUtils.infoOptionalFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader2.getDescription(), this.loaded);
        this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        enqueue(adLoader);
        moveToHead(adLoader2);
        boolean isSupported = isSupported();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602195L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isSupported;
    }

    @Override
    public void showAd(Activity activity, int i) {
        long startTime = System.currentTimeMillis();
        LogUtils.infoOptionalFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);
        if (this.settled) {
            AdLoader adLoader2 = getCurrentLoader();
            if (adLoader2 == null) {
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
            adLoader2.setChain(this);
            LogUtils.infoOptionalFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);
            boolean isStale = adLoader2.isInvalid();
            boolean checkExpired = AdLoaderEntry.checkExpired(adLoader2);
            if (isStale || checkExpired) {
                String reason = isStale ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                LogUtils.infoOptionalFile(this.logTag, this.logPrefix + reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader2.getDescription(), this.loaded);
                enqueue(adLoader2);
                AdLoader pickLoader = pickLoader(adLoader2.isCached(), true);
                if (pickLoader == adLoader2) {
                    pickLoader = null;
                }
                if (pickLoader != null) {
                    LogUtils.infoOptionalFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + pickLoader.getDescription(), this.loaded);
                    this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    detachLoader(adLoader2, false);
                    moveToHead(pickLoader);
                    showAd(activity, i);
                } else {
                    LogUtils.infoOptionalFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);
                    if (getSlot() != null && getSlot().isStrictMode() && this.listener != null) {
                        adLoader2.setFailReason(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        this.listener.onShowFailed(new ItemInfo(506, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1711078602195L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    adLoader2.setFailReason(StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
                    dispatchEvent(new ItemInfo(503, reason));
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078602195L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            LogUtils.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader2.getDescription());
            boolean hasCachedAd2 = AdCacheManager.hasCachedAd(adLoader2);
            AdLoader adLoader;
            if (!this.hasCache) {
                adLoader = lookupLoader(adLoader2, hasCachedAd2);
                if (adLoader != null) {
                    this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    enqueue(adLoader2);
                    moveToHead(adLoader);
                    if (!adLoader2.isShown()) {
                        putLoader(this.sessionId, adLoader2);
                        getSlot().removeSession(this.sessionId);
                    }
                    LogUtils.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader2.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    if (AdCacheManager.isCacheValid(adLoader2)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        LogUtils.warn(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adLoader2.isShown()) {
                            LogUtils.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            adLoader2.destroy();
                        }
                        EventReporter5.reportEventWithCode(adLoader2.getStatistics(), 1);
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
                    adLoader = adLoader2;
                }
            } else {
                AdLoader[] selectLoaders = lookupLoaders(adLoader2, hasCachedAd2);
                adLoader = selectLoaders[0];
                AdLoader adLoader4 = selectLoaders[1];
                if (adLoader != null) {
                    if (adLoader2.isShown()) {
                        adLoader2.destroy();
                    }
                    this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    enqueue(adLoader2);
                    moveToHead(adLoader);
                    if (!adLoader2.isShown()) {
                        putLoader(this.sessionId, adLoader2);
                        getSlot().removeSession(this.sessionId);
                    }
                    if (AdCacheManager.isCacheValid(adLoader2)) {
                        EventReporter5.reportEventWithCode(adLoader2.getStatistics(), 1);
                    }
                    LogUtils.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader2.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    if (AdCacheManager.isCacheValid(adLoader2)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        LogUtils.warn(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adLoader2.isShown()) {
                            LogUtils.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            adLoader2.destroy();
                        }
                        EventReporter5.reportEventWithCode(adLoader2.getStatistics(), 1);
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
                    adLoader = adLoader2;
                }
                if (getSlot() != null && !getSlot().isEcpmBelowLimit(null, adLoader)) {
                    AdLoaderUtil.loadWithFallback(adLoader, adLoader2, adLoader4);
                }
            }
            if (getSlot() != null && !getSlot().isEcpmBelowLimit(null, adLoader)) {
                AdLoader shownLoader = adLoader.cloneFor(this.context, getSlot(), this.requestContext, this.slotName, this.listener);
                shownLoader.setChain(this);
                shownLoader.show(activity, i);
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

    @Override
    public AdLoader peekLoader(boolean z) {
        long startTime = System.currentTimeMillis();
        if (this.settled) {
            AdLoader currentLoader = this.head;
            if (currentLoader != null) {
                AdLoader i1li1lilI = currentLoader.getActiveLoader();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078602195L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return i1li1lilI;
            }
            if (!z) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078602195L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            AdLoader takeLoader = takeLoader(false);
            if (takeLoader != null) {
                LogUtils.infoOptionalFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + takeLoader.getDescription(), this.loaded);
                moveToHead(takeLoader);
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

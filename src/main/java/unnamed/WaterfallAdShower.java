package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public class WaterfallAdShower extends BaseAdLoadManager {
    public WaterfallAdShower(Card card) {
        super(card);
        this.logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + card.getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.bidMode + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // Picks the loader that ranks highest by priority, then sub-priority, then rank.
    private static AdLoader pickBestLoader(List<AdLoader> list) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader = null;
        for (AdLoader adLoader2 : list) {
            if (adLoader == null || (adLoader.getPriority() == adLoader2.getPriority() ? adLoader.getWeight() == adLoader2.getWeight() ? adLoader.getRank() < adLoader2.getRank() : adLoader.getWeight() < adLoader2.getWeight() : adLoader.getPriority() < adLoader2.getPriority())) {
                adLoader = adLoader2;
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602197L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    public static void showAd(BaseAdLoadManager manager, Activity activity, int i) {
        int i2;
        String str2;
        String str3;
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils.info(manager.logTag, manager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdLoader pollLoader = manager.pollLoader(true);
        AdLoader bestLoader = pickBestLoader(manager.loaderList);
        if (manager.loaderList.size() > 0) {
            manager.getSlot().notifySession(manager.sessionId);
        }
        if (pollLoader == null) {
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
            pollLoader.setChain(manager);
            LogUtils.info(manager.logTag, manager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean consumed = pollLoader.isInvalid();
            boolean expired = AdLoaderEntry.checkExpired(pollLoader);
            if (consumed || expired) {
                if (consumed) {
                    str3 = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    str3 = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                str2 = str3;
                LogUtils.info(manager.logTag, manager.logPrefix + str2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + pollLoader.getDescription());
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
                    manager.detachLoader(pollLoader, false);
                    manager.setActiveLoader(bestLoader);
                    manager.showAd(activity, i);
                } else {
                    LogUtils.info(manager.logTag, manager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    pollLoader.setFailReason(StringDecoder.decode(new byte[]{}, new byte[]{}) + str2);
                    AdListener adEventListener = manager.listener;
                    if (adEventListener != null) {
                        adEventListener.onError(new ItemInfo(503, str2));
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
            boolean hasCachedAd = AdCacheManager.hasCachedAd(pollLoader);
            AdLoader adLoader2;
            if (manager.hasCache) {
                AdLoader[] selectLoaders = manager.lookupLoaders(pollLoader, hasCachedAd);
                adLoader2 = selectLoaders[0];
                AdLoader adLoader3 = selectLoaders[1];
                if (adLoader2 == null) {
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
                    adLoader2 = pollLoader;
                } else {
                    if (pollLoader.isReady()) {
                        pollLoader.destroy();
                    }
                    manager.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    manager.enqueue(pollLoader);
                    manager.setActiveLoader(adLoader2);
                    if (!pollLoader.isReady()) {
                        manager.putLoader(manager.sessionId, pollLoader);
                        manager.getSlot().notifySession(manager.sessionId);
                    }
                    if (AdCacheManager.isCacheValid(pollLoader)) {
                        EventReporter5.reportEventWithCode(pollLoader.getPositionId(), 1);
                    }
                    LogUtils.debugChunked(manager.logTag, manager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader2.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + pollLoader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (manager.getSlot() != null && !manager.getSlot().isEcpmBelowLimit(null, adLoader2)) {
                    AdLoaderUtil.loadWithFallback(adLoader2, pollLoader, adLoader3);
                }
            } else {
                adLoader2 = manager.lookupLoader(pollLoader, hasCachedAd);
                if (adLoader2 != null) {
                    manager.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    manager.enqueue(pollLoader);
                    manager.setActiveLoader(adLoader2);
                    if (!pollLoader.isReady()) {
                        manager.putLoader(manager.sessionId, pollLoader);
                        manager.getSlot().notifySession(manager.sessionId);
                    }
                    LogUtils.debugChunked(manager.logTag, manager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader2.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + pollLoader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                    adLoader2 = pollLoader;
                }
            }
            if (manager.getSlot() == null || manager.getSlot().isEcpmBelowLimit(null, adLoader2)) {
                manager.markSlotUsed(adLoader2);
            } else {
                AdLoader newLoader = adLoader2.cloneFor(manager.context, manager.getSlot(), manager.requestContext, manager.slotName, manager.listener);
                newLoader.setChain(manager);
                newLoader.show(activity, i);
            }
        } else if (manager.parent != null) {
            LogUtils.info(manager.logTag, manager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            manager.parent.showAd(activity, i);
        } else {
            LogUtils.info(manager.logTag, manager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            manager.settled = false;
            if (manager.getSlot().isBlocked(manager.slotName)) {
                i2 = 509;
                str2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                i2 = 500;
                str2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            AdListener adEventListener4 = manager.listener;
            if (adEventListener4 != null) {
                adEventListener4.onError(new ItemInfo(i2, str2));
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
                AdLoader foundLoader = takeLoader(pollLoader.isCached());
                if (foundLoader != null) {
                    LogUtils.infoOptionalFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + foundLoader.getDescription(), this.loaded);
                    this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    enqueue(pollLoader);
                    setActiveLoader(foundLoader);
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
    public void showAd(Activity activity, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        showAd(this, activity, i);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602197L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

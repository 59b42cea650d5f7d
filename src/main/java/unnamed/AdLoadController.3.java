package unnamed;
import android.os.Message;

import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AdLoadController extends AdLoaderChain implements Observer {
    public static final int DEFAULT_PRIORITY = 1;
    public boolean hasDisplayed;
    public boolean bound;
    private boolean cacheable;
    public boolean allowLoad;
    public AdLoader currentLoader;
    private AdLoader cachedLoader;
    public boolean isLastRound;
    private double bidFloor = -1;

    private void sendLoadMessage(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // 延时投递加载消息
        Message msg = Message.obtain(messageHandler, 1, loader);
        messageHandler.sendMessageDelayed(msg, timeoutMillis);
        // 耗时检查
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602179L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void runLoadCycle() {
        long startTime = System.currentTimeMillis();
        if (hasDisplayed) {
            LogUtils.info(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            if (getSlot() != null) {
                getSlot().onStart(sessionId);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602179L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (allowLoad || validateChain()) {
            LogUtils.info(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            final AdLoader correctLoader = findPreferredLoader();
            final AdLoader firstAdLoader = findBestLoader();
            if (firstAdLoader == null) {
                LogUtils.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtils.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstAdLoader.getName()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + firstAdLoader.getBidPrice());
            }
            // 使用 firstAdLoader 替换
            boolean sameLoader;
            // 保留当前 loader
            boolean shouldFilter;
            if (!bound) {
                LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                double bidPrice;
                if (bidFloor >= 0 && firstAdLoader != null && (bidPrice = firstAdLoader.getBidPrice()) >= bidFloor) {
                    LogUtils.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidPrice
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + bidFloor + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    sameLoader = true;
                } else {
                    sameLoader = false;
                }
                if (!sameLoader) {
                    LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1711078602179L) {
                        System.out.println(elapsed
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                shouldFilter = false;
            } else {
                shouldFilter = correctLoader != null && !isLastRound && currentLoader.getFloorPrice() > correctLoader.getBidPrice();
                if (shouldFilter) {
                    LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + currentLoader.getFloorPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}) + correctLoader.getBidPrice()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}), logToFile);
                } else if (correctLoader == null) {
                    LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                sameLoader = false;
            }
            if (shouldFilter) {
                LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + currentLoader.getFloorPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}) + correctLoader.getBidPrice()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}),
                        logToFile);
                settled = true;
                final AdLoaderChain loadChain = currentLoader.startLoading();
                if (loadChain != null) {
                    logBuffer.append(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    loadChain.detachLoader(currentLoader, false);
                }
                moveToHead(currentLoader);
            } else if (sameLoader) {
                if (firstAdLoader.isAvailable() && firstAdLoader.isValid()) {
                    cacheable = true;
                }
                moveToHead(firstAdLoader);
            } else {
                if (checkLoaders() || allowLoad) {
                    if (firstAdLoader != null) {
                        LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                                new byte[]{}), logToFile);
                        final boolean needToCache = bound && isLastRound;
                        if (needToCache) {
                            LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                                    new byte[]{}), logToFile);
                            if (firstAdLoader.isAvailable() && firstAdLoader.isValid()) {
                                cacheable = true;
                            }
                            moveToHead(firstAdLoader);
                        } else {
                            LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + firstAdLoader.getBidPrice()
                                    + StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + currentLoader.getBidPrice(), logToFile);
                            if (firstAdLoader.getBidPrice() >= currentLoader.getBidPrice()) {
                                LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), logToFile);
                                if (firstAdLoader.isAvailable() && firstAdLoader.isValid()) {
                                    cacheable = true;
                                }
                                moveToHead(firstAdLoader);
                            } else {
                                LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                                        new byte[]{}), logToFile);
                                settled = true;
                                if (currentLoader != null) {
                                    final AdLoaderChain loadChain = currentLoader.startLoading();
                                    if (loadChain != null) {
                                        logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        loadChain.detachLoader(currentLoader, false);
                                    }
                                }
                                moveToHead(currentLoader);
                            }
                        }
                    } else {
                        LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}),
                                logToFile);
                        if (isLastRound) {
                            load();
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1711078602179L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            }
                            return;
                        } else {
                            LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + adType, logToFile);
                            settled = true;
                            if (currentLoader != null) {
                                final AdLoaderChain loadChain = currentLoader.startLoading();
                                if (loadChain != null) {
                                    logBuffer.append(StringDecoder.decode(new byte[]{},
                                            new byte[]{}));
                                    loadChain.detachLoader(currentLoader, false);
                                }
                            }
                            moveToHead(currentLoader);
                        }
                    }
                } else {
                    LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                            new byte[]{}), logToFile);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1711078602179L) {
                        System.out.println(elapsed
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
        } else {
            LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}), logToFile);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602179L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (cacheable) {
            settled = findBestLoader() != null;
            final AdLoader firstLoader = getFirstLoader();
            if (firstLoader instanceof ChainedAdLoader &&
                    firstLoader.isAvailable() &&
                    firstLoader.isValid()) {
                cachedLoader = firstLoader;
            }
        }
        showLoadedAd();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602179L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

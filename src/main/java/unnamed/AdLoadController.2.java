package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AdLoadController extends AdLoaderChain implements Observer {
    public boolean busy;
    public boolean allowLoad;
    private AdLoader cachedLoader;
    private AdLoader pendingLoader;
    private boolean cacheable;
    public boolean hasDisplayed;
    public AdLoader currentLoader;
    private boolean hasFailed;
    public boolean bound;
    public AdLoaderChain nextStage;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final int DEFAULT_PRIORITY = 1;
    public boolean isLastRound;

    private void dispatchLoad() {

        long startTimestamp = System.currentTimeMillis();

        if (this.hasDisplayed) {
            if (this.currentLoader != null) {
                AdLoader firstLoader = this.getCurrentLoader();
                if (firstLoader == null || firstLoader != this.currentLoader) {
                    AdLoaderChain ownerChain = this.currentLoader.getOwnerChain();
                    if (ownerChain != null) {
                        ownerChain.putLoader(this.sessionId, this.currentLoader);
                        AdLoadStrategy strategy = this.currentLoader.getStrategy();
                        if (strategy != null) {
                            strategy.saveToCache(this.sessionId);
                        }
                    }
                }
            }
            long elapsed = System.currentTimeMillis() - startTimestamp;
            if (elapsed > 1711078602179L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!this.allowLoad && !this.busy) {
            if (!this.validateChain()) {
                LogUtils.info(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);
                long elapsed = System.currentTimeMillis() - startTimestamp;
                if (elapsed > 1711078602179L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        LogUtils.debug(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

        AdLoader candidate = this.hasFailed ? null : this.pickCandidateLoader();
        if (candidate == null) {
            LogUtils.debug(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtils.debug(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.getAdSource() + StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.getEcpm());
        }

        boolean useSavedBid = false;
        AdLoader savedLoader = null;
        if (!this.bound) {
            LogUtils.info(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);
            if (candidate != null && this.nextStage != null) {
                //测试是否有保留出价
                AdChainPair pair = this.nextStage.getLoadStatus();
                AdLoader reservedLoader = pair.reservedLoader;
                AdLoader backupLoader = pair.backupLoader;
                double candidateBid = candidate.getBidPrice();
                if (reservedLoader != null) {
                    double reservedBid = reservedLoader.getBidPrice();
                    LogUtils.debug(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + reservedLoader.getAdSource() + StringDecoder.decode(new byte[]{}, new byte[]{}) + reservedBid);
                    //出价相等或更高, 则使用保留出价
                    if (candidateBid >= reservedBid) {
                        LogUtils.debug(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        useSavedBid = true;
                        savedLoader = reservedLoader;
                    } else if (!reservedLoader.loadSucceeded) {
                        if (backupLoader == null) {
                            LogUtils.debug(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            useSavedBid = true;
                        } else {
                            double backupBid = backupLoader.getBidPrice();
                            LogUtils.debug(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + backupLoader.getAdSource() + StringDecoder.decode(new byte[]{}, new byte[]{}) + backupBid);
                            if (candidateBid >= backupBid) {
                                LogUtils.debug(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                useSavedBid = true;
                                savedLoader = backupLoader;
                            }
                        }
                    }
                } else if (backupLoader != null) {
                    double backupBid = backupLoader.getBidPrice();
                    LogUtils.debug(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + backupLoader.getAdSource() + StringDecoder.decode(new byte[]{}, new byte[]{}) + backupBid);
                    if (candidateBid >= backupBid) {
                        LogUtils.debug(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        useSavedBid = true;
                        savedLoader = backupLoader;
                    }
                }
            }
            if (!useSavedBid) {
                long elapsed = System.currentTimeMillis() - startTimestamp;
                if (elapsed > 1711078602179L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        if (candidate != null) {
            LogUtils.info(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);

            boolean shouldUseCandidate = !this.controller.isClosed();
            boolean closed2 = this.controller.isClosed();
            Double bidMin = this.controller.getBidLimitEcpm();
            //封闭状态
            if (closed2) {
                if (bidMin != null && candidate.getEcpm() < bidMin) {
                    LogUtils.info(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.ecpmInfo + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.controller.getBidLimitEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);

                    AdLoader tmp = candidate;
                    while (tmp != null) {
                        if (tmp.isBidding()) {
                            if (tmp.isRealtimeBidding()) {
                                tmp.notifyBidLoss(candidate);
                            } else if (tmp.bidStarted && tmp.loadSucceeded) {
                                tmp.notifyBidLoss(candidate);
                            }
                        }
                        tmp = tmp.getNextLoader();
                    }

                    this.clearLoaders(false);
                    this.settled = true;
                    this.cacheable = false;

                    if (this.currentLoader != null) {
                        AdLoaderChain ownerChain = this.currentLoader.getOwnerChain();
                        if (ownerChain != null) {
                            this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            ownerChain.detachLoader(this.currentLoader, false);
                        }
                        this.moveToHead(this.currentLoader);
                    }
                } else {
                    LogUtils.info(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.controller.getBidLimitEcpm(), this.loaded);
                    shouldUseCandidate = true;
                }
            }

            if (shouldUseCandidate) {
                if (!useSavedBid && (!this.bound || !this.isLastRound)) {
                    LogUtils.info(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getEcpm(), this.loaded);
                    if (candidate.getEcpm() >= this.currentLoader.getEcpm()) {
                        LogUtils.info(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);

                        AdLoader replaced = this.findBestLoader(candidate);
                        candidate.setFallbackLoader(replaced != null && replaced.getEcpm() > this.currentLoader.getEcpm() ? replaced : this.currentLoader);

                        if (candidate.isBidding() && candidate.isRealtimeBidding()) {
                            this.cacheable = true;
                        }
                        this.moveToHead(candidate);
                    } else {
                        LogUtils.info(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);

                        this.settled = true;
                        if (this.controller.isClosed() && this.controller.getBidLimitEcpm() != null) {
                            if (candidate.getBidPrice() >= this.controller.getBidLimitEcpm()) {
                                LogUtils.info(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.controller.getBidLimitEcpm(), this.loaded);

                                this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                this.detachLoader(candidate, false);
                                candidate.setFallbackLoader(null);

                                if (candidate.isRealtimeBidding()) {
                                    if (!candidate.loadSucceeded) {
                                        this.hasDisplayed = true;
                                        this.pendingLoader = candidate;

                                        AdLoader holder = candidate;
                                        this.mainHandler.postDelayed(() -> AdLoadController.this.startLoad(holder), this.timeoutMillis);

                                        ChainedAdLoader chained = (ChainedAdLoader) candidate;
                                        chained.startLoading();
                                    }
                                } else if (candidate.loadSucceeded) {
                                    LogUtils.info(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);
                                    this.putLoader(this.sessionId, candidate);
                                    this.markSlotUsed(candidate);
                                }
                            }
                        }

                        if (this.currentLoader != null) {
                            AdLoaderChain ownerChain = this.currentLoader.getOwnerChain();
                            if (ownerChain != null) {
                                this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                ownerChain.detachLoader(this.currentLoader, false);
                            }
                        }
                        this.moveToHead(this.currentLoader);
                    }
                } else {
                    if (useSavedBid) {
                        LogUtils.info(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);
                    }
                    if (this.bound && this.isLastRound) {
                        LogUtils.info(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);
                    }

                    AdLoader replacedx = this.findBestLoader(candidate);
                    AdLoader target = savedLoader == null || !savedLoader.bidStarted || !savedLoader.loadSucceeded
                            || replacedx != null && !(savedLoader.getEcpm() > replacedx.getEcpm()) ? replacedx : savedLoader;
                    candidate.setFallbackLoader(target);

                    if (candidate.isBidding() && candidate.isRealtimeBidding()) {
                        this.cacheable = true;
                    }
                    this.moveToHead(candidate);
                }
            }
        } else {
            LogUtils.info(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);

            if (this.isLastRound) {
                this.load();
                long elapsed = System.currentTimeMillis() - startTimestamp;
                if (elapsed > 1711078602179L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            LogUtils.info(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adType, this.loaded);

            this.settled = true;
            if (this.currentLoader != null) {
                AdLoaderChain ownerChain = this.currentLoader.getOwnerChain();
                if (ownerChain != null) {
                    this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ownerChain.detachLoader(this.currentLoader, false);
                }
            }
            this.moveToHead(this.currentLoader);
        }

        this.loadBestAd();
        if (this.cacheable) {
            LogUtils.info(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);
            AdLoader loader = this.getFirstLoader();
            if (loader == null) {
                if (!this.settled) {
                    LogUtils.warn(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                loader.markSelected();
            }

            if (loader instanceof ChainedAdLoader && loader.isBidding() && loader.isRealtimeBidding() && !loader.loadSucceeded) {
                LogUtils.info(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);

                this.cachedLoader = loader;
                this.hasDisplayed = true;

                this.mainHandler.postDelayed(() -> AdLoadController.this.startLoading(), this.timeoutMillis);

                ChainedAdLoader chained = (ChainedAdLoader) this.cachedLoader;
                chained.startLoading();

                AdLoader loader2 = this.cachedLoader;
                loader2.statRecord.setStartTime(SystemClock.uptimeMillis());
                long elapsed = System.currentTimeMillis() - startTimestamp;
                if (elapsed > 1711078602179L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        AdLoader loader = this.getCurrentLoader();
        if (loader != null) {
            if (loader.isBidding() || loader.isFromCache()) {
                this.replaceLoader(loader, this.currentLoader);
            }
            loader.markSelected();
        }

        this.requestNewLoader();

        String previousInfo = loader != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdSource() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
        LogUtils.info(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + previousInfo, this.loaded);
        LogUtils.info(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);

        this.attemptLoad(loader);

        // the head loader may have changed after the load attempt
        loader = this.getCurrentLoader();
        String newInfo = loader != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdSource() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
        LogUtils.info(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + newInfo, this.loaded);

        ThreadHelper.postToMainThread(() -> {
            AdLoadController.this.notifyAdLoaded();
        });

        this.hasDisplayed = true;
        AdLoadStrategy controller = this.controller;
        if (controller != null) {
            controller.saveToCache(this.sessionId);
        }

        long elapsed = System.currentTimeMillis() - startTimestamp;

        if (elapsed > 1711078602179L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}

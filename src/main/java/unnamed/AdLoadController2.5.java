package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadController2 {

    private Context context;
    private AdLoaderChain adChain; // 广告加载链
    public String adPositionId;
    private AdSlotState adCallback;

    private final String positionId;

    private int retryCount;

    private String adPosition;

    private AdCallback2 adListener;
    private CompositeAdListener listener2;

    private final Handler mainHandler;
    private String requestId;
    private String vAdPosId; // 存储 VAdPosId


    private boolean isLoading = false;
    private AdLoader currentLoader = null;
    private boolean loaded;
    private static final int FLAG_INITIALIZED = 64;
    private int flags = 0;
    private long lastLoadTime;
    private long lastShowTime;
    private List<AdListener> listeners = new CopyOnWriteArrayList<>();
    private final AtomicBoolean loadingFlag;
    private final AtomicBoolean busy = new AtomicBoolean();
    @Deprecated
    public static final String LOG_SUFFIX = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private String logTag;
    private boolean hasLoaded;

    private AdLoaderManager4 adPool;
    private final AdPositionManager2 reporter;


    private void releaseLoader(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (loader == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1711078602248L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        loader.destroy();
        loader.release();

        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602248L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils.debugChunked(logTag,
                this + StringDecoder.decode(new byte[]{}, new byte[]{}));
        busy.set(true);

        CompositeAdListener listener2 = this.listener2;
        if (listener2 != null) {
            listener2.setPrimary(null);
        }
        AdLoader loader = getCurrentLoader2();
        if (loader != null) {
            boolean canRestoreQuota = AdRequestQueue.getInstance().canRequest(this);

            if (canRestoreQuota) {
                // 仅当可以释放时才执行
                if (loader.isShown()) {
                    LogUtils.debugChunked(logTag,
                            this + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader);
                    releaseLoader(loader);
                }
            } else {
                LogUtils.debugChunked(logTag,
                        this + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        // 清除资源
        context = null;
        adCallback = null;

        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602248L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public static Handler getHandler(AdLoadController2 adLoadController) {
        long currentTimeMillis = System.currentTimeMillis();
        Handler mainHandler = adLoadController.mainHandler;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602248L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mainHandler;
    }

    public static AdPositionManager2 getAdManager(AdLoadController2 adLoadController) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionManager2 reporter = adLoadController.reporter;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602248L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return reporter;
    }


    private void cancelTimeout() {
        long currentTimeMillis = System.currentTimeMillis();
        mainHandler.removeCallbacksAndMessages(null); // 移除所有消息和回调
        loadingFlag.compareAndSet(true, false);
        loaded = true;

        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602248L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean setReady(AdLoadController2 adLoadController2, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        adLoadController2.loaded = z;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602248L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }


    private AdLoader pickBetterLoader(AdLoader loader, AdLoader loader2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (loader2 == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1711078602247L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        }
        if (loader == null || loader.getEcpm() < loader2.getEcpm()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1711078602247L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loader2;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602247L) {
            System.out.println(l + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return loader;
    }

    private void dispatchResult(ItemInfo itemInfo) {
        long currentTimeMillis = System.currentTimeMillis();
        reporter.onLoadResult(this, getCurrentLoader2(), itemInfo);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602248L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long getStartTime(AdLoadController2 adLoadController2) {
        long currentTimeMillis = System.currentTimeMillis();
        long startTime = adLoadController2.lastLoadTime;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602248L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return startTime;
    }

    private void startLoad(final Activity activity, final int containerId, PositionConfigBean positionInfo) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + (adChain != null)
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaded
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this);
        if (isBusy() || flags == 0 || positionInfo == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1711078602248L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdLoader loader = getCurrentLoader2();

        if (loaded && loader != null) {
            this.isLoading = true;
            currentLoader = loader;
            showAd(activity, containerId);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1711078602248L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        this.vAdPosId = positionInfo.getVAdPosId();
        this.retryCount = positionInfo.getAdPositionType();

        this.adPosition = positionInfo.getAdPositionTypeName();

        // 选择最佳加载器
        AdLoader loader2 = findBestLoader();

        LogUtils.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + loader2);
        if (loader2 == null || loader2.isShown() || isEcpmBelowLimit(positionInfo, loader2)) {
            reportAdRequest(positionInfo, containerId);
            // 手动触发请求结束回调
            if (listener2 != null) {
                ItemInfo itemInfo = new ItemInfo();
                itemInfo.setCount(701);
                itemInfo.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                listener2.onRequestEnd(itemInfo);
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1711078602248L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }


        LogUtils.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + loader2.isVivoAd()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader2.isSightAd()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader2.getType()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader2.needsCopy()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader2.getEcpm()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader2.getTemplateId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader2.isOpenScreen()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId);

        if (loader2.needsCopy()) {
            loader2 = loader2.copyLoader(
                    activity, this, adCallback, requestId, listener2
            );
            if (loader2 != null && adChain != null) {
                loader2.setAdChain(adChain);
            }
        }

        if (loader2 != null) {
            // 关键报告点1：请求成功发起
            reporter.requestLoad(this, positionId, requestId);

            this.isLoading = true;
            currentLoader = loader2;
            String slotName = adChain != null ? adChain.getSlotName() : getRequestId();
            EventReporter5.reportKeyValue(positionId, slotName);

            loader2.show(activity, containerId, true);
            SessionState session = getCounter(slotName);
            if (session != null && session.isActive()) {
                showLoadedAd(positionInfo);
            }
        } else {
            reportAdRequest(positionInfo, containerId);
            if (listener2 != null) {
                ItemInfo itemInfo = new ItemInfo();
                itemInfo.setCount(701);
                itemInfo.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                listener2.onRequestEnd(itemInfo);
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602248L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void invokeClearAdState(AdLoadController2 adLoadController2) {
        long currentTimeMillis = System.currentTimeMillis();
        adLoadController2.clearAdState();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602248L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String setAdPosId(AdLoadController2 adLoadController2, String vAdPosId) {
        long currentTimeMillis = System.currentTimeMillis();
        adLoadController2.vAdPosId = vAdPosId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602248L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return vAdPosId;
    }

    private void finishLoadTimed() {
        long currentTimeMillis = System.currentTimeMillis();
        flags = 0;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602247L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

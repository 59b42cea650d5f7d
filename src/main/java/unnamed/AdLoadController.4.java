package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

/**
 * 广告加载的抽象基类。
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class AdLoadController extends AdLoaderChain implements Observer {

    public static final int DEFAULT_STATE = 1;

    public boolean waiting;

    public boolean bound;

    /**
     * 下一阶段的广告加载链
     */
    public AdLoaderChain nextStage;

    public boolean ready;

    private boolean hasFailed;

    /**
     * 广告来源（加载管理器）
     */
    public BaseAdLoadManager adSource;

    public boolean loadStarted;

    private boolean finished = false;

    /**
     * 启动加载
     * <p>
     * 用于内部调用。
     *
     * @param loader 下一个等待加载的广告
     */
    private void startLoad(final AdLoader loader) {
        long startTime = System.currentTimeMillis();
        loadStarted = true;
        LogUtils.info(
                logTag,
                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}),
        loaded
        );
        handleLoaded(loader);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }


    private void activateLoader(final AdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.liIii1(true);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 通知广告加载失败
     */
    private void notifyAdFailed() {
        long startTime = System.currentTimeMillis();
        if (slot != null) {
            slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        LogUtils.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
        if (listener != null) {
            listener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 用于通知已加载完成
     */
    private void notifyAdLoaded() {
        long startTime = System.currentTimeMillis();
        AdLoader current = getCurrentAdLoader();
        if (slot != null && current != null) {
            slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + current.Il1lI().II1l1Ilii());
            slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + current.IIli1lI1());
            slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + current.Il1l1lliII());
            slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + slot.isReady3());
            slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + current.i1ii1iI());
        }
        String adLoaderName = (current == null) ? "" : current.i1ii1iI();
        LogUtils.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderName
                + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
        if (listener != null) {
            listener.onAdLoaded();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    private void updateLoadState() {
        long startTime = System.currentTimeMillis();
        LogUtils.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean canLoad = ready || checkLoaders();
        boolean nextReady = nextStage == null;
        boolean sourceReady = bound && (adSource == null);
        boolean needLoad = (adSource != null)
                && ((adSource.validateChain()) || (adSource.reportEnabled));
        needLoad = nextReady || sourceReady || needLoad;
        LogUtils.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + canLoad
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + needLoad);
        if (canLoad && needLoad) {
            getSlot().loadAd(slotName);
            LogUtils.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 广告加载成功
     *
     * @param loader 加载成功的广告
     */
    private void handleLoaded(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader != null) {
            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            enqueue(loader);
        }
        waiting = false;
        busy = false;
        hasFailed = true;

        if (asyncMode) {
            prepareAsync();
        } else {
            postNextStep();
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    private boolean hasValidLoaderChain() {
        long startTime = System.currentTimeMillis();
        boolean result = true;
        AdLoader adLoader = head;
        // 最多遍历 25 个加载器，避免链表成环时死循环
        int index = 25;
        while (index > 0 && adLoader != null) {
            if (adLoader.Iilllli) {
                if (adLoader.iilli) {
                    result = false;
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1711078602179L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return result;
                }
                index--;
                adLoader = adLoader.iIili();
            } else {
                result = false;
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1711078602179L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        }
        if (index == 0) {
            if (LogUtils.isDebugMode()) {
                LogUtils.debugWithThrowable(
                        logTag,
                        logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}),
                        new Throwable()
                );
            }
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    private void notifyLoaded(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        LogUtils.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.i1ii1iI()
                + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
        if (listener != null) {
            listener.onAdLoaded();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    private void applyResult(LoadResult result) {
        long startTime = System.currentTimeMillis();
        setBidFloor(result.weight);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    private void reportAdLoaded() {
        long startTime = System.currentTimeMillis();
        AdLoader current = getCurrentAdLoader();
        if (slot != null && current != null) {
            slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + current.Il1lI().II1l1Ilii());
            slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + current.IIli1lI1());
            slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + current.Il1l1lliII());
            slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + slot.isReady3());
            slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + current.i1ii1iI());
        }
        String adLoaderName = (current == null) ? "" : current.i1ii1iI();
        LogUtils.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderName
                + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
        if (listener != null) {
            listener.onAdLoaded();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    private void loadBestAd() {
        long startTime = System.currentTimeMillis();
        if (finished) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1711078602179L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        LogUtils.trace(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (head == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1711078602179L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoader adLoader = getFirstLoader();
        if (adLoader == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1711078602179L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoader current = head;
        while (current != null) {
            if (current != adLoader && current.lllIl11()) {
                if (current.lI11()) {
                    current.ill1l(adLoader);
                } else if (current.Iilllli && current.iilli) {
                    current.ill1l(adLoader);
                }
            }
            current = current.iIili();
        }
        clearLoaders(false);
        moveToHead(adLoader);
        LogUtils.trace(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        finished = true;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

}

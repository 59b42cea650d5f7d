package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadController extends AdLoaderChain implements Observer {

    public static final int DEFAULT_PRIORITY = 1;
    public boolean hasDisplayed;// 标记广告是否显示
    public boolean bound;// 标记广告源是否绑定
    public boolean allowLoad;// 是否允许加载
    public BaseAdLoadManager adSource; // 广告源
    public AdLoader currentLoader;// 当前加载器
    public boolean isLastRound;// 是否最后一轮加载
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();
    private double bidFloor = -1;

    /**
     * 显示已加载的广告。
     * <p>
     * 更新当前加载器的信息，记录日志，并请求新的加载器。
     * <p>
     * Show loaded ad, update current loader information, log, and request new loader.
     */
    private void showLoadedAd() {
        long entry = System.currentTimeMillis();
        AdLoader adLoader = getCurrentLoader();
        if (adLoader != null) {
            // Update adLoader
            if (adLoader.isReplaceable() || adLoader.isExpired()) {
                replaceLoader(adLoader,
                    currentLoader);
            }
            adLoader.markUsed();
        }
        String adSourceInfo = adLoader != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName()
            + StringDecoder.decode(new byte[]{}, new byte[]{})
            + adLoader.getPriorityLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm()
            + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";

        // Log the shown loader
        LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSourceInfo, loaded);

        // Log before loading the next ad
        LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);

        // Request new loader
        requestNewLoader();
        attemptLoad(adLoader);

        // Log next loader
        adSourceInfo = (adLoader = getCurrentLoader()) != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName()
            + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader
            .getPriorityLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm()
            + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
        LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSourceInfo, loaded);

        // Notify on the main thread
        ThreadHelper.postToMainThread(() -> {
            reportAdLoaded();
        });
        hasDisplayed = true;
        if (slot != null) {
            slot.saveToCache(sessionId);
        }
        String prio = (adLoader = getCurrentLoader()) != null ? adLoader.getPriorityLabel() : "";
        LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + prio
            + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
        long exit = System.currentTimeMillis();
        long delta = exit - entry;
        long WARNING_THRESHOLD = 1711078602179L;
        if (delta > WARNING_THRESHOLD) {
            // 记录或处理方法执行过慢的情况
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 绑定广告源。
     * <p>
     * 设置广告源，并根据广告源的当前加载器设置是否最后一轮加载。然后，根据条件执行异步准备或下一步操作。
     * <p>
     * Bind ad source, set whether it's the last round of loading based on the current loader of the ad source.
     * Then, execute asynchronous preparation or the next step based on conditions.
     *
     * @param adSource 要绑定的广告加载管理器
     */
    private void bindAdSource(BaseAdLoadManager adSource) {
        long entry = System.currentTimeMillis();
        this.adSource = adSource;
        bound = true;

        if (adSource == null) {
            isLastRound = true;
        } else {
            isLastRound = (currentLoader = adSource.getActiveLoader()) == null;
        }
        if (validateChain() || allowLoad) {
            if (hasCache) {
                prepareAsync();
            } else {
                postNextStep();
            }
        }
        else {
            LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
        }
        long exit = System.currentTimeMillis();
        long delta = exit - entry;
        long WARNING_THRESHOLD = 1711078602179L;
        if (delta > WARNING_THRESHOLD) {
            // 记录或处理方法执行过慢的情况
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Walks the loader chain and returns the usable loader with the highest non-null bid price.
     */
    private AdLoader findBestLoader2() {
        long entry = System.currentTimeMillis();
        AdLoader bestLoader = null;
        AdLoader currentLoader = head;
        if (currentLoader == null) {
            long exit = System.currentTimeMillis();
            long delta = exit - entry;
            long WARNING_THRESHOLD = 1711078602179L;
            if (delta > WARNING_THRESHOLD) {
                // 记录或处理方法执行过慢的情况
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        while (currentLoader != null) {
            if (isLoaderUsable(currentLoader)) {
                if (bestLoader == null && currentLoader.bidPrice != null || currentLoader.bidPrice != null && (currentLoader.bidPrice > bestLoader.bidPrice)) {
                    bestLoader = currentLoader;
                }
            }
            currentLoader = currentLoader.getNextLoader();
        }
        long exit = System.currentTimeMillis();
        long delta = exit - entry;
        long WARNING_THRESHOLD = 1711078602179L;
        if (delta > WARNING_THRESHOLD) {
            // 记录或处理方法执行过慢的情况
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bestLoader;
    }

    /**
     * Set the bid floor for the ad loader chain.
     * If the ad has already been displayed, or loading is allowed, or the loader check fails,
     * only log the new bid floor value.
     * Otherwise, take the best loader and compare its price with the bid floor
     * to decide whether to show the ad.
     *
     * @param bidFloor The new bid floor value to set.
     */
    private void setBidFloor(double bidFloor) {
        long entry = System.currentTimeMillis();
        this.bidFloor = bidFloor;
        if (hasDisplayed) {
            LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidFloor
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long exit = System.currentTimeMillis();
            long delta = exit - entry;
            long WARNING_THRESHOLD = 1711078602179L;
            if (delta > WARNING_THRESHOLD) {
                // 记录或处理方法执行过慢的情况
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (allowLoad) {
            LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidFloor
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long exit = System.currentTimeMillis();
            long delta = exit - entry;
            long WARNING_THRESHOLD = 1711078602179L;
            if (delta > WARNING_THRESHOLD) {
                // 记录或处理方法执行过慢的情况
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (checkLoaders()) {
            AdLoader targetLoader = findBestLoader();
            if (targetLoader != null) {
                if (targetLoader.getEcpm() >= bidFloor && bidFloor >= 0) {
                    LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidFloor
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetLoader.getEcpm()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Select the loader and display the ad
                    selectLoader(targetLoader);
                    showLoadedAd();
                } else {
                    LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidFloor
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetLoader.getEcpm()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidFloor
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidFloor
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long exit = System.currentTimeMillis();
        long delta = exit - entry;
        long WARNING_THRESHOLD = 1711078602179L;
        if (delta > WARNING_THRESHOLD) {
            // 记录或处理方法执行过慢的情况
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 返回给定控制器的loaderStates映射。
     * Returns the loaderStates map of the given controller.
     *
     * @param controller The controller whose loaderStates map is returned.
     *                   要获取loaderStates映射的控制器。
     * @return A map containing loader states.
     * 包含加载器状态的映射。
     */
    public static Map getLoaderStates(AdLoadController controller) {
        long entry = System.currentTimeMillis();
        Map result = controller.loaderStates;
        long exit = System.currentTimeMillis();
        long delta = exit - entry;
        long WARNING_THRESHOLD = 1711078602179L;
        if (delta > WARNING_THRESHOLD) {
            // 记录或处理方法执行过慢的情况
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Append log from ad source.
     *
     * @param targetSource Target ad source to extract log from.
     */
    private void appendSourceLog(BaseAdLoadManager targetSource) {
        long entry = System.currentTimeMillis();
        StringBuffer sourceLog = targetSource != null ? targetSource.getLog() : null;
        if (sourceLog != null) {
            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuffer.append(sourceLog);
            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long exit = System.currentTimeMillis();
        long delta = exit - entry;
        long WARNING_THRESHOLD = 1711078602179L;
        if (delta > WARNING_THRESHOLD) {
            // 记录或处理方法执行过慢的情况
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}

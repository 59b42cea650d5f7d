package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

/**
 * 广告加载管理器的基础实现。这里维护着广告加载队列、缓存结果以及调度逻辑。
 * <p>
 * 该类负责处理广告加载、管理广告链中的上下游关系，并提供发起异步加载、处理加载完成回调以及链重置等功能。
 */
public abstract class AdLoadController extends AdLoaderChain implements Observer {

    public static final int DEFAULT_PRIORITY = 1;

    public boolean hasDisplayed;
    public boolean bound;
    public AdLoaderChain nextStage;
    private boolean cacheable;
    public boolean allowLoad;
    private boolean hasFailed;
    public SourceLoaderChain adSource;
    private AdCallback adConfig;
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();

    @Override
    public void requestNewLoader() {
        long startTime = System.currentTimeMillis();

        // 当开启广告缓存时，跳过广告加载
        if (hasCache) {

            updateState();

            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1711078602179L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }


            return;
        }

        if (adSource != null) {
            if (!bound) {
                LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

                // 时间差
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1711078602179L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }


                return;
            }
            if (!adSource.reportEnabled && !adSource.validateChain()) {
                LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 时间差
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1711078602179L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else if (!bound && !allowLoad) {
            LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 时间差
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1711078602179L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }


        if (cacheable) {

            if (hasDisplayed && getCurrentLoader() != null) {
                LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                getSlot().loadAd(traceId);

                // 时间差
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1711078602179L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return;
            }


            // 当前是否发生了加载失败
            if (!hasFailed) {
                LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1711078602179L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return;
            }
        }

        // 允许加载，或者链路校验通过
        if (allowLoad || validateChain()) {
            LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            getSlot().loadAd(traceId);

            // 时间差
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1711078602179L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }


            return;
        }else{

            LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 时间差
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1711078602179L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }

    }

    public void prepareAsync() {
        long startTime = System.currentTimeMillis();

        ThreadHelper.runOnMainThread(this::runLoadCycle, false);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }


    }

    public void setParent2(AdLoaderChain parent) {
        long startTime = System.currentTimeMillis();

        this.nextStage = parent;

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 执行广告加载：
     * 1. 根据实际需要加载新的广告；
     * 2. 取得当前 loader；
     * 3. 通知加载结果。
     */
    public void load() {
        long startTime = System.currentTimeMillis();

        // 尝试请求新的广告
        requestNewLoader();

        attemptLoad(null);
        AdLoader loader = getCurrentLoader();
        if (loader != null) {
            filled = true;
            LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
            ThreadHelper.postToMainThread(() -> notifyLoaded(loader));
        } else {
            LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType, loaded);
            LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
            ThreadHelper.postToMainThread(this::notifyAdFailed);
        }

        // 标记广告曝光
        hasDisplayed = true;
        if (slot != null) {
            slot.saveToCache(cacheKey);
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 检查当前链中是否已经持有可用于填充的广告。
     *
     * @return true 表示存在可用广告，false 表示没有。
     */
    public boolean hasLoadedAd() {

        long startTime = System.currentTimeMillis();

        boolean isRollbackEmpty = findBestLoader2() != null;

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return isRollbackEmpty;
    }

    @Override
    public void onReset() {
        long startTime = System.currentTimeMillis();

        adConfig.reset();

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 查找链表中权重最高的可用广告。
     *
     * @return 权重最高的 Loader，如果没有则为 null。
     */
    public AdLoader findBestLoader() {
        long startTime = System.currentTimeMillis();

        AdLoader current = head;
        if (current == null) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1711078602179L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        }
        AdLoader bestLoader = null;
        int traverseLimit = 25;

        while (current != null && traverseLimit > 0) {
            if (isLoaderUsable(current) && current.Iilllli && current.iilli) {
                // 只接受带有权重的 loader
                if (current.i1iiliil != null && (bestLoader == null || current.i1iiliil > bestLoader.i1iiliil)) {
                    bestLoader = current;
                }
            }
            current = current.iIili();
            traverseLimit--;
        }

        if (traverseLimit == 0 && LogUtils.isEnabled()) {
            LogUtils.debugWithThrowable(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new Throwable());
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return bestLoader;
    }

    /**
     * 获取链表中第一个可用的 loader。
     *
     * @return 第一个 loader，如果链为空或尚未初始化则返回 null。
     */
    public AdLoader getFirstLoader() {
        long startTime = System.currentTimeMillis();

        if (!settled || head == null) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1711078602179L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        AdLoader loader = head.lllIIlliIi();


        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return loader;
    }

    /**
     * 获取上游管理器。
     *
     * @return 上游 {@link AdLoaderChain}。
     */
    public AdLoaderChain getParent2() {
        long startTime = System.currentTimeMillis();

        AdLoaderChain temp = nextStage;

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return temp;
    }

    /**
     * 注册广告回调配置，并根据类型设置标记。
     *
     * @param callback 广告配置。
     */
    public void setCallback(AdCallback callback) {
        long startTime = System.currentTimeMillis();

        this.adConfig = callback;
        this.loadingStarted = callback instanceof AdLoadManager2
                || callback instanceof AdBiddingController;


        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 处理广告加载返回，并按缓存标记分派。
     *
     * @param loader 广告实现实例。
     */
    public void processLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();

        if (allowLoad) {
            loader.I1111lilII(0.0);
        }
        loader.llIiIll();
        activateLoader(loader);
        if (hasCache) {
            dispatchLoader(loader);
        } else {
            dispatchUncached(loader);
        }

        if (allowLoad) {
            loader.llIl1i1(2);
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 获取第一个可用的 loader，可选择是否尝试更新链表。
     *
     * @param tryRefresh 是否尝试通过筛选来更新链表。
     * @return 第一个 loader，如果链为空则返回 null。
     */
    @Override
    public AdLoader peekLoader(boolean tryRefresh) {
        long startTime = System.currentTimeMillis();

        if (settled) {
            AdLoader current = head;
            if (current != null) {
                AdLoader first = current.i1li1lilI();

                // 时间差
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1711078602179L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return first;
            }
            if (!tryRefresh) {

                // 时间差
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1711078602179L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }


                return null;
            }

            AdLoader adLoader = takeLoader(false);
            if (adLoader != null) {
                LogUtils.infoOptionalFile(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.i1ii1iI(),
                        loaded);
                moveToHead(adLoader);
                AdLoader result = getCurrentLoader();

                // 时间差
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1711078602179L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        }


        // 时间差
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;

    }


    public boolean checkLoaders() {

        long startTime = System.currentTimeMillis();

        AdLoader currLoader = head;
        int counter = 25;

        while (currLoader != null && counter > 0) {

            Boolean nodeWasInactive = loaderStates.get(currLoader);
            boolean nodeIsInactive = currLoader.lI11() && Boolean.TRUE.equals(nodeWasInactive);

            if (currLoader.Iilllli || nodeIsInactive) {
                currLoader = currLoader.iIili();
                counter--;
            } else {

                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1711078602179L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }

        }

        if (counter == 0 && LogUtils.isEnabled()) {
            LogUtils.debugWithThrowable(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new Throwable());
        }


        // 时间差
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }


        return true;
    }

    /**
     * 判断当前广告是否可参与选路。
     */
    public boolean isLoaderUsable(AdLoader loader) {

        long startTime = System.currentTimeMillis();

        if (loader.lllIl11() && loader.lI11()
                && loader.lIlI1i1ili() && !loader.IIli1lI1) {

            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1711078602179L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return true;
        }

        boolean isValid = loader.Iilllli && loader.iilli;

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return isValid;
    }

}

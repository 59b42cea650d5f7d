/*
 * Loads ads for one ad position from a PositionConfigBean, on top of the loading flow inherited
 * from AdLoadGroup. The constructor stores the config, names the loader manager's source and
 * builds a PriorityAdLoader as the load dispatcher. hasPendingLoad first calls checkAndLoad2. That
 * method runs only once per object, only in bid mode 1 and only before loading starts. It either
 * handles the strategy result at once or registers a delayed callback with StrategyManager and
 * reports a pending load. handleLoadResult updates the slot's request flag, applies zero bid
 * prices for every configured platform and sets released, which stops checkAndLoad2 from running
 * again.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 按广告位配置加载广告的基类
 */
public abstract class BasePositionAd extends AdLoadGroup {

    /**
     * Field initializers run right after the superclass constructor returns, so the inherited
     * sessionId already holds whatever AdLoadGroup's constructor set.
     */
    public final String cacheKey = StringDecoder.decode(new byte[]{}
            , new byte[]{}) + this.sessionId;

    public BasePositionAd(Card card, PositionConfigBean config) {
        super(card, config);
        this.adUnitId = StringDecoder.decode(new byte[]{}
                , new byte[]{});
        this.positionConfig = config;
        // adUnitId is assigned on the line above, so the loader manager is named with the final
        // unit id and not with the inherited default.
        this.loaderManager.setSourceName(this.adUnitId);
        // isAvailable() is read once here, so the dispatcher gets the availability at construction
        // time and not a live value.
        PriorityAdLoader loadDispatcher = new PriorityAdLoader(this, config, card, this.isAvailable());
        this.loadDispatcher = loadDispatcher;
    }

    /**
     * Declared after the constructor but assigned in it. Being final, it must be set on every
     * constructor path.
     */
    public final PositionConfigBean positionConfig;
    //最终选中对象
    public AdManager2.Selection lastResult;

    /**
     * Builds one entry per configured platform, each valued 0.0. Duplicate platforms collapse to
     * one key, so [A, B, A] gives {A=0.0, B=0.0}. A null config or null list gives an empty map.
     */
    private Map<String, Double> buildPlatformMap() {
        long startTime = System.currentTimeMillis();
        Map<String, Double> map = new HashMap<String, Double>();
        if (positionConfig != null && positionConfig.getAdConfig() != null) {
            for (PositionConfigBean.PositionConfigItem item : positionConfig.getAdConfig()) {
                map.put(item.getAdPlatform(), 0.0);
            }
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602183L)
            System.out.println(duration + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
        return map;
    }

    /**
     * 通知加载状态变化
     */
    private void setLoadingState(boolean loading) {
        long startTime = System.currentTimeMillis();
        // When there is no slot, the flag is not recorded anywhere and the call does nothing.
        if (getSlot() != null) {
            getSlot().setRequestFlag(slotName, loading);
        }

        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1711078602183L)
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
    }

    /**
     * 派发最终结果并清理
     */
    private void dispatchResult(AdResultCallback callback, Boolean result) {
        long startTime = System.currentTimeMillis();
        // The callback runs before onCleared, so it still sees the state before clearing.
        callback.onResult(result);
        onCleared();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602183L)
            System.out.println(duration + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
    }

    private void handleLoadResult(Boolean success) {
        long startTime = System.currentTimeMillis();
        // The slot's request flag becomes whether AdManager2 still has candidates for this ad type
        // and slot key, within the max loader count.
        setLoadingState(AdManager2.hasCandidates(this.adType, slotKey, this.getMaxLoaders()));
        applyBidPrices(this.buildPlatformMap(), this);
        // Setting released makes every later checkAndLoad2 call return false at its first guard,
        // so this handling happens at most once per object.
        this.released = true;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1711078602183L)
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
    }


    @Override
    public String getSourceKey() {
        long startTime = System.currentTimeMillis();
        String result = this.cacheKey;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602183L)
            System.out.println(duration + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
        return result;
    }

    @Override
    public boolean hasPendingLoad() {
        long startTime = System.currentTimeMillis();
        // A true result means a wait on StrategyManager was just registered. A zero-valued
        // placeholder Selection for slotKey is then kept as lastResult, and the call reports
        // pending without asking the superclass.
        if (checkAndLoad2()) {
            lastResult = AdManager2.Selection.create(slotKey, 0, 0, StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            if (totalTime > 1711078602183L)
                System.out.println(totalTime + StringDecoder.decode(new byte[]{}
                        , new byte[]{}));
            return true;
        }

        boolean result = super.hasPendingLoad();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602183L)
            System.out.println(duration + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
        return result;
    }

    @Override
    public void resetState() {
        long startTime = System.currentTimeMillis();
        if (getSlot() != null) {
            // lastResult is null until hasPendingLoad has taken the waiting branch, and it is
            // passed to the slot as is.
            getSlot().applyRequestConfig(slotName, lastResult);
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602183L)
            System.out.println(duration + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
    }

    @Override
    public boolean isLoadBlocked() {
        long startTime = System.currentTimeMillis();
        // A null or empty offer map counts as blocked, with no warning logged.
        if (this.offerMap == null || this.offerMap.size() == 0) {
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1711078602183L)
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}
                        , new byte[]{}));
            return true;
        }
        boolean has = false;
        // The load is blocked only when every offer is null. For example, {a=null, b=null} returns
        // true and logs a warning, while {a=null, b=sel} returns false.
        for (AdManager2.Selection sel : this.offerMap.values()) {
            if (sel != null) {
                has = true;
                break;
            }
        }
        boolean prepared = !has;
        if (prepared) {
            LogUtils.warn(this.logTag, StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602183L)
            System.out.println(duration + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
        return prepared;
    }


    public boolean checkAndLoad2() {
        long startTime = System.currentTimeMillis();

        // Bails out when loading has already started, when the bid mode is anything other than 1,
        // or once handleLoadResult has set released.
        if (isLoadingStarted() || this.bidMode != 1 || released) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1711078602183L)
                System.out.println(duration + StringDecoder.decode(new byte[]{}
                        , new byte[]{}));
            return false;
        }

        LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}
                , new byte[]{}));

        final AdResultCallback<Boolean> handleCallback = this::handleLoadResult;
        // A non-null snapshot means position config is already available, so there is no need to
        // wait for the strategy.
        Manuscript InfoCallback = PositionConfigCache.getConfigSnapshot();

        // 没有配置快照且策略未加载完成 → 注册监听异步等待
        if (InfoCallback == null && !StrategyManager.getInstance().isLoaded()) {
            // Only the asynchronous path goes through dispatchResult, so only that path calls
            // onCleared after handleLoadResult.
            final AdResultCallback<Boolean> dispatchCallback = b -> dispatchResult(handleCallback, b);

            final OneShotCallback<Boolean> oneShot = new OneShotCallback<>(dispatchCallback);
            // The one-shot wrapper and the delayed consumer sit between StrategyManager and
            // dispatchCallback, so the result reaches handleLoadResult only through them.
            final DelayedConsumer<Boolean> consumer = new DelayedConsumer<>(oneShot, 60, false);
            consumer.setAfterAction(() -> {
                long actionStartTime = System.currentTimeMillis();
                // Unregisters the consumer from StrategyManager after it has acted, so the manager
                // does not keep a reference to this object.
                StrategyManager.getInstance().removeCallback(consumer);
                long actionEndTime = System.currentTimeMillis();
                long actionDuration = actionEndTime - actionStartTime;
                if (actionDuration > 1711078602183L)
                    System.out.println(actionDuration + StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
            });
            StrategyManager.getInstance().whenReady(consumer);

            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1711078602183L)
                System.out.println(duration + StringDecoder.decode(new byte[]{}
                        , new byte[]{}));
            // true tells hasPendingLoad that the result will arrive later through the registered
            // consumer.
            return true;
        } else {
            // Runs synchronously when a snapshot exists or the strategy has already loaded. The
            // argument is whether a snapshot exists, and onCleared is not called here.
            handleCallback.onResult(InfoCallback != null);
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602183L)
            System.out.println(duration + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
        // false lets hasPendingLoad fall through to the superclass check.
        return false;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        long endTime = System.currentTimeMillis();
        long processingTime = endTime - startTime;
        if (processingTime > 1711078602183L)
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
    }

    @Override
    public void onCleared() {
        long startTime = System.currentTimeMillis();
        super.onCleared();
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1711078602183L)
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
    }
}

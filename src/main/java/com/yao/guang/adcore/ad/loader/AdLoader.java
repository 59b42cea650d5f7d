package com.yao.guang.adcore.ad.loader;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Observer;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AdInfo2;
import unnamed.AdListener;
import unnamed.AdLoaderManager5;
import unnamed.AdLoadController2;
import unnamed.AdLoaderChain;
import unnamed.AdManager2;
import unnamed.AdPositionConfig;
import unnamed.AdRenderFactory;
import unnamed.AdRenderResult;
import unnamed.AdSlotState;
import unnamed.AdSourceRegistry;
import unnamed.AdView2;
import unnamed.AdViewFactory;
import unnamed.CompositeAdListener;
import unnamed.LogUtils;
import unnamed.NamedValue;
import unnamed.NativeAdData;
import unnamed.PriceRules;
import unnamed.StringDecoder;
import unnamed.TextHolder;
import unnamed.ThreadHelper;
import unnamed.TimedTask;
import unnamed.ViewUtils;

/**
 * 广告加载者：一个广告源（平台）在一个广告位上的一次加载与展示。
 * 网络加载者（穿山甲、广点通、快手、百度……）继承它，实现 {@link #loadAd()} 与 {@link #showAd(Activity)}；
 * 它在加载链（{@link AdLoaderChain}）中以双向链表相连，把加载、展示的状态与计时记在自身和统计对象上，
 * 并在加载结束时通知所在的链。
 */
public abstract class AdLoader {
    /** 加载状态：未开始、加载中、成功、失败 */
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAILED = 3;
    /** 加载者在加载配置中的种类：普通、预加载、兜底、优先 */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_PRELOAD = 1;
    public static final int TYPE_BACKUP = 2;
    public static final int TYPE_PRIORITY = 3;
    /** 默认缓存有效期（分钟） */
    public static final int DEFAULT_CACHE_MINUTES = 30;

    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    public final Context context;
    public final Application appContext;
    /** 广告源（平台） */
    public final TimedTask source;
    /** 该广告源在广告位配置里的一项 */
    public final PositionConfigBean.PositionConfigItem positionItem;
    /** 加载者上报事件的监听（包了一层，用来记录加载与展示状态） */
    public AdListener adListener;
    /** 请求方给的展示参数（容器等） */
    public AdSlotState slotState;
    /** 产品广告位 id */
    public final String positionId;
    /** 平台的代码位 id */
    public final String adId;
    public String logTag;
    /** 上报用的统计信息 */
    public final AdPositionConfig statistics;
    /** 所在广告位的配置 */
    public PositionConfigBean positionConfig;
    public TextHolder textHolder;
    public String positionKey;
    /** 静音模式：0 未设置，1 静音，2 有声 */
    public int mutedMode;
    /** 信息流类加载者加载到的原生广告数据 */
    public NativeAdData<?> nativeAdData;

    // 链表与归属
    public AdLoaderChain chain;
    /** 创建本加载者的广告位控制器（还没进链时也在） */
    public AdLoadController2 controller;
    public AdLoader prev;
    public AdLoader next;
    public int index;
    public int position;
    public final int sequence;
    public int rank;
    public int priority;
    public int loaderType = TYPE_DEFAULT;
    public AdManager2.Selection selection;
    /** 自动策略下配置价格所在的价格档 */
    public PriceRules.PriceLevel priceLevel;
    /** 本加载者展示不了时改用的加载者 */
    public AdLoader fallback;
    /** 加载链追踪记下的关联代码位与序号 */
    public String linkedAdId;
    public int linkedSequence;

    // 加载状态
    public boolean started;
    public boolean loading;
    public boolean loadFinished;
    public boolean loadSucceeded;
    public int loadState = STATE_IDLE;
    public String errorMessage;
    public boolean statisticsReported;
    /** 价格低于广告位的竞价底价：链把它当作加载失败 */
    public boolean belowThreshold;

    // 价格与竞价
    public Double ecpm;
    public boolean bidding = true;
    public boolean bidStarted;
    public boolean frequencyControlled;
    public boolean matched;
    public int ownState;
    public int peerState;

    // 展示状态
    public boolean shown;
    public boolean clicked;
    public boolean closed;
    public boolean used;
    public boolean released;
    public int showCount;
    public int shareCount;
    public boolean shared;
    public boolean selected;
    public int showScene;

    // 计时与缓存
    public long requestTime;
    public long loadStartTime;
    public long loadEndTime;
    public long cacheTime;
    public int expireMinutes = DEFAULT_CACHE_MINUTES;
    public boolean cached;

    public AdLoader(Context context, TimedTask source, PositionConfigBean.PositionConfigItem positionItem,
                    AdListener listener, AdSlotState slotState, String positionId) {
        this.context = context;
        this.appContext = context == null ? null : (Application) context.getApplicationContext();
        this.source = source;
        this.positionItem = positionItem;
        this.slotState = slotState;
        this.positionId = positionId;
        this.adId = positionItem != null ? positionItem.getAdId() : null;
        this.priority = positionItem != null ? positionItem.getPriorityS() : 0;
        this.ecpm = positionItem != null && positionItem.getEcpmPrice() > 0 ? positionItem.getEcpmPrice() : null;
        this.sequence = SEQUENCE.incrementAndGet();
        this.statistics = new AdPositionConfig();
        this.logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId;
        this.adListener = wrapListener(listener);
    }

    /** 给请求方的监听包一层：加载结果与点击、关闭先记到本加载者上，展示后交给展示后的统计任务（{@link AdLoaderManager5}） */
    private AdListener wrapListener(AdListener listener) {
        return new CompositeAdListener(listener, null) {
            @Override
            public void onAdLoaded() {
                onLoadSucceeded();
                super.onAdLoaded();
            }

            @Override
            public void onAdShow() {
                AdLoaderManager5.getInstance().load(AdLoader.this);
                super.onAdShow();
            }

            @Override
            public void onAdFailed(String errorMsg) {
                onLoadFailed(errorMsg);
                super.onAdFailed(errorMsg);
            }

            @Override
            public void onAdClicked() {
                clicked = true;
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                closed = true;
                super.onAdClosed();
            }
        };
    }

    // ---------------------------------------------------------------- 子类实现的钩子

    /** 向平台请求广告 */
    public abstract void loadAd();

    /** 在页面上展示已加载的广告 */
    public abstract void showAd(Activity activity);

    /** 广告类型（开屏、信息流、插屏、激励视频……） */
    public AdSourceType getAdSourceType() {
        return AdSourceRegistry.getSourceType(this);
    }

    /** 服务端竞价：先取价再加载；不竞价的平台直接加载 */
    public void requestBid() {
        loadWithoutBidding();
    }

    /** 是否支持服务端竞价 */
    public boolean supportsBidding() {
        return false;
    }

    /** 是否支持客户端竞价（平台在加载结果里给出价格） */
    public boolean isSupported() {
        return false;
    }

    /** 竞价输了：赢家是 winner */
    public void reportBiddingFail(AdLoader winner) {
        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + (winner != null ? winner.getSourceName() : ""));
        onLowerLoader(winner);
    }

    /** 服务端竞价赢了，upper 是价格紧随其后的加载者 */
    public void onUpperLoader(AdLoader upper) {
        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceName());
    }

    /** 服务端竞价输了，lower 是赢家 */
    public void onLowerLoader(AdLoader lower) {
        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceName());
    }

    /** 取到竞价价格 */
    public void onFetchBidPrice(Double price) {
        bidStarted = true;
        if (price != null) {
            setEcpm(price);
        }
    }

    /** 竞价信息就绪：交给所在的链决定由谁加载 */
    public void onAdInfoReady() {
        AdLoaderChain owner = chain;
        if (owner != null) {
            owner.onLoaderReady(this);
        }
    }

    /** 读取平台广告对象里的原始信息（通常靠反射），没有时为 null */
    public Object getAdInfoObject() throws Throwable {
        return null;
    }

    /** 平台广告对象的原始信息，取不到时为 null（不抛异常） */
    public Object getAdObject() {
        try {
            return getAdInfoObject();
        } catch (Throwable e) {
            LogUtils.error(logTag, String.valueOf(e.getMessage()));
            return null;
        }
    }

    /** 把平台广告的原始信息记到上报数据里 */
    public void reportAdData() {
    }

    /** 加载出错（记日志；失败状态由 {@link #onLoadFailed(String)} 记录） */
    public void onError(String message) {
        LogUtils.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
    }

    /** 服务端竞价拿到的广告没被用上时的通知 */
    public void preloadUrls() {
    }

    /** 页面回到前台，恢复平台广告（视频等） */
    public void resume() {
    }

    /** 是否需要页面（Activity）才能加载 */
    public boolean hasActivity() {
        return false;
    }

    public boolean isValid() {
        return false;
    }

    public boolean isAvailable() {
        return false;
    }

    public boolean isLoadable() {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isAdValid() {
        return false;
    }

    public boolean isVideoAd() {
        return false;
    }

    public boolean isFeedAd() {
        return false;
    }

    public boolean isRewardSupported() {
        return false;
    }

    /** 加载成功的广告能否放进缓存池 */
    public boolean isCacheable() {
        return true;
    }

    /** 释放平台资源 */
    public void destroy() {
        if (released) {
            return;
        }
        if (loadSucceeded && !shown && isBidMode()) {
            preloadUrls();
        }
        released = true;
        loading = false;
    }

    // ---------------------------------------------------------------- 加载

    /** 加载链启动本加载者 */
    public void start() {
        if (loading || released) {
            return;
        }
        prepareLoad();
        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId);
        try {
            requestBid();
        } catch (Throwable e) {
            onLoadFailed(String.valueOf(e.getMessage()));
        }
    }

    /** 不竞价直接加载 */
    public void loadWithoutBidding() {
        if (!loading) {
            prepareLoad();
        }
        loadAd();
    }

    /** 进入加载中状态并开始计时 */
    public void prepareLoad() {
        loading = true;
        loadFinished = false;
        loadSucceeded = false;
        loadState = STATE_LOADING;
        errorMessage = null;
        loadStartTime = SystemClock.uptimeMillis();
        if (requestTime == 0L) {
            requestTime = System.currentTimeMillis();
        }
    }

    /** 平台回调加载成功 */
    public void onLoadSucceeded() {
        if (loadFinished && loadSucceeded) {
            return;
        }
        loading = false;
        loadFinished = true;
        loadSucceeded = true;
        loadState = STATE_SUCCESS;
        loadEndTime = SystemClock.uptimeMillis();
        cacheTime = SystemClock.elapsedRealtime();
        try {
            reportAdData();
        } catch (Throwable e) {
            LogUtils.error(logTag, String.valueOf(e.getMessage()));
        }
        notifyChain();
    }

    /** 平台回调加载失败 */
    public void onLoadFailed(String message) {
        if (loadFinished && !loadSucceeded) {
            return;
        }
        errorMessage = message;
        loading = false;
        loadFinished = true;
        loadSucceeded = false;
        loadState = STATE_FAILED;
        loadEndTime = SystemClock.uptimeMillis();
        onError(message);
        notifyChain();
    }

    /** 加载失败，带平台的错误码 */
    public void onLoadFailed(int code, String message) {
        onLoadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
    }

    /** 结束加载中状态（失败原因另由 {@link #onLoadFailed(String)} 给出） */
    public void finishLoad() {
        loading = false;
        if (loadEndTime == 0L || loadEndTime < loadStartTime) {
            loadEndTime = SystemClock.uptimeMillis();
        }
    }

    /** 记录失败原因 */
    public void setFailReason(String message) {
        errorMessage = message;
    }

    private void notifyChain() {
        final AdLoaderChain owner = chain;
        if (owner != null) {
            ThreadHelper.postToMainThread(() -> owner.onLoaderReady(AdLoader.this));
        }
    }

    // ---------------------------------------------------------------- 展示

    /** 链选中本加载者后展示；自己展示不了时改用备用加载者 */
    public void show(Activity activity) {
        if (!isReady()) {
            AdLoader other = fallback;
            if (other != null && other != this && other.isReady()) {
                other.show(activity);
                return;
            }
            onShowFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        finishShow();
        showAd(activity);
    }

    // ---------------------------------------------------------------- 原生广告渲染

    /**
     * 平台对渲染器的钩子：按样式做好的渲染器可由平台包一层（GDT 包进它要求的容器）或换掉（开屏换成开屏场景），
     * 默认原样返回
     */
    public AdRenderResult renderAd(AdRenderResult render) {
        return render;
    }

    /** 插屏样式渲染器的钩子，同 {@link #renderAd} */
    public AdView2 wrapBidder(AdView2 adView) {
        return adView;
    }

    /**
     * 展示加载到的原生广告（{@link #nativeAdData}）：请求方给了渲染器工厂（宿主自己的布局）时用它，
     * 否则按配置的样式由 {@link AdViewFactory} 做渲染器（插屏类用插屏样式）；经平台钩子后把渲染器的根视图放进
     * 请求方给的容器，再把广告数据绑上去。
     */
    public void showNativeAd(Activity activity) {
        NativeAdData<?> data = nativeAdData;
        ViewGroup container = slotState != null ? slotState.getContainer() : null;
        if (data == null || container == null) {
            onShowFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        Context renderContext = activity != null ? activity : context;
        AdRenderFactory factory = slotState.getListener();
        AdRenderResult render;
        if (factory != null) {
            render = renderAd(factory.createRender(getAdStyle(), renderContext, container, data));
        } else if (getAdSourceType() == AdSourceType.INTERACTION) {
            render = wrapBidder(AdViewFactory.buildAdView(getAdStyle(), renderContext, container, data));
        } else {
            render = renderAd(AdViewFactory.createTimedAdView(getAdStyle(), renderContext, container, data));
        }
        ViewGroup root = render.getRootContainer();
        if (root != null) {
            ViewUtils.remove(root);
            container.removeAllViews();
            container.addView(root);
        }
        render.setNativeDate(data);
    }

    /** 在链的某个展示位置上展示 */
    public void show(Activity activity, int scene) {
        this.showScene = scene;
        show(activity);
    }

    /** 广告位控制器直接展示：allowFallback 为 false 时自己展示不了就不改用备用加载者 */
    public void show(Activity activity, int scene, boolean allowFallback) {
        this.showScene = scene;
        if (!allowFallback && !isReady()) {
            onShowFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        show(activity);
    }

    /** 记下已展示 */
    public void finishShow() {
        if (!shown) {
            shown = true;
            showCount++;
        }
    }

    /** 展示不了时改用的加载者 */
    public void setFallbackLoader(AdLoader fallback) {
        this.fallback = fallback;
    }

    /** 实际提供广告的加载者：自己还能用就是自己，否则是备用的 */
    public AdLoader getActiveLoader() {
        if (!isInvalid() || fallback == null || fallback == this) {
            return this;
        }
        return fallback.getActiveLoader();
    }

    /**
     * 把加载好的广告交给另一次请求：同一个加载者换上新请求的监听与展示参数，记为共享。
     */
    public AdLoader cloneFor(Context context, AdLoadController2 controller, AdSlotState slotState,
                             String positionId, AdListener listener) {
        if (slotState != null) {
            this.slotState = slotState;
        }
        if (listener != null) {
            this.adListener = wrapListener(listener);
        }
        markShared();
        return this;
    }

    public void markShared() {
        shared = true;
    }

    public boolean isShared() {
        return shared;
    }

    public void increaseShareCount() {
        shareCount++;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void markSelected() {
        selected = true;
    }

    /** 展示失败 */
    public void onShowFailed(String message) {
        errorMessage = message;
        LogUtils.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
        if (adListener != null) {
            adListener.onAdFailed(message);
        }
    }

    // ---------------------------------------------------------------- 状态查询

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoadFinished() {
        return loadFinished;
    }

    public boolean isLoadSucceeded() {
        return loadSucceeded;
    }

    public boolean isFailed() {
        return loadFinished && !loadSucceeded;
    }

    public int getLoadState() {
        return loadState;
    }

    /** 已加载成功、未展示、未过期、未释放 */
    public boolean isReady() {
        return loadSucceeded && !shown && !released && !isExpired();
    }

    public boolean isShown() {
        return shown;
    }

    public boolean isClicked() {
        return clicked;
    }

    public boolean isReleased() {
        return released;
    }

    /** 不能再用：已释放或加载失败 */
    public boolean isInvalid() {
        return released || isFailed();
    }

    /** 进了缓存池 */
    public void onCached() {
        cached = true;
        if (cacheTime == 0L) {
            cacheTime = SystemClock.elapsedRealtime();
        }
    }

    public boolean isCached() {
        return cached;
    }

    public int getShowCount() {
        return showCount;
    }

    /** 加载成功后超过缓存有效期 */
    public boolean isExpired() {
        if (!loadSucceeded || cacheTime == 0L) {
            return false;
        }
        return SystemClock.elapsedRealtime() - cacheTime > getCacheMinutes() * 60_000L;
    }

    /** 广告位配置把本加载者的配置项放在竞价列表里，且没被关掉 */
    public boolean isBidding() {
        PositionConfigBean config = positionConfig;
        return bidding && config != null && config.getBidConfigs() != null
                && config.getBidConfigs().contains(positionItem);
    }

    public void setBidding(boolean bidding) {
        this.bidding = bidding;
    }

    public void setFrequencyControlled(boolean frequencyControlled) {
        this.frequencyControlled = frequencyControlled;
    }

    public void setMatched(boolean matched) {
        this.matched = matched;
    }

    public void setOwnState(int ownState) {
        this.ownState = ownState;
    }

    public void setPeerState(int peerState) {
        this.peerState = peerState;
    }

    /** 服务端竞价：本加载者在竞价列表里，且平台支持服务端竞价 */
    public boolean isBidMode() {
        return isBidding() && supportsBidding();
    }

    // ---------------------------------------------------------------- 价格

    public double getEcpm() {
        Double value = ecpm;
        return value == null ? 0d : value;
    }

    public void setEcpm(Double ecpm) {
        this.ecpm = ecpm;
    }

    // ---------------------------------------------------------------- 缓存与计时

    public int getCacheMinutes() {
        return expireMinutes > 0 ? expireMinutes : DEFAULT_CACHE_MINUTES;
    }

    public void setExpireTime(int minutes) {
        this.expireMinutes = minutes;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public void setTextHolder(TextHolder textHolder) {
        this.textHolder = textHolder;
    }

    public TextHolder getTextHolder() {
        return textHolder;
    }

    public void setPositionKey(String positionKey) {
        this.positionKey = positionKey;
    }

    // ---------------------------------------------------------------- 链

    public AdLoaderChain getOwnerChain() {
        return chain;
    }

    public void setChain(AdLoaderChain chain) {
        this.chain = chain;
    }

    public AdLoadController2 getController() {
        AdLoaderChain owner = chain;
        if (owner != null && owner.getSlot() != null) {
            return owner.getSlot();
        }
        return controller;
    }

    /** 请求方：创建本加载者的广告位控制器与请求键 */
    public void setRequestParams(AdLoadController2 controller, String positionKey) {
        this.controller = controller;
        this.positionKey = positionKey;
    }

    /** 所在加载链的会话 id */
    public String getSessionId() {
        AdLoaderChain owner = chain;
        return owner == null ? null : owner.sessionId;
    }

    public AdLoader getNext() {
        return next;
    }

    public void setNext(AdLoader next) {
        this.next = next;
    }

    public AdLoader getPrev() {
        return prev;
    }

    public void setPrev(AdLoader prev) {
        this.prev = prev;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getSequence() {
        return sequence;
    }

    public int getRank() {
        return rank;
    }

    public int getPriority() {
        return priority;
    }

    /** 加载链追踪（AdChainTracker）给本加载者记下的关联：名为序号、值为关联代码位；没有关联时为 null */
    public NamedValue getLinkedInfo() {
        return linkedAdId == null ? null : new NamedValue(String.valueOf(linkedSequence), linkedAdId);
    }

    /** 换上关联代码位（下次向平台请求时带上） */
    public void updateValue(String linkedAdId) {
        this.linkedAdId = linkedAdId;
    }

    /** 竞价结果 */
    public void setSelection(AdManager2.Selection selection, AdLoader winner) {
        this.selection = selection;
    }

    /** 自动策略：本加载者的平台选中的档位，与配置价格所在的价格档 */
    public void bindSource(AdManager2.Selection selection, PriceRules.PriceLevel priceLevel) {
        setSelection(selection, null);
        this.priceLevel = priceLevel;
    }

    /** 让观察者跟随本加载者所在的链 */
    public void registerObserver(Observer observer) {
        AdLoaderChain owner = chain;
        if (owner != null) {
            owner.addObserver(observer);
        }
    }

    // ---------------------------------------------------------------- 配置

    public TimedTask getSource() {
        return source;
    }

    public String getSourceName() {
        return source != null ? source.getValue() : "";
    }

    /** 给平台的透传数据：广告位与代码位 */
    public String getMediaExtra() {
        JSONObject extra = new JSONObject();
        try {
            extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionId);
            extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);
        } catch (JSONException e) {
            LogUtils.error(logTag, String.valueOf(e.getMessage()));
        }
        return extra.toString();
    }

    /** 同一优先级内的排序 */
    public int getWeight() {
        return positionItem != null ? positionItem.getWeightL() : 0;
    }

    public PositionConfigBean.PositionConfigItem getPositionItem() {
        return positionItem;
    }

    public AdSlotState getSlotState() {
        return slotState;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getAdId() {
        return adId;
    }

    public int getAdType() {
        return positionItem != null ? positionItem.getAdType() : -1;
    }

    public int getAdStyle() {
        return positionItem != null ? positionItem.getAdStyle() : 0;
    }

    public int getAdPositionType() {
        return positionItem != null ? positionItem.getAdPositionType() : -1;
    }

    public AdPositionConfig getStatistics() {
        return statistics;
    }

    public void setPositionConfig(PositionConfigBean positionConfig) {
        this.positionConfig = positionConfig;
        if (positionConfig != null) {
            this.mutedMode = positionConfig.getMuted();
        }
    }

    /** 加载者在加载配置中的种类（{@link #TYPE_DEFAULT} 等） */
    public int getLoadType() {
        return loaderType;
    }

    /** 开屏广告 */
    public boolean isOpenScreen() {
        return getAdSourceType() == AdSourceType.SPLASH;
    }

    /** 给请求方的广告信息：广告源、描述、价格、广告类型 */
    public AdInfo2 getAdInfo() {
        AdInfo2 info = new AdInfo2();
        info.setPosId(getSourceName());
        info.setName(getDescription());
        info.setEcpm(getEcpm());
        info.setSourceType(getAdSourceType());
        info.setCacheable(isCacheable());
        return info;
    }

    public boolean isPreloadType() {
        return loaderType == TYPE_PRELOAD;
    }

    public boolean isBackupType() {
        return loaderType == TYPE_BACKUP;
    }

    public boolean isPriorityType() {
        return loaderType == TYPE_PRIORITY;
    }

    public boolean isDefaultType() {
        return loaderType == TYPE_DEFAULT;
    }

    public void markPreload() {
        loaderType = TYPE_PRELOAD;
    }

    public void markBackup() {
        loaderType = TYPE_BACKUP;
    }

    public void markPriority() {
        loaderType = TYPE_PRIORITY;
    }

    /** 一行日志用的描述 */
    public String getDescription() {
        return getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getEcpm();
    }

    /** 加载者的键：平台 + 代码位 */
    public String getKey() {
        return getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId;
    }

    @Override
    public String toString() {
        return TextUtils.isEmpty(adId) ? super.toString() : getKey();
    }
}

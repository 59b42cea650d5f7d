package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 负责广告加载的控制类。
 */
public class AdLoadController2 {

    private static final int
            FLAG_ENABLED = 1,
            FLAG_LOADING = 2,
            FLAG_4 = 4,
            FLAG_8 = 8,
            FLAG_16 = 16,
            FLAG_32 = 32,
            FLAG_64 = 64,
            FLAG_128 = 128,
            FLAG_256 = 256,
            FLAG_512 = 512,
            FLAG_RETRY = 1024,
            FLAG_BUFFER_2048 = 2048;

    @Deprecated
    public static final String LOG_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static long DEFAULT_TIMEOUT_MS = 5000L;

    public String adPositionId;

    private Context context;
    private String adPosition;
    private TextHolder adConfig;
    private AdSlotState adCallback;
    private final Handler mainHandler;
    private CompositeAdListener listener2;
    private List<AdListener> listeners = new CopyOnWriteArrayList<>();
    private final AtomicBoolean busy = new AtomicBoolean();
    private int flags = 0;
    private String vAdPosId;
    private final Map<String, SessionState> loaderCache = new ConcurrentHashMap<>();
    private long lastLoadTime;
    private final AtomicBoolean loadingFlag;
    private AdLoaderManager4 adPool;
    private boolean isLoading = false;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    private long expireTime;
    private BidRecord cacheEntry;
    private BottomAdPoolConfigHolder listener;
    private long lastShowTime;
    private final String adUnitId;
    private AdLoader currentLoader2;
    private AdLoader currentLoader = null;
    private boolean loaded;
    private long startTime;
    private String logTag;
    private int retryCount;
    private boolean active;
    private final String positionId;
    private StringBuilder sb;
    private AdLoaderChain adChain;
    private AdCallback2 adListener;
    private boolean hasLoaded;
    private String requestId;
    private final AdPositionManager2 reporter;
    public volatile boolean failed;

    public AdLoadController2(Context context, @NonNull TextHolder config) {
        this(context, config, null, null);
    }

    private void recordDepth(AdPositionConfig info, ApiResponse response) {
        long timestamp = System.currentTimeMillis();
        info.setEndpoint(response.getReason());
        if (isEligible()) {
            info.setDepth(3);
        } else if (isClosed()) {
            info.setDepth(4);
        } else if (isLoading2() || isFlagsSet()) {
            if (isExpired()) {
                info.setDepth(1);
            } else if (isBidding()) {
                info.setDepth(2);
            } else if (isReady2()) {
                info.setDepth(2);
            } else {
                info.setDepth(0);
            }
        } else {
            info.setDepth(0);
        }
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1711078602248L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private AdLoader findBestLoader() {
        AdLoader loader;
        long timestamp = System.currentTimeMillis();
        AdLoader[] bestLoaders = AdLoaderSelector.loadTopTwo(positionId, this, null, true, false);
        if (bestLoaders != null && bestLoaders.length > 0) {
            loader = bestLoaders[0];
        } else {
            loader = null;
        }
        if (loader != null) {
            LogUtils.info(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdType() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getWeight() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSessionId() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId
            );
        }
        AdLoader slotLoader = null;
        AdLoader unitLoader = null;
        String slotId = getSlotId();
        if (slotId != null) {
            slotLoader = createLoader(slotId, requestId, 0);
            if (slotLoader != null) {
                LogUtils.info(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + slotLoader.getSourceId() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + slotLoader.getPositionId() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + slotLoader.getAdType() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + slotLoader.getPriority() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + slotLoader.getEcpm() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + slotLoader.getWeight() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + slotLoader.getSessionId() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId
                );
            }
            unitLoader = createLoader(slotId, requestId, 1);
            if (unitLoader != null) {
                LogUtils.info(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + unitLoader.getSourceId() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + unitLoader.getPositionId() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + unitLoader.getAdType() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + unitLoader.getPriority() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + unitLoader.getEcpm() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + unitLoader.getWeight() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + unitLoader.getSessionId() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId
                );
            }
        }

        // 取两个高价加载器中 eCPM 较高者
        if (unitLoader == null || slotLoader != null && slotLoader.getEcpm() > unitLoader.getEcpm()) {
            unitLoader = slotLoader;
        }

        // 与缓存中的最佳加载器比较，价格不低于它时改用高价加载器
        if (unitLoader != null && (loader == null || !(loader.getEcpm() > unitLoader.getEcpm()))) {
            loader = unitLoader;
        }

        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1711078602248L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    public static AdLoaderChain getAdSource(AdLoadController2 controller) {
        long timestamp = System.currentTimeMillis();
        AdLoaderChain source = controller.adChain;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1711078602248L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }

    public static void applyPositionId(AdLoadController2 controller, String positionId) {
        long timestamp = System.currentTimeMillis();
        controller.reportLoadFailure(positionId);
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1711078602248L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdLoader requestLoaderFor(AdLoadController2 controller, PositionConfigBean bean, boolean allowRetry) {
        long timestamp = System.currentTimeMillis();
        AdLoader loader = controller.selectBestLoader(bean, allowRetry);
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1711078602248L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    public static void triggerReload(AdLoadController2 controller) {
        long timestamp = System.currentTimeMillis();
        controller.cancelTimeout();
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1711078602248L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void showWithConfig(AdLoadController2 controller, Activity activity, int flags, PositionConfigBean posConfig) {
        long timestamp = System.currentTimeMillis();
        controller.startLoad(activity, flags, posConfig);
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1711078602248L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdLoadController2 copyManager(AdLoadController2 controller) {
        long timestamp = System.currentTimeMillis();
        Context appContext = controller.context != null ? controller.context : AppBootstrap.getApplication();
        if (controller.adCallback != null) {
            controller.adCallback.clearExtras();
        }
        AdLoadController2 clone = new AdLoadController2(appContext, controller.adConfig, controller.adCallback);
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1711078602247L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return clone;
    }

    public static AdCallback2 getCurrentLoader(AdLoadController2 controller) {
        long timestamp = System.currentTimeMillis();
        AdCallback2 current = controller.adListener;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1711078602248L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return current;
    }

    public static String getSceneId(AdLoadController2 controller) {
        long timestamp = System.currentTimeMillis();
        String sceneId = controller.positionId;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1711078602248L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sceneId;
    }

    public static String setLastMessage(AdLoadController2 controller, String message) {
        long timestamp = System.currentTimeMillis();
        controller.adPosition = message;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1711078602248L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return message;
    }

    private void dispatchConfigResult() {
        long timestamp = System.currentTimeMillis();
        if (highEcpmItem != null) {
            String counterId = EventReporter5.getIdentifier();
            SessionState counter = getCounter(counterId);
            counter.setSize(expireTime);
            if (highEcpmItem.isSuccess()) {
                new EventCallback(this, counterId).onBidSuccess(highEcpmItem);
            } else {
                new EventCallback(this, counterId).onEvent(-1, highEcpmItem.errorMsg);
            }
        } else if (listener2 != null) {
            listener2.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1711078602248L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isLoaded(AdLoadController2 controller) {
        long timestamp = System.currentTimeMillis();
        boolean loaded = controller.loaded;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1711078602248L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    public static CompositeAdListener getAdListener(AdLoadController2 controller) {
        long timestamp = System.currentTimeMillis();
        CompositeAdListener listener = controller.listener2;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1711078602248L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static boolean setActive(AdLoadController2 controller, boolean active) {
        long timestamp = System.currentTimeMillis();
        controller.active = active;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1711078602248L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return active;
    }
}

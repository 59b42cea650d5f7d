package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadController2 {
    private static final int FLAG_BIT_2 = 2;
    private static final int FLAG_BIT_1 = 1;
    private static final int FLAG_BIT_32 = 32;
    private static final int FLAG_BIT_8 = 8;
    private static final int FLAG_BIT_256 = 256;
    private static final int FLAG_BIT_4 = 4;
    @Deprecated
    public static final String LEGACY_TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    private long lastLoadTime;
    private AdLoader adLoader;
    private CompositeAdListener listener2;
    private long expireTime;
    private AdSession session;
    private String cachedName;
    private List<AdListener> listeners = new CopyOnWriteArrayList<>();
    private Context context;
    private final Handler mainHandler;
    private final String adUnitId;
    private final String positionId;
    private AdSlotState adCallback;
    private TextHolder adConfig;
    private String logTag;
    private final AtomicBoolean loadingFlag;
    private final AdPositionManager2 reporter;
    public volatile boolean failed;

    public AdLoadController2(Context context, @NonNull TextHolder textHolder, AdSlotState adCallback) {
        this(context, textHolder, adCallback, null);
    }

    /**
     * 构造方法
     */
    public AdLoadController2(Context context, @NonNull TextHolder textHolder, AdSlotState adCallback, AdListener listener) {
        this.context = context;
        this.mainHandler = new Handler(Looper.getMainLooper());
        if (AdConfigManager3.getInstance().hasPosition(textHolder.getContentValue())) {
            this.adUnitId = textHolder.getContentValue();
            this.positionId = AdConfigManager3.getInstance().resolvePosition(this.adUnitId);
        } else {
            // 保存配置ID
            this.adUnitId = null;
            this.positionId = textHolder.getContentValue();
        }
        this.adCallback = adCallback;
        addListener2(listener);
        this.adConfig = textHolder;
        this.logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId;
        this.loadingFlag = new AtomicBoolean(false);
        this.reporter = new AdPositionManager2(positionId);
        this.failed = false;

    }

    public int resolveState() {
        long start = System.currentTimeMillis();
        if (isReady()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602248L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 2;
        }
        if (isEligible()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602248L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 3;
        }
        if (isExpired()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602248L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 4;
        }
        if (isBidding()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602248L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 5;
        }
        if (isFailed()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602248L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 6;
        }
        if (isReady2()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602248L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 7;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602248L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    public void incrementCount2(String class_name) {
        long start = System.currentTimeMillis();
        SessionState state = getCounter(class_name);
        state.setPages(state.getPages() + 1);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602248L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Double getBidLimitEcpm() {
        long start = System.currentTimeMillis();
        if (this.highEcpmItem == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602247L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Double d = this.highEcpmItem.bidLimitEcpm;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602247L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return d;
    }

    /**
     * 注册广告Loader
     */
    public void registerLoader(String ad_positon_id, AdLoader adLoader) {
        long start = System.currentTimeMillis();
        AdLoaderManager4 adPool = getAdPool();
        adPool.register(ad_positon_id, adLoader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602248L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdEventListener getBidResult() {
        long start = System.currentTimeMillis();
        CompositeAdListener listener = this.listener2;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602247L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public boolean isFlag16Set() {
        long start = System.currentTimeMillis();
        boolean flagSet = hasFlag(16);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602247L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flagSet;
    }

    public void loadAd(Activity activity, AdSlotState adCallback) {
        long start = System.currentTimeMillis();
        loadAd(activity, -1, adCallback);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602248L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getCacheKey() {
        long start = System.currentTimeMillis();
        String str = this.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602247L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public void resetState2() {
        long start = System.currentTimeMillis();
        releaseResources2();
        addLoadFlags(256);
        addLoadFlags(2);
        updateState();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602247L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setConfig(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmPositionConfigItem, long j, long j2) {
        long start = System.currentTimeMillis();
        releaseResources2();
        addLoadFlags(64);
        this.highEcpmItem = highEcpmPositionConfigItem;
        this.expireTime = j;
        this.lastLoadTime = j2;
        updateState();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602247L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int modeOf(String str) {
        long start = System.currentTimeMillis();
        int i = getCounter(str).getMode();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602248L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public ApiResponse getLoaderResult() {
        long start = System.currentTimeMillis();
        ApiResponse adResponse = this.reporter.getState();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602248L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adResponse;
    }

    public static class EventCallback implements AdCallback2 {
        private final String adPosName;
        private final AdLoadController2 owner;

        public EventCallback(AdLoadController2 owner, String str) {
            this.adPosName = str;
            this.owner = owner;
        }

        private void onFailure(String str) {
            long start = System.currentTimeMillis();
            this.owner.appendLog(str);
            if (AdLoadController2.getAdListener(this.owner) != null) {
                AdLoadController2.getAdListener(this.owner).onAdFailed(str);
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602246L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void onLoadFailed() {
            long start = System.currentTimeMillis();
            if (this.owner.isEligible()) {
                LogUtils.info(AdLoadController2.getRequestTag(this.owner), StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.owner.loadAd(this.adPosName);
            }
            if (AdLoadController2.getAdListener(this.owner) != null) {
                AdLoadController2.getAdListener(this.owner).onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getPositionId(this.owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getSceneId(this.owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602246L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void onBidFailed(PositionConfigBean PositionConfigBean) {
            long start = System.currentTimeMillis();
            this.owner.appendLog(PositionConfigBean.getAdPosName());
            if (AdLoadController2.getAdListener(this.owner) != null) {
                AdLoadController2.getAdListener(this.owner).onAdFailed(PositionConfigBean.getAdPosName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602246L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static final class LoaderProxy {
        private final AdLoadController2 owner;

        public LoaderProxy(AdLoadController2 owner) {
            this.owner = owner;
        }

        public void reload() {
            long start = System.currentTimeMillis();
            AdLoadController2.getAdManager(this.owner).markTypeOne();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602246L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public void registerListener(AdManager2.Selection selection) {
            long start = System.currentTimeMillis();
            AdLoadController2.getAdManager(this.owner).updateKey(selection);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602246L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public boolean isLoadingFlag() {
            long start = System.currentTimeMillis();
            boolean z = AdLoadController2.isLoaded(this.owner);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602246L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return z;
        }

        public void updateBidInfo(double d, String str, String str2) {
            long start = System.currentTimeMillis();
            AdPositionConfig adPositionConfig = this.owner.getCounter(str2).getHandle();
            if (adPositionConfig != null) {
                adPositionConfig.setPriceFloor(d);
                adPositionConfig.setScaleFactor(d);
                adPositionConfig.setStgName(str);
                adPositionConfig.setSlotKey(str);
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602246L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public void notifyShow() {
            long start = System.currentTimeMillis();
            AdLoadController2.getAdManager(this.owner).markTypeTwo();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602246L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}

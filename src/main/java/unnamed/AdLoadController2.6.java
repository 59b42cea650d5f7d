package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.blankj.utilcode.util.ToastUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdLoadController2 {

    private static final int FLAG_4 = 1 << 2;
    private static final int FLAG_256 = 1 << 8;
    private static final int FLAG_LOADING = 1 << 1;
    @Deprecated
    public static final String LOG_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    private int flags = 0;                              // 标记位
    private final String adUnitId;
    private String vAdPosId;
    private AdSlotState adCallback;
    private BidRecord cacheEntry;
    private String logTag;
    private Context context;
    private TextHolder adConfig;
    private AdLoader currentLoader = null;
    private final Map<String, SessionState> loaderCache = new ConcurrentHashMap<>();
    private int retryCount;
    private BottomAdPoolConfigHolder listener;
    private StringBuilder logBuilder;
    private boolean hasLoaded;

    private boolean active;

    private AdLoaderChain adChain;

    private CompositeAdListener listener2;

    private long lastShowTime;

    private long lastLoadTime;

    private void showLoadedAd(PositionConfigBean positionConfig) {

        long time1 = System.currentTimeMillis();

        if (currentLoader != null && adChain != null) {
            currentLoader.attachLoaderChain(adChain);
            if (currentLoader.getLinkedInfo() != null) {
                currentLoader.updateValue(currentLoader.getLinkedInfo().getValue());
            } else {
                LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adChain);
        }

        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1711078602248L) {
            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void postRequest(ItemInfo callback) {
        long time1 = System.currentTimeMillis();

        ThreadHelper.postToMainThread(() -> dispatchResult(callback));

        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1711078602247L) {
            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void requestAd(String vaid, PositionConfigBean positionConfig) {
        long time1 = System.currentTimeMillis();
        if (positionConfig.getAdConfig() != null || positionConfig.isBidStrategy()) {

            if (adChain != null) {
                if (AppBootstrap.isDebug()) {
                    AdLoader cache = getCurrentLoader2();
                    if (cache != null && !cache.isCompleted() && !active) {
                        LogUtils.error(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        LogUtils.error(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                this.active = false;
                this.adChain.destroy();
            }

            boolean isPreload = this.isLoading2() || this.isEligible() || this.isFlagsSet() || this.isClosed() || this.isFailed();
            long now = SystemClock.uptimeMillis();

            AdRequestHelper.LoadParams params = new AdRequestHelper.LoadParams();
            params.positionKey = vaid;
            params.sourceTag = adUnitId;
            params.biddingEnabled = isPreload;
            params.context = context;
            params.requestParams = this;
            params.positionConfig = positionConfig;
            params.adConfig = adConfig;
            params.requestTime = now - lastShowTime;
            adChain = AdRequestHelper.loadAll(params);
        }

        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1711078602247L) {
            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void startLoadAsync() {
        long time1 = System.currentTimeMillis();

        ThreadHelper.postToMainThread(() -> dispatchConfigResult());

        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1711078602248L) {
            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Context getContext(AdLoadController2 controller) {
        long time1 = System.currentTimeMillis();

        Context result = controller.context;

        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1711078602248L) {
            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getPositionId(AdLoadController2 controller) {
        long time1 = System.currentTimeMillis();

        String result = controller.adUnitId;

        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1711078602248L) {
            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void loadWith(AdLoadController2 controller, PositionConfigBean positionConfig, AdLoader loader, String sdkName) {
        long time1 = System.currentTimeMillis();

        controller.dispatchLoadWithKey(positionConfig, loader, sdkName);

        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1711078602248L) {
            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void dispatchAdResult() {
        long time1 = System.currentTimeMillis();

        LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (listener != null && listener.getConfigItem() != null) {
            String key = EventReporter5.getIdentifier();
            SessionState counter = getCounter(key);
            counter.setSize(SystemClock.uptimeMillis());
            if (listener.getConfigItem().isSuccess()) {
                new EventCallback(this, key).onSuccess(listener.getConfigItem());
            } else {
                new EventCallback(this, key).onEvent(-1, listener.getConfigItem().errorMsg);
            }
        } else if (listener2 != null) {
            listener2.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1711078602248L) {
            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean hasFlag(int flag) {
        long time1 = System.currentTimeMillis();

        boolean result = (flags & flag) == flag;

        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1711078602247L) {
            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isReady() {
        long time1 = System.currentTimeMillis();

        boolean result = hasFlag(FLAG_4);

        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1711078602247L) {
            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getCountText() {
        long time1 = System.currentTimeMillis();

        String result = String.valueOf(retryCount);

        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1711078602247L) {
            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getAdInfo(String scenario) {
        long time1 = System.currentTimeMillis();

        String result = getCounter(scenario).getName();

        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1711078602248L) {
            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public AdSlotState getConfig() {
        long time1 = System.currentTimeMillis();

        AdSlotState result = adCallback;

        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1711078602248L) {
            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isReady2() {
        long time1 = System.currentTimeMillis();

        boolean result = hasFlag(1 << 11);

        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1711078602247L) {
            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String appendLog(String log) {
        long time1 = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long time2 = System.currentTimeMillis();
            if (time2 - time1 > 1711078602247L) {
                System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        if (logBuilder == null) {
            logBuilder = new StringBuilder("");
        }
        logBuilder.append(log).append("\n");
        String result = logBuilder.toString();
        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1711078602247L) {
            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isLoading() {
        long time1 = System.currentTimeMillis();

        boolean result = hasFlag(1 << 0);

        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1711078602247L) {
            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}

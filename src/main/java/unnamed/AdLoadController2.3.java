package unnamed;

import android.app.Activity;
import android.content.Context;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadController2 {
    private static final int FLAG_8 = 8;
    private static final int FLAG_16 = 16;
    private static final int FLAG_128 = 0x80;
    private CompositeAdListener listener2;
    private AdSlotState adCallback;
    private String vAdPosId;
    private final String positionId;
    private String requestId;
    private Context context;
    private boolean loaded;
    private final AdLoadTracker reporter;
    private final AtomicBoolean loadingFlag;
    private int retryCount;
    private AdLoaderChain adChain;
    private AdLoader currentLoader2;
    private int flags = 0;
    private String logTag;
    private long startTime;


    private void clearFlag(int flag) {
        long tsBefore = System.currentTimeMillis();

        flags = flags - (flag & flags);

        long tsAfter = System.currentTimeMillis();
        long totalDuration = tsAfter - tsBefore;
        if (totalDuration > 1711078602247L) {
            System.out.println(totalDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Deprecated
    public static final String LOG_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    private void reportLoadFailure(String dialogTag) {
        long tsBefore = System.currentTimeMillis();

        boolean controller = adChain instanceof AdLoadController;
        boolean fail = false;
        boolean alter = false;
        // Walk the chain until both a level with several loaders and one with fewer than two have been seen
        for (AdLoaderChain controller2 = adChain; controller2 != null; controller2 = controller2.getParent()) {
            if (controller2.countLoaders() < 2) {
                if (!alter) {
                    alter = true;
                }
            } else {
                if (!fail) {
                    fail = true;
                }
            }
            if (alter && fail) {
                break;
            }
        }
        String source;
        if (fail) {
            source = controller ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                    StringDecoder.decode(
                            new byte[]{}, new byte[]{});
        } else {
            source = controller ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                    StringDecoder.decode(
                            new byte[]{}, new byte[]{});
        }


        AdCacheEntry providerCounter = getCounter(dialogTag);

        providerCounter.setName(source);

        long tsAfter = System.currentTimeMillis();
        long totalDuration = tsAfter - tsBefore;
        if (totalDuration > 1711078602247L) {
            System.out.println(totalDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void reportAdRequest(PositionConfigBean bean, int state) {
        long tsBefore = System.currentTimeMillis();

        AdPositionConfig config = new AdPositionConfig();
        if (adCallback != null) {
            config.setSlotLabel(adCallback.getLabel());
            config.setPositionId(positionId);
            config.setAuthToken(adCallback.getLabel());
            config.setPayload(adCallback.getExtras());
        }
        if (bean == null) {
            bean = PositionConfigCache.getPositionConfig(positionId);
        }
        if (bean != null) {
            config.setCpAdPosId(bean.getCpAdPosId());
            config.setVAdPosId(bean.getVAdPosId());
            config.setVadPosName(bean.getVadPosName());
            config.setAdPosName(bean.getAdPosName());
            config.setAdPositionType(bean.getAdPositionType());
            config.setAdPositionTypeName(bean.getAdPositionTypeName());
            config.setPath2(StringDecoder.decode(new byte[]{}, new byte[]{}));

            config.setHost(String.valueOf
                    (state));
            config.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
            config.setDescription2(bean.getStgId());
            config.setAuthToken2(bean.getStgName());
            config.setToken(bean.getCrowdId());
            config.setUserAgent(bean.getModuleId());
            config.setModuleName(bean.getModuleName());
            config.setMaxSize(bean.getEcpmLimit());
            config.setRequestId(requestId);
        }


        EventReporter5.reportRequest(config, getLoaderResult(), 701, StringDecoder.decode(new byte[]{}, new byte[]{}));

        long tsAfter = System.currentTimeMillis();
        long totalDuration = tsAfter - tsBefore;
        if (totalDuration > 1711078602248L) {
            System.out.println(totalDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    private void finishLoadTimed() {
        long tsBefore = System.currentTimeMillis();

        loadingFlag.compareAndSet(true, false);
        if (!loaded) {
            AdRequestQueue.getInstance().cancelRequest(this);
        }

        long tsAfter = System.currentTimeMillis();
        long totalDuration = tsAfter - tsBefore;
        if (totalDuration > 1711078602248L) {
            System.out.println(totalDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void runLoadOnWorker() {
        long tsBefore = System.currentTimeMillis();

        ThreadHelper.postToMainThread(this::dispatchAdResult);

        long tsAfter = System.currentTimeMillis();
        long totalDuration = tsAfter - tsBefore;
        if (totalDuration > 1711078602248L) {
            System.out.println(totalDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int setRetryTimes(AdLoadController2 o, int value) {
        long tsBefore = System.currentTimeMillis();

        o.retryCount = value;

        long tsAfter = System.currentTimeMillis();
        long totalDuration = tsAfter - tsBefore;
        if (totalDuration > 1711078602248L) {
            System.out.println(totalDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static String getRequestTag(AdLoadController2 o) {
        long tsBefore = System.currentTimeMillis();

        String tag = o.logTag;

        long tsAfter = System.currentTimeMillis();
        long totalDuration = tsAfter - tsBefore;
        if (totalDuration > 1711078602248L) {
            System.out.println(totalDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    private void prepareLoad(AdLoader loader) {
        long tsBefore = System.currentTimeMillis();

        reporter.loadAd(this);
        if (this.loadingFlag.get()) {
            this.postRequest(new ItemInfo(500, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

        long tsAfter = System.currentTimeMillis();
        long totalDuration = tsAfter - tsBefore;
        if (totalDuration > 1711078602248L) {
            System.out.println(totalDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public static AdLoader getAdLoader(AdLoadController2 o) {
        long tsBefore = System.currentTimeMillis();

        AdLoader loader = o.currentLoader2;

        long tsAfter = System.currentTimeMillis();
        long totalDuration = tsAfter - tsBefore;
        if (totalDuration > 1711078602248L) {
            System.out.println(totalDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }


    private void showAd3(Activity activity, int type) {
        long tsBefore = System.currentTimeMillis();

        if (!isBusy()) {
            AdLoaderChain chain = adChain;
            if (chain != null) {
                reporter.requestLoad(this, positionId, chain.getSlotName());

                EventReporter5.reportKeyValue(positionId, adChain.getSlotName());
                adChain.showAd(activity, type);
            }
        }

        long tsAfter = System.currentTimeMillis();
        long totalDuration = tsAfter - tsBefore;
        if (totalDuration > 1711078602248L) {
            System.out.println(totalDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void loadWithBean(AdLoadController2 o, PositionConfigBean b, AdLoader l) {
        long tsBefore = System.currentTimeMillis();

        o.dispatchLoad(b, l);

        long tsAfter = System.currentTimeMillis();
        long totalDuration = tsAfter - tsBefore;
        if (totalDuration > 1711078602248L) {
            System.out.println(totalDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void handleResult(AdLoadController2 o, ItemInfo info) {
        long tsBefore = System.currentTimeMillis();

        o.postRequest(info);

        long tsAfter = System.currentTimeMillis();
        long totalDuration = tsAfter - tsBefore;
        if (totalDuration > 1711078602248L) {
            System.out.println(totalDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdSlotState getConfig(AdLoadController2 o) {
        long tsBefore = System.currentTimeMillis();

        AdSlotState cb = o.adCallback;

        long tsAfter = System.currentTimeMillis();
        long totalDuration = tsAfter - tsBefore;
        if (totalDuration > 1711078602248L) {
            System.out.println(totalDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cb;
    }


    public static String getSessionId(AdLoadController2 o) {
        long tsBefore = System.currentTimeMillis();

        String str = o.vAdPosId;

        long tsAfter = System.currentTimeMillis();
        long totalDuration = tsAfter - tsBefore;
        if (totalDuration > 1711078602248L) {
            System.out.println(totalDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

}

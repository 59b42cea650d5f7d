/*
 * Requests one native ad through the TTAdSdk native API and turns it into this module's loader
 * callbacks. loadAd builds the ad slot and sends the request; the SDK listener then either marks
 * the load finished and reports a failure, or keeps the first returned ad in nativeAd, wraps it as
 * nativeAdData and notifies adListener. getAdInfoObject, showAd and destroy all work on that
 * stored ad, so they expect a successful load to have happened first. Every method times itself
 * and prints the elapsed milliseconds only when they exceed a fixed constant threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class TtNativeAdLoader extends AbstractCsjBiddingLoader {

    /**
     * Null until a load returns a non-empty list; afterwards it is read by getAdInfoObject, and
     * destroy releases it.
     */
    public TTNativeAd nativeAd;

    public TtNativeAdLoader(Context activityContext, TimedTask awaitPostTimedTask, PositionConfigBean.PositionConfigItem positionConfigBean, AdListener requestCallback, AdSlotState adSlotState, String sourceCodeWaterfallType) {
        super(activityContext, awaitPostTimedTask, positionConfigBean, requestCallback, adSlotState, sourceCodeWaterfallType);
    }

    @Override
    public void loadAd() {
        // The elapsed time measured here covers only the synchronous request call, because the
        // listener callbacks run later.
        long startTime = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot6();
        getAdNative().loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int i, String s) {
                long startTime = System.currentTimeMillis();
                // The load is marked finished before the failure is reported. The failure message
                // joins the numeric SDK error code, a decoded fixed text and the SDK message.
                finishLoadingOnError(TtNativeAdLoader.this);
                reportError(TtNativeAdLoader.this, i + StringDecoder.decode(new byte[] {}, new byte[] {  }) + s);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078602004L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {  }));
                }
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                long startTime = System.currentTimeMillis();
                // A null or empty list is treated as a failure, and the early return leaves
                // nativeAd untouched.
                if (list == null || list.isEmpty()) {
                    finishLoadingEmpty(TtNativeAdLoader.this);
                    reportEmptyResult(TtNativeAdLoader.this, StringDecoder.decode(new byte[] {}, new byte[] {  }));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1711078602004L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {  }));
                    }
                    return;
                }
                // Only the first ad is used, which matches the count of 1 requested in
                // buildAdSlot6.
                nativeAd = list.get(0);
                logExtras(nativeAd.getMediaExtraInfo());
                // The wrapper receives the SDK ad, the loader's adListener and this loader, and it
                // is stored in nativeAdData by setAdRenderer.
                setAdRenderer(TtNativeAdLoader.this, new NativeAdWrapper(nativeAd, getAdConfig(TtNativeAdLoader.this), TtNativeAdLoader.this));
                LogUtils.info(getSlotKey(TtNativeAdLoader.this), StringDecoder.decode(new byte[] {}, new byte[] {  }));
                // getRequestCallback and getLoadCallback both return adListener, so this null
                // check guards the same object that is then notified.
                if (getRequestCallback(TtNativeAdLoader.this) != null) {
                    getLoadCallback(TtNativeAdLoader.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078602004L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {  }));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602033L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {  }));
        }
    }

    @Override
    public Object getAdInfoObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Walks two private fields of the SDK ad object and invokes a method returning its extra data
        JSONObject extraObj = ReflectUtils.reflect(
                (Object) ReflectUtils.reflect(
                        (Object) ReflectUtils.reflect(nativeAd)
                                .field(StringDecoder.decode(new byte[] {}, new byte[] {  }))
                                .get()
                ).field(StringDecoder.decode(new byte[] {}, new byte[] {  }))
                        .get()
        ).method(StringDecoder.decode(new byte[] {}, new byte[] {  }))
                .get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602033L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {  }));
        }
        return extraObj;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.destroy();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602033L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {  }));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        showNativeAd(activity);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602033L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {  }));
        }
    }

    /**
     * Builds the request used both for loading and for the bidding token. It asks for one native
     * ad of type 1 with an accepted image size of 600 by 257, and allows deep links.
     */
    public final AdSlot buildAdSlot6() {
        long startTime = System.currentTimeMillis();
        final AdSlot.Builder builder = new AdSlot.Builder();
        builder.setCodeId(adId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(1)
                .setAdCount(1);
        // TextUtils.isEmpty is true for both null and "", so a bid payload is attached only when
        // bidAdm holds text.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // This runs after the base fields are set, so anything it adds to the builder is in place
        // before build().
        applyRitToBuilder(builder);
        AdSlot slot = builder.build();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602033L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {  }));
        }
        return slot;
    }

    @Override
    public String getRequestId() {
        long startTime = System.currentTimeMillis();
        // A fresh slot with the same settings as the load request is built, so the token describes
        // the same placement.
        String str = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot6(), false, 1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602033L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {  }));
        }
        return str;
    }

    /**
     * This and finishLoadingEmpty do the same thing, calling finishLoad. The listener calls them
     * from separate paths, error and empty result.
     */
    public static void finishLoadingOnError(TtNativeAdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.finishLoad();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602033L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {  }));
        }
    }

    /**
     * Forwards the message to onLoadFailed, just as reportEmptyResult does. The listener calls it
     * after finishLoadingOnError.
     */
    public static void reportError(TtNativeAdLoader loader, String message) {
        long startTime = System.currentTimeMillis();
        loader.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602033L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {  }));
        }
    }

    public static void finishLoadingEmpty(TtNativeAdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.finishLoad();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602033L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {  }));
        }
    }

    public static void reportEmptyResult(TtNativeAdLoader loader, String message) {
        long startTime = System.currentTimeMillis();
        loader.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602033L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {  }));
        }
    }

    /**
     * Returns its argument so it can be used inline. loadAd ignores the return value.
     */
    public static NativeAdData setAdRenderer(TtNativeAdLoader loader, NativeAdData adData) {
        long startTime = System.currentTimeMillis();
        loader.nativeAdData = adData;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602033L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {  }));
        }
        return adData;
    }

    /**
     * getAdConfig, getLoadCallback and getRequestCallback all return the same adListener field.
     */
    public static AdListener getAdConfig(TtNativeAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener result = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602033L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {  }));
        }
        return result;
    }

    public static AdListener getLoadCallback(TtNativeAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener result = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602033L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {  }));
        }
        return result;
    }

    public static AdListener getRequestCallback(TtNativeAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener result = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602033L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {  }));
        }
        return result;
    }

    /**
     * The slot key is the ad id, which loadAd uses as the log tag.
     */
    public static String getSlotKey(TtNativeAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String result = loader.adId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602033L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {  }));
        }
        return result;
    }
}

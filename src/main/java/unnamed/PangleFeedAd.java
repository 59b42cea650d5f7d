/*
 * Loads one native feed ad through the ad SDK for a configured position, wraps it for display and
 * releases it on destroy. loadAd builds the request with buildAdSlot2 and handles the asynchronous
 * result in an anonymous listener. That listener stores the first ad in feedAd, wraps it in a
 * NativeAdWrapper held through setAdHolder, and then notifies the position's listener. Failures
 * and empty results call finishLoad and then the inherited string onLoadFailed. getRequestId reads
 * a bidding token for the same slot description, and getAdInfoObject reads data from the loaded
 * ad, so it needs a successful load first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * Adds feed-ad loading to the bidding loader; adId, requestId, logTag, adListener, bidAdm,
 * nativeAdData, finishLoad and showNativeAd are inherited, not declared here.
 */
public class PangleFeedAd extends AbstractCsjBiddingLoader {
    /**
     * Holds the first ad of the last successful load; it is null before a load returns and after
     * destroy, and getAdInfoObject dereferences it through reflection.
     */
    public TTFeedAd feedAd;

    public PangleFeedAd(Context context, TimedTask timedTask, PositionConfigBean.PositionConfigItem positionConfig, AdListener adListener, AdSlotState adSlotState, String tag1) {
        super(context, timedTask, positionConfig, adListener, adSlotState, tag1);
        // With this set, buildAdSlot2 adds supportRenderControl to each request this instance
        // builds, unless another member clears the flag.
        renderControlEnabled = true;
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The request is asynchronous: loadAd returns after handing the slot to the SDK, and the
        // callbacks below report the result later.
        getAdNative().loadFeedAd(buildAdSlot2(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.info(getTagName(PangleFeedAd.this), StringDecoder.decode(new byte[0], new byte[0]) + getRequestIdValue(PangleFeedAd.this) + StringDecoder.decode(new byte[0], new byte[0]) + getCodeId(PangleFeedAd.this) + StringDecoder.decode(new byte[0], new byte[0]) + code + StringDecoder.decode(new byte[0], new byte[0]) + message);
                // finishLoad runs first, and then the error text goes to the string onLoadFailed;
                // that text is the code and the message joined around a decoded separator.
                PangleFeedAd.onLoadFailed(PangleFeedAd.this);
                PangleFeedAd.reportError(PangleFeedAd.this, code + StringDecoder.decode(new byte[0], new byte[0]) + message);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078602007L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.info(getLogTag(PangleFeedAd.this), StringDecoder.decode(new byte[0], new byte[0]) + getSlotId(PangleFeedAd.this) + StringDecoder.decode(new byte[0], new byte[0]) + getAdCodeId(PangleFeedAd.this));
                // A null or empty list counts as no fill; String.valueOf gives the error text
                // "null" for a null list and "[]" for an empty one.
                if (list == null || list.isEmpty()) {
                    PangleFeedAd.onNoAdReturned(PangleFeedAd.this);
                    PangleFeedAd.reportError(PangleFeedAd.this, String.valueOf(list));
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1711078602007L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                    }
                    return;
                }
                // Only the first ad is kept, matching setAdCount(1) in buildAdSlot2; any extra
                // entries are dropped.
                PangleFeedAd.this.feedAd = list.get(0);
                // The wrapper gets the ad, the current listener and this loader, and it is stored
                // before onAdLoaded fires, so nativeAdData already points at it when the listener
                // is told.
                PangleFeedAd.setAdHolder(PangleFeedAd.this, new NativeAdWrapper(PangleFeedAd.this.feedAd, PangleFeedAd.getListenerCopy(PangleFeedAd.this), PangleFeedAd.this));
                PangleFeedAd.this.logExtras(list.get(0).getMediaExtraInfo());
                // getListenerRef and getAdListener read the same adListener field, so this check
                // guards the call against a null listener.
                if (PangleFeedAd.getListenerRef(PangleFeedAd.this) != null) {
                    PangleFeedAd.getAdListener(PangleFeedAd.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078602007L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public Object getAdInfoObject() throws Throwable {
        // The chain starts from feedAd, reads three nested fields, then calls a method on the last
        // one and returns its result as a JSONObject; a missing field or method surfaces as the
        // declared Throwable, and feedAd must come from a completed load.
        long currentTimeMillis = System.currentTimeMillis();
        // Walks the SDK's internal fields of the loaded ad to reach its bid info
        JSONObject object = ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(this.feedAd).field(StringDecoder.decode(new byte[0], new byte[0])).get()).field(StringDecoder.decode(new byte[0], new byte[0])).get()).field(StringDecoder.decode(new byte[0], new byte[0])).get()).method(StringDecoder.decode(new byte[0], new byte[0])).get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return object;
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        // The superclass is torn down first; the ad is then destroyed and the field cleared, so a
        // second destroy call finds null and skips the SDK call.
        super.destroy();
        TTNativeAd nativeAd = this.feedAd;
        if (nativeAd != null) {
            nativeAd.destroy();
            this.feedAd = null;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Display is left entirely to the inherited showNativeAd; nothing here checks whether
        // feedAd was loaded.
        showNativeAd(activity);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Builds the request for one ad from adId, with deep links allowed, a 640 by 320 image size,
     * the app user id, the media extra and orientation 1; loadAd and getRequestId share it, so
     * both describe the same slot.
     */
    public final AdSlot buildAdSlot2() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(this.adId).setSupportDeepLink(true).setAdCount(1).setImageAcceptedSize(640, 320).setUserID(AppBootstrap.getUserId()).setMediaExtra(getMediaExtra()).setOrientation(1);
        // The rit step runs before the optional flags, and the superclass decides what it adds to
        // the builder.
        applyRitToBuilder(builder);
        if (this.renderControlEnabled) {
            builder.supportRenderControl();
        }
        // TextUtils.isEmpty treats null and the empty string alike, so withBid is added only when
        // a bid payload is present; for example, a bidAdm of "" builds a plain request.
        if (!TextUtils.isEmpty(this.bidAdm)) {
            builder.withBid(this.bidAdm);
        }
        AdSlot slot = builder.build();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return slot;
    }

    @Override
    public String getRequestId() {
        long currentTimeMillis = System.currentTimeMillis();
        // The token comes from a freshly built slot, so it reflects renderControlEnabled and
        // bidAdm at the moment of the call; the false and 5 are passed to the SDK as given.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot2(), false, 5);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return biddingToken;
    }

    /**
     * These static accessors give the anonymous listener in loadAd direct reads of inherited
     * fields; getCodeId and getAdCodeId both return adId.
     */
    public static String getCodeId(PangleFeedAd pangleFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = pangleFeedAd.adId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    public static AdListener getAdListener(PangleFeedAd pangleFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = pangleFeedAd.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    /**
     * getRequestIdValue and getSlotId both return requestId, which the load callbacks write into
     * their log lines.
     */
    public static String getRequestIdValue(PangleFeedAd pangleFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = pangleFeedAd.requestId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    /**
     * Forwards the error text to the inherited onLoadFailed(String); in both failure paths it is
     * called after finishLoad.
     */
    public static void reportError(PangleFeedAd pangleFeedAd, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        pangleFeedAd.onLoadFailed(str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public static String getSlotId(PangleFeedAd pangleFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = pangleFeedAd.requestId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    /**
     * getLogTag and getTagName both return logTag, used as the tag for the callbacks' log lines.
     */
    public static String getLogTag(PangleFeedAd pangleFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = pangleFeedAd.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    /**
     * Stores the wrapper in the inherited nativeAdData and returns that same object; the load
     * callback ignores the return value.
     */
    public static NativeAdData setAdHolder(PangleFeedAd pangleFeedAd, NativeAdData nativeAdData) {
        long currentTimeMillis = System.currentTimeMillis();
        pangleFeedAd.nativeAdData = nativeAdData;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return nativeAdData;
    }

    /**
     * onNoAdReturned and onLoadFailed below both only call finishLoad; the first is called for an
     * empty result and the second for an SDK error.
     */
    public static void onNoAdReturned(PangleFeedAd pangleFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        pangleFeedAd.finishLoad();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * getListenerRef, getListenerCopy and getAdListener all return the same adListener reference;
     * no copy is made.
     */
    public static AdListener getListenerRef(PangleFeedAd pangleFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = pangleFeedAd.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    public static String getAdCodeId(PangleFeedAd pangleFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = pangleFeedAd.adId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    public static AdListener getListenerCopy(PangleFeedAd pangleFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = pangleFeedAd.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    public static String getTagName(PangleFeedAd pangleFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = pangleFeedAd.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    /**
     * Called from onError before reportError, so finishLoad runs ahead of the failure report.
     */
    public static void onLoadFailed(PangleFeedAd pangleFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        pangleFeedAd.finishLoad();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }
}

/*
 * Loads one Kuaishou feed ad through the SDK load manager and puts its view into the slot's
 * container when shown. loadAd builds a scene asking for a single ad, sized to the container width
 * when it is known, then defers the request until the SDK is ready. The load callback stores the
 * first returned ad with an interaction listener that forwards click, show and dislike events to
 * adListener. showAd and getAdInfoObject depend on that stored ad, so both need a successful load
 * first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Feed 广告
 */
public class KsFeedAdController extends KsBiddingAd {

    /**
     * Null until a load succeeds; showAd does nothing while it is null.
     */
    private KsFeedAd feedAd;
    /**
     * Built in the load callback and set on the ad again in showAd just before its view is added.
     */
    private KsFeedAd.AdInteractionListener interactionListener;


    public KsFeedAdController(Context context, TimedTask timedTask, PositionConfigBean.PositionConfigItem positionId, AdListener listener, AdSlotState slot, String logTag) {
        super(context, timedTask, positionId, listener, slot, logTag);
    }

    /**
     * Needs a loaded ad: with feedAd null the getClass call throws NullPointerException, and a
     * missing field throws NoSuchFieldException, both passed to the caller through the throws
     * clause.
     */
    @Override
    public Object getAdInfoObject() throws Throwable{
        // the SDK keeps the AdInfo in a private field of the feed ad
        Field adInfoField = feedAd.getClass().getDeclaredField(
                StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}));
        // The field is private, so without this the get call below would throw
        // IllegalAccessException.
        adInfoField.setAccessible(true);
        AdInfo adInfo = (AdInfo) adInfoField.get(feedAd);
        return adInfo;
    }

    @Override
    public void loadAd() {

        KsScene.Builder builder = this.buildSceneBuilder();

        builder.adNum(1);

        // A container that is not laid out yet reports width 0; in that case no width is set and
        // the builder keeps whatever width it already had.
        if (slotState != null && slotState.getContainer() != null) {
            int width = slotState.getContainer().getWidth();
            if (width != 0) {
                builder.width(width);
            }
        }
        // The builder is filled in now but only built inside loadFeedAd, once the SDK is ready.
        runIfSdkReady(()->{
            loadFeedAd(builder);
        });
    }

    @Override
    public void showAd(Activity activity) {
        if (feedAd != null && activity != null) {
            // A view that already has a parent is on screen, and Android's addView throws
            // IllegalStateException for a child that has a parent, so a repeated showAd is
            // skipped.
            if (feedAd.getFeedView(activity).getParent() == null) {
                if(this.slotState!=null && this.slotState.getContainer()!=null) {
                    feedAd.setAdInteractionListener(interactionListener);
                    slotState.getContainer().addView(feedAd.getFeedView(activity));
                }
            }
        }
    }

    @Override
    public boolean isFeedAd() {
        return true;
    }

    private void loadFeedAd(KsScene.Builder builder){
        KsAdSDK.getLoadManager().loadConfigFeedAd(builder.build(), new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.error(logTag, StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}) + code + StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}) + message);
                // Both failure paths call finishLoad before onLoadFailed, and the failure message
                // here is the error code joined to the SDK message.
                finishLoad();
                onLoadFailed(code + StringDecoder.decode(
                         new byte[] {},
                         new byte[] {}) + message);
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                LogUtils.error(logTag, StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}));

                // Only the first ad is used; a null list, an empty list or a null first element
                // all take the failure branch below.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    feedAd = list.get(0);
                    handleRewardExtras(feedAd.getMediaExtraInfo());
                    // The ad's video starts muted.
                    feedAd.setVideoSoundEnable(false);
                    interactionListener = new KsFeedAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            LogUtils.info(logTag, StringDecoder.decode(
                                    new byte[] {},
                                    new byte[] {}));

                            if (adListener != null) {
                                adListener.onAdClicked();
                            }
                        }

                        @Override
                        public void onAdShow() {
                            LogUtils.info(logTag, StringDecoder.decode(
                                    new byte[] {},
                                    new byte[] {}));

                            if (adListener != null) {
                                adListener.onAdShow();
                            }
                        }

                        @Override
                        public void onDislikeClicked() {
                            LogUtils.info(logTag, StringDecoder.decode(
                                    new byte[] {},
                                    new byte[] {}));

                            // A dislike is reported to the listener as the ad being closed.
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {

                        }

                        @Override
                        public void onDownloadTipsDialogShow() {

                        }
                    };
                    feedAd.setAdInteractionListener(interactionListener);

                    // Success is reported only after feedAd and interactionListener are stored, so
                    // a showAd call made from onAdLoaded finds both ready.
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    finishLoad();
                    onLoadFailed(StringDecoder.decode(
                            new byte[] {},
                            new byte[] {}));
                }
            }
        });
    }
}

/*
 * Adapts a full-screen video ad from the ad SDK to this program's bidding loader. loadAd asks the
 * SDK for an ad described by buildAdSlot(), and the SDK answers through an anonymous listener. On
 * success, the ad and a newly built interaction listener are stored in the two public fields, and
 * showAd attaches them again before playing. On error, the load is finished and the failure is
 * reported. Playback events (show, click, skip, complete, close) are passed on to the inherited
 * adListener. The static accessors let the anonymous classes read the inherited fields requestId,
 * adId, adListener, appContext and slotState.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * Holds one loaded ad at a time. A later successful load overwrites both public fields, so only
 * the most recent ad and its listener are kept.
 */
public class FullScreenVideoAdapter extends AbstractCsjBiddingLoader {
   /**
    * Null until onFullScreenVideoAdLoad runs, and null again after destroy. showAd checks this
    * field, so it does nothing while it is null.
    */
   public TTFullScreenVideoAd fullScreenVideoAd;

    /**
     * Built anew on each successful load. It is attached to the ad right after loading and again
     * in showAd, so both paths use the same instance.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Passes every argument to the superclass unchanged and sets no state of its own. Both ad
     * fields start as null.
     */
    public FullScreenVideoAdapter(Context context, TimedTask adLoadContext, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, AdSlotState adSlotState, String posId) {
      super(context, adLoadContext, positionConfigItem, adListener, adSlotState, posId);
   }

   @Override
   public void loadAd() {
      long l = System.currentTimeMillis();
      this.getAdNative().loadFullScreenVideoAd(this.buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
         @Override
         public void onError(int errorCode, String errorMsg) {
            long l = System.currentTimeMillis();
            // The log tag is requestId, since getPlatformName reads that field. adId appears twice
            // in the message because getAdUnitName and getAdSlotId both read adId.
            LogUtils.error(FullScreenVideoAdapter.getPlatformName(FullScreenVideoAdapter.this), this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAdapter.getAdUnitName(FullScreenVideoAdapter.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAdapter.getAdSlotId(FullScreenVideoAdapter.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
            FullScreenVideoAdapter.endLoad(FullScreenVideoAdapter.this);
            // The failure text is the error code followed by a decoded string and then the
            // message. For example, code 20001 with "no fill" gives "20001", that string and then
            // "no fill", all in one value.
            FullScreenVideoAdapter.notifyLoadError(FullScreenVideoAdapter.this, errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1711078602043L) {
               System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

         }

         @Override
         public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            long l = System.currentTimeMillis();
            LogUtils.info(FullScreenVideoAdapter.getRequestTag(FullScreenVideoAdapter.this), this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAdapter.getAdDescription(FullScreenVideoAdapter.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAdapter.getSlotName(FullScreenVideoAdapter.this));
            // Must come before the next line, because logExtras reads the media extra info through
            // this field and not through the ad parameter.
            FullScreenVideoAdapter.this.fullScreenVideoAd = ad;
            FullScreenVideoAdapter.this.logExtras(FullScreenVideoAdapter.this.fullScreenVideoAd.getMediaExtraInfo());
            // Gives the ad a new download listener here. showAd installs yet another new instance
            // before playing.
            FullScreenVideoAdapter.this.fullScreenVideoAd.setDownloadListener(new AdDownloadListener());
            // The anonymous methods read adListener, appContext and slotState through the outer
            // adapter each time an event fires. Values set after the load are therefore still
            // used.
            FullScreenVideoAdapter.this.interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
               @Override
               public void onAdVideoBarClick() {
                  long l = System.currentTimeMillis();
                  LogUtils.info(FullScreenVideoAdapter.getSlotIdentifier(FullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                  // getClickCallbackHolder and getClickListenerHolder both return adListener, so
                  // this null check guards the onAdClicked call.
                  if (FullScreenVideoAdapter.getClickCallbackHolder(FullScreenVideoAdapter.this) != null) {
                     FullScreenVideoAdapter.getClickListenerHolder(FullScreenVideoAdapter.this).onAdClicked();
                  }

                  long l2 = System.currentTimeMillis() - l;
                  if (l2 > 1711078602025L) {
                     System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

               }

               @Override
               public void onAdClose() {
                  long l = System.currentTimeMillis();
                  LogUtils.info(FullScreenVideoAdapter.getCodeId(FullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                  // All three accessors here return adListener. A non-null listener gets
                  // onAdCloseEvent first and then onAdClosed.
                  if (FullScreenVideoAdapter.getAdStatsHolder(FullScreenVideoAdapter.this) != null) {
                     FullScreenVideoAdapter.getCloseListenerHolder(FullScreenVideoAdapter.this).onAdCloseEvent();
                     FullScreenVideoAdapter.getVideoListenerHolder(FullScreenVideoAdapter.this).onAdClosed();
                  }

                  long l2 = System.currentTimeMillis() - l;
                  if (l2 > 1711078602025L) {
                     System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

               }

               @Override
               public void onAdShow() {
                  long l = System.currentTimeMillis();
                  LogUtils.info(FullScreenVideoAdapter.getPlacementId(FullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAdapter.getAdName(FullScreenVideoAdapter.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAdapter.getAdTag(FullScreenVideoAdapter.this));
                  // Both accessors return adListener. A show event reaches the listener as
                  // onRewardShow.
                  if (FullScreenVideoAdapter.getSkipListenerHolder(FullScreenVideoAdapter.this) != null) {
                     FullScreenVideoAdapter.getRewardListenerHolder(FullScreenVideoAdapter.this).onRewardShow();
                  }

                  // Runs whether or not adListener is null. It logs the tag of slotState, or an
                  // empty string when slotState is null, through the singleton for the application
                  // context.
                  ContextSingleton.getInstance(FullScreenVideoAdapter.getApplication(FullScreenVideoAdapter.this)).logEvent(FullScreenVideoAdapter.getTrackerHolder(FullScreenVideoAdapter.this) != null ? FullScreenVideoAdapter.getSessionTracker(FullScreenVideoAdapter.this).getTag() : "");
                  long l2 = System.currentTimeMillis() - l;
                  if (l2 > 1711078602025L) {
                     System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

               }

               @Override
               public void onSkippedVideo() {
                  long l = System.currentTimeMillis();
                  LogUtils.info(FullScreenVideoAdapter.getSlotTag(FullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                  // Both accessors return adListener. The skip is passed on under the same method
                  // name.
                  if (FullScreenVideoAdapter.getSkipCallbackHolder(FullScreenVideoAdapter.this) != null) {
                     FullScreenVideoAdapter.getListenerHolder(FullScreenVideoAdapter.this).onSkippedVideo();
                  }

                  long l2 = System.currentTimeMillis() - l;
                  if (l2 > 1711078602025L) {
                     System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

               }

               @Override
               public void onVideoComplete() {
                  long l = System.currentTimeMillis();
                  LogUtils.info(FullScreenVideoAdapter.getPositionId(FullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                  // Both accessors return adListener. Completion is reported as onVideoCompleted.
                  if (FullScreenVideoAdapter.getAdapterConfig(FullScreenVideoAdapter.this) != null) {
                     FullScreenVideoAdapter.getAdTracker(FullScreenVideoAdapter.this).onVideoCompleted();
                  }

                  // The singleton checkpoint runs after every completed video, even when no
                  // listener is set.
                  ContextSingleton.getInstance(FullScreenVideoAdapter.getAppContext(FullScreenVideoAdapter.this)).checkpoint();
                  long l2 = System.currentTimeMillis() - l;
                  if (l2 > 1711078602025L) {
                     System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

               }
            };
            // The interaction listener is attached before onAdLoaded is called. A caller that
            // shows the ad at once from that callback finds the listener already in place.
            FullScreenVideoAdapter.this.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(FullScreenVideoAdapter.this.interactionListener);
            // Both accessors return adListener. With no listener, the ad is still stored and can
            // be shown, but no one is told it loaded.
            if (FullScreenVideoAdapter.getLoadListenerHolder(FullScreenVideoAdapter.this) != null) {
               FullScreenVideoAdapter.getAdListener(FullScreenVideoAdapter.this).onAdLoaded();
            }

            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1711078602043L) {
               System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

         }

         @Override
         public void onFullScreenVideoCached() {
            long l = System.currentTimeMillis();
            LogUtils.info(FullScreenVideoAdapter.readRequestId(FullScreenVideoAdapter.this), this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1711078602043L) {
               System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

         }

         @Override
         public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
            long l = System.currentTimeMillis();
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1711078602043L) {
               System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

         }
      });
      long l2 = System.currentTimeMillis() - l;
      if (l2 > 1711078602020L) {
         System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   /**
    * Static wrapper so the anonymous listener can call onLoadFailed on this adapter. The message
    * is passed through unchanged.
    */
   public static void notifyLoadError(FullScreenVideoAdapter adapter, String message) {
      long start = System.currentTimeMillis();
      adapter.onLoadFailed(message);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1711078602020L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   /**
    * Static wrapper around finishLoad. onError calls it before notifyLoadError.
    */
   public static void endLoad(FullScreenVideoAdapter adapter) {
      long start = System.currentTimeMillis();
      adapter.finishLoad();
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1711078602020L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   /**
    * Returns requestId despite its name. The completion log uses it as its tag.
    */
   public static String getPositionId(FullScreenVideoAdapter adapter) {
      long start = System.currentTimeMillis();
      String value = adapter.requestId;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1711078602020L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   /**
    * Returns adId. onError uses it for the second adId in its message.
    */
   public static String getAdSlotId(FullScreenVideoAdapter adapter) {
      long start = System.currentTimeMillis();
      String value = adapter.adId;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1711078602020L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   /**
    * Returns requestId. It is the log tag for the close event.
    */
   public static String getCodeId(FullScreenVideoAdapter adapter) {
      long start = System.currentTimeMillis();
      String value = adapter.requestId;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1711078602020L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   /**
    * Returns adListener. onVideoComplete uses it as the null check for its own call.
    */
   public static AdListener getAdapterConfig(FullScreenVideoAdapter adapter) {
      long start = System.currentTimeMillis();
      AdListener value = adapter.adListener;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1711078602020L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   /**
    * Returns requestId. It is the log tag for the no-argument cache callback.
    */
   public static String readRequestId(FullScreenVideoAdapter adapter) {
      long start = System.currentTimeMillis();
      String value = adapter.requestId;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1711078602020L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   /**
    * Returns adId, the same value as getAdSlotId.
    */
   public static String getAdUnitName(FullScreenVideoAdapter adapter) {
      long start = System.currentTimeMillis();
      String value = adapter.adId;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1711078602020L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   /**
    * Returns requestId. It is the log tag for the show event.
    */
   public static String getPlacementId(FullScreenVideoAdapter adapter) {
      long start = System.currentTimeMillis();
      String value = adapter.requestId;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1711078602020L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   /**
    * Returns requestId. It is the log tag in onError.
    */
   public static String getPlatformName(FullScreenVideoAdapter adapter) {
      long start = System.currentTimeMillis();
      String value = adapter.requestId;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1711078602020L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   /**
    * Returns adListener. It receives onAdLoaded after getLoadListenerHolder has checked that it is
    * non-null.
    */
   public static AdListener getAdListener(FullScreenVideoAdapter adapter) {
      long start = System.currentTimeMillis();
      AdListener value = adapter.adListener;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1711078602020L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   /**
    * Returns requestId. It is the log tag for the skip event.
    */
   public static String getSlotTag(FullScreenVideoAdapter adapter) {
      long start = System.currentTimeMillis();
      String value = adapter.requestId;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1711078602020L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   /**
    * Returns adListener. It receives onVideoCompleted after getAdapterConfig has checked it.
    */
   public static AdListener getAdTracker(FullScreenVideoAdapter adapter) {
      long start = System.currentTimeMillis();
      AdListener value = adapter.adListener;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1711078602020L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   /**
    * Returns adListener. It receives onSkippedVideo after getSkipCallbackHolder has checked it.
    */
   public static AdListener getListenerHolder(FullScreenVideoAdapter adapter) {
      long start = System.currentTimeMillis();
      AdListener value = adapter.adListener;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1711078602020L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   /**
    * Returns adId. It ends the show-event log message.
    */
   public static String getAdTag(FullScreenVideoAdapter adapter) {
      long start = System.currentTimeMillis();
      String value = adapter.adId;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1711078602020L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   /**
    * Returns adListener. It is the null check for both close calls.
    */
   public static AdListener getAdStatsHolder(FullScreenVideoAdapter adapter) {
      long start = System.currentTimeMillis();
      AdListener value = adapter.adListener;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1711078602020L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   /**
    * Returns adId. It appears in the middle of the show-event log message.
    */
   public static String getAdName(FullScreenVideoAdapter adapter) {
      long start = System.currentTimeMillis();
      String value = adapter.adId;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1711078602020L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   /**
    * Returns appContext. It picks the singleton instance for the completion checkpoint.
    */
   public static Application getAppContext(FullScreenVideoAdapter adapter) {
      long start = System.currentTimeMillis();
      Application value = adapter.appContext;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1711078602020L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   /**
    * Returns appContext, the same value as getAppContext. It picks the singleton instance for the
    * show-event log.
    */
   public static Application getApplication(FullScreenVideoAdapter adapter) {
      long start = System.currentTimeMillis();
      Application value = adapter.appContext;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1711078602020L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   /**
    * Returns adListener. It receives onRewardShow after getSkipListenerHolder has checked it.
    */
   public static AdListener getRewardListenerHolder(FullScreenVideoAdapter adapter) {
      long start = System.currentTimeMillis();
      AdListener value = adapter.adListener;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1711078602020L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   /**
    * Returns adListener. It receives onAdClicked.
    */
   public static AdListener getClickListenerHolder(FullScreenVideoAdapter adapter) {
      long start = System.currentTimeMillis();
      AdListener value = adapter.adListener;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1711078602020L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   /**
    * Returns adListener. It receives onAdCloseEvent.
    */
   public static AdListener getCloseListenerHolder(FullScreenVideoAdapter adapter) {
      long start = System.currentTimeMillis();
      AdListener value = adapter.adListener;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1711078602020L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   /**
    * Returns adListener. It is the null check before onAdLoaded.
    */
   public static AdListener getLoadListenerHolder(FullScreenVideoAdapter adapter) {
      long start = System.currentTimeMillis();
      AdListener value = adapter.adListener;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1711078602020L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   /**
    * Returns slotState. Its tag is read only after getTrackerHolder has found it non-null.
    */
   public static AdSlotState getSessionTracker(FullScreenVideoAdapter adapter) {
      long start = System.currentTimeMillis();
      AdSlotState value = adapter.slotState;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1711078602020L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   /**
    * Returns adListener. It is the null check for the show event.
    */
   public static AdListener getSkipListenerHolder(FullScreenVideoAdapter adapter) {
      long start = System.currentTimeMillis();
      AdListener value = adapter.adListener;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1711078602020L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   /**
    * Returns adId. It ends the load-success log message.
    */
   public static String getSlotName(FullScreenVideoAdapter adapter) {
      long start = System.currentTimeMillis();
      String value = adapter.adId;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1711078602020L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   /**
    * Returns adListener. It receives onAdClosed after onAdCloseEvent.
    */
   public static AdListener getVideoListenerHolder(FullScreenVideoAdapter adapter) {
      long start = System.currentTimeMillis();
      AdListener value = adapter.adListener;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1711078602020L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   /**
    * Returns requestId. It is the log tag for the load-success message.
    */
   public static String getRequestTag(FullScreenVideoAdapter adapter) {
      long start = System.currentTimeMillis();
      String value = adapter.requestId;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1711078602020L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   /**
    * Returns adId. It appears in the middle of the load-success log message.
    */
   public static String getAdDescription(FullScreenVideoAdapter adapter) {
      long start = System.currentTimeMillis();
      String value = adapter.adId;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1711078602020L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   /**
    * Returns adListener. It is the null check for the skip event.
    */
   public static AdListener getSkipCallbackHolder(FullScreenVideoAdapter adapter) {
      long start = System.currentTimeMillis();
      AdListener value = adapter.adListener;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1711078602020L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   /**
    * Returns adListener. It is the null check for the click event.
    */
   public static AdListener getClickCallbackHolder(FullScreenVideoAdapter adapter) {
      long start = System.currentTimeMillis();
      AdListener value = adapter.adListener;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1711078602020L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   /**
    * Returns slotState. The show event tests it to choose between its tag and an empty string.
    */
   public static AdSlotState getTrackerHolder(FullScreenVideoAdapter adapter) {
      long start = System.currentTimeMillis();
      AdSlotState value = adapter.slotState;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1711078602020L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   /**
    * Returns requestId. It is the log tag for the video-bar click.
    */
   public static String getSlotIdentifier(FullScreenVideoAdapter adapter) {
      long start = System.currentTimeMillis();
      String value = adapter.requestId;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1711078602020L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   @Override
   public void destroy() {
      long l = System.currentTimeMillis();
      super.destroy();
      if (this.fullScreenVideoAd != null) {
         this.fullScreenVideoAd = null;
      }

      long l2 = System.currentTimeMillis() - l;
      if (l2 > 1711078602020L) {
         System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   @Override
   public AdSourceType getAdSourceType() {
      long l = System.currentTimeMillis();
      AdSourceType adSourceType = AdSourceType.INTERACTION;
      long l2 = System.currentTimeMillis() - l;
      if (l2 > 1711078602020L) {
         System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return adSourceType;
   }

   @Override
   public Object getAdInfoObject() throws Throwable {
      long l = System.currentTimeMillis();
      // Reaches through two nested private fields of the SDK ad object and invokes a method that yields its JSON data
      JSONObject adJson = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(this.fullScreenVideoAd)
              .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
              .get())
              .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
              .get())
              .method(StringDecoder.decode(new byte[]{}, new byte[]{}))
              .get();
      long l2 = System.currentTimeMillis() - l;
      if (l2 > 1711078602020L) {
         System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return adJson;
   }

   @Override
   public String getRequestId() {
      long l = System.currentTimeMillis();
      String biddingToken = TTAdSdk.getAdManager().getBiddingToken(this.buildAdSlot(), true, 8);
      long l2 = System.currentTimeMillis() - l;
      if (l2 > 1711078602020L) {
         System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return biddingToken;
   }

   @Override
   public boolean isAdValid() {
      long l = System.currentTimeMillis();
      long l2 = System.currentTimeMillis() - l;
      if (l2 > 1711078602020L) {
         System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return false;
   }

   @Override
   public void showAd(Activity activity) {
      long l = System.currentTimeMillis();
      if (this.fullScreenVideoAd != null && activity != null) {
         this.fullScreenVideoAd.setDownloadListener(new AdDownloadListener());
         this.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(this.interactionListener);
         this.fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
      }

      long l2 = System.currentTimeMillis() - l;
      if (l2 > 1711078602020L) {
         System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }
}

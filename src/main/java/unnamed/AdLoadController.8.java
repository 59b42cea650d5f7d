package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

   public abstract class AdLoadController extends AdLoaderChain implements Observer {
      public static final int  DEFAULT_PRIORITY = 1;
      public final Handler  mainHandler = new Handler(Looper.getMainLooper());
      private final Map<AdLoader, Boolean>  loaderStates = new HashMap<>();
      public boolean  hasDisplayed;
      public boolean  allowLoad;
      public boolean  busy;
      public boolean  bound;
      public AdLoader  currentLoader;
      public AdLoaderChain  nextStage;
      private AdLoader  cachedLoader;
      private AdLoader  pendingLoader;
      private double  bidFloor = -1;
      
      @SuppressLint("DefaultLocale") @Override public void  startLoader(AdLoader loader) {
         long t0 = System.currentTimeMillis();
         LogUtils.infoOptionalFile(logTag, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), logPrefix, loader.getPriority(), loader.positionId, loader.getSourceType(), loader.getAdInfo().getCodeId()), loaded);
         logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getSourceType()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getEcpm()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
         if (hasCache) {
            dispatchLoader(loader);
         } else {
            routeLoader(loader);
         }
         if (!allowLoad || bound) {
            requestNewLoader();
         }
         this.activateLoader(loader);
         long elapsed = System.currentTimeMillis() - t0;
         if (elapsed > 1711078602179L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
      }
      @Override public void  destroy() {
         long t0 = System.currentTimeMillis();
         super.destroy();
         AdLoaderChain stage = this.nextStage;
         if (stage != null) {
            stage.destroy();
         }
         this.mainHandler.removeCallbacksAndMessages((Object)null);
         this.messageHandler.removeCallbacksAndMessages((Object)null);
         long elapsed = System.currentTimeMillis() - t0;
         if (elapsed > 1711078602179L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
      }
      @Override public void  onLoaderReady(AdLoader loader) {
         long t0 = System.currentTimeMillis();
         LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
         logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getSourceType()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getEcpm()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
         if (hasCache) {
            dispatchLoader(loader);
         } else {
            routeLoader(loader);
         }
         if (!allowLoad || bound) {
            requestNewLoader();
         }
         long elapsed = System.currentTimeMillis() - t0;
         if (elapsed > 1711078602179L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
      }
      public void  routeLoader(AdLoader loader) {
         long t0 = System.currentTimeMillis();
         if (this.isEmpty()) {
            long elapsed = System.currentTimeMillis() - t0;
            if (elapsed > 1711078602179L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         } else {
            if (this.cachedLoader != null && loader == this.cachedLoader) {
               if (busy) {
                  LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                  if (loader.isLoadFinished() && loader.isLoadSucceeded() && loader.hasValidAd) {
                     this.loaderList.add(loader);
                  }
                  long elapsed = System.currentTimeMillis() - t0;
                  if (elapsed > 1711078602179L) {
                     System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }
                  return;
               }
               if (loader.isLoadFinished() && loader.isLoadSucceeded()) {
                  this.mainHandler.removeCallbacksAndMessages((Object)null);
                  if (loader.hasValidAd) {
                     this.markSlotUsed(loader);
                     this.replaceLoader(loader, this.currentLoader);
                     AdLoader current = this.getCurrentLoader();
                     String description = current != null
                           ? StringDecoder.decode(new byte[]{}, new byte[]{}) + current.getIdentifier() + StringDecoder.decode(new byte[]{}, new byte[]{}) + current.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + current.getAdCode() + StringDecoder.decode(new byte[]{}, new byte[]{})
                           : "";

                     LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + description, loaded);
                     LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                     this.attemptLoad(current);
                     current = this.getCurrentLoader();
                     description = current != null
                           ? StringDecoder.decode(new byte[]{}, new byte[]{}) + current.getIdentifier() + StringDecoder.decode(new byte[]{}, new byte[]{}) + current.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + current.getAdCode() + StringDecoder.decode(new byte[]{}, new byte[]{})
                           : "";

                     LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + description, loaded);
                     ThreadHelper.postToMainThread(() -> {
                        this.reportAdLoaded2();
                     });
                     this.hasDisplayed = true;
                     if (this.slot != null) {
                        this.slot.saveToCache(sessionId);
                     }
                     long elapsed = System.currentTimeMillis() - t0;
                     if (elapsed > 1711078602179L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                     }
                     return;
                  }
                  LogUtils.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.cachedLoader.getSourceType());
                  LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.cachedLoader.getSourceType(), loaded);
                  this.handleLoaded(this.cachedLoader);
               }
            }

            if (this.pendingLoader != null && loader == this.pendingLoader) {
               if (loader.hasValidAd) {
                  this.mainHandler.removeCallbacksAndMessages((Object)null);
                  this.putLoader(sessionId, loader);
                  this.pendingLoader = null;
                  LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
               } else {
                  LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
               }

               long elapsed = System.currentTimeMillis() - t0;
               if (elapsed > 1711078602179L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }
            } else if (this.allowLoad) {
               if (loader.isLoadSucceeded() && loader.isStatisticsEnabled() && !loader.statisticsReported) {
                  long s = SystemClock.uptimeMillis();
                  loader.getStatistics().setFinishTime(s);
                  if (loader.isLoadSucceeded()) {
                     loader.getStatistics().setSuccessTime(s);
                  }

                  LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                  EventReporter5.report(loader.getStatistics(), 500, StringDecoder.decode(new byte[]{}, new byte[]{}));
               } else {
                  LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
               }

               if (this.bound) {
                  this.checkAndLoad();
               }

               long elapsed = System.currentTimeMillis() - t0;
               if (elapsed > 1711078602179L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }
            } else if (this.isLoaderUsable(loader)) {
               if (loader.hasValidAd) {
                  this.markSlotUsed(loader);
               }

               AdLoader top = this.findBestLoader2();
               if (top != null) {
                  LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                  logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                  this.detachLoader(top, false);
                  this.moveToHead(top);
               }

               if (this.validateChain()) {
                  this.mainHandler.removeCallbacksAndMessages((Object)null);
                  if (top != null) {
                     this.settled = true;
                     LogUtils.infoOptionalFile(logTag, logPrefix + top.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + top.getAdInfo().getCodeId(), loaded);
                  }

                  this.postNextStep();
               } else {
                  LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
               }

               long elapsed = System.currentTimeMillis() - t0;
               if (elapsed > 1711078602179L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }
            } else if (this.validateChain() && this.hasLoadedAd()) {
               this.mainHandler.removeCallbacksAndMessages((Object)null);
               this.settled = true;
               this.postNextStep();
               long elapsed = System.currentTimeMillis() - t0;
               if (elapsed > 1711078602179L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }
            } else {
               if (this.canStartLoad()) {
                  this.mainHandler.removeCallbacksAndMessages((Object)null);
                  LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                  this.clearLoaders(true);
                  this.onReset();
               }

               long elapsed = System.currentTimeMillis() - t0;
               if (elapsed > 1711078602179L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }
            }
         }
      }
      public void  postNextStep() {
         long t0 = System.currentTimeMillis();
         ThreadHelper.runOnMainThread(() -> {
            this.dispatchLoad();
         }, false);
         long elapsed = System.currentTimeMillis() - t0;
         if (elapsed > 1711078602179L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
      }
   }

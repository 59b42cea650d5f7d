/*
 * Reacts to configuration events delivered on the main thread through the default EventBus by
 * starting or tearing down one AdCacheMonitor, depending on a flag in the request-frequency
 * settings. registerBus must run before any event can reach onGlobalConfig2Event, and
 * unregisterBus stops delivery. The monitor field is the only shared state: it is created once
 * while the flag is 1, and stopped, released and cleared otherwise.
 */
package unnamed;

import com.yao.guang.adcore.ad.cacheNoty.AdCacheMonitor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdCacheController {
   private AdCacheMonitor cacheMonitor;

   public void unregisterBus() {
      long start = System.currentTimeMillis();
      EventBus.getDefault().unregister(this);
      long time = System.currentTimeMillis() - start;
      if (time > 1711078602265L) {
         System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   public void registerBus() {
      long start = System.currentTimeMillis();
      EventBus.getDefault().register(this);
      long time = System.currentTimeMillis() - start;
      if (time > 1711078602265L) {
         System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public void onGlobalConfig2Event(SessionChecker getSession) {
      long start = System.currentTimeMillis();
      AdConfig5 globalConfig = getSession.getSession();
      // A null config or missing frequency settings leaves the monitor exactly as it was.
      if (globalConfig != null && globalConfig.adReqFreqConfig != null) {
         if (globalConfig.adReqFreqConfig.highPriceUnshowRecycleStatus == 1) {
            // The null check stops repeated status-1 events from creating a second monitor; init
            // runs before start.
            if (this.cacheMonitor == null) {
               this.cacheMonitor = new AdCacheMonitor();
               this.cacheMonitor.init();
               this.cacheMonitor.start();
            }
         } else {
            if (this.cacheMonitor != null) {
               this.cacheMonitor.stop();
               this.cacheMonitor.release();
            }

            this.cacheMonitor = null;
            LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
      }

      long time = System.currentTimeMillis() - start;
      if (time > 1711078602265L) {
         System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }
}

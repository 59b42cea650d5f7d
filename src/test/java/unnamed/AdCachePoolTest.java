package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.AdTestSupport.runMainTasks;
import static unnamed.AdTestSupport.startCsj;

import android.app.Application;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * J23 (ad preloading & cache pools): a loaded ad (a CSJ full-screen video the SDK answered) put into a
 * position's cache pool (AdLoaderManager.putLoader, as the chain caches a loaded loader) is handed out
 * again for that position (pickLoader: reuse, no new load) while it is fresh, and no longer once its cache
 * time (the loader's expiry minutes) has run out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdCachePoolTest {

    @Test(timeout = 30000)
    public void aCachedAdIsReusedUntilItExpires() {
        Application app = startCsj();
        FullScreenVideoAdapter loader = new FullScreenVideoAdapter(app, null,
                new PositionConfigBean.PositionConfigItem(), null, new AdSlotState(), null);
        loader.start();
        runMainTasks();
        String position = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdLoaderManager pool = new AdLoaderManager();

        pool.putLoader(position, loader);

        AdLoader reused = pool.pickLoader(position, loader.getSourceName(), 0);
        assertSame(loader, reused);
        assertTrue(reused.isReady());

        ShadowSystemClock.advanceBy(Duration.ofMinutes(loader.getCacheMinutes()));

        assertNull(pool.pickLoader(position, loader.getSourceName(), 0));
    }
}

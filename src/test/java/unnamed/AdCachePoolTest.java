package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.AdTestSupport.runMainTasks;
import static unnamed.AdTestSupport.startCsj;

import android.app.Activity;
import android.app.Application;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.ref.Reference;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Queue;
import java.util.Set;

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

    /**
     * AdCacheManager2 (the preload cache): when a load ends, the next queued request is loaded; a queued request for
     * a position that is still loading is passed over, and the one queued behind it is taken.
     */
    @Test(timeout = 30000)
    @SuppressWarnings("unchecked")
    public void aQueuedRequestBehindOneStillLoadingIsTaken() throws Exception {
        Application app = startCsj();
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(null));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdCacheManager2 cache = AdCacheManager2.getInstance();
        Field active = AdCacheManager2.class.getDeclaredField("activeRequestIds");
        Field pending = AdCacheManager2.class.getDeclaredField("pendingQueue");
        active.setAccessible(true);
        pending.setAccessible(true);
        Set<TextHolder> loading = (Set<TextHolder>) active.get(cache);
        Queue<TextHolder> queued = (Queue<TextHolder>) pending.get(cache);
        for (String position : new String[]{"a", "b", "c", "d"}) {
            loading.add(new TextHolder(position));
        }
        queued.add(new TextHolder("d"));
        queued.add(new TextHolder("e"));

        AdCacheManager2.loadNext(cache);

        assertTrue(queued.isEmpty());
        Reference.reachabilityFence(activity); // the SDK keeps the current activity weakly
    }

    /** A cache item is expired once its expire time has passed, not while it still lies ahead. */
    @Test
    public void cacheItemExpiresOnlyOnceItsTimeHasPassed() {
        CacheItem item = new CacheItem("k");
        item.setExpireTime(Long.MAX_VALUE);
        assertFalse(item.isExpired());
        item.setExpireTime(1L);
        assertTrue(item.isExpired());
    }
}

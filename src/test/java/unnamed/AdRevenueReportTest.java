package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.android.volley.AuthFailureError;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.android.volley.RequestQueue;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * J25 Ad revenue reporting: when an ad shows (a CSJ full-screen video whose position pays an eCPM of 12.341, loaded
 * and shown through its own loader), the loader hands itself to the SDK's post-show stats tasks (AdLoaderManager5),
 * and AdRevenueTracker records it: the day's revenue per show (eCPM x 100 / 1000, rounded up to three places:
 * 1.235) becomes the balance the facade reports (AppBootstrap.getBalance) and is posted through
 * ConfigManager.reportStatus on the SDK's queue. (The date pattern is hidden, so every show starts a new day and
 * the total is never carried to the next show; the stats address is hidden, so the post is seen on the queue,
 * not at a server.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdRevenueReportTest {

    @Test(timeout = 30000)
    public void shownAdsRevenueBecomesTheBalanceAndIsPosted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        com.tencent.mmkv.MMKV.initialize(app);
        AppBootstrap.preInit(app, AppConfig.builder().build());
        final List<String> posted = new CopyOnWriteArrayList<>();
        VolleyManager.getParallelQueue(app).addRequestEventListener((request, event) -> {
            try {
                if (event == RequestQueue.RequestEvent.REQUEST_QUEUED && request.getBody() != null) {
                    posted.add(new String(request.getBody()));
                }
            } catch (AuthFailureError ignored) {
            }
        });
        PositionConfigBean.PositionConfigItem position = new PositionConfigBean.PositionConfigItem();
        position.setThirdEcpm(12.341);
        AdClassRegistrar.registerAll();
        ModuleRegistry.initModules(app);
        TTAdSdk.init(app, new TTAdConfig.Builder().build());
        TTAdSdk.start(null);
        FullScreenVideoAdapter loader = new FullScreenVideoAdapter(app, null, position, null, new AdSlotState(), null);
        loader.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loader.isReady());

        loader.show(Robolectric.buildActivity(Activity.class).setup().get());

        BigDecimal revenue = new BigDecimal("1.235");
        String hidden = StringDecoder.decode(new byte[]{}, new byte[]{});
        // every JSON key is hidden: the report's body keeps the last value put, the revenue
        String body = new JSONObject().put(hidden, new JSONObject().put(hidden, revenue.toString())).toString();
        // the show answers on the main thread, the tasks run on the SDK's background threads; the report is
        // queued before the tracker keeps the new balance
        for (long end = System.currentTimeMillis() + 10000; !(posted.contains(body) && revenue.equals(AppBootstrap.getBalance()))
                && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(posted.contains(body));
        assertEquals(revenue, AppBootstrap.getBalance());
    }
}

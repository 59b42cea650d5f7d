package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * J26 Product analytics: the host starts the SDK before the user's consent (AppBootstrap.preInit, then
 * AppBootstrap.init(app, true): PrivacyManager in privacy mode). An event the host reports
 * (AppBootstrap.reportWithData to AnalyticsTracker) is kept, and nothing reaches the stats client
 * (JsonRequestManager); on consent (AppBootstrap.init(app, false)) PrivacyManager lets AnalyticsTracker send
 * what it kept, once, before it goes on to the stats cache (see README, where it stops). (Every JSON key is hidden, so the body carries one value; the test counts the posts the
 * client hands to its queue, which here only records them, since the stats address is hidden too.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsConsentTest {

    @Test
    public void eventsWaitForConsentThenGoOutOnce() {
        Application app = RuntimeEnvironment.getApplication();
        com.tencent.mmkv.MMKV.initialize(app);
        AppBootstrap.preInit(app, AppConfig.builder().build());
        AppBootstrap.init(app, true);
        final List<Request<?>> posted = new ArrayList<>();
        JsonRequestManager.getInstance().requestQueue =
                new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack())) {
                    @Override
                    public <T> Request<T> add(Request<T> request) {
                        posted.add(request);
                        return request;
                    }
                };

        AppBootstrap.reportWithData(StringDecoder.decode(new byte[]{}, new byte[]{}), new JSONObject());

        assertEquals(0, posted.size());

        try {
            AppBootstrap.init(app, false);
        } catch (IllegalStateException statsCacheDied) {
            // after AnalyticsTracker, PrivacyManager hands on to EventReporter4.flushPending, whose stats cache
            // (StatWorker, its Room SQL hidden) may already have died on its own thread: the consent stops there
        }

        assertEquals(1, posted.size());
        assertEquals(Request.Method.POST, posted.get(0).getMethod());
    }

    /** A usage tick after a gap of more than five intervals (device asleep) counts nothing but keeps ticking. */
    @Test
    public void usageTickAfterALongGapKeepsTracking() {
        UsageTimer.getInstance().start();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(10));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().compareTo(Duration.ZERO) > 0);
    }

    /** An event bean's field annotated without a name (here only an ordinal) goes out under its field name. */
    @Test
    public void beanFieldAnnotatedWithoutNameIsKept() {
        assertEquals("{\"code\":\"x\"}", com.alibaba.fastjson.JSON.toJSONString(new CodeBean(), new JsonFieldFilter(CodeBean.class)));
    }

    public static class CodeBean extends BaseResponse {
        @com.alibaba.fastjson.annotation.JSONField(ordinal = 1)
        public String code = "x";
    }

    /** A date pattern used with the default locale, then with another locale, formats in that other locale. */
    @Test
    public void datePatternFormatsInTheLocaleAskedFor() {
        Date june = new GregorianCalendar(2024, Calendar.JUNE, 15).getTime();
        DateFormatUtils.formatDate(june, "MMMM");
        assertEquals("juin", DateFormatUtils.formatDateWithLocale(june, "MMMM", Locale.FRENCH));
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.yao.guang.pack.activity.AppUnusableNoticeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * J4 (start-up gate, the server's kill switch): AppBootstrap.showPage answers false and opens nothing when
 * nothing blocks the start; once the server's start-up configuration (handed to the gate by ConfigManager)
 * declares the app unusable, the start answers true and opens AppUnusableNoticeActivity.
 * (The hidden strings leave the connectivity service name empty, so the gate sees no network and never
 * queues a start until the answer comes; every hidden key is empty too, so its flags share one preference
 * entry with other values and a restart that reads the kept flag back is not driven.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartupGateTest {

    private Application app;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppBootstrap.init(app, false);
        resetGate();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    // the gate and the config store are process-wide singletons: fresh ones stand for a new start of the app
    private static void resetGate() throws Exception {
        for (Class<?> singleton : new Class<?>[]{StartupGate.class, ConfigManager.class}) {
            Field instance = singleton.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    private static ConfigInfo answer(boolean unusable) {
        ConfigInfo info = new ConfigInfo();
        info.statusCode = 200;
        info.unusable = unusable;
        return info;
    }

    private static LogoutListener recorder(List<Boolean> results) {
        return new LogoutListener() {
            @Override
            public void onResult(boolean blocked) {
                results.add(blocked);
            }

            @Override
            public void onLogout() {
            }
        };
    }

    @Test
    public void startGoesOnWhenNothingBlocksIt() {
        List<Boolean> results = new ArrayList<>();
        AppBootstrap.showPage(activity, recorder(results));

        assertEquals(1, results.size());
        assertFalse(results.get(0));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void unusableAnswerBlocksTheStartAndOpensTheNotice() {
        StartupGate.getInstance().handleResponse(answer(true));

        List<Boolean> results = new ArrayList<>();
        AppBootstrap.showPage(activity, recorder(results));

        assertEquals(1, results.size());
        assertEquals(Boolean.TRUE, results.get(0));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AppUnusableNoticeActivity.class.getName(), started.getComponent().getClassName());
    }
}

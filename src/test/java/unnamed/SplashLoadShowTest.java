package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AdTestSupport.runMainTasks;
import static unnamed.AdTestSupport.startCsj;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * J17 (splash): the CSJ splash loader (SplashAdAdapter) started as the chain starts it asks the network SDK
 * for a splash; the rendered splash makes it ready and reaches the position's listener as loaded;
 * show(activity) puts the splash view into the host's container, the listener gets show, and when the
 * splash's countdown runs out (close type 3) the listener gets closed, so the host can go on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashLoadShowTest {

    @Test(timeout = 30000)
    public void showsInTheHostContainerAndClosesAfterItsCountdown() {
        Application app = startCsj();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdSlotState slotState = new AdSlotState();
        slotState.setContainer(container);
        AdTestSupport.RecordingListener listener = new AdTestSupport.RecordingListener();
        SplashAdAdapter loader = new SplashAdAdapter(app, null, new PositionConfigBean.PositionConfigItem(),
                listener, slotState, null);

        loader.start();
        runMainTasks();

        assertTrue(loader.isReady());
        assertEquals("[loaded]", listener.events.toString());

        loader.show(activity);
        runMainTasks();

        assertEquals(1, container.getChildCount());
        assertSame(loader.splashAd.getSplashView(), container.getChildAt(0));
        assertEquals("[loaded, show]", listener.events.toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals("[loaded, show, closed]", listener.events.toString());
    }
}

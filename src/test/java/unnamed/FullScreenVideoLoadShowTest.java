package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.AdTestSupport.runMainTasks;
import static unnamed.AdTestSupport.startCsj;

import android.app.Activity;
import android.app.Application;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J15 (full-screen video): the CSJ full-screen video loader (FullScreenVideoAdapter, type 1) started as the
 * chain starts it asks the network SDK for a full-screen video; the SDK's answer makes it ready and reaches
 * the position's listener as loaded; show(activity) plays the video in the network's activity and the
 * listener gets show, video end and close (no reward: a full-screen video is no reward video); a shown ad is
 * no longer ready.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FullScreenVideoLoadShowTest {

    private static class RecordingListener extends AdTestSupport.RecordingListener {
        @Override public void onAdComplete() { events.add("complete"); }
        @Override public void onAdReward(ItemInfo rewardInfo) { events.add("reward"); }
    }

    @Test(timeout = 30000)
    public void loadsThenPlaysToTheEndAndCloses() {
        Application app = startCsj();
        RecordingListener listener = new RecordingListener();
        FullScreenVideoAdapter loader = new FullScreenVideoAdapter(app, null,
                new PositionConfigBean.PositionConfigItem(), listener, new AdSlotState(), null);

        loader.start();
        runMainTasks();

        assertTrue(loader.isReady());
        assertEquals("[loaded]", listener.events.toString());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        loader.show(activity);
        runMainTasks();

        assertEquals("[loaded, show, complete, closed]", listener.events.toString());
        assertFalse(loader.isReady());
    }
}

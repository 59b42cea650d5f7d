package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.AdTestSupport.runMainTasks;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J20 (draw ads, the vertical video feed): the Kuaishou draw loader (DrawAdController, type 7) started as
 * the chain starts it asks the network SDK for a draw ad under the position's numeric unit id; the answer
 * makes it ready and reaches the position's listener as loaded; show(activity) puts the draw video cell
 * into the host's container and, once it is on screen, the listener gets show. (The CSJ draw loader renders
 * through BannerAdRender, which throws on its hidden colour, so the KS one is taken.) When the network answers
 * a CSJ express draw load (ExpressAdLoader) without an ad, the load fails, so the chain can go on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DrawAdLoadShowTest {

    @Test(timeout = 30000)
    public void loadsThenShowsTheDrawCellInTheContainer() {
        Application app = RuntimeEnvironment.getApplication();
        com.tencent.mmkv.MMKV.initialize(app);
        AdClassRegistrar.registerAll();
        ModuleRegistry.initModules(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdSlotState slotState = new AdSlotState();
        slotState.setContainer(container);
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(String.valueOf(7L));
        AdTestSupport.RecordingListener listener = new AdTestSupport.RecordingListener();
        DrawAdController loader = new DrawAdController(app, null, item, listener, slotState, null);

        loader.start();
        runMainTasks();

        assertTrue(loader.isReady());
        assertEquals("[loaded]", listener.events.toString());

        loader.show(activity);
        runMainTasks();

        assertEquals(1, container.getChildCount());
        assertEquals("[loaded, show]", listener.events.toString());
    }

    @Test(timeout = 30000)
    public void csjExpressDrawAnsweredWithoutAnAdFails() {
        Application app = AdTestSupport.startCsj();
        ExpressAdLoader loader = new ExpressAdLoader(app, null, new PositionConfigBean.PositionConfigItem(),
                new AdTestSupport.RecordingListener(), new AdSlotState(), null) {
            @Override
            public TTAdNative getAdNative() {
                return AdTestSupport.csjWithoutAds();
            }
        };

        loader.start();
        runMainTasks();

        assertTrue(loader.isFailed());
        assertFalse(loader.isLoading());
    }
}

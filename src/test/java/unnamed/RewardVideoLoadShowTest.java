package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.AdTestSupport.runMainTasks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/**
 * J14 (rewarded video), through the chain's entry points of J13: the chain starts a CSJ reward-video loader
 * (start -> loadAd on the network SDK), the SDK's answer makes it ready and reaches the position's listener,
 * then show(activity) plays the video and the listener gets show, video end, the reward once, and close;
 * a shown ad is no longer ready. The GDT reward loader is ready from its load until its show, and an invalid
 * reward (CSJ, Baidu) reaching a plain listener grants nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RewardVideoLoadShowTest {

    private static class RecordingListener extends AdTestSupport.RecordingListener {
        @Override public void onAdComplete() { events.add("complete"); }
        @Override public void onAdReward(ItemInfo rewardInfo) { events.add("reward"); }
    }

    @Test(timeout = 30000)
    public void loadsThenShowsAndRewardsOnce() {
        Application app = RuntimeEnvironment.getApplication();
        com.tencent.mmkv.MMKV.initialize(app);
        AdClassRegistrar.registerAll();
        ModuleRegistry.initModules(app);
        TTAdSdk.init(app, new TTAdConfig.Builder().appId("app").build());
        TTAdSdk.start(null);
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("code-1");
        RecordingListener listener = new RecordingListener();
        RewardVideoAdHolder loader = new RewardVideoAdHolder(app, null, item, listener, new AdSlotState(), "position-1");

        loader.start();
        runMainTasks();

        assertTrue(loader.isReady());
        assertEquals("[loaded]", listener.events.toString());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        loader.show(activity);
        runMainTasks();

        assertEquals("[loaded, show, complete, reward, closed]", listener.events.toString());
        assertFalse(loader.isReady());
    }

    @Test(timeout = 30000)
    public void invalidRewardWithAPlainListenerGrantsNothing() throws Exception {
        Application app = AdTestSupport.startCsj();
        RecordingListener listener = new RecordingListener();
        RewardVideoAdHolder loader = new RewardVideoAdHolder(app, null, new PositionConfigBean.PositionConfigItem(),
                listener, new AdSlotState(), "position-1");
        loader.start();
        runMainTasks();

        loader.rewardInteractionListener.onRewardArrived(false, 0, new Bundle());

        RewardVideoAdapter baidu = new RewardVideoAdapter(app, null, new PositionConfigBean.PositionConfigItem(),
                listener, new AdSlotState(), "position-1");
        baidu.start();
        runMainTasks();
        // Baidu's SDK holds the loader's callbacks (the load itself stops here on the host config a test has not)
        java.lang.reflect.Field sdkListener = RewardVideoAd.class.getDeclaredField("listener");
        sdkListener.setAccessible(true);
        ((RewardVideoAd.RewardVideoAdListener) sdkListener.get(RewardVideoAdapter.getRewardVideoAd(baidu))).onRewardVerify(false);

        assertEquals("[loaded]", listener.events.toString());
    }

    @Test(timeout = 30000)
    public void gdtRewardVideoIsReadyOnceLoadedAndNoLongerOnceShown() {
        Application app = AdTestSupport.startCsj();
        AdSourceRegistry2.reload();
        RecordingListener listener = new RecordingListener();
        RewardVideoAdHolder2 loader = new RewardVideoAdHolder2(app, null, new PositionConfigBean.PositionConfigItem(),
                listener, new AdSlotState(), "position-1");
        loader.start();
        runMainTasks();
        assertTrue(loader.isReady());

        loader.show(Robolectric.buildActivity(Activity.class).setup().get());
        runMainTasks();
        assertFalse(loader.isReady());
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.IRewardStatusProvider;
import com.yao.guang.adcore.ad.loader.AdLoader;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * J24 (ad caps, filters, reward-status gate): AdRewardController.handleRetry on a user who may get the
 * reward status (a stored key, the privacy policy not yet accepted, no check today) starts the ad-record
 * check with its 5 s timeout; when no retry count arrives in time the gate closes: the reward-status
 * provider hears the timeout and a sticky StatusChangedEvent(false) is left for late subscribers. Nothing
 * is reported before the 5 s are up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RewardStatusGateTest {

    /** Takes the stored key out again: every hidden preference key is "", so it would clash with other tests. */
    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        SharedPrefs.getAltPreferences(AppUtils4.getApplication())
                .remove2(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Test
    public void noRecordWithinFiveSecondsClosesTheGate() {
        Application app = RuntimeEnvironment.getApplication();
        com.tencent.mmkv.MMKV.initialize(app);
        ModuleRegistry.initModules(app);
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> clock);
        final List<Boolean> statusChanges = new ArrayList<>();
        final int[] timeouts = {0};
        ComponentManager.Companion.getInstance().setRewardStatusProvider(new IRewardStatusProvider() {
            @Override
            public void onStatusChanged(boolean isOpen, boolean flag) {
                statusChanges.add(isOpen);
            }

            @Override
            public void onStatusTimeout() {
                timeouts[0]++;
            }
        });
        ComponentManager.Companion.getInstance().setPolicyProvider(() -> false);
        AppSettings.getInstance().saveStringCommitted(StringDecoder.decode(new byte[]{}, new byte[]{}));

        AdRewardController.getInstance().handleRetry();
        clock.advanceTimeBy(4900, TimeUnit.MILLISECONDS);

        assertEquals(0, timeouts[0]);
        assertNull(EventBus.getDefault().getStickyEvent(StatusChangedEvent.class));

        clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);

        assertEquals(1, timeouts[0]);
        assertTrue(statusChanges.isEmpty());
        StatusChangedEvent event = EventBus.getDefault().getStickyEvent(StatusChangedEvent.class);
        assertNotNull(event);
        assertFalse(event.isOpen());
    }

    /** The record id AdRewardController keeps on a reported ad (AppSettings.saveString) is persisted. */
    @Test
    public void aSavedRecordIdIsReadBack() {
        AppSettings.getInstance().saveString(String.valueOf(42));
        assertEquals(String.valueOf(42), AppSettings.getInstance().getStoredString());
    }

    /** AdFrequencyCounter (the daily caps) counts a load of a loader made without an ad source in every total. */
    @Test
    public void aLoadWithoutAdSourceIsCounted() {
        Application app = RuntimeEnvironment.getApplication();
        com.tencent.mmkv.MMKV.initialize(app);
        ModuleRegistry.initModules(app);
        AdLoader loader = new AdLoader(null, null, null, null, new AdSlotState(), "position") {
            @Override
            public void loadAd() {
            }

            @Override
            public void showAd(android.app.Activity activity) {
            }
        };
        AdFrequencyCounter counter = AdFrequencyCounter.getInstance();
        int before = counter.getPlatformCount(loader.getAdType());

        counter.recordLoad(loader);

        assertEquals(before + 1, counter.getPlatformCount(loader.getAdType()));
    }

    @Test
    public void answerAdEntryComesAtEveryMultipleOfItsInterval() {
        com.syvetor.answer.bean.VideoInitBean bean = new com.syvetor.answer.bean.VideoInitBean();
        bean.answerAdInterval = 3;
        AdRewardState state = AdRewardState.getInstance();
        state.bindVideoInitBean(bean);
        List<Integer> shown = new ArrayList<>();
        for (int correct = 1; correct <= 9; correct++) {
            state.setCorrectEachChallenge(correct);
            if (state.shouldShowAnswerAd()) {
                shown.add(correct);
            }
        }
        assertEquals("[3, 6, 9]", shown.toString());
    }
}

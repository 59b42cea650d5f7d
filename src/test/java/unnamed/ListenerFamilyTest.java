package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * J13 (load & show an ad for a position): the events a loader reports reach every listener of the position
 * through CompositeAdListener. J22 (ad selection): a position waits for the load strategies through
 * OneShotCallback + DelayedConsumer (BasePositionAd) - an answer in time wins, else the default after the delay,
 * and only once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListenerFamilyTest {

    private static class RecordingListener extends AdTestSupport.RecordingListener {
        @Override public void onAdEvent(ItemInfo info) { events.add("error:" + info.getCount()); }
        @Override public void destroy() { events.add("destroy"); }
    }

    @Test
    public void loaderEventsReachThePrimaryAndEveryListener() {
        RecordingListener primary = new RecordingListener();
        RecordingListener other = new RecordingListener();
        CompositeAdListener composite = new CompositeAdListener(primary, Arrays.<AdListener>asList(other, null));
        composite.onAdLoaded();
        composite.onAdShowed();
        composite.onAdClicked();
        composite.onSkippedVideo();
        composite.onAdEvent(new ItemInfo(506, null));
        composite.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        composite.onAdClosed();
        composite.destroy();
        assertEquals(Arrays.asList("loaded", "show", "clicked", "skipped", "error:506", "failed", "closed", "destroy"),
                primary.events);
        assertEquals(primary.events, other.events);
    }

    @Test
    public void strategyWaitFallsBackToTheDefaultAfterTheDelay() {
        final List<Boolean> got = new ArrayList<>();
        new DelayedConsumer<Boolean>(new OneShotCallback<Boolean>(got::add), 60, false);
        shadowOf(Looper.getMainLooper()).idleFor(59, TimeUnit.MILLISECONDS);
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList(false), got);
    }

    @Test
    public void strategyAnswerInTimeWinsAndArrivesOnce() {
        final List<Boolean> got = new ArrayList<>();
        final List<String> after = new ArrayList<>();
        DelayedConsumer<Boolean> consumer = new DelayedConsumer<>(new OneShotCallback<Boolean>(got::add), 60, false);
        consumer.setAfterAction(() -> after.add("removed"));
        consumer.accept(true);
        consumer.accept(false);
        shadowOf(Looper.getMainLooper()).idleFor(120, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList(true), got);
        assertTrue(after.isEmpty());
    }
}

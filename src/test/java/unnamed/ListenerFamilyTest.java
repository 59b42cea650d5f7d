package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The ad listeners and callbacks the loaders, controllers and pages talk through: an event sent under one name
 * reaches the implementor that wrote it under another, the composite listener hands events on, and the
 * one-shot/delayed result callbacks deliver once.
 */
@RunWith(RobolectricTestRunner.class)
public class ListenerFamilyTest {

    /** Records the events in the forms the ad manager's dispatcher and the slot controller write them. */
    private static class RecordingListener implements AdListener {
        final List<String> events = new ArrayList<>();

        @Override public void onAdLoaded() { events.add("loaded"); }
        @Override public void onAdClicked() { events.add("clicked"); }
        @Override public void onAdClosed() { events.add("closed"); }
        @Override public void onAdFailed(String message) { events.add("failed"); }
        @Override public void onSkippedVideo() { events.add("skipped"); }
        @Override public void onAdShow() { events.add("show"); }
        @Override public void onAdExpose() { events.add("expose"); }
        @Override public void onAdDismiss() { events.add("dismiss"); }
        @Override public void onAdComplete() { events.add("complete"); }
        @Override public void onAdReward(ItemInfo info) { events.add("reward"); }
        @Override public void onAdEvent(ItemInfo info) { events.add("error:" + info.getCount()); }
    }

    @Test
    public void eventsSentUnderOtherNamesReachTheWrittenOnes() {
        RecordingListener listener = new RecordingListener();
        listener.onAdShowed();
        listener.onAdExposure();
        listener.onAdPreClose();
        listener.onPageDismiss();
        listener.onVideoPlayEnd();
        listener.onRewardVerify();
        listener.onAdSkipped();
        listener.onError(new ItemInfo(503, null));
        listener.onFail();
        assertEquals(Arrays.asList("show", "expose", "dismiss", "dismiss", "complete", "reward", "skipped",
                "error:503", "error:0"), listener.events);
    }

    @Test
    public void exposureAndShowReachAnImpressionOnlyListener() {
        final List<String> events = new ArrayList<>();
        AdListener slotCallback = new AdListener() {
            @Override public void onAdLoaded() { }
            @Override public void onAdClicked() { }
            @Override public void onAdClosed() { }
            @Override public void onAdFailed(String message) { }
            @Override public void onSkippedVideo() { }
            @Override public void onAdShowing() { events.add("showing"); }
            @Override public void onAdImpression() { events.add("impression"); }
            @Override public void onDismissed() { events.add("dismissed"); }
        };
        slotCallback.onAdShowed();
        slotCallback.onExposure();
        slotCallback.onVideoClosed();
        assertEquals(Arrays.asList("showing", "impression", "dismissed"), events);
    }

    @Test
    public void compositeHandsEventsToPrimaryAndList() {
        RecordingListener primary = new RecordingListener();
        RecordingListener other = new RecordingListener();
        CompositeAdListener composite = new CompositeAdListener(primary, Arrays.<AdListener>asList(other));
        composite.onAdLoaded();
        composite.onAdClicked();
        composite.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        composite.onAdEvent(new ItemInfo(7, null));
        assertEquals(Arrays.asList("loaded", "clicked", "failed", "error:7"), primary.events);
        assertEquals(primary.events, other.events);
    }

    @Test
    public void failureReachesTheNameTheImplementorWrote() {
        final List<String> got = new ArrayList<>();
        ResultCallback2<String> callback = new ResultCallback2<String>() {
            @Override public void onSuccess(String result) { got.add("ok"); }
            @Override public void onError(String message) { got.add("error"); }
        };
        callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
        callback.onSuccess(null);
        assertEquals(Arrays.asList("error", "ok"), got);
    }

    @Test
    public void positionConfigResultReachesEachNaming() {
        final List<Object> got = new ArrayList<>();
        PositionConfigBean bean = new PositionConfigBean();
        AdCallback2 bidding = new AdCallback2() {
            @Override public void onConfigLoaded(PositionConfigBean b) { got.add(b); }
            @Override public void onLoadFailed(int code, String message) { got.add(code); }
        };
        bidding.onSuccess(bean);
        bidding.onError(-1, null);
        bidding.onEvent(701, null);
        assertSame(bean, got.get(0));
        assertEquals(Arrays.<Object>asList(bean, -1, 701), got);
    }

    @Test
    public void oneShotDeliversOnceThroughEitherName() {
        final List<Boolean> got = new ArrayList<>();
        AdResultCallback<Boolean> target = got::add;
        OneShotCallback<Boolean> oneShot = new OneShotCallback<>(target);
        oneShot.accept(true);
        oneShot.onResult(false);
        assertEquals(Arrays.asList(true), got);
    }

    @Test
    public void delayedConsumerDeliversItsDefaultAfterTheDelay() {
        final List<Boolean> got = new ArrayList<>();
        new DelayedConsumer<Boolean>(got::add, 60, false);
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(60, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList(false), got);

        final List<Boolean> early = new ArrayList<>();
        DelayedConsumer<Boolean> consumer = new DelayedConsumer<>(early::add, 60, false);
        consumer.accept(true);
        shadowOf(Looper.getMainLooper()).idleFor(60, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList(true), early);
    }

    @Test
    public void pageListenerGetsCoreEventsInItsOwnForm() {
        final List<String> got = new ArrayList<>();
        AdListener3 page = new AdListener3() {
            @Override public void onAdReceived(String name) { got.add("received"); }
            @Override public void onAdPresented(String name) { got.add("presented"); }
            @Override public void onAdClick(String name) { got.add("click"); }
            @Override public void onAdClose(String name) { got.add("close"); }
            @Override public void onAdFail(String name) { got.add("fail"); }
        };
        page.onAdLoaded();
        page.onAdShowing();
        page.onAdClicked();
        page.onAdClosed();
        page.onAdFailed(null);
        assertEquals(Arrays.asList("received", "presented", "click", "close", "fail"), got);

        final List<String> caller = new ArrayList<>();
        AdListener3 splashCallback = new AdListener3() {
            @Override public void onAdClosed() { caller.add("closed"); }
            @Override public void onAdFailed(String message) { caller.add("failed"); }
        };
        splashCallback.onAdDismissed();
        splashCallback.onAdFail();
        assertEquals(Arrays.asList("closed", "failed"), caller);
    }

    @Test
    public void downloadCompletionReachesTheCompleteForm() {
        final List<Object> got = new ArrayList<>();
        DownloadListener listener = new DownloadListener() {
            @Override public void onProgress(long currentBytes, long totalBytes) { got.add(currentBytes); }
            @Override public void onComplete(File file) { got.add(file); }
            @Override public void onError(Throwable throwable) { got.add(throwable); }
        };
        File file = new File(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Throwable error = new IllegalStateException();
        listener.onProgress(5, 10);
        listener.onSuccess(file);
        listener.onFailure(error);
        assertEquals(Arrays.<Object>asList(5L, file, error), got);
    }
}

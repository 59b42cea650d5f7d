package com.syvetor.answer.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syvetor.answer.R;
import com.syvetor.main.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.AdPreloadManager2;
import unnamed.StringDecoder;

/**
 * J10 Video quiz (gameType 0, AnswerVideoView): on the main screen's quiz page, the page's videoInit with two exams
 * and videoShow put the first exam's clip into the player (through the preload cache's address) and tell the page
 * the question; the clip's end plays the answer clip of the clip pools, and 30 s without an answer play the timeout
 * clip, whose end tells the page the exam's state. The pools' keys in commonUrls and videoShow's flag are hidden
 * strings (one empty key), so one address fills every pool (the timeout clip is the answer clip's address, replayed)
 * and each JSON sent to the page keeps only its last value: the test asserts that a new call reaches the page, not
 * its fields.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizVideoPlayTest {

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static DataSource source(String clip) {
        return DataSource.toDataSource(AdPreloadManager2.getInstance().getCachePath(clip));
    }

    @Test
    public void firstClipPlaysAndTheTimeoutClipTellsThePage() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> AndroidSchedulers.mainThread()); // timers on the main looper
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ShadowMediaPlayer.setMediaInfoProvider(clip -> new ShadowMediaPlayer.MediaInfo(700, 0));
        MockWebServer cdn = new MockWebServer(); // the preloader's clip host: 404, so nothing is cached
        cdn.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest request) { return new MockResponse().setResponseCode(404); }
        });
        cdn.start();
        String q1 = cdn.url("1.mp4").toString(), pool = cdn.url("3.mp4").toString();
        String hidden = StringDecoder.decode(new byte[]{}, new byte[]{});

        VideoQuanWebView page = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.quan_web_view);
        ShadowWebView web = shadowOf(page.getWebView());
        VideoWebInterface bridge = (VideoWebInterface) page.getJsInterface();
        JSONArray exams = new JSONArray().put(new JSONObject().put("examId", 1).put("playUrl", q1))
                .put(new JSONObject().put("examId", 2).put("playUrl", cdn.url("2.mp4").toString()));
        bridge.videoInit(new JSONObject().put("gameType", 0).put("examGroupInfo",
                new JSONObject().put("commonUrls", new JSONObject().put(hidden, pool)).put("exams", exams)));
        idle(0);
        bridge.videoShow(new JSONObject().put(hidden, true));
        idle(0);
        assertEquals(source(q1), players.get(0).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        String question = web.getLastLoadedUrl();
        assertNotNull(question);

        idle(1000); // the question clip (0.7 s) has ended: the answer clip plays (and replays) until an answer comes
        assertEquals(source(pool), players.get(1).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(1).getState());

        idle(28500); // the answer clip replays, the page is not told
        assertEquals(question, web.getLastLoadedUrl());
        idle(1500); // 30 s without an answer: the timeout clip plays, and at its end the page is told
        assertNotEquals(question, web.getLastLoadedUrl());
        cdn.shutdown();
    }
}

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
import org.junit.Before;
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
 * the question; the clip's end plays the answer clip of the clip pools. An answer from the page (pageSelect) plays
 * the feedback clip, whose end brings the next exam's clip (the page is told the question again, but with the hidden
 * key that call is the same text as the first); 30 s without an answer to it play the timeout clip, whose end
 * tells the page the exam's state. The pools' keys in commonUrls and videoShow's flag are hidden strings (one empty
 * key), so one address fills every pool (the feedback and timeout clips are the answer clip's address, replayed)
 * and each JSON sent to the page keeps only its last value: the test asserts that a new call reaches the page, not
 * its fields.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizVideoPlayTest {
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private final MockWebServer cdn = new MockWebServer(); // the preloader's clip host: 404, so nothing is cached
    private VideoWebInterface bridge;
    private ShadowWebView web;
    private String question;

    @Before
    public void firstClipPlays() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> AndroidSchedulers.mainThread()); // timers on the main looper
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ShadowMediaPlayer.setMediaInfoProvider(clip -> new ShadowMediaPlayer.MediaInfo(700, 0));
        cdn.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest request) { return new MockResponse().setResponseCode(404); }
        });
        cdn.start();
        String hidden = StringDecoder.decode(new byte[]{}, new byte[]{});

        VideoQuanWebView page = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.quan_web_view);
        web = shadowOf(page.getWebView());
        bridge = (VideoWebInterface) page.getJsInterface();
        JSONArray exams = new JSONArray().put(new JSONObject().put("examId", 1).put("playUrl", clip(1)))
                .put(new JSONObject().put("examId", 2).put("playUrl", clip(2)));
        bridge.videoInit(new JSONObject().put("gameType", 0).put("examGroupInfo",
                new JSONObject().put("commonUrls", new JSONObject().put(hidden, clip(3))).put("exams", exams)));
        idle(0);
        bridge.videoShow(new JSONObject().put(hidden, true));
        idle(0);
        assertEquals(source(clip(1)), players.get(0).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        question = web.getLastLoadedUrl();
        assertNotNull(question);

        idle(1000); // the question clip (0.7 s) has ended: the answer clip plays (and replays) until an answer comes
        assertEquals(source(clip(3)), players.get(1).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(1).getState());
    }

    @After
    public void reset() throws Exception {
        RxJavaPlugins.reset();
        cdn.shutdown();
    }

    private String clip(int id) {
        return cdn.url(id + ".mp4").toString();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static DataSource source(String clip) {
        return DataSource.toDataSource(AdPreloadManager2.getInstance().getCachePath(clip));
    }

    @Test
    public void anAnswerBringsTheNextExamWhoseTimeoutTellsThePage() throws Exception {
        bridge.pageSelect(new JSONObject().put("correctTotal", 1).put("answerExamTotal", 1));
        idle(1000); // the feedback clip has ended: the second exam's question plays
        ShadowMediaPlayer last = players.get(players.size() - 1);
        assertEquals(source(clip(2)), last.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, last.getState());

        idle(28500); // the answer clip replays, the page is not told
        assertEquals(question, web.getLastLoadedUrl());
        idle(2500); // 30 s without an answer: the timeout clip plays, and at its end the page is told
        assertNotEquals(question, web.getLastLoadedUrl());
    }
}

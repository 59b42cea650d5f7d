package com.syvetor.answer.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.syvetor.answer.R;
import com.syvetor.answer.video.AnswerVideoView;
import com.syvetor.main.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AdRewardState;
import unnamed.DisplayUtils;

/**
 * J9 Quiz web-page JS bridge: on the main screen's quiz page (VideoQuanWebView), the page's calls to the bridge the
 * app registers (VideoWebInterface), with the beans' field names, build the native quiz in the page at the page's
 * height, hand on the page's answer totals, reset the answer (also when the page passes no argument) and hide the
 * quiz. videoShow's flag is read under a hidden (empty) key, so a message without that key hides the quiz.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoWebBridgeTest {

    @Test
    public void pageCallsDriveTheNativeQuizOfTheQuizPage() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        VideoQuanWebView page = activity.findViewById(R.id.quan_web_view);
        VideoWebInterface bridge = (VideoWebInterface) page.getJsInterface();

        bridge.videoInit(new JSONObject().put("gameType", 0).put("height", 120).put("correctTotal", 7));
        shadowOf(Looper.getMainLooper()).idle();
        View quiz = page.getContentContainer().getChildAt(0);
        assertTrue(quiz instanceof AnswerVideoView);
        assertEquals(DisplayUtils.dpToPxRounded(120), quiz.getLayoutParams().height);
        assertEquals(7, AdRewardState.getInstance().getCorrectTotal());

        bridge.pageSelect(new JSONObject().put("correctTotal", 8).put("answerExamTotal", 9));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8, AdRewardState.getInstance().getCorrectTotal());
        assertEquals(9, AdRewardState.getInstance().getAnswerExamTotal());

        ((AnswerVideoView) quiz).setAnswered(true);
        bridge.resetVideoAnswer(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((AnswerVideoView) quiz).getAnswered());

        bridge.videoShow(new JSONObject());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, quiz.getVisibility());
    }
}

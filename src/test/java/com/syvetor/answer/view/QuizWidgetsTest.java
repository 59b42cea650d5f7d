package com.syvetor.answer.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.widget.ProgressBar;

import com.syvetor.answer.R;
import com.syvetor.answer.bean.ShowSplashInnerABean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * J39 Quiz widgets & dialog: the answer countdown ring calls back each round and at the end (not once cancelled);
 * the stroke text outlines its text; the in-quiz ad's progress bar fills over the page's time once on screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuizWidgetsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void countdownCallsBackEachRoundAndAtTheEnd() {
        TimeOutProgressBarView ring = new TimeOutProgressBarView(activity);
        List<Integer> calls = new ArrayList<>();
        ring.startAnimation(1, 1, () -> { calls.add(1); return null; }, () -> { calls.add(2); return null; });
        idle(2100);
        assertEquals(Arrays.asList(1, 2), calls);

        ring.startAnimation(10, -1, null, () -> { calls.add(3); return null; });
        idle(400);
        assertEquals(3, (int) calls.get(2));
    }

    @Test
    public void cancelledCountdownDoesNotCallBackItsEndButARestartedOneDoes() {
        TimeOutProgressBarView ring = new TimeOutProgressBarView(activity);
        List<Integer> calls = new ArrayList<>();
        ring.startAnimation(1, 0, null, () -> { calls.add(1); return null; });
        ring.cancel();
        idle(1100);
        assertEquals(new ArrayList<Integer>(), calls);

        ring.startAnimation(1, 0, null, () -> { calls.add(2); return null; });
        idle(1100);
        assertEquals(Arrays.asList(2), calls);
    }

    @Test
    public void cancelledCountdownStartedAgainCallsBackItsEnd() {
        TimeOutProgressBarView ring = new TimeOutProgressBarView(activity);
        List<Integer> calls = new ArrayList<>();
        ring.startAnimation(1, 0, null, () -> { calls.add(1); return null; });
        ring.cancel();
        ring.start2();
        idle(1100);
        assertEquals(Arrays.asList(1), calls);
    }

    @Test
    public void adProgressBarFillsWhenBoundOnScreen() {
        AnswerAView view = new AnswerAView(activity);
        activity.setContentView(view);
        ShowSplashInnerABean bean = new ShowSplashInnerABean();
        bean.progressTimeMillis = 1000;
        view.bindData(bean);
        idle(1100);
        ProgressBar bar = view.findViewById(R.id.progress_bar);
        assertEquals(bar.getMax(), bar.getProgress());
    }

    @Test
    public void strokeTextOutlinesItsTextWithTheGivenAttributes() {
        CustomStrokeTextView text = new CustomStrokeTextView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.customStrokeColor, '#' + Integer.toHexString(Color.GREEN))
                .addAttribute(R.attr.customStrokeWidth, String.valueOf(3.5f))
                .build());
        text.setText(String.valueOf(42));
        Paint border = text.getBorderText().getPaint();
        assertEquals(Paint.Style.STROKE, border.getStyle());
        assertEquals(3.5f, border.getStrokeWidth(), 0f);
        assertEquals(Color.GREEN, text.getBorderText().getCurrentTextColor());
        assertEquals(text.getText().toString(), text.getBorderText().getText().toString());
    }
}

package com.syvetor.answer.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils4;
import unnamed.SharedPrefs;
import unnamed.StringDecoder;

/**
 * J7 Quiz permission check: a denial is remembered for 24 h - meanwhile the quiz asks no more, and the permission
 * screen answers "rejected" at once and closes. (A fresh screen cannot be shown: its statement texts are hidden,
 * i.e. empty, and bolding their first characters fails.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuizPermissionTest {

    private static void deniedAt(long time) {
        // where the screen keeps it: the app AppUtils4 hands out
        SharedPrefs prefs = SharedPrefs.getAltPreferences(AppUtils4.getApplication());
        prefs.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), time);
        prefs.commit2();
    }

    @Test
    public void denialIsRememberedForADay() {
        // this test's app holds no permission
        Application app = RuntimeEnvironment.getApplication();
        deniedAt(System.currentTimeMillis() - 60_000);
        assertFalse(AnswerCheckPermissionActivity.needRequestPermission(app));

        List<String> answers = new ArrayList<>();
        AnswerCheckPermissionActivity.mAnswerPermissionCallback = new AnswerCheckPermissionActivity.PermissionCallback() {
            @Override public void onRejected() { answers.add(String.valueOf(false)); }
            @Override public void onAllowed() { answers.add(String.valueOf(true)); }
        };
        AnswerCheckPermissionActivity screen = Robolectric.buildActivity(AnswerCheckPermissionActivity.class).setup().get();
        assertTrue(screen.isFinishing());
        assertEquals(1, answers.size());
        assertEquals(String.valueOf(false), answers.get(0));

        deniedAt(System.currentTimeMillis() - 25L * 60 * 60 * 1000);
        assertTrue(AnswerCheckPermissionActivity.needRequestPermission(app));
    }
}

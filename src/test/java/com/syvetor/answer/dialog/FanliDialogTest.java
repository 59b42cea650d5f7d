package com.syvetor.answer.dialog;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J39 Quiz widgets & dialog: the red-envelope dialog stays until the quiz closes it (back does not). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FanliDialogTest {

    @Test
    public void backDoesNotCloseTheDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FanliSuccessRedEnvelopeViewDialog dialog = new FanliSuccessRedEnvelopeViewDialog(activity);
        dialog.show();
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }
}

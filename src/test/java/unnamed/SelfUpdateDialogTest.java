package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** J30 App self-update: the update prompt; a forced update offers only the download and cannot be put away. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelfUpdateDialogTest {

    private final List<Integer> chosen = new ArrayList<>();

    private AlertDialog show(boolean canIgnore, boolean forced) {
        UpdateInfo.update(null, null, canIgnore, forced);
        UpdateDialog provider = new UpdateDialog();
        provider.downloadTask = () -> chosen.add(DialogInterface.BUTTON_POSITIVE);
        provider.ignoreTask = () -> chosen.add(DialogInterface.BUTTON_NEUTRAL);
        provider.postponeTask = () -> chosen.add(DialogInterface.BUTTON_NEGATIVE);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlertDialog dialog = (AlertDialog) provider.createDialog(activity);
        dialog.show();
        return dialog;
    }

    /** the labels are hidden (empty), so every button is laid out but gone: press it and see what it answers */
    private static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void forcedUpdateOffersOnlyTheDownloadAndCannotBeCancelled() {
        AlertDialog dialog = show(true, true);
        assertFalse(shadowOf(dialog).isCancelable());
        press(dialog, DialogInterface.BUTTON_NEUTRAL);
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(chosen.isEmpty());

        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, chosen.size());
        assertEquals(DialogInterface.BUTTON_POSITIVE, (int) chosen.get(0));
    }

    @Test
    public void optionalUpdateCanBeIgnoredOrPostponed() {
        AlertDialog dialog = show(true, false);
        press(dialog, DialogInterface.BUTTON_NEUTRAL);
        assertEquals(DialogInterface.BUTTON_NEUTRAL, (int) chosen.get(0));

        dialog = show(false, false);
        press(dialog, DialogInterface.BUTTON_NEUTRAL);
        assertEquals(1, chosen.size());
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(DialogInterface.BUTTON_NEGATIVE, (int) chosen.get(1));
        assertFalse(shadowOf(dialog).isCancelable());
    }
    @Test
    public void aCancelledDownloadTakesItsProgressDialogAway() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DownloadListener listener = new RedownloadDialog().createListener(null, activity);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        listener.onCancel();
        assertFalse(progress.isShowing());
    }
}

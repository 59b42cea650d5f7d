package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/**
 * J6 SDK permission prompts: PermissionManager.requestPermission answers granted at once when the permission
 * is held (ShadowApplication.grantPermissions), without asking or remembering anything; otherwise it asks
 * (blankj PermissionUtils) and remembers when; a request in a later process within a day is not asked again:
 * denied at once and the "open settings" tip dialog (PermissionTipDialog) shown instead; a day later it asks again.
 * (The permission's name is hidden, i.e. "".)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkPermissionPromptTest {

    private final String permission = StringDecoder.decode(new byte[]{}, new byte[]{});
    private Activity activity;
    private int granted;
    private int denied;

    // PermissionManager is a process singleton that reads the request time once: each getInstance after this
    // is a new process
    @Before
    @After
    public void newProcess() throws Exception {
        Field instance = PermissionManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppBootstrap.preInit(app, AppConfig.builder().build());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void request() {
        PermissionManager.getInstance().requestPermission(activity, null, () -> granted++, () -> denied++);
    }

    @Test
    public void heldPermissionIsGrantedAtOnce() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);

        request();

        assertEquals(1, granted);
        assertEquals(0, denied);

        // nothing was remembered: a later process is granted at once again, no tip
        newProcess();
        request();
        assertEquals(2, granted);
        assertEquals(0, denied);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aRequestIsNotRepeatedWithinADay() throws Exception {
        // not held: asked (blankj answers at once here, as the hidden permission is in no manifest: both
        // "nothing left to ask" and "denied for ever")
        request();
        assertTrue(granted + denied > 0);
        assertNull(ShadowDialog.getLatestDialog());
        int grantedBefore = granted;
        int deniedBefore = denied;

        newProcess();
        request();
        assertEquals(grantedBefore, granted);
        assertEquals(deniedBefore + 1, denied);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip != null && tip.isShowing());

        // a day later (the remembered request time moved back 25 h), the next process asks again
        long dayAgo = System.currentTimeMillis() - 25L * 60 * 60 * 1000;
        new PreferenceStore(RuntimeEnvironment.getApplication(), permission).putLong(permission, dayAgo);
        newProcess();
        request();
        assertTrue(granted > grantedBefore);
        assertTrue(PermissionManager.getInstance().getRecordTime(permission) > dayAgo);
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/**
 * J29 Ad-app download, install, launch: a downloaded apk is handed to the installer through the app's
 * FileProvider, and an installed ad app is opened by its launcher page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdAppInstallTest {

    private static String hidden() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Test
    public void downloadedApkGoesToTheInstallerThroughTheFileProvider() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File apk = new File(app.getFilesDir(), hidden() + 1);
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[]{1, 2, 3});
        }

        assertTrue(ActivityStarter.installApk(app, apk));

        Intent started = shadowOf(app).getNextStartedActivity();
        Uri uri = started.getData();
        assertEquals(ContentResolver.SCHEME_CONTENT, uri.getScheme());
        assertEquals(app.getPackageName(), uri.getAuthority());
        assertTrue((started.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void installedAppOpensByItsLauncherPageAndAMissingOneIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String adApp = getClass().getName();

        assertFalse(ActivityStarter.launchApp(app, adApp));
        assertNull(shadowOf(app).getNextStartedActivity());

        ComponentName launcher = new ComponentName(adApp, adApp + hidden() + 1);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);

        assertTrue(ActivityStarter.launchApp(app, adApp));
        assertEquals(launcher, shadowOf(app).getNextStartedActivity().getComponent());
    }
}

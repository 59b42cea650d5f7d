package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.FileOutputStream;

/**
 * J29 Ad-app download, install, launch: a downloaded apk is handed to the installer through the app's
 * FileProvider, and an installed ad app is opened by its launcher page; the download receivers stay while a
 * download is pending.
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

    /** the download receiver is the one without a data scheme (both listen to the same hidden action) */
    private static BroadcastReceiver downloadReceiver(Application app) {
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.broadcastReceiver.getClass().getEnclosingClass() == DownloadHelper.class
                    && wrapper.intentFilter.countDataSchemes() == 0) {
                return wrapper.broadcastReceiver;
            }
        }
        return null;
    }

    @Test
    public void receiversStayWhileADownloadWithoutKeyIsPending() {
        Application app = RuntimeEnvironment.getApplication();
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // the service name is hidden: the download service answers to it
        Context context = new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                return this;
            }

            @Override
            public Object getSystemService(String name) {
                return hidden().equals(name) ? manager : super.getSystemService(name);
            }
        };
        DownloadHelper helper = DownloadHelper.getInstance(context);
        DownloadHelper.enqueueDownload(helper, null, "https://example.com/1.apk", null, false);
        DownloadHelper.enqueueDownload(helper, null, "https://example.com/2.apk", null, false);
        assertEquals(2, shadowOf(manager).getRequestCount());
        long[] ids = new long[2];
        try (Cursor cursor = manager.query(new DownloadManager.Query())) {
            for (int i = 0; i < 2 && cursor.moveToNext(); i++) {
                ids[i] = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID));
            }
        }

        downloadReceiver(app).onReceive(app, new Intent(hidden()).putExtra(hidden(), ids[0]));
        assertSame(helper, DownloadHelper.getInstance(context));
        BroadcastReceiver receiver = downloadReceiver(app);
        assertNotNull(receiver);

        receiver.onReceive(app, new Intent(hidden()).putExtra(hidden(), ids[1]));
        assertNull(downloadReceiver(app));
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.yao.guang.R;
import com.yao.guang.pack.activity.YGSdkWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;

/**
 * J34 Action dispatch, deep links, SDK web pages: the SDK web page opens the address it is handed in a web view
 * set up by WebViewHelper (scripts on, no file-URL access), the back key goes back in the page first;
 * a deep link is opened by a view intent, an empty one not at all; shared text opens a chooser in a new task;
 * the assets a page asks for are found by AssetFileScanner's cached scan from the asset root.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkWebPageTest {

    private static String hidden() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Test
    public void sdkWebPageLoadsTheGivenAddressInASafelySetUpWebView() {
        String url = hidden() + 1;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YGSdkWebActivity.class);
        intent.putExtra(hidden(), url);
        ActivityController<YGSdkWebActivity> controller = Robolectric.buildActivity(YGSdkWebActivity.class, intent).setup();
        YGSdkWebActivity activity = controller.get();

        WebView webView = activity.findViewById(R.id.yg_sdk_web_view);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(url, shadow.getLastLoadedUrl());
        WebSettings settings = webView.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getDomStorageEnabled());
        assertFalse(settings.getAllowFileAccessFromFileURLs());
        assertFalse(settings.getAllowUniversalAccessFromFileURLs());

        shadow.setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        shadow.setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deepLinkOpensAViewIntentAndAnEmptyOneNothing() {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(IntentLauncher.openUri(app, hidden()));
        assertNull(shadowOf(app).getNextStartedActivity());

        String link = getClass().getName();
        assertTrue(IntentLauncher.openUri(app, link));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(link, started.getDataString());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void sharedTextStartsItsChooserInANewTask() {
        AppUtils4.shareText("subject", "content");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void aCachedScanFromAnEmptyAssetRootFindsTheFiles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String file = app.getAssets().list("")[0];
        AssetFileScanner scanner = AssetFileScanner.getInstance().init(app).setCacheEnabled(true).setAssetRoot("").startScan();
        InputStream in = null;
        for (int i = 0; i < 100 && in == null; i++) {
            Thread.sleep(50);
            in = scanner.openAssetStream("http://host/" + file);
        }
        assertNotNull(in);
        in.close();
    }

    /** In the cached scan an asset is taken for a page's path only as its whole last part(s), not as the tail of a name. */
    @Test
    public void aCachedScanDoesNotTakeAnAssetWhoseNameEndsTheAskedName() throws Exception {
        AssetFileScanner scanner = AssetFileScanner.getInstance().init(RuntimeEnvironment.getApplication())
                .setCacheEnabled(true).setAssetRoot("images").startScan();
        InputStream in = null;
        for (int i = 0; i < 100 && in == null; i++) {
            Thread.sleep(50);
            in = scanner.openAssetStream("http://host/static/clock_font.png");
        }
        assertNotNull(in);
        in.close();
        assertNull(scanner.openAssetStream("http://host/alarm_clock_font.png"));
    }
}

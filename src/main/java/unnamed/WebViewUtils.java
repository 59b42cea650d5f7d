/*
 * Static helpers that configure Android WebViews, run fixed script strings in them, classify and
 * rewrite urls, post JSON bodies and tear views down. Every script-injection method goes through
 * evaluateScript, which picks evaluateJavascript or a loadUrl call by API level. setupWebView
 * applies WebSettings and installs a WebViewClient that forwards page-finished and url-override
 * events to a WebViewNavigationListener. setupWebViewWithDatabase applies a similar set and
 * registers the view in a shared weak-reference list, which setBlockNetworkImages later walks
 * under the class lock. normalizeUrl combines matchesUrlPattern and encodeUrl to either pass a url
 * through or encode it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.syvetor.web.view.BaseWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class WebViewUtils {

    /**
     * Shared registry filled by addWebView, created lazily on the first add and read or pruned
     * only inside synchronized(WebViewUtils.class). Weak references let a view be garbage
     * collected without being removed here first; cleared entries are dropped on a later
     * addWebView or setBlockNetworkImages pass.
     */
    private static ArrayList<WeakReference<DWebView>> webViewRefs;

    /**
     * Fallback that encodeUrl returns when the charset name is rejected.
     */
    public static final String blankUrl = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * True only when the whole trimmed input matches the trimmed decoded pattern, because
     * Matcher.matches needs a full match, not a partial one. A null input throws
     * NullPointerException at trim.
     */
    public static boolean matchesUrlPattern(String input) {
        boolean result = false;
        Matcher ipMatcher = Pattern.compile(StringDecoder.decode(new byte[]{},
                new byte[]{}).trim()).matcher(input.trim());
            if(ipMatcher.matches())
                result = true;
        return result;
    }

    /**
     * Posts a JSON body wrapping <code>inJson</code> to the given url.
     *
     * @param mWebView WebView currently in use
     * @param url Url to post to
     * @param inJson Data placed into the posted body
     */
    public static void postJson(WebView mWebView, String url, JSONObject inJson) {
        // The body uses three decoded keys: two are set to 0 and one holds inJson. A JSONException
        // while filling it is printed, and the partly built object is still posted.
        JSONObject loginJson = new JSONObject();
        try {
            loginJson.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), 0);
            loginJson.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), 0);
            loginJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), inJson);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //Post
        byte[] postData = loginJson.toString().getBytes(StandardCharsets.UTF_8);
        // postUrl sends the POST; the next call passes the same url and bytes to the analytics
        // helper.
        mWebView.postUrl(url, postData);
        SensorsDataAutoTrackHelper.postUrl2(mWebView, url, postData);
    }

    /**
     * Null is ignored. The view is detached from its parent before destroy, and after destroy it
     * must not be used again.
     */
    public static void destroyWebView(WebView mWebView) {
        if (mWebView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                ViewGroup parent = (ViewGroup) mWebView.getParent();
                if (parent != null) {
                    parent.removeView(mWebView);
                }
            }
            mWebView.removeAllViews();
            mWebView.destroy();
        }
    }

    /**
     * True when either decoded marker appears anywhere in the url, not only at its start; null
     * gives false.
     */
    public static boolean isDeepLink(String url) {
        if (url == null) {
            return false;
        }
        return url.contains(StringDecoder.decode(new byte[]{},
                new byte[]{})) ||
                url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Check if we can go back on the WebView stack, and if so go back
     */
    public static boolean goBackIfPossible(WebView mWebView) {
        // The result tells the caller whether a back step was taken; false leaves the history
        // unchanged.
        if(mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        } else {
            return false;
        }
    }


    /**
     * Decodes a fixed script and hands it to evaluateScript, so the API-level choice and prefix
     * there apply.
     */
    public static void injectBridgeScript(DWebView mWebView)
    {
        String jscript = StringDecoder.decode(new byte[]{},
                new byte[]{});
        evaluateScript(mWebView, jscript);
    }

    /**
     * Callbacks used by the WebViewClient from setupWebView: shouldOverrideUrl returning true
     * stops the WebView loading the url itself, and onPageFinished2 runs before the default
     * onPageFinished.
     */
    public interface WebViewNavigationListener{
        boolean shouldOverrideUrl(WebView mWebView, String url);
        void onPageFinished2(WebView mWebView, String url);
    }

    /**
     * Removes built-in javascript interfaces on API levels below 17.
     */
    public static void removeJsInterfaces(WebView webView) {
        if (webView == null) {
            return;
        }
        // Below JELLY_BEAN_MR1 (API 17) the three decoded interface names are removed; on API 17
        // and later the view is left unchanged.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String normalizeUrl(@NonNull String url) {
        // When the url starts with the decoded prefix, a second decoded string is prepended, so
        // the pattern check below sees the extended url.
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            url = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + url;
        }
        // Urls that fully match are returned as they are; all others go to encodeUrl, which
        // percent-encodes the whole string and prepends a prefix.
        if (WebViewUtils.matchesUrlPattern(url)) {
            return url;
        } else {
            return WebViewUtils.encodeUrl(url);
        }
    }

    /**
     * Tries to open the url outside the WebView with an activity.
     *
     * @param context used to start activity.
     * @param url     used to open.
     * @return Return true if the url was handled here.
     */
    public static boolean openExternalUrl(Context context, String url) {
        // Urls starting with either decoded prefix return true only if they also end with the
        // decoded suffix and startActivity succeeds; otherwise the result is false.
        boolean startExternalUrl = url.startsWith(StringDecoder.decode(new byte[]{},
                new byte[]{})) ||
                url.startsWith(StringDecoder.decode(new byte[]{},
                        new byte[]{}));

        if (startExternalUrl) {
            boolean handled = false;
            if (url.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                try {
                    // startActivity throws when no activity handles the intent; the catch keeps
                    // handled false.
                    context.startActivity(new Intent(StringDecoder.decode(new byte[]{},
                            new byte[]{}), Uri.parse(url)));
                    handled = true;
                } catch (Exception e) {
                    // No activity found
                }
            }
            return handled;
        } else {
            // Every other url returns true: internal ones without starting anything, the rest
            // after a startActivity whose failure is swallowed, so true does not prove an activity
            // was found.
            if (WebViewUtils.isInternalUrl(url)) {
                return true;
            }
            try {
                context.startActivity(new Intent(StringDecoder.decode(new byte[]{},
                        new byte[]{}), Uri.parse(url)));
            } catch (Exception e) {
                // No activity found
            }
            return true;
        }
    }

    /**
     * Adds a view at most once, comparing by identity; null is ignored.
     */
    public static void addWebView(DWebView mWebView) {
        if (null == mWebView) {
            return;
        }
        //保护非同步操作
        synchronized (WebViewUtils.class) {
            //长期引用DWebView
            if (null == webViewRefs) {
                webViewRefs = new ArrayList<WeakReference<DWebView>>();
            }
            //延迟移除空引用
            ArrayList<WeakReference<DWebView>> invalidWebViews = new ArrayList<WeakReference<DWebView>>();
            // Null or cleared references are collected and removed after the loop, because
            // removing from the list during a for-each would throw
            // ConcurrentModificationException.
            for (WeakReference<DWebView> webViewRef : webViewRefs) {
                if (webViewRef == null) {
                    invalidWebViews.add(webViewRef);
                    continue;
                }

                DWebView weakWebView = webViewRef.get();
                if (weakWebView == null) {
                    invalidWebViews.add(webViewRef);
                } else if (weakWebView == mWebView) {
                    // Already registered: returning here also skips pruning the stale entries
                    // found so far.
                    return;
                }
            }
            // removeAll on an empty list changes nothing, so the common case costs only the scan.
            webViewRefs.removeAll(invalidWebViews);
            //添加WebView
            webViewRefs.add(new WeakReference<DWebView>(mWebView));
        }
    }

    /**
     * Execute a JavaScript snippet in the web view context, ignoring null or blank scripts.
     *
     * @param mWebView WebView currently in use
     * @param js JavaScript to execute in the WebView context
     */
    public static void evaluateJs(final BaseWebView mWebView, final String js) {
        // A null view, a null script or a script of only whitespace is skipped; any exception from
        // the call is printed, not thrown.
        try {
            if (mWebView != null && js != null && !TextUtils.isEmpty(js.trim())) {
                mWebView.evaluateJavascript(js);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Uses evaluateJavascript on KitKat and later, loadUrl before that
    private static void evaluateScript(DWebView webView, String jscript) {
        // From KITKAT (API 19) the prefixed script runs through evaluateJavascript with no result
        // callback; earlier levels load the prefixed script as a url and report that url to the
        // analytics helper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + jscript, null);

        } else {
            String scriptUrl = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + jscript;

            webView.loadUrl(scriptUrl);
            SensorsDataAutoTrackHelper.loadUrl2(webView, scriptUrl);
        }
    }

    /**
     * Null counts as internal. Otherwise the url is internal when it starts with any of four
     * decoded prefixes, and openExternalUrl then returns true without starting an activity.
     */
    private static boolean isInternalUrl(String url) {
        if (url == null) {
            // Default as true
            return true;
        }
        if (url.startsWith(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return true;
        }
        if (url.startsWith(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return true;
        }
        if (url.startsWith(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return true;
        }
        return url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * flag picks which of two decoded scripts runs; both go through evaluateScript.
     */
    public static void injectFlagScript(DWebView mWebView,boolean flag) {
        if (flag) {
            String jscript = StringDecoder.decode(new byte[]{}, new byte[]{});
            evaluateScript(mWebView, jscript);
        } else {
            String jscript = StringDecoder.decode(new byte[]{}, new byte[]{});
            evaluateScript(mWebView, jscript);
        }
    }

    public static void injectInitScript(DWebView mWebView) {

        // The decoded script runs through evaluateScript, as with the other inject methods.
        String jscript = StringDecoder.decode(new byte[]{},
                new byte[]{});

        evaluateScript(mWebView, jscript);
    }

    /**
     * Setup and initialize the WebView with the provided listener
     *
     * @param mWebView WebView currently in use
     */
    @SuppressLint("SetJavaScriptEnabled")
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setupWebView(DWebView mWebView, boolean isDebug,
                                    final WebViewNavigationListener listener) {
        // A null view is ignored. Debugging and the chrome client are set before the settings are
        // read, and a null settings object returns before the WebViewClient is installed, so the
        // listener would then never be called.
        if (mWebView != null) {

            mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled(isDebug);
            }

            mWebView.setWebChromeClient(new WebChromeClient());

            WebSettings settings = mWebView.getSettings();
            if (settings == null) {
                return;
            }
            // Unlike setupWebViewWithDatabase, this path keeps file access, database storage and
            // geolocation off, changes over-scroll, and does not register the view for
            // setBlockNetworkImages.
            settings.setJavaScriptEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            settings.setAllowContentAccess(true);
            settings.setAppCacheEnabled(true);
            settings.setDomStorageEnabled(true);

            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            settings.setAllowFileAccess(false);
            settings.setLoadsImagesAutomatically(true);
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            settings.setSupportMultipleWindows(false);
            settings.setDatabaseEnabled(false);
            settings.setGeolocationEnabled(false);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // From LOLLIPOP (API 21), compatibility mode lets a secure page load some insecure
                // subresources, as a modern browser would.
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            // Runs after the settings, so the interface removal applies to the fully configured
            // view.
            removeJsInterfaces(mWebView);

            // The user-agent string is read only after the settings above and is passed to
            // DeviceInfo.setCustomId.
            DeviceInfo.setCustomId(settings.getUserAgentString());

            settings.setMediaPlaybackRequiresUserGesture(false);

            //注意在webviewclient方法作用是在网页该变时会进行监听执行的 onPageFinished则是网页加载完毕即加载完成时的回调
            //但是shouldOverrideUrlLoading却不是和pagefinished对应的，它的作用是拦截跳转，也就是当我们加载一个新链接时，是否执行拦截，默认返回false
            mWebView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    // The listener is told before the default handling runs.
                    if (listener != null) {
                        listener.onPageFinished2(view, url);
                    }
                    super.onPageFinished(view, url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // True from the listener consumes the url; otherwise the default result lets
                    // the WebView load it.
                    if(listener != null && listener.shouldOverrideUrl(view, url)) {
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });
        }
    }

    /**
     * Evaluates the start script in the web view.
     *
     * @param mWebView WebView currently in use
     */
    public static void injectStartScript(DWebView mWebView) {

        // The decoded start script runs through evaluateScript.
        String jscript = StringDecoder.decode(new byte[]{},
                new byte[]{});

        evaluateScript(mWebView, jscript);
    }

    /**
     * Builds an url from the url-encoded input.
     * @param url
     * URL string to be encoded
     * @return
     * Encoded URL String, or blankUrl if the encoding is not supported
     */
    public static String encodeUrl(@NonNull String url) {
        String encoded;
        try {
            // The whole url, scheme and separators included, is form-encoded with the decoded
            // charset name, so ':' becomes %3A and a space becomes '+', then a decoded prefix is
            // prepended.
            encoded = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(url, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // An unsupported charset name lands here and the method returns blankUrl instead of
            // throwing.
            encoded = blankUrl;
        }
        return encoded;
    }

    /**
     * 禁用或开启webview图片加载
     *
     * @param block
     */
    public static void setBlockNetworkImages(boolean block) {
        //保护非同步操作
        synchronized (WebViewUtils.class) {
            //长期引用DWebView
            if (null == webViewRefs) {
                // No view has ever been registered, so there is nothing to change.
                return;
            }
            //延迟移除空引用
            ArrayList<WeakReference<DWebView>> invalidWebViews = new ArrayList<WeakReference<DWebView>>();
            // Applies the flag to each view still reachable; null or cleared references are
            // gathered and removed after the loop for the same reason as in addWebView.
            for (WeakReference<DWebView> webViewRef : webViewRefs) {
                if (webViewRef == null) {
                    invalidWebViews.add(webViewRef);
                    continue;
                }

                DWebView weakWebView = webViewRef.get();
                if (weakWebView == null) {
                    invalidWebViews.add(webViewRef);
                    continue;
                }
                // A view whose settings are null is skipped but stays registered.
                WebSettings mWebSettings = weakWebView.getSettings();
                if (mWebSettings != null) {
                    mWebSettings.setBlockNetworkImage(block);
                }
            }

            webViewRefs.removeAll(invalidWebViews);
            return;
        }

    }

    /**
     * Setup and initialize the WebView with database storage enabled
     *
     * @param mWebView WebView currently in use
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setupWebViewWithDatabase(Context context, DWebView mWebView, boolean isDebug) {

        // Null is ignored. Compared with setupWebView this enables file access, database storage
        // and geolocation, leaves over-scroll alone and installs no WebViewClient.
        if (mWebView == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(isDebug);
        }

        mWebView.setWebChromeClient(new WebChromeClient());

        WebSettings settings = mWebView.getSettings();

        if (settings == null) {
            return;
        }

        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);

        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setSupportMultipleWindows(false);
        settings.setDatabaseEnabled(true);
        // Database files go to a private app directory with a decoded name; getDir creates it when
        // missing.
        settings.setDatabasePath(context.getDir(StringDecoder.decode(new byte[]{},
                new byte[]{}), Context.MODE_PRIVATE).getPath());
        settings.setGeolocationEnabled(true);

        // Registering here lets setBlockNetworkImages reach this view; a repeat call adds nothing
        // because addWebView skips views already present.
        addWebView(mWebView);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        removeJsInterfaces(mWebView);

        // AnalyticsHelper.showWebView receives the view after its settings are applied and the
        // interfaces are removed.
        AnalyticsHelper.showWebView(mWebView);

        // As in setupWebView, the user-agent string is read only after the settings and passed to
        // DeviceInfo.setCustomId.
        DeviceInfo.setCustomId(settings.getUserAgentString());

        settings.setMediaPlaybackRequiresUserGesture(false);
    }
}

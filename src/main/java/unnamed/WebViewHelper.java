/*
 * Static helpers that configure, track, script and tear down Android WebViews for the rest of the
 * app. initWebView applies one fixed set of settings and then registers the view with
 * trackWebView. The registered views are held as weak references in a list that trackWebView and
 * setBlockNetworkImageForAll guard with the class lock. The other helpers build script text,
 * evaluate it, post JSON, route URLs to other apps or forward messages through the default
 * EventBus. Each public method times its own run and prints the elapsed milliseconds only when
 * they exceed a fixed threshold.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class WebViewHelper {
    // Weakly held web views whose settings are updated together.
    private static ArrayList<WeakReference<WebView>> trackedWebViews;

    /**
     * Wraps the event code and text in a WebMessageEvent and posts it to the default EventBus, so
     * every registered subscriber for that type receives it. A null data string drops the event
     * and nothing is posted.
     */
    public static void postEvent(int event, String data) {
        long currentTimeMillis = System.currentTimeMillis();
        if (data == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            // The same timing check closes every method: the elapsed milliseconds are printed with
            // a decoded suffix only above this fixed threshold.
            if (currentTimeMillis2 > 1711078602279L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
                return;
            }
            return;
        }
        WebMessageEvent webMessageEvent = new WebMessageEvent(event, data);
        EventBus.getDefault().post(webMessageEvent);
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1711078602279L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Applies one image-blocking flag to every live tracked view; a view registered later keeps
     * whatever its own settings hold until this is called again.
     */
    public static void setBlockNetworkImageForAll(boolean block) {
        long currentTimeMillis = System.currentTimeMillis();
        // Takes the same lock as trackWebView, so registration cannot change the list while this
        // loop walks it.
        synchronized (WebViewHelper.class) {
            if (trackedWebViews != null) {
                // Dead entries are gathered here and removed after the loop, because removing
                // through the list while its iterator is open would throw
                // ConcurrentModificationException.
                ArrayList staleRefs = new ArrayList();
                Iterator<WeakReference<WebView>> it = trackedWebViews.iterator();
                while (it.hasNext()) {
                    WeakReference<WebView> next = it.next();
                    // Covers both a null slot and a reference whose view has been collected; both
                    // count as stale.
                    if (next == null) {
                        staleRefs.add(next);
                    } else {
                        WebView webView = next.get();
                        if (webView == null) {
                            staleRefs.add(next);
                        } else {
                            WebSettings settings = webView.getSettings();
                            // A view with null settings is kept in the list but left unchanged.
                            if (settings != null) {
                                settings.setBlockNetworkImage(block);
                            }
                        }
                    }
                }
                trackedWebViews.removeAll(staleRefs);
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602279L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Registers a view at most once, compared by identity, so setBlockNetworkImageForAll can reach
     * it later. Null is ignored.
     */
    public static void trackWebView(WebView webView) {
        long currentTimeMillis = System.currentTimeMillis();
        if (webView == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1711078602279L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
                return;
            }
            return;
        }
        synchronized (WebViewHelper.class) {
            if (trackedWebViews == null) {
                trackedWebViews = new ArrayList<>();
            }
            ArrayList staleRefs = new ArrayList();
            Iterator<WeakReference<WebView>> it = trackedWebViews.iterator();
            // Walks the list to its end before adding. If the view is already present, the loop
            // breaks at that entry, so stale references found before it are not removed in this
            // call and nothing is added.
            while (true) {
                if (!it.hasNext()) {
                    trackedWebViews.removeAll(staleRefs);
                    // Stale entries are pruned only on the path that appends a new reference.
                    trackedWebViews.add(new WeakReference<>(webView));
                    break;
                }
                WeakReference<WebView> next = it.next();
                if (next == null) {
                    staleRefs.add(next);
                } else if (next.get() == null) {
                    staleRefs.add(next);
                } else if (next.get() == webView) {
                    break;
                }
            }
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1711078602279L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Applies a fixed configuration to a view and registers it for later bulk updates. A null view
     * or context does nothing.
     */
    @TargetApi(19)
    @SuppressLint({"SetJavaScriptEnabled"})
    public static void initWebView(Context context, WebView webView, boolean debuggable) {
        long currentTimeMillis = System.currentTimeMillis();
        if (webView == null || context == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1711078602279L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
                return;
            }
            return;
        }
        // The database directory is taken from the application context, so the path is the same
        // for any Activity context passed in.
        Context applicationContext = context.getApplicationContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // This switch is static and applies to every WebView in the process, not only the one
            // passed in.
            WebView.setWebContentsDebuggingEnabled(debuggable);
        }
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings settings = webView.getSettings();
        // With null settings the method returns here, so the view is never tracked and the
        // interface cleanup below is skipped.
        if (settings == null) {
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1711078602279L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
                return;
            }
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
        settings.setLoadsImagesAutomatically(true);
        // -1 is WebSettings.LOAD_DEFAULT.
        settings.setCacheMode(-1);
        settings.setSupportMultipleWindows(false);
        settings.setDatabaseEnabled(true);
        // getDir with mode 0 (private) creates the named directory under the app's data folder if
        // it does not exist yet, and that path is used for web databases.
        settings.setDatabasePath(applicationContext.getDir(StringDecoder.decode(new byte[0], new byte[0]), 0).getPath());
        settings.setGeolocationEnabled(true);
        settings.setTextZoom(100);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        // Tracking happens after the settings are applied, so a later setBlockNetworkImageForAll
        // call overrides the automatic image loading set above.
        trackWebView(webView);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        removeUnsafeJsInterfaces(webView);
        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis4 > 1711078602279L) {
            System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Inserts args into script just after the first character of the first match of a decoded
     * marker. Null args are skipped and do not count, so the decoded separator goes only between
     * non-null values. For example, args ("a", null, 3) insert the wrapped "a", one separator,
     * then 3. A null or blank script, null args, or a missing marker return the script unchanged.
     */
    public static String insertArgs(String script, Object... args) {
        long currentTimeMillis = System.currentTimeMillis();
        if (script != null && !TextUtils.isEmpty(script.trim()) && args != null) {
            int openIndex = script.indexOf(StringDecoder.decode(new byte[0], new byte[0]));
            if (openIndex != -1) {
                StringBuffer stringBuffer = new StringBuffer();
                // Insertion is one character past the start of the match, so the first character
                // of the marker stays before the inserted text and everything after it follows.
                int insertAt = openIndex + 1;
                stringBuffer.append(script.substring(0, insertAt));
                int argCount = 0;
                for (Object arg : args) {
                    if (arg != null) {
                        // String arguments get a decoded prefix and suffix, while other objects
                        // are inserted through their toString form.
                        if (arg instanceof String) {
                            arg = StringDecoder.decode(new byte[0], new byte[0]) + arg + StringDecoder.decode(new byte[0], new byte[0]);
                        }
                        if (argCount == 0) {
                            stringBuffer.append(arg);
                        } else {
                            stringBuffer.append(StringDecoder.decode(new byte[0], new byte[0]));
                            stringBuffer.append(arg);
                        }
                        argCount++;
                    }
                }
                stringBuffer.append(script.substring(insertAt, script.length()));
                script = stringBuffer.toString();
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602279L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return script;
    }

    /**
     * Returns true for a null url or for a url that starts with any of four decoded prefixes, and
     * false otherwise. The first three prefixes and the null case return true early, and the
     * fourth prefix test gives the result directly.
     */
    private static boolean isNonHttpUrl(String url) {
        long currentTimeMillis = System.currentTimeMillis();
        if (url == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1711078602279L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
                return true;
            }
            return true;
        } else if (url.startsWith(StringDecoder.decode(new byte[0], new byte[0]))) {
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1711078602279L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
                return true;
            }
            return true;
        } else if (url.startsWith(StringDecoder.decode(new byte[0], new byte[0]))) {
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1711078602279L) {
                System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[0], new byte[0]));
                return true;
            }
            return true;
        } else if (url.startsWith(StringDecoder.decode(new byte[0], new byte[0]))) {
            long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis5 > 1711078602279L) {
                System.out.println(currentTimeMillis5 + StringDecoder.decode(new byte[0], new byte[0]));
                return true;
            }
            return true;
        } else {
            boolean startsWith = url.startsWith(StringDecoder.decode(new byte[0], new byte[0]));
            long currentTimeMillis6 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis6 > 1711078602279L) {
                System.out.println(currentTimeMillis6 + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return startsWith;
        }
    }

    /**
     * Only acts below API 17. From JELLY_BEAN_MR1 on, or for a null view, it returns with the view
     * unchanged.
     */
    public static void removeUnsafeJsInterfaces(WebView webView) {
        long currentTimeMillis = System.currentTimeMillis();
        if (webView == null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1711078602279L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
                return;
            }
            return;
        }
        // Removes three JavaScript interfaces whose names are decoded at run time; removing a name
        // that was never added has no effect.
        webView.removeJavascriptInterface(StringDecoder.decode(new byte[0], new byte[0]));
        webView.removeJavascriptInterface(StringDecoder.decode(new byte[0], new byte[0]));
        webView.removeJavascriptInterface(StringDecoder.decode(new byte[0], new byte[0]));
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1711078602279L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Single-value form of insertArgs with the same marker and insertion point and the same
     * wrapping of Strings. A null arg, a null or blank script, or a missing marker return the
     * script unchanged.
     */
    public static String insertObject(String script, Object arg) {
        long currentTimeMillis = System.currentTimeMillis();
        if (script != null && !TextUtils.isEmpty(script.trim()) && arg != null) {
            int openIndex = script.indexOf(StringDecoder.decode(new byte[0], new byte[0]));
            if (openIndex != -1) {
                if (arg instanceof String) {
                    arg = StringDecoder.decode(new byte[0], new byte[0]) + arg + StringDecoder.decode(new byte[0], new byte[0]);
                }
                int insertAt = openIndex + 1;
                script = script.substring(0, insertAt) + arg + script.substring(insertAt, script.length());
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602279L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return script;
    }

    /**
     * The view is detached from its parent first, so destroy is never called on a view that is
     * still part of a layout. Null does nothing.
     */
    public static void destroyWebView(WebView webView) {
        long currentTimeMillis = System.currentTimeMillis();
        if (webView != null) {
            // Below API 15 the view is not detached from its parent before being destroyed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                // The cast assumes any parent is a ViewGroup.
                ViewGroup viewGroup = (ViewGroup) webView.getParent();
                if (viewGroup != null) {
                    viewGroup.removeView(webView);
                }
            }
            webView.removeAllViews();
            webView.destroy();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602279L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Runs script through the dsbridge DWebView evaluateJavascript overload. Null or blank scripts
     * are skipped, and any exception is printed and swallowed so callers never see it.
     */
    public static void evaluateJs(DWebView dWebView, String script) {
        long currentTimeMillis = System.currentTimeMillis();
        if (dWebView == null || script == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1711078602279L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
                return;
            }
            return;
        }
        try {
            if (!TextUtils.isEmpty(script.trim())) {
                dWebView.evaluateJavascript(script);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1711078602279L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Returns false when url starts with either of two decoded prefixes. Otherwise it returns
     * true: either because isNonHttpUrl matched, in which case nothing is launched, or after
     * trying to start an activity for the url. The url must not be null.
     */
    public static boolean openExternalUrl(Context context, String url) {
        long currentTimeMillis = System.currentTimeMillis();
        if (url.startsWith(StringDecoder.decode(new byte[0], new byte[0])) || url.startsWith(StringDecoder.decode(new byte[0], new byte[0]))) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1711078602279L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return false;
        } else if (isNonHttpUrl(url)) {
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1711078602279L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
                return true;
            }
            return true;
        } else {
            try {
                // The intent action is decoded at run time. A failed start, such as no matching
                // activity, is swallowed and still yields true.
                Intent intent = new Intent(StringDecoder.decode(new byte[0], new byte[0]));
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
            } catch (Exception unused) {
            }
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1711078602279L) {
                System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[0], new byte[0]));
                return true;
            }
            return true;
        }
    }

    /**
     * Posts a JSON body to url inside the given view. Two decoded keys are set to 0 and a third
     * holds data.
     */
    public static void postJsonToUrl(WebView webView, String url, JSONObject data) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject body = new JSONObject();
        // If a put fails, the error is printed and whatever fields were already set are still
        // sent.
        try {
            body.put(StringDecoder.decode(new byte[0], new byte[0]), 0);
            body.put(StringDecoder.decode(new byte[0], new byte[0]), 0);
            body.put(StringDecoder.decode(new byte[0], new byte[0]), data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Encoded with the platform default charset, which is UTF-8 on Android.
        byte[] bytes = body.toString().getBytes();
        webView.postUrl(url, bytes);
        // The same url and bytes are passed on to the Sensors Data helper after the view's own
        // postUrl.
        SensorsDataAutoTrackHelper.postUrl2(webView, url, bytes);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602279L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Reports a boolean through valueCallback: false for an empty script, and true below KitKat or
     * when evaluation throws. Otherwise the answer comes later on the UI callback, and it is true
     * only when the JavaScript result equals a decoded string.
     */
    public static void checkJsBoolean(WebView webView, String script, final ValueCallback<Boolean> valueCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        // The early return skips the timing check. With an empty script and a null callback,
        // execution falls through to the evaluation below.
        if (TextUtils.isEmpty(script) && valueCallback != null) {
            valueCallback.onReceiveValue(false);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // Two decoded patterns are stripped from the script before it is placed twice into
                // a decoded format template.
                String sanitizedScript = script.replaceAll(StringDecoder.decode(new byte[0], new byte[0]), "").replaceAll(StringDecoder.decode(new byte[0], new byte[0]), "");
                webView.evaluateJavascript(String.format(StringDecoder.decode(new byte[0], new byte[0]), sanitizedScript, sanitizedScript), new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String result) {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        if (valueCallback != null) {
                            // evaluateJavascript reports results as JSON text, so this is an exact
                            // string comparison against the expected encoding.
                            valueCallback.onReceiveValue(TextUtils.equals(StringDecoder.decode(new byte[0], new byte[0]), result));
                        }
                        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                        if (currentTimeMillis3 > 1711078602279L) {
                            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
                        }
                    }
                });
            } catch (Exception unused) {
                if (valueCallback != null) {
                    valueCallback.onReceiveValue(true);
                }
            }
        } else if (valueCallback != null) {
            valueCallback.onReceiveValue(true);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602279L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }
}

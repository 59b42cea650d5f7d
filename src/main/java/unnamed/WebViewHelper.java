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

    public static void postEvent(int event, String string) {
        long currentTimeMillis = System.currentTimeMillis();
        if (string == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1711078602279L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
                return;
            }
            return;
        }
        WebMessageEvent webMessageEvent = new WebMessageEvent(event, string);
        EventBus.getDefault().post(webMessageEvent);
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1711078602279L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public static void setBlockNetworkImageForAll(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        synchronized (WebViewHelper.class) {
            if (trackedWebViews != null) {
                ArrayList arrayList = new ArrayList();
                Iterator<WeakReference<WebView>> it = trackedWebViews.iterator();
                while (it.hasNext()) {
                    WeakReference<WebView> next = it.next();
                    if (next == null) {
                        arrayList.add(next);
                    } else {
                        WebView webView = next.get();
                        if (webView == null) {
                            arrayList.add(next);
                        } else {
                            WebSettings settings = webView.getSettings();
                            if (settings != null) {
                                settings.setBlockNetworkImage(z);
                            }
                        }
                    }
                }
                trackedWebViews.removeAll(arrayList);
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602279L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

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
            ArrayList arrayList = new ArrayList();
            Iterator<WeakReference<WebView>> it = trackedWebViews.iterator();
            while (true) {
                if (!it.hasNext()) {
                    trackedWebViews.removeAll(arrayList);
                    trackedWebViews.add(new WeakReference<>(webView));
                    break;
                }
                WeakReference<WebView> next = it.next();
                if (next == null) {
                    arrayList.add(next);
                } else if (next.get() == null) {
                    arrayList.add(next);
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

    @TargetApi(19)
    @SuppressLint({"SetJavaScriptEnabled"})
    public static void initWebView(Context context, WebView webView, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        if (webView == null || context == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1711078602279L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
                return;
            }
            return;
        }
        Context applicationContext = context.getApplicationContext();
        if (Build.VERSION.SDK_INT >= 19) {
            WebView.setWebContentsDebuggingEnabled(z);
        }
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings settings = webView.getSettings();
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
        settings.setCacheMode(-1);
        settings.setSupportMultipleWindows(false);
        settings.setDatabaseEnabled(true);
        settings.setDatabasePath(applicationContext.getDir(StringDecoder.decode(new byte[0], new byte[0]), 0).getPath());
        settings.setGeolocationEnabled(true);
        settings.setTextZoom(100);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        trackWebView(webView);
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        removeUnsafeJsInterfaces(webView);
        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis4 > 1711078602279L) {
            System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public static String insertArgs(String string, Object... objects) {
        long currentTimeMillis = System.currentTimeMillis();
        if (string != null && !TextUtils.isEmpty(string.trim()) && objects != null) {
            int indexOf = string.indexOf(StringDecoder.decode(new byte[0], new byte[0]));
            if (indexOf != -1) {
                StringBuffer stringBuffer = new StringBuffer();
                int i = indexOf + 1;
                stringBuffer.append(string.substring(0, i));
                int i2 = 0;
                for (Object obj : objects) {
                    if (obj != null) {
                        if (obj instanceof String) {
                            obj = StringDecoder.decode(new byte[0], new byte[0]) + obj + StringDecoder.decode(new byte[0], new byte[0]);
                        }
                        if (i2 == 0) {
                            stringBuffer.append(obj);
                        } else {
                            stringBuffer.append(StringDecoder.decode(new byte[0], new byte[0]));
                            stringBuffer.append(obj);
                        }
                        i2++;
                    }
                }
                stringBuffer.append(string.substring(i, string.length()));
                string = stringBuffer.toString();
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602279L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return string;
    }

    private static boolean isNonHttpUrl(String string) {
        long currentTimeMillis = System.currentTimeMillis();
        if (string == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1711078602279L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
                return true;
            }
            return true;
        } else if (string.startsWith(StringDecoder.decode(new byte[0], new byte[0]))) {
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1711078602279L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
                return true;
            }
            return true;
        } else if (string.startsWith(StringDecoder.decode(new byte[0], new byte[0]))) {
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1711078602279L) {
                System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[0], new byte[0]));
                return true;
            }
            return true;
        } else if (string.startsWith(StringDecoder.decode(new byte[0], new byte[0]))) {
            long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis5 > 1711078602279L) {
                System.out.println(currentTimeMillis5 + StringDecoder.decode(new byte[0], new byte[0]));
                return true;
            }
            return true;
        } else {
            boolean startsWith = string.startsWith(StringDecoder.decode(new byte[0], new byte[0]));
            long currentTimeMillis6 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis6 > 1711078602279L) {
                System.out.println(currentTimeMillis6 + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return startsWith;
        }
    }

    public static void removeUnsafeJsInterfaces(WebView webView) {
        long currentTimeMillis = System.currentTimeMillis();
        if (webView == null || Build.VERSION.SDK_INT >= 17) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1711078602279L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
                return;
            }
            return;
        }
        webView.removeJavascriptInterface(StringDecoder.decode(new byte[0], new byte[0]));
        webView.removeJavascriptInterface(StringDecoder.decode(new byte[0], new byte[0]));
        webView.removeJavascriptInterface(StringDecoder.decode(new byte[0], new byte[0]));
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1711078602279L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public static String insertObject(String string, Object object) {
        long currentTimeMillis = System.currentTimeMillis();
        if (string != null && !TextUtils.isEmpty(string.trim()) && object != null) {
            int indexOf = string.indexOf(StringDecoder.decode(new byte[0], new byte[0]));
            if (indexOf != -1) {
                if (object instanceof String) {
                    object = StringDecoder.decode(new byte[0], new byte[0]) + object + StringDecoder.decode(new byte[0], new byte[0]);
                }
                int i = indexOf + 1;
                string = string.substring(0, i) + object + string.substring(i, string.length());
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602279L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return string;
    }

    public static void destroyWebView(WebView webView) {
        long currentTimeMillis = System.currentTimeMillis();
        if (webView != null) {
            if (Build.VERSION.SDK_INT >= 15) {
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

    public static void evaluateJs(DWebView dWebView, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        if (dWebView == null || str == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1711078602279L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
                return;
            }
            return;
        }
        try {
            if (!TextUtils.isEmpty(str.trim())) {
                dWebView.evaluateJavascript(str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1711078602279L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public static boolean openExternalUrl(Context context, String string) {
        long currentTimeMillis = System.currentTimeMillis();
        if (string.startsWith(StringDecoder.decode(new byte[0], new byte[0])) || string.startsWith(StringDecoder.decode(new byte[0], new byte[0]))) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1711078602279L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return false;
        } else if (isNonHttpUrl(string)) {
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1711078602279L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
                return true;
            }
            return true;
        } else {
            try {
                Intent intent = new Intent(StringDecoder.decode(new byte[0], new byte[0]));
                intent.setData(Uri.parse(string));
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

    public static void postJsonToUrl(WebView webView, String string, JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jSONObject2 = new JSONObject();
        try {
            jSONObject2.put(StringDecoder.decode(new byte[0], new byte[0]), 0);
            jSONObject2.put(StringDecoder.decode(new byte[0], new byte[0]), 0);
            jSONObject2.put(StringDecoder.decode(new byte[0], new byte[0]), jSONObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        byte[] bytes = jSONObject2.toString().getBytes();
        webView.postUrl(string, bytes);
        SensorsDataAutoTrackHelper.postUrl2(webView, string, bytes);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602279L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public static void checkJsBoolean(WebView webView, String string, final ValueCallback<Boolean> valueCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        if (TextUtils.isEmpty(string) && valueCallback != null) {
            valueCallback.onReceiveValue(false);
            return;
        }
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                String replaceAll = string.replaceAll(StringDecoder.decode(new byte[0], new byte[0]), "").replaceAll(StringDecoder.decode(new byte[0], new byte[0]), "");
                webView.evaluateJavascript(String.format(StringDecoder.decode(new byte[0], new byte[0]), replaceAll, replaceAll), new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String string2) {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        if (valueCallback != null) {
                            valueCallback.onReceiveValue(TextUtils.equals(StringDecoder.decode(new byte[0], new byte[0]), string2));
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

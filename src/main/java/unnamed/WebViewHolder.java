/*
 * Keeps a Context strongly and a WebView and its callback only through weak references, so the
 * holder by itself does not keep those two alive. The getters return null once either object has
 * been collected or release has run. release sets destroyed, clears and drops both references and
 * drops the context, after which the holder returns nothing.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewHolder {

    //region Constants
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    //endregion

    //region Variables
    public boolean destroyed = false;

    /**
     * Held strongly until release sets it to null.
     */
    public Context context;

    public WeakReference<WebView> webViewRef;

    public WeakReference<WebViewCallback> callbackRef;
    //endregion

    public WebViewHolder(Context context, WebView webView, WebViewCallback callback) {
        this.context = context;
        this.webViewRef = new WeakReference<>(webView);
        this.callbackRef = new WeakReference<>(callback);
    }

    public WebView getWebView(){
        long A = System.currentTimeMillis();
        // The null check is needed because release sets the reference field itself to null, not
        // just its target.
        WebView ret = webViewRef != null ? webViewRef.get() : null;
        long B = System.currentTimeMillis();

        if (B - A > 1711078602448L) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(B - A).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(logBuilder);
        }
        return ret;
    }

    public WebViewCallback getCallback(){
        long A = System.currentTimeMillis();
        WebViewCallback ret = callbackRef != null ? callbackRef.get() : null;
        long B = System.currentTimeMillis();

        if (B - A > 1711078602448L) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(B - A).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(logBuilder);
        }

        return ret;

    }

    public void release(){
        long A = System.currentTimeMillis();
        destroyed = true;

        if (webViewRef != null) {
            // Clearing before dropping the field means any other code holding this same public
            // WeakReference object also gets null from it.
            webViewRef.clear();
            webViewRef = null;
        }

        if (callbackRef != null) {
            callbackRef.clear();
            callbackRef = null;
        }

        // After this the holder keeps no reference to any of the objects it was given.
        context = null;
        long B = System.currentTimeMillis();

        if (B - A > 1711078602448L) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(B - A).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(logBuilder);
        }
    }
}

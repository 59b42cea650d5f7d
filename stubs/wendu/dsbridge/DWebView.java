// Stand-in for DSBridge's DWebView (wendu.dsbridge, JitPack only): a WebView whose one-argument
// evaluateJavascript runs a script on the UI thread, whatever thread it is called from, and which hands
// the page's calls to the objects registered with addJavascriptObject.
package wendu.dsbridge;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();

    public DWebView(Context context) {
        super(context);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void evaluateJavascript(final String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            post(() -> evaluateJavascript(script, null));
        }
    }

    // The page calls the native methods (@JavascriptInterface) of the object registered under a namespace:
    // the object is handed to the WebView's own JavaScript bridge under that name.
    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) {
            namespace = new String();
        }
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace, object);
            addJavascriptInterface(object, namespace);
        }
    }

    public void removeJavascriptObject(String namespace) {
        if (namespace == null) {
            namespace = new String();
        }
        if (javaScriptNamespaceInterfaces.remove(namespace) != null) {
            removeJavascriptInterface(namespace);
        }
    }
}

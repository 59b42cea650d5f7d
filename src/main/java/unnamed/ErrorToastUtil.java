/*
 * Shows a short toast for a failure and reports whether the failure was a Volley network error.
 * Both public entry points funnel into showErrorToastWithMessage, which picks the text from the
 * error's Volley subtype and falls back to a fixed message when that text is blank. The toast is
 * shown directly on the main thread, or posted there from any other thread.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.syvetor.basis.net.StarbabaServerError;

public class ErrorToastUtil {

    /**
     * 根据错误弹Toast
     *
     * @param err
     * @return 返回true表示检测到网络error；返回false表示与网络无关的错误
     */
    public static boolean showErrorToast(Context context, Object err) {
        // Anything that is not an Exception becomes null here; a String passed as err therefore
        // gets the fallback text and a false result.
        Exception errorResponse = null;
        if (err != null) {
            errorResponse = err instanceof Exception ? (Exception) err : null;
        }
        return showErrorToastWithMessage(context, errorResponse, null);
    }

    /**
     * Returns true exactly when error is a VolleyError, whatever text ends up shown; a null
     * context shows nothing and returns false. defaultStr only survives when error is null or not
     * a VolleyError, because every Volley branch overwrites msg.
     */
    public static boolean showErrorToastWithMessage(Context context, Exception error, String defaultStr) {
        if (context == null) {
            return false;
        }
        boolean isNetworkError = false;
        String msg = defaultStr;
        if (error != null && error instanceof VolleyError) {
            isNetworkError = true;
            if (error instanceof StarbabaServerError) {
                // The server's own message is used as is; if it is null or blank, the fallback
                // below replaces it.
                msg = error.getMessage();
            } else if (error instanceof TimeoutError) {
                msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (error instanceof ServerError) {
                msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (error instanceof ParseError) {
                msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (error instanceof NetworkError) {
                msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (error instanceof AuthFailureError) {
                msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        // The text is trimmed before the check, so a message of only spaces also gets the
        // fallback.
        if (msg == null || TextUtils.isEmpty(msg.trim())) {
            msg = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // Toasts have to be created on a Looper thread, so off the main thread the call is posted
        // instead of run directly.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastUtil.makeToast(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            // msg is reassigned above, so the anonymous Runnable needs this final copy to capture
            // it.
            final String msgInner = msg;
            ThreadHelper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (context != null) {
                        ToastUtil.makeToast(context, msgInner, Toast.LENGTH_SHORT).show();
                    }
                }
            }, false);
        }
        // The result depends only on the error type; when posted, the toast may not have appeared
        // yet.
        return isNetworkError;

    }

    public static boolean showExceptionToast(Context context, Exception exception) {
        return showErrorToastWithMessage(context, exception, null);
    }
}

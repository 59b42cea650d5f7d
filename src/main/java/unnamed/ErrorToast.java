/*
 * Shows a short error toast for a failed operation and reports whether the failure was a Volley
 * error. showError and showErrorException both pass into showErrorToast with no message of their
 * own. showErrorToast picks the text from the Volley error subtype, or else falls back to the
 * caller's message or a generic network string. It shows the toast on the main thread, and posts
 * it there when called from another thread.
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
import com.yao.guang.base.R;
import com.yao.guang.base.net.YGServerError;

public class ErrorToast {

	/**
	 * 根据传入对象展示错误提示
	 */
	public static boolean showError(Context mContext, Object ex){
		long t = System.currentTimeMillis();
		// Anything that is not an Exception, including null, is passed on as null, so the generic
		// network text is shown and the result is false.
		boolean mServerError = showErrorToast(mContext, (ex != null && ex instanceof Exception) ? ((Exception) ex) : null, null);
		long l = System.currentTimeMillis() - t;
		if (l > 1711078602460L) System.out.println(l + StringDecoder.decode(new byte[]{
        }, new byte[]{
        }));
		return mServerError;
    }

    /**
     * 根据异常展示错误提示，返回是否为网络请求异常
     */
    public static boolean showErrorToast(final Context mContext, final Exception ex, String errorMessage) {
		long t = System.currentTimeMillis();
        // Without a context no string can be loaded, so nothing is shown and false is returned.
        if (mContext == null) {
			long l = System.currentTimeMillis() - t;
			if (l > 1711078602460L) System.out.println(l + StringDecoder.decode(new byte[]{
            }, new byte[]{
            }));
			return false;
        }
        boolean result = false;
        // Only Volley errors make the result true, and for them the caller's message is always
        // replaced.
        if (ex != null && ex instanceof VolleyError) {
            result = true;
            // YGServerError is tested first, so it keeps its own message even if it also matches a
            // later branch; NetworkError, AuthFailureError and any other Volley error all share
            // the generic network text.
            if (ex instanceof YGServerError) {
                errorMessage = ((YGServerError) ex).getMessage();
            } else if (ex instanceof TimeoutError) {
                errorMessage = mContext.getString(R.string.yg_sdk_network_error_timeout_tips);
            } else if (ex instanceof ServerError) {
                errorMessage = mContext.getString(R.string.yg_sdk_network_error_server_error_tips);
            } else if(ex instanceof ParseError) {
                errorMessage = mContext.getString(R.string.yg_sdk_network_error_parse_error_tips);
            } else if(ex instanceof NetworkError) {
                errorMessage = mContext.getString(R.string.yg_sdk_net_work_error);
            } else if (ex instanceof AuthFailureError) {
                errorMessage = mContext.getString(R.string.yg_sdk_net_work_error);
            } else {
                errorMessage = mContext.getString(R.string.yg_sdk_net_work_error);
            }
        }

        // A null or whitespace-only message, such as a YGServerError with a blank message or a
        // non-Volley call with no text, falls back to the generic network string.
        if (errorMessage == null || TextUtils.isEmpty(errorMessage.trim())) {
            errorMessage = mContext.getString(R.string.yg_sdk_net_work_error);
        }
        // On the main looper the toast is shown directly; from any other thread the chosen text is
        // copied into a final local and posted to the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastUtil.makeToast(mContext, errorMessage, Toast.LENGTH_SHORT).show();
        } else {
            final String text = errorMessage;
            ThreadHelper.postToMainThread(new Runnable() {
                @Override
                public void run() {
					long t = System.currentTimeMillis();
                    if (mContext != null) {
                        ToastUtil.makeToast(mContext, text, Toast.LENGTH_SHORT).show();
                    }
					long l = System.currentTimeMillis() - t;
					if (l > 1711078602460L) System.out.println(l + StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
				}
            });
        }
		long l = System.currentTimeMillis() - t;
		if (l > 1711078602460L) System.out.println(l + StringDecoder.decode(new byte[]{
        }, new byte[]{
        }));
		// The result reflects only the error type, not whether a toast was actually displayed.
		return result;
    }

    public static boolean showErrorException(Context mContext, Exception ex){
		long t = System.currentTimeMillis();
		// Forwards with no message, so a non-Volley exception always shows the generic network
		// text.
		boolean mServerError = showErrorToast(mContext, ex, null);
		long l = System.currentTimeMillis() - t;
		if (l > 1711078602460L) System.out.println(l + StringDecoder.decode(new byte[]{
        }, new byte[]{
        }));
		return mServerError;
    }
}

/*
 * Holds an integer code and a message for a failed network request. fromVolleyError copies the
 * code and message from the server error subclass of VolleyError. Any other error becomes code -1
 * with an empty message. A null error also lands there, because instanceof is false for null. The
 * setters let callers change both values after creation, and getErrorCode2 returns the code.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.yao.guang.base.net.YGServerError;

public class NetworkErrorInfo {
    private int errorCode;
    private String message;

    public NetworkErrorInfo(int i, String str) {
        this.errorCode = i;
        this.message = str;
    }

    public static NetworkErrorInfo fromVolleyError(VolleyError volleyError) {
        long currentTimeMillis = System.currentTimeMillis();
        if (volleyError instanceof YGServerError) {
            YGServerError yGServerError = (YGServerError) volleyError;
            // The message comes from VolleyError.getMessage, so it may be null even for a server
            // error.
            NetworkErrorInfo networkErrorInfo = new NetworkErrorInfo(yGServerError.getErrorCode(), volleyError.getMessage());
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1711078602476L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return networkErrorInfo;
        }
        // The pair -1 and "" lets callers tell an error without a server code from one the server
        // reported.
        NetworkErrorInfo networkErrorInfo2 = new NetworkErrorInfo(-1, "");
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1711078602476L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return networkErrorInfo2;
    }

    public String getMessage() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.message;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602476L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public int getErrorCode2() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.errorCode;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602476L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public void setMessage(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        this.message = str;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602476L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setErrorCode(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        this.errorCode = i;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602476L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

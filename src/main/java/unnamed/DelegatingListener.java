/*
 * Forwards authentication callbacks to a single replaceable delegate. Each of onResult, onUserInfo
 * and onResp passes its argument straight to the current listener, and does nothing while no
 * listener is set. The delegate can be swapped or cleared at any time with setListener, and later
 * callbacks go to whichever listener is current. Each method also times its own body and prints
 * only when that time exceeds a fixed threshold.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.yao.guang.base.beans.UserInfo;

public class DelegatingListener implements AuthListener {
    /**
     * Null until setListener is called. It holds one target only, so a second setListener replaces
     * the first rather than adding to it.
     */
    private AuthListener listener;
    public void setListener(AuthListener listener) {
        long now = System.currentTimeMillis();
        // Passing null detaches the delegate, and later callbacks are then silently dropped.
        this.listener = listener;
        long duration = System.currentTimeMillis() - now;
        if (duration > 1711078602436L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    @Override
    public void onResult(Book book) {
        long now = System.currentTimeMillis();
        // Without this null check, a callback that arrives before setListener would throw a
        // NullPointerException.
        if (listener != null) listener.onResult(book);
        long duration = System.currentTimeMillis() - now;
        if (duration > 1711078602436L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    @Override
    public void onUserInfo(UserInfo user) {
        long now = System.currentTimeMillis();
        // Same null guard as onResult. The user object is passed on unchanged, including when it
        // is null.
        if (listener != null) listener.onUserInfo(user);
        long duration = System.currentTimeMillis() - now;
        if (duration > 1711078602436L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    @Override
    public void onResp(BaseResp resp) {
        long now = System.currentTimeMillis();
        // The raw SDK response is forwarded as is. No filtering by response type happens here.
        if (listener != null) listener.onResp(resp);
        long duration = System.currentTimeMillis() - now;
        if (duration > 1711078602436L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

/*
 * A Dialog that keeps one ResultListener, which setListener replaces on each call. The constructor
 * passes only the context on to Dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class ClickAdDialog extends Dialog {

    private ResultListener listener;

    public ClickAdDialog(Context context, String packageName) {
        super(context);
    }

    public void setListener(ResultListener listener) {
        long startTime = System.currentTimeMillis();
        this.listener = listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Callback that receives a single String result.
     */
    public interface ResultListener {
        void onResult(String result);
    }
}

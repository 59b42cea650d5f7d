/*
 * Forwards each message to a wrapped Handler and prints the elapsed time only when it exceeds a
 * fixed threshold.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class SafeHandler extends Handler {
    private Handler wrappedHandler;

    public SafeHandler(Handler handler) {
        super();
        this.wrappedHandler = handler;
    }

    @Override
    public void handleMessage(Message message) {
        long time = System.currentTimeMillis();
        // Any Exception from the wrapped handler is printed and swallowed, so timing still runs
        // afterwards.
        try {
            this.wrappedHandler.handleMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long cost = System.currentTimeMillis() - time;
        if (cost > 1711078602487L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

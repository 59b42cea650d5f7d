/*
 * A handler-chain link whose canHandle returns false for every context and string, so it never
 * claims a request.
 */
package unnamed;

import android.content.Context;

public class ChannelGuard extends AbstractHandlerChain {
    @Override
    public boolean canHandle(Context context, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602263L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }
}

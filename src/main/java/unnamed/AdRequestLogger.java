/*
 * Overrides the base provider's event-tracking hook with a body that takes a start time and
 * otherwise leaves the context, event name and JSON payload unused.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class AdRequestLogger extends BaseServiceProvider {
    @Override
    public void trackEvent(Context context, String s, JSONObject object) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601997L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

/*
 * Passes each event to an optional inner filter and returns its answer, or false when no filter
 * was given.
 */
package unnamed;

import org.json.JSONObject;

public class JsonCallbackWrapper implements EventFilter {
    private final EventFilter delegate;

    public JsonCallbackWrapper(EventFilter delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean accept(String eventType, JSONObject eventData) {
        long startTime = System.currentTimeMillis();
        // Short-circuits, so with a null delegate the inner accept is never called and the result
        // is false.
        boolean handled = delegate != null && delegate.accept(eventType, eventData);
        long endTime = System.currentTimeMillis();
        long timeSpent = endTime - startTime;
        if (timeSpent > 1711078601992L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handled;
    }
}

/*
 * Runnable that logs a timestamp and a retry count, then sends them as one analytics event. Both
 * values are final and set at construction, so a task reports the same data each time it runs.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportTask implements Runnable {

    private final long timestamp;
    private final int retryCount;

    public ReportTask(long timestamp, int retryCount) {
        this.timestamp = timestamp;
        this.retryCount = retryCount;
    }

    /**
     * The JSON keys, the log tag, the message parts and the event name all come from
     * StringDecoder.
     */
    private void report() {
        long startTime = System.currentTimeMillis();

        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), retryCount);
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + timestamp
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount);
            // trackEvent sits inside the try, so if either put throws, nothing is logged or sent
            // and only the stack trace is printed.
            AnalyticsTracker.getInstance().trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602281L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void run() {
        long startTime = System.currentTimeMillis();

        // A negative timestamp skips reporting entirely; zero and positive values are reported.
        if (timestamp >= 0) {
            report();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602281L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

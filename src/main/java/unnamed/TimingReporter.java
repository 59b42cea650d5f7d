/*
 * Static helpers that put a key and a boolean or long value into a JSON payload and hand it to
 * AppBootstrap.reportWithData, plus a label picker and two wrappers. recordElapsed goes through
 * logLongEvent, and logCombinedEvent logs a text line through LogUtils before going through
 * logBooleanEvent, so each wrapper call ends in one report. Every method times itself and prints
 * the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class TimingReporter {

    public static void logBooleanEvent(String key, boolean value) {
        long start = System.currentTimeMillis();
        JSONObject payload = new JSONObject();
        try {
            payload.put(
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    key);
            payload.put(
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    value);
        } catch (JSONException e) {
            // A failed put is only printed, and the report below still goes out with whatever
            // fields were added before the failure.
            e.printStackTrace();
        }
        // Called outside the try, so a report is sent even when building the payload threw.
        AppBootstrap.reportWithData(
                StringDecoder.decode(new byte[] {}, new byte[] {}),
                payload);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static void logLongEvent(String key, long value) {
        long start = System.currentTimeMillis();
        JSONObject payload = new JSONObject();
        try {
            payload.put(
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    key);
            payload.put(
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Same flow as logBooleanEvent, differing only in the type of the value field.
        AppBootstrap.reportWithData(
                StringDecoder.decode(new byte[] {}, new byte[] {}),
                payload);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static String pickLabel(int version) {
        long start = System.currentTimeMillis();
        // Version 1 selects the first decoded label, and any other value, including 0 or a
        // negative number, selects the second.
        String result = version == 1
                ? StringDecoder.decode(new byte[] {}, new byte[] {})
                : StringDecoder.decode(new byte[] {}, new byte[] {});
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public static void recordElapsed(boolean success, long durationMs, int code) {
        long start = System.currentTimeMillis();
        // durationMs becomes the long value of a single event, so each call sends exactly one
        // report.
        logLongEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), durationMs);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static void logCombinedEvent(boolean success, int code, long durationMs) {
        long start = System.currentTimeMillis();
        // Success, code and durationMs are joined with decoded separators into one text line.
        LogUtils.info(
                StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}) + success +
                        StringDecoder.decode(new byte[] {}, new byte[] {}) + code +
                        StringDecoder.decode(new byte[] {}, new byte[] {}) + durationMs);
        // Success is also reported as a structured boolean event after the text line.
        logBooleanEvent(
                StringDecoder.decode(new byte[] {}, new byte[] {}),
                success);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}

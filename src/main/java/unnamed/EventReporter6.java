/*
 * Sends small JSON events through EventReporter5.sendJson, each built from int arguments stored
 * under decoded keys. reportValue adds the user id from AppBootstrap's config only when TextUtils
 * reports it non-empty. reportPair and reportPairAlt each put value2 first and value second before
 * sending. A JSONException while filling the object is printed, and whatever was put before it is
 * still sent. Nested interfaces hold shared constants: decoded string keys and small int codes.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter6 {

    public static void reportValue(int value) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            // getUserId() is called twice, once for the emptiness check and again for the value
            // stored.
            if (!TextUtils.isEmpty(AppBootstrap.getConfig().getUserId())) {
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppBootstrap.getConfig().getUserId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The send runs after the try block whether or not a put failed.
        EventReporter5.sendJson(StringDecoder.decode(new byte[]{}, new byte[]{}), object);

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602348L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportPair(int value, int value2) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject object = new JSONObject();
        try {
            // value2 is stored before value; the two keys come from separate decode calls.
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value2);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter5.sendJson(StringDecoder.decode(new byte[]{}, new byte[]{}), object);

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602348L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportPairAlt(int value, int value2) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value2);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Same flow as reportPair, with its own decoded keys and event name.
        EventReporter5.sendJson(StringDecoder.decode(new byte[]{}, new byte[]{}), object);

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602348L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public interface ValueKeys {
        String valueOk = StringDecoder.decode(new byte[]{}, new byte[]{});
        String valueFailed = StringDecoder.decode(new byte[]{}, new byte[]{});
    }




    /**
     * ModeCodes run from 1 to 4 and StateCodes from 1 to 6, as plain int constants.
     */
    public interface ModeCodes {
        int modeOne = 1;
        int modeTwo = 2;
        int modeThree = 3;
        int modeFour = 4;
    }

    public interface StateCodes {
        int stateOne = 1;
        int stateTwo = 2;
        int stateThree = 3;
        int stateFour = 4;
        int stateFive = 5;
        int stateSix = 6;
    }

    /**
     * ParamKeys are decoded once, when the interface is initialized, and shared as constants.
     */
    public interface ParamKeys {
        String keyAppId = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyAdUnit = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyPlacement = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyRequestId = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * LevelCodes uses 1 for info and 2 for warn.
     */
    public interface LevelCodes {
        int levelInfo = 1;
        int levelWarn = 2;
    }
}

/*
 * Maps a position of 0, 1 or 2 to a decoded label. The label is stored under a decoded key in a
 * JSON object and sent as a fixed Sensors Analytics event.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.JsonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsTracker {

    public static void trackPosition(int pos) {
        String position = "";
        // Any other position leaves the label empty, so no event is sent.
        switch (pos) {
            case 0:
                position = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                position = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                position = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;

        }

        if (!TextUtils.isEmpty(position)) {
            try {
                JSONObject jo = new JSONObject();
                jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position);
                trackEvent(jo);


            } catch (JSONException e) {

            }
        }


    }

    private static void trackEvent(final JSONObject jo) {
        SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), jo);

        // Only in debug builds, formats the payload JSON into a readable string with a decoded
        // prefix after the event is sent.
        if (DebugConfig.isDebug()) {

            StringDecoder.decode(new byte[]{}, new byte[]{});

            final String s = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jo.toString());

        }
    }
}

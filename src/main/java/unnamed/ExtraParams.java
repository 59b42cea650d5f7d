/*
 * Picks three values out of an extras map by matching decoded key names. Each value is held in a
 * field that stays null when its key is absent or the map is null.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public class ExtraParams {
    private String firstValue;
    private String thirdValue;
    private String secondValue;

    public ExtraParams(Map<String, String> extraMap) {
        if (extraMap == null) {
            return;
        }
        for (Map.Entry<String, String> entry : extraMap.entrySet()) {
            if (TextUtils.equals(entry.getKey(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                firstValue = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // The second key fills thirdValue and the third key fills secondValue, so each
                // getter follows its field, not the order of these checks.
                thirdValue = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                secondValue = entry.getValue();
            }
        }
    }

    public String getThirdValue() {
        return thirdValue;
    }

    public String getSecondValue() {
        return secondValue;
    }

    public String getFirstValue() {
        return firstValue;
    }

    @Override
    public String toString() {
        // Prints the first, second, then third value; an absent value appears as null.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + firstValue +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + secondValue +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + thirdValue +
                StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}

/*
 * Holds a level that starts at 100 and is lowered at most once, in the constructor, by matching
 * one decoded string against six decoded candidates. atLeast answers against that level, and the
 * two other queries return fixed answers.
 */
package unnamed;

public class SdkVersionGate {
    private final boolean modernFlag;
    private int level;
    private final boolean legacyFlag;
    private final int defaultLevel;

    public SdkVersionGate() {
        defaultLevel = 100;
        level = 100;
        legacyFlag = false;
        modernFlag = true;
        detectLevel();
    }

    // Maps the decoded value to a level; any other value keeps the default.
    private synchronized void detectLevel() {
        // The first match wins, checked from 7 down to 2; a null decode or no match leaves level
        // at 100.
        String characteristics = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (characteristics != null) {
            if (characteristics.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                level = 7;
            } else if (characteristics.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                level = 6;
            } else if (characteristics.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                level = 5;
            } else if (characteristics.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                level = 4;
            } else if (characteristics.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                level = 3;
            } else if (characteristics.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                level = 2;
            }
        }
    }

    /**
     * True when the request is at or above the detected level; with level 5, atLeast(7) is true
     * and atLeast(4) is false.
     */
    public final boolean atLeast(int requestedLevel) {
        return requestedLevel >= level;
    }

    public final boolean isNewer() {
        return true;
    }

    public final boolean isOlder() {
        return false;
    }
}

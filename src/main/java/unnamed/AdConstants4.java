/*
 * Holds fixed build settings: a debug flag, a build number and three strings decoded once when the
 * class is initialized.
 */
package unnamed;

public final class AdConstants4 {

    public static final boolean DEBUG_ENABLED = false;

    public static final int BUILD_NUMBER = 5010110;

    public static final String DEFAULT_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String DEFAULT_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String DEFAULT_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

}

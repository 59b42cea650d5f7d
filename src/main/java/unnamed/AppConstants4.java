/*
 * Two string keys, each decoded once when the class is loaded.
 */
package unnamed;

public class AppConstants4 {
    public static final String FIRST_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SECOND_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
}

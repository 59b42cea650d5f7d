/*
 * Holds one tag constant, computed once by StringDecoder when Tags is first used.
 */
package unnamed;

public interface StringKeys3 {
    interface Tags {
        String TAG_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}

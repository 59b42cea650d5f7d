/*
 * Holds one string constant, produced by StringDecoder, in a nested interface.
 */
package unnamed;

public interface StringConstants8 {

    interface Keys {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}

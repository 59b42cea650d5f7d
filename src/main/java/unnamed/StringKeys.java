/*
 * Exposes one constant, VALUE, computed by StringDecoder.decode when the interface initializes.
 */
package unnamed;

public interface StringKeys {
    String VALUE = StringDecoder.decode( new byte[]{},  new byte[]{});
}

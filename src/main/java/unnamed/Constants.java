/*
 * Holds two string constants that are decoded once, when the Values interface is first
 * initialized.
 */
package unnamed;

public class Constants {
    public interface Values {
        String FIRST_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SECOND_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}

/*
 * Groups decoded string constants in nested interfaces; each field is implicitly public static
 * final and gets its value from StringDecoder when its interface is initialized.
 */
package unnamed;

public interface StringConstants5 {
    interface Keys {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});

        interface NestedKeys {
            String nestedKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    interface Labels {
        String label = StringDecoder.decode(new byte[]{}, new byte[]{});

        interface NestedLabels {
            String nestedLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}

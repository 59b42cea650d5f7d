/*
 * Holds fifteen shared text constants, each produced by StringDecoder.decode when the interface is
 * initialized.
 */
package unnamed;

public interface StringLabels {

    /**
     * Interface fields are implicitly public static final. Because decode is a method call, they
     * are not compile-time constants: each is computed once at runtime when the interface is
     * initialized, and is read from there rather than inlined into callers.
     */
    String LABEL_01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String LABEL_02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String LABEL_03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String LABEL_04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String LABEL_05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String LABEL_06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String LABEL_07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String LABEL_08 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String LABEL_09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String LABEL_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String LABEL_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String LABEL_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String LABEL_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String LABEL_14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String LABEL_15 = StringDecoder.decode(new byte[]{}, new byte[]{});
}

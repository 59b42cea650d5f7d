/*
 * Holds shared string constants, each produced by StringDecoder.decode when its interface is
 * initialized. They are grouped into the outer interface and two nested ones.
 */
package unnamed;

/**
 * Fields in an interface are implicitly public static final. A decode call is not a compile-time
 * constant, so the first read of any field here initializes the interface and runs all of its
 * decode calls in declaration order.
 */
public interface StringConstants6 {

    String TEXT_A = StringDecoder.decode(new byte[]{}, new byte[]{});

    String TEXT_B = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * Nested interfaces initialize separately. Reading TEXT_C runs only this interface's decode
     * call, not those of the outer interface or ApiStrings.
     */
    interface ExtraStrings {
        String TEXT_C = StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    /**
     * Reading any one of these 27 fields runs all 27 decode calls once. Later reads return the
     * stored strings without decoding again.
     */
    interface ApiStrings {
        String TEXT_01 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TEXT_02 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TEXT_03 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TEXT_04 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TEXT_05 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TEXT_06 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TEXT_07 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TEXT_08 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TEXT_09 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TEXT_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TEXT_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TEXT_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TEXT_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TEXT_14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TEXT_15 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TEXT_16 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TEXT_17 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TEXT_18 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TEXT_19 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TEXT_20 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TEXT_21 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TEXT_22 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TEXT_23 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TEXT_24 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TEXT_25 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TEXT_26 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TEXT_27 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}

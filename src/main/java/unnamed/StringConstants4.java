/*
 * Holds eight shared String constants, each built by StringDecoder.decode from two byte arrays
 * when the interface is first initialized.
 */
package unnamed;

public interface StringConstants4 {

    /**
     * Because the value comes from a method call, it is not a compile-time constant, so the first
     * read of any field runs every decode call here.
     */
    String constantString1 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constantString2 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constantString3 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constantString4 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constantString5 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constantString6 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constantString7 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Initialized last, since interface fields are set in textual order.
     */
    String constantString8 = StringDecoder.decode(new byte[]{}, new byte[]{});

}

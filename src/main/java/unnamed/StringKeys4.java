/*
 * Four string constants, each computed once by StringDecoder.decode when the interface is
 * initialized.
 */
package unnamed;

public interface StringKeys4 {

    String LABEL_A = StringDecoder.decode(new byte[] {}, new byte[] {});

    String LABEL_B = StringDecoder.decode(new byte[] {}, new byte[] {});

    String LABEL_C = StringDecoder.decode(new byte[] {}, new byte[] {});

    String LABEL_D = StringDecoder.decode(new byte[] {}, new byte[] {});
}

/*
 * Holds three shared string keys, each produced by StringDecoder once, when the interface is first
 * initialized.
 */
package unnamed;

public interface AdConstants {
    String KEY_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    String KEY_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
}

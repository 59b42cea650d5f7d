/*
 * Holds three JVM-static string constants, each computed by StringDecoder.decode when the
 * companion object initializes.
 */
package unnamed

class KeyConstants2 {
    companion object {
        @JvmField val TAG_NAME = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField val TAG_VALUE = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField val TAG_EXTRA = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}

/*
 * Exposes one decoded string as a static field, decoded when the class first initializes.
 */
package unnamed

class StringHolder {
    companion object {
        @JvmField
        val EMPTY_STRING = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}

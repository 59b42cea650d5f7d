/*
 * Holds one string, decoded once when the object first initializes.
 */
package unnamed

object TextConstants {
    @JvmField
    val text = StringDecoder.decode(
        keyData = byteArrayOf(),
        encodedData = byteArrayOf()
    )
}

/*
 * Holds four decoded strings, decoded together when the object is first accessed. Java code reads
 * them as plain static fields through @JvmField.
 */
package unnamed

object StringConstants7 {

    @JvmField
    val stringKey01 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val stringKey02 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val stringKey03 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val stringKey04 = StringDecoder.decode(byteArrayOf(), byteArrayOf())

}

/*
 * Exposes two strings as static Java fields, each built by StringDecoder when the class loads.
 */
package unnamed

class KeyConstants {

    companion object {
        @JvmField
        val keyOne: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val keyTwo: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}

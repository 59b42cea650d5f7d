package unnamed

/**
 * The hidden-string decoder that every literal of the code calls. The keys and data are kept out of
 * this tree, so it decodes nothing: each call gives an empty string, and the code goes on with it.
 * Kotlin, because Kotlin callers name its parameters (TextConstants).
 */
object StringDecoder {
    @JvmStatic
    fun decode(keyData: ByteArray, encodedData: ByteArray): String = ""

    @JvmStatic
    fun decode(data: String): String = ""

    @JvmStatic
    fun decodeBid(data: ByteArray, key: ByteArray): String = decode(data, key)

    @JvmStatic
    fun decodeString(data: ByteArray, key: ByteArray): String = decode(data, key)

    @JvmStatic
    fun getString(data: ByteArray, key: ByteArray): String = decode(data, key)
}

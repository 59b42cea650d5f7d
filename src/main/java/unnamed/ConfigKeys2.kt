/*
 * Holds two JVM-static string constants, each produced by StringDecoder.decode at class load.
 */
package unnamed

class ConfigKeys2 {
    companion object {
        @JvmField val KEY_NAME = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField val KEY_VALUE = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}

/*
 * Groups decoded strings and two integer constants under one class. The outer companion holds one
 * string, IntConstants holds compile-time integers, and LocalizedStrings holds thirty-one strings
 * numbered 00 to 30. Each nested class initializes its companion on its own, so reading one group
 * does not decode the strings of another.
 */
package unnamed

class StringTable {
    companion object {
        @JvmField
        val emptyString = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * These values are const, so callers get them inlined at compile time instead of reading them
     * at run time.
     */
    class IntConstants {
        companion object {
            const val VALUE_ONE = 1
            const val VALUE_TWO = 2
        }
    }

    /**
     * All thirty-one fields are decoded in declaration order when LocalizedStrings first
     * initializes. An exception from StringDecoder.decode for any one of them fails the
     * initialization of the whole class.
     */
    class LocalizedStrings {
        companion object {
            @JvmField
            val stringKey00 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringKey01 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringKey02 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringKey03 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringKey04 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringKey05 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringKey06 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringKey07 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringKey08 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringKey09 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringKey10 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringKey11 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringKey12 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringKey13 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringKey14 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringKey15 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringKey16 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringKey17 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringKey18 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringKey19 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringKey20 = StringDecoder.decode(byteArrayOf(), byteArrayOf())

            /**
             * Keys 21 to 30 follow the same pattern. A key added here is decoded along with the
             * rest and is visible to Java as a static field of LocalizedStrings.
             */
            @JvmField
            val stringKey21 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringKey22 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringKey23 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringKey24 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringKey25 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringKey26 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringKey27 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringKey28 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringKey29 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringKey30 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }
}

/*
 * Groups shared constants into four nested interfaces: small integer levels, and decoded API keys,
 * URL paths and header names. The integer levels are compile-time constants, while the string
 * constants are produced by StringDecoder.decode calls that run when their own nested interface is
 * first initialized. Each nested interface is a separate type, so using Levels never triggers the
 * decoding in ApiKeys, UrlPaths or HeaderNames.
 */
package unnamed;

public interface StringConstants3 {

    /**
     * These are compile-time int constants, so callers compile the numbers in; after changing one,
     * every user must be recompiled to see the new value.
     */
    interface Levels {
        int LEVEL_3 = 3;

        int LEVEL_2 = 2;

        int LEVEL_1 = 1;

        int LEVEL_4 = 4;
    }

    /**
     * The keys are not compile-time constants, so they are computed in declaration order the first
     * time any one of them is read; if a decode call throws, initialization fails with
     * ExceptionInInitializerError and later reads fail with NoClassDefFoundError.
     */
    interface ApiKeys {
        String KEY_01 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String KEY_02 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String KEY_03 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String KEY_04 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String KEY_05 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String KEY_06 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String KEY_07 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String KEY_08 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String KEY_09 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String KEY_10 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String KEY_11 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String KEY_12 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String KEY_13 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String KEY_14 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String KEY_15 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String KEY_16 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String KEY_17 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String KEY_18 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String KEY_19 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String KEY_20 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String KEY_21 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String KEY_22 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String KEY_23 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String KEY_24 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        /**
         * KEY_25 is the last key decoded; a new key added below it is decoded after it during the
         * same initialization.
         */
        String KEY_25 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

    }

    /**
     * The ten paths are decoded together when this interface is first used, separately from the
     * keys and headers, so a failure here leaves the other groups usable.
     */
    interface UrlPaths {
        String PATH_01 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String PATH_02 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String PATH_03 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String PATH_04 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String PATH_05 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String PATH_06 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String PATH_07 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String PATH_08 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String PATH_09 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String PATH_10 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
    }

    /**
     * The header names follow the same rule: all three are decoded together on first access to any
     * of them, and they keep those values for the life of the loaded class.
     */
    interface HeaderNames {
        String HEADER_01 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String HEADER_02 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String HEADER_03 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
    }
}

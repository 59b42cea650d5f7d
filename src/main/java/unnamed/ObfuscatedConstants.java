package unnamed;

import java.io.File;

// String constants are stored encoded and decoded when the interface is initialised.
public interface ObfuscatedConstants {
    /**
     * These values come from a method call, so they are not compile-time constants. The first read
     * of either one initialises this outer interface, which runs both decode calls and the
     * SEPARATOR copy in declaration order. If decode throws, that read fails with
     * ExceptionInInitializerError, and later uses of the interface fail with NoClassDefFoundError.
     */
    String STRING_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STRING_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * File.separator depends on the running platform, for example "/" on Unix-like systems and "\"
     * on Windows, and is itself set at run time. This copy is therefore fixed only when the
     * interface is initialised and is not inlined into callers.
     */
    String SEPARATOR = File.separator;

    /**
     * Nested interfaces are initialised separately from the outer one and from each other. Reading
     * a field here runs only this interface's two decode calls, not those of the enclosing
     * interface.
     */
    interface StringPairHolderA {
        String STRING_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface StringPairHolderB {
        String STRING_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Each int code is a literal, hence a compile-time constant. Callers get the number copied
     * into their own class files, so a changed value here reaches them only after they are
     * recompiled. Reading such a code never triggers initialisation of any interface. Declaration
     * order is not numeric order throughout the file, so only the values matter.
     */
    interface IntCodesA {
        int CODE_2 = 2;
        int CODE_1 = 1;
    }

    interface IntCodesB {
        int CODE_3 = 3;
        int CODE_2 = 2;
        int CODE_1 = 1;
    }

    interface IntCodeSingle {
        int CODE_1 = 1;
    }

    interface IntCodesC {
        int CODE_3 = 3;
        int CODE_2 = 2;
        int CODE_1 = 1;
    }

    /**
     * Codes cover 1 to 6 plus 9, so a value of 7 or 8 matches none of these names.
     */
    interface IntCodesD {
        int CODE_3 = 3;
        int CODE_2 = 2;
        int CODE_9 = 9;
        int CODE_1 = 1;
        int CODE_5 = 5;
        int CODE_6 = 6;
        int CODE_4 = 4;
    }

    interface IntCodesE {
        int CODE_3 = 3;
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_8 = 8;
        int CODE_12 = 12;
        int CODE_4 = 4;
    }

    interface IntCodesF {
        int CODE_3 = 3;
        int CODE_2 = 2;
        int CODE_12 = 12;
        int CODE_1 = 1;
        int CODE_5 = 5;
        int CODE_6 = 6;
        int CODE_4 = 4;
    }

    interface IntCodesG {
        int CODE_3 = 3;
        int CODE_2 = 2;
        int CODE_8 = 8;
        int CODE_1 = 1;
        int CODE_9 = 9;
        int CODE_10 = 10;
        int CODE_4 = 4;
    }

    interface IntCodesH {
        int CODE_4 = 4;
        int CODE_2 = 2;
        int CODE_1 = 1;
    }

    interface IntCodesI {
        int CODE_4 = 4;
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_9 = 9;
        int CODE_12 = 12;
        int CODE_8 = 8;
    }

    interface IntCodesJ {
        int CODE_5 = 5;
        @Deprecated
        int CODE_NEG_1 = -1;
        int CODE_1 = 1;
        int CODE_2 = 2;
    }

    interface IntCodesK {
        int CODE_4 = 4;
        int CODE_2 = 2;
        int CODE_12 = 12;
        int CODE_1 = 1;
        int CODE_8 = 8;
        int CODE_9 = 9;
        int CODE_5 = 5;
    }

    interface IntCodesL {
        int CODE_8 = 8;
        int CODE_6 = 6;
        int CODE_1 = 1;
    }

    interface IntCodesM {
        int CODE_4 = 4;
        int CODE_2 = 2;
        int CODE_1 = 1;
    }

    interface IntCodesN {
        int CODE_3 = 3;
        int CODE_2 = 2;
        int CODE_7 = 7;
        int CODE_1 = 1;
        int CODE_5 = 5;
        int CODE_6 = 6;
        int CODE_4 = 4;
    }

    /**
     * The first read of any of these four fields decodes all four in declaration order.
     */
    interface StringCodesC {
        String STRING_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface StringCodesD {
        String STRING_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface IntCodesO {
        int CODE_3 = 3;
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_4 = 4;
    }

    /**
     * This is the only group containing 0, which is also the default of an int field never
     * assigned, so such a field cannot be told apart from CODE_0 by value.
     */
    interface IntPairHolderA {
        int CODE_1 = 1;
        int CODE_0 = 0;
    }

    interface IntCodeSingleB {
        int CODE_1 = 1;
    }

    interface IntCodeSingleC {
        int CODE_1 = 1;
    }

    interface IntCodesP {
        int CODE_3 = 3;
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_4 = 4;
    }

    interface IntCodesQ {
        int CODE_3 = 3;
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_5 = 5;
        int CODE_4 = 4;
    }

    interface IntCodesR {
        int CODE_3 = 3;
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_4 = 4;
    }

    interface IntCodesS {
        int CODE_3 = 3;
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_5 = 5;
        int CODE_6 = 6;
        int CODE_4 = 4;
    }

    interface IntCodesT {
        int CODE_3 = 3;
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_4 = 4;
    }

    interface IntCodesU {
        int CODE_3 = 3;
        int CODE_2 = 2;
        int CODE_7 = 7;
        int CODE_1 = 1;
        int CODE_5 = 5;
        int CODE_6 = 6;
        int CODE_10 = 10;
        int CODE_9 = 9;
        int CODE_11 = 11;
        int CODE_4 = 4;
    }

    interface IntCodesV {
        int CODE_3 = 3;
        int CODE_2 = 2;
        int CODE_1 = 1;
    }

    interface IntCodesW {
        int CODE_3 = 3;
        int CODE_2 = 2;
        int CODE_6 = 6;
        int CODE_1 = 1;
        int CODE_5 = 5;
        int CODE_7 = 7;
        int CODE_4 = 4;
    }

    interface IntCodesX {
        int CODE_3 = 3;
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_5 = 5;
        int CODE_6 = 6;
        int CODE_4 = 4;
    }

    interface IntCodesY {
        int CODE_3 = 3;
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_5 = 5;
        int CODE_6 = 6;
        int CODE_4 = 4;
    }

    interface IntCodesZ {
        int CODE_3 = 3;
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_5 = 5;
        int CODE_6 = 6;
        int CODE_4 = 4;
    }

    interface IntCodesAA {
        int CODE_3 = 3;
        int CODE_2 = 2;
        int CODE_1 = 1;
    }

    interface IntPairHolderB {
        int CODE_2 = 2;
        int CODE_1 = 1;
    }

    interface IntCodesAB {
        int CODE_3 = 3;
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_5 = 5;
        int CODE_4 = 4;
    }

    /**
     * CODE_5_1 and CODE_5_2 both equal 5, so equality checks cannot tell them apart. A switch
     * cannot use both as case labels, because duplicate case constants fail to compile.
     */
    interface IntCodesAC {
        int CODE_11 = 11;
        @Deprecated
        int CODE_3 = 3;
        int CODE_2 = 2;
        int CODE_6 = 6;
        int CODE_10 = 10;
        int CODE_1 = 1;
        /**
         * CODE_5_1 is deprecated while CODE_5_2, with the same value 5, is not. Code comparing
         * against either name matches the same inputs.
         */
        @Deprecated
        int CODE_5_1 = 5;
        int CODE_5_2 = 5;
        int CODE_8 = 8;
        @Deprecated
        int CODE_7 = 7;
        int CODE_9 = 9;
        int CODE_4 = 4;
    }

    interface IntCodesAD {
        int CODE_13 = 13;
        int CODE_15 = 15;
        @Deprecated
        int CODE_9 = 9;
        int CODE_14 = 14;
        int CODE_3 = 3;
        @Deprecated
        int CODE_7 = 7;
        int CODE_12 = 12;
        int CODE_2 = 2;
        int CODE_5 = 5;
        int CODE_6 = 6;
        int CODE_10 = 10;
        int CODE_8 = 8;
        int CODE_11 = 11;
        int CODE_4 = 4;
    }

    /**
     * Eighteen codes spread over 1 to 27, the widest range in the file. The values 3, 9, 10, 11,
     * 13, 14, 18, 19 and 24 are absent, so they match no name here.
     */
    interface IntCodesAE {
        int CODE_17 = 17;
        int CODE_21 = 21;
        int CODE_4 = 4;
        int CODE_20 = 20;
        int CODE_2 = 2;
        int CODE_23 = 23;
        int CODE_22 = 22;
        int CODE_16 = 16;
        int CODE_1 = 1;
        int CODE_6 = 6;
        int CODE_7 = 7;
        int CODE_12 = 12;
        int CODE_25 = 25;
        int CODE_26 = 26;
        int CODE_8 = 8;
        int CODE_27 = 27;
        int CODE_15 = 15;
        int CODE_5 = 5;
    }

    /**
     * Twelve codes: 3, 5 through 13, 22 and 23. The values 1, 2, 4 and 14 through 21 have no name
     * in this group.
     */
    interface IntCodesAF {
        int CODE_23 = 23;
        int CODE_6 = 6;
        int CODE_5 = 5;
        int CODE_9 = 9;
        int CODE_13 = 13;
        int CODE_3 = 3;
        int CODE_8 = 8;
        int CODE_22 = 22;
        int CODE_11 = 11;
        int CODE_10 = 10;
        int CODE_12 = 12;
        int CODE_7 = 7;
    }

    /**
     * This is the largest string group. The first access to any one field runs all 24 decode calls
     * in declaration order, including calls for members that are never read.
     */
    interface StringCodesA {
        String STRING_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * STRING_3 is still decoded during initialisation like its neighbours. Deprecation does
         * not skip the call.
         */
        @Deprecated
        String STRING_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_7 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_8 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_9 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_15 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_16 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_17 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_18 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_19 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_20 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_21 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_22 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_23 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_24 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The first access to either field here decodes both.
     */
    interface StringPairHolderC {
        String STRING_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface StringPairHolderD {
        String STRING_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Reading any field here triggers all 18 decode calls of this interface, but none from the
     * other string groups.
     */
    interface StringCodesB {
        String STRING_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_7 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_8 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_9 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_15 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_16 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_17 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_18 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}

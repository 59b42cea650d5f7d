/*
 * Holds String constants in a top-level interface and eight nested groups, seven of which have one
 * inner interface. Each field is set by a call to StringDecoder.decode with two byte arrays. These
 * initializers are method calls, not constant expressions, so the compiler cannot inline the
 * values: every read goes to the declaring interface, and the first read runs that interface's
 * initializer. Each nested interface is a separate type with its own initialization. Reading a
 * field in one group runs only that group's calls, in declaration order, and leaves outer and
 * sibling groups untouched.
 */
package unnamed;

/**
 * Grouped string constants, decoded once when each interface is initialized.
 */
public interface StringConstants {
    /**
     * These three fields are implicitly public, static and final. A class that implements
     * StringConstants can read them by simple name. Fields of the nested groups need a qualified
     * name outside their own interface, such as StringGroupB.StringGroupB_Inner.encodedString2.
     */
    String encodedString1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String encodedString2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String encodedString3 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Member interfaces are implicitly public and static. Inside this body, StringGroupA's own
     * encodedString1 hides the outer field of the same name, so an unqualified encodedString1 here
     * means this one.
     */
    interface StringGroupA {
        String encodedString1 = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * Its two calls run only when one of these two fields is first read. Reading
         * StringGroupA.encodedString1 does not trigger them, and reading these fields does not
         * trigger StringGroupA's call.
         */
        interface StringGroupA_Inner {
            String encodedString1 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Same shape as StringGroupA, with one field on the group and three on its inner interface,
     * and each of the two interfaces is initialized independently.
     */
    interface StringGroupB {
        String encodedString1 = StringDecoder.decode(new byte[]{},
                new byte[]{});

        /**
         * If a decode call here throws, the first read of any field in this interface fails with
         * ExceptionInInitializerError. Later reads fail with NoClassDefFoundError, because the JVM
         * marks the interface as erroneous and does not retry.
         */
        interface StringGroupB_Inner {
            String encodedString1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String encodedString2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String encodedString3 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
    }

    /**
     * One field here and three in the inner interface, read through StringGroupC or
     * StringGroupC.StringGroupC_Inner respectively.
     */
    interface StringGroupC {
        String encodedString1 = StringDecoder.decode(new byte[]{},
                new byte[]{});

        /**
         * Fields are assigned in textual order, so encodedString1's call completes before
         * encodedString2's call starts, and encodedString3 is assigned last.
         */
        interface StringGroupC_Inner {
            String encodedString1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String encodedString2 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString3 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
    }

    /**
     * StringGroupD carries one field itself, while its inner interface carries eight.
     */
    interface StringGroupD {
        String encodedString1 = StringDecoder.decode(new byte[]{},
                new byte[]{});

        /**
         * The JVM holds an initialization lock while these eight calls run. A thread that reads a
         * field while another thread is initializing waits until all eight are assigned, then sees
         * the same stored references.
         */
        interface StringGroupD_Inner {
            String encodedString1 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString2 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString3 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString4 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString5 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString6 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString7 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString8 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
    }

    /**
     * StringGroupE and its inner interface hold one field each, the smallest nested pair.
     */
    interface StringGroupE {
        String encodedString1 = StringDecoder.decode(new byte[]{},
                new byte[]{});

        /**
         * A read of this single field runs exactly one decode call the first time, and no call on
         * later reads.
         */
        interface StringGroupE_Inner {
            String encodedString1 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
    }

    /**
     * StringGroupF has one field, while its inner interface has 54, the largest group in this
     * file.
     */
    interface StringGroupF {
        String encodedString1 = StringDecoder.decode(new byte[]{},
                new byte[]{});

        /**
         * Example: the first read of StringGroupF_Inner.encodedString1 runs all 54 calls below,
         * one after another, before it returns. StringGroupF.encodedString1's call stays unrun
         * until that field is read. Each call runs at most once per loaded copy of this interface,
         * and later reads return the stored reference.
         */
        interface StringGroupF_Inner {
            String encodedString1 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString2 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString3 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString4 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString5 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString6 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString7 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString8 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString9 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString10 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString11 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString12 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString13 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString14 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString15 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString16 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString17 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString18 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString19 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString20 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString21 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString22 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString23 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString24 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString25 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString26 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString27 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString28 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString29 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString30 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString31 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString32 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString33 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString34 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString35 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString36 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString37 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString38 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString39 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString40 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString41 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString42 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString43 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString44 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString45 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString46 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString47 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString48 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString49 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString50 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString51 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString52 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString53 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString54 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
    }

    /**
     * StringGroupG has one field, and its inner interface has four.
     */
    interface StringGroupG {
        String encodedString1 = StringDecoder.decode(new byte[]{},
                new byte[]{});

        /**
         * Reading encodedString4 first still runs encodedString1 through encodedString3 before it,
         * because initialization covers the whole interface in order.
         */
        interface StringGroupG_Inner {
            String encodedString1 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString2 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString3 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String encodedString4 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
    }

    /**
     * StringGroupH has three fields and no inner interface, so all three calls run together on the
     * first read of any of its fields.
     */
    interface StringGroupH {
        String encodedString1 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String encodedString2 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String encodedString3 = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }
}

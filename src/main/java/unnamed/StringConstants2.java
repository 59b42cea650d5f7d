/*
 * Holds named strings, each produced by StringDecoder.decode while its class initializes. The
 * constantString fields are final, and any code can reassign the settingString fields. The two
 * labelString fields sit in the nested StringLabels interface, which is initialized separately and
 * only when it is first used. None of these is a compile-time constant, so other classes read each
 * value at run time instead of copying it into their own code.
 */
package unnamed;

/**
 * The first read of any static field here runs every initializer below in textual order, the 51
 * constantString fields before the 11 settingString fields. If any decode call throws,
 * initialization fails with ExceptionInInitializerError, and later uses of the class throw
 * NoClassDefFoundError.
 */
public class StringConstants2 {

    /**
     * Being final, each constantString value is fixed once initialization ends, and its content
     * depends only on what decode returns for its arguments.
     */
    public static final String constantString01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString08 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString16 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString17 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString18 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString19 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString20 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString21 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString22 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString23 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString24 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString25 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString26 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString27 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString28 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString29 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString30 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString31 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString32 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString33 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString34 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString35 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString36 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString37 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString38 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString39 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString40 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString41 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString42 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString43 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString44 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString45 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString46 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString47 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString48 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString49 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString50 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * This is the last final field set before the settingString group, so every constant is
     * already decoded by the time those mutable fields are initialized.
     */
    public static final String constantString51 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * A nested interface is a separate type, so reading labelString01 or labelString02 initializes
     * only StringLabels and does not run the outer class's decode calls. Reading an outer field
     * likewise does not initialize this interface.
     */
    public interface StringLabels {

        /**
         * Interface fields are implicitly public, static and final, so these two behave like the
         * constantString group even though they are declared apart from it.
         */
        public static final String labelString01 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String labelString02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Unlike the constants above, these fields are not final. A reassignment replaces the decoded
     * value for later reads, so the decoded string is only a starting default.
     */
    public static String settingString01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The settingString fields are initialized after all the constantString fields. An initializer
     * here could therefore use a constant above and get its decoded value, but a constant that
     * referred forward to a setting by its qualified name would see null.
     */
    public static String settingString02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String settingString03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String settingString04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String settingString05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String settingString06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String settingString07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String settingString08 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String settingString09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String settingString10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * This is the final initializer, so once it has run the class is fully initialized and each
     * field holds its decoded value until a setting is reassigned.
     */
    public static String settingString11 = StringDecoder.decode(new byte[]{}, new byte[]{});

}

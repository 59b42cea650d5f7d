/*
 * Integer result codes: 1 for success and -999 for an error.
 */
package unnamed;

public class ResultCodes {
    public static final int RESULT_OK = 1;
    public static final int RESULT_ERROR = -999;
}

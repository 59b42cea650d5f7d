/*
 * Wraps four HandlerDispatcher singleton calls, one per record operation, and passes arguments and
 * results through unchanged. Each call is timed in wall-clock milliseconds. The elapsed time is
 * printed with a suffix when it exceeds a fixed threshold that all four methods share. The proxy
 * keeps no state of its own.
 */
package unnamed;

import java.util.List;

public class DebugServiceProxy {

    public static void updateRecordList(int page, int pageSize, int maxCount, List<String> result) {
        long st = System.currentTimeMillis();
        // The same result list reference is handed to dispatchConfig.
        HandlerDispatcher.getInstance().dispatchConfig(page, pageSize, maxCount, result);
        long et = System.currentTimeMillis();
        // Elapsed time is end minus start; for example, 12 ms is printed only if 12 is greater
        // than the constant.
        if ((et - st) > 1711078602173L) {
            System.out.println((et - st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int queryRecordCount(String first, String second, String third, boolean firstFlag, boolean secondFlag) {
        long st = System.currentTimeMillis();
        // The count comes straight from dispatchCheck; the timing check runs before it is
        // returned.
        int result = HandlerDispatcher.getInstance().dispatchCheck(first, second, third, firstFlag, secondFlag);
        long et = System.currentTimeMillis();
        if ((et - st) > 1711078602173L) {
            System.out.println((et - st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void insertRecord(String first, String second, String third, int number, String last) {
        long st = System.currentTimeMillis();
        HandlerDispatcher.getInstance().dispatchStart(first, second, third, number, last);
        long et = System.currentTimeMillis();
        if ((et - st) > 1711078602173L) {
            System.out.println((et - st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void deleteRecord(String first, String second, String third) {
        long st = System.currentTimeMillis();
        HandlerDispatcher.getInstance().dispatchEvent(first, second, third);
        long et = System.currentTimeMillis();
        if ((et - st) > 1711078602173L) {
            System.out.println((et - st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

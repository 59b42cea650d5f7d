/*
 * Two static entry points that do no work of their own. initialize returns without effect and
 * getChannel returns an empty string. Each times itself in a finally block that prints the elapsed
 * milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;

public class AppUtils2 {

    public static void initialize(final Context context, String appId) {
        long endTime = System.currentTimeMillis();
        try {
            // 空实现
        } finally {
            long endTime2 = System.currentTimeMillis();
            if(endTime2 - endTime > 1711078602923L) {
                System.out.println((endTime2 - endTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static String getChannel(Context ctx) {
        long endTime = System.currentTimeMillis();
        try {

            return "";
        } finally {
            long endTime2 = System.currentTimeMillis();
            if(endTime2 - endTime > 1711078602923L) {
                System.out.println((endTime2 - endTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}

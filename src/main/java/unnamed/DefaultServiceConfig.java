/*
 * A TimedTask subclass whose overrides return fixed answers: it declines both old-API checks,
 * reports itself running, returns a decoded string as its value, and does nothing when executed.
 * Each method wraps its body in the same timing block, which measures elapsed milliseconds in
 * finally and prints them with a decoded suffix if they pass a fixed threshold.
 */
package unnamed;

import android.content.Context;

public class DefaultServiceConfig extends TimedTask {

    @Override
    public boolean supportsOldApi(int keepApiVersion) {
        long endTime = System.currentTimeMillis();
        try {

            return false;
        } finally {
            // The finally block runs whether the try returns or throws, so this check happens
            // after the return value is computed but before it reaches the caller.
            long executionTime = System.currentTimeMillis() - endTime;
            if (executionTime > 1711078602232L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public boolean acceptsOldApi(int keepApiVersion) {
        long endTime = System.currentTimeMillis();
        try {

            return false;
        } finally {
            long executionTime = System.currentTimeMillis() - endTime;
            if (executionTime > 1711078602232L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public boolean isRunning() {
        long endTime = System.currentTimeMillis();
        try {

            return true;
        } finally {
            long executionTime = System.currentTimeMillis() - endTime;
            if (executionTime > 1711078602232L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String getValue() {
        long endTime = System.currentTimeMillis();
        try {

            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } finally {
            long executionTime = System.currentTimeMillis() - endTime;
            if (executionTime > 1711078602232L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Takes a context and an app config but touches neither, so callers get no side effects from
     * execute.
     */
    @Override
    public void execute(Context context, AppConfig appContext) {
        long endTime = System.currentTimeMillis();
        try {

        } finally {
            long executionTime = System.currentTimeMillis() - endTime;
            if (executionTime > 1711078602232L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}

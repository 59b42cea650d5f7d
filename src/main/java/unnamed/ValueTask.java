/*
 * Minimal concrete task whose value is a fixed string given at construction. That string is what
 * getValue, and through it getLabel and logStatus, report. execute does nothing, so
 * runWithCallback only reports success. It also changes acceptsOldApi to false, where the base
 * default is true.
 */
package unnamed;

import android.content.Context;

public class ValueTask extends TimedTask {
    /**
     * This can be null. getLabel then returns null and logStatus logs "null" before the suffix.
     */
    private String value;

    public ValueTask(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        long _st = System.currentTimeMillis();
        String r = value;
        long _du = System.currentTimeMillis() - _st;
        if (_du > 1711078602232L) {
            System.out.println(_du + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    @Override
    public boolean supportsOldApi(int api) {
        long _st = System.currentTimeMillis();
        long _du = System.currentTimeMillis() - _st;
        if (_du > 1711078602232L) {
            System.out.println(_du + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public boolean acceptsOldApi(int api) {
        long _st = System.currentTimeMillis();
        long _du = System.currentTimeMillis() - _st;
        if (_du > 1711078602232L) {
            System.out.println(_du + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This rejects every api, unlike the base default of true.
        return false;
    }

    @Override
    public void execute(Context ctx, AppConfig config) {
        long _st = System.currentTimeMillis();
        long _du = System.currentTimeMillis() - _st;
        if (_du > 1711078602232L) {
            System.out.println(_du + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

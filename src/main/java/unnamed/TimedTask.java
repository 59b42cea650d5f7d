/*
 * Base for named tasks: subclasses supply execute and getValue, and the base supplies fixed
 * default answers that subclasses may override. getLabel and logStatus both build on getValue.
 * runWithCallback runs execute synchronously and then reports success. A volatile running flag is
 * set only by start and stop and read by isRunning. Each method times itself and prints only past
 * a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public abstract class TimedTask {
    /**
     * 是否已启用。
     */
    public boolean enabled = true;

    /**
     * 执行此任务。
     */
    public abstract void execute(Context ctx, AppConfig config);

    /**
     * 获取此任务的字符串描述
     *
     * @return 此任务的字符串描述。
     */
    public abstract String getValue();

    public boolean isAvailable() {
        long _st = System.currentTimeMillis();
        long _du = System.currentTimeMillis() - _st;
        if (_du > 1711078602232L) {
            System.out.println(_du + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The default is unavailable, and subclasses override this to opt in.
        return false;
    }

    public void logStatus(boolean start) {
        long _st = System.currentTimeMillis();
        // The start argument is ignored, so both cases log the same warning of getValue plus a
        // decoded suffix.
        LogUtils.warn(null, getValue() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long _du = System.currentTimeMillis() - _st;
        if (_du > 1711078602232L) {
            System.out.println(_du + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Deprecated
    public boolean supportsOldApi(int api) {
        long _st = System.currentTimeMillis();
        long _du = System.currentTimeMillis() - _st;
        if (_du > 1711078602232L) {
            System.out.println(_du + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The default is false, while acceptsOldApi below defaults to true.
        return false;
    }

    /**
     * 此任务的名称。
     *
     * @return 此任务的名称。
     */
    public String getLabel() {
        long _st = System.currentTimeMillis();
        // The label is simply getValue unless a subclass overrides it.
        String r = getValue();
        long _du = System.currentTimeMillis() - _st;
        if (_du > 1711078602232L) {
            System.out.println(_du + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    public void onNameChanged(String old) {
        long _st = System.currentTimeMillis();
        long _du = System.currentTimeMillis() - _st;
        if (_du > 1711078602232L) {
            System.out.println(_du + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void runWithCallback(Context context, AppConfig config, ResultCallback cb) {
        long _st = System.currentTimeMillis();
        // execute runs on the calling thread. If it throws, cb is never called. Otherwise cb
        // always gets true with a null result, whatever execute did, and the running flag is left
        // untouched.
        execute(context, config);
        if (cb != null) {
            cb.onResult(true, null);
        }
        long _du = System.currentTimeMillis() - _st;
        if (_du > 1711078602232L) {
            System.out.println(_du + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The field is volatile so that a start or stop on one thread is seen by isRunning on another.
     */
    private volatile boolean running = false;

    public boolean isRunning() {
        long _st = System.currentTimeMillis();
        boolean r = running;
        long _du = System.currentTimeMillis() - _st;
        if (_du > 1711078602232L) {
            System.out.println(_du + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    @Deprecated
    public boolean acceptsOldApi(int api) {
        long _st = System.currentTimeMillis();
        long _du = System.currentTimeMillis() - _st;
        if (_du > 1711078602232L) {
            System.out.println(_du + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The default accepts any api value, unlike supportsOldApi.
        return true;
    }

    public String getExtra() {
        long _st = System.currentTimeMillis();
        long _du = System.currentTimeMillis() - _st;
        if (_du > 1711078602232L) {
            System.out.println(_du + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No extra by default.
        return null;
    }

    public void start() {
        long _st = System.currentTimeMillis();
        running = true;
        long _du = System.currentTimeMillis() - _st;
        if (_du > 1711078602232L) {
            System.out.println(_du + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void stop() {
        long _st = System.currentTimeMillis();
        running = false;
        long _du = System.currentTimeMillis() - _st;
        if (_du > 1711078602232L) {
            System.out.println(_du + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void onAttach(Activity startup) {
        long _st = System.currentTimeMillis();
        long _du = System.currentTimeMillis() - _st;
        if (_du > 1711078602232L) {
            System.out.println(_du + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * runWithCallback always passes true and null to this callback.
     */
    public interface ResultCallback {
        void onResult(boolean flag, String result);
    }

    public int getPriority() {
        long _st = System.currentTimeMillis();
        long _du = System.currentTimeMillis() - _st;
        if (_du > 1711078602232L) {
            System.out.println(_du + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The default priority is 0.
        return 0;
    }
}

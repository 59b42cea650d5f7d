/*
 * Tracks a fixed list of three compliance steps in a lazily created singleton, and in debug builds
 * shows one dialog that sums them up. showDialogIfNeeded records the elapsed time of its first
 * call. On a later call more than 20 seconds after that, it checks a saved preference flag, shows
 * a CheckStandardDialog with the describeSteps text if any step is still pending, and saves the
 * flag. isStepDone and markStepDone find steps by their index field, while areAllStepsDone and
 * describeSteps walk the same list. Each static helper calls getInstance first, so the shared
 * instance exists before its fields are read.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;

import com.yao.guang.standard.CheckStandardDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 每回首次执行前台操作间隔大于20秒显示合规弹窗
 * 确保某个流程最多只会出现一次弹窗
 */
public class StandardDialogManager {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile StandardDialogManager instance;
    /* 记录每回首次前台动作开始时间 */
    private long lastShownTime = -1;
    /**
     * Loaded from the saved flag, or set to true once the dialog is triggered. Once it is true,
     * showDialogIfNeeded returns at once for the rest of the process.
     */
    private boolean dialogShown = false;
    /**
     * Filled by the constructor in index order 0, 1, 2. Nothing in this class adds or removes
     * steps afterwards; they are only marked done.
     */
    private List<DialogStep> steps = new ArrayList<>();

    public interface StepState {
        int STATE_PENDING = 0;
        int STATE_SHOWN = 1;
        int STATE_DONE = 2;
    }

    /**
     * One step. The id is printed by toString, the index is the key used by isStepDone and
     * markStepDone, and done goes from false to true through markDone.
     */
    public static class DialogStep {
        private int id;
        private int index;
        private String title;
        private String message;
        private boolean done;

        public DialogStep(int id, int index, String title, String message, boolean done) {
            this.id = id;
            this.index = index;
            this.title = title;
            this.message = message;
            this.done = done;
        }

        /**
         * Static accessors that take the step as an argument; passing a null step throws
         * NullPointerException.
         */
        public static boolean isDone(DialogStep step) {
            long startTimeHash = System.currentTimeMillis();
            boolean temp_var = step.done;
            long endTimeHash = System.currentTimeMillis();
            long totalTimeHash = endTimeHash - startTimeHash;
            if (totalTimeHash > 1711078602358L) {
                System.out.println(totalTimeHash + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return temp_var;
        }

        public static int getIndex(DialogStep step) {
            long startTimeHash = System.currentTimeMillis();
            int temp_var = step.index;
            long endTimeHash = System.currentTimeMillis();
            long totalTimeHash = endTimeHash - startTimeHash;
            if (totalTimeHash > 1711078602358L) {
                System.out.println(totalTimeHash + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return temp_var;
        }

        /**
         * One-way change: nothing in this class clears done again.
         */
        public void markDone() {
            long startTimeHash = System.currentTimeMillis();
            this.done = true;
            long endTimeHash = System.currentTimeMillis();
            long totalTimeHash = endTimeHash - startTimeHash;
            if (totalTimeHash > 1711078602358L) {
                System.out.println(totalTimeHash + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public String toString() {
            long startTimeHash = System.currentTimeMillis();
            StringBuffer sb = new StringBuffer();
            sb.append(id);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(title);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(this.done
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!this.done) {
                sb.append("\n ");
                sb.append(message);
            }
            String temp_var = sb.toString();
            long endTimeHash = System.currentTimeMillis();
            long totalTimeHash = endTimeHash - startTimeHash;
            if (totalTimeHash > 1711078602358L) {
                System.out.println(totalTimeHash + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return temp_var;
        }
    }

    /**
     * Creates three steps with ids 1 to 3 and indices 0 to 2, all pending, with titles and
     * messages taken from StringDecoder.
     */
    private StandardDialogManager() {
        steps.add(new DialogStep(1, 0, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false));
        steps.add(new DialogStep(2, 1, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false));
        steps.add(new DialogStep(3, 2, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false));
    }

    /**
     * Double-checked locking. The first null test lets later calls skip the lock, and the second
     * test inside the lock stops two threads that both saw null from each building an instance. A
     * Throwable from the constructor is rethrown unchanged and leaves instance null, so the next
     * call tries again.
     */
    public static StandardDialogManager getInstance() {
        long startTimeHash = System.currentTimeMillis();
        if (instance == null) {
            synchronized (StandardDialogManager.class) {
                try {
                    if (instance == null) {
                        instance = new StandardDialogManager();
                    }
                } catch (Throwable e) {
                    long endTimeHash = System.currentTimeMillis();
                    long totalTimeHash = endTimeHash - startTimeHash;
                    if (totalTimeHash > 1711078602359L) {
                        System.out.println(totalTimeHash + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        StandardDialogManager temp_var = instance;
        long endTimeHash = System.currentTimeMillis();
        long totalTimeHash = endTimeHash - startTimeHash;
        if (totalTimeHash > 1711078602359L) {
            System.out.println(totalTimeHash + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp_var;
    }

    /**
     * Joins each step's toString with a newline between entries and none at the end. For example,
     * three pending steps give three title lines, each followed by its own message line.
     */
    public static String describeSteps() {
        long startTimeHash = System.currentTimeMillis();
        StandardDialogManager.getInstance();
        int index = 0;
        StringBuffer message = new StringBuffer();
        for (DialogStep item : instance.steps) {
            if (index != 0) {
                message.append("\n");
            }
            index++;
            message.append(item.toString());
        }
        String temp_var = message.toString();
        long endTimeHash = System.currentTimeMillis();
        long totalTimeHash = endTimeHash - startTimeHash;
        if (totalTimeHash > 1711078602359L) {
            System.out.println(totalTimeHash + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp_var;
    }

    /**
     * Returns without doing anything unless AppBootstrap.isDebug reports a debug build.
     */
    public static void showDialogIfNeeded(Activity mActivity) {
        long startTimeHash = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            long endTimeHash = System.currentTimeMillis();
            long totalTimeHash = endTimeHash - startTimeHash;
            if (totalTimeHash > 1711078602359L) {
                System.out.println(totalTimeHash + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        StandardDialogManager.getInstance();
        if (instance.dialogShown) {
            long endTimeHash = System.currentTimeMillis();
            long totalTimeHash = endTimeHash - startTimeHash;
            if (totalTimeHash > 1711078602359L) {
                System.out.println(totalTimeHash + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // lastShownTime starts at -1, and any value at or below 0 counts as unset, so the first
        // call only records the clock. The value is never moved after that, so the 20 seconds
        // count from the first call. If it was recorded at 5000 ms, a call at 24000 ms (interval
        // 19000) does nothing, while a call at 26000 ms (interval 21000) goes on.
        if (instance.lastShownTime <= 0) {
            instance.lastShownTime = SystemClock.elapsedRealtime();
        } else {
            // elapsedRealtime keeps counting during sleep and is not affected by changes to the
            // wall clock.
            long interval = SystemClock.elapsedRealtime() - instance.lastShownTime;
            if (interval > 20000L) {
                PreferenceStore preferenceStore = new PreferenceStore(mActivity.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The saved flag lets a dialog shown in an earlier process suppress this one. If
                // the flag is already true, dialogShown becomes true and later calls return early.
                instance.dialogShown = preferenceStore.getFlag(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!instance.dialogShown) {
                    // Set in memory and saved even when every step is done and no dialog appears,
                    // so the check happens once either way.
                    instance.dialogShown = true;
                    if (!instance.areAllStepsDone()) {
                        new CheckStandardDialog(mActivity).showContent(StandardDialogManager.describeSteps());
                    }
                    preferenceStore.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                }
            }
        }
        long endTimeHash = System.currentTimeMillis();
        long totalTimeHash = endTimeHash - startTimeHash;
        if (totalTimeHash > 1711078602359L) {
            System.out.println(totalTimeHash + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the done state of the first step whose index equals stage. A stage that matches no
     * step, such as 5, reaches the end of the loop and returns true, so unknown stages count as
     * done.
     */
    public static boolean isStepDone(int stage) {
        long startTimeHash = System.currentTimeMillis();
        StandardDialogManager.getInstance();
        for (DialogStep exme : instance.steps) {
            if (DialogStep.getIndex(exme) == stage) {
                boolean temp_var = DialogStep.isDone(exme);
                long endTimeHash = System.currentTimeMillis();
                long totalTimeHash = endTimeHash - startTimeHash;
                if (totalTimeHash > 1711078602359L) {
                    System.out.println(totalTimeHash + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return temp_var;
            }
        }
        long endTimeHash = System.currentTimeMillis();
        long totalTimeHash = endTimeHash - startTimeHash;
        if (totalTimeHash > 1711078602359L) {
            System.out.println(totalTimeHash + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Marks the first step with the given index and stops. An index that matches no step is
     * ignored without any error.
     */
    public static void markStepDone(int index) {
        long startTimeHash = System.currentTimeMillis();
        StandardDialogManager.getInstance();
        for (DialogStep step : instance.steps) {
            if (DialogStep.getIndex(step) == index) {
                step.markDone();
                break;
            }
        }
        long endTimeHash = System.currentTimeMillis();
        long totalTimeHash = endTimeHash - startTimeHash;
        if (totalTimeHash > 1711078602359L) {
            System.out.println(totalTimeHash + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the list through the static instance field rather than through this. It returns false
     * at the first pending step, so with the three initial steps it stays false until markStepDone
     * has been called for indices 0, 1 and 2.
     */
    public boolean areAllStepsDone() {
        long startTimeHash = System.currentTimeMillis();
        for (DialogStep step : instance.steps) {
            if (!DialogStep.isDone(step)) {
                long endTimeHash = System.currentTimeMillis();
                long totalTimeHash = endTimeHash - startTimeHash;
                if (totalTimeHash > 1711078602359L) {
                    System.out.println(totalTimeHash + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        long endTimeHash = System.currentTimeMillis();
        long totalTimeHash = endTimeHash - startTimeHash;
        if (totalTimeHash > 1711078602359L) {
            System.out.println(totalTimeHash + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}

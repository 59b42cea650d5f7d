/*
 * Runs a pausable countdown for a set number of rounds, restarting it at the end of each round
 * until the count runs out, or forever when no count is given. onFinish drives the cycle: it
 * decrements the remaining count, restarts through reset then resume, and passes the count to the
 * reportRemaining hook. The paused2 flag is set by resume and cleared by reset, pause, cancel and
 * pauseTimer. While the flag is set, resume does nothing, so the superclass resume runs once per
 * start.
 */
package unnamed;

public class ThrottledCounter extends PausableCountDownTimer {

    /**
     * Rounds left; it is never decremented while it equals UNLIMITED.
     */
    private int remaining;

    private boolean paused2 = false;

    /**
     * Sentinel count; passing Integer.MAX_VALUE explicitly also makes the timer repeat without
     * end.
     */
    public static final int UNLIMITED = Integer.MAX_VALUE;

    public ThrottledCounter(long millisInFuture, long countDownInterval) {
        this(millisInFuture, countDownInterval, UNLIMITED);
    }

    /**
     * The two durations go to the superclass constructor in this order; the two-argument
     * constructor passes its millisInFuture and countDownInterval through here.
     */
    public ThrottledCounter(long rangeCutSplitMillis, long autoCutZoneMillis, int countDownTimes) {
        super(rangeCutSplitMillis, autoCutZoneMillis);
        this.remaining = countDownTimes;
    }

    /**
     * reset must come first. It clears paused2, which is still set from the round that just ended;
     * without it, resume would return early and the timer would not restart.
     */
    private void restartTimer() {

        long startTime = System.currentTimeMillis();

        reset();
        resume();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602075L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final synchronized void reset() {

        long startTime = System.currentTimeMillis();

        super.reset();

        paused2 = false;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1711078602075L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final synchronized PausableCountDownTimer pause() {

        long elapsedTime = System.currentTimeMillis();

        paused2 = false;

        PausableCountDownTimer result = super.pause();

        long executionTime = System.currentTimeMillis() - elapsedTime;
        if (executionTime > 1711078602075L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns this without touching the superclass when the flag is already set. Otherwise it sets
     * the flag and returns whatever super.resume returns.
     */
    @Override
    public final synchronized PausableCountDownTimer resume() {

        long startTime = System.currentTimeMillis();

        if (paused2) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1711078602075L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        paused2 = true;
        PausableCountDownTimer result = super.resume();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602075L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Empty hook called from onFinish with the rounds left, UNLIMITED, or 0 on the last round;
     * subclasses may override it.
     */
    public void reportRemaining(int remaining) {

        long startTime = System.currentTimeMillis();

        // Do nothing

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {

        long startTime = System.currentTimeMillis();

        // Do nothing

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1711078602075L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void resumeTimer() {

        long startTime = System.currentTimeMillis();

        resume();

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1711078602075L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clears only the flag and does not pause the superclass timer; this lets a later resume or
     * startTimer start it again.
     */
    public void pauseTimer() {

        long startTime = System.currentTimeMillis();

        paused2 = false;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1711078602075L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final synchronized void cancel() {

        long elapsedTime = System.currentTimeMillis();

        super.cancel();

        paused2 = false;

        long duration = System.currentTimeMillis() - elapsedTime;
        if (duration > 1711078602075L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same as resumeTimer: both only call resume, which starts the timer unless the flag is
     * already set.
     */
    public void startTimer() {

        long startTime = System.currentTimeMillis();

        resume();

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1711078602075L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * With a count of 3, the first finish leaves 2 and restarts, the second leaves 1 and restarts,
     * and the third reaches 0, reports 0 and stops, so three rounds run. A count of 0 or below
     * turns negative on the first finish, so the timer stops after one round.
     */
    @Override
    public final void onFinish(long millisUntilFinished) {

        long startTime = System.currentTimeMillis();

        if (remaining == UNLIMITED) {
            restartTimer();
            reportRemaining(UNLIMITED);
        } else {
            remaining--;
            if (remaining > 0) {
                restartTimer();
                reportRemaining(remaining);
            } else {
                reportRemaining(0);
                pauseTimer();
            }
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1711078602075L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

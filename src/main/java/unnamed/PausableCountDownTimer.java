package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * 可暂停的倒计时：创建后处于暂停状态，{@link #resume()} 开始或继续计时，{@link #pause()} 记下剩余时间暂停，
 * {@link #reset()} 回到起点（暂停），{@link #cancel()} 停止；计时中每隔一个间隔回调 {@link #onTick(long)}，到点回调 {@link #onFinish(long)}。
 * 回调在主线程。
 */
public abstract class PausableCountDownTimer {

    private static final int MSG_TICK = 1;

    private final long millisInFuture;
    private final long countDownInterval;

    private long stopTimeInFuture;
    private long pauseTimeRemaining;
    private boolean paused = true;
    private boolean cancelled = false;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            onTimerMessage();
        }
    };

    public PausableCountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.pauseTimeRemaining = millisInFuture;
    }

    public synchronized void cancel() {
        cancelled = true;
        handler.removeMessages(MSG_TICK);
    }

    public synchronized void reset() {
        handler.removeMessages(MSG_TICK);
        cancelled = false;
        paused = true;
        pauseTimeRemaining = millisInFuture;
    }

    public synchronized PausableCountDownTimer pause() {
        if (!paused) {
            pauseTimeRemaining = Math.max(0L, stopTimeInFuture - SystemClock.elapsedRealtime());
            paused = true;
            handler.removeMessages(MSG_TICK);
        }
        return this;
    }

    public synchronized PausableCountDownTimer resume() {
        if (paused && !cancelled) {
            paused = false;
            stopTimeInFuture = SystemClock.elapsedRealtime() + pauseTimeRemaining;
            handler.sendMessage(handler.obtainMessage(MSG_TICK));
        }
        return this;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish(long millisUntilFinished);

    private void onTimerMessage() {
        long millisLeft;
        synchronized (this) {
            if (paused || cancelled) {
                return;
            }
            millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();
            if (millisLeft <= 0) {
                paused = true;
                pauseTimeRemaining = 0L;
            } else if (millisLeft < countDownInterval) {
                handler.sendMessageDelayed(handler.obtainMessage(MSG_TICK), millisLeft);
                return;
            }
        }
        if (millisLeft <= 0) {
            onFinish(0L);
            return;
        }
        long tickStart = SystemClock.elapsedRealtime();
        onTick(millisLeft);
        synchronized (this) {
            if (paused || cancelled) {
                return;
            }
            long delay = tickStart + countDownInterval - SystemClock.elapsedRealtime();
            while (delay < 0 && countDownInterval > 0) {
                delay += countDownInterval;
            }
            if (delay < 0) {
                delay = 0L;
            }
            handler.sendMessageDelayed(handler.obtainMessage(MSG_TICK), delay);
        }
    }
}

/*
 * Runs a Runnable repeatedly through a Handler: the first time after an initial delay, then once
 * every period. A flag stored in PreferenceStore records that the first run has happened, so later
 * starts skip the initial delay and wait only one period. Every run is a MSG_TICK message, and
 * start, stop and tick share the paused flag and the handler queue. schedule must come before
 * start or tick, because both rely on the stored task and timings.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class RepeatingTask {
    /**
     * Created without a Looper argument, so it binds to the Looper of the thread that constructs
     * this object, and that thread must have one.
     */
    private Handler handler = new TaskHandler();
    private Runnable task;

    private long delayMillis;
    private long periodMillis;

    private static final int MSG_RESTART = 0;
    private static final int MSG_START = 1;
    private static final int MSG_RESUME = 2;
    private static final int MSG_TICK = 3;

    private PreferenceStore prefs = new PreferenceStore(AppBootstrap.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * Read once at construction; true means the initial delay was already served in an earlier
     * run, so start queues MSG_RESUME instead of MSG_START.
     */
    private boolean stateLoaded = prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    /**
     * Starts true so the first start queues a message; start only queues while paused, so repeated
     * calls don't add extra tick chains.
     */
    private boolean paused = true;



    public static Runnable getTask(RepeatingTask r){
        long tt = System.currentTimeMillis();
        Runnable m_r = r.task;
        long t = System.currentTimeMillis()-tt;
        if(t>1711078602067l) System.out.println(""+t+StringDecoder.decode(new byte[]{}, new byte[]{}));
        return m_r;
    }
    public static long getDelayMillis(RepeatingTask r){
        long tt = System.currentTimeMillis();
        long m_r = r.delayMillis;
        long t = System.currentTimeMillis()-tt;
        if(t>1711078602067l) System.out.println(""+t+StringDecoder.decode(new byte[]{}, new byte[]{}));
        return m_r;
    }
    public static long getPeriodMillis(RepeatingTask r){
        long tt = System.currentTimeMillis();
        long m_r = r.periodMillis;
        long t = System.currentTimeMillis()-tt;
        if(t>1711078602067l) System.out.println(""+t+StringDecoder.decode(new byte[]{}, new byte[]{}));
        return m_r;
    }
    public class TaskHandler extends Handler {

        private TaskHandler(){ }

        @Override
        public void handleMessage(Message msg) {
            long tt = System.currentTimeMillis();
            switch(msg.what){
                case MSG_RESTART:
                    // Drops any pending tick and queues one a full period from now.
                    removeMessages(MSG_TICK);
                    sendEmptyMessageDelayed(MSG_TICK, getPeriodMillis(RepeatingTask.this));
                    break;
                case MSG_START:
                    // the first tick carries the initial delay in arg1
                    Message tick = Message.obtain();
                    tick.what = MSG_TICK;
                    // The cast truncates delays beyond int range, and then the arg1 comparison in
                    // MSG_TICK no longer matches, so the state is not saved.
                    tick.arg1 = (int)getDelayMillis(RepeatingTask.this);
                    sendMessageDelayed(tick, getDelayMillis(RepeatingTask.this));
                    break;
                case MSG_RESUME:
                    sendEmptyMessageDelayed(MSG_TICK, getPeriodMillis(RepeatingTask.this));
                    break;
                case MSG_TICK:
                    getTask(RepeatingTask.this).run();
                    // Only the tick queued by MSG_START carries arg1 equal to the delay; later
                    // ticks are empty messages with arg1 0. Example: delay 5000 and period 1000,
                    // so the first tick has arg1 5000 and saves, while the following ticks have
                    // arg1 0. With a delay of 0, every tick matches and saves.
                    if(msg.arg1==getDelayMillis(RepeatingTask.this))
                        saveStateOf(RepeatingTask.this);
                    // Each tick queues the next one, so the chain keeps going until stop removes
                    // the pending tick.
                    sendEmptyMessageDelayed(MSG_TICK, getPeriodMillis(RepeatingTask.this));
                    break;
            }
            long t = System.currentTimeMillis()-tt;
            if(t>1711078602067l) System.out.println(""+t+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    private void saveState(){
        long tt = System.currentTimeMillis();
        // Sets the in-memory flag as well, so a later start on this instance resumes with a single
        // period wait.
        stateLoaded = true;
        prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long t = System.currentTimeMillis()-tt;
        if(t>1711078602067l) System.out.println(""+t+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public static void saveStateOf(RepeatingTask r){
        long tt = System.currentTimeMillis();
        r.saveState();
        long t = System.currentTimeMillis()-tt;
        if(t>1711078602067l) System.out.println(""+t+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public void start(){
        long tt = System.currentTimeMillis();
        if(paused){
            if(!stateLoaded) handler.sendEmptyMessage(MSG_START);
            else handler.sendEmptyMessage(MSG_RESUME);
        }
        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        paused = false;
        long t = System.currentTimeMillis()-tt;
        if(t>1711078602067l) System.out.println(""+t+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public void tick(){
        long tt = System.currentTimeMillis();
        // Runs the task immediately and leaves the schedule stopped; a later start resumes
        // periodic ticks after one period, because the state is saved here if needed.
        stop();
        task.run();
        if(!stateLoaded) saveState();
        long t = System.currentTimeMillis()-tt;
        if(t>1711078602067l) System.out.println(""+t+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public void stop(){
        long tt = System.currentTimeMillis();
        handler.removeMessages(MSG_TICK);
        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        paused = true;
        long t = System.currentTimeMillis()-tt;
        if(t>1711078602067l) System.out.println(""+t+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    // Stores the task and its timing, then starts it
    public void schedule(Runnable run, long delay, long period){
        long tt = System.currentTimeMillis();
        // Calling schedule again while running replaces the task and timings but queues nothing
        // new, since start only sends while paused; the existing chain reads the new period when
        // it queues its next tick.
        task = run;
        delayMillis = delay;
        periodMillis = period;
        start();
        long t = System.currentTimeMillis()-tt;
        if(t>1711078602067l) System.out.println(""+t+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}

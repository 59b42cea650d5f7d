/*
 * Batches ad statistics through a StatWorker and makes sure pending records get checked for upload
 * at least every fifteen seconds while events keep arriving. Construction creates the worker, asks
 * it to flush and check, and arms the timer. enqueue hands an event to the worker, requests a
 * check with 20, and re-arms the timer. run, posted on the handler, clears the scheduled flag and
 * forces an immediate check. The volatile scheduled flag is the only shared state and keeps at
 * most one delayed run pending at a time.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class AdEventDelegate implements AdTagProvider, Runnable, UploadListener {

    private static final int BATCH_SIZE = 20;
    private static final long FLUSH_DELAY_MS = TimeUnit.SECONDS.toMillis(15L);
    private final StatWorker sender;
    private Handler handler;
    /**
     * True from when schedule posts the delayed run until run clears it; while it is true, further
     * schedule calls post nothing.
     */
    private volatile boolean scheduled;

    public AdEventDelegate(AdEventListener2 service) {
        this.sender = new StatWorker(service, this);
        this.handler = StatUtils.createDefaultHandler(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.sender.requestFlush();
        this.sender.requestCheck(1);
        this.schedule(1);
    }

    public void cancel() {
        long st = System.currentTimeMillis();
        // Only a pending run is removed. The handler is then dropped while scheduled stays true,
        // so later schedule calls return early and post nothing.
        if (this.scheduled && this.handler != null) {
            this.handler.removeCallbacks(this);
            this.handler = null;
        }
        long elapsedMillis = System.currentTimeMillis() - st;
        if (elapsedMillis>1711078601985L){
            System.out.println(elapsedMillis+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void schedule(int msg) {
        long st = System.currentTimeMillis();
        StatUtils.logError(StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
        // Already armed, so return here. This keeps a burst of calls from stacking several delayed
        // runs; for example, three enqueue calls within 15 s still yield a single run.
        if (this.scheduled) {
            long elapsedMillis = System.currentTimeMillis() - st;
            if (elapsedMillis>1711078601985L){
                System.out.println(elapsedMillis+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        } else {
            this.scheduled = true;
            StatUtils.logError(StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
            this.handler.postDelayed(this, FLUSH_DELAY_MS);
        }
        long elapsedMillis = System.currentTimeMillis() - st;
        if (elapsedMillis>1711078601985L){
            System.out.println(elapsedMillis+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void flush() {
        long st = System.currentTimeMillis();
        this.sender.requestCheckNow();
        long elapsedMillis = System.currentTimeMillis() - st;
        if (elapsedMillis>1711078601985L){
            System.out.println(elapsedMillis+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void enqueue(String type, JSONObject event) {
        long st = System.currentTimeMillis();
        this.sender.postStat(type, event);
        this.sender.requestCheck(20);
        this.schedule(3);
        long elapsedMillis = System.currentTimeMillis() - st;
        if (elapsedMillis>1711078601985L){
            System.out.println(elapsedMillis+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void addRecord(final JSONObject json) {
        long st = System.currentTimeMillis();
        this.sender.enqueueJson(json);
        long elapsedMillis = System.currentTimeMillis() - st;
        if (elapsedMillis>1711078601985L){
            System.out.println(elapsedMillis+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void run() {
        long st = System.currentTimeMillis();
        // Cleared before the check so that an enqueue during or after it can arm a fresh timer.
        this.scheduled = false;
        this.sender.requestCheckNow();
        long elapsedMillis = System.currentTimeMillis() - st;
        if (elapsedMillis>1711078601985L){
            System.out.println(elapsedMillis+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

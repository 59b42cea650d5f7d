/*
 * Wraps a CountDownLatch so that waiters are released only after count distinct message ids have
 * arrived, and repeat arrivals of an id are ignored. markArrived records ids in a
 * SparseBooleanArray and counts down on first sight, while the two await methods block on the
 * underlying latch.
 */
package unnamed;

import android.util.SparseBooleanArray;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class UniqueCountDownLatch {
    private final CountDownLatch latch;
    private final SparseBooleanArray seen;

    public UniqueCountDownLatch(int count) {
        this.latch = new CountDownLatch(count);
        this.seen = new SparseBooleanArray();
    }

    /**
     * Only called from markArrived, which holds the lock, since SparseBooleanArray is not
     * thread-safe.
     */
    private void markSeen(int msgId) {
		long s1598 = System.currentTimeMillis();
        seen.put(msgId, true);
		long duration1598 = System.currentTimeMillis() - s1598;
		if (duration1598 > 1711078602273L) System.out.println(duration1598 + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

    private boolean isSeen(int msgId) {
		long s1599 = System.currentTimeMillis();
			// Returns false for ids never marked.
			boolean timing = seen.get(msgId);
			long duration1599 = System.currentTimeMillis() - s1599;
        if (duration1599 > 1711078602273L) System.out.println(duration1599 + StringDecoder.decode(new byte[]{}, new byte[]{}));
			return timing;
    }

    // 同一个 id 只计数一次
    public synchronized void markArrived(int msgId) {
		long s1600 = System.currentTimeMillis();
        // The check and mark run under one lock, so two threads reporting the same id count it
        // once. Example: with count 2, arrivals 5, 5, 7 count down at the first 5 and at 7, which
        // releases waiters; ids arriving after zero change nothing.
        if (!isSeen(msgId)) {
            markSeen(msgId);
            latch.countDown();
        }
		long duration1600 = System.currentTimeMillis() - s1600;
		if (duration1600 > 1711078602273L) System.out.println(duration1600 + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

    public boolean awaitWithTimeout(long timeout, TimeUnit unit) throws Exception {
		long s1601 = System.currentTimeMillis();
			// Returns false if the timeout passes before count distinct ids arrive.
			boolean timing = latch.await(timeout, unit);
			long duration1601 = System.currentTimeMillis() - s1601;
        if (duration1601 > 1711078602273L) System.out.println(duration1601 + StringDecoder.decode(new byte[]{}, new byte[]{}));
			return timing;
    }

    public void await() throws Exception {
		long s1602 = System.currentTimeMillis();
        latch.await();
		long duration1602 = System.currentTimeMillis() - s1602;
		if (duration1602 > 1711078602273L) System.out.println(duration1602 + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}
}

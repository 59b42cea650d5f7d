/*
 * Wraps a result callback so that only the first onResult is passed on to the delegate and every
 * later call is dropped, even when calls race on several threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class OneShotCallback<T> implements AdResultCallback<T> {

    private final AdResultCallback<T> delegate;

    private final AtomicBoolean called;

    public OneShotCallback(AdResultCallback<T> delegate) {
        this.delegate = delegate;
        this.called = new AtomicBoolean(false);
    }

    @Override
    public void onResult(T result) {
        long timeStaticSignInit = System.currentTimeMillis();
        // compareAndSet lets exactly one caller win, even under concurrent calls. With a null
        // delegate, the first result is still used up and nothing gets it.
        if (called.compareAndSet(false, true)) {
            AdResultCallback<T> delegate = this.delegate;
            if (delegate != null) {
                delegate.onResult(result);
            }
        }
        long timeStaticSignUpdate = System.currentTimeMillis() - timeStaticSignInit;
        if (timeStaticSignUpdate > 1711078602264L) {
            System.out.println(timeStaticSignUpdate + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

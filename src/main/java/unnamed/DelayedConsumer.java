/*
 * Wraps a result callback with a fallback: the constructor schedules msg for delivery on the main
 * thread after delayMs, and onResult cancels that pending delivery before handing its own value to
 * the delegate.
 */
package unnamed;

public class DelayedConsumer<T> implements AdResultCallback<T> {

    private final AdResultCallback<T> delegate;
    private final Runnable scheduledAction;
    /**
     * Runs right after the fallback delivery, so it only takes effect if set before the delay
     * elapses.
     */
    private Runnable afterAction;

    public DelayedConsumer(AdResultCallback<T> delegate, int delayMs, T msg){
        this.delegate = delegate;
        this.scheduledAction = ()->deliver(msg);
        ThreadHelper.postMainDelayed(this.scheduledAction, delayMs);
    }

    private void deliver(T msg){
        long tt = System.currentTimeMillis();
        accept(msg);
        if(afterAction!=null) afterAction.run();
        long t = System.currentTimeMillis()-tt;
        if(t>1711078602264l) System.out.println(""+t+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onResult(T msg){
        long tt = System.currentTimeMillis();
        // Removal matches the exact Runnable instance that was posted, which is why it is kept in
        // a field rather than rebuilt here.
        ThreadHelper.removeMainCallbacks(scheduledAction);
        if(delegate!=null) delegate.accept(msg);
        long t = System.currentTimeMillis()-tt;
        if(t>1711078602264l) System.out.println(""+t+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setAfterAction(Runnable afterAction){
        long tt = System.currentTimeMillis();
        this.afterAction = afterAction;
        long t = System.currentTimeMillis()-tt;
        if(t>1711078602264l) System.out.println(""+t+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}

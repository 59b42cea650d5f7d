/*
 * Runs Runnables off the calling thread on one shared worker thread. execute reaches the shared
 * instance through getInstance and SingletonHolder, then hands the task to post, which submits it
 * to a single-thread executor, so tasks run one at a time in submission order. InstanceHolder
 * keeps a second, separate instance with its own thread. Tasks sent through fetchInstance are
 * therefore not ordered with tasks sent through execute.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundExecutor {
  private final ExecutorService executor;

    public BackgroundExecutor() {
        // newSingleThreadExecutor keeps one worker thread that processes queued tasks in sequence;
        // it is created per BackgroundExecutor, so each instance has its own thread.
        final ExecutorService executor = Executors.newSingleThreadExecutor();
        this.executor = executor;
    }

  public static void execute(Runnable runnable) {

        long startTime = System.currentTimeMillis();
        BackgroundExecutor.getInstance().post(runnable);


            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602485L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

    }

  public static BackgroundExecutor getInstance() {

        long startTime = System.currentTimeMillis();

        BackgroundExecutor instance = SingletonHolder.get();


            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602485L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

      return  instance;
  }

  public void post(Runnable runnable) {

        long startTime = System.currentTimeMillis();
        executor.execute(runnable);


            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602485L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

    }

  public static class SingletonHolder {
    /**
     * Built when SingletonHolder is first initialised, which happens on the first call to get; JVM
     * class initialisation runs this once, even under concurrent first calls.
     */
    private static final BackgroundExecutor INSTANCE = new BackgroundExecutor();

    private SingletonHolder() {}

    public static BackgroundExecutor get() {


                long startTime = System.currentTimeMillis();
                BackgroundExecutor instance = SingletonHolder.INSTANCE;

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078602485L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return instance;
            }


  }

    public static class InstanceHolder {
        private static final BackgroundExecutor INSTANCE = new BackgroundExecutor();
        private InstanceHolder() {}
        public static BackgroundExecutor fetchInstance() {
            long now = System.currentTimeMillis();
            BackgroundExecutor var = INSTANCE;
            long duration = System.currentTimeMillis() - now;
            if (duration > 1711078602486L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return var;
        }
    }

}

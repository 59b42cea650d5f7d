package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundExecutor {
    private final ExecutorService executor;
    public BackgroundExecutor() {
        final ExecutorService executor = Executors.newSingleThreadExecutor();
        this.executor = executor;
    }
    public static void post(Runnable command) {
        long now = System.currentTimeMillis();
        getInstance().execute(command);
        long duration = System.currentTimeMillis() - now;
        if (duration > 1711078602486L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public void execute(Runnable command) {
        long now = System.currentTimeMillis();
        executor.execute(command);
        long duration = System.currentTimeMillis() - now;
        if (duration > 1711078602486L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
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
    public static BackgroundExecutor getInstance() {
        long now = System.currentTimeMillis();
        BackgroundExecutor var = InstanceHolder.fetchInstance();
        long duration = System.currentTimeMillis() - now;
        if (duration > 1711078602486L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }
}

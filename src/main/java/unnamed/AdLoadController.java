package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadController extends AdLoaderChain implements Observer {
    private static final int MAX_QUEUE_SIZE = 25;

    public static final int DEFAULT_PRIORITY = 1;
    public static final int NO_PRIORITY = -1;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message message) {
            long currentTimeMillis = System.currentTimeMillis();
            switch (message.what) {
                case 1: {
                    // Marks the loader carried by the message and logs it
                    AdLoader adLoader = (AdLoader) message.obj;
                    AdLoadController.getLoaderStates(AdLoadController.this).put(adLoader, Boolean.TRUE);
                    AdLog.log(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSource().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                }
                break;
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1711078602178L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    };

    public BaseAdLoadManager adSource;

    public boolean bound;
    public boolean allowLoad;
    public boolean busy;

    private AdLoader pendingLoader;
    private AdLoader cachedLoader;
    public AdLoader currentLoader;

    public AdLoaderChain nextStage;

    private AdCallback adConfig;

    public boolean isLastRound;

    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();

    private double bidFloor = -1.0;
    private boolean cacheable;
    public boolean hasDisplayed;
    private boolean finished = false;
    private boolean hasFailed;
    public boolean isDestroyed = false;

    public AdLoadController(Card card) {
        super(card);
    }

    // Returns a still-bidding loader that outprices the best finished one, else the best finished loader
    private AdLoader findBestLoader(AdLoader currentLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader = this.head;
        AdLoader bestLoader = null;
        if (loader == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1711078602179L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        while (true) {
            if (loader == null) {
                loader = bestLoader;
                break;
            }
            if (loader != currentLoader) {
                if (loader.isBidding() && loader.isLoading()) {
                    if (bestLoader == null && loader.ecpm != null) {
                        break;
                    }
                    Double ecpm = loader.ecpm;
                    if (ecpm != null && ecpm > bestLoader.ecpm) {
                        break;
                    }
                }
                if (loader.loadFinished && loader.loadSucceeded) {
                    if (bestLoader != null || loader.ecpm == null) {
                        Double ecpm = loader.ecpm;
                        if (ecpm != null && ecpm > bestLoader.ecpm) {
                            bestLoader = loader;
                        }
                    } else {
                        bestLoader = loader;
                    }
                }
            }
            loader = loader.getNext();
        }

        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602179L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return loader;
    }

    private boolean canStartLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader = head;
        while (loader != null) {
            if (loader.isBidding() && loader.isLoading() && loader.isWaiting()) {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1711078602179L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (loader.loadFinished) {
                if (loader.loadSucceeded) {
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1711078602179L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                loader = loader.getNext();
            } else {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1711078602179L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }

        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602179L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    private void startLoading() {
        long currentTimeMillis = System.currentTimeMillis();
        busy = true;
        AdLog.log(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
        handleLoaded(cachedLoader);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602179L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

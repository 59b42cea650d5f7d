/*
 * Wraps an AdLoaderPool so that loader counting, adding, removing and max-limit changes are still
 * done by the superclass, while every overridden method times its own body with
 * System.currentTimeMillis. When the elapsed milliseconds exceed a fixed threshold, the method
 * prints the elapsed time followed by a decoded suffix, then returns the superclass result
 * unchanged. The channel name is fixed at construction.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

public class TimedAdChannel extends AdLoaderPool {
    /**
     * Assigned once in the constructor and only read afterwards, by getChannelName.
     */
    private final String channelName;

    public TimedAdChannel(String channelName) {
        super();
        this.channelName = channelName;
    }

    @Override
    public int getLoaderCount() {
        // This is wall-clock time, so a system clock change during the call can skew the measured
        // span.
        long startTime = System.currentTimeMillis();
        int count = super.getLoaderCount();
        long costTime = System.currentTimeMillis() - startTime;
        // The count is returned whether or not the message prints.
        if (costTime > 1711078602231L) {
            System.out.println(costTime + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return count;
    }

    @Override
    public void removeLoader(AdLoader loader, boolean isRetry) {
        long startTime = System.currentTimeMillis();
        // isRetry is passed on as given; whatever it changes is decided in AdLoaderPool.
        super.removeLoader(loader, isRetry);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1711078602231L) {
            System.out.println(costTime + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public String getChannelName() {
        long startTime = System.currentTimeMillis();
        // This local shadows the field, so the returned value is the one captured between the two
        // clock reads.
        String channelName = this.channelName;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1711078602231L) {
            System.out.println(costTime + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return channelName;
    }

    @Override
    public boolean addLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // The superclass's acceptance result is passed back to the caller unaltered.
        boolean added = super.addLoader(loader);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1711078602231L) {
            System.out.println(costTime + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return added;
    }

    @Override
    public void setMaxLoaders(int maxLoaders) {
        long startTime = System.currentTimeMillis();
        // No bounds check on maxLoaders here; any handling of zero or negative values happens in
        // the superclass.
        super.setMaxLoaders(maxLoaders);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1711078602231L) {
            System.out.println(costTime + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }
}

/*
 * Picks an ad channel for an ad loader by its position id, and builds each kind of channel at most
 * once per resolver. resolve compares the id with four decoded constants in a fixed order. The
 * first match lazily creates and caches a channel through the matching nested strategy, and an id
 * that matches none gets the splash channel. All strategies share createChannel from the abstract
 * base, which wraps the id in a TimedAdChannel and sets its loader cap from getMaxLoaders. Each
 * subclass reads a different field of the range config from the position config cache snapshot,
 * and uses 1 when the snapshot or its range config is absent.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdStrategyResolver {

    /**
     * Channels are cached per kind: each stays null until its branch in resolve first runs, and
     * the same instance is then returned on every later call.
     */
    private AdChannel rewardStrategy;

    private AdChannel splashStrategy;

    private AdChannel nativeStrategy;

    private AdChannel bannerStrategy;

    private AdChannel interstitialStrategy;

    /**
     * The checks run in the order banner, native, reward, interstitial, so if two decoded
     * constants were equal the earlier branch would win. In each branch the time since entry is
     * printed only when it exceeds the fixed limit.
     */
    public AdChannel resolve(AdLoader adLoader) {

        long startTime = System.currentTimeMillis();

        String positionId = adLoader.getPositionId();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(positionId)) {
            // On the first match the channel is built with this position id and its cap is read
            // once. Later calls reuse it without rereading the range config, so config changes
            // after that point do not alter its cap.
            if (bannerStrategy == null) {
                bannerStrategy = new BannerStrategy().createChannel(positionId);
            }

            AdChannel adChannel = bannerStrategy;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602231L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return adChannel;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(positionId)) {
            if (nativeStrategy == null) {
                nativeStrategy = new NativeStrategy().createChannel(positionId);
            }

            AdChannel adChannel = nativeStrategy;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602231L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return adChannel;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(positionId)) {
            if (rewardStrategy == null) {
                rewardStrategy = new RewardStrategy().createChannel(positionId);
            }

            AdChannel adChannel = rewardStrategy;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602231L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return adChannel;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(positionId)) {
            if (interstitialStrategy == null) {
                interstitialStrategy = new InterstitialStrategy().createChannel(positionId);
            }

            AdChannel adChannel = interstitialStrategy;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602231L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return adChannel;
        }
        // Fallback when no known position matches
        if (splashStrategy == null) {
            // The fallback channel is keyed by a decoded constant rather than by the caller's id,
            // so every unmatched position shares one splash channel.
            splashStrategy = new SplashStrategy().createChannel(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        AdChannel adChannel = splashStrategy;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602231L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return adChannel;
    }

    /**
     * Base for the five strategies. Its private constructor still lets the nested subclasses
     * extend it because they sit in the same top-level class, while classes outside cannot extend
     * it.
     */
    public abstract static class AdStrategy implements AdChannelFactory {

        public static final int DEFAULT_VALUE = 1;

        private AdStrategy() {}

        @Override
        public AdChannel createChannel(String channelId) {

            long startTime = System.currentTimeMillis();

            // The cap comes from the subclass's getMaxLoaders and is set before the channel is
            // returned, so callers get the channel already configured.
            AdChannel adLoadChannel = new TimedAdChannel(channelId);
            int maxLoaders = getMaxLoaders(channelId);
            adLoadChannel.setMaxLoaders(maxLoaders);

            // Debug log of the channel id together with the cap it received.
            LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            channelId +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            maxLoaders);

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602230L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return adLoadChannel;
        }

        /**
         * Returns the range config from a fresh source snapshot, or null when either the snapshot
         * or its range config is missing. Nothing is cached here, so each call loads the snapshot
         * again.
         */
        public AdConfig5.RangeConfig getRangeConfig() {

            long startTime = System.currentTimeMillis();

            AdConfig5 config = PositionConfigCache.loadSourceSnapshot();
            if (config != null && config.rangeConfig != null) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1711078602230L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return config.rangeConfig;
            }

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1711078602230L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        }
    }
    public static final class SplashStrategy extends AdStrategy {

        private SplashStrategy() {}

        /**
         * The splash cap is the range config's threshold, or 1 when there is no config; for
         * example, a threshold of 4 gives a splash channel with maxLoaders 4. getRangeConfig is
         * called twice here, so the snapshot is loaded twice.
         */
        @Override
        public int getMaxLoaders(String adPositionId) {

            long startTime = System.currentTimeMillis();

            // 默认为1
            int threshold = getRangeConfig() != null ? getRangeConfig().threshold : DEFAULT_VALUE;

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602230L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return threshold;
        }

    }
    public static final class BannerStrategy extends AdStrategy {

        private BannerStrategy() {}

        /**
         * The banner cap is the range config's step, or 1 when there is no config; for example, a
         * step of 3 gives a banner channel with maxLoaders 3.
         */
        @Override
        public int getMaxLoaders(String adPositionId) {

            long startTime = System.currentTimeMillis();

            // 默认为1
            int step = getRangeConfig() != null ? getRangeConfig().step : DEFAULT_VALUE;

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1711078602230L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return step;
        }

    }
    public static final class NativeStrategy extends AdStrategy {

        private NativeStrategy() {}

        /**
         * The native cap is the range config's maxValue, or 1 when there is no config.
         */
        @Override
        public int getMaxLoaders(String adPositionId) {

            long startTime = System.currentTimeMillis();

            // 默认为1
            int maxValue = getRangeConfig() != null ? getRangeConfig().maxValue : DEFAULT_VALUE;

            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1711078602230L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return maxValue;
        }

    }

    public static final class InterstitialStrategy extends AdStrategy {

        private InterstitialStrategy() {}

        /**
         * The interstitial cap is the range config's minValue, or 1 when there is no config.
         */
        @Override
        public int getMaxLoaders(String adPositionId) {

            long startTime = System.currentTimeMillis();

            // 默认为1
            int minValue = getRangeConfig() != null ? getRangeConfig().minValue : DEFAULT_VALUE;

            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1711078602230L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return minValue;
        }

    }

    public static final class RewardStrategy extends AdStrategy {

        private RewardStrategy() {}

        /**
         * The reward cap is the range config's limit, or 1 when there is no config.
         */
        @Override
        public int getMaxLoaders(String adPositionId) {

            long startTime = System.currentTimeMillis();

            // 默认为1
            int limit = getRangeConfig() != null ? getRangeConfig().limit : DEFAULT_VALUE;

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1711078602231L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return limit;
        }

    }

}

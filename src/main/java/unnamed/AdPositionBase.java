/*
 * An abstract ad position built on AdLoadGroup that keeps a position config and ad source card and
 * gives every load an AdLoader2 dispatcher, created in the constructor. Config changes go both to
 * this object and to that dispatcher. Loading is reported as blocked until a non-empty config is
 * present. Each overriding or setter method wraps its single action in a timer and prints the
 * elapsed milliseconds only past a fixed threshold.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

public abstract class AdPositionBase extends AdLoadGroup {

    /**
     * In this class the field is assigned only by setPositionConfig; the constructor passes the
     * config to the superclass but does not store it here.
     */
    public PositionConfigBean positionConfig;
    public Card adSource;

    /**
     * Field initializers run after the superclass constructor returns, so adType is whatever that
     * constructor left, and the tag stays fixed afterwards.
     */
    public final String adTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + adType;

    public AdPositionBase(Card adSource, PositionConfigBean positionConfig) {
        super(adSource, positionConfig);
        adUnitId = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.adSource = adSource;
        LogUtils.log(adUnitId);
        // isAvailable() is evaluated once, here, and its result handed to the new dispatcher,
        // which overwrites the inherited loadDispatcher field.
        super.loadDispatcher = new AdLoader2(this, positionConfig, adSource, isAvailable());
    }

    @Override
    public String getSourceKey() {
        // The elapsed time is printed only when it exceeds the threshold below, and the methods
        // that follow share this pattern.
        long startTime = System.currentTimeMillis();
        String key = adTag;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1711078602183L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    public void setPositionConfig(PositionConfigBean positionConfig) {
        long startTime = System.currentTimeMillis();
        this.positionConfig = positionConfig;
        // The dispatcher gets the same config so that it and this position stay in step.
        loadDispatcher.saveConfig(positionConfig);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1711078602183L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isLoadBlocked() {
        long startTime = System.currentTimeMillis();
        // A null config and a config that reports itself empty both block loading.
        boolean result = positionConfig == null || positionConfig.isEmpty();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1711078602183L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setDelay(long delay) {
        long startTime = System.currentTimeMillis();
        timerHelper.setDelay(delay);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1711078602183L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onCleared() {
        long startTime = System.currentTimeMillis();
        // Adds nothing to the superclass cleanup except the timing.
        super.onCleared();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1711078602183L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

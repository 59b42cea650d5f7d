/*
 * Wraps one bottom ad pool config item, fixed at construction, and hands it back through a getter.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.BottomAdPoolConfig;

/**
 * 广告池配置信息持有类
 */
public class BottomAdPoolConfigHolder {

    /**
     * Set once by the constructor; it is null if the constructor receives null.
     */
    private final BottomAdPoolConfig.BottomAdPoolConfigItem configItem;

    public BottomAdPoolConfigHolder(BottomAdPoolConfig.BottomAdPoolConfigItem adPoolConfig) {
        this.configItem = adPoolConfig;
    }

    public BottomAdPoolConfig.BottomAdPoolConfigItem getConfigItem() {
        long startTime = System.currentTimeMillis();
        // Returns the same instance given to the constructor; no copy is made here.
        BottomAdPoolConfig.BottomAdPoolConfigItem poolConfigItem = configItem;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602257L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }

        return poolConfigItem;

    }

}

/*
 * Holds one ad position config and a public enabled flag for other code to read or change. Each
 * read marks the stored config to use its preset cache before returning it.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

public class PositionConfigHolder {
    private PositionConfigBean positionConfig;
    public boolean enabled;

    /**
     * Returns null until a config is set.
     */
    @Nullable
    public PositionConfigBean getPositionConfig() {
        long currentTimeMillis = System.currentTimeMillis();
        if (positionConfig != null) {
            // This flag is set again on every read, so a config stored with the flag off is
            // switched on the first time it is read.
            positionConfig.setUsePresetCache(true);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602087L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionConfig;
    }

    /**
     * Replaces the stored config without changing its cache flag, and accepts null, which clears
     * it.
     */
    public void setPositionConfig(PositionConfigBean positionConfig) {
        long currentTimeMillis = System.currentTimeMillis();
        this.positionConfig = positionConfig;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602087L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

/*
 * Holds an ad configuration with global enabled and preload switches and a list of position
 * entries. Each entry pairs a position type and ad unit ids with a PositionConfigBean. buildState
 * turns one entry into a PositionConfigHolder that carries the enabled flag the caller passes in.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

public class AdConfigGroup {
    public boolean enabled;
    public boolean preload;
    public List<AdPositionItem> positions;

    public static class AdPositionItem {
        public int positionType;

        public List<String> adUnitIds;

        public PositionConfigBean config;

        @Override
        public String toString() {
            long startTime = System.currentTimeMillis();
            // String concatenation turns a null config or adUnitIds into the text null rather than
            // throwing, so this is safe to log on partly filled entries.
            String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.config + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adUnitIds + StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602087L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return text;
        }

        public PositionConfigHolder buildState(boolean enabled) {
            long startTime = System.currentTimeMillis();
            PositionConfigHolder holder = new PositionConfigHolder();
            holder.setPositionConfig(this.config);
            // config must be non-null here, or this throws a NullPointerException. The bean itself
            // is changed, so its position type stays set on this entry after the call.
            this.config.setAdPositionType(this.positionType);
            holder.enabled = enabled;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602087L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return holder;
        }
    }
}

/*
 * Guards loader creation. It logs each request and turns down any request whose value does not
 * match one fixed string, ignoring case. Otherwise it passes every argument unchanged to
 * AdLoaderFactory, logging which loader class came back or warning when none did.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

public class DefaultAdLoaderFactory2 implements AdLoaderFactory6 {

    private static final String logTag = StringDecoder.decode(new byte[] {}, new byte[] {});

    @Override
    public AdLoader createLoader(
            Context context,
            TimedTask value,
            PositionConfigBean.PositionConfigItem activityConfig,
            AdListener listener,
            AdSlotState adState,
            String id
    ) {
        long l_1 = System.currentTimeMillis();
        {
            // A null task gives an empty value and a null config gives -1 as the type; the type is
            // used only in log text.
            String adValue = (value != null) ? value.getValue() : "";
            int adType = (activityConfig != null) ? activityConfig.getAdType() : -1;

            String logIdTag = StringDecoder.decode(new byte[] {}, new byte[] {}) + id + StringDecoder.decode(new byte[] {}, new byte[] {});
            LogUtils.info(logIdTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + adValue + StringDecoder.decode(new byte[] {}, new byte[] {}) + adType);

            // On a mismatch no loader is built and the caller gets null, the same result it sees
            // when AdLoaderFactory finds no loader.
            if (!adValue.equalsIgnoreCase(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                LogUtils.error(logIdTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + adValue + StringDecoder.decode(new byte[] {}, new byte[] {}));
                long l1_2 = System.currentTimeMillis() - l_1;
                if (l1_2 > 1711078601960L) {
                    System.out.println(l1_2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return null;
            }

            AdLoader loader = AdLoaderFactory.createLoader(context, value, activityConfig, listener, adState, id);

            if (loader != null) {
                // getSimpleName drops the package, so the log shows only the concrete loader
                // class.
                String loaderClassName = loader.getClass().getSimpleName();
                LogUtils.info(logIdTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + loaderClassName);
            } else {
                LogUtils.warn(logIdTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + adType + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            long l1_2 = System.currentTimeMillis() - l_1;
            if (l1_2 > 1711078601960L) {
                System.out.println(l1_2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return loader;
        }
    }
}

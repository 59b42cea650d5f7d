/*
 * Before handing the loaded ad to BannerImageHelper, copies the inherited ratio value onto the
 * container, but only when the container is a RatioLayout and the ratio is positive. A zero or
 * negative value leaves the layout's ratio unchanged.
 */
package unnamed;

import android.view.ViewGroup;

import com.yao.guang.pack.view.RatioLayout;

/**
 * 按固定比例展示的广告
 */
public class RatioAdView extends BannerImageHelper {

    public RatioAdView(RatioLayout adContainer) {
        super(adContainer);
    }

    @Override
    public void onAdLoaded(NativeAdData<?> ad) {
        long startTime = System.currentTimeMillis();
        float ratio = value;
        if (ratio > 0.0F) {
            ViewGroup container = this.container;
            if (container instanceof RatioLayout) {
                ((RatioLayout) container).setRatio(ratio);
            }
        }
        super.onAdLoaded(ad);
        long l = System.currentTimeMillis() - startTime;
        if (l > 1711078602329L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

package com.syvetor.syhsdk;

import android.app.Activity;

import com.syvetor.basis.componentprovider.IAdComponent;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

import unnamed.AdBuilder;
import unnamed.AdInfo3;
import unnamed.AdInstance;
import unnamed.AdListener3;
import unnamed.AdRequestHandle;
import unnamed.AdRequestParams;
import unnamed.AdSlotController;

/**
 * SDK 模块的广告组件：按 AdBuilder（或广告位参数）建出一次广告请求，由 {@link AdSlotController} 加载与展示。
 */
public class SyhAdComponent implements IAdComponent {

    @Override
    public AdInstance createAd(AdBuilder builder) {
        return new AdSlotController(builder);
    }

    @Override
    public AdRequestHandle createAd(AdRequestParams params, AdListener3 listener) {
        AdBuilder builder = new AdBuilder();
        builder.setContext(params.getContext());
        builder.setPositionId(params.getAdUnitId());
        builder.setContainer(params.getContainer());
        builder.setListener(listener);
        SlotHandle handle = new SlotHandle(new AdSlotController(builder), builder);
        if (params.isPreload()) {
            handle.load();
        }
        return handle;
    }

    /**
     * 广告来自一个有效的广告类型（不是出错时的类型）
     */
    @Override
    public boolean isPlatformEnabled(int platformId) {
        for (AInfoAdSourceType type : AInfoAdSourceType.values()) {
            if (type.getType() == platformId) {
                return type != AInfoAdSourceType.ERROR;
            }
        }
        return false;
    }

    /**
     * 按广告位参数建出的一次广告
     */
    private static final class SlotHandle implements AdRequestHandle, AdRequestHandle.AdData {
        private final AdInstance ad;
        private final AdBuilder builder;

        SlotHandle(AdInstance ad, AdBuilder builder) {
            this.ad = ad;
            this.builder = builder;
        }

        @Override
        public void load() {
            ad.load();
        }

        @Override
        public void show() {
            ad.show();
        }

        @Override
        public void display(Activity activity) {
            ad.showInView(activity, builder);
        }

        /**
         * 展示前让广告回到可展示的状态
         */
        @Override
        public void prepare() {
            ad.resume();
        }

        /**
         * 展示超时：停下这条广告
         */
        @Override
        public void cancel() {
            ad.pause();
        }

        @Override
        public void destroy() {
            ad.destroy();
        }

        @Override
        public AdInfo3 getAdInfo() {
            return ad.getAdInfo();
        }

        /**
         * 加载到广告后才有数据
         */
        @Override
        public AdData getAdData() {
            return ad.getAdInfo() != null ? this : null;
        }

        @Override
        public int getPlatformId() {
            AdInfo3 info = ad.getAdInfo();
            AInfoAdSourceType type = info != null ? info.getSourceType() : null;
            return type != null ? type.getType() : AInfoAdSourceType.ERROR.getType();
        }

        @Override
        public double getPrice() {
            AdInfo3 info = ad.getAdInfo();
            return info != null ? info.getPrice() : 0;
        }
    }
}

package com.syvetor.syhsdk.router.a;

import android.view.ViewGroup;

import unnamed.BannerImageHelper;

/**
 * 原生广告大图区的渲染：把广告的图片或视频放进持有者的大图容器。
 */
public class AdvancedBannerRender extends BannerImageHelper {

    public AdvancedBannerRender(ViewGroup bannerContainer) {
        super(bannerContainer);
    }
}

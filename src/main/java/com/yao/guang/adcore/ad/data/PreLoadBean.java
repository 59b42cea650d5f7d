package com.yao.guang.adcore.ad.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告预加载配置：同时加载的广告位数与待预加载的广告位（AdPreLoader）。
 */
public class PreLoadBean {
    /** 同时加载的广告位数 */
    public int adLoadQueueSize;
    /** 待预加载的广告位 */
    public List<AdConfigBean> positionList = new ArrayList<>();

    public static class AdConfigBean {
        /** 广告位ID */
        public String adPosId;
        /** 虚拟广告位ID */
        public String vAdPosId;
    }
}

package com.yao.guang.adcore.ad.loader.config;

/**
 * 产品广告位ID到SDK广告位ID的映射，以 JSON 列表下发或放在 assets 中（AdConfigManager3）。
 */
public class AdProdID2PosAdIDBean {
    /** 产品广告位ID */
    public String productID;
    /** 对应的SDK广告位ID */
    public String positionId;
}

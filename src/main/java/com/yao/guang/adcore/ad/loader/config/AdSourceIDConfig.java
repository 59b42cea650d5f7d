package com.yao.guang.adcore.ad.loader.config;

import unnamed.StringDecoder;

/**
 * 一个广告平台的接入参数（平台名、应用ID/Key/Secret、竞价类型），以 JSON 列表缓存
 * （PositionConfigCache.loadAdSourceIdConfigs），按平台名大写作 key 查找（AdSourceRegistry2）。
 */
public class AdSourceIDConfig {
    public String platform;
    public String appId;
    public String appKey;
    public String appSecret;
    /** 竞价类型，未下发时为 null */
    public Integer bidType;

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + platform
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + appId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + appKey
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + appSecret
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidType;
    }
}

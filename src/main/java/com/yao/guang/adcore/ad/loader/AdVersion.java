package com.yao.guang.adcore.ad.loader;

import unnamed.StringDecoder;

/**
 * 各广告源适配器要求的最低版本（版本号与版本名），AdVersionRegistry 按广告源名称查它，
 * 与已加载适配器登记的版本比较（AdConfigManager4.checkVersion）。
 * 本构建的适配器与核心一同编译，不另设最低版本：版本号为 0。
 */
public enum AdVersion {
    CSJ, GDT, KuaiShou, MOBVISTA, BAIDU, Sigmob, Vloveplay, MUSTANG, CSJMediation, TopOn, Bingomobi, OPPO, VIVO, TANX, ZJ;

    private final int targetCode;
    private final String targetName;

    AdVersion() {
        this.targetCode = 0;
        this.targetName = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public int getTargetCode() {
        return targetCode;
    }

    public String getTargetName() {
        return targetName;
    }
}

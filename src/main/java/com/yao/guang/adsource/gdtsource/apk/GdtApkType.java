package com.yao.guang.adsource.gdtsource.apk;

/**
 * 广点通下载类广告的应用动作：安装已下载的安装包、打开已安装的应用、应用不存在。
 */
public final class GdtApkType {
    private GdtApkType() {
    }

    public enum Type {
        INSTALL, OPEN, NO_APP
    }
}

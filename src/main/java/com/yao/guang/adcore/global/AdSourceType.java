package com.yao.guang.adcore.global;

/**
 * 广告类型：加载者按它区分开屏、信息流、插屏、激励视频、全屏视频、横幅、通知栏；ERROR 为没有可用实现的占位加载者。
 */
public enum AdSourceType {
    SPLASH, FEED, INTERACTION, REWARD_VIDEO, FULL_VIDEO, BANNER, NOTIFICATION, ERROR, OTHER
}

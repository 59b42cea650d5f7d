package com.syvetor.basis.componentprovider.syh.bean;

/**
 * 广告的类型，业务方看到的那一份（SDK 内部的 AdSourceType 逐个对应到这里）。
 */
public enum AInfoAdSourceType {
    ERROR(-1),
    OTHER(0),
    REWARD_VIDEO(1),
    FULL_VIDEO(2),
    FEED(3),
    INTERACTION(4),
    SPLASH(5),
    BANNER(6),
    NOTIFICATION(7);

    private final int type;

    AInfoAdSourceType(int type) {
        this.type = type;
    }

    /**
     * 回报给网页等外部的类型码
     */
    public int getType() {
        return type;
    }
}

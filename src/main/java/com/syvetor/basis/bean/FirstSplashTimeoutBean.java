package com.syvetor.basis.bean;

/**
 * 后台按用户分组下发的首个开屏的超时时间（秒）。
 */
public class FirstSplashTimeoutBean {
    public Integer userGroup;
    public Integer timeout;
}

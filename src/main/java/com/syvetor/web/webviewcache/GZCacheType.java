package com.syvetor.web.webviewcache;

/**
 * 网页资源的缓存方式：按服务端的缓存头（NORMAL），或改写响应的缓存头强制缓存（GZ_REVIEW_FORCE）。
 */
public enum GZCacheType {
    NORMAL,
    GZ_REVIEW_FORCE
}

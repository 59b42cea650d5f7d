package com.yao.guang.content.base;

/**
 * The content source (content SDK) that served a feed item.
 */
public enum ContentType {
    BAIDU
}

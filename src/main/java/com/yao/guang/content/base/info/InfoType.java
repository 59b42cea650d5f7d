package com.yao.guang.content.base.info;

/**
 * What a content feed item is: an article, a video, or an ad placed among them.
 */
public enum InfoType {
    NEWS,
    VIDEO,
    AD
}

package com.yao.guang.pack.view.banner_render;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 大图区的图片样式：0 未指定，1 图片（视频）悬浮居中、按比例缩放，2 铺满大图区
 */
@IntDef({0, 1, 2})
@Retention(RetentionPolicy.SOURCE)
public @interface ImageStyle {
}

package com.yao.guang.pack.view.banner_render;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 大图区里视频的摆放：0 大图区的高度随视频的宽高比调整，1 视频在大图区里按比例缩放（竖视频按 16:9 的高度）
 */
@IntDef({0, 1})
@Retention(RetentionPolicy.SOURCE)
public @interface VideoMode {
}

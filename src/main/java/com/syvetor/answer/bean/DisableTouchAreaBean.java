package com.syvetor.answer.bean;

import androidx.annotation.Keep;

/**
 * 一块禁止触摸的区域（dp）：H5 通过 videoDisableTouchArea 传入，原生的选项框也以它回报自己的位置。
 */
@Keep
public class DisableTouchAreaBean {

    public int x;

    public int y;

    public int w;

    public int h;

}

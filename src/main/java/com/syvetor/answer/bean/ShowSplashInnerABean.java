package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class ShowSplashInnerABean {

    @JSONField(name = "position")
    public String position;

    @JSONField(name = "progressTimeMillis")
    public long progressTimeMillis;

    @JSONField(name = "title")
    public String title;

    @JSONField(name = "desc")
    public String desc;
}

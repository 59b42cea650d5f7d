package com.yao.guang.pack.bean;

/**
 * 隐私政策配置的一项（assets 中的 JSON 列表，PrivacyConfigLoader）：
 * 传入的分类 categoryIn 对应输出的分类 categoryOut 与其内容 content。
 */
public class PrivacyConfigBean {
    public String categoryIn;
    public String categoryOut;
    public String content;
}

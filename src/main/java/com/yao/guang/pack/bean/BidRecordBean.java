package com.yao.guang.pack.bean;

/**
 * 某个广告位上记下的一次竞价结果（按位置缓存一天，以 JSON 存进 MMKV）
 */
public class BidRecordBean {
    public String sessionId;
    public String sourceSessionId;
    public String sourceId;
    public String sourceType;
    public int pos;
    public double ecpm;
    public String sourceName;
    public boolean isShowed;
    public long requestTime;

    public BidRecordBean() {
    }

    public BidRecordBean(String sessionId, String sourceSessionId, String sourceId, String sourceType, int pos,
                         double ecpm, String sourceName, boolean isShowed, long requestTime) {
        this.sessionId = sessionId;
        this.sourceSessionId = sourceSessionId;
        this.sourceId = sourceId;
        this.sourceType = sourceType;
        this.pos = pos;
        this.ecpm = ecpm;
        this.sourceName = sourceName;
        this.isShowed = isShowed;
        this.requestTime = requestTime;
    }
}

package com.syvetor.basis.utils.date;

/**
 * 日期的格式（SimpleDateFormat 的模式），名字即格式。
 */
public enum DateStyle {
    YYYY_MM_DD("yyyy-MM-dd"),
    HH_MM_SS_MERGE("HHmmss");

    private final String value;

    DateStyle(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

package com.syvetor.basis.crashreport;

/**
 * 崩溃被捕获后如何告诉用户：不提示，或弹一条 Toast。
 */
public enum ReportingInteractionMode {
    SILENT,
    TOAST
}

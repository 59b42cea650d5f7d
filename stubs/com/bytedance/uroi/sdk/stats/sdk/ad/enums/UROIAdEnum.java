// Stand-in for the ByteDance UROI stats SDK's ad-network enum (com.bytedance.uroi, not published).
package com.bytedance.uroi.sdk.stats.sdk.ad.enums;

public class UROIAdEnum {
    private UROIAdEnum() {
    }

    public enum ADN {
        baidu, bytedance_pangle, gdt, other
    }
}

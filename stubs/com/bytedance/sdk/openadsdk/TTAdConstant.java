// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk, not served by Maven Central).
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    enum RitScenes {
        GAME_GIFT_BONUS
    }
}

package com.yao.guang.adcore.ad.data;

import java.util.List;

/**
 * 打底广告池配置：可用与不可用的打底广告池（BottomAdPoolCache），来自高价广告池配置
 * （HighEcpmPositionConfigBean）或单独以 JSON 下发（BottomAdPoolParser）。
 */
public class BottomAdPoolConfig {
    public List<SuccessPositionConfigItem> poolConfigs;
    public List<ErrorPositionConfigItem> errorPoolConfigs;

    public BottomAdPoolConfig() {
    }

    public BottomAdPoolConfig(List<SuccessPositionConfigItem> poolConfigs, List<ErrorPositionConfigItem> errorPoolConfigs) {
        this.poolConfigs = poolConfigs;
        this.errorPoolConfigs = errorPoolConfigs;
    }

    /**
     * 一个打底广告池：广告池自身的广告位配置。
     */
    public static class BottomAdPoolConfigItem extends PositionConfigBean {
        /** 广告池不可用的原因 */
        public String errorMsg;

        /**
         * 广告池是否可用
         */
        public boolean isSuccess() {
            return false;
        }
    }

    public static class SuccessPositionConfigItem extends BottomAdPoolConfigItem {
        /** 池中最少缓存广告数 */
        public int minCacheAdCount;

        @Override
        public boolean isSuccess() {
            return true;
        }
    }

    public static class ErrorPositionConfigItem extends BottomAdPoolConfigItem {
    }
}

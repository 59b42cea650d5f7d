package com.yao.guang.adcore.ad.data;

import java.util.List;

/**
 * 高价广告池配置：服务端以 JSON 下发，按广告池拉取并缓存高价广告（AdPoolManager），
 * 同时带上打底广告池的配置（BottomAdPoolCache）。
 */
public class HighEcpmPositionConfigBean {
    /** 可用的高价广告池 */
    public List<SuccessPositionConfigItem> poolConfigs;
    /** 不可用的高价广告池，带错误信息 */
    public List<ErrorPositionConfigItem> errorPoolConfigs;
    /** 可用的打底广告池 */
    public List<BottomAdPoolConfig.SuccessPositionConfigItem> bottomAdPoolConfigs;
    /** 不可用的打底广告池 */
    public List<BottomAdPoolConfig.ErrorPositionConfigItem> errorBottomAdPoolConfigs;

    /**
     * 一个高价广告池：广告池自身的广告位配置，加上池子的缓存与重试参数。
     */
    public static class HighEcpmPositionConfigItem extends PositionConfigBean {
        /** 竞价门槛ecpm */
        public Double bidLimitEcpm;
        /** 广告池不可用的原因 */
        public String errorMsg;
        /** 池中最少缓存广告数 */
        public int minCacheCount;
        /** 重试间隔的下限与上限 */
        public int minDuration;
        public int maxDuration;
        /** 重试间隔从下限增长到上限所用的步数 */
        public int stepCount;

        /**
         * 广告池是否可用
         */
        public boolean isSuccess() {
            return false;
        }
    }

    public static class SuccessPositionConfigItem extends HighEcpmPositionConfigItem {
        @Override
        public boolean isSuccess() {
            return true;
        }
    }

    public static class ErrorPositionConfigItem extends HighEcpmPositionConfigItem {
    }
}

/*
 * Turns protobuf-style ad configuration responses into the SDK's plain entity objects.
 * toPositionConfigBean handles one ad position's response and runs each rule entry, in both the
 * ordinary and the bid rule lists, through convertAdRuleConfig. toGlobalConfig handles the global
 * response and hands each nested message or repeated field to a private converter. Every converter
 * is static, keeps no state between calls and returns null for a null input; otherwise it builds
 * fresh target objects. Empty strings, zero numbers and empty lists are often skipped so the
 * target's own defaults stay in place. When AppBootstrap.isDebug() is true, the finished global
 * config is also logged on a background thread.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.data.pb.AdConfigProto;
import com.yao.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * GlobalConfig 对象转换类
 */
public class GlobalConfigConverter {

    /**
     * 转换并行配置
     *
     * @param pbWaterfallParallel proto并行配置
     * @return 返回实体并行配置
     */
    private static AdConfig5.WaterfallParallelConfig convertWaterfallParallel(GlobalConfigBeanPb.WaterfallParallel pbWaterfallParallel) {
        // 检查是否为空
        if (pbWaterfallParallel == null) {
            // A null message yields a null config, so toGlobalConfig then stores null in
            // waterfallParallelNum rather than an object of zero counts.
            return null;
        }
        // 创建并行配置
        AdConfig5.WaterfallParallelConfig waterfallParallel = new AdConfig5.WaterfallParallelConfig();
        // 转换穿山甲并行数
        waterfallParallel.csjParallelNum = pbWaterfallParallel.getCsjParallelNum();
        // 转换广点通并行数
        waterfallParallel.gdtParallelNum = pbWaterfallParallel.getGdtParallelNum();
        // 转换百度并行数
        waterfallParallel.baiduParallelNum = pbWaterfallParallel.getBaiduParallelNum();
        // 转换快手并行数
        waterfallParallel.ksParallelNum = pbWaterfallParallel.getKsParallelNum();
        // 转换其他平台并行数
        waterfallParallel.elsePlatformParallelNum = pbWaterfallParallel.getElsePlatformParallelNum();
        // 返回并行配置
        return waterfallParallel;
    }

    /**
     * 转换广告规则配置
     *
     * @param pbRuleConfig proto广告规则配置
     * @return 返回实体广告规则配置
     */
    private static PositionConfigBean.PositionConfigItem convertAdRuleConfig(AdConfigProto.AdConfigResp.AdRuleConfig pbRuleConfig) {
        // 检查是否为空
        if (pbRuleConfig == null) {
            // A null rule gives null, and toPositionConfigBean adds that null to its list as it
            // is, so list consumers may see null items.
            return null;
        }
        // 创建实体广告规则配置
        PositionConfigBean.PositionConfigItem ruleConfig = new PositionConfigBean.PositionConfigItem();

        // Empty or null strings are skipped so the item keeps whatever default its constructor
        // set; the same pattern guards adName, adPlatform and adTypeName.
        if (!TextUtils.isEmpty(pbRuleConfig.getAdId())) {
            ruleConfig.setAdId(pbRuleConfig.getAdId());
        }
        if (!TextUtils.isEmpty(pbRuleConfig.getAdName())) {
            ruleConfig.setAdName(pbRuleConfig.getAdName());
        }
        if (!TextUtils.isEmpty(pbRuleConfig.getAdPlatform())) {
            ruleConfig.setAdPlatform(pbRuleConfig.getAdPlatform());
        }
        // A style of 0 counts as unset and leaves the item's default style; any other value, for
        // example 3, is copied.
        if (pbRuleConfig.getAdStyle() != 0) {
            ruleConfig.setAdStyle(pbRuleConfig.getAdStyle());
        }
        // Unlike adStyle, adType has no zero guard, so a 0 here overwrites the item's default.
        ruleConfig.setAdType(pbRuleConfig.getAdType());
        if (!TextUtils.isEmpty(pbRuleConfig.getAdTypeName())) {
            ruleConfig.setAdTypeName(pbRuleConfig.getAdTypeName());
        }

        // From here on every field is copied without a check, so zero or empty proto values
        // replace the item's defaults.
        ruleConfig.setOpenShare(pbRuleConfig.getOpenShare());
        // The names differ between the two models: the proto's outSort becomes priorityS, and
        // further down inSort becomes weightL and ecpm becomes thirdEcpm. Keep these pairings when
        // adding fields.
        ruleConfig.setPriorityS(pbRuleConfig.getOutSort());
        ruleConfig.setProperty(pbRuleConfig.getProperty());
        ruleConfig.setRevealEcpm(pbRuleConfig.getRevealEcpm());
        ruleConfig.setShakeStatus(pbRuleConfig.getShakeStatus());
        ruleConfig.setThirdEcpm(pbRuleConfig.getEcpm());
        ruleConfig.setUseIcon(pbRuleConfig.getUseIcon());
        ruleConfig.setWeightL(pbRuleConfig.getInSort());

        // The item is new on each call, so two entries with equal content still produce two
        // separate objects.
        return ruleConfig;
    }

    /**
     * 转换PositionConfigResp
     *
     * @param pbPositionConfigResp proto配置响应
     * @return 返回实体配置响应
     */
    public static PositionConfigBean toPositionConfigBean(AdConfigProto.AdConfigResp pbPositionConfigResp) {
        // Callers must handle null, because a null response gives a null bean rather than an empty
        // one.
        if (pbPositionConfigResp == null) {
            return null;
        }

        // The bean starts from its own defaults; the optional fields below are set only when the
        // proto carries a non-empty value.
        PositionConfigBean positionConfigBean = new PositionConfigBean();

        // With no rule configs, setAdConfig is never called, so the bean keeps its default list,
        // which may differ from an empty one.
        if (pbPositionConfigResp.getConfigsList() != null && !pbPositionConfigResp.getConfigsList().isEmpty()) {
            ArrayList<PositionConfigBean.PositionConfigItem> configs = new ArrayList<>();
            for (AdConfigProto.AdConfigResp.AdRuleConfig pbRuleConfig : pbPositionConfigResp.getConfigsList()) {
                // Items keep the response order, and that order is what priority logic downstream
                // receives.
                PositionConfigBean.PositionConfigItem ruleConfig = convertAdRuleConfig(pbRuleConfig);
                configs.add(ruleConfig);
            }
            positionConfigBean.setAdConfig(configs);
        }

        // The position type is copied without a check, so a proto 0 is written through.
        positionConfigBean.setAdPositionType(pbPositionConfigResp.getAdPositionType()); //广告位类型
        if (!TextUtils.isEmpty(pbPositionConfigResp.getAdPositionTypeName())) {
            positionConfigBean.setAdPositionTypeName(pbPositionConfigResp.getAdPositionTypeName()); //广告位类型名称
        }

        if (!TextUtils.isEmpty(pbPositionConfigResp.getAdPosName())) {
            positionConfigBean.setAdPosName(pbPositionConfigResp.getAdPosName()); //广告位名称
        }

        // crowdId feeds two bean fields, audienceId here and crowdId again further down; both skip
        // an empty value.
        if (!TextUtils.isEmpty(pbPositionConfigResp.getCrowdId())) {
            positionConfigBean.setAudienceId(pbPositionConfigResp.getCrowdId()); //客群ID
        }

        // Bid rules go through the same item converter as the ordinary rules, so field mapping
        // changes in convertAdRuleConfig affect both lists.
        if (pbPositionConfigResp.getBidConfigsList() != null && !pbPositionConfigResp.getBidConfigsList().isEmpty()) {
            ArrayList<PositionConfigBean.PositionConfigItem> bidConfigs = new ArrayList<>();
            for (AdConfigProto.AdConfigResp.AdRuleConfig pbRuleConfig : pbPositionConfigResp.getBidConfigsList()) {
                PositionConfigBean.PositionConfigItem ruleConfig = convertAdRuleConfig(pbRuleConfig);
                bidConfigs.add(ruleConfig);
            }
            positionConfigBean.setBidConfigs(bidConfigs);
        }

        // The proto's cacheAfterShow maps to cacheEmptyAutoPush and priceRatioStatus maps to
        // cacheNotEmptyAutoBidding; the names differ, so match them by these lines.
        positionConfigBean.setCacheEmptyAutoPush(pbPositionConfigResp.getCacheAfterShow()); //展示后，缓存为空是否自动竞价
        positionConfigBean.setCacheNotEmptyAutoBidding(pbPositionConfigResp.getPriceRatioStatus()); //缓存不为空时是否自动竞价
        if (!TextUtils.isEmpty(pbPositionConfigResp.getCpAdPosId())) {
            positionConfigBean.setCpAdPosId(pbPositionConfigResp.getCpAdPosId());//CP广告位ID
        }
        // This writes the same crowdId that already went into audienceId above, so both fields
        // hold one value.
        if (!TextUtils.isEmpty(pbPositionConfigResp.getCrowdId())) {
            positionConfigBean.setCrowdId(pbPositionConfigResp.getCrowdId());//T客群ID
        }
        // The supportCacheStatus and highStatus flags are copied as they are, with no default
        // kept.
        positionConfigBean.setEnableCache(pbPositionConfigResp.getSupportCacheStatus()); //广告位是否开启缓存
        positionConfigBean.setEnableCacheHighEcpmAdPool(pbPositionConfigResp.getHighStatus());
        // The (int) cast narrows the proto's interval value before it is stored.
        positionConfigBean.setIntervalTime((int) pbPositionConfigResp.getIntervalTime()); //请求广告间隔时间
        // Each limit list is copied into a new ArrayList, so the bean holds its own list object
        // rather than the proto's.
        if (pbPositionConfigResp.getLimitAdIdList() != null && !pbPositionConfigResp.getLimitAdIdList().isEmpty()) {
            positionConfigBean.setLimitAdId(new ArrayList<>(pbPositionConfigResp.getLimitAdIdList())); // 不展示的广告id集合
        }
        if (pbPositionConfigResp.getLimitPlatformList() != null && !pbPositionConfigResp.getLimitPlatformList().isEmpty()) {
            positionConfigBean.setLimitPlatform(new ArrayList<>(pbPositionConfigResp.getLimitPlatformList())); //不展示的平台集合
        }
        if (!TextUtils.isEmpty(pbPositionConfigResp.getLimitStg())) {
            positionConfigBean.setLimitStg(pbPositionConfigResp.getLimitStg());
        }
        // A module id of 0 means none and leaves the bean's default; for example 1024 is stored as
        // the string "1024".
        if (pbPositionConfigResp.getModuleId() != 0) {
            positionConfigBean.setModuleId(String.valueOf(pbPositionConfigResp.getModuleId()));//模块id
        }
        if (!TextUtils.isEmpty(pbPositionConfigResp.getModuleName())) {
            positionConfigBean.setModuleName(pbPositionConfigResp.getModuleName());//模块名称
        }
        // Muted and usePreStg are copied without checks, so a false in the proto always overrides
        // the bean default.
        positionConfigBean.setMuted(pbPositionConfigResp.getMuted()); //是否静音
        if (!TextUtils.isEmpty(pbPositionConfigResp.getStgId())) {
            positionConfigBean.setStgId(pbPositionConfigResp.getStgId());//T端广告策略ID
        }
        if (!TextUtils.isEmpty(pbPositionConfigResp.getStgName())) {
            positionConfigBean.setStgName(pbPositionConfigResp.getStgName());//T端策略广告名称
        }
        positionConfigBean.setUsePreStg(pbPositionConfigResp.getUsePreStg()); //是否走预设策略
        if (!TextUtils.isEmpty(pbPositionConfigResp.getVrAdPosId())) {
            positionConfigBean.setVAdPosId(pbPositionConfigResp.getVrAdPosId());//虚拟广告位ID
        }
        if (!TextUtils.isEmpty(pbPositionConfigResp.getVrAdPosName())) {
            positionConfigBean.setVadPosName(pbPositionConfigResp.getVrAdPosName());//虚拟广告位名称
        }

        // algStrategy, predictId, the bid ecpm limit, the strategy ids, the ip and the bid
        // strategy type are all copied without empty checks.
        positionConfigBean.setAlgStrategy(pbPositionConfigResp.getAlgStrategy());

        // The predicted eCPM entries are copied into a new HashMap only when at least one exists;
        // otherwise the bean keeps its default map.
        if (pbPositionConfigResp.getPredictEcpmMapMap() != null && pbPositionConfigResp.getPredictEcpmMapCount() > 0) {
            positionConfigBean.setPredictEcpmMap(new HashMap<>(pbPositionConfigResp.getPredictEcpmMapMap()));
        }
        positionConfigBean.setPredictId(pbPositionConfigResp.getPredictId());
        // The fill target is clamped to at least 1: a proto value of 0 or -2 becomes 1, while 4
        // stays 4.
        positionConfigBean.setFillAdTargetNum(Math.max(1, pbPositionConfigResp.getFillAdTargetNum()));
        positionConfigBean.setBidEcpmLimit(pbPositionConfigResp.getBidShowTargetEcpm());
        // strategyAudienceType feeds autoStrategyType, and realTimeBidType further down feeds
        // bidStrategyType.
        positionConfigBean.setAutoStrategyType(pbPositionConfigResp.getStrategyAudienceType());
        positionConfigBean.setAutoStrategyId(pbPositionConfigResp.getAutoStrategyId());
        positionConfigBean.setIp(pbPositionConfigResp.getIp());
        positionConfigBean.setBidStrategyType(pbPositionConfigResp.getRealTimeBidType()); //竞价策略类型

        // The bean comes back fully built; nothing here caches it or changes it later.
        return positionConfigBean;
    }


    /**
     * 转换展示限制配置
     *
     * @param pbImpressionLimits proto展示限制配置列表
     * @return 返回实体展示限制配置列表
     */
    private static List<AdConfig5.ImpressionLimit> convertImpressionLimits(List<GlobalConfigBeanPb.ImpressionLimitVO> pbImpressionLimits) {
        // 检查是否为空
        if (pbImpressionLimits == null) {
            // A null list gives null, while an empty list gives an empty ArrayList, so callers can
            // tell an absent field from an empty one.
            return null;
        }
        // 创建实体展示限制配置列表
        List<AdConfig5.ImpressionLimit> impressionLimits = new ArrayList<>();
        // 遍历proto展示限制配置列表
        for (GlobalConfigBeanPb.ImpressionLimitVO pbImpressionLimit : pbImpressionLimits) {
            // 创建展示限制配置
            AdConfig5.ImpressionLimit impressionLimit = new AdConfig5.ImpressionLimit();
            // 转换广告位类型
            impressionLimit.adPositionType = pbImpressionLimit.getAdPositionType();
            // 转换平台限制
            impressionLimit.platformLimits = convertPlatformLimits(pbImpressionLimit.getPlatformLimitsList());
            // 添加展示限制配置
            impressionLimits.add(impressionLimit);
        }
        // 返回展示限制配置列表
        return impressionLimits;
    }

    /**
     * 转换风险展示配置
     *
     * @param pbRiskShow proto风险展示配置
     * @return 返回实体风险展示配置
     */
    private static AdConfig5.RiskEcpmConfig convertRiskShow(GlobalConfigBeanPb.RiskShowVo pbRiskShow) {
        // 检查是否为空
        if (pbRiskShow == null) {
            // Only riskEcpm is carried over; the wrapper is null when the proto message reference
            // is null.
            return null;
        }
        // 创建实体风险展示配置
        AdConfig5.RiskEcpmConfig riskShow = new AdConfig5.RiskEcpmConfig();
        // 转换风险ecpm
        riskShow.riskEcpm = pbRiskShow.getRiskEcpm();
        // 返回风险展示配置
        return riskShow;
    }


    /**
     * 转换GlobalConfig
     *
     * @param pbGlobalConfig proto全局配置
     * @return 返回实体全局配置
     */
    public static AdConfig5 toGlobalConfig(GlobalConfigBeanPb.Resp pbGlobalConfig) {

        // 检查是否为空
        if (pbGlobalConfig == null) {
            // A null response yields null; otherwise each field below is filled from the proto,
            // and nested parts go through the private converters.
            return null;
        }

        // 创建全局配置
        AdConfig5 config = new AdConfig5();

        // 转换应用来源配置
        config.appSourceConfig = pbGlobalConfig.getAppSourceConfig();
        // 转换userMustang
        config.isUserMustang = pbGlobalConfig.getUserMustang();
        // 转换项目id
        config.projectId = pbGlobalConfig.getProjectId();
        // 转换wiPrice
        config.wiPrice = String.valueOf(pbGlobalConfig.getWiPrice());
        // 转换faPrice
        config.faPrice = String.valueOf(pbGlobalConfig.getFaPrice());
        // 转换数据上传率
        config.uploadRate = pbGlobalConfig.getUploadRate();
        // 转换需要上传位置列表
        config.uploadMissPositions = pbGlobalConfig.getUploadMissPositionList();
        // 转换关闭位置列表
        config.closePositionList = pbGlobalConfig.getClosePositionListList();
        // 转换过滤事件列表
        config.filterEventList = pbGlobalConfig.getFilterEventListList();
        // 转换竞价缓存时间
        config.bidCacheTime = pbGlobalConfig.getBidCacheTime();
        // 转换广告位类型配置
        config.positionAdTypeConfigs = convertPositionAdTypeConfigs(pbGlobalConfig.getPositionAdTypeConfigsList());
        // 转换展示限制配置
        config.impressionLimits = convertImpressionLimits(pbGlobalConfig.getImpressionLimitsList());
        // 转换广告位请求频率配置
        config.adReqFreqConfig = convertAdReqFreqConfig(pbGlobalConfig.getAdReqFreqConfigDto());

        // Base and high pool lists share one converter, so each gets its own new list of
        // PoolConfig objects that maps adType, poolId and positionIds.
        config.basePoolConfigs = convertPoolConfigs(pbGlobalConfig.getBasePoolConfigListList());

        // This list is converted separately from the base pools, so the two never share PoolConfig
        // instances.
        config.highPoolConfigs = convertPoolConfigs(pbGlobalConfig.getHighPoolConfigListList());

        // 转换ip
        config.ip = pbGlobalConfig.getIp();
        // 转换快手媒体id
        config.ksMediaId = pbGlobalConfig.getKsMediaId();

        // The risk eCPM wrapper is null only when the getter hands back a null reference.
        config.riskShowEcpm = convertRiskShow(pbGlobalConfig.getRiskShowEcpm());

        config.waterfallDropNum = pbGlobalConfig.getWaterfallDropNum();

        config.waterfallParallelNum = convertWaterfallParallel(pbGlobalConfig.getWaterfallParallelNum());

        // bidCacheLimit and presetStrategyTimeout are copied as they are, with no bounds or
        // default applied.
        config.bidCacheLimit = pbGlobalConfig.getBidCacheLimit();
        config.presetStrategyTimeout = pbGlobalConfig.getPresetStrategyTimeout();

        // 转换瀑布流下降数量
        config.waterfallDropNum = pbGlobalConfig.getWaterfallDropNum();
        // 转换平行数
        config.waterfallParallelNum = convertWaterfallParallel(pbGlobalConfig.getWaterfallParallelNum());

        // 调试模式下异步输出转换后的配置
        if (AppBootstrap.isDebug()) {
            // Logging runs off the calling thread and captures the same config that is returned,
            // so the JSON reflects the object at the moment the task runs, after any caller
            // changes made in between.
            BackgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // The tag and message prefix come from StringDecoder.decode, and fastjson
                    // appends the whole config as JSON; debugChunked receives the full text
                    // however long it is.
                    LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(config));
                }
            });
        }
        // 返回配置
        return config;
    }


    /**
     * A null DTO gives null. The fill audience is always copied into a new ArrayList, and
     * shareEcpm and each recycle field's ecpm are widened to double.
     */
    private static AdConfig5.AdReqFreqConfig convertAdReqFreqConfig(GlobalConfigBeanPb.AdReqFreqConfigDto adReqFreqConfigP) {
        if (adReqFreqConfigP == null) {
            return null;
        }
        // A fresh object is built for each call; fields not set below keep the AdReqFreqConfig
        // defaults.
        AdConfig5.AdReqFreqConfig adReqFreqConfig = new AdConfig5.AdReqFreqConfig();

        // 转换填充跳过率
        adReqFreqConfig.fillSkipRate = adReqFreqConfigP.getFillSkipRate();
        // 转换填充听众列表
        adReqFreqConfig.fillAudience = new ArrayList<>(adReqFreqConfigP.getFillAudienceList());
        // 转换频率时间
        adReqFreqConfig.freqTime = adReqFreqConfigP.getFreqTime();
        // 转换频率广告id上限
        adReqFreqConfig.freqAdIdCeil = adReqFreqConfigP.getFreqAdIdCeil();
        // 转换分享ecpm
        adReqFreqConfig.shareEcpm = (double) adReqFreqConfigP.getShareEcpm();
        // 转换分享状态
        adReqFreqConfig.shareStatus = adReqFreqConfigP.getShareStatus();
        // 转换合并状态
        adReqFreqConfig.mergeStatus = adReqFreqConfigP.getMergeStatus();
        // 转换未展示回收状态
        adReqFreqConfig.firstUnshowRecycleStatus = adReqFreqConfigP.getFirstUnshowRecycleStatus();
        // 转换高价未展示回收字段
        adReqFreqConfig.highPriceUnShowRecycleFields = convertHighPriceRecycleFields(adReqFreqConfigP.getHighPriceUnShowRecycleFieldsList());
        // 转换高价缓存时间
        adReqFreqConfig.highPriceCacheTime = adReqFreqConfigP.getHighPriceCacheTime();
        // 转换高价后端通知
        adReqFreqConfig.highPriceBackendNotify = adReqFreqConfigP.getHighPriceBackendNotify();
        // 转换高价未展示回收状态
        adReqFreqConfig.highPriceUnshowRecycleStatus = adReqFreqConfigP.getHighPriceUnshowRecycleStatus();
        // 转换竞价缓存状态
        adReqFreqConfig.bidCacheStatus = adReqFreqConfigP.getBidCacheStatus();
        // The unused shared-pool list is set only when it has at least one entry; with zero
        // entries the field keeps its default rather than taking an empty list.
        if (adReqFreqConfigP.getUnusedSharePoolPositionListCount() > 0) {
            adReqFreqConfig.unusedSharePoolPositionList = new ArrayList<>(adReqFreqConfigP.getUnusedSharePoolPositionListList());
        }
        // clientBid is copied without a check.
        adReqFreqConfig.clientBid = adReqFreqConfigP.getClientBid();
        return adReqFreqConfig;
    }


    /**
     * Each entry starts from AdPositionTypeConfig.createDefault(), so expire and over times fall
     * back to those defaults unless the proto gives a positive value.
     */
    private static List<AdConfig5.AdPositionTypeConfig> convertPositionAdTypeConfigs(List<GlobalConfigBeanPb.PositionAdTypeConfig> pPositionAdTypeConfigs) {
        // 检查是否为空
        if (pPositionAdTypeConfigs == null) {
            return null;
        }
        // 创建实体广告位类型配置列表
        List<AdConfig5.AdPositionTypeConfig> positionAdTypeConfigs = new ArrayList<>();
        // 遍历proto广告位类型配置列表
        for (GlobalConfigBeanPb.PositionAdTypeConfig pPositionAdTypeConfig : pPositionAdTypeConfigs) {
            // 创建广告位类型配置
            AdConfig5.AdPositionTypeConfig positionAdTypeConfig = AdConfig5.AdPositionTypeConfig.createDefault();
            // adType arrives as a string and is parsed: "5" becomes 5, but "" or "abc" raises
            // NumberFormatException. That is rethrown unchecked and aborts the whole
            // toGlobalConfig call, so no partial config is returned.
            try {
                // 转换广告位类型
                positionAdTypeConfig.adType = Integer.parseInt(pPositionAdTypeConfig.getAdType());
            } catch (NumberFormatException e) {
                // 如果转换失败，抛出异常
                throw new RuntimeException(e);
            }
            // 如果过期时间大于0，则设置过期时间
            if (pPositionAdTypeConfig.getExpireTime() > 0) {
                // Only positive values override; an expireTime of 0 or -1 keeps the default, while
                // 600 replaces it.
                positionAdTypeConfig.expireTime = pPositionAdTypeConfig.getExpireTime();
            }
            // 如果超时时间大于0，则设置超时时间
            if (pPositionAdTypeConfig.getOverTime() > 0) {
                // The same rule holds for overTime: zero or negative keeps the default from
                // createDefault().
                positionAdTypeConfig.overTime = pPositionAdTypeConfig.getOverTime();
            }
            // 添加广告位类型配置
            positionAdTypeConfigs.add(positionAdTypeConfig);
        }
        // 返回广告位类型配置列表
        return positionAdTypeConfigs;
    }


    /**
     * Each field becomes a PositionEcpm holding its position type and its ecpm widened to double;
     * a null list gives null and an empty list gives an empty one.
     */
    private static List<AdConfig5.PositionEcpm> convertHighPriceRecycleFields(List<GlobalConfigBeanPb.HighPriceUnShowRecycleField> pHighPriceUnShowRecycleFields) {
        // 检查输入是否为空
        if (pHighPriceUnShowRecycleFields == null) {
            return null;
        }
        // 创建一个列表来存储转换后的对象
        List<AdConfig5.PositionEcpm> highPriceUnShowRecycleFields = new ArrayList<>();
        // 遍历输入列表
        for (GlobalConfigBeanPb.HighPriceUnShowRecycleField pHighPriceUnShowRecycleField : pHighPriceUnShowRecycleFields) {
            // 创建一个新的对象来存储转换后的数据
            AdConfig5.PositionEcpm highPriceUnShowRecycleField = new AdConfig5.PositionEcpm();
            // 转换ecpm
            highPriceUnShowRecycleField.ecpm = (double) pHighPriceUnShowRecycleField.getEcpm();
            // 转换位置类型
            highPriceUnShowRecycleField.positionType = pHighPriceUnShowRecycleField.getPositionType();
            // 将转换后的对象添加到列表中
            highPriceUnShowRecycleFields.add(highPriceUnShowRecycleField);
        }
        // 返回转换后的列表
        return highPriceUnShowRecycleFields;
    }


    /**
     * convertImpressionLimits calls this once per impression limit, so each limit gets its own
     * list of BiddingLimit objects.
     */
    private static List<AdConfig5.BiddingLimit> convertPlatformLimits(List<GlobalConfigBeanPb.PlatformLimitVO> platformLimits) {
        // 检查是否为空
        if (platformLimits == null) {
            return null;
        }
        // 创建实体平台限制列表
        List<AdConfig5.BiddingLimit> platformLimitList = new ArrayList<>();
        // 遍历proto平台限制列表
        for (GlobalConfigBeanPb.PlatformLimitVO platformLimit : platformLimits) {
            // 创建平台限制
            AdConfig5.BiddingLimit platformLimit1 = new AdConfig5.BiddingLimit();
            // The bidding flag, platform and time are copied field by field with no checks, so
            // zero or empty values pass through unchanged.
            platformLimit1.limitedBidding = platformLimit.getLimitedBidding();
            platformLimit1.limitedPlatform = platformLimit.getLimitedPlatform();
            platformLimit1.limitedTime = platformLimit.getLimitedTime();
            platformLimitList.add(platformLimit1);
        }
        // 返回平台限制列表
        return platformLimitList;

    }


    /**
     * Despite the parameter's name, toGlobalConfig passes both the base and the high pool lists
     * here; the result keeps the input order.
     */
    private static List<AdConfig5.PoolConfig> convertPoolConfigs(List<GlobalConfigBeanPb.PoolConfig> pLowPoolConfigListList) {
        // 检查是否为空
        if (pLowPoolConfigListList == null) {
            return null;
        }
        // 创建实体池配置列表
        List<AdConfig5.PoolConfig> poolConfigs = new ArrayList<>();
        // 遍历proto池配置列表
        for (GlobalConfigBeanPb.PoolConfig pPoolConfig : pLowPoolConfigListList) {
            // 创建池配置
            AdConfig5.PoolConfig poolConfig = new AdConfig5.PoolConfig();
            // 转换广告类型
            poolConfig.adType = pPoolConfig.getAdType();
            // 转换池id
            poolConfig.poolId = pPoolConfig.getPoolId();
            // 转换位置id列表
            poolConfig.positionIds = pPoolConfig.getPositionIdList();
            // 将池配置添加到列表中
            poolConfigs.add(poolConfig);
        }
        // 返回池配置列表
        return poolConfigs;
    }


}

package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionConfig extends AdConfigBase {
    public static final int TYPE_BANNER = 1;
    public static final int TYPE_NATIVE = 4;
    public static final int ORIENTATION_PORTRAIT = 1;
    public static final int ORIENTATION_LANDSCAPE = 2;
    public static final int STATUS_SHOWN = 3;
    public static final int TYPE_SPLASH = 3;
    public static final int ORIENTATION_AUTO = 0;
    public static final int MODE_BIDDING = 2;
    public static final int TYPE_INTERSTITIAL = 2;
    public static final int STATUS_LOADED = 2;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_CLOSED = 4;
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_ERROR = -1;
    public static final int MODE_MIXED = 4;
    public static final String DEFAULT_VALUE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_SECONDARY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_PRIMARY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private String requestId;
    private String privacyUrl;
    private int loadCount;
    private String downloadUrl;
    private Long expireTime;
    private int retryCount;
    private boolean enabled;
    private String appName;
    private List<String> clickTrackers;
    private Double bidPrice;
    private String iconUrl;
    private int adType;
    private JSONObject extras;
    private String appVersion;
    private long loadTimeout;
    private int width;
    private String developerName;
    private String deepLink;
    private String slotId;
    private String placementName;
    private Boolean autoPlay;
    private boolean downloadable;
    private int priority;
    private String adId;
    private String title;
    private String description;
    private String imageUrl;
    private String videoUrl;
    private String appId;
    private List<String> showTrackers;
    private long cacheDuration;
    private String landingUrl;
    private String creativeId;
    private String buttonText;
    private String sdkVersion;
    private boolean bidding;
    private int height;
    private String channel;
    private String appKey;
    private String templateId;
    private String platform;
    private String brandName;
    private boolean muted;
    private String groupId;
    private int layer;
    private long showInterval;
    private String packageName;
    private String permissionUrl;
    private String adSource;
    private String coverUrl;
    private boolean preload;
    private long createTime;
    private int showCount;
    private String reportUrl;
    private double ecpm;
    private String clickUrl;
    private int maxShowCount;
    private long videoDuration;
    private String extraData;
    private String unitId;
    private String currency;
    private int requestCount;
    private String appDescription;
    private boolean closeable;
    private String trackingUrl;
    private String appIconUrl;
    private Boolean rewarded;
    private String rewardName;
    private int rewardAmount;
    private Boolean testMode;
    private String strategyId;
    private long updateTime;
    private int orientation;
    private int skipDelay;
    private long startTime;
    private String networkName;
    private String format;
    private String adName;
    private String bidToken;
    @Deprecated
    private String legacyId;
    private String configVersion;
    private double floorPrice;
    private String tag;
    private long endTime = -1L;
    private double scale = -1.0;
    private double aspectRatio = -1.0;
    private double maxPrice = -1.0;
    private double winPrice = -1.0;
    private int errorCode = 0;
    private int status = -1;
    private boolean debug = AppEnv.isDebug();

    @Override
    public String toString() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(getAdId())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getAdType())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getAdName())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getAdSource())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getStatusIdle())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getStatusLoading())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getEcpm())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getFloorPrice())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getTypeBanner())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getPlacementName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getPriority())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getExpireTime())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(isEnabled())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getAppKey())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getAppId())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(isBidding())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getSdkVersion())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getRequestCount())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getPlatform())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getUnitId())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getTypeNative())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getSlotId())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getModeMixed())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getMaxPrice())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getTestMode())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getStatusError())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getOrientationAuto())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getFormat())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getChannel())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getOrientationLandscape())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getStatusClosed())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getOrientationPortrait())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getExtras())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getTemplateId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(isMuted())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getLegacyId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(isPreload())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getGroupId())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getEndTime())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getOrientation())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getConfigVersion())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getDescription())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(getTitle())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getButtonText())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getLoadTimeout())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getRequestId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(getCacheDuration())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getErrorCode())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getCreativeId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getStatusShown())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getTypeInterstitial())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getShowTrackers())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getClickTrackers())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getTag())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getModeBidding())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getKeySecondary())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getDefaultValue())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getKeyPrimary())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getTypeSplash())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getLoadCount())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(getStatusLoaded())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(getAutoPlay())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getCurrency())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getCreateTime())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getWinPrice())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getBrandName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getNetworkName())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getClickUrl())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getBidToken())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(isDebug())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getTrackingUrl())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getShowInterval())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(getLandingUrl())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getIconUrl())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getStartTime())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getStatus())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getShowCount())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getVideoUrl())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getCoverUrl())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getBidPrice())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(isCloseable())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getHeight())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getWidth())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getPackageName())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getImageUrl())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getAspectRatio())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getVideoDuration())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(isDownloadable())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getDeepLink())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getStrategyId())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getDeveloperName())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getDownloadUrl())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getUpdateTime())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getRewardName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getAppVersion())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getAppName())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getAppIconUrl())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getRewardAmount())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getReportUrl())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getRetryCount())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getRewarded())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getLayer())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getMaxShowCount())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getAppDescription())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getPrivacyUrl())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getPermissionUrl())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getExtraData())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getSkipDelay())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getScale())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString();
        // Report when building the description took unusually long
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602238L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }
}

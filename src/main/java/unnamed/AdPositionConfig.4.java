package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionConfig extends AdConfigBase {

    public static final String DEFAULT_VALUE = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final int MODE_ONE = 1;

    public static final int LEVEL_TWO = 2;

    public static final int LevelZero = 0;

    public static final int MODE_TWO = 2;

    public static final String KEY_SECONDARY = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final int KindTwo = 2;

    public static final String DEFAULT_TEXT = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final int CodeTwo = 2;

    public static final int ORDER_ASC = 1;

    public static final int MODE_THREE = 3;

    public static final int MODE_ALPHA = 1;

    public static final int ORDER_DESC = 4;

    public static final int LEVEL_MAX = 3;

    public static final int CodeZero = 0;

    public static final int NO_VALUE = -1;

    public static final int CodeFourB = 4;

    public static final int MODE_FOUR = 4;
    private String creatorName;
    private String crowdName;
    private int bufferSize;
    private String body;
    private Long lastShownAt;
    private int depth;
    private boolean preload;
    private String accountNumber;
    private List<String> aliases;
    private Double bidPrice;
    private String category2;
    private int loadCount;
    private JSONObject extras;
    private String configLabel;
    private long anchorMillis;
    private int retryCount3;
    private String category;
    private String footer;
    private String displayTitle;
    private String coverImage;
    private Boolean visible;
    private boolean autoRefresh;
    private int showCount;
    private String subtitle;
    private String summary;
    private String caption;
    private String iconUrl;
    private String imageUrl;
    private String videoUrl;
    private String authorName2;
    private List<String> tagList;
    private long updatedAt;
    private String clickUrl;
    private String deepLink;
    private String appName;
    private String slotId;
    private boolean muted;
    private int clickCount;
    private String adUnitId;
    private String placementId;
    private String channel;
    private String platform;
    private int requestCount;
    private long expireMillis;
    private String sdkVersion;
    private String osVersion;
    private String language;
    private String country;
    private long createdAt;
    private int maxShowCount;
    private String requestId;
    private double ecpm;
    private String traceId;
    private int adType;
    private long intervalMillis;
    private String userId;
    private String groupName;
    private String typeName;
    private int width;
    private String extraInfo;
    private boolean closable;
    private String appVersion;
    private String remark;
    private Boolean archived2;
    private String iconText;
    private int height;
    private Boolean skippable;
    private String buttonText;
    private long cacheMillis;
    private int orientation;
    private int sortOrder;
    private long loadTimeoutMillis;
    private String landingUrl;
    private String scheme;
    private String bundleId;
    private String networkName;
    private String configName;
    private double ratio2;
    private String displayName;
    private long timeoutMillis = -1L;
    private double priceFloor = NO_VALUE;
    private double minPrice = -1.0;
    private double maxPrice = -1.0;
    private double bidRatio = -1.0;
    private int failCount = 0;
    private int lastIndex = -1;
    private boolean enabled2 = FeatureSwitch.isOn();

    @Override
    public int hashCode() {
        long startTime = System.currentTimeMillis();
        final int PRIME = 59;
        int result = super.hashCode();
        result = result * PRIME + this.getPosition();
        final long $displayTimeout = this.getDuration2();
        result = result * PRIME + (int) ($displayTimeout ^ ($displayTimeout >>> 32));
        result = result * PRIME + this.getAdCount();
        result = result * PRIME + this.getRetryCount();
        result = result * PRIME + this.getMaxRetries();
        result = result * PRIME + this.getLimit2();
        result = result * PRIME + this.getAttempts();
        final long $ratio3 = Double.doubleToLongBits(this.getRatio3());
        result = result * PRIME + (int) ($ratio3 ^ ($ratio3 >>> 32));
        final long $ratio = Double.doubleToLongBits(this.getRatio());
        result = result * PRIME + (int) ($ratio ^ ($ratio >>> 32));
        final long $duration = this.getDuration();
        result = result * PRIME + (int) ($duration ^ ($duration >>> 32));
        final long $lastUpdate = this.getLastUpdate();
        result = result * PRIME + (int) ($lastUpdate ^ ($lastUpdate >>> 32));
        final long $createdAt = this.getCreatedAt();
        result = result * PRIME + (int) ($createdAt ^ ($createdAt >>> 32));
        final long $durationMillis = this.getDurationMillis();
        result = result * PRIME + (int) ($durationMillis ^ ($durationMillis >>> 32));
        final long $deadline = this.getDeadline();
        result = result * PRIME + (int) ($deadline ^ ($deadline >>> 32));
        final long $startUptime = this.getStartUptime();
        result = result * PRIME + (int) ($startUptime ^ ($startUptime >>> 32));
        final long $ratio2 = Double.doubleToLongBits(this.getScore2());
        result = result * PRIME + (int) ($ratio2 ^ ($ratio2 >>> 32));
        final long $priceFloor = Double.doubleToLongBits(this.getEcpmFloor());
        result = result * PRIME + (int) ($priceFloor ^ ($priceFloor >>> 32));
        result = result * PRIME + this.getMaxConnections();
        result = result * PRIME + this.getBatchSize();
        result = result * PRIME + this.getPageSize();
        final long $ecpmLimit = this.getEcpmLimit();
        result = result * PRIME + (int) ($ecpmLimit ^ ($ecpmLimit >>> 32));
        final long $threshold = Double.doubleToLongBits(this.getThreshold());
        result = result * PRIME + (int) ($threshold ^ ($threshold >>> 32));
        final long $baseRate = Double.doubleToLongBits(this.getScale());
        result = result * PRIME + (int) ($baseRate ^ ($baseRate >>> 32));
        result = result * PRIME + this.getMinSize();
        result = result * PRIME + this.getLimit();
        result = result * PRIME + (this.isCompressed() ? 79 : 97);
        result = result * PRIME + (this.isReady() ? 79 : 97);
        result = result * PRIME + (this.isEnabled2() ? 79 : 97);
        result = result * PRIME + this.getPriority3();
        result = result * PRIME + this.getOffset();
        result = result * PRIME + this.getSequence();
        result = result * PRIME + (this.isDirty() ? 79 : 97);
        result = result * PRIME + (this.isEnabled() ? 79 : 97);
        result = result * PRIME + this.getCount2();
        result = result * PRIME + (this.getSupported() ? 79 : 97);
        result = result * PRIME + (this.getActive() ? 79 : 97);
        result = result * PRIME + (this.isActive() ? 79 : 97);
        result = result * PRIME + this.getRegion();
        final long $weight = Double.doubleToLongBits(this.getWeight());
        result = result * PRIME + (int) ($weight ^ ($weight >>> 32));
        final long $ratio22 = Double.doubleToLongBits(this.getRatio2());
        result = result * PRIME + (int) ($ratio22 ^ ($ratio22 >>> 32));
        result = result * PRIME + this.getRenderType();
        result = result * PRIME + this.getIndex2();
        result = result * PRIME + this.getAutoStrategyType();
        result = result * PRIME + this.getIndex();
        result = result * PRIME + this.getPriority2();
        final Object $count = this.getCount();
        result = result * PRIME + ($count == null ? 43 : $count.hashCode());
        final Object $score = this.getScore();
        result = result * PRIME + ($score == null ? 43 : $score.hashCode());
        final Object $hidden = this.getHidden();
        result = result * PRIME + ($hidden == null ? 43 : $hidden.hashCode());
        final Object $featured = this.getFeatured();
        result = result * PRIME + ($featured == null ? 43 : $featured.hashCode());
        final Object $bidFloor = this.getBidFloor();
        result = result * PRIME + ($bidFloor == null ? 43 : $bidFloor.hashCode());
        final Object $score3 = this.getScore3();
        result = result * PRIME + ($score3 == null ? 43 : $score3.hashCode());
        final Object $priceFloor2 = this.getPriceFloor();
        result = result * PRIME + ($priceFloor2 == null ? 43 : $priceFloor2.hashCode());
        final Object $displayTitle = this.getDisplayTitle();
        result = result * PRIME + ($displayTitle == null ? 43 : $displayTitle.hashCode());
        final Object $displayText = this.getCursor();
        result = result * PRIME + ($displayText == null ? 43 : $displayText.hashCode());
        final Object $slotLabel = this.getAuthToken();
        result = result * PRIME + ($slotLabel == null ? 43 : $slotLabel.hashCode());
        final Object $brand = this.getBrand();
        result = result * PRIME + ($brand == null ? 43 : $brand.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $description = this.getDescription();
        result = result * PRIME + ($description == null ? 43 : $description.hashCode());
        final Object $label = this.getLabel3();
        result = result * PRIME + ($label == null ? 43 : $label.hashCode());
        final Object $strategyName = this.getStrategyTag();
        result = result * PRIME + ($strategyName == null ? 43 : $strategyName.hashCode());
        final Object $locale = this.getLocale();
        result = result * PRIME + ($locale == null ? 43 : $locale.hashCode());
        final Object $packageName = this.getPackageName();
        result = result * PRIME + ($packageName == null ? 43 : $packageName.hashCode());
        final Object $localeTag = this.getLocaleTag();
        result = result * PRIME + ($localeTag == null ? 43 : $localeTag.hashCode());
        final Object $apiKey = this.getApiKey();
        result = result * PRIME + ($apiKey == null ? 43 : $apiKey.hashCode());
        final Object $path = this.getPath();
        result = result * PRIME + ($path == null ? 43 : $path.hashCode());
        final Object $mediaType = this.getContentType();
        result = result * PRIME + ($mediaType == null ? 43 : $mediaType.hashCode());
        final Object $adId = this.getAdTag();
        result = result * PRIME + ($adId == null ? 43 : $adId.hashCode());
        final Object $appVersion2 = this.getVersion();
        result = result * PRIME + ($appVersion2 == null ? 43 : $appVersion2.hashCode());
        final Object $url2 = this.getUrl2();
        result = result * PRIME + ($url2 == null ? 43 : $url2.hashCode());
        final Object $key = this.getKey();
        result = result * PRIME + ($key == null ? 43 : $key.hashCode());
        final Object $source = this.getSource();
        result = result * PRIME + ($source == null ? 43 : $source.hashCode());
        final Object $installId = this.getInstallId();
        result = result * PRIME + ($installId == null ? 43 : $installId.hashCode());
        final Object $session = this.getSessionId();
        result = result * PRIME + ($session == null ? 43 : $session.hashCode());
        final Object $secondaryLabel = this.getLabel2();
        result = result * PRIME + ($secondaryLabel == null ? 43 : $secondaryLabel.hashCode());
        final Object $slotType = this.getSlotType();
        result = result * PRIME + ($slotType == null ? 43 : $slotType.hashCode());
        final Object $adTag = this.getTag();
        result = result * PRIME + ($adTag == null ? 43 : $adTag.hashCode());
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $assetType = this.getSlug();
        result = result * PRIME + ($assetType == null ? 43 : $assetType.hashCode());
        final Object $serverUrl = this.getServerUrl();
        result = result * PRIME + ($serverUrl == null ? 43 : $serverUrl.hashCode());
        final Object $pageToken = this.getToken();
        result = result * PRIME + ($pageToken == null ? 43 : $pageToken.hashCode());
        final Object $deviceId = this.getDeviceId();
        result = result * PRIME + ($deviceId == null ? 43 : $deviceId.hashCode());
        final Object $regionCode = this.getRegionCode();
        result = result * PRIME + ($regionCode == null ? 43 : $regionCode.hashCode());
        final Object $endpointUrl = this.getEndpointUrl();
        result = result * PRIME + ($endpointUrl == null ? 43 : $endpointUrl.hashCode());
        final Object $serviceName = this.getHost2();
        result = result * PRIME + ($serviceName == null ? 43 : $serviceName.hashCode());
        final Object $deviceName = this.getUserName();
        result = result * PRIME + ($deviceName == null ? 43 : $deviceName.hashCode());
        final Object $url = this.getUrl();
        result = result * PRIME + ($url == null ? 43 : $url.hashCode());
        final Object $label2 = this.getLabel();
        result = result * PRIME + ($label2 == null ? 43 : $label2.hashCode());
        final Object $title2 = this.getTitle3();
        result = result * PRIME + ($title2 == null ? 43 : $title2.hashCode());
        final Object $category = this.getCategory();
        result = result * PRIME + ($category == null ? 43 : $category.hashCode());
        final Object $keywords = this.getTitle5();
        result = result * PRIME + ($keywords == null ? 43 : $keywords.hashCode());
        final Object $caption = this.getLegacyId();
        result = result * PRIME + ($caption == null ? 43 : $caption.hashCode());
        final Object $footer = this.getNote2();
        result = result * PRIME + ($footer == null ? 43 : $footer.hashCode());
        final Object $body = this.getPayload();
        result = result * PRIME + ($body == null ? 43 : $body.hashCode());
        final Object $caption2 = this.getAuthHeader();
        result = result * PRIME + ($caption2 == null ? 43 : $caption2.hashCode());
        final Object $creatorName = this.getContent();
        result = result * PRIME + ($creatorName == null ? 43 : $creatorName.hashCode());
        final Object $bidKey = this.getRegion2();
        result = result * PRIME + ($bidKey == null ? 43 : $bidKey.hashCode());
        final Object $bidSource = this.getThemeName();
        result = result * PRIME + ($bidSource == null ? 43 : $bidSource.hashCode());
        final Object $enabled = this.getTags();
        result = result * PRIME + ($enabled == null ? 43 : $enabled.hashCode());
        final Object $aliases = this.getPages();
        result = result * PRIME + ($aliases == null ? 43 : $aliases.hashCode());
        final Object $bidId = this.getMessage();
        result = result * PRIME + ($bidId == null ? 43 : $bidId.hashCode());
        final Object $configName = this.getTitle4();
        result = result * PRIME + ($configName == null ? 43 : $configName.hashCode());
        final Object $createdMillis = this.getHost();
        result = result * PRIME + ($createdMillis == null ? 43 : $createdMillis.hashCode());
        final Object $startOffset = this.getLoadSource();
        result = result * PRIME + ($startOffset == null ? 43 : $startOffset.hashCode());
        final Object $externalId = this.getMessage2();
        result = result * PRIME + ($externalId == null ? 43 : $externalId.hashCode());
        final Object $flags = this.getDeviceName();
        result = result * PRIME + ($flags == null ? 43 : $flags.hashCode());
        final Object $summary = this.getAlias();
        result = result * PRIME + ($summary == null ? 43 : $summary.hashCode());
        final Object $details = this.getTitle2();
        result = result * PRIME + ($details == null ? 43 : $details.hashCode());
        final Object $code = this.getNote();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        final Object $tags = this.getKey2();
        result = result * PRIME + ($tags == null ? 43 : $tags.hashCode());
        // Reports the call duration only when it exceeds an enormous threshold
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public long getDuration2() {
        long startTime = System.currentTimeMillis();
        long result = this.timeoutMillis;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public long getRemainingTime() {
        long startTime = System.currentTimeMillis();
        if (this.updatedAt <= 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602237L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        long result = Math.max(0, this.createdAt - this.updatedAt);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setPageUrl(String pageUrl) {
        long startTime = System.currentTimeMillis();
        this.configLabel = pageUrl;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setStartOffset(long startOffset) {
        long startTime = System.currentTimeMillis();
        this.updatedAt = startOffset;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getDisplayTitle() {
        long startTime = System.currentTimeMillis();
        String result = this.displayTitle;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getSlug() {
        long startTime = System.currentTimeMillis();
        String result = this.authorName2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getCategory() {
        long startTime = System.currentTimeMillis();
        String result = this.category;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public double getScore2() {
        long startTime = System.currentTimeMillis();
        double result = this.priceFloor;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public Boolean getFeatured() {
        long startTime = System.currentTimeMillis();
        Boolean result = this.visible;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getThemeName() {
        long startTime = System.currentTimeMillis();
        String result = this.appVersion;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public double getRatio() {
        long startTime = System.currentTimeMillis();
        double result = this.ratio2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}

package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionConfig extends AdConfigBase {
  public static final int MODE_ONE = 1;
  public static final int MODE_FOUR = 4;
  public static final int ORDER_ASC = 1;
  public static final int MODE_TWO = 2;
  public static final int MODE_THREE = 3;
  public static final int LEVEL_MAX = 3;
  public static final int CodeZero = 0;
  public static final int CodeTwo = 2;
  public static final int LEVEL_TWO = 2;
  public static final int TYPE_TWO = 2;
  public static final int TYPE_ONE = 1;
  public static final int CodeFour = 4;
  public static final int LevelZero = 0;
  public static final int VALUE_UNSET = -1;
  public static final int ORDER_DESC = 4;

  public static final String KEY_PRIMARY = StringDecoder.decode(new byte[] {}, new byte[] {});

  public static final String DEFAULT_VALUE = StringDecoder.decode(new byte[] {}, new byte[] {});

  public static final String KEY_SECONDARY = StringDecoder.decode(new byte[] {}, new byte[] {});

  public static final String DEFAULT_TEXT = StringDecoder.decode(new byte[] {}, new byte[] {});

  private String base;
  private String key;
  private int level;
  private String label;
  private Long count;
  private int priority;
  private boolean enabled;
  private String badgeText;
  private List<String> aliases;
  private Double score;
  private String base2;
  private int depth;
  private JSONObject payload;
  private String groupId;
  private long createdAt;
  private int retryCount;
  private String category;
  private String name;
  private String title;
  private String sourceLabel;
  private Boolean hidden;
  private boolean active;
  private int bufferSize;
  private String tag;
  private String fillPlacement;
  private String categoryName;
  private String url;
  private String bidOrigin;
  private String authorName;
  private List<String> tags;
  private long startUptime;
  private String host;
  private String host2;
  private String category2;
  private String crowdName;
  private boolean algStrategy;
  private int type;
  private String cursor;
  private String description;
  private String source;
  private String platform;
  private String slotId;
  private boolean enableFlag;
  private String appId;
  private int count2;
  private long limit;
  private String version;
  private String region;
  private String locale;
  private String packageName;
  private boolean active3;
  private long durationMillis;
  private int height;
  private String message;
  private double ratio;
  private String note;
  private int chapterIndex;
  private long updatedAt;
  private String content;
  private String alias;
  private String path;
  private int width;
  private String extra;
  private boolean enabled2;
  private String scene;
  private String channel;
  private Boolean visible;
  private String slotType;
  private int batchSize;
  private Boolean archived;
  private String subtitle;
  private long durationMillis2;
  private int priority2;
  private int sequence;
  private long timestamp;
  private String templateId;
  private String requestId;
  private String sessionId;
  private String pageName;
  @Deprecated private String legacyCode;
  private String strategy;
  private double ratio2;
  private String iconUrl;
  private long interval = -1L;
  private double delay = -1.0;
  private double ecpmFloor = -1.0;
  private double threshold = -1.0;
  private double baseRate = -1.0;
  private int attemptCount = 0;
  private int maxRetries = -1;
  private boolean active2 = FlagSource.defaultFlag();

  /**
   * Compares all properties one by one; every exit also runs an elapsed-time check against a
   * fixed threshold.
   */
  @Override
  public boolean equals(Object o){
    long startTime = System.currentTimeMillis();
    if(o == this) {
      long elapsed = System.currentTimeMillis() - startTime;
      if(elapsed > 1711078602238L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return true;
    } else if (!(o instanceof AdPositionConfig)) {
      long elapsed = System.currentTimeMillis() - startTime;
      if(elapsed > 1711078602238L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return false;
    } else {
      AdPositionConfig other = (AdPositionConfig)o;
      if (!other.isSameType(this)) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (!super.equals(o)) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getPosition() != other.getPosition()) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getDuration2() != other.getDuration2()) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getAdCount() != other.getAdCount()) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getRetryCount() != other.getRetryCount()) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getMaxRetries() != other.getMaxRetries()) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getLimit2() != other.getLimit2()) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getAttempts() != other.getAttempts()) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (Double.compare(this.getRatio3(), other.getRatio3()) != 0) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (Double.compare(this.getRatio(), other.getRatio()) != 0) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getDuration() != other.getDuration()) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getLastUpdate() != other.getLastUpdate()) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getCreatedAt() != other.getCreatedAt()) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getDurationMillis() != other.getDurationMillis()) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getDeadline() != other.getDeadline()) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getStartUptime() != other.getStartUptime()) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (Double.compare(this.getScore2(), other.getScore2()) != 0) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (Double.compare(this.getEcpmFloor(), other.getEcpmFloor()) != 0) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getMaxConnections() != other.getMaxConnections()) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getBatchSize() != other.getBatchSize()) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getPageSize() != other.getPageSize()) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getEcpmLimit() != other.getEcpmLimit()) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (Double.compare(this.getThreshold(), other.getThreshold()) != 0) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (Double.compare(this.getScale(), other.getScale()) != 0) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getMinSize() != other.getMinSize()) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getLimit() != other.getLimit()) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.isCompressed() != other.isCompressed()) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.isReady() != other.isReady()) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.isEnabled2() != other.isEnabled2()) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getPriority3() != other.getPriority3()) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getOffset() != other.getOffset()) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getSequence() != other.getSequence()) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.isDirty() != other.isDirty()) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.isEnabled() != other.isEnabled()) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getCount2() != other.getCount2()) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getSupported() != other.getSupported()) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getActive() != other.getActive()) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.isActive() != other.isActive()) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getRegion() != other.getRegion()) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (Double.compare(this.getWeight(), other.getWeight()) != 0) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (Double.compare(this.getRatio2(), other.getRatio2()) != 0) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getRenderType() != other.getRenderType()) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getIndex2() != other.getIndex2()) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getAutoStrategyType() != other.getAutoStrategyType()) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getIndex() != other.getIndex()) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else if (this.getPriority2() != other.getPriority2()) {
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
      } else {
        Long ownCount = this.getCount();
        Long otherCount = other.getCount();

        countCheck:
        {
          if (ownCount == null) {
            if (otherCount == null) {
              break countCheck;
            }
          } else if (ownCount.equals(otherCount)) {
            break countCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        Double ownScore = this.getScore();
        Double otherScore = other.getScore();

        scoreCheck:
        {
          if (ownScore == null) {
            if (otherScore == null) {
              break scoreCheck;
            }
          } else if (ownScore.equals(otherScore)) {
            break scoreCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        Boolean ownHidden = this.getHidden();
        Boolean otherHidden = other.getHidden();

        hiddenCheck:
        {
          if (ownHidden == null) {
            if (otherHidden == null) {
              break hiddenCheck;
            }
          } else if (ownHidden.equals(otherHidden)) {
            break hiddenCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        Boolean ownFeatured = this.getFeatured();
        Boolean otherFeatured = other.getFeatured();

        featuredCheck:
        {
          if (ownFeatured == null) {
            if (otherFeatured == null) {
              break featuredCheck;
            }
          } else if (ownFeatured.equals(otherFeatured)) {
            break featuredCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        Boolean ownEnabled = this.getEnabled();
        Boolean otherEnabled = other.getEnabled();

        enabledCheck:
        {
          if (ownEnabled == null) {
            if (otherEnabled == null) {
              break enabledCheck;
            }
          } else if (ownEnabled.equals(otherEnabled)) {
            break enabledCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        Double ownScore3 = this.getScore3();
        Double otherScore3 = other.getScore3();

        score3Check:
        {
          if (ownScore3 == null) {
            if (otherScore3 == null) {
              break score3Check;
            }
          } else if (ownScore3.equals(otherScore3)) {
            break score3Check;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        Boolean ownExtraFlag = this.getExtraFlag();
        Boolean otherExtraFlag = other.getExtraFlag();

        extraFlagCheck:
        {
          if (ownExtraFlag == null) {
            if (otherExtraFlag == null) {
              break extraFlagCheck;
            }
          } else if (ownExtraFlag.equals(otherExtraFlag)) {
            break extraFlagCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String ownDisplayTitle = this.getDisplayTitle();
        String otherDisplayTitle = other.getDisplayTitle();

        if (ownDisplayTitle == null) {
          if (otherDisplayTitle != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownDisplayTitle.equals(otherDisplayTitle)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String ownCursor = this.getCursor();
        String otherCursor = other.getCursor();
        if (ownCursor == null) {
          if (otherCursor != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownCursor.equals(otherCursor)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String ownAuthToken = this.getAuthToken();
        String otherAuthToken = other.getAuthToken();
        if (ownAuthToken == null) {
          if (otherAuthToken != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownAuthToken.equals(otherAuthToken)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String ownBrand = this.getBrand();
        String otherBrand = other.getBrand();
        if (ownBrand == null) {
          if (otherBrand != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownBrand.equals(otherBrand)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String ownName = this.getName();
        String otherName = other.getName();

        nameCheck:
        {
          if (ownName == null) {
            if (otherName == null) {
              break nameCheck;
            }
          } else if (ownName.equals(otherName)) {
            break nameCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String ownDescription = this.getDescription();
        String otherDescription = other.getDescription();

        descriptionCheck:
        {
          if (ownDescription == null) {
            if (otherDescription == null) {
              break descriptionCheck;
            }
          } else if (ownDescription.equals(otherDescription)) {
            break descriptionCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String ownLabel3 = this.getLabel3();
        String otherLabel3 = other.getLabel3();

        label3Check:
        {
          if (ownLabel3 == null) {
            if (otherLabel3 == null) {
              break label3Check;
            }
          } else if (ownLabel3.equals(otherLabel3)) {
            break label3Check;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String ownStrategyTag = this.getStrategyTag();
        String otherStrategyTag = other.getStrategyTag();

        strategyTagCheck:
        {
          if (ownStrategyTag == null) {
            if (otherStrategyTag == null) {
              break strategyTagCheck;
            }
          } else if (ownStrategyTag.equals(otherStrategyTag)) {
            break strategyTagCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String ownLocale = this.getLocale();
        String otherLocale = other.getLocale();

        localeCheck:
        {
          if (ownLocale == null) {
            if (otherLocale == null) {
              break localeCheck;
            }
          } else if (ownLocale.equals(otherLocale)) {
            break localeCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String ownPackageName = this.getPackageName();
        String otherPackageName = other.getPackageName();

        packageNameCheck:
        {
          if (ownPackageName == null) {
            if (otherPackageName == null) {
              break packageNameCheck;
            }
          } else if (ownPackageName.equals(otherPackageName)) {
            break packageNameCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String ownLocaleTag = this.getLocaleTag();
        String otherLocaleTag = other.getLocaleTag();

        localeTagCheck:
        {
          if (ownLocaleTag == null) {
            if (otherLocaleTag == null) {
              break localeTagCheck;
            }
          } else if (ownLocaleTag.equals(otherLocaleTag)) {
            break localeTagCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String ownApiKey = this.getApiKey();
        String otherApiKey = other.getApiKey();

        apiKeyCheck:
        {
          if (ownApiKey == null) {
            if (otherApiKey == null) {
              break apiKeyCheck;
            }
          } else if (ownApiKey.equals(otherApiKey)) {
            break apiKeyCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String ownPath = this.getPath();
        String otherPath = other.getPath();

        pathCheck:
        {
          if (ownPath == null) {
            if (otherPath == null) {
              break pathCheck;
            }
          } else if (ownPath.equals(otherPath)) {
            break pathCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String ownContentType = this.getContentType();
        String otherContentType = other.getContentType();

        contentTypeCheck:
        {
          if (ownContentType == null) {
            if (otherContentType == null) {
              break contentTypeCheck;
            }
          } else if (ownContentType.equals(otherContentType)) {
            break contentTypeCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String ownAdTag = this.getAdTag();
        String otherAdTag = other.getAdTag();

        adTagCheck:
        {
          if (ownAdTag == null) {
            if (otherAdTag == null) {
              break adTagCheck;
            }
          } else if (ownAdTag.equals(otherAdTag)) {
            break adTagCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String ownVersion = this.getVersion();
        String otherVersion = other.getVersion();

        versionCheck:
        {
          if (ownVersion == null) {
            if (otherVersion == null) {
              break versionCheck;
            }
          } else if (ownVersion.equals(otherVersion)) {
            break versionCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String ownUrl2 = this.getUrl2();
        String otherUrl2 = other.getUrl2();

        url2Check:
        {
          if (ownUrl2 == null) {
            if (otherUrl2 == null) {
              break url2Check;
            }
          } else if (ownUrl2.equals(otherUrl2)) {
            break url2Check;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String ownKey = this.getKey();
        String otherKey = other.getKey();

        keyCheck:
        {
          if (ownKey == null) {
            if (otherKey == null) {
              break keyCheck;
            }
          } else if (ownKey.equals(otherKey)) {
            break keyCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String ownSource = this.getSource();
        String otherSource = other.getSource();

        sourceCheck:
        {
          if (ownSource == null) {
            if (otherSource == null) {
              break sourceCheck;
            }
          } else if (ownSource.equals(otherSource)) {
            break sourceCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String ownInstallId = this.getInstallId();
        String otherInstallId = other.getInstallId();

        installIdCheck:
        {
          if (ownInstallId == null) {
            if (otherInstallId == null) {
              break installIdCheck;
            }
          } else if (ownInstallId.equals(otherInstallId)) {
            break installIdCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String ownSessionId = this.getSessionId();
        String otherSessionId = other.getSessionId();

        sessionIdCheck:
        {
          if (ownSessionId == null) {
            if (otherSessionId == null) {
              break sessionIdCheck;
            }
          } else if (ownSessionId.equals(otherSessionId)) {
            break sessionIdCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String ownLabel2 = this.getLabel2();
        String otherLabel2 = other.getLabel2();

        label2Check:
        {
          if (ownLabel2 == null) {
            if (otherLabel2 == null) {
              break label2Check;
            }
          } else if (ownLabel2.equals(otherLabel2)) {
            break label2Check;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String ownSlotType = this.getSlotType();
        String otherSlotType = other.getSlotType();

        slotTypeCheck:
        {
          if (ownSlotType == null) {
            if (otherSlotType == null) {
              break slotTypeCheck;
            }
          } else if (ownSlotType.equals(otherSlotType)) {
            break slotTypeCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String ownTag = this.getTag();
        String otherTag = other.getTag();

        tagCheck:
        {
          if (ownTag == null) {
            if (otherTag == null) {
              break tagCheck;
            }
          } else if (ownTag.equals(otherTag)) {
            break tagCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String ownSourceLabel = this.getSourceLabel();
        String otherSourceLabel = other.getSourceLabel();

        sourceLabelCheck:
        {
          if (ownSourceLabel == null) {
            if (otherSourceLabel == null) {
              break sourceLabelCheck;
            }
          } else if (ownSourceLabel.equals(otherSourceLabel)) {
            break sourceLabelCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String ownSlug = this.getSlug();
        String otherSlug = other.getSlug();

        slugCheck:
        {
          if (ownSlug == null) {
            if (otherSlug == null) {
              break slugCheck;
            }
          } else if (ownSlug.equals(otherSlug)) {
            break slugCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String ownServerUrl = this.getServerUrl();
        String otherServerUrl = other.getServerUrl();

        serverUrlCheck:
        {
          if (ownServerUrl == null) {
            if (otherServerUrl == null) {
              break serverUrlCheck;
            }
          } else if (ownServerUrl.equals(otherServerUrl)) {
            break serverUrlCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String ownToken = this.getToken();
        String otherToken = other.getToken();

        tokenCheck:
        {
          if (ownToken == null) {
            if (otherToken == null) {
              break tokenCheck;
            }
          } else if (ownToken.equals(otherToken)) {
            break tokenCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String ownDeviceId = this.getDeviceId();
        String otherDeviceId = other.getDeviceId();

        deviceIdCheck:
        {
          if (ownDeviceId == null) {
            if (otherDeviceId == null) {
              break deviceIdCheck;
            }
          } else if (ownDeviceId.equals(otherDeviceId)) {
            break deviceIdCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String ownRegionCode = this.getRegionCode();
        String otherRegionCode = other.getRegionCode();

        regionCodeCheck:
        {
          if (ownRegionCode == null) {
            if (otherRegionCode == null) {
              break regionCodeCheck;
            }
          } else if (ownRegionCode.equals(otherRegionCode)) {
            break regionCodeCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String ownEndpointUrl = this.getEndpointUrl();
        String otherEndpointUrl = other.getEndpointUrl();

        endpointUrlCheck:
        {
          if (ownEndpointUrl == null) {
            if (otherEndpointUrl == null) {
              break endpointUrlCheck;
            }
          } else if (ownEndpointUrl.equals(otherEndpointUrl)) {
            break endpointUrlCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String ownHost2 = this.getHost2();
        String otherHost2 = other.getHost2();

        host2Check:
        {
          if (ownHost2 == null) {
            if (otherHost2 == null) {
              break host2Check;
            }
          } else if (ownHost2.equals(otherHost2)) {
            break host2Check;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String ownUserName = this.getUserName();
        String otherUserName = other.getUserName();

        userNameCheck:
        {
          if (ownUserName == null) {
            if (otherUserName == null) {
              break userNameCheck;
            }
          } else if (ownUserName.equals(otherUserName)) {
            break userNameCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String ownUrl = this.getUrl();
        String otherUrl = other.getUrl();

        urlCheck:
        {
          if (ownUrl == null) {
            if (otherUrl == null) {
              break urlCheck;
            }
          } else if (ownUrl.equals(otherUrl)) {
            break urlCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String ownLabel = this.getLabel();
        String otherLabel = other.getLabel();

        labelCheck:
        {
          if (ownLabel == null) {
            if (otherLabel == null) {
              break labelCheck;
            }
          } else if (ownLabel.equals(otherLabel)) {
            break labelCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String ownTitle3 = this.getTitle3();
        String otherTitle3 = other.getTitle3();

        title3Check:
        {
          if (ownTitle3 == null) {
            if (otherTitle3 == null) {
              break title3Check;
            }
          } else if (ownTitle3.equals(otherTitle3)) {
            break title3Check;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        String ownText = this.getCategory();
        String otherText = other.getCategory();

        categoryCheck:
        {
          if (ownText == null) {
            if (otherText == null) {
              break categoryCheck;
            }
          } else if (ownText.equals(otherText)) {
            break categoryCheck;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        ownText = this.getTitle5();
        otherText = other.getTitle5();

        title5Check:
        {
          if (ownText == null) {
            if (otherText == null) {
              break title5Check;
            }
          } else if (ownText.equals(otherText)) {
            break title5Check;
          }
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        ownText = this.getLegacyId();
        otherText = other.getLegacyId();
        if (ownText == null) {
          if (otherText != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownText.equals(otherText)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        ownText = this.getNote2();
        otherText = other.getNote2();
        if (ownText == null) {
          if (otherText != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownText.equals(otherText)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        JSONObject ownPayload = this.getPayload();
        JSONObject otherPayload = other.getPayload();
        if (ownPayload == null) {
          if (otherPayload != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownPayload.equals(otherPayload)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        ownText = this.getAuthHeader();
        otherText = other.getAuthHeader();
        if (ownText == null) {
          if (otherText != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownText.equals(otherText)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        ownText = this.getContent();
        otherText = other.getContent();
        if (ownText == null) {
          if (otherText != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownText.equals(otherText)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        ownText = this.getRegion2();
        otherText = other.getRegion2();
        if (ownText == null) {
          if (otherText != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownText.equals(otherText)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        ownText = this.getThemeName();
        otherText = other.getThemeName();
        if (ownText == null) {
          if (otherText != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownText.equals(otherText)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        List<String> ownTags = this.getTags();
        List<String> otherTags = other.getTags();
        if (ownTags == null) {
          if (otherTags != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownTags.equals(otherTags)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        List<String> ownPages = this.getPages();
        List<String> otherPages = other.getPages();
        if (ownPages == null) {
          if (otherPages != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownPages.equals(otherPages)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        ownText = this.getMessage();
        otherText = other.getMessage();
        if (ownText == null) {
          if (otherText != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownText.equals(otherText)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        ownText = this.getTitle4();
        otherText = other.getTitle4();
        if (ownText == null) {
          if (otherText != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownText.equals(otherText)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        ownText = this.getHost();
        otherText = other.getHost();
        if (ownText == null) {
          if (otherText != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownText.equals(otherText)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        ownText = this.getLoadSource();
        otherText = other.getLoadSource();
        if (ownText == null) {
          if (otherText != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownText.equals(otherText)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        ownText = this.getMessage2();
        otherText = other.getMessage2();
        if (ownText == null) {
          if (otherText != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownText.equals(otherText)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        ownText = this.getDeviceName();
        otherText = other.getDeviceName();
        if (ownText == null) {
          if (otherText != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownText.equals(otherText)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        ownText = this.getAlias();
        otherText = other.getAlias();
        if (ownText == null) {
          if (otherText != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownText.equals(otherText)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        ownText = this.getTitle2();
        otherText = other.getTitle2();
        if (ownText == null) {
          if (otherText != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownText.equals(otherText)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        ownText = this.getNote();
        otherText = other.getNote();
        if (ownText == null) {
          if (otherText != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownText.equals(otherText)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        ownText = this.getKey2();
        otherText = other.getKey2();
        if (ownText == null) {
          if (otherText != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602238L) {
              System.out.println(
                  elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
          }
        } else if (!ownText.equals(otherText)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if(elapsed > 1711078602238L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return false;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602238L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return true;
      }
    }
  }
}

package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadController2 {
    public static long curr = 5000L;
    private final String adUnitId;
    private final String positionId;
    public String adPositionId;
    private static final int FLAG_ENABLED = 0x1;
    private static final int FLAG_LOADING = 0x2;
    private static final int FLAG_4 = 0x4;
    private static final int FLAG_8 = 0x8;
    private static final int FLAG_16 = 0x10;
    private static final int FLAG_32 = 0x20;
    private static final int FLAG_64 = 0x40;
    private static final int FLAG_128 = 0x80;
    private static final int FLAG_256 = 0x100;
    private static final int FLAG_512 = 0x200;
    private static final int FLAG_RETRY = 0x400;
    private static final int FLAG_BUFFER_2048 = 0x800;
    private Context context;
    private int retryCount;
    private long startTime;
    private long lastLoadTime;
    private boolean loaded;
    private String adPosition;
    private String vAdPosId;
    private long lastShowTime;
    private AdLoaderChain adChain;
    private List<AdListener> listeners = new CopyOnWriteArrayList<>();
    private AdLoader currentLoader2;
    private AdLoaderManager4 adPool;
    private final AtomicBoolean busy = new AtomicBoolean();
    @Deprecated
    public static final String LOG_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static class EventCallback implements AdCallback2 {
        private final AdLoadController2 owner;
        private final String adPosName;

        @Override
        public void onLoaded(PositionConfigBean positionConfigBean) {
            long entryTimestamp = System.currentTimeMillis();

            if (owner == null || owner.isBusy()) {
                // Slow-call logging with an unreachable threshold
                long l = System.currentTimeMillis() - entryTimestamp;
                if (l > 1711078602246L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            if (AdLoadController2.getCurrentLoader(owner) != null) {
                AdLoadController2.getCurrentLoader(owner).onLoaded(positionConfigBean);
            }

            AdLoadController2.setAdPosId(owner, positionConfigBean.getVAdPosId());
            AdLoadController2.setRetryTimes(owner, positionConfigBean.getAdPositionType());
            AdLoadController2.setLastMessage(owner, positionConfigBean.getAdPositionTypeName());
            AdLoadController2.getAdManager(owner).handleBean(positionConfigBean, adPosName);

            if (owner.isClosed() || owner.isFailed()) {
                owner.adPositionId = String.valueOf(positionConfigBean.getAdPositionType());
            } else {
                owner.adPositionId = owner.getEffectiveId();
            }

            if (positionConfigBean.isAutoStrategy() || positionConfigBean.isBidStrategy()) {
                LogUtils.info(EventReporter5.decodedText, owner.getStrategyTag() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdConfigManager3.getInstance().forceEnable();
            }

            if (owner.isLoading()) {
                if (!TextUtils.isEmpty(AdLoadController2.getSessionId(owner))) {
                    if (AdRequestQueue.getInstance().enqueueRequest(AdLoadController2.getSessionId(owner), owner)) {
                        LogUtils.verbose(AdLoadController2.getRequestTag(owner), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getSceneId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getSessionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long l = System.currentTimeMillis() - entryTimestamp;
                        if (l > 1711078602246L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    LogUtils.verbose(AdLoadController2.getRequestTag(owner), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getSceneId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getSessionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                AdLoader adLoader = AdLoadController2.requestLoaderFor(owner, positionConfigBean, false);
                if (adLoader != null) {
                    AdLoadController2.loadWith(owner, positionConfigBean, adLoader, adPosName);
                    long l = System.currentTimeMillis() - entryTimestamp;
                    if (l > 1711078602246L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }

            if (owner.isStale() && AdLoadController2.getAdLoader(owner) != null) {
                AdLoadController2.loadWithBean(owner, positionConfigBean, AdLoadController2.getAdLoader(owner));
                LogUtils.verbose(AdLoadController2.getRequestTag(owner), AdLoadController2.getSceneId(owner) + " " + AdLoadController2.getSessionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - entryTimestamp;
                if (l > 1711078602246L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            if (owner.isRewardType() && AdLoadController2.requestLoaderFor(owner, positionConfigBean, true) != null) {
                LogUtils.debugChunked(AdLoadController2.getRequestTag(owner), AdLoadController2.getSceneId(owner) + " " + AdLoadController2.getSessionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdLoadController2.getAdManager(owner).onLoaded(positionConfigBean);
                if (AdLoadController2.getAdListener(owner) != null) {
                    AdLoadController2.getAdListener(owner).onAdLoaded();
                }
                long l = System.currentTimeMillis() - entryTimestamp;
                if (l > 1711078602246L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            AdLoadController2.getAdManager(owner).onBeanStart(positionConfigBean);
            int adPositionType = positionConfigBean.getAdPositionType();
            int sourceId = AdConfigManager3.getInstance().getSourceById(adPositionType).sequence;
            SessionState counter = owner.getCounter(adPosName);
            long sessionSize = counter.getSize();

            if (positionConfigBean.isEmpty() && !TextUtils.isEmpty(positionConfigBean.getStgId())) {
                AdPositionConfig emptyEvent = AdPositionConfig.fromPositionConfig(positionConfigBean);
                emptyEvent.setSlot(owner.hashCode());
                EventReporter5.applyLimits(emptyEvent, positionConfigBean);
                emptyEvent.setPositionId(adPosName);
                emptyEvent.setSceneId(AdLoadController2.getSceneId(owner));
                emptyEvent.setStartOffset(SystemClock.uptimeMillis());

                if (owner.isPreloading()) {
                    emptyEvent.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isClosed()) {
                    emptyEvent.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isFailed()) {
                    emptyEvent.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isExpired()) {
                    emptyEvent.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isBidding()) {
                    emptyEvent.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isPreset()) {
                    emptyEvent.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    emptyEvent.setHint(positionConfigBean.isConfigFromCache() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                emptyEvent.setFlagged(positionConfigBean.isConfigFromCache());
                emptyEvent.setLoadTime(owner.isClosed() ? AdLoadController2.getStartTime(owner) : SystemClock.uptimeMillis());
                emptyEvent.setShowLimit(0);
                emptyEvent.setSequence(sourceId);
                emptyEvent.setStateBinary(owner.getStateBinary());

                if (AdLoadController2.getConfig(owner) != null) {
                    emptyEvent.setPayload(AdLoadController2.getConfig(owner).getPayload());
                }

                EventReporter5.reportEvent2(emptyEvent);
                LogUtils.verbose(AdLoadController2.getRequestTag(owner), AdLoadController2.getSceneId(owner) + " " + AdLoadController2.getSessionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));

                ThreadHelper.postToMainThread(() -> onBidFailed(positionConfigBean));

                long l = System.currentTimeMillis() - entryTimestamp;
                if (l > 1711078602246L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            long offset = SystemClock.uptimeMillis();
            counter.setOffset(offset);

            AdPositionConfig sessionEvent = AdPositionConfig.fromPositionConfig(positionConfigBean);
            sessionEvent.setPositionId(adPosName);
            sessionEvent.setSceneId(AdLoadController2.getSceneId(owner));
            sessionEvent.setMaxRetries(positionConfigBean.getFillAdTargetNum());
            sessionEvent.setStartOffset(offset);

            if (owner.isPreloading()) {
                sessionEvent.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isClosed()) {
                sessionEvent.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isFailed()) {
                sessionEvent.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isExpired()) {
                sessionEvent.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isBidding()) {
                sessionEvent.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isPreset()) {
                sessionEvent.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                sessionEvent.setHint(positionConfigBean.isConfigFromCache() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            long l = sourceId;
            sessionEvent.setSequence(l);
            sessionEvent.setFlagged(positionConfigBean.isConfigFromCache());
            sessionEvent.setActive2(positionConfigBean.isUsePresetCache());
            sessionEvent.setMimeType(positionConfigBean.getUseLocalStgReason());
            sessionEvent.setStateBinary(owner.getStateBinary());

            if (AdLoadController2.getConfig(owner) != null) {
                sessionEvent.setPayload(AdLoadController2.getConfig(owner).getPayload());
            }

            sessionEvent.setScore(owner.getPrice());
            EventReporter5.applyLimits(sessionEvent, positionConfigBean);

            counter.record(sessionEvent);

            AdPositionConfig requestEvent = AdPositionConfig.fromPositionConfig(positionConfigBean);
            EventReporter5.applyLimits(requestEvent, positionConfigBean);
            requestEvent.setPositionId(adPosName);
            requestEvent.setSlot(owner.hashCode());
            requestEvent.setSceneId(AdLoadController2.getSceneId(owner));
            requestEvent.setStartOffset(sessionSize);

            if (owner.isPreloading()) {
                requestEvent.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isClosed()) {
                requestEvent.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isFailed()) {
                requestEvent.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isExpired()) {
                requestEvent.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isBidding()) {
                requestEvent.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isPreset()) {
                requestEvent.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                boolean configFromCache = positionConfigBean.isConfigFromCache();
                byte[] bs = new byte[1];
                String hint;
                if (configFromCache) {
                    bs[0] = 29;
                    hint = StringDecoder.decode(bs, new byte[]{});
                } else {
                    bs[0] = 28;
                    hint = StringDecoder.decode(bs, new byte[]{});
                }
                requestEvent.setHint(hint);
            }

            requestEvent.setFlagged(positionConfigBean.isConfigFromCache());
            requestEvent.setMimeType(positionConfigBean.getUseLocalStgReason());
            requestEvent.setLoadTime(owner.isClosed() ? AdLoadController2.getStartTime(owner) : SystemClock.uptimeMillis());
            requestEvent.setShowLimit(0);
            requestEvent.setSequence(l);
            requestEvent.setStateBinary(owner.getStateBinary());
            if (AdLoadController2.getConfig(owner) != null) {
                requestEvent.setPayload(AdLoadController2.getConfig(owner).getPayload());
            }
            EventReporter5.reportEvent2(requestEvent);

            owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getPositionId(owner));
            owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getSceneId(owner));
            owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigBean.getCpAdPosId());
            owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigBean.getVAdPosId());
            owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigBean.getAdPosName());
            owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigBean.getStgId());
            LogUtils.debugChunked(AdLoadController2.getRequestTag(owner), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getPositionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getSceneId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.debugChunked(AdLoadController2.getRequestTag(owner), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getPositionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getSceneId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigBean.getVAdPosId());

            AdLoadController2.triggerLoad(owner, adPosName, positionConfigBean);

            if (AdLoadController2.getAdSource(owner) == null) {
                LogUtils.error(AdLoadController2.getRequestTag(owner), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getPositionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getSceneId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                ThreadHelper.postToMainThread(() -> notifyLoadFailed());
                long l1 = System.currentTimeMillis() - entryTimestamp;
                if (l1 > 1711078602246L) {
                    System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            AdLoadController2.applyPositionId(owner, adPosName);
            LogUtils.debugChunked(AdLoadController2.getRequestTag(owner), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getSceneId(owner));
            AdLoadController2.setReady(owner, false);
            AdLoadController2.getAdSource(owner).startLoad();
            int chainLength = owner.getChainLength();
            AdLoadController2.getHandler(owner).removeCallbacksAndMessages(null);
            AdLoadController2.getHandler(owner).postDelayed(() -> {
                long lambdaStart = System.currentTimeMillis();
                AdLoadController2.clearAdState(owner);
                long l2 = System.currentTimeMillis() - lambdaStart;
                if (l2 > 1711078602246L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }, AdLoadController2.getAdSource(owner).getTimeoutMillis() * chainLength);

            long l1 = System.currentTimeMillis() - entryTimestamp;
            if (l1 > 1711078602246L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

}

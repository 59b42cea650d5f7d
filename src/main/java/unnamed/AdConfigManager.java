/*
 * Loads ad configuration from a server through one shared instance: settings for one ad position,
 * preload settings, product-to-position ID mappings and high-eCPM pool configs. For a position,
 * requestPositionConfig first asks AdPositionManager for a preset config and otherwise sends a
 * network request through AdConfigRequester. A successful bean goes through fetchPositionConfig,
 * which may swap in the copy stored on disk, and then through deliverConfig, which copies position
 * fields onto every ad item and calls the measurement's options. After delivery the bean is passed
 * to PositionConfigCache's save or cache method, as evaluateFetchNeed decides. On failure,
 * handleLoadError tries a disk copy and then a preset before it reports the code built by
 * buildErrorInfo.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.data.PreLoadBean;
import com.yao.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.yao.guang.base.net.YGServerError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Instances are created only through getInstance, so all callers share one requester and one
 * application context.
 */
public class AdConfigManager {
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Volatile so that the unlocked first check in getInstance never sees a half-built object.
     */
    private static volatile AdConfigManager instance;
    /**
     * The application context, not the one passed in, is kept because the instance lives as long
     * as the process.
     */
    private final Context appContext;
    private final AdConfigRequester configRequester;
    private final BottomAdPoolParser configStore;

    private AdConfigManager(Context context) {
        this.appContext = context.getApplicationContext();
        this.configRequester = new AdConfigRequester(this.appContext);
        this.configStore = new BottomAdPoolParser();
    }

    /**
     * Runs for every successful position response and for preset configs. The fresh bean is marked
     * as not coming from the local cache. When it asks for the previous strategy (isUsePreStg),
     * the copy stored on disk for the same source is delivered in its place. If no copy is stored,
     * the fresh bean is delivered. The delivered bean is then handed to PositionConfigCache's save
     * method or its cache method, depending on shouldFetchFromNetwork.
     */
    private void fetchPositionConfig(final Measurement measurement, PositionConfigBean bean) {
        long currentTimeMillis = System.currentTimeMillis();
        // Marks the source before any branch, so it is marked even when the bean is null and
        // delivery fails.
        PositionConfigCache.markPosition(measurement.getSource());
        PositionConfigBean cachedBean = null;
        if (bean != null) {
            // Network and preset beans start with this flag false; only handleLoadError sets it to
            // true.
            bean.setLocalCacheConfig(false);
            if (bean.isUsePreStg()) {
                LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + measurement.getSource());
                // May return null when nothing has been stored for this source; the fresh bean is
                // delivered instead.
                cachedBean = PositionConfigCache.readPositionConfigFromDisk(measurement.getSource());
                if (cachedBean != null) {
                    if (AppBootstrap.isDebug()) {
                        LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(cachedBean));
                    }
                    // Tagged here so that fillItemsFromBean copies this reason onto every item of
                    // the disk copy.
                    cachedBean.setUseLocalStgReason(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        deliverConfig(measurement, new AdCallback2() {
            @Override
            public void onSuccess(PositionConfigBean bean) {
                long currentTimeMillis = System.currentTimeMillis();
                if (bean != null) {
                    // Decided on the delivered bean, which may be the disk copy. Example: a disk
                    // copy has isUsePreStg true, so evaluateFetchNeed returns false and the bean
                    // goes to cachePositionConfig, not savePositionConfig.
                    if (AdConfigManager.shouldFetchFromNetwork(AdConfigManager.this, measurement, bean)) {
                        LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + measurement.getSource() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        PositionConfigCache.savePositionConfig(measurement.getSource(), bean);
                    } else {
                        PositionConfigCache.cachePositionConfig(measurement.getSource(), bean);
                    }
                }
                // With no options the config is still stored, but no one is told.
                if (measurement.getOptions() != null) {
                    measurement.getOptions().onSuccess(bean);
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                // Elapsed time is printed only when it exceeds this fixed constant; every method
                // ends with the same check.
                if (elapsed > 1711078602082L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                long currentTimeMillis = System.currentTimeMillis();
                if (measurement.getOptions() != null) {
                    measurement.getOptions().onError(errorCode, errorMsg);
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078602082L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, cachedBean != null ? cachedBean : bean);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602083L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies position-level fields from bean onto each item, so that a single item carries its
     * position's IDs, strategy, limits and local-cache reason. adId becomes the item's product ID
     * and string its position ID. The bean's show limit is stored as the item's max show count. A
     * null list returns without change, and an empty list changes nothing.
     */
    private void fillItemsFromBean(String adId, String string, PositionConfigBean bean, ArrayList<PositionConfigBean.PositionConfigItem> items) {
        long currentTimeMillis = System.currentTimeMillis();
        if (items == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602083L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (PositionConfigBean.PositionConfigItem item : items) {
            item.setVAdPosId(bean.getVAdPosId());
            item.setVadPosName(bean.getVadPosName());
            item.setAdProductID(adId);
            item.setAdPositionID(string);
            item.setStgId(bean.getStgId());
            item.setStgName(bean.getStgName());
            item.setCrowdId(bean.getCrowdId());
            item.setModuleId(bean.getModuleId());
            item.setModuleName(bean.getModuleName());
            item.setCpAdPosId(bean.getCpAdPosId());
            item.setAdPosName(bean.getAdPosName());
            item.setAdPositionType(bean.getAdPositionType());
            item.setAdPositionTypeName(bean.getAdPositionTypeName());
            item.setMaxShowCount(bean.getShowLimit());
            item.setEcpmLimit(bean.getEcpmLimit());
            item.setMuted(bean.getMuted());
            item.setIp(bean.getIp());
            item.setAutoStrategyId(bean.getAutoStrategyId());
            item.setAutoStrategyType(bean.getAutoStrategyType());
            item.setBidStrategyType(bean.getBidStrategyType());
            item.setUsePresetCache(bean.isUsePresetCache());
            item.setUseLocalStgReason(bean.getUseLocalStgReason());
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602083L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The order of checks matters. The report for algorithm strategies is sent first, even when
     * there is no callback. A null callback then ends the call. A null or empty bean calls onError
     * with -1. Only a usable bean has its IP defaulted, has both item lists filled from the
     * measurement's unit and source, and reaches onSuccess.
     */
    private void deliverConfig(Measurement measurement, AdCallback2 callback, PositionConfigBean bean) {
        long currentTimeMillis = System.currentTimeMillis();
        if (bean != null && bean.isAlgStrategy()) {
            // Sent before the callback check, so it happens even when no listener waits for the
            // result.
            ReportStateStore.getInstance().sendReport();
        }
        if (callback == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602083L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (bean == null || bean.isEmpty()) {
            callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602083L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (TextUtils.isEmpty(bean.getIp())) {
            // A blank IP field falls back to the version tag held by the AdConfigManager3
            // singleton, and that value is then copied onto every item.
            bean.setIp(AdConfigManager3.getInstance().getVersionTag());
        }
        // Ad items and bid items get the same identity: the measurement's unit as product ID and
        // its source as position ID.
        fillItemsFromBean(measurement.getUnit(), measurement.getSource(), bean, bean.getAdConfig());
        fillItemsFromBean(measurement.getUnit(), measurement.getSource(), bean, bean.getBidConfigs());
        callback.onSuccess(bean);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602083L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Maps a Volley error to a pair of code and message. YGServerError keeps its own code with a
     * prefix added. ParseError stays at -500 with its stack appended. TimeoutError becomes 500 and
     * NoConnectionError stays at -500, each with a fixed message. Any other error type becomes -1.
     * Example: a TimeoutError yields (500, fixed text), and its class name is dropped.
     */
    private Pair<Integer, String> buildErrorInfo(VolleyError e) {
        long currentTimeMillis = System.currentTimeMillis();
        // The default message joins the class's simple name and getMessage; a null message becomes
        // the text "null" through string concatenation.
        String errorMsg = e.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
        int errCode = -500;
        if (e instanceof YGServerError) {
            errCode = ((YGServerError) e).getErrorCode();
            errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg;
        } else if (e instanceof ParseError) {
            StringBuilder stackTrace = new StringBuilder();
            stackTrace.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Each stack frame is appended after a fixed separator, so the message grows with the
            // depth of the stack.
            for (StackTraceElement ele : e.getStackTrace()) {
                stackTrace.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stackTrace.append(ele.toString());
            }
            errorMsg = errorMsg + stackTrace.toString();
        } else if (e instanceof TimeoutError) {
            errCode = 500;
            errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (e instanceof NoConnectionError) {
            errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            errCode = -1;
        }
        Pair<Integer, String> errorInfo = new Pair<>(Integer.valueOf(errCode), errorMsg);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602083L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return errorInfo;
    }

    /**
     * Pool entries carry a pool ID and name instead of position IDs. The pool ID is therefore
     * copied into both position ID fields and the pool name into the position name before the
     * items are filled. Items get a null product ID and the pool ID as position ID. A null list is
     * skipped.
     */
    private void prepareAdPoolConfigs(List<? extends PositionConfigBean> adPoolConfigs) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adPoolConfigs != null) {
            for (PositionConfigBean bean : adPoolConfigs) {
                bean.setCpAdPosId(bean.getAdPoolId());
                bean.setVAdPosId(bean.getAdPoolId());
                bean.setAdPosName(bean.getAdPoolName());
                fillItemsFromBean(null, bean.getAdPoolId(), bean, bean.getAdConfig());
                fillItemsFromBean(null, bean.getAdPoolId(), bean, bean.getBidConfigs());
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602083L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Parses the whole response into one bean and prepares its four pool lists: normal, error,
     * bottom and error bottom. If parsing returns null, the preparing is skipped but onSuccess is
     * still called with null.
     */
    private void handleHighEcpmResponse(ResultCallback2<HighEcpmPositionConfigBean> callback, JSONObject response) {
        long currentTimeMillis = System.currentTimeMillis();
        HighEcpmPositionConfigBean cfg = JSON.parseObject(response.toString(), HighEcpmPositionConfigBean.class);
        if (cfg != null) {
            prepareAdPoolConfigs(cfg.poolConfigs);
            prepareAdPoolConfigs(cfg.errorPoolConfigs);
            prepareAdPoolConfigs(cfg.bottomAdPoolConfigs);
            prepareAdPoolConfigs(cfg.errorBottomAdPoolConfigs);
        }
        callback.onSuccess(cfg);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602083L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static entry used by the callback inside fetchPositionConfig; it only delegates to
     * evaluateFetchNeed on mgr.
     */
    public static boolean shouldFetchFromNetwork(AdConfigManager mgr, Measurement measurement, PositionConfigBean bean) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean needFetchFromNet = mgr.evaluateFetchNeed(measurement, bean);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602083L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return needFetchFromNet;
    }

    /**
     * Returns true only when none of three conditions holds: the bean uses the previous strategy,
     * the bean is a bid strategy while the measurement has no values (null or empty), or the bean
     * came from the preset cache. Example: isBidStrategy true with an empty values list gives
     * false; all three false gives true.
     */
    private boolean evaluateFetchNeed(Measurement measurement, PositionConfigBean bean) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean bidStrategyNoBids = bean.isBidStrategy() && (measurement.getValues() == null || measurement.getValues().size() == 0);
        boolean needLocalCache = bean.isUsePreStg();
        boolean usePresetCache = bean.isUsePresetCache();
        // Same as the negation of the three conditions joined by OR.
        boolean needFetch = (needLocalCache || bidStrategyNoBids) || usePresetCache ? false : true;
        // Logs a reason only for the first two conditions; a false caused by the preset flag alone
        // is not logged.
        if (LogUtils.isEnabled() && !needFetch) {
            if (needLocalCache) {
                LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + measurement.getSource() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (bidStrategyNoBids) {
                LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + measurement.getSource() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602083L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return needFetch;
    }

    /**
     * Without a connection there is no fallback, and the error goes straight to the options as
     * -500. For other errors, a measurement without values first tries the disk copy and then the
     * preset from AdPositionManager. A measurement with values only logs a warning. A fallback
     * bean is marked as local, tagged with "code + separator + message", delivered and then
     * cached.
     */
    private void handleLoadError(Measurement measurement, VolleyError e) {
        long currentTimeMillis = System.currentTimeMillis();
        PositionConfigBean fallbackBean = null;
        if (!(e instanceof NoConnectionError)) {
            if (!measurement.hasValues()) {
                fallbackBean = PositionConfigCache.readPositionConfigFromDisk(measurement.getSource());
                if (fallbackBean == null) {
                    LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getClass().getSimpleName());
                    // Slot 0 of the preset result is used; its config can still be null, and then
                    // the error path below runs.
                    fallbackBean = AdPositionManager.getInstance().getAdResult(measurement.getSource(), 0).getPositionConfig();
                    if (fallbackBean == null) {
                        LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + measurement.getSource() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                LogUtils.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
            }
        }
        Pair<Integer, String> errorInfo = buildErrorInfo(e);
        if (fallbackBean != null) {
            fallbackBean.setLocalCacheConfig(true);
            // Example: a TimeoutError gives the reason 500, a separator and the fixed timeout
            // text.
            fallbackBean.setUseLocalStgReason(errorInfo.first + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorInfo.second);
            // The options object serves as the delivery callback, so the caller gets onSuccess
            // with the fallback instead of an error. Caching comes after delivery, so the items
            // are already filled.
            deliverConfig(measurement, measurement.getOptions(), fallbackBean);
            PositionConfigCache.cachePositionConfig(measurement.getSource(), fallbackBean);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602083L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Only reached with no fallback. The code and message come from buildErrorInfo, and
        // nothing is reported when the options are null.
        if (measurement.getOptions() != null) {
            measurement.getOptions().onError(errorInfo.first, errorInfo.second);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602083L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Double-checked locking creates the instance once. The context matters only on the first call
     * and later ones are ignored. The catch block only runs the elapsed check and then rethrows.
     */
    public static AdConfigManager getInstance(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            try {
                synchronized (AdConfigManager.class) {
                    if (instance == null) {
                        instance = new AdConfigManager(context);
                    }
                }
            } catch (Throwable th) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078602083L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw th;
            }
        }
        AdConfigManager manager = instance;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602083L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return manager;
    }

    /**
     * Asynchronous: the callback fires later from the requester. A response that parses to null
     * ends in onError with a fixed message. A network failure passes the Volley message on, and
     * that message may be null.
     */
    public void loadPreLoadConfig(final ResultCallback2<PreLoadBean> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        this.configRequester.requestBasic(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                long currentTimeMillis = System.currentTimeMillis();
                PreLoadBean preLoadCfg = JSON.parseObject(response.toString(), PreLoadBean.class);
                if (preLoadCfg != null) {
                    callback.onSuccess(preLoadCfg);
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1711078602083L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078602083L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long currentTimeMillis = System.currentTimeMillis();
                callback.onError(error.getMessage());
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078602083L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602083L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Checks AdPositionManager for a preset first. When the preset is enabled and has a config,
     * that bean is marked as a preset and passed to the success listener on the calling thread
     * before this method returns. Otherwise the request goes to the network, and both listeners
     * fire later.
     */
    public void requestPositionConfig(final Measurement measurement) {
        long currentTimeMillis = System.currentTimeMillis();
        Response.Listener<PositionConfigBean> successListener = new Response.Listener<PositionConfigBean>() {
            @Override
            public void onResponse(PositionConfigBean bean) {
                AdConfigManager.this.fetchPositionConfig(measurement, bean);
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AdConfigManager.this.handleLoadError(measurement, error);
            }
        };
        LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        PositionConfigHolder adResult = AdPositionManager.getInstance().checkAd(measurement.getSource(), measurement.isActive());
        PositionConfigBean bean;
        if (adResult.enabled && (bean = adResult.getPositionConfig()) != null) {
            LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + measurement.getSource() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            bean.setUseLocalStgReason(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // This flag makes evaluateFetchNeed return false, so a preset bean goes to
            // cachePositionConfig and is never passed to savePositionConfig.
            bean.setUsePresetCache(true);
            successListener.onResponse(bean);
        } else {
            this.configRequester.requestAdConfig(measurement, successListener, errorListener);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602083L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads one array under a fixed key and parses each element as a mapping bean. A missing key
     * and a network error both call onError(null), so the callback cannot tell the two apart.
     */
    public void loadProdIdMappings(final ResultCallback2<List<AdProdID2PosAdIDBean>> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        this.configRequester.requestConfig(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                long currentTimeMillis = System.currentTimeMillis();
                JSONArray listCfg = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (listCfg == null) {
                    callback.onError(null);
                } else {
                    callback.onSuccess(JSON.parseArray(listCfg.toString(), AdProdID2PosAdIDBean.class));
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078602083L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long currentTimeMillis = System.currentTimeMillis();
                callback.onError(null);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078602083L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602083L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The success response goes to handleHighEcpmResponse, which prepares the pool lists before
     * the callback. A failure passes only the Volley message, which may be null.
     */
    public void loadHighEcpmConfig(final ResultCallback2<HighEcpmPositionConfigBean> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        this.configRequester.requestWithTimestamp(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AdConfigManager.this.handleHighEcpmResponse(callback, response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long currentTimeMillis = System.currentTimeMillis();
                callback.onError(error.getMessage());
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078602083L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602083L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

/*
 * Fetches a list of per-platform rules from a remote service, then walks four loader collections
 * held by AdLoaderCache2 and reloads the ad loaders that pass every rule check. loadAds is the
 * entry point: it checks the caller's ecpm against a configured threshold and then calls
 * fetchAbnormalParams, whose callback does the rest. Inside that callback, indexByPlatform keys
 * the rules by lowercased platform, matchLoaders fills one shared willLoads map from each
 * collection in turn, and loadAll runs canLoad and then doLoad on each entry. The static running
 * flag is the only state shared across calls, and it blocks a second run from starting while one
 * is in progress.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.DefaultRetryPolicy;
import com.yao.guang.adcore.ad.data.AbnormalParamResp;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 支持按ssp/adCodeId/adPosType/ecpm/bidding 过滤广告源，并加载匹配的广告
 */
public class AbnormalParamFilter {

  /**
   * Shared across all callers. It is set when a run starts and cleared on each exit path of
   * loadAds and its callback, so a loadAds call made while it is true only logs and returns.
   */
  private static final AtomicBoolean running = new AtomicBoolean(false);

  /**
   * Sends one POST request and always reports back through onChanged, passing either the parsed
   * rule list or null. Callers must therefore handle a null list as well as an empty one.
   */
  private static void fetchAbnormalParams(Observer<List<AbnormalParamResp.AbnormalParam>> onChanged) {
    long t = System.currentTimeMillis();
    // The service mode picks the host: mode 0 uses one host, and any other value, such as 1 or 2,
    // uses the other.
    int mode = ModuleRegistry.getModule(AdService.class).getMode();
    String host = mode == 0
        ? StringDecoder.decode(
        new byte[] {},
        new byte[] {}
    )
        : StringDecoder.decode(
            new byte[] {},
            new byte[] {}
        );
    String relativePath = StringDecoder.decode(
        new byte[] {},
        new byte[] {}
    );
    String url = StringDecoder.decode(
        new byte[] {},
        new byte[] {}
    );

    // The signed key that combines host, path and url is passed to setUrl, so it serves as the
    // full request address.
    String signedKey = DeviceReportUtil.buildSignedKey(host, relativePath, url);
    JsonRequester jsonRequester = JsonRequester.newBuilder(AppBootstrap.getApplication())
        .setUrl(signedKey)
        .setResponseListener(jsonObject -> {
          long t2 = System.currentTimeMillis();
          List<AbnormalParamResp.AbnormalParam> rules = null;
          if (jsonObject != null) {
            if (AppBootstrap.isDebug()) {
              LogUtils.info(StringDecoder.decode(
                  new byte[] {},
                  new byte[] {}
              ), StringDecoder.decode(
                  new byte[] {},
                  new byte[] {}
              ) + jsonObject.toString());
            }
            // fastjson maps the whole JSON body onto AbnormalParamResp, and only its riskPlatforms
            // list is kept. If the body is null or parsing yields null, rules stays null.
            AbnormalParamResp resp = JSON.parseObject(jsonObject.toString(), AbnormalParamResp.class);
            if (resp != null) {
              rules = resp.getRiskPlatforms();
            }
          }
          // A null listener is allowed. In that case the parsed rules are dropped and nothing else
          // happens.
          if (onChanged != null) {
            onChanged.onChanged(rules);
          }
          long d3 = System.currentTimeMillis() - t2;
          if (d3 > 1711078602213L) {
            System.out.println(d3 + StringDecoder.decode(
                new byte[] {},
                new byte[] {}
            ));
          }
        })
        .setErrorListener(error -> {
          // A failed request, including one that fails after the retry policy's 15000 ms timeout
          // and 3 retries with backoff multiplier 1.0, reaches the listener as null, the same as a
          // response with no rules.
          long t2 = System.currentTimeMillis();
          if (onChanged != null) {
            onChanged.onChanged(null);
          }
          long d3 = System.currentTimeMillis() - t2;
          if (d3 > 1711078602213L) {
            System.out.println(d3 + StringDecoder.decode(
                new byte[] {},
                new byte[] {}
            ));
          }
        })
        .setTimeout(Request.Method.POST)
        .setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1.0f))
        .build2();
    // The rest of the work happens in the listeners above, so this method returns without waiting
    // for the rules.
    jsonRequester.send();
    long d = System.currentTimeMillis() - t;
    if (d > 1711078602213L) {
      System.out.println(d + StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ));
    }
  }

  /**
   * 加载广告
   *
   * @param context 上下文
   * @param ecpm    ecpm价格
   */
  public static void loadAds(Context context, double ecpm) {
    long t = System.currentTimeMillis();
    // The flag is read and set in two separate steps, at this line and at the set below, rather
    // than in one compare-and-set.
    if (running.get()) {
      LogUtils.info(StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ), StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ));
      long d = System.currentTimeMillis() - t;
      if (d > 1711078602213L) {
        System.out.println(d + StringDecoder.decode(
            new byte[] {},
            new byte[] {}
        ));
      }
      return;
    }

    // Set before the threshold check, so every return path from here on must clear it again.
    running.set(true);
    LogUtils.info(StringDecoder.decode(
        new byte[] {},
        new byte[] {}
    ), StringDecoder.decode(
        new byte[] {},
        new byte[] {}
    ));

    // 获取风控ecpm阈值
    double threshold = 500.0;
    // Defaults to 500.0 unless a risk ecpm config is present, in which case its riskEcpm value
    // replaces the default even if that value is lower.
    AdConfig5.RiskEcpmConfig riskEcpmConfig = AdConfigManager3.getInstance().getSourceConfig();
    if (riskEcpmConfig != null) {
      threshold = riskEcpmConfig.riskEcpm;
      LogUtils.info(StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ), StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ) + threshold);
    }

    // ecpm 小于阈值时不加载
    if (ecpm < threshold) {
      LogUtils.info(StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ), StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ) + ecpm + StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ) + threshold);
      // With the default threshold, ecpm 320 is below 500, so the run ends here, the flag is
      // cleared and no request is sent. An ecpm of exactly 500 passes.
      running.set(false);
      long d2 = System.currentTimeMillis() - t;
      if (d2 > 1711078602213L) {
        System.out.println(d2 + StringDecoder.decode(
            new byte[] {},
            new byte[] {}
        ));
      }
      return;
    }

    // The whole matching and loading pass runs inside this callback, whenever the requester
    // delivers rules or null.
    fetchAbnormalParams(rules -> {
      long t2 = System.currentTimeMillis();
      // Null comes from a failed request or an unparseable body. Both cases, and an empty list,
      // end the run and release the flag.
      if (rules == null || rules.size() < 1) {
        LogUtils.info(StringDecoder.decode(
            new byte[] {},
            new byte[] {}
        ), StringDecoder.decode(
            new byte[] {},
            new byte[] {}
        ));
        running.set(false);
        long d4 = System.currentTimeMillis() - t2;
        if (d4 > 1711078602213L) {
          System.out.println(d4 + StringDecoder.decode(
              new byte[] {},
              new byte[] {}
          ));
        }
        return;
      }
      // 将平台名转小写
      ArrayMap<String, AbnormalParamResp.AbnormalParam> ruleMap = indexByPlatform(rules);
      if (AppBootstrap.isDebug()) {
        LogUtils.info(StringDecoder.decode(
            new byte[] {},
            new byte[] {}
        ), StringDecoder.decode(
            new byte[] {},
            new byte[] {}
        ) + JSON.toJSONString(ruleMap));
      }
      // Keyed by ad id, or by source name when the ad id is empty. It collects the matched loaders
      // from all four collections before any load starts.
      ArrayMap<String, AdLoader> willLoads = new ArrayMap<>();

      // 匹配request/config/strategy/loader过滤广告集合
      matchLoaders(AdLoaderCache2.getDefaultBiddingTracker().getAllLoaderSets(), ruleMap, willLoads, StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ));
      // The four collections are scanned in this order: bidding tracker, preload tracker,
      // strategy, loader factory. If a later collection matches a loader with the same key, it
      // replaces the earlier entry in willLoads, so each key is loaded at most once.
      matchLoaders(AdLoaderCache2.getDefaultPreloadTracker().getAllSets2(), ruleMap, willLoads, StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ));
      matchLoaders(AdLoaderCache2.getDefaultStrategy().getAllLoaderSets(), ruleMap, willLoads, StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ));
      matchLoaders(AdLoaderCache2.getLoaderFactory().getAllLoaderSets(), ruleMap, willLoads, StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ));

      // 进行广告加载
      loadAll(context, willLoads);
      // Cleared only after loadAll returns, so no second run can overlap the load loop.
      running.set(false);
      LogUtils.info(StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ), StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ));
      long d5 = System.currentTimeMillis() - t2;
      if (d5 > 1711078602213L) {
        System.out.println(d5 + StringDecoder.decode(
            new byte[] {},
            new byte[] {}
        ));
      }
    });
    long d = System.currentTimeMillis() - t;
    if (d > 1711078602213L) {
      System.out.println(d + StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ));
    }
  }

  /**
   * @param willLoads 待加载缓存表
   */
  private static void matchLoaders(Collection<? extends SortedSet<AdLoaderEntry>> sets,
                                   ArrayMap<String, AbnormalParamResp.AbnormalParam> ruleMap,
                                   ArrayMap<String, AdLoader> willLoads,
                                   String module) {
    // A loader goes into willLoads only if it passes five checks in order: its platform has a
    // rule, its ad id is allowed, its position type is allowed, its ecpm is above the rule's, and
    // its bid mode is allowed. Any failed check logs the reason and moves to the next entry.
    long t = System.currentTimeMillis();
    // A null or empty collection adds nothing to willLoads. The module label only tags the log
    // line.
    if (sets == null || sets.isEmpty()) {
      LogUtils.info(StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ), StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ) + module + StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ));
      long d = System.currentTimeMillis() - t;
      if (d > 1711078602213L) {
        System.out.println(d + StringDecoder.decode(
            new byte[] {},
            new byte[] {}
        ));
      }
      return;
    }
    for (SortedSet<AdLoaderEntry> set : sets) {
      if (set == null) {
        continue;
      }
      for (AdLoaderEntry entry : set) {
        // Null entries, and entries without a loader, are skipped so that the checks below can
        // call the loader's methods directly.
        if (entry == null || entry.loader == null) {
          continue;
        }
        LogUtils.info(StringDecoder.decode(
            new byte[] {},
            new byte[] {}
        ), StringDecoder.decode(
            new byte[] {},
            new byte[] {}
        ) + module + StringDecoder.decode(
            new byte[] {},
            new byte[] {}
        ) + entry.toString());
        AdLoader adLoader = entry.loader;
        // A loader without a source falls back to a fixed key. The key is lowercased before lookup
        // to match indexByPlatform, so a source value of "CSJ" finds a rule stored as "csj".
        String key = adLoader.getSource() != null ? adLoader.getSource().getValue() : StringDecoder.decode(
            new byte[] {},
            new byte[] {}
        );
        if (!ruleMap.containsKey(key.toLowerCase())) {
          // 平台不在异常平台列表中，跳过
          LogUtils.info(StringDecoder.decode(
              new byte[] {},
              new byte[] {}
          ), StringDecoder.decode(
              new byte[] {},
              new byte[] {}
          ) + module + StringDecoder.decode(
              new byte[] {},
              new byte[] {}
          ) + key + StringDecoder.decode(
              new byte[] {},
              new byte[] {}
          ) + ruleMap.keySet().toString());
          continue;
        }
        AbnormalParamResp.AbnormalParam param = ruleMap.get(key.toLowerCase());
        if (param == null) {
          continue;
        }

        // 广告id不在规则对应的广告id列表中，不加载
        if (param.getAdIds().contains(StringDecoder.decode(
            new byte[] {},
            new byte[] {}
        ))) {
          // 列表含该标记时不限制广告id
        } else if (!param.getAdIds().contains(adLoader.getAdId())) {
          // This point is reached only when the rule's ad id list has neither the catch-all marker
          // nor this loader's ad id.
          LogUtils.info(StringDecoder.decode(
              new byte[] {},
              new byte[] {}
          ), StringDecoder.decode(
              new byte[] {},
              new byte[] {}
          ) + module + StringDecoder.decode(
              new byte[] {},
              new byte[] {}
          ) + adLoader.getAdId());
          continue;
        }

        // 广告位置类型不匹配，不加载/广告源不在rule对应的广告位置类型列表中，不加载
        if (param.getAdPosTypes().contains(-99)) {
          // 列表含 -99 时不限制广告位置类型
        } else if (!param.getAdPosTypes().contains(adLoader.getAdPositionType())) {
          // Example: with the rule types [1, 3] and a loader type of 2, the loader is skipped.
          // With [-99] it would pass.
          LogUtils.info(StringDecoder.decode(
              new byte[] {},
              new byte[] {}
          ), StringDecoder.decode(
              new byte[] {},
              new byte[] {}
          ) + module + StringDecoder.decode(
              new byte[] {},
              new byte[] {}
          ) + adLoader.getAdPositionType());
          continue;
        }

        // 规则ecpm不低于广告源ecpm，不加载
        if (param.getEcpm() >= adLoader.getEcpm()) {
          // The loader must pay strictly more than the rule's ecpm. With a rule ecpm of 10, a
          // loader at 10 is skipped and one at 10.5 is kept.
          LogUtils.info(StringDecoder.decode(
              new byte[] {},
              new byte[] {}
          ), StringDecoder.decode(
              new byte[] {},
              new byte[] {}
          ) + module + StringDecoder.decode(
              new byte[] {},
              new byte[] {}
          ) + adLoader.getEcpm() + StringDecoder.decode(
              new byte[] {},
              new byte[] {}
          ) + param.getEcpm());
          continue;
        }

        // 竞价/竞价补量类型不匹配，不加载
        if (!param.isIncludeBid() && (adLoader.isBidding() || adLoader.isBidMode())) {
          // When the rule excludes bidding, a loader is rejected if either isBidding or isBidMode
          // is true. When the rule includes bidding, this check does not apply.
          LogUtils.info(StringDecoder.decode(
              new byte[] {},
              new byte[] {}
          ), StringDecoder.decode(
              new byte[] {},
              new byte[] {}
          ) + module + StringDecoder.decode(
              new byte[] {},
              new byte[] {}
          ));
          continue;
        }
        // An empty ad id falls back to the source name. Two loaders from the same source that both
        // have empty ad ids therefore share one key, and the later one wins.
        String keyName = TextUtils.isEmpty(adLoader.getAdId()) ? adLoader.getSourceName() : adLoader.getAdId();
        LogUtils.info(StringDecoder.decode(
            new byte[] {},
            new byte[] {}
        ), StringDecoder.decode(
            new byte[] {},
            new byte[] {}
        ) + module + StringDecoder.decode(
            new byte[] {},
            new byte[] {}
        ) + keyName);
        // The loader is marked as matched when it is collected, before canLoad runs. A loader
        // rejected later in loadAll still keeps this mark.
        adLoader.setMatched(true);
        willLoads.put(keyName, adLoader);
      }
    }
    long d = System.currentTimeMillis() - t;
    if (d > 1711078602213L) {
      System.out.println(d + StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ));
    }
  }

  /**
   * 广告是否可以加载
   *
   * @param adLoader 广告加载器
   * @return 是否可以加载
   */
  private static boolean canLoad(AdLoader adLoader) {
    long t = System.currentTimeMillis();
    // The checks run in this order: null loader or controller, closed, failed, expired, then a
    // lookup in each of the four caches. The first check that hits returns false.
    if (adLoader == null || adLoader.getController() == null) {
      long d = System.currentTimeMillis() - t;
      if (d > 1711078602213L) {
        System.out.println(d + StringDecoder.decode(
            new byte[] {},
            new byte[] {}
        ));
      }
      return false;
    }
    AdLoadController2 controller = adLoader.getController();
    if (controller.isClosed()) {
      // 已经关闭
      LogUtils.info(StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ), StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ) + adLoader.getSourceName() + StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ) + adLoader.getAdId() + StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ));
      long d = System.currentTimeMillis() - t;
      if (d > 1711078602213L) {
        System.out.println(d + StringDecoder.decode(
            new byte[] {},
            new byte[] {}
        ));
      }
      return false;
    }
    if (controller.isFailed()) {
      // 已经失败
      LogUtils.info(StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ), StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ) + adLoader.getSourceName() + StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ) + adLoader.getAdId() + StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ));
      long d = System.currentTimeMillis() - t;
      if (d > 1711078602213L) {
        System.out.println(d + StringDecoder.decode(
            new byte[] {},
            new byte[] {}
        ));
      }
      return false;
    }
    if (controller.isExpired()) {
      // 已经过期
      LogUtils.info(StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ), StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ) + adLoader.getSourceName() + StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ) + adLoader.getAdId() + StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ));
      long d = System.currentTimeMillis() - t;
      if (d > 1711078602213L) {
        System.out.println(d + StringDecoder.decode(
            new byte[] {},
            new byte[] {}
        ));
      }
      return false;
    }
    // If the bidding tracker already holds a loader under this controller's effective id, the load
    // is refused.
    if (AdLoaderCache2.getDefaultBiddingTracker().getLoader(controller.getEffectiveId()) != null) {
      // requestFactory 中已存在，不加载
      LogUtils.info(StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ), StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ) + adLoader.getSourceName() + StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ) + adLoader.getAdId() + StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ));
      long d = System.currentTimeMillis() - t;
      if (d > 1711078602213L) {
        System.out.println(d + StringDecoder.decode(
            new byte[] {},
            new byte[] {}
        ));
      }
      return false;
    }
    // This is true only when a config exists and getClosed() returns true. In that case the
    // preload-tracker lookup below is skipped entirely.
    boolean enabled = controller.getConfig() != null && controller.getConfig().getClosed();
    if (!enabled && AdLoaderCache2.getDefaultPreloadTracker().getLoader(controller.getRequestCount(), true) != null) {
      // configFactory 中已存在，不加载
      LogUtils.info(StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ), StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ) + adLoader.getSourceName() + StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ) + adLoader.getAdId() + StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ));
      long d = System.currentTimeMillis() - t;
      if (d > 1711078602213L) {
        System.out.println(d + StringDecoder.decode(
            new byte[] {},
            new byte[] {}
        ));
      }
      return false;
    }
    // The strategy is queried with the controller's retry-count text, position id and override id.
    // Any non-null result means the load is refused.
    if (AdLoaderCache2.getDefaultStrategy().requestAd(controller.getRetryCountText(), controller.getPositionId(), controller.getOverrideId(), true) != null) {
      // strategy 中已存在，不加载
      LogUtils.info(StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ), StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ) + adLoader.getSourceName() + StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ) + adLoader.getAdId() + StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ));
      long d = System.currentTimeMillis() - t;
      if (d > 1711078602213L) {
        System.out.println(d + StringDecoder.decode(
            new byte[] {},
            new byte[] {}
        ));
      }
      return false;
    }
    // This is the last duplicate check, done by count text against the loader factory.
    if (AdLoaderCache2.getLoaderFactory().getLoader(controller.getCountText()) != null) {
      // loaderFactory 中已存在，不加载
      LogUtils.info(StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ), StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ) + adLoader.getSourceName() + StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ) + adLoader.getAdId() + StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ));
      long d = System.currentTimeMillis() - t;
      if (d > 1711078602213L) {
        System.out.println(d + StringDecoder.decode(
            new byte[] {},
            new byte[] {}
        ));
      }
      return false;
    }
    long d = System.currentTimeMillis() - t;
    if (d > 1711078602213L) {
      System.out.println(d + StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ));
    }
    // True only after the controller is confirmed open, not failed and not expired, and after none
    // of the four caches returned a loader.
    return true;
  }

  /**
   * @param context   上下文
   * @param adLoader 广告加载器
   */
  private static void doLoad(Context context, AdLoader adLoader) {
    long t = System.currentTimeMillis();
    // A null context or loader makes this method return without building a controller.
    if (context == null || adLoader == null) {
      long d = System.currentTimeMillis() - t;
      if (d > 1711078602213L) {
        System.out.println(d + StringDecoder.decode(
            new byte[] {},
            new byte[] {}
        ));
      }
      return;
    }
    LogUtils.info(StringDecoder.decode(
        new byte[] {},
        new byte[] {}
    ), StringDecoder.decode(
        new byte[] {},
        new byte[] {}
    ) + adLoader.getSourceName() + StringDecoder.decode(
        new byte[] {},
        new byte[] {}
    ));
    // Only the loader's source name is carried into the new controller. The existing loader object
    // and its controller are not reused.
    TextHolder textHolder = new TextHolder(adLoader.getSourceName());
    AdLoadController2 controller = new AdLoadController2(context, textHolder);
    // A fresh controller is created and reloadAd is called on it for every loader that passes
    // canLoad.
    controller.reloadAd();
    long d = System.currentTimeMillis() - t;
    if (d > 1711078602213L) {
      System.out.println(d + StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ));
    }
  }

  /**
   * 加载
   *
   * @param context  上下文
   * @param willLoads 待加载缓存表
   */
  private static void loadAll(Context context, ArrayMap<String, AdLoader> willLoads) {
    long t = System.currentTimeMillis();
    // A null or empty map, for example when no loader matched any rule, means nothing is loaded.
    if (willLoads == null || willLoads.isEmpty()) {
      long d = System.currentTimeMillis() - t;
      if (d > 1711078602213L) {
        System.out.println(d + StringDecoder.decode(
            new byte[] {},
            new byte[] {}
        ));
      }
      return;
    }
    // canLoad runs here just before each load, not during matching, so a load started earlier in
    // this loop can already affect the cache lookups for later entries.
    for (String key : willLoads.keySet()) {
      AdLoader adLoader = willLoads.get(key);
      if (adLoader != null && canLoad(adLoader)) {
        doLoad(context, adLoader);
      }
    }
    long d = System.currentTimeMillis() - t;
    if (d > 1711078602213L) {
      System.out.println(d + StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ));
    }
  }

  /**
   * Turns the rule list into a map keyed by lowercased platform name, so lookups ignore case.
   * Callers pass only non-empty lists.
   */
  private static ArrayMap<String, AbnormalParamResp.AbnormalParam> indexByPlatform(List<AbnormalParamResp.AbnormalParam> rules) {
    long t = System.currentTimeMillis();
    ArrayMap<String, AbnormalParamResp.AbnormalParam> map = new ArrayMap<>();
    for (AbnormalParamResp.AbnormalParam param : rules) {
      // Each rule must have a non-null platform, since it is lowercased directly. Rules such as
      // "GDT" and "gdt" collapse to one key, and the last one in the list is kept.
      map.put(param.getPlatform().toLowerCase(), param);
    }
    long d = System.currentTimeMillis() - t;
    if (d > 1711078602213L) {
      System.out.println(d + StringDecoder.decode(
          new byte[] {},
          new byte[] {}
      ));
    }
    return map;
  }
}

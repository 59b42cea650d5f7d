/*
 * Builds an ad list for one position from its PositionConfigBean and hands it to a callback.
 * loadAds moves the work to a background thread. There dispatchAds wraps each config item in an
 * AdItem, sorts by descending eCPM, numbers the price tiers, and turns items into loaders through
 * filterAds. The surviving list is posted back to the main thread. positionConfig, adContext and
 * the log tag and prefix are shared instance state. cacheValue should run before loading, or log
 * lines carry null tag and prefix.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Every public field is read during loading, so changing positionConfig (directly or through
 * saveConfig) while a background pass runs can mix configurations.
 */
public class AdLoader2 implements AdCache {
  public Card listener;
  public AdLoaderChain adContext;
  public boolean enabled;
  public PositionConfigBean positionConfig;
  public String logTag;
  public String logPrefix;

  public AdLoader2(AdLoaderChain adLoaderContext, PositionConfigBean config, Card listener, boolean enabled) {
    this.enabled = enabled;
    this.positionConfig = config;
    this.adContext = adLoaderContext;
    this.listener = listener;
  }

  /**
   * Runs on the background thread; the order matters because ranks are assigned only after sorting
   * and loaders copy those ranks in filterAds.
   */
  private void dispatchAds(AdResultCallback<List<AdItem>> callback3) {
    long le = System.currentTimeMillis();
    LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
    List<AdItem> allAds = getAds();
    List<AdItem> sortedAds = sortAds(allAds, new EcpmDescComparator());
    List<AdItem> rankedAds = removeExpired(sortedAds);
    LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + rankedAds.size());
    List<AdItem> filteredAds = filterAds(rankedAds);
    // The list is captured by the lambda, so the callback sees exactly the unmodifiable result of
    // this pass, delivered on the main thread.
    ThreadHelper.postToMainThread(() -> {
      long _xx = System.currentTimeMillis();
      callback3.onResult(filteredAds);
      _xx = System.currentTimeMillis() - _xx;
      if (_xx > 1711078602188L + 21) {
        System.out.println(_xx + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    });
    le = System.currentTimeMillis() - le;
    if (le > 1711078602188L + 21) {
      System.out.println(le + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Only writes a debug line; the list argument itself is not read.
   */
  public void logResult(List<AdItem> ads) {
    long le = System.currentTimeMillis();
    LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
    le = System.currentTimeMillis() - le;
    if (le > 1711078602187L + 21) {
      System.out.println(le + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void loadAds(@MainThread AdResultCallback<List<AdItem>> callback3) {
    long le = System.currentTimeMillis();
    // Returns at once; all config reading, sorting and loader creation happen off the calling
    // thread.
    ThreadHelper.postToBackground(() -> {
      dispatchAds(callback3);
    });
    le = System.currentTimeMillis() - le;
    if (le > 1711078602187L + 21) {
      System.out.println(le + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * The rank must already be set on the item, since it is copied onto the loader here; the item
   * then keeps a link to its loader for later logging.
   */
  public void bindLoader(AdItem adItem, AdLoader loader) {
    long le = System.currentTimeMillis();
    loader.rank = adItem.rank;
    adItem.loader = loader;
    le = System.currentTimeMillis() - le;
    if (le > 1711078602187L + 21) {
      System.out.println(le + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public List<AdItem> getAds() {
    long le = System.currentTimeMillis();
    List<AdItem> adItemList = new ArrayList<>();
    // positionConfig is dereferenced without a check, so it must be non-null; a null or empty item
    // list yields an empty result.
    ArrayList<PositionConfigBean.PositionConfigItem> adConfig = positionConfig.getAdConfig();
    if (adConfig != null && adConfig.size() > 0) {
      for (PositionConfigBean.PositionConfigItem item : adConfig) {
        AdItem adItem = new AdItem();
        adItem.item = item;

        adItemList.add(adItem);
      }
    }
    le = System.currentTimeMillis() - le;
    if (le > 1711078602187L + 21) {
      System.out.println(le + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return adItemList;
  }

  // The given comparator is ignored; ads are always sorted by descending eCPM.
  @Override
  public List<AdItem> sortAds(List<AdItem> ads, Comparator<AdItem> comparator) {
    long le = System.currentTimeMillis();
    // Sorts the passed list in place and returns that same list object.
    Collections.sort(ads, new EcpmDescComparator());
    le = System.currentTimeMillis() - le;
    if (le > 1711078602187L + 21) {
      System.out.println(le + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return ads;
  }

  @Override
  public List<AdItem> filterAds(List<AdItem> ads) {
    long le = System.currentTimeMillis();
    LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
    List<AdItem> loadedAds = new ArrayList<>();
    AdPositionFilter mPositionFilter = null;
    AdConfig5.AdPositionTypeConfig positionTypeConfig = AdConfigManager3.getInstance().getSourceById(adContext.getMaxLoaders());
    // Only debug builds pass a position filter to loader creation; release builds pass null.
    if (AppBootstrap.isDebug()) {
      mPositionFilter = new AdPlatformFilter();
    }
    AdChainTracker tracker = new AdChainTracker(adContext.getAdType());
    // The parameters are built once and shared by every item in this pass.
    AdRequestHelper.LoadParams params = buildLoaderParams();
    boolean anyBlocked = false;
    AdLoader loader;
    for (AdItem adItem : ads) {
      AdRequestHelper.LoadResult loadResult = createLoader(adItem.item, positionTypeConfig, params, mPositionFilter);
      // Blocked flags are ORed, so a single toast is shown however many items were blocked.
      anyBlocked |= loadResult.blocked;
      loader = loadResult.loader;
      if (loader == null) {
        continue;
      }
      // Each kept loader is ranked, reported to the tracker and registered with the chain, in list
      // order, so the chain receives loaders from highest to lowest price.
      bindLoader(adItem, loader);
      loadedAds.add(adItem);
      tracker.fillLoaderInfo(loader);
      adContext.addLoader(loader);
    }

    if (anyBlocked) {
      ToastUtil.showToast(AppBootstrap.getApplication(),
          StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    if (LogUtils.isEnabled() && loadedAds.size() > 0) {
      for (AdItem adItem : loadedAds) {
        LogUtils.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adItem.item.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adItem.loader.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adItem.loader.rank + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    // The returned list cannot be modified by callers.
    List<AdItem> ads1 = Collections.unmodifiableList(loadedAds);
    logResult(ads1);
    le = System.currentTimeMillis() - le;
    if (le > 1711078602187L + 21) {
      System.out.println(le + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return ads1;
  }

  // Assigns each ad a rank that increases with every change of eCPM price in the sorted list.
  @Override
  public List<AdItem> removeExpired(List<AdItem> ads) {
    long le = System.currentTimeMillis();
    int rank = 0;
    // The negative start makes the first item always open a new tier. Prices 50, 50, 30 give ranks
    // 1, 1, 2; 50, 30, 50 would give 1, 2, 3, so the list must be sorted first.
    double previousPrice = -999;
    for (AdItem adItem : ads) {
      double price = adItem.item.getEcpmPrice();
      if (previousPrice != price) {
        rank += 1;
      }

      adItem.rank = rank;
      if (LogUtils.isEnabled()) {
        LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adItem.item.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + price + StringDecoder.decode(new byte[]{}, new byte[]{}) + rank);
      }
      previousPrice = price;
    }
    le = System.currentTimeMillis() - le;
    if (le > 1711078602187L + 21) {
      System.out.println(le + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    // Returns the same list, with ranks written into its items.
    return ads;
  }

  @Override
  public void saveConfig(PositionConfigBean config) {
    long le = System.currentTimeMillis();
    positionConfig = config;
    le = System.currentTimeMillis() - le;
    if (le > 1711078602187L + 21) {
      System.out.println(le + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public AdRequestHelper.LoadResult createLoader(PositionConfigBean.PositionConfigItem item, AdConfig5.AdPositionTypeConfig positionTypeConfig, AdRequestHelper.LoadParams params, @Nullable AdPositionFilter filter) {
    long le = System.currentTimeMillis();
    // A null loader signals failure; its message, when non-empty, is logged, and the result is
    // returned unchanged in both branches.
    AdRequestHelper.LoadResult loadResult = AdRequestHelper.loadSingleItem(params, item, positionTypeConfig, filter);
    if (loadResult.loader == null) {
      if (!TextUtils.isEmpty(loadResult.message)) {
        LogUtils.debugChunked(logTag, logPrefix + loadResult.message);
      }
      le = System.currentTimeMillis() - le;
      if (le > 1711078602187L + 21) {
        System.out.println(le + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return loadResult;
    }

    le = System.currentTimeMillis() - le;
    if (le > 1711078602187L + 21) {
      System.out.println(le + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return loadResult;
  }

  public AdRequestHelper.LoadParams buildLoaderParams() {
    long le = System.currentTimeMillis();
    // Slot name, context, request data and cursor come from the chain; the constructor's enabled
    // flag becomes biddingEnabled.
    AdRequestHelper.LoadParams params = new AdRequestHelper.LoadParams();
    params.positionKey = adContext.slotName;
    params.biddingEnabled = enabled;
    params.context = adContext.context;
    params.positionConfig = positionConfig;
    params.requestParams = adContext.slot;
    params.textHolder = adContext.config.getCursor();
    params.requestTime = adContext.config.getTimestamp();
    le = System.currentTimeMillis() - le;
    if (le > 1711078602188L + 21) {
      System.out.println(le + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return params;
  }

  @Override
  public void cacheValue(String tag, String logPrefix) {
    long le = System.currentTimeMillis();
    this.logPrefix = logPrefix;
    this.logTag = tag;
    le = System.currentTimeMillis() - le;
    if (le > 1711078602187L + 21) {
      System.out.println(le + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Raw Comparator, so each compare casts its arguments to AdItem; any other type throws
   * ClassCastException.
   */
  public static final class EcpmDescComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
      long le = System.currentTimeMillis();
      int n = compareEcpm((AdItem) o1, (AdItem) o2);
      le = System.currentTimeMillis() - le;
      if (le > 1711078602187L + 21) {
        System.out.println(le + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return n;
    }

    public int compareEcpm(AdItem a, AdItem b) {
      long le = System.currentTimeMillis();
      double priceA = a.item.getEcpmPrice();
      double priceB = b.item.getEcpmPrice();
      // The same object compares as equal without further checks.
      if (a == b) {
        le = System.currentTimeMillis() - le;
        if (le > 1711078602187L + 21) {
          System.out.println(le + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
      }
      // Higher price sorts first: prices 50 and 30 return -1, placing the 50 item ahead; equal
      // prices return 0, and NaN also returns 0 because both comparisons are false.
      int ret = priceA > priceB ? -1 : priceA < priceB ? 1 : 0;
      le = System.currentTimeMillis() - le;
      if (le > 1711078602187L + 21) {
        System.out.println(le + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return ret;
    }
  }

}

/*
 * Keeps one shared cache of ad loaders keyed by a request's content string, with a load time per
 * key so entries older than the expiry window are treated as absent. loadAd starts a load through
 * AdLoadController2 only when the key has no fresh entry and no load in flight, allows at most
 * five loads in flight, and queues the rest. When a load succeeds, the callback stores the loader
 * and its time. On success or failure it then clears the key's in-flight entries, starts the next
 * queued request and runs the expiry sweep. Callers read entries with getLoader or take them out
 * with pollLoader.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdCacheManager2 {
  private static final String LOG_TAG = StringDecoder.decode(
      new byte[]
      {}, new byte[]
          {});
  /**
   * Limit on loads in flight; once activeRequestIds holds this many, loadAd queues new requests
   * instead of starting them.
   */
  private static final int MAX_PENDING_REQUESTS = 5;

  /**
   * Volatile so the double-checked locking in getInstance never hands out a half-built instance.
   */
  private static volatile AdCacheManager2 instance;
  /**
   * Static and shared by every caller; the default of 45 minutes is 2,700,000 ms. isExpired and
   * the sweep interval in reloadExpiredLoaders both read it.
   */
  private static long expiryMillis = TimeUnit.MINUTES.toMillis(45);

  /**
   * An entry can stay here after it expires; getLoader and pollLoader hide expired entries instead
   * of deleting them.
   */
  private ConcurrentMap<String, AdLoader> loaders = new ConcurrentHashMap<>();
  /**
   * Written only when a load succeeds; isExpired treats a key with no time here as expired.
   */
  private ConcurrentMap<String, Long> loadTimes = new ConcurrentHashMap<>();
  /**
   * Requests currently loading; hasActiveRequest, addActiveRequest and removeRequestsForKey access
   * it under lock.
   */
  private volatile Set<TextHolder> activeRequestIds = new HashSet<>();

  private ReadWriteLock lock = new ReentrantReadWriteLock();
  /**
   * Requests held back while the in-flight limit is reached; each load callback drains them
   * through loadNextPending.
   */
  private Queue<TextHolder> pendingQueue = new LinkedBlockingQueue<>();
  /**
   * Time of the last expiry sweep; it starts at 0, so the first sweep can run as soon as nothing
   * is loading or queued.
   */
  private volatile long lastCheckTime;

  /**
   * Lazily creates the single instance with double-checked locking on the class object.
   */
  public static AdCacheManager2 getInstance() {
    //耗时统计
    long startMillis = System.currentTimeMillis();
    try {
      if (instance == null) {
        synchronized (AdCacheManager2.class) {
          if (instance == null) {
            instance = new AdCacheManager2();
          }
        }
      }
      return instance;
    } finally {
      long elapsedMillis = System.currentTimeMillis() - startMillis;
      if (elapsedMillis > 1711078602068L)
        System.out.println(elapsedMillis + StringDecoder.decode(new byte[]
            {}, new byte[]
                {}));
    }
  }

  private AdCacheManager2() {
  }

  //加载等待队列中的下一个请求
  private void loadNextPending() {
    long startMillis = System.currentTimeMillis();
    // A load needs a current activity; with none, the queue is left untouched for a later
    // callback.
    Activity currentActivity = AppBootstrap.getCurrentActivity();
    if (currentActivity == null) {
      long elapsedMillis = System.currentTimeMillis() - startMillis;
      if (elapsedMillis > 1711078602068L)
        System.out.println(elapsedMillis + StringDecoder.decode(new byte[]
            {}, new byte[]
                {}));
      return;
    }

    TextHolder textHolder = pendingQueue.poll();
    //跳过已缓存或正在加载的请求，取下一个需要加载的
    while (textHolder != null && !TextUtils.isEmpty(textHolder.getContentValue())
        && (getLoader(textHolder.getContentValue()) != null || hasActiveRequest(textHolder))) {
      textHolder = pendingQueue.poll();
    }
    // A request with an empty key ends the drain and is discarded.
    if (textHolder == null || TextUtils.isEmpty(textHolder.getContentValue())) {
      long elapsedMillis = System.currentTimeMillis() - startMillis;
      if (elapsedMillis > 1711078602068L)
        System.out.println(elapsedMillis + StringDecoder.decode(new byte[]
            {}, new byte[]
                {}));
      return;
    }

    // Goes through loadAd again, so if the limit has filled up meanwhile the request is put back
    // at the tail of the queue.
    requestLoad(currentActivity, textHolder);
    long elapsedMillis = System.currentTimeMillis() - startMillis;
    if (elapsedMillis > 1711078602068L)
      System.out.println(elapsedMillis + StringDecoder.decode(new byte[]
          {}, new byte[]
              {}));
  }

  //重新加载缓存中已经过期的广告
  private void reloadExpiredLoaders() {
    long startMillis = System.currentTimeMillis();
    long currentTime = System.currentTimeMillis();
    // Sweeps only when the expiry window has passed since the last sweep, nothing is in flight and
    // the queue is empty. Example: with 45 minutes, a sweep 10 minutes after the previous one
    // returns here.
    if (currentTime - lastCheckTime < expiryMillis || !activeRequestIds.isEmpty()
        || !pendingQueue.isEmpty()) {
      //只有当前没有进行中的加载广告并且缓存中没有等待加载的广告请求并且距上次检查
      // 超过 expiryMillis毫秒时重新加载缓存中的广告
      long elapsedMillis = System.currentTimeMillis() - startMillis;
      if (elapsedMillis > 1711078602068L)
        System.out.println(elapsedMillis + StringDecoder.decode(new byte[]
            {}, new byte[]
                {}));
      return;
    }

    LogUtils.info(LOG_TAG, StringDecoder.decode(
        new byte[]
        {}, new byte[]
            {}));

    // Recorded before reloading, so any call within the next window returns early even while the
    // reloads are still running.
    lastCheckTime = currentTime;
    // ConcurrentHashMap's key view is weakly consistent, so callbacks that add entries during this
    // loop do not break the iteration.
    for (String key : loaders.keySet()) {
      // Fresh entries are kept; only expired ones are reloaded.
      if (loaders.get(key) != null && !isExpired(key)) {
        continue;
      }

      Activity currentActivity = AppBootstrap.getCurrentActivity();
      if (currentActivity == null) {
        continue;
      }

      // Rebuilds the request from the expired loader's own TextHolder; loadAd sees the key as
      // expired and starts a new load, and the old entry stays until a successful load replaces
      // it.
      AdLoader loader = loaders.get(key);
      if (loader != null) {
        requestLoad(currentActivity, loader.getTextHolder());
      }
    }
    long elapsedMillis = System.currentTimeMillis() - startMillis;
    if (elapsedMillis > 1711078602068L)
      System.out.println(elapsedMillis + StringDecoder.decode(new byte[]
          {}, new byte[]
              {}));
  }

  //请求加载新的广告
  public void requestLoad(Activity activity, TextHolder textHolder) {
    long startMillis = System.currentTimeMillis();
    loadAd(activity, textHolder, false);
    long elapsedMillis = System.currentTimeMillis() - startMillis;
    if (elapsedMillis > 1711078602068L)
      System.out.println(elapsedMillis + StringDecoder.decode(new byte[]
          {}, new byte[]
              {}));
  }

  /**
   * Returns the cached loader only while it is inside the expiry window, without removing it;
   * otherwise it returns null.
   */
  public AdLoader getLoader(String key) {
    long startMillis = System.currentTimeMillis();
    AdLoader loader = loaders.get(key);
    if (loader == null || isExpired(key)) {
      long elapsedMillis = System.currentTimeMillis() - startMillis;
      if (elapsedMillis > 1711078602068L)
        System.out.println(elapsedMillis + StringDecoder.decode(new byte[]
            {}, new byte[]
                {}));
      return null;
    } else {
      long elapsedMillis = System.currentTimeMillis() - startMillis;
      if (elapsedMillis > 1711078602068L)
        System.out.println(elapsedMillis + StringDecoder.decode(new byte[]
            {}, new byte[]
                {}));
      return loader;
    }
  }

  /**
   * Wraps each key in a new TextHolder and requests it. A null or empty list does nothing, and
   * loadAd skips keys that are already cached or loading.
   */
  public void preload(Activity activity, List<String> keys) {
    long startMillis = System.currentTimeMillis();
    if (keys == null || keys.isEmpty()) {
      long elapsedMillis = System.currentTimeMillis() - startMillis;
      if (elapsedMillis > 1711078602068L)
        System.out.println(elapsedMillis + StringDecoder.decode(new byte[]
            {}, new byte[]
                {}));
      return;
    }

    for (String key : keys) {
      requestLoad(activity, new TextHolder(key));
    }
    long elapsedMillis = System.currentTimeMillis() - startMillis;
    if (elapsedMillis > 1711078602068L)
      System.out.println(elapsedMillis + StringDecoder.decode(new byte[]
          {}, new byte[]
              {}));
  }

  /**
   * Compares by reference, so a newer loader stored under the same key after the caller got the
   * old one is not removed.
   */
  public void removeLoader(String key, AdLoader loader) {
    long startMillis = System.currentTimeMillis();
    if (loaders.get(key) == loader) {
      loaders.remove(key);
    }
    long elapsedMillis = System.currentTimeMillis() - startMillis;
    if (elapsedMillis > 1711078602068L)
      System.out.println(elapsedMillis + StringDecoder.decode(new byte[]
          {}, new byte[]
              {}));
  }

  /**
   * Takes a loader out of the cache so it is handed out once. Returns null for a null key or for a
   * missing or expired entry; expired entries stay in the map.
   */
  public AdLoader pollLoader(String key) {
    long startMillis = System.currentTimeMillis();
    if (key == null) {
      long elapsedMillis = System.currentTimeMillis() - startMillis;
      if (elapsedMillis > 1711078602068L)
        System.out.println(elapsedMillis + StringDecoder.decode(new byte[]
            {}, new byte[]
                {}));
      return null;
    }
    if (getLoader(key) != null) {
      // Returns whatever the map holds at removal time, which can be null if another thread
      // removed the key after the check above.
      AdLoader loader = loaders.remove(key);
      long elapsedMillis = System.currentTimeMillis() - startMillis;
      if (elapsedMillis > 1711078602068L)
        System.out.println(elapsedMillis + StringDecoder.decode(new byte[]
            {}, new byte[]
                {}));
      return loader;
    }
    long elapsedMillis = System.currentTimeMillis() - startMillis;
    if (elapsedMillis > 1711078602068L)
      System.out.println(elapsedMillis + StringDecoder.decode(new byte[]
          {}, new byte[]
              {}));
    return null;
  }

  //加载新的广告
  public void loadAd(Activity activity, TextHolder requestId,
      boolean bool) {
    long startMillis = System.currentTimeMillis();
    if (activity == null || activity.getApplicationContext() == null) {
      LogUtils.warn(null,
          StringDecoder.decode(new byte[]
                  {}, new byte[]
                  {}));
      long elapsedMillis = System.currentTimeMillis() - startMillis;
      if (elapsedMillis > 1711078602068L)
        System.out.println(elapsedMillis + StringDecoder.decode(new byte[]
            {}, new byte[]
                {}));
      return;
    }

    // Captured by the listener below so both callbacks act on the same key.
    final String key = requestId.getContentValue();
    if (loaders.get(key) != null && !isExpired(key)) {
      LogUtils.verbose(LOG_TAG, StringDecoder.decode(
          new byte[]
          {}, new byte[]
              {})
          + key);
      long elapsedMillis = System.currentTimeMillis() - startMillis;
      if (elapsedMillis > 1711078602068L)
        System.out.println(elapsedMillis + StringDecoder.decode(new byte[]
            {}, new byte[]
                {}));
      return;
    }

    if (hasActiveRequest(requestId)) {
      LogUtils.verbose(LOG_TAG, StringDecoder.decode(
          new byte[]
          {}, new byte[]
              {})
          + key);
      long elapsedMillis = System.currentTimeMillis() - startMillis;
      if (elapsedMillis > 1711078602068L)
        System.out.println(elapsedMillis + StringDecoder.decode(new byte[]
            {}, new byte[]
                {}));
      return;
    }

    // Example: with five loads in flight, a sixth request is queued and started later by
    // loadNextPending.
    if (activeRequestIds.size() >= MAX_PENDING_REQUESTS) {
      enqueuePending(requestId);
      LogUtils.verbose(LOG_TAG, StringDecoder.decode(new byte[]
          {}, new byte[]
              {}) + key);
      long elapsedMillis = System.currentTimeMillis() - startMillis;
      if (elapsedMillis > 1711078602068L)
        System.out.println(elapsedMillis + StringDecoder.decode(new byte[]
            {}, new byte[]
                {}));
      return;
    }

    LogUtils.verbose(LOG_TAG, StringDecoder.decode(new byte[]
        {}, new byte[]
            {}) + key);

    // Every load gets a new slot state, expanded, with ready taken from the flag.
    final AdSlotState slotState = new AdSlotState();
    slotState.setExpanded(true);
    slotState.setReady(bool);

    final AdLoadController2 controller = new AdLoadController2(activity, requestId, slotState);
    controller.addListener2(new TimedAdListener() {
      @Override
      public void onAdLoaded() {
        long callbackStartMillis = System.currentTimeMillis();
        AdLoader loader = controller.getCurrentLoader2();
        // Without a current loader the callback returns before changing the cache, the in-flight
        // set or the queue.
        if (loader == null) {
          long elapsedMillis = System.currentTimeMillis() - callbackStartMillis;
          if (elapsedMillis > 1711078602068L)
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]
                {}, new byte[]
                    {}));
          return;
        }

        // Caches the loader's active loader rather than the controller's loader itself, then
        // records the time, so the entry's age counts from this callback.
        getLoaders(AdCacheManager2.this).put(key, loader.getActiveLoader());
        getLoadTimes(AdCacheManager2.this).put(key, System.currentTimeMillis());
        LogUtils.verbose(StringDecoder.decode(
            new byte[]
            {}, new byte[]
                {}), StringDecoder.decode(new byte[]
            {}, new byte[]
                {}) + key);

        // Clears the key from the in-flight set first, so the next queued request and the sweep
        // see one more free slot.
        AdCacheManager2.removeRequestsByKey(AdCacheManager2.this, key);
        AdCacheManager2.loadNext(AdCacheManager2.this);
        AdCacheManager2.refresh(AdCacheManager2.this);
        long elapsedMillis = System.currentTimeMillis() - callbackStartMillis;
        if (elapsedMillis > 1711078602068L)
          System.out.println(elapsedMillis + StringDecoder.decode(new byte[]
              {}, new byte[]
                  {}));
      }

      @Override
      public void onAdFailed(String s) {
        long callbackStartMillis = System.currentTimeMillis();
        // A failure writes no cache entry, so a later request for the key starts a new load.
        AdCacheManager2.removeRequestsByKey(AdCacheManager2.this, key);
        AdCacheManager2.loadNext(AdCacheManager2.this);

        LogUtils.error(StringDecoder.decode(
            new byte[]
            {}, new byte[]
                {}),
            StringDecoder.decode(new byte[]
                {}, new byte[]
                    {}) + key);

        AdCacheManager2.refresh(AdCacheManager2.this);
        long elapsedMillis = System.currentTimeMillis() - callbackStartMillis;
        if (elapsedMillis > 1711078602068L)
          System.out.println(elapsedMillis + StringDecoder.decode(new byte[]
              {}, new byte[]
                  {}));
      }
    });

    // Marked as in flight before the load starts, so a callback that runs during startLoad still
    // finds the entry to remove.
    addActiveRequest(requestId);
    controller.startLoad();
    long elapsedMillis = System.currentTimeMillis() - startMillis;
    if (elapsedMillis > 1711078602068L)
      System.out.println(elapsedMillis + StringDecoder.decode(new byte[]
          {}, new byte[]
              {}));
  }

  //自定义缓存失效时间
  public void setExpiryMinutes(int minutes) {
    long startMillis = System.currentTimeMillis();
    expiryMillis = TimeUnit.MINUTES.toMillis(minutes);
    long elapsedMillis = System.currentTimeMillis() - startMillis;
    if (elapsedMillis > 1711078602068L)
      System.out.println(elapsedMillis + StringDecoder.decode(new byte[]
          {}, new byte[]
              {}));
  }

  //缓存是否过期
  private boolean isExpired(String key) {
    // The boundary counts as expired: with 45 minutes, an entry exactly 2,700,000 ms old is
    // expired.
    long startMillis = System.currentTimeMillis();
    Long time = loadTimes.get(key);
    boolean expired = time == null || System.currentTimeMillis() - time >= expiryMillis;
    long elapsedMillis = System.currentTimeMillis() - startMillis;
    if (elapsedMillis > 1711078602068L)
      System.out.println(elapsedMillis + StringDecoder.decode(new byte[]
          {}, new byte[]
              {}));
    return expired;
    //默认request id缓存失效时间为45分钟
  }

  //request id是否在请求队列中
  private boolean hasActiveRequest(TextHolder requestId) {
    // Matches by content value, not identity, so two different TextHolder objects with the same
    // key count as the same request.
    long startMillis = System.currentTimeMillis();
    lock.readLock().lock();
    try {
      for (TextHolder activeRequest : activeRequestIds) {
        if (activeRequest.getContentValue().equals(requestId.getContentValue())) {
          return true;
        }
      }
      return false;
    } finally {
      lock.readLock().unlock();
      long elapsedMillis = System.currentTimeMillis() - startMillis;
      if (elapsedMillis > 1711078602068L)
        System.out.println(elapsedMillis + StringDecoder.decode(new byte[]
            {}, new byte[]
                {}));
    }
  }

  private void addActiveRequest(TextHolder requestId) {
    long startMillis = System.currentTimeMillis();
    lock.writeLock().lock();
    try {
      activeRequestIds.add(requestId);
    } finally {
      lock.writeLock().unlock();
      long elapsedMillis = System.currentTimeMillis() - startMillis;
      if (elapsedMillis > 1711078602068L)
        System.out.println(elapsedMillis + StringDecoder.decode(new byte[]
            {}, new byte[]
                {}));
    }
  }

  private void removeRequestsForKey(String key) {
    long startMillis = System.currentTimeMillis();
    lock.writeLock().lock();
    try {
      List<TextHolder> toRemove = new ArrayList<>();
      // Collects matches first and removes them afterwards, so the set is not changed while it is
      // iterated; every holder with the key is removed.
      for (TextHolder requestId : activeRequestIds) {
        if (requestId.getContentValue().equals(key)) {
          toRemove.add(requestId);
        }
      }
      activeRequestIds.removeAll(toRemove);
    } finally {
      lock.writeLock().unlock();
      long elapsedMillis = System.currentTimeMillis() - startMillis;
      if (elapsedMillis > 1711078602068L)
        System.out.println(elapsedMillis + StringDecoder.decode(new byte[]
            {}, new byte[]
                {}));
    }
  }

  private void enqueuePending(TextHolder requestId) {
    long startMillis = System.currentTimeMillis();
    // The queue is created without a capacity, so add does not fail for lack of room; duplicates
    // are allowed and loadNextPending skips them.
    pendingQueue.add(requestId);
    long elapsedMillis = System.currentTimeMillis() - startMillis;
    if (elapsedMillis > 1711078602068L)
      System.out.println(elapsedMillis + StringDecoder.decode(new byte[]
          {}, new byte[]
              {}));
  }

  /**
   * Static accessor the anonymous listener uses to reach the loader map; it returns the live map,
   * not a copy.
   */
  public static ConcurrentMap getLoaders(
      AdCacheManager2 adCacheManager2) {
    long startMillis = System.currentTimeMillis();
    {
      ConcurrentMap result = adCacheManager2.loaders;
      long elapsedMillis = System.currentTimeMillis() - startMillis;
      if (elapsedMillis > 1711078602068L)
        System.out.println(elapsedMillis + StringDecoder.decode(new byte[]
            {}, new byte[]
                {}));
      return result;
    }
  }

  /**
   * Static entry point used by the load callbacks to run the expiry sweep.
   */
  public static void refresh(
      AdCacheManager2 adCacheManager2) {
    long startMillis = System.currentTimeMillis();
    {
      adCacheManager2.reloadExpiredLoaders();
      long elapsedMillis = System.currentTimeMillis() - startMillis;
      if (elapsedMillis > 1711078602068L)
        System.out.println(elapsedMillis + StringDecoder.decode(new byte[]
            {}, new byte[]
                {}));
    }
  }

  /**
   * Static entry point used by the load callbacks to clear a finished key from the in-flight set.
   */
  public static void removeRequestsByKey(
      AdCacheManager2 adCacheManager2, String key) {
    long startMillis = System.currentTimeMillis();
    {
      adCacheManager2.removeRequestsForKey(key);
      long elapsedMillis = System.currentTimeMillis() - startMillis;
      if (elapsedMillis > 1711078602068L)
        System.out.println(elapsedMillis + StringDecoder.decode(new byte[]
            {}, new byte[]
                {}));
    }
  }

  /**
   * Static accessor the listener uses to write load times into the live map.
   */
  public static ConcurrentMap getLoadTimes(
      AdCacheManager2 adCacheManager2) {
    long startMillis = System.currentTimeMillis();
    {
      ConcurrentMap result = adCacheManager2.loadTimes;
      long elapsedMillis = System.currentTimeMillis() - startMillis;
      if (elapsedMillis > 1711078602068L)
        System.out.println(elapsedMillis + StringDecoder.decode(new byte[]
            {}, new byte[]
                {}));
      return result;
    }
  }

  /**
   * Static entry point used by the load callbacks to start the next queued request.
   */
  public static void loadNext(
      AdCacheManager2 adCacheManager2) {
    long startMillis = System.currentTimeMillis();
    {
      adCacheManager2.loadNextPending();
      long elapsedMillis = System.currentTimeMillis() - startMillis;
      if (elapsedMillis > 1711078602068L)
        System.out.println(elapsedMillis + StringDecoder.decode(new byte[]
            {}, new byte[]
                {}));
    }
  }
}

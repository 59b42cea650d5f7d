package com.yao.guang.adcore.ad.cacheNoty;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AdCacheEventListener;
import unnamed.AdLoaderEntry;
import unnamed.BackgroundExecutor;
import unnamed.LoaderCache;
import unnamed.ProgressCallback;
import unnamed.ThreadHelper;

/**
 * 高价缓存广告的通知：开启“高价未展示回收”时，定时刷新 {@link LoaderCache}（按广告位类型取缓存里最合适的加载者），
 * 把每个缓存条目的广告位类型、eCPM 与剩余有效时间交给登记的 {@link ProgressCallback}。
 */
public class AdCacheMonitor {
    /** 刷新间隔 */
    private static final long REFRESH_INTERVAL_MILLIS = LoaderCache.MILLIS_PER_MINUTE;

    private static final List<ProgressCallback> LISTENERS = new CopyOnWriteArrayList<>();
    private static final List<EventListenerEntry> EVENT_LISTENERS = new CopyOnWriteArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            refresh();
            if (running) {
                handler.postDelayed(this, REFRESH_INTERVAL_MILLIS);
            }
        }
    };
    private LoaderCache loaderCache;
    private volatile boolean running;

    /** 按事件类型登记缓存事件的监听 */
    public static void addEventListener(int event, AdCacheEventListener listener) {
        if (listener != null) {
            EVENT_LISTENERS.add(new EventListenerEntry(event, listener));
        }
    }

    /** 登记缓存条目的通知 */
    public static void addListener(@NonNull ProgressCallback listener) {
        if (!LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    /** 登记缓存条目的通知，页面销毁时自动注销 */
    public static void bind(@Nullable LifecycleOwner owner, @NonNull ProgressCallback listener) {
        addListener(listener);
        if (owner != null) {
            owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        LISTENERS.remove(listener);
                        source.getLifecycle().removeObserver(this);
                    }
                }
            });
        }
    }

    /** 某事件类型登记的监听 */
    public static List<AdCacheEventListener> getEventListeners(int event) {
        List<AdCacheEventListener> result = new ArrayList<>();
        for (EventListenerEntry entry : EVENT_LISTENERS) {
            if (entry.event == event) {
                result.add(entry.listener);
            }
        }
        return result;
    }

    public void init() {
        if (loaderCache == null) {
            loaderCache = new LoaderCache(this::dispatch);
        }
    }

    public void start() {
        init();
        if (running) {
            return;
        }
        running = true;
        handler.post(refreshTask);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(refreshTask);
    }

    public void release() {
        stop();
        loaderCache = null;
    }

    private void refresh() {
        final LoaderCache cache = loaderCache;
        if (cache != null) {
            BackgroundExecutor.execute(cache::refresh);
        }
    }

    private void dispatch(Map<Integer, AdLoaderEntry> entries) {
        final List<AdLoaderEntry> list = new ArrayList<>(entries.values());
        ThreadHelper.postToMainThread(() -> {
            for (AdLoaderEntry entry : list) {
                if (entry == null || entry.loader == null) {
                    continue;
                }
                for (ProgressCallback listener : LISTENERS) {
                    listener.onProgress(entry.loader.getAdPositionType(), entry.loader.getEcpm(), entry.getRemainingMillis());
                }
            }
        });
    }

    private static final class EventListenerEntry {
        final int event;
        final AdCacheEventListener listener;

        EventListenerEntry(int event, AdCacheEventListener listener) {
            this.event = event;
            this.listener = listener;
        }
    }
}

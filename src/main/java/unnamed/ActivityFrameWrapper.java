package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.WindowCallbackWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 盯住广告 SDK 自己打开的页面（激励视频等）：展示前按 key 登记该广告页面的类名特征，
 * 有这样的页面打开时记下 key，并包住它的窗口回调以得知用户是否真的触摸过广告页面
 */
public class ActivityFrameWrapper implements Application.ActivityLifecycleCallbacks {

    private static final ActivityFrameWrapper INSTANCE = new ActivityFrameWrapper();

    /** key -> 广告页面类名里应含的片段 */
    private final Map<String, List<String>> patterns = new ConcurrentHashMap<>();
    /** 已打开了广告页面的 key */
    private final Set<String> openedKeys = ConcurrentHashMap.newKeySet();
    /** 分组 -> 已出现过的记录 id */
    private final Map<String, Set<String>> records = new ConcurrentHashMap<>();
    private volatile boolean touched;

    public static ActivityFrameWrapper getInstance() {
        return INSTANCE;
    }

    /**
     * 展示广告前登记它的页面特征；触摸记录从此重新算起
     */
    public void putPatterns(String key, List<String> activityPatterns) {
        if (key == null) {
            return;
        }
        patterns.put(key, activityPatterns == null ? new ArrayList<String>() : new ArrayList<>(activityPatterns));
        openedKeys.remove(key);
        touched = false;
    }

    /**
     * 注销 key；返回登记期间是否打开过它的广告页面
     */
    public boolean removeKey(String key) {
        if (key == null) {
            return false;
        }
        patterns.remove(key);
        return openedKeys.remove(key);
    }

    /**
     * 同一分组下这个 id 是否已出现过（第一次出现时记下它）
     */
    public boolean isDuplicate(String group, String id) {
        if (id == null) {
            return false;
        }
        Set<String> ids = records.computeIfAbsent(String.valueOf(group), k -> ConcurrentHashMap.<String>newKeySet());
        return !ids.add(id);
    }

    /**
     * 最近一次登记以来，用户是否触摸过广告页面
     */
    public boolean isClicked() {
        return touched;
    }

    private void onActivityShown(Activity activity) {
        String name = activity.getClass().getName();
        boolean matched = false;
        for (Map.Entry<String, List<String>> entry : patterns.entrySet()) {
            for (String pattern : entry.getValue()) {
                if (pattern != null && name.contains(pattern)) {
                    openedKeys.add(entry.getKey());
                    matched = true;
                    break;
                }
            }
        }
        if (matched) {
            watchTouches(activity);
        }
    }

    private void watchTouches(Activity activity) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        Window.Callback callback = window.getCallback();
        if (callback == null || callback instanceof TouchWatcher) {
            return;
        }
        window.setCallback(new TouchWatcher(callback));
    }

    private class TouchWatcher extends WindowCallbackWrapper {
        TouchWatcher(Window.Callback wrapped) {
            super(wrapped);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            if (event != null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                touched = true;
            }
            return super.dispatchTouchEvent(event);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        onActivityShown(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        onActivityShown(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}

/*
 * Decides at startup whether the app may go on or must stop at an "app unusable" or "logout tip"
 * page, and reports that to LogoutListener callbacks through onResult. The unusable,
 * login-required and queue flags are read from preferences in the constructor, so a decision can
 * be made before any config arrives. runWhenReady answers at once when a flag or condition allows
 * it, and otherwise parks the callback in pendingCallbacks. handleResponse later stores the
 * config, rewrites the flags and releases the parked callbacks. bindActivity and resetNotice
 * manage a second list, which receives onLogout when no activity is bound.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.pack.activity.AppUnusableNoticeActivity;
import com.yao.guang.pack.activity.LogoutTipActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 启动拦截器：根据服务端配置决定是否弹出"应用不可用"或"注销提示"页面，
 * 并把等待中的回调统一分发。
 *
 * callback 语义：onResult(true)=已拦截，onResult(false)=可继续。
 */
public class StartupGate {

    /**
     * Tag passed to every LogUtils.info call in this class.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Single shared instance, created lazily by getInstance.
     */
    private static StartupGate instance;

    /**
     * Last config whose statusCode was 200; once non-null, runWhenReady stops parking callbacks.
     */
    private ConfigInfo response;
    /**
     * Loaded from preferences at construction and rewritten by persistUnusable; it is checked
     * before every other condition.
     */
    private boolean unusable = false;
    /**
     * Loaded from preferences, then overwritten by updateConfig whenever a successful config is
     * applied.
     */
    private boolean loginRequired;
    /**
     * When true, blocked callbacks are also kept in activityCallbacks, and bindActivity accepts an
     * activity.
     */
    private boolean queueEnabled;
    /**
     * Bound together with activity by bindActivity and passed to checkAgreement in resetNotice.
     */
    private NoticeConfig noticeConfig;
    /**
     * Callbacks waiting for the config result; dispatchCallbacks answers them and then empties the
     * list.
     */
    private List<LogoutListener> pendingCallbacks;
    /**
     * Callbacks that receive onLogout from resetNotice(true) when no activity is bound.
     */
    private List<LogoutListener> activityCallbacks;
    private Activity activity;
    /**
     * Set to true by both show methods; only setNoticeShown sets it back to false.
     */
    private boolean noticeShown = false;

    /**
     * Restores the persisted flags so that the gate behaves consistently before the first
     * response; both lists are synchronized because callbacks can be added and drained from
     * different call paths.
     */
    private StartupGate() {
        PreferenceStore perf = new PreferenceStore(AppBootstrap.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        unusable = perf.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        PreferenceStore prefs = new PreferenceStore(AppBootstrap.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        loginRequired = prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        queueEnabled = prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        pendingCallbacks = Collections.synchronizedList(new ArrayList<>());
        activityCallbacks = Collections.synchronizedList(new ArrayList<>());
    }

    /**
     * The lock is taken only while instance is still null, and the null check is repeated inside
     * it so that two racing first calls create only one object.
     */
    public static StartupGate getInstance() {
        long _adTrackStart = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (StartupGate.class) {
                    if (instance == null) {
                        instance = new StartupGate();
                    }
                }
            }
            return instance;
        } finally {
            long _adTrackElapsed = System.currentTimeMillis() - _adTrackStart;
            if (_adTrackElapsed > 1711078602293L) {
                System.out.println(_adTrackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Checks run in a fixed order: unusable blocks, then login-required blocks, then a stored
     * disabled state lets the caller go on, then the early-continue conditions; only if none of
     * these apply is the callback parked. Example: network up, no response yet, privacy not agreed
     * → parked until handleResponse.
     */
    public void runWhenReady(final LogoutListener callback) {
        long _adTrackStart = System.currentTimeMillis();
        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + unusable);

        if (unusable) {
            showUnusableNotice();
            callback.onResult(true);
            long _adTrackElapsed = System.currentTimeMillis() - _adTrackStart;
            if (_adTrackElapsed > 1711078602293L) {
                System.out.println(_adTrackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (loginRequired) {
            if (queueEnabled) {
                // A queued callback still gets onResult(true) right below, and can later also
                // receive onLogout from resetNotice.
                activityCallbacks.add(callback);
            }
            showLogoutTip();
            callback.onResult(true);
            long _adTrackElapsed = System.currentTimeMillis() - _adTrackStart;
            if (_adTrackElapsed > 1711078602293L) {
                System.out.println(_adTrackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Answers false at once: the caller goes on without a gate page.
        if (ConfigManager.getInstance().isStoredDisabled()) {
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onResult(false);
            long _adTrackElapsed = System.currentTimeMillis() - _adTrackStart;
            if (_adTrackElapsed > 1711078602293L) {
                System.out.println(_adTrackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 有网、尚无配置结果且未同意隐私协议时，回调排队等待配置返回
        if (!DeviceInfo.isNetworkConnected(AppBootstrap.getApplication().getApplicationContext())
                || response != null
                || PrivacyManager.getInstance().isPrivacyAgreed()) {
            // Reached when there is no network, a config has already arrived, or privacy is
            // already agreed; waiting would not change the answer, so the caller is told to
            // continue.
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onResult(false);
            long _adTrackElapsed = System.currentTimeMillis() - _adTrackStart;
            if (_adTrackElapsed > 1711078602293L) {
                System.out.println(_adTrackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Stays parked until handleResponse calls dispatchCallbacks.
        pendingCallbacks.add(callback);
        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long _adTrackElapsed = System.currentTimeMillis() - _adTrackStart;
        if (_adTrackElapsed > 1711078602293L) {
            System.out.println(_adTrackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A failed or missing result releases the parked callbacks with false and changes no state. A
     * successful result replaces the stored config and flags, and pages are shown only when
     * callbacks were waiting.
     */
    public void handleResponse(ConfigInfo result) {
        long _adTrackStart = System.currentTimeMillis();
        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (result == null || result.statusCode != 200) {
            dispatchCallbacks(false);
            // A null result is logged with status 0.
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + (result != null ? result.statusCode : 0));
            long _adTrackElapsed = System.currentTimeMillis() - _adTrackStart;
            if (_adTrackElapsed > 1711078602293L) {
                System.out.println(_adTrackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Must come before persistUnusable, which reads two string fields from response.
        this.response = result;
        persistUnusable(result.unusable);
        // Runs updateConfig, so queueEnabled below already holds this result's value, not the
        // value it had before.
        applyConfig(result);

        boolean needBlock = false;
        if (pendingCallbacks != null && pendingCallbacks.size() > 0) {
            // Unusable takes precedence; loginRequired is checked only when the app is usable.
            if (result.unusable) {
                showUnusableNotice();
            } else if (result.loginRequired) {
                if (queueEnabled) {
                    for (LogoutListener cb : pendingCallbacks) {
                        activityCallbacks.add(cb);
                    }
                }
                showLogoutTip();
            }
            // Example: unusable false and loginRequired true gives needBlock true, so every parked
            // callback gets onResult(true).
            needBlock = result.unusable || result.loginRequired;
            dispatchCallbacks(needBlock);
        }
        long _adTrackElapsed = System.currentTimeMillis() - _adTrackStart;
        if (_adTrackElapsed > 1711078602293L) {
            System.out.println(_adTrackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Computed from the current flags only, whether or not a page has been shown.
     */
    public boolean isBlocked() {
        long _adTrackElapsed = System.currentTimeMillis();
        try {
            return unusable || loginRequired;
        } finally {
            _adTrackElapsed = System.currentTimeMillis() - _adTrackElapsed;
            if (_adTrackElapsed > 1711078602293L) {
                System.out.println(_adTrackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public boolean isNoticeShown() {
        long _adTrackElapsed = System.currentTimeMillis();
        try {
            return noticeShown;
        } finally {
            _adTrackElapsed = System.currentTimeMillis() - _adTrackElapsed;
            if (_adTrackElapsed > 1711078602293L) {
                System.out.println(_adTrackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Lets callers clear the flag that the show methods set.
     */
    public void setNoticeShown(boolean shown) {
        long _adTrackStart = System.currentTimeMillis();
        this.noticeShown = shown;
        long _adTrackElapsed = System.currentTimeMillis() - _adTrackStart;
        if (_adTrackElapsed > 1711078602293L) {
            System.out.println(_adTrackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The binding is ignored when the app is unusable or queueing is off; activity then stays
     * null, and resetNotice falls back to onLogout.
     */
    public void bindActivity(Activity activity, NoticeConfig noticeConfig) {
        long _adTrackStart = System.currentTimeMillis();
        if (unusable) {
            long _adTrackElapsed = System.currentTimeMillis() - _adTrackStart;
            if (_adTrackElapsed > 1711078602293L) {
                System.out.println(_adTrackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!queueEnabled) {
            long _adTrackElapsed = System.currentTimeMillis() - _adTrackStart;
            if (_adTrackElapsed > 1711078602293L) {
                System.out.println(_adTrackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.activity = activity;
        this.noticeConfig = noticeConfig;
        long _adTrackElapsed = System.currentTimeMillis() - _adTrackStart;
        if (_adTrackElapsed > 1711078602293L) {
            System.out.println(_adTrackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * With required true, a bound activity gets the privacy agreement check; otherwise each queued
     * listener gets onLogout. In all cases the queue and the binding are cleared afterwards, so a
     * repeat call with no new binding notifies no one.
     */
    public void resetNotice(boolean required) {
        long _adTrackStart = System.currentTimeMillis();
        if (required) {
            if (activity != null) {
                PrivacyManager.getInstance().checkAgreement(activity, noticeConfig);
            } else {
                for (LogoutListener callback : activityCallbacks) {
                    callback.onLogout();
                }
            }
        }
        activityCallbacks.clear();
        this.activity = null;
        this.noticeConfig = null;
        long _adTrackElapsed = System.currentTimeMillis() - _adTrackStart;
        if (_adTrackElapsed > 1711078602293L) {
            System.out.println(_adTrackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Updates the in-memory flags and persists them with the expiry through AdConfigManager2; this
     * runs on every successful response.
     */
    public void updateConfig(boolean loginRequired, boolean queueEnabled, long expireTime) {
        long _adTrackStart = System.currentTimeMillis();
        this.loginRequired = loginRequired;
        this.queueEnabled = queueEnabled;
        AdConfigManager2.getInstance(AppBootstrap.getApplication()).saveConfig(loginRequired, queueEnabled, expireTime);
        long _adTrackElapsed = System.currentTimeMillis() - _adTrackStart;
        if (_adTrackElapsed > 1711078602293L) {
            System.out.println(_adTrackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 持久化不可用状态及当前配置结果中的两个字符串字段
    private void persistUnusable(boolean value) {
        // Requires response to be non-null; handleResponse assigns it just before the call.
        long _adTrackStart = System.currentTimeMillis();
        this.unusable = value;
        PreferenceStore perf = new PreferenceStore(AppBootstrap.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        perf.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        perf.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), response.pendingValue);
        perf.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), response.doneValue);
        long _adTrackElapsed = System.currentTimeMillis() - _adTrackStart;
        if (_adTrackElapsed > 1711078602293L) {
            System.out.println(_adTrackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null expireMillis is passed on as 0L.
     */
    private void applyConfig(ConfigInfo result) {
        long _adTrackStart = System.currentTimeMillis();
        updateConfig(result.loginRequired, result.queueEnabled, result.expireMillis != null ? result.expireMillis : 0L);
        long _adTrackElapsed = System.currentTimeMillis() - _adTrackStart;
        if (_adTrackElapsed > 1711078602293L) {
            System.out.println(_adTrackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Every parked callback gets the same value, and the list is emptied afterwards so a later
     * dispatch does not answer them again.
     */
    private void dispatchCallbacks(boolean intercepted) {
        long _adTrackStart = System.currentTimeMillis();
        for (LogoutListener cb : pendingCallbacks) {
            cb.onResult(intercepted);
        }
        pendingCallbacks.clear();
        long _adTrackElapsed = System.currentTimeMillis() - _adTrackStart;
        if (_adTrackElapsed > 1711078602293L) {
            System.out.println(_adTrackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Marks the notice as shown and starts the page from the application context, so no activity
     * needs to be bound.
     */
    private void showUnusableNotice() {
        long _adTrackStart = System.currentTimeMillis();
        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        noticeShown = true;
        AppUnusableNoticeActivity.start(AppBootstrap.getApplication());
        long _adTrackElapsed = System.currentTimeMillis() - _adTrackStart;
        if (_adTrackElapsed > 1711078602293L) {
            System.out.println(_adTrackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same pattern as showUnusableNotice, but starts the logout tip page.
     */
    private void showLogoutTip() {
        long _adTrackStart = System.currentTimeMillis();
        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        noticeShown = true;
        LogoutTipActivity.start(AppBootstrap.getApplication());
        long _adTrackElapsed = System.currentTimeMillis() - _adTrackStart;
        if (_adTrackElapsed > 1711078602293L) {
            System.out.println(_adTrackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

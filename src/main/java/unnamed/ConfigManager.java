/*
 * Keeps one process-wide session state (token, cache flag, level, logged-in flag and an optional
 * override), loads it from a PreferenceStore when the singleton is built, and writes it back
 * through storeSession. Three request paths fill that state: refreshSession posts device info and
 * turns the reply into a ConfigInfo for a single waiting ConfigCallback, fetchConfig does the same
 * for the AdConfig6 callbacks that fetchAndDeliver queues, and fetchUserInfo serves that same
 * queue when privacy has not been agreed. Requests wait for boolean gates (user data present,
 * permission granted, app foregrounded), and setSessionState and onAppStateChanged open those
 * gates and restart any fetch left pending. Each path retries once over the instance's lifetime
 * and later answers its waiters with sortOrder 500, while -1 marks no network and -2 a disabled
 * session.
 */
package unnamed;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.yao.guang.base.beans.UserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigManager {
    /**
     * Published through double-checked locking in getInstance; volatile makes the fully
     * constructed object visible to threads that read it outside the lock.
     */
    private static volatile ConfigManager instance;

    /**
     * Last ConfigInfo parsed from a refreshSession reply; null until the first such reply arrives,
     * then returned by getConfig and by requestConfig while the session is active.
     */
    private ConfigInfo config;

    /**
     * Guard for fetchConfig, set before its request goes out and cleared by applyResponse or by
     * the error handler, so a second call while one is in flight returns without sending another.
     */
    private boolean configFetching;

    private PreferenceStore prefStore;
    /**
     * True after markSessionActive; refreshSession and scheduleDailyRefresh skip work while it is
     * set and lastSyncTime falls on the same day, and refreshSession clears it once the day has
     * changed.
     */
    private boolean sessionActive;
    private String token;
    /**
     * Cache flag mirrored to preferences; isCacheEnabled uses it only when overrideFlag is null.
     */
    private boolean useCache;
    public int level;
    public boolean isLoggedIn;
    /**
     * Tri-state override: null means no override. loadFromPrefs fills it only when its preference
     * key exists, so a missing key and a stored false stay distinct.
     */
    public Boolean overrideFlag;
    /**
     * Guard for fetchUserInfo, cleared by applyConfig and by that method's error handler.
     */
    private boolean userFetching;
    /**
     * Created on the first requestLogin and reused by every later one.
     */
    private JsonPostClient authRequest;
    /**
     * AdConfig6 callbacks waiting on fetchConfig or fetchUserInfo; dispatchPendingCallbacks calls
     * all of them with one result and then empties the list.
     */
    private List<ResultCallback> pendingCallbacks;
    /**
     * Single ConfigCallback waiting on refreshSession; requestConfig sets it, and onConfigLoaded,
     * the second refresh failure or setSessionState(false) calls it once and nulls it.
     */
    private ConfigCallback pendingCallback;
    /**
     * Guard for refreshSession's request, set just before it is sent and cleared by onConfigLoaded
     * or by the error handler.
     */
    private boolean refreshing;
    /**
     * Time of the last markSessionActive, compared with the current time by isSameDay.
     */
    private long lastSyncTime;
    /**
     * True while a post-midnight refresh is queued on mainHandler, so scheduleDailyRefresh queues
     * at most one at a time.
     */
    private boolean scheduled;
    /**
     * Minute after midnight (0 to 9) at which this device's scheduled refresh runs, computed
     * lazily from the device id.
     */
    private int scheduleMinute;
    /**
     * First-failure markers for fetchConfig, fetchUserInfo and refreshSession respectively; each
     * is only ever incremented, so each path gets one retry for the life of this instance.
     */
    private int retryCount;
    private int failCount;
    private int attemptCount;
    /**
     * Makes the preference read in loadFromPrefs happen once per instance; later calls only push
     * the token to AppBootstrap again.
     */
    private boolean initialized;
    /**
     * Set when a logged-in transition arrived while AppBootstrap reported a user logged in, so
     * storeSession repeats the transition check on its next call.
     */
    private boolean pendingSync;
    /**
     * Set only by setSessionState(false) and never cleared in this class; afterwards requestConfig
     * and the non-privacy branch of fetchAndDeliver answer at once with sortOrder -2.
     */
    private boolean disabled;
    /**
     * Records that a fetchAndDeliver request is waiting for a gate; onAppStateChanged and
     * setSessionState act on it, and dispatchPendingCallbacks clears it.
     */
    private boolean pendingFetch;
    /**
     * Main-looper handler that runs the delayed midnight refresh.
     */
    private final Handler mainHandler;
    /**
     * Gates for refreshSession, which sends only when all three are true; each is set to true at
     * most once and never back to false in this class.
     */
    private boolean hasUserData;
    private boolean permissionGranted;
    private boolean foregrounded;

    /**
     * Starts with all retry counters at zero and every gate closed except the permission gate,
     * which the next assignments may open.
     */
    private ConfigManager() {
        this.retryCount = 0;
        this.failCount = 0;
        this.attemptCount = 0;
        this.initialized = false;
        this.pendingSync = false;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.hasUserData = false;
        this.permissionGranted = false;
        this.foregrounded = false;
        // On Android 10 (API level 29) and later the permission gate opens without a check; below
        // that the runtime permission decides, and onAppStateChanged with state 1 or 2 can still
        // open it later.
        this.permissionGranted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(AppBootstrap.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED;
        // Every key this class reads or writes lives in this one store, whose file name comes from
        // StringDecoder.
        this.prefStore = new PreferenceStore(AppBootstrap.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Copy-on-write list, so dispatchPendingCallbacks iterates a snapshot without a
        // ConcurrentModificationException when callbacks are added during dispatch.
        this.pendingCallbacks = new CopyOnWriteArrayList();
        // Preferences load before the constructor returns, so the first getInstance caller already
        // sees the stored token and flags.
        loadFromPrefs();
    }

    /**
     * Double-checked locking: the unlocked read serves the common case, and the second read inside
     * the lock stops two threads that both saw null from building two instances. A Throwable from
     * the constructor is rethrown and instance stays null, so the next call tries again.
     */
    public static ConfigManager getInstance() {
        long time = System.currentTimeMillis();
        ConfigManager manager = ConfigManager.instance;
        if (manager == null) {
            try {
                synchronized (ConfigManager.class) {
                    manager = ConfigManager.instance;
                    if (manager == null) {
                        manager = new ConfigManager();
                        ConfigManager.instance = manager;
                    }
                }
            } catch (Throwable e) {
                long duration = System.currentTimeMillis() - time;
                if (duration > 1711078602287L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        }

        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return manager;
    }

    /**
     * true opens the user-data gate, resumes a deferred user-info fetch when the app is already
     * foregrounded, then tries a refresh. false disables the manager and answers every waiter with
     * sortOrder -2, both the queued AdConfig6 callbacks and the single ConfigCallback.
     */
    public void setSessionState(boolean sessionState) {
        long time = System.currentTimeMillis();
        if (sessionState) {
            this.hasUserData = true;
            // pendingFetch is set by fetchAndDeliver when it had to wait; with the foreground gate
            // also open, the queued callbacks can be served now.
            if (this.pendingFetch && this.foregrounded) {
                this.fetchUserInfo();
            }

            this.refreshSession();
        } else {
            // disabled is never reset, so later requestConfig calls and non-privacy
            // fetchAndDeliver calls return -2 immediately.
            this.disabled = true;
            final AdConfig6 error = new AdConfig6();
            error.sortOrder = -2;
            this.dispatchPendingCallbacks(error);
            final ConfigInfo cfg = new ConfigInfo();
            cfg.sortOrder = -2;
            if (this.pendingCallback != null) {
                this.pendingCallback.onConfig(cfg);
                this.pendingCallback = null;
            }
        }

        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called from onConfigLoaded; stamping lastSyncTime makes refreshSession and
     * scheduleDailyRefresh skip further requests until isSameDay reports a new day.
     */
    public void markSessionActive() {
        long time = System.currentTimeMillis();
        this.sessionActive = true;
        this.lastSyncTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Fetches a ConfigInfo by posting device info, one request at a time and at most once per day.
     * An in-flight refresh is checked first, then an active same-day session; a stale session is
     * cleared before the gate test, so an expired day leaves sessionActive false even when the
     * gates keep the request from going out.
     */
    public void refreshSession() {
        long time = System.currentTimeMillis();
        LogUtils.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (this.refreshing) {
            long duration = System.currentTimeMillis() - time;
            if (duration > 1711078602287L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        if (this.sessionActive) {
            if (isSameDay(System.currentTimeMillis(), this.lastSyncTime)) {
                long duration2 = System.currentTimeMillis() - time;
                if (duration2 > 1711078602287L) {
                    System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return;
            }

            this.sessionActive = false;
        }

        // All three gates must be open; otherwise nothing is sent, and a later setSessionState,
        // onAppStateChanged or scheduleDailyRefresh call tries again.
        if (this.hasUserData && this.permissionGranted && this.foregrounded) {
            // Set before the asynchronous request, so re-entrant calls stop at the first check
            // until onConfigLoaded or the error handler clears it.
            this.refreshing = true;
            final EventReporter request = new EventReporter(AppBootstrap.getApplication().getApplicationContext());
            request.reportDeviceInfo(new Response.Listener() {
                // Runs when PackageBlockList calls back; a non-empty key forces useCache on the
                // stored ConfigInfo before it is applied. With a listener, onConfigLoaded is
                // posted to the main thread with the listener's flag as overrideFlag, so
                // reportDetails below may run first; without a listener the config is applied at
                // once with a null override.
                private void onKeysFiltered(final String key) {
                    long time = System.currentTimeMillis();
                    if (!TextUtils.isEmpty(key)) {
                        ConfigManager.configOf(ConfigManager.this).useCache = true;
                    }

                    if (AppBootstrap.getConfig().getListener() != null) {
                        AppBootstrap.getConfig().getListener().load(ConfigManager.configOf(ConfigManager.this), new Listener3.StateListener() {
                            @Override
                            public void onState(final boolean enabled) {
                                long time = System.currentTimeMillis();
                                // The listener's flag is kept on the ConfigInfo itself and is also
                                // passed on as overrideFlag, which storeSession persists.
                                ConfigManager.configOf(ConfigManager.this).overrideEnabled = enabled;
                                ThreadHelper.postToMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        long time = System.currentTimeMillis();
                                        ConfigManager manager = ConfigManager.this;
                                        ConfigManager.onConfigLoadedOf(manager, ConfigManager.configOf(manager), enabled);
                                        long duration = System.currentTimeMillis() - time;
                                        if (duration > 1711078602284L) {
                                            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        }

                                    }
                                });
                                long duration = System.currentTimeMillis() - time;
                                if (duration > 1711078602284L) {
                                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }

                            }
                        });
                    } else {
                        ConfigManager manager = ConfigManager.this;
                        ConfigManager.onConfigLoadedOf(manager, ConfigManager.configOf(manager), null);
                    }

                    StatReporter.reportDetails(ConfigManager.configOf(ConfigManager.this), key);
                    long duration2 = System.currentTimeMillis() - time;
                    if (duration2 > 1711078602284L) {
                        System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                }

                // Volley hands over an untyped object; the cast assumes the reply from
                // reportDeviceInfo is a JSONObject.
                @Override
                public void onResponse(final Object object) {
                    long time = System.currentTimeMillis();
                    this.onResponse((JSONObject) object);
                    long duration = System.currentTimeMillis() - time;
                    if (duration > 1711078602284L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                }

                public void onResponse(JSONObject jsonResponse) {
                    long time = System.currentTimeMillis();
                    LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonResponse);
                    // The parsed ConfigInfo is stored before the block list loads, so
                    // onKeysFiltered and getConfig work on the same object that is later applied;
                    // sortOrder 200 marks a successful reply.
                    ConfigManager.setConfig(ConfigManager.this, JsonModelParser.parseConfig(jsonResponse));
                    ConfigManager.configOf(ConfigManager.this).sortOrder = 200;
                    // Passes the reply's token, useCache, level and loggedIn, in that order, as
                    // reportLogin's token, success, statusCode and serverActive.
                    ConfigManager.reportLoginOf(ConfigManager.this, StringDecoder.decode(new byte[]{}, new byte[]{}), ConfigManager.configOf(ConfigManager.this).token, ConfigManager.configOf(ConfigManager.this).useCache, ConfigManager.configOf(ConfigManager.this).level, ConfigManager.configOf(ConfigManager.this).loggedIn);
                    // Applying the config waits for PackageBlockList to call back with its key.
                    PackageBlockList.getInstance().load(AppBootstrap.getApplication().getApplicationContext(), s -> onKeysFiltered(s));
                    long duration = System.currentTimeMillis() - time;
                    if (duration > 1711078602284L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                }
            }, new Response.ErrorListener() {
                // refreshing is cleared first so the retry is not stopped by the guard. The first
                // failure in this instance's life retries at once; every later one answers the
                // waiting ConfigCallback, if there is one, with sortOrder 500 and drops it. Queued
                // AdConfig6 callbacks are left alone here.
                @Override
                public void onErrorResponse(final VolleyError error) {
                    long time = System.currentTimeMillis();
                    LogUtils.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                    ConfigManager.logEventOf(ConfigManager.this, StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage());
                    ConfigManager.setRefreshing(ConfigManager.this, false);
                    if (ConfigManager.getAttemptCount(ConfigManager.this) == 0) {
                        ConfigManager.incrementAttemptCount(ConfigManager.this);
                        LogUtils.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        ConfigManager.this.refreshSession();
                    } else if (ConfigManager.getPendingCallback(ConfigManager.this) != null) {
                        ConfigInfo cfg = new ConfigInfo();
                        cfg.sortOrder = 500;
                        ConfigManager.getPendingCallback(ConfigManager.this).onConfig(cfg);
                        ConfigManager.setPendingCallback(ConfigManager.this, null);
                    }

                    long duration = System.currentTimeMillis() - time;
                    if (duration > 1711078602285L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                }
            });
        }

        long duration2 = System.currentTimeMillis() - time;
        if (duration2 > 1711078602287L) {
            System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Reads stored session values once per instance; the cache flag defaults to true when absent,
     * and overrideFlag stays null unless its key exists. The token push at the end runs on every
     * call, so AppBootstrap receives the token once its config exists.
     */
    public void loadFromPrefs() {
        long time = System.currentTimeMillis();
        if (!this.initialized) {
            final String stored = this.prefStore.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            final boolean savedCache = this.prefStore.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            this.token = stored;
            this.useCache = savedCache;
            this.level = this.prefStore.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.isLoggedIn = this.prefStore.getFlag(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (this.prefStore.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.overrideFlag = Boolean.valueOf(this.prefStore.getFlag(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }

            this.initialized = true;
        }

        if (!TextUtils.isEmpty(this.token) && AppBootstrap.getConfig() != null) {
            AppBootstrap.getConfig().setUserToken(this.token);
        }

        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * An override wins when set: overrideFlag false with useCache true gives false; with
     * overrideFlag null the result is useCache.
     */
    public boolean isCacheEnabled() {
        long time = System.currentTimeMillis();
        if (this.overrideFlag != null) {
            boolean result = this.overrideFlag;
            long duration = System.currentTimeMillis() - time;
            if (duration > 1711078602287L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }

        boolean value = this.useCache;
        long duration2 = System.currentTimeMillis() - time;
        if (duration2 > 1711078602287L) {
            System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * Serializes the whole ConfigInfo with fastjson and stores the string on a background thread,
     * so onConfigLoaded does not wait for the write.
     */
    private void saveConfigAsync(final ConfigInfo config2) {
        long time = System.currentTimeMillis();
        ThreadHelper.postToBackground(new Runnable() {
            @Override
            public void run() {
                long time = System.currentTimeMillis();
                ConfigManager.prefStoreOf(ConfigManager.this).putString(StringDecoder.decode(new byte[]{}, new byte[]{}), JSON.toJSONString(config2));
                long duration = System.currentTimeMillis() - time;
                if (duration > 1711078602285L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        });
        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns null both for an empty or missing entry and for any parse failure, so callers cannot
     * tell the two apart; requestConfig then substitutes a ConfigInfo with sortOrder -1.
     */
    private ConfigInfo readCachedConfig() {
        long time = System.currentTimeMillis();

        ConfigInfo cached;
        try {
            final String json = this.prefStore.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(json)) {
                long duration = System.currentTimeMillis() - time;
                if (duration > 1711078602287L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return null;
            }

            cached = JSON.parseObject(json, ConfigInfo.class);
        } catch (Exception e) {
            long duration2 = System.currentTimeMillis() - time;
            if (duration2 > 1711078602287L) {
                System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        }

        long duration3 = System.currentTimeMillis() - time;
        if (duration3 > 1711078602287L) {
            System.out.println(duration3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return cached;
    }

    /**
     * Applies a ConfigInfo arriving through applyConfigOf. Unlike onConfigLoaded it does not mark
     * the session active or touch the single ConfigCallback; it serves the queued AdConfig6
     * callbacks instead, passing the ConfigInfo as an AdConfig6. Clearing userFetching last lets
     * the next fetchUserInfo go out.
     */
    private void applyConfig(final ConfigInfo config, final Boolean overrideFlag) {
        long time = System.currentTimeMillis();
        StartupGate.getInstance().handleResponse(config);
        this.markLoaded();
        // persist is !useCache: a reply with useCache true updates memory and AppBootstrap's token
        // but leaves preferences as they were.
        this.storeSession(config.token, config.useCache, config.level, config.loggedIn, !config.useCache, overrideFlag);
        final UserInfoService svc = ModuleRegistry.getModule(UserInfoService.class);
        if (svc != null && config.userData != null) {
            svc.updateUserValue(config.userData.value);
        }

        this.dispatchPendingCallbacks(config);
        this.userFetching = false;
        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * With a listener the result goes to it together with a DeliverResultListener bound to this
     * result; without one it is applied straight away with no override.
     */
    private void deliverResult(final AdConfig6 result) {
        long time = System.currentTimeMillis();
        if (AppBootstrap.getConfig().getListener() != null) {
            AppBootstrap.getConfig().getListener().load(result, new DeliverResultListener(this, result));
        } else {
            this.applyResponse(result, null);
        }

        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Last step of fetchConfig's success path: stores the session (persisted only when useCache is
     * false), caches the result's timestamp, serves all queued callbacks and clears configFetching
     * so the next fetchConfig can send.
     */
    private void applyResponse(final AdConfig6 config, final Boolean overrideFlag) {
        long time = System.currentTimeMillis();
        this.storeSession(config.token, config.useCache, config.level, config.loggedIn, !config.useCache, overrideFlag);
        BlackBoxManager.cacheTimestamp(config.timestamp);
        this.dispatchPendingCallbacks(config);
        this.configFetching = false;
        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Last step of refreshSession. Marks the singleton's session active so later refreshes the
     * same day are skipped, and always persists the session values. The single ConfigCallback
     * receives this ConfigInfo; refreshCache runs after storeSession so it reads the new flags,
     * and the config is then saved in the background.
     */
    private void onConfigLoaded(final ConfigInfo config, final Boolean overrideFlag) {
        long time = System.currentTimeMillis();
        // Goes through getInstance rather than this; both are the same object once the singleton
        // exists.
        getInstance().markSessionActive();
        StartupGate.getInstance().handleResponse(config);
        this.storeSession(config.token, config.useCache, config.level, config.loggedIn, true, overrideFlag);
        this.markLoaded();
        final UserInfoService svc = ModuleRegistry.getModule(UserInfoService.class);
        if (svc != null && config.userData != null) {
            svc.updateUserValue(config.userData.value);
        }

        if (this.pendingCallback != null) {
            this.pendingCallback.onConfig(config);
            this.pendingCallback = null;
        }

        this.refreshing = false;
        this.refreshCache();
        this.saveConfigAsync(config);
        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Writes true under one fixed key; applyConfig and onConfigLoaded call it for each config they
     * apply.
     */
    private void markLoaded() {
        long time = System.currentTimeMillis();
        this.prefStore.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Sends the same device-info report as refreshSession but hands the reply to
     * UserConfigListener; the userFetching guard keeps one request in flight until applyConfig or
     * the error handler clears it.
     */
    private void fetchUserInfo() {
        long time = System.currentTimeMillis();
        if (this.userFetching) {
            long duration = System.currentTimeMillis() - time;
            if (duration > 1711078602287L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        this.userFetching = true;
        new EventReporter(AppBootstrap.getApplication().getApplicationContext())
                .reportDeviceInfo(new UserConfigListener(this), new Response.ErrorListener() {
            // The first failure in this instance's life clears the guard and sends again; every
            // later failure answers all queued callbacks with sortOrder 500 and then clears the
            // guard.
            @Override
            public void onErrorResponse(final VolleyError error) {
                long time = System.currentTimeMillis();
                LogUtils.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                ConfigManager.logEventOf(ConfigManager.this, StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage());
                if (ConfigManager.getFailCount(ConfigManager.this) == 0) {
                    ConfigManager.incrementFailCount(ConfigManager.this);
                    LogUtils.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ConfigManager.setUserFetching(ConfigManager.this, false);
                    ConfigManager.fetchUserInfoOf(ConfigManager.this);
                } else {
                    final AdConfig6 config = new AdConfig6();
                    config.sortOrder = 500;
                    ConfigManager.dispatchPendingCallbacksOf(ConfigManager.this, config);
                    ConfigManager.setUserFetching(ConfigManager.this, false);
                }

                long duration = System.currentTimeMillis() - time;
                if (duration > 1711078602287L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        });
        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Defers the state handling to the main thread through ThreadHelper, so the caller returns
     * before any gate opens or refresh starts.
     */
    public void scheduleStateChange(final int state) {
        long time = System.currentTimeMillis();
        ThreadHelper.postToMainThread(new Runnable() {
            @Override
            public void run() {
                ConfigManager.this.onAppStateChanged(state);
            }
        });
        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * States 1 and 2 open the permission gate, states 3 and 4 the foreground gate; each gate opens
     * once, so repeating a state or passing any other value does nothing. Example: foregrounded
     * false, pendingFetch true, privacy agreed, state 3: foregrounded becomes true, fetchConfig
     * sends, then refreshSession runs.
     */
    private void onAppStateChanged(final int state) {
        long time = System.currentTimeMillis();
        if ((state == 1 || state == 2) && !this.permissionGranted) {
            this.permissionGranted = true;
            this.refreshSession();
        } else if ((state == 3 || state == 4) && !this.foregrounded) {
            this.foregrounded = true;
            // A fetch deferred by fetchAndDeliver resumes here: fetchConfig when privacy is
            // agreed, otherwise fetchUserInfo once user data has arrived; with neither,
            // pendingFetch stays set for setSessionState(true).
            if (this.pendingFetch) {
                if (PrivacyManager.getInstance().isPrivacyAgreed()) {
                    this.fetchConfig();
                } else if (this.hasUserData) {
                    this.fetchUserInfo();
                }
            }

            this.refreshSession();
        }

        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Delivers one AdConfig6 to callback, either at once or by queuing it. Immediate answers:
     * without forceRefresh and with a stored token, a sortOrder 200 copy of the in-memory values;
     * offline, sortOrder -1; privacy not agreed and disabled, -2. Otherwise the callback waits in
     * pendingCallbacks for dispatchPendingCallbacks.
     */
    public void fetchAndDeliver(final ResultCallback callback, final boolean forceRefresh) {
        long time = System.currentTimeMillis();
        if (!forceRefresh && !TextUtils.isEmpty(this.token)) {
            final AdConfig6 result = new AdConfig6();
            result.sortOrder = 200;
            result.token = this.token;
            result.useCache = this.useCache;
            result.level = this.level;
            result.loggedIn = this.isLoggedIn;
            callback.onResult(result);
            long duration = System.currentTimeMillis() - time;
            if (duration > 1711078602287L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        if (!DeviceInfo2.isNetworkConnected(AppBootstrap.getApplication().getApplicationContext())) {
            final AdConfig6 result2 = new AdConfig6();
            result2.sortOrder = -1;
            callback.onResult(result2);
            long duration2 = System.currentTimeMillis() - time;
            if (duration2 > 1711078602287L) {
                System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        if (PrivacyManager.getInstance().isPrivacyAgreed()) {
            this.addPendingCallback(callback);
            // When AppBootstrap's config returns true from refreshSession the callback stays
            // queued and no fetch starts here; otherwise a backgrounded app defers through
            // pendingFetch unless EnvironmentChecks.StateChecks.isAlwaysTrue() returns true.
            if (!AppBootstrap.getConfig().refreshSession()) {
                if (!this.foregrounded && !EnvironmentChecks.StateChecks.isAlwaysTrue()) {
                    this.pendingFetch = true;
                } else {
                    this.fetchConfig();
                }
            }
        } else {
            if (this.disabled) {
                final AdConfig6 result3 = new AdConfig6();
                result3.sortOrder = -2;
                callback.onResult(result3);
                long duration3 = System.currentTimeMillis() - time;
                if (duration3 > 1711078602287L) {
                    System.out.println(duration3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return;
            }

            this.addPendingCallback(callback);
            // Without privacy agreement results come from fetchUserInfo, which needs both user
            // data and the foreground gate; if either is missing the fetch is deferred.
            if (this.hasUserData && this.foregrounded) {
                this.fetchUserInfo();
            } else {
                this.pendingFetch = true;
                if (!this.hasUserData) {
                    // Asks UserInfoService for user info when none has arrived; the queued
                    // callback is served later, once setSessionState(true) or onAppStateChanged
                    // acts on pendingFetch.
                    ModuleRegistry.getModule(UserInfoService.class).fetchUserInfo(new Response.Listener() {
                        @Override
                        public void onResponse(final Object object) {
                            long time = System.currentTimeMillis();
                            this.onUserInfo((UserInfo) object);
                            long duration = System.currentTimeMillis() - time;
                            if (duration > 1711078602285L) {
                                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                        }

                        public void onUserInfo(final UserInfo userInfo) {
                            long time = System.currentTimeMillis();
                            long duration = System.currentTimeMillis() - time;
                            if (duration > 1711078602285L) {
                                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(final VolleyError error) {
                            long time = System.currentTimeMillis();
                            long duration = System.currentTimeMillis() - time;
                            if (duration > 1711078602285L) {
                                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                        }
                    });
                }
            }
        }

        long duration4 = System.currentTimeMillis() - time;
        if (duration4 > 1711078602287L) {
            System.out.println(duration4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * A null callback is dropped rather than queued; the list is recreated as a plain ArrayList
     * only when it is null.
     */
    private void addPendingCallback(final ResultCallback callback) {
        long time = System.currentTimeMillis();
        if (callback == null) {
            long duration = System.currentTimeMillis() - time;
            if (duration > 1711078602287L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        if (this.pendingCallbacks == null) {
            this.pendingCallbacks = new ArrayList<ResultCallback>();
        }

        this.pendingCallbacks.add(callback);
        long duration2 = System.currentTimeMillis() - time;
        if (duration2 > 1711078602287L) {
            System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Clears pendingFetch, then calls each queued callback in order with the same result object
     * and empties the queue; with an empty queue only the flag reset and the privacy check take
     * effect.
     */
    private void dispatchPendingCallbacks(final AdConfig6 result) {
        long time = System.currentTimeMillis();
        this.pendingFetch = false;
        // A successful reply (sortOrder 200) that is not enabled revokes privacy agreement when
        // PrivacyManager reports a valid account; this happens before any callback runs, so
        // callbacks see the revoked state.
        if (PrivacyManager.getInstance().isAccountValid() && result.sortOrder == 200 && !result.isEnabled()) {
            PrivacyManager.getInstance().setPrivacyAgreed(false, true);
        }

        if (this.pendingCallbacks != null) {
            for (final ResultCallback callback : this.pendingCallbacks) {
                callback.onResult(result);
            }

            this.pendingCallbacks.clear();
        }

        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Writes one session into memory, AppBootstrap and, when persist is true, preferences. Login
     * transition: with newLoggedIn true and either isLoggedIn false or a transition pending,
     * AdConfigManager3 refetches only if AppBootstrap reports no logged-in user; otherwise
     * pendingSync holds it. Example: isLoggedIn false, newLoggedIn true, user logged in gives
     * pendingSync true; the next call with newLoggedIn true checks again, and once no user is
     * logged in it fetches and clears pendingSync.
     */
    private void storeSession(final String newToken, final boolean newUseCache, final int newLevel, final boolean newLoggedIn, final boolean persist, final Boolean newOverrideFlag) {
        long time = System.currentTimeMillis();
        this.token = newToken;
        this.useCache = newUseCache;
        this.level = newLevel;
        if (newLoggedIn && (!this.isLoggedIn || this.pendingSync)) {
            if (!AppBootstrap.isUserLoggedIn()) {
                AdConfigManager3.getInstance().fetchConfig();
                this.pendingSync = false;
            } else {
                this.pendingSync = true;
            }
        }

        // Assigned only after the transition check, which has to compare against the previous
        // value.
        this.isLoggedIn = newLoggedIn;
        // A null newOverrideFlag clears the in-memory override but leaves any stored override
        // untouched below, so a new instance's loadFromPrefs reads the old value back.
        this.overrideFlag = newOverrideFlag;
        if (!TextUtils.isEmpty(newToken) && AppBootstrap.getConfig() != null) {
            AppBootstrap.getConfig().setUserToken(newToken);
        }

        // An empty token is never written, so an earlier stored token survives a reply without
        // one; the other values are written every time persist is true.
        if (persist) {
            if (!TextUtils.isEmpty(newToken)) {
                this.prefStore.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), newToken);
            }

            this.prefStore.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), newUseCache);
            this.prefStore.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), newLevel);
            this.prefStore.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), newLoggedIn);
            if (newOverrideFlag != null) {
                this.prefStore.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), newOverrideFlag);
            }
        }

        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Runs from mainHandler; clearing scheduled before refreshing lets a later
     * scheduleDailyRefresh queue again.
     */
    private void onScheduledRefresh() {
        long time = System.currentTimeMillis();
        this.scheduled = false;
        this.refreshSession();
        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Builds a six-entry JSON event and sends it through EventReporter4; a JSONException only
     * prints its stack trace, and the partly filled object is still logged and sent.
     */
    private void reportLogin(final String event, final String token, final boolean success, final int statusCode, final boolean serverActive) {
        long time = System.currentTimeMillis();
        final JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), success);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statusCode);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), serverActive);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + data.toString());
        EventReporter4.getInstance(AppBootstrap.getApplication()).sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Requests an AdConfig6 through ConfigRequest for the queued callbacks; configFetching keeps
     * one request in flight.
     */
    private void fetchConfig() {
        long time = System.currentTimeMillis();
        if (this.configFetching) {
            long duration = System.currentTimeMillis() - time;
            if (duration > 1711078602287L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        this.configFetching = true;
        new ConfigRequest(AppBootstrap.getApplication().getApplicationContext()).postDeviceInfo(new Response.Listener() {
            private void onKeysFiltered(final AdConfig6 result, final String key) {
                long time = System.currentTimeMillis();
                if (!TextUtils.isEmpty(key)) {
                    result.useCache = true;
                }

                ConfigManager.deliverResultOf(ConfigManager.this, result);
                long duration = System.currentTimeMillis() - time;
                if (duration > 1711078602285L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onResponse(final Object object) {
                long time = System.currentTimeMillis();
                this.onResponse((JSONObject) object);
                long duration = System.currentTimeMillis() - time;
                if (duration > 1711078602285L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            // sortOrder 200 marks success before reportLogin and delivery, so
            // dispatchPendingCallbacks applies its privacy check to this result.
            public void onResponse(final JSONObject jsonResponse) {
                long time = System.currentTimeMillis();
                LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonResponse);
                final AdConfig6 result = JsonModelParser.parseItemConfig(jsonResponse);
                result.sortOrder = 200;
                ConfigManager.reportLoginOf(ConfigManager.this, StringDecoder.decode(new byte[]{}, new byte[]{}), result.token, result.useCache, result.level, result.loggedIn);
                // When EnvironmentChecks.StateChecks.matchesEitherValue() is false the result
                // waits for PackageBlockList, whose non-empty key forces useCache true; when true
                // it is delivered at once with useCache as parsed.
                if (!EnvironmentChecks.StateChecks.matchesEitherValue()) {
                    PackageBlockList.getInstance().load(AppBootstrap.getApplication().getApplicationContext(), s -> this.onKeysFiltered(result, s));
                } else {
                    ConfigManager.deliverResultOf(ConfigManager.this, result);
                }

                long duration = System.currentTimeMillis() - time;
                if (duration > 1711078602285L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        }, new Response.ErrorListener() {
            // Same retry rule as the other paths: the first failure ever clears the guard and
            // retries; each later one serves every queued callback with sortOrder 500 before
            // clearing the guard.
            @Override
            public void onErrorResponse(final VolleyError error) {
                long time = System.currentTimeMillis();
                LogUtils.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                ConfigManager.logEventOf(ConfigManager.this, StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage());
                if (ConfigManager.getRetryCount(ConfigManager.this) == 0) {
                    ConfigManager.incrementRetryCount(ConfigManager.this);
                    LogUtils.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ConfigManager.setConfigFetching(ConfigManager.this, false);
                    ConfigManager.fetchConfigOf(ConfigManager.this);
                } else {
                    final AdConfig6 config = new AdConfig6();
                    config.sortOrder = 500;
                    ConfigManager.dispatchPendingCallbacksOf(ConfigManager.this, config);
                    ConfigManager.setConfigFetching(ConfigManager.this, false);
                }

                long duration = System.currentTimeMillis() - time;
                if (duration > 1711078602286L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        });
        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Sends a labelled count for status unless a ConfigInfo with a non-empty allowedCodes list
     * leaves it out. Example: allowedCodes ["1","2"] and status 3: String.valueOf gives "3", which
     * is absent, so StatReporter records the code and nothing is sent; with no config, a null list
     * or an empty list, every status is sent.
     */
    public void reportStatus(final int status, final String msg) {
        long time = System.currentTimeMillis();
        final Application app = AppBootstrap.getApplication();
        if (app == null) {
            long duration = System.currentTimeMillis() - time;
            if (duration > 1711078602287L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        if (this.config != null && this.config.allowedCodes != null && !this.config.allowedCodes.isEmpty() && !this.config.allowedCodes.contains(String.valueOf(status))) {
            LogUtils.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + status + StringDecoder.decode(new byte[]{}, new byte[]{}));
            StatReporter.reportErrorCode(status, msg, true, false);
            long duration2 = System.currentTimeMillis() - time;
            if (duration2 > 1711078602287L) {
                System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        final ConfigRequest request = new ConfigRequest(app);
        request.sendCountWithLabel(status, msg);
        long duration3 = System.currentTimeMillis() - time;
        if (duration3 > 1711078602287L) {
            System.out.println(duration3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Answers with the current config while the session is active (the day is not checked here),
     * with a cached config or sortOrder -1 offline, and with -2 when disabled. Otherwise callback
     * becomes the single pendingCallback, replacing any earlier one, and trigger goes to
     * onAppStateChanged; if that opens no gate, the callback waits for the next refreshSession
     * that succeeds or fails twice.
     */
    public void requestConfig(final int trigger, final ConfigCallback callback) {
        long time = System.currentTimeMillis();
        if (this.sessionActive) {
            callback.onConfig(this.config);
        } else if (!DeviceInfo2.isNetworkConnected(AppBootstrap.getApplication().getApplicationContext())) {
            ConfigInfo cached = this.readCachedConfig();
            if (cached == null) {
                cached = new ConfigInfo();
                cached.sortOrder = -1;
            }

            callback.onConfig(cached);
            long duration = System.currentTimeMillis() - time;
            if (duration > 1711078602287L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        } else if (this.disabled) {
            final ConfigInfo cfg = new ConfigInfo();
            cfg.sortOrder = -2;
            callback.onConfig(cfg);
            long duration2 = System.currentTimeMillis() - time;
            if (duration2 > 1711078602287L) {
                System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        } else {
            this.pendingCallback = callback;
            this.scheduleStateChange(trigger);
        }

        long duration3 = System.currentTimeMillis() - time;
        if (duration3 > 1711078602287L) {
            System.out.println(duration3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Builds a two-entry JSON event; a null message is replaced by a fixed fallback so the entry
     * always has a value, and a JSONException only prints its stack trace.
     */
    private void logEvent(final String event, final String message) {
        long time = System.currentTimeMillis();
        final JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
            String value = message == null
                    ? StringDecoder.decode(new byte[]{}, new byte[]{}) : message;
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + data.toString());
        EventReporter4.getInstance(AppBootstrap.getApplication()).sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Formats both timestamps with the same SimpleDateFormat pattern in the default time zone and
     * compares the strings, so two times count as one day exactly when that pattern renders them
     * identically.
     */
    private boolean isSameDay(final long first, final long second) {
        long time = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean equals = format.format(Long.valueOf(first)).equals(format.format(Long.valueOf(second)));
        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return equals;
    }

    /**
     * Null until the first refreshSession reply is parsed; the field itself is returned, so
     * callers see in-place changes such as useCache forced by onKeysFiltered until a later reply
     * replaces it.
     */
    public ConfigInfo getConfig() {
        long time = System.currentTimeMillis();
        ConfigInfo configInfo = this.config;
        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return configInfo;
    }

    /**
     * Reads a stored boolean that is false when its key is absent; the in-memory disabled field is
     * not consulted.
     */
    public boolean isStoredDisabled() {
        long time = System.currentTimeMillis();
        boolean fFlag = this.prefStore.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return fFlag;
    }

    /**
     * Refreshes immediately except during the first eleven minutes after midnight (hour 0, minutes
     * 0 to 10), when the refresh is queued for this device's minute. Calendar fields 11, 12 and 13
     * are HOUR_OF_DAY, MINUTE and SECOND.
     */
    public void scheduleDailyRefresh() {
        long time = System.currentTimeMillis();
        if (this.sessionActive && isSameDay(System.currentTimeMillis(), this.lastSyncTime)) {
            long duration = System.currentTimeMillis() - time;
            if (duration > 1711078602287L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        if (Calendar.getInstance().get(11) == 0) {
            final int minute = Calendar.getInstance().get(12);
            if (minute <= 10) {
                if (this.scheduled) {
                    LogUtils.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long duration2 = System.currentTimeMillis() - time;
                    if (duration2 > 1711078602287L) {
                        System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return;
                }

                // Spread refreshes after midnight by a device-specific minute offset
                if (this.scheduleMinute == 0) {
                    // hashCode % 10 lies in -9..9, so abs yields 0..9; a result of 0 leaves the
                    // field at 0 and is recomputed, to the same value, on each call.
                    this.scheduleMinute = Math.abs(DeviceInfo2.getDeviceUniqueId(AppBootstrap.getApplication()).hashCode() % 10);
                }

                final int second = Calendar.getInstance().get(13);
                long delay = 0l;
                // Example: scheduleMinute 7 at 00:03 gives (7 - 3) * 60 * 1000 = 240000 ms; at
                // 00:08 the minute has passed, so the delay is 0 and the refresh runs on the next
                // handler turn.
                if (this.scheduleMinute < minute) {
                    delay = 0l;
                } else {
                    delay = (this.scheduleMinute - minute) * 60l * 1000l;
                }

                if (delay < 0l) {
                    delay = 0l;
                }

                LogUtils.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + minute + StringDecoder.decode(new byte[]{}, new byte[]{}) + second);
                LogUtils.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + delay);
                this.mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ConfigManager.this.onScheduledRefresh();
                    }
                }, delay);
                // Set only after posting; onScheduledRefresh clears it when the task runs.
                this.scheduled = true;
                long duration3 = System.currentTimeMillis() - time;
                if (duration3 > 1711078602287L) {
                    System.out.println(duration3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return;
            }
        }

        // Outside the midnight window refreshSession runs directly, and its own guards and gates
        // decide whether a request goes out.
        this.refreshSession();
        long duration3 = System.currentTimeMillis() - time;
        if (duration3 > 1711078602287L) {
            System.out.println(duration3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Sends an unlabelled count for action without the allowedCodes filter that reportStatus
     * applies; returns quietly when no Application is available.
     */
    public void notifyStatusChange(final int action) {
        long time = System.currentTimeMillis();
        final Application application = AppBootstrap.getApplication();
        if (application == null) {
            long duration = System.currentTimeMillis() - time;
            if (duration > 1711078602287L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        final ConfigRequest request = new ConfigRequest(application);
        request.sendCount(action);
        long duration2 = System.currentTimeMillis() - time;
        if (duration2 > 1711078602287L) {
            System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Null or empty until a token is loaded from preferences or stored by storeSession.
     */
    public String getToken() {
        long time = System.currentTimeMillis();
        String str = this.token;
        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return str;
    }

    /**
     * Registers sources through AdConfigManager4 only when isCacheEnabled is false; with caching
     * on, or with no AppBootstrap config, it does nothing.
     */
    public void refreshCache() {
        long time = System.currentTimeMillis();
        if (this.isCacheEnabled()) {
            long duration = System.currentTimeMillis() - time;
            if (duration > 1711078602287L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        if (AppBootstrap.getConfig() != null) {
            AdConfigManager4.init(AppBootstrap.getConfig()).registerSources();
        }

        long duration2 = System.currentTimeMillis() - time;
        if (duration2 > 1711078602287L) {
            System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Posts to url through one reused JsonPostClient; success reports true and completes with an
     * empty message, failure reports false and passes the Volley error message, which may be null.
     * callback may be null on either path.
     */
    public void requestLogin(final String url, final LoginCallback2 callback) {
        long time = System.currentTimeMillis();
        final Application app = AppBootstrap.getApplication();
        if (app == null) {
            long duration = System.currentTimeMillis() - time;
            if (duration > 1711078602287L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        if (this.authRequest == null) {
            this.authRequest = new JsonPostClient(app);
        }

        this.authRequest.postJson(url, new Response.Listener() {
            @Override
            public void onResponse(final Object object) {
                long time = System.currentTimeMillis();
                this.onResponse((JSONObject) object);
                long duration = System.currentTimeMillis() - time;
                if (duration > 1711078602284L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            public void onResponse(JSONObject jsonResponse) {
                long time = System.currentTimeMillis();
                StatReporter.reportConditional(url, true);
                if (callback != null) {
                    callback.onComplete(true, "");
                }

                long duration = System.currentTimeMillis() - time;
                if (duration > 1711078602284L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {
                long time = System.currentTimeMillis();
                StatReporter.reportConditional(url, false);
                if (callback != null) {
                    callback.onComplete(false, error.getMessage());
                }

                long duration = System.currentTimeMillis() - time;
                if (duration > 1711078602284L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        });
        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Static accessors from here on let the anonymous listeners and other classes reach private
     * state; each setter returns the value it was given.
     */
    public static PreferenceStore prefStoreOf(ConfigManager manager) {
        long time = System.currentTimeMillis();
        PreferenceStore store = manager.prefStore;
        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602288L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return store;
    }

    public static void logEventOf(ConfigManager manager, String event, String message) {
        long time = System.currentTimeMillis();
        manager.logEvent(event, message);
        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportLoginOf(ConfigManager manager, String event, String token, boolean success, int statusCode, boolean serverActive) {
        long time = System.currentTimeMillis();
        manager.reportLogin(event, token, success, statusCode, serverActive);
        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void onConfigLoadedOf(ConfigManager manager, ConfigInfo config, Boolean overrideFlag) {
        long time = System.currentTimeMillis();
        manager.onConfigLoaded(config, overrideFlag);
        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void deliverResultOf(ConfigManager manager, AdConfig6 result) {
        long time = System.currentTimeMillis();
        manager.deliverResult(result);
        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602288L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces the stored ConfigInfo; refreshSession's reply handler calls it before the block
     * list loads.
     */
    public static ConfigInfo setConfig(ConfigManager manager, ConfigInfo config) {
        long time = System.currentTimeMillis();
        manager.config = config;
        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * The refreshSession error handler clears the guard through this before retrying, since
     * refreshSession returns early while it is set.
     */
    public static boolean setRefreshing(ConfigManager manager, boolean refreshing) {
        long time = System.currentTimeMillis();
        manager.refreshing = refreshing;
        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return refreshing;
    }

    /**
     * Public route to the private applyConfig, which serves the queued AdConfig6 callbacks with a
     * ConfigInfo.
     */
    public static void applyConfigOf(ConfigManager manager, ConfigInfo config, Boolean overrideFlag) {
        long time = System.currentTimeMillis();
        manager.applyConfig(config, overrideFlag);
        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602288L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int getRetryCount(ConfigManager manager) {
        long time = System.currentTimeMillis();
        int count = manager.retryCount;
        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602288L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    public static void fetchUserInfoOf(ConfigManager manager) {
        long time = System.currentTimeMillis();
        manager.fetchUserInfo();
        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602288L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static ConfigInfo configOf(ConfigManager manager) {
        long time = System.currentTimeMillis();
        ConfigInfo config = manager.config;
        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    public static void dispatchPendingCallbacksOf(ConfigManager manager, AdConfig6 result) {
        long time = System.currentTimeMillis();
        manager.dispatchPendingCallbacks(result);
        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602288L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Public route to the private applyResponse, which also clears configFetching.
     */
    public static void applyResponseOf(ConfigManager manager, AdConfig6 result, Boolean overrideFlag) {
        long time = System.currentTimeMillis();
        manager.applyResponse(result, overrideFlag);
        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602288L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Post-increment returns the old value: with retryCount 0 this returns 0 and leaves 1, which
     * makes getRetryCount non-zero and stops further retries.
     */
    public static int incrementRetryCount(ConfigManager manager) {
        long time = System.currentTimeMillis();
        int count = manager.retryCount++;
        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602288L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    public static int incrementFailCount(ConfigManager manager) {
        long time = System.currentTimeMillis();
        int count = manager.failCount++;
        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602288L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    public static int incrementAttemptCount(ConfigManager manager) {
        long time = System.currentTimeMillis();
        int count = manager.attemptCount++;
        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    /**
     * The fetchConfig error handler clears the guard through this before calling fetchConfigOf,
     * since fetchConfig returns early while it is set.
     */
    public static boolean setConfigFetching(ConfigManager manager, boolean fetching) {
        long time = System.currentTimeMillis();
        manager.configFetching = fetching;
        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602288L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fetching;
    }

    public static int getAttemptCount(ConfigManager manager) {
        long time = System.currentTimeMillis();
        int count = manager.attemptCount;
        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    public static int getFailCount(ConfigManager manager) {
        long time = System.currentTimeMillis();
        int count = manager.failCount;
        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602288L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    /**
     * Setting null here is how the refreshSession error handler drops the callback after answering
     * it with sortOrder 500.
     */
    public static ConfigCallback setPendingCallback(ConfigManager manager, ConfigCallback callback) {
        long time = System.currentTimeMillis();
        manager.pendingCallback = callback;
        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static ConfigCallback getPendingCallback(ConfigManager manager) {
        long time = System.currentTimeMillis();
        ConfigCallback callback = manager.pendingCallback;
        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * The fetchUserInfo error handler clears the guard through this before fetchUserInfoOf, since
     * fetchUserInfo returns early while it is set.
     */
    public static boolean setUserFetching(ConfigManager manager, boolean fetching) {
        long time = System.currentTimeMillis();
        manager.userFetching = fetching;
        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602288L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fetching;
    }

    /**
     * Used by the fetchConfig error handler for its single retry.
     */
    public static void fetchConfigOf(ConfigManager manager) {
        long time = System.currentTimeMillis();
        manager.fetchConfig();
        long duration = System.currentTimeMillis() - time;
        if (duration > 1711078602288L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}

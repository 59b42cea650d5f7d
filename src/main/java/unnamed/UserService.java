/*
 * Keeps the current user's profile in memory and in an MMKV store, gets it from the server or from
 * a recent cached copy, and passes the result to waiting callbacks. loadUserInfo is the main entry
 * point. It answers at once when a profile is already held and queues callers while a fetch is
 * running. Otherwise it uses a cached copy younger than 30 minutes or calls fetchConfig. Success
 * ends in applyUserInfo and failure in handleRequestError, and both notify and then empty the
 * queued callbacks. saveUserInfo stores the profile tagged with the device info, and
 * loadCachedUserInfo returns a cached profile only when that tag is empty or matches; the login
 * calls built on reportEvent set the profile without notifying the queues.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.tencent.mmkv.MMKV;
import com.yao.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * One instance owns one profile plus the ctime and syncTime values. The callback lists are
 * copy-on-write, so a loop that notifies them walks a snapshot even if a callback adds another
 * listener.
 */
public class UserService {

    /**
     * Name of the MMKV store, used by saveCtime, setSyncTime, loadCachedUserInfo and loadUserInfo;
     * the constructor and saveUserInfo decode their store and key names inline instead.
     */
    private static final String storeName = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Key under which saveCtime persists ctime.
     */
    private static final String ctimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Key under which setSyncTime persists syncTime.
     */
    private static final String syncTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Key holding the profile JSON that loadCachedUserInfo reads.
     */
    private static final String userInfoKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Key holding the time loadUserInfo compares against the 30-minute cache window; a missing
     * entry decodes as 0, which makes the cache look far too old.
     */
    private static final String cacheTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * Null until a load, login or cache apply sets it; the public methods test it for null to
     * decide whether a user is known.
     */
    private UserInfo userInfo;
    private final RewardApiClient api;
    /**
     * Callers waiting on the fetch that loadUserInfo started; while this list or errorCallbacks
     * holds entries, a fetch counts as in flight, and both lists are emptied together after any
     * outcome.
     */
    private final List<Response.Listener<UserInfo>> successCallbacks;
    private final List<Response.ErrorListener> errorCallbacks;
    /**
     * Once true, loginWithCredentials returns without sending a request; the login handlers only
     * ever set it to true, while applyUserInfo and refreshUserInfo copy it from the profile.
     */
    private boolean bindWeixinFlag;
    /**
     * Set when a fetch fails and no usable cache exists, so that addUserInfoListener reports an
     * error at once; loadUserInfo clears it before each new fetch.
     */
    private boolean loadFailed = false;
    private boolean bindAliFlag;
    /**
     * 0 means not yet known; the constructor restores both values from the store, where a missing
     * key decodes as 0.
     */
    private long ctime;
    private long syncTime;
    /**
     * Listeners registered through addUserInfoListener while no profile and no failure exist; the
     * shown code never removes them, so each later applyUserInfo or uncached failure notifies
     * every one again.
     */
    private List<EventListener2> pendingListeners;
    /**
     * Marks that the current profile came from the cache; refreshIfFromCache reads it once and
     * resets it.
     */
    private boolean fromCache = false;

    /**
     * Builds the API client and empty callback lists and restores ctime and syncTime. It does not
     * load the profile; that waits for loadUserInfo.
     */
    public UserService(Context context) {
        api = new RewardApiClient(context);
        successCallbacks = new CopyOnWriteArrayList<>();
        errorCallbacks = new CopyOnWriteArrayList<>();

        MMKV store = MmkvFactory.openStore(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ctime = store.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        syncTime = store.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));

        pendingListeners = new CopyOnWriteArrayList<>();
    }

    /**
     * Success handler for loginWithCredentials. It parses and stores the profile and its ctime,
     * but unlike applyUserInfo it touches neither the session state nor bindAliFlag, and it
     * notifies no callbacks.
     */
    private void saveUserFromJson(JSONObject response) {
        long startTime = System.currentTimeMillis();
        
        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response);
        userInfo = JSON.parseObject(response.toString(), UserInfo.class);
        saveUserInfo(userInfo);
        saveCtime(userInfo.getCtime());
        if (userInfo != null) {
            if (userInfo.isBindWeixinFlag()) {
                bindWeixinFlag = true;
            }
        }

        long __etime = System.currentTimeMillis();
        if (__etime - startTime > 1711078602362L) {
            System.out.println((__etime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success path of the fetch started by loadUserInfo. It passes fromCache=false, so server
     * time, ctime and the stored copy are all refreshed from this response.
     */
    private void handleUserResponse(JSONObject response) {
        long startTime = System.currentTimeMillis();
        
        UserInfo info = JSON.parseObject(response.toString(), UserInfo.class);
        applyUserInfo(info, false);

        long __etime = System.currentTimeMillis();
        if (__etime - startTime > 1711078602362L) {
            System.out.println((__etime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Login handler for requestUserInfo. It does the same work as saveUserFromJson and then hands
     * the profile to that single caller's listener; queued callbacks and pendingListeners are not
     * told.
     */
    private void handleLoginResponse(Response.Listener<UserInfo> successListener, JSONObject response) {
        long startTime = System.currentTimeMillis();
        
        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response);
        userInfo = JSON.parseObject(response.toString(), UserInfo.class);
        saveUserInfo(userInfo);
        saveCtime(userInfo.getCtime());

        if (userInfo != null) {
            if (userInfo.isBindWeixinFlag()) {
                bindWeixinFlag = true;
            }
        }
        if (successListener != null) {
            successListener.onResponse(userInfo);
        }

        long __etime = System.currentTimeMillis();
        if (__etime - startTime > 1711078602362L) {
            System.out.println((__etime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ignores a zero time so that a response lacking ctime keeps the earlier value: with ctime
     * 1500 stored, a profile carrying 0 leaves it at 1500, while one carrying 1600 replaces it.
     */
    private void saveCtime(long serverTime) {
        long startTime = System.currentTimeMillis();
        
        if (serverTime == 0) {
            long __etime = System.currentTimeMillis();
            if (__etime - startTime > 1711078602362L) {
                System.out.println((__etime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        ctime = serverTime;
        // Written through to the store so a later instance's constructor restores the same value.
        MmkvFactory.openStore(storeName).encode(ctimeKey, ctime);

        long __etime = System.currentTimeMillis();
        if (__etime - startTime > 1711078602362L) {
            System.out.println((__etime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shared success path for network and cache results. A null info skips the session flag and
     * the success callbacks, yet still empties both lists and calls every pending listener with
     * null.
     */
    private void applyUserInfo(UserInfo info, boolean fromCache) {
        long startTime = System.currentTimeMillis();
        
        userInfo = info;
        if (userInfo != null) {
            // Marks the session active before any listener runs, so listeners already see that
            // state.
            ConfigManager.getInstance().setSessionState(true);
            bindWeixinFlag = userInfo.isBindWeixinFlag();
            bindAliFlag = userInfo.isBindAliFlag();
            // loadCachedUserInfo overwrites the cached copy's current time stamp with the local
            // clock, so a cache apply must not feed ServerTime. Skipping the save also leaves the
            // stored copy untouched.
            if (!fromCache) {
                ServerTime.setServerTime(userInfo.getCurrentTimeStamp());
                saveCtime(userInfo.getCtime());
                saveUserInfo(userInfo);
            }
            DeviceIdInitializer.getInstance().flushPending();

            // The null check allows null entries, although loadUserInfo adds only non-null
            // listeners.
            for (Response.Listener<UserInfo> listener : successCallbacks) {
                if (listener != null) {
                    listener.onResponse(userInfo);
                }
            }
        }
        // Emptying both lists ends the in-flight state, so the next loadUserInfo made while
        // userInfo is still null starts a fresh fetch.
        successCallbacks.clear();
        errorCallbacks.clear();

        if (pendingListeners != null) {
            for (EventListener2 listener : pendingListeners) {
                listener.onUserInfo(userInfo);
            }
        }

        long __etime = System.currentTimeMillis();
        if (__etime - startTime > 1711078602362L) {
            System.out.println((__etime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error path of the loadUserInfo fetch. It falls back to any cached copy regardless of age,
     * since no 30-minute check is made here, and applies it as a cache hit. Only when no usable
     * cache exists does it record the failure and notify error callbacks and pending listeners.
     */
    private void handleRequestError(VolleyError e) {
        long startTime = System.currentTimeMillis();
        
        UserInfo cachedInfo = loadCachedUserInfo();
        if (cachedInfo != null) {
            applyUserInfo(cachedInfo, true);
        } else {
            loadFailed = true;
            ConfigManager.getInstance().setSessionState(false);
            for (Response.ErrorListener listener : errorCallbacks) {
                if (listener != null) {
                    listener.onErrorResponse(e);
                }
            }
            if (pendingListeners != null) {
                for (EventListener2 listener : pendingListeners) {
                    // getMessage may return null, so listeners can receive a null message.
                    listener.onError(e.getMessage());
                }
            }
        }
        // On the cache branch applyUserInfo has already emptied these lists; on the failure branch
        // this is what ends the in-flight state.
        successCallbacks.clear();
        errorCallbacks.clear();

        long __etime = System.currentTimeMillis();
        if (__etime - startTime > 1711078602362L) {
            System.out.println((__etime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored profile or null. It returns null when the entry is missing or empty, when
     * the device tag differs, or when parsing throws. A parse that yields null also ends in the
     * catch, because getDeviceId is then called on null.
     */
    private UserInfo loadCachedUserInfo() {
        long startTime = System.currentTimeMillis();
        
        try {
            String json = MmkvFactory.openStore(storeName).decodeString(userInfoKey);
            if (TextUtils.isEmpty(json)) {
                long __etime = System.currentTimeMillis();
                if (__etime - startTime > 1711078602362L) {
                    System.out.println((__etime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            UserInfo cached = JSON.parseObject(json, UserInfo.class);
            // Only trust the cached user if it was stored on this device
            if (TextUtils.isEmpty(cached.getDeviceId())
                    || cached.getDeviceId().equals(AppBootstrap.getDeviceInfo(AppBootstrap.getApplication()))) {
                // Replaces the stored current time stamp with the local clock, so whoever uses a
                // cached profile sees the time of reading rather than a past server time.
                cached.setCurrentTimeStamp(System.currentTimeMillis());
                long __etime = System.currentTimeMillis();
                if (__etime - startTime > 1711078602362L) {
                    System.out.println((__etime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return cached;
            }
            long __etime = System.currentTimeMillis();
            if (__etime - startTime > 1711078602362L) {
                System.out.println((__etime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } catch (Exception e) {
            long __etime = System.currentTimeMillis();
            if (__etime - startTime > 1711078602362L) {
                System.out.println((__etime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Tags the given object with the device info at once and writes it from a runnable handed to
     * ThreadHelper. Because the JSON is built inside the runnable, it reflects the object's state
     * when the runnable runs. The same runnable also writes the current time under a second key.
     */
    private void saveUserInfo(UserInfo info) {
        long startTime = System.currentTimeMillis();
        
        // This tag is what loadCachedUserInfo compares, so a copy carried over from another device
        // is rejected. It mutates the caller's object, which in this class is always the live
        // userInfo.
        info.setDeviceId(AppBootstrap.getDeviceInfo(AppBootstrap.getApplication()));
        ThreadHelper.postToBackground(new Runnable() {
            @Override
            public void run() {
                long startTime2 = System.currentTimeMillis();
                MMKV store = MmkvFactory.openStore(StringDecoder.decode(new byte[]{}, new byte[]{}));
                store.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), JSON.toJSONString(info));
                store.encode(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        System.currentTimeMillis());

                long __etime2 = System.currentTimeMillis();
                if (__etime2 - startTime2 > 1711078602361L) {
                    System.out.println((__etime2 - startTime2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long __etime = System.currentTimeMillis();
        if (__etime - startTime > 1711078602362L) {
            System.out.println((__etime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success handler for refreshIfFromCache. It replaces the in-memory profile, both bind flags
     * and the server time, but it saves nothing, leaves ctime alone and notifies no listeners.
     */
    private void refreshUserInfo(JSONObject response) {
        long startTime = System.currentTimeMillis();
        
        UserInfo info = JSON.parseObject(response.toString(), UserInfo.class);
        if (info != null) {
            userInfo = info;
            bindWeixinFlag = userInfo.isBindWeixinFlag();
            bindAliFlag = userInfo.isBindAliFlag();
            ServerTime.setServerTime(userInfo.getCurrentTimeStamp());
        }

        long __etime = System.currentTimeMillis();
        if (__etime - startTime > 1711078602362L) {
            System.out.println((__etime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Like saveCtime, ignores 0 so that an absent value never erases a known sync time.
     */
    public void setSyncTime(long serverTime) {
        long startTime = System.currentTimeMillis();
        
        if (serverTime == 0) {
            long __etime = System.currentTimeMillis();
            if (__etime - startTime > 1711078602362L) {
                System.out.println((__etime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        syncTime = serverTime;
        MmkvFactory.openStore(storeName).encode(syncTimeKey, syncTime);

        long __etime = System.currentTimeMillis();
        if (__etime - startTime > 1711078602362L) {
            System.out.println((__etime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs in with values taken from the book. A null book fails at once through errorListener
     * without a request, and a missing header sends empty strings for both header-derived fields.
     */
    public void requestUserInfo(Book book, Response.Listener<UserInfo> successListener,
                                Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        
        if (book == null) {
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            long __etime = System.currentTimeMillis();
            if (__etime - startTime > 1711078602362L) {
                System.out.println((__etime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        Book.Header header = book.getHeader();
        String channelCode = header != null ? header.getPrefix() : "";
        String adId = header != null ? header.getCode() : "";
        // The header's prefix is passed as channelCode and its code as adId, in the argument order
        // that reportEvent expects.
        api.reportEvent(adId, channelCode, book.getAuthor(), book.getLanguage(), response -> {
            handleLoginResponse(successListener, response);
        }, e -> {
            long startTime2 = System.currentTimeMillis();
            LogUtils.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            if (errorListener != null) {
                errorListener.onErrorResponse(e);
            }

            long __etime2 = System.currentTimeMillis();
            if (__etime2 - startTime2 > 1711078602362L) {
                System.out.println((__etime2 - startTime2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });

        long __etime = System.currentTimeMillis();
        if (__etime - startTime > 1711078602362L) {
            System.out.println((__etime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Records an Alipay-style user id on the live profile and sets both bind flags. An empty id,
     * or a missing profile, changes nothing, and the change stays in memory until a later
     * saveUserInfo writes the object.
     */
    public void setAliUserId(String userId) {
        long startTime = System.currentTimeMillis();
        
        if (TextUtils.isEmpty(userId)) {
            long __etime = System.currentTimeMillis();
            if (__etime - startTime > 1711078602362L) {
                System.out.println((__etime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (userInfo != null) {
            userInfo.setAliUserId(userId);
            userInfo.setBindAliFlag(true);
            bindAliFlag = true;

            long __etime = System.currentTimeMillis();
            if (__etime - startTime > 1711078602362L) {
                System.out.println((__etime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        long __etime = System.currentTimeMillis();
        if (__etime - startTime > 1711078602362L) {
            System.out.println((__etime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fire-and-forget login. It is skipped entirely once bindWeixinFlag is set, and failures are
     * only logged, so the caller learns of the result only through the changed state.
     */
    public void loginWithCredentials(String adId, String channelCode, String author, String language) {
        long startTime = System.currentTimeMillis();
        
        if (bindWeixinFlag) {
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            long __etime = System.currentTimeMillis();
            if (__etime - startTime > 1711078602362L) {
                System.out.println((__etime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        api.reportEvent(adId, channelCode, author, language, response -> {
            saveUserFromJson(response);
        }, e -> {
            long startTime2 = System.currentTimeMillis();
            LogUtils.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());

            long __etime2 = System.currentTimeMillis();
            if (__etime2 - startTime2 > 1711078602362L) {
                System.out.println((__etime2 - startTime2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });

        long __etime = System.currentTimeMillis();
        if (__etime - startTime > 1711078602362L) {
            System.out.println((__etime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Answers at once when a profile exists (onUserInfo) or when the last load failed (onError).
     * Otherwise it queues the listener in pendingListeners, which applyUserInfo or
     * handleRequestError will call.
     */
    public void addUserInfoListener(EventListener2 listener) {
        long startTime = System.currentTimeMillis();
        
        UserInfo info = userInfo;
        if (info != null) {
            listener.onUserInfo(info);

            long __etime = System.currentTimeMillis();
            if (__etime - startTime > 1711078602362L) {
                System.out.println((__etime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (loadFailed) {
            listener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));

            long __etime = System.currentTimeMillis();
            if (__etime - startTime > 1711078602362L) {
                System.out.println((__etime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (pendingListeners != null) {
            pendingListeners.add(listener);
        }

        long __etime = System.currentTimeMillis();
        if (__etime - startTime > 1711078602362L) {
            System.out.println((__etime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the live object, not a copy, so a caller's edits reach the state that saveUserInfo
     * later writes; it can return null.
     */
    public UserInfo getUserInfo() {
        long startTime = System.currentTimeMillis();
        
        UserInfo info = userInfo;

        long __etime = System.currentTimeMillis();
        if (__etime - startTime > 1711078602362L) {
            System.out.println((__etime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    public boolean getBindWeixinFlag() {
        long startTime = System.currentTimeMillis();
        
        boolean ret = bindWeixinFlag;

        long __etime = System.currentTimeMillis();
        if (__etime - startTime > 1711078602362L) {
            System.out.println((__etime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Requires a known profile and otherwise fails synchronously through errorListener. It sends
     * the value under a single key through submitAnswers, the same endpoint requestAuthData uses
     * with a different key.
     */
    public void postUserParam(String param, Response.Listener<JSONObject> successListener,
                              Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        
        if (userInfo == null) {
            errorListener.onErrorResponse(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));

            long __etime = System.currentTimeMillis();
            if (__etime - startTime > 1711078602362L) {
                System.out.println((__etime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Map<String, String> params = new HashMap<>();
        
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), param);
        api.submitAnswers(params, successListener, errorListener);

        long __etime = System.currentTimeMillis();
        if (__etime - startTime > 1711078602362L) {
            System.out.println((__etime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fetches a profile and parses it for the caller only; the result is not stored and the
     * in-memory profile and flags stay as they were.
     */
    public void fetchUserInfo(Response.Listener<UserInfo> successListener,
                              Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        
        api.fetchRewardItems(response -> {
            long startTime2 = System.currentTimeMillis();
            
            if (successListener != null) {
                successListener.onResponse(JSON.parseObject(response.toString(), UserInfo.class));
            }

            long __etime2 = System.currentTimeMillis();
            if (__etime2 - startTime2 > 1711078602362L) {
                System.out.println((__etime2 - startTime2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, e -> {
            long startTime2 = System.currentTimeMillis();
            if (successListener != null) {
                LogUtils.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                errorListener.onErrorResponse(e);
            }

            long __etime2 = System.currentTimeMillis();
            if (__etime2 - startTime2 > 1711078602362L) {
                System.out.println((__etime2 - startTime2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });

        long __etime = System.currentTimeMillis();
        if (__etime - startTime > 1711078602362L) {
            System.out.println((__etime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same shape as postUserParam: it fails at once without a profile, otherwise it sends authCode
     * in a one-entry map through submitAnswers.
     */
    public void requestAuthData(String authCode, Response.Listener<JSONObject> successListener,
                                Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        
        if (userInfo == null) {
            errorListener.onErrorResponse(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));

            long __etime = System.currentTimeMillis();
            if (__etime - startTime > 1711078602362L) {
                System.out.println((__etime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Map<String, String> params = new HashMap<>();
        
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authCode);
        api.submitAnswers(params, successListener, errorListener);

        long __etime = System.currentTimeMillis();
        if (__etime - startTime > 1711078602362L) {
            System.out.println((__etime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Prefers syncTime and falls back to ctime when syncTime is not positive: syncTime 0 with
     * ctime 1500 returns 1500, while syncTime 1600 returns 1600.
     */
    public long getSyncTime() {
        long startTime = System.currentTimeMillis();
        
        long result;
        if (syncTime > 0) {
            result = syncTime;

            long __etime = System.currentTimeMillis();
            if (__etime - startTime > 1711078602362L) {
                System.out.println((__etime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        result = ctime;

        long __etime = System.currentTimeMillis();
        if (__etime - startTime > 1711078602362L) {
            System.out.println((__etime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public long getCtime() {
        long startTime = System.currentTimeMillis();
        
        long ret = ctime;

        long __etime = System.currentTimeMillis();
        if (__etime - startTime > 1711078602362L) {
            System.out.println((__etime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Delivers the profile in one of three ways. It answers at once if one is held; it adds the
     * caller to the queue if a fetch is already in flight; or it starts a load from a fresh cache
     * or from the network.
     */
    public void loadUserInfo(Response.Listener<UserInfo> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        
        if (userInfo != null) {
            if (successListener != null) {
                successListener.onResponse(userInfo);
            }

            long __etime = System.currentTimeMillis();
            if (__etime - startTime > 1711078602362L) {
                System.out.println((__etime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Both lists empty means no fetch is running, so this caller starts one. A call with two
        // null listeners also starts a fetch but leaves the lists empty, so the next caller starts
        // another.
        if (successCallbacks.isEmpty() && errorCallbacks.isEmpty()) {
            if (successListener != null) {
                successCallbacks.add(successListener);
            }
            if (errorListener != null) {
                errorCallbacks.add(errorListener);
            }

            // Debug builds skip the cache shortcut and always go to the network.
            if (!AppBootstrap.isDebug()) {
                UserInfo cachedInfo = loadCachedUserInfo();
                // Example: cacheTime 1,000,000 and now 2,000,000 gives a difference of 1,000,000
                // ms, below the 1,800,000 ms limit, so the cache is used; a missing cacheTime of 0
                // makes the difference exceed it and falls through to the network.
                long cacheTime = MmkvFactory.openStore(storeName).decodeLong(cacheTimeKey);
                // Use the cached user if it was stored less than 30 minutes ago
                if (cachedInfo != null && (System.currentTimeMillis() - cacheTime) < 30 * 60 * 1000L) {
                    LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Recorded so that refreshIfFromCache can later replace the cached profile
                    // with a server copy.
                    fromCache = true;
                    applyUserInfo(cachedInfo, true);

                    long __etime = System.currentTimeMillis();
                    if (__etime - startTime > 1711078602362L) {
                        System.out.println((__etime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }

            // Cleared before the request so that addUserInfoListener queues new listeners during a
            // retry instead of reporting the old failure.
            loadFailed = false;
            api.fetchConfig(response -> {
                handleUserResponse(response);
            }, e -> {
                handleRequestError(e);
            });

            long __etime = System.currentTimeMillis();
            if (__etime - startTime > 1711078602362L) {
                System.out.println((__etime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A fetch is already in flight, so the caller only joins the queue and is answered when
        // that fetch finishes.
        if (successListener != null) {
            successCallbacks.add(successListener);
        }
        if (errorListener != null) {
            errorCallbacks.add(errorListener);
        }
        LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));

        long __etime = System.currentTimeMillis();
        if (__etime - startTime > 1711078602362L) {
            System.out.println((__etime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean getBindAliFlag() {
        long startTime = System.currentTimeMillis();
        
        boolean ret = bindAliFlag;

        long __etime = System.currentTimeMillis();
        if (__etime - startTime > 1711078602362L) {
            System.out.println((__etime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * One-shot refresh after a cache hit. The flag is cleared before the request, so repeat calls
     * send nothing more, and a failed request is ignored, leaving the cached profile in place.
     */
    public void refreshIfFromCache() {
        long startTime = System.currentTimeMillis();
        
        if (fromCache) {
            fromCache = false;
            api.fetchConfig(response -> refreshUserInfo(response), new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError e) {
                    long startTime2 = System.currentTimeMillis();

                    long __etime2 = System.currentTimeMillis();
                    if (__etime2 - startTime2 > 1711078602362L) {
                        System.out.println((__etime2 - startTime2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }

        long __etime = System.currentTimeMillis();
        if (__etime - startTime > 1711078602362L) {
            System.out.println((__etime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

/*
 * Keeps a process-wide switch that decides whether a logout tip screen is opened, read from a
 * preference store and refreshed from a remote JSON config. getInstance builds one shared object
 * around a JsonAdRequester. checkLogoutState reads the stored flag and goes to the network only
 * when it is false; applyRemoteConfig then writes the fetched values through saveConfig before
 * answering the callback. showLogoutTip waits on StartupGate, stops when a logout was already
 * attempted, and otherwise starts LogoutTipActivity when checkLogoutState reports true.
 */
package unnamed;

import com.android.volley.Response;
import android.app.Activity;
import android.content.Context;

import com.yao.guang.pack.activity.LogoutTipActivity;

import org.json.JSONObject;

public class AdConfigManager2 {
    private static final String logTag = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * Receives the yes/no answer of checkLogoutState, either at once from the stored flag or later
     * from the remote config.
     */
    public interface ResultCallback {
        void onResult(boolean result);
    }

    /**
     * Declared volatile so that a thread seeing a non-null value in the unlocked first check also
     * sees a fully built object.
     */
    private static volatile AdConfigManager2 instance;
    private final JsonAdRequester configRepository;

    /**
     * The constructor for the singleton instance.
     * @param context Its application context is handed to the requester.
     */
    private AdConfigManager2(Context context) {
        configRepository = new JsonAdRequester(context.getApplicationContext());
    }

    /**
     * Gets the singleton instance of this class.
     * @param context The context.
     * @return The singleton instance.
     */
    public static AdConfigManager2 getInstance(Context context) {
        long l_1 = System.currentTimeMillis();
        try {
            // The unlocked check keeps later calls from taking the lock, and the second check
            // inside the lock stops two threads that both saw null from each building an instance.
            if (instance == null) {
                synchronized (AdConfigManager2.class) {
                    if (instance == null) {
                        // The context matters only on the first call; every later call returns the
                        // existing instance and ignores its argument.
                        instance = new AdConfigManager2(context);
                    }
                }
            }
            return instance;
        } finally {
            long l1_1 = System.currentTimeMillis() - l_1;
            if (l1_1 > 1711078602076L) {
                System.out.println(l1_1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * Reads the locally stored flag.
     * @return the stored value, false if none is stored.
     */
    public boolean isEnabled() {
        long l_1 = System.currentTimeMillis();
        boolean result;
        {
            // A new store object is opened on each call, so nothing is cached in this class
            // between reads.
            PreferenceStore prefs = new PreferenceStore(AppBootstrap.getApplication(), StringDecoder.decode(new byte[] {}, new byte[] {}));
            result = prefs.getBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), false);
        }
        {
            long l1_1 = System.currentTimeMillis() - l_1;
            if (l1_1 > 1711078602076L) {
                System.out.println(l1_1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
        return result;
    }

    /**
     * Answers true at once when the stored flag is set, with no network call. Otherwise it asks
     * the requester for the remote config and answers with what applyRemoteConfig derives, so the
     * callback may run after this method has returned.
     */
    public void checkLogoutState(final ResultCallback callback) {
        long l_1 = System.currentTimeMillis();
        {
            PreferenceStore prefs = new PreferenceStore(AppBootstrap.getApplication(), StringDecoder.decode(new byte[] {}, new byte[] {}));
            boolean isLogoutEnabled = prefs.getBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), false);
            if (isLogoutEnabled) {
                callback.onResult(true);
            } else {
                // No error listener is given, so this method offers no path that answers the
                // callback when the request fails.
                configRepository.requestAd(
                        (JSONObject response) -> applyRemoteConfig(callback, response),
                        null
                );
            }
        }
        {
            long l1_1 = System.currentTimeMillis() - l_1;
            if (l1_1 > 1711078602076L) {
                System.out.println(l1_1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * Fetches the remote config.
     * @param success The success listener.
     * @param error The error listener.
     */
    public void fetchConfig(Response.Listener<JSONObject> success, Response.ErrorListener error) {
        long l_1 = System.currentTimeMillis();
        {
            // Hands both listeners straight to the requester's alternate call. Nothing is saved
            // here, unlike the checkLogoutState path.
            configRepository.requestAdAlternate(success, error);
        }
        {
            long l1_1 = System.currentTimeMillis() - l_1;
            if (l1_1 > 1711078602076L) {
                System.out.println(l1_1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * Shows the logout tip page if conditions are met.
     * @param activity The current activity.
     */
    public void showLogoutTip(final Activity activity) {
        long l_1 = System.currentTimeMillis();
        {
            // The listener runs once StartupGate decides it is ready, and the anonymous class
            // holds the activity until then.
            StartupGate.getInstance().runWhenReady(new LogoutListener() {
                @Override
                public void onResult(boolean hasAttemptedLogout) {
                    long l_2 = System.currentTimeMillis();
                    {
                        // When a logout was already attempted, the tip is never shown and no
                        // config lookup is made.
                        if (hasAttemptedLogout) {
                            long l1_2 = System.currentTimeMillis() - l_2;
                            if (l1_2 > 1711078602075L) {
                                System.out.println(l1_2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                            }
                            return;
                        }
                        // This may reach the network, so the tip can open well after showLogoutTip
                        // has returned; a false answer leaves the screen unchanged.
                        checkLogoutState(isEnabled -> {
                            long l_3 = System.currentTimeMillis();
                            {
                                if (isEnabled) {
                                    LogoutTipActivity.start(activity);
                                }
                            }
                            {
                                long l1_3 = System.currentTimeMillis() - l_3;
                                if (l1_3 > 1711078602075L) {
                                    System.out.println(l1_3 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                                }
                            }
                        });
                    }
                    {
                        long l1_2 = System.currentTimeMillis() - l_2;
                        if (l1_2 > 1711078602075L) {
                            System.out.println(l1_2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                        }
                    }
                }

                @Override
                public void onLogout() {
                    long l_2 = System.currentTimeMillis();
                    {
                    }
                    {
                        long l1_2 = System.currentTimeMillis() - l_2;
                        if (l1_2 > 1711078602075L) {
                            System.out.println(l1_2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                        }
                    }
                }
            });
        }
        {
            long l1_1 = System.currentTimeMillis() - l_1;
            if (l1_1 > 1711078602076L) {
                System.out.println(l1_1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * Reads three optional fields. A missing or non-boolean flag counts as false and a missing
     * number counts as 0.
     */
    private void applyRemoteConfig(ResultCallback callback, JSONObject remoteData) {
        long l_1 = System.currentTimeMillis();
        {
            boolean isEnabled = remoteData.optBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), false);
            boolean isLogoutEnabled = remoteData.optBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), false);
            // The duration is kept only while the first flag is on. For example, a response with
            // that flag true and a duration of 30 stores 30, but with the flag false it stores 0
            // whatever the JSON holds.
            long duration = isEnabled ? remoteData.optLong(StringDecoder.decode(new byte[] {}, new byte[] {}), 0L) : 0L;
            saveConfig(isEnabled, isLogoutEnabled, duration);
            // The callback gets the first flag, not the logout flag, and runs only after
            // saveConfig has been called.
            callback.onResult(isEnabled);
        }
        {
            long l1_1 = System.currentTimeMillis() - l_1;
            if (l1_1 > 1711078602076L) {
                System.out.println(l1_1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * Stores the two flags and the duration exactly as passed, so a direct caller can save a
     * non-zero duration with the first flag off, which applyRemoteConfig never does.
     */
    public void saveConfig(boolean enabled, boolean isEnabled, long duration) {
        long l_1 = System.currentTimeMillis();
        {
            PreferenceStore prefs = new PreferenceStore(AppBootstrap.getApplication(), StringDecoder.decode(new byte[] {}, new byte[] {}));
            prefs.putBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), enabled);
            prefs.putBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), isEnabled);
            prefs.putLong(StringDecoder.decode(new byte[] {}, new byte[] {}), duration);
        }
        {
            long l1_1 = System.currentTimeMillis() - l_1;
            if (l1_1 > 1711078602076L) {
                System.out.println(l1_1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }
}

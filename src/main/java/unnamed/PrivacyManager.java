/*
 * Gates app startup on the privacy policy. A lazily created singleton loads a persisted bypass
 * flag and config URL from a preference store. checkAgreement then either lets the caller's
 * NoticeConfig finish or shows the policy dialog through StartupGate. Accepting the dialog
 * persists the bypass flag, so later checks skip the dialog unless StartupGate reports the notice
 * as shown. fetchConfig stores a fresh URL through handleConfig, and showRevokeDialog clears the
 * persisted state and exits the process.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.yao.guang.pack.activity.LogoutTipActivity;
import com.yao.guang.pack.dialog.PrivacyPolicyDialog;
import com.yao.guang.pack.dialog.PrivacyPolicyVChangeDialog;
import com.yao.guang.pack.dialog.RevokePrivacyPolicyDialog;

import org.json.JSONObject;

public class PrivacyManager {

    /**
     * Holds the id last read or generated by getDeviceId.
     */
    private String cachedId;
    private static volatile PrivacyManager instance;
    private String configUrl;
    private boolean privacyAgreed = false;
    /**
     * Loaded at construction and set by markPolicyBypassed. When true, checkAgreement finishes
     * without a dialog and runIfAllowed returns false.
     */
    private boolean policyBypassed;
    private PreferenceStore storage;
    private ConfigManager userSession;

    /**
     * Persisted state is read only once, here, so the fields mirror storage only as far as the
     * setters below write both.
     */
    private PrivacyManager() {
        userSession = ConfigManager.getInstance();
        Application app = AppBootstrap.getApplication();
        storage = new PreferenceStore(app, StringDecoder.decode(
                new byte[]{}, new byte[]{}));
        policyBypassed = storage.getBoolean(StringDecoder.decode(
                new byte[]{}, new byte[]{}), false);
        configUrl = storage.getString(StringDecoder.decode(
                new byte[]{}, new byte[]{}));
    }

    /**
     * The response URL replaces configUrl and is persisted whether or not the version-change
     * dialog shows, so the next fetchConfig and the next construction both use it.
     */
    private void handleConfig(Activity activity, JSONObject data) {
        boolean isMajor = data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        configUrl = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String desc = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (isMajor) {
            PrivacyPolicyVChangeDialog.show(activity, desc);
        }
        storage.putString(StringDecoder.decode(
                new byte[]{}, new byte[]{}), configUrl);

    }

    /**
     * Clearing the stored flag and URL first means the next process start asks for agreement
     * again. Posting the exit 100 ms later lets finishAllActivities run before the process ends.
     */
    private void performLogout(Activity activity) {
        storage.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        storage.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        LogoutTipActivity.logoutOperating(activity);
        StartupGate.getInstance().setNoticeShown(false);
        StartupGate.getInstance().resetNotice(false);
        ActivityUtils.finishAllActivities();
        ThreadHelper.postMainDelayed(() -> System.exit(0), 100L);
    }

    /**
     * Returns true with no config, and false for a token on the blocked list. Otherwise it is true
     * only at privacy level 0, so an unlisted token at level 1 gives false.
     */
    public boolean isAccountValid() {
        AppConfig config = AppBootstrap.getConfig();
        if (config == null) return true;
        if (config.getBlockedList() != null && !TextUtils.isEmpty(userSession.getToken())) {
            for (String banned : config.getBlockedList()) {
                if (userSession.getToken().equals(banned)) return false;
            }
        }
        return config.getPrivacyLevel() == 0;
    }

    /**
     * Double-checked locking; the volatile field keeps other threads from seeing a partly built
     * instance.
     */
    public static PrivacyManager getInstance() {
        if (instance == null) {
            synchronized (PrivacyManager.class) {
                if (instance == null) {
                    instance = new PrivacyManager();
                }
            }
        }
        return instance;
    }

    /**
     * The field changes before the check, so even ignored transitions change isPrivacyAgreed.
     */
    public void setPrivacyAgreed(boolean agreed, boolean shouldFetch) {
        boolean previous = privacyAgreed;
        privacyAgreed = agreed;
        if ((!previous) || (agreed)) {
            // only a change from true to false is acted upon
            return;
        }
        // Only the true-to-false path reaches here, so both calls receive false.
        AnalyticsTracker.getInstance().setEnabled(agreed);
        EventReporter4.getInstance(AppBootstrap.getApplication()).flushPending(agreed);
        // The refetch result is discarded; only the fetch itself matters here.
        if (shouldFetch && !ConfigManager.getInstance().isStoredDisabled()) {
            ConfigManager.getInstance().fetchAndDeliver(config -> {
            }, true);
        }
    }

    public boolean isPrivacyAgreed() {
        return privacyAgreed;
    }

    public void fetchConfig(Activity activity) {

        // Step 1 is marked before the request, and request errors go to an empty handler.
        StandardDialogManager.markStepDone(1);
        SplashRequester.getInstance().requestSplashInfo(configUrl, (data) -> handleConfig(activity, data), (ex) -> { });
    }

    /**
     * Returns false when bypassed and defers to callback.isEnabled() for a valid account;
     * otherwise returns true.
     */
    public boolean runIfAllowed(AdConfig6 callback) {

        if (policyBypassed) {
            return false;
        }

        if (isAccountValid()) {
            return callback.isEnabled();
        }

        return true;
    }


    public String getDeviceId() {

        // The stored id is reread on each call. A new one is generated and persisted only when it
        // is empty, so the id stays stable across launches.
        if (TextUtils.isEmpty(cachedId = storage.getString(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
            cachedId = IdGenerator.newUniqueId();
            storage.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), cachedId);

        }
        return cachedId;

    }

    public int getDefaultValue() {
        return 0;
    }

    /**
     * Checks run in this order: a shown notice rebinds, a bypass finishes, and a required policy
     * shows the dialog. With a token the decision is synchronous and uses
     * userSession.isCacheEnabled(). Without one, it waits for fetched config and uses
     * config.isEnabled().
     */
    public void checkAgreement(Activity activity, NoticeConfig callback) {
        if (StartupGate.getInstance().isNoticeShown()) {
            StartupGate.getInstance().bindActivity(activity, callback);
            return;
        }
        if (policyBypassed) {
            callback.finish();
            return;
        }
        if (AppBootstrap.getConfig().isPolicyRequired()) {
            showPrivacyPolicy(activity, callback);
            BlackBoxManager.cacheTimestamp(2000L);
            return;
        }

        if (!TextUtils.isEmpty(userSession.getToken())) {
            if (isAccountValid()) {
                if (userSession.isCacheEnabled()) {
                    showPrivacyPolicy(activity, callback);
                } else {
                    markPolicyBypassed();
                    callback.finish();
                }
            } else {
                showPrivacyPolicy(activity, callback);
            }
        } else {
            userSession.fetchAndDeliver(config -> {
                if (isAccountValid()) {
                    if (config.isEnabled()) {
                        checkPolicy(PrivacyManager.this, activity, callback);
                    } else {
                        markBypassed(PrivacyManager.this);
                        callback.finish();
                    }
                } else {
                    checkPolicy(PrivacyManager.this, activity, callback);
                }
            }, false);
        }
    }

    public boolean isPolicyBypassed() {
        return policyBypassed;
    }

    public void showRevokeDialog(Activity activity) {

        // The first action does nothing. The second notifies any configured logout listener, then
        // logs out.
        RevokePrivacyPolicyDialog.show(activity, () -> { }, new Runnable() {
            @Override
            public void run() {
                AppConfig cfg = AppBootstrap.getConfig();
                if (cfg != null && cfg.getLogoutListener() != null) {
                    cfg.getLogoutListener().onLogout();
                }
                PrivacyManager.logout(PrivacyManager.this, activity);
            }
        });
    }

    /**
     * Static forwarder called from the lambdas and anonymous classes in this class, as are logout
     * and checkPolicy.
     */
    public static void markBypassed(PrivacyManager manager) {

        manager.markPolicyBypassed();

    }

    /**
     * Persisting the flag lets the constructor restore the bypass on the next launch.
     */
    private void markPolicyBypassed() {

        policyBypassed = true;
        storage.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);

    }

    public static void logout(PrivacyManager manager, Activity activity) {

        manager.performLogout(activity);

    }

    /**
     * If StartupGate reports it is running, the activity is bound instead of opening a second
     * dialog. State 0 marks the dialog open. Accept sets state 1 and finishes. Decline sets state
     * 2 without finishing, leaving the callback waiting.
     */
    private void showPrivacyPolicy(Activity activity, NoticeConfig callback) {

        StartupGate.getInstance().runWhenReady(new LogoutListener() {
            @Override
            public void onResult(boolean isRunning) {
                if (isRunning) {
                    StartupGate.getInstance().bindActivity(activity, callback);
                    return;
                }
                PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(activity);
                callback.setState(0);
                dialog.show(new Runnable() {
                    @Override
                    public void run() {
                        markBypassed(PrivacyManager.this);
                        // This has an effect only if privacyAgreed was true before; otherwise it
                        // just keeps it false.
                        setPrivacyAgreed(false, true);
                        callback.setState(1);
                        callback.finish();
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        callback.setState(2);
                    }
                });

            }

            @Override
            public void onLogout() {
            }
        });

    }

    public static void checkPolicy(PrivacyManager manager, Activity activity, NoticeConfig callback) {
        manager.showPrivacyPolicy(activity, callback);
    }


}

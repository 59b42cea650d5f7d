/*
 * Collects device details and sends analytics events and JSON requests through JsonRequestManager,
 * holding them back while PrivacyManager reports agreement. A single instance, reached through
 * getInstance and InstanceHolder, owns an AdConfigStore of saved JSON. That JSON is merged into
 * reported events and is edited by clear, removeKey and mergeData under a lock on the store. The
 * public send methods funnel into dispatch, which either queues a PendingEvent or, by command
 * string, reports an enriched event, sends a request or posts one. Calling setEnabled(false)
 * rebuilds the device map, replays the queue in order, then empties it.
 */
package unnamed;

import com.android.volley.Response;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsTracker {
    /**
     * Log tag passed to LogUtils when reading the package version fails.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final AdConfigStore store;
    private final SharedPrefsHolder settings;
    /**
     * Android ID, assigned by the constructor or setEnabled(false) just before buildDeviceInfo
     * runs; that method adds it to the map only when it is non-empty.
     */
    private String deviceId = null;
    /**
     * Unmodifiable map from buildDeviceInfo; dispatch copies it into a new JSONObject for each
     * event rather than writing into it. It stays null until the constructor or setEnabled(false)
     * builds it.
     */
    private Map<String, Object> deviceInfo;
    /**
     * Created on the first matchesDate call that finds a stored value, then reused.
     */
    private SimpleDateFormat dateFormat;
    /**
     * Events held while agreement is reported; created by the first queueEvent and drained by
     * setEnabled(false).
     */
    private List<PendingEvent> pendingEvents;

    /**
     * Private so that only InstanceHolder creates the tracker. Device details are gathered here
     * only when agreement is not reported; otherwise they wait for setEnabled(false).
     */
    private AnalyticsTracker() {
        if (!PrivacyManager.getInstance().isPrivacyAgreed()) {
            this.deviceId = DeviceInfo2.getAndroidId(AppBootstrap.getApplication());
            this.deviceInfo = buildDeviceInfo();
        }
        this.store = new AdConfigStore();
        this.settings = new SharedPrefsHolder();
    }

    /**
     * Routes one event by command. While agreement is reported it only queues and returns before
     * the try, so the finally timing check is not reached on that path. Otherwise it matches one
     * of three commands; a command matching none of them builds eventData and sends nothing. A
     * JSONException from any put is printed and swallowed, so callers see no error and this method
     * does not invoke the listeners.
     */
    private void dispatch(String command, String eventType, JSONObject payload,
                          Response.Listener<JSONObject> onSuccess,
                          Response.ErrorListener onError) {
        long start = System.currentTimeMillis();
        if (PrivacyManager.getInstance().isPrivacyAgreed()) {
            queueEvent(command, eventType, payload);
            long elapsed = System.currentTimeMillis() - start;
            // The threshold lies far beyond any real duration, so this never prints.
            if (elapsed > 1711078602355L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        try {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(command)) {
                // Starts from a copy of the device map, then copies in the stored config and then
                // the payload with copyJson, each call given eventData as its second argument.
                JSONObject eventData = new JSONObject(deviceInfo);
                // Locked on store, as every other load or save of the config in this class is, so
                // a concurrent removeKey or mergeData is not read half-done.
                synchronized (store) {
                    DeviceReporter2.copyJson(store.loadConfig(), eventData);
                }
                DeviceReporter2.copyJson(payload, eventData);

                String network = NetworkTypeHelper.getNetworkTypeName(AppBootstrap.getApplication());
                // Stores a flag for whether the network name equals one fixed value, then the name
                // itself under a second key.
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        network.equals(StringDecoder.decode(new byte[]{}, new byte[]{})));
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), network);
                // Adds the result of matchesDate for the current time.
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        matchesDate(System.currentTimeMillis()));

                // When the key is present in both eventData and the device map, the device value
                // is written last, so it replaces whatever the config or payload put there.
                if (eventData.has(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                        deviceInfo.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            deviceInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                JsonRequestManager.getInstance().reportEvent(eventType, eventData);
            } else {
                // Request commands send only a copy of the payload, with no device details or
                // stored config.
                JSONObject eventData = new JSONObject();
                DeviceReporter2.copyJson(payload, eventData);

                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(command)) {
                    // Only these two branches pass the listeners on; the reporting branch above
                    // ignores them.
                    JsonRequestManager.getInstance().sendRequest(eventData, onSuccess, onError);
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(command)) {
                    JsonRequestManager.getInstance().postRequest(eventData, onSuccess, onError);
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602355L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Same as dispatch without listeners; used by every public entry except sendWithCallback, and
     * by the replay in setEnabled.
     */
    private void dispatchSilently(String command, String eventType, JSONObject payload) {
        long start = System.currentTimeMillis();
        dispatch(command, eventType, payload, null, null);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602355L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Appends in call order, which the replay in setEnabled keeps. The payload is held by
     * reference, so changes the caller makes to it later show up when it is replayed.
     */
    private void queueEvent(String command, String eventType, JSONObject payload) {
        long start = System.currentTimeMillis();
        // Created lazily, so setEnabled must check the list for null before draining.
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }
        synchronized (pendingEvents) {
            pendingEvents.add(new PendingEvent(command, eventType, payload));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602355L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Compares the value from settings.getToken with the timestamp formatted by a fixed pattern in
     * the default locale, as exact strings. A null or empty stored value counts as a match and
     * returns true; any difference in the formatted text gives false.
     */
    private boolean matchesDate(long timestamp) {
        long start = System.currentTimeMillis();
        String storedDate = settings.getToken();
        if (TextUtils.isEmpty(storedDate)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602355L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
        }
        boolean matches = storedDate.equals(dateFormat.format(timestamp));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602355L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return matches;
    }

    /**
     * Gathers SDK, OS, brand, model, app version, screen size and the Android ID into one map and
     * returns it unmodifiable. Each risky step is caught on its own, so a failing AdService or
     * package lookup leaves out only its keys while the rest still fill in.
     */
    private Map<String, Object> buildDeviceInfo() {
        long start = System.currentTimeMillis();
        Map<String, Object> info = new HashMap<>();
        info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        try {
            // If the lookup or a getter throws, the rest of this block is skipped silently while
            // puts made before the throw stay. Two different keys both receive getSDKVersionCode.
            AdService adService = ModuleRegistry.getModule(AdService.class);
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adService.getSdkName());
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adService.getSDKVersionCode());
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adService.getSDKVersionCode());
        } catch (Exception ignored) {
        }

        String osVersion = Build.VERSION.RELEASE;
        // A null release string is replaced by a fixed fallback so this key is always present.
        info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), osVersion == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : osVersion);
        info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceReporter2.getBrandName());

        String model = Build.MODEL;
        // A null or empty model gets a fallback; otherwise surrounding whitespace is trimmed.
        if (TextUtils.isEmpty(model)) {
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), model.trim());
        }

        try {
            // Flag 0 requests no extra package details; only versionName is read. On failure the
            // error and throwable are logged and the key is left out.
            PackageInfo pInfo = AppBootstrap.getApplication().getPackageManager().getPackageInfo(AppBootstrap.getApplication().getPackageName(), 0);
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pInfo.versionName);
        } catch (Exception e) {
            LogUtils.error(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.logThrowable(TAG, e);
        }

        Resources res = AppBootstrap.getApplication().getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        // DisplayMetrics sizes are the starting values and are kept when the steps below fail or
        // the SDK check is not met.
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        try {
            WindowManager wm = (WindowManager) AppBootstrap.getApplication().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Display display = wm.getDefaultDisplay();
            int rotation = display.getRotation();

            // getRealSize exists from API 17 (JELLY_BEAN_MR1) and reports the full display size;
            // on older versions the DisplayMetrics sizes stay.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Point point = new Point();
                display.getRealSize(point);
                screenWidth = point.x;
                screenHeight = point.y;
            }

            // Rotation and both sizes go to the two DeviceReporter2 helpers, which choose the
            // value stored under each of these two keys.
            info.put(StringDecoder.decode(new byte[]{9, 68, 87, 69, 86, 92, 86, 103, 78, 92, 73, 67, 92}, new byte[]{}), DeviceReporter2.pickWhenNotZeroOrTwo(rotation, screenWidth, screenHeight));
            info.put(StringDecoder.decode(new byte[]{9, 68, 87, 69, 86, 92, 86, 103, 81, 80, 68, 80, 92, 67}, new byte[]{}), DeviceReporter2.pickWhenZeroOrTwo(rotation, screenWidth, screenHeight));
        } catch (Exception e) {
            // If the window service or display calls throw, the unadjusted sizes are stored under
            // fallback keys instead, with no rotation applied.
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenWidth);
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenHeight);
        }

        if (!TextUtils.isEmpty(deviceId)) {
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        }

        // Unmodifiable so the shared map cannot be changed through an event; dispatch works on
        // copies.
        Map<String, Object> result = Collections.unmodifiableMap(info);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602355L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Delegates to InstanceHolder, so the tracker is created on the first call and every call
     * returns the same object.
     */
    public static AnalyticsTracker getInstance() {
        long start = System.currentTimeMillis();
        AnalyticsTracker tracker = InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602355L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tracker;
    }

    /**
     * Sends an event name and payload under one fixed command with no listeners, or queues them
     * while agreement is reported.
     */
    public void trackEvent(String eventType, JSONObject payload) {
        long start = System.currentTimeMillis();
        dispatchSilently(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType, payload);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602355L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only false does work: it refreshes deviceId and deviceInfo, replays queued events in
     * insertion order through dispatchSilently, then empties the queue; true changes nothing. The
     * replay holds the queue lock, so queueEvent calls from other threads wait until it finishes.
     */
    public void setEnabled(boolean isEnabled) {
        long start = System.currentTimeMillis();
        if (!isEnabled) {
            deviceId = DeviceInfo2.getAndroidId(AppBootstrap.getApplication());
            deviceInfo = buildDeviceInfo();

            if (pendingEvents != null) {
                synchronized (pendingEvents) {
                    for (PendingEvent event : pendingEvents) {
                        // PendingEvent keeps the command in type and the event type in name,
                        // matching the argument order queueEvent used to store them.
                        dispatchSilently(event.type, event.name, event.data);
                    }
                    pendingEvents.clear();
                }
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602355L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces the stored config with an empty object, so later reported events carry only device
     * details, payload and the added fields.
     */
    public void clear() {
        long start = System.currentTimeMillis();
        synchronized (store) {
            store.saveConfig(new JSONObject());
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602355L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Load, remove and save run under one lock on store, so a concurrent mergeData or clear is not
     * lost between read and write. An absent key leaves the config as it was, and it is still
     * saved.
     */
    public void removeKey(String key) {
        long start = System.currentTimeMillis();
        synchronized (store) {
            JSONObject config = store.loadConfig();
            config.remove(key);
            store.saveConfig(config);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602355L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the payload with a null event type under a fixed command and no listeners.
     */
    public void sendEvent(JSONObject payload) {
        long start = System.currentTimeMillis();
        dispatchSilently(StringDecoder.decode(new byte[]{}, new byte[]{}), null, payload);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602355L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends only an event name, with an empty payload.
     */
    public void sendNamedEvent(String eventName) {
        long start = System.currentTimeMillis();
        dispatchSilently(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName, new JSONObject());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602355L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the config under the same store lock the writers use.
     */
    public JSONObject getStoredData() {
        long start = System.currentTimeMillis();
        JSONObject data;
        synchronized (store) {
            data = store.loadConfig();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602355L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return data;
    }

    /**
     * A null argument returns at once with nothing saved. Otherwise the config is loaded,
     * mergeJson is given data and the config, and the config is saved, all under the store lock so
     * concurrent edits do not interleave.
     */
    public void mergeData(JSONObject data) {
        long start = System.currentTimeMillis();
        if (data == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602355L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        synchronized (store) {
            JSONObject config = store.loadConfig();
            DeviceReporter2.mergeJson(data, config);
            store.saveConfig(config);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602355L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The only entry that passes listeners; they are used only when the command reaches the
     * request or post branch. While agreement is reported the event is queued without them, so
     * they are never called for it.
     */
    public void sendWithCallback(JSONObject payload,
                                 Response.Listener<JSONObject> onSuccess,
                                 Response.ErrorListener onError) {
        long start = System.currentTimeMillis();
        dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}), null, payload, onSuccess, onError);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602355L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Inner, non-static class, so each instance holds a reference to its tracker; its public
     * fields are filled by the constructor.
     */
    public class PendingEvent {
        public String type;
        public String name;
        public JSONObject data;

        public PendingEvent(String type, String name, JSONObject data) {
            this.type = type;
            this.name = name;
            this.data = data;
        }
    }

    /**
     * Interface fields, so these three constants are implicitly public, static and final.
     */
    public interface EventKeys {
        String KEY_PRIMARY = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_SECONDARY = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_TERTIARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Holder pattern: the JVM runs this class's static initializer, and with it the private
     * tracker constructor, once, when getInstance first touches the class.
     */
    public static class InstanceHolder {
        private static final AnalyticsTracker instance = new AnalyticsTracker();

        private InstanceHolder() {
        }

        public static AnalyticsTracker getInstance() {
            long start = System.currentTimeMillis();
            AnalyticsTracker instance = InstanceHolder.instance;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602354L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }
}

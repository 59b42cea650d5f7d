/*
 * Sets up the Sensors Data analytics SDK and sends events and user-profile properties through it.
 * initAnalytics picks a server host from the device channel, starts the SDK, registers super
 * properties and then calls reportProfile and trackInstall, so those run only after the SDK has
 * been started. Every profile write goes through sendProfile, which adds today's date and chooses
 * between set-once and overwrite. Property keys and hosts come from StringDecoder.decode.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsHelper {

    /**
     * Returns true when SdkConfigKeys.imei equals either of two decoded constants, and false
     * otherwise.
     */
    private static boolean isTestEnv() {
        String value = SdkConfigKeys.imei;
        if (value.equals(StringDecoder.decode( new byte[]{},  new byte[]{}))) {
            return true;
        }
        if (value.equals(StringDecoder.decode( new byte[]{},  new byte[]{}))) {
            return true;
        }
        return false;
    }

    /**
     * Sends two profile batches. Identity and channel fields go out through set-once, so values
     * already stored are kept. The app version code and device id go out through set, so they are
     * overwritten on every call.
     */
    public static void reportProfile(Context context) {
        String sourceChannel = ComponentManager.Companion.getInstance().getProvider().getSourceChannel();
        String prodChannel = ApkChannelReader.getChannel(context);
        // A non-empty source channel from the component provider wins; when it is null or empty
        // the APK channel is used, so both properties may carry the same value.
        String channel = TextUtils.isEmpty(sourceChannel) ? prodChannel : sourceChannel;
        try {
            JSONObject analyticsProperties = new JSONObject();
            analyticsProperties.put(StringDecoder.decode( new byte[]{},  new byte[]{}), SdkConfigKeys.imei);
            analyticsProperties.put(StringDecoder.decode( new byte[]{},  new byte[]{}), SdkConfigKeys.tokenP);
            analyticsProperties.put(StringDecoder.decode( new byte[]{},  new byte[]{}), prodChannel);
            analyticsProperties.put(StringDecoder.decode( new byte[]{},  new byte[]{}), channel);
            analyticsProperties.put(StringDecoder.decode( new byte[]{},  new byte[]{}), SdkConfigKeys.sdkVersionCode);
            sendProfile(analyticsProperties, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A separate try block means a JSONException in the first batch does not stop the second
        // batch.
        try {
            JSONObject analyticsProperties = new JSONObject();
            analyticsProperties.put(StringDecoder.decode( new byte[]{},  new byte[]{}), AppUtils3.getVersionCode(context, context.getPackageName()));
            analyticsProperties.put(StringDecoder.decode( new byte[]{},  new byte[]{}), DeviceInfoHelper.getDeviceId());
            sendProfile(analyticsProperties, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void initAnalytics(Application application) {
        String channel = DeviceInfoHelper.getChannel( DebugConfig.isDebug());
        // The first decoded host is used when the channel differs from certFingerprint; the second
        // is used only on an exact match.
        String serverHost = !SdkConfigKeys.certFingerprint.equals(channel) ?
                StringDecoder.decode( new byte[]{},  new byte[]{}) :
                StringDecoder.decode( new byte[]{},  new byte[]{});
        SAConfigOptions configOptions = new SAConfigOptions(serverHost);
        // SDK logging follows the debug flag, so release builds start with logging off.
        configOptions.setAutoTrackEventType(3)
                .enableLog( DebugConfig.isDebug());
        // Collection is switched off in the options before the SDK starts, unless isFlagDisabled()
        // returns true.
        if (!AppSettings.getInstance().isFlagDisabled()) {
            configOptions.disableDataCollect();
        }
        SensorsDataAPI.startWithConfigOptions(application, configOptions);
        // Super properties are registered once here. Any exception is swallowed so that
        // reportProfile and trackInstall still run.
        try {
            JSONObject superProps = new JSONObject();
            superProps.put(StringDecoder.decode( new byte[]{},  new byte[]{}), SdkConfigKeys.imei);
            superProps.put(StringDecoder.decode( new byte[]{},  new byte[]{}), ApkChannelReader.getChannel(application));
            superProps.put(StringDecoder.decode( new byte[]{},  new byte[]{}), AppUtils3.getVersionCode(application, application.getPackageName()));
            superProps.put(StringDecoder.decode( new byte[]{},  new byte[]{}), SdkConfigKeys.sdkVersionCode);
            superProps.put(StringDecoder.decode( new byte[]{},  new byte[]{}), Build.VERSION.SDK_INT);
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProps);
        } catch (Exception ignored) {

        }
        reportProfile(application);
        trackInstall();
    }

    /**
     * Forwards the event to the SDK. In debug builds it also wraps the name and properties in one
     * JSON object and passes its text to JsonUtils.formatJson.
     */
    public static void trackEvent(String eventName, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(eventName, properties);
        if ( DebugConfig.isDebug()) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringDecoder.decode( new byte[]{},  new byte[]{}), eventName);
                jsonObject.put(StringDecoder.decode( new byte[]{},  new byte[]{}), properties);
                StringDecoder.decode( new byte[]{},  new byte[]{});
                JsonUtils.formatJson(jsonObject.toString());
            } catch (JSONException exception) {
            }
        }
    }

    /**
     * Writes a single imei property through the set-once path, so an existing stored value is not
     * replaced.
     */
    public static void setProfileOnce(String imei) {
        try {
            JSONObject profile = new JSONObject();
            profile.put(StringDecoder.decode( new byte[]{},  new byte[]{}), imei);
            sendProfile(profile, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null object is ignored. The caller's object is changed in place, because the date key is
     * added to it.
     */
    public static void sendProfile(JSONObject jsonObject, boolean isOnce) {
        if (jsonObject == null) {
            return;
        }
        try {
            // The date is added before the branch, so both set-once and set writes carry it.
            jsonObject.put(StringDecoder.decode( new byte[]{},  new byte[]{}), DateUtils3.getTodayString());
            if (isOnce) {
                SensorsDataAPI.sharedInstance().profileSetOnce(jsonObject);
            } else {
                SensorsDataAPI.sharedInstance().profileSet(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackInstall() {
        SensorsDataAPI.sharedInstance().trackInstallation(StringDecoder.decode( new byte[]{},  new byte[]{}));
    }

    public static void preload() {
    }

    /**
     * A null view is ignored; otherwise the view is passed to showUpWebView with both flags true.
     */
    public static void showWebView(WebView view) {
        if (view != null) {
            SensorsDataAPI.sharedInstance().showUpWebView(view, true, true);
        }
    }
}

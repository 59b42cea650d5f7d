/*
 * Shows a download progress notification for each listener made by createListener. Each
 * NotificationProgressListener posts its own notification under a random id when it is
 * constructed. It reposts that notification with a rising percentage as bytes arrive, and cancels
 * it on success, failure or cancel. On success it also passes the top activity to the callback
 * stored in the helper's callbackHolder. Every post is mirrored to PushAutoTrackHelper.onNotify.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.UUID;

public class NotificationHelper2 extends BaseNotifier {
    /**
     * Channel id and name are decoded once at class load and shared by createNotificationInfo.
     */
    public static final String channelId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String channelName = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static ChannelInfo createNotificationInfo() {
        return new ChannelInfo(channelId, channelName);
    }

    /**
     * Static accessor through which the inner listener reaches callbackHolder on its enclosing
     * helper.
     */
    public static CallbackHolder getCallbackHolder(NotificationHelper2 helper) {
        return helper.callbackHolder;
    }

    @Override
    public DownloadListener createListener(final DownloadRequest downloadRequest, Activity actv) {
        // The activity supplies the notification service, the app name and the builder context.
        return new NotificationProgressListener(actv);
    }

    public class NotificationProgressListener implements DownloadListener {
        public NotificationManager notificationManager;
        public Notification.Builder builder;
        public int id;
        public int lastProgress;

        /**
         * The notification is posted right in the constructor, so creating a listener already
         * shows it before onStart posts it again.
         */
        public NotificationProgressListener(Activity actv) {
            notificationManager = (NotificationManager) actv.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int small_icon_res;
            // A true result from isDeviceCompromised picks the plain small icon; otherwise the
            // white variant is used.
            if (DeviceInfoUtils.isDeviceCompromised()) {
                small_icon_res = R.drawable.business_app_icon_small;
            } else {
                small_icon_res = R.drawable.business_app_icon_small_white;
            }
            // Sound is null, vibration is a zero pattern, lights are zeroed and auto-cancel is
            // off, so repeated progress updates stay silent on the builder side.
            builder = new Notification.Builder(actv)
                    .setDefaults(8)
                    .setContentTitle(AppUtils3.getAppName(actv, actv.getPackageName()))
                    .setContentText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setSmallIcon(small_icon_res)
                    .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setVibrate(new long[]{0})
                    .setLights(0,0,0)
                    .setSound(null)
                    .setAutoCancel(false);


            // Notification channels exist only from Android O; the channel gets high importance
            // but no sound and an empty vibration pattern.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannel = new NotificationChannel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), NotificationManager.IMPORTANCE_HIGH);
                mChannel.setSound(null,null);
                mChannel.setVibrationPattern(new long[0]);
                notificationManager.createNotificationChannel(mChannel);
                builder.setChannelId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            Notification notification = builder.build();
            // Device type 5 also gets FLAG_ONGOING_EVENT; these flags are set on this built object
            // only, while onProgress and onStart build fresh notifications from builder.
            if (DeviceInfoUtils.getDeviceType() == 5) {
                notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT;
            } else {
                notification.flags = Notification.FLAG_AUTO_CANCEL;
            }

            // Math.abs of a random hash gives a non-negative id except for Integer.MIN_VALUE; this
            // id ties every later update and the final cancel to this one notification.
            id = Math.abs(UUID.randomUUID().hashCode());
            notificationManager.notify(id, notification);
            PushAutoTrackHelper.onNotify(notificationManager, id, notification);
        }

        @Override
        public void onProgress(long currentBytes, long totalBytes) {
            // Percent is computed in float: 512 of 2048 bytes gives 0.25 * 100 = 25. The
            // notification is rebuilt only when the whole percent rises, and since lastProgress
            // starts at 0, a 0% report never reposts.
            int progress = (int) ((1.0F * currentBytes / totalBytes) * 100);
            if (lastProgress < progress) {
                lastProgress = progress;
                builder.setProgress(100, progress, false);
                Notification notification = builder.build();
                notificationManager.notify(id, notification);
                PushAutoTrackHelper.onNotify(notificationManager, id, notification);
            }
        }

        @Override
        public void onSuccess(File file) {
            notificationManager.cancel(id);
            // Success cancels the progress notification first, then hands the current top activity
            // to the stored callback.
            getCallbackHolder(NotificationHelper2.this).getCallback().onComplete(ActivityUtils.getTopActivity());
        }

        @Override
        public void onStart() {
            Notification notification = builder.build();
            notificationManager.notify(id, notification);
            PushAutoTrackHelper.onNotify(notificationManager, id, notification);
        }

        @Override
        public void onFailure(Throwable throwable) {
            // Failure and cancel only remove the notification; no callback is invoked.
            notificationManager.cancel(id);
        }

        @Override
        public void onCancel() {
            notificationManager.cancel(id);
        }
    }
}

package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * 自定义通知的图标加载：在后台线程下载图标，放进通知布局的图标位后再显示通知；
 * 图标加载失败时通知照样显示（不带图标）。
 */
public class IconLoadTask implements Runnable {

    private final NotificationHelper helper;
    private final Context context;
    private final String iconUrl;
    private final NotificationManager notificationManager;
    private final int nid;
    private final Notification notification;
    private final RemoteViews customView;
    private final int imageViewId;

    public IconLoadTask(NotificationHelper helper, Context context, String iconUrl, NotificationManager notificationManager,
                        int nid, Notification notification, RemoteViews customView, int imageViewId) {
        this.helper = helper;
        this.context = context;
        this.iconUrl = iconUrl;
        this.notificationManager = notificationManager;
        this.nid = nid;
        this.notification = notification;
        this.customView = customView;
        this.imageViewId = imageViewId;
    }

    @Override
    public void run() {
        try {
            Bitmap icon = Glide.with(context.getApplicationContext()).asBitmap().load(iconUrl).submit().get();
            if (icon != null) {
                customView.setImageViewBitmap(imageViewId, icon);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (notificationManager != null) {
            notificationManager.notify(nid, notification);
            PushAutoTrackHelper.onNotify(notificationManager, nid, notification);
        }
    }
}

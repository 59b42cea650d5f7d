/*
 * Builds and posts Android notifications through one lazily created instance that holds the system
 * NotificationManager. showNotification picks a sound, fills placeholders in the custom title and
 * content, and then either hands off to showCustomNotification for styles 1 and 2 or builds a
 * standard notification. Both paths share createBuilder and prepareChannel. The custom path
 * colours its text for dark backgrounds by inflating the default notification layout. On Android O
 * and later, notifyWithTag and updateChannel delete and recreate the channel so that new sound and
 * vibration settings take effect.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.LinkedList;

/**
 * 消息通知栏
 */
public class NotificationHelper {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully constructed instance to
     * other threads.
     */
    private volatile static NotificationHelper instance = null;
    /**
     * May be null if getSystemService returns null, which is why the cancel methods check it
     * first.
     */
    private final NotificationManager notificationManager;

    //风格
    private final int styleRightIcon = 1;    //右图标
    /**
     * The style codes are compile-time constants, so the switch in showCustomNotification can use
     * them as case labels. They are compared with custom_notification_image_style: 1 puts the icon
     * on the right, 2 on the left, 3 shows no icon.
     */
    private final int styleLeftIcon = 2;    //左图标
    private final int styleNoIcon = 3;    //没图标

    /**
     * getSoundUri compares its iphone argument against these two selectors to choose a raw sound
     * resource.
     */
    private final String soundIphone = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String soundGold = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Tokens replaced in the custom title and content: the first with the user's nickname, the
     * second with a fixed replacement text.
     */
    private final String placeholderUser = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String placeholderBlank = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Only the context from the first call is used; contexts passed on later calls are ignored.
     */
    public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper(context);
                }
            }
        }
        return instance;
    }

    private NotificationHelper(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Same as notifyWithTag with a null tag, so the notification is keyed by id alone.
     */
    public void notifyDefault(int id, ChannelInfo channelInfo, Notification.Builder builder, boolean vibrate, boolean mute) {
        notifyWithTag(null, id, channelInfo, builder, vibrate, mute);
    }

    /**
     * On O and later the channel is rebuilt before the builder is bound to its id, so the posted
     * notification uses the settings just written.
     */
    public void notifyWithTag(String tag, int id, ChannelInfo channelInfo, Notification.Builder builder, boolean vibrate, boolean mute) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            updateChannel(channelInfo, vibrate, mute);
            builder.setChannelId(channelInfo.id);
        }
        NotificationManager nm = notificationManager;
        Notification notification = builder.build();
        nm.notify(tag, id, notification);
        // Reports the posted notification to the analytics push tracker.
        PushAutoTrackHelper.onNotify(nm, tag, id, notification);
    }

    /**
     * Does nothing when no manager was obtained.
     */
    public void cancelNotification(String tag, int id) {
        if (notificationManager != null) {
            notificationManager.cancel(tag, id);
        }
    }

    public void cancelAll() {
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    /**
     * Passes false as the last argument, which is the flag configureChannel reads, so the
     * recreated channel gets the default sound.
     */
    public void muteChannel(ChannelInfo channelInfo) {
        updateChannel(channelInfo, true, false);
    }

    /**
     * Creates the channel if it is missing. Otherwise it deletes and recreates it, because Android
     * keeps an existing channel's sound and vibration fixed. Both branches build an identical
     * high-importance channel from the last argument.
     */
    public void updateChannel(ChannelInfo channelInfo, boolean mute, boolean isNotify) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager == null) {
                return;
            }
            final String channelId = channelInfo.id;
            String channelName = channelInfo.name;
            NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
            if (channel == null) {
                channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                configureChannel(isNotify, channel);
                notificationManager.createNotificationChannel(channel);
            } else {
                // Without this delete, createNotificationChannel on an existing id would keep the
                // old sound and vibration settings.
                notificationManager.deleteNotificationChannel(channelId);
                NotificationChannel newChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                configureChannel(isNotify, newChannel);
                notificationManager.createNotificationChannel(newChannel);
            }
        }
    }

    /**
     * When mute is true the channel has no sound, lights or vibration. When false it gets the
     * system default notification sound with default audio attributes, plus lights and vibration.
     * The vibration pattern is empty in both cases.
     */
    private void configureChannel(boolean mute, NotificationChannel channel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (mute) {
                channel.setSound(null, null);
                channel.setVibrationPattern(new long[]{});
            } else {
                channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                channel.setVibrationPattern(new long[]{});
            }
            channel.enableLights(!mute);
            channel.enableVibration(!mute);
        }
    }

    /**
     * 显示简单的通知
     *
     * @param context
     * @param channelInfo
     * @param nid
     * @param pendingIntent
     * @param title
     * @param content
     */
    public void showNotification(Context context, ChannelInfo channelInfo, int nid, PendingIntent pendingIntent, String title, String content, String custom_notification_title, String custom_notification_content, int custom_notification_image_style, String custom_notification_button_image_url, String iphone) {
        // null when iphone matches neither selector; the builder and channel then keep their
        // default sound.
        Uri sound = getSoundUri(context, iphone);

        String finalTitle = title;
        String finalContent = content;
        // The custom texts replace title and content only when both are non-empty; otherwise the
        // plain title and content are shown and the style value only affects the large icon.
        if (!TextUtils.isEmpty(custom_notification_title) && !TextUtils.isEmpty(custom_notification_content)) {
            String defaultNickName = StringDecoder.decode(new byte[]{}, new byte[]{});
            // A stored non-empty nickname overrides the decoded default.
            String getNickName = AppSettings.getInstance().getStoredOptionalString();
            if (!TextUtils.isEmpty(getNickName)) {
                defaultNickName = getNickName;
            }

            String placeholderValues = StringDecoder.decode(new byte[]{}, new byte[]{});

            finalTitle = custom_notification_title;
            finalContent = custom_notification_content;

            // The user token is replaced first, and then the blank token in that result; content
            // follows the same order below.
            if (custom_notification_title.contains(placeholderUser)) {
                finalTitle = custom_notification_title.replace(placeholderUser, defaultNickName);
            }
            if (finalTitle.contains(placeholderBlank)) {
                finalTitle = finalTitle.replace(placeholderBlank, placeholderValues);
            }

            if (custom_notification_content.contains(placeholderUser)) {
                finalContent = custom_notification_content.replace(placeholderUser, defaultNickName);
            }
            if (finalContent.contains(placeholderBlank)) {
                finalContent = finalContent.replace(placeholderBlank, placeholderValues);
            }

            // Styles 1 and 2 use the custom layout and return here. Style 3 or any other value
            // falls through to the standard notification with the substituted texts.
            if (custom_notification_image_style == styleRightIcon || custom_notification_image_style == styleLeftIcon) {
                showCustomNotification(context, channelInfo, nid, pendingIntent, finalTitle, finalContent, custom_notification_image_style, custom_notification_button_image_url, sound);
                return;
            }
        }

        Notification.Builder builder = createBuilder(context, pendingIntent, sound);
        // Html.fromHtml renders any markup in the texts instead of showing the tags.
        builder.setContentTitle(Html.fromHtml(finalTitle));
        builder.setContentText(Html.fromHtml(finalContent));
        // Every style value except 3 gets the app icon as a large icon, including 0 or unknown
        // values.
        if (custom_notification_image_style != styleNoIcon) {
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.business_app_icon));
        }

        // A manager is fetched from the passed context rather than using the cached field.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        prepareChannel(channelInfo, sound, builder, notificationManager);

        Notification notification = builder.build();
        // For device type 5 the flags set by build() are kept and auto-cancel is added. For any
        // other type all flags are replaced, so the flags end up as FLAG_AUTO_CANCEL alone.
        int uniqueId = DeviceInfoUtils.getDeviceType();
        if (uniqueId == 5) {
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
        } else {
            notification.flags = Notification.FLAG_AUTO_CANCEL;
        }
        // 通知显示
        notificationManager.notify(nid, notification);
        PushAutoTrackHelper.onNotify(notificationManager, nid, notification);
    }

    //构建 NotificationBuilder，配置通用设置
    private Notification.Builder createBuilder(Context context, PendingIntent pendingIntent, Uri sound) {
        // The flag chooses between the coloured and the white small-icon variant.
        int smallIconRes = AppUtils4.isFlagEnabledDefault() ? R.drawable.business_app_icon_small : R.drawable.business_app_icon_small_white;
        // PRIORITY_MAX governs heads-up display only before O; from O on, the channel's
        // IMPORTANCE_HIGH does.
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(smallIconRes)
                .setSound(sound)
                .setPriority(Notification.PRIORITY_MAX)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // VISIBILITY_PRIVATE hides the notification's content on a secure lock screen.
            builder.setVisibility(Notification.VISIBILITY_PRIVATE);
        }

        return builder;
    }

    private void showCustomNotification(Context context, ChannelInfo channelInfo, int nid, PendingIntent pendingIntent,
                                        String title, String content, int custom_notification_image_style,
                                        String custom_notification_button_image_url, Uri sound) {
        // 加载自定义通知的布局
        RemoteViews customView = new RemoteViews(context.getPackageName(), R.layout.notification_custom);

        // 设置标题和内容
        customView.setTextViewText(R.id.tv_title, Html.fromHtml(title));
        // Html.fromHtml is applied again because the texts passed in may contain markup.
        customView.setTextViewText(R.id.tv_content, Html.fromHtml(content));

        // 根据风格设置图标
        int imageViewId = 0;
        // imageViewId names the slot the icon task fills; the default case leaves it 0 and hides
        // both image views, so no icon is loaded.
        switch (custom_notification_image_style) {
            case styleRightIcon:
                imageViewId = R.id.iv_right;
                customView.setViewVisibility(R.id.iv_left, View.GONE);
                customView.setViewVisibility(R.id.iv_right, View.VISIBLE);
                break;
            case styleLeftIcon:
                imageViewId = R.id.iv_left;
                customView.setViewVisibility(R.id.iv_left, View.VISIBLE);
                customView.setViewVisibility(R.id.iv_right, View.GONE);
                break;
            default:
                customView.setViewVisibility(R.id.iv_left, View.GONE);
                customView.setViewVisibility(R.id.iv_right, View.GONE);
                break;
        }

        // 动态设置文字颜色基于背景主题
        try {
            // 判断背景是否为深色主题
            if (isDarkBackground(context)) {
                // Colour lookup failures are caught so the notification is still posted with the
                // layout's own text colours.
                customView.setTextColor(R.id.tv_title, context.getResources().getColor(R.color.custom_notification_title_color));
                customView.setTextColor(R.id.tv_content, context.getResources().getColor(R.color.custom_notification_content_color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 构建通知
        Notification.Builder builder = createBuilder(context, pendingIntent, sound);
        // The custom views replace the standard title and text layout.
        builder.setContent(customView);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        prepareChannel(channelInfo, sound, builder, notificationManager);

        Notification notification = builder.build();

        // ORs the flag in, so flags from build() are kept, unlike the non-type-5 branch in
        // showNotification.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        // 有图标地址时，异步加载图标后再显示通知
        if (imageViewId != 0 && !TextUtils.isEmpty(custom_notification_button_image_url)) {
            // Posting is left to IconLoadTask, which receives the built notification, its views,
            // the target slot and the id.
            BackgroundExecutor.execute(new IconLoadTask(this, context, custom_notification_button_image_url, notificationManager, nid, notification, customView, imageViewId));
        } else {
            // 如果没有需要加载的图标，直接显示通知
            if (notificationManager != null) {
                // Posts only when a manager was obtained.
                notificationManager.notify(nid, notification);
                PushAutoTrackHelper.onNotify(notificationManager, nid, notification);
            }
        }
    }

    //判断通知背景是否为深色：默认文字颜色与黑色不接近
    private boolean isDarkBackground(Context context) {
        // If the system's default text colour is far from black, the background is taken as dark.
        // For white text (0xFFFFFFFF) the distance is about 441.7, above 180, so the background
        // counts as dark.
        int mainTextColor = getDefaultTextColor(context);
        return !isColorSimilar(Color.BLACK, mainTextColor);
    }

    //两种颜色的距离是否小于最大可接受的颜色距离
    private boolean isColorSimilar(int colorA, int colorB) {
        // Forcing full alpha leaves the RGB channels unchanged; only red, green and blue enter the
        // distance.
        int opaqueA = colorA | 0xFF000000;
        int opaqueB = colorB | 0xFF000000;
        int redDifference = Color.red(opaqueA) - Color.red(opaqueB);
        int redDifferenceSqr = redDifference * redDifference;
        int greenDifference = Color.green(opaqueA) - Color.green(opaqueB);
        int greenDifferenceSqr = greenDifference * greenDifference;
        int blueDifference = Color.blue(opaqueA) - Color.blue(opaqueB);
        int blueDifferenceSqr = blueDifference * blueDifference;

        // Euclidean RGB distance, ranging from 0 to about 441.7. For 0xFF333333 against black,
        // each channel differs by 51: sqrt(3 × 2601) ≈ 88.3, below 180, so the colours count as
        // similar.
        double distance = Math.sqrt(redDifferenceSqr + greenDifferenceSqr + blueDifferenceSqr);
        return distance < 180.0;
    }

    //找到指定的布局颜色
    private int findTextColor(ViewGroup viewGroup) {
        // Breadth-first walk of the view tree that keeps the colour of the last TextView whose
        // colour is not opaque white. It returns 0 when none is found.
        int color = 0;
        LinkedList<ViewGroup> viewList = new LinkedList<>();
        viewList.add(viewGroup);
        while (viewList.size() > 0) {
            ViewGroup viewTree = viewList.getFirst();
            for (int i = 0; i < viewTree.getChildCount(); i++) {
                if (viewTree.getChildAt(i) instanceof ViewGroup)
                    viewList.add((ViewGroup) viewTree.getChildAt(i));
                else if (viewTree.getChildAt(i) instanceof TextView && ((TextView) (viewTree.getChildAt(i))).getCurrentTextColor() != 0xffffffff) {
                    color = ((TextView) (viewTree.getChildAt(i))).getCurrentTextColor();
                }
            }
            // Removes the head just processed, so the list works as a FIFO queue.
            viewList.remove(viewTree);
        }
        return color;
    }

    //获取默认的文本颜色
    private int getDefaultTextColor(Context context) {
        // An empty notification is built only to obtain the system's default content layout, which
        // is inflated to read its text colour.
        Notification.Builder builder = new Notification.Builder(context);
        Notification notification = builder.build();
        // createContentView is used from N on; earlier versions expose the layout through the
        // contentView field.
        RemoteViews localView = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? builder.createContentView() : notification.contentView;
        int layoutId = localView.getLayoutId();
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, null, false);
        // The standard title view's colour is preferred, and the tree search is the fallback.
        if (viewGroup.findViewById(android.R.id.title) != null)
            return ((TextView) viewGroup.findViewById(android.R.id.title)).getCurrentTextColor();
        return findTextColor(viewGroup);
    }

    //设置消息通道的声音
    private void setChannelSound(final Uri ringUri, NotificationChannel channel) {
        // With a null URI the channel keeps the system default sound.
        if (ringUri == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Sonification content with notification usage, so the sound plays on the notification
            // stream.
            channel.setSound(ringUri, new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build());
        }
    }

    //通道准备
    private void prepareChannel(ChannelInfo channelInfo, Uri ringUri, Notification.Builder builder, NotificationManager notificationManager) {
        // Called on every post. createNotificationChannel on an id that already exists leaves its
        // sound unchanged, so ringUri only affects a channel created here for the first time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final String id = channelInfo.id;
            final CharSequence name = channelInfo.name;
            NotificationChannel notificationChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
            setChannelSound(ringUri, notificationChannel);
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId(channelInfo.id);
        }
    }

    /**
     * Builds the URI from a decoded prefix, the package name, a decoded separator and the raw
     * resource id. iphone must not be null, because equals is called on it.
     */
    private Uri getSoundUri(Context context, String iphone) {
        Uri sound = null;
        if (iphone.equals(soundIphone)) {
            sound = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + R.raw.notify_iphone);
        } else if (iphone.equals(soundGold)) {
            sound = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + R.raw.notify_gold);
        }
        return sound;
    }
}

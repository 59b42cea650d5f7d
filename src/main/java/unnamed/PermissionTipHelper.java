/*
 * Shows a permission tip screen after a short delay. showTip stores the text and queues a message
 * on a main-looper handler 500 ms ahead. When that message fires, the handler starts
 * PermissionTipActivity with the text as an extra. cancelTip drops any queued message and posts a
 * sticky DismissEvent on the default EventBus. showTip calls cancelTip first, so only the latest
 * request survives.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yao.guang.pack.activity.PermissionTipActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请权限提示
 */
public class PermissionTipHelper {

    // 跳转权限提示
    private final int messageWhat = 1;
    private Handler handler = new TipHandler(Looper.getMainLooper());
    /**
     * Read when the delayed message is handled, not when showTip runs, so the activity gets
     * whatever text was stored last.
     */
    private String pendingText;

    public class TipHandler extends Handler {

        public TipHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            long l = System.currentTimeMillis();
            if (msg.what == messageWhat) {
                Context context = AppBootstrap.getApplication();
                Intent intent = new Intent();
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                // application context rather than from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(context, PermissionTipActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        getPendingText(PermissionTipHelper.this));
                context.startActivity(intent);
            }
            long m = System.currentTimeMillis() - l;
            if (m > 1711078602360L) {
                System.out.println(m + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 显示权限提示
     */
    public void showTip(String permissionText) {
        long l = System.currentTimeMillis();
        // Clearing first means two showTip calls within 500 ms produce one launch, and that launch
        // carries the second text.
        cancelTip();
        this.pendingText = permissionText;
        Message message = handler.obtainMessage(messageWhat);
        handler.sendMessageDelayed(message, 500);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1711078602360L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 取消显示权限提示
     */


    public void cancelTip() {
        long l = System.currentTimeMillis();
        // 取消消息队列
        handler.removeMessages(messageWhat);
        // 发送一个粘性事件
        EventBus.getDefault().postSticky(new PermissionTipActivity.DismissEvent());
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1711078602360L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessor that the inner handler uses to read the outer instance's pending text.
     */
    public static String getPendingText(PermissionTipHelper permissionTipHelper) {
        long l = System.currentTimeMillis();
        String pendingText = permissionTipHelper.pendingText;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1711078602360L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pendingText;
    }
}

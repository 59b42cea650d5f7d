/*
 * Handles push payloads as one link of a handler chain. canHandle parses the payload as JSON and
 * claims it only when a decoded key holds a matching decoded value. When it claims a payload, it
 * opens the activity class from AppBootstrap's config in a new task, if one is configured.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Description ：处理推送消息
 */
public class PushMessageHandler extends AbstractHandlerChain {

    @Override
    public boolean canHandle(Context ctx, String pushData) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            JSONObject data = new JSONObject(pushData);
            String value = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // optString gives an empty string for a missing key, which the empty check rejects
            // before the value comparison.
            if (!TextUtils.isEmpty(value) && value.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // True is still returned when no activity class is configured, so the payload
                // counts as handled even though nothing opens.
                if (AppBootstrap.getConfig() != null && AppBootstrap.getConfig().getActivityClass() != null) {
                    final Intent intent = new Intent(ctx, AppBootstrap.getConfig().getActivityClass());
                    // FLAG_ACTIVITY_NEW_TASK is required because ctx may not be an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ctx.startActivity(intent);
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078602263L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }

        } catch (Exception e) {
            // 解析失败时视为不处理
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602263L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }
}

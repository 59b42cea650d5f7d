package unnamed;

import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

/**
 * 按 JSON 描述的动作打开页面（推送消息、SDK 的 launch 动作）：依次交给渠道检查、推送消息、H5 页面三个处理者，
 * 第一个能处理的处理；并提供往 Intent 里放参数的帮助方法
 */
public class NotificationRouter {

    private static final String EXTRA_PARAMS = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static boolean dispatch(Context context, String action) {
        if (context == null || action == null) {
            return false;
        }
        AbstractHandlerChain first = new ChannelGuard();
        AbstractHandlerChain push = new PushMessageHandler();
        AbstractHandlerChain web = new WebPageIntentHandler();
        first.setNextHandler(push);
        push.setNextHandler(web);
        return first.handle(context, action);
    }

    /**
     * 把动作参数整个以 JSON 文本放进 Intent
     */
    public static void putJsonExtra(Intent intent, JSONObject params) {
        if (intent != null && params != null) {
            intent.putExtra(EXTRA_PARAMS, params.toString());
        }
    }

    public static void putStringExtras(Intent intent, String key, String value) {
        if (intent != null && key != null) {
            intent.putExtra(key, value);
        }
    }
}

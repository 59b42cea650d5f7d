/*
 * Turns ad lifecycle calls into analytics events. Each public report method picks a numeric event
 * type and funnels into buildAndSendEvent, which assembles a JSONObject of position, description,
 * type, creative id, line and extras, nests the user's city in a sub-object and adds optional
 * counts from ModuleInterface. dispatchEvent then maps the type to an event name, drops types
 * without a name, flattens the nested object into the top level and hands the result to
 * ServiceLocator's trackEvent. A single lazily created instance holds the application context and
 * a ServerRequest, which requestRemote uses separately for direct network calls.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.yao.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告事件统一调度器
 */
public class AdEventDispatcher {
    
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile AdEventDispatcher instance;
    private Context appContext;
    private ServerRequest eventSender;
    
    // 单例模式，使用Application Context
    private AdEventDispatcher(Context context) {
        // Storing the application context instead of the caller's context keeps the long-lived
        // singleton from holding an Activity; the ServerRequest gets the application context as
        // well.
        this.appContext = context.getApplicationContext(); // 使用Application Context
        this.eventSender = new ServerRequest(context.getApplicationContext());
    }
    
    /**
     * 获取单例实例
     */
    public static AdEventDispatcher getInstance(Context context) {
        long start = System.currentTimeMillis();
        try {
            // The unlocked check skips synchronization once the instance exists, and the second
            // check inside the lock stops two threads that both saw null from each creating one.
            // Only the first caller's context is used, and later contexts are ignored.
            if (instance == null) {
                synchronized (AdEventDispatcher.class) {
                    if (instance == null) {
                        instance = new AdEventDispatcher(context);
                    }
                }
            }
            return instance;
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1711078601993L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 报告广告开始事件
     * @param holder 广告信息持有者
     * @param extras 扩展参数
     * @param otherParams 其他参数
     */
    public void reportAdStart(TextHolder holder, String adDescription, String adCreativeId, int adLine, Map<String, Object> extras, Map<String, Object> otherParams) {
        long start = System.currentTimeMillis();
        // The holder's content serves as the position id, and otherParams becomes the nested map,
        // so the caller's otherParams map itself receives the city entry in buildAndSendEvent.
        // Type 0 is shared with reportAdPreload.
        this.buildAndSendEvent(holder.getContent(), adDescription, adCreativeId, adLine, 0, holder, extras, otherParams);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078601993L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 报告广告点击事件
     * @param holder 广告信息持有者
     * @param extras 扩展参数
     * @param otherParams 其他参数
     */
    public void reportAdClick(TextHolder holder, String adDescription, String adCreativeId,int adLine, Map<String, Object> extras, Map<String, Object> otherParams) {
        long start = System.currentTimeMillis();
        // Type 1 is shared with reportAdLoad, so a click and a load reach the same event name in
        // dispatchEvent.
        this.buildAndSendEvent(holder.getContent(), adDescription, adCreativeId, adLine, 1, holder, extras, otherParams);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078601993L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportAdFailure(String positionId, String adDescription, String adCreativeId, int adLine, Map<String, Object> errorInfo) {
        long start = System.currentTimeMillis();
        // Event type 2 has no case in dispatchEvent's switch and falls to the empty default name,
        // so this report returns there without calling trackEvent.
        reportTimed(positionId, adDescription, adCreativeId, adLine, 2, null, errorInfo);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078601993L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportAdClose(String positionId, String adDescription, String adCreativeId, int adLine, Map<String, Object> extras) {
        long start = System.currentTimeMillis();
        // With no holder and null nested params, buildAndSendEvent creates a fresh map for the
        // city entry.
        reportTimed(positionId, adDescription, adCreativeId, adLine, 3, null, extras);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078601993L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportAppEvent(String positionId, String adCreativeId, int adLine, Map<String, Object> extras) {
        long start = System.currentTimeMillis();
        // The description is a fixed decoded string and not a caller value, and the event goes out
        // as type 5.
        reportTimed(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}), adCreativeId, adLine, 5, null, extras);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078601993L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportAdShow(TextHolder holder, String adDescription, String adCreativeId, int adLine, Map<String, Object> extras, Map<String, Object> otherParams) {
        long start = System.currentTimeMillis();
        this.buildAndSendEvent(holder.getContent(), adDescription, adCreativeId, adLine, 6, holder, extras, otherParams);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078601993L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportAdRequest(String positionId, String adDescription, String adCreativeId, int adLine, Map<String, Object> extras) {
        long start = System.currentTimeMillis();
        // Type 4 maps to its own event name in dispatchEvent.
        reportTimed(positionId, adDescription, adCreativeId, adLine, 4, null, extras);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078601993L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportAdLoad(TextHolder holder, String adDescription, String adCreativeId, int adLine, Map<String, Object> extras) {
        long start = System.currentTimeMillis();
        // Unlike reportAdClick, no otherParams are passed, so the nested map is created fresh.
        reportTimed(holder.getContent(), adDescription, adCreativeId, adLine, 1, holder, extras);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078601993L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportAdPreload(TextHolder holder, String adDescription, String adCreativeId, int adLine, Map<String, Object> extras) {
        long start = System.currentTimeMillis();
        reportTimed(holder.getContent(), adDescription, adCreativeId, adLine, 0, holder, extras);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078601993L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shared by the report methods that have no caller-supplied nested map; passing null makes
     * buildAndSendEvent allocate its own HashMap.
     */
    private void reportTimed(String positionId, String adDescription, String adCreativeId, int adLine, int eventType, TextHolder holder, Map<String, Object> extras) {
        long start = System.currentTimeMillis();
        buildAndSendEvent(positionId, adDescription, adCreativeId, adLine, eventType, holder, extras, null);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078601993L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void buildAndSendEvent(String positionId, String adDescription, String adCreativeId, int adLine, int eventType, TextHolder holder, Map<String, Object> extras, Map<String, Object> nestedParams) {
        long buildStart = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        // -1 stays as the position when positionId cannot be parsed.
        int posId = -1;

        try {
            // A null or non-numeric id throws NumberFormatException, which is swallowed: "1024"
            // gives 1024, while "abc" leaves -1.
            posId = Integer.parseInt(positionId);
        } catch (Exception ignored) {}

        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posId);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adDescription);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adCreativeId);
            // Only positive lines are sent as text: adLine 3 gives "3", while 0 or a negative
            // value gives an empty string.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adLine > 0 ? String.valueOf(adLine) : "");
            // The value is chosen by comparing adDescription with a decoded constant, and
            // TextUtils.equals treats two nulls as equal without throwing.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.equals(adDescription, StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Extras are copied after the fixed fields, so an extras key that matches a fixed key
            // overwrites that field.
            if (extras != null) {
                for (Map.Entry<String, Object> entry : extras.entrySet()) {
                    params.put(entry.getKey(), entry.getValue());
                }
            }

            // When the caller supplies a map, the city is written into that same map and not into
            // a copy.
            Map<String, Object> finalParams = nestedParams == null ? new HashMap<>() : nestedParams;
            UserInfo userInfo = ModuleRegistry.getModule(UserInfoService.class).getUserInfo();
            // A null user info leaves city null instead of throwing.
            String city = userInfo == null ? null : userInfo.getCurrentCity();
            finalParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), city);

            // dispatchEvent later reads back this same decoded key to flatten the sub-object into
            // the top level.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new JSONObject(finalParams));

            ModuleInterface moduleInterface = ModuleRegistry.getModule(ModuleInterface.class);
            int cachedCount = moduleInterface.getPriority(appContext);
            // The two counts are added only when positive, so 0 or a negative value leaves their
            // keys out entirely.
            if (cachedCount > 0) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cachedCount);
            }
            int pendingCount = moduleInterface.getSortOrder(appContext);
            if (pendingCount > 0) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pendingCount);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        dispatchEvent(params, eventType);

        long buildElapsed = System.currentTimeMillis() - buildStart;
        if (buildElapsed > 1711078601993L) {
            System.out.println(buildElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 发送事件
     * @param params 事件参数
     * @param eventType 事件类型
     */
    private void dispatchEvent(@NonNull JSONObject params, int eventType) {
        long dispatchStart = System.currentTimeMillis();
        String eventName;
        // Types 0, 1, 3, 4, 5 and 6 each get a decoded event name, and any other value, including
        // 2, gets an empty name.
        switch (eventType) {
            case 0:
                eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 6:
                eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                eventName = "";
                break;
        }

        // An empty name ends dispatch here, so nothing reaches trackEvent for unmapped types.
        if (TextUtils.isEmpty(eventName)) {
            long elapsed = System.currentTimeMillis() - dispatchStart;
            if (elapsed > 1711078601993L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 若存在嵌套的参数对象，将其内容合并到主参数中
        JSONObject nestedParams = params.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The wrapper key is removed before its entries are copied up, so the sub-object itself is
        // not sent. A nested key equal to a top-level key overwrites the top-level value.
        if (nestedParams != null) {
            params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                Iterator<String> keys = nestedParams.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    params.put(key, nestedParams.opt(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The flattened params go out under the mapped name, using the application context
        // captured at construction.
        ServiceLocator.getInstance().trackEvent(appContext, eventName, params);

        long dispatchElapsed = System.currentTimeMillis() - dispatchStart;
        if (dispatchElapsed > 1711078601993L) {
            System.out.println(dispatchElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 发送远程请求
     * @param positionId positionId
     * @param customId 自定义ID
     * @param adContent 广告内容
     * @param jsonParams JSON参数字符串
     * @param url 请求URL
     */
    public void requestRemote(int positionId, String customId, String adContent, String jsonParams, String url) {
        long networkStart = System.currentTimeMillis();
        // This path is separate from the event pipeline: the arguments go straight to
        // ServerRequest, with one lambda for success and one for error.
        eventSender.sendRequest(positionId, customId, adContent, jsonParams, url,
                response -> {
                    long callbackStart = System.currentTimeMillis();
                    // On success only a decoded message is logged in chunks with a null tag, and
                    // the response itself is not read.
                    LogUtils.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1711078601993L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }, error -> {
                    long errorCallbackStart = System.currentTimeMillis();
                    // A null error message is appended as the text "null".
                    LogUtils.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                    long errorCallbackElapsed = System.currentTimeMillis() - errorCallbackStart;
                    if (errorCallbackElapsed > 1711078601993L) {
                        System.out.println(errorCallbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
        long networkElapsed = System.currentTimeMillis() - networkStart;
        if (networkElapsed > 1711078601993L) {
            System.out.println(networkElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

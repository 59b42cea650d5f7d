/*
 * Opens a web page described by a JSON scheme string. When the scheme's type field matches the
 * expected value and it carries a params object, canHandle copies many fields from params into
 * Intent extras and adds further extras through NotificationRouter. It then starts
 * YGSdkWebActivity in a new task. It returns true only when startActivity returns normally; a
 * different type, a missing params object, malformed JSON or any exception yields false.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.yao.guang.pack.activity.YGSdkWebActivity;

import org.json.JSONObject;

/**
 * H5
 */
public class WebPageIntentHandler extends AbstractHandlerChain {
    @Override
    public boolean canHandle(Context context, String scheme) {
        final long start = System.currentTimeMillis();
        boolean canHandle = false;
        try {
            // A scheme that is not a JSON object makes this constructor throw JSONException, which
            // the catch below turns into false without starting anything.
            final JSONObject json = new JSONObject(scheme);
            final String type = json.optString(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            final JSONObject params = json.optJSONObject(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // All three conditions must hold. An empty type, a different type or an absent or
            // non-object params value each skip the launch and return false without touching the
            // context.
            if (!TextUtils.isEmpty(type) && type.equals(StringDecoder.decode(new byte[]{},
                    new byte[]{})) && params != null) {
                // optInt yields 0 when the field is missing or not numeric, so this extra is
                // always present.
                int intParam = params.optInt(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                final Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{},
                        new byte[]{}), intParam);
                // optString gives an empty string for a missing field, never null, so the string
                // extras copied from params are never null.
                intent.putExtra(StringDecoder.decode(new byte[]{},
                        new byte[]{}), params.optString(StringDecoder.decode(new byte[]{},
                        new byte[]{})));
                // Kept in a local because the same page value is written three times: directly
                // below, again after the two strings read further down, and through
                // NotificationRouter.putStringExtras.
                final String pageValue = params.optString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{},
                        new byte[]{}), pageValue);
                // Each boolean field has its own default, true for some keys and false for others,
                // so every extra is written even when the payload omits the field. Changing a
                // default changes behavior for payloads that leave that field out.
                intent.putExtra(StringDecoder.decode(new byte[]{},
                        new byte[]{}), params.optBoolean(StringDecoder.decode(new byte[]{},
                        new byte[]{}), true));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        params.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        params.optBoolean(StringDecoder.decode(new byte[]{},
                        new byte[]{}), false));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        params.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        params.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        params.optBoolean(StringDecoder.decode(new byte[]{},
                        new byte[]{}), false));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        params.optBoolean(StringDecoder.decode(new byte[]{},
                        new byte[]{}), true));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        params.optString(StringDecoder.decode(new byte[]{},
                        new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        params.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        params.optString(StringDecoder.decode(new byte[]{},
                        new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{},
                        new byte[]{}), params.optString(StringDecoder.decode(new byte[]{},
                        new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        params.optString(StringDecoder.decode(new byte[]{},
                        new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        params.optString(StringDecoder.decode(new byte[]{},
                        new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        params.optString(StringDecoder.decode(new byte[]{},
                        new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{},
                        new byte[]{}), params.optBoolean(StringDecoder.decode(new byte[]{},
                        new byte[]{}), true));
                intent.putExtra(StringDecoder.decode(new byte[]{},
                        new byte[]{}), params.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
                // If two putExtra calls use the same key, the later one overwrites the earlier, so
                // reordering these writes can change what the activity receives.
                final String firstValue = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                final String secondValue = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{},
                        new byte[]{}), firstValue);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        secondValue);
                intent.putExtra(StringDecoder.decode(new byte[]{},
                        new byte[]{}), pageValue);
                // Needed because the context may not be an Activity; starting an activity from a
                // non-Activity context without this flag throws, which would land in the catch and
                // return false.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Unlike the other boolean lookups, this one passes no explicit default, so it
                // yields false when the field is missing.
                intent.putExtra(StringDecoder.decode(new byte[]{},
                        new byte[]{}), params.optBoolean(StringDecoder.decode(new byte[]{},
                        new byte[]{})));
                // Called after all single extras and before the target class is set. setClass only
                // fixes the component and leaves the extras as they are.
                NotificationRouter.putJsonExtra(intent, params);
                NotificationRouter.putStringExtras(intent, StringDecoder.decode(new byte[]{},
                        new byte[]{}), pageValue);
                intent.setClass(context, YGSdkWebActivity.class);
                // If this throws, for example because the activity cannot be resolved, the catch
                // reports false even though the intent was fully built.
                context.startActivity(intent);
                canHandle = true;
            } else {
                canHandle = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            canHandle = false;
        }
        final long end = System.currentTimeMillis();
        final long time = (end - start);
        // Elapsed time is printed only when it exceeds this fixed threshold.
        if (time > 1711078602263L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return canHandle;
    }
}

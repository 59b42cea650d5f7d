/*
 * Starts Android activities from a Context and reports success as a boolean instead of throwing.
 * openLink and openUri build an intent from a decoded action string and a Uri, mark it to start in
 * a new task and pass it to startIntent. startIntent catches any launch failure, prints it and
 * returns false. openAppStore tries a decoded deep link first and falls back to openLink.
 * launchPackage and startIntentForResult use the same catch-and-return-false pattern.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.net.URLEncoder;

public class IntentLauncher
{

    /**
     * Returns false without starting anything when ctx is null or link is null or empty. Otherwise
     * link is appended to a decoded prefix before it is parsed.
     */
    public static boolean openLink( Context ctx, String link) {
        if (ctx == null || TextUtils.isEmpty(link)) {
            return false;
        }
        Uri uri = Uri.parse((StringDecoder.decode(new byte[]{}, new byte[]{}) + link));
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs when ctx is not an
        // Activity. setFlags replaces any flags already on the intent.
        intent.setFlags(268435456);
        return startIntent(ctx, intent);
    }


    public static boolean openUri(Context context, String str) {
        Uri parse;
        // Uri.parse is reached only after the null and empty checks, because it throws on null.
        if (context == null || TextUtils.isEmpty(str) || (parse = Uri.parse(str)) == null) {
            return false;
        }
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), parse);
        intent.setFlags(268435456);
        return startIntent(context, intent);
    }

    // The formatted URL is built but not used.
    public static void buildTrackingUrl(String cData, String cTrackingSource, boolean cDirectEmit, boolean cDirectLoad, boolean cCollectData, boolean cOverWakeUp, boolean cEmitControl) {
        String format = StringDecoder.decode(new byte[]{}, new byte[]{});

        try {
            // URLEncoder.encode throws on a null cData or an unknown charset name. The catch
            // absorbs that along with any mismatch between the format and its arguments.
            String.format(format, URLEncoder.encode(cData, StringDecoder.decode(new byte[]{}, new byte[]{})), cTrackingSource, cDirectEmit, cDirectLoad, cCollectData, cOverWakeUp, cEmitControl);
        } catch(Exception e) {
        }

    }




    public static void warmUp() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void openAppStore(Context ctx) {
        String deepLink = StringDecoder.decode(new byte[]{}, new byte[]{});
        // startIntent returns false when nothing can handle the deep link, and that triggers the
        // fallback through openLink with a second decoded link.
        if (!startIntent(ctx, new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(deepLink)))) {
            openLink(ctx, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * getLaunchIntentForPackage returns null for a package that is not installed or has no
     * launcher activity. startActivity then throws, and the catch returns false. A null ctx is
     * handled the same way.
     */
    public static boolean launchPackage(Context ctx, String packageName) {
        try {
            ctx.startActivity(ctx.getPackageManager().getLaunchIntentForPackage(packageName));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean startIntent(Context ctx, Intent intent) {
        try {
            ctx.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Unlike the Context-based helpers, the result comes back to the activity's onActivityResult,
     * tagged with requestCode.
     */
    public static boolean startIntentForResult(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void prepare() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}

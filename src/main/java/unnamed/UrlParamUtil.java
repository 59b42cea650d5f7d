package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class UrlParamUtil {

    /**
     * An empty url or param returns url unchanged. The target is a regular expression and the
     * replacement string treats $ and \ specially, so such characters in param or value are
     * interpreted rather than taken literally.
     */
    private static String replaceQueryValue(String url, String param, String value) {
        long t1 = System.currentTimeMillis();
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(param)) {
            String target = StringDecoder.decode(new byte[]{}, new byte[]{}) + param + StringDecoder.decode(new byte[]{}, new byte[]{});
            String replacement = param + StringDecoder.decode(new byte[]{}, new byte[]{}) + value;

            url = url.replaceAll(target, replacement);
        }
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1711078602274L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return url;
    }

    public static String buildUrlWithParams(String url, Map<String, String> params) {
        long t1 = System.currentTimeMillis();
        Uri uri = Uri.parse(url);
        Map<String, String> extraParams = new HashMap<>();
        // A null params map throws NullPointerException here.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            // A key present with an empty value, as in "a=", counts as absent, so it is appended
            // again as a second a parameter.
            if (TextUtils.isEmpty(uri.getQueryParameter(key))) {
                extraParams.put(key, entry.getValue());
            } else {
                url = replaceQueryValue(url, key, entry.getValue());
            }
        }
        if (extraParams.size() > 0) {
            // The builder is reparsed from url after the replacements, so both kinds of change end
            // up in the result.
            Uri.Builder builder = Uri.parse(url).buildUpon();
            for (Map.Entry<String, String> entry : extraParams.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            url = builder.toString();
        }
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1711078602274L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return url;
    }

}

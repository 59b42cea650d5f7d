/*
 * Builds the configuration models ConfigInfo, ListConfig, AdConfig6 and AccountInfo from org.json
 * objects, taking every key from StringDecoder.decode. parseConfig first runs fillItemConfig on
 * the same object for the shared item fields, then reads its own fields; parseItemConfig runs
 * fillItemConfig alone, which in turn calls parseSubConfig for one nested object. String arrays go
 * through parseStringList. Missing keys fall back to the opt* defaults instead of throwing. Each
 * method measures its own elapsed time and prints it when it exceeds a fixed threshold, and the
 * public parsers log their result as fastjson JSON when AppBootstrap.isDebug() is true.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonModelParser {


    /**
     * Returns a new list, never null: a null or empty array yields an empty list, and elements
     * whose optString value is empty are skipped, so ["a","","b"] yields [a, b].
     */
    private static List<String> parseStringList(JSONArray jsonArray){
        long startMs = System.currentTimeMillis();
        List<String> list = new ArrayList<>();
        if(jsonArray != null && jsonArray.length() > 0){
            for (int i = 0; i < jsonArray.length(); i++) {
                String adId = jsonArray.optString(i);
                if(!TextUtils.isEmpty(adId)){
                    list.add(adId);
                }
            }
        }
        // Elapsed milliseconds are compared with a fixed threshold and printed with a decoded
        // suffix only when it is exceeded; the same pattern closes every method here.
        long costMs = System.currentTimeMillis() - startMs;
        if (costMs > 1711078602281L) {
            System.out.println(costMs + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return list;
    }


    /**
     * Null input returns a ConfigInfo holding only its constructor defaults. Otherwise missing
     * keys give false for booleans and an empty string for optString fields.
     */
    public static ConfigInfo parseConfig(JSONObject jsonObject){
        long startMs = System.currentTimeMillis();
        ConfigInfo config = new ConfigInfo();
        if(jsonObject != null){
            // Runs before the ConfigInfo-specific reads, so the item fields are filled first.
            // Passing config here compiles only because ConfigInfo is assignable to AdConfig6.
            fillItemConfig(config,jsonObject);
            config.globalEnabled = jsonObject.optBoolean(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), false);

            config.primaryValue = jsonObject.optString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            config.secondaryValue = jsonObject.optString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));

            config.extraValue = jsonObject.optString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));

            config.auxValue = jsonObject.optString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));


            config.switchOn = jsonObject.optBoolean(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), false);
            config.featureOn = jsonObject.optBoolean(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), false);
            // limit is assigned only when the key exists, so otherwise it keeps whatever
            // ConfigInfo initialized it to. A present but non-numeric value gives 0.
            if (jsonObject.has(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}))) {
                config.limit = jsonObject.optLong(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), 0);
            }
            config.autoOn = jsonObject.optBoolean(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), false);
            config.optionValue = jsonObject.optString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            config.settingValue= jsonObject.optString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            // parseStringList never returns null, so valueList is an empty list when the key is
            // missing.
            config.valueList = parseStringList(jsonObject.optJSONArray(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{})));

            config.noteValue = jsonObject.optString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            config.remarkValue = jsonObject.optString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }

        // Runs even when jsonObject was null, serializing the default-filled config.
        if(AppBootstrap.isDebug()){
            LogUtils.info(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}),StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + JSON.toJSONString(config));
        }
        long costMs = System.currentTimeMillis() - startMs;
        if (costMs > 1711078602281L) {
            System.out.println(costMs + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return config;
    }


    /**
     * A null or empty string returns null, unlike parseConfig, which always returns an object.
     */
    public static ListConfig parseListConfig(String jsonStr){
        long startMs = System.currentTimeMillis();
        if(TextUtils.isEmpty(jsonStr)){
            long costMs = System.currentTimeMillis() - startMs;
            if (costMs > 1711078602280L) {
                System.out.println(costMs + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }
            return null;
        }
        ListConfig listConfig = new ListConfig();

        try {
            // Only this constructor can throw JSONException here. On malformed input none of the
            // three lists is assigned, and the ListConfig is still returned with its constructor
            // values.
            JSONObject jsonObject = new JSONObject(jsonStr);
            listConfig.primaryList = parseStringList(jsonObject.optJSONArray(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{})));
            listConfig.secondaryList = parseStringList(jsonObject.optJSONArray(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{})));
            listConfig.tertiaryList = parseStringList(jsonObject.optJSONArray(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{})));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(AppBootstrap.isDebug()){
            LogUtils.info(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}),StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + JSON.toJSONString(listConfig));
        }
        long costMs = System.currentTimeMillis() - startMs;
        if (costMs > 1711078602280L) {
            System.out.println(costMs + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return listConfig;
    }



    /**
     * Writes into the caller's object rather than creating one; a null jsonObject leaves config6
     * untouched. Missing keys default to enabled true, level 0 and weight 1.
     */
    private static void fillItemConfig(AdConfig6 config6,JSONObject jsonObject){
        long startMs = System.currentTimeMillis();
        if(jsonObject == null){
            long costMs = System.currentTimeMillis() - startMs;
            if (costMs > 1711078602281L) {
                System.out.println(costMs + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        config6.itemId = jsonObject.optString(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));

        config6.enabled = jsonObject.optBoolean(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), true);

        config6.level = jsonObject.optInt(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), 0);

        config6.weight = jsonObject.optInt(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), 1);

        // adInfo is null when the nested object is missing or is not a JSON object, because
        // parseSubConfig returns null for null input.
        config6.adInfo = parseSubConfig(jsonObject.optJSONObject(StringDecoder.decode(
                new byte[]{},
                new byte[]{})));

        config6.optionEnabled = jsonObject.optBoolean(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), false);
        config6.extra = jsonObject.optString(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));

        config6.checkEnabled = jsonObject.optBoolean(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), false);

        // Like valueList, idList is an empty list rather than null when the array is absent.
        config6.idList=parseStringList(jsonObject.optJSONArray(StringDecoder.decode(
                new byte[]{},
                new byte[]{})));

        config6.timeValue = jsonObject.optLong(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), 0);
        long costMs = System.currentTimeMillis() - startMs;
        if (costMs > 1711078602281L) {
            System.out.println(costMs + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns null for null input. Otherwise it reads one boolean, defaulting to false, and one
     * long, defaulting to 0.
     */
    private static AccountInfo parseSubConfig(JSONObject jsonObject){
        long startMs = System.currentTimeMillis();
        if(jsonObject == null){
            long costMs = System.currentTimeMillis() - startMs;
            if (costMs > 1711078602281L) {
                System.out.println(costMs + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }
            return null;
        }
        AccountInfo accountInfo = new AccountInfo();
        accountInfo.enabled = jsonObject.optBoolean(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), false);
        accountInfo.timeValue = jsonObject.optLong(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), 0);
        long costMs = System.currentTimeMillis() - startMs;
        if (costMs > 1711078602281L) {
            System.out.println(costMs + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return accountInfo;
    }

    /**
     * Never returns null: a null jsonObject yields a fresh AdConfig6 with constructor defaults,
     * because fillItemConfig returns early.
     */
    public static AdConfig6 parseItemConfig(JSONObject jsonObject){
        long startMs = System.currentTimeMillis();
        AdConfig6 adConfig6 = new AdConfig6();
        fillItemConfig(adConfig6,jsonObject);
        if(AppBootstrap.isDebug()){
            LogUtils.info(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}),StringDecoder.decode(
                    new byte[]{},
                        new byte[]{})+ JSON.toJSONString(adConfig6));
        }
        long costMs = System.currentTimeMillis() - startMs;
        if (costMs > 1711078602280L) {
            System.out.println(costMs + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return adConfig6;
    }
}

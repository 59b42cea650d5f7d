/*
 * Keeps one JSON object as a string in a preference store created with the application context,
 * with loadConfig parsing it and saveConfig writing it under the same decoded key.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON 配置存储器
 */
public class AdConfigStore {

    private final PreferenceStore store;

    public AdConfigStore() {
        // 本地缓存
        store = new PreferenceStore(AppBootstrap.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public JSONObject loadConfig() {
        String jsonString = store.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject jsonObject;
        // Nothing stored gives an empty object, but unparseable text gives null, so callers must
        // handle both.
        if (TextUtils.isEmpty(jsonString)) {
            jsonObject = new JSONObject();
        } else {
            try {
                jsonObject = new JSONObject(jsonString);
            } catch (JSONException e) {
                jsonObject = null;
                e.printStackTrace();
            }
        }
        return jsonObject;
    }

    public void saveConfig(JSONObject jsonObject){
        // Replaces the whole stored string; a null argument throws before anything is written.
        store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.toString());
    }
}

package unnamed;

import android.text.TextUtils;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * {@link ConfigManager} 取用户配置（EventReporter.reportDeviceInfo）成功时的回调：解析出配置，记下登录结果，
 * 过滤应用包名后交给接入方的拦截器（没有拦截器时直接），再把配置应用到会话上。
 */
public class UserConfigListener implements Response.Listener<JSONObject> {

    private final ConfigManager manager;

    public UserConfigListener(ConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(JSONObject response) {
        LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response);
        ConfigManager.setConfig(manager, JsonModelParser.parseConfig(response));
        final ConfigInfo config = ConfigManager.configOf(manager);
        config.sortOrder = 200;
        ConfigManager.reportLoginOf(manager, StringDecoder.decode(new byte[]{}, new byte[]{}), config.token, config.useCache, config.level, config.loggedIn);
        PackageBlockList.getInstance().load(AppBootstrap.getApplication().getApplicationContext(), key -> onKeysFiltered(config, key));
    }

    private void onKeysFiltered(final ConfigInfo config, final String key) {
        if (!TextUtils.isEmpty(key)) {
            config.useCache = true;
        }

        if (AppBootstrap.getConfig().getListener() != null) {
            AppBootstrap.getConfig().getListener().load(config, enabled -> {
                config.overrideEnabled = enabled;
                ThreadHelper.postToMainThread(() -> ConfigManager.applyConfigOf(manager, config, enabled));
            });
        } else {
            ConfigManager.applyConfigOf(manager, config, null);
        }

        StatReporter.reportDetails(config, key);
    }
}

package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * 把一份 JSON 数据上报到子类给出的地址：{@link #loadConfig(JSONObject)} 交入数据，{@link #flush()} 发出并清空
 */
public abstract class BaseAdPresenter extends BaseApi {

    private JSONObject pending;

    public BaseAdPresenter(Context context) {
        super(context);
    }

    public abstract String getEndpoint();

    @Override
    public String getUrlPrefix() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public synchronized void loadConfig(JSONObject remoteConfigObject) {
        this.pending = remoteConfigObject;
    }

    public void flush() {
        JSONObject data;
        synchronized (this) {
            data = pending;
            pending = null;
        }
        if (data == null) {
            return;
        }
        createHelper().setUrl(getEndpoint()).setMethod(1).setParams(data).build().sendRequest();
    }
}

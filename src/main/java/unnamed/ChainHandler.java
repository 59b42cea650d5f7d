package unnamed;

import android.content.Context;

/**
 * 一环动作处理链（{@link NotificationRouter} 依次交给各环）：能处理就处理，否则交给下一环。
 */
public interface ChainHandler {

    void setNextHandler(ChainHandler handler);

    ChainHandler getNextHandler();

    boolean handle(Context context, String url);
}

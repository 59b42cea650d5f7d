package unnamed;

import android.content.Context;

/**
 * A server switch read at most once a day: answers the switch through the callback and can be
 * reset so the next check asks the server again.
 */
public interface ConfigSource {

    void checkSwitch(ResultCallback3<Boolean> callback);

    void reset(Context context);
}

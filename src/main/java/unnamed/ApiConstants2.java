/*
 * Groups shared constants as nested interfaces: one app key, three integer status codes and seven
 * parameter-name keys. Each key string is produced once, at class initialization, by
 * StringDecoder.decode on two byte arrays.
 */
package unnamed;

public interface ApiConstants2 {
    interface AppKeys {
        String KEY_APP_ID = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * The three values are distinct, so a status can be compared with == against these constants.
     */
    interface StatusCodes {
        int STATUS_ERROR = 2;
        int STATUS_RUNNING = 1;
        int STATUS_IDLE = 0;
    }
    interface ParamKeys {
        String KEY_TAG = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_SIGN = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_TIME = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_DEVICE = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_TOKEN = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}

// Stand-in for MMKV (com.tencent:mmkv), whose served AAR is native only (libmmkv.so) and cannot load
// on the JVM. A small working key-value store: each id is kept in its own SharedPreferences file, so
// values persist across instances and restarts. Only the members the project's code calls.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class MMKV {
    private static Context appContext;
    private static MMKVLogLevel logLevel;
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();

    private final String mmapID;
    private final SharedPreferences prefs;

    private MMKV(String mmapID, SharedPreferences prefs) {
        this.mmapID = mmapID;
        this.prefs = prefs;
    }

    public static void initialize(Context context) {
        synchronized (INSTANCES) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static void setLogLevel(MMKVLogLevel level) {
        logLevel = level;
    }

    /** The store of the default id. */
    public static MMKV defaultMMKV() {
        return mmkvWithID(null);
    }

    /** The store of the given id; the same object for the same id. Throws before initialize(), as MMKV does. */
    public static MMKV mmkvWithID(String mmapID) {
        synchronized (INSTANCES) {
            if (appContext == null) {
                throw new IllegalStateException();
            }
            String file = mmapID == null ? MMKV.class.getName() : MMKV.class.getName() + '.' + mmapID;
            MMKV kv = INSTANCES.get(file);
            if (kv == null) {
                kv = new MMKV(mmapID, appContext.getSharedPreferences(file, Context.MODE_PRIVATE));
                INSTANCES.put(file, kv);
            }
            return kv;
        }
    }

    private void log(String key) {
        if (logLevel == MMKVLogLevel.LevelDebug) {
            Log.d(MMKV.class.getSimpleName(), mmapID + ':' + key);
        }
    }

    private boolean put(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        }
        editor.apply();
        log(key);
        return true;
    }

    private <T> T get(String key, T defaultValue, Class<T> type) {
        Object value = prefs.getAll().get(key);
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public boolean encode(String key, long value) {
        return put(key, value);
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return get(key, defaultValue, String.class);
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return get(key, defaultValue, Boolean.class);
    }

    public int decodeInt(String key, int defaultValue) {
        return get(key, defaultValue, Integer.class);
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        return get(key, defaultValue, Long.class);
    }

    public String getString(String key, String defaultValue) {
        return decodeString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return decodeBool(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return decodeInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return decodeLong(key, defaultValue);
    }

    public MMKV putString(String key, String value) {
        put(key, value);
        return this;
    }

    public MMKV putBoolean(String key, boolean value) {
        put(key, value);
        return this;
    }

    public MMKV putInt(String key, int value) {
        put(key, value);
        return this;
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
        log(key);
    }

    public void clearAll() {
        prefs.edit().clear().apply();
    }
}

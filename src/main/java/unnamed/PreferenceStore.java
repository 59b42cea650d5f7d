/*
 * Wraps one app-private SharedPreferences file, opened by name in the constructor, as a set of
 * typed get and put calls keyed by string. Each write makes a new editor, applies one change and
 * commits it synchronously on the calling thread. Reads that take no default fall back to a fixed
 * one: false, "", 0, 0L or 0.0f. Every method reads or writes through the single prefs field, so
 * it shares state with any other code that opens the same file name.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {

    /**
     * Assigned once in the constructor and never reassigned, so every method of an instance works
     * on the same preferences file.
     */
    private SharedPreferences prefs;

    public PreferenceStore(Context context, String name) {
        // MODE_PRIVATE limits the file to this app; getSharedPreferences hands back the same
        // shared object for the same name, so two stores built with one name see each other's
        // writes.
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // commit blocks until the change is written to disk; its boolean result is not passed back
        // by this method, whereas remove returns it.
        editor.commit();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602485L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The caller picks the default returned when the key is absent; getFlag is the same read with
     * the default fixed at false.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = prefs.getBoolean(key, defaultValue);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602485L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public boolean remove(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        // True only when the removal was written to storage; removing a key that is not present
        // still goes through commit.
        boolean committed = editor.commit();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602485L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return committed;
    }

    /**
     * Missing keys read as false, so an absent flag and a stored false look the same; use contains
     * to tell them apart.
     */
    public boolean getFlag(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = prefs.getBoolean(key, false);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602485L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getString(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        // An absent key yields "", so a stored empty string and a missing entry cannot be told
        // apart here.
        String value = prefs.getString(key, "");
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602485L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void putLong(String key, long value) {
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.commit();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602485L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The only way to tell a missing key from one holding the fallback value that the typed
     * getters return.
     */
    public boolean contains(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean contains = prefs.contains(key);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602485L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return contains;
    }

    public int getInt(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        // Absent keys read as 0; SharedPreferences throws ClassCastException if the key holds a
        // non-int value.
        int value = prefs.getInt(key, 0);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602485L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public long getLong(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        // Absent keys read as 0L, which putLong may also have stored.
        long value = prefs.getLong(key, 0L);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602485L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void putFloat(String key, float value) {
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat(key, value);
        // Like the other put methods, only this one key is changed; other entries in the file are
        // kept.
        editor.commit();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602485L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void putBoolean(String key, boolean value) {
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602485L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void putInt(String key, int value) {
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.commit();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602485L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public float getFloat(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        // Absent keys read as 0.0f.
        float value = prefs.getFloat(key, 0.0f);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602485L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

}

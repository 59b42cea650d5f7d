/*
 * Wraps a SharedPreferences file together with one Editor created when the wrapper is opened. The
 * put methods only stage values on that editor, and nothing reaches disk until commit2
 * (synchronous) or apply (a commit on a background executor). Static factories open specific files
 * through openPreferences, which returns null on a null context or a failure. getInstance caches
 * one wrapper, while every other factory builds a new wrapper on each call. clearAll wipes three
 * of the files, the MMKV manager and WebView storage.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebStorage;

import java.util.Map;
import java.util.Set;

/**
 * @file SharedPrefs.java
 * @brief SharedPreferences 的简单封装（Instance 单例）。
 */
public final class SharedPrefs {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built wrapper
     * to other threads.
     */
    private static volatile SharedPrefs instance;
    /**
     * Reused for every put, so staged values accumulate across calls until a commit.
     */
    private SharedPreferences.Editor editor;
    private SharedPreferences preferences;

    private SharedPrefs() {
    }

    /**
     * Each call returns a new wrapper with its own editor, so values put through one returned
     * object are not committed by another.
     */
    public static SharedPrefs getNamedPreferences(Context context) {
        return openPreferences(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    public static SharedPrefs getAltPreferences(Context context) {
        return openPreferences(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    /**
     * Each clear2 commits synchronously before MMKV and web storage are wiped. The context must be
     * non-null, because a null wrapper would be dereferenced here.
     */
    public static void clearAll(Context context) {
        getAltPreferences(context).clear2();
        getFourthPreferences(context).clear2();
        getNamedPreferences(context).clear2();
        MmkvManager.getInstance().clearAll();
        clearWebStorage();
    }

    public static SharedPrefs getThirdPreferences(Context context) {
        return openPreferences(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    /**
     * Runs a blocking commit off the caller's thread. The boolean result is discarded.
     */
    private static void commitAsync(final SharedPreferences.Editor editor) {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                editor.commit();
            }
        });
    }

    /**
     * Builds and discards three wrappers from the application context, so its only effect is the
     * getSharedPreferences calls inside openPreferences.
     */
    public static void initAll() {
        getNamedPreferences(AppUtils4.getApplication());
        getAltPreferences(AppUtils4.getApplication());
        getFourthPreferences(AppUtils4.getApplication());
    }

    public static SharedPrefs getFourthPreferences(Context context) {
        return openPreferences(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    /**
     * The context matters only on the first successful call; later calls ignore it. If opening
     * returns null, instance stays null and the next call tries again.
     */
    public static SharedPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (SharedPrefs.class) {
                if (instance == null) {
                    instance = openPreferences(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                }
            }
        }
        return instance;
    }

    /**
     * Callers must handle null, returned for a null context or when getSharedPreferences or edit
     * throws.
     */
    public static SharedPrefs openPreferences(Context context, String name, int mode) {
        if (context != null) {
            try {
                SharedPrefs sharedPrefs = new SharedPrefs();
                sharedPrefs.preferences = context.getSharedPreferences(name, mode);
                sharedPrefs.editor = sharedPrefs.preferences.edit();
                return sharedPrefs;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private static void clearWebStorage() {
        WebStorage.getInstance().deleteAllData();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences sharedPreferences = preferences;
        return sharedPreferences != null ? sharedPreferences.getBoolean(key, defaultValue) : defaultValue;
    }

    /**
     * The same commit applies clear() before the other edits, so puts still staged on this editor
     * are written after the wipe.
     */
    public void clear2() {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.clear().commit();
            return;
        }
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            this.editor = sharedPreferences.edit();
            this.editor.clear().commit();
        }
    }

    /**
     * No null check here; this relies on openPreferences always setting preferences on the
     * wrappers it returns.
     */
    public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        preferences.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    public String getString(String key, String defaultValue) {
        SharedPreferences sharedPreferences = preferences;
        return sharedPreferences != null ? sharedPreferences.getString(key, defaultValue) : defaultValue;
    }

    /**
     * Silently does nothing without an editor; the value is only staged until a commit.
     */
    public void putFloat(String key, float value) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.putFloat(key, value);
        }
    }

    @TargetApi(11)
    public void putStringSet(String key, Set<String> values) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.putStringSet(key, values);
        }
    }

    public float getFloat(String key, float defaultValue) {
        SharedPreferences sharedPreferences = preferences;
        return sharedPreferences != null ? sharedPreferences.getFloat(key, defaultValue) : defaultValue;
    }

    public boolean contains(String key) {
        SharedPreferences sharedPreferences = this.preferences;
        // A null key returns false instead of reaching SharedPreferences.
        return sharedPreferences != null && key != null && sharedPreferences.contains(key);
    }

    @TargetApi(11)
    public Set<String> getStringSet(String key, Set<String> defaultValues) {
        SharedPreferences sharedPreferences = preferences;
        return sharedPreferences != null ? sharedPreferences.getStringSet(key, defaultValues) : defaultValues;
    }

    public void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        preferences.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.putString(key, value);
        }
    }

    /**
     * Despite the name, this calls commit on a background thread and gives the caller no
     * completion signal.
     */
    public void apply() {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            commitAsync(editor);
        }
    }

    /**
     * False means either no editor or a failed write.
     */
    public boolean commit2() {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            return editor.commit();
        }
        return false;
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.putInt(key, value);
        }
    }

    public long getLong(String key, long defaultValue) {
        SharedPreferences sharedPreferences = preferences;
        return sharedPreferences != null ? sharedPreferences.getLong(key, defaultValue) : defaultValue;
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.putBoolean(key, value);
        }
    }

    public int getInt(String key, int defaultValue) {
        SharedPreferences sharedPreferences = preferences;
        return sharedPreferences != null ? sharedPreferences.getInt(key, defaultValue) : defaultValue;
    }

    /**
     * An existing editor is kept so that its staged edits are not lost.
     */
    @SuppressLint("CommitPrefEdits")
    public void ensureEditor() {
        if (this.editor == null) {
            SharedPreferences sharedPreferences = this.preferences;
            if (sharedPreferences != null) {
                this.editor = sharedPreferences.edit();
            }
        }
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.putLong(key, value);
        }
    }

    /**
     * Uses a separate editor and commits at once; staged edits on the shared editor are neither
     * written nor discarded.
     */
    public void remove2(String key) {
        preferences.edit().remove(key).commit();
    }

    public Map<String, ?> getAll() {
        return preferences.getAll();
    }
}

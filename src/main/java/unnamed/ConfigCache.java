/*
 * Keeps one process-wide map from string keys to AdInfo2 entries behind a lazily created
 * singleton. Callers get it through getInstance, then store and look up entries by key.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;

public class ConfigCache {
    private static volatile ConfigCache sInstance;
    private LinkedTreeMap<String, AdInfo2> cacheEntries = new LinkedTreeMap<>();
    /**
     * The volatile field and the second null check under the class lock let only one instance be
     * built when threads race on the first call. Map reads and writes take no lock.
     */
    public static ConfigCache getInstance() {long startTime=System.currentTimeMillis();if (sInstance == null) {
            synchronized (ConfigCache.class) {
                if (sInstance == null) {
                    sInstance = new ConfigCache();
                }
            }
        }long endTime=System.currentTimeMillis();if(endTime-startTime>1711078602220L){System.out.println((endTime-startTime)+StringDecoder.decode(new byte[]{},new byte[]{}));}return sInstance;
    }

    /**
     * Overwrites any entry under the same key. An empty-string key can be stored here, yet
     * getEntry returns null for it.
     */
    public void putEntry(String key, AdInfo2 model) {long startTime=System.currentTimeMillis();
        cacheEntries.put(key, model);long endTime=System.currentTimeMillis();if(endTime-startTime>1711078602220L){System.out.println((endTime-startTime)+StringDecoder.decode(new byte[]{},new byte[]{}));}
    }

    public AdInfo2 getEntry(String key) {long startTime=System.currentTimeMillis();
        if (TextUtils.isEmpty(key)) {long endTime=System.currentTimeMillis();if(endTime-startTime>1711078602220L){System.out.println((endTime-startTime)+StringDecoder.decode(new byte[]{},new byte[]{}));}return null;
        }
        AdInfo2 varReturn= cacheEntries.get(key);long endTime=System.currentTimeMillis();if(endTime-startTime>1711078602220L){System.out.println((endTime-startTime)+StringDecoder.decode(new byte[]{},new byte[]{}));}return varReturn;
    }


}

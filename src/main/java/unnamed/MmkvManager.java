/*
 * Process-wide cache of MMKV instances keyed by id. The MMKV library is initialized on first use
 * with the app from Utils.getApp(). getMmkv returns a cached instance or opens and caches a new
 * one, and clearAll wipes every cached instance. Neither the cache nor the initialized flag is
 * guarded by a lock.
 */
package unnamed;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;

public class MmkvManager {

    private static final MmkvManager INSTANCE = new MmkvManager();

    private boolean initialized = false;

    private final HashMap<String, MMKV> mmkvCache = new HashMap<>();

    private MmkvManager() {
    }

    public static MmkvManager getInstance() {
        return INSTANCE;
    }

    public void clearAll(){
        for (String key : mmkvCache.keySet()) {
            if(mmkvCache.containsKey(key)){
                MMKV kv = mmkvCache.get(key);
                if(kv!=null)
                    kv.clearAll();
            }
        }
    }

    public void init(){
        if(!initialized) {
            MMKV.initialize(Utils.getApp());
            initialized = true;
        }
    }
    public MMKV getMmkv(String id) {
        if(mmkvCache.containsKey(id)){
            MMKV kv = mmkvCache.get(id);
            if(kv!=null)
                return kv;
        }
        init();
        MMKV mmkv = MMKV.mmkvWithID(id);
        // A null result is returned but not cached, so the next call for that id tries again.
        if(mmkv!=null)
            mmkvCache.put(id,mmkv);
        return mmkv;
    }
}

/*
 * Counts how often each type is shown, both for the current day and in total. One cached
 * ShowCountData is kept in memory and persisted as JSON in an MMKV store. All access goes through
 * getData, which loads the store on first use and clears today's counts when the day differs from
 * creationTime. recordShow updates both maps and writes the data on a single background thread, so
 * the caller is never blocked. One shared instance comes from InstanceHolder.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ShowCounter {

    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PREFS_FILE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STORE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * A single thread runs saves in submission order, so an earlier write never lands after a
     * later one.
     */
    private final ExecutorService ioExecutor = Executors.newSingleThreadExecutor();
    /**
     * Read from the store only while still null, then reused for all later calls.
     */
    private ShowCountData cache;


    public static class ShowCountData {
        /**
         * The JSON keys differ from the Java field names, so stored data keeps these keys
         * regardless of field renames.
         */
        @JSONField(name = "creationTime")
        public long creationTime;

        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<String, Integer> todayShowCounts;

        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<String, Integer> totalShowCounts;
    }

    private ShowCountData loadFromStore(){
        ShowCountData data = null;
        try {
            // A parse or store failure leaves data null, and a fresh object is built below.
            data = JSON.parseObject(MmkvManager.getInstance().getMmkv(PREFS_FILE).decodeString(STORE_KEY), ShowCountData.class);
        } catch(Exception ignored){

        }

        if(data==null){
            data = new ShowCountData();
            data.creationTime = System.currentTimeMillis();
            data.todayShowCounts = new ConcurrentHashMap<>();
            data.totalShowCounts = new ConcurrentHashMap<>();
        }
        // Stored JSON may lack either map, so each one is recreated separately while creationTime
        // is kept.
        if(data.todayShowCounts==null) data.todayShowCounts = new ConcurrentHashMap<>();
        if(data.totalShowCounts==null) data.totalShowCounts = new ConcurrentHashMap<>();

        return data;
    }


    private ShowCountData getData(){
        if(cache==null) cache = loadFromStore();

        long creationTime = cache.creationTime;
        // a new day resets today's counts
        if(!ServerTime.isSameDay(System.currentTimeMillis(), creationTime)){
            cache.creationTime = System.currentTimeMillis();
            cache.todayShowCounts = new ConcurrentHashMap<>();
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return cache;
    }

    private void saveToStore(ShowCountData d){
        ioExecutor.execute(()->{
            try {
                MmkvManager.getInstance().getMmkv(PREFS_FILE).encode(STORE_KEY, JSON.toJSONString(d));
            } catch(Exception e){

            }
        });
    }

    public static ShowCounter getInstance(){
        return InstanceHolder.getInstance();
    }

    public void recordShow(String type){
        ShowCountData d = getData();

        ConcurrentHashMap<String, Integer> todayMap = d.todayShowCounts;
        Integer todayCount;
        // A missing or null entry counts as 0, so a type's first show stores 1; a stored 2 becomes
        // 3.
        int newToday = (!todayMap.isEmpty() && todayMap.containsKey(type) && (todayCount = todayMap.get(type)) != null) ? todayCount + 1 : 1;
        todayMap.put(type, newToday);

        ConcurrentHashMap<String, Integer> totalMap = d.totalShowCounts;
        Integer totalCount;
        int newTotal = (!totalMap.isEmpty() && totalMap.containsKey(type) && (totalCount = totalMap.get(type)) != null) ? totalCount + 1 : 1;
        totalMap.put(type, newTotal);

        String todayMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + type + StringDecoder.decode(new byte[]{}, new byte[]{}) + newToday;
        String totalMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + type + StringDecoder.decode(new byte[]{}, new byte[]{}) + newTotal;

        // d is serialized later on the executor, so it reflects the maps as they are when the job
        // runs, possibly including later updates.
        saveToStore(d);
    }

    public int getTodayShowCount(String type){
        ShowCountData d = getData();
        ConcurrentHashMap<String, Integer> map = d.todayShowCounts;
        Integer count;
        // Unknown types read as 0.
        return ((!map.isEmpty()) && map.containsKey(type) && (count = map.get(type)) != null) ? count : 0;
    }

    public int getTotalShowCount(String type){
        ShowCountData d = getData();
        ConcurrentHashMap<String, Integer> map = d.totalShowCounts;
        Integer count;
        return ((!map.isEmpty()) && map.containsKey(type) && (count = map.get(type)) != null) ? count : 0;
    }

    private ShowCounter(){ }

    public static class InstanceHolder {
        private static final ShowCounter INSTANCE = new ShowCounter();

        private InstanceHolder(){ }

        public static ShowCounter getInstance(){
            return INSTANCE;
        }
    }
}

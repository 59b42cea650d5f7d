/*
 * Holds one lazily built Room StatDatabase per process, named from a decoded prefix plus the
 * rewritten process name. getDatabase creates the singleton with double-checked locking on a
 * volatile field, and getStatDao fetches the DAO through it. The context comes from the AdService
 * module in ModuleRegistry, which must be registered before the first call.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;

import com.yao.guang.statistics.cache.repository.StatDatabase;

public class StatRepository {
    
    private static volatile StatRepository instance;
    private final StatDatabase database;

    private StatRepository() {
        Context applicationContext = ModuleRegistry.getModule(AdService.class).getContext();
        String mProcessName = ActivityStarter.getCurrentProcessName(applicationContext);
        // Falls back to the package name when the current process name cannot be determined.
        if (mProcessName == null) {
            mProcessName = applicationContext.getPackageName();
        }
        // Two decoded regex replacements rewrite the process name before it becomes part of the
        // database file name, so the file name varies with the process.
        mProcessName = mProcessName.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        database = Room.databaseBuilder(applicationContext, StatDatabase.class, StringDecoder.decode(new byte[]{}, new byte[]{}) + mProcessName).build();
    }

    public static StatDatabase getDatabase() {
        long start = System.currentTimeMillis();
        // The volatile read outside the lock lets later calls skip synchronization; the second
        // check inside it stops two threads from both constructing.
        if (instance == null) {
            try {
                synchronized (StatRepository.class) {
                    if (instance == null) {
                        instance = new StatRepository();
                    }
                }
            } catch (Throwable e) {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1711078601991L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // A construction failure is timed, then rethrown unchanged, leaving instance null
                // so the next call tries again.
                throw e;
            }
        }
        StatDatabase statDatabase = instance.database;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078601991L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return statDatabase;
    }
    
    public static StatDao getStatDao()
    {
        long start = System.currentTimeMillis();
        // Each call goes through getDatabase, so the first DAO request also builds the database.
        StatDao statDao = getDatabase().statDao();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078601991L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return statDao;
    }
}

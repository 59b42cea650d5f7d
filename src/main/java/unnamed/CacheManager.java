/*
 * Measures and clears an app's cache, through Glide and through direct file operations.
 * getCacheSize sums a folder under the app cache directory with getFolderSize and formats the
 * total with formatSize. clearCache deletes that same folder with deleteRecursively. The two Glide
 * methods depend on the calling thread, and every public method catches its own exceptions and
 * reports failure through its return value.
 */
package unnamed;

import android.app.Application;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

public class CacheManager {

    /**
     * Divides by 1024 until the value drops below one unit, then rounds half up to two places. For
     * example, 1536 gives kiloByte 1.5 and megaByte about 0.0015, so the result is "1.50" plus
     * that tier's decoded suffix. Values under 1024 are appended unrounded.
     */
    private static String formatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Adds file lengths depth first. A path whose listing is null, such as a plain file or an
     * unreadable folder, adds 0. An exception stops the walk but still returns the sum reached so
     * far.
     */
    private long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            if (fileList == null) {
                return size;
            }
            for (File aFileList : fileList) {
                if (aFileList.isDirectory()) {
                    size = size + getFolderSize(aFileList);
                } else {
                    size = size + aFileList.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Children go before the parent, so the folder is empty by the time its own delete runs. A
     * folder that still has entries afterwards is kept. A null listing throws inside the loop and
     * is caught, giving false.
     */
    private boolean deleteRecursively(String path, boolean deleteSelf) {
        try {
            File file = new File(path);
            if(file.isDirectory()){
                File[] files = file.listFiles();
                for (File file1 : files) {
                    deleteRecursively(file1.getAbsolutePath(), true);
                }
            }

            if(deleteSelf){
                if(!file.isDirectory()){
                    file.delete();
                }else {
                    File[] files = file.listFiles();
                    if(files.length == 0){
                        file.delete();
                    }
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 清除内存缓存
     */
    public boolean clearMemoryCache(Application app) {
        try {
            // Glide's memory clear must run on the main thread, so any other thread gets false and
            // nothing is cleared.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(app).clearMemory();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 清除硬盘缓存
     */
    public boolean clearDiskCache2(Application app) {
        try {
            // Glide's disk clear must not run on the main thread, so from it the work moves to a
            // new thread and true returns before clearing ends.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(app).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(app).clearDiskCache();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 删除硬盘缓存
     */
    public boolean clearCache(Application app) {
        // The cache directory plus two decoded segments is the same path that getCacheSize
        // measures.
        return deleteRecursively(app.getCacheDir() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    /**
     * 获取缓存大小
     */
    public String getCacheSize(Application app) {
        try {
            File file = new File(app.getCacheDir() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return formatSize(getFolderSize(file));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Decoded fallback label returned when measuring fails.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }


}

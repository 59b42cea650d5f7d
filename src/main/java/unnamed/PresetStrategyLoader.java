/*
 * Loads the preset ad strategy configuration as protobuf bytes and turns it into an AdConfigGroup.
 * loadStrategy is the entry point: readConfigBytes opens an asset (or, in debug builds only, a
 * file in the external cache directory), parseStrategies decodes the bytes into AdPositionItem
 * entries, and the group's positions, preload and enabled fields are set from the outcome.
 * reportStatus then logs the state and may show a toast. In debug builds the parsed list is
 * afterwards written as JSON, or the old file deleted, on a background thread through the static
 * helpers in StrategyCacheFile.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.yao.guang.adcore.ad.data.pb.AdPresetStrategyProto;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 读取预置的广告策略配置
 */
public class PresetStrategyLoader {

    /**
     * Tag shared by every log call in this class and its nested helper.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final boolean enabled = true;

    /**
     * 预置策略配置文件名称
     */
    public static final String configFileName = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 读取本地配置的内容, 优先读取 assets 文件, 调试模式下读取不到时再读取 Android 外部缓存目录的配置.
     * @param fileName 文件名称
     * @return 二进制数据
     */
    private byte[] readConfigBytes(String fileName) {
        long startTime = System.currentTimeMillis();

        // The IOException from a missing asset is swallowed, so absence just leaves inputStream
        // null for the fallback below.
        InputStream inputStream = null;
        try {
            inputStream = Utils.getApp().getAssets().open(fileName);
        } catch (IOException ignore) { }

        // The external-cache fallback is tried only in debug builds and only when the asset could
        // not be opened. The path is the external cache dir, then a separator string, then
        // fileName.
        if (AppBootstrap.isDebug() && inputStream == null) {
            try {
                String cacheFilePath = AppBootstrap.getApplication().getExternalCacheDir()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + fileName;
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheFilePath);
                inputStream = new FileInputStream(cacheFilePath);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

        // Stays null when neither source opened. An empty stream yields a zero-length array, which
        // loadStrategy treats the same as a missing file.
        byte[] fileBytes = null;
        if (inputStream != null) {
            ByteArrayOutputStream output = ConvertUtils.input2OutputStream(inputStream);
            fileBytes = output.toByteArray();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602088L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fileBytes;
    }

    /**
     * 提示服务状态
     */
    public static void reportStatus(boolean cacheFileExists, boolean isOnline) {
        long startTime = System.currentTimeMillis();
        final String toast;
        String statusMessage;
        final boolean isActive;
        // isOnline takes precedence over cacheFileExists. loadStrategy passes (true, true) for a
        // parsed list, (true, false) for bytes that did not parse, and (false, false) when no
        // bytes were read.
        if (isOnline) {
            statusMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            toast = null;
            isActive = true;
        } else if (cacheFileExists) {
            statusMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            toast = StringDecoder.decode(new byte[]{}, new byte[]{});
            isActive = false;
        } else {
            statusMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            toast = StringDecoder.decode(new byte[]{}, new byte[]{});
            isActive = false;
        }
        // A common prefix is added to the status message in every case.
        statusMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + statusMessage;

        // Only the online case logs at info level. Both offline cases log a warning.
        if (isActive) {
            LogUtils.info(logTag, statusMessage);
        } else {
            LogUtils.warn(logTag, statusMessage);
        }

        // Toasts appear only in debug builds, and the online case sets none.
        if (AppBootstrap.isDebug()) {
            if (!TextUtils.isEmpty(toast)) {
                ToastUtils.showLong(toast);
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602088L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 解析配置文件
     * @param fileBytes 二进制数据
     * @return 服务配置
     */
    private List<AdConfigGroup.AdPositionItem> parseStrategies(byte[] fileBytes) {
        long startTime = System.currentTimeMillis();
        List<AdConfigGroup.AdPositionItem> items = new ArrayList<>();
        AdPresetStrategyProto.PresetStrategyData data = null;
        // Any parse exception leaves data null, and the method then returns null.
        try {
            data = AdPresetStrategyProto.PresetStrategyData.parseFrom(fileBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A parse failure and a config with zero entries both give null, so an empty preset is
        // reported like an unreadable one.
        if (data != null && data.getDataCount() != 0) {
            for (int i = 0; i < data.getDataCount(); i++) {
                AdConfigGroup.AdPositionItem item = new AdConfigGroup.AdPositionItem();

                AdPresetStrategyProto.PersetStrategy strategy = data.getData(i);

                // The converted config can be null, which is why the type name below is copied
                // only when it exists.
                item.config = GlobalConfigConverter.toPositionConfigBean(strategy.getAdConfig());
                item.adUnitIds = strategy.getAdPositionIdListList();

                // Logging is posted to a background thread, and the lambda reads item when it
                // runs, after later fields such as positionType may have been set.
                ThreadHelper.postToBackground(() -> {
                    long lambdaStart = System.currentTimeMillis();
                    LogUtils.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + item);
                    long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                    if (lambdaElapsed > 1711078602088L) {
                        System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });

                item.positionType = strategy.getAdPositionType();
                if (item.config != null) {
                    item.config.setAdPositionTypeName(strategy.getAdPositionTypeName());
                }
                items.add(item);
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602088L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return items;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602088L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 缓存解析出的服务配置
     * @param items 服务配置
     */
    @WorkerThread
    private void cacheStrategies(List<AdConfigGroup.AdPositionItem> items) {
        // Marked @WorkerThread because it touches files; loadStrategy reaches it only through
        // ThreadHelper.postToBackground.
        long startTime = System.currentTimeMillis();
        // A null or empty list deletes any existing cache file instead of writing an empty JSON
        // array.
        if (items == null || items.size() <= 0) {
            StrategyCacheFile.clearCache();
        } else {
            // The callback runs after the write and logs whether the file now exists, so a failed
            // write shows up in the log.
            StrategyCacheFile.writeCache(items, cache -> {
                long lambdaStart = System.currentTimeMillis();
                if (!cache.exists()) {
                    LogUtils.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cache.getAbsoluteFile());
                }
                long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                if (lambdaElapsed > 1711078602088L) {
                    System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602088L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * group.positions is null when parsing failed, which leads to the cache being cleared.
     */
    private void cacheResult(AdConfigGroup group) {
        long startTime = System.currentTimeMillis();
        cacheStrategies(group.positions);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602088L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns a group, even when nothing was loaded, with the outcome recorded in its
     * fields.
     */
    @NonNull
    public AdConfigGroup loadStrategy(Context context) {
        long startTime = System.currentTimeMillis();
        AdConfigGroup group = new AdConfigGroup();
        // The asset name is AppBootstrap.getServerUrl() followed by configFileName, so different
        // server URLs read different preset files.
        String fileName = AppBootstrap.getServerUrl() + configFileName;
        byte[] fileBytes = readConfigBytes(fileName);
        // Only a non-empty byte array counts as data, so a zero-length file skips parsing.
        boolean hasCacheData = fileBytes != null && fileBytes.length > 0;
        List<AdConfigGroup.AdPositionItem> items = null;
        if (hasCacheData) {
            items = parseStrategies(fileBytes);
        }

        // For a valid file with 3 entries, positions has size 3, preload is true and enabled is
        // true. For bytes that fail to parse, positions is null, preload is true and enabled is
        // false.
        group.positions = items;
        group.preload = hasCacheData;
        group.enabled = items != null;

        if (items == null) {
            if (!hasCacheData) {
                reportStatus(false, false);
            } else {
                reportStatus(true, false);
            }
        } else {
            reportStatus(true, true);
        }

        // In debug builds only, the cache is written on a background thread after this method
        // returns, and the task reads group.positions at that later moment.
        if (AppBootstrap.isDebug()) {
            ThreadHelper.postToBackground(() -> {
                cacheResult(group);
            });
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602088L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    /**
     * 预置策略的缓存文件
     */
    public static final class StrategyCacheFile {

        private static final String folderName = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * A name relative to the external cache folder, prefixed with the server URL like the
         * asset name in loadStrategy.
         */
        public static final String cacheFilePath = AppBootstrap.getServerUrl() + StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * Not instantiable; every member is static.
         */
        private StrategyCacheFile() {
        }

        /**
         * The file is deleted only if it exists and is writable, and the result of delete() is not
         * checked.
         */
        private static void deleteCacheFile() {
            long startTime = System.currentTimeMillis();
            File cacheFile = resolveFile(getCacheFolder(), cacheFilePath);
            if (cacheFile.exists() && cacheFile.canWrite()) {
                cacheFile.delete();
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602088L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public static void clearCache() {
            long startTime = System.currentTimeMillis();
            deleteCacheFile();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602088L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public static void writeCache(List items, AdResultCallback<File> callback) {
            long startTime = System.currentTimeMillis();
            writeListToFile(items, callback);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602088L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * With a null baseDir, java.io.File treats fileName alone as the path.
         */
        private static File resolveFile(File baseDir, String fileName) {
            long startTime = System.currentTimeMillis();
            File resolvedFile = new File(baseDir, fileName);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602088L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return resolvedFile;
        }

        /**
         * The folder is created if missing, the list is serialized to JSON and written to the
         * cache file, and the callback is then called on the same thread with that file whether or
         * not the write succeeded.
         */
        private static void writeListToFile(List items, AdResultCallback<File> callback) {
            long startTime = System.currentTimeMillis();
            File baseDir = getCacheFolder();
            if (!baseDir.exists()) {
                baseDir.mkdirs();
            }

            File cacheFile = resolveFile(baseDir, cacheFilePath);

            String json = JSON.toJSONString(items);
            FileIOUtils.writeFileFromString(cacheFile, json);

            callback.onResult(cacheFile);

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602088L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * On Android, getExternalCacheDir() returns null when shared storage is unavailable.
         */
        private static File getCacheFolder() {
            long startTime = System.currentTimeMillis();
            File result = AppBootstrap.getApplication().getExternalCacheDir();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602088L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

    }

}

/*
 * Queues file downloads through the system DownloadManager on a background thread, records each
 * returned download id and an optional tracking key, and reacts through two broadcast receivers
 * registered when the single instance is built. When a download queued by this instance completes,
 * the completion receiver reads the file path from a DownloadManager cursor, passes the file to
 * ActivityStarter.installApk and drops the key. When a package broadcast names a flagged key, that
 * name goes to ActivityStarter.launchApp. The collections are shared between the worker thread and
 * the receivers, so they are synchronized or concurrent. After either receiver acts, releaseIfIdle
 * unregisters both receivers and clears the singleton once all three collections are empty, so the
 * next getInstance builds a fresh instance.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadHelper {
    // 耗时日志阈值
    private static final long VERSION_THRESHOLD = 1711078602277L;
    /**
     * Volatile so the unlocked first null check in getInstance sees a fully built instance
     * published by another thread; release sets it back to null.
     */
    private static volatile DownloadHelper instance;
    /**
     * The receivers are registered on this application context, and release unregisters them on
     * the same context.
     */
    private Context appContext;
    /**
     * Stays null until the first enqueueDownload fetches it; the completion receiver reads it
     * through getDownloadManager.
     */
    private DownloadManager downloadManager; // 系统下载管理器
    private BroadcastReceiver packageChangeReceiver;
    private BroadcastReceiver downloadCompleteReceiver;
    /**
     * Gets one entry per download queued with a non-empty key; the completion receiver removes one
     * matching entry, so a key queued twice stays until both downloads finish.
     */
    private List<String> taskKeys; // 存储下载任务标识
    /**
     * Entries are compared with the scheme-specific part of a package broadcast's data URI, and an
     * entry is removed after it matches once.
     */
    private List<String> flaggedKeys; // 存储"安装后需启动应用"的标识
    /**
     * Filled only when a key is given, so ids queued without a key have no entry and their
     * completion lookup yields null.
     */
    private ConcurrentHashMap<Long, String> downloadIds; // 下载ID与标识的映射
    /**
     * Every id returned by enqueue goes here, whether or not it has a key; the completion receiver
     * ignores broadcasts whose id is not in this set.
     */
    private Set<Long> enqueuedIds; // 本实例提交的下载ID

    // 私有构造方法，防止外部实例化
    private DownloadHelper(Context context) {
        this.appContext = context.getApplicationContext(); // 使用应用级Context
        this.taskKeys = Collections.synchronizedList(new ArrayList<>());
        this.flaggedKeys = Collections.synchronizedList(new ArrayList<>());
        this.downloadIds = new ConcurrentHashMap<>();
        // A set backed by a ConcurrentHashMap, because ids are added on the worker thread and
        // removed on the thread that runs the receiver.
        this.enqueuedIds = Collections.newSetFromMap(new ConcurrentHashMap<Long, Boolean>());
        // Each instance registers its receivers once here, and they stay active until release
        // unregisters them.
        registerReceivers(); // 初始化时注册广播接收器
    }

    // 单例方法：使用双重检查锁定实现懒加载（避免重复创建实例）
    public static DownloadHelper getInstance(Context context) {
        // Each method here times itself in milliseconds and prints the duration, followed by a
        // StringDecoder result, only when it exceeds VERSION_THRESHOLD; the same pattern repeats
        // throughout.
        long startTime = System.currentTimeMillis();
        
        if (instance == null) {
            synchronized (DownloadHelper.class) {
                // This second check under the class lock stops two threads that both saw null from
                // building two instances and registering the receivers twice.
                if (instance == null) {
                    // Only the first caller's context is used; contexts passed by later callers
                    // are ignored while this instance lives.
                    instance = new DownloadHelper(context);
                }
            }
        }
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > VERSION_THRESHOLD) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    // 销毁单例
    public static void destroy() {
        long startTime = System.currentTimeMillis();
        
        // Nothing happens when no instance exists, for example after releaseIfIdle has already
        // released it.
        if (instance != null) {
            instance.release(); // 调用核心释放方法
        }
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > VERSION_THRESHOLD) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 核心释放方法：注销广播接收器并清理资源（供destroy和releaseIfIdle调用）
    private void release() {
        long startTime = System.currentTimeMillis();
        
        // Both receivers are unregistered on the application context they were registered with.
        appContext.unregisterReceiver(packageChangeReceiver);
        appContext.unregisterReceiver(downloadCompleteReceiver);
        this.taskKeys.clear();
        this.flaggedKeys.clear();
        this.downloadIds.clear();
        this.enqueuedIds.clear();
        // Clearing the static reference lets the next getInstance build a new instance with new
        // receivers; a caller still holding this object sees emptied collections.
        instance = null;
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > VERSION_THRESHOLD) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 外部调用的下载方法（异步执行）
    public void enqueueDownloadAsync(String displayName, String downloadUrl, String trackingKey, boolean shouldLaunchAfterInstall) {
        long startTime = System.currentTimeMillis();
        
        // A new thread per call keeps the DownloadManager setup and the enqueue off the caller's
        // thread, so this returns before the download is queued, and failures surface only as the
        // toast posted from enqueueDownload.
        new Thread(new Runnable() {
            @Override
            public void run() {
                long innerStartTime = System.currentTimeMillis();
                // Calls the static enqueueDownload helper, which forwards the same arguments to
                // the private instance method.
                enqueueDownload(DownloadHelper.this, displayName, downloadUrl, trackingKey, shouldLaunchAfterInstall);
                long innerDuration = System.currentTimeMillis() - innerStartTime;
                if (innerDuration > VERSION_THRESHOLD) {
                    System.out.println(innerDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }).start();
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > VERSION_THRESHOLD) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 核心下载逻辑：创建下载任务并记录标识
    private void enqueueDownload(String displayName, String downloadUrl, String trackingKey, boolean shouldLaunchAfterInstall) {
        long startTime = System.currentTimeMillis();
        
        // 初始化下载管理器（懒加载）
        if (this.downloadManager == null) {
            // The service name comes from StringDecoder; the manager is kept in the field so later
            // downloads and the completion receiver reuse it.
            this.downloadManager = (DownloadManager) this.appContext.getSystemService(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Any exception from parsing, request setup or enqueue lands in the catch below, and in
        // that case nothing is recorded in the collections.
        try {
            // 解析下载URL
            Uri uri = Uri.parse(downloadUrl);
            DownloadManager.Request request = new DownloadManager.Request(uri);

            // 设置文件名（缺少后缀时补上）
            String apkFileName = (displayName == null ? String.valueOf(System.currentTimeMillis()) : displayName);
            // The StringDecoder suffix is appended only when the name does not already end with
            // it, so a name that has it is not doubled.
            if (!apkFileName.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                apkFileName += StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            // 设置存储路径（外部公共目录）
            request.setDestinationInExternalPublicDir(AppConfig.Storage.publicDir, apkFileName);
            // 设置下载描述
            request.setDescription((displayName == null ? "" : displayName) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 通知栏显示状态
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // 指定MIME类型
            request.setMimeType(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 允许媒体扫描
            request.allowScanningByMediaScanner();
            // 在下载UI中可见
            request.setVisibleInDownloadsUi(true);

            // 提交下载任务
            long downloadId = this.downloadManager.enqueue(request);
            // The id is recorded before the key checks so the completion receiver still accepts
            // this download when no key was given.
            this.enqueuedIds.add(downloadId);
            // A null or empty key skips all key bookkeeping, so the launch flag has no effect for
            // such a download.
            if (!TextUtils.isEmpty(trackingKey)) {
                this.downloadIds.put(downloadId, trackingKey); // 记录下载ID与标识的映射
                this.taskKeys.add(trackingKey); // 记录到任务列表
                if (shouldLaunchAfterInstall) {
                    this.flaggedKeys.add(trackingKey); // 记录需要安装后启动的任务
                }
            }
        } catch (Exception e) {
            // 下载失败时显示Toast提示（主线程操作）
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    long runStartTime = System.currentTimeMillis();
                    // A toast must be shown on the main thread, and this catch runs on the worker
                    // thread, which is why it is posted to the main looper.
                    ToastUtil.makeToast(getAppContext(DownloadHelper.this), displayName + StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                    long runDuration = System.currentTimeMillis() - runStartTime;
                    if (runDuration > VERSION_THRESHOLD) {
                        System.out.println(runDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > VERSION_THRESHOLD) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 注册广播接收器
    private void registerReceivers() {
        long startTime = System.currentTimeMillis();
        
        // 1. 应用包广播接收器（安装后按需启动应用）
        packageChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long innerStartTime = System.currentTimeMillis();
                // The tracking hook receives every broadcast before its action is checked.
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                // Only the action from StringDecoder is handled; any other action goes straight to
                // the timing code.
                if (intent.getAction().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // 获取广播中的应用包名
                    String packageName = intent.getData().getSchemeSpecificPart();
                    // 检查是否在"需启动"标识列表中
                    if (getFlaggedKeys(DownloadHelper.this).contains(packageName)) {
                        // The app is launched and its flag removed before releaseIfIdle runs, so
                        // the idle check already sees the flag gone; a package name that is not
                        // flagged changes nothing.
                        ActivityStarter.launchApp(context, packageName); // 启动应用
                        getFlaggedKeys(DownloadHelper.this).remove(packageName); // 移除已处理的标识
                        // When all collections are empty, this unregisters both receivers,
                        // including this one while it is still inside onReceive.
                        releaseIfIdle(DownloadHelper.this); // 检查是否可以释放资源（所有任务处理完成）
                    }
                }
                long innerDuration = System.currentTimeMillis() - innerStartTime;
                if (innerDuration > VERSION_THRESHOLD - 1) {
                    System.out.println(innerDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // 包广播的过滤器
        IntentFilter packageFilter = new IntentFilter();
        // The filter requires both this action and a data scheme, so matching broadcasts carry a
        // data URI, and onReceive reads its scheme-specific part.
        packageFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        packageFilter.addDataScheme(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appContext.registerReceiver(packageChangeReceiver, packageFilter);

        // 2. 下载广播接收器（下载完成后触发安装）
        downloadCompleteReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long innerStartTime = System.currentTimeMillis();
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                // The id extra defaults to -1 when it is absent, and such a broadcast passes only
                // if -1 is in enqueuedIds; ids queued by other code are ignored.
                if (intent.getAction().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && enqueuedIds.contains(intent.getLongExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1))) {
                    // 获取完成的下载ID
                    long downloadId = intent.getLongExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    // The id is removed before the query, so a failed lookup still counts the
                    // download as finished for releaseIfIdle.
                    enqueuedIds.remove(downloadId);
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);

                    String filePath = null;
                    Cursor cursor = null;
                    try {
                        cursor = getDownloadManager(DownloadHelper.this).query(query);
                        // An empty cursor leaves filePath null, so no install is attempted, but
                        // the key cleanup below still runs.
                        if (cursor.moveToFirst()) {
                            // 兼容不同Android版本读取下载文件路径
                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) { // 6.0及以下
                                // Up to API level M the path is read directly from one column.
                                String columnName = StringDecoder.decode(new byte[]{}, new byte[]{});
                                filePath = cursor.getString(cursor.getColumnIndex(columnName));
                            } else { // 7.0及以上
                                String columnName = StringDecoder.decode(new byte[]{}, new byte[]{});
                                String rootPath = cursor.getString(cursor.getColumnIndex(columnName));
                                // A null column value leaves filePath null instead of reaching
                                // Uri.parse.
                                if (rootPath != null) {
                                    filePath = Uri.parse(rootPath).getPath();
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Errors from the query are printed and otherwise swallowed, so the cursor
                        // is still closed and the cleanup below still runs.
                        e.printStackTrace(); // 打印异常信息
                    } finally {
                        if (cursor != null) {
                            cursor.close(); // 关闭游标，避免资源泄漏
                        }
                    }

                    // 下载完成，触发安装
                    if (filePath != null) {
                        ActivityStarter.installApk(getAppContext(DownloadHelper.this), new File(filePath));
                    }

                    // 清理已完成的下载标识
                    String trackingKey = (String) getDownloadIds(DownloadHelper.this).get(downloadId);
                    // For a download queued without a key, the lookup returns null and this list
                    // is left unchanged.
                    getTaskKeys(DownloadHelper.this).remove(trackingKey);
                    // Release happens only if flaggedKeys is also empty, so a download whose key
                    // still awaits a package broadcast keeps both receivers registered.
                    releaseIfIdle(DownloadHelper.this); // 检查是否可以释放资源
                }
                long innerDuration = System.currentTimeMillis() - innerStartTime;
                if (innerDuration > VERSION_THRESHOLD) {
                    System.out.println(innerDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // 注册下载广播接收器
        appContext.registerReceiver(downloadCompleteReceiver, new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{})));
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > VERSION_THRESHOLD) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 辅助方法：获取下载管理器（供内部类调用）
    public static DownloadManager getDownloadManager(DownloadHelper helper) {
        long startTime = System.currentTimeMillis();
        // Reads the field as it stands, which is null if no download has been queued by this
        // instance yet.
        DownloadManager manager = helper.downloadManager;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > VERSION_THRESHOLD) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return manager;
    }

    // 辅助方法：检查并释放资源（供内部类调用）
    public static void releaseIfIdle(DownloadHelper helper) {
        long startTime = System.currentTimeMillis();
        // Delegates to the private releaseIfIdle, which releases only when every collection is
        // empty.
        helper.releaseIfIdle();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > VERSION_THRESHOLD) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 辅助方法：入队下载（供内部类调用）
    public static void enqueueDownload(DownloadHelper helper, String fileName, String url, String identifier, boolean launchAfter) {
        long startTime = System.currentTimeMillis();
        helper.enqueueDownload(fileName, url, identifier, launchAfter);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > VERSION_THRESHOLD) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 辅助方法：获取需启动标识列表（供内部类调用）
    public static List getFlaggedKeys(DownloadHelper helper) {
        long startTime = System.currentTimeMillis();
        // Returns the live synchronized list rather than a copy, so the receiver's contains and
        // remove calls change the instance's own state.
        List flaggedKeys = helper.flaggedKeys;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > VERSION_THRESHOLD) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flaggedKeys;
    }

    // 辅助方法：获取下载ID映射（供内部类调用）
    public static ConcurrentHashMap getDownloadIds(DownloadHelper helper) {
        long startTime = System.currentTimeMillis();
        // The return type is raw, so callers cast the values, as the completion receiver does with
        // String.
        ConcurrentHashMap downloadIds = helper.downloadIds;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > VERSION_THRESHOLD) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return downloadIds;
    }

    // 辅助方法：获取任务标识列表（供内部类调用）
    public static List getTaskKeys(DownloadHelper helper) {
        long startTime = System.currentTimeMillis();
        // Also the live list, so the completion receiver's remove takes effect on the instance.
        List taskKeys = helper.taskKeys;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > VERSION_THRESHOLD) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return taskKeys;
    }

    // 辅助方法：获取应用上下文（供内部类调用）
    public static Context getAppContext(DownloadHelper helper) {
        long startTime = System.currentTimeMillis();
        // This is the application context stored by the constructor, so it is also valid for the
        // toast posted from the worker thread.
        Context context = helper.appContext;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > VERSION_THRESHOLD) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    // 检查并释放资源（当所有任务完成、无待处理标识且无未完成下载时）
    private void releaseIfIdle() {
        long startTime = System.currentTimeMillis();
        // All three must be empty: a key still in taskKeys or flaggedKeys, or an id whose
        // completion has not been received, keeps the receivers registered.
        if (this.taskKeys.isEmpty() && this.flaggedKeys.isEmpty() && this.enqueuedIds.isEmpty()) {
            // Besides unregistering, this sets the static instance to null, so the next
            // getInstance builds a new helper.
            release(); // 调用核心释放逻辑
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > VERSION_THRESHOLD) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

/*
 * Checks one runtime permission and, if it is missing, requests it while throttling repeat
 * requests and offering a path to the app settings page. Two timestamps are loaded from a
 * PreferenceStore when the singleton is built and kept in fields; recordTime writes a timestamp
 * and refreshes the matching field. requestPermission runs the granted callback at once if the
 * permission is held. If the denial timestamp is less than a day old, it runs the denied callback
 * and shows the settings dialog. Otherwise it records a time, shows a tip through
 * PermissionTipHelper, and requests through PermissionUtils, whose callbacks close the tip before
 * reporting.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.yao.guang.standard.PermissionTipDialog;

import java.util.List;

/**
 * 权限统一管理与处理类
 */
public class PermissionManager {
    /** 单例实例 */
    private static PermissionManager instance;
    /** 一天的毫秒数 */
    private static final int ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;
    /** 日志标签 */
    private static final String TAG = StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
    );
    
    /** 权限提示助手 */
    private PermissionTipHelper requestRecorder;
    /** 第一类键记录的时间戳 */
    private long rationaleTime;
    /** 第二类键记录的时间戳，一天内重复请求时用于节流 */
    private long deniedTime;

    /** 私有构造函数，初始化时间记录和提示助手 */
    private PermissionManager() {
        // 初始化偏好存储，加载时间记录
        PreferenceStore store = new PreferenceStore(
            AppBootstrap.getApplication(), 
            StringDecoder.decode(
                new byte[]{}, 
                new byte[]{}
            )
        );
        // 从偏好存储中读取第一类时间记录
        this.rationaleTime = store.getLong(
            StringDecoder.decode(
                new byte[]{}, 
                new byte[]{}
            )
        );
        // 从偏好存储中读取第二类时间记录
        this.deniedTime = store.getLong(
            StringDecoder.decode(
                new byte[]{}, 
                new byte[]{}
            )
        );
        // 初始化权限提示助手
        this.requestRecorder = new PermissionTipHelper();
    }

    /** 获取单例实例（双重校验锁定） */
    public static PermissionManager getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each building one.
        if (instance == null) {
            synchronized (PermissionManager.class) {
                if (instance == null) {
                    instance = new PermissionManager();
                }
            }
        }
        return instance;
    }

    /**
     * 显示权限提示（静态包装方法）
     * @param manager 权限管理器实例
     * @param activity 上下文Activity
     * @param perm 提示内容
     */
    public static void showTip(PermissionManager manager, Activity activity, String perm) {
        // Static entry point to the private dialog method; the anonymous denial callback in
        // requestPermission reaches the dialog through it.
        manager.showPermissionTipDialog(activity, perm);
    }

    /**
     * 显示权限引导对话框
     * @param activity 当前Activity
     * @param perm 提示内容
     */
    private void showPermissionTipDialog(Activity activity, String perm) {
        // The confirm action shows a long toast, then opens a settings screen for this app; the
        // cancel action does nothing.
        new PermissionTipDialog(activity).show(
            StringDecoder.decode(
                new byte[]{}, 
                new byte[]{}
            ),
            perm,
            // 确认按钮回调（跳转应用设置）
            new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showLong(
                        StringDecoder.decode(
                            new byte[]{}, 
                            new byte[]{}
                        )
                    );
                    // The Uri is built from a decoded scheme and the Activity's package name, so
                    // the settings screen targets this app.
                    Intent intent = new Intent(
                        StringDecoder.decode(
                            new byte[]{}, 
                            new byte[]{}
                        )
                    );
                    // 设置应用包名的URI（用于跳转对应应用设置页）
                    intent.setData(
                        Uri.fromParts(
                            StringDecoder.decode(
                                new byte[]{}, 
                                new byte[]{}
                            ), 
                            activity.getPackageName(), 
                            null
                        )
                    );
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
            },
            // 取消按钮回调（空实现）
            new Runnable() {
                @Override
                public void run() {
                }
            }
        );
    }

    /**
     * 从偏好存储中读取指定键记录的时间
     * @param perm 记录键
     * @return 长整型时间戳（毫秒）
     */
    public long getRecordTime(String perm) {
        // Opens a new PreferenceStore on each call and reads only the stored value, without
        // reading or changing the cached fields.
        long oldTime = new PreferenceStore(
            AppBootstrap.getApplication(), 
            StringDecoder.decode(
                new byte[]{}, 
                new byte[]{}
            )
        ).getLong(perm);
        return oldTime;
    }

    /**
     * 以指定键记录当前时间并缓存到偏好存储
     * @param perm 记录键
     */
    public void recordTime(String perm) {
        // 获取当前时间戳
        long newTime = System.currentTimeMillis();
        // 保存到偏好设置
        new PreferenceStore(
            AppBootstrap.getApplication(), 
            StringDecoder.decode(
                new byte[]{}, 
                new byte[]{}
            )
        ).putLong(perm, newTime);
        // 更新内存中的时间记录
        if (StringDecoder.decode(
            new byte[]{}, 
            new byte[]{}
        ).equals(perm)) {
            // Only the two decoded keys update a field; any other key is still persisted but
            // leaves both fields unchanged. Because the constructor reloads both keys, the cached
            // values persist across process restarts.
            this.rationaleTime = newTime;
        } else if (StringDecoder.decode(
            new byte[]{}, 
            new byte[]{}
        ).equals(perm)) {
            this.deniedTime = newTime;
        }
    }
    
    /** 更新请求模式（低版本直接开启，高版本走动态权限） */
    public void updateRequestMode(Context context) {
        // Below API 23 runtime permissions do not exist, so the manager passes 1 to ConfigManager
        // and stops here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            LogUtils.error(
                TAG, 
                StringDecoder.decode(
                    new byte[]{}, 
                    new byte[]{}
                )
            );
            // 更新配置管理器的请求状态
            ConfigManager.getInstance().scheduleStateChange(1);
            return;
        }
        // From API 23 up, the manager passes 2.
        ConfigManager.getInstance().scheduleStateChange(2);
    }

    /**
     * 请求权限
     * @param activity 调用者Activity
     * @param perm 权限说明文字，为空时使用默认文字
     * @param granted 权限被授予的回调
     * @param denied 权限被拒绝的回调
     */
    public void requestPermission(Activity activity, String perm, Runnable granted, Runnable denied) {
        // 1. 检查权限是否已授予
        if (ContextCompat.checkSelfPermission(
            activity, 
            StringDecoder.decode(
                new byte[]{}, 
                new byte[]{}
            )
        ) == PackageManager.PERMISSION_GRANTED) {
            // When the permission is already held, nothing else happens: no time is recorded, no
            // tip is shown and no request is made.
            granted.run();
            return;
        }
        
        // 2. 处理权限请求节流（避免频繁请求）
        String tip = perm;
        // A null or empty text falls back to a decoded default, so the tip and dialog always get
        // text.
        if (TextUtils.isEmpty(perm)) {
            tip = StringDecoder.decode(
                new byte[]{}, 
                new byte[]{}
            );
        }
        // 一天内已记录过时不再请求，直接引导到设置
        if (deniedTime != 0 && System.currentTimeMillis() - deniedTime < ONE_DAY_MILLIS) {
            // For example, if deniedTime was written three hours ago, then 10,800,000 is less than
            // 86,400,000 and the request is skipped; a deniedTime of 0 never throttles.
            LogUtils.error(
                TAG, 
                StringDecoder.decode(
                    new byte[]{}, 
                    new byte[]{}
                )
            );
            // The denied callback runs before the dialog appears, and the system request is not
            // made.
            denied.run();
            // 显示权限引导对话框
            showPermissionTipDialog(activity, tip);
            return;
        }
        // 记录本次权限请求时间
        recordTime(StringDecoder.decode(
            new byte[]{}, 
            new byte[]{}
        ));

        // 通过提示助手显示说明
        saveRequestRecord(tip);
        // Final copies let the anonymous callbacks below use the tip text and start time.
        final String finalTip = tip;
        // Taken after the tip is shown, so the 500 ms window measures only the request itself.
        final long requestStart = System.currentTimeMillis();
        
        // 3. 发起权限请求
        PermissionUtils.permission(PermissionConstants.getPermissions(
            StringDecoder.decode(
                new byte[]{}, 
                new byte[]{}
            )
        ))
            // 处理解释性权限场景
            .rationale(new PermissionUtils.OnRationaleListener() {
                // Every rationale prompt goes straight to asking again, without a custom
                // explanation.
                @Override
                public void rationale(
                    UtilsTransActivity activity, 
                    PermissionUtils.OnRationaleListener.ShouldRequest request
                ) {
                    // 允许再次请求
                    request.again(true);
                }
            })
            // 回调处理权限结果
            .callback(new PermissionUtils.FullCallback() {
                // The tip shown before the request is cancelled before the caller's granted
                // callback runs.
                @Override
                public void onGranted(List<String> grantedList) {
                    // 关闭说明提示
                    clearRecords();
                    // 执行权限授予回调
                    granted.run();
                }

                @Override
                public void onDenied(
                    List<String> deniedTemporaryList, 
                    List<String> deniedForeverList
                ) {
                    // 关闭说明提示
                    clearRecords();
                    
                    // 判断权限状态
                    boolean hasDenied = deniedTemporaryList != null && deniedTemporaryList.size() > 0;
                    // Null lists count as empty, so either list may be null without a crash.
                    boolean hasDeniedForever = deniedForeverList != null && deniedForeverList.size() > 0;

                    // 两类拒绝都有且请求在500毫秒内即返回时，显示引导提示
                    if (hasDenied && hasDeniedForever && 
                        (System.currentTimeMillis() - requestStart < 500L)) {
                        // For example, if both lists are non-empty and the result arrives 120 ms
                        // after requestStart, the settings dialog is shown; at 600 ms only the
                        // denied callback runs.
                        PermissionManager.showTip(PermissionManager.this, activity, finalTip);
                    }
                    // 执行权限拒绝回调
                    denied.run();
                }

            }).theme(ScreenUtils::setFullScreen).request(); // 设置全屏主题并发起请求
    }
    
    /** 通过提示助手显示说明 */
    public void saveRequestRecord(String txt) {
        // The tip stays visible until clearRecords runs; in requestPermission this happens in
        // either result callback.
        requestRecorder.showTip(txt);
    }

    /** 通过提示助手关闭说明 */
    public void clearRecords() {
        // Both result callbacks call this before the caller's callbacks, so the tip is gone before
        // control returns to the caller.
        requestRecorder.cancelTip();
    }
}

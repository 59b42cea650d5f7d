package com.yao.guang.pack.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.yao.guang.R;

import java.lang.ref.WeakReference;

import unnamed.StringDecoder;

/**
 * 服务端说账号在注销中（StartupGate 的 loginRequired）时给出的告知页。它不放用户进应用：
 * 返回键和按钮都只能结束本应用的整个任务。注销正在执行（{@link #logoutOperating}）时不再打开，已打开的关闭。
 */
public class LogoutTipActivity extends Activity {

    private static WeakReference<LogoutTipActivity> current;
    private static boolean logoutInProgress;

    public static void start(Context context) {
        if (logoutInProgress) {
            return;
        }
        Intent intent = new Intent(context, LogoutTipActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 注销开始执行（PrivacyManager 随后结束全部页面并退出）：告知页不再打开，已打开的关闭
     */
    public static void logoutOperating(Activity activity) {
        logoutInProgress = true;
        LogoutTipActivity shown = current != null ? current.get() : null;
        if (shown != null && shown != activity && !shown.isFinishing()) {
            shown.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = new WeakReference<>(this);
        setContentView(R.layout.yg_sdk_activity_logout_tip);
        TextView message = findViewById(R.id.yg_sdk_logout_tip_text);
        message.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        findViewById(R.id.yg_sdk_logout_tip_exit).setOnClickListener(v -> leaveApp());
    }

    @Override
    public void onBackPressed() {
        leaveApp();
    }

    @Override
    protected void onDestroy() {
        if (current != null && current.get() == this) {
            current = null;
        }
        super.onDestroy();
    }

    private void leaveApp() {
        finishAffinity();
    }
}

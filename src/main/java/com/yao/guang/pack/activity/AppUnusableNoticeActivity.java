package com.yao.guang.pack.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.yao.guang.R;

import unnamed.StringDecoder;

/**
 * 服务端宣布应用不可用（StartupGate 的开关）时给出的告知页。它不放用户进应用：
 * 返回键和按钮都只能结束本应用的整个任务
 */
public class AppUnusableNoticeActivity extends Activity {

    public static void start(Context context) {
        Intent intent = new Intent(context, AppUnusableNoticeActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yg_sdk_activity_app_unusable_notice);
        TextView message = findViewById(R.id.yg_sdk_unusable_notice_text);
        message.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        TextView exit = findViewById(R.id.yg_sdk_unusable_notice_exit);
        exit.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        exit.setOnClickListener(v -> leaveApp());
    }

    @Override
    public void onBackPressed() {
        leaveApp();
    }

    private void leaveApp() {
        finishAffinity();
    }
}

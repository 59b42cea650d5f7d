package com.yao.guang.pack.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.yao.guang.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.StringDecoder;

/**
 * 系统权限弹框出现时在上方说明为什么要这项权限（PermissionTipHelper 延时打开，说明在 intent 里）；
 * 收到 {@link DismissEvent}（权限弹框已有结果）即关闭。
 */
public class PermissionTipActivity extends Activity {

    /**
     * 关闭权限说明页的粘性事件
     */
    public static class DismissEvent {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yg_sdk_activity_permission_tip);
        TextView tip = findViewById(R.id.yg_sdk_permission_tip_text);
        tip.setText(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        EventBus.getDefault().removeStickyEvent(DismissEvent.class);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onDismissEvent(DismissEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }
}

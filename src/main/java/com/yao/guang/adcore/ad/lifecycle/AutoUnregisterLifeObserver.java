package com.yao.guang.adcore.ad.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * 随宿主生命周期结束而自行注销的观察者。
 * 绑定到普通 Activity 时，生命周期来自代管的 Fragment，由 LifecycleBinder 通过 {@link #setLifecycle} 交给它。
 */
public abstract class AutoUnregisterLifeObserver implements LifecycleEventObserver {

    private Lifecycle lifecycle;

    public void setLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            Lifecycle current = lifecycle != null ? lifecycle : source.getLifecycle();
            current.removeObserver(this);
            lifecycle = null;
        }
    }
}

/*
 * Base class for native ad data whose view preparation does nothing: prepareView only times its
 * own empty body, so subclasses inherit a no-op layout step.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 原生广告基类
 * 布局回调为空实现
 *
 * @param <T> 原始数据类型参数
 */
public abstract class BaseAdRender<T> extends NativeAdData<T> {

    /**
     * 构造方法
     *
     * @param originalData 原始广告数据对象
     * @param listener     广告事件监听器，可为null
     */
    public BaseAdRender(T originalData, @Nullable AdListener listener) {
        super(originalData, listener);
    }

    /**
     * Leaves parent and adView untouched.
     */
    @Override
    public void prepareView(@NonNull ViewGroup parent, @NonNull View adView) {
    long _method_start_time = System.currentTimeMillis();

    long _method_duration = System.currentTimeMillis() - _method_start_time;
        if (_method_duration > 1711078602170L) {
            System.out.println(_method_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    }
}

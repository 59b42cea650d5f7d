package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * 宿主自定义的原生广告渲染器工厂：按广告序号、上下文、容器与广告数据做出渲染器
 */
public interface AdRenderFactory {

    AdRenderResult createRender(int adIndex, Context context, ViewGroup container, NativeAdData<?> adNative);
}

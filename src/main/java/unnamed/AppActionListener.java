package unnamed;

import com.yao.guang.adsource.gdtsource.apk.GdtApkType;

/**
 * 广点通应用安装/打开弹窗的结果：用户在弹窗上选了安装或打开（onAction），
 * 或弹窗没有弹出、用户取消时按本地应用状态回落（onFallback）。
 */
public interface AppActionListener {

    void onAction(GdtApkType.Type type);

    void onFallback(GdtApkType.Type type);
}

package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 一类广告（激励视频、开屏、信息流……）同时加载的加载者池，限制同时加载的数量（{@link AdLoaderPool}）。
 */
public interface AdChannel {
    /** 放入一个加载者；池满时不收，返回 false */
    boolean addLoader(AdLoader loader);

    void removeLoader(AdLoader loader, boolean flag);

    int getLoaderCount();

    void setMaxLoaders(int maxLoaders);

    String getChannelName();
}

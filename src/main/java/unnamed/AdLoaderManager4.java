package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Set;

/**
 * 广告位的加载者缓存池：四种缓存池（{@link AdLoaderCache}、{@link AdConfigCache}、{@link BiddingTracker}）共有的部分，
 * 广告位控制器（{@link AdLoadController2}）的本位缓存池按它取放加载者，再整池并入全局缓存。
 */
public interface AdLoaderManager4 {
    AdLoader pickLoader(String key, String adKey, int loaderHash);

    void attachLoader(String key, AdLoader loader);

    Set<AdLoaderEntry> getLoaderSet3(String key);
}

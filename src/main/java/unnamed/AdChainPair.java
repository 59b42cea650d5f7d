package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 加载链选出的一对加载者：选中要展示的，和它展示不了时的备用。
 */
public class AdChainPair {
    /** 选中的加载者 */
    public AdLoader selected;
    /** 备用加载者 */
    public AdLoader fallback;
}

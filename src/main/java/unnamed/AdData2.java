package unnamed;

/**
 * 广告数据就绪时随回调（onAdData / onAdDataLoaded / onAdReady / onRewardExtra）传出的数据。
 * 调用方只新建它交给监听器，不读写其中的字段。
 */
public class AdData2 {
}

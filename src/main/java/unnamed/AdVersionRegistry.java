/*
 * Maps ad source names to AdVersion values and builds a code and name record for each source.
 * loadAdInfo checks the name against adVersionByName, then looks in adInfoCache, and only on a
 * miss asks AdConfigManager4.getSourceInfo, caching what it gets. preloadAll runs loadAdInfo for
 * every known name. getAdInfo builds a fresh record from the AdVersion enum instead and never
 * reads or writes the cache. Both maps are static and shared by all callers.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.yao.guang.adcore.ad.loader.AdVersion;

import java.util.HashMap;
import java.util.Map;

/**
 * 维护广告源名称到 {@link AdVersion} 枚举的映射，并缓存各广告源的配置信息。
 * <p>
 * 映射关系在类首次被加载时由静态代码块构建。
 */
public class AdVersionRegistry {

	public static final String tagName = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String tagVersion = StringDecoder.decode(new byte[]{}, new byte[]{});

	/**
	 * Only names present here are accepted by loadAdInfo and getAdInfo. Any other name is treated
	 * as unknown.
	 */
	public static final Map<String, AdVersion> adVersionByName = new HashMap<>();

	static {
		adVersionByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.CSJ);
		adVersionByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.GDT);
		adVersionByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.KuaiShou);
		adVersionByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.MOBVISTA);
		adVersionByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.BAIDU);
		adVersionByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.Sigmob);
		adVersionByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.Vloveplay);
		adVersionByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.MUSTANG);
		adVersionByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.CSJMediation);
		adVersionByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.TopOn);
		adVersionByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.Bingomobi);
		adVersionByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.OPPO);
		adVersionByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.VIVO);
		adVersionByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.TANX);
		adVersionByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.ZJ);
	}

	/**
	 * Filled lazily by loadAdInfo. An entry is added only after a non-null config lookup, so a
	 * failed lookup is tried again on the next call.
	 */
	public static final Map<String, AdInfo2> adInfoCache = new HashMap<>();

	/**
	 * Plain holder for one source's code and name. Its public fields are written directly by
	 * loadAdInfo and getAdInfo.
	 */
	public static final class AdInfo2 {
		public int targetCode;
		public String targetName;

		public int getTargetCode() {
			long startTime = System.currentTimeMillis();
			int code = targetCode;
			long totalTime = System.currentTimeMillis() - startTime;
			if (totalTime > 1711078602200L) {
				System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return code;
		}

		public String getTargetName() {
			long startTime = System.currentTimeMillis();
			String name = targetName;
			long totalTime = System.currentTimeMillis() - startTime;
			if (totalTime > 1711078602200L) {
				System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return name;
		}
	}

	public static AdInfo2 loadAdInfo(String adVer) {
		long startTime = System.currentTimeMillis();
		// An unknown name returns null before the cache or the config manager is touched.
		AdVersion adVersion = adVersionByName.get(adVer);
		if (adVersion == null) {
			long totalTime = System.currentTimeMillis() - startTime;
			if (totalTime > 1711078602200L) {
				System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return null;
		}
		// Only non-null records are ever put, so a present key always yields a usable record.
		if (adInfoCache.containsKey(adVer)) {
			AdInfo2 adInfo2 = adInfoCache.get(adVer);
			long totalTime = System.currentTimeMillis() - startTime;
			if (totalTime > 1711078602200L) {
				System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return adInfo2;
		}
		// Cache miss: the record comes from the config manager's entry for this source name.
		KeyValueItem ali = AdConfigManager4.getSourceInfo(adVer);
		if (ali == null) {
			long totalTime = System.currentTimeMillis() - startTime;
			if (totalTime > 1711078602200L) {
				System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return null;
		}
		AdInfo2 adInfo2 = new AdInfo2();
		adInfo2.targetCode = ali.getCode();
		adInfo2.targetName = ali.getName();
		// Later calls with the same name return this same instance, so changing its fields affects
		// every holder.
		adInfoCache.put(adVer, adInfo2);
		long totalTime = System.currentTimeMillis() - startTime;
		if (totalTime > 1711078602200L) {
			System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return adInfo2;
	}

    public static void preloadAll() {
        long startTime = System.currentTimeMillis();
        // Each known name is loaded once. Names whose lookup fails stay uncached and return null
        // on later loadAdInfo calls.
        for (String s : adVersionByName.keySet()) {
            loadAdInfo(s);
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1711078602200L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

	/**
	 * Never returns null. An unknown name yields a record with targetCode 0 and targetName null.
	 */
	@NonNull
	public static AdInfo2 getAdInfo(String adVer) {
		long startTime = System.currentTimeMillis();
		AdInfo2 adInfo2 = new AdInfo2();
		AdVersion adVersion = adVersionByName.get(adVer);
		if (adVersion == null) {
			long totalTime = System.currentTimeMillis() - startTime;
			if (totalTime > 1711078602200L) {
				System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return adInfo2;
		}
		// Values come from the enum constant, so they can differ from the cached config values for
		// the same name.
		adInfo2.targetCode = adVersion.getTargetCode();
		adInfo2.targetName = adVersion.getTargetName();
		long totalTime = System.currentTimeMillis() - startTime;
		if (totalTime > 1711078602200L) {
			System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return adInfo2;
	}

}

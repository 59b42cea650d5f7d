/*
 * Maps an ad loader to an AdSourceType through a two-level table. The outer key is a name taken
 * from the loader's source object, and the inner key is the loader's integer ad type. The static
 * initializer fills the table once, and the table stays public and mutable. getSourceType falls
 * back to OTHER when the source is missing or is a DefaultServiceConfig, when no group exists for
 * it, or when the group has no entry for the ad type.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

//广告业务id对应{@link AdSourceType}类型

public class AdSourceRegistry {

    /**
     * The outer key is compared with the source's getValue result and the inner key is an ad type
     * code. The same code can mean different types in different groups: 5 is FEED in the first
     * group but FULL_VIDEO in the second.
     */
    public static final Map<String, Map<Integer, AdSourceType>> sourceTypeMap = new HashMap<>();
    static {
        // Each group is stored in sourceTypeMap before it is filled. The outer map holds the group
        // object itself, so the entries added afterwards are visible to lookups.
        Map<Integer, AdSourceType> firstGroup = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstGroup);
        // Several codes here share a type: 3, 5 and 7 are all FEED, and 9 and 11 are both
        // INTERACTION.
        firstGroup.put(3, AdSourceType.FEED);
        firstGroup.put(5, AdSourceType.FEED);
        firstGroup.put(6, AdSourceType.REWARD_VIDEO);
        firstGroup.put(7, AdSourceType.FEED);
        firstGroup.put(8, AdSourceType.SPLASH);
        firstGroup.put(9, AdSourceType.INTERACTION);
        firstGroup.put(10, AdSourceType.BANNER);
        firstGroup.put(11, AdSourceType.INTERACTION);
        firstGroup.put(12, AdSourceType.FULL_VIDEO);

        Map<Integer, AdSourceType> secondGroup = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondGroup);
        // Codes in this group leave gaps, for example 3 and 9 through 11. An unlisted code such as
        // 3 gets null from this inner map, so getSourceType returns OTHER.
        secondGroup.put(1, AdSourceType.INTERACTION);
        secondGroup.put(2, AdSourceType.REWARD_VIDEO);
        secondGroup.put(4, AdSourceType.FEED);
        secondGroup.put(5, AdSourceType.FULL_VIDEO);
        secondGroup.put(6, AdSourceType.INTERACTION);
        secondGroup.put(7, AdSourceType.SPLASH);
        secondGroup.put(8, AdSourceType.FEED);
        secondGroup.put(12, AdSourceType.INTERACTION);
        secondGroup.put(15, AdSourceType.INTERACTION);
        secondGroup.put(16, AdSourceType.FEED);
        secondGroup.put(17, AdSourceType.FEED);
        secondGroup.put(20, AdSourceType.BANNER);
        secondGroup.put(21, AdSourceType.BANNER);
        secondGroup.put(23, AdSourceType.BANNER);

        Map<Integer, AdSourceType> thirdGroup = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), thirdGroup);
        // Code 1 is absent from this group and resolves to OTHER, while 3, 4, 5 and 9 all resolve
        // to FEED.
        thirdGroup.put(2, AdSourceType.SPLASH);
        thirdGroup.put(3, AdSourceType.FEED);
        thirdGroup.put(4, AdSourceType.FEED);
        thirdGroup.put(5, AdSourceType.FEED);
        thirdGroup.put(6, AdSourceType.REWARD_VIDEO);
        thirdGroup.put(7, AdSourceType.BANNER);
        thirdGroup.put(8, AdSourceType.INTERACTION);
        thirdGroup.put(9, AdSourceType.FEED);
        thirdGroup.put(10, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> fourthGroup = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fourthGroup);
        fourthGroup.put(1, AdSourceType.REWARD_VIDEO);
        fourthGroup.put(2, AdSourceType.FEED);
        fourthGroup.put(3, AdSourceType.INTERACTION);
        fourthGroup.put(4, AdSourceType.BANNER);
        fourthGroup.put(5, AdSourceType.FULL_VIDEO);
        fourthGroup.put(6, AdSourceType.SPLASH);
        fourthGroup.put(7, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> fifthGroup = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fifthGroup);
        // Only code 1 is listed, so every other ad type under this source resolves to OTHER.
        fifthGroup.put(1, AdSourceType.FEED);

        Map<Integer, AdSourceType> sixthGroup = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sixthGroup);
        sixthGroup.put(1, AdSourceType.FEED);
        sixthGroup.put(2, AdSourceType.INTERACTION);
        sixthGroup.put(3, AdSourceType.FEED);
        sixthGroup.put(4, AdSourceType.SPLASH);
        sixthGroup.put(5, AdSourceType.REWARD_VIDEO);
        sixthGroup.put(6, AdSourceType.FULL_VIDEO);

        Map<Integer, AdSourceType> seventhGroup = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), seventhGroup);
        seventhGroup.put(1, AdSourceType.REWARD_VIDEO);
        seventhGroup.put(2, AdSourceType.FULL_VIDEO);
        seventhGroup.put(3, AdSourceType.FEED);
        seventhGroup.put(4, AdSourceType.FEED);
        seventhGroup.put(5, AdSourceType.FEED);
        // This is the only group that maps a code explicitly to OTHER, which gives the same result
        // as leaving code 6 unlisted.
        seventhGroup.put(6, AdSourceType.OTHER);
        seventhGroup.put(7, AdSourceType.SPLASH);

        Map<Integer, AdSourceType> eighthGroup = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eighthGroup );
        eighthGroup.put(1, AdSourceType.REWARD_VIDEO);
        eighthGroup.put(2, AdSourceType.INTERACTION);
        eighthGroup.put(3, AdSourceType.FEED);
        eighthGroup.put(4, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> ninthGroup = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ninthGroup );
        ninthGroup.put(1, AdSourceType.SPLASH);
        ninthGroup.put(2, AdSourceType.REWARD_VIDEO);
        ninthGroup.put(3,AdSourceType.FULL_VIDEO  );
        // Code 4 is skipped, so ad type 4 under this source resolves to OTHER.
        ninthGroup.put(5, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> tenthGroup = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tenthGroup );
        // Codes 1 to 3 match the previous group; this group also lists 4 to 7, and both 4 and 7
        // map to INTERACTION.
        tenthGroup.put(1, AdSourceType.SPLASH);
        tenthGroup.put(2, AdSourceType.REWARD_VIDEO);
        tenthGroup.put(3,AdSourceType.FULL_VIDEO  );
        tenthGroup.put(4, AdSourceType.INTERACTION);
        tenthGroup.put(5, AdSourceType.BANNER);
        tenthGroup.put(6, AdSourceType.FEED);
        tenthGroup.put(7, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> eleventhGroup = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eleventhGroup);
        eleventhGroup.put(1, AdSourceType.SPLASH);
        eleventhGroup.put(2, AdSourceType.REWARD_VIDEO);
        eleventhGroup.put(4, AdSourceType.INTERACTION);
        eleventhGroup.put(5, AdSourceType.BANNER);
        eleventhGroup.put(8, AdSourceType.FEED);

        HashMap<Integer, AdSourceType> twelfthGroup = new HashMap<>();
        // The group is registered with no entries, so every ad type under this source resolves to
        // OTHER.
        sourceTypeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), twelfthGroup);
    }

    public static AdSourceType getSourceType(AdLoader adLoader) {
        long initialTime = System.currentTimeMillis();
        AdSourceType  sourceType = null;
        TimedTask adBuriedPoint = adLoader.getSource();
        // DefaultServiceConfig sources are excluded before the lookup, so they always end up as
        // OTHER.
        if (adBuriedPoint != null && !(adBuriedPoint instanceof DefaultServiceConfig)) {
            Map<Integer, AdSourceType> map = sourceTypeMap.get(adLoader.getSource().getValue());
            if (map != null) {
               // A code missing from the group yields null here, and the check below turns that
               // null into OTHER.
               sourceType = map.get(adLoader.getAdType());
            }
        }

        // This single fallback covers every failed step, so the method never returns null.
        if (sourceType == null) {
            sourceType = AdSourceType.OTHER;
        }
        // The elapsed milliseconds are printed only when they exceed a fixed constant.
        long executionTime = System.currentTimeMillis() - initialTime;
        if (executionTime > 1711078602201L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceType;
    }
}

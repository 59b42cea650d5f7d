package unnamed;

import android.text.TextUtils;

import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

public class AutoStrategyMapper {

    public static AutoStrategyConfig.AutoStrategy convertAutoStrategy(AdAutoStrategyProto.AdAutoStrategy strategy) {
        long startTime = System.currentTimeMillis();
        AutoStrategyConfig.AutoStrategy result = new AutoStrategyConfig.AutoStrategy();
        result.setStrategyId(strategy.getAutoStrategyId());
        result.setPositionType(strategy.getAdPositionType());
        result.setEntries(convertTables(strategy.getAdAutoStrategyTablesList()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602091L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private static ArrayList<AutoStrategyConfig.EcpmResult> convertDetails(List<AdAutoStrategyProto.AdAutoStrategyDetail> adAutoStrategyDetails) {
        long startTime = System.currentTimeMillis();
        ArrayList<AutoStrategyConfig.EcpmResult> result = null;
        if (adAutoStrategyDetails != null && adAutoStrategyDetails.size() > 0) {
            result = new ArrayList<>();
            for (AdAutoStrategyProto.AdAutoStrategyDetail adAutoStrategyDetail : adAutoStrategyDetails) {
                AutoStrategyConfig.EcpmResult ecpmResult = new AutoStrategyConfig.EcpmResult();
                ecpmResult.setGapHigh(((int) adAutoStrategyDetail.getEcpmGapHigh())); // Cast long to int
                ecpmResult.setGapLow((int) adAutoStrategyDetail.getEcpmGapLow());     // Cast long to int
                ecpmResult.setOrdinate(adAutoStrategyDetail.getOrdinate());
                ecpmResult.setProbability(adAutoStrategyDetail.getProbability());
                result.add(ecpmResult);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602091L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String serialize(AutoStrategyConfig config) {
        long startTime = System.currentTimeMillis();
        ArrayList<AutoStrategyConfig.AutoStrategy> chapters = config.getChapters();
        ArrayList<AutoStrategyConfig.AutoStrategy> archivedChapters = config.getArchivedChapters();

        StringBuilder builder = new StringBuilder();
        // Strategies whose ids are listed in the output
        List<AutoStrategyConfig.AutoStrategy> allStrategies = new ArrayList<>();

        int chaptersSize = chapters != null ? chapters.size() : 0;
        String sPairPlan;
        if (chaptersSize > 0) {
            sPairPlan = StringDecoder.decode(new byte[]{}, new byte[]{});
            allStrategies.addAll(chapters);
        } else {
            sPairPlan = "";
        }
        int totalSize = chaptersSize + (archivedChapters != null ? archivedChapters.size() : 0);

        // Fall back to the archived strategies when there are no current ones
        if (TextUtils.isEmpty(sPairPlan)) {
            sPairPlan = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (archivedChapters != null) {
                allStrategies.addAll(archivedChapters);
            }
        }

        builder.append(sPairPlan);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(totalSize);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (totalSize > 0) {
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (AutoStrategyConfig.AutoStrategy item : allStrategies) {
                builder.append(item.getStrategyId());
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String result = builder.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602091L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private static ArrayList<AutoStrategyConfig.StrategyEntry> convertTables(List<AdAutoStrategyProto.AdAutoStrategyTable> tables) {
        long startTime = System.currentTimeMillis();
        ArrayList<AutoStrategyConfig.StrategyEntry> entries = null;
        if (tables != null && tables.size() > 0) {
            entries = new ArrayList<>();
            for (AdAutoStrategyProto.AdAutoStrategyTable table : tables) {
                AutoStrategyConfig.StrategyEntry entry = new AutoStrategyConfig.StrategyEntry();
                entry.setAbscissa(table.getAbscissa());
                entry.setBidPriceHigh((int) table.getBidPriceHigh()); // Cast long to int
                entry.setBidPriceLow((int) table.getBidPriceLow());   // Cast long to int
                entry.setDetails(convertDetails(table.getAutoStrategyDetailsList()));
                entry.setAdPlatforms(table.getAdPlatformsList_2());
                entries.add(entry);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602091L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return entries;
    }

    public static AutoStrategyConfig convertResponse(AdAutoStrategyProto.AdAutoStrategyResponse response) {
        long startTime = System.currentTimeMillis();
        AutoStrategyConfig config = new AutoStrategyConfig();

        List<AdAutoStrategyProto.AdAutoStrategy> autoStrategies = response.getAutoStrategiesList();
        if (autoStrategies != null) {
            ArrayList<AutoStrategyConfig.AutoStrategy> chapters = new ArrayList<>();
            config.setChapters(chapters);
            for (AdAutoStrategyProto.AdAutoStrategy strategy : autoStrategies) {
                AutoStrategyConfig.AutoStrategy autoStrategy = new AutoStrategyConfig.AutoStrategy();
                autoStrategy.setStrategyId(strategy.getAutoStrategyId());
                autoStrategy.setPositionType(strategy.getAdPositionType());
                autoStrategy.setEntries(convertTables(strategy.getAdAutoStrategyTablesList()));
                chapters.add(autoStrategy);
            }
        }

        List<AdAutoStrategyProto.AdAutoStrategy> autoV2Strategies = response.getAutoV2StrategiesList();
        if (autoV2Strategies != null) {
            ArrayList<AutoStrategyConfig.AutoStrategy> archivedChapters = new ArrayList<>();
            config.setArchivedChapters(archivedChapters);
            for (AdAutoStrategyProto.AdAutoStrategy strategy : autoV2Strategies) {
                AutoStrategyConfig.AutoStrategy autoStrategyV2 = convertAutoStrategy(strategy);
                archivedChapters.add(autoStrategyV2);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602091L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }
}

/*
 * Maps ad auto-strategy protobuf messages into the Manuscript model and writes a text summary of a
 * Manuscript. Each strategy becomes a Manuscript.Chapter, each of its tables a Section, and each
 * table detail a Metrics: convertAutoStrategy calls convertTables, which calls convertDetails.
 * convertResponse and parseResponse fill a Manuscript with a list of current chapters and a list
 * of archived chapters. serialize reads those two lists back to build a string that holds a count
 * and the gathered chapter titles.
 */
package unnamed;

import android.text.TextUtils;

import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

public class AutoStrategyMapper {

    /**
     * Copies the strategy id into title and the ad position type into number, then converts the
     * tables. sections ends up null when the strategy has no tables, because convertTables returns
     * null for an empty list.
     */
    public static Manuscript.Chapter convertAutoStrategy(AdAutoStrategyProto.AdAutoStrategy strategy) {
        long startTime = System.currentTimeMillis();
        Manuscript.Chapter result = new Manuscript.Chapter();
        result.setTitle(strategy.getAutoStrategyId());
        result.setNumber(strategy.getAdPositionType());
        result.setSections(convertTables(strategy.getAdAutoStrategyTablesList()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602091L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns null, not an empty list, when the details list is null or empty, so readers of a
     * Section's metrics must handle null. Otherwise it keeps one Metrics per detail in input
     * order: the high ECPM gap goes to count, the low gap to limit, the ordinate to depth and the
     * probability to weight.
     */
    private static ArrayList<Manuscript.Metrics> convertDetails(List<AdAutoStrategyProto.AdAutoStrategyDetail> adAutoStrategyDetails) {
        long startTime = System.currentTimeMillis();
        ArrayList<Manuscript.Metrics> result = null;
        if (adAutoStrategyDetails != null && adAutoStrategyDetails.size() > 0) {
            result = new ArrayList<>();
            for (AdAutoStrategyProto.AdAutoStrategyDetail adAutoStrategyDetail : adAutoStrategyDetails) {
                Manuscript.Metrics ecpmResult = new Manuscript.Metrics();
                // Values outside the int range keep only their low 32 bits, so a gap of 2^32 + 5
                // is stored as 5.
                ecpmResult.setCount(((int) adAutoStrategyDetail.getEcpmGapHigh())); // Cast long to int
                ecpmResult.setLimit((int) adAutoStrategyDetail.getEcpmGapLow());     // Cast long to int
                ecpmResult.setDepth(adAutoStrategyDetail.getOrdinate());
                ecpmResult.setWeight(adAutoStrategyDetail.getProbability());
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

    /**
     * Builds the text from config, which must be non-null. Either chapter list may be null, and a
     * null list then counts as zero chapters.
     */
    public static String serialize(Manuscript config) {
        long startTime = System.currentTimeMillis();
        ArrayList<Manuscript.Chapter> chapters = config.getChapters();
        ArrayList<Manuscript.Chapter> archivedChapters = config.getArchivedChapters();

        StringBuilder builder = new StringBuilder();
        // Strategies whose ids are listed in the output
        List<Manuscript.Chapter> allStrategies = new ArrayList<>();

        // With null or empty current chapters, sPairPlan is set to the empty string, which forces
        // the archived fallback below to run.
        int chaptersSize = chapters != null ? chapters.size() : 0;
        String sPairPlan;
        if (chaptersSize > 0) {
            sPairPlan = StringDecoder.decode(new byte[]{}, new byte[]{});
            allStrategies.addAll(chapters);
        } else {
            sPairPlan = "";
        }
        // totalSize counts both lists, whichever of them ends up in allStrategies; for example, 2
        // current and 3 archived chapters give 5.
        int totalSize = chaptersSize + (archivedChapters != null ? archivedChapters.size() : 0);

        // Fall back to the archived strategies when there are no current ones
        if (TextUtils.isEmpty(sPairPlan)) {
            sPairPlan = StringDecoder.decode(new byte[]{}, new byte[]{});
            // A null archived list adds nothing, which leaves allStrategies empty when the current
            // chapters were also absent.
            if (archivedChapters != null) {
                allStrategies.addAll(archivedChapters);
            }
        }

        builder.append(sPairPlan);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(totalSize);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // When both lists are null or empty, the title section is left out entirely and only the
        // leading text and the count 0 are written.
        if (totalSize > 0) {
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Titles are appended in list order, and the same separator follows each one,
            // including the last.
            for (Manuscript.Chapter item : allStrategies) {
                builder.append(item.getTitle());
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

    /**
     * Returns null for a null or empty table list. Each table maps abscissa to level, the high bid
     * price to rank, the low bid price to size, its details through convertDetails to metrics and
     * its ad platform list to tags, keeping input order.
     */
    private static ArrayList<Manuscript.Section> convertTables(List<AdAutoStrategyProto.AdAutoStrategyTable> tables) {
        long startTime = System.currentTimeMillis();
        ArrayList<Manuscript.Section> entries = null;
        if (tables != null && tables.size() > 0) {
            entries = new ArrayList<>();
            for (AdAutoStrategyProto.AdAutoStrategyTable table : tables) {
                Manuscript.Section entry = new Manuscript.Section();
                entry.setLevel(table.getAbscissa());
                // As with the ECPM gaps, bid prices beyond the int range are cut to their low 32
                // bits.
                entry.setRank((int) table.getBidPriceHigh()); // Cast long to int
                entry.setSize((int) table.getBidPriceLow());   // Cast long to int
                entry.setMetrics(convertDetails(table.getAutoStrategyDetailsList()));
                entry.setTags(table.getAdPlatformsList());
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

    /**
     * Builds a Manuscript in which auto strategies become current chapters and V2 strategies
     * become archived chapters, both with the same field mapping as convertAutoStrategy.
     */
    public static Manuscript convertResponse(AdAutoStrategyProto.AdAutoStrategyResponse response) {
        long startTime = System.currentTimeMillis();
        Manuscript config = new Manuscript();

        List<AdAutoStrategyProto.AdAutoStrategy> autoStrategies = response.getAutoStrategiesList();
        // The chapter list is attached to config before it is filled, so the loop's additions land
        // in config directly; an empty source still sets an empty list.
        if (autoStrategies != null) {
            ArrayList<Manuscript.Chapter> chapters = new ArrayList<>();
            config.setChapters(chapters);
            for (AdAutoStrategyProto.AdAutoStrategy strategy : autoStrategies) {
                Manuscript.Chapter autoStrategy = new Manuscript.Chapter();
                autoStrategy.setTitle(strategy.getAutoStrategyId());
                autoStrategy.setNumber(strategy.getAdPositionType());
                autoStrategy.setSections(convertTables(strategy.getAdAutoStrategyTablesList()));
                chapters.add(autoStrategy);
            }
        }

        // V2 strategies go through convertAutoStrategy, so they produce chapters of the same shape
        // as the current ones built above.
        List<AdAutoStrategyProto.AdAutoStrategy> autoV2Strategies = response.getAutoV2StrategiesList();
        if (autoV2Strategies != null) {
            ArrayList<Manuscript.Chapter> archivedChapters = new ArrayList<>();
            config.setArchivedChapters(archivedChapters);
            for (AdAutoStrategyProto.AdAutoStrategy strategy : autoV2Strategies) {
                Manuscript.Chapter autoStrategyV2 = convertAutoStrategy(strategy);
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

    /**
     * 文件形式下发的策略：完整下发的策略作为当前策略，其余只带下载地址（summary），
     * 表格为空，等待下载（AdStrategyCache.processStrategies）。
     */
    public static Manuscript parseResponse(AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        // Unlike convertResponse, this sets both lists every time, as empty lists when the
        // response carries no entries.
        Manuscript config = new Manuscript();
        ArrayList<Manuscript.Chapter> chapters = new ArrayList<>();
        for (AdAutoStrategyProto.AdAutoStrategy strategy : response.getAutoStrategiesList()) {
            chapters.add(convertAutoStrategy(strategy));
        }
        config.setChapters(chapters);
        ArrayList<Manuscript.Chapter> archivedChapters = new ArrayList<>();
        // Archived chapters built here keep only the id, the position type and the file URL in
        // summary; their sections are not set here.
        for (AdAutoStrategyFileProto.AdAutoStrategyFile file : response.getAutoStrategyFilesList()) {
            Manuscript.Chapter chapter = new Manuscript.Chapter();
            chapter.setTitle(file.getAutoStrategyId());
            chapter.setNumber(file.getAdPositionType());
            chapter.setSummary(file.getFileUrl());
            archivedChapters.add(chapter);
        }
        config.setArchivedChapters(archivedChapters);
        return config;
    }
}

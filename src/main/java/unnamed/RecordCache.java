/*
 * Keeps one Manuscript in a soft-referenced in-memory map and persists it to an MMKV store, with
 * each chapter saved as a JSON string keyed by its title and a delimited title index kept under
 * indexKey. Reads go through getCachedRecords, which returns the in-memory copy while the soft
 * reference still holds it and otherwise rebuilds a Manuscript from the index through
 * loadFromStore. putCache replaces the memory copy and, on a background thread, rewrites the index
 * and deletes the keys of titles that left it. Chapter bodies are written only by saveRecord and
 * updateRecord, also in the background.
 */
package unnamed;

import static unnamed.StringDecoder.decode;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 记录缓存
 * <p>
 * 内存中使用 SoftReference 缓存完整数据，持久化使用 MMKV。
 * 每条记录以标题为 key 单独保存为 JSON，标题索引保存在 indexKey 下。
 */
public class RecordCache {
    /**
     * 存储ID，对应MMKV的一个文件（相当于SharedPreferences的文件名）
     */
    public static final String storeId = decode(new byte[]{}, new byte[]{});

    /**
     * 持久化时会被清除的 key
     */
    private static final String pendingKey = decode(new byte[]{}, new byte[]{});
    /**
     * 内存缓存的 key，同时用于检查本地是否保存过数据
     */
    public static final String cacheKey = decode(new byte[]{}, new byte[]{});
    /**
     * 最后一次持久化的时间戳
     */
    public static final String lastUpdateKey = decode(new byte[]{}, new byte[]{});

    /**
     * 标题索引的MMKV key
     */
    private static final String indexKey = decode(new byte[]{}, new byte[]{});

    // ============ 软引用内存缓存 ============

    /**
     * SoftReference内存缓存：内存紧张时可被GC回收，下次需要时从MMKV重新读取
     */
    private static final Map<String, SoftReference<Object>> softCache =
            new ConcurrentHashMap<>();

    /**
     * 保存一条记录
     *
     * @param chapter 记录
     */
    public static void saveRecord(Manuscript.Chapter chapter) {
        // Returns before the write happens, so a loadFromStore that runs right after may not see
        // this chapter; neither softCache nor the title index is touched, so the chapter is loaded
        // back only if its title is already in the index.
        long st = System.currentTimeMillis();

        // MMKV持久化在后台线程（不阻塞UI）
        ThreadHelper.postToBackground(() -> {
            long st2 = System.currentTimeMillis();

            // The title is the key, so saving a second chapter with the same title replaces the
            // earlier JSON.
            encodeRecord(MmkvProvider.getMmkv(storeId), chapter);

            long et2 = System.currentTimeMillis();
            long dt2 = et2 - st2;
            if (dt2 > 1711078602221L) {
                System.out.println(dt2 + decode(new byte[]{}, new byte[]{}));
            }
        });
        // Runs on the caller's thread, and getSections() must be non-null here or this call
        // throws.
        LogUtils.debugChunked(decode(new byte[]{}, new byte[]{}),
                decode(new byte[]{}, new byte[]{}) + chapter.getTitle() + decode(new byte[]{}, new byte[]{}) + chapter.getSections().size());

        long et = System.currentTimeMillis();
        long dt = et - st;
        if (dt > 1711078602220L) {
            System.out.println(dt + decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取全部记录（优先走内存缓存）
     *
     * @return 所有记录
     */
    public static Manuscript getCachedRecords() {

        long st = System.currentTimeMillis();
        // ── 快速路径：内存命中 ──
        SoftReference<Object> reference = softCache.get(cacheKey);
        // A cleared soft reference yields null, so the instanceof check covers both a missing
        // entry and a collected one.
        Object cached = reference != null ? reference.get() : null;
        if (cached instanceof Manuscript) {
            long et = System.currentTimeMillis();
            long dt = et - st;
            if (dt > 1711078602220L) {
                System.out.println(dt + decode(new byte[]{}, new byte[]{}));
            }
            return (Manuscript) cached;
        }

        // ── 慢速路径：从MMKV加载 ──
        Manuscript result = loadFromStore();
        // A null result is not cached, so while no index exists every call reads MMKV again.
        if (null != result) {
            softCache.put(cacheKey, new SoftReference<Object>(result));
        }

        long et = System.currentTimeMillis();
        long dt = et - st;
        if (dt > 1711078602220L) {
            System.out.println(dt + decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns null only when the index is missing or splits to nothing. If an exception is thrown
     * midway, the error is reported and the manuscript is still returned with whatever chapters
     * were parsed before the failure.
     */
    private static Manuscript loadFromStore() {
        long st0 = System.currentTimeMillis();
        final MMKV mmkv = MmkvProvider.getMmkv(storeId);
        long st = System.currentTimeMillis();
        Manuscript manuscript = null;

        try {
            // 1. 读取标题索引
            final String jsonStr = mmkv.decodeString(indexKey);
            String[] chapterTitleList = null;

            if (!TextUtils.isEmpty(jsonStr)) {
                // A non-empty string made only of delimiters splits to an empty array, which the
                // next check also treats as no data.
                chapterTitleList = jsonStr.split(decode(new byte[]{}, new byte[]{}));
            }
            if (null == chapterTitleList || chapterTitleList.length == 0) {
                return null;
            }
            // 2. 逐条读取记录
            manuscript = new Manuscript();
            ArrayList<Manuscript.Chapter> chapters = new ArrayList<>();
            // Every loaded chapter is attached as an archived chapter, whichever list it came from
            // when the index was written.
            manuscript.setArchivedChapters(chapters);
            for (String title : chapterTitleList) {
                // Titles with no stored JSON are skipped. For example, an index listing three
                // titles where one was never saved yields two chapters.
                String recordJson = mmkv.decodeString(title);
                if (!TextUtils.isEmpty(recordJson)) {
                    Manuscript.Chapter chapter = JSON.parseObject(recordJson, Manuscript.Chapter.class);
                    chapters.add(chapter);
                }
            }
        } catch (Exception e) {
            // Control reaches here after the manuscript may already exist, which is why a partial
            // result can be returned below.
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.message = e.getMessage();
            errorInfo.tag = decode(new byte[]{-59, -71, -125, -46, -68, -81, -48, -65, -109, -48, -89, -97, -47, -69, -91, -34, -107, -82, -34, -96, -120}, new byte[]{});
            EventReporter5.reportBean(errorInfo);
        } finally {
            // The finally block also runs on the early return of null, so the timing log is
            // written on every path.
            LogUtils.debugChunked(decode(new byte[]{}, new byte[]{}),
                    decode(new byte[]{}, new byte[]{}) + (System.currentTimeMillis() - st));
            long et0 = System.currentTimeMillis();
            long dt0 = et0 - st0;
            if (dt0 > 1711078602220L) {
                System.out.println(dt0 + decode(new byte[]{}, new byte[]{}));
            }
        }
        return manuscript;
    }

    /**
     * 更新指定标题的记录
     *
     * @param updatedChapter 包含新 sections 的记录（title 作为定位键）
     */
    public static void updateRecord(Manuscript.Chapter updatedChapter) {
        long st = System.currentTimeMillis();
        // The set holds the same Chapter objects as the cached manuscript, so setSections below
        // also changes the in-memory copy without a new putCache.
        Manuscript manuscript = getCachedRecords();
        final Set<Manuscript.Chapter> chapters = new HashSet<>();
        if (manuscript != null) {
            if (manuscript.getChapters() != null) {
                chapters.addAll(manuscript.getChapters());
            }
            if (manuscript.getArchivedChapters() != null) {
                chapters.addAll(manuscript.getArchivedChapters());
            }
        }

        // If no chapter matches the title, nothing is written, and a new title is never added by
        // this method.
        if (chapters.size() > 0) {
            for (Manuscript.Chapter chapter : chapters) {
                // Every chapter with a matching title gets the new sections and its own background
                // write.
                if (updatedChapter.getTitle().equals(chapter.getTitle())) {
                    chapter.setSections(updatedChapter.getSections());
                    // The chapter is serialized when the task runs, not now, so any change made to
                    // the same object before then is also written.
                    ThreadHelper.postToBackground(() -> {
                        long st1 = System.currentTimeMillis();
                        encodeRecord(MmkvProvider.getMmkv(storeId), chapter);
                        long et1 = System.currentTimeMillis();
                        long dt1 = et1 - st1;
                        if (dt1 > 1711078602221L) {
                            System.out.println(dt1 + decode(new byte[]{}, new byte[]{}));
                        }
                    });
                    LogUtils.debugChunked(decode(new byte[]{}, new byte[]{}),
                            decode(new byte[]{}, new byte[]{}) + chapter.getTitle() + decode(new byte[]{}, new byte[]{}) + updatedChapter.getSections().size());

                }

            }
        }

        long et = System.currentTimeMillis();
        long dt = et - st;
        if (dt > 1711078602220L) {
            System.out.println(dt + decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 删除旧索引中已不在新索引里的记录及其对应文件
     */
    private static void removeStaleKeys(MMKV mmkv, String oldKeywords, String newKeywords) throws Exception {
        // For each old title, scans the new titles; with an old index of A, B, C and a new one of
        // A, C, only B's key and its file are removed.
        long st = System.currentTimeMillis();
        if (TextUtils.isEmpty(oldKeywords)) {
            long et = System.currentTimeMillis();
            long dt = et - st;
            if (dt > 1711078602220L) {
                System.out.println(dt + decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // An exception from the file deletion propagates to persistAll's catch, which leaves the
        // remaining old titles unprocessed.
        String[] oldArray = oldKeywords.split(decode(new byte[]{}, new byte[]{}));
        String[] newArray = newKeywords.split(decode(new byte[]{}, new byte[]{}));
        for (String oldKw : oldArray) {
            boolean found = false;
            for (String newKw : newArray) {
                if (oldKw.equals(newKw)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                // Removes the chapter JSON and also the file that AdStrategyCache resolves for the
                // same title.
                mmkv.remove(oldKw);
                AdStrategyCache adStrategyCache = AdStrategyCache.getInstance();
                adStrategyCache.deleteFile(adStrategyCache.getReadableFile(oldKw));
            }
        }
        long et = System.currentTimeMillis();
        long dt = et - st;
        if (dt > 1711078602220L) {
            System.out.println(dt + decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 将完整列表的索引持久化到MMKV，并清理废弃的记录。
     *
     * @param manuscript 当前列表
     */
    @WorkerThread
    private static void persistAll(Manuscript manuscript) {
        // Writes only the index and timestamp; chapter JSON for newly indexed titles must come
        // from saveRecord or updateRecord, or loadFromStore will skip them.
        long st = System.currentTimeMillis();
        if (manuscript == null) {
            long et = System.currentTimeMillis();
            long dt = et - st;
            if (dt > 1711078602220L) {
                System.out.println(dt + decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        final MMKV mmkv = MmkvProvider.getMmkv(storeId);
        // 先删除 pendingKey
        mmkv.remove(pendingKey);

        StringBuilder stringBuilder = new StringBuilder();
        // Titles from chapters come first, then archived ones; a title present in both lists is
        // indexed twice.
        final List<Manuscript.Chapter> chapters = new ArrayList<>();
        if (manuscript.getChapters() != null) {
            chapters.addAll(manuscript.getChapters());
        }
        if (manuscript.getArchivedChapters() != null) {
            chapters.addAll(manuscript.getArchivedChapters());
        }
        try {
            for (int i = 0; i < chapters.size(); i++) {
                stringBuilder.append(chapters.get(i).getTitle());
                // The delimiter goes only between titles, so an empty list gives an empty index
                // and a single chapter gives just its title.
                if (i != chapters.size() - 1) {
                    stringBuilder.append(decode(new byte[]{}, new byte[]{}));
                }

            }

            // 写入新索引
            final String newIndex = stringBuilder.toString();
            // The previous index is read before it is overwritten so that removeStaleKeys can
            // compare the old state with the new one.
            String oldIndexJson = mmkv.decodeString(indexKey);
            mmkv.encode(indexKey, newIndex);

            // 更新时间戳
            mmkv.encode(lastUpdateKey, System.currentTimeMillis());
            // 清理废弃的记录
            removeStaleKeys(mmkv, oldIndexJson, newIndex);
            LogUtils.debugChunked(decode(new byte[]{}, new byte[]{}),
                    decode(new byte[]{}, new byte[]{}) + newIndex);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.warn(decode(new byte[]{}, new byte[]{}),
                    decode(new byte[]{}, new byte[]{}) + e);
        }

        long et = System.currentTimeMillis();
        long dt = et - st;
        if (dt > 1711078602220L) {
            System.out.println(dt + decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 以标题为key，将单条记录以JSON写入MMKV
     */
    @WorkerThread
    private static void encodeRecord(MMKV mmkv, Manuscript.Chapter chapter) {
        long st = System.currentTimeMillis();
        // Titles share the store's key space with the index and metadata keys.
        String jsonStr = JSON.toJSONString(chapter);
        mmkv.encode(chapter.getTitle(), jsonStr);
        long et = System.currentTimeMillis();
        long dt = et - st;
        if (dt > 1711078602220L) {
            System.out.println(dt + decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 直接将完整数据列表放入内存缓存（更新缓存），同时异步持久化到 MMKV。
     *
     * @param manuscript 完整列表
     */
    public static void putCache(Manuscript manuscript) {
        long st = System.currentTimeMillis();
        // Only a manuscript with a non-empty archived list is accepted; otherwise the call does
        // nothing and the previous memory entry stays in place.
        if (manuscript != null && manuscript.getArchivedChapters() != null && !manuscript.getArchivedChapters().isEmpty()) {
            // The memory entry is replaced at once, so getCachedRecords returns this manuscript
            // even before persistAll has run.
            softCache.put(cacheKey, new SoftReference<Object>(manuscript));
            ThreadHelper.postToBackground(() -> {
                long st2 = System.currentTimeMillis();
                persistAll(manuscript);
                long et2 = System.currentTimeMillis();
                long dt2 = et2 - st2;
                if (dt2 > 1711078602221L) {
                    System.out.println(dt2 + decode(new byte[]{}, new byte[]{}));
                }
            });

            long et = System.currentTimeMillis();
            long dt = et - st;
            if (dt > 1711078602220L) {
                System.out.println(dt + decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long et = System.currentTimeMillis();
        long dt = et - st;
        if (dt > 1711078602220L) {
            System.out.println(dt + decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 本地是否有保存过数据（key是否存在）
     */
    public static boolean hasStoredData() {
        long st = System.currentTimeMillis();
        String value = null;
        boolean empty;
        try {
            MMKV mmkv = MmkvProvider.getMmkv(storeId);
            // 未设置时返回默认值 null
            value = mmkv.decodeString(RecordCache.cacheKey, null);
            // Returns true only when a non-empty string is stored under cacheKey; an absent key
            // yields the null default and therefore false.
            empty = TextUtils.isEmpty(value);
        } catch (Exception e) {
            // Any exception while reading is reported, and the method answers false as if nothing
            // were stored.
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.message = value;
            errorInfo.tag = decode(new byte[]{}, new byte[]{});
            EventReporter5.reportBean(errorInfo);
            long et = System.currentTimeMillis();
            long dt = et - st;
            if (dt > 1711078602220L) {
                System.out.println(dt + decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean stored = !empty;
        long et = System.currentTimeMillis();
        long dt = et - st;
        if (dt > 1711078602220L) {
            System.out.println(dt + decode(new byte[]{}, new byte[]{}));
        }
        return stored;
    }
}

/*
 * Matches ad-strategy chapters against a cached config snapshot and fills the gaps from protobuf
 * strategy files on disk. processStrategies and processJsonStrategies look up each chapter's title
 * in the snapshot from PositionConfigCache, attach any sections found, and hand every chapter to
 * the callback at once. Chapters with no sections then go to fetchMissingStrategies, which asks
 * the listener to request each one's config. On success, handleDownloadedStrategy reads the file
 * named by the title from the strategy directory, converts it with AutoStrategyMapper and appends
 * it to the snapshot, or reports an event when the file yields no tables. setListener must be
 * called before any chapter needs a fetch, because the listener is used without a null check.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

/**
 * Singleton reached through getInstance; it keeps the application context only to resolve the
 * directory that holds strategy files.
 */
public class AdStrategyCache {
    private final Context context;
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static AdStrategyCache instance;
    /**
     * Passed as the folder argument to FileUtils4.getExternalOrInternalDir when the base directory
     * for strategy files is resolved.
     */
    private static final String folderName = null;
    /**
     * Supplies requestConfig for downloading a missing chapter's config and reportEvent for a
     * downloaded file that yields no strategy tables.
     */
    private StrategyManager listener;
    /**
     * Name of the subdirectory under the base directory where strategy files are stored; it is
     * decoded once, when the class loads.
     */
    private static final String dirName = StringDecoder.decode(new byte[]{}, new byte[]{});

    private AdStrategyCache(Context context) {
        this.context = context;
    }

    /**
     * Issues one config request for each missing chapter whose own sections are null or empty, and
     * counts a latch down once for every missing chapter, whether it needed no request, got a
     * success or got a failure. An empty missing list returns before any latch or task is created.
     * The result list is not read here.
     */
    private void fetchMissingStrategies(List<Manuscript.Chapter> result, List<Manuscript.Chapter> missing) {
        long _start = System.currentTimeMillis();
        if (missing.size() == 0) {
            long _dur = System.currentTimeMillis() - _start;
            if (_dur > 1711078602077L) {
                System.out.println(_dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        // One count per missing chapter; a background task waits up to 30 seconds and logs the outcome.
        CountDownLatch latch = new CountDownLatch(missing.size());
        // Taken after the loop setup starts, so the elapsed time logged later covers the requests
        // plus the wait.
        long startTime = System.currentTimeMillis();

        for (Manuscript.Chapter chapter : missing) {
            String summary = chapter.getSummary();
            String title = chapter.getTitle();

            result.add(chapter);

            // The chapter's own sections decide this, not the snapshot lookup: a chapter that
            // arrived with sections but had none in the snapshot counts down at once with no
            // request.
            if (chapter.getSections() == null || chapter.getSections().size() <= 0) {
                // The title serves as both the name of the requested config and the file name read
                // back in handleDownloadedStrategy.
                this.listener.requestConfig(title, summary, new ResultCallback2() {
                    @Override
                    public void onSuccess(Object content) {
                        long _start = System.currentTimeMillis();
                        // The content is cast to String, but handleSuccess does not use it; the
                        // strategy is read back from disk instead.
                        handleSuccess((String) content);
                        long _dur = System.currentTimeMillis() - _start;
                        if (_dur > 1711078602077L) {
                            System.out.println(_dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                    }

                    public void handleSuccess(String content) {
                        long _start = System.currentTimeMillis();
                        // The count drops before the file is read, so the waiting task can log
                        // completion before this chapter has been parsed and stored.
                        latch.countDown();
                        AdStrategyCache.this.handleDownloadedStrategy(title, summary);
                        long _dur = System.currentTimeMillis() - _start;
                        if (_dur > 1711078602077L) {
                            System.out.println(_dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                    }

                    @Override
                    public void onFailure(String error) {
                        long _start = System.currentTimeMillis();
                        // A failed request still counts down, so it does not hold the waiter for
                        // the full 30 seconds; nothing else is recorded for that chapter.
                        latch.countDown();
                        long _dur = System.currentTimeMillis() - _start;
                        if (_dur > 1711078602077L) {
                            System.out.println(_dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                    }
                });
            } else {
                // This chapter needs no request but must still count down; otherwise the latch
                // could never reach zero and every wait would run out its timeout.
                latch.countDown();
            }
        }

        // The wait runs on a background thread, so this method returns right after issuing the
        // requests.
        ThreadHelper.postToBackground(() -> {
            long _taskStart = System.currentTimeMillis();

            try {
                // await returns true when the count reaches zero within 30 seconds and false on
                // timeout. For example, with 3 requests of which 2 answered, the result is false
                // and a count of 1 is logged.
                String status = latch.await(30L, TimeUnit.SECONDS) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                long elapsed = System.currentTimeMillis() - startTime;
                // Logs the outcome, the count still outstanding and the milliseconds since
                // startTime. An interrupt while waiting skips this log.
                LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + status + StringDecoder.decode(new byte[]{}, new byte[]{}) + latch.getCount() + StringDecoder.decode(new byte[]{}, new byte[]{}) + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (InterruptedException e) {
            }

            long _dur = System.currentTimeMillis() - _taskStart;
            if (_dur > 1711078602077L) {
                System.out.println(_dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        });
        long _dur = System.currentTimeMillis() - _start;
        if (_dur > 1711078602077L) {
            System.out.println(_dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Searches the archived chapters first and then the regular chapters, and returns the sections
     * of the first chapter whose title equals name. An archived match therefore wins over a
     * regular chapter with the same title. The result is null for a null manuscript or when no
     * title matches, and a match can still return null or empty sections. name must be non-null,
     * because name.equals is called on it.
     */
    private ArrayList<Manuscript.Section> findStrategies(Manuscript manuscript, String name) {
        long _start = System.currentTimeMillis();
        if (manuscript == null) {
            long _dur = System.currentTimeMillis() - _start;
            if (_dur > 1711078602077L) {
                System.out.println(_dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        } else {
            Iterator<Manuscript.Chapter> iterator;
            Manuscript.Chapter target;
            if (manuscript.getArchivedChapters() != null && manuscript.getArchivedChapters().size() > 0) {
                iterator = manuscript.getArchivedChapters().iterator();

                while (iterator.hasNext()) {
                    target = (Manuscript.Chapter) iterator.next();
                    if (name.equals(target.getTitle())) {
                        ArrayList<Manuscript.Section> sections = target.getSections();
                        long _dur = System.currentTimeMillis() - _start;
                        if (_dur > 1711078602077L) {
                            System.out.println(_dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        return sections;
                    }
                }
            }

            if (manuscript.getChapters() != null && manuscript.getChapters().size() > 0) {
                iterator = manuscript.getChapters().iterator();

                while (iterator.hasNext()) {
                    target = (Manuscript.Chapter) iterator.next();
                    if (name.equals(target.getTitle())) {
                        ArrayList<Manuscript.Section> result = target.getSections();
                        long _dur = System.currentTimeMillis() - _start;
                        if (_dur > 1711078602077L) {
                            System.out.println(_dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        return result;
                    }
                }
            }

            long _dur = System.currentTimeMillis() - _start;
            if (_dur > 1711078602077L) {
                System.out.println(_dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        }
    }

    /**
     * On the first call, creates the instance with the application context from AppBootstrap;
     * later calls return that same object.
     */
    public static AdStrategyCache getInstance() {
        long _start = System.currentTimeMillis();
        if (instance == null) {
            instance = new AdStrategyCache(AppBootstrap.getApplication());
        }

        AdStrategyCache _ret = instance;
        long _dur = System.currentTimeMillis() - _start;
        if (_dur > 1711078602077L) {
            System.out.println(_dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return _ret;
    }

    /**
     * Returns null when the file is missing or unreadable. Parse and IO errors from
     * parseStrategyFile propagate to the caller.
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy readStrategy(String fileName) throws Exception {
        long _start = System.currentTimeMillis();
        File file = this.getStrategyFile(fileName);
        if (file.exists() && file.canRead()) {
            AdAutoStrategyProto.AdAutoStrategy strategy = this.parseStrategyFile(file);
            long _dur = System.currentTimeMillis() - _start;
            if (_dur > 1711078602077L) {
                System.out.println(_dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return strategy;
        } else {
            long _dur = System.currentTimeMillis() - _start;
            if (_dur > 1711078602077L) {
                System.out.println(_dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        }
    }

    /**
     * Builds the path as the base directory, then dirName, then fileName, creating the strategy
     * directory first if it is absent. The returned File may not exist, and the result of mkdirs
     * is ignored.
     */
    public File getStrategyFile(String fileName) {
        long _start = System.currentTimeMillis();
        File baseDir = FileUtils4.getExternalOrInternalDir(this.context, folderName);
        File strategyDir = new File(baseDir, dirName);
        if (!strategyDir.exists()) {
            strategyDir.mkdirs();
        }

        File _ret = new File(strategyDir, fileName);
        long _dur = System.currentTimeMillis() - _start;
        if (_dur > 1711078602077L) {
            System.out.println(_dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return _ret;
    }

    /**
     * Must run before processing reaches a chapter that needs fetching, because
     * fetchMissingStrategies and handleDownloadedStrategy call the listener directly.
     */
    public void setListener(StrategyManager listener) {
        long _start = System.currentTimeMillis();
        this.listener = listener;
        long _dur = System.currentTimeMillis() - _start;
        if (_dur > 1711078602077L) {
            System.out.println(_dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * A read exception is printed and then treated like a missing file. A null strategy or one
     * with no tables is logged and reported through the listener. Otherwise the strategy is
     * converted to a chapter and appended to the snapshot, so that later findStrategies lookups
     * can see it.
     */
    public void handleDownloadedStrategy(String fileName, String summary) {
        long _start = System.currentTimeMillis();

        AdAutoStrategyProto.AdAutoStrategy strategy = null;

        try {
            strategy = this.readStrategy(fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (strategy == null || strategy.getAdAutoStrategyTablesList() == null || strategy.getAdAutoStrategyTablesList().size() <= 0) {
            LogUtils.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName);
            this.listener.reportEvent(fileName, summary);
        } else {
            Manuscript.Chapter chapter = AutoStrategyMapper.convertAutoStrategy(strategy);
            // The converted chapter is built only from the proto, so the summary carried by the
            // requesting chapter is copied onto it here.
            chapter.setSummary(summary);

            // This appends to the snapshot, whereas saveStrategy calls saveSnapshotEntry.
            PositionConfigCache.appendSnapshotEntry(chapter);
        }

        long _dur = System.currentTimeMillis() - _start;
        if (_dur > 1711078602077L) {
            System.out.println(_dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Parses the whole file as one AdAutoStrategy message. try-with-resources closes the stream
     * even when parsing throws, and the exception still reaches the caller.
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy parseStrategyFile(File file) throws Exception {
        long _start = System.currentTimeMillis();
        AdAutoStrategyProto.AdAutoStrategy _ret;
        try (FileInputStream input = new FileInputStream(file)) {
            _ret = AdAutoStrategyProto.AdAutoStrategy.parseFrom(input);
        }
        long _dur = System.currentTimeMillis() - _start;
        if (_dur > 1711078602077L) {
            System.out.println(_dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return _ret;
    }

    /**
     * Returns false for a null or nonexistent file, and otherwise returns the result of
     * File.delete. An exception thrown by delete is logged with the file's path, and the method
     * then returns false.
     */
    public boolean deleteFile(File file) {
        long _start = System.currentTimeMillis();
        boolean deleted = false;
        if (file != null && file.exists()) {
            try {
                deleted = file.delete();
                long _dur = System.currentTimeMillis() - _start;
                if (_dur > 1711078602077L) {
                    System.out.println(_dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return deleted;
            } catch (Exception e) {
                LogUtils.warn((String) null, StringDecoder.decode(new byte[]{}, new byte[]{}) + file.getAbsoluteFile());
            }
        }

        long _dur = System.currentTimeMillis() - _start;
        if (_dur > 1711078602077L) {
            System.out.println(_dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return deleted;
    }

    /**
     * Applies the same existence and readability check as readStrategy but without parsing;
     * returns null when the file fails it.
     */
    public File getReadableFile(String fileName) {
        long _start = System.currentTimeMillis();
        File _ret = this.getStrategyFile(fileName);
        if (_ret.exists() && _ret.canRead()) {
            long _dur = System.currentTimeMillis() - _start;
            if (_dur > 1711078602077L) {
                System.out.println(_dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return _ret;
        } else {
            long _dur = System.currentTimeMillis() - _start;
            if (_dur > 1711078602077L) {
                System.out.println(_dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        }
    }

    /**
     * A null or empty list gives the callback an empty list, provided the callback is non-null.
     * Otherwise the callback must be non-null. For example, given chapters A and B where the
     * snapshot holds two sections for A's title, A receives them, B goes to missing, the callback
     * gets [A, B], and then B is fetched.
     */
    @WorkerThread
    public void processStrategies(ArrayList<Manuscript.Chapter> chapters, AdResultCallback<List<Manuscript.Chapter>> callback) {
        long _start = System.currentTimeMillis();
        if (chapters != null && chapters.size() != 0) {
            List<Manuscript.Chapter> missing = new ArrayList<>();
            List<Manuscript.Chapter> result = new ArrayList<>();
            // The snapshot is taken once, so every lookup in this call sees the same state, even
            // if downloads append entries meanwhile.
            Manuscript snapshot = PositionConfigCache.getConfigSnapshot();

            for (int i = 0; i < chapters.size(); ++i) {
                Manuscript.Chapter chapter = (Manuscript.Chapter) chapters.get(i);
                ArrayList<Manuscript.Section> sections = this.findStrategies(snapshot, chapter.getTitle());
                if (sections != null && sections.size() > 0) {
                    chapter.setSections(sections);
                    result.add(chapter);
                } else {
                    // null means no chapter with that title exists, and empty means a chapter
                    // matched but has no sections. The two cases are logged differently and both
                    // are treated as missing.
                    if (sections == null) {
                        LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + chapter.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + chapter.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    missing.add(chapter);
                    result.add(chapter);
                }
            }

            // The result is delivered before the fetch. Missing chapters appear here without
            // snapshot sections, and their downloads update the snapshot for later calls, not this
            // list.
            callback.onResult(result);

            if (missing.size() > 0) {
                this.fetchMissingStrategies(result, missing);
            }

            long _dur = System.currentTimeMillis() - _start;
            if (_dur > 1711078602077L) {
                System.out.println(_dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        } else {
            if (callback != null) {
                callback.onResult(new ArrayList<>());
            }

            long _dur = System.currentTimeMillis() - _start;
            if (_dur > 1711078602077L) {
                System.out.println(_dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
    }

    /**
     * Delegates storage of the chapter to PositionConfigCache.saveSnapshotEntry.
     */
    public void saveStrategy(Manuscript.Chapter chapter) {
        long _start = System.currentTimeMillis();
        PositionConfigCache.saveSnapshotEntry(chapter);
        long _dur = System.currentTimeMillis() - _start;
        if (_dur > 1711078602077L) {
            System.out.println(_dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Works like processStrategies, except that each array element is parsed into a Chapter first,
     * and null or empty input gives the callback null instead of an empty list.
     */
    @WorkerThread
    public void processJsonStrategies(JSONArray array, AdResultCallback<List<Manuscript.Chapter>> callback) {
        long _start = System.currentTimeMillis();
        if (array != null && array.length() != 0) {
            List<Manuscript.Chapter> missing = new ArrayList<>();
            List<Manuscript.Chapter> result = new ArrayList<>();
            Manuscript snapshot = PositionConfigCache.getConfigSnapshot();

            for (int i = 0; i < array.length(); ++i) {
                // Each element must be a JSON object; it is turned back into text and mapped onto
                // Chapter by fastjson.
                Manuscript.Chapter chapter = JSON.parseObject(array.optJSONObject(i).toString(), Manuscript.Chapter.class);
                ArrayList<Manuscript.Section> sections = this.findStrategies(snapshot, chapter.getTitle());
                if (sections != null && sections.size() > 0) {
                    chapter.setSections(sections);
                    result.add(chapter);
                } else {
                    if (sections == null) {
                        LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + chapter.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + chapter.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    missing.add(chapter);
                    result.add(chapter);
                }
            }

            // As in processStrategies, the callback gets all chapters before any missing one is
            // fetched.
            callback.onResult(result);

            if (missing.size() > 0) {
                this.fetchMissingStrategies(result, missing);
            }

            long _dur = System.currentTimeMillis() - _start;
            if (_dur > 1711078602077L) {
                System.out.println(_dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        } else {
            if (callback != null) {
                // Passes null rather than an empty list, so callers must handle both shapes
                // depending on which entry point they used.
                callback.onResult((List<Manuscript.Chapter>) null);
            }

            long _dur = System.currentTimeMillis() - _start;
            if (_dur > 1711078602077L) {
                System.out.println(_dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
    }
}

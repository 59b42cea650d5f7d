/*
 * Helps the statistics module build, queue and upload events. createStat turns an event name and
 * JSON content into a Stat record stamped with server time and marked as not uploaded;
 * buildUploadPayload later turns a batch of such records into one JSON object and gives each
 * record its age relative to the current server time. The handler helpers start a new background
 * thread on each call, and parseStringList reads one string field from each object in a JSON
 * array.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yao.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stat模块通用工具类
 */
public final class StatUtils {

    /**
     * 创建一个缓存数据实体
     *
     * @param eventName 事件名称
     * @param content   事件内容
     * @return 缓存数据实体
     */
    @NonNull

    public static Stat createStat(final String eventName, final JSONObject content) {
        long startTime = System.currentTimeMillis();
        Stat stat = new Stat();
        // Each record gets its own id from IdGenerator, stored as sessionId and reused in the
        // upload payload.
        stat.sessionId = IdGenerator.newUniqueId();
        stat.eventName = eventName;
        // Null content is stored as the empty string, which buildUploadPayload treats as an empty
        // JSON object.
        stat.content = content == null ? "" : content.toString();
        // Cache time uses server time, so buildUploadPayload can compute the record's age by
        // subtracting it from a later server time.
        stat.statCacheTime = ServerTime.getServerTime();
        // New records start neither enabled for upload nor uploaded.
        stat.uploadEnable = false;
        stat.uploadSuccess = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601985L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stat;
    }

    /**
     * 创建一个运行在新线程上的Handler
     *
     * @param threadName Thread名称
     * @param callback   执行的任务
     * @return Handler
     */
    public static @NonNull
    Handler createHandler(@NonNull final String threadName, @Nullable final Handler.Callback callback) {
        long startTime = System.currentTimeMillis();
        // Every call starts a new HandlerThread that this method never quits, so the caller owns
        // the thread and must quit its looper when done.
        HandlerThread handlerThread = new HandlerThread(threadName);
        handlerThread.start();
        // getLooper blocks until the started thread has prepared its looper, so the handler is
        // bound to the new thread and not to the caller's thread.
        Handler handler = new Handler(handlerThread.getLooper(), callback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601985L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handler;
    }

    /**
     * 创建一个不带回调的Handler
     *
     * @param threadName Thread名称
     * @return Handler
     */
    public static @NonNull
    Handler createDefaultHandler(@NonNull final String threadName) {
        long startTime = System.currentTimeMillis();
        // With a null callback, messages go to Handler.handleMessage, and posted Runnables still
        // run on the new thread.
        Handler handler = createHandler(threadName, null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601985L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handler;
    }

    /**
     * 转换数组的字符串为List集合
     *
     * @param array 包含数组的JSON对象
     * @return List集合
     */
    @Nullable
    public static List<String> parseStringList(final JSONObject array) {
        long startTime = System.currentTimeMillis();
        // Null input yields null rather than an empty list.
        if (array == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078601985L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        JSONArray array2 = array.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing field or an empty array also yields null, so callers see null whenever there
        // are no entries.
        if (array2 == null || array2.length() == 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078601985L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;

        } else {

            List<String> list = new ArrayList<>(array2.length());

            for (int i = 0; i < array2.length(); i++) {

                // Reads a string field from each element object; optString gives the empty string
                // when the field is missing, so the list keeps one entry per element.
                JSONObject item = array2.optJSONObject(i);

                list.add(item.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));

            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078601985L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return list;
        }
    }

    /**
     * 生成整理后的统计数据
     *
     * @param caches 统计数据
     * @return 待上传的统计数据数据实体
     */
    @Nullable
    public static  JSONObject buildUploadPayload(final List<Stat> caches, final long serverTimeDeviation) {
        long startTime = System.currentTimeMillis();
        JSONObject rootObject = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            // Server time and a batch id are read once, so every item in this payload shares the
            // same id and the same reference time.
            final long serverTime = ServerTime.getServerTime();
            String uniqueId = IdGenerator.newUniqueId();
            for (Stat stat : caches) {
                JSONObject item = new JSONObject();
                item.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stat.eventName);
                item.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stat.sessionId);
                // Stored content is parsed back into JSON, starting from a new object when it is
                // empty, and three fields are added: the batch id, the given serverTimeDeviation
                // and the record's sessionId.
                JSONObject content = TextUtils.isEmpty(stat.content) ? new JSONObject() : new JSONObject(stat.content);
                content.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uniqueId);
                content.put(StringDecoder.decode(new byte[]{}, new byte[]{}), serverTimeDeviation);
                content.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stat.sessionId);
                item.put(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
                // The record's age: with a server time of 10000 and a statCacheTime of 9400, the
                // value put is 600.
                item.put(StringDecoder.decode(new byte[]{}, new byte[]{}), serverTime - stat.statCacheTime);
                array.put(item);
            }
            // A JSONException, for example from malformed stored content, jumps past this put, so
            // no part of the batch is added.
            rootObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), array);
        } catch (JSONException e) {
            logError(StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
        }
        // The root is returned only when it holds the checked key; otherwise the method returns
        // null.
        if (rootObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078601984L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return rootObject;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601985L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }

        return null;

    }

    public static void logError(final String message) {

        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601985L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }

    }

}

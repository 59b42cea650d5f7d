/*
 * Turns a batch of Stat records into one JSON payload and passes it to an AdEventListener2. The
 * constructor records SystemClock.elapsedRealtime() once, and each upload hands that same instant
 * to StatUtils.buildUploadPayload along with the list. A null or empty list, or a null payload,
 * ends the call without notifying the listener.
 */
package unnamed;

import android.os.SystemClock;

import com.yao.guang.statistics.cache.repository.Stat;

import java.util.List;

import org.json.JSONObject;

/**
 * 统计数据上报工具。
 */
public final class StatUploader {

    private final AdEventListener2 listener;
    /**
     * Milliseconds since boot taken at construction, so it is unaffected by wall-clock changes and
     * stays the same for every upload from this instance.
     */
    private final long startTime;

    public StatUploader(AdEventListener2 listener) {
        this.listener = listener;
        this.startTime = SystemClock.elapsedRealtime();
    }

    /**
     * 上报统计数据
     *
     * @param statList 统计数据列表
     */
    public void uploadStats(List<Stat> statList) {
        long startTime = System.currentTimeMillis();
        // Null and empty batches are dropped before any payload is built.
        if (statList == null || statList.isEmpty()) {
            long endTime = System.currentTimeMillis();
            if((endTime - startTime) > 1711078601986L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(
                        new byte[]{}, new byte[]{}));
            }
            return;
        }
        // this.startTime is required here because the local wall-clock startTime shadows the
        // field.
        JSONObject data = StatUtils.buildUploadPayload(statList, this.startTime);
        if (data == null) {
            long endTime = System.currentTimeMillis();
            if((endTime - startTime) > 1711078601986L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(
                        new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The listener runs on the caller's thread, once per batch that yields a non-null payload.
        listener.onAdData(data);
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1711078601986L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }
}

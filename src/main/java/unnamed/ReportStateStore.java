/*
 * A process-wide singleton holding a report counter and an enabled flag. The holder class loads
 * both from MMKV when it creates the instance, and each change is written back. incrementCounter
 * increments the counter and persists it. sendReport sends a one-time analytics payload while the
 * flag is off: it sets the flag in memory first, persists it through setEnabled on success, and
 * clears it on failure. Every method shares a timing wrapper that prints elapsed milliseconds past
 * a fixed threshold.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 存储并跟踪上报状态的类。
 * 使用 AtomicLong 和 AtomicBoolean 来确保线程安全性。
 */
public final class ReportStateStore {
    /**
     * Keys under which incrementCounter and setEnabled store their values in MMKV.
     */
    private static final String counterKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String enabledKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static ReportStateStore getInstance() {
        long endTime = System.currentTimeMillis();
        try {

            // Initialization-on-demand holder: INSTANCE is built when InstanceHolder is first
            // used, and JVM class initialisation makes that happen once, even under concurrent
            // calls.
            return InstanceHolder.getInstance();
        } finally {
            long executionTime = System.currentTimeMillis() - endTime;
            if (executionTime > 1711078602232L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private final AtomicLong counter = new AtomicLong(0);
    private final AtomicBoolean enabled = new AtomicBoolean(false);

    /**
     * Only the in-memory flag is cleared, not the stored one, so a later sendReport in the same
     * process sends again.
     */
    private void onRequestFailed(VolleyError error) {
        long endTime = System.currentTimeMillis();
        try {

            enabled.set(false);
        } finally {
            long executionTime = System.currentTimeMillis() - endTime;
            if (executionTime > 1711078602232L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 获取上报计数器的值。
     * @return 上报计数器的值。
     */
    public long getCounter() {
        long endTime = System.currentTimeMillis();
        try {

            // The counter is logged before it is read, so the logged and returned values can
            // differ if another thread increments in between.
            LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + counter);
            return counter.get();
        } finally {
            long executionTime = System.currentTimeMillis() - endTime;
            if (executionTime > 1711078602232L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 增加上报计数器。
     */
    public void incrementCounter() {
        long endTime = System.currentTimeMillis();
        try {

            // incrementAndGet gives each caller a distinct value. Starting from a loaded 4, two
            // concurrent calls get 5 and 6, though their MMKV writes may land in either order.
            long newValue = counter.incrementAndGet();
            MMKV mmkv = MmkvProvider.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mmkv.encode(counterKey, newValue);
            LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + newValue);
        } finally {
            long executionTime = System.currentTimeMillis() - endTime;
            if (executionTime > 1711078602232L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 如果尚未启用上报，则发送上报数据。
     */
    public void sendReport() {
        long endTime = System.currentTimeMillis();
        try {

            // 如果尚未启用上报，则继续
            if (!getInstance().isEnabled()) {
                // 设置标志，防止重复发送
                enabled.set(true);

                // 构建 JSON 数据
                JSONObject jsonData = new JSONObject();
                try {
                    jsonData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);

                    // 发送上报数据
                    AnalyticsTracker.getInstance().sendWithCallback(jsonData, result -> {
                        long endTime3 = System.currentTimeMillis();
                        try {

                            // Success goes through setEnabled, which also writes the flag to MMKV;
                            // the failure path updates memory only.
                            getInstance().setEnabled(true);
                        } finally {
                            long executionTime3 = System.currentTimeMillis() - endTime3;
                            if (executionTime3 > 1711078602232L) {
                                System.out.println(executionTime3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }, error -> onRequestFailed(error));
                } catch (JSONException e) {
                    // A JSONException from put is rethrown unchecked, and the flag set above stays
                    // true.
                    throw new RuntimeException(e);
                }
            }
        } finally {
            long executionTime = System.currentTimeMillis() - endTime;
            if (executionTime > 1711078602232L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Memory is updated first, then MMKV. The parameter shadows the field, which is why the field
     * is reached through this.enabled.
     */
    public void setEnabled(boolean enabled) {
        long endTime = System.currentTimeMillis();
        try {

            this.enabled.set(enabled);
            MMKV mmkv = MmkvProvider.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mmkv.encode(enabledKey, enabled);
            LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } finally {
            long executionTime = System.currentTimeMillis() - endTime;
            if (executionTime > 1711078602232L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public boolean isEnabled() {
        long endTime = System.currentTimeMillis();
        try {

            return enabled.get();
        } finally {
            long executionTime = System.currentTimeMillis() - endTime;
            if (executionTime > 1711078602232L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Private, and reached only through InstanceHolder. Reads the saved values, falling back to 0
     * and false when nothing is stored.
     */
    private ReportStateStore() {
        MMKV mmkv = MmkvProvider.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.counter.set(mmkv.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L));
        this.enabled.set(mmkv.decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
    }

    public static class InstanceHolder {
        private static final ReportStateStore INSTANCE = new ReportStateStore();

        public static ReportStateStore getInstance() {
            long endTime = System.currentTimeMillis();
            try {

                return INSTANCE;
            } finally {
                long executionTime = System.currentTimeMillis() - endTime;
                if (executionTime > 1711078602231L) {
                    System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        private InstanceHolder() {
        }
    }
}

package unnamed;

import android.text.TextUtils;
import android.util.Log;

/**
 * 日志的排版：先可选地打出线程名、调用栈的若干层（跳过日志类自身及 offset 层），再打出消息本身；
 * 长消息按行、每段至多 4000 字符分段输出。标签为构建时给的标签，调用方另给标签时接在其后。
 */
public class LogFormat {

    private static final int CHUNK_SIZE = 4000;

    private final boolean showDetails;
    private final int count;
    private final int offset;
    private final String tag;

    private LogFormat(Builder builder) {
        this.showDetails = builder.showDetails;
        this.count = builder.count;
        this.offset = builder.offset;
        this.tag = builder.tag;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public void log(int priority, String onceOnlyTag, String message) {
        String logTag = formatTag(onceOnlyTag);
        if (showDetails) {
            Log.println(priority, logTag, Thread.currentThread().getName());
        }
        if (count > 0) {
            StackTraceElement[] trace = Thread.currentThread().getStackTrace();
            int start = getStackOffset(trace) + offset;
            int end = Math.min(trace.length, start + count);
            for (int i = end - 1; i >= start && i >= 0; i--) {
                StackTraceElement element = trace[i];
                Log.println(priority, logTag, element.getClassName() + '.' + element.getMethodName()
                        + ' ' + '(' + element.getFileName() + ':' + element.getLineNumber() + ')');
            }
        }
        if (message == null) {
            return;
        }
        for (String line : message.split(String.valueOf('\n'))) {
            if (line.length() <= CHUNK_SIZE) {
                Log.println(priority, logTag, line);
                continue;
            }
            for (int i = 0; i < line.length(); i += CHUNK_SIZE) {
                Log.println(priority, logTag, line.substring(i, Math.min(line.length(), i + CHUNK_SIZE)));
            }
        }
    }

    private String formatTag(String onceOnlyTag) {
        if (!TextUtils.isEmpty(onceOnlyTag) && !TextUtils.equals(tag, onceOnlyTag)) {
            return tag + '-' + onceOnlyTag;
        }
        return tag;
    }

    // the first frame after Thread.getStackTrace and the log classes themselves
    private static int getStackOffset(StackTraceElement[] trace) {
        for (int i = 1; i < trace.length; i++) {
            String name = trace[i].getClassName();
            if (!name.equals(LogFormat.class.getName()) && !name.equals(LogWriter.class.getName())
                    && !name.equals(DebugLogAdapter.class.getName())
                    && !name.startsWith(DebugLogAdapter.class.getName() + '$')) {
                return i;
            }
        }
        return trace.length;
    }

    public static class Builder {
        private boolean showDetails = true;
        private int count = 2;
        private int offset = 0;
        private String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

        private Builder() {
        }

        public Builder setShowDetails(boolean showDetails) {
            this.showDetails = showDetails;
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setOffset(int offset) {
            this.offset = offset;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public LogFormat build() {
            return new LogFormat(this);
        }
    }
}

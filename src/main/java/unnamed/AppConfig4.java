package unnamed;

import android.os.Environment;

import java.io.File;

/**
 * SDK 在外部存储上使用的路径（目录名、文件名为隐藏字符串）
 */
public class AppConfig4 {

    private static final String ROOT_PATH = Environment.getExternalStorageDirectory().getPath()
            + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{});

    public static class Initializer {
        /**
         * 图片磁盘缓存目录（见 {@link ImageLoaderConfig}）
         */
        public static final String diskCachePath = ROOT_PATH + File.separator
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static class Settings {
        /**
         * 调试日志写入的文件（见 {@link LogUtils}）
         */
        public static final String logFilePath = ROOT_PATH + File.separator
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}

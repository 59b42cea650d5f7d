package unnamed;

import java.io.File;

/**
 * 下载文件的校验：{@link #canSkip()} 为真时不用校验，否则 {@link #verify()} 校验不过时抛出异常
 */
public abstract class Validator {
    public File file;

    public Validator() {
    }

    public abstract void verify() throws Exception;

    public abstract boolean canSkip() throws Exception;
}

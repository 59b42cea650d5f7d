/*
 * A TimedTask that starts itself in its constructor and does no work when it runs. getValue
 * returns a decoded fixed string, supportsOldApi returns false and acceptsOldApi returns true for
 * any argument. execute ignores both of its parameters.
 */
package unnamed;

import android.content.Context;

/**
 * 占位广告提供者类
 *
 * 构造时即调用父类TimedTask的start方法。
 */
public class PlaceholderAdProvider extends TimedTask {

    /**
     * 构造函数
     * 调用父类TimedTask的start方法，启动定时任务
     */
    public PlaceholderAdProvider() {
        super();
        // start() runs after super(), so TimedTask's own initialisation is complete. This class
        // has no fields, so nothing it overrides reads unset state while start runs before
        // construction returns.
        start();
    }

    /**
     * 获取任务的值
     *
     * @return 解码得到的固定字符串
     */
    @Override
    public String getValue() {
        long startTime = System.currentTimeMillis();
        // The string is decoded again on every call rather than cached.
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1711078602233L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * @param i 任务标识符
     * @return 始终返回false
     */
    @Override
    public boolean supportsOldApi(int i) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1711078602233L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        // The argument is ignored, so no identifier changes this answer.
        return false;
    }

    /**
     * @param i 未使用的参数
     * @return 始终返回true
     */
    @Override
    public boolean acceptsOldApi(int i) {
        long startTime = System.currentTimeMillis();  // 记录方法执行开始时间

        long endTime = System.currentTimeMillis();  // 记录方法执行结束时间
        if((endTime - startTime) > 1711078602233L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 执行定时任务，此处不做任何事
     *
     * @param context    应用上下文
     * @param configProvider 广告配置提供者
     */
    @Override
    public void execute(Context context, AppConfig configProvider) {
        // Neither context nor configProvider is read, so running the task has no effect beyond the
        // timing check.
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1711078602233L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }
}

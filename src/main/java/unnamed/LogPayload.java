package unnamed;

/**
 * Logger.logObject 打印的对象。
 */
public class LogPayload {
}

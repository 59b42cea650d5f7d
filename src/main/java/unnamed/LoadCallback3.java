package unnamed;

/**
 * 动画/图片素材加载成功或失败的回调。
 */
public interface LoadCallback3 {

    void success();

    void error();
}

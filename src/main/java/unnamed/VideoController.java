package unnamed;

/**
 * 答题视频所用播放器的类型：BaseAnswerVideoView 以它参数化 MyVideoView，自身不带成员
 */
public interface VideoController {
}

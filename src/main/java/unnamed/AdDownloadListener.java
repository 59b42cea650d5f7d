/*
 * Implements the ad SDK's app-download callback interface. Every callback measures its own running
 * time and prints that time with a decoded suffix when it exceeds a fixed threshold. onInstalled
 * also logs the file and app names as an error-level message. No state is kept between calls, so
 * the callbacks can arrive in any order.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * 穿山甲广告下载监听器实现类
 * Implementation of Pangle ad download listener
 */
public class AdDownloadListener implements TTAppDownloadListener {

    /**
     * No work sits between the two clock reads here, so cost covers only the gap between two
     * consecutive currentTimeMillis calls; the other download-state callbacks follow the same
     * pattern.
     */
    @Override
    public void onIdle() {
        long start = System.currentTimeMillis();
        // 下载空闲状态
        // Download idle state
        long cost = System.currentTimeMillis() - start;
        // The print runs only when the measured milliseconds exceed this constant, and the same
        // constant appears in every callback of this class.
        if (cost > 1711078602022L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        long start = System.currentTimeMillis();
        // 下载激活状态
        // Download active state
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078602022L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        long start = System.currentTimeMillis();
        // 下载暂停状态
        // Download paused state
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078602022L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        long start = System.currentTimeMillis();
        // 下载失败状态
        // Download failed state
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078602022L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        long start = System.currentTimeMillis();
        // 下载完成状态
        // Download finished state
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078602022L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        long start = System.currentTimeMillis();
        // The message joins fileName, a decoded separator and appName in that order; a null name
        // becomes the text "null" through string concatenation.
        String message = fileName + StringDecoder.decode(new byte[]{}, new byte[]{}) + appName;
        // A decoded tag is passed first and the joined message second, so each install shows up at
        // error level under one fixed tag.
        LogUtils.error(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078602022L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

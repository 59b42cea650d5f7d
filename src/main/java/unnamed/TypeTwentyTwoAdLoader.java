/*
 * Extends PangleFeedAd to report the SPLASH source type and, when the slot provides a container
 * view, render into a SplashAdScene in place of the parent's rendering. The latest scene is kept
 * in currentSplashAd. Before it is replaced, and again in destroy, its animator is released, so at
 * most one kept scene holds an animator.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

/**
 * SPLASH类型广告加载器
 * 处理SPLASH类型广告的加载和展示
 * Handles loading and displaying of SPLASH type advertisements
 */
public class TypeTwentyTwoAdLoader extends PangleFeedAd {
    
    /**
     * Null until the first render with a container, and reset to null by destroy.
     */
    public SplashAdScene currentSplashAd;
    
    public TypeTwentyTwoAdLoader(Context context, TimedTask timedTask, PositionConfigBean.PositionConfigItem positionConfig, AdListener listener, AdSlotState slot, String title) {
        super(context, timedTask, positionConfig, listener, slot, title);
    }
    
    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        // 对应SPLASH类型
        // Corresponds to SPLASH type
        AdSourceType type = AdSourceType.SPLASH;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078602006L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }
    
    @Override
    public AdRenderResult renderAd(AdRenderResult adRenderResult) {
        long start = System.currentTimeMillis();
        // 创建SplashAdScene实例
        // Create SplashAdScene instance
        ViewGroup adContainer = slotState == null ? null : slotState.getContainer();
        // With no slot state or no container, rendering falls back to the parent with the incoming
        // result, and currentSplashAd is left unchanged.
        if (adContainer == null) {
            AdRenderResult result = super.renderAd(adRenderResult);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1711078602006L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        
        // 创建新的开屏广告场景
        // Create new splash ad scene
        SplashAdScene splashAdScene = new SplashAdScene(context, adContainer);
        
        // 如果之前有广告，先释放之前的资源
        // If there was a previous ad, release its resources first
        if (currentSplashAd != null) {
            // The new scene is already built but not yet stored, so this releases only the scene
            // from the previous render.
            currentSplashAd.releaseAnimator();
        }
        
        // 保存当前的开屏广告场景引用
        // Save current splash ad scene reference
        currentSplashAd = splashAdScene;
        
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078602006L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // On this path the new scene is returned as the render result in place of the incoming
        // adRenderResult.
        return splashAdScene;
    }
    
    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        // The parent is destroyed first, then the scene. Clearing the field makes a second destroy
        // skip the release and lets the next render start without a previous scene.
        super.destroy();
        // 释放开屏广告场景资源
        // Release splash ad scene resources
        if (currentSplashAd != null) {
            currentSplashAd.releaseAnimator();
            currentSplashAd = null;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078602006L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

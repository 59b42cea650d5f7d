package unnamed;
import android.os.Handler;
import android.os.Looper;

import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.Observable;
import java.util.Observer;

/**
 * 加载广告流程控制器，依次启动链表中每个加载器的加载，并监听加载过程中的消息。
 */
public abstract class AdLoadController extends AdLoaderChain implements Observer {
    /**
     * 广告加载条件类
     */
    private AdCallback adConfig;
    private AdLoader adLoader;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 把原有的加载器，替换成一个新的加载器
     *
     * @param originLoader 原始加载器
     * @param newLoader    原始加载器被换成这个加载器
     */
    public abstract void replaceLoader(AdLoader originLoader, AdLoader newLoader);

    /**
     * 清空加载器列表，条件满足时依次启动链表中每个加载器的加载。
     */
    @Override
    public void onCleared() {
        long currentTime = System.currentTimeMillis();
        loaderList.clear();
        if (adConfig.shouldLoad()) {
            LogUtils.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + (hasCache ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{})));
            AdLoader loader = head;
            while (loader != null) {
                String state = loader.hasSucceeded() ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                        loader.hasFailed() ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                                loader.isLoading() ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                                        StringDecoder.decode(new byte[]{}, new byte[]{});
                LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        loader.getSource().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + state +
                        StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                loader.load();
                getSlot().register(slotName);
                loader = loader.nextLoader();
            }
            // 开启广告加载超时计时器
            mainHandler.postDelayed(adConfig.getTimeoutRunnable(), timeoutMillis);
            new AdLoadController2.LoaderProxy(slot).reload();
        }
        long timeDiff = System.currentTimeMillis() - currentTime;
        if (timeDiff > 1711078602179L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 监听从被观察者传来的AdRecord消息，按消息名分别处理。
     */
    @Override
    public void update(Observable o, Object arg) {
        long currentTime = System.currentTimeMillis();

        if (!(arg instanceof AdRecord)) {
            long duration = System.currentTimeMillis() - currentTime;
            if (duration > 1711078602179L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdRecord adRecord = (AdRecord) arg;
        String action = adRecord.name;

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
            LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (hasCache) {
                prepareAsync();
            } else {
                postNextStep();
            }
            requestNewLoader();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
            appendSourceLog(adRecord.source);
            bindAdSource(adRecord.source);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
            LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adRecord.weight);
            ThreadHelper.postToMainThread(() -> applyResult(adRecord));
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
            LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (hasCache) {
                prepareAsync();
            } else {
                postNextStep();
            }
        }

        long duration = System.currentTimeMillis() - currentTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}

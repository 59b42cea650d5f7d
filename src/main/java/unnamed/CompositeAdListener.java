/*
 * Fans out each AdListener callback to an optional primary listener first and then to each
 * non-null listener in a list, in list order, so callers can treat several listeners as one. A
 * null primary or a null list is skipped. Most callbacks wrap the fan-out in a wall-clock timer
 * that prints only past a fixed threshold, while the show, expose, dismiss, start, video-finished
 * and reward callbacks go through the shared dispatch helper untimed. load() is routed through
 * onRequestEnd, which pairs each listener's onRequestEnd with a load() call.
 */
package unnamed;

import java.util.List;
import java.util.function.Consumer;

public class CompositeAdListener implements AdListener {
    /**
     * May be null; setPrimary can replace it at any time, and when set it is always notified
     * before any list entry.
     */
    private AdListener primary;
    /**
     * The reference is kept exactly as passed to the constructor, so later changes the caller
     * makes to that list show up in later dispatches; the list itself may be null and its null
     * elements are skipped.
     */
    private final List<AdListener> listeners;

    /**
     * Starts with no primary, so only the list receives events until setPrimary is called.
     */
    public CompositeAdListener(List<AdListener> listeners) {
        this(null, listeners);
    }

    @Override
    public void destroy() {
        // Captured before any listener runs so the elapsed time below covers the whole fan-out; if
        // a listener throws, the exception propagates, later listeners are not called and the
        // timing check is skipped.
        long start = System.currentTimeMillis();

        AdListener primary1 = primary; // 副本写法
        if (primary1 != null) {
            primary1.destroy();
        }
        List<AdListener> listeners1 = listeners;
        if (listeners1 != null) {
            for (AdListener item : listeners1) {
                if (item != null) {
                    item.destroy();
                }
            }
        }

        long now = System.currentTimeMillis();
        long span = now - start;
        // Prints the elapsed milliseconds followed by a decoded suffix, and only when the span
        // exceeds this fixed threshold; every timed method in this class repeats the same check.
        if (span > 1711078602176L) {
            System.out.println(span + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void load() {
        long start = System.currentTimeMillis();

        // load() does not call load() on the listeners directly: it builds an ItemInfo with count
        // -500 and an empty name and hands it to onRequestEnd, which forwards it and then calls
        // load() on each listener.
        ItemInfo itemInfo = new ItemInfo();
        itemInfo.setCount(-500);
        itemInfo.setName("");
        // Example: with primary P and list [A, null, B], the calls run P.onRequestEnd(info),
        // P.load(), A.onRequestEnd(info), A.load(), B.onRequestEnd(info), B.load(); the null entry
        // is passed over.
        onRequestEnd(itemInfo);

        long now = System.currentTimeMillis();
        long span = now - start;
        if (span > 1711078602176L) {
            System.out.println(span + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passing null turns off primary delivery; the list is unaffected. Callbacks that copy the
     * field into a local at their start use one primary value for both the null check and the
     * call.
     */
    public void setPrimary(AdListener primary) {
        long start = System.currentTimeMillis();

        this.primary = primary;

        long now = System.currentTimeMillis();
        long span = now - start;
        if (span > 1711078602176L) {
            System.out.println(span + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void preload() {
        long start = System.currentTimeMillis();

        AdListener primary1 = primary; // 副本写法
        if (primary1 != null) {
            primary1.preload();
        }
        List<AdListener> listeners1 = listeners;
        if (listeners1 != null) {
            for (AdListener item : listeners1) {
                if (item != null) {
                    item.preload();
                }
            }
        }

        long now = System.currentTimeMillis();
        long span = now - start;
        if (span > 1711078602176L) {
            System.out.println(span + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void pause() {
        long start = System.currentTimeMillis();

        AdListener primary1 = primary; // 副本写法
        if (primary1 != null) {
            primary1.pause();
        }
        List<AdListener> listeners1 = listeners;
        if (listeners1 != null) {
            for (AdListener item : listeners1) {
                if (item != null) {
                    item.pause();
                }
            }
        }

        long now = System.currentTimeMillis();
        long span = now - start;
        if (span > 1711078602176L) {
            System.out.println(span + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdEvent(ItemInfo adData) {
        long start = System.currentTimeMillis();

        AdListener primary1 = primary; // 副本写法
        if (primary1 != null && primary1 instanceof AdListener) {
            ((AdListener) primary1).onAdEvent(adData);
        }
        List<AdListener> listeners1 = listeners;
        if (listeners1 != null) {
            for (AdListener item : listeners1) {
                if (item != null && item instanceof AdListener) {
                    ((AdListener) item).onAdEvent(adData);
                }
            }
        }

        long now = System.currentTimeMillis();
        long span = now - start;
        if (span > 1711078602176L) {
            System.out.println(span + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onRequestStart(ItemInfo loaderInfo) {
        long start = System.currentTimeMillis();

        AdListener primary1 = primary; // 副本写法
        if (primary1 != null && primary1 instanceof AdListener) {
            ((AdListener) primary1).onRequestStart(loaderInfo);
        }
        List<AdListener> listeners1 = listeners;
        if (listeners1 != null) {
            for (AdListener item : listeners1) {
                if (item != null && item instanceof AdListener) {
                    ((AdListener) item).onRequestStart(loaderInfo);
                }
            }
        }

        long now = System.currentTimeMillis();
        long span = now - start;
        if (span > 1711078602176L) {
            System.out.println(span + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onRequestEnd(ItemInfo loaderInfo) {
        long start = System.currentTimeMillis();

        AdListener primary1 = primary; // 副本写法
        if (primary1 != null) {
            if (primary1 instanceof AdListener) {
                ((AdListener) primary1).onRequestEnd(loaderInfo);
            }
            // The field is read again here rather than reusing primary1, so if the primary's
            // onRequestEnd called setPrimary, load() goes to the new primary, or to none if it was
            // set to null.
            AdListener primary2 = primary;
            if (primary2 != null) {
                primary2.load();
            }
        }
        List<AdListener> listeners1 = listeners;
        if (listeners1 != null) {
            for (AdListener item : listeners1) {
                if (item != null) {
                    if (item instanceof AdListener) {
                        ((AdListener) item).onRequestEnd(loaderInfo);
                    }
                    // Each listener gets load() right after its own onRequestEnd, before the next
                    // listener in the list is visited.
                    item.load();
                }
            }
        }

        long now = System.currentTimeMillis();
        long span = now - start;
        if (span > 1711078602176L) {
            System.out.println(span + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void resume() {
        long start = System.currentTimeMillis();

        AdListener primary1 = primary; // 副本写法
        if (primary1 != null) {
            primary1.resume();
        }
        List<AdListener> listeners1 = listeners;
        if (listeners1 != null) {
            for (AdListener item : listeners1) {
                if (item != null) {
                    item.resume();
                }
            }
        }

        long now = System.currentTimeMillis();
        long span = now - start;
        if (span > 1711078602176L) {
            System.out.println(span + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClicked() {
        long start = System.currentTimeMillis();

        AdListener primary1 = primary; // 副本写法
        if (primary1 != null) {
            primary1.onAdClicked();
        }
        List<AdListener> listeners1 = listeners;
        if (listeners1 != null) {
            for (AdListener item : listeners1) {
                if (item != null) {
                    item.onAdClicked();
                }
            }
        }

        long now = System.currentTimeMillis();
        long span = now - start;
        if (span > 1711078602176L) {
            System.out.println(span + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClosed() {
        long start = System.currentTimeMillis();

        AdListener primary1 = primary; // 副本写法
        if (primary1 != null) {
            primary1.onAdClosed();
        }
        List<AdListener> listeners1 = listeners;
        if (listeners1 != null) {
            for (AdListener item : listeners1) {
                if (item != null) {
                    item.onAdClosed();
                }
            }
        }

        long now = System.currentTimeMillis();
        long span = now - start;
        if (span > 1711078602176L) {
            System.out.println(span + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdFailed(String errorMsg) {
        long start = System.currentTimeMillis();

        AdListener primary1 = primary; // 副本写法
        if (primary1 != null) {
            primary1.onAdFailed(errorMsg);
        }
        List<AdListener> listeners1 = listeners;
        if (listeners1 != null) {
            for (AdListener item : listeners1) {
                if (item != null) {
                    item.onAdFailed(errorMsg);
                }
            }
        }

        long now = System.currentTimeMillis();
        long span = now - start;
        if (span > 1711078602176L) {
            System.out.println(span + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdLoaded() {
        long start = System.currentTimeMillis();

        AdListener primary1 = primary; // 副本写法
        if (primary1 != null) {
            primary1.onAdLoaded();
        }
        List<AdListener> listeners1 = listeners;
        if (listeners1 != null) {
            for (AdListener item : listeners1) {
                if (item != null) {
                    item.onAdLoaded();
                }
            }
        }

        long now = System.currentTimeMillis();
        long span = now - start;
        if (span > 1711078602176L) {
            System.out.println(span + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onSkippedVideo() {
        long start = System.currentTimeMillis();

        AdListener primary1 = primary; // 副本写法
        if (primary1 != null) {
            primary1.onSkippedVideo();
        }
        List<AdListener> listeners1 = listeners;
        if (listeners1 != null) {
            for (AdListener item : listeners1) {
                if (item != null) {
                    item.onSkippedVideo();
                }
            }
        }

        long now = System.currentTimeMillis();
        long span = now - start;
        if (span > 1711078602176L) {
            System.out.println(span + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Both arguments may be null; every fan-out path checks each one before use.
     */
    public CompositeAdListener(AdListener primary, List<AdListener> listeners) {
        this.primary = primary;
        this.listeners = listeners;
    }

    // 展示、曝光、关闭前、开始播放、播放完成、奖励：各种写法经 AdListener 的默认方法汇到这里，再交给每个监听器

    @Override
    public void onAdShow() {
        dispatch(AdListener::onAdShow);
    }

    @Override
    public void onAdExpose() {
        dispatch(AdListener::onAdExpose);
    }

    @Override
    public void onAdDismiss() {
        dispatch(AdListener::onAdDismiss);
    }

    @Override
    public void onAdStart() {
        dispatch(AdListener::onAdStart);
    }

    @Override
    public void onVideoFinished() {
        dispatch(AdListener::onVideoFinished);
    }

    @Override
    public void onAdReward(ItemInfo rewardInfo) {
        // The lambda captures rewardInfo, so every listener receives the same ItemInfo object
        // rather than a copy.
        dispatch(item -> item.onAdReward(rewardInfo));
    }

    /**
     * Reads the fields directly instead of copying them, so primary is read twice (once for the
     * check and once for the call) and a concurrent setPrimary can change it in between; these
     * paths have no timing output.
     */
    private void dispatch(Consumer<AdListener> event) {
        if (primary != null) {
            event.accept(primary);
        }
        if (listeners != null) {
            // Same order as the timed methods: primary first, then list order, with null entries
            // skipped; an exception from one listener stops delivery to the rest.
            for (AdListener item : listeners) {
                if (item != null) {
                    event.accept(item);
                }
            }
        }
    }
}

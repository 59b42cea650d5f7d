/*
 * Connects a feed that sends JSON parameters to ad instances shown inside a FeedAdContainerView.
 * loadAd creates or reuses one AdInstance per key string and stores it in adItems. When the ad
 * loads, its view group moves into the shared container and each ad event is reported as a JSON
 * string through the caller's callback. updateLayout, showAd, handleExpose and handleClose later
 * find the ad by the same key. Three maps keyed by that string hold shared state, and the
 * destroyed flag set by destroy makes onAdLoaded, onAdFailed, showAd and updateLayout stop early.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.widget.FeedAdContainerView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedAdBridge {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Container's position in the window, filled once in the constructor and never refreshed;
     * updateLayout adds it to every feed offset to get window coordinates.
     */
    private final int[] windowLocation;
    private FeedAdContainerView container;
    private boolean destroyed;

    /**
     * map: adKey -> AdInstance；便于更新 / 销毁 / 关闭
     */
    private HashMap<String, AdInstance> adItems = new HashMap<>();

    /**
     * map: adKey -> 是否已获取过广告并展示
     */
    private HashMap<String, Boolean> exposedMap = new HashMap<>();

    /**
     * map: adKey -> 最近一次布局更新传入的 needReport 标志
     */
    private HashMap<String, Boolean> pendingFlags = new HashMap<>();

    private Activity activity;


    /**
     * Both arguments are kept as given; the container's window position is read here only, so it
     * reflects where the container sits at construction time.
     */
    public FeedAdBridge(FeedAdContainerView container, Activity activity) {
        this.container = container;
        this.activity = activity;
        windowLocation = new int[]{0,0};
        container.getLocationInWindow(windowLocation);
    }

    /**
     * 处理曝光
     */
    public boolean handleExpose(JSONObject paramJson) {
        // Returns true only when the key is non-empty and an ad is already registered for it; in
        // that case the ad is resumed.
        if (paramJson == null) {
            return false;
        }
        String adKey = paramJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (!TextUtils.isEmpty(adKey)) {
            AdInstance ad = adItems.get(adKey);
            if (ad != null) {
                ad.resume();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return true;
            }
        }

        return false;
    }

    /**
     * Sets the flag before clearing, so callbacks that arrive afterwards bail out. Views and
     * adItems are emptied, but exposedMap and pendingFlags keep their entries.
     */
    public void destroy() {
        destroyed = true;
        if (container != null) {
            container.removeAllViews();
        }
        container = null;

        if (adItems != null) {
            adItems.clear();
        }
    }

    /**
     * 处理关闭
     */
    public boolean handleClose(JSONObject paramJson) {
        // Returns true only for a known, non-empty key. The destroyed instance stays in adItems,
        // so a later loadAd with the same key gets this same instance instead of creating a new
        // one.
        if (paramJson == null) {
            return false;
        }
        String adKey = paramJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (!TextUtils.isEmpty(adKey)) {
            AdInstance ad = adItems.get(adKey);
            if (ad != null) {
                ad.destroy();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return true;
            }
        }
        return false;
    }

    /**
     * 加载广告
     */
    public AdInstance loadAd(JSONObject paramJson, final StringCallback callback) throws JSONException {
        // Without parameters or an activity nothing is created or loaded and null is returned.
        if (paramJson == null || activity == null) {
            return null;
        }

        String adKey = paramJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Requested width converted from dp to px; a result of zero or less leaves the child
        // unsized and later makes the layout width MATCH_PARENT.
        int width = DisplayUtils.dpToPxRounded((float) paramJson.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));

        // One JSON object shared by every callback of this load; each event writes into it and
        // sends the whole object, so fields from earlier events (such as the size) are still
        // present in later click or close reports.
        final JSONObject json = new JSONObject();
        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adKey);
        AdInstance ad = adItems.get(adKey);
        // Reset on every load, so updateLayout ignores this key until onAdLoaded sets it to true
        // again.
        exposedMap.put(adKey, false);
        if (ad == null) {
            FrameLayout child = new FrameLayout(activity);

            // Setting left and right gives the new child a width before any layout pass has run.
            if (width > 0) {
                child.setLeft(0);
                child.setRight(width);
            }

            AdBuilder builder = new AdBuilder();
            builder.setContext(activity);
            builder.setPositionId(adKey);
            builder.setContainer(child);

            // A new instance is made only for an unknown key and cached, so repeated loads of one
            // key reuse it.
            ad = ComponentManager.Companion.getInstance().getAdProvider().createAd(builder);

            adItems.put(adKey, ad);

            String loadingMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + adKey;
        }

        final int finalWidth = width;
        // A listener is attached on every call, for both new and reused instances, capturing this
        // call's callback and JSON object.
        ad.setListener(new AdListener3() {

            @Override
            public void onAdLoaded() {
                // After destroy, a late load result sends no callback and touches no views.
                if (destroyed) {
                    return;
                }
                exposedMap.put(adKey, true);

                try {
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                } catch (JSONException ignored) {
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (callback != null) {
                    callback.onResult(json.toString());
                }

                // Looked up again in adItems rather than using the captured instance, so an ad
                // cleared by destroy is not shown.
                AdInstance ad = adItems.get(adKey);
                if (ad == null) {
                    return;
                }

                AdBuilder builder = ad.getBuilder();
                if (container == null) {
                    return;
                }
                if (builder != null) {
                    ViewGroup viewGroup = builder.getContainer();
                    if (viewGroup == null) {
                        return;
                    }
                    // The ad's view group is first placed in the shared container, then emptied of
                    // old children before showInView renders into it.
                    container.addAdView(finalWidth, viewGroup);
                    viewGroup.removeAllViews();
                    ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
                    // For example a finalWidth of 0 gives MATCH_PARENT, while 300 keeps an exact
                    // 300 px width.
                    layoutParams.width = finalWidth <= 0 ? ViewGroup.LayoutParams.MATCH_PARENT : finalWidth;
                    viewGroup.setLayoutParams(layoutParams);

                    ad.showInView(activity, builder);

                    // Posting defers the size report until after the view group has had a chance
                    // to lay out.
                    viewGroup.post(() -> {
                        // 回传广告实际尺寸，高度未就绪时等待布局完成后再回传
                        try {
                            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
                            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayUtils.pxToDpRounded(finalWidth));
                            int heightPx = viewGroup.getHeight();

                            // A height of zero or less means layout has not finished, so the
                            // report waits for a global layout event instead of sending zero.
                            if (heightPx <= 0) {
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                // Sends the measured height and then unregisters itself through
                                // the tag, so it reports once per registration.
                                ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = () -> {
                                    int resolvedHeight = viewGroup.getHeight();

                                    try {
                                        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
                                        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayUtils.pxToDpRounded(resolvedHeight));
                                        StringDecoder.decode(new byte[]{}, new byte[]{});
                                        String sizeMessage = StringDecoder.decode(new byte[]{}, new byte[]{})
                                                + adKey + StringDecoder.decode(new byte[]{}, new byte[]{})
                                                + finalWidth + StringDecoder.decode(new byte[]{}, new byte[]{})
                                                + resolvedHeight;
                                        if (callback != null) {
                                            callback.onResult(json.toString());
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    // The tag holds the listener registered below, so this removes
                                    // exactly this listener and clears the tag.
                                    Object bound = viewGroup.getTag();
                                    if (bound instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                        ViewTreeObserver vto = viewGroup.getViewTreeObserver();
                                        vto.removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) bound);
                                        viewGroup.setTag(null);
                                    }
                                };

                                // 监听器保存在 tag 中，注册前先移除旧的，避免重复回调
                                Object oldListener = viewGroup.getTag();
                                // Any listener left from an earlier load of the same view group is
                                // removed first, so only one pending size report exists.
                                if (oldListener instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                    viewGroup.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) oldListener);
                                }

                                viewGroup.setTag(globalLayoutListener);
                                viewGroup.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
                            } else {
                                // Height already known, so the size goes out straight away without
                                // a layout listener.
                                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayUtils.pxToDpRounded(heightPx));
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                String sizeMessage = StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + adKey + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + finalWidth + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + heightPx;
                                if (callback != null) {
                                    callback.onResult(json.toString());
                                }
                            }
                        } catch (JSONException ignored) {
                        }
                    });
                }
            }

            @Override
            public void onAdRefresh() {
                try {
                    // Refresh reports first, then shows the view group again.
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 6);
                } catch (JSONException ignored) {
                }
                if (callback != null) {
                    callback.onResult(json.toString());
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                AdInstance adItem = adItems.get(adKey);
                if (adItem != null) {
                    AdBuilder builder = adItem.getBuilder();
                    ViewGroup viewGroup = builder.getContainer();
                    // Uses the last needReport from updateLayout for this key, or false if
                    // updateLayout has not run for it.
                    Boolean flag = pendingFlags.get(adKey);
                    boolean needReport = flag != null ? flag : false;
                    container.showAdView(viewGroup, needReport);
                }
            }

            @Override
            public void onAdClick() {
                try {
                    // Puts the value 3 under the decoded key and reports the shared object, with
                    // no check of destroyed.
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.onResult(json.toString());
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdClose() {
                try {
                    // Only reports the value 4; the ad stays in adItems and in the container.
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.onResult(json.toString());
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdFailed(String error) {
                // After destroy a failure is dropped without any callback.
                if (destroyed) {
                    return;
                }
                try {
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.onResult(json.toString());
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String failMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + error;
            }

        });
        // The listener is attached before load so events from this load reach it.
        ad.load();

        return ad;
    }

    public void showAd(JSONObject paramJson) {
        // Does nothing after destroy or for an unknown key.
        if (destroyed) {
            return;
        }
        if (adItems == null) {
            return;
        }
        String adKey = paramJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdInstance ad = adItems.get(adKey);
        if (ad != null) {
            AdBuilder builder = ad.getBuilder();
            ViewGroup viewGroup = builder.getContainer();
            Boolean flag = pendingFlags.get(adKey);
            // Same needReport fallback as in onAdRefresh: false until updateLayout has stored a
            // flag for this key.
            boolean needReport = flag != null ? flag : false;
            //将ad的viewgroup加到AdView中
            container.showAdView(viewGroup, needReport);
            // Resumed only after the view group is shown in the container.
            ad.resume();
        }
    }

    /**
     * 根据Feed流传入的偏移量更新广告位布局和显示
     */
    public void updateLayout(JSONObject paramJson) {
        if (paramJson == null) {
            return;
        }

        // Feed offsets arrive in dp and become px; adding the window location gives the final
        // position, e.g. 40 px with a window x of 16 gives 56.
        int globalOffsetX = DisplayUtils.dpToPxRounded((float) paramJson.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
        int globalOffsetY = DisplayUtils.dpToPxRounded((float) paramJson.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
        String adKey = paramJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean needReport = paramJson.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean hide = paramJson.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Stored before the ad checks, so a flag sent before the ad has loaded is still used later
        // by showAd and onAdRefresh.
        pendingFlags.put(adKey, needReport);

        AdInstance ad = adItems.get(adKey);
        // exposedMap is true only after onAdLoaded, so layout updates for ads not yet loaded or
        // reloading are ignored.
        if (ad != null && Boolean.TRUE.equals(exposedMap.get(adKey))) {//只有为true时才需要进行广告位置的布局以及显隐
            if (destroyed) {
                return;
            }
            AdBuilder builder = ad.getBuilder();
            if (builder != null) {
                ViewGroup viewGroup = builder.getContainer();
                if (viewGroup != null) {
                    container.updateAdView(viewGroup, globalOffsetX + windowLocation[0], globalOffsetY + windowLocation[1], needReport, hide);
                }
            }
        }
    }
}

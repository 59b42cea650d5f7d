/*
 * Bridges calls from the web page's JavaScript, sent through the DSBridge WebView, to a native
 * QuanWebCallback container that is held weakly. Most handlers parse their JSON payload with
 * fastjson into a bean or a primitive and pass it to the container, usually on the main thread
 * through ThreadHelper. showSplashInnerA keeps one CPOnSPage2 in a field: it is created on the
 * first show, reused by later shows, and destroyed and cleared by hideSplashInnerA. Each ad
 * lifecycle event writes a numeric status and ad source details into one shared JSONObject and
 * streams it back to JavaScript as progress data. setContainer must run first, because every
 * handler except hideSplashInnerA does nothing while no container is reachable.
 */
package com.syvetor.answer.web;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.answer.a.style.CPOnSPage2;
import com.syvetor.answer.bean.AnswerWebCallbackBean;
import com.syvetor.answer.bean.DisableTouchAreaBean;
import com.syvetor.answer.bean.ShowSplashInnerABean;
import com.syvetor.answer.bean.VideoInitBean;
import com.syvetor.answer.view.AnswerAView;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdDisplayManager;
import unnamed.AdInfo3;
import unnamed.DebugConfig;
import unnamed.JsBridge;
import unnamed.JsInjectContainer;
import unnamed.KeyValueItem;
import unnamed.MediaStoreSettings;
import unnamed.QuanWebCallback;
import unnamed.StringDecoder;
import unnamed.ThreadHelper;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

/**
 * 视频答题JS接口
 */

@Keep
public class VideoWebInterface implements JsBridge {

    /**
     * Held weakly so the bridge does not keep the container alive. Once the container is
     * collected, getContainer returns null and the container-based handlers become no-ops.
     */
    public WeakReference<QuanWebCallback> containerReference;

    /**
     * Returns the stored override value, or an empty string when it is absent or the lookup
     * throws. The caller can therefore test the result with TextUtils.isEmpty alone.
     */
    private String getTestEcpm() {
        String s = "";
        try {
            s = MediaStoreSettings.getInstance().get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    // 把广告来源信息写入回调数据
    private void makeSourceCallback(AdDisplayManager adDisplayManager, JSONObject progress) {
        // Leaves progress unchanged when either the manager or its ad info is missing, so the
        // event status is still reported, only without source fields.
        if (adDisplayManager == null) return;
        AdInfo3 adInfo = adDisplayManager.getAdInfo();
        if (adInfo == null) return;
        String sourceId = adInfo.getSourceId();
        String placementId = adInfo.getPlacementId();
        double ecpm = adInfo.getPrice();
        try {
            // With org.json, putting a null id removes that key instead of failing, so a missing
            // id drops the field from the payload.
            progress.put(StringDecoder.decode(new byte[]{}, new byte[]{}), placementId);
            progress.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceId);
            AInfoAdSourceType aInfoAdSourceType = adInfo.getSourceType();
            // The source type field is written only when the ad info has a type, so it may be
            // absent from the payload.
            if (aInfoAdSourceType != null) {
                progress.put(StringDecoder.decode(new byte[]{}, new byte[]{}), aInfoAdSourceType.getType());
            }
            // In debug builds, a non-empty test value replaces the real price and is stored as a
            // string. For example, a test value of "12.5" is sent as "12.5", while an empty one
            // falls back to the numeric price, such as 3.2.
            if (DebugConfig.isDebug()) {
                String testE = getTestEcpm();
                if (!TextUtils.isEmpty(testE)) {
                    progress.put(StringDecoder.decode(new byte[]{}, new byte[]{}), testE);
                } else {
                    progress.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
                }
            } else {
                progress.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Touched only inside main-thread runnables. It is null until the first show and becomes null
     * again after hideSplashInnerA, so a later show builds a new instance.
     */
    private CPOnSPage2 cpOnSPage2;

    /**
     * The lifecycle hooks are empty; the bridge sets up and tears down nothing of its own here.
     */
    @Override
    public void onCreate(DWebView dWebView, JsInjectContainer jsInjectContainer) {

    }

    @Override
    public void onDestroy(DWebView dWebView) {

    }

    /**
     * The payload is accepted and ignored.
     */
    @JavascriptInterface
    public void setUserLabel(JSONObject jsonObject) {

    }

    /**
     * Returns null when setContainer was never called or when the referent has been collected.
     */
    public QuanWebCallback getContainer() {
        return containerReference != null ? containerReference.get() : null;
    }

    /**
     * Replaces any earlier reference. Passing null makes getContainer return null.
     */
    public void setContainer(QuanWebCallback container) {
        containerReference = new WeakReference<>(container);
    }


    //显示或隐藏广告----------------------------------- start -----------------------------------
    @JavascriptInterface
    public void showSplashInnerA(JSONObject msg, CompletionHandler handler) {
        // A null payload returns at once, and the handler then never receives progress.
        if (msg == null) return;
        String logA = StringDecoder.decode(new byte[]{}, new byte[]{});
        String logB = StringDecoder.decode(new byte[]{}, new byte[]{});
        logB += JsonUtils.formatJson(msg.toString());
        // The container is resolved on the calling thread and captured by the runnable, so a
        // strong reference lives until the runnable runs.
        QuanWebCallback container = getContainer();
        if (container != null) {
            ThreadHelper.runOnMainThread(() -> {

                ShowSplashInnerABean data = null;
                // If parsing fails, data stays null. No AnswerAView is built, and showSplash
                // receives a null view.
                try {
                    data = JSON.parseObject(msg.toString(), ShowSplashInnerABean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ViewGroup splashContainer = container.getAnswerViewGroup();
                if (splashContainer != null) {
                    // Built with the container view's context on the first show, then kept for
                    // later shows.
                    if (cpOnSPage2 == null) {
                        cpOnSPage2 = new CPOnSPage2(splashContainer.getContext());
                    }

                    AnswerAView splashInnerAView = null;
                    if (data != null) {
                        splashInnerAView = new AnswerAView(splashContainer.getContext());
                        splashInnerAView.bindData(data);
                    }

                    String splashKey = msg.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The timeout falls back to 5000 when the key is missing or not numeric.
                    long timeOut = msg.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 5000);
                    // One progress object is shared by every callback of this show. Each event
                    // overwrites the status and source keys, and keys such as the error name stay
                    // for later events.
                    JSONObject progress = new JSONObject();
                    try {
                        progress.put(StringDecoder.decode(new byte[]{}, new byte[]{}), splashKey);
                    } catch (JSONException e) {
                    }

                    // Status codes sent to JavaScript are 1 loaded, 2 failed, 3 showed, 4 clicked,
                    // 5 show failed, 6 closed, 7 video finished, 8 skipped, 9 reward finished and
                    // 10 stimulate success.
                    cpOnSPage2.showSplash(splashContainer, splashInnerAView, splashKey, timeOut, new CPOnSPage2.SplashCallback() {
                        @Override
                        public void onVideoFinish() {
                            super.onVideoFinish();
                            try {
                                progress.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 7);
                                // getAdWorker comes from the callback base class. When it returns
                                // null, makeSourceCallback adds nothing.
                                makeSourceCallback(this.getAdWorker(), progress);
                                // DSBridge setProgressData delivers a value to the same JavaScript
                                // callback without completing it, so one call can receive many
                                // events.
                                handler.setProgressData(progress.toString());
                            } catch (JSONException e) {
                            }
                        }

                        @Override
                        public void onAdPrepared() {
                            // Only the base behaviour runs here; JavaScript gets no progress for
                            // this event.
                            super.onAdPrepared();
                        }

                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            try {
                                // Status 6 reports that the ad was closed.
                                progress.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 6);
                                makeSourceCallback(this.getAdWorker(), progress);
                                handler.setProgressData(progress.toString());
                            } catch (JSONException e) {
                            }
                        }

                        @Override
                        public void onAdShowFailed(KeyValueItem adError) {
                            super.onAdShowFailed(adError);
                            try {
                                progress.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
                                // The error name is added next to status 5 and stays in the shared
                                // object for any later events.
                                progress.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getName());
                                makeSourceCallback(this.getAdWorker(), progress);
                                handler.setProgressData(progress.toString());
                            } catch (JSONException e) {
                            }
                        }

                        @Override
                        public void onSkippedVideo() {
                            super.onSkippedVideo();
                            try {
                                // Status 8 reports that the video was skipped.
                                progress.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 8);
                                makeSourceCallback(this.getAdWorker(), progress);
                                handler.setProgressData(progress.toString());
                            } catch (JSONException e) {
                            }
                        }

                        @Override
                        public void onAdShowed() {
                            super.onAdShowed();
                            try {
                                // Status 3 reports that the ad was shown.
                                progress.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
                                makeSourceCallback(this.getAdWorker(), progress);
                                handler.setProgressData(progress.toString());
                            } catch (JSONException e) {
                            }
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            try {
                                // Status 1 reports that the ad loaded.
                                progress.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                                makeSourceCallback(this.getAdWorker(), progress);
                                handler.setProgressData(progress.toString());
                            } catch (JSONException e) {
                            }
                        }

                        @Override
                        public void onRewardFinish() {
                            super.onRewardFinish();
                            try {
                                // Status 9 reports that the reward finished.
                                progress.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
                                makeSourceCallback(this.getAdWorker(), progress);
                                handler.setProgressData(progress.toString());
                            } catch (JSONException e) {
                            }
                        }

                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                            try {
                                // Status 4 reports that the ad was clicked.
                                progress.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                                makeSourceCallback(this.getAdWorker(), progress);
                                handler.setProgressData(progress.toString());
                            } catch (JSONException e) {
                            }
                        }

                        @Override
                        public void onStimulateSuccess() {
                            super.onStimulateSuccess();
                            try {
                                // Status 10 reports stimulate success.
                                progress.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 10);
                                makeSourceCallback(this.getAdWorker(), progress);
                                handler.setProgressData(progress.toString());
                            } catch (JSONException e) {
                            }
                        }

                        @Override
                        public void onAdFailed(String s) {
                            super.onAdFailed(s);
                            try {
                                // Status 2 reports a load failure; the failure text s is not added
                                // to progress.
                                progress.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
                                makeSourceCallback(this.getAdWorker(), progress);
                                handler.setProgressData(progress.toString());
                            } catch (JSONException e) {
                            }
                        }
                    });
                }
            }, false);
        }
    }

    @JavascriptInterface
    public void preloadSplashInnerA(JSONObject msg) {
        // A null payload is ignored.
        if (msg == null) return;
        String logA = StringDecoder.decode(new byte[]{}, new byte[]{});
        String logB = StringDecoder.decode(new byte[]{}, new byte[]{});
        logB += JsonUtils.formatJson(msg.toString());
        QuanWebCallback container = getContainer();
        if (container != null) {
            ThreadHelper.runOnMainThread(() -> {
                ViewGroup splashContainer = container.getAnswerViewGroup();
                if (splashContainer != null) {
                    // optString yields an empty string when the id key is missing, and that empty
                    // id is still passed to preload.
                    String splashId = msg.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Preloading goes through the companion object and does not create or touch
                    // the cpOnSPage2 field.
                    CPOnSPage2.Companion.preload(splashContainer, splashId);
                }
            }, false);
        }
    }

    @JavascriptInterface
    public void hideSplashInnerA(JSONObject msg) {
        if (msg == null) return;
        String logA = StringDecoder.decode(new byte[]{}, new byte[]{});
        String logB = StringDecoder.decode(new byte[]{}, new byte[]{});
        logB += JsonUtils.formatJson(msg.toString());
        // Needs no container. On the main thread it destroys the current instance, if any, and
        // clears the field so the next show starts fresh.
        ThreadHelper.runOnMainThread(() -> {
            if (cpOnSPage2 != null) {
                cpOnSPage2.destroy();
                cpOnSPage2 = null;
            }
        }, false);
    }
    //显示或隐藏广告----------------------------------- end -----------------------------------


    //视频加载初始化--------------------------------- start ---------------------------------
    @JavascriptInterface
    public void videoInit(JSONObject msg) {
        // A null payload is ignored.
        if (msg == null) return;
        String logA = StringDecoder.decode(new byte[]{}, new byte[]{});
        String logB = StringDecoder.decode(new byte[]{}, new byte[]{});
        logB += JsonUtils.formatJson(msg.toString());
        QuanWebCallback container = getContainer();
        if (container != null) {
            VideoInitBean data = null;
            try {
                // Parsing runs on the calling thread. A failure leaves data null, and null is then
                // passed to initVideo.
                data = JSON.parseObject(msg.toString(), VideoInitBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The copy exists because the lambda can capture only an effectively final variable.
            VideoInitBean finalData = data;
            ThreadHelper.runOnMainThread(() -> {
                container.initVideo(finalData);
            }, false);
        }
    }

    //设置视频是否展示
    @JavascriptInterface
    public void videoShow(JSONObject msg) {
        if (msg == null) return;
        String logA = StringDecoder.decode(new byte[]{}, new byte[]{});
        String logB = StringDecoder.decode(new byte[]{}, new byte[]{});
        logB += JsonUtils.formatJson(msg.toString());
        // optBoolean yields false when the key is missing or not a boolean.
        boolean videoShow = msg.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QuanWebCallback container = getContainer();
        if (container != null) {
            // Unlike runOnMainThread, this posts the change to run later on the main thread.
            ThreadHelper.postToMainThread(() -> container.onVideoActiveChanged(videoShow));
        }
    }

    //设置视频是否可以答题
    @JavascriptInterface
    public void videoCanAnswer(JSONObject msg) {
        if (msg == null) return;
        String logA = StringDecoder.decode(new byte[]{}, new byte[]{});
        String logB = StringDecoder.decode(new byte[]{}, new byte[]{});
        logB += JsonUtils.formatJson(msg.toString());
        boolean video = msg.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QuanWebCallback container = getContainer();
        if (container != null) {
            // This handler calls the container directly on the calling thread, not on the main
            // thread.
            container.onInterceptChanged(video);
        }
    }

    //设置是否显示引导框
    @JavascriptInterface
    public void videoGuideAnswer(JSONObject msg) {
        if (msg == null) return;
        // optBoolean yields false when the key is missing, so a missing key hides the guide.
        boolean show = msg.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QuanWebCallback container = getContainer();
        if (container != null) {
            ThreadHelper.runOnMainThread(() -> {
                container.setActive(show);
            }, false);
        }
    }

    //视频加载初始化--------------------------------- end ---------------------------------


    //设置禁用点击区域
    @JavascriptInterface
    public void videoDisableTouchArea(JSONObject msg) {
        if (msg == null) return;
        String logA = StringDecoder.decode(new byte[]{}, new byte[]{});
        String logB = StringDecoder.decode(new byte[]{}, new byte[]{});
        logB += JsonUtils.formatJson(msg.toString());

        // Unlike the bean parses elsewhere, this parse is not inside a try block, so a fastjson
        // exception leaves the method before the container is reached.
        List<DisableTouchAreaBean> areaBeans = JSON.parseArray(msg.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), DisableTouchAreaBean.class);
        QuanWebCallback container = getContainer();
        if (container != null) {
            // The parsed list is passed on the calling thread, not posted to the main thread.
            container.setDisableTouchAreas(areaBeans);
        }
    }

    //页面选择
    @JavascriptInterface
    public void pageSelect(JSONObject msg) {
        if (msg == null) return;
        String logA = StringDecoder.decode(new byte[]{}, new byte[]{});
        String logB = StringDecoder.decode(new byte[]{}, new byte[]{});
        logB += JsonUtils.formatJson(msg.toString());
        AnswerWebCallbackBean data = null;
        try {
            // If parsing fails, data stays null, and the null is still posted to onAnswerCallback.
            data = JSON.parseObject(msg.toString(), AnswerWebCallbackBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        QuanWebCallback container = getContainer();
        AnswerWebCallbackBean finalData = data;
        if (container != null) {
            ThreadHelper.postToMainThread(() -> container.onAnswerCallback(finalData));
        }
    }


    @JavascriptInterface
    public String getContainerSize(JSONObject msg) {
        // The result is an empty string when no container is reachable; otherwise it is the
        // container's size text.
        String messageSize = "";
        QuanWebCallback container = getContainer();
        if (container != null) {
            String log = StringDecoder.decode(new byte[]{}, new byte[]{});
            log += container.getContainerSize();
            messageSize = container.getContainerSize();
        }
        return messageSize;
    }

    //获取滑动盒子占地面积
    @JavascriptInterface
    public String getSelectionBoxArea(JSONObject msg) {
        // The result is null, not an empty string, when no container is reachable; otherwise
        // fastjson serializes the current disabled-touch areas as a JSON array.
        String boxStr = null;
        QuanWebCallback container = getContainer();
        if (container != null) {
            List rectList = container.getDisableTouchAreas();
            String log = StringDecoder.decode(new byte[]{}, new byte[]{});
            log += JSON.toJSONString(rectList);
            String log2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            log2 += ScreenUtils.getScreenHeight();
            boxStr = JSON.toJSONString(rectList);
        }
        return boxStr;
    }

    //重置答题
    @JavascriptInterface
    public void resetVideoAnswer(JSONObject msg) {
        // There is no null check here. String.valueOf turns a null payload into "null", and the
        // release is posted whatever the payload holds.
        String logA = StringDecoder.decode(new byte[]{}, new byte[]{});
        String logB = StringDecoder.decode(new byte[]{}, new byte[]{});
        logB += JsonUtils.formatJson(String.valueOf(msg));
        QuanWebCallback container = getContainer();
        if (container != null) {
            ThreadHelper.postToMainThread(() -> container.release());
        }
    }


    //切换下一关
    @JavascriptInterface
    public void setNewChallengeData(JSONObject msg) {
        // This works like videoInit but calls updateVideo; a parse failure passes null.
        if (msg == null) return;
        String logA = StringDecoder.decode(new byte[]{}, new byte[]{});
        String logB = StringDecoder.decode(new byte[]{}, new byte[]{});
        logB += JsonUtils.formatJson(msg.toString());
        QuanWebCallback container = getContainer();
        if (container != null) {
            VideoInitBean data = null;
            try {
                data = JSON.parseObject(msg.toString(), VideoInitBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            VideoInitBean finalData = data;
            // The update runs on the main thread, and the container was captured on the calling
            // thread.
            ThreadHelper.runOnMainThread(() -> {
                container.updateVideo(finalData);
            }, false);
        }
    }

}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AdTestSupport.csjWithoutAds;

import android.app.Application;
import android.app.Activity;
import android.os.Looper;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.yao.guang.R;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * J19 (native / feed ads and their render templates): AdViewFactory picks the template of a style, the
 * template inflates its own layout, binds the ad data, hands its click views and its image area to the ad,
 * and its close button takes the ad off the page. J16 (interstitial templates): the countdown that the
 * interstitial base class binds reaches the template's countdown text. J18 (banner): the marquee banner
 * template binds the ad and keeps its running border hidden for an ad without video, and a banner's video takes
 * its height from the video's first layout with a size. CSJ banner, interstitial and feed loads the network
 * answers without an ad fail, and a GDT template feed loads without a host activity. Toasts asked for from a
 * background task (RouteNavigator's case) reach the main thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdRenderTemplatesTest {

    /** Ad data as a network adapter hands it to a template. */
    private static class FakeAd extends NativeAdData<Object> {
        final String title;
        final View mediaView;
        final List<List<View>> boundClickViews = new ArrayList<>();

        FakeAd(String title, View mediaView, AdListener listener) {
            super(new Object(), listener);
            this.title = title;
            this.mediaView = mediaView;
        }

        @Override public String getTitle() { return title; }
        @Override public String getIconUrl() { return null; }
        @Override public List<String> getImageUrls() { return Collections.emptyList(); }
        @Override public int getIconResId() { return 0; }
        @Override public String getButtonText() { return null; }
        @Override public String getCallToAction() { return null; }
        @Override public boolean isValid() { return true; }
        @Override public void release() { }
        @Override public View getMediaView() { return mediaView; }

        @Override
        public void onBindViews(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
            boundClickViews.add(clickViews);
        }
    }

    private static class ClosedCounter implements AdListener {
        int closed;
        @Override public void onAdLoaded() { }
        @Override public void onAdClicked() { }
        @Override public void onAdClosed() { closed++; }
        @Override public void onAdFailed(String message) { }
        @Override public void onSkippedVideo() { }
    }

    @Test
    public void feedTemplateBindsTheAdAndItsCloseButtonRemovesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout page = new FrameLayout(activity);
        View video = new View(activity);
        ClosedCounter listener = new ClosedCounter();
        FakeAd ad = new FakeAd(String.valueOf(4711), video, listener);

        AdRenderResult render = AdViewFactory.createAdViewForStyle(10, activity, page, ad, true);
        ViewGroup root = render.getRootContainer();
        page.addView(root);
        render.setNativeDate(ad);

        TextView title = root.findViewById(R.id.tv_ad_title);
        assertEquals(String.valueOf(4711), title.getText().toString());
        ViewGroup imageArea = root.findViewById(R.id.fl_ad_img);
        assertSame(video, imageArea.getChildAt(0));
        assertEquals(1, ad.boundClickViews.size());
        assertTrue(ad.boundClickViews.get(0).contains(title));
        assertSame(render, ad.adConfig);

        root.findViewById(R.id.close_btn).performClick();
        assertNull(root.getParent());
        assertEquals(1, listener.closed);
    }

    @Test
    public void defaultNativeHolderBindsTheAdInItsLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout page = new FrameLayout(activity);
        View video = new View(activity);
        FakeAd ad = new FakeAd(String.valueOf(31), video, null);

        DefaultNativeAdHolder render = new DefaultNativeAdHolder(activity, page);
        page.addView(render.getRootContainer());
        render.setNativeDate(ad);

        assertEquals(String.valueOf(31), render.getTitleView().getText().toString());
        assertSame(video, render.getBannerContainer().getChildAt(0));
        assertEquals(1, ad.boundClickViews.size());
    }

    @Test
    public void adWithoutImagesOrVideoGetsTheFallbackTemplate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FakeAd ad = new FakeAd(null, null, null);
        AdRenderResult render = AdViewFactory.createAdViewForStyle(10, activity, new FrameLayout(activity), ad, true);
        assertTrue(render instanceof NativeAdBannerView);
        assertTrue(AdViewFactory.createAdViewForStyle(10, activity, new FrameLayout(activity), ad, false)
                instanceof NativeAdViewHolder);
    }

    @Test
    public void marqueeBannerBindsTheAdWithItsBorderHidden() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View image = new View(activity);
        FakeAd ad = new FakeAd(String.valueOf(22), image, null);
        AdRenderResult render = AdViewFactory.createAdViewForStyle(22, activity, new FrameLayout(activity), ad, true);
        render.setNativeDate(ad);
        ViewGroup root = render.getRootContainer();
        assertEquals(String.valueOf(22), ((TextView) root.findViewById(R.id.tv_ad_title)).getText().toString());
        assertSame(image, ((ViewGroup) root.findViewById(R.id.fl_ad_img)).getChildAt(0));
        assertEquals(View.GONE, root.findViewById(R.id.adMarqueeView).getVisibility());
    }

    @Test
    public void interstitialCountdownReachesTheTemplateCountdownText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdView2 view = AdViewFactory.createAdViewForType(8, activity, new FrameLayout(activity), null, true);
        ViewGroup root = view.getRootContainer();
        TextView countdown = root.findViewById(R.id.native_interction_countdown_text);
        assertNotNull(countdown);
        assertSame(countdown, view.getTextView());
        assertEquals(View.VISIBLE, countdown.getVisibility());
        view.setLayoutType(-1);
        assertEquals(View.GONE, countdown.getVisibility());
    }

    @Test
    public void pausedCountdownGoesOnToItsEndWhenResumed() {
        List<Integer> reported = new ArrayList<>();
        ThrottledCounter counter = new ThrottledCounter(1000L, 100L, 1) {
            @Override
            public void reportRemaining(int remaining) {
                reported.add(remaining);
            }
        };
        counter.startTimer();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        counter.pause();
        counter.resumeTimer();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertEquals(Arrays.asList(0), reported);
    }

    @Test
    public void toastAskedForOffTheMainThreadIsShownOnIt() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Thread worker = new Thread(() -> ToastUtil.showToast(activity, String.valueOf(42)));
        worker.start();
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull(toast);
        assertEquals(String.valueOf(42), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannerVideoWithoutASizeAtFirstLayoutTakesItsHeightFromALaterOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout banner = new FrameLayout(activity);
        banner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        View video = new View(activity);
        new BannerImageHelper(banner).onAdLoaded(new FakeAd(null, video, null));

        banner.layout(0, 0, 320, 100);
        video.layout(0, 0, 320, 0);
        video.getViewTreeObserver().dispatchOnGlobalLayout();
        video.layout(0, 0, 320, 160);
        video.getViewTreeObserver().dispatchOnGlobalLayout();

        assertEquals(160, banner.getLayoutParams().height);
    }

    @Test(timeout = 30000)
    public void csjBannerInterstitialAndFeedLoadsAnsweredWithoutAnAdFail() {
        Application app = AdTestSupport.startCsj();
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        AdListener listener = new AdTestSupport.RecordingListener();
        List<AdLoader> loaders = Arrays.asList(
                new BannerExpressAd(app, null, item, listener, new AdSlotState(), null) {
                    @Override public TTAdNative getAdNative() { return csjWithoutAds(); }
                },
                new InteractionExpressAd(app, null, item, listener, new AdSlotState(), null) {
                    @Override public TTAdNative getAdNative() { return csjWithoutAds(); }
                },
                new TtNativeExpressAdLoader(app, null, item, listener, new AdSlotState(), null) {
                    @Override public TTAdNative getAdNative() { return csjWithoutAds(); }
                },
                new PangleFeedAd(app, null, item, listener, new AdSlotState(), null) {
                    @Override public TTAdNative getAdNative() { return csjWithoutAds(); }
                });

        for (AdLoader loader : loaders) {
            loader.start();
        }
        AdTestSupport.runMainTasks();

        for (AdLoader loader : loaders) {
            assertTrue(loader.getClass().getSuperclass().getSimpleName(), loader.isFailed());
        }
    }

    @Test(timeout = 30000)
    public void gdtTemplateFeedLoadsWithoutAHostActivity() {
        Application app = AdTestSupport.startCsj();
        AdSourceRegistry2.reload();
        AdTestSupport.RecordingListener listener = new AdTestSupport.RecordingListener();
        new NativeExpressAdWrapper(app, null, new PositionConfigBean.PositionConfigItem(), listener, new AdSlotState(), null).start();
        AdTestSupport.runMainTasks();

        assertEquals("[loaded]", listener.events.toString());
    }

    /** Text wrapped to a width narrower than one character puts each character on a line of its own. */
    @Test(timeout = 30000)
    public void textWrappedNarrowerThanOneCharacterEnds() {
        TextPaint wide = new TextPaint() {
            @Override public float measureText(String text) { return 10f * text.length(); }
        };
        TextView view = new TextView(RuntimeEnvironment.getApplication()) {
            @Override public TextPaint getPaint() { return wide; }
        };
        TextFormatter.setTextWrapped(view, "ab", 5);
        assertEquals("a\nb", view.getText().toString());
    }

    /** Decoding a sampled image from a file closes the files it opens (both image helpers). */
    @Test
    public void sampledImageDecodeClosesItsFiles() throws Exception {
        java.io.File png = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "ad.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        int before = new java.io.File("/proc/self/fd").list().length;
        for (int i = 0; i < 20; i++) {
            assertNotNull(ImageUtils.decodeSampledBitmap(png.getPath(), 4, 4));
            assertNotNull(ImageUtils2.decodeSampledFile(png.getPath(), 4, 4));
        }
        assertTrue(new java.io.File("/proc/self/fd").list().length - before < 20);
    }
}

/*
 * Static helpers load remote media into views: Lottie for animation URLs and Glide for other
 * images, chosen by checking the lowercased URL against suffixes that are decoded once at class
 * load. Several entry points delegate to others. loadAnimationFromUrl calls loadLottieFromUrl with
 * no listeners, loadAnimationWithFallback calls loadWithCallback with no callback, and
 * loadAnimationOrImage falls back to loadImageDefault, which calls loadImageSized with no size
 * override. preloadMedia and cacheFile only start fetches without a view, so later loads of the
 * same URL can reuse what the libraries cached.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipInputStream;

public class MediaLoader {
    /**
     * Compared with endsWith against the lowercased URL, so an uppercase URL can still match
     * these.
     */
    private static final String animationSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String dataCachedImageSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String secondaryAnimationSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});


    public static void preloadMedia(Context context, LottieAnimationView lottieAnimationView,
                                    String url) {

        // Does nothing for an empty or null URL or a null view. The view is only checked here and
        // is never used.
        if (!TextUtils.isEmpty(url) && lottieAnimationView != null) {


            String lowerCase = url.toLowerCase();
            if (lowerCase.endsWith(animationSuffix)) {

                // The returned task is discarded, so the call only starts the composition fetch.
                LottieCompositionFactory.fromUrl(AppUtils4.getApplication(), url);

            } else {
                // Fetches the image into Glide's caches without displaying it, and uses the
                // context only on this branch.
                Glide.with(context).load(url).preload();
            }

        }
    }

    /**
     * Runs the HTTP probe on a background executor, then picks a loading path by whether the
     * response content type contains one of two decoded markers. A content type matching neither
     * marker loads nothing.
     */
    private static void loadUrlAnimation(LottieAnimationView lottieAnimationView, String url) {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final URL url1 = new URL(url);
                    final HttpURLConnection connection = (HttpURLConnection) url1.openConnection();
                    connection.setRequestMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    connection.connect();

                    final InputStream errorStream = connection.getErrorStream();

                    // Any error stream or a status other than 200 ends the task silently, with
                    // nothing shown.
                    if (errorStream == null && connection.getResponseCode() == 200) {
                        String contentType = connection.getContentType();
                        if (contentType.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

                            final InputStream inputStream = connection.getInputStream();
                            final ZipInputStream zipInputStream = new ZipInputStream(inputStream);
                            // Parses the zip response asynchronously with a null cache key, so the
                            // composition is not stored under the URL.
                            LottieCompositionFactory.fromZipStream(zipInputStream, null).addListener(new LottieListener<LottieComposition>() {
                                @Override
                                public void onResult(LottieComposition composition) {
                                    lottieAnimationView.setComposition(composition);
                                    // A repeat count of -1 makes the animation loop indefinitely.
                                    lottieAnimationView.setRepeatCount(-1);
                                    lottieAnimationView.playAnimation();
                                    // The streams and connection are closed here, after the
                                    // composition is set, because the zip parse still reads them
                                    // until this listener runs.
                                    try {
                                        zipInputStream.close();
                                        inputStream.close();
                                        connection.disconnect();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }

                                }
                            });

                        } else {
                            if (contentType.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                // On this path Lottie fetches the URL again by itself, so the
                                // probe connection is only disconnected.
                                lottieAnimationView.setAnimationFromUrl(url);
                                lottieAnimationView.setRepeatCount(-1);
                                lottieAnimationView.playAnimation();
                                connection.disconnect();


                            }
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Like preloadMedia's animation branch, but with no empty-URL check and no suffix check.
     */
    public static void cacheFile(String url) {
        LottieCompositionFactory.fromUrl(AppUtils4.getApplication(), url);
    }

    public static void loadWithCallback(LottieAnimationView lottieAnimationView, String url,
                                        String gifUrl, final LoadCallback3 callback) {

        // A non-empty url always wins, and gifUrl is used only when url is empty. The callback is
        // optional on both paths.
        if (!TextUtils.isEmpty(url)) {

            loadLottieFromUrl(lottieAnimationView, url, composition -> {
                if (callback != null) {
                    callback.success();
                }
            }, thervable -> {
                if (callback != null) {
                    callback.error();
                }
            });

        } else {
            // LottieAnimationView is an ImageView, so Glide can draw a GIF or bitmap into it
            // directly.
            Glide.with(lottieAnimationView.getContext()).load(gifUrl)
                    .priority(Priority.IMMEDIATE)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (callback != null) {
                                callback.success();
                            }
                            // Returning false lets Glide go on and set the drawable into the view
                            // after the callback.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (callback != null) {
                                callback.error();
                            }
                            // Returning false keeps Glide's normal failure handling after the
                            // callback.
                            return false;
                        }
                    })
                    .into(lottieAnimationView);
        }

    }


    /**
     * Starts an asynchronous Lottie load that loops forever. An empty URL or null view skips
     * everything, so neither listener ever fires. setFailureListener replaces the view's single
     * failure listener, while composition listeners are added and build up across repeated calls
     * on the same view.
     */
    public static void loadLottieFromUrl(LottieAnimationView lottieAnimationView, String url,
                                         LottieOnCompositionLoadedListener listener, LottieListener<Throwable> failureListener) {

        if (!TextUtils.isEmpty(url) && lottieAnimationView != null) {

            lottieAnimationView.setAnimationFromUrl(url);
            if (failureListener != null) {
                lottieAnimationView.setFailureListener(failureListener);
            }

            if (listener != null) {
                lottieAnimationView.addLottieOnCompositionLoadedListener(listener);
            }

            lottieAnimationView.setRepeatCount(-1);
            lottieAnimationView.playAnimation();
        }
    }

    /**
     * URLs matching the cached-data suffix keep the source bytes in Glide's disk cache and get no
     * error drawable. Other URLs show placeholderRes when the load fails or the model is null.
     */
    public static void loadImage(Context context, ImageView imageView, String url, int placeholderRes) {

        if (!TextUtils.isEmpty(url) && imageView != null) {

            String lowerCase = url.toLowerCase();
            if (lowerCase.endsWith(dataCachedImageSuffix)) {
                RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
                Glide.with(context).load(url).apply(options).into(imageView);
            } else {
                RequestOptions options = new RequestOptions().error(placeholderRes).fallback(placeholderRes);
                Glide.with(context).load(url).apply(options).into(imageView);

            }
        }
    }


    public static void loadAnimationWithFallback(LottieAnimationView lottieAnimationView,
                                                 String url, String fallbackUrl) {
        loadWithCallback(lottieAnimationView, url, fallbackUrl, null);
    }


    /**
     * fromUrlSync blocks the caller until the fetch finishes. Any exception is printed and
     * swallowed, leaving the view as it was. No repeat count is set, so the view's current one
     * applies.
     */
    public static void loadCachedAnimation(LottieAnimationView lottieAnimationView, String url) {

        try {
            LottieComposition composition = LottieCompositionFactory.fromUrlSync(AppUtils4.getApplication(), url).getValue();
            lottieAnimationView.setComposition(composition);
            lottieAnimationView.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void loadAnimationFromUrl(LottieAnimationView lottieAnimationView,
                                            String url) {
        loadLottieFromUrl(lottieAnimationView, url, null, null);

    }


    /**
     * Picks disk caching by suffix as loadImage does, but sets no error drawable. The size
     * override applies only when both dimensions are positive. For example, 300×200 decodes at
     * that size, while 300×0 keeps Glide's default sizing from the view.
     */
    public static void loadImageSized(Context context, ImageView imageView, String url,
                                      int width, int height) {
        RequestOptions options;
        if (!TextUtils.isEmpty(url) && imageView != null) {

            String lowerCase = url.toLowerCase();
            if (lowerCase.endsWith(dataCachedImageSuffix)) {

                RequestOptions cachedOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
                if (width > 0 && height > 0) {
                    cachedOptions = cachedOptions.override(width, height);
                }
                options = cachedOptions;
            } else {
                RequestOptions normalOptions = new RequestOptions();
                if (width > 0 && height > 0) {
                    normalOptions = normalOptions.override(width, height);
                }
                options = normalOptions;

            }
            Glide.with(context).load(url).apply(options).into(imageView);
        }
    }


    public static void loadImageDefault(Context context, ImageView imageView, String url) {
        // Passing 0 for both sizes turns off the override.
        loadImageSized(context, imageView, url, 0, 0);

    }

    /**
     * Either animation suffix goes to Lottie with the view's current repeat count. Any other URL
     * is loaded by Glide as a plain image into the same view.
     */
    public static void loadAnimationOrImage(Context context, LottieAnimationView lottieAnimationView, String url) {
        if (!TextUtils.isEmpty(url) && lottieAnimationView != null) {

            String lowerCase = url.toLowerCase();
            if (lowerCase.endsWith(animationSuffix)) {
                lottieAnimationView.setAnimationFromUrl(url);
                lottieAnimationView.playAnimation();
            } else if (lowerCase.endsWith(secondaryAnimationSuffix)) {
                lottieAnimationView.setAnimationFromUrl(url);
                lottieAnimationView.playAnimation();
            } else {
                loadImageDefault(context, lottieAnimationView, url);
            }
        }
    }


}

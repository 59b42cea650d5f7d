/*
 * Sets up the shared Universal Image Loader singleton for the app and exposes one reusable set of
 * display options. initImageLoader builds a configuration with two parts. Its disk cache never
 * evicts and names each file from the MD5 of the image URI, keeping the URI's last path segment
 * when that segment has an extension. Its downloader returns null instead of throwing on an I/O
 * failure. After init it creates a marker file in the same cache directory, and callers such as
 * the native ad views must run initImageLoader before displaying images with getDisplayOptions().
 */
package unnamed;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ImageLoaderConfig {

    /**
     * Built once at class load and shared by every caller; images shown with these options are
     * kept both in memory and on disk, so a repeated URL is served from cache before any download.
     */
    private static final DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build();

    /**
     * 初始化图片加载与磁盘缓存配置
     */
    public static void initImageLoader(Context context) {
        // The start time is read here and compared after the work; the message prints only when
        // the elapsed milliseconds exceed the fixed threshold, and the result of the method does
        // not depend on it.
        long currentTimeMillis = System.currentTimeMillis();
        // UnlimitedDiskCache removes no files by size or age, so the directory from
        // AppConfig4.Initializer.diskCachePath keeps growing; passing null as the reserve
        // directory leaves it with no fallback location.
        ImageLoaderConfiguration builder = new ImageLoaderConfiguration
                .Builder(context)
                .diskCache(new UnlimitedDiskCache(new File(((AppConfig4.Initializer) null).diskCachePath), null, new Md5FileNameGenerator() {
                    @Override
                    public String generate(String imageUri) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // A null or empty URI skips hashing and falls through to the final return,
                        // whose name does not depend on the URI at all.
                        if(imageUri != null && !TextUtils.isEmpty(imageUri)) {
                            String uriLastPathSegment = Uri.parse(imageUri).getLastPathSegment();
                            if(uriLastPathSegment != null) {
                                // The segment counts as having an extension only when
                                // extractExtension returns something non-null that differs from
                                // the whole segment; otherwise the hash-only name further down is
                                // used.
                                String extractExtension = FileUtils4.extractExtension(uriLastPathSegment);
                                if(extractExtension != null && !extractExtension.equals(uriLastPathSegment)) {
                                    // The name joins the MD5 of the whole URI, a decoded string
                                    // and the last path segment, so two URIs sharing the same
                                    // final segment still get different files because their hashes
                                    // differ.
                                    String fileName = super.generate(imageUri) + StringDecoder.decode(new byte[]{}, new byte[]{}) + uriLastPathSegment;
                                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                                    if (elapsed > 1711078602466L) {
                                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                    return fileName;
                                }
                            }
                            // Reached when the URI has no last path segment or no usable
                            // extension; only the hash and a decoded suffix form the name.
                            String fileName = super.generate(imageUri) + StringDecoder.decode(new byte[]{}, new byte[]{});
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1711078602466L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return fileName;
                        }
                        String fileName = StringDecoder.decode(new byte[]{}, new byte[]{});
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1711078602466L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return fileName;
                    }
                }))
                .imageDownloader(new BaseImageDownloader(context) {

                    @Override
                    public InputStream getStream(String uri, Object extra) throws IOException {
                        long currentTimeMillis = System.currentTimeMillis();
                        InputStream stream;
                        try {
                            // Any IOException from the default scheme handling is swallowed and
                            // null is returned, so the loader sees a missing stream instead of an
                            // exception; the elapsed-time check still runs on that path.
                            stream = super.getStream(uri, extra);
                        } catch (IOException e) {
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1711078602466L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return null;
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1711078602466L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return stream;
                    }
                }).build();
        // The singleton has to be initialised before any displayImage call, such as the one in
        // NativeNewsAdView.loadImages.
        ImageLoader.getInstance().init(builder);
        // The marker file goes into the same directory that the disk cache was pointed at above.
        FileUtils4.createMarkerFile(((AppConfig4.Initializer) null).diskCachePath);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602466L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查应用是否已获得两项运行时权限
     */
    private static boolean hasRequiredPermissions() {
        long currentTimeMillis = System.currentTimeMillis();
        // Both checks use the context from AdContextHolder, and && stops at the first permission
        // that is not granted, so the result is true only when both are granted.
        boolean granted = ContextCompat.checkSelfPermission(AdContextHolder.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(AdContextHolder.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602466L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return granted;
    }

    /**
     * Returns the same shared instance on every call instead of building new options.
     */
    public static DisplayImageOptions getDisplayOptions() {
        long currentTimeMillis = System.currentTimeMillis();
        DisplayImageOptions options = displayOptions;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602466L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return options;
    }
}

/*
 * Wraps one ad object of type T from an ad platform and relays its lifecycle to an AdListener. The
 * shown, clicked, closed and event callbacks are each posted to the main thread through
 * ThreadHelper, and a null listener makes them do nothing. Display happens in two steps: showView
 * calls prepareView at once, then 200 ms later on the main-looper handler wraps the view as the
 * click view and calls registerClickViews. That method binds views through onBindViews only on the
 * first call per instance. Subclasses supply the creative fields, and toJson gathers some of them
 * into one JSON object.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yao.guang.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class NativeAdData<T> {
  public static final String AD_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
  /**
   * Platform ad object given to the constructor; subclasses read their creative fields from it.
   */
  public T adSource;
  public List<String> imageUrls;
  public AdListener adListener;
  /**
   * Written only through setAdConfig.
   */
  public AdRenderResult adConfig;
  /**
   * Starts false and is set true by the first registerClickViews call; nothing in this class
   * resets it, so onBindViews runs at most once per instance.
   */
  private boolean isRendered;

  /**
   * Bound to the main looper, so the delayed render from showView runs on the UI thread whatever
   * thread built this object.
   */
  public Handler mainHandler;

  public NativeAdData(T source, @Nullable AdListener listener) {
    this.adSource = source;
    // Uses the setter so the constructor and later changes assign the listener the same way.
    this.setAdListener(listener);
    this.mainHandler = new Handler(Looper.getMainLooper());
    this.isRendered = false;
  }

  /**
   * Runs on the main thread when posted by performClickAsync; with no listener the click is
   * dropped.
   */
  private void dispatchAdClicked() {
    long start = System.currentTimeMillis();
    if (adListener != null) adListener.onAdClicked();
    long d = System.currentTimeMillis() - start;
    if (d > 1711078602170L) {
      System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  private void dispatchAdShown() {
    long start = System.currentTimeMillis();
    if (adListener != null) adListener.onAdShown();
    long d = System.currentTimeMillis() - start;
    if (d > 1711078602170L) {
      System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Runs 200 ms after showView; the shown view is passed as the only click view.
   */
  private void renderView(View view, ViewGroup container) {
    long s = System.currentTimeMillis();
    List<View> views = new ArrayList<>();
    views.add(view);
    this.registerClickViews(container, views);
    LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
    long d = System.currentTimeMillis() - s;
    if (d > 1711078602170L) {
      System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  private void dispatchAdClosed() {
    long s = System.currentTimeMillis();
    if (adListener != null) adListener.onAdClosed();
    long d = System.currentTimeMillis() - s;
    if (d > 1711078602170L) {
      System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * The field is typed AdListener, so a non-null listener gets onAdEvent with the item.
   */
  private void dispatchAdEvent(ItemInfo errorObj) {
    long s = System.currentTimeMillis();
    if (adListener != null) {
      if (adListener instanceof AdListener) {
        ((AdListener) adListener).onAdEvent(errorObj);
      } else {
        adListener.onAdFailed();
      }
    }
    long d = System.currentTimeMillis() - s;
    if (d > 1711078602170L) {
      System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Posts the shown callback to the main thread instead of calling the listener on the caller's
   * thread.
   */
  public void showAd() {
    long s = System.currentTimeMillis();
    ThreadHelper.runOnMainThread(() -> dispatchAdShown(), false);
    long d = System.currentTimeMillis() - s;
    if (d > 1711078602170L) {
      System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Default has no placeholder text; subclasses may override it.
   */
  public String getPlaceholderText() {
    long s = System.currentTimeMillis();
    long d = System.currentTimeMillis() - s;
    if (d > 1711078602170L) {
      System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return null;
  }

  /**
   * Binds the container and click views once; a later call only logs a warning.
   */
  public void registerClickViews(@NonNull final ViewGroup container, @NonNull final List<View> clickViews) {
    long s = System.currentTimeMillis();
    // Drops every pending message on the handler, so a render still waiting from showView is
    // cancelled when binding happens directly.
    this.mainHandler.removeCallbacksAndMessages(null);
    if (!this.isRendered) {
      this.isRendered = true;
      this.onBindViews(container, clickViews);
    } else {
      LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    long d = System.currentTimeMillis() - s;
    if (d > 1711078602170L) {
      System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Default null, so toJson leaves the title out unless a subclass overrides this.
   */
  public String getTitle() {
    long s = System.currentTimeMillis();
    long d = System.currentTimeMillis() - s;
    if (d > 1711078602170L) {
      System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return null;
  }

  /**
   * Abstract accessors that each subclass fills from its own ad source.
   */
  public abstract String getIconUrl();

  public abstract List<String> getImageUrls();

  public abstract @DrawableRes int getIconResId();

  public abstract String getButtonText();

  public abstract String getCallToAction();

  /** 广告来源（广告主或品牌）；平台不给时为 null */
  public String getAdLabel() {
    return null;
  }

  /**
   * Subclass hook with an empty default; registerClickViews calls it only on the first call.
   */
  public void onBindViews(@NonNull final ViewGroup container, @NonNull final List<View> clickViews) {
    long s = System.currentTimeMillis();
    long d = System.currentTimeMillis() - s;
    if (d > 1711078602170L) {
      System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Resource id used as the key when the render is stored as a view tag.
   */
  public int getRenderTagId() {
    long s = System.currentTimeMillis();
    int res = R.id.tag_native_render;
    long d = System.currentTimeMillis() - s;
    if (d > 1711078602170L) {
      System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return res;
  }

  /**
   * Default gives no special container; subclasses that wrap the view override this.
   */
  public ViewGroup getAdContainer(ViewGroup container) {
    long s = System.currentTimeMillis();
    long d = System.currentTimeMillis() - s;
    if (d > 1711078602170L) {
      System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return null;
  }

  public abstract boolean isValid();

  public abstract void release();

  public String getDescription() {
    long s = System.currentTimeMillis();
    long d = System.currentTimeMillis() - s;
    if (d > 1711078602170L) {
      System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return null;
  }

  /**
   * Posts the closed callback to the main thread.
   */
  public void closeAdAsync() {
    long s = System.currentTimeMillis();
    ThreadHelper.runOnMainThread(() -> dispatchAdClosed(), false);
    long d = System.currentTimeMillis() - s;
    if (d > 1711078602170L) {
      System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Posts the event to the main thread, where dispatchAdEvent passes it to the listener.
   */
  public void handleEventAsync(ItemInfo errorObj) {
    long s = System.currentTimeMillis();
    ThreadHelper.runOnMainThread(() -> dispatchAdEvent(errorObj), false);
    long d = System.currentTimeMillis() - s;
    if (d > 1711078602170L) {
      System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Hook called synchronously by showView before the delayed binding; empty by default.
   */
  public void prepareView(@NonNull final ViewGroup container, @NonNull final View view) {
    long s = System.currentTimeMillis();
    long d = System.currentTimeMillis() - s;
    if (d > 1711078602170L) {
      System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public String getImageUrl() {
    long s = System.currentTimeMillis();
    long d = System.currentTimeMillis() - s;
    if (d > 1711078602170L) {
      System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return null;
  }

  /** 广告平台标识图的地址；平台不给时为 null */
  public String getLogoUrl() {
    return null;
  }

  /** 穿山甲广告附带的 media extra（JSON 文本）；别的平台为 null */
  public String getMediaExtra() {
    return null;
  }

  /** 广告推广的应用名；平台不给时为 null */
  public String getAppName2() {
    return null;
  }

  public abstract View getMediaView();

  public void showView(@NonNull final ViewGroup container, @NonNull final View view) {
    long s = System.currentTimeMillis();
    this.prepareView(container, view);
    // The 200 ms wait runs on mainHandler, so a registerClickViews call in between removes this
    // pending render.
    this.mainHandler.postDelayed(() -> renderView(view, container), 200L);
    long d = System.currentTimeMillis() - s;
    if (d > 1711078602170L) {
      System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public void setAdListener(AdListener listener) {
    long s = System.currentTimeMillis();
    this.adListener = listener;
    long d = System.currentTimeMillis() - s;
    if (d > 1711078602170L) {
      System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public void performClickAsync() {
    long s = System.currentTimeMillis();
    ThreadHelper.runOnMainThread(() -> dispatchAdClicked(), false);
    long d = System.currentTimeMillis() - s;
    if (d > 1711078602170L) {
      System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Collects title, description, icon URL, image URLs and button text under fixed keys.
   */
  public JSONObject toJson() {
    long s = System.currentTimeMillis();
    JSONObject json = new JSONObject();
    // Android's JSONObject.put with a null value removes the key, so null fields are left out; a
    // JSONException is swallowed and the fields put so far are returned.
    try {
      json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getTitle());
      json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDescription());
      json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getIconUrl());
      json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getImageUrls());
      json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getButtonText());
    } catch (JSONException e) {
    }

    long d = System.currentTimeMillis() - s;
    if (d > 1711078602170L) {
      System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return json;
  }

  public void setAdConfig(AdRenderResult adInfo) {
    long s = System.currentTimeMillis();
    this.adConfig = adInfo;
    long d = System.currentTimeMillis() - s;
    if (d > 1711078602170L) {
      System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * May return null when no listener was given or it was cleared with setAdListener(null).
   */
  public @Nullable
  AdListener getAdListener() {
    long s = System.currentTimeMillis();
    AdListener currentAdListener = this.adListener;
    long d = System.currentTimeMillis() - s;
    if (d > 1711078602170L) {
      System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return currentAdListener;
  }
}

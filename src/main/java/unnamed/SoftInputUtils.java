package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

/**
 * Measures the soft keyboard height from the window's visible frame and reports changes through a
 * global layout listener. Two static fields shared by all windows hold the largest bottom seen and
 * the baseline gap taken up by system bars. attachSoftInputListener registers the listener and
 * stores it as a view tag, and removeSoftInputListener looks it up there to remove it.
 */
public final class SoftInputUtils {

  /**
   * Key under which the layout listener is stored on the content view.
   */
  private static final int LAYOUT_LISTENER_TAG = -8;
  private static int cachedMaxHeight;
  private static int lastKeyboardHeight;

  private SoftInputUtils() {
    // Blocks instantiation, including through reflection.
    throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  private static int getNavBarHeight() {
    Resources res = Utils.getApp().getResources();
    int resourceId = res.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    return res.getDimensionPixelSize(resourceId);
  }

  /**
   * Returns 0 when the dimension resource cannot be found.
   */
  private static int getStatusBarHeight() {
    Resources res = Utils.getApp().getResources();
    int resourceId = res.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    if (resourceId != 0) {
      return res.getDimensionPixelSize(resourceId);
    }
    return 0;
  }

  public static void removeSoftInputListener(@NonNull final Window window) {
    View contentView = window.findViewById(android.R.id.content);
    if (contentView == null)
      return;
    Object listenerObj = contentView.getTag(LAYOUT_LISTENER_TAG);
    if (listenerObj instanceof ViewTreeObserver.OnGlobalLayoutListener) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        contentView.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) listenerObj);
      }
    }
  }

  /**
   * Example: max bottom 2000 and visible bottom 1900 give a gap of 100; with bars of 60+120=180
   * this becomes the baseline and 0 is returned, and a later visible bottom of 1100 gives
   * 900-100=800.
   */
  public static int getKeyboardHeight(@NonNull final Window window) {
    View decorView = window.getDecorView();
    Rect rect = new Rect();
    decorView.getWindowVisibleDisplayFrame(rect);

    cachedMaxHeight = Math.max(decorView.getBottom(), rect.bottom);

    int currentDiff = cachedMaxHeight - rect.bottom;
    // A gap no larger than the system bars counts as no keyboard and becomes the baseline.
    if (currentDiff <= getStatusBarHeight() + getNavBarHeight()) {
      lastKeyboardHeight = currentDiff;
      return 0;
    }

    return currentDiff - lastKeyboardHeight;
  }

  public static void addSoftInputListener(@NonNull final Activity activity, @NonNull final OnSoftInputChangedListener listener) {
    attachSoftInputListener(activity.getWindow(), listener);
  }

  public static void attachSoftInputListener(@NonNull final Window window, @NonNull final OnSoftInputChangedListener listener) {
    // Cleared before any measuring, while the window still has the no-limits layout.
    if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
      window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    FrameLayout contentView = window.findViewById(android.R.id.content);
    // A one-element array so the anonymous listener can update the last height it reported.
    final int[] lastHeight = {getKeyboardHeight(window)};

    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        int newHeight = getKeyboardHeight(window);
        // Reports only real changes, since global layout fires on every layout pass.
        if (lastHeight[0] != newHeight) {
          listener.onSoftInputChanged(newHeight);
          lastHeight[0] = newHeight;
        }
      }
    };
    contentView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    // Stored on the content view so removeSoftInputListener can find this instance later.
    contentView.setTag(LAYOUT_LISTENER_TAG, globalLayoutListener);
  }

  public static boolean isKeyboardVisible(@NonNull final Activity activity) {
    // Goes through getKeyboardHeight, so it also updates the shared static measurements.
    return getKeyboardHeight(activity.getWindow()) > 0;
  }

  public interface OnSoftInputChangedListener {
    void onSoftInputChanged(int height);
  }
}

/*
 * Base for BannerStateListener callbacks that update a TextView. It holds the view only weakly, so
 * a pending callback does not keep the view from being garbage collected; getView returns null if
 * no view was given or the view has been collected, so subclasses must check.
 */
package unnamed;

import android.widget.TextView;

import java.lang.ref.WeakReference;

public abstract class CountdownCallback implements BannerStateListener {

  private WeakReference<TextView> viewRef;

  public CountdownCallback(TextView view) {
    if (view != null) {
      viewRef = new WeakReference<TextView>(view);
    }
  }

  public TextView getView() {

        long startTime = System.currentTimeMillis();
        if (viewRef == null) {

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602329L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        }

        TextView view = viewRef.get();


            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602329L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        return view;
    }
}

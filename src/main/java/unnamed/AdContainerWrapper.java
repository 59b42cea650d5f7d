/*
 * Wraps another AdRenderResult so that its root view sits inside a NativeAdContainer, and forwards
 * every interface call to the wrapped result except getRootContainer, which returns the new
 * container. The view tree is rearranged once, in the constructor, so the wrapped result must
 * already have built its root container when it is passed in. Each forwarding method times the
 * delegated call with System.currentTimeMillis and prints the elapsed milliseconds with a decoded
 * suffix only when that exceeds a fixed limit. The returned value is passed back unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class AdContainerWrapper implements unnamed.AdRenderResult{
    /**
     * Delegate that owns the title, icon, button and other views; it is public, so callers can
     * reach it directly as well as through the wrapper.
     */
    public final unnamed.AdRenderResult wrapped;
    /**
     * Built in the constructor around the wrapped root, and the only object that getRootContainer
     * hands out.
     */
    public final NativeAdContainer adContainer;

    public AdContainerWrapper(unnamed.AdRenderResult res) {
        this.wrapped = res;
        // The wrapped root is read only here; after construction, getRootContainer on this wrapper
        // no longer asks the wrapped result.
        ViewGroup scrollWrapper = wrapped.getRootContainer();
        // The container is created with the wrapped root's Context, so both views share one
        // Context.
        adContainer = new NativeAdContainer( scrollWrapper.getContext() );
        // Put the ad container in the original view's place and move the view into it
        if (scrollWrapper.getParent() != null) {
            // The root is detached before anything else because Android refuses to add a view that
            // still has a parent; only then can it go into the container.
            ViewGroup parent = (ViewGroup) scrollWrapper.getParent();
            parent.removeView(scrollWrapper);

            // addView without an index appends the container after the parent's existing children.
            parent.addView(adContainer);
        }

        // This runs whether or not the root had a parent. With no parent, the container stays
        // detached, and the caller must attach the result of getRootContainer itself.
        adContainer.addView(scrollWrapper);
    }

    @Override
    public TextView getTitleView() {
        // Every forwarding method follows this pattern: take a start time, make the delegated
        // call, then compute the elapsed time. The print branch runs only past the constant;
        // otherwise the method just returns the delegate's value.
        long time = System.currentTimeMillis();
        TextView view = wrapped.getTitleView();
        long offset = System.currentTimeMillis() - time;
        // For example, a call that takes 12 ms gives an offset of 12, which is below this limit,
        // so nothing is printed.
        if (offset > 1711078601885L) {
            System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescView() {
        long time = System.currentTimeMillis();
        TextView view = wrapped.getDescView();
        long offset = System.currentTimeMillis() - time;
        if (offset > 1711078601885L) {
            System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long time = System.currentTimeMillis();
        ImageView view = wrapped.getIconView();
        long offset = System.currentTimeMillis() - time;
        if (offset > 1711078601885L) {
            System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @NonNull
    @Override
    public View getAdView() {
        long time = System.currentTimeMillis();
        View view = wrapped.getAdView();
        long offset = System.currentTimeMillis() - time;
        if (offset > 1711078601885L) {
            System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Void forwards such as this one, setMuted and setFullScreen pass the flag through unchanged
     * and add only the timing check.
     */
    @Override
    public void setTouchEnabled(boolean enable) {

        long time = System.currentTimeMillis();
        wrapped.setTouchEnabled(enable);
        long offset = System.currentTimeMillis() - time;
        if (offset > 1711078601885L) {
            System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ImageView getLogoView() {
        long time = System.currentTimeMillis();
        ImageView view = wrapped.getLogoView();
        long offset = System.currentTimeMillis() - time;
        if (offset > 1711078601885L) {
            System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long time = System.currentTimeMillis();
        ViewGroup container = wrapped.getBannerContainer();
        long offset = System.currentTimeMillis() - time;
        if (offset > 1711078601885L) {
            System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    @Override
    public Context getContext() {
        long time = System.currentTimeMillis();
        Context context = wrapped.getContext();
        long offset = System.currentTimeMillis() - time;
        if (offset > 1711078601885L) {
            System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    @Override
    public void setMuted(boolean mute) {
        long time = System.currentTimeMillis();
        wrapped.setMuted(mute);
        long offset = System.currentTimeMillis() - time;
        if (offset > 1711078601885L) {
            System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setFullScreen(boolean fullScreen) {
        long time = System.currentTimeMillis();
        wrapped.setFullScreen(fullScreen);
        long offset = System.currentTimeMillis() - time;
        if (offset > 1711078601885L) {
            System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getSubtitleView() {
        long time = System.currentTimeMillis();
        TextView view = wrapped.getSubtitleView();
        long offset = System.currentTimeMillis() - time;
        if (offset > 1711078601885L) {
            System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Returns the NativeAdContainer rather than the wrapped root, so callers attach and lay out
     * the wrapper's container. The cast to T is unchecked, so a caller that asks for a ViewGroup
     * subtype that NativeAdContainer is not gets a ClassCastException at its own assignment.
     */
    @Override
    public <T extends ViewGroup> T getRootContainer() {
        long time = System.currentTimeMillis();
        // No delegate call sits inside the timed interval here, so it measures only this field
        // read.
        NativeAdContainer container = adContainer;
        long offset = System.currentTimeMillis() - time;
        if (offset > 1711078601885L) {
            System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (T) container;
    }

    @Override
    public View getButtonView() {
        long time = System.currentTimeMillis();
        View view = wrapped.getButtonView();
        long offset = System.currentTimeMillis() - time;
        if (offset > 1711078601885L) {
            System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getCoverView() {
        long time = System.currentTimeMillis();
        ImageView view = wrapped.getCoverView();
        long offset = System.currentTimeMillis() - time;
        if (offset > 1711078601885L) {
            System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * The ad type comes straight from the wrapped result; the wrapper adds no type of its own.
     */
    @Override
    public int getAdType() {
        long time = System.currentTimeMillis();
        int type = wrapped.getAdType();
        long offset = System.currentTimeMillis() - time;
        if (offset > 1711078601885L) {
            System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * The data is passed on without being stored here, so later getters still return views from
     * the wrapped result.
     */
    @Override
    public void setNativeDate(final NativeAdData<?> data) {
        long time = System.currentTimeMillis();
        wrapped.setNativeDate(data);
        long offset = System.currentTimeMillis() - time;
        if (offset > 1711078601885L) {
            System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

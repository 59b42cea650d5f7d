/*
 * Maps string keys to views through weak references, so the registry does not keep a view alive
 * once nothing else holds it. putView stores or replaces the reference for a key, and getView
 * returns the view, or null once it has been collected. clear empties a non-empty registry and
 * turns it off for good, after which puts are ignored and gets return null.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class ViewRegistry {
    private Map<String, WeakReference<? extends View>> views;

    public ViewRegistry() {
        views = new HashMap<>();
    }

    public <T extends View> void putView(String str, T t) {
        long startTime = System.currentTimeMillis();
        // A null map means clear has already run on a non-empty registry; the view is dropped
        // without being stored.
        if (views == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1711078602069L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        WeakReference<? extends View> resource = views.get(str);
        // A new reference is stored when the key is missing, its view has been collected, or a
        // different view is given; giving the same view again keeps the existing reference.
        if (resource == null || resource.get() == null) {
            resource = new WeakReference<>(t);
            views.put(str, resource);
        } else if (resource.get() != t) {
            resource = new WeakReference<>(t);
            views.put(str, resource);
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602069L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public View getView(String str) {
        long startTime = System.currentTimeMillis();
        if (views == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1711078602069L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        WeakReference<? extends View> resource = views.get(str);
        // Returns null both for an unknown key and for a view that has already been collected.
        View view = resource != null ? resource.get() : null;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602069L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    public void clear() {
        long startTime = System.currentTimeMillis();
        // An empty registry returns early and stays usable; only a non-empty one is turned off
        // below.
        if (views == null || views.isEmpty()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1711078602069L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (Map.Entry<String, WeakReference<? extends View>> entry : views.entrySet()) {
            WeakReference<? extends View> resource = entry.getValue();
            if (resource != null) {
                resource.clear();
            }
        }
        views.clear();
        // Setting the map to null makes every later putView a no-op and every getView return null.
        views = null;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602069L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

/*
 * Calls a remove listener when a view leaves a parent layout. With a candidate view, it installs a
 * hierarchy-change listener on the parent that fires only when that exact child is removed.
 * Without one, it inserts a zero-size ObservableRemoveView into the parent and relays that view's
 * own remove callback. On both paths, exceptions thrown by the listener are caught and dropped,
 * and a null parent makes the call do nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.yao.guang.pack.view.ObservableRemoveView;

public class ViewHelper {

    public static void attachRemoveListener(ViewGroup parent,
                                            final View removalCandidate, final ObservableRemoveView.OnRemoveListener changeListener) {
        long st = System.currentTimeMillis();
        if (parent != null) {
            if (removalCandidate != null) {
                // setOnHierarchyChangeListener holds a single listener, so this replaces any
                // listener already set on the parent.
                parent.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                    @Override
                    public void onChildViewAdded(View parent, View child) {
                        long st = System.currentTimeMillis();
                        long elapsedMillis = System.currentTimeMillis() - st;
                        if (elapsedMillis>1711078602077L){
                            System.out.println(elapsedMillis+StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    @Override
                    public void onChildViewRemoved(View parent, View child) {
                        long st = System.currentTimeMillis();
                        try {
                            // This is a reference comparison: only the very candidate instance
                            // triggers onRemove, once per removal event. A null listener is
                            // tolerated.
                            if (changeListener != null && removalCandidate == child) {
                                changeListener.onRemove();
                            }
                        } catch (Exception e) {
                        }
                        long elapsedMillis = System.currentTimeMillis() - st;
                        if (elapsedMillis>1711078602077L){
                            System.out.println(elapsedMillis+StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            } else {
                // Without a candidate, a zero-size ObservableRemoveView child reports the removal.
                ObservableRemoveView observableRemoveView = new ObservableRemoveView(parent.getContext());
                // The two ints are width and height, not an index, so the child is appended at the
                // end of the parent's children.
                parent.addView(observableRemoveView, 0, 0);
                // The lambda checks for a null listener itself, because the ObservableRemoveView
                // is set up whether or not a listener was given.
                observableRemoveView.setRemoveListener(() -> { long st1 = System.currentTimeMillis(); if (changeListener != null) {
                    try {
                        changeListener.onRemove();
                    } catch (Exception ignore) {

                    } }
                    long elapsedMillis = System.currentTimeMillis() - st1;
                    if (elapsedMillis>1711078602077L){
                        System.out.println(elapsedMillis+StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
        long elapsedMillis = System.currentTimeMillis() - st;
        if (elapsedMillis>1711078602077L){
            System.out.println(elapsedMillis+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void logElapsed(ViewGroup parent, ObservableRemoveView.OnRemoveListener changeListener){
        long st = System.currentTimeMillis();
        long elapsedMillis = System.currentTimeMillis() - st;
        if (elapsedMillis>1711078602077L){
            System.out.println(elapsedMillis+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

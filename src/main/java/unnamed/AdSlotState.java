/*
 * Holds the mutable state of one ad slot: a label, an index, a tag and an id array, the container
 * view and render listener, a JSON object of extras and six boolean flags. Each accessor only
 * reads or writes its field while timing itself and printing the elapsed milliseconds if they pass
 * a fixed threshold, so no accessor validates or copies a value. The extras object is the one part
 * with logic: mergeExtras adopts the first object it receives and afterwards passes incoming
 * objects to DeviceReporter2.copyJson together with the stored one, markExtra creates it on demand
 * and sets one flag key, and clearExtras drops it.
 */
package unnamed;

import android.view.ViewGroup;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A new instance has locked, closed and pending set to false, the other flags false by Java
 * default, index 0, and every reference null, extras included.
 */
public class AdSlotState {
    /**
     * Read and written only through getLabel and setLabel; no other method in this class uses it.
     */
    private String label;
    private int index;
    /**
     * The array is stored and returned by reference, so changes a caller makes after setIds, or
     * through the array from getIds, change this slot's ids.
     */
    private int[] ids;
    private String tag;
    /**
     * May be null: it starts null and returns to null after clearExtras, and mergeExtras and
     * markExtra each handle the null case in their own way.
     */
    private JSONObject extras;
    private boolean ready;
    /**
     * locked, closed and pending are set to false explicitly, the same value Java gives the other
     * boolean fields by default.
     */
    private boolean locked = false;
    /**
     * The container and listener are held as plain references for as long as this state object is
     * kept.
     */
    private ViewGroup container;
    private AdRenderFactory listener;
    private boolean visible;
    private boolean expanded;
    private boolean closed = false;
    private boolean pending = false;

    public void setExpanded(boolean expanded) {
        // Every accessor follows this pattern: record the start time, do one field access, then
        // print the elapsed time only when it passes the fixed threshold, so the print never
        // changes the stored or returned value.
        long start = System.currentTimeMillis();
        this.expanded = expanded;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602250L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean getLocked() {
        long start = System.currentTimeMillis();
        // The field is copied into a local first so the timing check can run before the return.
        boolean value = this.locked;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602250L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setIds(int[] ids) {
        long start = System.currentTimeMillis();
        this.ids = ids;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602250L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getLabel() {
        long start = System.currentTimeMillis();
        String value = this.label;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602250L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setClosed(boolean closed) {
        long start = System.currentTimeMillis();
        this.closed = closed;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602250L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setTag(String tag) {
        long start = System.currentTimeMillis();
        this.tag = tag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602250L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setVisible(boolean visible) {
        long start = System.currentTimeMillis();
        this.visible = visible;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602250L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdRenderFactory getListener() {
        long start = System.currentTimeMillis();
        AdRenderFactory value = this.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602250L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public int getIndex() {
        long start = System.currentTimeMillis();
        int value = this.index;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602250L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public boolean getPending() {
        long start = System.currentTimeMillis();
        boolean value = this.pending;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602250L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public boolean getExpanded() {
        long start = System.currentTimeMillis();
        boolean value = this.expanded;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602250L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setContainer(ViewGroup container) {
        long start = System.currentTimeMillis();
        // null is stored as given and clears the reference; nothing here checks it.
        this.container = container;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602250L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int[] getIds() {
        long start = System.currentTimeMillis();
        // Returns the stored array itself, which is null if setIds was never called.
        int[] value = this.ids;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602250L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setIndex(int index) {
        long start = System.currentTimeMillis();
        // Any int is accepted, including negatives; no range is enforced here.
        this.index = index;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602250L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setReady(boolean ready) {
        long start = System.currentTimeMillis();
        this.ready = ready;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602250L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setLocked(boolean locked) {
        long start = System.currentTimeMillis();
        this.locked = locked;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602250L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setLabel(String label) {
        long start = System.currentTimeMillis();
        this.label = label;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602250L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void mergeExtras(JSONObject extras) {
        long start = System.currentTimeMillis();
        // A local copy of the field, so the null check and the merge work on the same reference.
        JSONObject current = this.extras;
        // On the first merge, or the first after clearExtras, the caller's object itself is kept,
        // so later changes the caller makes to it show up in this slot; a null argument leaves
        // extras null.
        if (current == null) {
            this.extras = extras;
        } else {
            // Once an object is stored, the field keeps pointing at it and the incoming object is
            // passed with it to DeviceReporter2.copyJson.
            DeviceReporter2.copyJson(extras, current);
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602250L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean getClosed() {
        long start = System.currentTimeMillis();
        boolean value = this.closed;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602250L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public boolean getVisible() {
        long start = System.currentTimeMillis();
        boolean value = this.visible;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602250L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public JSONObject getExtras() {
        long start = System.currentTimeMillis();
        // Returns the live object, not a copy, so a caller's puts alter this slot's extras
        // directly.
        JSONObject value = this.extras;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602250L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public ViewGroup getContainer() {
        long start = System.currentTimeMillis();
        ViewGroup value = this.container;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602250L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void markExtra() {
        long start = System.currentTimeMillis();
        // Created on demand so the flag can be set even when nothing was merged before; a later
        // mergeExtras then finds a non-null object and goes down the copy path.
        if (this.extras == null) {
            this.extras = new JSONObject();
        }

        try {
            // The key comes from StringDecoder.decode and the value is always true, so calling
            // this twice just overwrites the same entry.
            this.extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602250L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setPending(boolean pending) {
        long start = System.currentTimeMillis();
        this.pending = pending;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602250L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void clearExtras() {
        long start = System.currentTimeMillis();
        // After this, the next mergeExtras adopts its argument outright and the next markExtra
        // starts from a new empty object.
        this.extras = null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602250L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getTag() {
        long start = System.currentTimeMillis();
        String value = this.tag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602250L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public boolean getReady() {
        long start = System.currentTimeMillis();
        boolean value = this.ready;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602250L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setListener(AdRenderFactory listener) {
        long start = System.currentTimeMillis();
        // Replaces any earlier listener; null is stored as given.
        this.listener = listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602250L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

/*
 * Observable that keeps its own duplicate-free list of observers so getObservers can return them,
 * since the base class's list is private. addObserver and deleteObservers update both lists under
 * the object's lock. notifyObservers marks the object changed first, so every call notifies. Each
 * method also times itself and prints the duration when it exceeds a fixed threshold.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class ThreadSafeObservable extends Observable {
    private final List<Observer> observers = new ArrayList<>();

    @Override
    public synchronized void addObserver(Observer observer) {
        long start = System.currentTimeMillis();
        super.addObserver(observer);
        if (observer == null) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1711078602204L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            // contains uses equals, matching the base class's own duplicate check, so both lists
            // hold the same observers.
            if (!this.observers.contains(observer)) {
                this.observers.add(observer);
            }
            long duration2 = System.currentTimeMillis() - start;
            if (duration2 > 1711078602204L) {
                System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public synchronized void deleteObservers() {
        long start = System.currentTimeMillis();
        super.deleteObservers();
        // Clearing both lists keeps getObservers consistent with the set of observers that will be
        // notified.
        this.observers.clear();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1711078602204L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public List<Observer> getObservers() {
        long start = System.currentTimeMillis();
        // The returned list is the same object this class updates, so it reflects later additions
        // and clears.
        List<Observer> list = this.observers;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1711078602204L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }


    @Override
    public void notifyObservers(Object object) {
        long start = System.currentTimeMillis();
        // The base notifyObservers does nothing unless the changed flag is set, and it clears that
        // flag after notifying; setting it here makes each call notify.
        setChanged();
        super.notifyObservers(object);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1711078602204L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

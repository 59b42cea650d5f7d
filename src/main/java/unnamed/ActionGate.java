/*
 * Holds a set of string tags and a queue of tasks. A task submitted for a tag runs at once unless
 * some other tag is held, in which case it waits until every tag has been released. Tag entry, tag
 * exit and task submission are handed to ThreadHelper.runOnMainThread. setActive runs on the
 * caller's thread and notifies listeners of a separate active flag.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ActionGate {

    public static ActionGate getInstance() {
        return SingletonHolder.getInstance();
    }

    private final List<Runnable> pendingTasks = new CopyOnWriteArrayList<>();
    private final List<String> activeTags     = new CopyOnWriteArrayList<>();
    private final List<Listener2<Boolean>> listeners = new CopyOnWriteArrayList<>();
    private final ActiveState activeState = new ActiveState();

    public void enterTag(String tag) {
        ThreadHelper.runOnMainThread(() -> addTag(tag), false);
    }

    public void runWhenTagged(String tag, Runnable task) {
        ThreadHelper.runOnMainThread(() -> runOrDefer(tag, task), false);
    }

    public void exitTag(String tag) {
        ThreadHelper.runOnMainThread(() -> releaseTag(tag), false);
    }

    /**
     * Stores the flag and fires the matching ActiveState hook before any listener sees the new
     * value. CopyOnWriteArrayList iterates a snapshot, so a listener removed during a callback
     * still gets this one.
     */
    public void setActive(boolean active) {
        activeState.active = active;
        if (active) {
            activeState.onActivated();
        } else {
            activeState.onDeactivated();
        }
        for (Listener2<Boolean> l : listeners) {
            l.onResult(active);
        }
    }

    public void addListener(Listener2<Boolean> listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener2<Boolean> listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    public boolean isActive() {
        activeState.refresh();
        return activeState.active;
    }

    private void addTag(String tag) {
        // Null and duplicate tags are dropped, so a single exitTag frees a tag however many times
        // it was entered.
        if (tag == null || activeTags.contains(tag)) {
            return;
        }
        activeTags.add(tag);
    }

    private void releaseTag(String tag) {
        activeTags.remove(tag);
        // 所有标签释放后，执行等待中的任务
        if (activeTags.isEmpty()) {
            // Queued tasks run in the order they were submitted, and the queue is emptied
            // afterwards.
            for (Runnable r : pendingTasks) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                r.run();
            }
            pendingTasks.clear();
        }
    }

    private void runOrDefer(String tag, Runnable task) {
        // 有其他标签占用时，延后到所有标签释放后执行
        if (!activeTags.isEmpty() && !activeTags.contains(tag)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + tag;
            pendingTasks.add(task);
        } else {
            // Runs now when no tag is held or the task's own tag is held. For example, with only
            // "A" held, a task for "A" runs here while a task for "B" is queued.
            task.run();
        }
    }

    private ActionGate() {}

    public static class SingletonHolder {
        private static final ActionGate INSTANCE = new ActionGate();

        private SingletonHolder() {}

        public static ActionGate getInstance() {
            return INSTANCE;
        }
    }
}

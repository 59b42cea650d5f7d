/*
 * Receives a task's progress value and the bytes transferred so far.
 */
package unnamed;

public interface ProgressCallback {
    void onProgress(int taskId, double progress, long currentBytes);
}

/*
 * Single-method callback interface whose implementers receive onClose with no arguments.
 */
package unnamed;

public interface CloseCallback {
    void onClose();
}

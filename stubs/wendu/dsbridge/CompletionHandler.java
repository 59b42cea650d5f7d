// Stand-in for DSBridge's CompletionHandler (wendu.dsbridge, JitPack only): how a native method called from
// the page's JavaScript hands its (partial) results back to the page.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void setProgressData(T value);
}

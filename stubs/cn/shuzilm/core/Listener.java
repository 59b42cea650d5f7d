// Stand-in for the Shuzilm device-id SDK's Listener (cn.shuzilm.core, not served by Maven Central).
package cn.shuzilm.core;

public interface Listener {
    void handler(String id);
}

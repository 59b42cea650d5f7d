// Stand-in for the GDT (Tencent) ad SDK (com.qq.e, not served by Maven Central).
package com.qq.e.comm.pi;

public interface IBidding {
    void sendWinNotification(int price);
}

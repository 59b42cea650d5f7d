// Stand-in for the GDT (Tencent) ad SDK (com.qq.e, not served by Maven Central).
package com.qq.e.ads.nativ;

public class ADSize {
    final int width;
    final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

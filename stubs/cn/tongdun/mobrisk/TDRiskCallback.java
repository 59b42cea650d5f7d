// Stand-in for the Tongdun risk SDK's TDRiskCallback (cn.tongdun.mobrisk, not served by Maven Central).
package cn.tongdun.mobrisk;

public interface TDRiskCallback {
    void onEvent(String blackBox);
}

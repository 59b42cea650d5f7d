package com.syvetor.basis.componentprovider.push;

/**
 * 推送模块的服务：宿主的推送组件实现它（本工程里没有推送组件）。
 */
public interface IPushService {
}

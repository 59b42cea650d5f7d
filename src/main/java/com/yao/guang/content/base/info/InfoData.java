package com.yao.guang.content.base.info;

/**
 * One item of a content (news) feed, whichever content source served it
 * (e.g. {@code unnamed.BaiduFeedItem}); the feed list shows it by its item type.
 */
public interface InfoData {
}

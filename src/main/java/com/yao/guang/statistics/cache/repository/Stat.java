package com.yao.guang.statistics.cache.repository;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 统计缓存表的一行：一条待上报的统计事件（StatUtils.createStat 生成，StatWorker 存入、取出上报）。
 * 列与 StatDaoImpl 绑定和读取的顺序一致。
 */
@Entity
public class Stat {

    @PrimaryKey(autoGenerate = true)
    public int id;

    public String sessionId;

    public String eventName;

    public String content;

    public long statCacheTime;

    public boolean uploadEnable;

    public boolean uploadSuccess;

    @Override
    public String toString() {
        return eventName + ' ' + sessionId + ' ' + statCacheTime + ' ' + content;
    }
}

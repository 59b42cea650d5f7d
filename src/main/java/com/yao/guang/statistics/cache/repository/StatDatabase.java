package com.yao.guang.statistics.cache.repository;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import unnamed.StatDao;

/**
 * 统计缓存数据库（每个进程一个，StatRepository 用 Room.databaseBuilder 打开），只有一张 {@link Stat} 表。
 */
@Database(entities = {Stat.class}, version = 1, exportSchema = false)
public abstract class StatDatabase extends RoomDatabase {

    public abstract StatDao statDao();
}

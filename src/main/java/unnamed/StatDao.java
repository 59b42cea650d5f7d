package unnamed;

import com.yao.guang.statistics.cache.repository.Stat;

import java.util.List;

/**
 * 统计缓存表的 DAO（实现是生成的 StatDaoImpl，语句在其中）：存入、按会话 id 删除、清理、计数、取出全部。
 */
public interface StatDao {

    void insertStat(Stat stat);

    void insertStats(List<Stat> stats);

    void deleteByIds(List<String> ids);

    void deleteByKeys(List<String> keys);

    void deleteAll();

    void removeAll();

    int count();

    List<Stat> getAllStats();
}

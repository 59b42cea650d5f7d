/*
 * Maps Stat objects to and from SQLite rows through Room. Writes go through a shared insertion
 * adapter, two shared prepared statements, or a statement compiled per call with one placeholder
 * per list element. Each write runs in its own transaction that is marked successful only after
 * the statement returns, so a thrown exception rolls it back. Reads acquire a pooled query, walk a
 * cursor and release both in finally. All SQL text and column names come from
 * StringDecoder.decode.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.yao.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Room DAO implementation for {@link Stat} records. Every method prints its
 * elapsed time when it exceeds a fixed threshold.
 */
public final class StatDaoImpl implements StatDao {
   /**
    * Database that every method opens transactions on, compiles statements against and queries
    * through.
    */
   private final RoomDatabase __db;

   /**
    * Shared adapter used by insertStat and insertStats; its createQuery supplies the SQL and
    * bindEntity fills the seven parameters for each Stat.
    */
   private final EntityInsertionAdapter<Stat> __insertionAdapter;

   /**
    * Reusable statement run only by deleteAll; acquire and release must be paired so the cached
    * statement can be handed out again.
    */
   private final SharedSQLiteStatement __preparedStmtOfClearStatement;

   /**
    * Reusable statement run only by removeAll, kept separate from the one used by deleteAll so
    * each has its own compiled SQL.
    */
   private final SharedSQLiteStatement __preparedStmtOfRemoveStatement;

   public StatDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapter = new EntityInsertionAdapter(__db) {
         @Override
         public String createQuery() {
            long startTime = System.currentTimeMillis();
            // The insert SQL is decoded here, and its parameter order must match the seven indexes
            // bound in bindEntity.
            String _tmpSql = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078601989L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return _tmpSql;
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object entity) {
            long startTime = System.currentTimeMillis();
            // The adapter hands over an untyped entity; anything that is not a Stat fails this
            // cast before any value is bound.
            bindEntity(statement, (Stat)entity);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078601989L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

         }

         // Binds fields by 1-based SQLite index: id at 1, sessionId at 2, eventName at 3, content
         // at 4, statCacheTime at 5, uploadEnable at 6, uploadSuccess at 7.
         public void bindEntity(SupportSQLiteStatement statement, Stat stat) {
            long startTime = System.currentTimeMillis();
            statement.bindLong(1, stat.id);
            // Null strings are bound as SQL NULL explicitly, so a missing value stays NULL in the
            // row and is not turned into text.
            if (stat.sessionId == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, stat.sessionId);
            }

            if (stat.eventName == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, stat.eventName);
            }

            if (stat.content == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, stat.content);
            }

            statement.bindLong(5, stat.statCacheTime);
            // The two booleans are stored as integers through the same temporary. For example,
            // uploadEnable true and uploadSuccess false bind 1 at index 6 and 0 at index 7.
            int _tmp;
            if (stat.uploadEnable) {
               _tmp = 1;
            } else {
               _tmp = 0;
            }

            statement.bindLong(6, (long)_tmp);
            if (stat.uploadSuccess) {
               _tmp = 1;
            } else {
               _tmp = 0;
            }

            statement.bindLong(7, (long)_tmp);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078601989L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

         }
      };
      this.__preparedStmtOfClearStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            long startTime = System.currentTimeMillis();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String _query = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078601989L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return _query;
         }
      };
      this.__preparedStmtOfRemoveStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            long startTime = System.currentTimeMillis();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String _query = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078601990L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return _query;
         }
      };
   }

   /**
    * Returns an empty list, so Room receives no type converters from this DAO.
    */
   public static List<Class<?>> getRequiredConverters() {
      long startTime = System.currentTimeMillis();
      List _tmpList = Collections.emptyList();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1711078601990L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return _tmpList;
   }

   @Override
   public void insertStat(Stat stat) {
      long startTime = System.currentTimeMillis();
      // Room rejects a blocking call made while a suspending transaction is open on this thread,
      // so the check comes before beginTransaction.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapter.insert(stat);
         // Reached only if insert returns normally; endTransaction in finally then commits, and
         // otherwise it rolls back.
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1711078601990L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      }

   }

   @Override
   public void deleteByIds(List<String> ids) {
      long startTime = System.currentTimeMillis();
      this.__db.assertNotSuspendingTransaction();
      // The SQL is built per call because the number of placeholders depends on the list size. For
      // example, three ids give a prefix, three placeholders and a suffix. An empty list appends
      // no placeholders and binds nothing.
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      String sqlPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
      _stringBuilder.append(sqlPrefix);
      StringUtil.appendPlaceholders(_stringBuilder, ids.size());
      _stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      String _sql = _stringBuilder.toString();
      // This statement is compiled fresh for each call and is not taken from a shared pool, unlike
      // the ones used by deleteAll and removeAll.
      SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
      int _argIndex = 1;
      Iterator<String> iterator = ids.iterator();

      while(iterator.hasNext()) {
         String _item = iterator.next();
         // Elements are bound in iteration order starting at index 1. For example, ["a", null,
         // "c"] binds "a" at 1, NULL at 2 and "c" at 3.
         if (_item == null) {
            _stmt.bindNull(_argIndex);
         } else {
            _stmt.bindString(_argIndex, _item);
         }

         ++_argIndex;
      }

      // Binding happens before the transaction starts; only the execution itself runs inside it.
      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1711078601990L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      }

   }

   @Override
   public void deleteAll() {
      long startTime = System.currentTimeMillis();
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfClearStatement.acquire();
      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         // Released in finally so the shared statement becomes available again even when
         // executeUpdateDelete throws.
         this.__preparedStmtOfClearStatement.release(_stmt);
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1711078601990L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      }

   }

   @Override
   public int count() {
      long startTime = System.currentTimeMillis();
      StringDecoder.decode(new byte[]{}, new byte[]{});
      String _sql = StringDecoder.decode(new byte[]{}, new byte[]{});
      int _result = 0;
      // The query takes zero bind arguments; release in finally returns it to Room's pool.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      try {
         // If the cursor has no rows, the result stays at its initial 0.
         if (_cursor.moveToFirst()) {
            // The count is read from the first column of the first row only.
            _result = _cursor.getInt(0);
         }
      } finally {
         _cursor.close();
         _statement.release();
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1711078601990L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      }

      return _result;
   }

   @Override
   public void removeAll() {
      long startTime = System.currentTimeMillis();
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfRemoveStatement.acquire();
      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         // Releases the statement after endTransaction, on success and on failure alike.
         this.__preparedStmtOfRemoveStatement.release(_stmt);
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1711078601990L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      }

   }

   @Override
   public void deleteByKeys(List<String> keys) {
      long startTime = System.currentTimeMillis();
      this.__db.assertNotSuspendingTransaction();
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // Built the same way as in deleteByIds: a decoded prefix, one placeholder per key, then a
      // decoded suffix, with null keys bound as SQL NULL.
      String sqlPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
      _stringBuilder.append(sqlPrefix);
      StringUtil.appendPlaceholders(_stringBuilder, keys.size());
      _stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      String _sql = _stringBuilder.toString();
      SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
      int _argIndex = 1;
      Iterator<String> iterator = keys.iterator();

      while(iterator.hasNext()) {
         String _item = iterator.next();
         if (_item == null) {
            _stmt.bindNull(_argIndex);
         } else {
            _stmt.bindString(_argIndex, _item);
         }

         ++_argIndex;
      }

      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1711078601990L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      }

   }

   @Override
   public List<Stat> getAllStats() {
      long startTime = System.currentTimeMillis();
      StringDecoder.decode(new byte[]{}, new byte[]{});
      String _sql = StringDecoder.decode(new byte[]{}, new byte[]{});
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      try {
         // Column positions are looked up once before the loop; getColumnIndexOrThrow throws if a
         // decoded column name is missing from the result.
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
         int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
         int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
         int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
         int _cursorIndexOfStatCacheTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
         int _cursorIndexOfUploadEnable = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
         int _cursorIndexOfUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
         // Presized to the cursor's row count, so the list grows only if more rows than that are
         // read.
         List<Stat> _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            Stat _item = new Stat();
            // The id was bound as a long on insert but is read back as an int.
            _item.id = _cursor.getInt(_cursorIndexOfId);
            // A NULL column is checked before reading, so a null string on insert comes back as
            // null and not as an empty or default value.
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
               _item.sessionId = null;
            } else {
               _item.sessionId = _cursor.getString(_cursorIndexOfSessionId);
            }

            if (_cursor.isNull(_cursorIndexOfEventName)) {
               _item.eventName = null;
            } else {
               _item.eventName = _cursor.getString(_cursorIndexOfEventName);
            }

            if (_cursor.isNull(_cursorIndexOfContent)) {
               _item.content = null;
            } else {
               _item.content = _cursor.getString(_cursorIndexOfContent);
            }

            _item.statCacheTime = _cursor.getLong(_cursorIndexOfStatCacheTime);
            // Any nonzero stored integer reads back as true, not only the 1 that bindEntity
            // writes.
            _item.uploadEnable = _cursor.getInt(_cursorIndexOfUploadEnable) != 0;
            _item.uploadSuccess = _cursor.getInt(_cursorIndexOfUploadSuccess) != 0;
            _result.add(_item);
         }

         return _result;
      } finally {
         // The cursor and query are released in finally, so they are freed even if a column lookup
         // throws.
         _cursor.close();
         _statement.release();
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1711078601990L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      }

   }

   @Override
   public void insertStats(List<Stat> stats) {
      long startTime = System.currentTimeMillis();
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // The adapter binds and executes each Stat in turn inside this one transaction, so the
         // whole list commits together or, on any failure, none of it does.
         this.__insertionAdapter.insert(stats);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1711078601990L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      }

   }
}

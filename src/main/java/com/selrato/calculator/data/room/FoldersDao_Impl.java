/*
 * Maps FolderM objects to and from rows of the single_folder table through a RoomDatabase. Writes
 * go through three statement adapters built once in the constructor, and each runs inside its own
 * transaction; every adapter binds the folder's twelve fields, and the two id lists are turned
 * into text by a shared Converters instance. Reads bind their arguments into a pooled
 * RoomSQLiteQuery, then walk a cursor on Room's executor and rebuild FolderM objects with the same
 * converter. Every public method takes a Continuation and hands its work to CoroutinesRoom.execute
 * or RoomDatabaseKt.withTransaction, so the caller receives the result when its coroutine resumes.
 * The list queries all filter on isHidden and differ only in their ORDER BY, while two lookups by
 * primaryKey return one folder or null.
 */
package com.selrato.calculator.data.room;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrato.calculator.model.room.FolderM;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The only state is the database handle, one Converters instance and three write adapters. All are
 * final and set in the constructor, so every method below reads them and none replaces them.
 */
@SuppressWarnings("unchecked")
public final class FoldersDao_Impl implements FoldersDao {
  /**
   * Database that every adapter and query runs against; it also supplies the beginTransaction,
   * setTransactionSuccessful and endTransaction calls used by the write methods.
   */
  private final RoomDatabase __db;

  /**
   * Shared by every binder and every row reader. It turns the usedImageIds and availableImageIds
   * lists into one text value for storage and back again on read, so the two directions must agree
   * for a folder to survive a write followed by a read.
   */
  private final Converters __converters = new Converters();

  /**
   * Used only by insertFolderM; its SQL and bind order are fixed once here and reused for every
   * insert.
   */
  private final EntityInsertionAdapter<FolderM> __insertionAdapterOfFolderM;

  /**
   * Used only by deleteFolderM; its statement matches on primaryKey alone, so the other fields of
   * the FolderM passed in play no part in which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<FolderM> __deletionAdapterOfFolderM;

  /**
   * Used only by updateFolderM; it overwrites all twelve columns of the row whose primaryKey
   * matches the folder's own key.
   */
  private final EntityDeletionOrUpdateAdapter<FolderM> __updateAdapterOfFolderM;

  /**
   * Builds only the three write adapters. The read methods create and release their statements per
   * call, so nothing else needs preparing before the first use.
   */
  public FoldersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each adapter pairs createQuery with bind. The placeholder positions in the SQL and the index
    // numbers in bind must match one for one, so adding or reordering a column means editing both
    // together.
    this.__insertionAdapterOfFolderM = new EntityInsertionAdapter<FolderM>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE makes a conflicting row, such as one whose primaryKey is already taken,
        // leave the table unchanged instead of throwing. nullif(?, 0) turns a primaryKey of 0 into
        // NULL so that SQLite can assign the key itself. For example, a FolderM built with
        // primaryKey 0 gets a key chosen by the database, while one built with primaryKey 7 is
        // stored under 7 when that key is free and is skipped when it is not.
        return "INSERT OR IGNORE INTO `single_folder` (`primaryKey`,`sortId`,`name`,`sortType`,`time`,`password`,`isHidden`,`usedImageIds`,`availableImageIds`,`thumbnailPath`,`nameInStorage`,`size`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once for each entity written, after the statement has been compiled from
      // createQuery. It fills all twelve placeholders in column order.
      @Override
      public void bind(SupportSQLiteStatement stmt, FolderM value) {
        // This value feeds the nullif above, so 0 here means that a new key should be assigned
        // rather than key 0.
        stmt.bindLong(1, value.getPrimaryKey());
        stmt.bindLong(2, value.getSortId());
        // Nullable text fields are bound with bindNull when absent, because bindString does not
        // accept a null value. Every String column below therefore gets the same check.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getSortType());
        stmt.bindLong(5, value.getTime());
        if (value.getPassword() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPassword());
        }
        // isHidden() yields a number that is stored in an integer column; the list queries compare
        // against this same value with isHidden=?.
        stmt.bindLong(7, value.isHidden());
        final String _tmp;
        // The list is converted before it is bound, and a null result from the converter is stored
        // as SQL NULL instead of as text.
        _tmp = __converters.fromArrayListToString(value.getUsedImageIds());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final String _tmp_1;
        // availableImageIds is converted the same way and goes into column 9.
        _tmp_1 = __converters.fromArrayListToString(value.getAvailableImageIds());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        // thumbnailPath and nameInStorage follow the same null rule as name and password.
        if (value.getThumbnailPath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThumbnailPath());
        }
        if (value.getNameInStorage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNameInStorage());
        }
        // size is bound as a long but read back with getInt, so a value outside the int range
        // would not come back unchanged.
        stmt.bindLong(12, value.getSize());
      }
    };
    this.__deletionAdapterOfFolderM = new EntityDeletionOrUpdateAdapter<FolderM>(__db) {
      @Override
      public String createQuery() {
        // A FolderM whose key is not in the table deletes nothing, and handle then reports 0 rows.
        return "DELETE FROM `single_folder` WHERE `primaryKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FolderM value) {
        // Only the key is bound, which matches the single placeholder in the DELETE statement.
        stmt.bindLong(1, value.getPrimaryKey());
      }
    };
    this.__updateAdapterOfFolderM = new EntityDeletionOrUpdateAdapter<FolderM>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation throw and undoes this one statement. When
        // no row has the given primaryKey, nothing changes and handle reports 0 rows.
        return "UPDATE OR ABORT `single_folder` SET `primaryKey` = ?,`sortId` = ?,`name` = ?,`sortType` = ?,`time` = ?,`password` = ?,`isHidden` = ?,`usedImageIds` = ?,`availableImageIds` = ?,`thumbnailPath` = ?,`nameInStorage` = ?,`size` = ? WHERE `primaryKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FolderM value) {
        // The SET list writes primaryKey back using the same getter that feeds the WHERE clause at
        // position 13, so this statement rewrites a row in place and can never move it to another
        // key.
        stmt.bindLong(1, value.getPrimaryKey());
        stmt.bindLong(2, value.getSortId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getSortType());
        stmt.bindLong(5, value.getTime());
        if (value.getPassword() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPassword());
        }
        // Positions 2 to 12 mirror the insert binder exactly, so a column change must be made in
        // both binders.
        stmt.bindLong(7, value.isHidden());
        final String _tmp;
        _tmp = __converters.fromArrayListToString(value.getUsedImageIds());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converters.fromArrayListToString(value.getAvailableImageIds());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        if (value.getThumbnailPath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThumbnailPath());
        }
        if (value.getNameInStorage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNameInStorage());
        }
        stmt.bindLong(12, value.getSize());
        // Position 13 is the WHERE key. It belongs to the WHERE clause rather than the SET list,
        // which is why this statement has thirteen placeholders against the insert's twelve.
        stmt.bindLong(13, value.getPrimaryKey());
      }
    };
  }

  /**
   * Inserts one folder and resumes the caller with the new row id. Because the statement uses
   * INSERT OR IGNORE, an insert skipped on a conflict yields -1 instead of throwing, so -1 signals
   * that nothing was written.
   */
  @Override
  public Object insertFolderM(final FolderM folderM, Continuation<? super Long> continuation) {
    // The true flag asks CoroutinesRoom to run the callable under a transaction. The value
    // returned here is either the result or Kotlin's suspension marker, which is why the return
    // type is Object.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The begin, mark-successful and end-in-finally sequence forms the commit pattern. If
        // insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction rolls
        // the work back.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfFolderM.insertAndReturnId(folderM);
          // Marking success must come after the insert and before endTransaction; marking it
          // earlier would commit even when a later step failed.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // This always runs, on success and on exception alike, so no transaction is left open on
          // the connection.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes the row with folderM's primaryKey and resumes with the number of rows removed: 1 when
   * the row existed and 0 when it did not.
   */
  @Override
  public Object deleteFolderM(final FolderM folderM, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // _total starts at 0 and then takes the count that handle returns. With a single entity
        // that count is 0 or 1.
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle binds the key, runs the DELETE and returns how many rows the statement
          // affected.
          _total += __deletionAdapterOfFolderM.handle(folderM);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Rewrites the stored row for folderM.getPrimaryKey() with every field of folderM. It resumes
   * with the count of rows changed, which is 0 when the key is absent.
   */
  @Override
  public Object updateFolderM(final FolderM folderM, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // If the UPDATE OR ABORT throws, the transaction is left unmarked and the finally block
          // rolls it back. The exception then reaches the caller with the table unchanged.
          _total += __updateAdapterOfFolderM.handle(folderM);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Runs the default deleteFoldersM body from the FoldersDao interface, with this DAO as its
   * receiver, inside one database transaction. Any database work that body does through this DAO
   * is therefore committed together or rolled back together.
   */
  @Override
  public Object deleteFoldersM(final List<FolderM> folders, Continuation<? super Boolean> continuation) {
    // withTransaction suspends until the transaction finishes and resumes the caller's
    // continuation with the Boolean that the block produces.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Boolean>, Object>() {
      @Override
      public Object invoke(Continuation<? super Boolean> __cont) {
        // Passing FoldersDao_Impl.this lets the default body call back into this class's own
        // methods; __cont is the continuation that withTransaction hands to the block.
        return FoldersDao.DefaultImpls.deleteFoldersM(FoldersDao_Impl.this, folders, __cont);
      }
    }
    , continuation);
  }

  /**
   * Looks up one folder by key and resumes with it, or with null when no row has that key.
   */
  @Override
  public Object getSingleFolderById(final int folderId, Continuation<? super FolderM> continuation) {
    final String _sql = "SELECT * FROM single_folder where primaryKey=?";
    // acquire takes a pooled statement sized for one argument. It must be released exactly once,
    // and the finally block below does this after the cursor has closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens on the calling thread before execute, so the callable only reads a statement
    // that is already bound.
    _statement.bindLong(_argIndex, folderId);
    // false means a plain read, so no transaction is opened for this query.
    return CoroutinesRoom.execute(__db, false, new Callable<FolderM>() {
      @Override
      public FolderM call() throws Exception {
        // With maybeCopy set to false and no cancellation signal, the cursor is used as returned
        // and the query cannot be cancelled part way through.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once by name before any row is read. If a column is
          // missing, the lookup throws rather than letting the code read the wrong column.
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
          final int _cursorIndexOfSortId = CursorUtil.getColumnIndexOrThrow(_cursor, "sortId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "sortType");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfUsedImageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "usedImageIds");
          final int _cursorIndexOfAvailableImageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "availableImageIds");
          final int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailPath");
          final int _cursorIndexOfNameInStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "nameInStorage");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final FolderM _result;
          // moveToFirst returns false on an empty result. Only the first row is read, which is
          // enough for an equality match on the key.
          if(_cursor.moveToFirst()) {
            final int _tmpPrimaryKey;
            // Each column is read with the getter that matches how bind stored it: getInt or
            // getLong for numbers and getString for text.
            _tmpPrimaryKey = _cursor.getInt(_cursorIndexOfPrimaryKey);
            final int _tmpSortId;
            _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpSortType;
            _tmpSortType = _cursor.getInt(_cursorIndexOfSortType);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            final int _tmpIsHidden;
            // isHidden comes back as an int, the same value the list queries filter on.
            _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden);
            final ArrayList<Integer> _tmpUsedImageIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfUsedImageIds);
            // The stored text for each list column is turned back into an ArrayList<Integer> by
            // the same converter that produced it on write.
            _tmpUsedImageIds = __converters.fromStringToArrayList(_tmp);
            final ArrayList<Integer> _tmpAvailableImageIds;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAvailableImageIds);
            _tmpAvailableImageIds = __converters.fromStringToArrayList(_tmp_1);
            final String _tmpThumbnailPath;
            _tmpThumbnailPath = _cursor.getString(_cursorIndexOfThumbnailPath);
            final String _tmpNameInStorage;
            _tmpNameInStorage = _cursor.getString(_cursorIndexOfNameInStorage);
            final int _tmpSize;
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            // Constructor arguments are positional and several of them share the type int, so a
            // swapped pair would still compile. This order must track FolderM's constructor.
            _result = new FolderM(_tmpPrimaryKey,_tmpSortId,_tmpName,_tmpSortType,_tmpTime,_tmpPassword,_tmpIsHidden,_tmpUsedImageIds,_tmpAvailableImageIds,_tmpThumbnailPath,_tmpNameInStorage,_tmpSize);
          } else {
            // When no row matches, the result is null, and the Continuation of type FolderM passes
            // it on to the caller.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released.
          _cursor.close();
          // release returns the statement to Room's pool, so nothing may touch _statement after
          // this line.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns folders whose isHidden equals the argument, sorted by name while ignoring ASCII case.
   * For example, "apple", "Banana", "cherry" comes out in that order rather than "Banana",
   * "apple", "cherry". When nothing matches, the method resumes with an empty list, never null.
   */
  @Override
  public Object getNameFoldersAsc(final int isHidden, Continuation<? super List<FolderM>> continuation) {
    // NOCASE folds only ASCII letters, so an accented capital may not sort next to its lowercase
    // form. In SQLite a NULL name sorts before every text value in ascending order.
    final String _sql = "SELECT * FROM single_folder where isHidden=? order by name collate NOCASE asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // For a folder to appear, this value must equal the number that the insert binder stored from
    // isHidden().
    _statement.bindLong(_argIndex, isHidden);
    return CoroutinesRoom.execute(__db, false, new Callable<List<FolderM>>() {
      @Override
      public List<FolderM> call() throws Exception {
        // The cursor is produced by the same read path as the single-row lookups; only the
        // handling of the rows differs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
          final int _cursorIndexOfSortId = CursorUtil.getColumnIndexOrThrow(_cursor, "sortId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "sortType");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfUsedImageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "usedImageIds");
          final int _cursorIndexOfAvailableImageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "availableImageIds");
          final int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailPath");
          final int _cursorIndexOfNameInStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "nameInStorage");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          // The list is presized with getCount so it does not have to regrow; calling getCount
          // makes the cursor count its rows before the loop starts.
          final List<FolderM> _result = new ArrayList<FolderM>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext lands on row one and
          // the loop ends once the rows run out. A query with no rows never enters the loop.
          while(_cursor.moveToNext()) {
            final FolderM _item;
            final int _tmpPrimaryKey;
            _tmpPrimaryKey = _cursor.getInt(_cursorIndexOfPrimaryKey);
            final int _tmpSortId;
            _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpSortType;
            _tmpSortType = _cursor.getInt(_cursorIndexOfSortType);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            final int _tmpIsHidden;
            _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden);
            final ArrayList<Integer> _tmpUsedImageIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfUsedImageIds);
            _tmpUsedImageIds = __converters.fromStringToArrayList(_tmp);
            final ArrayList<Integer> _tmpAvailableImageIds;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAvailableImageIds);
            _tmpAvailableImageIds = __converters.fromStringToArrayList(_tmp_1);
            final String _tmpThumbnailPath;
            _tmpThumbnailPath = _cursor.getString(_cursorIndexOfThumbnailPath);
            final String _tmpNameInStorage;
            _tmpNameInStorage = _cursor.getString(_cursorIndexOfNameInStorage);
            final int _tmpSize;
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            _item = new FolderM(_tmpPrimaryKey,_tmpSortId,_tmpName,_tmpSortType,_tmpTime,_tmpPassword,_tmpIsHidden,_tmpUsedImageIds,_tmpAvailableImageIds,_tmpThumbnailPath,_tmpNameInStorage,_tmpSize);
            // Rows are appended in cursor order, so the list keeps the ORDER BY from the SQL.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Uses the same filter as getNameFoldersAsc with the name order reversed. NULL names, which come
   * first in ascending order, come last here.
   */
  @Override
  public Object getNameFoldersDesc(final int isHidden, Continuation<? super List<FolderM>> continuation) {
    final String _sql = "SELECT * FROM single_folder where isHidden=? order by name collate NOCASE desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isHidden);
    return CoroutinesRoom.execute(__db, false, new Callable<List<FolderM>>() {
      @Override
      public List<FolderM> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
          final int _cursorIndexOfSortId = CursorUtil.getColumnIndexOrThrow(_cursor, "sortId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "sortType");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfUsedImageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "usedImageIds");
          final int _cursorIndexOfAvailableImageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "availableImageIds");
          final int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailPath");
          final int _cursorIndexOfNameInStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "nameInStorage");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final List<FolderM> _result = new ArrayList<FolderM>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FolderM _item;
            final int _tmpPrimaryKey;
            _tmpPrimaryKey = _cursor.getInt(_cursorIndexOfPrimaryKey);
            final int _tmpSortId;
            _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpSortType;
            _tmpSortType = _cursor.getInt(_cursorIndexOfSortType);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            final int _tmpIsHidden;
            _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden);
            final ArrayList<Integer> _tmpUsedImageIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfUsedImageIds);
            _tmpUsedImageIds = __converters.fromStringToArrayList(_tmp);
            final ArrayList<Integer> _tmpAvailableImageIds;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAvailableImageIds);
            _tmpAvailableImageIds = __converters.fromStringToArrayList(_tmp_1);
            final String _tmpThumbnailPath;
            _tmpThumbnailPath = _cursor.getString(_cursorIndexOfThumbnailPath);
            final String _tmpNameInStorage;
            _tmpNameInStorage = _cursor.getString(_cursorIndexOfNameInStorage);
            final int _tmpSize;
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            _item = new FolderM(_tmpPrimaryKey,_tmpSortId,_tmpName,_tmpSortType,_tmpTime,_tmpPassword,_tmpIsHidden,_tmpUsedImageIds,_tmpAvailableImageIds,_tmpThumbnailPath,_tmpNameInStorage,_tmpSize);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Orders matching folders by the time column, smallest value first. NOCASE affects only text
   * values, so integer times compare as numbers: 1000 comes before 2500.
   */
  @Override
  public Object getTimeFoldersAsc(final int isHidden, Continuation<? super List<FolderM>> continuation) {
    final String _sql = "SELECT * FROM single_folder where isHidden=? order by time collate NOCASE asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isHidden);
    return CoroutinesRoom.execute(__db, false, new Callable<List<FolderM>>() {
      @Override
      public List<FolderM> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
          final int _cursorIndexOfSortId = CursorUtil.getColumnIndexOrThrow(_cursor, "sortId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "sortType");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfUsedImageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "usedImageIds");
          final int _cursorIndexOfAvailableImageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "availableImageIds");
          final int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailPath");
          final int _cursorIndexOfNameInStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "nameInStorage");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final List<FolderM> _result = new ArrayList<FolderM>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FolderM _item;
            final int _tmpPrimaryKey;
            _tmpPrimaryKey = _cursor.getInt(_cursorIndexOfPrimaryKey);
            final int _tmpSortId;
            _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpSortType;
            _tmpSortType = _cursor.getInt(_cursorIndexOfSortType);
            final long _tmpTime;
            // time is the only column read as a long, matching the long type the binder writes.
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            final int _tmpIsHidden;
            _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden);
            final ArrayList<Integer> _tmpUsedImageIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfUsedImageIds);
            _tmpUsedImageIds = __converters.fromStringToArrayList(_tmp);
            final ArrayList<Integer> _tmpAvailableImageIds;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAvailableImageIds);
            _tmpAvailableImageIds = __converters.fromStringToArrayList(_tmp_1);
            final String _tmpThumbnailPath;
            _tmpThumbnailPath = _cursor.getString(_cursorIndexOfThumbnailPath);
            final String _tmpNameInStorage;
            _tmpNameInStorage = _cursor.getString(_cursorIndexOfNameInStorage);
            final int _tmpSize;
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            _item = new FolderM(_tmpPrimaryKey,_tmpSortId,_tmpName,_tmpSortType,_tmpTime,_tmpPassword,_tmpIsHidden,_tmpUsedImageIds,_tmpAvailableImageIds,_tmpThumbnailPath,_tmpNameInStorage,_tmpSize);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Largest time value first, so a folder with time 2500 comes before one with 1000. Otherwise it
   * works like getTimeFoldersAsc.
   */
  @Override
  public Object getTimeFoldersDesc(final int isHidden, Continuation<? super List<FolderM>> continuation) {
    final String _sql = "SELECT * FROM single_folder where isHidden=? order by time collate NOCASE desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isHidden);
    return CoroutinesRoom.execute(__db, false, new Callable<List<FolderM>>() {
      @Override
      public List<FolderM> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
          final int _cursorIndexOfSortId = CursorUtil.getColumnIndexOrThrow(_cursor, "sortId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "sortType");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfUsedImageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "usedImageIds");
          final int _cursorIndexOfAvailableImageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "availableImageIds");
          final int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailPath");
          final int _cursorIndexOfNameInStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "nameInStorage");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final List<FolderM> _result = new ArrayList<FolderM>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FolderM _item;
            final int _tmpPrimaryKey;
            _tmpPrimaryKey = _cursor.getInt(_cursorIndexOfPrimaryKey);
            final int _tmpSortId;
            _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpSortType;
            _tmpSortType = _cursor.getInt(_cursorIndexOfSortType);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            final int _tmpIsHidden;
            _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden);
            final ArrayList<Integer> _tmpUsedImageIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfUsedImageIds);
            _tmpUsedImageIds = __converters.fromStringToArrayList(_tmp);
            final ArrayList<Integer> _tmpAvailableImageIds;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAvailableImageIds);
            _tmpAvailableImageIds = __converters.fromStringToArrayList(_tmp_1);
            final String _tmpThumbnailPath;
            _tmpThumbnailPath = _cursor.getString(_cursorIndexOfThumbnailPath);
            final String _tmpNameInStorage;
            _tmpNameInStorage = _cursor.getString(_cursorIndexOfNameInStorage);
            final int _tmpSize;
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            _item = new FolderM(_tmpPrimaryKey,_tmpSortId,_tmpName,_tmpSortType,_tmpTime,_tmpPassword,_tmpIsHidden,_tmpUsedImageIds,_tmpAvailableImageIds,_tmpThumbnailPath,_tmpNameInStorage,_tmpSize);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Orders by size ascending. As with time, integer sizes compare as numbers, so 9 comes before
   * 10, whereas a text comparison would put 10 first.
   */
  @Override
  public Object getSizeFoldersAsc(final int isHidden, Continuation<? super List<FolderM>> continuation) {
    final String _sql = "SELECT * FROM single_folder where isHidden=? order by size collate NOCASE asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isHidden);
    return CoroutinesRoom.execute(__db, false, new Callable<List<FolderM>>() {
      @Override
      public List<FolderM> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
          final int _cursorIndexOfSortId = CursorUtil.getColumnIndexOrThrow(_cursor, "sortId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "sortType");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfUsedImageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "usedImageIds");
          final int _cursorIndexOfAvailableImageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "availableImageIds");
          final int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailPath");
          final int _cursorIndexOfNameInStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "nameInStorage");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final List<FolderM> _result = new ArrayList<FolderM>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FolderM _item;
            final int _tmpPrimaryKey;
            _tmpPrimaryKey = _cursor.getInt(_cursorIndexOfPrimaryKey);
            final int _tmpSortId;
            _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpSortType;
            _tmpSortType = _cursor.getInt(_cursorIndexOfSortType);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            final int _tmpIsHidden;
            _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden);
            final ArrayList<Integer> _tmpUsedImageIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfUsedImageIds);
            _tmpUsedImageIds = __converters.fromStringToArrayList(_tmp);
            final ArrayList<Integer> _tmpAvailableImageIds;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAvailableImageIds);
            _tmpAvailableImageIds = __converters.fromStringToArrayList(_tmp_1);
            final String _tmpThumbnailPath;
            _tmpThumbnailPath = _cursor.getString(_cursorIndexOfThumbnailPath);
            final String _tmpNameInStorage;
            _tmpNameInStorage = _cursor.getString(_cursorIndexOfNameInStorage);
            final int _tmpSize;
            // size is read as an int even though the binder wrote it with bindLong.
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            _item = new FolderM(_tmpPrimaryKey,_tmpSortId,_tmpName,_tmpSortType,_tmpTime,_tmpPassword,_tmpIsHidden,_tmpUsedImageIds,_tmpAvailableImageIds,_tmpThumbnailPath,_tmpNameInStorage,_tmpSize);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Largest size first: a folder of size 10 comes before one of size 9. The filter on isHidden is
   * the same as in the other list queries.
   */
  @Override
  public Object getSizeFoldersDesc(final int isHidden, Continuation<? super List<FolderM>> continuation) {
    final String _sql = "SELECT * FROM single_folder where isHidden=? order by size collate NOCASE desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isHidden);
    return CoroutinesRoom.execute(__db, false, new Callable<List<FolderM>>() {
      @Override
      public List<FolderM> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
          final int _cursorIndexOfSortId = CursorUtil.getColumnIndexOrThrow(_cursor, "sortId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "sortType");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfUsedImageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "usedImageIds");
          final int _cursorIndexOfAvailableImageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "availableImageIds");
          final int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailPath");
          final int _cursorIndexOfNameInStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "nameInStorage");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final List<FolderM> _result = new ArrayList<FolderM>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FolderM _item;
            final int _tmpPrimaryKey;
            _tmpPrimaryKey = _cursor.getInt(_cursorIndexOfPrimaryKey);
            final int _tmpSortId;
            _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpSortType;
            _tmpSortType = _cursor.getInt(_cursorIndexOfSortType);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            final int _tmpIsHidden;
            _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden);
            final ArrayList<Integer> _tmpUsedImageIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfUsedImageIds);
            _tmpUsedImageIds = __converters.fromStringToArrayList(_tmp);
            final ArrayList<Integer> _tmpAvailableImageIds;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAvailableImageIds);
            _tmpAvailableImageIds = __converters.fromStringToArrayList(_tmp_1);
            final String _tmpThumbnailPath;
            _tmpThumbnailPath = _cursor.getString(_cursorIndexOfThumbnailPath);
            final String _tmpNameInStorage;
            _tmpNameInStorage = _cursor.getString(_cursorIndexOfNameInStorage);
            final int _tmpSize;
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            _item = new FolderM(_tmpPrimaryKey,_tmpSortId,_tmpName,_tmpSortType,_tmpTime,_tmpPassword,_tmpIsHidden,_tmpUsedImageIds,_tmpAvailableImageIds,_tmpThumbnailPath,_tmpNameInStorage,_tmpSize);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Orders by the stored sortId, ascending. Folders that share a sortId have no guaranteed order
   * between them in SQLite, so their relative position can differ between calls.
   */
  @Override
  public Object getCustomSortFolders(final int isHidden, Continuation<? super List<FolderM>> continuation) {
    final String _sql = "SELECT * FROM single_folder where isHidden=? order by sortId collate NOCASE asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isHidden);
    return CoroutinesRoom.execute(__db, false, new Callable<List<FolderM>>() {
      @Override
      public List<FolderM> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
          final int _cursorIndexOfSortId = CursorUtil.getColumnIndexOrThrow(_cursor, "sortId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "sortType");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfUsedImageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "usedImageIds");
          final int _cursorIndexOfAvailableImageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "availableImageIds");
          final int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailPath");
          final int _cursorIndexOfNameInStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "nameInStorage");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final List<FolderM> _result = new ArrayList<FolderM>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FolderM _item;
            final int _tmpPrimaryKey;
            _tmpPrimaryKey = _cursor.getInt(_cursorIndexOfPrimaryKey);
            final int _tmpSortId;
            _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpSortType;
            _tmpSortType = _cursor.getInt(_cursorIndexOfSortType);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            final int _tmpIsHidden;
            _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden);
            final ArrayList<Integer> _tmpUsedImageIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfUsedImageIds);
            _tmpUsedImageIds = __converters.fromStringToArrayList(_tmp);
            final ArrayList<Integer> _tmpAvailableImageIds;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAvailableImageIds);
            _tmpAvailableImageIds = __converters.fromStringToArrayList(_tmp_1);
            final String _tmpThumbnailPath;
            _tmpThumbnailPath = _cursor.getString(_cursorIndexOfThumbnailPath);
            final String _tmpNameInStorage;
            _tmpNameInStorage = _cursor.getString(_cursorIndexOfNameInStorage);
            final int _tmpSize;
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            _item = new FolderM(_tmpPrimaryKey,_tmpSortId,_tmpName,_tmpSortType,_tmpTime,_tmpPassword,_tmpIsHidden,_tmpUsedImageIds,_tmpAvailableImageIds,_tmpThumbnailPath,_tmpNameInStorage,_tmpSize);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Filters on both isHidden and an exact password match, then sorts by name while ignoring ASCII
   * case. A folder appears only when both values equal what was stored.
   */
  @Override
  public Object getSecretFoldersByNameAsc(final String password, final int isHidden,
      Continuation<? super List<FolderM>> continuation) {
    final String _sql = "SELECT * FROM single_folder where isHidden=? and password=? order by name collate NOCASE asc";
    // The statement has two placeholders: position 1 holds isHidden and position 2 holds password,
    // in the same order as they appear in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isHidden);
    _argIndex = 2;
    // A null password is bound as SQL NULL. Because NULL = NULL is not true in SQL, such a call
    // matches no rows and resumes with an empty list.
    if (password == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, password);
    }
    // Both arguments are bound before execute is called, so the callable sees the completed
    // statement.
    return CoroutinesRoom.execute(__db, false, new Callable<List<FolderM>>() {
      @Override
      public List<FolderM> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
          final int _cursorIndexOfSortId = CursorUtil.getColumnIndexOrThrow(_cursor, "sortId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "sortType");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfUsedImageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "usedImageIds");
          final int _cursorIndexOfAvailableImageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "availableImageIds");
          final int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailPath");
          final int _cursorIndexOfNameInStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "nameInStorage");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final List<FolderM> _result = new ArrayList<FolderM>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FolderM _item;
            final int _tmpPrimaryKey;
            _tmpPrimaryKey = _cursor.getInt(_cursorIndexOfPrimaryKey);
            final int _tmpSortId;
            _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpSortType;
            _tmpSortType = _cursor.getInt(_cursorIndexOfSortType);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            final int _tmpIsHidden;
            _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden);
            final ArrayList<Integer> _tmpUsedImageIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfUsedImageIds);
            _tmpUsedImageIds = __converters.fromStringToArrayList(_tmp);
            final ArrayList<Integer> _tmpAvailableImageIds;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAvailableImageIds);
            _tmpAvailableImageIds = __converters.fromStringToArrayList(_tmp_1);
            final String _tmpThumbnailPath;
            _tmpThumbnailPath = _cursor.getString(_cursorIndexOfThumbnailPath);
            final String _tmpNameInStorage;
            _tmpNameInStorage = _cursor.getString(_cursorIndexOfNameInStorage);
            final int _tmpSize;
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            _item = new FolderM(_tmpPrimaryKey,_tmpSortId,_tmpName,_tmpSortType,_tmpTime,_tmpPassword,_tmpIsHidden,_tmpUsedImageIds,_tmpAvailableImageIds,_tmpThumbnailPath,_tmpNameInStorage,_tmpSize);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Runs the same lookup as getSingleFolderById and returns the first folder with this key, or
   * null when there is none.
   */
  @Override
  public Object getFolderByPrimaryKey(final int primaryKey, Continuation<? super FolderM> continuation) {
    final String _sql = "SELECT * FROM  single_folder where primaryKey=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, primaryKey);
    return CoroutinesRoom.execute(__db, false, new Callable<FolderM>() {
      @Override
      public FolderM call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
          final int _cursorIndexOfSortId = CursorUtil.getColumnIndexOrThrow(_cursor, "sortId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "sortType");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfUsedImageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "usedImageIds");
          final int _cursorIndexOfAvailableImageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "availableImageIds");
          final int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailPath");
          final int _cursorIndexOfNameInStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "nameInStorage");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final FolderM _result;
          // As in the other lookup, only the first row is read, and an empty cursor leads to null.
          if(_cursor.moveToFirst()) {
            final int _tmpPrimaryKey;
            _tmpPrimaryKey = _cursor.getInt(_cursorIndexOfPrimaryKey);
            final int _tmpSortId;
            _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpSortType;
            _tmpSortType = _cursor.getInt(_cursorIndexOfSortType);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            final int _tmpIsHidden;
            _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden);
            final ArrayList<Integer> _tmpUsedImageIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfUsedImageIds);
            _tmpUsedImageIds = __converters.fromStringToArrayList(_tmp);
            final ArrayList<Integer> _tmpAvailableImageIds;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAvailableImageIds);
            _tmpAvailableImageIds = __converters.fromStringToArrayList(_tmp_1);
            final String _tmpThumbnailPath;
            _tmpThumbnailPath = _cursor.getString(_cursorIndexOfThumbnailPath);
            final String _tmpNameInStorage;
            _tmpNameInStorage = _cursor.getString(_cursorIndexOfNameInStorage);
            final int _tmpSize;
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            _result = new FolderM(_tmpPrimaryKey,_tmpSortId,_tmpName,_tmpSortType,_tmpTime,_tmpPassword,_tmpIsHidden,_tmpUsedImageIds,_tmpAvailableImageIds,_tmpThumbnailPath,_tmpNameInStorage,_tmpSize);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The close and release order matches the other queries: cursor first, then the pooled
          // statement.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}

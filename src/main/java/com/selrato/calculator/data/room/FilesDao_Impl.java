/*
 * Reads and writes FileM objects as rows of the single_file SQLite table through Room. The
 * constructor builds four reusable write statements, all bound to the one RoomDatabase:
 * insert-or-replace, delete by id, full update by id, and a plain delete by an int id. The three
 * single-object suspending writes run their statement inside an explicit transaction on Room's
 * coroutine executor, and the two list-taking methods run the interface's default bodies inside
 * one withTransaction. Each read acquires a pooled query, binds its argument, and builds a new
 * FileM from every cursor row by looking up all seventeen columns by name. getFilesM instead
 * returns LiveData that runs its query again whenever single_file changes.
 */
package com.selrato.calculator.data.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrato.calculator.model.room.FileM;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Every method shares the single __db passed to the constructor, so all statements here run
 * against the same database and its transaction state.
 */
@SuppressWarnings("unchecked")
public final class FilesDao_Impl implements FilesDao {
  /**
   * Every statement below is compiled against this database, and its
   * beginTransaction/endTransaction pair brackets each write. It also supplies the invalidation
   * tracker that drives getFilesM.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement for one FileM and reuses it across insertFileM calls.
   */
  private final EntityInsertionAdapter<FileM> __insertionAdapterOfFileM;

  /**
   * Deletes the row whose id matches the given FileM. No other field of the object takes part in
   * the match.
   */
  private final EntityDeletionOrUpdateAdapter<FileM> __deletionAdapterOfFileM;

  /**
   * Rewrites all seventeen columns of the row whose id matches the given FileM. handle returns how
   * many rows changed, which updateFileM passes on.
   */
  private final EntityDeletionOrUpdateAdapter<FileM> __updateAdapterOfFileM;

  /**
   * Delete-by-id statement that takes a bare int rather than a FileM. acquire and release in
   * deleteFileByPrimaryKey share it between calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFileByPrimaryKey;

  /**
   * Only builds the statement holders. No SQL runs here, because each holder compiles its
   * createQuery text when it is first acquired.
   */
  public FilesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFileM = new EntityInsertionAdapter<FileM>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any row that clashes on the primary key or another unique
        // constraint and writes the new row in its place, so inserting a FileM whose id already
        // exists overwrites that row. nullif(?, 0) sends an id of 0 as NULL: a FileM with id 0
        // binds NULL, and one with id 7 binds 7.
        return "INSERT OR REPLACE INTO `single_file` (`id`,`name`,`mimeType`,`mimeTypeInt`,`parentFolderId`,`size`,`addedTime`,`createdTime`,`isHidden`,`thumbNailPath`,`isEncrypted`,`isLiked`,`duration`,`currentDur`,`nameInStorage`,`idInParentFolder`,`locationInCalculator`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileM value) {
        // Positions 1 to 17 follow the column list in createQuery in order. Reordering either side
        // compiles fine but writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // Each nullable text field is checked first, so a null field is stored as SQL NULL instead
        // of being passed to bindString.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getMimeType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMimeType());
        }
        stmt.bindLong(4, value.getMimeTypeInt());
        stmt.bindLong(5, value.getParentFolderId());
        stmt.bindLong(6, value.getSize());
        stmt.bindLong(7, value.getAddedTime());
        stmt.bindLong(8, value.getCreatedTime());
        // isHidden and isEncrypted are already int values and are stored as they are, unlike the
        // boolean isLiked below.
        stmt.bindLong(9, value.isHidden());
        if (value.getThumbNailPath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThumbNailPath());
        }
        stmt.bindLong(11, value.isEncrypted());
        final int _tmp;
        // The boolean isLiked is stored as 1 or 0. Every read path turns any nonzero stored value
        // back into true.
        _tmp = value.isLiked() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        stmt.bindLong(13, value.getDuration());
        stmt.bindLong(14, value.getCurrentDur());
        if (value.getNameInStorage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNameInStorage());
        }
        // idInParentFolder is an int that is stored as a long. It is read back with getInt.
        stmt.bindLong(16, value.getIdInParentFolder());
        if (value.getLocationInCalculator() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLocationInCalculator());
        }
      }
    };
    this.__deletionAdapterOfFileM = new EntityDeletionOrUpdateAdapter<FileM>(__db) {
      @Override
      public String createQuery() {
        // Only the id column takes part in the match. If the id has no row, the statement removes
        // nothing and raises no error.
        return "DELETE FROM `single_file` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileM value) {
        // Only the id is bound, so a FileM with outdated name, size or flags still deletes the row
        // that carries its id.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFileM = new EntityDeletionOrUpdateAdapter<FileM>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint violation aborts the statement and raises an
        // exception instead of replacing other rows. The id appears twice: once as a SET value and
        // once in the WHERE clause.
        return "UPDATE OR ABORT `single_file` SET `id` = ?,`name` = ?,`mimeType` = ?,`mimeTypeInt` = ?,`parentFolderId` = ?,`size` = ?,`addedTime` = ?,`createdTime` = ?,`isHidden` = ?,`thumbNailPath` = ?,`isEncrypted` = ?,`isLiked` = ?,`duration` = ?,`currentDur` = ?,`nameInStorage` = ?,`idInParentFolder` = ?,`locationInCalculator` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileM value) {
        // Positions 1 to 17 match the insert binding one for one, with the same null handling for
        // the five text columns.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getMimeType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMimeType());
        }
        stmt.bindLong(4, value.getMimeTypeInt());
        stmt.bindLong(5, value.getParentFolderId());
        stmt.bindLong(6, value.getSize());
        stmt.bindLong(7, value.getAddedTime());
        stmt.bindLong(8, value.getCreatedTime());
        stmt.bindLong(9, value.isHidden());
        if (value.getThumbNailPath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThumbNailPath());
        }
        // isEncrypted is bound from its int value without conversion, as on the insert side.
        stmt.bindLong(11, value.isEncrypted());
        final int _tmp;
        _tmp = value.isLiked() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        stmt.bindLong(13, value.getDuration());
        stmt.bindLong(14, value.getCurrentDur());
        if (value.getNameInStorage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNameInStorage());
        }
        stmt.bindLong(16, value.getIdInParentFolder());
        if (value.getLocationInCalculator() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLocationInCalculator());
        }
        // Position 18 fills the WHERE clause with the same id as position 1, so an update never
        // moves a row to a new id. For example, a FileM with id 12 runs SET id = 12 ... WHERE id =
        // 12.
        stmt.bindLong(18, value.getId());
      }
    };
    this.__preparedStmtOfDeleteFileByPrimaryKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter, but keyed by a plain int for callers that hold only
        // an id, not a whole FileM.
        final String _query = "DELETE FROM single_file WHERE id=?";
        return _query;
      }
    };
  }

  /**
   * Suspends until the insert has committed. The true flag sends the work to Room's transaction
   * executor, and the callable also opens its own transaction around the single statement.
   */
  @Override
  public Object insertFileM(final FileM fileM, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful has to run before endTransaction for the insert to commit. If
        // insert throws, that call is skipped and endTransaction in the finally block rolls the
        // insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFileM.insert(fileM);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value the suspending caller resumes with, since the method's
          // Continuation is typed on Unit.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes by fileM's id in its own transaction. The row count from handle is discarded, so the
   * caller cannot tell whether a row existed.
   */
  @Override
  public Object deleteFileM(final FileM fileM, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds only the id through the deletion adapter and runs the DELETE once.
          __deletionAdapterOfFileM.handle(fileM);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs even if the delete throws, so the transaction is always closed and rolls back
          // unless it was marked successful.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Resumes with the number of rows changed, which is 0 when no row has fileM's id because that id
   * is matched in the WHERE clause.
   */
  @Override
  public Object updateFileM(final FileM fileM, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // _total starts at 0 and takes the single handle result. When no row matches, the method
        // resumes with 0 instead of failing.
        int _total = 0;
        __db.beginTransaction();
        try {
          // An aborted constraint check throws here, which skips setTransactionSuccessful and
          // leaves the transaction to roll back in finally.
          _total +=__updateAdapterOfFileM.handle(fileM);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Runs the interface's default insertManyFiles body inside one suspending withTransaction, so
   * any writes it makes on this database commit together. If it throws, none of them are kept.
   */
  @Override
  public Object insertManyFiles(final List<FileM> fileMs,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // Passes this implementation to the default body, together with the continuation that
        // withTransaction supplies for the transaction's coroutine context.
        return FilesDao.DefaultImpls.insertManyFiles(FilesDao_Impl.this, fileMs, __cont);
      }
    }, continuation);
  }

  /**
   * Uses the same transactional wrapping as insertManyFiles. The Boolean it resumes with is
   * whatever the default deleteFiles body returns.
   */
  @Override
  public Object deleteFiles(final List<FileM> fileMs,
      Continuation<? super Boolean> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Boolean>, Object>() {
      @Override
      public Object invoke(Continuation<? super Boolean> __cont) {
        // An exception from the default body ends the withTransaction block without committing.
        return FilesDao.DefaultImpls.deleteFiles(FilesDao_Impl.this, fileMs, __cont);
      }
    }, continuation);
  }

  /**
   * Blocking, non-suspending delete that runs on the caller's thread. Room rejects database access
   * on the main thread by default, so it belongs on a worker thread.
   */
  @Override
  public void deleteFileByPrimaryKey(int id) {
    // Room's check that throws when this blocking call is made from within a suspending
    // transaction's coroutine context, which this method cannot join.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement if it is free and otherwise creates a fresh
    // one. The release in finally returns it so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFileByPrimaryKey.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction opens. Binding only stores the argument and does not
    // touch the table.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The affected-row count is ignored, so an id with no matching row does nothing and raises
      // no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Comes after endTransaction and sits in finally, so the statement is returned even when the
      // delete throws.
      __preparedStmtOfDeleteFileByPrimaryKey.release(_stmt);
    }
  }

  /**
   * Lists every row with no filter and no ORDER BY, so row order is whatever SQLite yields. The
   * LiveData computes its value while it has active observers and again after each write to
   * single_file.
   */
  @Override
  public LiveData<List<FileM>> getFilesM() {
    final String _sql = "SELECT * FROM single_file";
    // Takes no bind arguments. This one statement is reused by every run of the callable, which is
    // why it is released in finalize below and not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells the tracker which writes should trigger a new query. false means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"single_file"}, false, new Callable<List<FileM>>() {
      @Override
      public List<FileM> call() throws Exception {
        // false means the cursor is not copied into memory first. The null cancellation signal
        // means a running query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter. A
          // missing column makes getColumnIndexOrThrow throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfMimeTypeInt = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeTypeInt");
          final int _cursorIndexOfParentFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFolderId");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfAddedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addedTime");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfThumbNailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbNailPath");
          final int _cursorIndexOfIsEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "isEncrypted");
          final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCurrentDur = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDur");
          final int _cursorIndexOfNameInStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "nameInStorage");
          final int _cursorIndexOfIdInParentFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "idInParentFolder");
          final int _cursorIndexOfLocationInCalculator = CursorUtil.getColumnIndexOrThrow(_cursor, "locationInCalculator");
          // getCount sizes the list up front. An empty table yields an empty list, never null.
          final List<FileM> _result = new ArrayList<FileM>(_cursor.getCount());
          // The cursor starts before the first row, and moveToNext returns false past the last, so
          // each row is visited exactly once.
          while(_cursor.moveToNext()) {
            final FileM _item;
            final int _tmpId;
            // Each value is read with the getter that matches its FileM field: int for id and
            // flags, long for size, times and durations, String for text.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpMimeType;
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            final int _tmpMimeTypeInt;
            _tmpMimeTypeInt = _cursor.getInt(_cursorIndexOfMimeTypeInt);
            final int _tmpParentFolderId;
            _tmpParentFolderId = _cursor.getInt(_cursorIndexOfParentFolderId);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final long _tmpAddedTime;
            _tmpAddedTime = _cursor.getLong(_cursorIndexOfAddedTime);
            final long _tmpCreatedTime;
            _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
            final int _tmpIsHidden;
            _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden);
            final String _tmpThumbNailPath;
            _tmpThumbNailPath = _cursor.getString(_cursorIndexOfThumbNailPath);
            final int _tmpIsEncrypted;
            _tmpIsEncrypted = _cursor.getInt(_cursorIndexOfIsEncrypted);
            final boolean _tmpIsLiked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLiked);
            // Any nonzero stored value becomes true, the reverse of the 1/0 written by the insert
            // and update bindings.
            _tmpIsLiked = _tmp != 0;
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final long _tmpCurrentDur;
            _tmpCurrentDur = _cursor.getLong(_cursorIndexOfCurrentDur);
            final String _tmpNameInStorage;
            _tmpNameInStorage = _cursor.getString(_cursorIndexOfNameInStorage);
            final int _tmpIdInParentFolder;
            _tmpIdInParentFolder = _cursor.getInt(_cursorIndexOfIdInParentFolder);
            final String _tmpLocationInCalculator;
            _tmpLocationInCalculator = _cursor.getString(_cursorIndexOfLocationInCalculator);
            // The argument order must match FileM's constructor. Swapping two fields of the same
            // type still compiles but puts data in the wrong fields.
            _item = new FileM(_tmpId,_tmpName,_tmpMimeType,_tmpMimeTypeInt,_tmpParentFolderId,_tmpSize,_tmpAddedTime,_tmpCreatedTime,_tmpIsHidden,_tmpThumbNailPath,_tmpIsEncrypted,_tmpIsLiked,_tmpDuration,_tmpCurrentDur,_tmpNameInStorage,_tmpIdInParentFolder,_tmpLocationInCalculator);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws. The statement
          // itself stays open for later runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement stays acquired for the LiveData's whole life and goes back to Room's pool
        // only when this callable is garbage-collected.
        _statement.release();
      }
    });
  }

  /**
   * Returns rows whose stored isLiked equals the argument, sorted by name. Passing false lists the
   * rows that are not liked.
   */
  @Override
  public Object getFavorites(final boolean isLiked,
      Continuation<? super List<FileM>> continuation) {
    // NOCASE folds only ASCII letters, so the names apple, Banana, cherry come out in that order
    // instead of with Banana first. NULL names sort before all others in ascending order.
    final String _sql = "SELECT * FROM single_file WHERE isLiked=? order by name collate NOCASE asc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The boolean is bound as 1 or 0 to match how isLiked is stored. For example, true binds 1 and
    // matches rows written with isLiked set.
    _tmp = isLiked ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // false runs the read on Room's query executor without a transaction. The caller suspends
    // until the list is built.
    return CoroutinesRoom.execute(__db, false, new Callable<List<FileM>>() {
      @Override
      public List<FileM> call() throws Exception {
        // The statement was bound before this callable was created, so the query runs with the
        // isLiked value captured at call time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfMimeTypeInt = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeTypeInt");
          final int _cursorIndexOfParentFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFolderId");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfAddedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addedTime");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfThumbNailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbNailPath");
          final int _cursorIndexOfIsEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "isEncrypted");
          final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCurrentDur = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDur");
          final int _cursorIndexOfNameInStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "nameInStorage");
          final int _cursorIndexOfIdInParentFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "idInParentFolder");
          final int _cursorIndexOfLocationInCalculator = CursorUtil.getColumnIndexOrThrow(_cursor, "locationInCalculator");
          // An empty list, never null, is returned when no row has the requested isLiked value.
          final List<FileM> _result = new ArrayList<FileM>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FileM _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpMimeType;
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            final int _tmpMimeTypeInt;
            _tmpMimeTypeInt = _cursor.getInt(_cursorIndexOfMimeTypeInt);
            final int _tmpParentFolderId;
            _tmpParentFolderId = _cursor.getInt(_cursorIndexOfParentFolderId);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final long _tmpAddedTime;
            _tmpAddedTime = _cursor.getLong(_cursorIndexOfAddedTime);
            final long _tmpCreatedTime;
            _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
            final int _tmpIsHidden;
            _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden);
            final String _tmpThumbNailPath;
            _tmpThumbNailPath = _cursor.getString(_cursorIndexOfThumbNailPath);
            final int _tmpIsEncrypted;
            _tmpIsEncrypted = _cursor.getInt(_cursorIndexOfIsEncrypted);
            final boolean _tmpIsLiked;
            final int _tmp_1;
            // Named _tmp_1 because _tmp in the enclosing method already holds the bound isLiked
            // argument.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLiked);
            _tmpIsLiked = _tmp_1 != 0;
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final long _tmpCurrentDur;
            _tmpCurrentDur = _cursor.getLong(_cursorIndexOfCurrentDur);
            final String _tmpNameInStorage;
            _tmpNameInStorage = _cursor.getString(_cursorIndexOfNameInStorage);
            final int _tmpIdInParentFolder;
            _tmpIdInParentFolder = _cursor.getInt(_cursorIndexOfIdInParentFolder);
            final String _tmpLocationInCalculator;
            _tmpLocationInCalculator = _cursor.getString(_cursorIndexOfLocationInCalculator);
            // Every returned FileM is a new object, so changing it has no effect on the database
            // until it is passed to updateFileM.
            _item = new FileM(_tmpId,_tmpName,_tmpMimeType,_tmpMimeTypeInt,_tmpParentFolderId,_tmpSize,_tmpAddedTime,_tmpCreatedTime,_tmpIsHidden,_tmpThumbNailPath,_tmpIsEncrypted,_tmpIsLiked,_tmpDuration,_tmpCurrentDur,_tmpNameInStorage,_tmpIdInParentFolder,_tmpLocationInCalculator);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike getFilesM, the statement is released after this single run, because each call
          // acquires its own.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the files whose parentFolderId equals the argument, sorted by name from A to Z without
   * regard to ASCII case. A folder id with no files yields an empty list.
   */
  @Override
  public Object getFilesNameAsc(final int parentFolderId,
      Continuation<? super List<FileM>> continuation) {
    // Uses the same case-folding and NULL-first rules as getFavorites. Only rows whose
    // parentFolderId equals the bound value are returned.
    final String _sql = "SELECT * FROM single_file WHERE parentFolderId=? order by name collate NOCASE asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is widened to long for binding, and parentFolderId is read back as an int further
    // down.
    _statement.bindLong(_argIndex, parentFolderId);
    // Runs outside a transaction on Room's query executor and resumes the caller with the finished
    // list.
    return CoroutinesRoom.execute(__db, false, new Callable<List<FileM>>() {
      @Override
      public List<FileM> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfMimeTypeInt = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeTypeInt");
          final int _cursorIndexOfParentFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFolderId");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfAddedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addedTime");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfThumbNailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbNailPath");
          final int _cursorIndexOfIsEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "isEncrypted");
          final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCurrentDur = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDur");
          final int _cursorIndexOfNameInStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "nameInStorage");
          final int _cursorIndexOfIdInParentFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "idInParentFolder");
          final int _cursorIndexOfLocationInCalculator = CursorUtil.getColumnIndexOrThrow(_cursor, "locationInCalculator");
          // The list is sized to the rows in this folder only, because the WHERE clause has
          // already filtered the cursor.
          final List<FileM> _result = new ArrayList<FileM>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FileM _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpMimeType;
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            final int _tmpMimeTypeInt;
            _tmpMimeTypeInt = _cursor.getInt(_cursorIndexOfMimeTypeInt);
            final int _tmpParentFolderId;
            _tmpParentFolderId = _cursor.getInt(_cursorIndexOfParentFolderId);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final long _tmpAddedTime;
            _tmpAddedTime = _cursor.getLong(_cursorIndexOfAddedTime);
            final long _tmpCreatedTime;
            _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
            final int _tmpIsHidden;
            _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden);
            final String _tmpThumbNailPath;
            _tmpThumbNailPath = _cursor.getString(_cursorIndexOfThumbNailPath);
            final int _tmpIsEncrypted;
            _tmpIsEncrypted = _cursor.getInt(_cursorIndexOfIsEncrypted);
            final boolean _tmpIsLiked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLiked);
            _tmpIsLiked = _tmp != 0;
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final long _tmpCurrentDur;
            _tmpCurrentDur = _cursor.getLong(_cursorIndexOfCurrentDur);
            final String _tmpNameInStorage;
            _tmpNameInStorage = _cursor.getString(_cursorIndexOfNameInStorage);
            final int _tmpIdInParentFolder;
            _tmpIdInParentFolder = _cursor.getInt(_cursorIndexOfIdInParentFolder);
            final String _tmpLocationInCalculator;
            _tmpLocationInCalculator = _cursor.getString(_cursorIndexOfLocationInCalculator);
            // Each row becomes a fresh FileM whose parentFolderId always equals the requested
            // folder id.
            _item = new FileM(_tmpId,_tmpName,_tmpMimeType,_tmpMimeTypeInt,_tmpParentFolderId,_tmpSize,_tmpAddedTime,_tmpCreatedTime,_tmpIsHidden,_tmpThumbNailPath,_tmpIsEncrypted,_tmpIsLiked,_tmpDuration,_tmpCurrentDur,_tmpNameInStorage,_tmpIdInParentFolder,_tmpLocationInCalculator);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement goes back to the pool, and both happen even
          // if a row fails to map.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * The reverse of getFilesNameAsc. In descending order, NULL names come last instead of first.
   */
  @Override
  public Object getFilesNameDesc(final int parentFolderId,
      Continuation<? super List<FileM>> continuation) {
    // Names that differ only in ASCII case compare as equal here, so their relative order is not
    // defined by this query.
    final String _sql = "SELECT * FROM single_file where parentFolderId=? order by name collate NOCASE desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The folder id is bound at call time, and later changes to the caller's variable do not
    // affect this query.
    _statement.bindLong(_argIndex, parentFolderId);
    return CoroutinesRoom.execute(__db, false, new Callable<List<FileM>>() {
      @Override
      public List<FileM> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfMimeTypeInt = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeTypeInt");
          final int _cursorIndexOfParentFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFolderId");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfAddedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addedTime");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfThumbNailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbNailPath");
          final int _cursorIndexOfIsEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "isEncrypted");
          final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCurrentDur = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDur");
          final int _cursorIndexOfNameInStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "nameInStorage");
          final int _cursorIndexOfIdInParentFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "idInParentFolder");
          final int _cursorIndexOfLocationInCalculator = CursorUtil.getColumnIndexOrThrow(_cursor, "locationInCalculator");
          // An empty folder gives a zero-sized list, and the loop below never runs.
          final List<FileM> _result = new ArrayList<FileM>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FileM _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpMimeType;
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            final int _tmpMimeTypeInt;
            _tmpMimeTypeInt = _cursor.getInt(_cursorIndexOfMimeTypeInt);
            final int _tmpParentFolderId;
            _tmpParentFolderId = _cursor.getInt(_cursorIndexOfParentFolderId);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final long _tmpAddedTime;
            _tmpAddedTime = _cursor.getLong(_cursorIndexOfAddedTime);
            final long _tmpCreatedTime;
            _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
            final int _tmpIsHidden;
            _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden);
            final String _tmpThumbNailPath;
            _tmpThumbNailPath = _cursor.getString(_cursorIndexOfThumbNailPath);
            final int _tmpIsEncrypted;
            _tmpIsEncrypted = _cursor.getInt(_cursorIndexOfIsEncrypted);
            final boolean _tmpIsLiked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLiked);
            _tmpIsLiked = _tmp != 0;
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final long _tmpCurrentDur;
            _tmpCurrentDur = _cursor.getLong(_cursorIndexOfCurrentDur);
            final String _tmpNameInStorage;
            _tmpNameInStorage = _cursor.getString(_cursorIndexOfNameInStorage);
            final int _tmpIdInParentFolder;
            _tmpIdInParentFolder = _cursor.getInt(_cursorIndexOfIdInParentFolder);
            final String _tmpLocationInCalculator;
            _tmpLocationInCalculator = _cursor.getString(_cursorIndexOfLocationInCalculator);
            _item = new FileM(_tmpId,_tmpName,_tmpMimeType,_tmpMimeTypeInt,_tmpParentFolderId,_tmpSize,_tmpAddedTime,_tmpCreatedTime,_tmpIsHidden,_tmpThumbNailPath,_tmpIsEncrypted,_tmpIsLiked,_tmpDuration,_tmpCurrentDur,_tmpNameInStorage,_tmpIdInParentFolder,_tmpLocationInCalculator);
            _result.add(_item);
          }
          // The list is handed back in the descending name order the query produced.
          return _result;
        } finally {
          _cursor.close();
          // Released after the single run, because each call to this method acquires its own
          // statement.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the files of one folder with the smallest addedTime first.
   */
  @Override
  public Object getFilesDateAsc(final int parentFolderId,
      Continuation<? super List<FileM>> continuation) {
    // NOCASE changes only how text compares. Integer values still sort numerically, so 5 comes
    // before 40.
    final String _sql = "SELECT * FROM single_file WHERE parentFolderId=? order by addedTime collate NOCASE asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // parentFolderId is the only argument, at position 1.
    _statement.bindLong(_argIndex, parentFolderId);
    return CoroutinesRoom.execute(__db, false, new Callable<List<FileM>>() {
      @Override
      public List<FileM> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfMimeTypeInt = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeTypeInt");
          final int _cursorIndexOfParentFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFolderId");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfAddedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addedTime");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfThumbNailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbNailPath");
          final int _cursorIndexOfIsEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "isEncrypted");
          final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCurrentDur = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDur");
          final int _cursorIndexOfNameInStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "nameInStorage");
          final int _cursorIndexOfIdInParentFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "idInParentFolder");
          final int _cursorIndexOfLocationInCalculator = CursorUtil.getColumnIndexOrThrow(_cursor, "locationInCalculator");
          // The capacity comes from the row count of the filtered cursor, so it matches the size
          // of the folder.
          final List<FileM> _result = new ArrayList<FileM>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FileM _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpMimeType;
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            final int _tmpMimeTypeInt;
            _tmpMimeTypeInt = _cursor.getInt(_cursorIndexOfMimeTypeInt);
            final int _tmpParentFolderId;
            _tmpParentFolderId = _cursor.getInt(_cursorIndexOfParentFolderId);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final long _tmpAddedTime;
            // addedTime, the sort key of this query, is read as a long.
            _tmpAddedTime = _cursor.getLong(_cursorIndexOfAddedTime);
            final long _tmpCreatedTime;
            _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
            final int _tmpIsHidden;
            _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden);
            final String _tmpThumbNailPath;
            _tmpThumbNailPath = _cursor.getString(_cursorIndexOfThumbNailPath);
            final int _tmpIsEncrypted;
            _tmpIsEncrypted = _cursor.getInt(_cursorIndexOfIsEncrypted);
            final boolean _tmpIsLiked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLiked);
            _tmpIsLiked = _tmp != 0;
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final long _tmpCurrentDur;
            _tmpCurrentDur = _cursor.getLong(_cursorIndexOfCurrentDur);
            final String _tmpNameInStorage;
            _tmpNameInStorage = _cursor.getString(_cursorIndexOfNameInStorage);
            final int _tmpIdInParentFolder;
            _tmpIdInParentFolder = _cursor.getInt(_cursorIndexOfIdInParentFolder);
            final String _tmpLocationInCalculator;
            _tmpLocationInCalculator = _cursor.getString(_cursorIndexOfLocationInCalculator);
            _item = new FileM(_tmpId,_tmpName,_tmpMimeType,_tmpMimeTypeInt,_tmpParentFolderId,_tmpSize,_tmpAddedTime,_tmpCreatedTime,_tmpIsHidden,_tmpThumbNailPath,_tmpIsEncrypted,_tmpIsLiked,_tmpDuration,_tmpCurrentDur,_tmpNameInStorage,_tmpIdInParentFolder,_tmpLocationInCalculator);
            _result.add(_item);
          }
          // Rows with equal addedTime have no defined order among themselves.
          return _result;
        } finally {
          _cursor.close();
          // Released once the list is built, because this statement serves only this call.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * The reverse of getFilesDateAsc: the largest addedTime comes first.
   */
  @Override
  public Object getFilesDateDesc(final int parentFolderId,
      Continuation<? super List<FileM>> continuation) {
    // As in the ascending form, the collation has no effect on integer values, so 40 comes before
    // 5 here.
    final String _sql = "SELECT * FROM single_file where parentFolderId=? order by addedTime collate NOCASE desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound before the callable is created, so the query runs with the folder id given at call
    // time.
    _statement.bindLong(_argIndex, parentFolderId);
    return CoroutinesRoom.execute(__db, false, new Callable<List<FileM>>() {
      @Override
      public List<FileM> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfMimeTypeInt = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeTypeInt");
          final int _cursorIndexOfParentFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFolderId");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfAddedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addedTime");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfThumbNailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbNailPath");
          final int _cursorIndexOfIsEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "isEncrypted");
          final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCurrentDur = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDur");
          final int _cursorIndexOfNameInStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "nameInStorage");
          final int _cursorIndexOfIdInParentFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "idInParentFolder");
          final int _cursorIndexOfLocationInCalculator = CursorUtil.getColumnIndexOrThrow(_cursor, "locationInCalculator");
          // A folder with no files gives an empty list, never null.
          final List<FileM> _result = new ArrayList<FileM>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FileM _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpMimeType;
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            final int _tmpMimeTypeInt;
            _tmpMimeTypeInt = _cursor.getInt(_cursorIndexOfMimeTypeInt);
            final int _tmpParentFolderId;
            _tmpParentFolderId = _cursor.getInt(_cursorIndexOfParentFolderId);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final long _tmpAddedTime;
            _tmpAddedTime = _cursor.getLong(_cursorIndexOfAddedTime);
            final long _tmpCreatedTime;
            _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
            final int _tmpIsHidden;
            _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden);
            final String _tmpThumbNailPath;
            _tmpThumbNailPath = _cursor.getString(_cursorIndexOfThumbNailPath);
            final int _tmpIsEncrypted;
            _tmpIsEncrypted = _cursor.getInt(_cursorIndexOfIsEncrypted);
            final boolean _tmpIsLiked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLiked);
            _tmpIsLiked = _tmp != 0;
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final long _tmpCurrentDur;
            _tmpCurrentDur = _cursor.getLong(_cursorIndexOfCurrentDur);
            final String _tmpNameInStorage;
            _tmpNameInStorage = _cursor.getString(_cursorIndexOfNameInStorage);
            final int _tmpIdInParentFolder;
            _tmpIdInParentFolder = _cursor.getInt(_cursorIndexOfIdInParentFolder);
            final String _tmpLocationInCalculator;
            _tmpLocationInCalculator = _cursor.getString(_cursorIndexOfLocationInCalculator);
            _item = new FileM(_tmpId,_tmpName,_tmpMimeType,_tmpMimeTypeInt,_tmpParentFolderId,_tmpSize,_tmpAddedTime,_tmpCreatedTime,_tmpIsHidden,_tmpThumbNailPath,_tmpIsEncrypted,_tmpIsLiked,_tmpDuration,_tmpCurrentDur,_tmpNameInStorage,_tmpIdInParentFolder,_tmpLocationInCalculator);
            _result.add(_item);
          }
          // Rows come back newest-first by addedTime value, in the order the cursor delivered
          // them.
          return _result;
        } finally {
          _cursor.close();
          // The cursor is closed first, then the single-use statement goes back to Room's pool.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the files of one folder with the smallest size first.
   */
  @Override
  public Object getFilesSizeAsc(final int parentFolderId,
      Continuation<? super List<FileM>> continuation) {
    // size is compared numerically when it holds integers, so 900 comes before 1500, and the
    // NOCASE collation does not change that.
    final String _sql = "SELECT * FROM single_file WHERE parentFolderId=? order by size collate NOCASE asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the folder id, and only rows in that folder are sorted.
    _statement.bindLong(_argIndex, parentFolderId);
    return CoroutinesRoom.execute(__db, false, new Callable<List<FileM>>() {
      @Override
      public List<FileM> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfMimeTypeInt = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeTypeInt");
          final int _cursorIndexOfParentFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFolderId");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfAddedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addedTime");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfThumbNailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbNailPath");
          final int _cursorIndexOfIsEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "isEncrypted");
          final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCurrentDur = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDur");
          final int _cursorIndexOfNameInStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "nameInStorage");
          final int _cursorIndexOfIdInParentFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "idInParentFolder");
          final int _cursorIndexOfLocationInCalculator = CursorUtil.getColumnIndexOrThrow(_cursor, "locationInCalculator");
          // Capacity matches the number of rows in the folder.
          final List<FileM> _result = new ArrayList<FileM>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FileM _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpMimeType;
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            final int _tmpMimeTypeInt;
            _tmpMimeTypeInt = _cursor.getInt(_cursorIndexOfMimeTypeInt);
            final int _tmpParentFolderId;
            _tmpParentFolderId = _cursor.getInt(_cursorIndexOfParentFolderId);
            final long _tmpSize;
            // size is read as a long, so values beyond int range read back intact.
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final long _tmpAddedTime;
            _tmpAddedTime = _cursor.getLong(_cursorIndexOfAddedTime);
            final long _tmpCreatedTime;
            _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
            final int _tmpIsHidden;
            _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden);
            final String _tmpThumbNailPath;
            _tmpThumbNailPath = _cursor.getString(_cursorIndexOfThumbNailPath);
            final int _tmpIsEncrypted;
            _tmpIsEncrypted = _cursor.getInt(_cursorIndexOfIsEncrypted);
            final boolean _tmpIsLiked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLiked);
            _tmpIsLiked = _tmp != 0;
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final long _tmpCurrentDur;
            _tmpCurrentDur = _cursor.getLong(_cursorIndexOfCurrentDur);
            final String _tmpNameInStorage;
            _tmpNameInStorage = _cursor.getString(_cursorIndexOfNameInStorage);
            final int _tmpIdInParentFolder;
            _tmpIdInParentFolder = _cursor.getInt(_cursorIndexOfIdInParentFolder);
            final String _tmpLocationInCalculator;
            _tmpLocationInCalculator = _cursor.getString(_cursorIndexOfLocationInCalculator);
            _item = new FileM(_tmpId,_tmpName,_tmpMimeType,_tmpMimeTypeInt,_tmpParentFolderId,_tmpSize,_tmpAddedTime,_tmpCreatedTime,_tmpIsHidden,_tmpThumbNailPath,_tmpIsEncrypted,_tmpIsLiked,_tmpDuration,_tmpCurrentDur,_tmpNameInStorage,_tmpIdInParentFolder,_tmpLocationInCalculator);
            _result.add(_item);
          }
          // Files of equal size come back in no defined order relative to each other.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * The reverse of getFilesSizeAsc: the largest size comes first.
   */
  @Override
  public Object getFilesSizeDesc(final int parentFolderId,
      Continuation<? super List<FileM>> continuation) {
    // For integer sizes the order is numeric, so 1500 comes before 900, and the collation changes
    // nothing.
    final String _sql = "SELECT * FROM single_file where parentFolderId=? order by size collate NOCASE desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Position 1 takes the folder id, widened from int to long.
    _statement.bindLong(_argIndex, parentFolderId);
    return CoroutinesRoom.execute(__db, false, new Callable<List<FileM>>() {
      @Override
      public List<FileM> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfMimeTypeInt = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeTypeInt");
          final int _cursorIndexOfParentFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFolderId");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfAddedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addedTime");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfThumbNailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbNailPath");
          final int _cursorIndexOfIsEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "isEncrypted");
          final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCurrentDur = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDur");
          final int _cursorIndexOfNameInStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "nameInStorage");
          final int _cursorIndexOfIdInParentFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "idInParentFolder");
          final int _cursorIndexOfLocationInCalculator = CursorUtil.getColumnIndexOrThrow(_cursor, "locationInCalculator");
          // An empty folder yields an empty list, and the loop never runs.
          final List<FileM> _result = new ArrayList<FileM>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FileM _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpMimeType;
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            final int _tmpMimeTypeInt;
            _tmpMimeTypeInt = _cursor.getInt(_cursorIndexOfMimeTypeInt);
            final int _tmpParentFolderId;
            _tmpParentFolderId = _cursor.getInt(_cursorIndexOfParentFolderId);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final long _tmpAddedTime;
            _tmpAddedTime = _cursor.getLong(_cursorIndexOfAddedTime);
            final long _tmpCreatedTime;
            _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
            final int _tmpIsHidden;
            _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden);
            final String _tmpThumbNailPath;
            _tmpThumbNailPath = _cursor.getString(_cursorIndexOfThumbNailPath);
            final int _tmpIsEncrypted;
            _tmpIsEncrypted = _cursor.getInt(_cursorIndexOfIsEncrypted);
            final boolean _tmpIsLiked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLiked);
            _tmpIsLiked = _tmp != 0;
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final long _tmpCurrentDur;
            _tmpCurrentDur = _cursor.getLong(_cursorIndexOfCurrentDur);
            final String _tmpNameInStorage;
            _tmpNameInStorage = _cursor.getString(_cursorIndexOfNameInStorage);
            final int _tmpIdInParentFolder;
            _tmpIdInParentFolder = _cursor.getInt(_cursorIndexOfIdInParentFolder);
            final String _tmpLocationInCalculator;
            _tmpLocationInCalculator = _cursor.getString(_cursorIndexOfLocationInCalculator);
            // Builds each FileM exactly as the other read paths do, so every list method returns
            // objects of the same shape.
            _item = new FileM(_tmpId,_tmpName,_tmpMimeType,_tmpMimeTypeInt,_tmpParentFolderId,_tmpSize,_tmpAddedTime,_tmpCreatedTime,_tmpIsHidden,_tmpThumbNailPath,_tmpIsEncrypted,_tmpIsLiked,_tmpDuration,_tmpCurrentDur,_tmpNameInStorage,_tmpIdInParentFolder,_tmpLocationInCalculator);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released once after the list is built, because each call to this method acquires its
          // own statement.
          _statement.release();
        }
      }
    }, continuation);
  }
}

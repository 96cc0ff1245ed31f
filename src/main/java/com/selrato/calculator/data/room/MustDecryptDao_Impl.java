/*
 * Maps MustDecryptFile objects to and from must_decrypt_files rows. Writes go through three
 * adapters built in the constructor, each binding the object's getters to SQL parameters in column
 * order; the read runs SELECT * and rebuilds objects by looking columns up by name. Every public
 * method is a Kotlin suspend function as seen from Java, taking a Continuation and returning
 * Object, and hands its work to CoroutinesRoom.execute, which runs the Callable and resumes the
 * continuation with its result.
 */
package com.selrato.calculator.data.room;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrato.calculator.model.room.MustDecryptFile;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for the must_decrypt_files table, written like FilesDao_Impl: one reusable statement per write,
 * each run in its own transaction through Room's coroutine helpers.
 */
@SuppressWarnings("unchecked")
public final class MustDecryptDao_Impl implements MustDecryptDao {
  /**
   * The database both opens the transactions and owns the statements the adapters reuse.
   */
  private final RoomDatabase __db;

  /**
   * Each adapter holds one SQL text and a bind method; Room compiles the text into a statement on
   * first use and reuses it for later calls.
   */
  private final EntityInsertionAdapter<MustDecryptFile> __insertionAdapterOfMustDecryptFile;

  private final EntityDeletionOrUpdateAdapter<MustDecryptFile> __deletionAdapterOfMustDecryptFile;

  private final EntityDeletionOrUpdateAdapter<MustDecryptFile> __updateAdapterOfMustDecryptFile;

  public MustDecryptDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMustDecryptFile = new EntityInsertionAdapter<MustDecryptFile>(__db) {
      @Override
      public String createQuery() {
        // A key of 0 becomes NULL through nullif, so each new row gets its own generated key.
        return "INSERT OR IGNORE INTO `must_decrypt_files` (`id`,`filePrimaryKeyInDb`,`locationInCalculator`,`destinationLocationUri`,`fileLength`,`name`,`mimeType`,`parentFolderId`,`tries`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      // Parameter numbers follow the createQuery column list: 1 id, 2 filePrimaryKeyInDb, 3
      // locationInCalculator, 4 destinationLocationUri, 5 fileLength, 6 name, 7 mimeType, 8
      // parentFolderId, 9 tries.
      @Override
      public void bind(SupportSQLiteStatement stmt, MustDecryptFile value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFilePrimaryKeyInDb());
        // A null string is bound as SQL NULL; since every column is NOT NULL, OR IGNORE then skips
        // the whole row.
        if (value.getLocationInCalculator() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocationInCalculator());
        }
        if (value.getDestinationLocationUri() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDestinationLocationUri());
        }
        stmt.bindLong(5, value.getFileLength());
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getMimeType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMimeType());
        }
        stmt.bindLong(8, value.getParentFolderId());
        stmt.bindLong(9, value.getTries());
      }
    };
    // Only the key is bound, so the other fields of the passed object do not affect which row is
    // deleted.
    this.__deletionAdapterOfMustDecryptFile = new EntityDeletionOrUpdateAdapter<MustDecryptFile>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `must_decrypt_files` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MustDecryptFile value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMustDecryptFile = new EntityDeletionOrUpdateAdapter<MustDecryptFile>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `must_decrypt_files` SET `id` = ?,`filePrimaryKeyInDb` = ?,`locationInCalculator` = ?,`destinationLocationUri` = ?,`fileLength` = ?,`name` = ?,`mimeType` = ?,`parentFolderId` = ?,`tries` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MustDecryptFile value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFilePrimaryKeyInDb());
        if (value.getLocationInCalculator() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocationInCalculator());
        }
        if (value.getDestinationLocationUri() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDestinationLocationUri());
        }
        stmt.bindLong(5, value.getFileLength());
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getMimeType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMimeType());
        }
        stmt.bindLong(8, value.getParentFolderId());
        stmt.bindLong(9, value.getTries());
        // Same value as parameter 1, so the row is located by the object's current id and its key
        // is rewritten to itself.
        stmt.bindLong(10, value.getId());
      }
    };
  }

  /**
   * Runs as a write transaction because the second argument is true, and resumes with the
   * generated key, so a caller learns the id of a row it inserted with id 0; for example id 0 is
   * bound, nullif turns it into NULL, AUTOINCREMENT assigns, say, 7, and 7 is returned.
   */
  @Override
  public Object insertDecrypt(final MustDecryptFile mustDecryptFile, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId gives -1 when OR IGNORE skipped the row.
          long _result = __insertionAdapterOfMustDecryptFile.insertAndReturnId(mustDecryptFile);
          // Marked successful only after the insert returns; if it throws, endTransaction in
          // finally rolls the insert back and the exception reaches the caller.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deleting an object whose id is 0 matches no row, since nullif keeps 0 out of the key column on
   * insert.
   */
  @Override
  public Object deleteDecrypt(final MustDecryptFile mustDecryptFile, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Matched by key alone; a missing row deletes nothing.
          __deletionAdapterOfMustDecryptFile.handle(mustDecryptFile);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Every column is overwritten from the object, so a stale field in it is written back stale;
   * raising tries from 2 to 3 on a freshly read object changes only that column's stored value.
   */
  @Override
  public Object update(final MustDecryptFile mustDecryptFile, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Matched by key alone; a missing row changes nothing.
          __updateAdapterOfMustDecryptFile.handle(mustDecryptFile);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns every row in no stated order; an empty table yields an empty list, never null.
   */
  @Override
  public Object getDecryptedFiles(Continuation<? super List<MustDecryptFile>> continuation) {
    final String _sql = "SELECT * FROM must_decrypt_files";
    // Takes a pooled query object with zero bind arguments; it is released in the finally block
    // below once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a plain read, not wrapped in a write transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MustDecryptFile>>() {
      @Override
      public List<MustDecryptFile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once before the loop, so the mapping survives column
          // reordering, and a missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFilePrimaryKeyInDb = CursorUtil.getColumnIndexOrThrow(_cursor, "filePrimaryKeyInDb");
          final int _cursorIndexOfLocationInCalculator = CursorUtil.getColumnIndexOrThrow(_cursor, "locationInCalculator");
          final int _cursorIndexOfDestinationLocationUri = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationLocationUri");
          final int _cursorIndexOfFileLength = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLength");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfParentFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFolderId");
          final int _cursorIndexOfTries = CursorUtil.getColumnIndexOrThrow(_cursor, "tries");
          // Presized to the row count, which is 0 for an empty table.
          final List<MustDecryptFile> _result = new ArrayList<MustDecryptFile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MustDecryptFile _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpFilePrimaryKeyInDb;
            _tmpFilePrimaryKeyInDb = _cursor.getInt(_cursorIndexOfFilePrimaryKeyInDb);
            final String _tmpLocationInCalculator;
            // Each TEXT column is checked with isNull first, so a SQL NULL is passed on as null.
            if (_cursor.isNull(_cursorIndexOfLocationInCalculator)) {
              _tmpLocationInCalculator = null;
            } else {
              _tmpLocationInCalculator = _cursor.getString(_cursorIndexOfLocationInCalculator);
            }
            final String _tmpDestinationLocationUri;
            if (_cursor.isNull(_cursorIndexOfDestinationLocationUri)) {
              _tmpDestinationLocationUri = null;
            } else {
              _tmpDestinationLocationUri = _cursor.getString(_cursorIndexOfDestinationLocationUri);
            }
            final long _tmpFileLength;
            _tmpFileLength = _cursor.getLong(_cursorIndexOfFileLength);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final int _tmpParentFolderId;
            _tmpParentFolderId = _cursor.getInt(_cursorIndexOfParentFolderId);
            final int _tmpTries;
            _tmpTries = _cursor.getInt(_cursorIndexOfTries);
            // Constructor arguments are positional, so any reordering of MustDecryptFile's
            // parameters has to be mirrored here and in both bind methods.
            _item = new MustDecryptFile(_tmpId,_tmpFilePrimaryKeyInDb,_tmpLocationInCalculator,_tmpDestinationLocationUri,_tmpFileLength,_tmpName,_tmpMimeType,_tmpParentFolderId,_tmpTries);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query object returned to Room's pool even when mapping
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}

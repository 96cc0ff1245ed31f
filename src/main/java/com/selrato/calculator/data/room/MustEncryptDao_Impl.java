/*
 * Maps MustEncryptFile objects to and from must_encrypt_files rows, mirroring MustDecryptDao_Impl:
 * three adapters built in the constructor turn objects into bound insert, delete and update
 * statements, and the read method turns every row back into an object. Unlike the decrypt table,
 * the MIME type here is an integer and the length column is size, both bound with bindLong.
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

import com.selrato.calculator.model.room.MustEncryptFile;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for the must_encrypt_files table, written like FilesDao_Impl: one reusable statement per write,
 * each run in its own transaction through Room's coroutine helpers.
 */
@SuppressWarnings("unchecked")
public final class MustEncryptDao_Impl implements MustEncryptDao {
  /**
   * Shared by all adapters and the Callables; every write opens and closes its transaction on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MustEncryptFile> __insertionAdapterOfMustEncryptFile;

  private final EntityDeletionOrUpdateAdapter<MustEncryptFile> __deletionAdapterOfMustEncryptFile;

  private final EntityDeletionOrUpdateAdapter<MustEncryptFile> __updateAdapterOfMustEncryptFile;

  public MustEncryptDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMustEncryptFile = new EntityInsertionAdapter<MustEncryptFile>(__db) {
      @Override
      public String createQuery() {
        // A key of 0 becomes NULL through nullif, so each new row gets its own generated key.
        return "INSERT OR IGNORE INTO `must_encrypt_files` (`id`,`parentFolderId`,`srcUri`,`tries`,`size`,`name`,`mimeType`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      // Parameters follow the createQuery column list: 1 id, 2 parentFolderId, 3 srcUri, 4 tries,
      // 5 size, 6 name, 7 mimeType.
      @Override
      public void bind(SupportSQLiteStatement stmt, MustEncryptFile value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getParentFolderId());
        // A null srcUri or name is bound as NULL, which the NOT NULL column rejects, so OR IGNORE
        // skips the whole row.
        if (value.getSrcUri() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSrcUri());
        }
        stmt.bindLong(4, value.getTries());
        stmt.bindLong(5, value.getSize());
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        // mimeType is numeric in this table, so no null branch is generated for it.
        stmt.bindLong(7, value.getMimeType());
      }
    };
    this.__deletionAdapterOfMustEncryptFile = new EntityDeletionOrUpdateAdapter<MustEncryptFile>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `must_encrypt_files` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MustEncryptFile value) {
        // The row is found by id alone; other fields of the object make no difference.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMustEncryptFile = new EntityDeletionOrUpdateAdapter<MustEncryptFile>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `must_encrypt_files` SET `id` = ?,`parentFolderId` = ?,`srcUri` = ?,`tries` = ?,`size` = ?,`name` = ?,`mimeType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MustEncryptFile value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getParentFolderId());
        if (value.getSrcUri() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSrcUri());
        }
        stmt.bindLong(4, value.getTries());
        stmt.bindLong(5, value.getSize());
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        stmt.bindLong(7, value.getMimeType());
        // Parameter 8 repeats the id for the WHERE clause, so the row updated is the one whose key
        // the object already holds.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  /**
   * Runs in a write transaction and resumes with the new row's key; an object with id 0 gets a
   * fresh key, for example 12 when 11 is the largest key ever used, since AUTOINCREMENT never
   * reuses keys.
   */
  @Override
  public Object insertEncrypt(final MustEncryptFile mustEncryptFile, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId gives -1 when OR IGNORE skipped the row.
          long _result = __insertionAdapterOfMustEncryptFile.insertAndReturnId(mustEncryptFile);
          // Commits only if the insert returned; an exception skips this line and endTransaction
          // rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * An object never inserted, with id 0, matches no row, since nullif keeps 0 out of the key
   * column.
   */
  @Override
  public Object deleteEncrypt(final MustEncryptFile mustEncryptFile, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Matched by key alone; a missing row deletes nothing.
          __deletionAdapterOfMustEncryptFile.handle(mustEncryptFile);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Overwrites all seven columns from the object, so incrementing tries on an object read by
   * getEncryptedFiles rewrites the other columns with their unchanged values.
   */
  @Override
  public Object update(final MustEncryptFile mustEncryptFile, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Matched by key alone; a missing row changes nothing.
          __updateAdapterOfMustEncryptFile.handle(mustEncryptFile);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Loads the whole table with no ORDER BY, so callers cannot rely on row order; no rows gives an
   * empty list.
   */
  @Override
  public Object getEncryptedFiles(Continuation<? super List<MustEncryptFile>> continuation) {
    final String _sql = "SELECT * FROM must_encrypt_files";
    // Pooled query object with no bind arguments, handed back by release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MustEncryptFile>>() {
      @Override
      public List<MustEncryptFile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name before the loop; a missing column throws instead
          // of reading the wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFolderId");
          final int _cursorIndexOfSrcUri = CursorUtil.getColumnIndexOrThrow(_cursor, "srcUri");
          final int _cursorIndexOfTries = CursorUtil.getColumnIndexOrThrow(_cursor, "tries");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final List<MustEncryptFile> _result = new ArrayList<MustEncryptFile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MustEncryptFile _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpParentFolderId;
            _tmpParentFolderId = _cursor.getInt(_cursorIndexOfParentFolderId);
            final String _tmpSrcUri;
            // srcUri and name are the nullable reads; the numeric columns are read straight with
            // getInt or getLong, size being the only long.
            if (_cursor.isNull(_cursorIndexOfSrcUri)) {
              _tmpSrcUri = null;
            } else {
              _tmpSrcUri = _cursor.getString(_cursorIndexOfSrcUri);
            }
            final int _tmpTries;
            _tmpTries = _cursor.getInt(_cursorIndexOfTries);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpMimeType;
            _tmpMimeType = _cursor.getInt(_cursorIndexOfMimeType);
            // Argument order must match MustEncryptFile's constructor: id, parentFolderId, srcUri,
            // tries, size, name, mimeType.
            _item = new MustEncryptFile(_tmpId,_tmpParentFolderId,_tmpSrcUri,_tmpTries,_tmpSize,_tmpName,_tmpMimeType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor and pooled statement are freed even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}

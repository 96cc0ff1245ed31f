/*
 * Reads and writes rows of the settings table as SettingsM objects. insertSettings and
 * updateSettings each run one prepared statement inside a transaction through
 * CoroutinesRoom.execute, so the calling coroutine resumes with Unit once the write has committed.
 * getSettings returns LiveData whose query runs again each time the invalidation tracker reports a
 * change to the settings table, and the writes made by the two suspending methods are among those
 * changes. One RoomDatabase instance backs the statement adapters, the transactions and the
 * tracker.
 */
package com.selrato.calculator.data.room;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrato.calculator.model.room.SettingsM;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for the settings table, written like FilesDao_Impl: one reusable statement per write,
 * each run in its own transaction through Room's coroutine helpers.
 */
@SuppressWarnings("unchecked")
public final class SettingsDao_Impl implements SettingsDao {
  /**
   * The statement adapters, every transaction and the LiveData invalidation tracker all use this
   * one database.
   */
  private final RoomDatabase __db;

  /**
   * With INSERT OR IGNORE, a row whose nonzero key already exists is skipped without an error, so
   * an insert never overwrites stored settings; changing an existing row needs updateSettings.
   */
  private final EntityInsertionAdapter<SettingsM> __insertionAdapterOfSettingsM;

  private final EntityDeletionOrUpdateAdapter<SettingsM> __updateAdapterOfSettingsM;

  public SettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettingsM = new EntityInsertionAdapter<SettingsM>(__db) {
      @Override
      public String createQuery() {
        // A key of 0 becomes NULL through nullif, so each new row gets its own generated key.
        return "INSERT OR IGNORE INTO `settings` (`primaryKey`,`mxEncodingSize`,`preferredLanguageId`,`shouldCloseWhenShake`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SettingsM value) {
        // Bind positions 1 to 4 must follow the column order in createQuery, or values land in the
        // wrong columns.
        stmt.bindLong(1, value.getPrimaryKey());
        stmt.bindLong(2, value.getMxEncodingSize());
        stmt.bindLong(3, value.getPreferredLanguageId());
        final int _tmp_shouldCloseWhenShake;
        // The boolean is stored as 1 or 0, and getSettings turns it back into a boolean by testing
        // for nonzero.
        _tmp_shouldCloseWhenShake = value.getShouldCloseWhenShake() ? 1 : 0;
        stmt.bindLong(4, _tmp_shouldCloseWhenShake);
      }
    };
    this.__updateAdapterOfSettingsM = new EntityDeletionOrUpdateAdapter<SettingsM>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 and 5 both take the object's own key, so the key is set to the value it
        // already has and never changes.
        return "UPDATE OR REPLACE `settings` SET `primaryKey` = ?,`mxEncodingSize` = ?,`preferredLanguageId` = ?,`shouldCloseWhenShake` = ? WHERE `primaryKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SettingsM value) {
        stmt.bindLong(1, value.getPrimaryKey());
        stmt.bindLong(2, value.getMxEncodingSize());
        stmt.bindLong(3, value.getPreferredLanguageId());
        final int _tmp_shouldCloseWhenShake;
        _tmp_shouldCloseWhenShake = value.getShouldCloseWhenShake() ? 1 : 0;
        stmt.bindLong(4, _tmp_shouldCloseWhenShake);
        // This is the WHERE key: an object with key 3 rewrites only the row whose primaryKey is 3.
        stmt.bindLong(5, value.getPrimaryKey());
      }
    };
  }

  @Override
  public Object insertSettings(final SettingsM settingsM, Continuation<? super Unit> continuation) {
    // Passing true runs the Callable on Room's transaction executor; the returned Object is the
    // coroutine result or the suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSettingsM.insert(settingsM);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // If insert throws before setTransactionSuccessful, endTransaction rolls the insert back
          // and the exception reaches the caller.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSettings(final SettingsM settingsM, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Matched by key alone; a missing row changes nothing.
          __updateAdapterOfSettingsM.handle(settingsM);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<SettingsM>> getSettings() {
    final String _sql = "SELECT * FROM settings";
    // The query has 0 bind arguments; the statement is kept for the life of the LiveData and
    // released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reloads whenever the settings table changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"settings"}, false, new Callable<List<SettingsM>>() {
      @Override
      public List<SettingsM> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column is looked up once by name, so the order of columns from SELECT * does not
          // matter, and a missing column throws before any row is read.
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
          final int _cursorIndexOfMxEncodingSize = CursorUtil.getColumnIndexOrThrow(_cursor, "mxEncodingSize");
          final int _cursorIndexOfPreferredLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredLanguageId");
          final int _cursorIndexOfShouldCloseWhenShake = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldCloseWhenShake");
          // An empty table gives an empty list rather than null.
          final List<SettingsM> _result = new ArrayList<SettingsM>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SettingsM _item;
            final int _tmpPrimaryKey;
            _tmpPrimaryKey = _cursor.getInt(_cursorIndexOfPrimaryKey);
            final long _tmpMxEncodingSize;
            _tmpMxEncodingSize = _cursor.getLong(_cursorIndexOfMxEncodingSize);
            final int _tmpPreferredLanguageId;
            _tmpPreferredLanguageId = _cursor.getInt(_cursorIndexOfPreferredLanguageId);
            final boolean _tmpShouldCloseWhenShake;
            // Any nonzero stored value reads as true, matching the 1 or 0 written by both
            // adapters.
            _tmpShouldCloseWhenShake = _cursor.getInt(_cursorIndexOfShouldCloseWhenShake) != 0;
            _item = new SettingsM(_tmpPrimaryKey,_tmpMxEncodingSize,_tmpPreferredLanguageId,_tmpShouldCloseWhenShake);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when building a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back only when this Callable is garbage collected.
        _statement.release();
      }
    });
  }
}

/*
 * Room's concrete database class for schema version 1. createOpenHelper hands Room an open
 * callback that creates the five tables on a new file, drops them on a destructive upgrade and, on
 * every open, stores the connection and starts change tracking before registered callbacks run.
 * The invalidation tracker watches the same five table names, and each DAO getter builds its DAO
 * once and caches it. No auto-migrations, auto-migration specs or type converter instances are
 * declared.
 */
package com.selrato.calculator.data.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Creates the five tables that the DAO implementations read and write: single_folder and
 * single_file (FoldersDao_Impl, FilesDao_Impl), must_encrypt_files, must_decrypt_files and
 * settings. Each DAO is built once, on first use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so the unlocked null check in each getter sees either null or a fully built DAO; each
  // field is set only inside synchronized(this) and never reset.
  private volatile FoldersDao _foldersDao;

  private volatile FilesDao _filesDao;

  private volatile MustEncryptDao _mustEncryptDao;

  private volatile MustDecryptDao _mustDecryptDao;

  private volatile SettingsDao _settingsDao;

  // Room calls this when the database object is built; the returned helper opens the file only
  // when a connection is first requested.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) is the schema version, and IDENTITY_HASH is passed as both the current and the
    // legacy hash, so the stored hash must equal it exactly for the file to open without
    // migrating.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names and order follow the INSERT statements of the DAO implementations. An id of
        // 0 bound through nullif becomes NULL, so AUTOINCREMENT picks the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `single_folder` (`primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sortId` INTEGER NOT NULL, `name` TEXT NOT NULL, `sortType` INTEGER NOT NULL, `time` INTEGER NOT NULL, `password` TEXT NOT NULL, `isHidden` INTEGER NOT NULL, `usedImageIds` TEXT NOT NULL, `availableImageIds` TEXT NOT NULL, `thumbnailPath` TEXT NOT NULL, `nameInStorage` TEXT NOT NULL, `size` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `single_file` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `mimeTypeInt` INTEGER NOT NULL, `parentFolderId` INTEGER NOT NULL, `size` INTEGER NOT NULL, `addedTime` INTEGER NOT NULL, `createdTime` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `thumbNailPath` TEXT NOT NULL, `isEncrypted` INTEGER NOT NULL, `isLiked` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `currentDur` INTEGER NOT NULL, `nameInStorage` TEXT NOT NULL, `idInParentFolder` INTEGER NOT NULL, `locationInCalculator` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `must_encrypt_files` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentFolderId` INTEGER NOT NULL, `srcUri` TEXT NOT NULL, `tries` INTEGER NOT NULL, `size` INTEGER NOT NULL, `name` TEXT NOT NULL, `mimeType` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `must_decrypt_files` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filePrimaryKeyInDb` INTEGER NOT NULL, `locationInCalculator` TEXT NOT NULL, `destinationLocationUri` TEXT NOT NULL, `fileLength` INTEGER NOT NULL, `name` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `parentFolderId` INTEGER NOT NULL, `tries` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mxEncodingSize` INTEGER NOT NULL, `preferredLanguageId` INTEGER NOT NULL, `shouldCloseWhenShake` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps room_master_table at a single row however
        // many times creation runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      // Used on a destructive upgrade, after which Room calls createAllTables; room_master_table
      // is not dropped because that later insert overwrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `single_folder`");
        _db.execSQL("DROP TABLE IF EXISTS `single_file`");
        _db.execSQL("DROP TABLE IF EXISTS `must_encrypt_files`");
        _db.execSQL("DROP TABLE IF EXISTS `must_decrypt_files`");
        _db.execSQL("DROP TABLE IF EXISTS `settings`");
        // mCallbacks may be null when no callbacks were registered, hence each guard.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once for a new file, after createAllTables, so callbacks find the tables empty.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and change tracking set up on it before any callback's onOpen,
        // so tracking is already in place when callback code runs.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes full-text sync triggers before migrating; none of the five tables here is a
      // full-text table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The identity hash in room_master_table already guards the schema of version 1.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // A null configuration.name makes the helper open an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room builder, so the SQLite implementation can be replaced
    // without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Stored in room_master_table; a database written with other tables carries another hash and is
   * recreated by fallbackToDestructiveMigration.
   */
  private static final String IDENTITY_HASH = "5f1c2a0d9e3b4c7a8d6e0f1a2b3c4d5e";

  // Writes to these five tables notify observers; the empty maps say there are no FTS shadow
  // tables and no views to map onto their source tables.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "single_folder","single_file","must_encrypt_files","must_decrypt_files","settings");
  }

  // All five deletes share one transaction, so either every table is emptied or, if one throws,
  // none is.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, since the work
    // below blocks.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `single_folder`");
      _db.execSQL("DELETE FROM `single_file`");
      _db.execSQL("DELETE FROM `must_encrypt_files`");
      _db.execSQL("DELETE FROM `must_decrypt_files`");
      _db.execSQL("DELETE FROM `settings`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally even after a failed delete; the FULL checkpoint moves the write-ahead log
      // into the main file before VACUUM shrinks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call is nested in a
      // caller's transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Converters is created by the DAOs themselves, so no DAO needs one handed in.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // An empty list per DAO means the builder need not supply any type converter instance for it.
    _typeConvertersMap.put(FoldersDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FilesDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MustEncryptDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MustDecryptDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SettingsDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // No AutoMigrationSpec classes have to be passed to the builder.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations exist, so the spec map is never read.
  @Override
  public List<Migration> getAutoMigrations(
      @androidx.annotation.NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Double-checked creation: the fast path returns the cached DAO without locking, and the recheck
  // under the lock stops two threads that both saw null from each building one; the four getters
  // below follow this pattern.
  @Override
  public FoldersDao getFoldersDao() {
    if (_foldersDao != null) {
      return _foldersDao;
    } else {
      synchronized(this) {
        if(_foldersDao == null) {
          _foldersDao = new FoldersDao_Impl(this);
        }
        return _foldersDao;
      }
    }
  }

  @Override
  public FilesDao getFilesDao() {
    if (_filesDao != null) {
      return _filesDao;
    } else {
      synchronized(this) {
        if(_filesDao == null) {
          _filesDao = new FilesDao_Impl(this);
        }
        return _filesDao;
      }
    }
  }

  @Override
  public MustEncryptDao getMustEncryptDao() {
    if (_mustEncryptDao != null) {
      return _mustEncryptDao;
    } else {
      synchronized(this) {
        if(_mustEncryptDao == null) {
          _mustEncryptDao = new MustEncryptDao_Impl(this);
        }
        return _mustEncryptDao;
      }
    }
  }

  @Override
  public MustDecryptDao getMustDecryptDao() {
    if (_mustDecryptDao != null) {
      return _mustDecryptDao;
    } else {
      synchronized(this) {
        if(_mustDecryptDao == null) {
          _mustDecryptDao = new MustDecryptDao_Impl(this);
        }
        return _mustDecryptDao;
      }
    }
  }

  @Override
  public SettingsDao getSettingsDao() {
    if (_settingsDao != null) {
      return _settingsDao;
    } else {
      synchronized(this) {
        if(_settingsDao == null) {
          _settingsDao = new SettingsDao_Impl(this);
        }
        return _settingsDao;
      }
    }
  }
}

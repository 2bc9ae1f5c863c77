/*
 * Implements AppDatabase over a single SQLite table, AdditionalServiceDatabase, at schema version
 * 1. createOpenHelper hands a RoomOpenHelper delegate to the open-helper factory from the
 * configuration. The delegate creates, drops and checks the table, and on open stores the database
 * and starts the invalidation tracker that watches that table. clearAllTables empties the table
 * inside a transaction. additionalServiceDao lazily builds one DAO that every caller then shares.
 */
package com.garlera.HawqalEvents.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

public class AppDatabase_Impl extends  AppDatabase{
    /**
     * Volatile so that the unlocked read in additionalServiceDao sees a fully built DAO published
     * by another thread.
     */
    private volatile AdditionalServiceDao _additionalServiceDao;
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) carries the schema version. The two strings after the delegate are the
        // identity hash and legacy hash that RoomOpenHelper compares with the one stored in
        // room_master_table, so it can tell whether the file on disk matches this schema.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration,new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Only id and expanded are NOT NULL, and the four TEXT columns accept null;
                // validateMigration below describes the same columns and must be kept in step with
                // this statement.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AdditionalServiceDatabase` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_name` TEXT, `product_id` TEXT, `quantity` TEXT, `total_price` TEXT, `expanded` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash in the fixed row 42; INSERT OR REPLACE keeps exactly
                // one row there however often tables are created.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"09e1989ae4414581d5e5d95472d59147\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops only the entity table; room_master_table is rewritten with INSERT OR
                // REPLACE when createAllTables runs again.
                _db.execSQL("DROP TABLE IF EXISTS `AdditionalServiceDatabase`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // mCallbacks stays null when no callbacks were registered; otherwise each one runs
                // in list order after the tables exist.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is assigned before the tracker and the callbacks run, so both work on
                // the database that was just opened.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // Expected schema, built as Column(name, type, notNull, primaryKeyPosition): id is
                // key position 1 and the other columns are 0.
                final HashMap<String, TableInfo.Column> _columnsAdditionalServiceDatabase = new HashMap<String, TableInfo.Column>(6);
                _columnsAdditionalServiceDatabase.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsAdditionalServiceDatabase.put("product_name", new TableInfo.Column("product_name", "TEXT", false, 0));
                _columnsAdditionalServiceDatabase.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0));
                _columnsAdditionalServiceDatabase.put("quantity", new TableInfo.Column("quantity", "TEXT", false, 0));
                _columnsAdditionalServiceDatabase.put("total_price", new TableInfo.Column("total_price", "TEXT", false, 0));
                _columnsAdditionalServiceDatabase.put("expanded", new TableInfo.Column("expanded", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAdditionalServiceDatabase = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAdditionalServiceDatabase = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAdditionalServiceDatabase = new TableInfo("AdditionalServiceDatabase", _columnsAdditionalServiceDatabase, _foreignKeysAdditionalServiceDatabase, _indicesAdditionalServiceDatabase);
                // Reads the real table from the file. Any difference in a column type,
                // nullability, key, foreign key or index makes equals false, and the open fails
                // with both descriptions.
                final TableInfo _existingAdditionalServiceDatabase = TableInfo.read(_db, "AdditionalServiceDatabase");
                if (! _infoAdditionalServiceDatabase.equals(_existingAdditionalServiceDatabase)) {
                    throw new IllegalStateException("Migration didn't properly handle AdditionalServiceDatabase(com.garlera.HawqalEvents.database.AdditionalServiceDatabase).\n"
                            + " Expected:\n" + _infoAdditionalServiceDatabase + "\n"
                            + " Found:\n" + _existingAdditionalServiceDatabase);
                }
            }
        }, "09e1989ae4414581d5e5d95472d59147", "197db9208aaacc838e07c9cd45462918");
        // The database file name comes from the configuration; a null name gives an in-memory
        // database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only changes to this table notify observers registered with the tracker.
        return new InvalidationTracker(this, "AdditionalServiceDatabase");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, because the delete, checkpoint and VACUUM all block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `AdditionalServiceDatabase`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, so it happens even if the DELETE fails. The checkpoint flushes the
            // write-ahead log into the main file. VACUUM cannot run inside a transaction, so it is
            // skipped while a caller's outer transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public AdditionalServiceDao additionalServiceDao() {
        // Double-checked locking: the fast path takes no lock, and the second check under the lock
        // means two racing threads still create only one DAO.
        if (_additionalServiceDao != null) {
            return _additionalServiceDao;
        } else {
            synchronized(this) {
                if(_additionalServiceDao == null) {
                    _additionalServiceDao = new AdditionalServiceDao_Impl(this);
                }
                return _additionalServiceDao;
            }
        }
    }
}

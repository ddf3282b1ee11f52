/*
 * Implements the abstract database. createOpenHelper builds a RoomOpenHelper whose delegate
 * creates, drops and checks the chat_image table, then hands it to the configuration's open-helper
 * factory. When the database opens, onOpen stores the connection and starts the invalidation
 * tracker, which watches chat_image only. clearAllTables empties that table inside a transaction.
 * chatImageDao lazily creates one shared ChatImageDao_Impl bound to this database.
 */
package com.belnetec.quicklove.hx.db.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public final class AppRoomDatabase_Impl extends AppRoomDatabase{
    /**
     * The field is volatile so that the unlocked first read in chatImageDao sees a fully built
     * instance published by another thread.
     */
    private volatile ChatImageDao _chatImageDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 must match the @Database version. The first hash string after the
        // delegate is the same one written into room_master_table below, so the two must change
        // together.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Because uid is AUTOINCREMENT, SQLite hands out increasing ids and never reuses
                // one from a deleted row; the other five columns allow NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_image` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cid` TEXT, `thumbnail_local` TEXT, `picture_local` TEXT, `thumbnail_url` TEXT, `picture_url` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row under the fixed id, so running table
                // creation again overwrites that row instead of duplicating it.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"40d01361bd84b20af09f083fb39b110b\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only chat_image is dropped; room_master_table is left in place.
                _db.execSQL("DROP TABLE IF EXISTS `chat_image`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // The null check covers a database configured without any callbacks.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Storing the connection first lets the tracker setup and the callbacks below use
                // it.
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
                // This is the expected table shape. uid is a non-null INTEGER at primary-key
                // position 1, and the other five columns are nullable TEXT at position 0, meaning
                // they are not part of the key.
                final HashMap<String, TableInfo.Column> _columnsChatImage = new HashMap<String, TableInfo.Column>(6);
                _columnsChatImage.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
                _columnsChatImage.put("cid", new TableInfo.Column("cid", "TEXT", false, 0));
                _columnsChatImage.put("thumbnail_local", new TableInfo.Column("thumbnail_local", "TEXT", false, 0));
                _columnsChatImage.put("picture_local", new TableInfo.Column("picture_local", "TEXT", false, 0));
                _columnsChatImage.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", false, 0));
                _columnsChatImage.put("picture_url", new TableInfo.Column("picture_url", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysChatImage = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesChatImage = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoChatImage = new TableInfo("chat_image", _columnsChatImage, _foreignKeysChatImage, _indicesChatImage);
                final TableInfo _existingChatImage = TableInfo.read(_db, "chat_image");
                // Any extra, missing or retyped column in the table read from disk fails the open
                // with this exception, rather than letting the app run against a mismatched
                // schema.
                if (! _infoChatImage.equals(_existingChatImage)) {
                    throw new IllegalStateException("Migration didn't properly handle chat_image(com.belnetec.quicklove.hx.db.room.ChatImage).\n"
                            + " Expected:\n" + _infoChatImage + "\n"
                            + " Found:\n" + _existingChatImage);
                }
            }
        }, "40d01361bd84b20af09f083fb39b110b", "9948876487727901a43dbe9694c748f1");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The configuration's factory picks the concrete SQLite helper, and configuration.name
        // selects the database file; a null name gives an in-memory database.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only chat_image is tracked, so observers hear only about changes to that table.
        return new InvalidationTracker(this, "chat_image");
    }

    @Override
    public void clearAllTables() {
        // This throws when called on the main thread unless main-thread queries were allowed,
        // because the delete and VACUUM below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `chat_image`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM sit in finally after the transaction ends, so they run
            // even if the delete failed. VACUUM is skipped while an outer transaction is still
            // open, because SQLite refuses VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ChatImageDao chatImageDao() {
        // This is double-checked locking: once the DAO is set, the fast path returns without
        // locking, and the synchronized re-check stops two threads from each building a DAO.
        if (_chatImageDao != null) {
            return _chatImageDao;
        } else {
            synchronized(this) {
                if(_chatImageDao == null) {
                    _chatImageDao = new ChatImageDao_Impl(this);
                }
                return _chatImageDao;
            }
        }
    }
}

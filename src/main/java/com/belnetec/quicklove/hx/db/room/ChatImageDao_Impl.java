/*
 * Implements ChatImageDao over the database passed in. The constructor builds two statement
 * adapters once; they hold the insert and delete SQL and bind a ChatImage's fields to the
 * placeholders. insertAll and delete each run their adapter inside a transaction on that database.
 * getAll runs a plain select and copies each cursor row into a new ChatImage.
 */
package com.belnetec.quicklove.hx.db.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class ChatImageDao_Impl implements ChatImageDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfChatImage;

    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfChatImage;

    public ChatImageDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfChatImage = new EntityInsertionAdapter<ChatImage>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a uid of 0 into NULL so that SQLite assigns the key. For
                // example, a ChatImage built with the five-argument constructor keeps uid 0 and
                // gets the next id, while one with uid 7 is inserted as 7. OR ABORT makes a
                // duplicate uid fail the statement.
                return "INSERT OR ABORT INTO `chat_image`(`uid`,`cid`,`thumbnail_local`,`picture_local`,`thumbnail_url`,`picture_url`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChatImage value) {
                // Placeholder indices follow the column order in the INSERT: uid 1, cid 2,
                // thumbnail_local 3, picture_local 4, thumbnail_url 5, picture_url 6. Null strings
                // are bound as SQL NULL.
                stmt.bindLong(1, value.uid);
                if (value.cid == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.cid);
                }
                if (value.thumbnail == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.thumbnail);
                }
                if (value.picture == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.picture);
                }
                if (value.thumbnail_url == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.thumbnail_url);
                }
                if (value.picture_url == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.picture_url);
                }
            }
        };
        this.__deletionAdapterOfChatImage = new EntityDeletionOrUpdateAdapter<ChatImage>(__db) {
            @Override
            public String createQuery() {
                // Only uid is bound, so delete removes a row only when given the uid that row was
                // stored under, such as an object read back by getAll; any other uid deletes
                // nothing.
                return "DELETE FROM `chat_image` WHERE `uid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChatImage value) {
                stmt.bindLong(1, value.uid);
            }
        };
    }

    @Override
    public void insertAll(List<ChatImage> person) {
        // All rows go in under one transaction. If any insert throws, endTransaction runs without
        // setTransactionSuccessful and every row of the list is rolled back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfChatImage.insert(person);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(ChatImage person) {
        __db.beginTransaction();
        try {
            // handle binds this entity's uid and executes the DELETE once.
            __deletionAdapterOfChatImage.handle(person);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<ChatImage> getAll() {
        final String _sql = "SELECT * FROM chat_image";
        // The query takes no arguments, hence 0 bound slots. The pooled statement is released in
        // finally, after the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
            final int _cursorIndexOfCid = _cursor.getColumnIndexOrThrow("cid");
            final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail_local");
            final int _cursorIndexOfPicture = _cursor.getColumnIndexOrThrow("picture_local");
            final int _cursorIndexOfThumbnailUrl = _cursor.getColumnIndexOrThrow("thumbnail_url");
            final int _cursorIndexOfPictureUrl = _cursor.getColumnIndexOrThrow("picture_url");
            // getCount sizes the list up front, and an empty table yields an empty list rather
            // than null.
            final List<ChatImage> _result = new ArrayList<ChatImage>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChatImage _item;
                _item = new ChatImage();
                _item.uid = _cursor.getInt(_cursorIndexOfUid);
                // getString returns null for NULL columns, so nullable fields come back as null.
                _item.cid = _cursor.getString(_cursorIndexOfCid);
                _item.thumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                _item.picture = _cursor.getString(_cursorIndexOfPicture);
                _item.thumbnail_url = _cursor.getString(_cursorIndexOfThumbnailUrl);
                _item.picture_url = _cursor.getString(_cursorIndexOfPictureUrl);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

}

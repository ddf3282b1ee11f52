/*
 * Declares a Room database at schema version 1 with the single entity ChatImage, reached through
 * one DAO accessor.
 */
package com.belnetec.quicklove.hx.db.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * 数据库是公开的类，从RoomDatabase类扩展而来
 * <br>
 * 必须包含entities和version
 */
@Database(entities = {ChatImage.class},version = 1,exportSchema = false)
public abstract class AppRoomDatabase extends RoomDatabase{

    public abstract ChatImageDao chatImageDao();

}

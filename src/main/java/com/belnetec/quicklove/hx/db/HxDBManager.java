/*
 * Gives synchronized read and write methods over the per-user SQLite file from DbOpenHelper:
 * contacts, '$'-joined pref lists, the remind conversation list, name remarks, match records and
 * per-date vip counters. It also builds a Room database on demand whose file name uses the same
 * current user id. Most methods fetch a connection, check isOpen, and quietly do nothing or return
 * a default when it is closed. The manager is created eagerly. closeDB closes both stores and
 * nulls the singleton, so the next getInstance builds a new manager bound to the user current at
 * that moment.
 */
package com.belnetec.quicklove.hx.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import com.belnetec.erp.im_easeui.domain.EaseUser;
import com.belnetec.erp.im_easeui.utils.EaseCommonUtils;
import com.belnetec.quicklove.app.domain.b.MatchSuccess;
import com.belnetec.quicklove.app.domain.b.MessageHaonan;
import com.belnetec.quicklove.app.domain.b.NameRemark;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.hx.db.room.AppRoomDatabase;
import com.belnetec.quicklove.tools.HxNewHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class HxDBManager {
    private DbOpenHelper dbHelper;
    /**
     * Built when the class loads; getInstance only rebuilds it after closeDB has set it to null.
     */
    private static HxDBManager dbMgr = new HxDBManager();
    private AppRoomDatabase db;

    /**
     * Builds the Room database on the first call. Its file is separate from the SQLite file used
     * by dbHelper and is named after the current user id, so it stays bound to that user until
     * closeDB.
     */
    public synchronized AppRoomDatabase getRoomInstance() {

        if (db == null) {
            App app = App.getApp();
            String hxId = HxNewHelper.getInstance().getCurrentUsernName();
            db = Room.databaseBuilder(app, AppRoomDatabase.class, hxId + "_room_szyy_betterman.db").build();
        }

        return db;
    }

    private HxDBManager() {
        dbHelper = DbOpenHelper.getInstance(App.getApp().getApplicationContext());
    }

    public static synchronized HxDBManager getInstance() {
        if (dbMgr == null) {
            dbMgr = new HxDBManager();
        }
        return dbMgr;

    }

    /**
     * Closes the SQLite helper, which also clears DbOpenHelper's cached instance, then closes Room
     * and drops the singleton. The next getInstance therefore rebuilds all three for the user
     * current then.
     */
    public synchronized void closeDB() {
        if (dbHelper != null) {
            dbHelper.closeDB();
        }
        if (db != null) {
            db.close();
            db = null;
        }

        dbMgr = null;
    }

    public void setDisabledGroups(List<String> groups) {
        setList("disabled_groups", groups);
    }

    public void setDisabledIds(List<String> ids) {
        setList("disabled_ids", ids);
    }

    /**
     * Stores each entry followed by '$', so ["a","b"] becomes "a$b$" and an empty list becomes "".
     * The update has no where clause, so it rewrites every existing pref row and inserts none. The
     * value is kept only if a pref row already exists.
     */
    private synchronized void setList(String column, List<String> strList) {
        StringBuilder strBuilder = new StringBuilder();

        for (String hxid : strList) {
            strBuilder.append(hxid).append("$");
        }
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            ContentValues values = new ContentValues();
            values.put(column, strBuilder.toString());
            db.update("pref", values, null, null);
        }
    }

    public List<String> getDisabledIds() {
        return getList("disabled_ids");
    }

    public List<String> getDisabledGroups() {
        return getList("disabled_groups");
    }

    /**
     * Returns null when pref has no row or the stored value is null or empty.
     */
    private synchronized List<String> getList(String column) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        Cursor cursor = db.rawQuery("select " + column + " from pref", null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }

        String strVal = cursor.getString(0);
        cursor.close();
        if (strVal == null || strVal.equals("")) {
            return null;
        }

        // values are stored joined by '$' (see setList)
        String[] array = strVal.split("\\$");
        if (array.length > 0) {
            List<String> strList = new ArrayList<>();
            Collections.addAll(strList, array);
            return strList;
        }
        return null;
    }

    /**
     * Replaces the whole contact table: it deletes every row first, then writes one row per user.
     * A null nick or avatar is left out, so that column is NULL. The remark column is never
     * written here.
     */
    public synchronized void saveContactList(List<EaseUser> contactList) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            db.delete("user", null, null);
            for (EaseUser user : contactList) {
                ContentValues values = new ContentValues();
                values.put("username", user.getUsername());
                if (user.getNickname() != null) {
                    values.put("nick", user.getNickname());
                }
                if (user.getAvatar() != null) {
                    values.put("avatar", user.getAvatar());
                }

                db.replace("user", null, values);
            }
        }
    }

    /**
     * Returns an empty map, not null, when the database is closed or has no contacts.
     */
    public synchronized Map<String, EaseUser> getContactList() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Map<String, EaseUser> users = new Hashtable<String, EaseUser>();

        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from user", null);
            while (cursor.moveToNext()) {

                String username = cursor.getString(cursor.getColumnIndex("username"));
                String nick = cursor.getString(cursor.getColumnIndex("nick"));
                String avatar = cursor.getString(cursor.getColumnIndex("avatar"));
                EaseUser user = new EaseUser(username);
                user.setNickname(nick);
                user.setAvatar(avatar);
                // These four fixed usernames get an empty initial letter instead of the one
                // EaseCommonUtils would compute.
                if (username.equals("item_new_friends") || username.equals("item_groups")
                        || username.equals("item_chatroom") || username.equals("item_robots")) {
                    user.setInitialLetter("");
                } else {
                    EaseCommonUtils.setUserInitialLetter(user);
                }

                users.put(username, user);

            }
            cursor.close();
        }

        return users;
    }

    public synchronized void deleteContact(String username) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            db.delete("user", "username = ?", new String[]{username});
        }
    }

    /**
     * REPLACE deletes any row with the same username before inserting. Columns not supplied here,
     * such as nick when it is null, or remark, end up NULL rather than keeping their old value.
     */
    public synchronized void saveContact(EaseUser user) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("username", user.getUsername());
        if (user.getNickname() != null) {
            values.put("nick", user.getNickname());
        }
        if (user.getAvatar() != null) {
            values.put("avatar", user.getAvatar());
        }
        if (db.isOpen()) {
            db.replace("user", null, values);
        }
    }

    /**
     * Clears the remind table and rewrites it from the list. This bulk path writes no vip or
     * vip_end_time, so after it runs those columns are NULL for every row.
     */
    public synchronized void saveRemindMessage(List<MessageHaonan> list) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        if (db.isOpen()) {
            db.delete("remind", null, null);
            for (MessageHaonan user : list) {
                ContentValues values = new ContentValues();
                values.put("_id", user.getmId());
                if (user.getContent() != null) {
                    values.put("last_message", user.getContent());
                }
                if (user.getTitle() != null) {
                    values.put("name", user.getTitle());
                }
                if (user.getLogo() != null) {
                    values.put("avatar", user.getLogo());
                }
                // The boolean is stored as 1 or 0, which isRemindMessageTop and the readers
                // compare against 1.
                values.put("is_top", user.isIs_top());
                // Goes into a TEXT column and is read back with Long.parseLong, so a stored value
                // must parse as a long. For example, 1700 is stored as "1700".
                values.put("time", user.getTime());
                values.put("type", user.getType());
                values.put("unread", user.getUnread());
                db.replace("remind", null, values);
            }
        }
    }

    /**
     * Upserts one conversation by _id, including the vip fields. Like every REPLACE, it resets any
     * column not supplied, such as avatar when getLogo is null, to NULL.
     */
    public synchronized void saveOrUpdateRemindMessage(MessageHaonan list) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        if (db.isOpen()) {
            ContentValues values = new ContentValues();
            values.put("_id", list.getmId());
            if (list.getContent() != null) {
                values.put("last_message", list.getContent());
            }
            if (list.getTitle() != null) {
                values.put("name", list.getTitle());
            }
            if (list.getLogo() != null) {
                values.put("avatar", list.getLogo());
            }
            values.put("is_top", list.isIs_top());
            values.put("time", list.getTime());
            values.put("type", list.getType());
            values.put("unread", list.getUnread());
            values.put("vip", list.getVip());
            values.put("vip_end_time", list.getVip_end_time());
            db.replace("remind", null, values);
        }
    }

    /**
     * Uses insert rather than replace, so an existing _id makes the insert fail without a new row.
     * The returned number is the SQLite rowid from last_insert_rowid(), not _id.
     */
    public synchronized Integer saveRemindMessage(MessageHaonan list) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        int id = -1;
        if (db.isOpen()) {
            ContentValues values = new ContentValues();
            values.put("_id", list.getmId());
            values.put("name", list.getTitle());
            values.put("time", list.getTime());
            values.put("avatar", list.getLogo());
            values.put("last_message", list.getContent());
            values.put("is_top", list.isIs_top());
            values.put("type", list.getType());
            values.put("unread", list.getUnread());
            db.insert("remind", null, values);
            // The query returns one row per table row, all holding the same value, so only the
            // first is read. It stays -1 only when the database is closed or the table is empty.
            Cursor cursor = db.rawQuery("select last_insert_rowid() from remind", null);
            if (cursor.moveToFirst()) {
                id = cursor.getInt(0);
            }
            cursor.close();
        }
        return id;
    }

    /**
     * The caller's ContentValues supply the column names as they are, and only the row whose _id
     * matches is changed.
     */
    public synchronized void updateRemindMessage(String imId, ContentValues values) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            db.update("remind", values, "_id = ?", new String[]{imId});
        }
    }

    /**
     * Returns false when the database is closed or no row has this _id. Otherwise it returns
     * whether is_top equals 1 on the first matching row.
     */
    public synchronized boolean isRemindMessageTop(String imId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        boolean isTop;
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select is_top from remind where _id = ?",
                    new String[]{imId});
            while (cursor.moveToNext()) {
                int flag = cursor.getInt(0);
                isTop = flag == 1;
                cursor.close();
                return isTop;
            }
            cursor.close();
        }
        return false;
    }

    /**
     * Returns null when no row matches. Long.parseLong throws if time is NULL or not numeric, so a
     * row written without a time cannot be read back.
     */
    public synchronized MessageHaonan getRemindMessage(String imId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        MessageHaonan remindMessage = null;
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from remind where _id = ?",
                    new String[]{imId});
            if (cursor.moveToNext()) {
                remindMessage = new MessageHaonan();
                String id = cursor.getString(cursor.getColumnIndex("_id"));
                String title = cursor.getString(cursor.getColumnIndex("name"));
                String time = cursor.getString(cursor.getColumnIndex("time"));
                String logo = cursor.getString(cursor.getColumnIndex("avatar"));
                String content = cursor.getString(cursor.getColumnIndex("last_message"));
                int isTop = cursor.getInt(cursor.getColumnIndex("is_top"));
                int type = cursor.getInt(cursor.getColumnIndex("type"));
                int unread = cursor.getInt(cursor.getColumnIndex("unread"));
                int vip = cursor.getInt(cursor.getColumnIndex("vip"));
                long endTime = cursor.getLong(cursor.getColumnIndex("vip_end_time"));
                remindMessage.setmId(id);
                remindMessage.setTitle(title);
                remindMessage.setTime(Long.parseLong(time));
                remindMessage.setLogo(logo);
                remindMessage.setContent(content);
                remindMessage.setIs_top(isTop == 1);
                remindMessage.setType(type);
                remindMessage.setUnread(unread);
                remindMessage.setVip(vip);
                remindMessage.setVip_end_time(endTime);
            }
            cursor.close();
        }
        return remindMessage;
    }

    /**
     * The query has no ORDER BY, so list order is whatever SQLite returns.
     */
    public synchronized List<MessageHaonan> getRemindMessagesList() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<MessageHaonan> list = new ArrayList<>();

        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from remind", null);
            while (cursor.moveToNext()) {
                MessageHaonan remindMessage = new MessageHaonan();
                String id = cursor.getString(cursor.getColumnIndex("_id"));
                String title = cursor.getString(cursor.getColumnIndex("name"));
                String time = cursor.getString(cursor.getColumnIndex("time"));
                String logo = cursor.getString(cursor.getColumnIndex("avatar"));
                String content = cursor.getString(cursor.getColumnIndex("last_message"));
                int isTop = cursor.getInt(cursor.getColumnIndex("is_top"));
                int type = cursor.getInt(cursor.getColumnIndex("type"));
                int unread = cursor.getInt(cursor.getColumnIndex("unread"));
                int vip = cursor.getInt(cursor.getColumnIndex("vip"));
                long endTime = cursor.getLong(cursor.getColumnIndex("vip_end_time"));
                remindMessage.setmId(id);
                remindMessage.setTitle(title);
                remindMessage.setTime(Long.parseLong(time));
                remindMessage.setLogo(logo);
                remindMessage.setContent(content);
                remindMessage.setIs_top(isTop == 1);
                remindMessage.setType(type);
                remindMessage.setUnread(unread);
                remindMessage.setVip(vip);
                remindMessage.setVip_end_time(endTime);
                list.add(remindMessage);
            }
            cursor.close();
        }
        return list;
    }


    /**
     * Sums unread only over types 1, 2 and 3. For rows (type 1, unread 2), (type 3, unread 1) and
     * (type 4, unread 5), it returns 3, while getRemindMessageUnreadAllCount returns 8.
     */
    public synchronized int getRemindMessageUnreadCount() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        int count = 0;
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select unread from remind where type in (?,?,?)",
                    new String[]{String.valueOf(1),
                            String.valueOf(2),
                            String.valueOf(3)});
            while (cursor.moveToNext()) {
                count += cursor.getInt(0);
            }
            cursor.close();
        }
        return count;
    }


    public synchronized void deleteRemindMessage(String imId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            db.delete("remind", "_id = ?", new String[]{imId});
        }
    }

    /**
     * Removes every conversation of the given type in one statement.
     */
    public synchronized void deleteRemindMessageType(int type) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            db.delete("remind", "type = ?", new String[]{String.valueOf(type)});
        }
    }

    public synchronized int getRemindMessageUnreadAllCount() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        int count = 0;
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select unread from remind", null);
            while (cursor.moveToNext()) {
                count += cursor.getInt(0);
            }
            cursor.close();
        }
        return count;
    }


    /**
     * Changes only the unread column of the matching row; an unknown id updates nothing.
     */
    public synchronized void setRemindMessageUnreadCount(String id, int unreadCount) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            ContentValues values = new ContentValues();
            values.put("unread", unreadCount);
            db.update("remind", values, "_id = ?", new String[]{id});
        }
    }

    /**
     * remark_id is the primary key, so saving the same id again replaces that row's im id and
     * name.
     */
    public synchronized void saveNameRemark(NameRemark nameRemark) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            ContentValues values = new ContentValues();
            values.put("remark_id", nameRemark.getId());
            values.put("remark_id_im", nameRemark.getId_im());
            values.put("remark_name", nameRemark.getName());
            db.replace("remark", null, values);
        }
    }

    /**
     * isIm picks which column to match, and only the column name is put into the SQL while the id
     * is bound. When nothing matches, the caller still gets a new, empty NameRemark rather than
     * null.
     */
    public synchronized NameRemark getNameRemark(String id, boolean isIm) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        NameRemark nameRemark = new NameRemark();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from remark where " + (isIm ? "remark_id_im" : "remark_id") + " = ?",
                    new String[]{id});
            if (cursor.moveToNext()) {
                String idStr = cursor.getString(cursor.getColumnIndex("remark_id"));
                String idIm = cursor.getString(cursor.getColumnIndex("remark_id_im"));
                String nameStr = cursor.getString(cursor.getColumnIndex("remark_name"));
                nameRemark.setId(idStr);
                nameRemark.setId_im(idIm);
                nameRemark.setName(nameStr);
            }
            cursor.close();
        }
        return nameRemark;
    }

    /**
     * Upserts by user_id. role is stored here but getUserMatch does not read it back.
     */
    public synchronized void saveUserMatch(MatchSuccess matchSuccess) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {

            ContentValues values = new ContentValues();
            values.put("user_id", matchSuccess.getUser_id());
            values.put("hx_id", matchSuccess.getHx_id());
            values.put("user_name", matchSuccess.getUser_name());
            values.put("head_img", matchSuccess.getHead_img());
            values.put("is_show", matchSuccess.getIs_show());
            values.put("role", matchSuccess.getRole());
            db.replace("match", null, values);

        }
    }

    /**
     * Returns at most two rows whose is_show is 0 and stops scanning once it has two. is_show is
     * set to the constant 0 because the query already filtered on it.
     */
    public synchronized List<MatchSuccess> getUserMatch() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<MatchSuccess> list = new ArrayList<>();

        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from match where is_show = ?",
                    new String[]{"0"});
            while (cursor.moveToNext()) {
                MatchSuccess success = new MatchSuccess();
                success.setUser_id(cursor.getString(cursor.getColumnIndex("user_id")));
                success.setHx_id(cursor.getString(cursor.getColumnIndex("hx_id")));
                success.setUser_name(cursor.getString(cursor.getColumnIndex("user_name")));
                success.setHead_img(cursor.getString(cursor.getColumnIndex("head_img")));
                success.setIs_show(0);
                list.add(success);
                if (list.size() == 2) {
                    break;
                }
            }

            cursor.close();
        }
        return list;
    }

    /**
     * Increments the counter for one date by reading and then replacing it. A missing date starts
     * at 1 and a stored 3 becomes 4. synchronized keeps two calls on this manager from reading the
     * same old count.
     */
    public synchronized void saveUserVipAdd(String date) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {

            Cursor cursor = db.rawQuery("select * from vip where vip_data = ?",
                    new String[]{date});
            ContentValues values = new ContentValues();
            values.put("vip_data", date);
            if (cursor.moveToNext()) {
                int count = cursor.getInt(cursor.getColumnIndex("vip_count"));
                count += 1;
                values.put("vip_count", count);
            } else {
                values.put("vip_count", 1);
            }
            cursor.close();


            db.replace("vip", null, values);

        }
    }

    /**
     * Returns 0 for a date that has no row.
     */
    public synchronized int getUserVipCount(String date) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        int count = 0;

        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from vip where vip_data = ?",
                    new String[]{date});
            if (cursor.moveToNext()) {
                count = cursor.getInt(cursor.getColumnIndex("vip_count"));
            }
            cursor.close();
        }
        return count;
    }

    /**
     * vip_chat has no key, so each call adds a row even for a pair already stored. Calling this
     * twice with the same date and im makes getUserVipChatCount count both.
     */
    public synchronized void saveUserVipChatAdd(String date, String im) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            ContentValues values = new ContentValues();
            values.put("vip_chat_date", date);
            values.put("vip_chat_im", im);
            db.replace("vip_chat", null, values);
        }
    }

    /**
     * True when at least one row has this exact date and im pair; false when none does or the
     * database is closed.
     */
    public synchronized boolean getUserVipIn(String date, String im) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        int count = 0;

        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from vip_chat where vip_chat_date = ? and vip_chat_im = ?",
                    new String[]{date, im});
            count = cursor.getCount();
            cursor.close();
        }
        return count >= 1 ? true : false;
    }

    /**
     * Counts rows rather than distinct ims, so repeated saves of one pair all count.
     */
    public synchronized int getUserVipChatCount(String date) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        int count = 0;

        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from vip_chat where vip_chat_date = ? ",
                    new String[]{date});
            count = cursor.getCount();
            cursor.close();
        }
        return count;
    }
}

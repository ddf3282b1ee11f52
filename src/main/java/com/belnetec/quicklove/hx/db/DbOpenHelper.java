/*
 * Defines the schema of a per-user SQLite database and hands out one shared helper for it. The
 * file name is built from the user name that HxNewHelper reports as current, so the helper has to
 * be created after that name is known. closeDB drops the cached instance, so the next getInstance
 * call opens the file of whichever user is current then. onCreate builds all seven tables at
 * version 3, and onUpgrade brings older files forward one step at a time.
 */
package com.belnetec.quicklove.hx.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.belnetec.quicklove.tools.HxNewHelper;

public class DbOpenHelper extends SQLiteOpenHelper {

    /**
     * Any bump here needs a matching branch in onUpgrade: step 1 to 2 adds the vip and vip_chat
     * tables plus the remind vip columns, and step 2 to 3 adds match.role.
     */
    private static final int DATABASE_VERSION = 3;
    private static DbOpenHelper instance;

    private static final String USERNAME_TABLE_CREATE = "CREATE TABLE user (nick TEXT, avatar TEXT, remark TEXT, username TEXT PRIMARY KEY);";

    private static final String CREATE_PREF_TABLE = "CREATE TABLE pref (disabled_groups TEXT, disabled_ids TEXT);";

    private static final String CREATE_REMIND_TABLE = "CREATE TABLE remind (_id TEXT PRIMARY KEY, name TEXT, time TEXT, avatar TEXT, last_message TEXT, is_top INTEGER, unread INTEGER, vip INTEGER, vip_end_time BIGINT, type INTEGER);";

    private static final String CREATE_REMARK_TABLE = "CREATE TABLE remark (remark_id TEXT PRIMARY KEY, remark_id_im TEXT, remark_name TEXT);";
    private static final String CREATE_MATCH_TABLE = "CREATE TABLE match (user_id TEXT PRIMARY KEY, hx_id TEXT, user_name TEXT, head_img TEXT, is_show INTEGER, role INTEGER);";

    private static final String CREATE_VIP_TABLE = "CREATE TABLE vip (vip_data TEXT PRIMARY KEY, vip_count INTEGER);";

    /**
     * Has no primary key or unique column, so REPLACE never finds a conflict here and each write
     * adds a new row.
     */
    private static final String CREATE_VIP_CHAT_TABLE = "CREATE TABLE vip_chat (vip_chat_date TEXT , vip_chat_im TEXT);";

    private DbOpenHelper(Context context) {
        super(context, getUserDatabaseName(), null, DATABASE_VERSION);
    }

    /**
     * Keeps the application context, so the cached static helper holds no reference to a
     * shorter-lived context.
     */
    public static DbOpenHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DbOpenHelper(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Evaluated once per helper, so the file stays bound to the user who was current when
     * getInstance first built it.
     */
    private static String getUserDatabaseName() {
        return HxNewHelper.getInstance().getCurrentUsernName() + "_szyy_betterman.db";
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_REMIND_TABLE);
        db.execSQL(USERNAME_TABLE_CREATE);
        db.execSQL(CREATE_PREF_TABLE);
        db.execSQL(CREATE_REMARK_TABLE);
        db.execSQL(CREATE_MATCH_TABLE);
        db.execSQL(CREATE_VIP_TABLE);
        db.execSQL(CREATE_VIP_CHAT_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An equal or downgraded version is left as is; no migration runs.
        if (oldVersion >= newVersion) {
            return;
        }

        // migrations run in sequence so that older databases get every step
        if (oldVersion == 1) {
            alter1To2(db);
        }
        // Uses <= so a version-1 file, after alter1To2, also gets this step. For example, old 1
        // and new 3 run both steps, and old 2 runs only this one.
        if (oldVersion <= 2) {
            alter2To3(db);
        }

    }

    private void alter1To2(SQLiteDatabase db) {
        db.execSQL(CREATE_VIP_TABLE);
        db.execSQL(CREATE_VIP_CHAT_TABLE);
        db.execSQL("alter table remind add column vip integer");
        db.execSQL("alter table remind add column vip_end_time BIGINT");

    }

    private void alter2To3(SQLiteDatabase db) {
        db.execSQL("alter table match add column role integer");
    }

    public void closeDB() {
        if (instance != null) {
            try {
                // Takes the writable handle, opening it if needed, so it can be closed. A failure
                // is only printed, so the instance is cleared either way.
                SQLiteDatabase db = instance.getWritableDatabase();
                db.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Clearing the static field makes the next getInstance build a helper for the user
            // name current at that time.
            instance = null;
        }
    }

}

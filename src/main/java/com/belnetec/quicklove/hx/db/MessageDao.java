/*
 * Holds only string constants naming a remind table and ten of its columns; the class has no
 * methods and no state.
 */
package com.belnetec.quicklove.hx.db;

public class MessageDao {

	public static final String REMIND_TABLE_NAME = "remind";
	/**
	 * The id column is named _id, the row-id column name that Android's cursor adapters expect.
	 */
	public static final String REMIND_COLUMN_NAME_ID = "_id";
	public static final String REMIND_COLUMN_NAME_NAME = "name";
	public static final String REMIND_COLUMN_NAME_AVATAR = "avatar";
	public static final String REMIND_COLUMN_NAME_LAST_MESSAGE = "last_message";
	public static final String REMIND_COLUMN_NAME_TIME = "time";
	public static final String REMIND_COLUMN_NAME_TYPE = "type";
	public static final String REMIND_COLUMN_NAME_UNREAD = "unread";
	public static final String REMIND_COLUMN_NAME_IS_TOP = "is_top";
	public static final String REMIND_COLUMN_NAME_VIP = "vip";
	public static final String REMIND_COLUMN_NAME_VIP_END_TIME = "vip_end_time";

}

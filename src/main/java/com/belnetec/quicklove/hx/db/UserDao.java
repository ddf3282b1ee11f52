/*
 * Wraps contact storage in an instance API that keeps no state of its own: the constructor drops
 * its Context, and each method forwards its argument or result to the object returned by
 * HxDBManager.getInstance(). Behaviour on null lists, unknown usernames or duplicate contacts is
 * therefore whatever that object does. The class also publishes string constants for user, pref,
 * remark, match, vip and vip_chat tables and their columns, and nothing in this class reads them.
 */
package com.belnetec.quicklove.hx.db;

import android.content.Context;

import com.belnetec.erp.im_easeui.domain.EaseUser;

import java.util.List;
import java.util.Map;

public class UserDao {
	public static final String PREF_TABLE_NAME = "pref";
	public static final String TABLE_NAME = "user";
	public static final String COLUMN_NAME_ID = "username";
	public static final String COLUMN_NAME_NICK = "nick";
	public static final String COLUMN_NAME_AVATAR = "avatar";
	public static final String COLUMN_NAME_REMARK = "remark";
	public static final String COLUMN_NAME_REMARK_NAME = "remark_name";
	public static final String COLUMN_NAME_REMARK_ID = "remark_id";
	public static final String COLUMN_NAME_REMARK_ID_IM = "remark_id_im";

	public static final String COLUMN_NAME_VIP_DATA = "vip_data";
	/**
	 * The stored column string is vip_chat_date, which differs from the constant's own name, so
	 * SQL and cursor lookups must go by the string value.
	 */
	public static final String COLUMN_NAME_VIP_CHAT_DATA = "vip_chat_date";
	public static final String COLUMN_NAME_VIP_CHAT_IM = "vip_chat_im";

	public static final String COLUMN_NAME_VIP_COUNT = "vip_count";

	public static final String REMARK_TABLE_NAME = "remark";
	public static final String MATCH_TABLE_NAME = "match";
	//match表的列名
	public static final String COLUMN_NAME_MATCH_HX_ID = "hx_id";
	public static final String COLUMN_NAME_MATCH_USER_ID = "user_id";
	public static final String COLUMN_NAME_MATCH_USER_NAME = "user_name";
	public static final String COLUMN_NAME_MATCH_HEAD_IMG = "head_img";
	public static final String COLUMN_NAME_MATCH_IS_SHOW = "is_show";
	public static final String COLUMN_NAME_MATCH_ROLE = "role";

	public static final String VIP_TABLE_NAME = "vip";
	public static final String VIP_CHAT_TABLE_NAME = "vip_chat";

	public static final String COLUMN_NAME_DISABLED_GROUPS = "disabled_groups";
	public static final String COLUMN_NAME_DISABLED_IDS = "disabled_ids";

	/**
	 * The Context is neither stored nor used, so any Context, including null, is accepted and
	 * every instance behaves the same.
	 */
	public UserDao(Context context) {
	}

	/**
	 * save contact list
	 * 
	 * @param contactList
	 */
	public void saveContactList(List<EaseUser> contactList) {
		HxDBManager.getInstance().saveContactList(contactList);
	}
	
	/**
	 * get contact list
	 * 
	 * @return
	 */
	public Map<String, EaseUser> getContactList() {
	    return HxDBManager.getInstance().getContactList();
	}

    

	/**
	 * delete a contact
	 * 
	 * @param username
	 */
	public void deleteContact(String username){
		HxDBManager.getInstance().deleteContact(username);
	}

	/**
	 * save a contact
	 * 
	 * @param user
	 */
	public void saveContact(EaseUser user){
		HxDBManager.getInstance().saveContact(user);
	}
	
    public void setDisabledGroups(List<String> groups){
       HxDBManager.getInstance().setDisabledGroups(groups);
    }
    
	/**
	 * Both getters return HxDBManager's list as is; this class does no copying, filtering or null
	 * handling.
	 */
	public List<String> getDisabledGroups(){
		return HxDBManager.getInstance().getDisabledGroups();
	}
	
	public void setDisabledIds(List<String> ids){
		HxDBManager.getInstance().setDisabledIds(ids);
	}
	
	public List<String> getDisabledIds(){
		return HxDBManager.getInstance().getDisabledIds();
	}

}

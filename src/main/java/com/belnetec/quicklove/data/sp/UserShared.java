/*
 * Persists the signed-in user's profile, login flags, location, device id, timing values and chat
 * settings in one SharedPreferences file through SPUtils, using a lazily created shared instance
 * that also holds two in-memory caches. getUserInfo builds the cached profile from the stored keys
 * on first use. updateUserInfo and login write those keys and refresh the same cached object.
 * logout removes the account keys and drops both caches, so the next read comes from storage
 * again. Remark lookups check a map of display names first, fall back to the HxDBManager store,
 * and cache only non-empty results.
 */
package com.belnetec.quicklove.data.sp;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.belnetec.quicklove.app.domain.b.NameRemark;
import com.belnetec.quicklove.app.domain.c.UserInfo;
import com.belnetec.quicklove.hx.db.HxDBManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * sp存储用户数据
 **/
public class UserShared {
    /**
     * TAG is also the SharedPreferences file name passed to every SPUtils.getInstance call, so
     * renaming it would leave all data already stored unreachable.
     */
    private static final String TAG = "UserShared";

    private static final String KEY_IS_FIRST_LOGIN = "KEY_IS_FIRST_LOGIN";
    private static final String KEY_LOGIN_STATUS = "KEY_LOGIN_STATUS";
    private static final String KEY_USER_INFO_ID = "KEY_USER_INFO_ID";
    private static final String KEY_USER_INFO_HEADIMG = "KEY_USER_INFO_HEADIMG";
    private static final String KEY_USER_INFO_USERNAME = "KEY_USER_INFO_USERNAME";
    private static final String KEY_USER_INFO_POSITION = "KEY_USER_INFO_POSITION";
    private static final String KEY_USER_INFO_TOKEN = "KEY_USER_INFO_TOKEN";
    private static final String KEY_USER_INFO_SN = "KEY_USER_INFO_SN";
    private static final String KEY_USER_INFO_PHONE = "KEY_USER_INFO_PHONE";
    private static final String KEY_CHAT_NO_DISTURBING = "KEY_CHAT_NO_DISTURBING";
    private static final String KEY_USER_IS_ORDER = "KEY_USER_IS_ORDER";
    private static final String KEY_CHAT_TOP = "KEY_CHAT_TOP";
    private static final String KEY_USER_INFO_LAT = "KEY_USER_INFO_LAT";
    private static final String KEY_USER_INFO_LON = "KEY_USER_INFO_LON";
    private static final String KEY_USER_INFO_CITY = "KEY_USER_INFO_CITY";
    private static final String KEY_USER_UUID = "KEY_USER_UUID";
    private static final String KEY_USER_REAL_HEAD = "KEY_USER_REAL_HEAD";
    private static final String KEY_SERVER_TIME = "KEY_SERVER_TIME";
    private static final String KEY_USER_VIP = "KEY_USER_VIP";
    private static final String KEY_USER_VIP_END_TIME = "KEY_USER_VIP_END_TIME";

    /**
     * Cached profile; it is null until getUserInfo or updateUserInfo first runs, and null again
     * after logout.
     */
    private UserInfo userInfo;
    /**
     * Remark cache keyed by both the hx user name and the username; it is filled lazily and
     * dropped on logout.
     */
    private Map<String, String> remarkMap;

    private static UserShared instance;

    /**
     * Creates the shared instance on first call; the second null check inside the lock stops two
     * threads that both saw null from each creating one.
     */
    public static UserShared with() {
        if (instance == null) {
            synchronized (UserShared.class) {
                if (instance == null) {
                    instance = new UserShared();
                }
            }
        }
        return instance;
    }

    public UserInfo getUserInfo() {
        // Reads storage only when nothing is cached; later calls return the same object, so a
        // value written straight to SPUtils by updateToken does not appear here until the cache is
        // dropped by logout.
        if (userInfo == null) { //获取内容
            // Keys that were never written yield SPUtils defaults, so after logout this builds a
            // profile with default fields rather than returning null.
            userInfo = new UserInfo(SPUtils.getInstance(TAG).getString(KEY_USER_INFO_ID),
                    SPUtils.getInstance(TAG).getString(KEY_USER_INFO_USERNAME),
                    SPUtils.getInstance(TAG).getString(KEY_USER_INFO_HEADIMG),
                    SPUtils.getInstance(TAG).getString(KEY_USER_INFO_TOKEN),
                    SPUtils.getInstance(TAG).getString(KEY_USER_INFO_SN),
                    SPUtils.getInstance(TAG).getString(KEY_USER_INFO_PHONE),
                    SPUtils.getInstance(TAG).getInt(KEY_USER_INFO_POSITION),
                    SPUtils.getInstance(TAG).getInt(KEY_USER_IS_ORDER),
                    SPUtils.getInstance(TAG).getInt(KEY_USER_VIP),
                    SPUtils.getInstance(TAG).getLong(KEY_USER_VIP_END_TIME));
        }
        return userInfo;
    }

    public void updateUserInfo(@NonNull UserInfo userInfo) { //创建一个userinfo的存储更新
        // Writes each field to storage first, then copies the fields into the cached object
        // instead of replacing it, so a caller already holding the object from getUserInfo sees
        // the new values.
        SPUtils.getInstance(TAG).put(KEY_USER_INFO_ID, userInfo.getId());
        SPUtils.getInstance(TAG).put(KEY_USER_INFO_USERNAME, userInfo.getUsername());
        SPUtils.getInstance(TAG).put(KEY_USER_INFO_HEADIMG, userInfo.getHeadImg());
        SPUtils.getInstance(TAG).put(KEY_USER_INFO_TOKEN, userInfo.getToken());
        SPUtils.getInstance(TAG).put(KEY_USER_INFO_SN, userInfo.getSn());
        SPUtils.getInstance(TAG).put(KEY_USER_INFO_PHONE, userInfo.getPhone());
        SPUtils.getInstance(TAG).put(KEY_USER_INFO_POSITION, userInfo.getPosition());
        SPUtils.getInstance(TAG).put(KEY_USER_IS_ORDER, userInfo.getIs_operator());
        SPUtils.getInstance(TAG).put(KEY_USER_VIP, userInfo.getVip());
        SPUtils.getInstance(TAG).put(KEY_USER_VIP_END_TIME, userInfo.getVip_endline());
        // When nothing is cached yet, a blank UserInfo is filled below, which avoids a second read
        // from storage.
        if (this.userInfo == null) {
            this.userInfo = new UserInfo();
        }
        this.userInfo.setId(userInfo.getId());
        this.userInfo.setUsername(userInfo.getUsername());
        this.userInfo.setHeadImg(userInfo.getHeadImg());
        this.userInfo.setToken(userInfo.getToken());
        this.userInfo.setSn(userInfo.getSn());
        this.userInfo.setPhone(userInfo.getPhone());
        this.userInfo.setPosition(userInfo.getPosition());
        this.userInfo.setIs_operator(userInfo.getIs_operator());
        this.userInfo.setVip(userInfo.getVip());
        this.userInfo.setVip_endline(userInfo.getVip_endline());

    }

    public String getToken() {
        // A token that is missing, empty, or contains the marker text checked here counts as no
        // token, and the method returns an empty string; otherwise it returns the stored value.
        if (StringUtils.isEmpty(SPUtils.getInstance(TAG).getString(KEY_USER_INFO_TOKEN)) || SPUtils.getInstance(TAG).getString(KEY_USER_INFO_TOKEN).contains("完成")) {
            return "";
        } else {
            return SPUtils.getInstance(TAG).getString(KEY_USER_INFO_TOKEN);
        }
    }

    public void updateToken(String token) {
        // Writes storage only; the cached UserInfo keeps its old token.
        SPUtils.getInstance(TAG).put(KEY_USER_INFO_TOKEN, token);
    }


    public boolean isAppFirstLogin() {
        // Defaults to true, so a fresh install reports a first login until setFirstLogin stores
        // false.
        return SPUtils.getInstance(TAG).getBoolean(KEY_IS_FIRST_LOGIN, true);
    }

    /**
     * 是否第一次登陆
     */
    public void setFirstLogin() {
        SPUtils.getInstance(TAG).put(KEY_IS_FIRST_LOGIN, false);
    }

    /**
     * 是否登录
     */
    public void setLoginStatus(boolean loginStatus) {
        SPUtils.getInstance(TAG).put(KEY_LOGIN_STATUS, loginStatus);
    }

    public boolean isLogin() {
        // Defaults to false when the flag has never been written.
        return SPUtils.getInstance(TAG).getBoolean(KEY_LOGIN_STATUS, false);
    }

    public void login(@NonNull UserInfo userInfo) {
        // Returns without changes for a null profile, leaving the login status as it was.
        if (userInfo == null) {
            return;
        }
        setLoginStatus(true);
        SPUtils.getInstance(TAG).put(KEY_LOGIN_STATUS, true);
        // The login flag is stored before the profile is written and cached.
        updateUserInfo(userInfo);
    }


    /**
     * 免打扰
     */
    public void setNoDisturbing(String username) {
        // Copies the stored set because Android forbids modifying the instance SharedPreferences
        // returns; the set is stored back only when the name is new, so repeat calls for the same
        // user change nothing.
        Set<String> userName = new HashSet<String>(SPUtils.getInstance(TAG).getStringSet(KEY_CHAT_NO_DISTURBING, new HashSet<>()));
        if (!userName.contains(username)) {
            userName.add(username);
            SPUtils.getInstance(TAG).put(KEY_CHAT_NO_DISTURBING, userName);
        }
    }

    public void removeNoDisturbing(String username) {
        Set<String> userName = new HashSet<String>(SPUtils.getInstance(TAG).getStringSet(KEY_CHAT_NO_DISTURBING, new HashSet<>()));
        // The copy avoids mutating the returned set; the set is rewritten even when the name was
        // absent.
        userName.remove(username);
        SPUtils.getInstance(TAG).put(KEY_CHAT_NO_DISTURBING, userName);
    }

    public boolean isNoDisturbing(String username) {
        // Only reads, so the returned set is used directly without copying.
        Set<String> userName = SPUtils.getInstance(TAG).getStringSet(KEY_CHAT_NO_DISTURBING, new HashSet<>());
        return userName.contains(username);
    }

    /**
     * 退出登录处理
     */
    public void logout() {
        // Only the keys removed here are cleared; location, city, device uuid, server time and the
        // first-login flag stay in storage.
        setLoginStatus(false);
        SPUtils.getInstance(TAG).remove(KEY_USER_INFO_ID);
        SPUtils.getInstance(TAG).remove(KEY_USER_INFO_USERNAME);
        SPUtils.getInstance(TAG).remove(KEY_USER_INFO_HEADIMG);
        SPUtils.getInstance(TAG).remove(KEY_USER_INFO_TOKEN);
        SPUtils.getInstance(TAG).remove(KEY_USER_INFO_SN);
        SPUtils.getInstance(TAG).remove(KEY_USER_INFO_PHONE);
        SPUtils.getInstance(TAG).remove(KEY_USER_INFO_POSITION);
        SPUtils.getInstance(TAG).remove(KEY_USER_IS_ORDER);
        SPUtils.getInstance(TAG).remove(KEY_CHAT_NO_DISTURBING);
        SPUtils.getInstance(TAG).remove(KEY_CHAT_TOP);
        SPUtils.getInstance(TAG).remove(KEY_USER_REAL_HEAD);

        // Dropping both caches forces the next getUserInfo call and the next remark lookups to
        // read storage again.
        userInfo = null;
        remarkMap = null;
    }


    /**
     * 获取最新纬度
     */
    public String getLat() {
        return SPUtils.getInstance(TAG).getString(KEY_USER_INFO_LAT);
    }

    /**
     * 更新纬度
     */
    public void updateLat(String position) {
        SPUtils.getInstance(TAG).put(KEY_USER_INFO_LAT, position);
    }


    /**
     * 获取最新经度
     */
    public String getLon() {
        return SPUtils.getInstance(TAG).getString(KEY_USER_INFO_LON);
    }

    /**
     * 更新经度
     */
    public void updateLon(String position) {
        SPUtils.getInstance(TAG).put(KEY_USER_INFO_LON, position);
    }


    /**
     * 获取最新城市
     */
    public String getCity() {
        return SPUtils.getInstance(TAG).getString(KEY_USER_INFO_CITY);
    }

    /**
     * 更新城市
     */
    public void updateCity(String city) {
        SPUtils.getInstance(TAG).put(KEY_USER_INFO_CITY, city);
    }

    /**
     * 存储备注给环信数据库
     */
    public void saveNameRemark(String hxUserName, String remark, String username) {
        // Stores the remark under both names so either lookup method can hit the cache, then
        // persists it through HxDBManager.
        if (remarkMap == null) {
            remarkMap = new HashMap<>();
        }
        remarkMap.put(hxUserName, remark);
        remarkMap.put(username, remark);
        HxDBManager.getInstance().saveNameRemark(new NameRemark(hxUserName, remark, username));

    }

    /**
     * 根据用户id获取备注
     */
    public String getNameRemark(String username, String originName) {
        // A freshly created map is empty, so the cache check is skipped and the database is
        // queried directly.
        if (remarkMap == null) {
            remarkMap = new HashMap<>();
        } else if (!StringUtils.isEmpty(remarkMap.get(username))) {
            return remarkMap.get(username);
        }
        // Passes false where getNameRemarkByIm passes true; the two methods otherwise share the
        // same cache and fallback steps.
        String remark = HxDBManager.getInstance().getNameRemark(username, false).getName();
        if (!StringUtils.isEmpty(remark)) {
            remarkMap.put(username, remark);
        }
        // Empty remarks are never cached, so for a user without one, each call queries the
        // database and returns originName.
        return !StringUtils.isEmpty(remark) ? remark : originName;
    }

    /**
     * 根据im账号获取 备注和原始昵称
     */
    public String getNameRemarkByIm(String username, String originName) {
        if (remarkMap == null) {
            remarkMap = new HashMap<>();
        } else if (!StringUtils.isEmpty(remarkMap.get(username))) {
            return remarkMap.get(username);
        }
        // The cache map is shared, so a remark already cached under this key by getNameRemark or
        // saveNameRemark is returned above without a query.
        String remark = HxDBManager.getInstance().getNameRemark(username, true).getName();
        if (!StringUtils.isEmpty(remark)) {
            remarkMap.put(username, remark);
        }
        return !StringUtils.isEmpty(remark) ? remark : originName;

    }

    /**
     * 获取设备uuid
     */
    public String getMyUUID() {
        return SPUtils.getInstance(TAG).getString(KEY_USER_UUID);
    }

    /**
     * 存储设备uuid
     */
    public void setMyUUID(String uuid) {
        SPUtils.getInstance(TAG).put(KEY_USER_UUID, uuid);
    }

    /**
     * 获取真实头像时间
     */
    public long getRealHeadTime() {
        // Returns 0 when no time has been stored.
        return SPUtils.getInstance(TAG).getLong(KEY_USER_REAL_HEAD, 0);
    }


    /**
     * 设置真实头像时间
     */
    public void setRealHeadTime(long status) {
        SPUtils.getInstance(TAG).put(KEY_USER_REAL_HEAD, status);
    }

    /**
     * 获取服务器时间
     */
    public long getRealServerTime() {
        // Falls back to the device clock when no server time has been stored.
        return SPUtils.getInstance(TAG).getLong(KEY_SERVER_TIME, System.currentTimeMillis());
    }


    /**
     * 设置服务器时间
     */
    public void setRealServerTime(long time) {
        SPUtils.getInstance(TAG).put(KEY_SERVER_TIME, time);
    }
}

package com.hyphenate;

/**
 * Stand-in for the Easemob IM SDK (com.hyphenate): the error codes the in-memory stand-in reports.
 */
public class EMError {
    /** Login without a user name. */
    public static final int INVALID_USER_NAME = 101;
    /** A call that needs a logged-in user was made without one. */
    public static final int USER_NOT_LOGIN = 201;
    /** The account logged in on another device. */
    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;
    /** The account was removed on the server. */
    public static final int USER_REMOVED = 207;
    /** The account's password was changed elsewhere. */
    public static final int USER_KICKED_BY_CHANGE_PASSWORD = 216;
    /** Another device of the account signed this one out. */
    public static final int USER_KICKED_BY_OTHER_DEVICE = 217;
    /** The account is banned. */
    public static final int USER_FORBIDDEN = 305;
    /** The receiver has the sender on its black list, so the message was not delivered. */
    public static final int USER_PERMISSION_DENIED = 210;
    /** A message's file is not on this device. */
    public static final int FILE_NOT_FOUND = 401;
}

package com.hyphenate;

/**
 * Stand-in for the Easemob IM SDK (com.hyphenate): the error codes the in-memory stand-in reports.
 */
public class EMError {
    /** Login without a user name. */
    public static final int INVALID_USER_NAME = 101;
    /** A call that needs a logged-in user was made without one. */
    public static final int USER_NOT_LOGIN = 201;
    /** The receiver has the sender on its black list, so the message was not delivered. */
    public static final int USER_PERMISSION_DENIED = 210;
    /** A message's file is not on this device. */
    public static final int FILE_NOT_FOUND = 401;
}

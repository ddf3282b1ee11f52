package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

/**
 * Stand-in for the Easemob IM SDK (com.hyphenate): the logged-in user's black list. Messages from
 * a user on it are not delivered to the logged-in user.
 */
public class EMContactManager {

    private static String user() throws HyphenateException {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        return user;
    }

    /**
     * Blocks the user's messages to the logged-in user; the stand-in treats both the same either
     * way.
     */
    public void addUserToBlackList(String username, boolean both) throws HyphenateException {
        EMServer.setBlocked(user(), EMMessage.normalize(username), true);
    }

    public void removeUserFromBlackList(String username) throws HyphenateException {
        EMServer.setBlocked(user(), EMMessage.normalize(username), false);
    }
}

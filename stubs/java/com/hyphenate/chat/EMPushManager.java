package com.hyphenate.chat;

/**
 * Stand-in for the Easemob IM SDK (com.hyphenate): offline push settings of the logged-in user.
 */
public class EMPushManager {
    private String pushNickname;

    /** The name shown in the user's offline pushes; kept for this process. */
    public boolean updatePushNickname(String nickname) {
        this.pushNickname = nickname;
        return true;
    }
}

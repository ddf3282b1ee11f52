package com.hyphenate.chat;

/**
 * Stand-in for the Easemob IM SDK (com.hyphenate): groups. The stand-in has no groups, so there is
 * nothing to load.
 */
public class EMGroupManager {
    public void loadAllGroups() {
    }
}

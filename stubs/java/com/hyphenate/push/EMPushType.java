package com.hyphenate.push;

/**
 * Stand-in for the Easemob IM SDK (com.hyphenate): the offline push channels.
 */
public enum EMPushType {
    NORMAL, MIPUSH, HMSPUSH, MEIZUPUSH, VIVOPUSH
}

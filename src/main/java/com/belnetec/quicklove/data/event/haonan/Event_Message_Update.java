package com.belnetec.quicklove.data.event.haonan;

/**
 * describe: 更新消息
 */
public class Event_Message_Update {
}

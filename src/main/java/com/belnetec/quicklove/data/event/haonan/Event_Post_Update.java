package com.belnetec.quicklove.data.event.haonan;

/**
 * describe: 帖子更新事件
 */
public class Event_Post_Update {
}

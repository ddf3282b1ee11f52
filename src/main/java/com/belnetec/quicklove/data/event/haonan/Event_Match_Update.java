package com.belnetec.quicklove.data.event.haonan;

/**
 * describe: 更新匹配页界面事件
 */
public class Event_Match_Update {
}

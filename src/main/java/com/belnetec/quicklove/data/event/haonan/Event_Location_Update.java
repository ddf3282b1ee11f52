package com.belnetec.quicklove.data.event.haonan;

/**
 * describe: 定位信息更新事件
 */
public class Event_Location_Update {

}

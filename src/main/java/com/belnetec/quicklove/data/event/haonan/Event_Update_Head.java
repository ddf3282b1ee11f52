package com.belnetec.quicklove.data.event.haonan;

/**
 * describe: 更新头像
 */
public class Event_Update_Head {
}

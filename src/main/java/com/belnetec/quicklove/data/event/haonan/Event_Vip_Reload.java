package com.belnetec.quicklove.data.event.haonan;

/**
 * describe: 重新加载VIP信息
 */
public class Event_Vip_Reload {
}

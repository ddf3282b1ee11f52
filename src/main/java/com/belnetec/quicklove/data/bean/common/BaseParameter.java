package com.belnetec.quicklove.data.bean.common;

/**
 * 这里定义一个基础通用参数
 */

public class BaseParameter {

}

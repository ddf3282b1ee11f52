/*
 * Plain holder of one card's user name, image path, image count and like count.
 */
package com.belnetec.quicklove.ui.index.haonan;

public class CardDataItem {
    String userName;         // 用户名
    String imagePath;        // 图片路径
    int imageNum;            // 图片数量
    int likeNum;             // 赞数量
}

/*
 * Plain holder for one card's image path, user name and two counts.
 */
package com.belnetec.quicklove.main.haonan;

public class CardDataItem {

    String imagePath;
    String userName;
    int likeNum;
    int imageNum;

}

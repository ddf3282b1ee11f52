/*
 * Maps one row of chat_image. Room fills the public fields through the no-argument constructor.
 * The five-argument constructor builds a row but leaves uid at 0, so the insert lets SQLite assign
 * the key.
 */
package com.belnetec.quicklove.hx.db.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**聊天页面图片数据库
* <p>
*     用数据库实现聊天页面图片缓存
* */
@Entity(tableName = "chat_image")
public class ChatImage{
    @PrimaryKey(autoGenerate = true)
    public int uid;
    @ColumnInfo(name = "cid")
    public String cid;
    /**
     * The fields thumbnail and picture are stored in columns with different names, thumbnail_local
     * and picture_local.
     */
    @ColumnInfo(name = "thumbnail_local")
    public String thumbnail;
    @ColumnInfo(name = "picture_local")
    public String picture;
    @ColumnInfo(name = "thumbnail_url")
    public String thumbnail_url;
    @ColumnInfo(name = "picture_url")
    public String picture_url;

    /**
     * Room builds rows through this constructor because the other one is ignored.
     */
    public ChatImage() {
    }

    /**
     * 数据库不使用此构造器,使用@Ignore标注
     */
    @Ignore
    public ChatImage(String cid, String thumbnail, String picture,String thumbnail_url,String picture_url) {
        this.cid = cid;
        this.thumbnail = thumbnail;
        this.picture = picture;
        this.thumbnail_url = thumbnail_url;
        this.picture_url = picture_url;
    }


}

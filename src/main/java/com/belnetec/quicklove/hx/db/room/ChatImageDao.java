/*
 * Declares the chat_image operations: read every row, insert a list of rows, and delete one row.
 */
package com.belnetec.quicklove.hx.db.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/**聊天页面图片数据库
* <p>
* @Dao 标注该类为数据库访问接口
* */
@Dao
public interface ChatImageDao {

    @Query("SELECT * FROM chat_image")
    List<ChatImage> getAll();

    @Insert
    void insertAll(List<ChatImage> person);

    //按主键删除
    @Delete
    void delete(ChatImage person);

}

package com.belnetec.quicklove.data.bean.work;

import java.util.List;

/**
 shared_clients_count	number	共享项目
 */

public class Platform {
    /**
     * Counts are primitives, so a missing key leaves them at 0, never null.
     */
    private int shared_clients_count;
    private List<ToDoItem> todo_list;

    public int getShared_clients_count() {
        return shared_clients_count;
    }

    public void setShared_clients_count(int shared_clients_count) {
        this.shared_clients_count = shared_clients_count;
    }


    /**
     * No constructor sets track_count; only the setter or deserialization fills it, otherwise it
     * stays 0.
     */
    private int track_count;
    /**
     * status_list	array	最新动态列表 信息项（user_id display_name head_img descript timeline item_type[status,msg] item_status action_text）
     [0]
     status_list[0][user_id]	string(32)	用户ID
     status_list[0][display_name]	string	用户姓名
     status_list[0][head_img]	string	头像
     status_list[0][descript]	string	描述
     status_list[0][timeline]	number	时间戳
     status_list[0][item_type]	string	信息类型[status,msg]
     status_list[0][item_status]	number	0：未读，1：已读
     status_list[0][action_text]	string	操作
     status_list[0][id]	string	id
     status_list[0][imgs_links]	string
     status_list[0][source_from]	number(2)
     */
    private List<DynamicDetail> status_list;
    /**
     * sales	obj	王者排名 信息项（ timeline clients champions）
     sales[timeline]	number	时间戳
     sales[clients]	obj	前3排名 obj（deal new visit）
     sales[clients][deal]	number	带看数量
     sales[clients][new]	number	新增数量
     sales[clients][visit]	number	成交数量
     sales[champions]	array	排名
     sales[champions][0]
     sales[champions][0][user_id]	string(32)	用户ID
     sales[champions][0][head_img]	string	头像
     sales[champions][0][display_name]	string	用户姓名
     sales[champions][0][job_title]	string(20)	职称
     sales[champions][0][total]	number	累计成交
     sales[champions][0][in_line]	number	流程中项目
     sales[champions][0][customer_count]	string	客户总数
     */
    private Sales sales;
    /**
     * board_list	array	信息板
     [0]
     board_list[0][sign]	string(20)	表识
     board_list[0][title]	string(20)	标题
     board_list[0][clients]	array	客户信息
     board_list[0][clients][0]
     board_list[0][clients][0][id]	string(32)	ID
     board_list[0][clients][0][display_name]	string(20)	备注
     board_list[0][clients][0][mobile]	string(32)	手机号码
     board_list[0][clients][0][client_stage]	string(32)	阶段
     board_list[0][clients][0][reservation_time]	number	预约时间
     board_list[0][clients][0][last_visit_time]	number	上次跟进时间
     */
    private List<Board> board_list;

    /**
     * No-argument constructor for deserialization; every list and sales start null until filled.
     */
    public Platform() {
    }

    /**
     * board_list stays null with this constructor, so callers must null-check it before iterating.
     */
    public Platform(List<DynamicDetail> status_list, Sales sales) {
        this.status_list = status_list;
        this.sales = sales;
    }

    public Platform(List<DynamicDetail> status_list, List<Board> board_list, Sales sales) {
        this.status_list = status_list;
        this.board_list = board_list;
        this.sales = sales;
    }

    /**
     * Same as the status list: the stored reference is returned, and it may be null.
     */
    public List<Board> getBoard_list() {
        return board_list;
    }

    public void setBoard_list(List<Board> board_list) {
        this.board_list = board_list;
    }

    /**
     * Returns the stored list, not a copy; changes made by the caller show up in this Platform.
     */
    public List<DynamicDetail> getStatus_list() {
        return status_list;
    }

    public void setStatus_list(List<DynamicDetail> status_list) {
        this.status_list = status_list;
    }

    public Sales getSales() {
        return sales;
    }

    public void setSales(Sales sales) {
        this.sales = sales;
    }

    public int getTrack_count() {
        return track_count;
    }

    public void setTrack_count(int track_count) {
        this.track_count = track_count;
    }

    /**
     *      ToDo列表数据
     */

    public List<ToDoItem> getTodo_list() {
        return todo_list;
    }

    public void setTodo_list(List<ToDoItem> todo_list) {
        this.todo_list = todo_list;
    }
}

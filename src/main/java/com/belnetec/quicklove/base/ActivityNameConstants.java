/*
 * Holds the fully qualified class names of the app's screens as strings. Each field is named after
 * the simple class name, with a trailing comment giving the screen's purpose. Because the values
 * are plain strings, the compiler does not follow a class rename or package move, so each value
 * must be edited by hand to match. Every value lies under the com.belnetec.quicklove.ui.index
 * package tree.
 */
package com.belnetec.quicklove.base;

/**
 * activity名称常量
 */
public class ActivityNameConstants {
    /**
     * Main screen. IndexHaoNanAppActivity, the app-market screen further down, sits in this same
     * index.index package.
     */
    public static final String IndexActivity = "com.belnetec.quicklove.ui.index.index.IndexActivity";//主页
    /**
     * OrderActivity sits directly in ui.index.order. The order screens after it each have their
     * own subpackage of ui.index.order, such as detail for DetailOrderActivity, visitclient for
     * VisitClientOrderActivity and detailfollow for DetailFollowOrderActivity.
     */
    public static final String OrderActivity = "com.belnetec.quicklove.ui.index.order.OrderActivity";//订单页面
    public static final String DetailOrderActivity = "com.belnetec.quicklove.ui.index.order.detail.DetailOrderActivity";//订单详情
    public static final String VisitClientOrderActivity = "com.belnetec.quicklove.ui.index.order.visitclient.VisitClientOrderActivity";//访客客源
    public static final String VisitRecordOrderActivity = "com.belnetec.quicklove.ui.index.order.visitrecord.VisitRecordOrderActivity";//访客记录
    public static final String FollowRecordOrderActivity = "com.belnetec.quicklove.ui.index.order.followrecord.FollowRecordOrderActivity";//跟进记录
    public static final String FollowClientOrderActivity = "com.belnetec.quicklove.ui.index.order.followclient.FollowClientOrderActivity";//跟进客源
    public static final String DetailFollowOrderActivity = "com.belnetec.quicklove.ui.index.order.detailfollow.DetailFollowOrderActivity";//跟进订单详情
    public static final String SourceListOrderActivity = "com.belnetec.quicklove.ui.index.order.sourcelist.SourceListOrderActivity";//客源列表
    public static final String DetailSourceOrderActivity = "com.belnetec.quicklove.ui.index.order.detailsource.DetailSourceOrderActivity";//客源详情
    public static final String TurnOverOrderActivity = "com.belnetec.quicklove.ui.index.order.turnover.TurnOverOrderActivity";//转托管列表
    public static final String ClientInfoOrderActivity = "com.belnetec.quicklove.ui.index.order.clientinfo.ClientInfoOrderActivity";//客户详情
    public static final String AddClientOrderActivity = "com.belnetec.quicklove.ui.index.order.addclient.AddClientOrderActivity";//新增客户
    public static final String DetailRefundOrderActivity = "com.belnetec.quicklove.ui.index.order.detailrefund.DetailRefundOrderActivity";//退款详情
    public static final String AddFollowOrderActivity = "com.belnetec.quicklove.ui.index.order.addfollow.AddFollowOrderActivity";//新增跟进

    /**
     * Login lives in ui.index.login. Profile completion, registration, both chat screens, password
     * change and password recovery share the ui.index.common tree.
     */
    public static final String LoginActivity = "com.belnetec.quicklove.ui.index.login.LoginActivity";//登录
    public static final String CompleteActivity = "com.belnetec.quicklove.ui.index.common.complete.CompleteActivity";//完善个人资料

    public static final String RegisterActivity = "com.belnetec.quicklove.ui.index.common.register.RegisterActivity";//注册
    /**
     * ChatUserActivity and ChatGroupActivity share the common.chat package and differ only in
     * class name.
     */
    public static final String ChatUserActivity = "com.belnetec.quicklove.ui.index.common.chat.ChatUserActivity";//聊天

    /**
     * SettingActivity sits directly in ui.index.setting, not under common.
     */
    public static final String SettingActivity = "com.belnetec.quicklove.ui.index.setting.SettingActivity";//设置

    public static final String ChatGroupActivity = "com.belnetec.quicklove.ui.index.common.chat.ChatGroupActivity";//群聊
    public static final String UpdatePwdActivity = "com.belnetec.quicklove.ui.index.common.updatepwd.UpdatePwdActivity";//修改密码
    public static final String FindPwdActivity = "com.belnetec.quicklove.ui.index.common.findpwd.FindPwdActivity";//找回密码
    /**
     * The circle screens for posting, filtering and detail each have their own subpackage of
     * ui.index.circle: add, filter and detail.
     */
    public static final String AddCircleActivity = "com.belnetec.quicklove.ui.index.circle.add.AddCircleActivity";//发表圈子
    public static final String FilterCircleActivity = "com.belnetec.quicklove.ui.index.circle.filter.FilterCircleActivity";//筛选圈子
    public static final String DetailCircleActivity = "com.belnetec.quicklove.ui.index.circle.detail.DetailCircleActivity";//圈子详情
    public static final String IndexHaoNanAppActivity = "com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity";//应用市场

    /**
     * The work screens from here to the end each sit in their own subpackage of ui.index.work. For
     * example, SellTopWorkActivity is in top, AccountManageWorkActivity is in accountmanage and
     * AnnManageWorkActivity is in annmanage.
     */
    public static final String SellTopWorkActivity = "com.belnetec.quicklove.ui.index.work.top.SellTopWorkActivity";//置顶中心
    public static final String FilterWorkActivity = "com.belnetec.quicklove.ui.index.work.filter.FilterWorkActivity";//筛选
    public static final String AnnouncementWorkActivity = "com.belnetec.quicklove.ui.index.work.announcement.AnnouncementWorkActivity";//新建公告
    public static final String AccountManageWorkActivity = "com.belnetec.quicklove.ui.index.work.accountmanage.AccountManageWorkActivity";//账号管理
    public static final String EditAccountWorkActivity = "com.belnetec.quicklove.ui.index.work.editaccount.EditAccountWorkActivity";//编辑账号

    public static final String MessageWorkActivity = "com.belnetec.quicklove.ui.index.work.message.MessageWorkActivity";//信息维护
    public static final String CompanyConfigurationWorkActivity = "com.belnetec.quicklove.ui.index.work.companyconfiguration.CompanyConfigurationWorkActivity";//公司形象配置
    public static final String OrganizationFrameworkWorkActivity = "com.belnetec.quicklove.ui.index.work.organizationframework.OrganizationFrameworkWorkActivity";//组织框架配置
    public static final String AnnManageWorkActivity = "com.belnetec.quicklove.ui.index.work.annmanage.AnnManageWorkActivity";//公告管理
    public static final String SearchWorkActivity = "com.belnetec.quicklove.ui.index.work.search.SearchWorkActivity";//搜索

    /**
     * The three board screens, for detail, management and editing, use the separate subpackages
     * boardinfo, boardmanage and boardedit.
     */
    public static final String BoardInfoWorkActivity = "com.belnetec.quicklove.ui.index.work.boardinfo.BoardInfoWorkActivity";//面板详情
    public static final String BoardManageWorkActivity = "com.belnetec.quicklove.ui.index.work.boardmanage.BoardManageWorkActivity";//面板管理
    public static final String BoardEditWorkActivity = "com.belnetec.quicklove.ui.index.work.boardedit.BoardEditWorkActivity";//面板编辑
}

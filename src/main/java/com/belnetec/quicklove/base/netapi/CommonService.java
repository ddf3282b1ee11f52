/*
 * Declares the app's server calls as a Retrofit interface: each method names a POST path, sends
 * its arguments as form fields, and yields an RxJava Observable whose item is the reply parsed
 * into Result around the declared payload type. The Observable only starts its request when
 * subscribed, and each new subscription issues a new request. Listings take a page int and most
 * come back as PageList. The methods that take no arguments leave out @FormUrlEncoded. The calls
 * cover sign-up and login, matching, notifications, profile and photos, forum posts and comments,
 * user relations, VIP orders, position updates and feedback.
 */
package com.belnetec.quicklove.base.netapi;

import com.belnetec.quicklove.app.domain.a.FacePass;
import com.belnetec.quicklove.app.domain.a.MemberMine;
import com.belnetec.quicklove.app.domain.a.MemberOther;
import com.belnetec.quicklove.app.domain.a.PageList;
import com.belnetec.quicklove.app.domain.a.Token;
import com.belnetec.quicklove.app.domain.a.VipAlipay;
import com.belnetec.quicklove.app.domain.a.VipOrder;
import com.belnetec.quicklove.app.domain.a.VipPrice;
import com.belnetec.quicklove.app.domain.b.BlockHaonan;
import com.belnetec.quicklove.app.domain.b.BottomTopicItem;
import com.belnetec.quicklove.app.domain.b.CodeHaonan;
import com.belnetec.quicklove.app.domain.b.CommentHaonan;
import com.belnetec.quicklove.app.domain.b.HotTopicHaonan;
import com.belnetec.quicklove.app.domain.b.HotUserHaonan;
import com.belnetec.quicklove.app.domain.b.IdHaonan;
import com.belnetec.quicklove.app.domain.b.LikeHaonan;
import com.belnetec.quicklove.app.domain.b.MatchSuccess;
import com.belnetec.quicklove.app.domain.b.NotificationDetail;
import com.belnetec.quicklove.app.domain.b.NotificationElement;
import com.belnetec.quicklove.app.domain.b.NotificationHaonan;
import com.belnetec.quicklove.app.domain.b.PersonInfo;
import com.belnetec.quicklove.app.domain.b.PersonInfoDetail;
import com.belnetec.quicklove.app.domain.b.PersonInfoDetailP;
import com.belnetec.quicklove.app.domain.b.PersonInfoExt;
import com.belnetec.quicklove.app.domain.b.PersonInfoExtPro;
import com.belnetec.quicklove.app.domain.b.PostDetailHaonan;
import com.belnetec.quicklove.app.domain.b.PostHaonan;
import com.belnetec.quicklove.app.domain.b.RelationHaonan;
import com.belnetec.quicklove.app.domain.b.StarSky;
import com.belnetec.quicklove.app.domain.c.CallChat;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.domain.c.ThirdInfo;
import com.belnetec.quicklove.app.domain.c.UserInfo;
import com.belnetec.quicklove.app.domain.c._IsFollow;
import com.belnetec.quicklove.app.domain.c.__Role;
import com.belnetec.quicklove.tools.update.UpdateInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit builds this at runtime; the Observable return types need an RxJava 2 call adapter
 * registered on the Retrofit instance, and each body is parsed into Result with the generic
 * argument as its payload.
 */
public interface CommonService {

    //获取token
    @FormUrlEncoded
    @POST("index/token")
    Observable<Result<Token>> get_token(@Field("key") String key);

    //发送验证码
    @FormUrlEncoded
    @POST("index/send_code2")
    Observable<Result<Object>> send_code(@Field("phone") String phone, @Field("captcha") String captcha, @Field("type") int type);

    /**
     * Phone sign-up; the Java parameter code goes out under the form key sms_code.
     */
    @FormUrlEncoded
    @POST("user/register")
    Observable<Result<UserInfo>> register(@Field("phone") String phone, @Field("sms_code") String code,
                                          @Field("user_password") String user_password, @Field("push_code") String push_code);

    @FormUrlEncoded
    @POST("user/register")
    Observable<Result<UserInfo>> register(@Field("phone") String phone, @Field("sms_code") String code,
                                          @Field("user_password") String user_password, @Field("push_code") String push_code, @Field("trd_code") String trd_code,
                                          @Field("trd_type") int trd_type, @Field("head_image") String head_image);

    /**
     * Here push_code comes before type, while the longer overload below takes type before
     * push_code; both send the same form keys, and because the types differ at those positions the
     * compiler catches a swapped argument.
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<Result<UserInfo>> login(@Field("phone") String phone, @Field("sms_code") String code,
                                       @Field("password") String password, @Field("push_code") String pushCode, @Field("type") int type
    );

    /**
     * Login overload carrying third-party data; as with register, null strings are left out of the
     * form while the two int fields are always included.
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<Result<UserInfo>> login(@Field("phone") String phone, @Field("sms_code") String code,
                                       @Field("password") String password, @Field("type") int loginType, @Field("push_code") String pushCode, @Field("trd_code") String trd_code,
                                       @Field("trd_type") int trd_type, @Field("head_image") String head_image
    );

    /**
     * Sends the phone, the SMS code under sms_code and the new password.
     */
    @FormUrlEncoded
    @POST("user/recover_password")
    Observable<Result<Object>> recover_password(@Field("phone") String phone, @Field("sms_code") String code,
                                                @Field("password") String password
    );

    @POST("user/logout")
    Observable<Result<Object>> logout();

    /**
     * Filter values are all strings and page is an int; user_list and get_matches declare the same
     * seven form keys with only the path different, so changing the keys here leaves those two
     * unchanged.
     */
    @FormUrlEncoded
    @POST("user/visitor_match")
    Observable<Result<PageList<PersonInfoExt>>> visitor_match(@Field("age") String age,
                                                              @Field("city") String city,
                                                              @Field("height") String height,
                                                              @Field("weight") String weight,
                                                              @Field("role") String role,
                                                              @Field("page") int page,
                                                              @Field("local_point") String local_point);


    /**
     * Paged, one page per call; PageList wraps the MatchSuccess items.
     */
    @FormUrlEncoded
    @POST("user/match_success")
    Observable<Result<PageList<MatchSuccess>>> match_success(@Field("page") int page);

    /**
     * Paged like match_success but returns PersonInfoExt items, the element type of the filtered
     * match listings.
     */
    @FormUrlEncoded
    @POST("user/multi_match")
    Observable<Result<PageList<PersonInfoExt>>> multi_match(@Field("page") int page);

    //匹配结果
    @FormUrlEncoded
    @POST("user/match_result")
    Observable<Result<Object>> match_result_person(@Field("user_id") String user_id, @Field("result") int result);

    /**
     * Same form keys as visitor_match, sent to user/user_list.
     */
    @FormUrlEncoded
    @POST("user/user_list")
    Observable<Result<PageList<PersonInfoExt>>> user_list(@Field("age") String age,
                                                          @Field("city") String city,
                                                          @Field("height") String height,
                                                          @Field("weight") String weight,
                                                          @Field("role") String role,
                                                          @Field("page") int page,
                                                          @Field("local_point") String local_point);


    /**
     * Sends the target under form key id; the Java name differs from the path.
     */
    @FormUrlEncoded
    @POST("user/follow")
    Observable<Result<Object>> followUser(@Field("id") String id);

    /**
     * The Java parameter img is sent under the form key x, so the server sees x, not img; renaming
     * the parameter does not change the request.
     */
    @FormUrlEncoded
    @POST("user/face_pass")
    Observable<Result<FacePass>> face_pass(@Field("x") String img);


    /**
     * user_id is sent as id; the reply is parsed into _IsFollow.
     */
    @FormUrlEncoded
    @POST("user/is_follow")
    Observable<Result<_IsFollow>> is_follow(@Field("id") String user_id);

    /**
     * Bodyless POST whose payload is parsed as __Role.
     */
    @POST("user/start_call")
    Observable<Result<__Role>> start_call();

    /**
     * Bodyless POST with no payload type beyond Object.
     */
    @POST("user/stop_call")
    Observable<Result<Object>> stop_call();

    //呼叫匹配
    @FormUrlEncoded
    @POST("user/call_match")
    Observable<Result<CallChat>> call_match(@Field("role") int role);

    //Star天空
    @FormUrlEncoded
    @POST("user/star_sky")
    Observable<Result<StarSky>> star_sky(@Field("local") String local, @Field("page") int page);


    //搜索
    @FormUrlEncoded
    @POST("user/search_user")
    Observable<Result<PageList<PersonInfoExtPro>>> search_list_person(@Field("key") String key, @Field("lng") String lng, @Field("lat") String lat, @Field("page") int page);

    /**
     * Coordinates go as separate lng and lat strings, the same keys search_list_person sends
     * alongside its search key.
     */
    @FormUrlEncoded
    @POST("user/get_list")
    Observable<Result<PageList<PersonInfoExtPro>>> get_list_person(@Field("lng") String lng, @Field("lat") String lat, @Field("page") int page);


    /**
     * Bodyless POST returning a single NotificationElement.
     */
    @POST("Notification/brief")
    Observable<Result<NotificationElement>> get_notification_brief();

    /**
     * list_type picks the list on the server; the int is sent as its decimal text.
     */
    @FormUrlEncoded
    @POST("Notification/get_list")
    Observable<Result<PageList<NotificationHaonan>>> get_notification_list(@Field("list_type") int list_type, @Field("page") int page);

    /**
     * Fetches one notification by id into NotificationDetail.
     */
    @FormUrlEncoded
    @POST("notification/get_detail")
    Observable<Result<NotificationDetail>> get_notification_detail(@Field("id") String id);

    ///////个人中心/////
    @POST("user/my_profile")
    Observable<Result<PersonInfoDetail>> my_profile();

    /**
     * Another user's profile: user_id is sent as id, and gps goes as one string field, unlike the
     * separate lng and lat used elsewhere.
     */
    @FormUrlEncoded
    @POST("user/view_profile")
    Observable<Result<PersonInfoDetail>> view_profile(@Field("id") String user_id, @Field("gps") String gps);

    ////个人信息设置
    @FormUrlEncoded
    @POST("user/save_profile")
    Observable<Result<PersonInfo>> save_profile(@Field("head_img") String head_img, @Field("name") String name,
                                                @Field("birthday") long birthday, @Field("height") int height,
                                                @Field("role") int role,
                                                @Field("user_intro") String user_intro,
                                                @Field("weight") int weight,
                                                @Field("love") int love
    );

    ////颜值信箱（图片列表）
    @FormUrlEncoded
    @POST("user/picture_list")
    Observable<Result<PageList<PersonInfoDetailP>>> picture_list(@Field("page") int page);


    ////颜值信箱（设为首图）
    @FormUrlEncoded
    @POST("user/first_picture")
    Observable<Result<Object>> first_picture(@Field("id") String id);


    ////颜值信箱（删除照片）
    @FormUrlEncoded
    @POST("user/delete_picture")
    Observable<Result<Object>> delete_picture(@Field("list") String ids);

    ////颜值信箱（保存面容）
    @FormUrlEncoded
    @POST("user/save_face")
    Observable<Result<Object>> save_face(@Field("img") String img);

    ///////社区////
    @POST("forum/hot_topic")
    Observable<Result<List<HotTopicHaonan>>> hot_topic();

    /**
     * This and the next four listings take only a page number; all return PostHaonan pages except
     * hot_users.
     */
    @FormUrlEncoded
    @POST("forum/hot_list")
    Observable<Result<PageList<PostHaonan>>> hot_list(@Field("page") int page);

    /**
     * Same shape as hot_list on a different path.
     */
    @FormUrlEncoded
    @POST("forum/new_list")
    Observable<Result<PageList<PostHaonan>>> new_list(@Field("page") int page);

    /**
     * Same shape as hot_list; no user id is passed.
     */
    @FormUrlEncoded
    @POST("forum/my_list")
    Observable<Result<PageList<PostHaonan>>> my_list(@Field("page") int page);

    /**
     * Returns HotUserHaonan items instead of posts.
     */
    @FormUrlEncoded
    @POST("forum/hot_users")
    Observable<Result<PageList<HotUserHaonan>>> hot_users(@Field("page") int page);

    /**
     * Forum follow feed; the relation listing further down shares the Java name follow_list as an
     * overload with a different signature and path.
     */
    @FormUrlEncoded
    @POST("forum/follow_list")
    Observable<Result<PageList<PostHaonan>>> follow_list(@Field("page") int page);

    /**
     * Posts for the id given, paged.
     */
    @FormUrlEncoded
    @POST("forum/list_user")
    Observable<Result<PageList<PostHaonan>>> list_user(@Field("id") String id, @Field("page") int page);

    /**
     * resource_list and topic are single string fields, so any list must already be flattened into
     * one string before the call; null arguments are dropped from the form by Retrofit. The new
     * post's id comes back as IdHaonan.
     */
    @FormUrlEncoded
    @POST("forum/make_post")
    Observable<Result<IdHaonan>> make_post(@Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("content") String content,
                                           @Field("resource_list") String resource_list, @Field("topic") String topic, @Field("share_id") String share_id);

    /**
     * Returns one post as PostDetailHaonan.
     */
    @FormUrlEncoded
    @POST("forum/get_detail")
    Observable<Result<PostDetailHaonan>> get_detail(@Field("id") String id);

    /**
     * id and pid are sent as given; a null pid is left out of the form.
     */
    @FormUrlEncoded
    @POST("forum/make_comment")
    Observable<Result<Object>> make_comment(@Field("id") String id, @Field("pid") String pid, @Field("content") String content);


    /**
     * Paged comments for a post id, with first_id as an extra form key; a null first_id is
     * omitted.
     */
    @FormUrlEncoded
    @POST("forum/comment_list")
    Observable<Result<PageList<CommentHaonan>>> comment_list(@Field("id") String id, @Field("page") int page, @Field("first_id") String first_id);

    /**
     * Paged CommentHaonan replies under the given id.
     */
    @FormUrlEncoded
    @POST("forum/comment_replies")
    Observable<Result<PageList<CommentHaonan>>> comment_replies(@Field("id") String id, @Field("page") int page);

    /**
     * Bodyless POST whose payload is a plain String.
     */
    @POST("user/get_im_id")
    Observable<Result<String>> get_im_id();

    /**
     * The method name differs from the path index/getUpdate; version_code is text while system and
     * channel are ints, and the reply is parsed into UpdateInfo.
     */
    @FormUrlEncoded
    @POST("index/getUpdate")
    Observable<Result<UpdateInfo>> getVersion(@Field("version_code") String version_code, @Field("system") int system, @Field("channel") int channel, @Field("relate_info") String relate_info);

    /**
     * Deletes by the id sent under form key id.
     */
    @FormUrlEncoded
    @POST("forum/delete_post")
    Observable<Result<Object>> delete_post(@Field("id") String id);

    /**
     * cid and picture_list are plain strings, so several pictures must be joined into one value
     * before the call; null ones are omitted.
     */
    @FormUrlEncoded
    @POST("forum/report")
    Observable<Result<Object>> report(@Field("post_id") String post_id, @Field("cid") String cid, @Field("reason") String reason, @Field("picture_list") String picture_list);

    /**
     * user_id goes out as id; returns MemberOther, while get_my_vip returns MemberMine.
     */
    @FormUrlEncoded
    @POST("user/get_user_vip")
    Observable<Result<MemberOther>> get_user_vip(@Field("id") String user_id);

    /**
     * The Java parameter time is sent under the form key x.
     */
    @FormUrlEncoded
    @POST("user/get_my_vip")
    Observable<Result<MemberMine>> get_my_vip(@Field("x") String time);

    /**
     * Resolves an id to an IdHaonan, the same payload type make_post returns.
     */
    @FormUrlEncoded
    @POST("user/get_id_chat")
    Observable<Result<IdHaonan>> get_id_chat(@Field("id") String id);

    //用户举报
    @FormUrlEncoded
    @POST("user/report")
    Observable<Result<Object>> user_report(@Field("user_id") String user_id, @Field("reason") String reason, @Field("picture_list") String picture_list);

    //get好友列表
    @FormUrlEncoded
    @POST("user/friend_list")
    Observable<Result<PageList<RelationHaonan>>> friend_list(@Field("page") int page, @Field("key") String key);


    //关注列表
    @FormUrlEncoded
    @POST("user/follow_list")
    Observable<Result<PageList<RelationHaonan>>> follow_list(@Field("id") String user_id, @Field("type") int type, @Field("page") int page, @Field("key") String key);

    //拉黑用户
    @FormUrlEncoded
    @POST("user/block_him")
    Observable<Result<Object>> block_him(@Field("id") String user_id);

    //拉黑列表
    @FormUrlEncoded
    @POST("user/block_list")
    Observable<Result<PageList<BlockHaonan>>> block_list(@Field("page") int page);


    //取消拉黑
    @FormUrlEncoded
    @POST("user/unblock_him")
    Observable<Result<Object>> unblock_him(@Field("id") String user_id);


    //用户改备注名
    @FormUrlEncoded
    @POST("user/remark_name")
    Observable<Result<Object>> remark_name(@Field("id") String user_id, @Field("name") String name);


    //帖子点赞
    @FormUrlEncoded
    @POST("forum/like")
    Observable<Result<Object>> likePost(@Field("id") String id);

    //评论点赞
    @FormUrlEncoded
    @POST("forum/like_comment")
    Observable<Result<Object>> like_comment(@Field("id") String id);

    //积极的更多话题
    @FormUrlEncoded
    @POST("forum/topic_list")
    Observable<Result<PageList<BottomTopicItem>>> topic_list(@Field("key") String key, @Field("page") int page);


    //话题详情
    @FormUrlEncoded
    @POST("forum/topic_detail")
    Observable<Result<BottomTopicItem>> topic_detail(@Field("id") String id);


    //创建话题
    @FormUrlEncoded
    @POST("forum/create_topic")
    Observable<Result<Object>> create_topic(@Field("title") String title, @Field("intro") String intro, @Field("picture") String picture);


    //根据话题发帖查看
    @FormUrlEncoded
    @POST("forum/list_by_topic")
    Observable<Result<PageList<PostHaonan>>> list_by_topic(@Field("id") String id, @Field("page") int page);

    //邀请码
    @FormUrlEncoded
    @POST("/user/invite_code")
    Observable<Result<CodeHaonan>> invite_code(@Field("page") int page);

    //转发列表
    @FormUrlEncoded
    @POST("forum/share_list")
    Observable<Result<PageList<LikeHaonan>>> share_list(@Field("id") String id, @Field("page") int page);

    //点赞列表
    @FormUrlEncoded
    @POST("forum/like_list")
    Observable<Result<PageList<LikeHaonan>>> like_list(@Field("id") String id, @Field("page") int page);

    //转发成功
    @FormUrlEncoded
    @POST("forum/share_success")
    Observable<Result<Object>> share_success(@Field("id") String id);

    //更新地址
    @FormUrlEncoded
    @POST("user/update_position")
    Observable<Result<Object>> update_position(@Field("lng") String lng, @Field("lat") String lat, @Field("province") String province, @Field("city") String city);

    /**
     * Third declaration of the seven-key filter form, alongside visitor_match and user_list.
     */
    @FormUrlEncoded
    @POST("user/get_matches")
    Observable<Result<PageList<PersonInfoExt>>> get_matches(@Field("age") String age,
                                                            @Field("city") String city,
                                                            @Field("height") String height,
                                                            @Field("weight") String weight,
                                                            @Field("role") String role,
                                                            @Field("page") int page,
                                                            @Field("local_point") String local_point);

    //User模块
    @FormUrlEncoded
    @POST("user/wx_login")
    Observable<Result<UserInfo>> wx_login(@Field("id") String id);

    /**
     * Sends wx_code and parses the reply into ThirdInfo; wx_login above takes a plain id and
     * returns UserInfo instead.
     */
    @FormUrlEncoded
    @POST("user/wx_info")
    Observable<Result<ThirdInfo>> wx_info(@Field("wx_code") String wx_code);

    /**
     * Both QQ values are sent as separate form keys; the reply is UserInfo like the phone login.
     */
    @FormUrlEncoded
    @POST("user/qq_login")
    Observable<Result<UserInfo>> qq_login(@Field("qq_code") String qq_code, @Field("qq_token") String qq_token);

    /**
     * Same two QQ keys as qq_login plus keyid, returning ThirdInfo.
     */
    @FormUrlEncoded
    @POST("user/qq_info")
    Observable<Result<ThirdInfo>> qq_info(@Field("qq_code") String qq_code, @Field("qq_token") String qq_token, @Field("keyid") String keyid);

    /**
     * Sends the phone and the code under sms_code; the payload type is Object.
     */
    @FormUrlEncoded
    @POST("user/code_check")
    Observable<Result<Object>> code_check(@Field("phone") String phone, @Field("sms_code") String code);

    ////会员信息
    //会员价格列表
    @FormUrlEncoded
    @POST("orders/get_vip_price")
    Observable<Result<List<VipPrice>>> get_vip_price(@Field("device_type") String device_type);

    //创建订单
    @FormUrlEncoded
    @POST("orders/make_vip_order")
    Observable<Result<VipOrder>> make_vip_order(@Field("device_type") String device_type,
                                                @Field("pay_type") String pay_type,
                                                @Field("pay_id") String pay_id,
                                                @Field("channel") String channel
    );

    //支付宝信息
    @FormUrlEncoded
    @POST("orders/vip_pre_alipay")
    Observable<Result<VipAlipay>> vip_pre_alipay(@Field("sn") String sn
    );

    //微信信息
    @FormUrlEncoded
    @POST("Orders/vip_pre_wxpay")
    Observable<Result<VipAlipay>> vip_pre_wxpay(@Field("sn") String sn
    );


    //更换纯色背景
    @FormUrlEncoded
    @POST("user/change_background")
    Observable<Result<Object>> change_background(@Field("url") String url);

    //投诉反馈
    @FormUrlEncoded
    @POST("feedback/save")
    Observable<Result<Object>> feedback_save(@Field("content") String content,
                                             @Field("phone") String phone,
                                             @Field("qq") String qq,
                                             @Field("wechat") String wechat,
                                             @Field("image_url") String image_url);


}

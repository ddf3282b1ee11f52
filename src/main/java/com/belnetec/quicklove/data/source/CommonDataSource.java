/*
 * Declares the app's data calls as one callback contract. Every method returns void, takes an
 * RxLifecycle LifecycleTransformer first and a DefaultCallback last, and hands its outcome to that
 * callback as a Result of the payload type. The arguments in between are plain Strings and ints.
 * Every call that takes a page answers with a PageList except star_sky. Calls that only change
 * state answer with Result of Object, so their callback carries no typed payload.
 */
package com.belnetec.quicklove.data.source;

import com.belnetec.quicklove.app.base.IModel;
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
import com.belnetec.quicklove.app.domain.b.CommentHaonan;
import com.belnetec.quicklove.app.domain.b.HotTopicHaonan;
import com.belnetec.quicklove.app.domain.b.HotUserHaonan;
import com.belnetec.quicklove.app.domain.b.IdHaonan;
import com.belnetec.quicklove.app.domain.b.LikeHaonan;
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
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.domain.c.UserInfo;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.tools.update.UpdateInfo;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.List;

/**
 * The lifecycle parameter is a raw LifecycleTransformer, so any transformer compiles here and its
 * element type is never checked against the callback's payload.
 */
public interface CommonDataSource extends IModel {
    /**
     * The int type is the only argument that sets this apart from the short regist. The four
     * string arguments (phone, sms_code, password, push_code) come first and have the same types,
     * so putting them in the wrong order still compiles.
     */
    void login(LifecycleTransformer lifecycle,String phone, String sms_code,String password,
               String push_code,int type,DefaultCallback<Result<UserInfo>> defaultCallback);

    /**
     * Takes no page and answers with a plain List rather than a PageList; get_vip_price is the
     * only other call that returns a List.
     */
    void hot_topic(LifecycleTransformer lifecycle, DefaultCallback<Result<List<HotTopicHaonan>>> defaultCallback);

    /**
     * Takes no input besides lifecycle and callback, as do hot_topic, logout, my_profile,
     * face_pass, get_my_vip, get_im_id and get_notification_brief.
     */
    void getToken(LifecycleTransformer lifecycle, DefaultCallback<Result<Token>> defaultCallback);

    /**
     * system and channel are adjacent ints and can be swapped without a compile error; the payload
     * is UpdateInfo from the tools.update package, not a domain type.
     */
    void checkUpdate(LifecycleTransformer lifecycle, String version_code, int system, int channel, String relate_info, DefaultCallback<Result<UpdateInfo>> defaultCallback);

    void get_detail(LifecycleTransformer lifecycle, String postId, DefaultCallback<Result<PostDetailHaonan>> defaultCallback);

    /**
     * checkCode below has the same shape, with sms_code in the slot where captcha sits here, so
     * mixing up the two calls still compiles.
     */
    void sendCode(LifecycleTransformer lifecycle, String phone, String captcha, int type, DefaultCallback<Result<Object>> defaultCallback);

    void checkCode(LifecycleTransformer lifecycle, String phone, String sms_code,int type, DefaultCallback<Result<Object>> defaultCallback);

    /**
     * This short overload leaves out trd_code, trd_type and head_image. It shares its first four
     * string positions with the long overload below.
     */
    void regist(LifecycleTransformer lifecycle, String phone, String sms_code,
                String user_password, String push_code, DefaultCallback<Result<UserInfo>> defaultCallback);

    /**
     * Adds the third-party fields trd_code, trd_type and head_image. trd_type is an int, so it is
     * always sent.
     */
    void regist(LifecycleTransformer lifecycle, String phone,
                String sms_code, String user_password, String push_code, String trd_code,
                int trd_type, String head_image, DefaultCallback<Result<UserInfo>> defaultCallback);



    void logout(LifecycleTransformer lifecycle, DefaultCallback<Result<Object>> defaultCallback);

    /**
     * Like login, it takes phone, sms_code and password as adjacent Strings, but it has no
     * push_code or type and answers with Result of Object instead of UserInfo.
     */
    void recover_password(LifecycleTransformer lifecycle, String phone, String sms_code, String password, DefaultCallback<Result<Object>> defaultCallback);

    void my_profile(LifecycleTransformer lifecycle, DefaultCallback<Result<PersonInfoDetail>> defaultCallback);

    /**
     * hot_list, new_list, the page-only follow_list and my_list share one shape, int page in and
     * PageList of PostHaonan out, so the compiler cannot catch a wrong choice among them.
     */
    void hot_list(LifecycleTransformer lifecycle, int page, DefaultCallback<Result<PageList<PostHaonan>>> defaultCallback);

    void new_list(LifecycleTransformer lifecycle, int page, DefaultCallback<Result<PageList<PostHaonan>>> defaultCallback);

    /**
     * This overload answers with PostHaonan items, while the five-argument follow_list answers
     * with RelationHaonan, so the argument list picks both the request and the payload type.
     */
    void follow_list(LifecycleTransformer lifecycle,int page,DefaultCallback<Result<PageList<PostHaonan>>> defaultCallback);

    void my_list(LifecycleTransformer lifecycle, int page, DefaultCallback<Result<PageList<PostHaonan>>> defaultCallback);

    /**
     * page comes before key here, while topic_list and search_list_person put key first.
     */
    void friend_list(LifecycleTransformer lifecycle, int page, String key, DefaultCallback<Result<PageList<RelationHaonan>>> defaultCallback);

    /**
     * Of the paged list methods, only this one and get_notification_list take a list type as
     * well as a page.
     */
    void follow_list(LifecycleTransformer lifecycle,String user_id,int type,int page,String key ,DefaultCallback<Result<PageList<RelationHaonan>>> defaultCallback);

    /**
     * The only call that takes a page yet answers with a bare payload, StarSky, rather than a
     * PageList.
     */
    void star_sky(LifecycleTransformer lifecycle,String local,int page,DefaultCallback<Result<StarSky>> defaultCallback);

    /**
     * Answers with a single BottomTopicItem, the same item type that topic_list returns in pages.
     */
    void topic_detail(LifecycleTransformer lifecycle, String topicId, DefaultCallback<Result<BottomTopicItem>> defaultCallback);

    void topic_list(LifecycleTransformer lifecycle,String key, int page, DefaultCallback<Result<PageList<BottomTopicItem>>> defaultCallback);

    /**
     * The order here is title, intro, picture. All are Strings, so a swap compiles silently.
     */
    void create_topic(LifecycleTransformer lifecycle,String title,String intro,String picture,DefaultCallback<Result<Object>> defaultCallback);

    /**
     * topicId comes before page, as postId does in like_list, share_list and comment_list.
     */
    void list_by_topic(LifecycleTransformer lifecycle,String topicId, int page, DefaultCallback<Result<PageList<PostHaonan>>> defaultCallback);

    /**
     * Six Strings in a row with gps_lng before gps_lat, so any swap compiles; resource_list is a
     * single String, and the callback gets an IdHaonan rather than Result of Object.
     */
    void make_post(LifecycleTransformer lifecycle,String gps_lng,String gps_lat,String content,String resource_list
                    ,String topic,String share_id, DefaultCallback<Result<IdHaonan>> defaultCallback);

    /**
     * Same payload as hot_list, with a userId String ahead of the page.
     */
    void list_user(LifecycleTransformer lifecycle,String userId,int page,DefaultCallback<Result<PageList<PostHaonan>>> defaultCallback);

    /**
     * Birthday is a long here, and height, role, weight and love are ints. The callback
     * gets the saved PersonInfo.
     */
    void save_profile(LifecycleTransformer lifecycle,String head_img,String name,long birthday,int height,
                      int role,String user_intro,int weight,int love,DefaultCallback<Result<PersonInfo>> defaultCallback);


    void face_pass(LifecycleTransformer lifecycle, DefaultCallback<Result<FacePass>> defaultCallback);

    void save_face(LifecycleTransformer lifecycle, String img, DefaultCallback<Result<Object>> defaultCallback);

    /**
     * Four adjacent Strings with lng before lat, the same order used by make_post and
     * get_list_person.
     */
    void update_position(LifecycleTransformer lifecycle,String lng,String lat,String province,String city, DefaultCallback<Result<Object>> defaultCallback);

    /**
     * Answers with MemberOther for a user_id, while get_my_vip takes no id and answers with
     * MemberMine, so the two payloads are different types.
     */
    void get_user_vip(LifecycleTransformer lifecycle,String user_id, DefaultCallback<Result<MemberOther>> defaultCallback);

    void get_my_vip(LifecycleTransformer lifecycle, DefaultCallback<Result<MemberMine>> defaultCallback);

    /**
     * picture_list is one String here as in report, which adds post_id and cid ahead of reason.
     */
    void user_report(LifecycleTransformer lifecycle,String user_id,String reason,String picture_list, DefaultCallback<Result<Object>> defaultCallback);

    /**
     * Both pay calls take the same sn String and answer with the same VipAlipay type, so at this
     * level only the method chosen tells them apart.
     */
    void vip_pre_alipay(LifecycleTransformer lifecycle,String sn, DefaultCallback<Result<VipAlipay>> defaultCallback);

    void vip_pre_wxpay(LifecycleTransformer lifecycle,String sn, DefaultCallback<Result<VipAlipay>> defaultCallback);

    /**
     * Answers with the same PersonInfoDetail type as my_profile; gps is one String here, unlike
     * the separate lng and lat of get_list_person.
     */
    void view_profile(LifecycleTransformer lifecycle,String user_id,String gps, DefaultCallback<Result<PersonInfoDetail>> defaultCallback);

    void get_im_id(LifecycleTransformer lifecycle, DefaultCallback<Result<String>> defaultCallback);

    /**
     * Takes an im_id String, the type get_im_id hands back, and answers with IdHaonan, the payload
     * make_post also returns.
     */
    void get_id_chat(LifecycleTransformer lifecycle, String im_id, DefaultCallback<Result<IdHaonan>> defaultCallback);

    void report(LifecycleTransformer lifecycle,String post_id,String cid,String reason,String picture_list, DefaultCallback<Result<Object>> defaultCallback);

    /**
     * The filters age, city, height, weight and role are passed as Strings, and page is an int.
     * The last string is local_point, as in user_list and get_matches.
     */
    void visitor_match(LifecycleTransformer lifecycle,String age,String city,String height,String weight,String role,int page,
                       String local_point, DefaultCallback<Result<PageList<PersonInfoExt>>> defaultCallback);

    /**
     * Same arguments and payload as visitor_match and get_matches, so any of the three can stand
     * in for another without a compile error.
     */
    void user_list(LifecycleTransformer lifecycle,String age,String city,String height,String weight,String role,int page,
                   String local_point, DefaultCallback<Result<PageList<PersonInfoExt>>> defaultCallback);

    /**
     * Takes only a page but answers with the same PersonInfoExt pages as the filtered match calls.
     */
    void multi_match(LifecycleTransformer lifecycle,int page, DefaultCallback<Result<PageList<PersonInfoExt>>> defaultCallback);

    void picture_list(LifecycleTransformer lifecycle,int page, DefaultCallback<Result<PageList<PersonInfoDetailP>>> defaultCallback);

    /**
     * ids is a single String, not a list, even though picture_list answers with many items.
     */
    void delete_picture(LifecycleTransformer lifecycle,String ids, DefaultCallback<Result<Object>> defaultCallback);

    void delete_post(LifecycleTransformer lifecycle,String postId, DefaultCallback<Result<Object>> defaultCallback);

    void comment_replies(LifecycleTransformer lifecycle,String commentId,int page, DefaultCallback<Result<PageList<CommentHaonan>>> defaultCallback);

    /**
     * Adds a first_id String after page that comment_replies lacks; both answer with PageList of
     * CommentHaonan.
     */
    void comment_list(LifecycleTransformer lifecycle,String postId,int page, String first_id, DefaultCallback<Result<PageList<CommentHaonan>>> defaultCallback);

    /**
     * result is an int, the only input besides lifecycle and callback that is not a String.
     */
    void match_result_person(LifecycleTransformer lifecycle,String user_id,int result, DefaultCallback<Result<Object>> defaultCallback);

    void likePost(LifecycleTransformer lifecycle,String postId, DefaultCallback<Result<Object>> defaultCallback);

    /**
     * Like likePost, it takes one id and no on or off flag, whereas blocking uses the two separate
     * calls block_him and unblock_him.
     */
    void followUser(LifecycleTransformer lifecycle,String userId, DefaultCallback<Result<Object>> defaultCallback);

    /**
     * postId, pid and content are three adjacent Strings, and the callback gets Result of Object,
     * not the IdHaonan that make_post returns.
     */
    void make_comment(LifecycleTransformer lifecycle,String postId,String pid,String content, DefaultCallback<Result<Object>> defaultCallback);

    void like_comment(LifecycleTransformer lifecycle,String layerId, DefaultCallback<Result<Object>> defaultCallback);

    void get_list_person(LifecycleTransformer lifecycle,String lng,String lat,int page, DefaultCallback<Result<PageList<PersonInfoExtPro>>> defaultCallback);

    /**
     * Same as get_list_person with a key String placed ahead of lng.
     */
    void search_list_person(LifecycleTransformer lifecycle,String key,String lng,String lat,int page, DefaultCallback<Result<PageList<PersonInfoExtPro>>> defaultCallback);

    /**
     * like_list and share_list have the same signature and LikeHaonan payload, so only the method
     * name tells them apart.
     */
    void like_list(LifecycleTransformer lifecycle,String postId,int page, DefaultCallback<Result<PageList<LikeHaonan>>> defaultCallback);

    void share_list(LifecycleTransformer lifecycle,String postId,int page, DefaultCallback<Result<PageList<LikeHaonan>>> defaultCallback);

    void block_list(LifecycleTransformer lifecycle, int page, DefaultCallback<Result<PageList<BlockHaonan>>> defaultCallback);

    /**
     * block_him and unblock_him take only the user_id of the other user.
     */
    void block_him(LifecycleTransformer lifecycle,String user_id, DefaultCallback<Result<Object>> defaultCallback);

    void unblock_him(LifecycleTransformer lifecycle,String user_id, DefaultCallback<Result<Object>> defaultCallback);

    /**
     * content comes first, then four contact and image Strings, and all of them can be swapped
     * without a compile error.
     */
    void feedback_save(LifecycleTransformer lifecycle,String content,
                       String phone,String qq,String wechat,String image_url,
                       DefaultCallback<Result<Object>> defaultCallback);

    void get_vip_price(LifecycleTransformer lifecycle,String device_type, DefaultCallback<Result<List<VipPrice>>> defaultCallback);

    /**
     * device_type comes first as in get_vip_price; pay_type, pay_id and channel follow as Strings,
     * and the callback gets a VipOrder.
     */
    void make_vip_order(LifecycleTransformer lifecycle,String device_type,String pay_type,String pay_id,String channel,
                     DefaultCallback<Result<VipOrder>> defaultCallback);

    void remark_name(LifecycleTransformer lifecycle,String user_id,String name,DefaultCallback<Result<Object>> defaultCallback);

    void get_matches(LifecycleTransformer lifecycle,String age,String city,String height,String weight,String role,int page,
                     String local_point, DefaultCallback<Result<PageList<PersonInfoExt>>> defaultCallback);

    void get_notification_brief(LifecycleTransformer lifecycle, DefaultCallback<Result<NotificationElement>> defaultCallback);

    /**
     * Takes a msgId String; get_notification_brief takes nothing and answers with a
     * NotificationElement instead.
     */
    void get_notification_detail(LifecycleTransformer lifecycle,String msgId, DefaultCallback<Result<NotificationDetail>> defaultCallback);

    /**
     * The caller picks the list_type (1 system, 2 remind, 3 attention) as well as the page,
     * unlike hot_users, which takes only a page.
     */
    void get_notification_list(LifecycleTransformer lifecycle, int list_type, int page,
                         DefaultCallback<Result<PageList<NotificationHaonan>>> defaultCallback);

    void change_background(LifecycleTransformer lifecycle,String url,DefaultCallback<Result<Object>> defaultCallback);

    /**
     * Takes only a page and answers with HotUserHaonan items.
     */
    void hot_users(LifecycleTransformer lifecycle, int page,
                   DefaultCallback<Result<PageList<HotUserHaonan>>> defaultCallback);
}

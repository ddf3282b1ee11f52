/*
 * Implements every CommonDataSource operation as an empty method: no argument is read, no
 * LifecycleTransformer is applied and no DefaultCallback is invoked, so a caller receives neither
 * a result nor an error. The class has no fields and shares no state, so calls may come in any
 * order and may repeat without effect. Under @Singleton, an injector that honours javax.inject
 * scopes hands out one instance, and with no state that instance behaves the same for every
 * caller.
 */
package com.belnetec.quicklove.data.source.local;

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
import com.belnetec.quicklove.data.source.CommonDataSource;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.List;

import javax.inject.Singleton;

/**
 * 本地数据仓库
 */

@Singleton
public class CommonLocalDataSource implements CommonDataSource {
    /**
     * Returns at once without calling callback, so no Token reaches the caller and the transformer
     * is never applied to any stream.
     */
    @Override
    public void getToken(LifecycleTransformer transformer, DefaultCallback<Result<Token>> callback) {

    }

    /**
     * phone, sms_code and type are not checked, so an empty or null phone raises nothing here, and
     * no verification result is delivered.
     */
    @Override
    public void checkCode(LifecycleTransformer transformer, String phone, String sms_code, int type, DefaultCallback<Result<Object>> callback) {

    }

    /**
     * No code is sent and captcha is not read; the callback is not called, so nothing signals
     * whether a code went out.
     */
    @Override
    public void sendCode(LifecycleTransformer transformer, String phone, String captcha, int type, DefaultCallback<Result<Object>> callback) {

    }

    /**
     * password, push_code and type are not read, and no session or UserInfo comes back from
     * here.
     */
    @Override
    public void login(LifecycleTransformer transformer, String phone, String sms_code, String password, String push_code, int type, DefaultCallback<Result<UserInfo>> callback) {

    }

    /**
     * No session state is held here, so nothing is cleared and the callback gets no reply.
     */
    @Override
    public void logout(LifecycleTransformer transformer, DefaultCallback<Result<Object>> callback) {

    }

    /**
     * phone, sms_code, user_password and push_code are not read, and this overload produces no
     * UserInfo either.
     */
    @Override
    public void regist(LifecycleTransformer transformer, String phone, String sms_code, String user_password, String push_code, DefaultCallback<Result<UserInfo>> callback) {

    }

    /**
     * The longer overload ignores trd_code, trd_type and head_image just as the shorter one
     * ignores its arguments. Neither produces a UserInfo.
     */
    @Override
    public void regist(LifecycleTransformer transformer, String phone, String sms_code, String user_password, String push_code, String trd_code, int trd_type, String head_image, DefaultCallback<Result<UserInfo>> callback) {

    }

    /**
     * The new password is neither validated nor stored, and no Result<Object> is handed back.
     */
    @Override
    public void recover_password(LifecycleTransformer transformer, String phone, String sms_code, String password, DefaultCallback<Result<Object>> callback) {

    }

    /**
     * Unlike the other methods, this one takes a raw DefaultCallback with no type argument; since
     * it is not called, no update result type is fixed here.
     */
    @Override
    public void checkUpdate(LifecycleTransformer transformer, String version_code, int system, int channel, String relate_info, DefaultCallback callback) {

    }

    /**
     * userId and page are ignored, so a null userId or a page of zero or below causes no error.
     */
    @Override
    public void list_user(LifecycleTransformer transformer, String userId, int page, DefaultCallback<Result<PageList<PostHaonan>>> callback) {

    }

    /**
     * No block list is kept, so blocking the same user twice has no effect.
     */
    @Override
    public void block_him(LifecycleTransformer transformer, String user_id, DefaultCallback<Result<Object>> callback) {

    }

    /**
     * Unblocking a user who was never blocked behaves like any other call: nothing happens.
     */
    @Override
    public void unblock_him(LifecycleTransformer transformer, String user_id, DefaultCallback<Result<Object>> callback) {

    }

    /**
     * No PageList<BlockHaonan> is delivered, so earlier block_him calls show up in no page.
     */
    @Override
    public void block_list(LifecycleTransformer transformer, int page, DefaultCallback<Result<PageList<BlockHaonan>>> callback) {

    }

    /**
     * page is unread, and no post feed is returned for any value.
     */
    @Override
    public void hot_list(LifecycleTransformer transformer, int page, DefaultCallback<Result<PageList<PostHaonan>>> callback) {

    }

    /**
     * As with hot_list, page is unread and no feed is returned.
     */
    @Override
    public void new_list(LifecycleTransformer transformer, int page, DefaultCallback<Result<PageList<PostHaonan>>> callback) {

    }

    /**
     * This overload's callback expects posts, while the overload below takes user_id, type and key
     * and expects relations; neither calls its callback.
     */
    @Override
    public void follow_list(LifecycleTransformer transformer, int page, DefaultCallback<Result<PageList<PostHaonan>>> callback) {

    }

    /**
     * type and key are not interpreted, so an empty key neither filters nor fails.
     */
    @Override
    public void follow_list(LifecycleTransformer transformer, String user_id, int type, int page, String key, DefaultCallback<Result<PageList<RelationHaonan>>> callback) {

    }

    /**
     * page and key are unread, and no RelationHaonan page comes back.
     */
    @Override
    public void friend_list(LifecycleTransformer transformer, int page, String key, DefaultCallback<Result<PageList<RelationHaonan>>> callback) {

    }

    /**
     * No like state is kept, so liking the same post_uuid repeatedly has no effect.
     */
    @Override
    public void likePost(LifecycleTransformer transformer, String post_uuid, DefaultCallback<Result<Object>> callback) {

    }

    /**
     * This parameter is named index rather than page, but like page elsewhere it is unread.
     */
    @Override
    public void my_list(LifecycleTransformer transformer, int index, DefaultCallback<Result<PageList<PostHaonan>>> callback) {

    }

    /**
     * first_id is a String while page is an int. Nothing is parsed, so a non-numeric first_id
     * raises no error here.
     */
    @Override
    public void comment_list(LifecycleTransformer transformer, String postId, int page, String first_id, DefaultCallback<Result<PageList<CommentHaonan>>> callback) {

    }

    /**
     * index is unread, and no HotUserHaonan page is produced.
     */
    @Override
    public void hot_users(LifecycleTransformer transformer, int index, DefaultCallback<Result<PageList<HotUserHaonan>>> callback) {

    }

    /**
     * Its callback expects a plain List instead of a PageList and takes no paging argument; it is
     * not called.
     */
    @Override
    public void hot_topic(LifecycleTransformer transformer, DefaultCallback<Result<List<HotTopicHaonan>>> callback) {

    }

    /**
     * No PersonInfoDetail is kept locally, so nothing is returned for the current user.
     */
    @Override
    public void my_profile(LifecycleTransformer transformer, DefaultCallback<Result<PersonInfoDetail>> callback) {

    }

    /**
     * gps is a single String that is not parsed, so malformed text causes no error.
     */
    @Override
    public void view_profile(LifecycleTransformer transformer, String user_id, String gps, DefaultCallback<Result<PersonInfoDetail>> callback) {

    }

    /**
     * page is unread, and no match list arrives.
     */
    @Override
    public void multi_match(LifecycleTransformer transformer, int page, DefaultCallback<Result<PageList<PersonInfoExt>>> callback) {

    }

    /**
     * lng and lat stay Strings and are not converted to numbers, so non-numeric input is not
     * rejected.
     */
    @Override
    public void get_list_person(LifecycleTransformer transformer, String lng, String lat, int page, DefaultCallback<Result<PageList<PersonInfoExtPro>>> callback) {

    }

    /**
     * key, lng, lat and page are all unread, so an empty key behaves like any other.
     */
    @Override
    public void search_list_person(LifecycleTransformer transformer, String key, String lng, String lat, int page, DefaultCallback<Result<PageList<PersonInfoExtPro>>> callback) {

    }

    /**
     * result is an int with no range check, and no match outcome is recorded.
     */
    @Override
    public void match_result_person(LifecycleTransformer transformer, String user_id, int result, DefaultCallback<Result<Object>> callback) {

    }

    /**
     * All seven filter values and page are unread; get_matches and user_list take the same
     * arguments and behave the same way.
     */
    @Override
    public void visitor_match(LifecycleTransformer transformer, String age, String city, String height, String weight, String role, int page, String local_point, DefaultCallback<Result<PageList<PersonInfoExt>>> callback) {

    }

    /**
     * index is unread, and no picture page is delivered.
     */
    @Override
    public void picture_list(LifecycleTransformer transformer, int index, DefaultCallback<Result<PageList<PersonInfoDetailP>>> callback) {

    }

    /**
     * No local post store exists, so deleting an unknown or already deleted post_uuid behaves like
     * any other delete.
     */
    @Override
    public void delete_post(LifecycleTransformer transformer, String post_uuid, DefaultCallback<Result<Object>> callback) {

    }

    /**
     * As with visitor_match, the filter strings and local_point are neither parsed nor checked.
     */
    @Override
    public void get_matches(LifecycleTransformer transformer, String age, String city, String height, String weight, String role, int page, String local_point, DefaultCallback<Result<PageList<PersonInfoExt>>> callback) {

    }

    /**
     * topicId may be null or empty without error, and page is unread.
     */
    @Override
    public void list_by_topic(LifecycleTransformer transformer, String topicId, int page, DefaultCallback<Result<PageList<PostHaonan>>> callback) {

    }

    /**
     * key and page are ignored, and no BottomTopicItem page comes back.
     */
    @Override
    public void topic_list(LifecycleTransformer transformer, String key, int page, DefaultCallback<Result<PageList<BottomTopicItem>>> callback) {

    }

    /**
     * page and local_point are accepted but never read, so repeated calls cannot advance through
     * pages.
     */
    @Override
    public void user_list(LifecycleTransformer transformer, String age, String city, String height, String weight, String role, int page, String local_point, DefaultCallback<Result<PageList<PersonInfoExt>>> callback) {

    }

    /**
     * No MemberMine is produced, so callers of this source learn nothing about membership.
     */
    @Override
    public void get_my_vip(LifecycleTransformer transformer, DefaultCallback<Result<MemberMine>> callback) {

    }

    /**
     * user_id is unread, and no MemberOther is delivered.
     */
    @Override
    public void get_user_vip(LifecycleTransformer transformer, String user_id, DefaultCallback<Result<MemberOther>> callback) {

    }

    /**
     * im_id is not mapped to any IdHaonan here.
     */
    @Override
    public void get_id_chat(LifecycleTransformer transformer, String im_id, DefaultCallback<Result<IdHaonan>> callback) {

    }

    /**
     * No IM id String is returned through the callback.
     */
    @Override
    public void get_im_id(LifecycleTransformer transformer, DefaultCallback<Result<String>> callback) {

    }

    /**
     * url is neither validated nor saved.
     */
    @Override
    public void change_background(LifecycleTransformer transformer, String url, DefaultCallback<Result<Object>> callback) {

    }

    /**
     * Birthday, height, role, weight and love get no range checks. Zero or negative values
     * are accepted, and no PersonInfo is returned.
     */
    @Override
    public void save_profile(LifecycleTransformer transformer, String head_img, String name, long birthday, int height, int role, String user_intro, int weight, int love, DefaultCallback<Result<PersonInfo>> callback) {

    }

    /**
     * name may be empty or null, and no remark is stored.
     */
    @Override
    public void remark_name(LifecycleTransformer transformer, String user_id, String name, DefaultCallback<Result<Object>> callback) {

    }

    /**
     * None of the five feedback strings, image_url included, is checked or stored.
     */
    @Override
    public void feedback_save(LifecycleTransformer transformer, String content, String phone, String qq, String wechat, String image_url, DefaultCallback<Result<Object>> callback) {

    }

    /**
     * device_type is unread, and no price list is delivered.
     */
    @Override
    public void get_vip_price(LifecycleTransformer transformer, String device_type, DefaultCallback<Result<List<VipPrice>>> callback) {

    }

    /**
     * No order is created here, so a flow that chains make_vip_order into vip_pre_wxpay or
     * vip_pre_alipay never receives an order sn to pass on.
     */
    @Override
    public void make_vip_order(LifecycleTransformer transformer, String device_type, String pay_type, String pay_id, String channel, DefaultCallback<Result<VipOrder>> callback) {

    }

    /**
     * Like vip_pre_alipay, its callback type is VipAlipay; sn is unread and no payment data is
     * produced.
     */
    @Override
    public void vip_pre_wxpay(LifecycleTransformer transformer, String sn, DefaultCallback<Result<VipAlipay>> callback) {

    }

    /**
     * sn is unread, so an empty or unknown order sn causes no error.
     */
    @Override
    public void vip_pre_alipay(LifecycleTransformer transformer, String sn, DefaultCallback<Result<VipAlipay>> callback) {

    }

    /**
     * commentId and page are unread, and no reply page is produced.
     */
    @Override
    public void comment_replies(LifecycleTransformer transformer, String commentId, int page, DefaultCallback<Result<PageList<CommentHaonan>>> callback) {

    }

    /**
     * No like state is kept, so repeated likes on one commentId have no effect.
     */
    @Override
    public void like_comment(LifecycleTransformer transformer, String commentId, DefaultCallback<Result<Object>> callback) {

    }

    /**
     * local is an unparsed String, and the single StarSky result is not delivered.
     */
    @Override
    public void star_sky(LifecycleTransformer transformer, String local, int page, DefaultCallback<Result<StarSky>> callback) {

    }

    /**
     * title, intro and picture are not validated, and the callback receives no confirmation.
     */
    @Override
    public void create_topic(LifecycleTransformer transformer, String title, String intro, String picture, DefaultCallback<Result<Object>> callback) {

    }

    /**
     * topicId is unread, and no BottomTopicItem is delivered.
     */
    @Override
    public void topic_detail(LifecycleTransformer transformer, String topicId, DefaultCallback<Result<BottomTopicItem>> callback) {

    }

    /**
     * list_type and page are not checked. Zero or negative values cause no error.
     */
    @Override
    public void get_notification_list(LifecycleTransformer transformer, int list_type, int page, DefaultCallback<Result<PageList<NotificationHaonan>>> callback) {

    }

    /**
     * No NotificationElement summary is built.
     */
    @Override
    public void get_notification_brief(LifecycleTransformer transformer, DefaultCallback<Result<NotificationElement>> callback) {

    }

    /**
     * notificationId is unread, and no detail is delivered.
     */
    @Override
    public void get_notification_detail(LifecycleTransformer transformer, String notificationId, DefaultCallback<Result<NotificationDetail>> callback) {

    }

    /**
     * No PostDetailHaonan is looked up for post_uuid.
     */
    @Override
    public void get_detail(LifecycleTransformer transformer, String post_uuid, DefaultCallback<Result<PostDetailHaonan>> callback) {

    }

    /**
     * post_id, cid, reason and picture_list are not checked, and picture_list is one String that
     * is not split.
     */
    @Override
    public void report(LifecycleTransformer transformer, String post_id, String cid, String reason, String picture_list, DefaultCallback<Result<Object>> callback) {

    }

    /**
     * Takes the same reason and picture_list as report but is keyed by user_id; nothing is
     * recorded.
     */
    @Override
    public void user_report(LifecycleTransformer transformer, String user_id, String reason, String picture_list, DefaultCallback<Result<Object>> callback) {

    }

    /**
     * pid is not checked against any existing comment, and content may be empty without error.
     */
    @Override
    public void make_comment(LifecycleTransformer transformer, String postId, String pid, String content, DefaultCallback<Result<Object>> callback) {

    }

    /**
     * gps_lng and gps_lat stay unparsed Strings, resource_list is not split, and no IdHaonan for a
     * new post comes back.
     */
    @Override
    public void make_post(LifecycleTransformer transformer, String gps_lng, String gps_lat, String content, String resource_list, String topic, String share_id, DefaultCallback<Result<IdHaonan>> callback) {

    }

    /**
     * Following the same target_uuid twice behaves like following it once, since nothing is
     * stored.
     */
    @Override
    public void followUser(LifecycleTransformer transformer, String target_uuid, DefaultCallback<Result<Object>> callback) {

    }

    /**
     * ids is one String that is not split, so no separator format is enforced here.
     */
    @Override
    public void delete_picture(LifecycleTransformer transformer, String ids, DefaultCallback<Result<Object>> callback) {

    }

    /**
     * img is neither decoded nor stored.
     */
    @Override
    public void save_face(LifecycleTransformer transformer, String img, DefaultCallback<Result<Object>> callback) {

    }

    /**
     * Because save_face stores nothing, there is no face state to report, and no FacePass is
     * delivered.
     */
    @Override
    public void face_pass(LifecycleTransformer transformer, DefaultCallback<Result<FacePass>> callback) {

    }

    /**
     * post_id and index are unread, and no LikeHaonan page is produced.
     */
    @Override
    public void share_list(LifecycleTransformer transformer, String post_id, int index, DefaultCallback<Result<PageList<LikeHaonan>>> callback) {

    }

    /**
     * This method has the same callback type as share_list; index is unread and nothing is
     * delivered.
     */
    @Override
    public void like_list(LifecycleTransformer transformer, String post_id, int index, DefaultCallback<Result<PageList<LikeHaonan>>> callback) {

    }

    /**
     * lng, lat, province and city are neither parsed nor stored, and nothing confirms the update.
     */
    @Override
    public void update_position(LifecycleTransformer transformer, String lng, String lat, String province, String city, DefaultCallback<Result<Object>> callback) {

    }

}

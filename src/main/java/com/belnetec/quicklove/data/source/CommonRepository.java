/*
 * Acts as the one app-wide CommonDataSource that callers use, and hands each request straight to
 * the remote data source it holds. Dagger builds it through the no-argument constructor and then
 * fills the two qualified fields, so those fields stay null until injection runs; the two-argument
 * constructor sets them directly instead. Each method passes its arguments, the
 * LifecycleTransformer and the callback on unchanged and returns nothing. Results therefore reach
 * the caller only through the DefaultCallback, wrapped in Result, when the remote source delivers
 * them. No caching, merging, validation or thread switching happens in this class.
 */
package com.belnetec.quicklove.data.source;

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

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CommonRepository implements CommonDataSource {

    @LocalDataQualifier
    @Inject
    CommonDataSource mCommonLocalDataSource;
    @RemoteDataQualifier
    @Inject
    CommonDataSource mCommonRemoteDataSource;

    /**
     * Leaves both fields null; the factory calls this and then assigns the fields, so an instance
     * made with plain new and never injected fails on its first call.
     */
    @Inject
    public CommonRepository() {}

    /**
     * Sets both sources at once without Dagger; a null remote argument is stored as given and only
     * fails later, when a method is called.
     */
    public CommonRepository(CommonDataSource commonLocalDataSource, CommonDataSource commonRemoteDataSource) {
        this.mCommonLocalDataSource = commonLocalDataSource;
        this.mCommonRemoteDataSource = commonRemoteDataSource;
    }

    /**
     * The LifecycleTransformer is forwarded untouched, here and in every method below; this class
     * never applies it itself.
     */
    @Override
    public void getToken(LifecycleTransformer lifecycle, DefaultCallback<Result<Token>> callback) {
        mCommonRemoteDataSource.getToken(lifecycle, callback);
    }

    /**
     * version_code and relate_info are strings while system and channel are ints; all four reach
     * the remote source unchanged and the UpdateInfo comes back inside Result.
     */
    @Override
    public void checkUpdate(LifecycleTransformer lifecycle, String version_code, int system, int channel, String relate_info, DefaultCallback<Result<UpdateInfo>> callback) {
        mCommonRemoteDataSource.checkUpdate(lifecycle, version_code, system, channel, relate_info, callback);
    }

    /**
     * Phone, captcha and the int type are forwarded as given, with no format or captcha check
     * here; the Result payload is typed Object, so callers get no typed data back.
     */
    @Override
    public void sendCode(LifecycleTransformer lifecycle, String phone, String captcha, int type, final DefaultCallback<Result<Object>> callback) {
        mCommonRemoteDataSource.sendCode(lifecycle, phone, captcha, type, callback);
    }

    /**
     * sms_code, password and type are all forwarded together; this layer neither picks between
     * them nor requires any one of them to be set.
     */
    @Override
    public void login(LifecycleTransformer lifecycle, String phone, String sms_code, String password, String push_code, int type, final DefaultCallback<Result<UserInfo>> callback) {
        mCommonRemoteDataSource.login(lifecycle, phone, sms_code, password, push_code, type, callback);
    }

    /**
     * Nothing from a successful check is stored here, so regist and recover_password each take
     * sms_code again from the caller.
     */
    @Override
    public void checkCode(LifecycleTransformer lifecycle, String phone, String sms_code, int type, final DefaultCallback<Result<Object>> callback) {
        mCommonRemoteDataSource.checkCode(lifecycle, phone, sms_code, type, callback);
    }

    /**
     * This overload carries trd_code, trd_type and head_image on top of the phone fields, and
     * forwards every argument in the same order it receives them.
     */
    @Override
    public void regist(LifecycleTransformer lifecycle, String phone, String sms_code, String user_password, String push_code, String trd_code, int trd_type, String head_image, DefaultCallback<Result<UserInfo>> callback) {
        mCommonRemoteDataSource.regist(lifecycle, phone, sms_code, user_password, push_code, trd_code, trd_type, head_image, callback);
    }

    /**
     * This short overload fills in no defaults for trd_code, trd_type or head_image. It calls the
     * remote source's own short overload instead.
     */
    @Override
    public void regist(LifecycleTransformer lifecycle, String phone, String sms_code, String user_password, String push_code, DefaultCallback<Result<UserInfo>> callback) {
        // Which regist overload runs is fixed by the caller's argument list at compile time, so
        // moving a caller to the other overload changes which remote method it reaches.
        mCommonRemoteDataSource.regist(lifecycle, phone, sms_code, user_password, push_code, callback);
    }

    /**
     * Birthday is a long here. It is forwarded as given, with no conversion or range check.
     */
    @Override
    public void save_profile(LifecycleTransformer lifecycle, String head_img, String name, long birthday,
                             int height, int role, String user_intro, int weight, int love, DefaultCallback<Result<PersonInfo>> callback) {
        // height, weight, role and love are ints passed without bounds; a zero is sent as zero and
        // is not treated as unset here.
        mCommonRemoteDataSource.save_profile(lifecycle, head_img, name, birthday, height, role, user_intro, weight, love, callback);
    }

    /**
     * The new password travels with phone and sms_code in a single call; this method has no
     * separate verification step.
     */
    @Override
    public void recover_password(LifecycleTransformer lifecycle, String phone, String sms_code, String password, final DefaultCallback<Result<Object>> callback) {
        mCommonRemoteDataSource.recover_password(lifecycle, phone, sms_code, password, callback);
    }

    /**
     * Coordinates are strings here, so no numeric parsing or range check happens; province and
     * city go along with them as given.
     */
    @Override
    public void update_position(LifecycleTransformer lifecycle, String lng, String lat,
                                String province, String city, final DefaultCallback<Result<Object>> callback) {
        mCommonRemoteDataSource.update_position(lifecycle, lng, lat, province, city, callback);
    }

    /**
     * The filter values are strings and are not compared or parsed here. An inverted age range
     * is passed on exactly as given.
     */
    @Override
    public void get_matches(LifecycleTransformer lifecycle, String age, String city, String height, String weight, String role, int page, String local_point, DefaultCallback<Result<PageList<PersonInfoExt>>> callback) {
        mCommonRemoteDataSource.get_matches(lifecycle, age, city, height, weight, role, page, local_point, callback);
    }

    /**
     * Takes the same seven filter parameters and returns the same PersonInfoExt page type as
     * get_matches; only the remote method called differs.
     */
    @Override
    public void visitor_match(LifecycleTransformer lifecycle, String age, String city, String height, String weight, String role, int page, String local_point, DefaultCallback<Result<PageList<PersonInfoExt>>> callback) {
        mCommonRemoteDataSource.visitor_match(lifecycle, age, city, height, weight, role, page, local_point, callback);
    }

    /**
     * A third method with the same signature as get_matches and visitor_match; swapping one of
     * these three calls for another still compiles, because nothing in the types separates them.
     */
    @Override
    public void user_list(LifecycleTransformer lifecycle, String age, String city, String height, String weight, String role, int page, String local_point, DefaultCallback<Result<PageList<PersonInfoExt>>> callback) {
        mCommonRemoteDataSource.user_list(lifecycle, age, city, height, weight, role, page, local_point, callback);
    }

    /**
     * Takes lng and lat as strings plus a page and yields PersonInfoExtPro pages, a different
     * element type from the filter-based lists above.
     */
    @Override
    public void get_list_person(LifecycleTransformer lifecycle, String lng, String lat, int page, final DefaultCallback<Result<PageList<PersonInfoExtPro>>> callback) {
        mCommonRemoteDataSource.get_list_person(lifecycle, lng, lat, page, callback);
    }

    /**
     * Adds a search key ahead of the location and page; an empty or null key is forwarded without
     * a check.
     */
    @Override
    public void search_list_person(LifecycleTransformer lifecycle, String key, String lng, String lat, int page, final DefaultCallback<Result<PageList<PersonInfoExtPro>>> callback) {
        mCommonRemoteDataSource.search_list_person(lifecycle, key, lng, lat, page, callback);
    }

    /**
     * result is an int, while user_id is a String as in view_profile.
     */
    @Override
    public void match_result_person(LifecycleTransformer lifecycle, String user_id, int result, final DefaultCallback<Result<Object>> callback) {
        mCommonRemoteDataSource.match_result_person(lifecycle, user_id, result, callback);
    }

    /**
     * gps is forwarded as one string, unlike get_list_person, which takes lng and lat apart; the
     * result type is PersonInfoDetail, the same as my_profile.
     */
    @Override
    public void view_profile(LifecycleTransformer lifecycle, String user_id, String gps, final DefaultCallback<Result<PersonInfoDetail>> callback) {
        mCommonRemoteDataSource.view_profile(lifecycle, user_id, gps, callback);
    }

    /**
     * Sends no user id; which profile comes back is decided entirely by the remote source.
     */
    @Override
    public void my_profile(LifecycleTransformer lifecycle, final DefaultCallback<Result<PersonInfoDetail>> callback) {
        mCommonRemoteDataSource.my_profile(lifecycle, callback);
    }

    /**
     * Only a url is sent; this method uploads nothing itself, so the caller must already hold the
     * url to pass.
     */
    @Override
    public void change_background(LifecycleTransformer lifecycle, String url, final DefaultCallback<Result<Object>> callback) {
        mCommonRemoteDataSource.change_background(lifecycle, url, callback);
    }

    /**
     * Yields PersonInfoDetailP pages, while delete_picture below takes a single ids string rather
     * than a collection.
     */
    @Override
    public void picture_list(LifecycleTransformer lifecycle, int page, final DefaultCallback<Result<PageList<PersonInfoDetailP>>> callback) {
        mCommonRemoteDataSource.picture_list(lifecycle, page, callback);
    }

    /**
     * The page number is forwarded unchanged, with no check for zero or negative values, which
     * holds for every paged method in this class.
     */
    @Override
    public void block_list(LifecycleTransformer lifecycle, int page, final DefaultCallback<Result<PageList<BlockHaonan>>> callback) {
        mCommonRemoteDataSource.block_list(lifecycle, page, callback);
    }

    /**
     * All five fields, image_url included, go out as strings; none is required at this layer, so
     * empty contact fields are sent as they are.
     */
    @Override
    public void feedback_save(LifecycleTransformer lifecycle, String content, String phone, String qq, String wechat, String image_url, final DefaultCallback<Result<Object>> callback) {
        mCommonRemoteDataSource.feedback_save(lifecycle, content, phone, qq, wechat, image_url, callback);
    }

    /**
     * user_id and name are forwarded as given; name is not trimmed or length-checked here.
     */
    @Override
    public void remark_name(LifecycleTransformer lifecycle, String user_id, String name, final DefaultCallback<Result<Object>> callback) {
        mCommonRemoteDataSource.remark_name(lifecycle, user_id, name, callback);
    }

    /**
     * unblock_him and block_him share one shape, a user_id in and an Object Result out, so calling
     * the wrong one still compiles.
     */
    @Override
    public void unblock_him(LifecycleTransformer lifecycle, String user_id, final DefaultCallback<Result<Object>> callback) {
        mCommonRemoteDataSource.unblock_him(lifecycle, user_id, callback);
    }

    @Override
    public void block_him(LifecycleTransformer lifecycle, String user_id, final DefaultCallback<Result<Object>> callback) {
        mCommonRemoteDataSource.block_him(lifecycle, user_id, callback);
    }

    /**
     * ids is one string, so whatever it encodes is built by the caller; its format is not checked
     * here.
     */
    @Override
    public void delete_picture(LifecycleTransformer lifecycle, String ids, final DefaultCallback<Result<Object>> callback) {
        mCommonRemoteDataSource.delete_picture(lifecycle, ids, callback);
    }

    /**
     * Sends im_id and gets an IdHaonan back, whereas get_im_id below takes no argument and yields
     * a plain String.
     */
    @Override
    public void get_id_chat(LifecycleTransformer lifecycle, String im_id, final DefaultCallback<Result<IdHaonan>> callback) {
        mCommonRemoteDataSource.get_id_chat(lifecycle, im_id, callback);
    }

    /**
     * resource_list and topic are single strings, not collections, so their content is assembled
     * by the caller; share_id and the GPS pair are forwarded as given and the result is an
     * IdHaonan.
     */
    @Override
    public void make_post(LifecycleTransformer lifecycle, String gps_lng, String gps_lat, String content, String resource_list,
                          String topic, String share_id, final DefaultCallback<Result<IdHaonan>> callback) {
        mCommonRemoteDataSource.make_post(lifecycle, gps_lng, gps_lat, content, resource_list, topic, share_id, callback);
    }

    /**
     * Takes only a page number; list_user below is the variant that also takes a userId, and both
     * yield PostHaonan pages.
     */
    @Override
    public void my_list(LifecycleTransformer lifecycle, int pageNum, final DefaultCallback<Result<PageList<PostHaonan>>> callback) {
        mCommonRemoteDataSource.my_list(lifecycle, pageNum, callback);
    }

    @Override
    public void list_user(LifecycleTransformer lifecycle, String userId, int page, final DefaultCallback<Result<PageList<PostHaonan>>> callback) {
        mCommonRemoteDataSource.list_user(lifecycle, userId, page, callback);
    }

    /**
     * hot_list, new_list and the page-only follow_list share one signature and the PostHaonan
     * element type, and differ only in the remote method they reach.
     */
    @Override
    public void hot_list(LifecycleTransformer lifecycle, int page, final DefaultCallback<Result<PageList<PostHaonan>>> callback) {
        mCommonRemoteDataSource.hot_list(lifecycle, page, callback);
    }

    @Override
    public void new_list(LifecycleTransformer lifecycle, int page, final DefaultCallback<Result<PageList<PostHaonan>>> callback) {
        mCommonRemoteDataSource.new_list(lifecycle, page, callback);
    }

    @Override
    public void follow_list(LifecycleTransformer lifecycle, int page, final DefaultCallback<Result<PageList<PostHaonan>>> callback) {
        mCommonRemoteDataSource.follow_list(lifecycle, page, callback);
    }

    /**
     * pageNum is forwarded like page elsewhere; the element type here is HotUserHaonan.
     */
    @Override
    public void hot_users(LifecycleTransformer lifecycle, int pageNum, final DefaultCallback<Result<PageList<HotUserHaonan>>> callback) {
        mCommonRemoteDataSource.hot_users(lifecycle, pageNum, callback);
    }

    /**
     * Unlike most list calls here, it takes no page and yields a plain List rather than a
     * PageList.
     */
    @Override
    public void hot_topic(LifecycleTransformer lifecycle, final DefaultCallback<Result<List<HotTopicHaonan>>> callback) {
        mCommonRemoteDataSource.hot_topic(lifecycle, callback);
    }

    /**
     * authorId is forwarded as given and the Result payload is Object, so no follow state comes
     * back as a typed value.
     */
    @Override
    public void followUser(LifecycleTransformer lifecycle, String authorId, final DefaultCallback<Result<Object>> callback) {
        mCommonRemoteDataSource.followUser(lifecycle, authorId, callback);
    }

    /**
     * Takes a postId, while like_comment below takes a commentId; both return an Object Result.
     */
    @Override
    public void likePost(LifecycleTransformer lifecycle, String postId, final DefaultCallback<Result<Object>> callback) {
        mCommonRemoteDataSource.likePost(lifecycle, postId, callback);
    }

    /**
     * Same name as the page-only follow_list above, but this one takes a user_id, a list type, a
     * page and a search key and yields PageList of RelationHaonan, not posts.
     */
    @Override
    public void follow_list(LifecycleTransformer lifecycle, String user_id, int type, int page, String key, DefaultCallback<Result<PageList<RelationHaonan>>> callback) {
        mCommonRemoteDataSource.follow_list(lifecycle, user_id, type, page, key, callback);
    }

    /**
     * Takes page before key, the reverse of topic_list; because one is an int and the other a
     * String, swapping them fails to compile rather than sending wrong values.
     */
    @Override
    public void friend_list(LifecycleTransformer lifecycle, int page, String key, final DefaultCallback<Result<PageList<RelationHaonan>>> callback) {
        mCommonRemoteDataSource.friend_list(lifecycle, page, key, callback);
    }

    /**
     * Fetches one post as PostDetailHaonan; delete_post below takes the same kind of postId
     * string.
     */
    @Override
    public void get_detail(LifecycleTransformer lifecycle, String postId, final DefaultCallback<Result<PostDetailHaonan>> callback) {
        mCommonRemoteDataSource.get_detail(lifecycle, postId, callback);
    }

    /**
     * Returns a single BottomTopicItem, the same element type that topic_list pages hold.
     */
    @Override
    public void topic_detail(LifecycleTransformer lifecycle, String topicId, final DefaultCallback<Result<BottomTopicItem>> callback) {
        mCommonRemoteDataSource.topic_detail(lifecycle, topicId, callback);
    }

    /**
     * topicId comes before page; the result is a PostHaonan page, as in the other post lists.
     */
    @Override
    public void list_by_topic(LifecycleTransformer lifecycle, String topicId, int page, final DefaultCallback<Result<PageList<PostHaonan>>> callback) {
        mCommonRemoteDataSource.list_by_topic(lifecycle, topicId, page, callback);
    }

    @Override
    public void topic_list(LifecycleTransformer lifecycle, String key, int page, final DefaultCallback<Result<PageList<BottomTopicItem>>> callback) {
        mCommonRemoteDataSource.topic_list(lifecycle, key, page, callback);
    }

    /**
     * first_id rides along with page and is forwarded unchanged; how the two combine is left to
     * the remote source.
     */
    @Override
    public void comment_list(LifecycleTransformer lifecycle, String postId, int page, String first_id,
                             DefaultCallback<Result<PageList<CommentHaonan>>> callback) {
        mCommonRemoteDataSource.comment_list(lifecycle, postId, page, first_id, callback);
    }

    /**
     * postId, pid and content are all Strings in a row, so a mistake in argument order compiles
     * silently.
     */
    @Override
    public void make_comment(LifecycleTransformer lifecycle, String postId, String pid, String content, final DefaultCallback<Result<Object>> callback) {
        mCommonRemoteDataSource.make_comment(lifecycle, postId, pid, content, callback);
    }

    /**
     * like_list and share_list both take a postId and page number and both return LikeHaonan
     * pages.
     */
    @Override
    public void like_list(LifecycleTransformer lifecycle, String postId, int pageNum, final DefaultCallback<Result<PageList<LikeHaonan>>> callback) {
        mCommonRemoteDataSource.like_list(lifecycle, postId, pageNum, callback);
    }

    @Override
    public void like_comment(LifecycleTransformer lifecycle, String commentId, final DefaultCallback<Result<Object>> callback) {
        mCommonRemoteDataSource.like_comment(lifecycle, commentId, callback);
    }

    @Override
    public void share_list(LifecycleTransformer lifecycle, String postId, int pageNum, final DefaultCallback<Result<PageList<LikeHaonan>>> callback) {
        mCommonRemoteDataSource.share_list(lifecycle, postId, pageNum, callback);
    }

    /**
     * Pages replies for one commentId; unlike comment_list it takes no first_id.
     */
    @Override
    public void comment_replies(LifecycleTransformer lifecycle, String commentId, int page, final DefaultCallback<Result<PageList<CommentHaonan>>> callback) {
        mCommonRemoteDataSource.comment_replies(lifecycle, commentId, page, callback);
    }

    /**
     * post_id and cid are both forwarded with no check that either is set, and picture_list is a
     * single string.
     */
    @Override
    public void report(LifecycleTransformer lifecycle, String post_id, String cid, String reason, String picture_list, final DefaultCallback<Result<Object>> callback) {
        mCommonRemoteDataSource.report(lifecycle, post_id, cid, reason, picture_list, callback);
    }

    /**
     * title, intro and picture are forwarded as three strings; the Result payload is Object.
     */
    @Override
    public void create_topic(LifecycleTransformer lifecycle, String title, String intro, String picture, final DefaultCallback<Result<Object>> callback) {
        mCommonRemoteDataSource.create_topic(lifecycle, title, intro, picture, callback);
    }

    /**
     * Both list_type and page come from the caller. No default or upper bound is applied here.
     */
    @Override
    public void get_notification_list(LifecycleTransformer lifecycle, int list_type, int page, final DefaultCallback<Result<PageList<NotificationHaonan>>> callback) {
        mCommonRemoteDataSource.get_notification_list(lifecycle, list_type, page, callback);
    }

    /**
     * Only forwards the request; this class holds no session state of its own to clear.
     */
    @Override
    public void logout(LifecycleTransformer lifecycle, final DefaultCallback<Result<Object>> callback) {
        mCommonRemoteDataSource.logout(lifecycle, callback);
    }

    @Override
    public void get_im_id(LifecycleTransformer lifecycle, final DefaultCallback<Result<String>> callback) {
        mCommonRemoteDataSource.get_im_id(lifecycle, callback);
    }

    /**
     * Takes no paging and yields one NotificationElement, while the paged list comes from
     * get_notification_list.
     */
    @Override
    public void get_notification_brief(LifecycleTransformer lifecycle, DefaultCallback<Result<NotificationElement>> callback) {
        mCommonRemoteDataSource.get_notification_brief(lifecycle, callback);
    }

    /**
     * notificationId is forwarded as given and the full NotificationDetail comes back inside
     * Result.
     */
    @Override
    public void get_notification_detail(LifecycleTransformer lifecycle, String notificationId, final DefaultCallback<Result<NotificationDetail>> callback) {
        mCommonRemoteDataSource.get_notification_detail(lifecycle, notificationId, callback);
    }

    @Override
    public void delete_post(LifecycleTransformer lifecycle, String postId, final DefaultCallback<Result<Object>> callback) {
        mCommonRemoteDataSource.delete_post(lifecycle, postId, callback);
    }

    /**
     * Uses the same reason and picture_list pair as report, but is keyed by user_id instead of a
     * post.
     */
    @Override
    public void user_report(LifecycleTransformer lifecycle, String user_id, String reason, String picture_list, final DefaultCallback<Result<Object>> callback) {
        mCommonRemoteDataSource.user_report(lifecycle, user_id, reason, picture_list, callback);
    }

    /**
     * device_type is a string, and the VipPrice list comes back as a plain List without paging.
     */
    @Override
    public void get_vip_price(LifecycleTransformer lifecycle, String device_type, final DefaultCallback<Result<List<VipPrice>>> callback) {
        mCommonRemoteDataSource.get_vip_price(lifecycle, device_type, callback);
    }

    /**
     * channel is forwarded without any null or empty check.
     */
    @Override
    public void make_vip_order(LifecycleTransformer lifecycle, String device_type, String pay_type, String pay_id, String channel, final DefaultCallback<Result<VipOrder>> callback) {
        mCommonRemoteDataSource.make_vip_order(lifecycle, device_type, pay_type, pay_id, channel, callback);
    }

    /**
     * vip_pre_alipay and vip_pre_wxpay both take an sn and both yield VipAlipay; nothing here
     * checks that sn came from a make_vip_order result.
     */
    @Override
    public void vip_pre_alipay(LifecycleTransformer lifecycle, String sn, final DefaultCallback<Result<VipAlipay>> callback) {
        mCommonRemoteDataSource.vip_pre_alipay(lifecycle, sn, callback);
    }

    @Override
    public void vip_pre_wxpay(LifecycleTransformer lifecycle, String sn, final DefaultCallback<Result<VipAlipay>> callback) {
        mCommonRemoteDataSource.vip_pre_wxpay(lifecycle, sn, callback);
    }

    /**
     * Sends nothing besides the lifecycle and callback, while save_face below sends an img string
     * separately.
     */
    @Override
    public void face_pass(LifecycleTransformer lifecycle, DefaultCallback<Result<FacePass>> callback) {
        mCommonRemoteDataSource.face_pass(lifecycle, callback);
    }

    /**
     * Needs a user_id and yields MemberOther, whereas get_my_vip takes none and yields MemberMine.
     */
    @Override
    public void get_user_vip(LifecycleTransformer lifecycle, String user_id, final DefaultCallback<Result<MemberOther>> callback) {
        mCommonRemoteDataSource.get_user_vip(lifecycle, user_id, callback);
    }

    @Override
    public void get_my_vip(LifecycleTransformer lifecycle, final DefaultCallback<Result<MemberMine>> callback) {
        mCommonRemoteDataSource.get_my_vip(lifecycle, callback);
    }

    @Override
    public void save_face(LifecycleTransformer lifecycle, String img, final DefaultCallback<Result<Object>> callback) {
        mCommonRemoteDataSource.save_face(lifecycle, img, callback);
    }

    /**
     * local is a string sent along with the page; the StarSky result is not wrapped in PageList.
     */
    @Override
    public void star_sky(LifecycleTransformer lifecycle, String local, int page, DefaultCallback<Result<StarSky>> callback) {
        mCommonRemoteDataSource.star_sky(lifecycle, local, page, callback);
    }

    /**
     * Only a page is sent, with no filters, yet it yields the same PersonInfoExt page type as
     * get_matches.
     */
    @Override
    public void multi_match(LifecycleTransformer lifecycle, int page, final DefaultCallback<Result<PageList<PersonInfoExt>>> callback) {
        mCommonRemoteDataSource.multi_match(lifecycle, page, callback);
    }
}

/*
 * Turns each CommonDataSource request into a network call. Every method asks httpMethods for its
 * common service, builds the matching request from its arguments, and hands that request, the
 * caller's LifecycleTransformer and the DefaultCallback to httpMethods.call. Nothing is returned,
 * cached or converted here, so the outcome reaches the caller only through the callback, typed as
 * a Result of a domain object. The only state is the httpMethods field, which the constructor sets
 * and the members injector may later replace, so it must be non-null before any method runs.
 * Nothing in this class requires one call to come before another.
 */
package com.belnetec.quicklove.data.source.remote;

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
import com.belnetec.quicklove.tools.netutils.HttpMethods;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CommonRemoteDataSource implements CommonDataSource {

    /**
     * Set by the constructor and possibly replaced by CommonRemoteDataSource_MembersInjector.
     * Every method reads it twice, once for getCommonService and once for call.
     */
    @Inject
    HttpMethods httpMethods;

    public CommonRemoteDataSource(HttpMethods httpMethods){
        this.httpMethods = httpMethods;
    }

    /**
     * Takes no caller data: get_token always receives the same fixed string literal, so every call
     * asks for a token in the same way.
     */
    @Override
    public void getToken(LifecycleTransformer lifecycleTransformer, DefaultCallback<Result<Token>> callback) {
        httpMethods.call(lifecycleTransformer, httpMethods.getCommonService().get_token("YOUR_TOKEN_KEY"), callback);
    }

    /**
     * The callback is a raw type, so the response type is not checked at compile time.
     * version_code, system, channel and relate_info go out in this order.
     */
    @Override
    public void checkUpdate(LifecycleTransformer lifecycleTransformer,String version_code, int system, int channel,String relate_info,DefaultCallback callback) {
        // system and channel are ints passed unchanged, and no range check happens here.
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().getVersion(version_code,system, channel,relate_info),callback);
    }

    /**
     * Arguments go to send_code in the order phone, captcha, type. Swapping the two Strings
     * still compiles, so keep the order aligned with the service.
     */
    @Override
    public void sendCode(LifecycleTransformer lifecycleTransformer,String phone, String captcha, int type, DefaultCallback<Result<Object>> callback) {
        // type passes through as an int without validation, so any value reaches send_code.
        httpMethods.call(lifecycleTransformer, httpMethods.getCommonService().send_code(phone, captcha, type), callback);
    }

    /**
     * Forwards phone, sms_code, password, push_code and type unchanged and in that order. Four
     * adjacent Strings mean a transposed pair still compiles, and nothing here rejects an empty or
     * null value.
     */
    @Override
    public void login(LifecycleTransformer lifecycleTransformer,String phone, String sms_code, String password, String push_code, int type, DefaultCallback<Result<UserInfo>> callback) {
        httpMethods.call(lifecycleTransformer, httpMethods.getCommonService().login(phone, sms_code, password, push_code, type), callback);
    }

    @Override
    public void checkCode(LifecycleTransformer lifecycleTransformer, String phone, String sms_code, int type, DefaultCallback<Result<Object>> callback) {
        httpMethods.call(lifecycleTransformer, httpMethods.getCommonService().code_check(phone, sms_code), callback);
    }

    /**
     * This overload registers with a code plus the third-party fields. Six of its seven arguments are
     * Strings, so a wrong order compiles silently.
     */
    @Override
    public void regist(LifecycleTransformer lifecycleTransformer, String phone, String sms_code, String user_password, String push_code, String trd_code, int trd_type, String head_image, DefaultCallback<Result<UserInfo>> callback) {
        // trd_type is the only int, and it sits between trd_code and head_image as register
        // expects.
        httpMethods.call(lifecycleTransformer, httpMethods.getCommonService().register(phone, sms_code, user_password, push_code, trd_code, trd_type, head_image), callback);
    }

    /**
     * This overload sends only phone, sms_code, user_password and push_code, without the
     * third-party fields.
     */
    @Override
    public void regist(LifecycleTransformer lifecycleTransformer, String phone, String sms_code, String user_password, String push_code, DefaultCallback<Result<UserInfo>> callback) {
        // Overload resolution picks this form by argument count. A call with four Strings between
        // the transformer and the callback binds here, while one with six Strings and an int binds
        // to the longer form.
        httpMethods.call(lifecycleTransformer, httpMethods.getCommonService().register(phone, sms_code, user_password, push_code), callback);
    }

    /**
     * birthday goes out as a long. height, role, weight and love are ints and pass
     * unchanged, so an order slip among them compiles silently.
     */
    @Override
    public void save_profile(LifecycleTransformer lifecycleTransformer, String head_img, String name, long birthday, int height, int role, String user_intro, int weight, int love, DefaultCallback<Result<PersonInfo>> callback) {
        // Nothing is converted before sending: birthday keeps its long value and head_img goes out
        // as given.
        httpMethods.call(lifecycleTransformer, httpMethods.getCommonService().save_profile(head_img, name, birthday, height, role, user_intro, weight, love), callback);
    }

    /**
     * phone, sms_code and password are three Strings sent in parameter order. The response payload
     * is typed Object, so the callback gets no typed data back.
     */
    @Override
    public void recover_password(LifecycleTransformer lifecycleTransformer, String phone, String sms_code, String password, DefaultCallback<Result<Object>> callback) {
        httpMethods.call(lifecycleTransformer, httpMethods.getCommonService().recover_password(phone, sms_code, password), callback);
    }

    /**
     * Coordinates arrive as Strings, so lng and lat go out in whatever text form the caller built,
     * with no parsing or range check. lng comes before lat here, as it does in get_list_person and
     * search_list_person.
     */
    @Override
    public void update_position(LifecycleTransformer lifecycleTransformer, String lng, String lat, String province, String city, DefaultCallback<Result<Object>> callback) {
        httpMethods.call(lifecycleTransformer, httpMethods.getCommonService().update_position(lng, lat, province, city), callback);
    }

    /**
     * The age, city, height, weight and role filters are Strings passed untouched, so an empty or
     * non-numeric filter is left to the service. get_matches, visitor_match and user_list share
     * this parameter order; swapping two filters still compiles.
     */
    @Override
    public void get_matches(LifecycleTransformer lifecycleTransformer, String age, String city, String height, String weight, String role, int page, String local_point, DefaultCallback<Result<PageList<PersonInfoExt>>> callback) {
        // page is an int sent unchanged. This class keeps no page counter, so the caller tracks
        // which page comes next.
        httpMethods.call(lifecycleTransformer, httpMethods.getCommonService().get_matches(age, city, height, weight, role, page, local_point), callback);
    }

    /**
     * Takes the same arguments as get_matches but sends them to visitor_match; only the service
     * method that builds the request differs.
     */
    @Override
    public void visitor_match(LifecycleTransformer lifecycleTransformer, String age, String city, String height, String weight, String role, int page, String local_point, DefaultCallback<Result<PageList<PersonInfoExt>>> callback) {
        httpMethods.call(lifecycleTransformer, httpMethods.getCommonService().visitor_match(age, city, height, weight, role, page, local_point), callback);
    }

    /**
     * A third endpoint with the get_matches signature. All three return PageList of PersonInfoExt,
     * so choosing among them is left to the caller.
     */
    @Override
    public void user_list(LifecycleTransformer lifecycleTransformer, String age, String city, String height, String weight, String role, int page, String local_point, DefaultCallback<Result<PageList<PersonInfoExt>>> callback) {
        httpMethods.call(lifecycleTransformer, httpMethods.getCommonService().user_list(age, city, height, weight, role, page, local_point), callback);
    }

    /**
     * Returns pages of PersonInfoExtPro rather than PersonInfoExt. Position comes from the lng and
     * lat Strings, not from the single local_point String that the match lists use.
     */
    @Override
    public void get_list_person(LifecycleTransformer lifecycleTransformer, String lng, String lat, int page, DefaultCallback<Result<PageList<PersonInfoExtPro>>> callback) {
        httpMethods.call(lifecycleTransformer, httpMethods.getCommonService().get_list_person(lng, lat, page), callback);
    }

    /**
     * key, lng, lat and page go out in this order.
     */
    @Override
    public void search_list_person(LifecycleTransformer lifecycleTransformer, String key, String lng, String lat, int page, DefaultCallback<Result<PageList<PersonInfoExtPro>>> callback) {
        // key is forwarded without trimming or checks.
        httpMethods.call(lifecycleTransformer, httpMethods.getCommonService().search_list_person(key, lng, lat, page), callback);
    }

    /**
     * user_id and result go to match_result_person unchanged. The payload is typed Object, so
     * callers get no typed data back.
     */
    @Override
    public void match_result_person(LifecycleTransformer lifecycleTransformer, String user_id, int result, DefaultCallback<Result<Object>> callback) {
        httpMethods.call(lifecycleTransformer, httpMethods.getCommonService().match_result_person(user_id, result), callback);
    }

    /**
     * gps travels as one String next to user_id, unlike update_position, which splits lng and lat.
     * The reply has the same PersonInfoDetail type that my_profile uses.
     */
    @Override
    public void view_profile(LifecycleTransformer lifecycleTransformer, String user_id, String gps, DefaultCallback<Result<PersonInfoDetail>> callback) {
        httpMethods.call(lifecycleTransformer, httpMethods.getCommonService().view_profile(user_id, gps), callback);
    }

    /**
     * Takes no user id and builds the request from no arguments, yet yields the same
     * PersonInfoDetail type as view_profile.
     */
    @Override
    public void my_profile(LifecycleTransformer lifecycleTransformer, DefaultCallback<Result<PersonInfoDetail>> callBack) {
        httpMethods.call(lifecycleTransformer, httpMethods.getCommonService().my_profile(), callBack);
    }

    /**
     * url is passed untouched. This method uploads nothing; it only sends a String the caller
     * already holds.
     */
    @Override
    public void change_background(LifecycleTransformer lifecycleTransformer, String url, DefaultCallback<Result<Object>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().change_background(url),callBack);
    }

    /**
     * pageNum plays the role that page plays elsewhere, and results come back as pages of
     * PersonInfoDetailP.
     */
    @Override
    public void picture_list(LifecycleTransformer lifecycleTransformer, int pageNum, DefaultCallback<Result<PageList<PersonInfoDetailP>>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().picture_list(pageNum),callBack);
    }


    /**
     * Returns a paged list of BlockHaonan. block_him and unblock_him below each take a single
     * user_id and return no typed payload.
     */
    @Override
    public void block_list(LifecycleTransformer lifecycleTransformer, int page, DefaultCallback<Result<PageList<BlockHaonan>>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().block_list(page),callBack);
    }

    @Override
    public void feedback_save(LifecycleTransformer lifecycleTransformer, String content, String phone, String qq, String wechat, String image_url, DefaultCallback<Result<Object>> callBack) {
        // content, phone, qq, wechat and image_url are five Strings in a row, so the order must
        // match feedback_save exactly. An unused contact field is forwarded as whatever the caller
        // passed, null included.
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().feedback_save(content,phone,qq,wechat,image_url),callBack);
    }

    @Override
    public void remark_name(LifecycleTransformer lifecycleTransformer, String user_id, String name, DefaultCallback<Result<Object>> callBack) {
        // user_id comes before name. Both are Strings, so swapping them still compiles.
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().remark_name(user_id,name),callBack);
    }

    /**
     * Mirrors block_him below: the same single user_id argument and Object result, sent to a
     * different service method.
     */
    @Override
    public void unblock_him(LifecycleTransformer lifecycleTransformer, String user_id, DefaultCallback<Result<Object>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().unblock_him(user_id),callBack);
    }

    @Override
    public void block_him(LifecycleTransformer lifecycleTransformer, String user_id, DefaultCallback<Result<Object>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().block_him(user_id),callBack);
    }

    /**
     * Takes one ids String and forwards it unchanged, with no splitting or validation here.
     */
    @Override
    public void delete_picture(LifecycleTransformer lifecycleTransformer, String ids, DefaultCallback<Result<Object>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().delete_picture(ids),callBack);
    }

    /**
     * Sends im_id and receives an IdHaonan. Compare get_im_id, which takes nothing and returns a
     * Result of String.
     */
    @Override
    public void get_id_chat(LifecycleTransformer lifecycleTransformer, String im_id, DefaultCallback<Result<IdHaonan>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().get_id_chat(im_id),callBack);
    }

    /**
     * All six arguments are Strings, so gps_lng, gps_lat, content, resource_list, topic and
     * share_id must stay in this order to match make_post.
     */
    @Override
    public void make_post(LifecycleTransformer lifecycleTransformer, String gps_lng, String gps_lat, String content, String resource_list, String topic, String share_id, DefaultCallback<Result<IdHaonan>> callBack) {
        // resource_list is a single String, so any list is encoded before this call. The callback
        // gets an IdHaonan rather than the full post.
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().make_post(gps_lng,gps_lat,content,resource_list,topic,share_id),callBack);
    }

    /**
     * my_list takes only page, while list_user below adds userId before page. Both return pages of
     * PostHaonan.
     */
    @Override
    public void my_list(LifecycleTransformer lifecycleTransformer, int page, DefaultCallback<Result<PageList<PostHaonan>>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().my_list(page),callBack);
    }

    @Override
    public void list_user(LifecycleTransformer lifecycleTransformer, String userId, int page, DefaultCallback<Result<PageList<PostHaonan>>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().list_user(userId,page),callBack);
    }

    /**
     * hot_list, new_list and the page-only follow_list share one shape, an int page in and
     * PostHaonan pages out, so only the service method differs.
     */
    @Override
    public void hot_list(LifecycleTransformer lifecycleTransformer, int page, DefaultCallback<Result<PageList<PostHaonan>>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().hot_list(page),callBack);
    }

    @Override
    public void new_list(LifecycleTransformer lifecycleTransformer, int page, DefaultCallback<Result<PageList<PostHaonan>>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().new_list(page),callBack);
    }

    @Override
    public void follow_list(LifecycleTransformer lifecycleTransformer, int page, DefaultCallback<Result<PageList<PostHaonan>>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().follow_list(page),callBack);
    }

    /**
     * Returns paged HotUserHaonan results. Unlike hot_topic below, this call takes a page.
     */
    @Override
    public void hot_users(LifecycleTransformer lifecycleTransformer, int page, DefaultCallback<Result<PageList<HotUserHaonan>>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().hot_users(page),callBack);
    }

    /**
     * Not paged: the whole result arrives as a plain List of HotTopicHaonan in one call.
     */
    @Override
    public void hot_topic(LifecycleTransformer lifecycleTransformer, DefaultCallback<Result<List<HotTopicHaonan>>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().hot_topic(),callBack);
    }

    /**
     * Takes one userId per call, so following several users means several calls, each with its own
     * callback.
     */
    @Override
    public void followUser(LifecycleTransformer lifecycleTransformer, String userId, DefaultCallback<Result<Object>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().followUser(userId),callBack);
    }

    /**
     * postId is forwarded as is. like_comment below is the comment counterpart and takes id.
     */
    @Override
    public void likePost(LifecycleTransformer lifecycleTransformer, String postId, DefaultCallback<Result<Object>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().likePost(postId),callBack);
    }

    /**
     * Overloads the page-only follow_list. This form returns RelationHaonan pages for user_id and
     * the list type, filtered by key. The other form returns PostHaonan pages.
     */
    @Override
    public void follow_list(LifecycleTransformer lifecycleTransformer, String user_id, int type, int page, String key, DefaultCallback<Result<PageList<RelationHaonan>>> callBack) {
        // type and page are adjacent ints, so swapping them still compiles.
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().follow_list(user_id,type,page,key),callBack);
    }

    /**
     * Works like the long follow_list but without user_id or type: page comes first, then key.
     */
    @Override
    public void friend_list(LifecycleTransformer lifecycleTransformer, int page, String key, DefaultCallback<Result<PageList<RelationHaonan>>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().friend_list(page,key),callBack);
    }

    /**
     * Returns a single PostDetailHaonan, not a page.
     */
    @Override
    public void get_detail(LifecycleTransformer lifecycleTransformer, String id, DefaultCallback<Result<PostDetailHaonan>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().get_detail(id),callBack);
    }

    /**
     * Returns one BottomTopicItem, the same type that topic_list pages over.
     */
    @Override
    public void topic_detail(LifecycleTransformer lifecycleTransformer, String id, DefaultCallback<Result<BottomTopicItem>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().topic_detail(id),callBack);
    }

    /**
     * Sends topicId before page and returns pages of PostHaonan.
     */
    @Override
    public void list_by_topic(LifecycleTransformer lifecycleTransformer,String topicId, int page, DefaultCallback<Result<PageList<PostHaonan>>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().list_by_topic(topicId,page),callBack);
    }

    /**
     * key comes before page, matching the key-first order of search_list_person.
     */
    @Override
    public void topic_list(LifecycleTransformer lifecycleTransformer, String key, int page, DefaultCallback<Result<PageList<BottomTopicItem>>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().topic_list(key,page),callBack);
    }

    /**
     * The extra first_id goes out last, after id and page.
     */
    @Override
    public void comment_list(LifecycleTransformer lifecycleTransformer, String postId, int page, String first_id, DefaultCallback<Result<PageList<CommentHaonan>>> callBack) {
        // postId fills the id slot of comment_list. first_id is a String and is passed along as
        // given, even when null.
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().comment_list(postId,page,first_id),callBack);
    }

    /**
     * pid and content are both Strings; keep them in this order.
     */
    @Override
    public void make_comment(LifecycleTransformer lifecycleTransformer, String postId, String pid, String content, DefaultCallback<Result<Object>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().make_comment(postId,pid,content),callBack);
    }

    /**
     * like_list and share_list below both return LikeHaonan pages for an id and differ only in the
     * service method.
     */
    @Override
    public void like_list(LifecycleTransformer lifecycleTransformer, String id, int page, DefaultCallback<Result<PageList<LikeHaonan>>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().like_list(id,page),callBack);
    }

    /**
     * Takes one id and returns no typed payload. Compare likePost, which takes a postId.
     */
    @Override
    public void like_comment(LifecycleTransformer lifecycleTransformer, String id, DefaultCallback<Result<Object>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().like_comment(id),callBack);
    }

    @Override
    public void share_list(LifecycleTransformer lifecycleTransformer, String id, int page, DefaultCallback<Result<PageList<LikeHaonan>>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().share_list(id,page),callBack);
    }

    /**
     * Returns CommentHaonan pages for commentId, the same element type that comment_list returns.
     */
    @Override
    public void comment_replies(LifecycleTransformer lifecycleTransformer, String commentId, int page, DefaultCallback<Result<PageList<CommentHaonan>>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().comment_replies(commentId,page),callBack);
    }

    /**
     * This goes to report and takes post_id, cid, reason and picture_list. user_report is a separate
     * endpoint with its own three arguments.
     */
    @Override
    public void report(LifecycleTransformer lifecycleTransformer, String post_id,String cid,String reason,String  picture_list, DefaultCallback<Result<Object>> callBack) {
        // cid sits between post_id and reason. All four arguments are Strings, so the order must
        // match report.
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().report(post_id,cid,reason,picture_list),callBack);
    }

    /**
     * title, intro and picture go out in that order. The payload is typed Object, so no topic id
     * comes back through this typed callback.
     */
    @Override
    public void create_topic(LifecycleTransformer lifecycleTransformer, String title, String intro, String picture, DefaultCallback<Result<Object>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().create_topic(title,intro,picture),callBack);
    }

    /**
     * Unlike most lists here, a list_type is sent along with page.
     */
    @Override
    public void get_notification_list(LifecycleTransformer lifecycleTransformer, int list_type, int page, DefaultCallback<Result<PageList<NotificationHaonan>>> callBack) {
        // list_type comes before page. Both are ints, so swapped values still compile.
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().get_notification_list(list_type,page),callBack);
    }

    /**
     * Sends a request with no arguments. This class clears no local state of its own.
     */
    @Override
    public void logout(LifecycleTransformer lifecycleTransformer, DefaultCallback<Result<Object>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().logout(),callBack);
    }

    @Override
    public void get_im_id(LifecycleTransformer lifecycleTransformer, DefaultCallback<Result<String>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().get_im_id(),callBack);
    }

    /**
     * Takes no arguments and returns a single NotificationElement rather than a page, unlike
     * get_notification_list.
     */
    @Override
    public void get_notification_brief(LifecycleTransformer lifecycleTransformer, DefaultCallback<Result<NotificationElement>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().get_notification_brief(),callBack);
    }

    /**
     * Sends one id and gets back one NotificationDetail.
     */
    @Override
    public void get_notification_detail(LifecycleTransformer lifecycleTransformer, String id, DefaultCallback<Result<NotificationDetail>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().get_notification_detail(id),callBack);
    }

    /**
     * id is forwarded as is. Like delete_picture, nothing is removed locally.
     */
    @Override
    public void delete_post(LifecycleTransformer lifecycleTransformer, String id, DefaultCallback<Result<Object>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().delete_post(id),callBack);
    }

    /**
     * picture_list is a single String here, as it is in report.
     */
    @Override
    public void user_report(LifecycleTransformer lifecycleTransformer, String user_id, String reason, String picture_list, DefaultCallback<Result<Object>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().user_report(user_id,reason,picture_list),callBack);
    }

    /**
     * device_type is the only input, and the reply is an unpaged List of VipPrice.
     */
    @Override
    public void get_vip_price(LifecycleTransformer lifecycleTransformer, String device_type, DefaultCallback<Result<List<VipPrice>>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().get_vip_price(device_type),callBack);
    }

    /**
     * device_type, pay_type, pay_id and channel are all Strings, so two swapped by mistake still
     * compile.
     */
    @Override
    public void make_vip_order(LifecycleTransformer lifecycleTransformer, String device_type, String pay_type, String pay_id, String channel, DefaultCallback<Result<VipOrder>> callBack) {
        // The reply is a VipOrder. The sn that vip_pre_alipay and vip_pre_wxpay take is a separate
        // String argument that the caller supplies.
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().make_vip_order(device_type, pay_type, pay_id, channel),callBack);
    }

    /**
     * vip_pre_alipay and vip_pre_wxpay below take the same sn and both reply with a VipAlipay;
     * only the service method differs.
     */
    @Override
    public void vip_pre_alipay(LifecycleTransformer lifecycleTransformer, String sn, DefaultCallback<Result<VipAlipay>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().vip_pre_alipay(sn),callBack);
    }

    @Override
    public void vip_pre_wxpay(LifecycleTransformer lifecycleTransformer, String sn, DefaultCallback<Result<VipAlipay>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().vip_pre_wxpay(sn),callBack);
    }

    /**
     * Takes nothing from the caller: face_pass always receives the fixed literal "x", the same
     * literal get_my_vip sends.
     */
    @Override
    public void face_pass(LifecycleTransformer lifecycleTransformer, DefaultCallback<Result<FacePass>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().face_pass("x"),callBack);
    }

    /**
     * Sends user_id and returns MemberOther. get_my_vip below returns MemberMine and takes no user
     * argument.
     */
    @Override
    public void get_user_vip(LifecycleTransformer lifecycleTransformer, String user_id, DefaultCallback<Result<MemberOther>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().get_user_vip(user_id),callBack);
    }

    @Override
    public void get_my_vip(LifecycleTransformer lifecycleTransformer, DefaultCallback<Result<MemberMine>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().get_my_vip("x"),callBack);
    }

    /**
     * img is one String forwarded unchanged, and no image data is read or encoded here.
     */
    @Override
    public void save_face(LifecycleTransformer lifecycleTransformer, String img, DefaultCallback<Result<Object>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().save_face(img),callBack);
    }

    /**
     * Although it takes page, the reply is a StarSky, not a PageList. local is sent first.
     */
    @Override
    public void star_sky(LifecycleTransformer lifecycleTransformer, String local, int page, DefaultCallback<Result<StarSky>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().star_sky(local,page),callBack);
    }

    /**
     * A page-only variant of the match lists: it returns the same PersonInfoExt pages as
     * get_matches but sends no filters or position.
     */
    @Override
    public void multi_match(LifecycleTransformer lifecycleTransformer, int page, DefaultCallback<Result<PageList<PersonInfoExt>>> callBack) {
        httpMethods.call(lifecycleTransformer,httpMethods.getCommonService().multi_match(page),callBack);
    }
}

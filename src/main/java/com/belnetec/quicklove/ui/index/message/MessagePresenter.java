/*
 * Builds the message tab list by merging three server notification summaries and the local chat
 * conversations into one stored table of rows, then reading that table back. loadMessage zips
 * getNotification, which writes one row per notification kind, with getHxMessage, which writes one
 * row per non-empty conversation. Only after both finish is the full row list read from
 * HxDBManager, sorted with pinned rows first and newest first, and handed to the view. Any failure
 * goes to setError instead. The database is the shared state, and rows keep their pin across
 * refreshes because each write first reads the stored pin or row.
 */
package com.belnetec.quicklove.ui.index.message;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Pair;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.belnetec.erp.im_easeui.utils.EaseCommonUtils;
import com.belnetec.quicklove.app.domain.a.EMConversationExt;
import com.belnetec.quicklove.app.domain.b.MessageHaonan;
import com.belnetec.quicklove.app.domain.b.NotificationBase;
import com.belnetec.quicklove.app.domain.b.NotificationElement;
import com.belnetec.quicklove.app.domain.b.NotificationMsg;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.AppHaoNanRepository;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.hx.db.HxDBManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class MessagePresenter extends BasePresenter<AppHaoNanRepository, MessageContract.View, MessageFragment> implements MessageContract.Presenter {

    private String tempUserName;
    /**
     * Fills the base presenter's model, view and fragment fields, which every method below relies
     * on.
     */
    public MessagePresenter(AppHaoNanRepository model, MessageContract.View view, MessageFragment fragment) {
        this.mModel = model;
        this.mView = view;
        this.rxFragment = fragment;
    }


    @Override
    public void exit_group(String groupId,String remind_id,int type) {

    }

    /**
     * The row id is the type number as a string, so each notification kind keeps a single row that
     * is overwritten on every refresh, keeping only its pin.
     */
    private void opItemMessage(String title, String desc, long timeline, int type, String remindId, int not_read) {
        MessageHaonan msg = getMessage(title, type, desc, not_read, timeline);
        msg.setIs_top(HxDBManager.getInstance().isRemindMessageTop(msg.getmId()));
        // The write is an insert-or-replace keyed by mId, so a second refresh of type 2 replaces
        // row "2" instead of adding another.
        HxDBManager.getInstance().saveOrUpdateRemindMessage(msg);
    }

    private Observable<Boolean> getNotification(){
        // Requests the brief for all notification kinds and writes their rows inside map, as a
        // side effect. The emitted true only signals that the writes are done.
        return App.getApp().getAppComponent().httpMethods().getCommonService().get_notification_brief()
                .map(result -> {
                        NotificationElement notificationResult = result.getData();
                        // With no data in the result nothing is written, and the rows from the
                        // last refresh stay as they were.
                        if (null != notificationResult){
                            //提醒消息
                            NotificationBase normal = notificationResult.getNormal();
                            if (null != normal){
                                // A kind that is present but has no latest message gets a
                                // placeholder message, so its row is still written with a fixed
                                // "no new message" title.
                                if (null == normal.getMsg()){
                                    NotificationMsg msg = new NotificationMsg();
                                    msg.setId("1");
                                    msg.setTitle("暂无新消息");
                                    normal.setMsg(msg);
                                }
                                // Null or empty title and id become "" before the row is built.
                                // Type 1 makes this row "1", and its unread count comes from the
                                // kind, not from the message.
                                opItemMessage("提醒消息", TextUtils.isEmpty(normal.getMsg().getTitle()) ? "" : normal.getMsg().getTitle(), normal.getMsg().getTimeline(), 1, TextUtils.isEmpty(normal.getMsg().getId()) ? "" : normal.getMsg().getId(), normal.getNot_read());

                            }
                            //系统消息
                            NotificationBase system = notificationResult.getSystem();
                            if (null != system){
                                if (null == system.getMsg()){
                                    NotificationMsg msg = new NotificationMsg();
                                    msg.setId("2");
                                    msg.setTitle("暂无新消息");
                                    system.setMsg(msg);
                                }
                                // Same steps as the reminder kind, stored as row "2".
                                opItemMessage("系统消息", TextUtils.isEmpty(system.getMsg().getTitle()) ? "" : system.getMsg().getTitle(), system.getMsg().getTimeline(), 2, TextUtils.isEmpty(system.getMsg().getId()) ? "" : system.getMsg().getId(), system.getNot_read());

                            }
                            //关注消息
                            NotificationBase fans = notificationResult.getFans();
                            if (null != fans){
                                if (null == fans.getMsg()){
                                    NotificationMsg msg = new NotificationMsg();
                                    msg.setId("3");
                                    msg.setTitle("暂无新消息");
                                    fans.setMsg(msg);
                                }
                                // Same steps again, stored as row "3". A kind missing from the
                                // response writes nothing, so its previous row is kept.
                                opItemMessage("关注消息", TextUtils.isEmpty(fans.getMsg().getTitle()) ? "" : fans.getMsg().getTitle(), fans.getMsg().getTimeline(), 3, TextUtils.isEmpty(fans.getMsg().getId()) ? "" : fans.getMsg().getId(), fans.getNot_read());

                            }
                        }
                        return true;
                });
    }

    /**
     * The conversation scan and its writes run only when the stream is subscribed, so they happen
     * on the io scheduler, not on the thread calling loadMessage.
     */
    private Observable<Boolean> getHxMessage() {
        return Observable.fromCallable(() -> loadConversation());
    }

    @Override
    @SuppressLint("CheckResult")
    public void loadMessage(boolean hasLoadingIndicator) {
        if (hasLoadingIndicator){
            mView.showLoading();
        }

        // zip waits for one value from each source, so the table is read only after both the
        // notification writes and the conversation writes have finished. If either source fails,
        // the observer's onError runs and no list is shown.
        Observable.zip(getNotification(), getHxMessage(), new BiFunction<Boolean, Boolean, List<MessageHaonan>>() {
            @Override
            public List<MessageHaonan> apply(@NonNull Boolean aBoolean, @NonNull Boolean aBoolean2) throws Exception {
                return HxDBManager.getInstance().getRemindMessagesList();
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(new Function<List<MessageHaonan>, List<MessageHaonan>>() {
                    @Override
                    public List<MessageHaonan> apply(@NonNull List<MessageHaonan> messageHaonans) throws Exception {

                        // Sorts a copy, so the list returned by the database is left untouched.
                        List<MessageHaonan> list = new ArrayList<>();
                        list.addAll(messageHaonans);
                        Collections.sort(list, new Comparator<MessageHaonan>() {
                            @Override
                            public int compare(MessageHaonan o1, MessageHaonan o2) {
                                // Pinned rows always come first, whatever their time. Among rows
                                // with the same pin state, larger times come first: a row at 300
                                // sorts above one at 200.
                                if (o1.isIs_top() && !o2.isIs_top()){
                                    return -1;
                                }else if(!o1.isIs_top() && o2.isIs_top()){
                                    return 1;
                                }else {
                                    if (o1.getTime() == o2.getTime()){
                                        return 0;
                                    }else if(o1.getTime()<=o2.getTime()){
                                        return 1;
                                    }
                                    else {
                                        return -1;
                                    }
                                }
                            }

                        });
                        return list;
                    }
                })//回到主线程去进行界面更新
                .subscribe(new DefaultObserver<List<MessageHaonan>>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure in the request, the scan or the database read ends here with
                        // an empty message.
                        mView.setError("");
                    }

                    @Override
                    public void onNext(List<MessageHaonan> messageHaonans) {
                        LogUtils.d("------->",messageHaonans);
                        mView.setMessage(messageHaonans);
                    }
                });
    }

    /**
     * Fills a new row whose mId is the type as text, for example type 3 gives mId "3" and type 3.
     */
    private MessageHaonan getMessage(String name, int type, String desc, int not_read_count, long timeline) {
        final MessageHaonan msg = new MessageHaonan();
        msg.setmId(String.valueOf(type));
        msg.setTitle(name);
        msg.setContent(desc);
        msg.setType(type);
        msg.setUnread(not_read_count);
        msg.setTime(timeline);

        return msg;
    }

    /**
     * Writes one row per conversation, in the newest-first order from loadConversationList, and
     * returns true so getHxMessage can emit it.
     */
    private boolean loadConversation() {
        List<EMConversation> conversations = loadConversationList();
        for (EMConversation conversation : conversations) {
            // Reusing the stored row keeps fields this loop does not set, such as the pin. It also
            // keeps VIP values when no new ones can be read.
            MessageHaonan info = HxDBManager.getInstance().getRemindMessage(conversation.conversationId());
            if (info == null) {
                info = new MessageHaonan();
            }
            info.setmId(conversation.conversationId());
            EMMessage message = conversation.getLastMessage();
            info.setUnread(conversation.getUnreadMsgCount());
            // The preview text is built from the last message using the fragment's context.
            info.setContent(EaseCommonUtils.getMessageDigest(message, rxFragment.getContext()));
            // One-to-one chats are stored as type 4 and group chats as type 5. Other conversation
            // types keep whatever type the stored row had.
            if (conversation.getType() == EMConversation.EMConversationType.Chat) {
                info.setType(4);
                try {
                    int vip = 0;
                    long endline = 0;
                    String extField = conversation.getExtField();
                    // A received message carries the sender's VIP level and end time as
                    // attributes. A missing attribute is ignored, and the stored values stay.
                    if (message.direct() == EMMessage.Direct.RECEIVE){
                        try {
                            vip = message.getIntAttribute("result");
                            info.setVip(vip);
                            endline = message.getLongAttribute("vipEndline");
                            info.setVip_end_time(endline);
                        }catch (Exception e){

                        }
                    }else {
                        // For a sent message, VIP data comes from the conversation's JSON ext
                        // field instead. Empty or unparsable JSON leaves the stored values
                        // unchanged.
                        if (!TextUtils.isEmpty(extField)){
                            EMConversationExt ext = null;
                            try {
                                ext = new Gson().fromJson(extField,EMConversationExt.class);
                            }catch (Exception e){

                            }
                            if (ext != null){
                                info.setVip(ext.getVip());
                                info.setVip_end_time(ext.getVip_end_time());
                            }
                        }
                    }
                    // The peer's name and avatar are read from attributes that differ by
                    // direction: username and headImageUrl on received messages, otherNickName and
                    // otherHeaderImage on sent ones. The title prefers a remark saved for this
                    // conversation id.
                    tempUserName = message.getStringAttribute(message.direct()== EMMessage.Direct.RECEIVE?"username":"otherNickName");
                    info.setTitle(UserShared.with().getNameRemarkByIm(info.getmId(),tempUserName));
                    info.setLogo(message.getStringAttribute(message.direct()== EMMessage.Direct.RECEIVE?"headImageUrl":"otherHeaderImage"));
                }catch (Exception e){
                    // If any attribute read in this block throws, the title falls back to the
                    // message's user name, and the logo is not updated.
                    info.setTitle(message.getUserName());
                }

            }else if (conversation.getType() == EMConversation.EMConversationType.GroupChat){
                try {
                    // Group titles come from the last message's conversationTitle attribute,
                    // falling back to the sender's user name.
                    info.setTitle(message.getStringAttribute("conversationTitle"));
                }catch (Exception e){
                    info.setTitle(message.getUserName());
                }
                info.setType(5);
            }
            // The message time is in milliseconds and is stored in whole seconds, for example 5000
            // becomes 5.
            info.setTime(message.getMsgTime() / 1000);
            HxDBManager.getInstance().saveOrUpdateRemindMessage(info);
        }



        return true;
    }

    //获取所有会话
    private List<EMConversation> loadConversationList(){
        // Collects non-empty conversations with their last message time, then sorts them newest
        // first.
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        final List<Pair<Long, EMConversation>> Tempsortlist = new ArrayList<Pair<Long, EMConversation>>();
        // The map's lock is held while iterating, so the pairs are built from one consistent pass
        // over the conversations.
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                // Conversations with no messages are skipped, so getLastMessage is only called
                // where a message exists.
                if (conversation.getAllMessages().size() != 0) {
                    Tempsortlist.add(new Pair<Long,EMConversation>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        // If sorting throws, the stack trace is printed and the list stays in map iteration order.
        try {
            sortConversationByLastChatTime(Tempsortlist);
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<EMConversation> sortlist = new ArrayList<EMConversation>();
        for (Pair<Long, EMConversation> sortItem : Tempsortlist) {
            sortlist.add(sortItem.second);
        }

        return sortlist;
    }
    /**
     * 根据最后一条消息的时间排序
     */
    private void sortConversationByLastChatTime(List<Pair<Long, EMConversation>> conversationList) {
        Collections.sort(conversationList, new Comparator<Pair<Long, EMConversation>>() {
            @Override
            public int compare(final Pair<Long, EMConversation> con1, final Pair<Long, EMConversation> con2) {

                // Compares the captured times with Long.equals, then orders descending: a pair at
                // 2000 comes before one at 1000.
                if (con1.first.equals(con2.first)) {
                    return 0;
                } else if (con2.first > con1.first) {
                    return 1;
                } else {
                    return -1;
                }
            }

        });
    }
}

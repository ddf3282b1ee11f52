/*
 * Builds the message screen's list by writing two sources into HxDBManager's remind-message store
 * and then reading that store back. The server's notification summary becomes up to three rows of
 * types 1, 2 and 3. Each local chat-SDK conversation becomes one row of type 4 (one-to-one) or
 * type 5 (group). loadMessage zips both writes so the store is read only after each source has
 * finished. It then sorts pinned rows first and newest first, and hands the list to the view. A
 * failure in either source ends in setError.
 */
package com.belnetec.quicklove.main.message;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Pair;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.belnetec.erp.im_easeui.utils.EaseCommonUtils;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.bean.common.EMConversationExt;
import com.belnetec.quicklove.data.bean.haonan.MessageHaonan;
import com.belnetec.quicklove.data.bean.haonan.NotificationBase;
import com.belnetec.quicklove.data.bean.haonan.NotificationElement;
import com.belnetec.quicklove.data.bean.haonan.NotificationMsg;
import com.belnetec.quicklove.data.source.AppHaoNanRepository;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.hx.db.HxDBManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MessagePresenter extends BasePresenter<AppHaoNanRepository, MessageContract.View, MessageFragment> implements MessageContract.Presenter {

    /**
     * Peer name taken from the conversation currently being processed in loadConversation. It is
     * overwritten for every one-to-one conversation and only used to build that conversation's
     * title. It is written on the io thread.
     */
    private String tempUserName;

    public MessagePresenter(AppHaoNanRepository model, MessageContract.View view, MessageFragment fragment) {
        mModel = model;
        mView = view;
        rxFragment = fragment;
    }

    /**
     * The stored row's id comes from the type (getMessage sets mId to String.valueOf(type)), so
     * each notification category is kept as a single row that is saved or updated on every
     * refresh.
     */
    private void opItemMessage(String title, String content, long time, int type, String mId, int unread) {
        MessageHaonan message = getMessage(title, type, content, unread, time);
        HxDBManager.getInstance().saveOrUpdateRemindMessage(message);
    }

    /**
     * The emitted Boolean is always true and exists only so this source can be zipped. Each of the
     * normal, system and fans groups that is present in the response writes a row of type 1, 2 or
     * 3. A group that is absent from the response writes nothing.
     */
    private Observable<Boolean> getNotification() {
        return App.getApp().getAppComponent().httpMethods().getCommonService().get_notification_brief()
                .map(result -> {
                    NotificationElement element = result.getData();
                    if (element != null) {
                        NotificationBase base = element.getNormal();
                        if (base != null) {
                            // With no latest message, a placeholder whose title reads "no new
                            // messages" is attached, so a row is still written and shows the
                            // group's unread count.
                            if(base.getMsg() == null){
                                NotificationMsg messages = new NotificationMsg();
                                messages.setId("1");
                                messages.setTitle("暂无新消息");
                                base.setMsg(messages);
                            }
                            // A null title or id is turned into "", so the stored content is never
                            // null. The unread count comes from the group's getNot_read, not from
                            // the message.
                            opItemMessage("提醒消息",
                                    base.getMsg().getTitle() == null ? "" : base.getMsg().getTitle(),
                                    base.getMsg().getTimeline(), 1, base.getMsg().getId() == null ? "" : base.getMsg().getId(), base.getNot_read());
                        }
                        base = element.getSystem();
                        if (base != null) {
                            if(base.getMsg() == null){
                                NotificationMsg messages = new NotificationMsg();
                                messages.setId("2");
                                messages.setTitle("暂无新消息");
                                base.setMsg(messages);
                            }
                            opItemMessage("系统消息",
                                    base.getMsg().getTitle() == null ? "" : base.getMsg().getTitle(),
                                    base.getMsg().getTimeline(), 2, base.getMsg().getId() == null ? "" : base.getMsg().getId(), base.getNot_read());
                        }
                        base = element.getFans();
                        if (base != null) {
                            if(base.getMsg() == null){
                                NotificationMsg messages = new NotificationMsg();
                                messages.setId("3");
                                messages.setTitle("暂无新消息");
                                base.setMsg(messages);
                            }
                            opItemMessage("关注消息",
                                    base.getMsg().getTitle() == null ? "" : base.getMsg().getTitle(),
                                    base.getMsg().getTimeline(), 3, base.getMsg().getId() == null ? "" : base.getMsg().getId(), base.getNot_read());
                        }
                    }
                    return true;
                });
    }

    /**
     * Observable.fromCallable runs loadConversation at subscription, so the subscribeOn in
     * loadMessage moves this work off the calling thread.
     */
    private Observable<Boolean> getHxMessage() {
        return Observable.fromCallable(this::loadConversation);
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadMessage(boolean block) {
        if (block) {
            mView.showLoading();
        }
        // zip waits for one value from each source. The combiner ignores both Booleans and reads
        // the whole store, so the result reflects both writes. If either source errors, zip
        // errors. subscribeOn(io) starts both sources on io threads. observeOn(main) sits before
        // map, so the sort and onNext run on the main thread.
        Observable.zip(getNotification(), getHxMessage(), (aBoolean, aBoolean2) -> HxDBManager.getInstance().getRemindMessagesList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(messageHaonans -> {
                    // The sort works on a new list, so the list returned by the store is left in
                    // its original order.
                    List<MessageHaonan> list = new ArrayList<>();
                    list.addAll(messageHaonans);
                    // pinned items first, then newest first
                    Collections.sort(list, (o1, o2) -> {
                        if (o1.isIs_top() && !o2.isIs_top())
                            return -1;
                        if (!o1.isIs_top() && o2.isIs_top())
                            return 1;

                        // Among rows with the same pinned state, the larger time comes first. For
                        // example, unpinned rows with times 100 and 200 are ordered 200, then 100.
                        return o1.getTime() == o2.getTime() ? 0 :
                                o1.getTime() > o2.getTime() ? -1 : 1;
                    });

                    return list;
                })
                .subscribe(new DefaultObserver<List<MessageHaonan>>() {

                    @Override
                    public void onNext(List<MessageHaonan> list) {
                        LogUtils.d("------->", list);
                        mView.setMessage(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error from the notification call, the conversation load or the store
                        // read reaches here and is reported with an empty message.
                        mView.setError("");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Creates a new row every time rather than loading the stored one. For example, type 2 gives
     * mId "2". Fields not set here, such as the pinned flag and logo, keep the bean's defaults.
     */
    private MessageHaonan getMessage(String title, int type, String content, int unread, long time) {
        MessageHaonan message = new MessageHaonan();
        message.setmId(String.valueOf(type));
        message.setTitle(title);
        message.setContent(content);
        message.setType(type);
        message.setUnread(unread);
        message.setTime(time);
        return message;
    }

    /**
     * Walks the conversations from loadConversationList, newest first. For each one it loads the
     * stored row by conversation id, or creates a row if none is stored. It then refreshes unread
     * count, digest, type, VIP data, title, logo and time. Because an existing row is reused,
     * fields not set here keep their stored values. Returns true only so the zip has a value.
     */
    private boolean loadConversation(){
        List<EMConversation> list = loadConversationList();
        MessageHaonan messageHaonan;
        // The save sits in the loop's update clause, so it runs after the body for each
        // conversation. An exception thrown outside the inner catches stops the whole load and
        // errors the zip.
        for (Iterator<EMConversation> iterator = list.iterator(); iterator.hasNext(); HxDBManager.getInstance().saveOrUpdateRemindMessage(messageHaonan)) {
            EMConversation conversation = iterator.next();
            messageHaonan = HxDBManager.getInstance().getRemindMessage(conversation.conversationId());
            if (messageHaonan == null)
                messageHaonan = new MessageHaonan();

            messageHaonan.setmId(conversation.conversationId());
            EMMessage message = conversation.getLastMessage();
            messageHaonan.setUnread(conversation.getUnreadMsgCount());
            messageHaonan.setContent(EaseCommonUtils.getMessageDigest(message, rxFragment.getContext()));
            // Conversation types other than Chat and GroupChat keep whatever type the stored row
            // already had.
            if (conversation.getType() == EMConversation.EMConversationType.Chat) {
                messageHaonan.setType(4);
                try {
                    String conversationExtField = conversation.getExtField();
                    // For received messages, VIP data comes from the message's "result" and
                    // "vipEndline" attributes. If either is missing the exception is swallowed and
                    // the old values stay. For sent messages, VIP data comes from the
                    // conversation's ext-field JSON instead, and JSON that fails to parse leaves
                    // the values unchanged.
                    if (message.direct() == EMMessage.Direct.RECEIVE) {
                        try {
                            messageHaonan.setVip(message.getIntAttribute("result"));
                            messageHaonan.setVip_end_time(message.getLongAttribute("vipEndline"));
                        } catch (Exception e) {
                        }
                    } else if (!TextUtils.isEmpty(conversationExtField)) {
                        EMConversationExt emConversationExt = null;
                        try {
                            emConversationExt = new Gson().fromJson(conversationExtField, EMConversationExt.class);
                        } catch (Exception e) {
                        }
                        if (emConversationExt != null) {
                            messageHaonan.setVip(emConversationExt.getVip());
                            messageHaonan.setVip_end_time(emConversationExt.getVip_end_time());
                        }
                    }

                    // Received messages carry the peer's name and avatar under "username" and
                    // "headImageUrl", while sent messages carry them under "otherNickName" and
                    // "otherHeaderImage". A missing attribute throws, which jumps to the outer
                    // catch.
                    tempUserName = message.direct() == EMMessage.Direct.RECEIVE ?
                            message.getStringAttribute("username") :
                            message.getStringAttribute("otherNickName");
                    // The conversation id and the peer name are passed to
                    // UserShared.getNameRemarkByIm, and its result becomes the row title.
                    messageHaonan.setTitle(UserShared.with().getNameRemarkByIm(messageHaonan.getmId(), tempUserName));

                    messageHaonan.setLogo(message.direct() == EMMessage.Direct.RECEIVE ?
                            message.getStringAttribute("headImageUrl") :
                            message.getStringAttribute("otherHeaderImage"));
                } catch (Exception e) {
                    // This fallback sets only the title to the message's user name, so the logo
                    // keeps its stored value.
                    messageHaonan.setTitle(message.getUserName());
                }
            } else if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
                try {
                    // A group's title comes from the last message's "conversationTitle" attribute,
                    // with the message's user name as the fallback.
                    messageHaonan.setTitle(message.getStringAttribute("conversationTitle"));
                } catch (Exception e) {
                    messageHaonan.setTitle(message.getUserName());
                }
                messageHaonan.setType(5);
            }
            // getMsgTime is in milliseconds, and integer division turns it into seconds. For
            // example, 12345678 becomes 12345.
            messageHaonan.setTime(message.getMsgTime() / 1000);
        }

        return true;
    }

    /**
     * Copies the SDK's conversations, drops those with no messages, and orders the rest by
     * last-message time, newest first. The copy is made while holding the lock on the SDK's map,
     * so the map is not iterated while another holder of that lock changes it.
     */
    private List<EMConversation> loadConversationList() {
        // get all conversations
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                // Skipping empty conversations means getLastMessage is only read where at least
                // one message exists.
                if (conversation.getAllMessages().size() != 0) {
                    sortList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        // If the sort throws, the error is only printed and the list keeps the map's iteration
        // order.
        try {
            sortConversationByLastChatTime(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<EMConversation> list = new ArrayList<EMConversation>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }
        return list;
    }

    /**
     * sort conversations according time stamp of last message
     */
    private void sortConversationByLastChatTime(List<Pair<Long, EMConversation>> conversationList) {
        // Sorts in descending order. For example, times 5 and 9 give 9 first. equals is used
        // because == on boxed Long values compares references.
        Collections.sort(conversationList, (con1, con2) -> {
            if (con1.first.equals(con2.first)) {
                return 0;
            } else if (con2.first > con1.first) {
                return 1;
            } else {
                return -1;
            }
        });
    }

    @Override
    public void exit_group(String mId, String type, int status) {
    }
}

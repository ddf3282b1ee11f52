/*
 * Searches the locally stored chat history for a keyword and lists the matching messages; tapping
 * a row opens that chat at the matched message. A non-empty key from the arguments is searched
 * once when data is first loaded, and each later search comes from the keyboard's search action.
 * searchKey refills the shared data list from every conversation the chat client holds in memory.
 * It takes VIP fields from each conversation's extension JSON and the name and avatar from message
 * attributes, then gives the list to the adapter. searchKey needs the adapter that initList
 * creates, so initView must run before any search.
 */
package com.belnetec.quicklove.ui.index.message.searchMsg;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.belnetec.erp.im_easeui.utils.EaseCommonUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.a.EMConversationExt;
import com.belnetec.quicklove.app.domain.b.SearchMessageSub;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.fragment.adapter.haonan.MessageSearchSubAdapter;
import com.belnetec.quicklove.tools.AppStringUtil;
import com.belnetec.quicklove.tools.EMUtils;
import com.belnetec.quicklove.tools.NavigateUtil;
import com.belnetec.quicklove.tools.SpacesItemDecoration;
import com.belnetec.quicklove.tools.StatusBarUtil;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;
import com.belnetec.quicklove.ui.index.message.searchMsg.inject.DaggerSearchMsgComponent;
import com.belnetec.quicklove.ui.index.message.searchMsg.inject.SearchMsgModule;
import com.belnetec.quicklove.widget.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchMsgFragment extends BaseFragment<SearchMsgPresenter>
        implements SearchMsgContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_top)
    View ll_top;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.iv_search_close)
    View iv_search_close;
    /**
     * The initial search term from the arguments; it may be null when the activity had no extra.
     */
    private String key;
    private MessageSearchSubAdapter adapter;
    /**
     * Backs the adapter as the same list object; searchKey clears and refills it instead of
     * replacing it.
     */
    private List<SearchMessageSub> data = new ArrayList<>();
    /**
     * Both fields are overwritten on each iteration in searchKey and only ever hold the latest
     * match and digest.
     */
    private SearchMessageSub sub;
    private String content;

    /**
     * The key travels in the arguments Bundle, so initParameter can read it back when the fragment
     * is created through this method.
     */
    public static SearchMsgFragment newInstance(String key) {
        Bundle args = new Bundle();
        SearchMsgFragment fragment = new SearchMsgFragment();
        args.putString("key", key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initParameter() {
        // getArguments() is non-null only when the fragment came from newInstance.
        key = getArguments().getString("key");
    }

    @Override
    protected void ComponentInject() {
        // Builds a new component on each call from the app-wide component and a module holding
        // this fragment, then injects the presenter.
        DaggerSearchMsgComponent.builder()
                .appComponent(App.getApp().getAppComponent())
                .searchMsgModule(new SearchMsgModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_search_msg, container, false);
    }

    @Override
    protected void initData() {
        // Skips the initial search for a null or empty key, which leaves the empty view showing.
        if (!StringUtils.isEmpty(key)) {
            searchKey(key);
        }
    }

    @Override
    protected void initView() {
        StatusBarUtil.setPaddingSmart(getActivity(), ll_top);
        initList();
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear button only while the field has text. Clearing the field with
                // setText("") also fires this callback and hides the button again.
                iv_search_close.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Handles only the keyboard's search action and consumes it by returning true. The
        // keyboard is hidden even when the search is skipped for a rapid repeat or an empty field.
        // After a search the field is cleared, which also hides the clear button.
        et.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(et);
                if (DoubleUtils.isFastDoubleClick() || TextUtils.isEmpty(et.getText())) {
                    return true;
                }
                searchKey(et.getText().toString());
                et.setText("");
                return true;
            }
            return false;
        });

        iv_search_close.setOnClickListener(v -> {
            et.setText("");
        });

        // Loads the stored conversations so that getAllConversations in searchKey has
        // conversations to walk.
        EMClient.getInstance().chatManager().loadAllConversations();
    }

    protected void initList() {
        adapter = new MessageSearchSubAdapter(R.layout.item_haonan_search_msg, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Spacing values are converted from 10 dp to pixels for the current screen density.
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10)));
        adapter.bindToRecyclerView(recyclerView);
        // The empty view shows whenever data is empty, including before any search runs.
        adapter.setEmptyView(getNoMoreView());
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Marks the list as having no further pages, because searchKey delivers all results in one
        // pass.
        adapter.loadMoreEnd();
        // Ignores rapid repeat taps. Only a tap on the row's root view acts: it builds a chat
        // intent from the current user's profile and the match's conversation id, avatar and name.
        // It adds the message id to jump to and the VIP fields, then opens the chat screen by
        // class name. The user's sn is passed for both of the last two arguments.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            SearchMessageSub sub = (SearchMessageSub) adapter1.getItem(position);
            switch (view.getId()) {
                case R.id.root:
                    Intent intent = EMUtils.getIMChatIntent(sub.getConversationId(),
                            UserShared.with().getUserInfo().getHeadImg(),
                            UserShared.with().getUserInfo().getUsername(),
                            sub.getHead(),
                            sub.getName(),
                            UserShared.with().getUserInfo().getSn(),
                            UserShared.with().getUserInfo().getSn());
                    intent.putExtra("extra_message_id_goto", sub.getMsgId());
                    intent.putExtra("result", sub.getVip());
                    intent.putExtra("vipEndline", sub.getVip_time());
                    NavigateUtil.navigateTo(getActivity(), "com.belnetec.quicklove.ui.index.common.chat.ChatUserActivity", intent);
                    break;
            }
        });
    }

    /**
     * For each conversation, asks the database for up to 50 messages containing key, searching
     * back from now, and keeps a message only when its digest text also contains key. For example,
     * with key "hi" and one conversation holding three such messages, three SearchMessageSub rows
     * are added, each carrying that conversation's VIP fields. Rows come grouped by conversation,
     * in the order the map iterates.
     */
    private void searchKey(String key) {
        data.clear();
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        for (String string : conversations.keySet()) {
            EMConversation conversation = conversations.get(string);
            // The upper time bound is taken per conversation, so the search reaches back from the
            // moment that conversation is scanned.
            long timeEnd = System.currentTimeMillis();
            List<EMMessage> msgCountList = conversation.searchMsgFromDB(key, timeEnd, 50, null,
                    EMConversation.EMSearchDirection.UP);

            // Reset before each conversation so that the digest from a previous conversation does
            // not carry over.
            content = "";
            for (EMMessage message : msgCountList) {
                content = EaseCommonUtils.getMessageDigest(message, getContext());
                // Drops messages the database matched but whose displayed digest does not contain
                // the key.
                if (content.contains(key)) {
                    sub = new SearchMessageSub();
                    // The extension JSON is optional; when it is missing or cannot be parsed, the
                    // row keeps its VIP fields unset.
                    String str = conversation.getExtField();
                    if (!TextUtils.isEmpty(str)) {
                        try {
                            EMConversationExt emConversationExt = new Gson().fromJson(str, EMConversationExt.class);
                            sub.setVip(emConversationExt.getVip());
                            sub.setVip_time(emConversationExt.getVip_end_time());
                        } catch (Exception e) {
                            // unreadable extension data: keep the result without VIP info
                        }
                    }
                    sub.setMsgId(message.getMsgId());
                    sub.setConversationId(message.conversationId());
                    try {
                        // The message direction picks the attribute pair: received messages read
                        // username and headImageUrl, and sent messages read otherNickName and
                        // otherHeaderImage.
                        sub.setName(message.getStringAttribute(
                                message.direct() == EMMessage.Direct.RECEIVE ?
                                        "username" : "otherNickName"));
                        sub.setHead(message.getStringAttribute(
                                message.direct() == EMMessage.Direct.RECEIVE ?
                                        "headImageUrl" : "otherHeaderImage"));
                    } catch (HyphenateException e) {
                        // If either attribute read throws, this message is left out of the results
                        // entirely.
                        continue;
                    }
                    sub.setContent(content);
                    sub.setTime(AppStringUtil.timeToString(message.getMsgTime()));
                    sub.setKey(key);
                    data.add(sub);
                }
            }
        }
        // Hands the refilled list to the adapter; when no message matched, the empty view shows.
        adapter.setNewData(data);
    }

    /**
     * Bound through SearchMsgFragment_ViewBinding, whose listener filters out rapid repeated taps.
     */
    @OnClick(R.id.tv_close)
    public void tv_close() {
        onNavigationBack();
    }

    @Override
    public String getTitle() {
        return "";
    }

    /**
     * Inflated with no parent and used only as the adapter's empty-state view, with its own
     * message text.
     */
    protected View getNoMoreView() {
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.view_haonan_page_empty, null);
        TextView textView = rootView.findViewById(R.id.tv_msg_empty);
        textView.setText("没有搜到消息，主动找人聊聊吧～");
        return rootView;
    }
}

/*
 * Searches locally stored chat history and lists matching messages. A keyword passed in the "key"
 * argument is searched on first load; later searches come from the keyboard's search action.
 * searchKey rebuilds the data list from every conversation the chat manager holds, and the adapter
 * shows that list or an empty-state view. Tapping a result opens the chat screen at that message
 * with the current user's profile and the conversation's VIP details.
 */
package com.belnetec.quicklove.main.message.searchMsg;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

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
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.data.bean.common.EMConversationExt;
import com.belnetec.quicklove.data.bean.haonan.SearchMessageSub;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.fragment.adapter.haonan.MessageSearchSubAdapter;
import com.belnetec.quicklove.main.message.searchMsg.inject.DaggerSearchMsgComponent;
import com.belnetec.quicklove.main.message.searchMsg.inject.SearchMsgModule;
import com.belnetec.quicklove.util.AppStringUtil;
import com.belnetec.quicklove.util.EMUtils;
import com.belnetec.quicklove.util.NavigateUtil;
import com.belnetec.quicklove.util.SpacesItemDecoration;
import com.belnetec.quicklove.util.StatusBarUtil;
import com.belnetec.quicklove.util.haonan.DoubleUtils;
import com.belnetec.quicklove.widget.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 描    述： 消息搜索
 */
public class SearchMsgFragment extends BaseFragment<SearchMsgPresenter> implements SearchMsgContract.View {

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.ll_top)
  View ll_top;
  @BindView(R.id.et)
  EditText et;
  @BindView(R.id.iv_search_close)
  View iv_search_close;
  private MessageSearchSubAdapter adapter;
  /**
   * This one list is given to the adapter at creation and again to setNewData after each search;
   * searchKey clears and refills it in place.
   */
  private List<SearchMessageSub> data = new ArrayList<>();
  /**
   * content and sub hold the digest and result item of the message being examined in searchKey,
   * rewritten for each message.
   */
  private String content;
  private SearchMessageSub sub;
  private String key;

  public static SearchMsgFragment newInstance(String key) {
    Bundle bundle = new Bundle();
    SearchMsgFragment searchMsgFragment = new SearchMsgFragment();
    bundle.putString("key", key);
    searchMsgFragment.setArguments(bundle);
    return searchMsgFragment;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  protected void initParameter() {
    // Instances from newInstance always carry an arguments Bundle, so key may be null but the
    // Bundle is not; a null or empty key skips the initial search.
    key= getArguments().getString("key");
  }

  @Override
  protected void ComponentInject() {
    // The presenter is injected through a search component built from the app-wide AppComponent
    // and a module wrapping this fragment.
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
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The clear button shows only while the box holds text: hidden at length 0, shown after
        // one typed character.
        iv_search_close.setVisibility(charSequence.length() == 0 ? View.GONE : View.VISIBLE);
      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    });

    //键盘搜索
    et.setOnEditorActionListener((v, actionId, event) -> {
      // Only the search action is consumed; returning false leaves other actions to default
      // handling.
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {// 按下搜索键
        KeyboardUtils.hideSoftInput(et); //搜索时隐藏输入法
        // The action still counts as handled when a rapid repeat or empty text skips the search.
        if (DoubleUtils.isFastDoubleClick() || TextUtils.isEmpty(et.getText())) return true;
        searchKey(et.getText().toString());
        et.setText("");
        return true;
      }
      return false;
    });
    iv_search_close.setOnClickListener(v -> et.setText(""));
    //加载所有会话到内存中
    EMClient.getInstance().chatManager().loadAllConversations();



  }

  protected void initList() {
    adapter = new MessageSearchSubAdapter(R.layout.item_haonan_search_msg, data);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(10),
        ConvertUtils.dp2px(10),
        ConvertUtils.dp2px(10))); //item分割线
    adapter.bindToRecyclerView(recyclerView);
    adapter.setEmptyView(getNoMoreView());
    adapter.setLoadMoreView(new CustomLoadMoreView());
    // loadMoreEnd marks the list as fully loaded, since each search delivers all its results at
    // once.
    adapter.loadMoreEnd();

    adapter.setOnItemChildClickListener((adapter1, view, position) -> {
      // Rapid repeated taps are dropped so one result cannot open the chat screen twice.
      if (DoubleUtils.isFastDoubleClick()) {
        return;
      }
      SearchMessageSub data = ((SearchMessageSub) adapter1.getItem(position));
      switch (view.getId()) {
        case R.id.root:
          // The current user's serial from UserShared fills both of the last two arguments; the
          // peer's head image and name come from the result.
          Intent intent = EMUtils.getIMChatIntent(data.getConversationId(),
              UserShared.with().getUserInfo().getHeadImg(),
              UserShared.with().getUserInfo().getUsername(),
              data.getHead(), data.getName(), UserShared.with().getUserInfo().getSn(),
              UserShared.with().getUserInfo().getSn());
          // These extras let the chat screen jump to the matched message and carry the VIP flag
          // and end time read from the conversation's extension field.
          intent.putExtra("extra_message_id_goto", data.getMsgId());
          intent.putExtra("result", data.getVip());//是否是vip
          intent.putExtra("vipEndline", data.getVip_time());
          NavigateUtil.navigateTo(getActivity(),"com.belnetec.quicklove.main.common.chat.ChatUserActivity",intent);
          break;
      }
    });
  }

  private void searchKey(String key) {
    // Results are rebuilt on every search rather than appended.
    data.clear();
    Map<String, EMConversation> allConversations = EMClient.getInstance().chatManager().getAllConversations();
    for (String key1 : allConversations.keySet()) {
      EMConversation emConversation = allConversations.get(key1);
      // Each conversation is asked for up to 50 messages containing the key, searching upward from
      // the current time.
      List<EMMessage> emMessages = emConversation.searchMsgFromDB(key,
          System.currentTimeMillis(), 50, null, EMConversation.EMSearchDirection.UP);
      content = "";
      for (EMMessage emMessage : emMessages) {
        content = EaseCommonUtils
            .getMessageDigest(emMessage, getContext());  //获取消息内容
        // A database hit is listed only when its display digest also contains the key, so every
        // shown content string holds the keyword.
        if (content.contains(key)) {
          sub = new SearchMessageSub();



          // VIP details come from the conversation's JSON extension field; when it is empty or
          // parsing throws, the item keeps its default VIP values.
          String extField = emConversation.getExtField();
          if (!TextUtils.isEmpty(extField)){
            try {
              Gson gson = new Gson();
              EMConversationExt emConversationExt = gson.fromJson(extField, EMConversationExt.class);
              sub.setVip(emConversationExt.getVip());
              sub.setVip_time(emConversationExt.getVip_end_time());
            }catch (Exception e){

            }

          }


          sub.setMsgId(emMessage.getMsgId());  //消息id
          sub.setConversationId(emMessage.conversationId());
          try {
            // Received messages read the username and headImageUrl attributes, sent ones read
            // otherNickName and otherHeaderImage.
            sub.setName(
                emMessage.getStringAttribute(
                    emMessage.direct() == EMMessage.Direct.RECEIVE ? "username" : "otherNickName"));
            sub.setHead(
                emMessage
                    .getStringAttribute(emMessage.direct() == EMMessage.Direct.RECEIVE ? "headImageUrl" : "otherHeaderImage"));
          } catch (HyphenateException e) {
            // If reading either attribute throws, this message is not listed.
            continue;
          }
          sub.setContent(content);
          sub.setTime(AppStringUtil.timeToString(emMessage.getMsgTime()));
          sub.setKey(key);
          data.add(sub);
        }
      }
    }
    // The adapter is refreshed once after all conversations are scanned; an empty list shows the
    // view set in initList.
    adapter.setNewData(data);
  }


  @OnClick(R.id.tv_close)
  public void tv_close() {
    onNavigationBack();
  }

  /**
   * Builds the empty-state view shown when a search finds nothing, replacing its message text.
   */
  protected View getNoMoreView() {
    //初始化列表数据为空的时候，显示的view
    View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_haonan_page_empty, null);
    TextView tv_empty = view.findViewById(R.id.tv_msg_empty);
    tv_empty.setText("没有搜到消息，主动找人聊聊吧～");
    return view;
  }

  @Override
  public String getTitle() {
    return "";
  }
}

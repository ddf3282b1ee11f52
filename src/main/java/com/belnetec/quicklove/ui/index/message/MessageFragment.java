/*
 * Shows the message list that the presenter hands to setMessage and handles taps on its rows.
 * initData and reallyRetry load through the loading page. A pull, showing the tab again, a pin
 * toggle and each Event_Message_Update all reload in place. Pin and delete write through
 * HxDBManager before reloading, so the next load sees the change. The fragment is on the EventBus
 * from onCreate to onDestroy, longer than its view lives, so the event handler checks for
 * presenter and adapter first.
 */
package com.belnetec.quicklove.ui.index.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.hyphenate.chat.EMClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.MessageHaonan;
import com.belnetec.quicklove.app.domain.d.Event_Message_Update;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.fragment.adapter.haonan.MessageHaonanAdapter;
import com.belnetec.quicklove.hx.db.HxDBManager;
import com.belnetec.quicklove.tools.EMUtils;
import com.belnetec.quicklove.tools.NavigateUtil;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;
import com.belnetec.quicklove.ui.index.message.attention.AttentionMessageActivity;
import com.belnetec.quicklove.ui.index.message.inject.DaggerMessageComponent;
import com.belnetec.quicklove.ui.index.message.inject.MessageModule;
import com.belnetec.quicklove.ui.index.message.remind.RemindMessageActivity;
import com.belnetec.quicklove.ui.index.message.searchMsg.SearchMsgActivity;
import com.belnetec.quicklove.ui.index.message.system.SystemMessageActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Message tab. Types 1 to 3 are the fixed notification rows (提醒, 系统, 关注); every other type is a
 * chat conversation keyed by the peer's IM id.
 */
public class MessageFragment extends BaseFragment<MessagePresenter> implements MessageContract.View {
    /**
     * Filled by MessageFragment_ViewBinding from fragment_haonan_message.
     */
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created once in initList with an empty list; every later update replaces its data. Null
     * until initView runs, which the event handler checks.
     */
    private MessageHaonanAdapter adapter;

    /**
     * No arguments are read; the empty Bundle only gives the fragment a non-null argument set.
     */
    public static MessageFragment newInstance() {
        Bundle args = new Bundle();
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life, not just while its view exists, so events may
        // arrive before initView has run.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with register in onCreate; without it the bus would keep holding this fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void ComponentInject() {
        DaggerMessageComponent.builder()
                .appComponent(App.getApp().getAppComponent())
                .messageModule(new MessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_message, container, false);
    }

    @Override
    protected void initView() {
        initList();
        // The search runs in SearchMsgActivity; the box here is cleared once the key is handed on.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A fast repeat still hides the keyboard and consumes the key, but opens no second
                // search screen.
                KeyboardUtils.hideSoftInput(et_search);
                if (DoubleUtils.isFastDoubleClick()) {
                    return true;
                }
                // An empty box still opens the search screen, with an empty key.
                SearchMsgActivity.startAction(getActivity(), et_search.getText().toString());
                et_search.setText("");
                return true;
            }
            return false;
        });
    }

    private void initList() {
        // Starts empty; the first setMessage fills it.
        adapter = new MessageHaonanAdapter(R.layout.item_haonan_message, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(recyclerView);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setOnRefreshListener(layout -> {
            mPresenter.loadMessage(false);
            // The header closes at once, not when the load ends, so it can close before the new
            // data arrives.
            layout.finishRefresh();
        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // One debounce covers open, pin and delete alike.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            MessageHaonan item = ((MessageHaonanAdapter) adapter1).getItem(position);
            // A position with no item is ignored.
            if (item == null) {
                return;
            }
            switch (view.getId()) {
                case R.id.ll_root:
                    openItem(item);
                    break;
                case R.id.right_top:
                    // Pinning is local: the row is saved back and the list re-sorted by a reload.
                    item.setIs_top(!item.isIs_top());
                    HxDBManager.getInstance().saveOrUpdateRemindMessage(item);
                    mPresenter.loadMessage(false);
                    break;
                case R.id.right_del:
                    // Deleting is local too. A chat row takes its conversation with it, or the next
                    // load would bring the row back; the notification rows come back with the next
                    // brief from the server.
                    HxDBManager.getInstance().deleteRemindMessage(item.getmId());
                    // Types 1 to 3 have no IM conversation, so only higher types delete one; with
                    // true its stored messages go as well.
                    if (item.getType() > 3) {
                        EMClient.getInstance().chatManager().deleteConversation(item.getmId(), true);
                    }
                    // Reloads this list and the unread badge of the tab bar.
                    EventBus.getDefault().post(new Event_Message_Update());
                    break;
            }
        });
    }

    private void openItem(MessageHaonan item) {
        // Example: type 2 opens SystemMessageActivity; type 0, 4 or any other value is treated as
        // a chat with item.getmId() as the peer.
        switch (item.getType()) {
            case 1:
                RemindMessageActivity.startAction(getActivity());
                break;
            case 2:
                SystemMessageActivity.startAction(getActivity());
                break;
            case 3:
                AttentionMessageActivity.startAction(getActivity());
                break;
            default:
                // Our own avatar, name and sn come from UserShared and the peer's logo and title
                // from the row; getUserInfo() must not return null here.
                Intent intent = EMUtils.getIMChatIntent(item.getmId(),
                        UserShared.with().getUserInfo().getHeadImg(),
                        UserShared.with().getUserInfo().getUsername(),
                        item.getLogo(),
                        item.getTitle(),
                        UserShared.with().getUserInfo().getSn(),
                        UserShared.with().getUserInfo().getSn());
                // The peer's VIP state as the last message carried it.
                intent.putExtra("result", item.getVip());
                intent.putExtra("vipEndline", item.getVip_end_time());
                // The chat screen is started by its class name through NavigateUtil, so renaming
                // that class breaks this line without a compile error.
                NavigateUtil.navigateTo(getActivity(), "com.belnetec.quicklove.ui.index.common.chat.ChatUserActivity", intent);
                break;
        }
    }

    @Override
    protected void initData() {
        // The first load shows the loading page; later loads pass false and keep the current list
        // on screen.
        mPresenter.loadMessage(true);
    }

    @Override
    protected void reallyRetry() {
        // A retry from the error page also goes through the loading page.
        mPresenter.loadMessage(true);
    }

    /**
     * The tab is shown and hidden, not recreated, so showing it again reloads the list.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The null check covers a visibility change before the presenter is injected.
        if (!hidden && mPresenter != null) {
            mPresenter.loadMessage(false);
        }
    }

    /**
     * Posted when a chat or one of the notification lists closes, and after a delete here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event_Message_Update(Event_Message_Update event) {
        // Without these checks an event arriving before initView would start a load with no
        // adapter to receive it.
        if (mPresenter != null && adapter != null) {
            mPresenter.loadMessage(false);
        }
    }

    @Override
    public void showLoading() {
        pageStateManager.showLoading();
    }

    @Override
    public void setError(String msg) {
        pageStateManager.showError(msg);
    }

    @Override
    public void setMessage(List<MessageHaonan> list) {
        pageStateManager.showContent();
        // setNewData replaces the whole list, so the presenter must send every row, the
        // notification rows included.
        adapter.setNewData(list);
    }

    @Override
    protected int getSubRootId() {
        return R.id.recyclerView;
    }

    @Override
    public String getTitle() {
        // Fixed tab title, 消息 (messages).
        return "消息";
    }
}

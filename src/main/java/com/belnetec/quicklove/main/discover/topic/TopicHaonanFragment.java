/*
 * Shows a searchable, paged list of topics. Search, clear, pull-to-refresh, retry and
 * scroll-to-end all call the presenter's topic_list with the shared key and page fields. The
 * presenter answers through setData for page 1, addData for later pages, or onError. Paths that
 * start over reset page to 1, and load-more raises it. A row tap opens the topic's detail page,
 * and on return that row's read count is bumped.
 */
package com.belnetec.quicklove.main.discover.topic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.data.bean.haonan.BottomTopicItem;
import com.belnetec.quicklove.fragment.adapter.haonan.TopicHaonanAdapter;
import com.belnetec.quicklove.main.discover.topic.inject.DaggerTopicHaonanComponent;
import com.belnetec.quicklove.main.discover.topic.inject.TopicHaonanModule;
import com.belnetec.quicklove.main.discover.topicdetail.TopicDetailActivity;
import com.belnetec.quicklove.util.SpacesItemDecoration;
import com.belnetec.quicklove.util.haonan.DoubleUtils;
import com.belnetec.quicklove.widget.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Desc  : 话题 列表
 */
public class TopicHaonanFragment extends BaseFragment<TopicHaonanPresenter> implements TopicHaonanContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.iv_clear)
    View iv_clear;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private TopicHaonanAdapter adapter;
    /**
     * Page of the last request: set to 1 when the list starts over, raised before each load-more
     * call and stepped back by onError when a later page fails.
     */
    private int page;
    /**
     * Current search key; it stays null until a search or clear sets it, so the first load passes
     * null to the presenter.
     */
    private String key;

    public static TopicHaonanFragment newInstance() {
        Bundle args = new Bundle();
        TopicHaonanFragment fragment = new TopicHaonanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 9 is the one passed to TopicDetailActivity on a row tap, and index is the
        // row position sent along. The row's read count goes up by one locally and only that row
        // is redrawn, with no reload.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 9:
                    int index = data.getIntExtra("index", 0);
                    BottomTopicItem item = adapter.getData().get(index);
                    item.setRead(item.getRead() + 1);
                    adapter.notifyItemChanged(index);
                    break;
            }
        }
    }

    @Override
    protected int getSubRootId() {
        return R.id.recyclerView;
    }

    /**
     * Builds this fragment's component from the app's shared component and a module wrapping this
     * fragment, then fills mPresenter, which every list request goes through.
     */
    @Override
    protected void ComponentInject() {
        DaggerTopicHaonanComponent
                .builder()
                .appComponent(App.getApp().getAppComponent())
                .topicHaonanModule(new TopicHaonanModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_topic, container, false);
    }

    @Override
    protected void initData() {
        loadData();
    }

    @Override
    public String getTitle() {
        return "好男话题";
    }

    public void loadData(){
        initList();
        reallyRetry();
    }

    protected void initList() {
        // Every editor action is consumed, but only the search action starts a request, in
        // doWhichOperation.
        et.setOnEditorActionListener((v, actionId, event) -> {
            doWhichOperation(actionId);
            return true;
        });
        iv_clear.setOnClickListener(v -> {
            // Clearing drops the search: key becomes empty and page 1 is fetched with loading
            // shown. Clearing the text then hides this button through the text watcher below.
            key = "";
            page = 1;
            mPresenter.topic_list(true, key, page);
            et.setText("");
        });
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                iv_clear.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //好男话题
        adapter = new TopicHaonanAdapter(R.layout.item_haonan_topic, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10)));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(getNoMoreView());
        adapter.setLoadMoreView(new CustomLoadMoreView());
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // Pull-to-refresh reloads page 1 with the current key, without the full-page loading state
        // because the header already shows progress; setData or onError closes the header.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            mPresenter.topic_list(false, key, page);
        });
        adapter.setOnLoadMoreListener(() -> {
            // page is raised before the call, so the presenter appends the result and onError
            // knows a later page failed; for example, with pages 1 and 2 shown, this asks for 3.
            mPresenter.topic_list(false, key, ++page);
        }, recyclerView);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Taps that DoubleUtils reports as too fast are dropped, so a row cannot open the
            // detail page twice.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            BottomTopicItem item = (BottomTopicItem) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.root:
                    TopicDetailActivity.startActionForResult(this, item.getTopic_id(), position, 9);
                    break;
                case R.id.tv_share:
                    ToastUtils.showLong("share~");
                    break;
            }
        });
    }

    protected View getNoMoreView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.view_haonan_page_empty, null);
    }

    private void doWhichOperation(int actionId) {
        KeyboardUtils.hideSoftInput(et);
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                key = et.getText().toString();
                page = 1;
                mPresenter.topic_list(true, key, page);
                break;
        }
    }

    @Override
    protected void reallyRetry() {
        // The page state shows loading here, so the request passes false to avoid asking for it
        // twice.
        pageStateManager.showLoading();
        page = 1;
        mPresenter.topic_list(false, key, page);
    }

    @Override
    public void setData(List<BottomTopicItem> newData) {
        adapter.isShowRank(StringUtils.isEmpty(key));
        pageStateManager.showContent();
        adapter.setNewData(newData);
        refreshLayout.finishRefresh();
    }

    @Override
    public void addData(List<BottomTopicItem> newData) {
        // A null or empty page means there is nothing more, so load-more is ended rather than
        // completed and further scrolling sends no requests.
        if (newData != null && newData.size() > 0) {
            adapter.addData(newData);
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void setShowLoading(boolean isShow) {
        // Only true acts. A false from the presenter is ignored, since setData and onError already
        // move the page state away from loading.
        if (isShow)
            pageStateManager.showLoading();
    }

    @Override
    public void onError(String msg) {
        refreshLayout.finishRefresh();
        // A failure past page 1 came from load-more. page steps back, for example from 3 to 2, so
        // the next scroll asks for 3 again and the rows already shown stay. A page-1 failure
        // replaces the screen with the error state.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
            return;
        }
        pageStateManager.showError(msg);
    }
}

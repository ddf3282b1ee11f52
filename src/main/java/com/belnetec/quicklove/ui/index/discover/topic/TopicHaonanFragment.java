/*
 * Shows a searchable, paged list of topics with pull-to-refresh and load-more. The fragment owns
 * the search key and the page counter. Each trigger (first load, search action, clear button,
 * refresh, reaching the end) sets them and calls the presenter's topic_list. The presenter answers
 * through setData for page 1, addData for later pages, or onError. Tapping a row opens
 * TopicDetailActivity with request code 9, and a successful return bumps that row's read count in
 * place.
 */
package com.belnetec.quicklove.ui.index.discover.topic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.BottomTopicItem;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.fragment.adapter.haonan.TopicHaonanAdapter;
import com.belnetec.quicklove.tools.SpacesItemDecoration;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;
import com.belnetec.quicklove.ui.index.discover.topic.inject.DaggerTopicHaonanComponent;
import com.belnetec.quicklove.ui.index.discover.topic.inject.TopicHaonanModule;
import com.belnetec.quicklove.ui.index.discover.topicdetail.TopicDetailActivity;
import com.belnetec.quicklove.widget.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class TopicHaonanFragment extends BaseFragment<TopicHaonanPresenter> implements TopicHaonanContract.View{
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
     * Current search text. It is null until a search or clear sets it and is sent as-is. A null or
     * empty value also turns ranks on in setData.
     */
    private String key;
    /**
     * Last page requested. It resets to 1 for a new query, rises before each load-more, and falls
     * back in onError so a failed page is asked for again.
     */
    private int page ;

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
        // The 9 matches the request code used when opening TopicDetailActivity below. The returned
        // data carries the row position under "index", defaulting to 0.
        if (resultCode == Activity.RESULT_OK && requestCode == 9){
            int intExtra = data.getIntExtra("index", 0);
            BottomTopicItem item = adapter.getData().get(intExtra);
            // Raises the read count by one locally and redraws only that row, with no reload.
            item.setRead(item.getRead()+1);
            adapter.notifyItemChanged(intExtra);
        }
    }

    @Override
    protected void ComponentInject() {
        // Builds the component from the app-wide component and a module holding this fragment,
        // which fills mPresenter. mPresenter stays null until this runs.
        DaggerTopicHaonanComponent.builder().appComponent(App.getApp().getAppComponent())
                .topicHaonanModule(new TopicHaonanModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_topic, container,false);
    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Wires the listeners and the adapter before the first request, so responses find an adapter
     * to fill.
     */
    public void loadData(){
        initList();
        reallyRetry();
    }




    /**
     * Only the search action starts a query; any other IME action just hides the keyboard. For
     * example, typing "cat" and pressing search sends key "cat" and page 1 with loading shown.
     */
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

    protected void initList() {
        // Returning true marks every editor action as handled.
        et.setOnEditorActionListener((v, actionId, event)-> {
            doWhichOperation(actionId);
            return true;
        });
        // Clearing sets the key to empty rather than null, so ranks show again, and reloads page 1
        // with loading. The setText then fires onTextChanged, which hides this icon.
        iv_clear.setOnClickListener((v)->{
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
                // The clear icon is visible only while the box holds text.
                iv_clear.setVisibility(s.length()==0?View.GONE:View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        adapter = new TopicHaonanAdapter(R.layout.item_haonan_topic, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Three 10 dp values, converted to pixels for the screen's density.
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10)));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(getNoMoreView());
        adapter.setLoadMoreView(new CustomLoadMoreView());
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // Pull-to-refresh reloads page 1 without the full-page loading state. The header stays
        // until setData or onError calls finishRefresh.
        refreshLayout.setOnRefreshListener((refreshLayout)->{
            page = 1;
            mPresenter.topic_list(false, key, page);
        });
        adapter.setOnLoadMoreListener(()->{
            // The prefix increment raises page before the call, so after page 1 this asks for 2.
            mPresenter.topic_list(false, key, ++page);
        }, recyclerView);
        adapter.setOnItemChildClickListener((adapter, view, position)->{
            // Ignores the tap when DoubleUtils.isFastDoubleClick reports true.
            if (DoubleUtils.isFastDoubleClick())return;

            BottomTopicItem item = (BottomTopicItem) adapter.getItem(position);
            switch (view.getId()){
                case R.id.root:
                    // Passes the row position so onActivityResult can find the same item, together
                    // with request code 9.
                    TopicDetailActivity.startActionForResult(this, item.getTopic_id(), position,9);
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

    @Override
    protected int getSubRootId() {
        return R.id.recyclerView;
    }

    @Override
    protected void reallyRetry() {
        // Shows full-page loading, then requests page 1 for the current key. It serves both the
        // first load and the base class's retry hook.
        pageStateManager.showLoading();
        page = 1;
        mPresenter.topic_list(false, key, page);
    }

    @Override
    public void setData(List<BottomTopicItem> list) {
        // Ranks show only for an unfiltered list; StringUtils.isEmpty treats both null and "" as
        // empty.
        adapter.isShowRank(StringUtils.isEmpty(key));
        pageStateManager.showContent();
        adapter.setNewData(list);
        refreshLayout.finishRefresh();
    }

    @Override
    public void addData(List<BottomTopicItem> list) {
        // A null or empty later page ends load-more, so the adapter stops asking for more.
        if (list != null && list.size() > 0) {
            adapter.addData(list);
            adapter.loadMoreComplete();
        } else
            adapter.loadMoreEnd();
    }

    @Override
    public void setShowLoading(boolean b) {
        // Only switches loading on; setShowLoading(false) does nothing, and the page state changes
        // again in setData or onError.
        if (b)pageStateManager.showLoading();
    }

    @Override
    public void onError(String msg) {
        pageStateManager.showError(msg);
        refreshLayout.finishRefresh();
        // For a failed later page, the increment is undone so the next load-more asks for the same
        // page. For example, if page 3 fails, page returns to 2 and the next scroll asks for 3
        // again.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public String getTitle() {
        return "快爱话题";
    }
}

/*
 * Fragment that shows the paged blacklist and lets the user unblock entries. It injects a
 * BlockPresenter through DaggerBlockComponent and sets up a RecyclerView adapter with
 * pull-to-refresh and load-more. It then asks the presenter for pages, which come back through
 * setData, addData or loadError. The page field tracks the last page requested and is shared by
 * refresh, load-more, retry and error handling.
 */
package com.belnetec.quicklove.ui.index.mine.block;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.BlockHaonan;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.fragment.adapter.haonan.BlockHaonanAdapter;
import com.belnetec.quicklove.tools.SpacesItemDecoration;
import com.belnetec.quicklove.ui.index.mine.block.inject.BlockModule;
import com.belnetec.quicklove.ui.index.mine.block.inject.DaggerBlockComponent;
import com.belnetec.quicklove.widget.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class BlockFragment extends BaseFragment<BlockPresenter> implements BlockContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView_m)
    RecyclerView recyclerView;

    private BlockHaonanAdapter adapter;

    /**
     * Last page asked for. Refresh and retry reset it to 1, and load-more increments it before the
     * request.
     */
    private int page;

    public static BlockFragment newInstance() {

        Bundle args = new Bundle();

        BlockFragment fragment = new BlockFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return "黑名单";
    }

    @Override
    protected void ComponentInject() {
        // Builds the component with this fragment in BlockModule and the app-wide component, then
        // injects mPresenter, which initData and the listeners rely on.
        DaggerBlockComponent.builder()
                .appComponent(App.getApp().getAppComponent())
                .blockModule(new BlockModule(this))
                .build().inject(this);
    }

    @Override
    protected int getSubRootId() {
        return R.id.recyclerView_m;
    }


    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_block, container, false);
    }

    @Override
    protected void initView() {
        initList();
    }

    @Override
    protected void initData() {
        page = 1;
        // The first load passes isRefresh false, so the presenter does not switch the loading
        // indicator on.
        mPresenter.block_list(false, 1);
    }

    protected void initList() {
        adapter = new BlockHaonanAdapter(R.layout.item_haonan_block, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(1)));
        adapter.bindToRecyclerView(recyclerView);
        // The empty view shows when the adapter's data list is empty, including after setData with
        // an empty page 1.
        adapter.setEmptyView(getNoMoreView());
        adapter.setLoadMoreView(new CustomLoadMoreView());
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // Pull-to-refresh always restarts at page 1, so the presenter answers with setData and
            // replaces the list.
            mPresenter.block_list(false, page);
        });
        // Pre-increment means the request uses the new value: with page 1 the next load-more asks
        // for page 2. If that page fails, loadError steps page back to 1, so the following
        // load-more asks for 2 again.
        adapter.setOnLoadMoreListener(() -> mPresenter.block_list(false, ++page), recyclerView);
        adapter.setOnItemChildClickListener((adapter, view, i) -> {
            // The item comes from the adapter that fired the event, found by position.
            BlockHaonan item = (BlockHaonan) adapter.getItem(i);
            switch (view.getId()) {
                case R.id.right_del:
                    // The server unblock uses the user id, and the chat blacklist removal uses the
                    // im id; on success the list reloads through un_blockOk.
                    mPresenter.un_block(item.getUser_id(), item.getIm_id());
                    break;
                // Clicking the row root currently does nothing.
                case R.id.ll_root:
                    break;
            }
        });
    }

    @Override
    protected void reallyRetry() {
        page = 1;
        // Unlike refresh, this passes isRefresh true, so the presenter shows the loading indicator
        // during the reload.
        mPresenter.block_list(true, page);
    }


    protected View getNoMoreView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.view_haonan_page_empty, null);
    }

    @Override
    public void setData(List<BlockHaonan> list) {
        // Ends any running pull-to-refresh animation before the new first page is shown.
        refreshLayout.finishRefresh();
        pageStateManager.showContent();
        // Replaces the whole list, which also resets the adapter's load-more state.
        adapter.setNewData(list);
    }

    @Override
    public void addData(List<BlockHaonan> list) {
        // An empty or null later page marks the end of data, and the adapter stops offering
        // load-more.
        if (list == null || list.size() == 0) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            adapter.addData(list);
        }
    }

    @Override
    public void loadError() {
        refreshLayout.finishRefresh();
        // A failed later page is asked for again by the next load-more.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void un_blockOk() {
        // Reloads from page 1 with the loading indicator, so the unblocked entry disappears from
        // the list.
        reallyRetry();
    }

}

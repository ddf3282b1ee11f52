/*
 * Shows the blocked users with pull-to-refresh, paged load-more and an unblock action on each row.
 * User gestures and the presenter's callbacks both move the shared page counter: refresh and retry
 * set it to 1, load-more raises it by one, and a failed later page lowers it again. Results for
 * page 1 replace the adapter's list through setData, later pages are appended through addData, and
 * a successful unblock reloads from page 1.
 */
package com.belnetec.quicklove.main.mine.block;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.data.bean.haonan.BlockHaonan;
import com.belnetec.quicklove.fragment.adapter.haonan.BlockHaonanAdapter;
import com.belnetec.quicklove.main.mine.block.inject.BlockModule;
import com.belnetec.quicklove.main.mine.block.inject.DaggerBlockComponent;
import com.belnetec.quicklove.util.SpacesItemDecoration;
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
     * Last requested page, starting at 1; it must stay in step with the presenter's page check,
     * where 1 means replace and anything higher means append.
     */
    private int page;

    public static BlockFragment newInstance() {
        Bundle args = new Bundle();
        BlockFragment fragment = new BlockFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void ComponentInject() {
        // Builds a new component on every call and uses it to inject mPresenter, with this
        // fragment handed to BlockModule.
        DaggerBlockComponent.builder()
                .appComponent(App.getApp().getAppComponent())
                .blockModule(new BlockModule(this))
                .build()
                .inject(this);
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
        // The first load passes false, so no loading indicator is shown; reallyRetry is the path
        // that shows it.
        mPresenter.block_list(false, page);
    }

    protected void initList() {
        adapter = new BlockHaonanAdapter(R.layout.item_haonan_block, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(1.0f)));
        adapter.bindToRecyclerView(recyclerView);
        // The empty view appears whenever the adapter holds no items, including after page 1 comes
        // back empty.
        adapter.setEmptyView(getNoMoreView());
        adapter.setLoadMoreView(new CustomLoadMoreView());
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setOnRefreshListener(layout -> {
            page = 1;
            mPresenter.block_list(false, page);
        });
        // Example: after pages 1 and 2 have loaded, the next scroll to the end sets page to 3 and
        // asks for page 3.
        adapter.setOnLoadMoreListener(() -> {
            page += 1;
            mPresenter.block_list(false, page);
        }, recyclerView);
        // Only the delete button acts; a tap on the row root falls into the ll_root case and does
        // nothing.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            BlockHaonan blockHaonan = (BlockHaonan) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.ll_root:
                    break;
                case R.id.right_del:
                    // Both ids are needed: the user id for the server call and the IM id for the
                    // local blacklist removal.
                    mPresenter.un_block(blockHaonan.getUser_id(), blockHaonan.getIm_id());
                    break;
            }
        });
    }

    @Override
    protected void reallyRetry() {
        page = 1;
        mPresenter.block_list(true, page);
    }

    protected View getNoMoreView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.view_haonan_page_empty, null);
    }

    @Override
    public String getTitle() {
        return "黑名单";
    }

    @Override
    public void setData(List<BlockHaonan> list) {
        // The refresh header is closed here as well as in loadError, so it stops spinning after a
        // page-1 reply of either kind.
        refreshLayout.finishRefresh();
        pageStateManager.showContent();
        adapter.setNewData(list);
    }

    @Override
    public void addData(List<BlockHaonan> list) {
        // An empty or null page marks the list as fully loaded, so load-more stops asking; page
        // keeps the number of that empty page.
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
            // Example: page 3 fails, page drops back to 2, and the adapter marks the load-more as
            // failed.
            page -= 1;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void un_blockOk() {
        // Reloads from page 1 with the loading indicator, so the list is fetched again after the
        // unblock.
        reallyRetry();
    }

    @Override
    protected int getSubRootId() {
        return R.id.recyclerView_m;
    }
}

/*
 * Shows a paged, pull-to-refresh list of notifications and opens a web page when an item holding a
 * web link is tapped. ComponentInject builds a component that supplies mPresenter; initView sets
 * up the adapter and listeners, and initData loads page 1. The page field is shared state: refresh
 * and the first load reset it to 1, and each load-more increments it before asking the presenter.
 * The presenter answers with setData1 for page 1 and addData1 for later pages.
 */
package com.belnetec.quicklove.main.message.system;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.data.bean.haonan.NotificationHaonan;
import com.belnetec.quicklove.fragment.adapter.haonan.NotificationHaonanAdapter;
import com.belnetec.quicklove.main.common.browser.BridgeX5WebActivity;
import com.belnetec.quicklove.main.message.system.inject.DaggerSystemMessageComponent;
import com.belnetec.quicklove.main.message.system.inject.SystemMessageModule;
import com.belnetec.quicklove.util.SpacesItemDecoration;
import com.belnetec.quicklove.widget.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageFragment extends BaseFragment<SystemMessagePresenter> implements SystemMessageContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private NotificationHaonanAdapter adapter;
    /**
     * Last page requested: 1 after reallyRetry, then 2, 3 and so on as load-more fires.
     */
    private int page;

    public static SystemMessageFragment newInstance() {
        Bundle args = new Bundle();
        SystemMessageFragment fragment = new SystemMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void ComponentInject() {
        // Builds a new component on each call and sets mPresenter through it; mPresenter stays
        // unset until this has run.
        DaggerSystemMessageComponent.builder()
                .appComponent(App.getApp().getAppComponent())
                .systemMessageModule(new SystemMessageModule(this))
                .build().inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        return inflater.inflate(R.layout.fragment_haonan_message_system, container, false);
    }

    @Override
    protected void initData() {
        reallyRetry();
    }

    @Override
    protected void initView() {
        initList();
    }

    protected void initList() {
        // Starts with an empty list; setData1 later replaces it and addData1 appends to it.
        adapter = new NotificationHaonanAdapter(R.layout.item_haonan_manage_all, new ArrayList<>(), true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // dp2px turns 10 dp into pixels for each spacing argument, so the gaps scale with screen
        // density.
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10)));
        adapter.bindToRecyclerView(recyclerView);
        // Shown whenever the adapter's list is empty, for example when page 1 comes back with no
        // items.
        adapter.setEmptyView(getNoMoreView());
        adapter.setLoadMoreView(new CustomLoadMoreView());

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // finishRefresh runs right after the request is sent, not when data arrives, so the header
        // closes before the answer.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            reallyRetry();   // reload from the first page
            refreshlayout.finishRefresh();
        });

        // The pre-increment means that after a first load of page 1, the first load-more asks for
        // page 2.
        adapter.setOnLoadMoreListener(() -> mPresenter.getData1(false, ++page), recyclerView);

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The clicked child view's id selects the action; the item is cast from the adapter's
            // row at that position.
            NotificationHaonan item = (NotificationHaonan) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.root:
                    // Items without an open URL do nothing when tapped.
                    if (StringUtils.isEmpty(item.getOpen_url()))
                        return;
                    // Only URLs containing open_web open a page; any other URL is ignored.
                    if (item.getOpen_url().contains("open_web")) {
                        // Only the first '&'-separated part is used. The text after its first
                        // '=' becomes the page URL, e.g. "strUrl=a&open_web" gives "a".
                        String[] strs = item.getOpen_url().split("&");
                        if (strs[0].contains("strUrl"))
                            BridgeX5WebActivity.startAction(getActivity(), strs[0].split("=", 2)[1]);
                        else
                            BridgeX5WebActivity.startAction(getActivity(), strs[0].split("=", 2)[1]);
                    }
                    break;
            }
        });
    }

    protected View getNoMoreView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.view_haonan_page_empty, null);
    }

    @Override
    protected void reallyRetry() {
        // Resetting to 1 makes the presenter deliver the result to setData1, which replaces the
        // whole list.
        page = 1;
        mPresenter.getData1(false, page);
    }

    @Override
    protected int getSubRootId() {
        return R.id.recyclerView;
    }


    @Override
    public void showError() {
        // Switches the page to its error state with an empty message text.
        pageStateManager.showError("");
    }

    @Override
    public void setData1(List<NotificationHaonan> newData) {
        // Content state is shown before the list is filled, hiding any earlier error view.
        pageStateManager.showContent();
        adapter.setNewData(newData);

    }

    @Override
    public void addData1(List<NotificationHaonan> newData) {
        // A non-empty page is appended. An empty or null page appends nothing and calls
        // loadMoreEnd, which stops further load-more requests.
        if (newData != null && newData.size() > 0) {
            adapter.addData(newData);
            // loadMoreComplete lets the adapter fire load-more again once the user scrolls to the
            // end.
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public String getTitle() {
        return "系统";
    }
}

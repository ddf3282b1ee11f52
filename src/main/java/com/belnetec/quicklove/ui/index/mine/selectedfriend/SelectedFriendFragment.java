/*
 * Shows the user's friends as a paged list and returns the tapped one to the caller. initParameter
 * reads the newInstance arguments, ComponentInject fills the presenter, initView sets up the list,
 * and initData requests page 1. The page field drives the presenter's replies: page 1 replaces the
 * list through setData2, and later pages append through addData2. Tapping a row's root view puts
 * the friend's details and the passed-through post and share extras into the activity result and
 * closes the activity.
 */
package com.belnetec.quicklove.ui.index.mine.selectedfriend;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.RelationHaonan;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.fragment.adapter.haonan.RelationHaonanAdapter;
import com.belnetec.quicklove.tools.SpacesItemDecoration;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;
import com.belnetec.quicklove.ui.index.mine.selectedfriend.inject.DaggerSelectedFriendComponent;
import com.belnetec.quicklove.ui.index.mine.selectedfriend.inject.SelectedFriendModule;
import com.belnetec.quicklove.widget.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class SelectedFriendFragment extends BaseFragment<SelectedFriendPresenter> implements SelectedFriendContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private RelationHaonanAdapter adapter;
    /**
     * Number of the last page requested, starting at 1. Load-more increments it before asking,
     * while refresh and loadData reset it.
     */
    private int page;

    private String id;//动态id

    private String share_intro;//分享的介绍
    private String share_res;//分享的主图

    /**
     * The post id and share extras go into the arguments bundle so they survive fragment
     * recreation, and initParameter reads them back under the same keys.
     */
    public static SelectedFriendFragment newInstance(String id, String shareIntro, String shareRes) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("share_intro", shareIntro);
        args.putString("share_res", shareRes);
        SelectedFriendFragment fragment = new SelectedFriendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initParameter() {
        id = getArguments().getString("id");
        share_intro = getArguments().getString("share_intro");
        share_res = getArguments().getString("share_res");
    }

    @Override
    protected void ComponentInject() {
        DaggerSelectedFriendComponent.builder()
                .appComponent(App.getApp().getAppComponent())
                .selectedFriendModule(new SelectedFriendModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_selected_friend, container, false);
    }

    @Override
    protected void initView() {
        initList();
    }

    @Override
    protected void initData() {
        loadData();
    }

    public void loadData() {
        page = 1;
        // The first load passes false, so no loading indicator is shown. reallyRetry passes true.
        mPresenter.getData2(false, page);
    }

    @Override
    public String getTitle() {
        return "选择好友";
    }

    @Override
    protected int getSubRootId() {
        return R.id.recyclerView;
    }

    protected void initList() {
        adapter = new RelationHaonanAdapter(R.layout.item_haonan_manage_all, new ArrayList<>());
        adapter.setType(-1);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10)));
        adapter.bindToRecyclerView(recyclerView);
        // Shown when setData2 receives an empty list.
        adapter.setEmptyView(getNoMoreView());
        adapter.setLoadMoreView(new CustomLoadMoreView());
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // The header closes right away, not when the reply arrives. reallyRetry reloads page 1
        // with the loading indicator.
        refreshLayout.setOnRefreshListener((layout -> {
            reallyRetry();
            layout.finishRefresh();
        }));
        // Pre-increment: after page 1, the first load-more asks for page 2, the next for page 3,
        // and so on.
        adapter.setOnLoadMoreListener(() -> mPresenter.getData2(false, ++page), recyclerView);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Taps that DoubleUtils reports as a fast double click are dropped before any result
            // is built.
            if (DoubleUtils.isFastDoubleClick())
                return;
            RelationHaonan item1 = (RelationHaonan) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.root:
                    //构造Intent，传递结果
                    getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("id", item1.getId())
                    .putExtra("title", item1.getName()).putExtra("im_id", item1.getIm_id()).putExtra("head_img", item1.getLogo()).putExtra("post_id", id).putExtra("share_intro", share_intro).putExtra("share_res", share_res));
                    getActivity().finish();
                    break;
            }
        });
    }

    protected View getNoMoreView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.view_haonan_page_empty, null);
    }

    @Override
    protected void reallyRetry() {
        page = 1;
        mPresenter.getData2(true, page);

    }


    @Override
    public void setData2(List<RelationHaonan> datas) {
        pageStateManager.showContent();
        // Replaces the whole list. An empty list falls back to the empty view.
        adapter.setNewData(datas);
    }

    @Override
    public void addData2(List<RelationHaonan> datas) {
        adapter.addData(datas);
        // A non-empty page keeps load-more enabled. A null or empty page calls loadMoreEnd, so the
        // adapter stops asking for more pages.
        if (datas != null && datas.size() > 0)
            adapter.loadMoreComplete();
        else
            adapter.loadMoreEnd();
    }

    @Override
    public void showError() {
        pageStateManager.showError("");
    }
}

/*
 * Shows the user's friends in a paged list with pull-to-refresh, and returns the tapped friend to
 * the launching activity as its result. initParameter reads the arguments set by newInstance, and
 * ComponentInject supplies the presenter. initList wires the adapter before initData asks for page
 * 1. The presenter answers page 1 through setData2 and later pages through addData2. The page
 * field is the only paging state, shared by the initial load, load-more and refresh.
 */
package com.belnetec.quicklove.main.mine.selectedfriend;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.belnetec.quicklove.data.bean.haonan.RelationHaonan;
import com.belnetec.quicklove.fragment.adapter.haonan.RelationHaonanAdapter;
import com.belnetec.quicklove.main.mine.selectedfriend.inject.DaggerSelectedFriendComponent;
import com.belnetec.quicklove.main.mine.selectedfriend.inject.SelectedFriendModule;
import com.belnetec.quicklove.util.SpacesItemDecoration;
import com.belnetec.quicklove.util.haonan.DoubleUtils;
import com.belnetec.quicklove.widget.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class SelectedFriendFragment extends BaseFragment<SelectedFriendPresenter> implements SelectedFriendContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Last page requested. loadData and reallyRetry reset it to 1, and load-more increments it
     * before each request.
     */
    private int page;
    private String id;
    private String share_intro;
    private String share_res;

    private RelationHaonanAdapter adapter;

    /**
     * Arguments survive fragment recreation, unlike constructor parameters, so the three values
     * travel in a Bundle.
     */
    public static SelectedFriendFragment newInstance(String id, String share_intro, String share_res){
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("share_intro", share_intro);
        bundle.putString("share_res", share_res);
        SelectedFriendFragment fragment = new SelectedFriendFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initParameter() {
        Bundle arguments = getArguments();
        // Assumes the fragment came from newInstance; without arguments getArguments() returns
        // null and this line throws. These values are echoed back unchanged in the result intent.
        id = arguments.getString("id");
        share_intro = arguments.getString("share_intro");
        share_res = arguments.getString("share_res");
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
        return inflater.inflate(R.layout.fragment_haonan_selected_friend, container,false);
    }

    @Override
    protected void initView() {
        initList();
    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Initial load is a non-refresh request for page 1. The presenter answers it through setData2,
     * which replaces whatever the adapter held.
     */
    public void loadData(){
        page = 1;

        mPresenter.getData2(false, page);
    }

    protected void initList(){
        adapter = new RelationHaonanAdapter(R.layout.item_haonan_manage_all, new ArrayList<>());

        adapter.setType(-1);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Ten dp of spacing, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(10f), ConvertUtils.dp2px(10f), ConvertUtils.dp2px(10f)));
        adapter.bindToRecyclerView(recyclerView);
        // Shown when the adapter holds no rows, for example when page 1 comes back empty.
        adapter.setEmptyView(getNoMoreView());
        adapter.setLoadMoreView(new CustomLoadMoreView());

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // Pull-to-refresh starts over at page 1 with the loading indicator on. The header is
        // closed right away, not when the response arrives.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            reallyRetry();
            refreshLayout.finishRefresh();
        });
        // Load-more advances page before requesting, so the first scroll to the end asks for page
        // 2. The presenter then calls addData2, which ends load-more when that page is empty.
        adapter.setOnLoadMoreListener(() -> {
            page++;

            mPresenter.getData2(false, page);
        }, recyclerView);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Ignores a second tap that comes too soon after the first, so one friend cannot set
            // the result and finish twice.
            if(DoubleUtils.isFastDoubleClick()){
                return;
            }
            RelationHaonan item = (RelationHaonan) adapter.getItem(position);
            switch (view.getId()){
                // Only taps on the child view with id root pick a friend; other child clicks pass
                // through the switch with no effect.
                case R.id.root:
                    // The result carries the friend's id, name, IM id and avatar. It also carries
                    // the post id and share strings this screen was opened with, so the caller
                    // gets the whole share request back in one intent.
                    getActivity().setResult(Activity.RESULT_OK, new Intent()
                    .putExtra("id", item.getId())
                    .putExtra("title", item.getName())
                    .putExtra("im_id", item.getIm_id())
                    .putExtra("head_img", item.getLogo())
                    .putExtra("post_id", id)
                    .putExtra("share_intro", share_intro)
                    .putExtra("share_res", share_res));
                    getActivity().finish();
                    break;
            }
        });
    }

    protected View getNoMoreView(){
        return LayoutInflater.from(getActivity()).inflate(R.layout.view_haonan_page_empty, null);
    }

    @Override
    protected void reallyRetry() {
        // Retry and refresh start over at page 1. Passing true makes the presenter show the
        // loading indicator.
        page = 1;

        mPresenter.getData2(true, page);
    }

    @Override
    public String getTitle() {
        return "选择好友";
    }

    @Override
    protected int getSubRootId() {
        return R.id.recyclerView;
    }

    @Override
    public void setData2(List<RelationHaonan> data) {
        // Page 1 has arrived, so any loading or error state is swapped for the list before the
        // rows are replaced.
        pageStateManager.showContent();

        adapter.setNewData(data);
    }

    @Override
    public void addData2(List<RelationHaonan> data) {
        adapter.addData(data);
        // A non-empty page keeps load-more armed. An empty or null page marks the end, so no
        // further page is requested.
        if(data != null && data.size() > 0){
            adapter.loadMoreComplete();
        }else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showError() {
        // Covers both first-load and load-more failures, because the presenter calls this on any
        // call exception.
        pageStateManager.showError("");
    }
}

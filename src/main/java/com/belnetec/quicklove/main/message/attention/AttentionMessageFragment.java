/*
 * Shows paged follow notifications in a pull-to-refresh list. reallyRetry sets page to 1 and
 * requests it. Load-more increments page and requests the next one. The presenter answers with
 * setData1, which replaces the list, or addData1, which appends and settles the load-more state.
 * Tapping a row opens the sender's profile. Tapping its follow button asks the presenter to
 * follow, and a successful follow reloads from page 1. page is the only paging state, and the
 * refresh, load-more and follow callbacks all share it.
 */
package com.belnetec.quicklove.main.message.attention;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.data.bean.haonan.NotificationHaonan;
import com.belnetec.quicklove.fragment.adapter.haonan.NotificationHaonanAdapter;
import com.belnetec.quicklove.main.haonan.Infodetail.InfoDetailActivity;
import com.belnetec.quicklove.main.message.attention.inject.AttentionMessageModule;
import com.belnetec.quicklove.main.message.attention.inject.DaggerAttentionMessageComponent;
import com.belnetec.quicklove.util.SpacesItemDecoration;
import com.belnetec.quicklove.util.haonan.DoubleUtils;
import com.belnetec.quicklove.widget.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class AttentionMessageFragment extends BaseFragment<AttentionMessagePresenter> implements AttentionMessageContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private NotificationHaonanAdapter adapter;
    /**
     * Last page requested. reallyRetry and followUserOk set it to 1, and load-more raises it
     * before each request: 2, then 3, and so on.
     */
    private int page;

    public static AttentionMessageFragment newInstance() {
        Bundle args = new Bundle();
        AttentionMessageFragment fragment = new AttentionMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Builds the Dagger component from the app component and a module wrapping this fragment.
     * Injection through it supplies mPresenter.
     */
    @Override
    protected void ComponentInject() {
        DaggerAttentionMessageComponent.builder().appComponent(App.getApp().getAppComponent())
                .attentionMessageModule(new AttentionMessageModule(this)).build().inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_message_attention, container, false);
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
        adapter = new NotificationHaonanAdapter(R.layout.item_haonan_manage_all, new ArrayList<>(), true);
        // 3 is the same category number AttentionMessagePresenter passes to get_notification_list.
        adapter.setType(3);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10)));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(getNoMoreView());
        adapter.setLoadMoreView(new CustomLoadMoreView());

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // finishRefresh runs right after the request is started, so the header closes without
        // waiting for the response.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            reallyRetry();
            refreshlayout.finishRefresh();
        });
        adapter.setOnLoadMoreListener(() -> {
            // The pre-increment means the first load-more asks for page 2. Passing false for more
            // means no loading indicator while paging.
            mPresenter.getData1(false, ++page);
        }, recyclerView);

        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Taps that come too quickly after the previous one are ignored, so a double tap does
            // not open the profile twice or send two follow requests.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            NotificationHaonan entity = (NotificationHaonan) adapter1.getItem(position);
            switch (view.getId()) {
                case R.id.root:
                    // getFrom_user is the sender's user id, used both to open the profile and as
                    // the id to follow.
                    InfoDetailActivity.startAction(getActivity(), entity.getFrom_user());
                    break;
                case R.id.tv_focus:
                    mPresenter.followUser(entity.getFrom_user(), position);
                    break;
            }

        });

    }

    protected View getNoMoreView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_haonan_page_empty, null);
        return view;
    }


    @Override
    protected void reallyRetry() {
        page = 1;
        mPresenter.getData1(false, page);
    }

    @Override
    public void setData1(List<NotificationHaonan> datas) {
        pageStateManager.showContent();
        // setNewData replaces everything, so a refresh drops any earlier pages that were loaded.
        adapter.setNewData(datas);
    }

    @Override
    public void addData1(List<NotificationHaonan> datas) {
        // A null page appends nothing. A null or empty page calls loadMoreEnd, which stops further
        // load-more. A non-empty page calls loadMoreComplete, so the next scroll can request
        // another page.
        if (datas != null) {
            adapter.addData(datas);
        }
        if (null != datas && datas.size() > 0) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void followUserOk(int pos) {
        // Reloads from page 1 instead of updating the row at pos, so the row's follow state comes
        // fresh from the server.
        page = 1;
        mPresenter.getData1(false, page);
    }

    @Override
    public void showError() {
        pageStateManager.showError("");
    }

    @Override
    protected int getSubRootId() {
        return R.id.recyclerView;
    }


    @Override
    public String getTitle() {
        return "关注";
    }
}

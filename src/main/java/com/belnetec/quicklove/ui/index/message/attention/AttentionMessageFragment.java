/*
 * Shows a paged, pull-to-refresh list of follow notifications and lets the user open a sender's
 * profile or follow them back. The page counter lives here. Refresh and a successful follow reset
 * it to 1 and reload. Load-more increments it before asking the presenter for the next page. The
 * presenter answers through setData1 for page 1, addData1 for later pages, or showError.
 */
package com.belnetec.quicklove.ui.index.message.attention;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.NotificationHaonan;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.fragment.adapter.haonan.NotificationHaonanAdapter;
import com.belnetec.quicklove.tools.SpacesItemDecoration;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailActivity;
import com.belnetec.quicklove.ui.index.message.attention.inject.AttentionMessageModule;
import com.belnetec.quicklove.ui.index.message.attention.inject.DaggerAttentionMessageComponent;
import com.belnetec.quicklove.widget.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class AttentionMessageFragment extends BaseFragment<AttentionMessagePresenter> implements AttentionMessageContract.View{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private NotificationHaonanAdapter adapter;

    /**
     * Current page number. It starts at 1 on each reload and grows by one for each load-more
     * request.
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

    @Override
    protected void ComponentInject() {
        // Builds the injection component from the app component and a module holding this
        // fragment, then injects mPresenter.
        DaggerAttentionMessageComponent.builder().appComponent(App.getApp().getAppComponent())
                .attentionMessageModule(new AttentionMessageModule(this)).build().inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_message_attention,container,false);
    }

    @Override
    protected void initData() {
        reallyRetry();
    }

    @Override
    protected void initView() {
        initList();
    }

    protected void initList(){
        // Type 3 is the same notification type the presenter requests from the server.
        adapter = new NotificationHaonanAdapter(R.layout.item_haonan_manage_all,new ArrayList<>(),true);
        adapter.setType(3);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(10),ConvertUtils.dp2px(10),ConvertUtils.dp2px(10)));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(getNoMoreView());
        adapter.setLoadMoreView(new CustomLoadMoreView());

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // The refresh spinner is closed at once, without waiting for the reload to return.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            reallyRetry();
            refreshLayout.finishRefresh();
        });
        adapter.setOnLoadMoreListener(() -> {
            // The page is incremented before the call, so the first load-more asks for page 2.
            mPresenter.getData1(false,++page);
        },recyclerView);

        adapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            // Taps that come too quickly after the previous one are ignored, so a double tap does
            // not open two screens or send two follows.
            if (DoubleUtils.isFastDoubleClick()){
                return;
            }
            NotificationHaonan item = (NotificationHaonan) adapter1.getItem(position);
            switch (view1.getId()){
                // Both actions use the notification's from_user, either to open that user's detail
                // page or to follow them.
                case R.id.root:
                    InfoDetailActivity.startAction(getActivity(),item.getFrom_user());
                    break;
                case R.id.tv_focus:
                    mPresenter.followUser(item.getFrom_user(),position);
                    break;
            }
        });
    }


    protected View getNoMoreView(){
        return LayoutInflater.from(getActivity()).inflate(R.layout.view_haonan_page_empty,null);
    }

    @Override
    protected void reallyRetry() {
        page = 1;
        mPresenter.getData1(false,page);
    }

    @Override
    public void setData1(List<NotificationHaonan> notificationHaonans) {
        pageStateManager.showContent();
        adapter.setNewData(notificationHaonans);
    }

    @Override
    public void addData1(List<NotificationHaonan> notificationHaonans) {
        // A null page adds nothing.
        if (notificationHaonans != null) {
            adapter.addData(notificationHaonans);
        }
        // A non-empty page lets paging continue. A null or empty page ends load-more, so no
        // further pages are requested.
        if(null != notificationHaonans && notificationHaonans.size() > 0){
            adapter.loadMoreComplete();
        }else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void followUserOk(int position) {
       // After following, the list is reloaded from page 1 so the follow state shown in the items
       // comes fresh from the server.
       page = 1;
       mPresenter.getData1(false,page);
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

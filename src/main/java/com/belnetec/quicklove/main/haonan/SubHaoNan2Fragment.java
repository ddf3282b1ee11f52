/*
 * Shows nearby people in a three-column grid and loads them page by page from the presenter, using
 * the longitude and latitude stored in UserShared. The first load, and any retry, starts with a
 * VIP check: checkVip sets the visibility of the ll_vip banner and then calls loadDataList, which
 * asks for page 1. The presenter sends page 1 to setData, which replaces the list, and later pages
 * to addData, which appends them. Pull-to-refresh, load-more and loadDataList all share the page
 * field. A VIP reload event hides the banner and reloads the list without a new VIP check.
 */
package com.belnetec.quicklove.main.haonan;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.data.bean.haonan.PersonInfoExtPro;
import com.belnetec.quicklove.data.event.haonan.Event_Vip_Reload;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.fragment.adapter.haonan.SideHaonanAdapter;
import com.belnetec.quicklove.main.common.member.MemberActivity;
import com.belnetec.quicklove.main.haonan.Infodetail.InfoDetailActivity;
import com.belnetec.quicklove.main.haonan.inject.DaggerSubHaoNan2Component;
import com.belnetec.quicklove.main.haonan.inject.SubHaoNan2Module;
import com.belnetec.quicklove.main.index.IndexHaoNanAppActivity;
import com.belnetec.quicklove.util.GridSpacingItemDecoration;
import com.belnetec.quicklove.util.haonan.LocationUtils;
import com.belnetec.quicklove.widget.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubHaoNan2Fragment extends BaseFragment<SubHaoNan2Presenter> implements SubHaoNan2Contract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ll_vip)
    View ll_vip;

    /**
     * Created in initList; setData replaces its items and addData appends to them, so initList
     * must run before any result arrives.
     */
    private SideHaonanAdapter adapter;
    /**
     * Page number starting at 1 that is sent to the presenter; refresh and loadDataList reset it
     * to 1, which makes the result replace the list, while load-more raises it first, so after
     * page 1 the next request is page 2 and goes to addData.
     */
    private int page = 1;

    /**
     * The arguments bundle is empty; it exists only so the fragment is created with arguments set.
     */
    public static SubHaoNan2Fragment newInstance() {
        Bundle args = new Bundle();

        SubHaoNan2Fragment fragment = new SubHaoNan2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void ComponentInject() {
        // Builds the screen's component from the app component and a module holding this fragment,
        // then injects the fragment, which is how mPresenter gets set before any request is made.
        DaggerSubHaoNan2Component.builder()
                .appComponent(App.getApp().getAppComponent())
                .subHaoNan2Module(new SubHaoNan2Module(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_sub_2, container, false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration lets Event_Vip_Reload reach Event_Match_Update. It is unregistered in
        // onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        loadData();
    }


    /**
     * Public entry for loading; it goes through reallyRetry, so a VIP check always runs before the
     * list request.
     */
    public void loadData(){
        reallyRetry();
    }

    @Override
    protected void initView() {
        initList();
        ll_vip.setOnClickListener(v -> {

        });
    }



    protected void initList() {
        adapter = new SideHaonanAdapter(R.layout.item_haonan_side, new ArrayList<>());

        // Three columns per row.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(manager);

        // Converts 10dp to pixels once, so the grid gap scales with screen density.
        int space = ConvertUtils.dp2px(10f);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(space));

        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(getNoMoreView()); //空布局
        adapter.setLoadMoreView(new CustomLoadMoreView());


        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));

        refreshLayout.setOnRefreshListener(refreshlayout -> {

            // With location off, no request is sent: a confirm dialog offers the GPS settings, the
            // page shows an empty state with a message, and the refresh is finished so the header
            // does not keep spinning.
            if(!LocationUtils.isLocationEnabled()){
                new XPopup.Builder(getContext()).asConfirm("请打开定位功能", "", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        LocationUtils.openGpsSettings();
                    }
                }).show();

                pageStateManager.showEmpty("请开启定位后查看身边人");
                refreshlayout.finishRefresh();
                return;
            }
            // Going back to page 1 makes the presenter call setData, so the refreshed result
            // replaces the old items instead of being appended.
            page = 1;
            mPresenter.get_list_person(UserShared.with().getLon(),UserShared.with().getLat(),page);
        });
        adapter.setOnLoadMoreListener(()->{
            // The page is raised before the request, so the presenter sees a value above 1 and
            // routes the result to addData.
            page++;
            mPresenter.get_list_person(UserShared.with().getLon(),UserShared.with().getLat(),page);
        },recyclerView);

        // Only clicks on the iv child are handled; the item at the clicked position is cast to
        // PersonInfoExtPro and its user id opens the detail screen.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            switch (view.getId()){
                case R.id.iv:
                    InfoDetailActivity.startAction(getActivity(),((PersonInfoExtPro)adapter1.getItem(position)).getUser_id());
                    break;
            }
        });
    }

    protected View getNoMoreView() {
        // Inflated with no parent, so the adapter can attach it as its empty view.
        return LayoutInflater.from(getActivity()).inflate(R.layout.view_haonan_page_empty,null);
    }


    @Override
    protected void reallyRetry() {
        mPresenter.checkVip();
    }


    /**
     * Same location check as pull-to-refresh, but it shows the empty state without a message and
     * does not finish a refresh; when location is on, it shows the loading state before requesting
     * page 1.
     */
    private void loadDataList() {

        if(!LocationUtils.isLocationEnabled()){
            new XPopup.Builder(getContext()).asConfirm("请打开定位功能", "", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    LocationUtils.openGpsSettings();
                }
            }).show();

            pageStateManager.showEmpty();
            return;
        }
        pageStateManager.showLoading();
        page = 1;
        mPresenter.get_list_person(UserShared.with().getLon(),UserShared.with().getLat(),page);
    }

    @Override
    public void setData(List<PersonInfoExtPro> list) {
        pageStateManager.showContent();
        adapter.setNewData(list);
        refreshLayout.finishRefresh();

        if(getActivity() instanceof IndexHaoNanAppActivity) {
            ((IndexHaoNanAppActivity)getActivity()).updateLocation(getContext());
        }
    }

    @Override
    public void addData(List<PersonInfoExtPro> list, boolean isNext) {
        adapter.addData(list);

        if(isNext && list != null && list.size()!=0){
            adapter.loadMoreComplete();
        }else{
            adapter.loadMoreEnd();
        }

    }

    @Override
    public void loadError() {
        pageStateManager.showError("服务器数据异常");
        refreshLayout.finishRefresh();
    }

    @Override
    public void netError() {
        // Used for call exceptions; shows the default error state and stops the refresh header.
        pageStateManager.showError();
        refreshLayout.finishRefresh();
    }

    @Override
    public void checkVip(boolean isVip) {
        if(isVip){
            ll_vip.setVisibility(View.GONE);
            loadDataList();
        }else{
            ll_vip.setVisibility(View.VISIBLE);
            loadDataList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event_Match_Update(Event_Vip_Reload event_vip_reload) {
        ll_vip.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        loadDataList();
    }
    @Override
    protected int getSubRootId() {
        return R.id.recyclerView;
    }

    @Override
    public String getTitle() {
        return "附近";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.tv_open_1)
    public void tv_open_1(){
        MemberActivity.startAction(getActivity());
    }
}

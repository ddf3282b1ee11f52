/*
 * Nearby-people grid that loads only after a membership check, and only when device location is
 * on. Loading starts with the presenter's checkVip. Its answer shows or hides the upgrade banner
 * and then calls loadDataList, which checks location, resets page to 1 and requests the list with
 * the stored lon and lat. Pull-to-refresh repeats the first page, load-more requests the next one,
 * and one page counter tracks the last page requested. An EventBus event after a membership change
 * hides the banner and reloads.
 */
package com.belnetec.quicklove.ui.index.haonan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.PersonInfoExtPro;
import com.belnetec.quicklove.app.domain.d.Event_Vip_Reload;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.fragment.adapter.haonan.SideHaonanAdapter;
import com.belnetec.quicklove.tools.GridSpacingItemDecoration;
import com.belnetec.quicklove.tools.haonan.LocationUtils;
import com.belnetec.quicklove.ui.index.common.member.MemberActivity;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailActivity;
import com.belnetec.quicklove.ui.index.haonan.inject.DaggerSubHaoNan2Component;
import com.belnetec.quicklove.ui.index.haonan.inject.SubHaoNan2Module;
import com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity;
import com.belnetec.quicklove.widget.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubHaoNan2Fragment extends BaseFragment<SubHaoNan2Presenter> implements SubHaoNan2Contract.View {

    public static SubHaoNan2Fragment newInstance() {
        Bundle args = new Bundle();

        SubHaoNan2Fragment fragment = new SubHaoNan2Fragment();
        fragment.setArguments(args);
        return fragment;
    }


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_vip)
    View ll_vip;
    /**
     * Last requested page: reset to 1 on each full load or refresh, and advanced before each
     * load-more request.
     */
    private int page = 1;

    private SideHaonanAdapter adapter;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered per view and unregistered in onDestroyView; EventBus rejects registering the
        // same subscriber twice, so the two must stay paired.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void ComponentInject() {
        // Sets mPresenter through the component, with this fragment as the module's view; this
        // must happen before any mPresenter call.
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
    protected void initData() {
        // The first load takes the same path as a retry.
        loadData();
    }


    public void loadData() {
        reallyRetry();
    }

    @Override
    protected void initView() {
        initList();
        ll_vip.setOnClickListener(view -> {

        });
    }

    protected void initList() {
        adapter = new SideHaonanAdapter(R.layout.item_haonan_side, new ArrayList<>());
        // Three columns with 10dp gaps converted to pixels, for example 30px at 3x density.
        final GridLayoutManager manager = new GridLayoutManager(getContext(),3);
        recyclerView.setLayoutManager(manager);
        int spacing = ConvertUtils.dp2px(10);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spacing));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(getNoMoreView());
        adapter.setLoadMoreView(new CustomLoadMoreView());
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Without location the refresh is cancelled at once: a prompt offers GPS settings, the
            // page shows an empty message, and finishRefresh stops the spinner, since no request
            // will end it.
            if(!LocationUtils.isLocationEnabled()){
                new XPopup.Builder(getContext())
                        .asConfirm("请打开定位功能", "",new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                LocationUtils.openGpsSettings();
                            }
                        })
                        .show();
                pageStateManager.showEmpty("请开启定位后查看身边人");
                refreshLayout.finishRefresh();
                return;
            }
            // A refresh always restarts from the first page, so setData replaces the grid.
            page = 1;
            mPresenter.get_list_person(UserShared.with().getLon(),
                    UserShared.with().getLat(),page);
        });

        //设置加载更多监听
        adapter.setOnLoadMoreListener(() -> {
            // Pre-increment: from page 1 this asks for page 2 and leaves page at 2 for the next
            // call.
            mPresenter.get_list_person(UserShared.with().getLon(),
                    UserShared.with().getLat(),++page);
        },recyclerView);

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // Only the iv child opens a profile, casting the item at that position to
                // PersonInfoExtPro.
                case R.id.iv:
                    InfoDetailActivity.startAction(getActivity(),((PersonInfoExtPro) adapter.getItem(position)).getUser_id());
                    break;

            }
        });
    }

    protected View getNoMoreView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.view_haonan_page_empty, null);
    }

    @Override
    protected void reallyRetry() {
        // The list load is chained behind the membership check rather than started here.
        mPresenter.checkVip();
    }

    private void loadDataList(){
        // Same location gate as refresh, but there is no refresh to finish, and the empty state
        // has no message.
        if(!LocationUtils.isLocationEnabled()){
            new XPopup.Builder(getContext())
                    .asConfirm("请打开定位功能", "",new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            LocationUtils.openGpsSettings();
                        }
                    })
                    .show();
            pageStateManager.showEmpty();
            return;
        }
        // The loading state is shown only for this full reload; a refresh uses the header instead.
        pageStateManager.showLoading();
        page = 1;
        mPresenter.get_list_person(UserShared.with().getLon(),
                UserShared.with().getLat(),page);
    }
    @Override
    public void setData(List<PersonInfoExtPro> mDatas) {
        pageStateManager.showContent();
        adapter.setNewData(mDatas);
        refreshLayout.finishRefresh();
        // After first-page data arrives, a hosting IndexHaoNanAppActivity is asked to update its
        // location.
        if(getActivity() instanceof IndexHaoNanAppActivity){
            ((IndexHaoNanAppActivity)getActivity()).updateLocation(getContext());
        }
    }

    @Override
    public void addData(List<PersonInfoExtPro> mDatas, boolean isOk) {
        adapter.addData(mDatas);
        // Load-more stops for good when the reply is flagged not ok, or is null or empty; an empty
        // page 3 ends paging, while a filled one allows page 4.
        if (!isOk || mDatas == null || mDatas.size() == 0) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void loadError() {
        pageStateManager.showError("服务器数据异常");
        refreshLayout.finishRefresh();
    }

    @Override
    public void netError() {
        pageStateManager.showError();
        refreshLayout.finishRefresh();
    }

    @Override
    public void checkVip(boolean b) {
        // Both outcomes load the list; the flag only decides whether the upgrade banner shows.
        if(b){
            ll_vip.setVisibility(View.GONE);

            loadDataList();
        }else{
            ll_vip.setVisibility(View.VISIBLE);

            loadDataList();
        }
    }

    @OnClick(R.id.tv_open_1)
    public void tv_open_1() {//我要开通
        MemberActivity.startAction(getActivity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event_Vip_Reload(Event_Vip_Reload event) {
        // Runs on the main thread: it hides the banner, shows the list and reloads from page 1
        // without a new membership check.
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

}

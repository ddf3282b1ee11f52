/*
 * Shows one paged relation list in a pull-to-refresh recycler view. Types 1 and 2 load through
 * getData1 with the user id and type, and any other type loads through getData2. The presenter
 * answers through setData for page 1 and addData for later pages. Data loads when the page first
 * becomes visible, on refresh, retry or a new search key, and on every Event_Follow_Update, which
 * this page posts itself after a follow succeeds.
 */
package com.belnetec.quicklove.ui.index.mine.relation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.RelationHaonan;
import com.belnetec.quicklove.app.domain.d.Event_Follow_Update;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.fragment.adapter.haonan.RelationHaonanAdapter;
import com.belnetec.quicklove.tools.SpacesItemDecoration;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailActivity;
import com.belnetec.quicklove.ui.index.mine.relation.inject.DaggerSubRelationComponent;
import com.belnetec.quicklove.ui.index.mine.relation.inject.SubRelationModule;
import com.belnetec.quicklove.widget.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 好友管理
 */
public class SubRelationFragment extends BaseFragment<SubRelationPresenter> implements SubRelationContract.View {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private RelationHaonanAdapter adapter;
    private int type;
    private String id;
    /**
     * Number of the last requested page. It is reset to 1 on every full reload and incremented
     * before each load-more request.
     */
    private int page;
    /**
     * Search key sent with every request; it is null until setKey is first called.
     */
    private String key;
    /**
     * Called from the parent's search box. It stores the key and reloads page 1 with the loading
     * indicator.
     */
    public void setKey(String key){
        this.key=key;
        reallyRetry();
    }
    public static SubRelationFragment newInstance(int type,String id) {
        Bundle args = new Bundle();
        args.putInt("type",type);
        args.putString("id",id);
        SubRelationFragment fragment = new SubRelationFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void initParameter() {
        id = getArguments().getString("id");
        type = getArguments().getInt("type");
    }
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks the view as created so that lazyLoad may run.
        isPrepared = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus stops delivering follow events to a
        // destroyed page.
        EventBus.getDefault().unregister(this);
    }
    @Override
    protected void ComponentInject() {
        DaggerSubRelationComponent.builder().subRelationModule(new SubRelationModule(this)).appComponent(App.getApp().getAppComponent()).build().inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_relation_sub, container, false);
    }


    @Override
    protected void initView() {
        initList();
        // Registers this page for Event_Follow_Update, including the events it posts itself.
        EventBus.getDefault().register(this);
    }
    @Override
    protected void initData() {
       lazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private boolean mHasLoadedOnce = false;
    private boolean isPrepared = false;
    @Override
    protected void lazyLoad() {
        // isPrepared comes from onViewCreated and isVisible from the base class. Nothing here
        // resets mHasLoadedOnce, so this fetch runs at most once per fragment instance.
        if (!mHasLoadedOnce && isPrepared && isVisible) {//确保视图已经创建且可见
            mHasLoadedOnce = true;
            loadData();//第一次需要加载,后面就不需要在加载数据了
        }
    }

    public void loadData() {
        // Starts over at page 1 with isRefresh false, so no loading indicator is shown; the
        // presenter then replaces the list through setData.
        page = 1;
        if (type == 1||type==2){//type:1是粉丝列表,2是关注
            mPresenter.getData1(false,id,type,page,key);
        }else {
            mPresenter.getData2(false,page,key);
        }
    }

    protected void initList() {
        adapter = new RelationHaonanAdapter(R.layout.item_haonan_manage_all, new ArrayList<>());
        // Maps the list type to the adapter mode: type 2 gives 0, type 1 gives 1, and any other
        // type gives 2.
        if (type == 2){
            adapter.setType(0);
        }else if (type == 1){
            adapter.setType(1);
        }else {
            adapter.setType(2);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Three 10 dp values converted to pixels for the item spacing.
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(10),ConvertUtils.dp2px(10),ConvertUtils.dp2px(10)));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(getNoMoreView());//设置空的内容图
        adapter.setLoadMoreView(new CustomLoadMoreView());
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));

        //设置刷新监听
        refreshLayout.setOnRefreshListener((refreshLayout) -> {
            reallyRetry();
            // The header closes right after the request is sent, not when the answer arrives;
            // reallyRetry shows its own loading indicator instead.
            refreshLayout.finishRefresh();
        });

        //设置加载更多监听
        adapter.setOnLoadMoreListener(() -> {
            if (type == 1||type==2) {
                // Pre-increment: after a first load, page is 1, so the first load-more asks for
                // page 2 and the presenter appends the result through addData.
                mPresenter.getData1(false, id, type, ++page, key);
            }else{
                mPresenter.getData2(false,++page,key);
            }
        }, recyclerView);
        //设置每一项的监听
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Taps inside the double-click window are ignored.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            //点击整项跳转详情,点击关注按钮关注用户
            RelationHaonan item = (RelationHaonan) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.root:
                    InfoDetailActivity.startAction(getActivity(),item.getId());
                    break;
                case R.id.tv_focus:
                    // The position is passed through to followUserOk. When the follow succeeds,
                    // every registered page reloads.
                    mPresenter.followUser(item.getId(),position);
                    break;
                default:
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
        // Sends the same requests as loadData but with isRefresh true, so the presenter shows the
        // loading indicator. Retry, pull-to-refresh and setKey all use it.
        page =1;
        if (type  == 1||type==2) {
            mPresenter.getData1(true, id, type, page, key);
        }else{
            mPresenter.getData2(true,page,key);
        }
    }

    @Override
    public void setData1(List<RelationHaonan> list) {
        // Handles a page 1 answer: shows the content state and replaces the whole list.
        pageStateManager.showContent();
        adapter.setNewData(list);
    }

    @Override
    public void addData1(List<RelationHaonan> list) {
        adapter.addData(list);
        // A non-empty page keeps load-more enabled. An empty or null page marks the end, so no
        // further page is requested.
        if (list != null && list.size() >0){
            adapter.loadMoreComplete();
        }else{
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void setData2(List<RelationHaonan> list) {
        pageStateManager. showContent();
        adapter.setNewData(list);
    }

    @Override
    public void addData2(List<RelationHaonan> list) {
        adapter.addData(list);
        if (list != null && list.size()>0){
            adapter.loadMoreComplete();
        }else{
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showError() {
        // Any failed list request switches the page to its error state, whether it was the first
        // page or a later one.
        pageStateManager.showError("");
    }

    @Override
    public void followUserOk(String id, int position) {
        // Broadcasts the followed id. Every registered relation page, this one included, reloads
        // page 1 in response.
        Event_Follow_Update event_follow_update = new Event_Follow_Update(id);
        EventBus.getDefault().post(event_follow_update);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event_Follow_Update(Event_Follow_Update event_follow_update) {
        // The event's id is not read; each page simply reloads from page 1.
        loadData();
    }
}

/*
 * Shows paged notifications in a pull-to-refresh list and opens each one when tapped.
 * ComponentInject builds DaggerRemindMessageComponent to set mPresenter. initView builds the
 * adapter and listeners, and initData calls reallyRetry, which sets page to 1 and requests the
 * first page. The presenter answers through setData1 for page 1 and addData1 for later pages.
 * Load-more increments page before each request, so page holds the last page requested. A tap
 * parses the row's open_url into either a web page or a post detail screen.
 */
package com.belnetec.quicklove.main.message.remind;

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
import com.belnetec.quicklove.data.bean.haonan.RelationHaonan;
import com.belnetec.quicklove.fragment.adapter.haonan.NotificationHaonanAdapter;
import com.belnetec.quicklove.main.base.postdetail.PostDetailActivity;
import com.belnetec.quicklove.main.common.browser.BridgeX5WebActivity;
import com.belnetec.quicklove.main.message.remind.inject.DaggerRemindMessageComponent;
import com.belnetec.quicklove.main.message.remind.inject.RemindMessageModule;
import com.belnetec.quicklove.util.SpacesItemDecoration;
import com.belnetec.quicklove.util.haonan.DoubleUtils;
import com.belnetec.quicklove.util.demo.DemoRemindData;
import com.belnetec.quicklove.widget.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class RemindMessageFragment extends BaseFragment<RemindMessagePresenter> implements RemindMessageContract.View{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in initList, so setData1 and addData1 depend on initList having run first.
     */
    private NotificationHaonanAdapter adapter;

    public static RemindMessageFragment newInstance(){
        Bundle bundle = new Bundle();
        RemindMessageFragment fragment = new RemindMessageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void ComponentInject() {
        DaggerRemindMessageComponent
                .builder()
                .appComponent(App.getApp().getAppComponent())
                .remindMessageModule(new RemindMessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_message_remind,container,false);
    }

    private int page;
    @Override
    protected void initData() {
        reallyRetry();
    }

    @Override
    protected void initView() {
        initList();
    }

    protected void initList(){
        adapter = new NotificationHaonanAdapter(R.layout.item_haonan_manage_all,new ArrayList<>(),true);
        adapter.setType(2);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(10),ConvertUtils.dp2px(10),ConvertUtils.dp2px(10)));
        adapter.bindToRecyclerView(recyclerView);
        // This view is shown while the adapter holds no items, for example when page 1 comes back
        // empty.
        adapter.setEmptyView(getNoMoreView());
        adapter.setLoadMoreView(new CustomLoadMoreView());

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // Pull-to-refresh restarts from page 1. finishRefresh is called right after the request is
        // issued, not from a callback.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            reallyRetry();
            refreshLayout.finishRefresh();
        });

        // The pre-increment means the first load-more after page 1 asks for page 2.
        adapter.setOnLoadMoreListener(() -> mPresenter.getData1(false,++page),recyclerView);

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Taps that arrive too soon after the previous one are dropped, so a double tap does
            // not open two screens.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            NotificationHaonan haonan = ((NotificationHaonan) adapter.getItem(position));
            switch (view.getId()){
                case R.id.root:
                    // An open_url containing open_web opens the in-app web view. The target is
                    // taken from the first &-separated segment, split only at its first '=', so
                    // later '=' signs survive. For example, 'strUrl=page?x=1&open_web' yields
                    // 'page?x=1'.
                    if (!StringUtils.isEmpty(haonan.getOpen_url()) && haonan.getOpen_url().contains("open_web")){
                        String[] split = haonan.getOpen_url().split("&");
                        if (split[0].contains("strUrl")){
                            BridgeX5WebActivity.startAction(getActivity(),split[0].split("=", 2)[1]);
                        }else {
                            BridgeX5WebActivity.startAction(getActivity(),split[0].split("=", 2)[1]);
                        }
                    }else if (!StringUtils.isEmpty(haonan.getOpen_url())){
                        String[] split = haonan.getOpen_url().split("&");
                        // When the URL has an id segment followed by a cid segment, the post opens
                        // with both values and the item's timeline; for example, 'id=12&cid=34'
                        // opens post 12 with 34. This split("=") has no limit, so only the text
                        // between the first and second '=' is used.
                        if (split[0].contains("id") && split.length > 1 && split[1].contains("cid")){
                            PostDetailActivity.startAction(getActivity(),split[0].split("=")[1],haonan.getTimeline(),split[1].split("=")[1]);
                        }else if (split[0].contains("id")){
                            // With only an id segment, the post opens by id alone. A non-empty
                            // open_url that fits neither pattern, or an empty one, does nothing on
                            // tap.
                            PostDetailActivity.startAction(getActivity(),split[0].split("=")[1]);
                        }
                    }
                    break;
            }
        });
    }

    protected View getNoMoreView(){
        return LayoutInflater.from(getActivity()).inflate(R.layout.view_haonan_page_empty,null);
    }

    /**
     * Builds ten sample RelationHaonan entries with ids "0" to "9" and status 1. Each gets a fixed
     * plan text and takes its name, image and time from DemoRemindData.
     */
    private List<RelationHaonan> getData(){
        List<RelationHaonan> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            RelationHaonan relationHaonan = new RelationHaonan();
            relationHaonan.setId(String.valueOf(i));
            relationHaonan.setLogo(DemoRemindData.getImage());
            relationHaonan.setStatus(1);
            relationHaonan.setName(DemoRemindData.getName());
            relationHaonan.setPlan("在这个仓库竣工之时，有一个小伙伴发了我另一个开源工程，颇有相似之处。我下载了源码，导入了studio，apk跑起来的时候，发现它存在一些问题：卡片飞到两侧，如果动画没有结束，则不允许下一轮拖动。这对强迫症的用户来说，应该是很不爽的。");
            relationHaonan.setTime(DemoRemindData.getTime());
            list.add(relationHaonan);
        }
        return list;
    }

    @Override
    public String getTitle() {
        return "提醒";
    }

    @Override
    protected int getSubRootId() {
        return R.id.recyclerView;
    }

    @Override
    protected void reallyRetry() {
        page = 1;

        // Passing false means no loading dialog is shown for this request; the presenter's
        // onFinish still sends setLoadingIndicator(false).
        mPresenter.getData1(false,page);
    }

    @Override
    public void showError() {
        pageStateManager.showError("");
    }

    @Override
    public void setData1(List<NotificationHaonan> list) {
        // Switches the page state to content, then replaces the adapter's whole list with page 1.
        pageStateManager.showContent();
        adapter.setNewData(list);
    }

    @Override
    public void addData1(List<NotificationHaonan> list) {
        // A null list adds nothing. A null or empty list marks the end of loading with
        // loadMoreEnd. A non-empty list only completes this load, so another load-more can start.
        // For example, an empty page 3 ends paging.
        if (list != null) {
            adapter.addData(list);
        }

        if (list == null || list.size() <= 0){
            adapter.loadMoreEnd();
        }else {
            adapter.loadMoreComplete();

        }
    }
}

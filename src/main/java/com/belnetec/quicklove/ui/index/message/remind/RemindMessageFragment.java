/*
 * Shows a paged, pull-to-refresh list of notifications, and a tapped item opens the matching web
 * page or post. ComponentInject builds a component with this fragment as the module argument to
 * obtain a RemindMessagePresenter. The page field is the shared cursor: reallyRetry resets it to 1
 * for a first or refreshed load, and load-more pre-increments it. The presenter answers through
 * setData1 for page 1, addData1 for later pages, or showError on failure.
 */
package com.belnetec.quicklove.ui.index.message.remind;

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
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.NotificationHaonan;
import com.belnetec.quicklove.app.domain.b.RelationHaonan;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.fragment.adapter.haonan.NotificationHaonanAdapter;
import com.belnetec.quicklove.tools.SpacesItemDecoration;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;
import com.belnetec.quicklove.tools.demo.DemoRemindData;
import com.belnetec.quicklove.ui.index.base.postdetail.PostDetailActivity;
import com.belnetec.quicklove.ui.index.common.browser.BridgeX5WebActivity;
import com.belnetec.quicklove.ui.index.message.remind.inject.DaggerRemindMessageComponent;
import com.belnetec.quicklove.ui.index.message.remind.inject.RemindMessageModule;
import com.belnetec.quicklove.widget.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class RemindMessageFragment extends BaseFragment<RemindMessagePresenter> implements RemindMessageContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private NotificationHaonanAdapter adapter;
    /**
     * Last page requested: 1 after reallyRetry, raised by one before each load-more request.
     */
    private int page;
    public static RemindMessageFragment newInstance() {

        Bundle args = new Bundle();

        RemindMessageFragment fragment = new RemindMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void ComponentInject() {
        // The module receives this fragment, which the presenter then uses as both its view and
        // its lifecycle owner.
        DaggerRemindMessageComponent.builder()
                .appComponent(App.getApp().getAppComponent())
                .remindMessageModule(new RemindMessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_message_remind, container, false);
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
        // Starts with an empty list; rows arrive later through setData1 and addData1.
        adapter = new NotificationHaonanAdapter(R.layout.item_haonan_manage_all, new ArrayList<>(), true);
        adapter.setType(2);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10)));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(getNoMoreView());
        adapter.setLoadMoreView(new CustomLoadMoreView());
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setOnRefreshListener(layout -> {
            reallyRetry();
            // finishRefresh runs as soon as the request is started, so the header closes without
            // waiting for the response.
            layout.finishRefresh();
        });
        // Pre-increment: after page 1, the first load-more asks for page 2, and page stays
        // advanced even if that request fails.
        adapter.setOnLoadMoreListener(() -> mPresenter.getData1(false, ++page), recyclerView);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // A tap that DoubleUtils reports as a fast repeat is ignored.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            NotificationHaonan haonan = ((NotificationHaonanAdapter) adapter1).getItem(position);
            if ((view.getId() == R.id.root)) {
                // open_url is split into "&"-separated key=value pairs; the page is the value of
                // whichever of the first two holds strUrl: "strUrl=abc&x=1" and
                // "open_web=1&strUrl=abc" both open "abc".
                if (!StringUtils.isEmpty(haonan.getOpen_url()) && haonan.getOpen_url().contains("open_web")) {
                    String[] s = haonan.getOpen_url().split("&");
                    // The limit of 2 keeps any '=' inside the URL, so "strUrl=a?b=c" opens
                    // "a?b=c".
                    if (s[0].contains("strUrl")) {
                        BridgeX5WebActivity.startAction(getActivity(), s[0].split("=", 2)[1]);
                    } else if (s.length > 1) {
                        BridgeX5WebActivity.startAction(getActivity(), s[1].split("=", 2)[1]);
                    }
                } else if (!StringUtils.isEmpty(haonan.getOpen_url())){
                    String[] s = haonan.getOpen_url().split("&");
                    if (s[0].contains("id") && s.length > 1 && s[1].contains("cid")) {
                        PostDetailActivity.startAction(getActivity(), s[0].split("=")[1], haonan.getTimeline(), s[1].split("=")[1]);
                    } else if (s[0].contains("id")){
                        PostDetailActivity.startAction(getActivity(), s[0].split("=")[1]);
                    }
                }
            }
        });
    }

    protected View getNoMoreView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.view_haonan_page_empty, null);
    }
    private List<RelationHaonan> getData(){
        List<RelationHaonan> list = new ArrayList<>();
        for (int x = 0; x < 10; x++) {
            RelationHaonan haonan = new RelationHaonan();
            haonan.setId(String.valueOf(x));
            haonan.setLogo(DemoRemindData.getImage());
            haonan.setStatus(1);
            haonan.setName(DemoRemindData.getName());
            haonan.setPlan("在这个仓库竣工之时，有一个小伙伴发了我另一个开源工程，颇有相似之处。我下载了源码，导入了studio，apk跑起来的时候，发现它存在一些问题：卡片飞到两侧，如果动画没有结束，则不允许下一轮拖动。这对强迫症的用户来说，应该是很不爽的。");
            haonan.setTime(DemoRemindData.getTime());
            list.add(haonan);
        }
        return list;
    }

    @Override
    protected void reallyRetry() {
        // Resetting the cursor makes the presenter treat the response as page 1, which replaces
        // the list.
        page = 1;
        mPresenter.getData1(false, page);
    }

    /*
     *    网络请求
     * */
    @Override
    public void showError() {
        pageStateManager.showError("");
    }

    @Override
    public void setData1(List<NotificationHaonan> list) {
        // Switches the page state to the list before replacing the data.
        pageStateManager.showContent();
        adapter.setNewData(list);
    }

    @Override
    public void addData1(List<NotificationHaonan> list) {
        // A null page is treated like an empty one: nothing is added and load-more is ended.
        if (list != null) {
            adapter.addData(list);
        }
        // An empty page stops further load-more; otherwise the footer resets for the next scroll.
        if (list == null || list.size() <= 0) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }


    @Override
    protected int getSubRootId() {
        return R.id.recyclerView;
    }


    @Override
    public String getTitle() {
        return "提醒";
    }
}

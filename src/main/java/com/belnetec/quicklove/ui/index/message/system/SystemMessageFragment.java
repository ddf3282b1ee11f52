/*
 * Shows a paged list of system notifications with pull-to-refresh and load-more. The fragment
 * injects its presenter through a component built around itself and sets up the list in initView.
 * It then starts with reallyRetry, which asks for page 1. The presenter answers with setData1 for
 * page 1 or addData1 for later pages. The page counter is the state shared between refresh and
 * load-more.
 */
package com.belnetec.quicklove.ui.index.message.system;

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
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.fragment.adapter.haonan.NotificationHaonanAdapter;
import com.belnetec.quicklove.tools.SpacesItemDecoration;
import com.belnetec.quicklove.ui.index.common.browser.BridgeX5WebActivity;
import com.belnetec.quicklove.ui.index.message.system.inject.DaggerSystemMessageComponent;
import com.belnetec.quicklove.ui.index.message.system.inject.SystemMessageModule;
import com.belnetec.quicklove.widget.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageFragment extends BaseFragment<SystemMessagePresenter> implements SystemMessageContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private NotificationHaonanAdapter  adapter;
    /**
     * Last page requested: reallyRetry resets it to 1 and load-more pre-increments it, so after a
     * refresh the next load asks for page 2.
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
        // Builds a component around this fragment and injects it, which fills the mPresenter that
        // reallyRetry and the load-more listener use.
        DaggerSystemMessageComponent.builder().appComponent(App.getApp().getAppComponent())
                .systemMessageModule(new SystemMessageModule(this)).build().inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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

    protected void initList(){
        // The adapter starts empty; data arrives only through setData1 and addData1.
        adapter = new NotificationHaonanAdapter(R.layout.item_haonan_manage_all,new ArrayList<>(),true);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Spacing is converted from dp to pixels, so on a 3x-density screen each of the three 10dp
        // gaps becomes 30px.
        recyclerView.addItemDecoration(new SpacesItemDecoration((int) ConvertUtils.dp2px(10), (int)ConvertUtils.dp2px(10), (int)ConvertUtils.dp2px(10)));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(getNoMoreView());
        adapter.setLoadMoreView(new CustomLoadMoreView());
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // Pull-to-refresh restarts from page 1 and closes the header straight away instead of
        // waiting for the request to finish.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            SystemMessageFragment.this.reallyRetry();
            refreshLayout1.finishRefresh();
        });
        // Each load-more raises page before the request, e.g. from 1 to 2; the presenter routes
        // any page other than 1 to addData1.
        adapter.setOnLoadMoreListener(()->{
            mPresenter.getData1(false, ++page);
        }, recyclerView);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {

            NotificationHaonan item = (NotificationHaonan) adapter1.getItem(position);

            switch(view.getId()){
                case R.id.root:
                    // Only URLs containing "open_web" open the browser. The target is the value
                    // of whichever of the first two '&' segments holds strUrl, e.g.
                    // "open_web?strUrl=u&t=1" and "open_web=1&strUrl=u" give "u".
                    if(!StringUtils.isEmpty(item.getOpen_url()) && item.getOpen_url().contains("open_web")){
                        String str[] = item.getOpen_url().split("&");
                        // Stays empty when there is a single segment without strUrl; the browser
                        // is then started with an empty address.
                        String url = "";

                        // split("=", 2) keeps any '=' inside the target, e.g. "strUrl=a?b=c"
                        // yields "a?b=c".
                        if(str[0].contains("strUrl"))
                            url = str[0].split("=", 2)[1];
                        else if(str.length > 1)
                            url = str[1].split("=", 2)[1];

                        BridgeX5WebActivity.startAction(getActivity(),url);
                    }
                    break;
            }
        });
    }

    protected View getNoMoreView(){
        return LayoutInflater.from(getActivity()).inflate(R.layout.view_haonan_page_empty, null);
    }

    @Override
    protected int getSubRootId() {
        return R.id.recyclerView;
    }

    @Override
    protected void reallyRetry() {
        // Resetting page here makes the first load and every refresh request page 1, which the
        // presenter answers with setData1 so the list is replaced.
        page = 1;
        mPresenter.getData1(false, page);
    }

    @Override
    public String getTitle() {
        return "系统";
    }

    @Override
    public void showError() {
        pageStateManager.showError("");
    }

    @Override
    public void setData1(List<NotificationHaonan> haonans) {
        // Switches the page state back to content before replacing the list, so a refresh after an
        // error shows the new data.
        pageStateManager.showContent();
        adapter.setNewData(haonans);
    }

    @Override
    public void addData1(List<NotificationHaonan> haonans) {
        if(haonans != null)
            adapter.addData(haonans);

        // A null or empty page ends load-more so the footer stops asking; any non-empty page, even
        // a short one, allows one more request.
        if(haonans == null || haonans.size() <= 0){
            adapter.loadMoreEnd();
        }else{
            adapter.loadMoreComplete();
        }
    }
}

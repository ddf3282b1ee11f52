/*
 * Shows a paged list of LikeHaonan entries for the post id given in the arguments, fetched through
 * SubZFPresenter.getList. The first fetch waits until lazyLoad finds the view prepared and the
 * fragment visible, and it happens only once. After that, reload or a page-state retry starts
 * again at page 1. The presenter sends page 1 to setData, which replaces the rows, and any later
 * page to addData, which appends the rows or ends load-more when the page is empty. Tapping a
 * row's root view opens that user's InfoDetailActivity.
 */
package com.belnetec.quicklove.ui.index.base.postdetail;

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
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.LikeHaonan;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.fragment.adapter.haonan.PostDetailZFAdapter;
import com.belnetec.quicklove.tools.SpacesItemDecoration;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;
import com.belnetec.quicklove.tools.pagestate.my.MyPageListener;
import com.belnetec.quicklove.ui.index.base.postdetail.inject.DaggerSubZFComponent;
import com.belnetec.quicklove.ui.index.base.postdetail.inject.SubZFModule;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailActivity;
import com.belnetec.quicklove.widget.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * 转发
 */

public class SubZFFragment extends BaseFragment<SubZFPresenter> implements SubZFContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private PostDetailZFAdapter adapter;
    private String id;
    /**
     * Last page requested. reallyRetry sets it to 1 and each load-more increments it first, so the
     * first scroll to the end asks for page 2.
     */
    private int page;
    /**
     * Set by the first lazyLoad that passes its checks; reload does nothing until it is true.
     */
    private boolean mHasLoadedOnce = false;
    /**
     * Set in onViewCreated so lazyLoad cannot start a fetch before the view and the list exist.
     */
    private boolean isPrepared = false;

    /**
     * The id is stored under "id" and read back by initParameter, which needs these arguments to
     * be present.
     */
    public static SubZFFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);

        SubZFFragment fragment = new SubZFFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initParameter() {
        id = getArguments().getString("id");
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_post_detail_zan, container, false);
    }

    /**
     * Only calls the base class, so page and the load flags are not written to outState.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //准备就绪
        isPrepared = true;
    }

    @Override
    protected void ComponentInject() {
        DaggerSubZFComponent.builder()
                .appComponent(App.getApp().getAppComponent())
                .subZFModule(new SubZFModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initList();
    }

    /**
     * Returns early if data was already loaded, the view is not ready, or the inherited isVisible
     * flag is false. Otherwise it marks the load as done before starting page 1, so a later call
     * cannot start a second initial load.
     */
    @Override
    protected void lazyLoad() {
        //判断是否已经加载
        if (mHasLoadedOnce || !isPrepared || !isVisible) {
            return;
        }

        mHasLoadedOnce = true;
        reallyRetry();
    }

    private void initList() {
        adapter = new PostDetailZFAdapter(R.layout.item_haonan_post_detail_zf, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Passes 10 dp, converted to pixels, for each of SpacesItemDecoration's three spacing
        // arguments.
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10)));
        adapter.bindToRecyclerView(recyclerView);

        adapter.setEmptyView(getNoMoreView());
        adapter.setLoadMoreView(new CustomLoadMoreView());

        // ++page raises the field before the call, so the page sent and the page stored are the
        // same number.
        adapter.setOnLoadMoreListener(() -> mPresenter.getList(id, ++page), recyclerView);

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Taps that DoubleUtils.isFastDoubleClick reports as too quick are dropped.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            LikeHaonan zf = (LikeHaonan) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.root:
                    // Only the root view is handled; clicks on any other child view do nothing.
                    InfoDetailActivity.startAction(getActivity(), zf.getUser_id());
                    break;
            }
        });

    }

    @Override
    protected void reallyRetry() {
        // Resetting to 1 makes the presenter route the reply to setData instead of addData, which
        // clears the old rows.
        page = 1;
        mPresenter.getList(id, page);
    }

    @Override
    public void setData(List<LikeHaonan> list) {
        // Switches the page state to content before replacing the rows, so a retry that started
        // from a loading or error page ends with the list visible.
        pageStateManager.showContent();
        adapter.setNewData(list);
    }

    @Override
    public void addData(List<LikeHaonan> list) {
        // A null or empty page tells the adapter there is no more data. Otherwise the rows are
        // appended and the load-more spinner is cleared.
        if (list != null && list.size() > 0) {
            adapter.addData(list);
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    /**
     * Refreshes from page 1, but only after the lazy load has run; earlier calls are ignored
     * because lazyLoad will fetch anyway.
     */
    public void reload() {
        if (mHasLoadedOnce) {
            reallyRetry();
        }
    }

    /**
     * Inflated with a null parent, so no container layout params are applied to the layout's root.
     */
    protected View getNoMoreView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.view_haonan_page_empty_top, null);
    }

    /**
     * A retry from the page-state layer goes to reallyRetry, and loading shows
     * _loading_layout_loading_top.
     */
    @Override
    protected MyPageListener getMyPageListener() {
        return new MyPageListener() {
            @Override
            protected void onReallyRetry() {
                SubZFFragment.this.reallyRetry();
            }

            @Override
            public int generateLoadingLayoutId() {
                return R.layout._loading_layout_loading_top;
            }
        };
    }

    @Override
    protected int getSubRootId() {
        return R.id.recyclerView;
    }
}

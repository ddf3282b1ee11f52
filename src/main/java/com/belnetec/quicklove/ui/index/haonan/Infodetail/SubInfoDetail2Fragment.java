/*
 * Shows a paged list of posts: the current user's own posts when the "id" argument is empty,
 * otherwise the posts of the user with that id. Loading starts lazily once the view exists and the
 * base class's isVisible flag is set; after that, a reload or retry resets to page 1 and replaces
 * the list, while scrolling to the end asks the presenter for the next page and appends it. Item
 * taps open a post, offer deletion or start sharing, and a deletion that succeeds reloads the
 * list.
 */
package com.belnetec.quicklove.ui.index.haonan.Infodetail;

import android.app.Activity;
import android.content.Intent;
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
import com.blankj.utilcode.util.StringUtils;
import com.google.common.base.Splitter;
import com.lxj.xpopup.XPopup;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.PostHaonan;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.fragment.adapter.haonan.PostHaonanAdapter;
import com.belnetec.quicklove.tools.ShareUtil;
import com.belnetec.quicklove.tools.SpacesItemDecoration;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;
import com.belnetec.quicklove.tools.haonan.ImageLoader;
import com.belnetec.quicklove.tools.pagestate.my.MyPageListener;
import com.belnetec.quicklove.ui.index.base.postdetail.PostDetailActivity;
import com.belnetec.quicklove.ui.index.discover.topicdetail.TopicDetailActivity;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.inject.DaggerSubInfoDetail2Component;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.inject.SubInfoDetail2Module;
import com.belnetec.quicklove.widget.CustomLoadMoreView;
import com.belnetec.quicklove.widget.xpopup.CenterSharePopup;
import com.belnetec.quicklove.widget.xpopup.MoreChangePopup;

import java.util.ArrayList;
import java.util.List;

public class SubInfoDetail2Fragment extends BaseFragment<SubInfoDetail2Presenter> implements SubInfoDetail2Contract.View {
    /**
     * Created in initList; setData and addData both go through it, so initList has to run before
     * any result comes back.
     */
    private PostHaonanAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public static SubInfoDetail2Fragment newInstance(String id) {

        Bundle args = new Bundle();
        args.putString("id", id);
        SubInfoDetail2Fragment fragment = new SubInfoDetail2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * An empty or null value selects the current user's own list (getList); any other value
     * selects that user's list (getOtherList).
     */
    private String id;
    /**
     * The page number last requested. reallyRetry resets it to 1, and load-more adds one before
     * each request.
     */
    private int page;

    @Override
    protected void initParameter() {
        // Reads the value that newInstance stored under the same key.
        id = getArguments().getString("id");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Set in onViewCreated so lazyLoad does not start a request before the view exists.
     */
    private boolean isPrepared = false;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isPrepared = true;
    }

    @Override
    protected void ComponentInject() {
        DaggerSubInfoDetail2Component.builder()
                .appComponent(App.getApp().getAppComponent())
                .subInfoDetail2Module(new SubInfoDetail2Module(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_info_detail_sub_2, container, false);
    }

    @Override
    protected void initData() {
        lazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        initList();
    }

    /**
     * Makes lazyLoad fetch at most once and keeps reload from doing anything until that first
     * fetch has started.
     */
    private boolean mHasLoadedOnce = false;

    @Override
    protected void lazyLoad() {
        // All three conditions must hold; if the fragment is not yet visible when initData runs,
        // no request is made on that call.
        if (!mHasLoadedOnce && isPrepared && isVisible) {
            mHasLoadedOnce = true;
            loadData();
        }
    }

    public void loadData() {
        reallyRetry();
    }

    protected void initList() {
        adapter = new PostHaonanAdapter(R.layout.item_haonan_discover_all, new ArrayList<>());
        adapter.setCommonetOp(new PostHaonanAdapter.CommonetOp() {
            @Override
            public void gotoTopic(String id) {
                TopicDetailActivity.startAction(getActivity(), id);
            }

            @Override
            public void gotoPostDetail(String id) {
                PostDetailActivity.startAction(getActivity(), id);
            }

            @Override
            public void showImages(String images) {
                // Splits the comma-joined image string and drops empty parts, so "a,,b," gives the
                // two entries a and b.
                List<String> list = Splitter.on(',').omitEmptyStrings().splitToList(images);
                new XPopup.Builder(getContext())
                        .asImageViewer(null, 0, convert(list), null, new ImageLoader())
                        .show();
            }
        });
        // Own-list mode is on exactly when id is empty, matching the request branch in reallyRetry
        // and load-more.
        adapter.setMyself(StringUtils.isEmpty(id));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10)));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(getNoMoreView());
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // The page is increased before the request, so after the first page the next call asks for
        // page 2; the presenter then appends the result instead of replacing the list.
        adapter.setOnLoadMoreListener(() -> {
            if (StringUtils.isEmpty(id)) mPresenter.getList(++page);
            else mPresenter.getOtherList(id, ++page);
        }, recyclerView);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Ignores a tap that the fast-double-click check flags, so one gesture cannot open two
            // screens or two popups.
            if (DoubleUtils.isFastDoubleClick()) return;
            PostHaonan item = (PostHaonan) adapter1.getItem(position);
            switch (view.getId()) {
                case R.id.item_root:
                    PostDetailActivity.startAction(getActivity(), item.getId());
                    break;
                case R.id.iv_more:
                    new XPopup.Builder(getContext())
                            .moveUpToKeyboard(false)
                            .asCustom(new MoreChangePopup(getContext(), "删除", () -> mPresenter.delete_post(item.getId())))
                            .show();
                    break;
                case R.id.tv_share:
                    ShareUtil.getInstance().showPostSharePop(this, item);
                    break;
            }
        });
    }

    @Override
    protected void reallyRetry() {
        // Starting again from page 1 makes the presenter call setData, which replaces the whole
        // list instead of appending.
        page = 1;
        if (StringUtils.isEmpty(id)) mPresenter.getList(page);
        else mPresenter.getOtherList(id, page);
    }

    @Override
    public void setData(List<PostHaonan> list) {
        // Switches the page state to content before the data is replaced, so an empty result still
        // shows the adapter's empty view.
        pageStateManager.showContent();
        adapter.setNewData(list);
    }

    @Override
    public void addData(List<PostHaonan> data) {
        adapter.addData(data);
        // A non-empty page keeps load-more active; a null or empty page ends it, so no further
        // pages are requested.
        if (data != null && data.size() > 0) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void delete_post_ok() {
        reload();
    }

    @Override
    protected int getSubRootId() {
        return R.id.recyclerView;
    }

    public void reload() {
        // Does nothing before the first lazy load, because that load fetches page 1 on its own.
        if (!mHasLoadedOnce) return;
        reallyRetry();
    }

    protected View getNoMoreView() {
        return LayoutInflater.from(getActivity())
                .inflate(R.layout.view_haonan_page_empty_top, null);

    }

    @Override
    protected MyPageListener getMyPageListener() {
        // Routes the page-state retry to reallyRetry, which fetches page 1 again, and supplies the
        // loading layout for that state.
        return new MyPageListener() {
            @Override
            protected void onReallyRetry() {
                SubInfoDetail2Fragment.this.reallyRetry();
            }

            @Override
            public int generateLoadingLayoutId() {
                return R.layout._loading_layout_loading_top;
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_CODE_SHARE_HY with RESULT_OK is treated as a share result. The data intent is read for
        // its title and passed on to sendHxMessage.
        if(resultCode==Activity.RESULT_OK&&requestCode==ShareUtil.REQUEST_CODE_SHARE_HY){
            new XPopup.Builder(getContext())
                    .moveUpToKeyboard(false)
                    .asCustom(new CenterSharePopup(getContext(), data.getStringExtra("title"), () -> {
                        ShareUtil.getInstance().sendHxMessage(data);
                    }))
                    .show();

        }
    }

    /**
     * Returns the same raw list under the List<Object> type that the image viewer takes, without
     * copying it.
     */
    private List<Object> convert(List list) {
        return list;
    }

}

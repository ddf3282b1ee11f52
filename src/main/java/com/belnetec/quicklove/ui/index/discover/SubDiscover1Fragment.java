/*
 * First discover tab: a pull-to-refresh, load-more list of posts. The first load happens lazily,
 * once the view exists and the fragment is visible; loadData then builds the adapter and asks the
 * presenter for page 1. The presenter calls back into setData, addData or setError, and after a
 * follow or like succeeds it calls followUserOk or likePostOk, which flip the flags on the rows in
 * place. Taps on row children open profiles, topics, post details or the share popup. A share
 * result returning through onActivityResult shows a confirm popup before the message is sent.
 */
package com.belnetec.quicklove.ui.index.discover;

import android.annotation.SuppressLint;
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
import com.google.common.base.Splitter;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.PostHaonan;
import com.belnetec.quicklove.app.domain.b.ShareHaonan;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.fragment.adapter.haonan.PostHaonanAdapter;
import com.belnetec.quicklove.tools.ShareUtil;
import com.belnetec.quicklove.tools.SpacesItemDecoration;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;
import com.belnetec.quicklove.tools.haonan.ImageLoader;
import com.belnetec.quicklove.ui.index.base.postdetail.PostDetailActivity;
import com.belnetec.quicklove.ui.index.discover.inject.DaggerSubDiscover1Component;
import com.belnetec.quicklove.ui.index.discover.inject.SubDiscover1Module;
import com.belnetec.quicklove.ui.index.discover.topicdetail.TopicDetailActivity;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailActivity;
import com.belnetec.quicklove.widget.CustomLoadMoreView;
import com.belnetec.quicklove.widget.xpopup.CenterSharePopup;

import java.util.ArrayList;
import java.util.List;

public class SubDiscover1Fragment extends BaseFragment<SubDiscover1Presenter> implements SubDiscover1Contract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private PostHaonanAdapter adapter;
    /**
     * Last page requested; reset to 1 on load, refresh and retry, and increased by one on each
     * load-more.
     */
    private int page;

    /**
     * Guards lazyLoad so the first load runs only once for each fragment instance.
     */
    private boolean mHasLoadedOnce = false;

    /**
     * Set in onViewCreated, so lazyLoad does nothing before the list views exist.
     */
    private boolean isPrepared = false;
    private ShareHaonan currentShareHaonan;
    public static SubDiscover1Fragment newInstance() {
        Bundle args = new Bundle();
        SubDiscover1Fragment fragment = new SubDiscover1Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isPrepared = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void ComponentInject() {
        DaggerSubDiscover1Component.builder()
                .appComponent(App.getApp().getAppComponent())
                .subDiscover1Module(new SubDiscover1Module(this)).build().inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_discover_sub_1, container, false);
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
    protected void lazyLoad() {
        // All three conditions must hold; isVisible comes from the base class. If any is false,
        // nothing loads and a later call may try again.
        if (!mHasLoadedOnce && isPrepared && isVisible) {
            mHasLoadedOnce = true;
            loadData();
        }
    }

    /**
     * Builds a new adapter each time it is called, then fetches page 1 without the loading
     * indicator.
     */
    public void loadData() {
        initList();
        page = 1;
        mPresenter.getData(false, page);
    }

    protected void initList() {
        adapter = new PostHaonanAdapter(R.layout.item_haonan_discover_all, new ArrayList<>());
        adapter.setCommonetOp(new PostHaonanAdapter.CommonetOp() {
            @Override
            public void gotoTopic(String topicId) {
                TopicDetailActivity.startAction(getActivity(), topicId);
            }

            @Override
            public void gotoPostDetail(String postId) {
                PostDetailActivity.startAction(getActivity(), postId);
            }

            @Override
            public void showImages(String urls) {
                // Splits a comma-separated URL string and skips empty parts, so "a,,b," gives the
                // two images a and b.
                List<String> data=Splitter.on(',').omitEmptyStrings().splitToList(urls);
                //大图模式
                new XPopup.Builder(getContext())
                        .asImageViewer(null, 0, convert(data), null, new ImageLoader())
                        .show();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(10), ConvertUtils.dp2px(10),ConvertUtils.dp2px(10)));
        adapter.bindToRecyclerView(recyclerView);
        // The empty view shows whenever the adapter holds no data, for example after a page 1
        // result with an empty list.
        adapter.setEmptyView(getNoMoreView());
        adapter.setLoadMoreView(new CustomLoadMoreView());

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts from page 1, which the presenter routes to setData and so replaces
            // the list.
            page = 1;
            mPresenter.getData(false, page);
        });
        adapter.setOnLoadMoreListener(() -> {
            // page is increased before the request; if that page fails, page is not stepped back.
            page++;
            mPresenter.getData(false, page);
        }, recyclerView);

        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // A fast second tap is ignored, so a single tap cannot fire a follow or like twice.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            // Looks up the tapped row by adapter position and then branches on the id of the child
            // view that was tapped.
            PostHaonan postHaonan_ = (PostHaonan) adapter1.getItem(position);
            switch (view.getId()) {
                case R.id.iv_head:
                    InfoDetailActivity.startAction(getActivity(),postHaonan_.getUser_id());
                    break;
                case R.id.tv_focus://关注
                    mPresenter.followUser(postHaonan_.getUser_id());
                    break;
                case R.id.ll_like:
                case R.id.iv_like:
                case R.id.tv_like://赞
                    mPresenter.likePost(postHaonan_.getId());
                    break;
                case R.id.item_root:
                case R.id.tv_title:
                    PostDetailActivity.startAction(getActivity(),postHaonan_.getId());
                    break;
                case R.id.tv_share://分享
                    ShareUtil.getInstance().showPostSharePop(SubDiscover1Fragment.this, postHaonan_);
                    break;
                case R.id.ll_share_://打开分享内容
                    // The shared-content block opens the post that was shared, not the post that
                    // shares it.
                    PostDetailActivity.startAction(getActivity(), postHaonan_.getShared().getPost_id());
                    break;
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
        page = 1;
        mPresenter.getData(true, page);
    }

    @Override
    public void setData(List<PostHaonan> data) {
        // Used for page 1: it switches the page state to content, replaces the list and ends the
        // refresh animation.
        pageStateManager.showContent();
        adapter.setNewData(data);
        refreshLayout.finishRefresh();
    }

    @Override
    public void addData(List<PostHaonan> data) {
        // A null or empty page ends load-more for good; otherwise the rows are appended and
        // load-more is re-armed.
        if (data != null && data.size() > 0) {
            adapter.loadMoreComplete();
            adapter.addData(data);
        } else adapter.loadMoreEnd();
    }
    @Override
    public void setError() {
        // Shows the error page with a fixed message; reallyRetry then reloads page 1 with the
        // loading indicator.
        pageStateManager.showError("服务器数据异常");
    }

    @Override
    public void followUserOk(String corId) {
        // Every row by this user is flipped, since one user can author several visible posts; an
        // isFocus of 1 becomes 0, and any other value becomes 1.
        List<PostHaonan> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (corId.equals(data.get(i).getUser_id())) {
                data.get(i).setIsFocus(data.get(i).getIsFocus()==1?0:1);
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void likePostOk(String postId) {
        // For each match, isLike is flipped and the count follows the new flag: isLike 0 with like
        // 5 becomes 1 with 6, and a second success returns it to 0 with 5.
        List<PostHaonan> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (postId.equals(data.get(i).getId())) {
                data.get(i).setIsLike(data.get(i).getIsLike()==1?0:1);
                data.get(i).setLike(data.get(i).getLike()+(data.get(i).getIsLike()==0?(-1):1));
                adapter.notifyItemChanged(i);
            }
        }
    }
    @SuppressLint("CheckResult")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK){
            // REQUEST_CODE_SHARE_HY opens a popup titled from the "title" extra. The message is sent only
            // from the popup's confirm callback.
            if(requestCode==ShareUtil.REQUEST_CODE_SHARE_HY) {
                new XPopup.Builder(getContext())
                        //如果不加这个，评论弹窗会移动到软键盘上面
                        .moveUpToKeyboard(false)
                        .asCustom(new CenterSharePopup(getContext(),data.getStringExtra("title"),
                                () -> ShareUtil.getInstance().sendHxMessage(data)))
                        .show();
            }
        }
    }
    /**
     * Unchecked conversion: it returns the same list typed as List<Object> for the image viewer.
     */
    private List<Object> convert(List list) {
        return  list;
    }
}

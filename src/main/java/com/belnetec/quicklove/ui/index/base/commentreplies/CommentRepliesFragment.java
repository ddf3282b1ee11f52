/*
 * Shows the replies under one comment as a pull-to-refresh, paged list, and lets the user like or
 * reply to that host comment or to any listed reply. newInstance stores id, count, postId and
 * isLike as arguments, initParameter reads them back, and ComponentInject supplies mPresenter.
 * Loading restarts at page 1 on init, on refresh and after a successful reply, while scrolling to
 * the end requests the next page. The presenter answers through setData, which replaces the rows,
 * or addData, which appends them. Like requests carry a list position, where -1 stands for the
 * host comment, and like_comment_ok uses it to flip either the header icon or a single row.
 */
package com.belnetec.quicklove.ui.index.base.commentreplies;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.CommentHaonan;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.fragment.adapter.haonan.PostDetailPLAdapter;
import com.belnetec.quicklove.tools.ImageUtil;
import com.belnetec.quicklove.tools.SpacesItemDecoration;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;
import com.belnetec.quicklove.ui.index.base.commentreplies.inject.CommentRepliesModule;
import com.belnetec.quicklove.ui.index.base.commentreplies.inject.DaggerCommentRepliesComponent;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailActivity;
import com.belnetec.quicklove.widget.CustomLoadMoreView;
import com.belnetec.quicklove.widget.xpopup.ZfPopup;

import java.util.ArrayList;
import java.util.List;

/**
    * describe：回复
    */
public class CommentRepliesFragment extends BaseFragment<CommentRepliesPresenter> implements CommentRepliesContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_like)
    ImageView iv_like;

    private PostDetailPLAdapter adapter;
    /**
     * Last page requested. It is reset to 1 by reallyRetry and make_comment_ok, and
     * pre-incremented by load-more.
     */
    private int page;
    /**
     * Reply total passed in by the caller. It is used only by getTitle.
     */
    private int count;
    String postId;
    private String id;
    /**
     * Like state of the host comment, drawn in iv_like. It is flipped only when like_comment_ok
     * receives position -1.
     */
    private boolean isLike;

    /**
     * The keys written here must match the ones initParameter reads.
     */
    public static CommentRepliesFragment newInstance(String id,
                                                     int count,
                                                     String postId,
                                                     boolean isLike) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putInt("count", count);
        args.putString("postId", postId);
        args.putBoolean("isLike", isLike);
        CommentRepliesFragment fragment = new CommentRepliesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initParameter() {
        id = getArguments().getString("id");
        count = getArguments().getInt("count", 0);
        postId = getArguments().getString("postId");
        isLike = getArguments().getBoolean("isLike");
    }

    @Override
    public String getTitle() {
        // For count 3 this yields 共3条回复. The number stays at the passed-in value and does not
        // follow the rows that load.
        return "共" + count + "条回复";
    }


    @Override
    protected void ComponentInject() {
        // Builds the component from the app-wide one plus a module holding this fragment. inject
        // then sets mPresenter, which every list, like and reply handler below calls.
        DaggerCommentRepliesComponent.builder()
                .appComponent(App.getApp().getAppComponent())
                .commentRepliesModule(new CommentRepliesModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_comment_replies, container, false);
    }

    @Override
    protected void initView() {
        initList();
    }

    @Override
    protected void initData() {
        reallyRetry();
    }

    protected void initList() {
        // The icon is drawn from the passed-in state before any request is made.
        if(isLike){
            ImageUtil.loadImg(getContext(), R.drawable.haonan_ic_discover_aixin_like, iv_like);
        }else {
            ImageUtil.loadImg(getContext(), R.drawable.haonan_ic_discover_aixin, iv_like);
        }
        // Position -1 marks the host comment rather than a row, and like_comment_ok branches on
        // it.
        iv_like.setOnClickListener(v -> mPresenter.like_comment(id, -1));
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setOnRefreshListener(refreshLayout -> reallyRetry());

        adapter = new PostDetailPLAdapter(R.layout.item_haonan_post_detail_pl, new ArrayList<>());
        adapter.setIsSub(true);
        adapter.setHostId(id);
        // Row callbacks. pl replies to the given cid, replies opens a nested reply screen for that
        // comment with the same postId, and infoDetail opens the user's profile.
        adapter.setCommonetOp(new PostDetailPLAdapter.CommonetOp() {
            @Override
            public void pl(String cid,String userName) {
                new XPopup.Builder(getContext())
                        .asInputConfirm("", "回复:" + userName, content -> {
                            // Empty input is dropped and no request is sent.
                            if (!StringUtils.isEmpty(content)) {
                                mPresenter.make_comment(postId, cid, content);
                            }
                        })
                        .show();
            }

            @Override
            public void replies(String id,int count,boolean isLike) {
                CommentRepliesActivity.startAction(getActivity(), id,count,postId,isLike);
            }

            @Override
            public void infoDetail(String userId) {
                InfoDetailActivity.startAction(getActivity(),userId);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(
                ConvertUtils.dp2px(10),
                ConvertUtils.dp2px(10),
                ConvertUtils.dp2px(10)));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(getNoMoreView());
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // The pre-increment means that after a refresh sets page to 1, the first load-more asks
        // for page 2. page is not rolled back if that page comes back empty.
        adapter.setOnLoadMoreListener(() -> mPresenter.getList(id, ++page), recyclerView);
        // Child clicks on a reply row. root replies to that reply's cid, iv_head opens its author,
        // and iv_like passes the adapter position so that only this row is redrawn later.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            CommentHaonan item = (CommentHaonan) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.root:
                    new XPopup.Builder(getContext())
                            .asInputConfirm("", "回复:" + item.getUser_name(), content -> {
                                if (!StringUtils.isEmpty(content)) {
                                    mPresenter.make_comment(postId, item.getCid(), content);
                                }
                            })
                            .show();
                    break;
                case R.id.iv_head:
                    InfoDetailActivity.startAction(getActivity(),item.getUser_id());
                    break;
                case R.id.tv_share:
                    ToastUtils.showLong("share~");
                    break;
                case R.id.iv_like:
                    mPresenter.like_comment(item.getCid(), position);
                    break;
            }
        });
    }

    @Override
    protected void reallyRetry() {
        // Paging is reset before the first-page request, so a later load-more continues from page
        // 2.
        page = 1;
        mPresenter.getList(id, page);
    }

    @Override
    protected int getSubRootId() {
        return R.id.recyclerView;
    }

    @Override
    public void setData(List<CommentHaonan> data) {
        // Replaces every row and then stops the pull-to-refresh indicator started by the refresh
        // listener.
        pageStateManager.showContent();
        adapter.setNewData(data);
        refreshLayout.finishRefresh();
    }

    @Override
    public void addData(List<CommentHaonan> data) {
        // A null or empty page ends load-more, so the footer stops requesting. Otherwise the rows
        // are appended and loading is marked complete for the next page.
        if (data != null && data.size() > 0) {
            adapter.addData(data);
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @OnClick(R.id.tv_pl)
    public void tv_pl() {
        // A second tap within the double-click window is ignored, so only one input popup opens.
        if (DoubleUtils.isFastDoubleClick()) return;
        new XPopup.Builder(getContext())
                .asInputConfirm("", "评论", new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String text) {
                        if (!StringUtils.isEmpty(text)) {
                            // Passing id as the pid makes this a reply to the host comment itself.
                            mPresenter.make_comment(postId, id, text);
                        }
                    }
                })
                .show();
    }

    @OnClick(R.id.iv_share)
    public void iv_share() {
        if (DoubleUtils.isFastDoubleClick()) return;
        new XPopup.Builder(getContext())
                .moveUpToKeyboard(false)
                .asCustom(new ZfPopup(getContext(), null))
                .show();
    }

    @Override
    public void like_comment_ok(int position) {
        // For example, a row with is_like 1 becomes 0 and only that row rebinds. Position -1
        // instead flips isLike and redraws the header icon.
        if(position==-1){
            isLike=!isLike;
            if(isLike){
                ImageUtil.loadImg(getContext(), R.drawable.haonan_ic_discover_aixin_like, iv_like);
            }else {
                ImageUtil.loadImg(getContext(), R.drawable.haonan_ic_discover_aixin, iv_like);
            }
        }else {
            adapter.getItem(position).setIs_like(adapter.getItem(position).getIs_like() == 1 ? 0 : 1);
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void make_comment_ok() {
        // After a reply succeeds, the list reloads from page 1 so the new reply appears.
        page = 1;
        mPresenter.getList(id, page);
    }

    protected View getNoMoreView() {
        // Inflated without a parent because the adapter attaches it as its empty view.
        return LayoutInflater.from(getActivity()).inflate(R.layout.view_haonan_page_empty, null);
    }
}

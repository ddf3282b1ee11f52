/*
 * Shows one post's comments as a paged, clickable list inside PostDetailActivity, which it casts
 * its host to when sending replies. Loading is lazy: the first page is requested only once the
 * view exists and the page is visible. Page 1 replaces the list through setData, and later pages
 * from scrolling are appended through addData. When a comment id is supplied, the first row is
 * highlighted once after page 1 arrives. gotoPl walks the loaded comments and their children for
 * one whose timeline equals plTime, fetching more pages in the background through getListBg until
 * it finds a match or a page comes back empty, then scrolls to it and highlights it.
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
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.CommentHaonan;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.fragment.adapter.haonan.PostDetailPLAdapter;
import com.belnetec.quicklove.tools.SpacesItemDecoration;
import com.belnetec.quicklove.tools.pagestate.my.MyPageListener;
import com.belnetec.quicklove.ui.index.base.commentreplies.CommentRepliesActivity;
import com.belnetec.quicklove.ui.index.base.postdetail.inject.DaggerSubPLComponent;
import com.belnetec.quicklove.ui.index.base.postdetail.inject.SubPLModule;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailActivity;
import com.belnetec.quicklove.widget.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class SubPLFragment extends BaseFragment<SubPLPresenter> implements SubPLContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    PostDetailPLAdapter adapter;

    /**
     * Last page requested. reallyRetry resets it to 1 and each load-more raises it before the
     * request, so the first scroll-triggered load asks for page 2.
     */
    private int page;
    private boolean mHasLoadedOnce = false;//是否加载过
    private boolean isPrepared = false;//标志位

    /**
     * Search cursor for gotoPl, holding the last top-level row already checked. It survives
     * between background pages, so each new page resumes where the previous search stopped.
     */
    private int index = -1;//评论列表下标
    /**
     * Position of the matching child inside the row at index, or -1 when the row's own comment
     * matched.
     */
    private int subIndex = -1;
    private boolean isCheck;

    String id;
    /**
     * Timeline value of the comment to find; 0 means no search, and gotoPl sets it to 0 once a
     * search ends.
     */
    private long plTime;
    /**
     * Comment id sent with each list request from this fragment's own loads.
     */
    private String cid;
    /**
     * Guards gotoCid so the highlight happens once per fragment, even if page 1 is loaded again.
     */
    private boolean onceGotoCid;

    /**
     * The arguments go into a bundle so they survive fragment recreation. The fragment must be
     * built here, because initParameter reads getArguments() without a null check.
     */
    public static SubPLFragment newInstance(String id,long plTime,String cid){
        Bundle bundle=new Bundle();
        bundle.putString("id", id);
        bundle.putString("cid", cid);
        bundle.putLong("plTime", plTime);
        SubPLFragment fragment=new SubPLFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void initParameter() {
        id = getArguments().getString("id");
        plTime = getArguments().getLong("plTime");
        cid=getArguments().getString("cid");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks the views as ready; lazyLoad does nothing before this point.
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
    protected void initData() {

    }

    @Override
    protected void ComponentInject() {
        DaggerSubPLComponent.builder()
                .appComponent(App.getApp().getAppComponent())
                .subPLModule(new SubPLModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_post_detail_pl, container, false);
    }

    @Override
    protected void initView() {
        initList();
    }

    @Override
    protected void lazyLoad(){
        // Loads at most once, and only after the view exists and while the page is visible; later
        // refreshes go through reload or the retry listener.
        if(mHasLoadedOnce || !isPrepared || !isVisible){
            return ;
        }
        mHasLoadedOnce = true;
        reallyRetry();
    }

    protected void initList() {
        adapter = new PostDetailPLAdapter(R.layout.item_haonan_post_detail_pl, new ArrayList<>());
        adapter.setCommonetOp(new PostDetailPLAdapter.CommonetOp() {
            @Override
            public void pl(String cid,String user_name) {
                // An empty reply is ignored; otherwise the host activity sends it against the
                // tapped comment's id.
                new XPopup.Builder(getContext()).asInputConfirm("", "回复:"+user_name,
                        content -> {
                            if(!StringUtils.isEmpty(content)){
                                ((PostDetailActivity)getActivity()).pl(cid, content);
                            }
                        }).show();
            }

            @Override
            public void replies(String cid,int position,boolean isShowAll) {
                // The post id is passed along with the comment id, its list position and the
                // show-all flag.
                CommentRepliesActivity.startAction(getActivity(),cid,position,id,isShowAll);
            }

            @Override
            public void infoDetail(String uid) {
                InfoDetailActivity.startAction(getActivity(),uid);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds 10 dp spacing, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10)));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(getNoMoreView());//第一次加载无数据的view
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // The pre-increment raises page before the call, so page already holds the number being
        // fetched when its result arrives.
        adapter.setOnLoadMoreListener(() -> mPresenter.getList(id,++page,cid), recyclerView);

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            CommentHaonan data = (CommentHaonan) adapter.getItem(position);
            switch (view.getId()){
                case R.id.root:
                    new XPopup.Builder(getContext()).asInputConfirm("", "回复:"+data.getUser_name(),
                            content -> {
                                if(!StringUtils.isEmpty(content)){
                                    ((PostDetailActivity)getActivity()).pl(data.getCid(), content);
                                }
                            }).show();
                    break;
                case R.id.tv_share:
                    ToastUtils.showLong("share!");
                    break;
                case R.id.iv_like:
                    // The adapter position goes through the presenter and comes back to
                    // like_comment_ok to find the row to toggle.
                    mPresenter.like_comment(data.getCid(),position);
                    break;
                case R.id.iv_head:
                    InfoDetailActivity.startAction(getActivity(),data.getUser_id());
                    break;
            }});
    }

    @Override
    protected void reallyRetry() {
        // Restarting from page 1 makes the presenter answer through setData, which replaces the
        // list instead of appending to it.
        page=1;
        mPresenter.getList(id,page,cid);
    }

    @Override
    protected int getSubRootId() {
        return R.id.recyclerView;
    }

    @Override
    public void setData(List<CommentHaonan> list) {
        // Switches the page state away from loading or error before the rows are shown.
        pageStateManager.showContent();
        adapter.setNewData(list);
        gotoCid();
    }

    private void gotoCid(){
        // A page fetched with a comment id gets its first row highlighted once; -1 marks the
        // top-level comment rather than a child.
        if(!StringUtils.isEmpty(cid) && !onceGotoCid){
            highLight(0,-1);
            onceGotoCid=true;
        }
    }

    private void gotoPl(boolean hasMore){
        // Example: with index at -1 and three rows, none matching by itself or through a child,
        // the loop checks rows 0 to 2 and leaves index at 2. That is the last row, nothing matched
        // and the page had items, so page is raised, getListBg fetches more and plTime is kept.
        // The next call starts at row 3, and if row 4's second child matches, the search stops
        // with index 4 and subIndex 1.
        if (plTime != 0) {
            isCheck = false;
            //循环跳转 逐页寻找
            L1:for (int i = index + 1; i < adapter.getData().size(); i++) {
                index++;
                // Reset for each row so a top-level match leaves -1; the counter then numbers
                // children from 0.
                subIndex = -1;
                if (plTime == adapter.getData().get(i).getTimeline()) {
                    isCheck = true;
                    break;
                } else {
                    subIndex = -1;
                    if(adapter.getData().get(i).getChild() != null) {
                        for (CommentHaonan commentHaonan : adapter.getData().get(i).getChild()) {
                            subIndex++;
                            if (commentHaonan.getTimeline() == plTime) {
                                isCheck = true;
                                break L1;
                            }
                        }
                    }
                }
            }
            // More is fetched only when every loaded row has been checked without a match and the
            // last page had items; an empty page ends the search.
            if (adapter.getData().size() - 1 == index && !isCheck && hasMore) {
                mPresenter.getListBg(id,++page);
                return;
            }
            // Ends the search whether or not it matched, so later background pages do not restart
            // it.
            plTime = 0;
            if (isCheck) {
                highLight(index, subIndex);
            }
        }
    }

    @Override
    public void addDataBg(List<CommentHaonan> list) {
        adapter.addData(list);
        // An empty page tells gotoPl there is nothing more to fetch.
        gotoPl(list.size() > 0);
    }

    @Override
    public void addData( List<CommentHaonan> list) {
        adapter.addData(list);
        // A non-empty page re-arms the load-more trigger; an empty or null page shows the
        // end-of-list footer, so scrolling stops requesting.
        if(list != null && list.size() >0) {
            adapter.loadMoreComplete();
        }
        else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void like_comment_ok( int position) {
        // A value of 1 becomes 0, and any other value becomes 1.
        adapter.getItem(position).setIs_like(adapter.getItem(position).getIs_like()==1?0:1);
        adapter.notifyItemChanged(position);
    }

    public void reload(){
        // Before the first lazy load there is nothing to refresh, and that load fetches page 1
        // anyway.
        if(mHasLoadedOnce){
            reallyRetry();
        }
    }

    protected View getNoMoreView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.view_haonan_page_empty_top,null);
    }

    @Override
    protected MyPageListener getMyPageListener() {
        return new MyPageListener() {
            @Override
            protected void onReallyRetry() {
                // A retry from the page-state views starts again from page 1.
                SubPLFragment.this.reallyRetry();
            }

            @Override
            public int generateLoadingLayoutId() {
                return R.layout._loading_layout_loading_top;
            }
        };
    }

    public void highLight(int position, int i){
        // Waits 800 ms before scrolling; if the fragment is no longer attached to an activity by
        // then, nothing happens.
        recyclerView.postDelayed(() -> {
            if (getActivity() == null) {
                return;
            }

            getActivity().runOnUiThread( new Runnable() {
                @Override
                public void run() {
                    recyclerView.smoothScrollToPosition(position);

                    // A negative i marks the row's own comment; otherwise child i is marked only
                    // when the row has more than i children. The row is redrawn in both cases.
                    if(i<0) {
                        adapter.getItem(position).setHighLight(true);
                    }
                    else if(adapter.getItem(position).getChild().size() > i){
                        adapter.getItem(position).getChild().get(i).setHighLight(true);
                    }
                    adapter.notifyItemChanged(position);
                }
            });
        },800);
    }

    public void clearCid() {
        // Set to an empty string, not null, so later requests send an empty id and gotoCid treats
        // it as absent.
        cid="";
    }
}

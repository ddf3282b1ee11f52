/*
 * Shows a paged, pull-to-refresh feed of posts in a RecyclerView, loaded lazily the first time the
 * fragment's view exists and the fragment is visible. The "new" argument picks the mode: without
 * it, the list gets a header of hot users and topics fetched by getDataMore, and each post sits
 * one adapter position after its data index. The presenter calls back into setData, addData,
 * setDataMore and the error methods, while page tracks the last page requested and is reset to 1
 * on refresh, retry or a post-update event. Follow and like results change flags on matching items
 * in place and notify those rows. EventBus registration happens after the first load and is undone
 * in onDestroy.
 */
package com.belnetec.quicklove.ui.index.discover;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.common.base.Splitter;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.HotTopicHaonan;
import com.belnetec.quicklove.app.domain.b.HotUserHaonan;
import com.belnetec.quicklove.app.domain.b.PostHaonan;
import com.belnetec.quicklove.app.domain.d.Event_Follow_Update;
import com.belnetec.quicklove.app.domain.d.Event_Post_Update;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.fragment.adapter.haonan.PostHaonanAdapter;
import com.belnetec.quicklove.tools.ImageUtil;
import com.belnetec.quicklove.tools.ShareUtil;
import com.belnetec.quicklove.tools.SpacesItemDecoration;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;
import com.belnetec.quicklove.tools.haonan.ImageLoader;
import com.belnetec.quicklove.ui.index.base.postdetail.PostDetailActivity;
import com.belnetec.quicklove.ui.index.discover.inject.DaggerSubDiscover2Component;
import com.belnetec.quicklove.ui.index.discover.inject.SubDiscover2Module;
import com.belnetec.quicklove.ui.index.discover.topicdetail.TopicDetailActivity;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailActivity;
import com.belnetec.quicklove.ui.index.haonan.SubHaoNan2Activity;
import com.belnetec.quicklove.ui.index.haonan.SubHaoNan3Activity;
import com.belnetec.quicklove.widget.CustomLoadMoreView;
import com.belnetec.quicklove.widget.SlidingAroundFrameLayout;
import com.belnetec.quicklove.widget.xpopup.CenterSharePopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubDiscover2Fragment extends BaseFragment<SubDiscover2Presenter> implements SubDiscover2Contract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Last page number requested. It is incremented before a load-more request, and loadMoreError
     * takes it back down so the next attempt asks for the same page.
     */
    private int page;
    /**
     * Read from the arguments in loadData. When true there is no header view, so data index j is
     * adapter position j; otherwise it is j + 1.
     */
    private boolean isNew;
    private PostHaonanAdapter adapter;
    /**
     * Together with isVisible from the base class, these two flags gate lazyLoad. isPrepared turns
     * true in onViewCreated, and mHasLoadedOnce limits list setup, the first load and EventBus
     * registration to a single run.
     */
    private boolean mHasLoadedOnce = false;
    private boolean isPrepared = false;
    @BindView(R.id.mSlidingAround)
    SlidingAroundFrameLayout mSlidingAround;

    /**
     * The empty Bundle is still set because loadData reads getArguments(), which would be null for
     * a fragment that never had arguments.
     */
    public static SubDiscover2Fragment newInstance() {
        Bundle args = new Bundle();
        SubDiscover2Fragment fragment = new SubDiscover2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Setting "new" drops the hot header and the getDataMore request for this instance.
     */
    public static SubDiscover2Fragment newInstanceNew() {
        Bundle args = new Bundle();
        args.putBoolean("new", true);
        SubDiscover2Fragment fragment = new SubDiscover2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getSubRootId() {
        return R.id.recyclerView;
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
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void ComponentInject() {
        // Builds the component from the app-wide component and a module holding this view.
        // mPresenter is null until this injection has run.
        DaggerSubDiscover2Component.builder().appComponent(App.getApp().getAppComponent()).subDiscover2Module(new SubDiscover2Module(this)).build().inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_discover_sub_2, container, false);
    }

    @Override
    protected void initData() {
        // Goes through the same gate as visibility changes, so a call made before onViewCreated or
        // while the fragment is hidden loads nothing.
        lazyLoad();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void lazyLoad() {
        if (mHasLoadedOnce || !isPrepared || !isVisible) {
            return;
        }
        mHasLoadedOnce = true;
        loadData();
        // Registration comes after loadData has run initList, so the event handlers always find a
        // non-null adapter.
        EventBus.getDefault().register(this);
    }

    /**
     * Needs the bound views, because initList configures recyclerView and refreshLayout. The first
     * argument of getData is false here and on refresh; only reallyRetry passes true.
     */
    public void loadData() {
        isNew = getArguments().getBoolean("new", false);
        initList();
        page = 1;
        mPresenter.getData(false, page, isNew);
        if (!isNew) {
            mPresenter.getDataMore(1);
        }
    }

    /**
     * Creates a fresh adapter with an empty list and wires all listeners. In default mode a header
     * layout is added, and getHeader later fills it with hot users and topics.
     */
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
            public void showImages(String images) {
                // images is a comma-separated string. For "a.jpg,,b.jpg" the empty piece is
                // dropped, leaving two entries, and the viewer opens at index 0.
                List<String> list = Splitter.on(',').omitEmptyStrings().splitToList(images);
                new XPopup.Builder(getContext())
                        .asImageViewer(null, 0, convert(list), null, new ImageLoader())
                        .show();
            }
        });
        if (!isNew) {
            adapter.addHeaderView(LayoutInflater.from(getContext()).inflate(R.layout.view_discover_hot_top, null));
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10)));
        adapter.bindToRecyclerView(recyclerView);

        // Shown by the adapter whenever its data list is empty, such as after an empty first page.
        adapter.setEmptyView(getNoMoreView());
        adapter.setLoadMoreView(new CustomLoadMoreView());

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // Repeats the first-page request in the same mode. The refresh animation is stopped later
        // by setData or setError.
        refreshLayout.setOnRefreshListener(layout -> {
            page = 1;
            mPresenter.getData(false, page, isNew);
            if (!isNew) {
                mPresenter.getDataMore(1);
            }
        });

        // ++page increments before the call, so after page 1 the first load-more asks for page 2.
        adapter.setOnLoadMoreListener(() -> mPresenter.getData(false, ++page, isNew), recyclerView);

        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Ignores a second tap arriving too soon after the first, so one quick double tap
            // cannot start two screens or send two follow or like requests.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            PostHaonan hn = (PostHaonan) adapter1.getItem(position);
            switch (view.getId()) {
                case R.id.iv_head: {
                    InfoDetailActivity.startAction(getActivity(), hn.getUser_id());
                }
                break;
                case R.id.tv_focus: {
                    mPresenter.followUser(hn.getUser_id());
                }
                break;
                case R.id.tv_share: {
                    ShareUtil.getInstance().showPostSharePop(this, hn);
                }
                break;
                case R.id.item_root: {
                    PostDetailActivity.startAction(getActivity(), hn.getId());
                }
                break;
                // All three like views send the same like request for the post.
                case R.id.tv_like:
                case R.id.iv_like:
                case R.id.ll_like: {
                    mPresenter.likePost(hn.getId());
                }
                break;
                case R.id.tv_title: {
                    PostDetailActivity.startAction(getActivity(), hn.getId());
                }
                break;
                // Opens the post referenced by this item's shared data, not the item's own post.
                case R.id.ll_share_: {
                    PostDetailActivity.startAction(getActivity(), hn.getShared().getPost_id());
                }
                break;
                default:
                    break;
            }
        });
        recyclerView.addOnScrollListener(myOnScrollListener);
        // The floating button starts in its LEFT state and is moved between states by
        // myOnScrollListener.
        mSlidingAround.setTranslateAnimation(SlidingAroundFrameLayout.TypeEnum.LEFT);
        mSlidingAround.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.scrollToPosition(0);
            }
        });
    }

    protected View getNoMoreView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.view_haonan_page_empty, null);
    }

    @Override
    protected void reallyRetry() {
        page = 1;
        mPresenter.getData(true, page, isNew);
        if (!isNew) {
            mPresenter.getDataMore(1);
        }
    }

    /**
     * Scrolling down by at least 10 pixels in one event moves the floating button RIGHT, and
     * scrolling up as far moves it LEFT. Example: dy = 12 gives RIGHT, dy = -15 gives LEFT, and dy
     * = -5 changes nothing.
     */
    private RecyclerView.OnScrollListener myOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (Math.abs(dy) < 10) return;//滑动距离
            if (dy > 0) {
                mSlidingAround.setTranslateAnimation(SlidingAroundFrameLayout.TypeEnum.RIGHT);
            } else {
                mSlidingAround.setTranslateAnimation(SlidingAroundFrameLayout.TypeEnum.LEFT);
            }
        }
    };

    /**
     * Refills the existing header layout in place, clearing both rows first so repeated refreshes
     * do not stack duplicate views. Final user-row order: the entry opening SubHaoNan2Activity,
     * the entry opening SubHaoNan3Activity, the view_haonan_hot_v item, then the hot users in list
     * order.
     */
    private View getHeader(List<HotUserHaonan> list_user, List<HotTopicHaonan> list_topic) {
        View header = adapter.getHeaderLayout();
        LinearLayout linearLayout_user = header.findViewById(R.id.ll_user);
        linearLayout_user.removeAllViews();
        LinearLayout linearLayout_topic = header.findViewById(R.id.ll_topic);
        linearLayout_topic.removeAllViews();

        // One LayoutParams object with a 16dp right margin is reused for every child of both rows.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, ConvertUtils.dp2px(16), 0);

        for (HotUserHaonan h : list_user) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_haonan_hot_user, null);
            ImageView iv = view.findViewById(R.id.iv);
            ImageUtil.loadHeadImgBorder(getContext(), h.getLogo() + "-thumb", iv, "#5DBD15", 8, 2);
            TextView tv = view.findViewById(R.id.tv);
            // Names longer than 6 characters show their first 6 characters plus "...", so a
            // 9-character name loses 3. Empty or null names are passed through unchanged.
            if (!StringUtils.isEmpty(h.getName()) && h.getName().length() > 6) {
                tv.setText(h.getName().substring(0, 6) + "...");
            } else {
                tv.setText(h.getName());
            }
            view.setOnClickListener(v -> {
                InfoDetailActivity.startAction(getActivity(), h.getId());
            });
            linearLayout_user.addView(view, params);
        }

        View view_v = LayoutInflater.from(getContext()).inflate(R.layout.view_haonan_hot_v, null);
        // Each insert at index 0 pushes earlier children right, so the three fixed entries end up
        // in reverse order of insertion.
        linearLayout_user.addView(view_v, 0, params);

        View view_v2 = LayoutInflater.from(getContext()).inflate(R.layout.view_haonan_hot_user, null);
        ImageView iv_v2 = view_v2.findViewById(R.id.iv);
        ImageUtil.loadImg(getContext(), R.drawable.icon_discover_side_1, iv_v2);
        TextView tv_v2 = view_v2.findViewById(R.id.tv);
        tv_v2.setText("速配");
        view_v2.setOnClickListener(v -> {
            SubHaoNan3Activity.startAction(getActivity());
        });
        linearLayout_user.addView(view_v2, 0, params);

        View view_v3 = LayoutInflater.from(getContext()).inflate(R.layout.view_haonan_hot_user, null);
        ImageView iv_v3 = view_v3.findViewById(R.id.iv);
        ImageUtil.loadImg(getContext(), R.drawable.icon_discover_side_2, iv_v3);
        TextView tv_v3 = view_v3.findViewById(R.id.tv);
        tv_v3.setText("附近");
        view_v3.setOnClickListener(v -> {
            SubHaoNan2Activity.startAction(getActivity());
        });
        linearLayout_user.addView(view_v3, 0, params);


        // A null or empty topic list hides both the title and the row. The loop then iterates an
        // empty list, so a null list is never dereferenced.
        header.findViewById(R.id.tv_top_title).setVisibility(list_topic == null || list_topic.size() == 0 ? View.GONE : View.VISIBLE);
        linearLayout_topic.setVisibility(list_topic == null || list_topic.size() == 0 ? View.GONE : View.VISIBLE);
        for (HotTopicHaonan topic : list_topic == null ? new ArrayList<HotTopicHaonan>() : list_topic) {
            View view1 = LayoutInflater.from(getContext()).inflate(R.layout.view_haonan_hot_topic, null);
            String title = topic.getName();
            // Names over 4 characters become "#", the first 4 characters, then "...#". For
            // example, a 6-character name loses its last 2 characters.
            if (!StringUtils.isEmpty(title) && title.length() > 4) {
                title = title.substring(0, 4);
                ((TextView) view1.findViewById(R.id.tv1)).setText("#" + title + "...#");
            } else {
                ((TextView) view1.findViewById(R.id.tv1)).setText("#" + title + "#");
            }
            ((TextView) view1.findViewById(R.id.tv2)).setText(String.valueOf(topic.getHot()));
            ImageUtil.loadImgRound(getContext(), topic.getMain_picture(), (ImageView) view1.findViewById(R.id.iv), 20);
            view1.setOnClickListener(v -> {
                // Ignores a second tap arriving too soon after the first, so one quick double tap
                // opens the topic only once.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                TopicDetailActivity.startAction(getActivity(), topic.getId());
            });
            linearLayout_topic.addView(view1, params);
        }
        return header;
    }

    /**
     * Replaces the whole list with a first page, switches the page state to content and stops the
     * pull-to-refresh animation.
     */
    @Override
    public void setData(List<PostHaonan> list) {
        pageStateManager.showContent();
        adapter.setNewData(list);
        refreshLayout.finishRefresh();
    }

    /**
     * A non-empty page is appended and the load-more footer is reset. A null or empty page marks
     * the end, so no further page is requested.
     */
    @Override
    public void addData(List<PostHaonan> list) {
        if (list != null && list.size() > 0) {
            adapter.loadMoreComplete();
            adapter.addData(list);
        } else {
            adapter.loadMoreEnd();
        }
    }

    /**
     * Topics arrive first here, but getHeader takes users first.
     */
    @Override
    public void setDataMore(List<HotTopicHaonan> list_topic, List<HotUserHaonan> list_user) {
        getHeader(list_user, list_topic);
    }

    @Override
    public void setError() {
        refreshLayout.finishRefresh();
        pageStateManager.showError();
    }

    /**
     * Takes back the increment made by the load-more listener, then shows the failed footer so the
     * same page can be requested again.
     */
    @Override
    public void loadMoreError() {
        page--;
        adapter.loadMoreFail();
    }

    /**
     * Toggles isFocus on every post by uId, since one user can have several posts in the list. A
     * value of 1 becomes 0, and any other value becomes 1.
     */
    @Override
    public void followUserOk(String uId) {
        List<PostHaonan> list = adapter.getData();
        for (int j = 0; j < list.size(); j++) {
            if (uId.equals(list.get(j).getUser_id())) {
                list.get(j).setIsFocus(list.get(j).getIsFocus() == 1 ? 0 : 1);
                if (isNew) {
                    adapter.notifyItemChanged(j);
                } else {
                    adapter.notifyItemChanged(j + 1);
                }
            }
        }
    }

    @Override
    public void likePostOk(String postId) {
        List<PostHaonan> list = adapter.getData();
        for (int j = 0; j < list.size(); j++) {
            if (postId.equals(list.get(j).getId())) {
                list.get(j).setIsLike(list.get(j).getIsLike() == 1 ? 0 : 1);
                // isLike was flipped on the line above, so a post that becomes liked gains one and
                // an unliked post loses one. Example: like 5 with isLike 0 becomes isLike 1 and
                // like 6.
                list.get(j).setLike(list.get(j).getLike() + (list.get(j).getIsLike() == 1 ? 1 : -1));
                if (isNew) {
                    adapter.notifyItemChanged(j);
                } else {
                    adapter.notifyItemChanged(j + 1);
                }
            }
        }
    }

    /**
     * Applies the same toggle as followUserOk for follow changes posted through EventBus, and runs
     * on the main thread because it touches the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event_Follow_Update(Event_Follow_Update event) {
        List<PostHaonan> list = adapter.getData();
        for (int j = 0; j < list.size(); j++) {
            if (event.getId().equals(list.get(j).getUser_id())) {
                list.get(j).setIsFocus(list.get(j).getIsFocus() == 1 ? 0 : 1);
                if (isNew) {
                    adapter.notifyItemChanged(j);
                } else {
                    adapter.notifyItemChanged(j + 1);
                }
            }
        }
    }

    /**
     * Reloads only the first page of posts; no header data is requested here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event_Post_Update(Event_Post_Update event) {
        page = 1;
        mPresenter.getData(false, page, isNew);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed results do nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Only REQUEST_CODE_SHARE_HY is handled; confirming the popup hands the whole result intent to
        // sendHxMessage.
        switch (requestCode) {
            case ShareUtil.REQUEST_CODE_SHARE_HY:
                new XPopup.Builder(getContext())
                        .moveUpToKeyboard(false)
                        .asCustom(new CenterSharePopup(getContext(), data.getStringExtra("title"), () -> {
                            ShareUtil.getInstance().sendHxMessage(data);
                        }))
                        .show();
                break;
        }
    }

    /**
     * Returns the same list object, typed as List<Object> for the image viewer. No copy is made.
     */
    private List<Object> convert(List list) {
        return list;
    }
}

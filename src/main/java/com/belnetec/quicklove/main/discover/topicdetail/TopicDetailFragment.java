/*
 * Shows one topic: a header with its title, creator, counts, avatar and blurred background, plus a
 * paged, refreshable list of posts. initParameter reads the topic id and list index from the
 * arguments. ComponentInject supplies the presenter, and initView and initList wire the list,
 * pull-to-refresh and item clicks. reallyRetry asks the presenter for the topic detail and page 1.
 * Results come back through the View callbacks: setTopicDetail fills the header, setData and
 * addData feed the adapter, and followUserOk and likePostOk flip local flags. A button opens the
 * image picker, which tags the new post with this topic.
 */
package com.belnetec.quicklove.main.discover.topicdetail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.request.FutureTarget;
import com.luck.picture.lib.config.PictureMimeType;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.belnetec.erp.im_easeui.base.GlideApp;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.data.bean.haonan.BottomTopicItem;
import com.belnetec.quicklove.data.bean.haonan.HotTopicHaonan;
import com.belnetec.quicklove.data.bean.haonan.PostHaonan;
import com.belnetec.quicklove.fragment.adapter.haonan.PostHaonanAdapter;
import com.belnetec.quicklove.main.base.addpost2.PictureSelector;
import com.belnetec.quicklove.main.base.postdetail.PostDetailActivity;
import com.belnetec.quicklove.main.discover.topicdetail.inject.DaggerTopicDetailComponent;
import com.belnetec.quicklove.main.discover.topicdetail.inject.TopicDetailModule;
import com.belnetec.quicklove.main.haonan.Infodetail.InfoDetailActivity;
import com.belnetec.quicklove.util.ShareUtil;
import com.belnetec.quicklove.util.SpacesItemDecoration;
import com.belnetec.quicklove.util.haonan.AppBarStateChangeListener;
import com.belnetec.quicklove.util.haonan.DoubleUtils;
import com.belnetec.quicklove.widget.CustomLoadMoreView;
import com.belnetec.quicklove.widget.xpopup.CenterSharePopup;

import java.util.ArrayList;
import java.util.List;

public class TopicDetailFragment extends BaseFragment<TopicDetailPresenter> implements TopicDetailContract.View{

    /**
     * The values travel in the arguments Bundle, which Android keeps across recreation.
     * initParameter reads them back.
     */
    public static TopicDetailFragment newInstance(String id, int index) {
        Bundle bundle = new Bundle();
        TopicDetailFragment fragment = new TopicDetailFragment();
        bundle.putString("id", id);
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.tv_x)
    TextView tv_x;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_create)
    TextView tv_create;
    @BindView(R.id.tv_intro)
    TextView tv_intro;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mAppBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * page is the last page number requested from the presenter. index is only echoed back to the
     * caller as the result.
     */
    private int index, page;
    private PostHaonanAdapter adapter;
    private String id;
    /**
     * Set by setTopicDetail and used to tag new posts in iv_add_post. It stays null until the
     * topic detail has arrived.
     */
    private String name;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected int getSubRootId() {
        return R.id.root_layout;
    }

    @Override
    protected void initParameter() {
        // getArguments() must be non-null, so the fragment has to be created through newInstance.
        id = getArguments().getString("id");
        index = getArguments().getInt("index");
        // Report the list position back to the caller
        getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("index", index));
    }

    @Override
    protected void ComponentInject() {
        // Passes this fragment into the module, which supplies it to the presenter as the view.
        DaggerTopicDetailComponent.builder().appComponent(App.getApp().getAppComponent())
                .topicDetailModule(new TopicDetailModule(this)).build().inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_topic_detail, container, false);
    }

    @Override
    protected void initView() {
        initList();

        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Other states, such as partly collapsed, leave the toolbar title as it is.
                if (state == State.EXPANDED) {
                    toolbar_title.setText("");
                } else if (state == State.COLLAPSED) {
                    toolbar_title.setText(tv_title.getText().toString());
                }
            }
        });
    }


    @Override
    public String getTitle() {
        return "";
    }

    @Override
    protected void initData() {
        // The first load and pull-to-refresh both go through reallyRetry.
        reallyRetry();
    }

    protected void initList(){
        // Starts empty; setData fills it once page 1 arrives.
        adapter = new PostHaonanAdapter(R.layout.item_haonan_discover_all, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Spacing values are given in dp and converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10)));
        adapter.bindToRecyclerView(recyclerView);
        // The empty view shows whenever the adapter has no items, including before the first page
        // arrives.
        adapter.setEmptyView(getNoMoreView());
        adapter.setLoadMoreView(new CustomLoadMoreView());
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // Pull-to-refresh reloads the header and restarts from page 1.
        refreshLayout.setOnRefreshListener(layout -> reallyRetry());

        adapter.setOnLoadMoreListener(() -> {
            // Pre-increment. After a refresh page is 1, so the first load-more requests page 2,
            // the next one page 3, and so on.
            mPresenter.list_by_topic(id, ++page);
        }, recyclerView);

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Taps that come too quickly after the previous one are dropped, which avoids opening
            // a screen twice.
            if (DoubleUtils.isFastDoubleClick()) return;
            PostHaonan item = (PostHaonan) adapter.getItem(position);
            switch (view.getId()){
                case R.id.item_root:
                    PostDetailActivity.startAction(getActivity(), item.getId());
                    break;
                case R.id.iv_head:
                    InfoDetailActivity.startAction(getActivity(), item.getUser_id());
                    break;
                case R.id.iv_like:
                // These three ids all trigger the same like request. The list changes only when
                // likePostOk reports success.
                case R.id.ll_like:
                case R.id.tv_like:
                    mPresenter.likePost(item.getId());
                    break;
                case R.id.tv_focus:
                    mPresenter.followUser(item.getUser_id());
                    break;
                case R.id.tv_share:
                    ShareUtil.getInstance().showPostSharePop(this, item);
                    break;
            }
        });
    }

    protected View getNoMoreView(){
        return LayoutInflater.from(getActivity()).inflate(R.layout.view_haonan_page_empty, null);
    }

    @Override
    protected void reallyRetry() {
        // Both requests go out together. page is reset before the list request so later load-more
        // calls count on from 1.
        mPresenter.topic_detail(id);

        page = 1;
        mPresenter.list_by_topic(id, page);
    }

    @Override
    public void setTopicDetail(BottomTopicItem bottomTopicItem) {
        // The page state switches to content only after the topic detail arrives, not when the
        // post list does.
        pageStateManager.showContent();
        setTopData(bottomTopicItem);
        name = bottomTopicItem.getTitle();
    }

    @Override
    public void setData(List<PostHaonan> list) {
        // setNewData replaces the whole list. The null check guards the refresh layout before the
        // spinner is stopped.
        adapter.setNewData(list);
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void addData(List<PostHaonan> list) {
        // A null or empty page ends paging, so the footer stops triggering further requests. A
        // non-empty page is appended and the footer is re-armed.
        if (list != null && list.size() > 0) {
            adapter.loadMoreComplete();
            adapter.addData(list);
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void setError() {
        // A failed load-more ends paging in the same way as an empty page.
        adapter.loadMoreEnd();
    }

    private void setTopData(BottomTopicItem bottomTopicItem) {
        tv_create.setText("创建人: " + bottomTopicItem.getCreate());
        tv_title.setText(bottomTopicItem.getTitle());
        // Substitution runs in order. With read 12 and join 3, "x" becomes 12 first and then "y"
        // becomes 3.
        tv_x.setText("x 阅读  y 参与"
                .replace("x", String.valueOf(bottomTopicItem.getRead()))
                .replace("y", String.valueOf(bottomTopicItem.getJoin())));

        GlideApp.with(getContext()).load(bottomTopicItem.getImg())
                .centerCrop().into(iv_head);
        tv_intro.setText("简介：" + bottomTopicItem.getPlan());

        // submit() starts an asynchronous load. The returned future's get() blocks until the
        // bitmap is ready.
        FutureTarget<Bitmap> bitmap = GlideApp.with(this)
                .asBitmap()
                .load(bottomTopicItem.getImg())
                .submit();

        // Load the image off the main thread and show a blurred copy as the header background
        ThreadUtils.executeByIo(new ThreadUtils.Task<Bitmap>() {
            @Nullable
            @Override
            public Bitmap doInBackground() throws Throwable {
                // Runs on the IO pool because get() waits for Glide and would block the main
                // thread.
                return bitmap.get();
            }

            @Override
            public void onSuccess(@Nullable Bitmap result) {
                // If the fragment has been detached by the time the image loads, getContext() is
                // null and the blur is skipped.
                if (getContext() != null) {
                    GlideApp.with(getContext())
                            .load(ImageUtils.fastBlur(result, 0.1f, 20))
                            .centerCrop().into(iv_bg);
                }
                // The future target is released on success, cancel and failure alike. It goes
                // through the application context so the release still works after the fragment is
                // gone.
                GlideApp.with(App.getApp()).clear(bitmap);
            }

            @Override
            public void onCancel() {
                GlideApp.with(App.getApp()).clear(bitmap);
            }

            @Override
            public void onFail(Throwable t) {
                GlideApp.with(App.getApp()).clear(bitmap);
            }
        });
    }

    @Override
    public void followUserOk(String id) {
        // Every post in the list by that user is toggled, since one user can appear several times.
        // Follow states 1 and 0 swap.
        List<PostHaonan> list = adapter.getData();
        for (int i = 0; i < list.size(); i++){
            if (id.equals(list.get(i).getUser_id())){
                list.get(i).setIsFocus(list.get(i).getIsFocus()==1 ? 0 : 1);
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void likePostOk(String id) {
        List<PostHaonan> list = adapter.getData();
        for (int i = 0; i < list.size(); i++){
            if (id.equals(list.get(i).getId())){
                list.get(i).setIsLike(list.get(i).getIsLike() == 1 ? 0 : 1);
                // The count is adjusted after the flag flips, so it follows the new state. With
                // isLike 0 and like 5, this gives isLike 1 and like 6. Unliking from 1 and 6 gives
                // 0 and 5.
                list.get(i).setLike(list.get(i).getLike() + (list.get(i).getIsLike() == 0 ? -1 : 1));
                adapter.notifyItemChanged(i);
            }
        }
    }

    @OnClick(R.id.iv_add_post)
    public void iv_add_post() {
        if (DoubleUtils.isFastDoubleClick()) return;
        // Opens a gallery where 1 to 9 images can be picked, with the camera enabled and
        // compression on. The topic name and id ride along so the new post is tagged with this
        // topic. If the detail hasn't loaded yet, name is null. The result comes back under
        // request code 188.
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(true)
                .previewVideo(true)
                .isCamera(true)
                .imageFormat(".JPEG")
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .setOutputCameraPath("/LuckyCarefreeImagePath")
                .enableCrop(false)
                .compress(true)
                .withAspectRatio(16, 9)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .previewEggs(true)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .videoMaxSecond(30)
                .recordVideoSecond(30)
                .topicHaonan(new HotTopicHaonan(name, id))
                .forResult(188);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 9 is handled. Any other result is passed to super and
        // otherwise ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 9:
                    new XPopup.Builder(getContext())
                            .moveUpToKeyboard(false)
                            .asCustom(new CenterSharePopup(getContext(), data.getStringExtra("title"), () ->{
                                // Runs when the popup is confirmed and forwards the returned
                                // Intent unchanged to ShareUtil.
                                ShareUtil.getInstance().sendHxMessage(data);
                            }))
                            .show();
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}

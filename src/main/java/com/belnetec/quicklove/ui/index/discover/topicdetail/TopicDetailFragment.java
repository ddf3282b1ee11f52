/*
 * Shows one topic: a collapsing header with creator, title, read and join counts, intro and a
 * blurred background, above a paged list of its posts. reallyRetry asks the presenter for the
 * topic and page 1. The answers come back through the View callbacks: setTopicDetail fills the
 * header, and setData, addData and setError drive the list. Follow and like results toggle
 * matching rows in place, and the add-post button opens an image picker tagged with this topic.
 */
package com.belnetec.quicklove.ui.index.discover.topicdetail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.request.FutureTarget;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.config.PictureMimeType;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.belnetec.erp.im_easeui.base.GlideApp;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.BottomTopicItem;
import com.belnetec.quicklove.app.domain.b.HotTopicHaonan;
import com.belnetec.quicklove.app.domain.b.PostHaonan;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.fragment.adapter.haonan.PostHaonanAdapter;
import com.belnetec.quicklove.tools.ShareUtil;
import com.belnetec.quicklove.tools.SpacesItemDecoration;
import com.belnetec.quicklove.tools.haonan.AppBarStateChangeListener;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;
import com.belnetec.quicklove.ui.index.base.addpost2.PictureSelector;
import com.belnetec.quicklove.ui.index.base.postdetail.PostDetailActivity;
import com.belnetec.quicklove.ui.index.discover.topicdetail.inject.DaggerTopicDetailComponent;
import com.belnetec.quicklove.ui.index.discover.topicdetail.inject.TopicDetailModule;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailActivity;
import com.belnetec.quicklove.widget.CustomLoadMoreView;
import com.belnetec.quicklove.widget.xpopup.CenterSharePopup;

import java.util.ArrayList;
import java.util.List;

public class TopicDetailFragment extends BaseFragment<TopicDetailPresenter> implements TopicDetailContract.View {
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbar_title) TextView toolbar_title;
    @BindView(R.id.mAppBarLayout) AppBarLayout mAppBarLayout;
    @BindView(R.id.iv_bg) ImageView iv_bg;
    @BindView(R.id.iv_head) ImageView iv_head;
    @BindView(R.id.tv_create) TextView tv_create;
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_x) TextView tv_x;
    @BindView(R.id.tv_intro) TextView tv_intro;
    /**
     * Single adapter for refresh, load-more and in-place updates; its data list is what
     * followUserOk and likePostOk scan.
     */
    private PostHaonanAdapter adapter;
    /**
     * Last page requested; reallyRetry resets it to 1 and each load-more raises it before the
     * request.
     */
    private int page;
    /**
     * Topic id comes from the arguments and the topic title from setTopicDetail, so name stays
     * null until the detail arrives.
     */
    private String id, name;
    /**
     * List position given by the caller, returned unchanged in the activity result.
     */
    private int index;

    /**
     * The keys id and index must match what initParameter reads.
     */
    public static TopicDetailFragment newInstance(String id, int index){
        Bundle args = new Bundle();
        TopicDetailFragment fragment = new TopicDetailFragment();
        args.putString("id", id);
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    protected void initParameter() {
        id = getArguments().getString("id");
        index = getArguments().getInt("index");
        // Set up front, so the caller receives RESULT_OK with its index whenever the activity
        // finishes, including by back.
        getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("index", index));
    }

    @Override
    protected void ComponentInject() {
        // Builds this screen's component from the app-wide component and a module holding this
        // fragment. Injection supplies mPresenter, which every load and click handler relies on.
        DaggerTopicDetailComponent.builder()
                .appComponent(App.getApp().getAppComponent())
                .topicDetailModule(new TopicDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_topic_detail,container,false);
    }

    @Override
    protected void initView() {

        initList();

        // Only the fully expanded and fully collapsed states change the title; in any other state
        // the last text stays. The toolbar therefore repeats the topic title only while the header
        // is hidden.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
//                    展开状态
                    toolbar_title.setText("");
                } else if (state == State.COLLAPSED) {
//                    折叠状态
                    toolbar_title.setText(tv_title.getText().toString());
                }
            }
        });
    }

    @Override
    protected void initData() {
        reallyRetry();
    }

    protected void initList() {
        // Starts empty; setData fills it when the first page arrives.
        adapter = new PostHaonanAdapter(R.layout.item_haonan_discover_all, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10)));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(getNoMoreView());
        adapter.setLoadMoreView(new CustomLoadMoreView());
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setOnRefreshListener(layout -> {
            reallyRetry();
        });

        adapter.setOnLoadMoreListener(() -> {
            // Pre-increment: after a reset to 1, the first load-more asks for page 2, the next for
            // page 3.
            mPresenter.list_by_topic(id, ++page);
        }, recyclerView);

        adapter.setOnItemChildClickListener((adapter1, view, position) -> {

            // Rapid repeat taps are dropped, so a double tap cannot open two screens or send two
            // follow or like requests.
            if (DoubleUtils.isFastDoubleClick()){
                return;
            }
            PostHaonan item  = (PostHaonan) adapter.getItem(position);
            switch (view.getId()){
                case R.id.item_root:
                    PostDetailActivity.startAction(getActivity(), item.getId());
                    break;
                case R.id.iv_head:
                    InfoDetailActivity.startAction(getActivity(), item.getUser_id());
                    break;
                case R.id.tv_focus:
                    // Only sends the request; the row changes later, when the presenter calls
                    // followUserOk.
                    mPresenter.followUser(item.getUser_id());
                    break;
                // The icon, its container and the count all send a like for the post.
                case R.id.iv_like:
                case R.id.ll_like:
                case R.id.tv_like:
                    mPresenter.likePost(item.getId());
                    break;
                case R.id.tv_share:
                    ShareUtil.getInstance().showPostSharePop(this, item);
                    break;
            }
        });
    }

    protected View getNoMoreView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.view_haonan_page_empty, null);
    }

    @Override
    protected void reallyRetry() {
        // Header and first page are requested together. page is reset before the list request so
        // that later load-more calls count up from 1.
        mPresenter.topic_detail(id);
        page = 1;
        mPresenter.list_by_topic(id, page);
    }

    @Override
    public void setTopicDetail(BottomTopicItem item) {
        // Reveals the page content once the topic detail is known; the list itself is filled by
        // setData.
        pageStateManager.showContent();
        setTopData(item);
        // Kept for the add-post picker, which tags the new post with this title and the topic id.
        name = item.getTitle();
    }

    @Override
    public void setData(List<PostHaonan> list) {
        // Replaces any earlier pages, as after a pull-to-refresh.
        adapter.setNewData(list);
        // Guards against the callback arriving when the bound view is no longer available.
        if (refreshLayout != null)
            refreshLayout.finishRefresh();
    }

    @Override
    public void addData(List<PostHaonan> list) {
        // A null or empty page means no more posts, and loadMoreEnd stops further load-more calls.
        // Example: page 3 returns an empty list, so the footer shows the end and page stays 3.
        if (!(list != null && list.size() > 0)){
            adapter.loadMoreEnd();
            return;
        }
        // Marks the current load finished, so the next scroll to the end can request another page.
        adapter.loadMoreComplete();
        adapter.addData(list);
    }

    @Override
    public void setError() {
        // A failed request ends load-more in the same way an empty page does.
        adapter.loadMoreEnd();
    }

    private void setTopData(BottomTopicItem item) {
        tv_create.setText("创建人: " + item.getCreate());
        tv_title.setText(item.getTitle());
        // Replaces x with the read count and y with the join count: read 120 and join 8 give '120
        // 阅读  8 参与'.
        tv_x.setText("x 阅读  y 参与".replace("x", String.valueOf(item.getRead())).replace("y", String.valueOf(item.getJoin())));
        GlideApp.with(getContext()).load(item.getImg()).centerCrop().into(iv_head);
        tv_intro.setText("简介：" + item.getPlan());

        // submit starts a plain bitmap load. Its result is awaited on an IO thread because
        // bitmap.get blocks.
        FutureTarget<Bitmap> bitmap = GlideApp.with(this).asBitmap().load(item.getImg()).submit();
        ThreadUtils.executeByIo(new ThreadUtils.Task<Bitmap>() {
            @Nullable
            @Override
            public Bitmap doInBackground() throws Throwable {
                // Blocks this IO thread until the bitmap is ready; a failed load ends in onFail
                // instead.
                return bitmap.get();
            }

            @Override
            public void onSuccess(@Nullable Bitmap result) {
                // Downscales to 0.1 of the size and blurs with radius 20. The result is shown only
                // if the fragment still has a context, since the load can finish after the user
                // has left.
                if (getContext() != null) GlideApp.with(getContext()).load(ImageUtils.fastBlur(result, 0.1f, 20)).centerCrop().into(iv_bg);
                // In every outcome the FutureTarget is cleared through the application-wide Glide,
                // which stays usable after the fragment is gone, so the load's resources are
                // released.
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
    public void followUserOk(String userId) {
        // Toggles every row by this user, since one author can have several posts in the list.
        // isFocus 1 becomes 0 and any other value becomes 1.
        List<PostHaonan> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (userId.equals(data.get(i).getUser_id())){
                PostHaonan item = data.get(i);
                item.setIsFocus(data.get(i).getIsFocus() == 1 ? 0 : 1);
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void likePostOk(String postId) {
        // Flips the liked flag, then adjusts the count from the new flag. isLike 0 with like 5
        // becomes isLike 1 with like 6, and isLike 1 with like 6 goes back to 0 and 5.
        List<PostHaonan> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (postId.equals(data.get(i).getId())){
                PostHaonan item = data.get(i);
                item.setIsLike(data.get(i).getIsLike() == 1 ? 0 : 1);
                item.setLike(data.get(i).getLike() + (data.get(i).getIsLike() == 0 ? -1 : 1));
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_CODE_SHARE_HY with RESULT_OK shows the share popup titled from the result. Confirming
        // sends the returned data as a message.
        if (resultCode == Activity.RESULT_OK && requestCode == ShareUtil.REQUEST_CODE_SHARE_HY){
            XPopup.Builder builder = new XPopup.Builder(getContext()).moveUpToKeyboard(false);
            builder.asCustom(
                    new CenterSharePopup(getContext(), data.getStringExtra("title"), () -> ShareUtil.getInstance().sendHxMessage(data))
            ).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @OnClick(R.id.iv_add_post)
    public void iv_add_post() {
        if (DoubleUtils.isFastDoubleClick()){
            return;
        }
        // Opens an image picker on the host activity that allows 1 to 9 images and asks for its
        // result under request code 188; onActivityResult here handles only the share code.
        // topicHaonan passes this topic's title and id so the new post belongs to it, and the
        // title is null if the detail has not arrived yet.
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(9)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".JPEG")// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .setOutputCameraPath("/LuckyCarefreeImagePath")// 自定义拍照保存路径
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .withAspectRatio(16, 9)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否隐藏uCrop工具栏 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验 true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .videoMaxSecond(30)
                .recordVideoSecond(30)//录制视频秒数
                .topicHaonan(new HotTopicHaonan(name, id))
                .forResult(188);//结果回调onActivityResult code
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    protected int getSubRootId() {
        return R.id.root_layout;
    }
}

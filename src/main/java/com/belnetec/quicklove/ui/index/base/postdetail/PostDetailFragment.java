/*
 * Shows one post's detail screen: a header with author, time, distance, text with a clickable
 * topic, and either an image grid or a shared-post card, above a ViewPager of three tabs for
 * likes, comments and shares. initParameter reads the arguments written by newInstance, and
 * initView wires the toolbar, like button and tabs. Data arrives when the presenter calls setData,
 * which snapshots the post for sharing, fills the header, feeds the like list to the first tab and
 * reloads the other two. User actions (like, comment, report, share, refresh, retry) go to the
 * injected presenter, whose callbacks likePostOk and make_comment_ok update the view.
 * setCurrentData depends on initFragments having run, since it reads sub1 and the indicator's
 * title views.
 */
package com.belnetec.quicklove.ui.index.base.postdetail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.common.base.Splitter;
import com.google.common.collect.Iterables;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.belnetec.erp.im_easeui.base.GlideApp;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.PostDetailHaonan;
import com.belnetec.quicklove.app.domain.b.PostHaonan;
import com.belnetec.quicklove.app.domain.b.ShareHaonan;
import com.belnetec.quicklove.app.domain.b.TopicHaonan;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.tools.AppStringUtil;
import com.belnetec.quicklove.tools.ImageUtil;
import com.belnetec.quicklove.tools.MagicIndicatorUtil;
import com.belnetec.quicklove.tools.ShareUtil;
import com.belnetec.quicklove.tools.ScreenSize;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;
import com.belnetec.quicklove.tools.haonan.ImageLoader;
import com.belnetec.quicklove.ui.index.base.postdetail.inject.DaggerPostDetailComponent;
import com.belnetec.quicklove.ui.index.base.postdetail.inject.PostDetailModule;
import com.belnetec.quicklove.ui.index.base.postreport.PostReportActivity;
import com.belnetec.quicklove.ui.index.discover.topicdetail.TopicDetailActivity;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailActivity;
import com.belnetec.quicklove.widget.xpopup.CenterSharePopup;
import com.belnetec.quicklove.widget.xpopup.MoreChangePopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class PostDetailFragment extends BaseFragment<PostDetailPresenter> implements PostDetailContract.View{


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.vp_content)
    ViewPager vp_content;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.iv_member)
    ImageView iv_member;
    @BindView(R.id.flexbox_layout)
    FlexboxLayout fbl;
    @BindView(R.id.iv_like)
    ImageView iv_like;

    /**
     * 分享块
     */
    @BindView(R.id.iv_share_head)
    ImageView iv_share_head;
    @BindView(R.id.tv_share_name)
    TextView tv_share_name;
    @BindView(R.id.tv_share_content)
    TextView tv_share_content;
    //点击查看原帖 隐藏 显示分享信息
    @BindView(R.id.ll_share_)
    View ll_share_;


    /**
     * Post id, comment time and cid are read from the arguments bundle; a plTime above zero
     * collapses the app bar and is also handed to the comments tab.
     */
    private String id;
    private long plTime;
    /**
     * Tab labels in pager order; index 1 is the comments tab that initFragments selects and tv_pl
     * switches to, and setCurrentData appends counts to these labels.
     */
    private String[] TITLES = new String[]{"点赞", "评论", "转发"};

    /**
     * Holds sub1, sub2 and sub3 in the same order as TITLES and is handed to MagicIndicatorUtil as
     * the pager's pages.
     */
    private List<BaseFragment> signFragmentOnes;
    private SubZanFragment sub1;
    private SubPLFragment sub2;
    private SubZFFragment sub3;
    /**
     * color is used for topic and view-images spans, color2 for the plain body text span.
     */
    private int color;
    private int color2;
    /**
     * Local like state, set from the server in setCurrentData and then flipped by likePostOk
     * without refetching.
     */
    private boolean isLike;

    /**
     * Sized in initParameter for a three-per-row grid, a two-per-row pair and a single full-width
     * image; each instance is shared by every view given it, so it must not be changed per view.
     */
    private FlexboxLayout.LayoutParams gridItemParams;
    private FlexboxLayout.LayoutParams pairItemParams;
    private FlexboxLayout.LayoutParams fullItemParams;

    private int cornerRadius;
    private String cid;

    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;


    /**
     * Packs the three values under the keys initParameter reads back; arguments set this way are
     * restored when Android re-creates the fragment.
     */
    public static PostDetailFragment newInstance(String postId, long plTime, String cid) {
        Bundle args = new Bundle();
        args.putString("id", postId);
        args.putLong("plTime", plTime);
        args.putString("cid", cid);

        PostDetailFragment fragment = new PostDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void ComponentInject() {
        // Builds the Dagger component from the app-wide component and a module bound to this view,
        // then injects mPresenter; this must happen before any presenter call.
        DaggerPostDetailComponent.builder()
                .appComponent(App.getApp().getAppComponent())
                .postDetailModule(new PostDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getSubRootId() {
        return R.id.root_view;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_post_detail, container, false);
    }

    @Override
    protected void initParameter() {
        color = Color.parseColor("#5DBD15");
        color2 = Color.parseColor("#222222");
        id = getArguments().getString("id");
        plTime = getArguments().getLong("plTime");
        cid=getArguments().getString("cid");

        // Worked example: a 1080 px screen at 3x density gives padding 30 px, grid width (1080 -
        // 60 - 60) / 3 = 320 px, and pair width (1080 - 60 - 30) / 2 = 495 px with pair height 510
        // px.
        int screenWidth = ScreenSize.getScreenWidth();
        int padding = ConvertUtils.dp2px(10f);

        int gridItemWidth = (screenWidth - ConvertUtils.dp2px(20f) - padding * 2) / 3;
        int pairItemWidth = (screenWidth - ConvertUtils.dp2px(20f) - padding) / 2;
        gridItemParams = new FlexboxLayout.LayoutParams(gridItemWidth, gridItemWidth);
        gridItemParams.setMargins(0, 0, 0, padding);

        pairItemParams = new FlexboxLayout.LayoutParams(pairItemWidth, pairItemWidth + 15);
        pairItemParams.setMargins(0, 0, 0, padding);

        // A single image spans the row at a fixed 400 dp height; all three params leave a padding
        // gap below each item.
        fullItemParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(400f));
        fullItemParams.setMargins(0, 0, 0, padding);

        cornerRadius = ConvertUtils.dp2px(4f);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        pageStateManager.showContent();
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // setHasOptionsMenu lets onCreateOptionsMenu and onOptionsItemSelected handle the toolbar
        // that was just made the activity's action bar; its title is then blanked.
        setHasOptionsMenu(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("");
        // A tap only calls the presenter; the icon changes in likePostOk once the request
        // succeeds.
        iv_like.setOnClickListener(v -> mPresenter.likePost(id));
        initFragments();

        // A positive plTime collapses the header so the comment list is in view at once.
        if (plTime > 0) {
            mAppBarLayout.setExpanded(false);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_fragment_post_detail, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_setting:
                // The menu item opens a one-item popup whose action starts the report screen for
                // this post with an empty second argument.
                new XPopup.Builder(getContext())
                        .moveUpToKeyboard(false)
                        .asCustom(new MoreChangePopup(getContext(), "举报", () -> {
                            PostReportActivity.startAction(getActivity(), id, "");
                        }))
                        .show();
                break;

            case android.R.id.home:
                onNavigationBack();
                break;

            default:
                break;
        }
        // super is called for every item, including those handled above.
        return super.onOptionsItemSelected(item);
    }

    private void initFragments() {
        // Null checks keep repeated calls from adding the same tab fragments twice; the add order
        // must match TITLES.
        if (signFragmentOnes == null) {
            signFragmentOnes = new ArrayList<>();
        }
        if (sub1 == null) {
            sub1 = SubZanFragment.newInstance(id);
            signFragmentOnes.add(sub1);
        }

        if (sub2 == null) {
            sub2 = SubPLFragment.newInstance(id, plTime,cid);
            signFragmentOnes.add(sub2);
        }

        if (sub3 == null) {
            sub3 = SubZFFragment.newInstance(id);
            signFragmentOnes.add(sub3);
        }
        MagicIndicatorUtil.initMagicIndicator(
                vp_content,
                this.getContext(),
                this.getActivity().getSupportFragmentManager(),
                magic_indicator,
                vp_content,
                Arrays.asList(TITLES),
                signFragmentOnes,
                40);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // Pull-to-refresh refetches the post; finishRefresh in setCurrentData ends the spinner.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            mPresenter.getData(false, id);
        });
        // Posted so the switch to the comments tab runs after the current frame, once the pager
        // has been set up above.
        vp_content.post(() -> {//初始化为评论
            vp_content.setCurrentItem(1);
        });


    }


    /**
     * 设置头部信息
     *
     * @param haonan
     */
    private void setCurrentData(PostDetailHaonan haonan) {
        // Ends any pull-to-refresh in progress, whether or not this update came from one.
        refreshLayout.finishRefresh();
        // Distance shows only when both coordinates parse and their sum is non-zero, e.g. "116.4"
        // and "39.9" pass "116.4,39.9" to getDistance while "0" and "0" hide the label; a null or
        // non-numeric value throws and also hides it.
        try {
            if (Double.parseDouble(haonan.getGps_lng()) + Double.parseDouble(haonan.getGps_lat()) != 0) {
               tv_distance.setText(AppStringUtil.getDistance(haonan.getGps_lng()+","+haonan.getGps_lat(),"未知"));
                tv_distance.setVisibility(View.VISIBLE);
            } else {
                tv_distance.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            tv_distance.setVisibility(View.GONE);
        }


        // A server flag of 1 means liked; any other value shows the unliked icon.
        isLike = haonan.getIs_like() == 1;
        GlideApp.with(getContext())
                .load(isLike ? R.drawable.ic_add_post_like : R.drawable.ic_add_post_like_un)
                .into(iv_like);

        //加载头像
        if (!StringUtils.isEmpty(haonan.getHead_img())) {
            ImageUtil.loadHeadImg(getContext(), haonan.getHead_img(), iv_head);
        }
        //头像点击
        iv_head.setOnClickListener(v -> {
            // Rapid repeat taps return early so only one profile screen opens.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            InfoDetailActivity.startAction(getActivity(), haonan.getUser_id());
        });
        ImageUtil.opMember(haonan.getIs_vip(), iv_member, tv_name);

        tv_name.setText(haonan.getUser_name());
        // timeline is multiplied by 1000, a seconds-to-milliseconds step, before formatting.
        tv_time.setText(AppStringUtil.timeToString(haonan.getTimeline() * 1000));

        // LinkMovementMethod is required for the ClickableSpans built below to receive taps.
        tv_title.setMovementMethod(LinkMovementMethod.getInstance());
        // Only the first topic is highlighted; posts without topics get plain text.
        if (haonan.getTopic() != null && haonan.getTopic().size() > 0) {
            setTitleTopic(tv_title, haonan.getContent(), ((TopicHaonan) haonan.getTopic().get(0)).getTopic_title(), haonan.getPost_id(), ((TopicHaonan) haonan.getTopic().get(0)).getTopic_id(), haonan.getShared(), haonan.getResource_list());
        } else {
            setTitle(tv_title, haonan.getContent(), haonan.getPost_id(), haonan.getShared(), haonan.getResource_list());
        }

        // Removes the images from the previous setData so a refresh does not stack views.
        fbl.removeAllViews();
        if (haonan.getShared() == null) {
            ll_share_.setVisibility(View.GONE);
            //处理九宫格图片
            // images可以为空或为一张或为四张或大于等于两张
            if (!StringUtils.isEmpty(haonan.getResource_list())) {
                // omitEmptyStrings drops blanks, so "a,,b," yields two URLs and a string of only
                // commas yields none.
                List<String> images = Splitter.on(',').omitEmptyStrings().splitToList(haonan.getResource_list());
                // Layout by count: 1 is full width, 2 or 4 use two columns (4 makes a 2x2 block),
                // 3 and 5 or more use the three-column grid.
                switch (images.size()) {
                    case 0:
                        updateImageType0(fbl);
                        break;
                    case 1:
                        updateImageType1(images, fbl);
                        break;
                    case 4:
                    case 2:
                        updateImageType2(images, fbl);
                        break;
                    default:
                        updateImageType3(images, fbl);
                        break;
                }
            }
        } else {
            // A shared post shows a card instead of images; tapping it opens the shared post's own
            // detail screen.
            ll_share_.setOnClickListener(v -> {
                PostDetailActivity.startAction(getActivity(), haonan.getShared().getPost_id());
            });
            ll_share_.setVisibility(View.VISIBLE);
            // The card thumbnail is the first URL in the shared post's resource_list, falling back
            // to the shared user's image when that list is empty or holds only commas.
            ImageUtil.loadImgRound(getContext(), StringUtils.isEmpty(haonan.getShared().getResource_list()) ? haonan.getShared().getUser_img() : Iterables.getFirst(Splitter.on(',').omitEmptyStrings().split(haonan.getShared().getResource_list()), haonan.getShared().getUser_img()), iv_share_head, 8);
            tv_share_name.setText(haonan.getShared().getUser_name());
            tv_share_content.setText(haonan.getShared().getIntro());
        }


        // The likes tab is filled straight from this response, while the other two tabs reload
        // themselves in setData.
        sub1.setData(haonan.getLike_list().getList());


        // Appends each count to its tab label, e.g. 3 comments gives "评论 3" and a zero count
        // leaves the bare label; the casts assume the navigator is a CommonNavigator with
        // ClipPagerTitleView titles.
        for (int i = 0; i < TITLES.length; i++) {
            ClipPagerTitleView clipPagerTitleView = (ClipPagerTitleView) ((CommonNavigator) magic_indicator.getNavigator()).getPagerTitleView(i);
            String t = "";
            switch (i) {
                case 0:
                    t = haonan.getLike() == 0 ? "" : " " + haonan.getLike();
                    break;
                case 1:
                    t = haonan.getComment() == 0 ? "" : " " + haonan.getComment();
                    break;
                case 2:
                    t = haonan.getShare() == 0 ? "" : " " + haonan.getShare();
                    break;
            }
            clipPagerTitleView.setText(TITLES[i] + t);
        }
    }

    private void updateImageType0(FlexboxLayout fbl) {
    }

    private void updateImageType1(List<String> mImages, FlexboxLayout fbl) {
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(fullItemParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The single image loads the URL as given, while the pair and grid layouts append "-thumb"
        // to each URL.
        ImageUtil.loadImgXpopup(getContext(), mImages.get(0), imageView, cornerRadius);
        setImageClick(imageView, 0, convert(mImages), fbl);
        fbl.addView(imageView);
    }

    /**
     * Only retypes the list for the image viewer API and returns the same list object.
     */
    private List<Object> convert(List images) {
        return images;
    }

    private void updateImageType2(List<String> urls, FlexboxLayout fbl) {
        int num = urls.size();
        for (int i = 0; i < num; i++) {
            String url = urls.get(i);
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(pairItemParams);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageUtil.loadImgXpopup(getContext(), url + "-thumb", imageView, cornerRadius);
            setImageClick(imageView, i, convert(urls), fbl);

            fbl.addView(imageView);

        }
    }

    private void updateImageType3(List<String> images, FlexboxLayout fbl) {
        int num = images.size();
        for (int i = 0; i < num; i++) {
            String image = images.get(i);
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(gridItemParams);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageUtil.loadImgXpopup(getContext(), image + "-thumb", imageView, cornerRadius);
            setImageClick(imageView, i, convert(images), fbl);
            fbl.addView(imageView);
        }

        // 用空白占位补齐最后一行
        int i = num % 3;
        // Fills the last row with blank views of grid size so items stay aligned; e.g. 5 images
        // leave 5 % 3 = 2, so one placeholder is added, while 6 images add none.
        if (i != 0) {
            for (int j = 0; j < 3 - i; j++) {
                View view = new View(getContext());
                view.setLayoutParams(gridItemParams);
                fbl.addView(view);
            }
        }

    }

    /**
     * Opens the image viewer at index i over the whole list, with iv as the view it opens from.
     */
    private void setImageClick(ImageView iv, int i, List<Object> list, FlexboxLayout fbl) {
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(iv.getContext())
                        .asImageViewer(iv, i, list, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                // When the viewer pages, the source view becomes the flexbox child
                                // at that index; this lines up because image views are added
                                // first, in list order, before any placeholders.
                                popupView.updateSrcView((ImageView) fbl.getChildAt(position));
                            }
                        }, new ImageLoader())
                        .show();
            }
        });
    }

    @Override
    protected void reallyRetry() {
        // Retry passes true to getData, unlike loadData and pull-to-refresh, which pass false.
        mPresenter.getData(true, id);
    }

    @Override
    public void setData(PostDetailHaonan haonan) {
        pageStateManager.showContent();
        // The share snapshot is taken before the header is filled, so iv_share uses the latest
        // response.
        coverPostHaonan(haonan);
        setCurrentData(haonan);
        // The comments and shares tabs reload their own lists on each update.
        if (sub2 != null) {
            sub2.reload();
        }
        if (sub3 != null) {
            sub3.reload();
        }
    }

    private PostHaonan postHaonan;

    //包装下分享需要的数据
    private void coverPostHaonan(PostDetailHaonan haonan) {
        // Copies the fields sharing needs into a PostHaonan; the literal zeros and empty strings
        // fill constructor arguments not taken from the detail response.
        postHaonan = new PostHaonan(haonan.getUser_name(), haonan.getTimeline(), haonan.getHead_img(), haonan.getPost_id(),
                haonan.getUser_id(), haonan.getPost_title(), haonan.getContent(), haonan.getResource_list(), haonan.getLike(), 0, "", "", 0, 0, haonan.getShared(), haonan.getTopic());
    }

    @Override
    public void setError(String data) {
        pageStateManager.showError(data);
    }

    @Override
    public void setEmpty(String data) {
        pageStateManager.showEmpty(data);
    }

    @Override
    public String getTitle() {
        return "动态详情";
    }

    public void loadData() {
        // Shows the loading state and fetches the post; setData, setError or setEmpty then replace
        // that state.
        pageStateManager.showLoading();
        mPresenter.getData(false, id);
    }

    //展示键盘
    @OnClick(R.id.tv_pl)
    public void tv_pl() {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        // Switches to the comments tab, then opens an input popup; non-empty text clears sub2's
        // cid and posts with an empty cid.
        vp_content.setCurrentItem(1);
        new XPopup.Builder(getContext())
                .autoOpenSoftInput(true)
                .moveUpToKeyboard(false)
                .maxWidth(ScreenUtils.getScreenWidth())
                .asInputConfirm("", "评论", new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String text) {
                        if (!StringUtils.isEmpty(text)) {
                            sub2.clearCid();
                            mPresenter.make_comment(id, "",  text);
                        }
                    }
                })
                .show();
    }

    @Override
    public void make_comment_ok() {
        // After posting, the comment list reloads and the post is refetched so the tab counts
        // update.
        if (sub2 != null) {
            sub2.reload();
        }
        mPresenter.getData(false, id);
    }

    /**
     * Public entry that posts with a caller-supplied cid, whereas tv_pl always passes an empty
     * one.
     */
    public void pl(String cid, String text) {
        mPresenter.make_comment(id, cid, text);
    }

    //跳转到话题详情
    private void gotoTopic(String topicId) {
        TopicDetailActivity.startAction(getActivity(), topicId);
    }

    @Override
    public void likePostOk(String msg) {
        // Flips local state instead of refetching, so the icon follows each successful toggle.
        isLike = !isLike;
        GlideApp.with(getContext())
                .load(isLike ? R.drawable.ic_add_post_like : R.drawable.ic_add_post_like_un)
                .into(iv_like);
    }

    @OnClick(R.id.iv_share)
    public void iv_share() {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        // Shares the snapshot built by coverPostHaonan during the last setData.
        ShareUtil.getInstance().showPostSharePop(this, postHaonan);
    }

    /**
     * Builds the post text as one span, adding a view-images link when the post is a share with
     * resources.
     */
    private void setTitle(TextView textView, String realContent, String p_id, ShareHaonan shared, String resource_list) {
        SpanUtils spanUtils = new SpanUtils();
        addSpanTitleGotoPostDetail(spanUtils, realContent, p_id);
        //查看图片功能
        if (shared != null && !StringUtils.isEmpty(resource_list)) {
            addSpanShared(spanUtils, resource_list);
        }
        textView.setText(spanUtils.create());
    }

    /**
     * Splits the content around the first "#topic" match: "#Run today" gives the topic then "
     * today"; "hi #Run" (idx 3, 3 + 4 = 7 = length) gives "hi " then the topic; a match in the
     * middle gives text, topic, text; no match falls back to setTitle.
     */
    private void setTitleTopic(TextView textView, String realContent, String topic_title, String post_id, String topic_id, ShareHaonan shared, String resource_list) {
        SpanUtils spanUtils = new SpanUtils();
        String topic = "#" + topic_title;
        int idx = realContent.indexOf(topic);
        if (idx > -1) {
            if (idx == 0) {
                addSpanTopic(spanUtils, topic, topic_id);
                addSpanTitleGotoPostDetail(spanUtils, realContent.substring(topic.length()), post_id);
            } else {
                if (topic.length() + idx == realContent.length()) {
                    addSpanTitleGotoPostDetail(spanUtils, realContent.substring(0, idx), post_id);
                    addSpanTopic(spanUtils, topic, topic_id);
                } else {
                    addSpanTitleGotoPostDetail(spanUtils, realContent.substring(0, idx), post_id);
                    addSpanTopic(spanUtils, topic, topic_id);
                    addSpanTitleGotoPostDetail(spanUtils, realContent.substring(idx + topic.length()), post_id);
                }

            }
            //查看图片功能
            if (shared != null && !StringUtils.isEmpty(resource_list)) {
                addSpanShared(spanUtils, resource_list);
            }
            textView.setText(spanUtils.create());
        } else {
            setTitle(textView, realContent, post_id, shared, resource_list);
        }

    }

    /**
     * Topic span drawn in color without underline; a tap opens the topic detail screen.
     */
    private void addSpanTopic(SpanUtils spanUtils, String topic, String topic_id) {
        spanUtils.append(topic)
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(color);
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                        TopicDetailActivity.startAction(getActivity(), topic_id);
                    }
                });
    }

    /**
     * Body text span drawn in color2 without underline.
     */
    private void addSpanTitleGotoPostDetail(SpanUtils spanUtils, String tag, String post_id) {
        spanUtils.append(tag)
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(color2);
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                    }
                });
    }

    /**
     * Added only for shared posts with resources; a tap splits the list and opens the viewer at
     * index 0 with no source view, so there is no on-screen view to open from.
     */
    private void addSpanShared(SpanUtils spanUtils, String images) {
        spanUtils.append(" ")
                .appendImage(R.drawable.ic_mini_post_detail_zhaopian, 2)
                .append(" 查看图片")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(color);
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                        List<String> mImages = Splitter.on(',').omitEmptyStrings().splitToList(images);
                        new XPopup.Builder(getContext())
                                .asImageViewer(
                                        null,
                                        0,
                                        convert(mImages),
                                        null,
                                        new ImageLoader())
                                .show();
                    }
                });
    }

    //接收分享结果数据
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_CODE_SHARE_HY is read as the share-result request. Only a RESULT_OK reply opens the
        // confirm popup, and that popup forwards the whole intent to sendHxMessage.
        if (resultCode == Activity.RESULT_OK && requestCode == ShareUtil.REQUEST_CODE_SHARE_HY) {
            // The confirm popup shows the intent's title extra.
            new XPopup.Builder(getContext())
                    .moveUpToKeyboard(false)
                    .asCustom(new CenterSharePopup(getContext(), data.getStringExtra("title"), () -> {
                        ShareUtil.getInstance().sendHxMessage(data);
                    })).show();

        }
    }
}

/*
 * Hosts the discover screen: a ViewPager of three child fragments with a MagicIndicator tab strip,
 * plus buttons that open the topic list and a multi-image picker for a new post. Injection runs
 * through ComponentInject, initView inflates the layout, and initData reads the start tab from the
 * arguments. onActivityCreated pads the container for the status bar and then builds the pages,
 * titles and click handlers, redoing this on every call.
 */
package com.belnetec.quicklove.main.discover;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.luck.picture.lib.config.PictureMimeType;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.main.base.addpost2.PictureSelector;
import com.belnetec.quicklove.main.discover.inject.DaggerDiscoverComponent;
import com.belnetec.quicklove.main.discover.inject.DiscoverModule;
import com.belnetec.quicklove.main.discover.topic.TopicHaonanActivity;
import com.belnetec.quicklove.util.MagicIndicatorUtil;
import com.belnetec.quicklove.util.StatusBarUtil;
import com.belnetec.quicklove.util.haonan.DoubleUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DiscoverFragment extends BaseFragment<DiscoverPresenter> implements DiscoverContract.View {
    @BindView(R.id.main_container)
    View main_container;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.vp_content)
    ViewPager vp_content;
    @BindView(R.id.iv_add_post)
    View iv_add_post;
    @BindView(R.id.iv_topic_list)
    View iv_topic_list;
    /**
     * Child pages in tab order; created in onCreate so initFragments can clear and refill it.
     */
    private List<BaseFragment> signFragmentOnes;
    /**
     * Tab to show first, from the "index" argument; stays 0 if initData has not read it yet.
     */
    private int index = 0;

    /**
     * Create the fragment through this method: initData reads getArguments() without a null check,
     * so a fragment made without arguments fails there.
     */
    public static DiscoverFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        DiscoverFragment fragment = new DiscoverFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        signFragmentOnes = new ArrayList<>();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        StatusBarUtil.setPaddingSmart(getActivity(), main_container);
        initFragments();
    }

    @Override
    protected void ComponentInject() {
        DaggerDiscoverComponent
                .builder()
                .appComponent(App.getApp().getAppComponent())
                .discoverModule(new DiscoverModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_haonan_discover, container, false);
        return rootView;
    }

    @Override
    protected void initData() {
        index = getArguments().getInt("index", 0);
    }

    private void initFragments() {
        // Clearing first keeps a repeat call from stacking duplicate pages.
        signFragmentOnes.clear();
        signFragmentOnes.add(SubDiscover1Fragment.newInstance());
        signFragmentOnes.add(SubDiscover2Fragment.newInstance());
        signFragmentOnes.add(SubDiscover2Fragment.newInstanceNew());
        // Titles pair with signFragmentOnes by position, so both must hold three entries; the
        // third title is a fixed string rather than a resource.
        String[] sub_titles = {getResources().getString(R.string.discover_sub_item_1),
                getResources().getString(R.string.discover_sub_item_2)
                , "最新"};
        vp_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Hands the pager, indicator, child fragment manager, titles and pages to the utility,
        // then selects the start tab; with index 1 the page from
        // SubDiscover2Fragment.newInstance() is shown.
        MagicIndicatorUtil.initMagicIndicatorContacts(vp_content, getContext(), getChildFragmentManager(), magic_indicator, vp_content, Arrays.asList(sub_titles), signFragmentOnes, 20);
        vp_content.setCurrentItem(index);
        iv_topic_list.setOnClickListener(v -> {
            TopicHaonanActivity.startAction(getActivity());
        });
        iv_add_post.setOnClickListener(v -> {
            // A click that DoubleUtils reports as a fast repeat is ignored, so quick taps don't
            // open several pickers.
            if (DoubleUtils.isFastDoubleClick())
                return;
            // Opens the image gallery allowing 1 to 9 picks, with camera capture and compression;
            // files under 100 KB stay uncompressed, and the selection comes back through
            // onActivityResult with request code 188.
            PictureSelector.create(DiscoverFragment.this.getActivity())
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(9)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(2)// 多选 or 单选
                    .previewImage(true)// 是否可预览图片
                    .previewVideo(true)// 是否可预览视频
                    .isCamera(true)// 是否显示拍照按钮
                    .imageFormat(".JPEG")// 拍照保存图片格式后缀
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .sizeMultiplier(0.5f)// 加载图片大小 0~1之间
                    .setOutputCameraPath("/LuckyCarefreeImagePath")// 自定义拍照保存路径
                    .enableCrop(false)// 是否裁剪
                    .compress(true)// 是否压缩
                    .withAspectRatio(16, 9)// 裁剪比例
                    .hideBottomControls(true)// 是否隐藏底部工具栏
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .openClickSound(false)// 是否开启点击声音
                    .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .synOrAsy(true)//同步true或异步false 压缩
                    .videoMaxSecond(30)//显示多少秒以内的视频or音频也可适用
                    .recordVideoSecond(30)//录制视频秒数
                    .forResult(188);//结果回调onActivityResult code
        });
    }
}

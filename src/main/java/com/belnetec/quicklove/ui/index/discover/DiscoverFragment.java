/*
 * Hosts the discover screen: a ViewPager of three sub-fragments under a MagicIndicator tab strip,
 * plus buttons that open the topic list and start a new post. newInstance stores the starting tab
 * in the arguments, and initData copies it into index. onActivityCreated then adjusts the padding
 * and builds the pages, tabs and click handlers in initFragments. ComponentInject uses Dagger to
 * supply the presenter, which this class does not call.
 */
package com.belnetec.quicklove.ui.index.discover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.luck.picture.lib.config.PictureMimeType;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.tools.MagicIndicatorUtil;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;
import com.belnetec.quicklove.ui.index.base.addpost2.PictureSelector;
import com.belnetec.quicklove.ui.index.discover.inject.DaggerDiscoverComponent;
import com.belnetec.quicklove.ui.index.discover.inject.DiscoverModule;
import com.belnetec.quicklove.ui.index.discover.topic.TopicHaonanActivity;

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
     * Page fragments in tab order. The list is created in onCreate and refilled by initFragments,
     * and the titles must follow the same order.
     */
    private List<BaseFragment> signFragmentOnes;

    /**
     * Tab that is selected once the pages are built; it stays 0 until initData reads the argument.
     */
    private int index = 0;

    /**
     * Stores the start tab in the fragment arguments, so index 2, for example, opens the third tab
     * when the pages are built.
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
        // Replaces only the top padding with a fixed 100 pixels and keeps the other three sides as
        // laid out.
        main_container.setPadding(main_container.getPaddingLeft(), 100,
                main_container.getPaddingRight(), main_container.getPaddingBottom());
        // Pages are built here because initFragments needs vp_content, magic_indicator and the two
        // buttons to be set already.
        initFragments();
    }

    @Override
    protected void ComponentInject() {
        DaggerDiscoverComponent.builder()
                .appComponent(App.getApp().getAppComponent())
                .discoverModule(new DiscoverModule(this)).build().inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_discover, container, false);
    }

    @Override
    protected void initData() {
        // getArguments() holds the value only when the fragment was built through newInstance; if
        // the "index" key is absent, the first tab is used.
        index = getArguments().getInt("index", 0);
    }

    private void initFragments() {
        // Clearing first keeps the list at exactly three pages if this method runs again.
        signFragmentOnes.clear();
        SubDiscover1Fragment subDiscover1Fragment = SubDiscover1Fragment.newInstance();
        signFragmentOnes.add(subDiscover1Fragment);

        SubDiscover2Fragment subDiscover2Fragment = SubDiscover2Fragment.newInstance();
        signFragmentOnes.add(subDiscover2Fragment);

        // The third page reuses SubDiscover2Fragment through its other factory, newInstanceNew,
        // and not through newInstance.
        SubDiscover2Fragment subDiscover3Fragment = SubDiscover2Fragment.newInstanceNew();
        signFragmentOnes.add(subDiscover3Fragment);

        // Titles pair with signFragmentOnes by position: two string resources, then a literal
        // string for the third tab.
        String[] mTitles = {getResources().getString(R.string.discover_sub_item_1), getResources().getString(R.string.discover_sub_item_2),"最新"};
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
        // Passes the pages, titles and indicator to MagicIndicatorUtil together with the child
        // fragment manager, so the tab strip and the pager stay linked.
        MagicIndicatorUtil.initMagicIndicatorContacts(vp_content, getContext(), getChildFragmentManager(), magic_indicator, vp_content, Arrays.asList(mTitles), signFragmentOnes, 20);
        // Comes after the pager setup so the requested tab exists when it is selected.
        vp_content.setCurrentItem(index);

        iv_topic_list.setOnClickListener(view -> TopicHaonanActivity.startAction(getActivity()));
        iv_add_post.setOnClickListener(view -> {
            // A second tap in quick succession returns early, so only one picker opens.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            // Opens an image-only picker that allows 1 to 9 selections in a 4-column grid, with
            // the camera enabled, compression on and cropping off; the result is requested under
            // code 188.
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
                    .forResult(188);
        });
    }

}

/*
 * Wires a ViewPager of fragments to a MagicIndicator tab strip. The three public methods all
 * delegate to init and differ only in adjustMode: true splits the width evenly among titles, false
 * lays them out by text width so the strip can scroll. init gives viewPager its fragment adapter,
 * then builds a CommonNavigator whose titles and line indicator follow indicatorPager. Title taps
 * and the line's movement both track indicatorPager, so the tabs drive the fragment pages only
 * when the same ViewPager is passed for both pager arguments.
 */
package com.belnetec.quicklove.tools;

import android.content.Context;
import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ConvertUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import java.util.List;

/**
 * 顶部标签栏 + ViewPager
 * <p>
 * Each method gives the pager a FragmentPagerAdapter over the fragments (titles in the same
 * order), builds a CommonNavigator of ClipPagerTitleView titles with a line under the selected
 * one, binds it to the indicator, and a title tap selects its page. The adapter keeps the
 * setUserVisibleHint behaviour that BaseFragment's lazy loading relies on.
 * </p>
 */
public class MagicIndicatorUtil {
    /**
     * Text color of unselected titles; COLOR_SELECTED is the clip color painted over a title as it
     * becomes selected.
     */
    private static final int COLOR_NORMAL = Color.parseColor("#FF999999");
    private static final int COLOR_SELECTED = Color.parseColor("#FF333333");
    /**
     * Color of the line drawn under the selected title.
     */
    private static final int COLOR_LINE = Color.parseColor("#FFFF4F7A");

    /**
     * 标签平分宽度 (详情页)
     *
     * @param lineWidth 指示线宽度 (dp)
     */
    public static void initMagicIndicator(ViewPager viewPager, Context context, FragmentManager fragmentManager, MagicIndicator magicIndicator,
                                          ViewPager indicatorPager, List<String> titles, List<? extends Fragment> fragments, int lineWidth) {
        // adjustMode true gives each title an equal share of the indicator width, so the strip
        // does not scroll.
        init(viewPager, context, fragmentManager, magicIndicator, indicatorPager, titles, fragments, lineWidth, true);
    }

    /**
     * 标签按文字宽度排列, 可横向滚动 (首页各栏目)
     *
     * @param lineWidth 指示线宽度 (dp)
     */
    public static void initMagicIndicatorContacts(ViewPager viewPager, Context context, FragmentManager fragmentManager, MagicIndicator magicIndicator,
                                                  ViewPager indicatorPager, List<String> titles, List<? extends Fragment> fragments, int lineWidth) {
        // adjustMode false keeps each title at its text width and lets the strip scroll
        // horizontally when the titles overflow.
        init(viewPager, context, fragmentManager, magicIndicator, indicatorPager, titles, fragments, lineWidth, false);
    }

    /**
     * 游客首页, 与 initMagicIndicatorContacts 相同
     */
    public static void initMagicIndicatorContactsYK(ViewPager viewPager, Context context, FragmentManager fragmentManager, MagicIndicator magicIndicator,
                                                    ViewPager indicatorPager, List<String> titles, List<? extends Fragment> fragments, int lineWidth) {
        // Identical call to initMagicIndicatorContacts; both pass adjustMode false.
        init(viewPager, context, fragmentManager, magicIndicator, indicatorPager, titles, fragments, lineWidth, false);
    }

    /**
     * Silences the deprecation warning for the one-argument FragmentPagerAdapter constructor used
     * below.
     */
    @SuppressWarnings("deprecation")
    private static void init(ViewPager viewPager, Context context, FragmentManager fragmentManager, MagicIndicator magicIndicator,
                             ViewPager indicatorPager, List<String> titles, List<? extends Fragment> fragments, int lineWidth, boolean adjustMode) {
        // Every page keeps its view: the pages load once (lazyLoad) and would come back empty, or
        // load into views already unbound, if the pager dropped them.
        viewPager.setOffscreenPageLimit(Math.max(1, fragments.size() - 1));
        // FragmentPagerAdapter calls getItem only when the FragmentManager holds no fragment for
        // that position, so after recreation the restored fragments are shown instead of the ones
        // in this list.
        viewPager.setAdapter(new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Guards against fewer titles than fragments: with 3 fragments and 2 titles,
                // position 2 gets an empty title instead of an exception.
                return position < titles.size() ? titles.get(position) : "";
            }
        });

        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(adjustMode);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from titles while the page count comes from fragments, so
                // the two lists are expected to be the same length.
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ClipPagerTitleView titleView = new ClipPagerTitleView(context);
                titleView.setText(titles.get(index));
                // The 15sp size is converted to pixels because this setTextSize takes a pixel
                // value.
                titleView.setTextSize(ConvertUtils.sp2px(15));
                titleView.setTextColor(COLOR_NORMAL);
                titleView.setClipColor(COLOR_SELECTED);
                // Each listener captures its own index: tapping the third title selects page 2 of
                // indicatorPager.
                titleView.setOnClickListener(v -> indicatorPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at exactly lineWidth dp, centered under the title,
                // rather than matching the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(ConvertUtils.dp2px(lineWidth));
                // A 3dp height with a 3dp corner radius gives the line fully rounded ends.
                indicator.setLineHeight(ConvertUtils.dp2px(3));
                indicator.setRoundRadius(ConvertUtils.dp2px(3));
                indicator.setColors(COLOR_LINE);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards indicatorPager's scroll and page-selected events to the navigator; without this
        // step the line and the title colors would not follow swipes.
        ViewPagerHelper.bind(magicIndicator, indicatorPager);
    }
}

/*
 * Hosts two sub-pages in a ViewPager with a MagicIndicator tab bar, SubHaoNan3Fragment at index 0
 * and SubHaoNan1FragmentNew at index 1, starting at the index given in its arguments. The matching
 * button is visible only on page 1. A click asks the injected presenter to check membership, and
 * checkMemberOk then opens a MatchingPopup seeded with the last filter ranges. The popup's filter
 * result goes to the page-1 fragment's loadData, and the chosen ranges, role and city are kept in
 * fields so the next popup reopens with them. Code that casts list entries relies on this fixed
 * page order.
 */
package com.belnetec.quicklove.ui.index.haonan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.a.MemberMine;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.tools.MagicIndicatorUtil;
import com.belnetec.quicklove.tools.StatusBarUtil;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;
import com.belnetec.quicklove.ui.index.haonan.inject.DaggerHaoNanComponent;
import com.belnetec.quicklove.ui.index.haonan.inject.HaoNanModule;
import com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity;
import com.belnetec.quicklove.widget.xpopup.MatchingPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HaoNanFragment extends BaseFragment<HaoNanPresenter> implements HaoNanContract.View {


    @BindView(R.id.iv_matching)
    View iv_matching;


    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.vp_content)
    ViewPagerCompatNoScroll vp_content;
    @BindView(R.id.main_container)
    View main_container;

    /**
     * Pages in tab order; the list is created in onCreate and refilled by initFragments.
     */
    private List<BaseFragment> signFragmentOnes;
    @BindView(R.id.fl_content)
    View fl_content;

    /**
     * 默认筛选条件
     */

    private float fAgeMin = 28;
    /**
     * Each range is passed to MatchingPopup as its starting value and overwritten by
     * onFilterRanges, so the popup reopens with the user's last choice.
     */
    private float fAgeMax = 61;
    private float fHeightMin = 170;
    private float fHeightMax = 251;
    private float fWeightMin = 50;
    private float fWeightMax = 201;

    /**
     * Role and city stay null until the user has submitted a filter once.
     */
    private String role;

    private String city;
    /**
     * Start page, read from the arguments in initData and applied at the end of initFragments.
     */
    private int index = 0;

    public static HaoNanFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        HaoNanFragment fragment = new HaoNanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list exists before onActivityCreated fills it, so hideLoad can be called early and
        // simply finds it empty.
        signFragmentOnes = new ArrayList<>();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Pads the root view for the status bar before the pages are built. The views are bound by
        // this point, which initFragments also needs.
        StatusBarUtil.setPaddingSmart(getActivity(), main_container);
        initFragments();
    }

    @Override
    protected void ComponentInject() {
        DaggerHaoNanComponent.builder()
                .appComponent(App.getApp().getAppComponent())
                .haoNanModule(new HaoNanModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan, container, false);
    }

    @Override
    protected void initData() {
        // A missing index falls back to page 0.
        index = getArguments().getInt("index", 0);

        // The host is asked to refresh the location only when it is an IndexHaoNanAppActivity;
        // other hosts are left alone.
        if (getActivity() instanceof IndexHaoNanAppActivity) {
            ((IndexHaoNanAppActivity) getActivity()).updateLocation(getContext());
        }


    }


    /**
     * Forwards to the page-1 fragment only when the list holds at least two pages and that page
     * has the expected type, so calling it before initFragments does nothing.
     */
    public void hideLoad() {
        if (signFragmentOnes != null && signFragmentOnes.size() > 1 && signFragmentOnes.get(1) instanceof SubHaoNan1FragmentNew) {
            ((SubHaoNan1FragmentNew) signFragmentOnes.get(1)).hideLoad();
        }
    }

    private void initFragments() {
        // Clearing first keeps repeated calls from doubling the pages.
        signFragmentOnes.clear();
        signFragmentOnes.add(SubHaoNan3Fragment.newInstance());
        signFragmentOnes.add(SubHaoNan1FragmentNew.newInstance());

        // Titles follow the same order as signFragmentOnes.
        String[] titles = new String[]{getResources().getString(R.string.haonan_sub_item_1), getResources().getString(R.string.haonan_sub_item_2)};
        vp_content.setNoScroll(true);
        // The listener is registered before setCurrentItem, so starting on page 1 also passes
        // through onPageSelected.
        vp_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override

            public void onPageSelected(int position) {
                // Page 1 shows the matching button and calls hideLoad on that page; any other page
                // hides the button.
                if (position == 1) {
                    iv_matching.setVisibility(View.VISIBLE);
                    hideLoad();
                } else {
                    iv_matching.setVisibility(View.GONE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        MagicIndicatorUtil.initMagicIndicatorContacts(vp_content,
                getContext(),
                getChildFragmentManager(),
                magic_indicator,
                vp_content,
                Arrays.asList(titles), signFragmentOnes, 20);

        // For example, newInstance(1) opens directly on the second page.
        vp_content.setCurrentItem(index);

        iv_matching.setOnClickListener(v -> {
            // Fast repeated taps are dropped before they reach the presenter; the answer arrives
            // in checkMemberOk.
            if (DoubleUtils.isFastDoubleClick())
                return;
            mPresenter.checkMember();
        });
    }


    @Override
    public void checkMemberOk(MemberMine result) {
        // Result codes 1 and 2 count as authenticated; any other value does not.
        boolean iAuthen = (result.getResult() == 1) || (result.getResult() == 2);

        new XPopup.Builder(getContext())
                .moveUpToKeyboard(false)
                .asCustom(new MatchingPopup(getActivity(), this, new MatchingPopup.Listener() {
                    // Filter strings go straight to the page-1 fragment's loadData; the cast
                    // assumes the page order set in initFragments.
                    @Override
                    public void onFilter(String age, String height,
                                         String weight,
                                         String role,
                                         String areaCode) {
                        ((SubHaoNan1FragmentNew) signFragmentOnes.get(1)).loadData(age, height, weight, role, areaCode);

                    }

                    @Override
                    public void onFilterRanges(int iAgeMin, int iAgeMax, int iHeightMin, int iHeightMax, int iWeightMin, int iWeightMax, String role, String city) {
                        // The int ranges widen into the float fields (for example, 30 becomes
                        // 30.0) and are handed back to the next popup together with role and city.
                        HaoNanFragment.this.fAgeMin = iAgeMin;
                        HaoNanFragment.this.fAgeMax = iAgeMax;
                        HaoNanFragment.this.fHeightMin = iHeightMin;
                        HaoNanFragment.this.fHeightMax = iHeightMax;
                        HaoNanFragment.this.fWeightMin = iWeightMin;
                        HaoNanFragment.this.fWeightMax = iWeightMax;

                        HaoNanFragment.this.role = role;
                        HaoNanFragment.this.city = city;
                    }
                }, fAgeMin, fAgeMax, fHeightMin, fHeightMax, fWeightMin, fWeightMax, role, iAuthen, city)).show();
    }

    /**
     * Switches to page 1. When this changes the page, the page listener shows the matching button
     * and calls hideLoad.
     */
    public void showPP() {
        vp_content.setCurrentItem(1);
    }
}

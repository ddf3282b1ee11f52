/*
 * Hosts a two-page pager: page 0 is a SubHaoNan3Fragment and page 1 a SubHaoNan1FragmentNew. A
 * matching button is shown only while page 1 is selected. Tapping it asks the presenter to check
 * membership. When checkMemberOk receives the record, a MatchingPopup opens with the last chosen
 * ranges, and the filter the user picks goes to page 1 through loadData. The start page comes from
 * the "index" argument.
 */
package com.belnetec.quicklove.main.haonan;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.data.bean.common.MemberMine;
import com.belnetec.quicklove.main.haonan.inject.DaggerHaoNanComponent;
import com.belnetec.quicklove.main.haonan.inject.HaoNanModule;
import com.belnetec.quicklove.main.index.IndexHaoNanAppActivity;
import com.belnetec.quicklove.util.MagicIndicatorUtil;
import com.belnetec.quicklove.util.StatusBarUtil;
import com.belnetec.quicklove.util.haonan.DoubleUtils;
import com.belnetec.quicklove.widget.xpopup.MatchingPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HaoNanFragment extends BaseFragment<HaoNanPresenter> implements HaoNanContract.View {


    @BindView(R.id.main_container)
    View main_container;

    @BindView(R.id.vp_content)
    ViewPagerCompatNoScroll vp_content;

    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;

    @BindView(R.id.fl_content)
    View fl_content;

    @BindView(R.id.iv_matching)
    View iv_matching;

    /**
     * Pages in pager order. Index 1 must stay a SubHaoNan1FragmentNew, because hideLoad and
     * onFilter reach it by position.
     */
    private List<BaseFragment> signFragmentOnes;

    /**
     * Start page, taken from the "index" argument with a default of 0 and applied by
     * setCurrentItem once the pager is set up.
     */
    private int index = 0;
    /**
     * Stores the start page under "index", which initData reads back.
     */
    public static HaoNanFragment newInstance(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        HaoNanFragment haoNanFragment = new HaoNanFragment();
        haoNanFragment.setArguments(bundle);
        return haoNanFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once here. initFragments clears and refills it, so a repeated call does not
        // duplicate pages.
        signFragmentOnes = new ArrayList<>();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        StatusBarUtil.setPaddingSmart(getActivity(), main_container);
        // initFragments uses vp_content, magic_indicator and iv_matching. Those views do not exist
        // yet in onCreate, where only the list is made.
        initFragments();
    }

    @Override
    protected void ComponentInject() {
        // Builds the component from the app-wide component and a HaoNanModule holding this
        // fragment, then injects, which sets the mPresenter the matching button calls.
        DaggerHaoNanComponent.builder()
                .appComponent(App.getApp().getAppComponent())
                .haoNanModule(new HaoNanModule(this)).build().inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan, container, false);
    }

    @Override
    protected void initData() {
        // Falls back to page 0 when the argument is absent.
        index = getArguments().getInt("index", 0);
        // Only an IndexHaoNanAppActivity host is asked to update location; any other host skips
        // this.
        if(getActivity() instanceof IndexHaoNanAppActivity){
            ((IndexHaoNanAppActivity)getActivity()).updateLocation(getContext());
        }
    }

    /**
     * Does nothing unless the second page is a SubHaoNan1FragmentNew. A null or too short list is
     * skipped.
     */
    public void hideLoad() {
        if(signFragmentOnes != null && signFragmentOnes.size() > 1) {
            if(signFragmentOnes.get(1) instanceof SubHaoNan1FragmentNew){
                ((SubHaoNan1FragmentNew) signFragmentOnes.get(1)).hideLoad();
            }

        }
    }

    /**
     * Filter defaults handed to MatchingPopup: age 28–61, height 170–251, weight 50–201. The
     * onFilterRanges() callback overwrites them, so the popup reopens with the last choice.
     */
    private float fAgeMin = 28;
    private float fAgeMax = 61;
    private float fHeightMin = 170;
    private float fHeightMax = 251;
    private float fWeightMin = 50;
    private float fWeightMax = 201;
    /**
     * role and city stay null until the popup first reports a choice, and are passed to
     * MatchingPopup as they are.
     */
    private String role;
    private String city;

    /**
     * Builds the page list and tab titles, hooks button visibility to page changes, binds the
     * indicator, moves to the start page and wires the matching button.
     */
    private void initFragments() {
        // Emptied first so a second call rebuilds the list instead of appending to it.
        signFragmentOnes.clear();
        // Insertion order fixes the tab positions: this page is 0 and the next one is 1.
        signFragmentOnes.add(SubHaoNan3Fragment.newInstance());
        signFragmentOnes.add(SubHaoNan1FragmentNew.newInstance());

        // One title per page, in the same order as the list.
        String[] tabs = new String[]{getResources().getString(R.string.haonan_sub_item_1), getResources().getString(R.string.haonan_sub_item_2)};

        // Set on this pager only; the guest fragment leaves it unset.
        vp_content.setNoScroll(true);
        vp_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting page 1 shows the button and calls hideLoad on that page. Any other
                // page hides the button. Selecting 0 and then 1 gives GONE, then VISIBLE.
                if(position == 1){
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
        // Pages are handed over with the child fragment manager because they are nested inside
        // this fragment.
        MagicIndicatorUtil.initMagicIndicatorContacts(vp_content, getContext(), getChildFragmentManager(), magic_indicator, vp_content, Arrays.asList(tabs), signFragmentOnes, 20);
        // Runs after the listener is registered, so moving to page 1 here goes through the same
        // visibility logic as a user's tab change.
        vp_content.setCurrentItem(index);

        iv_matching.setOnClickListener(v -> {
            // Drops a tap that DoubleUtils reports as a fast double click, so a quick double tap
            // sends one membership request.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
           // The popup opens later, in checkMemberOk, once the presenter has the record.
           mPresenter.checkMember();
        });
    }

    @Override
    public void checkMemberOk(MemberMine member_mine) {
        // Result codes 1 and 2 count as member. Any other code, such as 0, passes false to
        // MatchingPopup.
        boolean isMember = member_mine.getResult() == 1 || member_mine.getResult() == 2;
        new XPopup.Builder(getContext())
                .moveUpToKeyboard(false)
                .asCustom(new MatchingPopup(getActivity(), this, new MatchingPopup.Listener(){

                    // Applies the chosen filter to page 1. The cast depends on that page still
                    // being a SubHaoNan1FragmentNew.
                    @Override
                    public void onFilter(String age, String height, String weight, String role, String city) {
                        ((SubHaoNan1FragmentNew)signFragmentOnes.get(1)).loadData(age, height, weight, role, city);
                    }

                    // The int ranges widen to the float fields, for example an age of 30 becomes
                    // 30.0.
                    @Override
                    public void onFilterRanges(int ageMin, int ageMax, int heightMin, int heightMax, int weightMin, int weightMax, String role, String city) {
                        HaoNanFragment.this.fAgeMin = ageMin;
                        HaoNanFragment.this.fAgeMax = ageMax;
                        HaoNanFragment.this.fHeightMin = heightMin;
                        HaoNanFragment.this.fHeightMax = heightMax;
                        HaoNanFragment.this.fWeightMin = weightMin;
                        HaoNanFragment.this.fWeightMax = weightMax;
                        HaoNanFragment.this.role = role;
                        HaoNanFragment.this.city = city;
                    }
                }, fAgeMin, fAgeMax, fHeightMin, fHeightMax, fWeightMin, fWeightMax, role, isMember, city))
                .show();
    }

    /**
     * Moves to page 1. If another page was showing, onPageSelected then shows the button and calls
     * hideLoad; if page 1 is already current, nothing changes.
     */
    public void showPP() {
        vp_content.setCurrentItem(1);
    }
}

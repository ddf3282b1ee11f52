/*
 * Guest version of the main tab. The pager holds one SubHaoNan1FragmentNewYK page, and the
 * matching button, shown on page 0, opens a login prompt instead of a filter. Confirming the
 * prompt starts LoginCodeActivity. The rest of the setup matches HaoNanFragment: the "index"
 * argument picks the start page, initData asks an IndexHaoNanAppActivity host to update location,
 * and initFragments runs in onActivityCreated.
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
import com.belnetec.quicklove.main.base.logincode.LoginCodeActivity;
import com.belnetec.quicklove.main.haonan.inject.DaggerHaoNanComponentYK;
import com.belnetec.quicklove.main.haonan.inject.HaoNanModuleYK;
import com.belnetec.quicklove.main.index.IndexHaoNanAppActivity;
import com.belnetec.quicklove.util.MagicIndicatorUtil;
import com.belnetec.quicklove.util.StatusBarUtil;
import com.belnetec.quicklove.widget.xpopup.LoginGoPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HaoNanFragmentYK extends BaseFragment<HaoNanPresenterYK> implements HaoNanContractYK.View {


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
     * Holds one page, so 0 is the only position that maps to a page.
     */
    private List<BaseFragment> signFragmentOnes;

    /**
     * Start page from the "index" argument. ViewPager clamps a value past the last page, so with
     * one page an index of 1 ends on 0.
     */
    private int index = 0;
    /**
     * Uses the same "index" key as HaoNanFragment; initData reads it with a default of 0.
     */
    public static HaoNanFragmentYK newInstance(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        HaoNanFragmentYK haoNanFragment = new HaoNanFragmentYK();
        haoNanFragment.setArguments(bundle);
        return haoNanFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made once; initFragments clears it before refilling it.
        signFragmentOnes = new ArrayList<>();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        StatusBarUtil.setPaddingSmart(getActivity(), main_container);
        // Runs here because initFragments uses the pager, indicator and button views, which
        // onCreate does not yet have.
        initFragments();
    }

    @Override
    protected void ComponentInject() {
        // Injection sets mPresenter to a HaoNanPresenterYK, as HaoNanFragmentYK_MembersInjector
        // shows.
        DaggerHaoNanComponentYK.builder()
                .appComponent(App.getApp().getAppComponent())
                .haoNanModuleYK(new HaoNanModuleYK(this)).build().inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan, container, false);
    }

    @Override
    protected void initData() {
        index = getArguments().getInt("index", 0);
        if(getActivity() instanceof IndexHaoNanAppActivity){
            ((IndexHaoNanAppActivity)getActivity()).updateLocation(getContext());
        }
    }

    /**
     * Looks at page 0, the only page here, and calls hideLoad only when that page is a
     * SubHaoNan1FragmentNew. A null or empty list is skipped.
     */
    public void hideLoad() {
        if(signFragmentOnes != null && signFragmentOnes.size() > 0) {
            if(signFragmentOnes.get(0) instanceof SubHaoNan1FragmentNew){
                ((SubHaoNan1FragmentNew) signFragmentOnes.get(0)).hideLoad();
            }

        }
    }

    private void initFragments() {
        signFragmentOnes.clear();
        // The single page sits at position 0, which is the position onPageSelected and hideLoad
        // test.
        signFragmentOnes.add(SubHaoNan1FragmentNewYK.newInstance());

        String[] tabs = new String[]{getResources().getString(R.string.haonan_sub_item_1), getResources().getString(R.string.haonan_sub_item_2)};

        vp_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 shows the matching button; any other position hides it.
                if(position == 0){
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
        // Uses the YK helper and passes the activity as the context.
        MagicIndicatorUtil.initMagicIndicatorContactsYK(vp_content, getActivity(), getChildFragmentManager(), magic_indicator, vp_content, Arrays.asList(tabs), signFragmentOnes, 20);
        vp_content.setCurrentItem(index);

        // Guests are asked to log in before matching
        iv_matching.setOnClickListener(v -> {
            // Each tap builds and shows a new LoginGoPopup, with no double-tap check.
            new XPopup.Builder(getContext())
                    .moveUpToKeyboard(false)
                    .asCustom(new LoginGoPopup(getContext(), () -> {
                        // Runs from the popup's callback and starts LoginCodeActivity from the
                        // host activity.
                        LoginCodeActivity.startAction(getActivity());
                    }))
                    .show();

        });
    }

}

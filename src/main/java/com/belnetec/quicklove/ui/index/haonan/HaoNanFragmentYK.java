/*
 * Hosts a tab strip over a pager of child fragments and a matching button. initData reads the
 * starting page from the arguments and asks an IndexHaoNanAppActivity host to update location.
 * onActivityCreated rebuilds the child fragment list, hands it to the indicator helper with the
 * titles, and selects the starting page. Selecting page 0 shows the matching button and calls
 * hideLoad; other pages hide it. Tapping the button opens a popup that leads to LoginCodeActivity.
 */
package com.belnetec.quicklove.ui.index.haonan;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.tools.MagicIndicatorUtil;
import com.belnetec.quicklove.tools.StatusBarUtil;
import com.belnetec.quicklove.ui.index.base.logincode.LoginCodeActivity;
import com.belnetec.quicklove.ui.index.haonan.inject.DaggerHaoNanComponentYK;
import com.belnetec.quicklove.ui.index.haonan.inject.HaoNanModuleYK;
import com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity;
import com.belnetec.quicklove.widget.xpopup.LoginGoPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HaoNanFragmentYK extends BaseFragment<HaoNanPresenterYK> implements HaoNanContractYK.View {
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.vp_content)
    ViewPagerCompatNoScroll vp_content;
    @BindView(R.id.iv_matching)
    View iv_matching;
    @BindView(R.id.main_container)
    View main_container;
    @BindView(R.id.fl_content)
    View fl_content;

    /**
     * Starting page, read from the "index" argument, with a default of 0.
     */
    private int index = 0;
    /**
     * Created in onCreate and refilled by initFragments; hideLoad reads its first element.
     */
    private List<BaseFragment> signFragmentOnes;


    /**
     * Stores the page under "index", which initData reads back.
     */
    public static HaoNanFragmentYK newInstance(int index) {
        Bundle arguments = new Bundle();
        arguments.putInt("index", index);
        HaoNanFragmentYK fragment = new HaoNanFragmentYK();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so that hideLoad and initFragments never see null.
        signFragmentOnes = new ArrayList<>();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        StatusBarUtil.setPaddingSmart(getActivity(), main_container);

        // Builds the pager only after the fragment's views are available.
        initFragments();
    }

    @Override
    protected void ComponentInject() {
        DaggerHaoNanComponentYK
                .builder()
                .appComponent(App.getApp().getAppComponent())
                .haoNanModuleYK(new HaoNanModuleYK(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan, container, false);
    }

    @Override
    protected void initData() {
        // A missing key gives 0, but getArguments itself is only set when the fragment is made
        // through newInstance.
        index = getArguments().getInt("index", 0);
        Activity activity = getActivity();
        if (activity instanceof IndexHaoNanAppActivity) {
            ((IndexHaoNanAppActivity) activity).updateLocation(getContext());
        }
    }


    public void hideLoad() {
        // Returns quietly when the list is null or empty, and only acts when the first child is a
        // SubHaoNan1FragmentNew.
        if (signFragmentOnes != null && signFragmentOnes.size() > 0) {
            if (signFragmentOnes.get(0) instanceof SubHaoNan1FragmentNew) {
                ((SubHaoNan1FragmentNew) (signFragmentOnes.get(0))).hideLoad();
            }
        }
    }

    private void initFragments() {

        // Cleared first so that running this again does not append duplicate fragments.
        signFragmentOnes.clear();
        signFragmentOnes.add(SubHaoNan1FragmentNewYK.newInstance());

        String[] mTitles = new String[]{getResources().getString(R.string.haonan_sub_item_1), getResources().getString(R.string.haonan_sub_item_2)};
        vp_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The matching button is shown only on the first page.
                if (position == 0) {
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
        // Gives the indicator helper the pager, the child fragment manager, the titles and the
        // fragment list so the tabs and pages stay in step.
        MagicIndicatorUtil.initMagicIndicatorContactsYK(vp_content, getActivity(), getChildFragmentManager(), magic_indicator, vp_content, Arrays.asList(mTitles), signFragmentOnes, 20);
        // Selecting the page that is already current does not trigger onPageSelected, so index 0
        // leaves iv_matching as the layout set it.
        vp_content.setCurrentItem(index);


        // Each tap builds a new login popup, and its callback opens LoginCodeActivity.
        iv_matching.setOnClickListener(v -> new XPopup.Builder(getContext()).moveUpToKeyboard(false)
                .asCustom(new LoginGoPopup(getContext(), () -> {
                    LoginCodeActivity.startAction(getActivity());
                }))
                .show());
    }


}

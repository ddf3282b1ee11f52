/*
 * Shows three relation lists as pager pages under a tab indicator, with a shared search box on
 * top. initView builds one SubRelationFragment per page, opens the page given by the index
 * argument, then wires the search box. A search action pushes the typed text into every page, and
 * each page reloads its first page with that key. The injected presenter adds no behaviour, so all
 * list loading happens in the child pages.
 */
package com.belnetec.quicklove.ui.index.mine.relation;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.tools.MagicIndicatorUtil;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;
import com.belnetec.quicklove.tools.pagestate.my.MyPageListener;
import com.belnetec.quicklove.ui.index.mine.relation.inject.DaggerRelationComponent;
import com.belnetec.quicklove.ui.index.mine.relation.inject.RelationModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 好友管理
 */
public class RelationFragment extends BaseFragment<RelationPresenter> implements RelationContract.View{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.vp_content)
    ViewPager vp_content;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.iv_search_close)
    View iv_search_close;
    private String id;
    private int index;
    /**
     * The index only chooses the page selected at start, while the id goes to every child page.
     * Both travel in the arguments bundle, so they survive fragment recreation.
     */
    public static RelationFragment newInstance(@IntRange(from = 0, to = 2) int index,String id) {
        Bundle args = new Bundle();
        args.putInt("index",index);
        args.putString("id",id);
        RelationFragment fragment = new RelationFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here because initFragments fills it later and the search listener iterates over
        // it.
        signFragmentOnes = new ArrayList<>();
    }
    @Override
    protected void ComponentInject() {
        DaggerRelationComponent.builder().relationModule(new RelationModule(this)).appComponent(App.getApp().getAppComponent()).build().inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_relation, container, false);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initParameter() {
        // Unpacks the values that newInstance stored; getInt yields 0 when index is absent.
        index = getArguments().getInt("index");
        id =getArguments().getString("id");
    }
    private List<BaseFragment> signFragmentOnes;
    @Override
    protected void initView() {
        initFragments();
        // Runs after initFragments has handed the pages to the pager. An index of 1, for example,
        // opens the second page, which holds the type 1 list.
        vp_content.setCurrentItem(index);
        initSearch();

    }

    private void initFragments() {
        // Cleared first so that another initView call does not append three more pages.
        signFragmentOnes.clear();
        // Page position maps to list type: page 0 holds type 2, page 1 holds type 1 and page 2
        // holds type 3, matching the titles array by position.
        signFragmentOnes.add(SubRelationFragment.newInstance(2,id));
        signFragmentOnes.add(SubRelationFragment.newInstance(1,id));
        signFragmentOnes.add(SubRelationFragment.newInstance(3,id));
        String[] titles = {"关注", "粉丝", "好友"};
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
        // Hands the pager, the child fragment manager, the indicator view, the titles and the page
        // fragments to the shared helper that links the tabs to the pages.
        MagicIndicatorUtil.initMagicIndicatorContacts(vp_content, getContext(), getChildFragmentManager(), magic_indicator, vp_content, Arrays.asList(titles), signFragmentOnes, 20);
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    protected MyPageListener getMyPageListener() {
        // A retry from the page-state view reruns reallyRetry, and an empty state uses the
        // scrollable empty layout.
        return new MyPageListener(){
            @Override
            protected void onReallyRetry() {
                RelationFragment.this.reallyRetry();
            }

            @Override
            public int generateEmptyLayoutId() {
                return R.layout.view_haonan_page_empty_scroll;
            }
        };
    }

    private void initSearch() {
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the box holds text.
                iv_search_close.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key on the soft keyboard starts a query; returning false for
                // other actions leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(et);
                    // A second search inside the double-click window is dropped but still reported
                    // as handled.
                    if (DoubleUtils.isFastDoubleClick()) {
                        return true;
                    }

                    // Every page gets the same key and reloads from page 1. The cast holds because
                    // initFragments only adds SubRelationFragment instances.
                    for (BaseFragment fragment : signFragmentOnes) {
                        SubRelationFragment fragment1 = (SubRelationFragment) fragment;
                        fragment1.setKey(et.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });
        //清空搜索框
        iv_search_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empties the box and, through the watcher, hides this button. The lists keep the
                // last key until the next search action.
                et.setText("");

            }
        });

    }

}

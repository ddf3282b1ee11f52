/*
 * Shows people as a horizontally paged deck of cards, six people per pager page, with
 * pull-to-refresh and loading that starts as the user nears the end. Requests go to the presenter
 * with the location from UserShared. Results come back through setData, which rebuilds the deck,
 * and addData, which appends to it after dropping people already near the end. The page counter,
 * the in-flight flag isLoadingMore and the grouped list data are shared between the pager
 * listeners and these callbacks. Data is changed in place and the pager refreshed afterwards.
 */
package com.belnetec.quicklove.ui.index.haonan;

import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.PersonInfoDetail;
import com.belnetec.quicklove.app.domain.b.PersonInfoExt;
import com.belnetec.quicklove.app.domain.d.Event_Match_Update;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.fragment.adapter.UltraPagerAdapter;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;
import com.belnetec.quicklove.ui.index.haonan.inject.DaggerSubHaoNan3Component;
import com.belnetec.quicklove.ui.index.haonan.inject.SubHaoNan3Module;
import com.belnetec.quicklove.widget.transformations.VerticalFlipTransformation;
import com.belnetec.quicklove.widget.xpopup.CenterQKPopup;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SubHaoNan3Fragment extends BaseFragment<SubHaoNan3Presenter> implements SubHaoNan3Contract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ultra_viewpager)
    UltraViewPager ultra_viewpager;
    @BindView(R.id.refreshLayout)
    SmartRefreshHorizontal refreshLayout;
    @BindView(R.id.load_more_loading_view)
    View load_more_loading_view;
    @BindView(R.id.header)
    ImageView header;

    private boolean mHasLoadedOnce = false;
    private boolean isPrepared = false;
    private UltraPagerAdapter adapter;

    /**
     * Each inner list is one pager page of at most six people. It is handed to the adapter in
     * initList and only ever changed in place.
     */
    private ArrayList<ArrayList<PersonInfoExt>> data;
    /**
     * Group being filled while a flat list is cut into sixes; a new list replaces it at every
     * sixth item.
     */
    private ArrayList<PersonInfoExt> __data = null;
    /**
     * Next server page to request. Refresh and retry reset it to 1; setData and addData advance
     * it.
     */
    private int page = 1;

    /**
     * Builds the fragment with an empty arguments bundle.
     */
    public static SubHaoNan3Fragment newInstance() {
        Bundle args = new Bundle();
        SubHaoNan3Fragment fragment = new SubHaoNan3Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isPrepared = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void ComponentInject() {
        DaggerSubHaoNan3Component.builder()
                .appComponent(App.getApp()
                        .getAppComponent())
                .subHaoNan3Module(new SubHaoNan3Module(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_sub_3, container, false);
    }


    @Override
    protected void initData() {
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void loadData() {
        reallyRetry();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onNavigationBack();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initView() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // Needed so this fragment's onOptionsItemSelected receives the toolbar's home button.
        setHasOptionsMenu(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("");
        initList();
    }


    /**
     * True while the last pager page is selected; read when scrolling settles, to decide whether
     * to load.
     */
    private boolean isFinishLoad;

    /**
     * Set while a load-more request is outstanding, so only one request for a page is in flight.
     */
    private boolean isLoadingMore;

    protected void initList() {


        // Tapping the loading overlay only hides it; a request already sent still completes.
        load_more_loading_view.setOnClickListener(v -> load_more_loading_view.setVisibility(View.GONE));

        ultra_viewpager.setPageTransformer(false, new VerticalFlipTransformation());

        ultra_viewpager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);

        data = new ArrayList<>();

        adapter = new UltraPagerAdapter(data);

        ultra_viewpager.setAdapter(adapter);
        ultra_viewpager.setOffscreenPageLimit(2);

        ultra_viewpager.setInfiniteRatio(100);

        ultra_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Selecting the second-to-last page starts the next load early: with 5 groups,
                // position 3 triggers it. isLoadingMore is tested when the runnable runs, not when
                // it is posted, so two triggers within the 100 ms delay still send one request.
                if (position + 2 == data.size()) {
                    load_more_loading_view.setVisibility(View.VISIBLE);
                    ultra_viewpager.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isLoadingMore) {
                                return;
                            }
                            isLoadingMore = true;
                            mPresenter.get_list_person(UserShared.with().getLon(),
                                    UserShared.with().getLat(), page);
                        }
                    }, 100);
                }

                // Records whether the last page is now selected, for onPageScrollStateChanged.
                if (position == data.size() - 1) {
                    isFinishLoad = true;
                } else {
                    isFinishLoad = false;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Once scrolling settles on the last page, the same guarded, delayed request is
                // posted again.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (isFinishLoad) {
                        load_more_loading_view.setVisibility(View.VISIBLE);
                        ultra_viewpager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isLoadingMore) {
                                    return;
                                }
                                isLoadingMore = true;
                                mPresenter.get_list_person(UserShared.with().getLon(),
                                        UserShared.with().getLat(), page);
                            }
                        }, 100);
                    }
                }
            }
        });

        refreshLayout.setEnableOverScrollBounce(false);
        // Bottom pull-up loading is off; further pages are requested by the pager listener
        // instead.
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {
                // Only a header drawable that is Animatable can be started.
                if (SubHaoNan3Fragment.this.header.getDrawable() instanceof Animatable) {
                    ((Animatable) SubHaoNan3Fragment.this.header.getDrawable()).start();//开始动画
                }
            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
                ((Animatable) SubHaoNan3Fragment.this.header.getDrawable()).stop();//停止动画
            }
        });

        // Pull-to-refresh restarts paging from page 1.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            mPresenter.get_list_person(UserShared.with().getLon(),
                    UserShared.with().getLat(), page);
        });

        adapter.setListener(new UltraPagerAdapter.Listener() {
            @Override
            public void onUserClick(final String userId) {
                // Fast repeated taps are ignored.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                mPresenter.getData(userId);
            }

            @Override
            public void onLikeClick(final String userId, int type, int haiIndex, int poistion) {
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                // Type 0 marks the card liked and sends result 1; any other type clears the like
                // and sends 2. haiIndex picks the group in data and poistion the person inside it.
                // The pager is refreshed so the card changes before the server answers.
                if (type == 0) {
                    data.get(haiIndex).get(poistion).setIs_like(1);
                    mPresenter.match_result_person(userId, 1);
                } else {
                    data.get(haiIndex).get(poistion).setIs_like(0);
                    mPresenter.match_result_person(userId, 2);
                }
                ultra_viewpager.refresh();
            }
        });


    }

    @Override
    public void loadFinish() {
        // Clears the in-flight flag so the next page trigger can send a request.
        isLoadingMore = false;
        load_more_loading_view.setVisibility(View.GONE);
        refreshLayout.finishLoadMore();
    }

    @Override
    public void setData(PersonInfoDetail person) {

        // Shows the person's detail in a centred XPopup; moveUpToKeyboard(false) keeps it in place
        // when a keyboard opens.
        new XPopup.Builder(getContext()).moveUpToKeyboard(false)
                .asCustom(new CenterQKPopup(getContext(), new CenterQKPopup.Listener() {
                    @Override
                    public void onDismissed() {

                    }
                }, person)).show();

    }

    protected View getNoMoreView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.view_haonan_page_empty, null);
    }

    @Override
    protected int getSubRootId() {
        return R.id.refreshLayout;
    }

    @Override
    protected void reallyRetry() {
        // Reloads from page 1; initData reaches here through loadData for the first load.
        page = 1;
        mPresenter.get_list_person(UserShared.with().getLon(),
                UserShared.with().getLat(), page);
    }

    /**
     * Page size reported through setPageSize. A value of 0 disables the page-2 prefetch in
     * setData, and addData only advances page when a result has exactly this many items.
     */
    private int pageSize;

    @Override
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public void setData(List<PersonInfoExt> list) {
        pageStateManager.showContent();
        // Moves back to the first pager page before the groups are rebuilt.
        ultra_viewpager.setCurrentItem(0);
        data.clear();
        // split the list into pages of 6
        for (int i = 0; i < list.size(); i++) {
            // For example, 14 people give groups of 6, 6 and 2. An empty list leaves data empty.
            if (i % 6 == 0) {
                __data = new ArrayList<>();
            }
            __data.add(list.get(i));
            if ((i + 1) % 6 == 0 || i == list.size() - 1) {
                data.add(__data);
            }
        }
        ultra_viewpager.refresh();
        refreshLayout.finishRefresh();
        // After page 1 with a known page size, page becomes 2 and is requested at once, before the
        // user pages forward.
        if (page == 1 && pageSize != 0) {
            page++;
            mPresenter.get_list_person(UserShared.with().getLon(),
                    UserShared.with().getLat(), page);
        }
    }

    /** 最近 集合*/
    private ArrayList<PersonInfoExt> tempData = new ArrayList<>();

    @Override
    public void addData(List<PersonInfoExt> list, boolean isNext) {
        // The flag and overlay are reset first, so every outcome, including an empty list, lets
        // the next trigger run.
        isLoadingMore = false;
        load_more_loading_view.setVisibility(View.GONE);
        if (list != null && list.size() != 0) {
            // A full page advances page. A shorter one keeps the same number, so the next trigger
            // asks for it again.
            if(pageSize == list.size()){
                page++;
            }

            // 添加 临时数据
            for (int i = Math.min(list.size() / 6 + 1, data.size()); i > 0; i--) {
                // Checks against the last list.size()/6 + 1 groups, capped at data.size(). For
                // example, 20 new people give 4 groups, which is up to 24 recent people.
                tempData.addAll(data.get(data.size() - i));
            }

            // 去掉集合A中 重复出现过的集合B元素信息
            for (int i = list.size() - 1; i >= 0; i--) {
                // Walks backwards so list.remove(i) cannot shift entries not yet checked. Entries
                // with an empty user_id are kept, and on a match the new entry is dropped, not the
                // shown one.
                PersonInfoExt mainData = list.get(i);
                if (StringUtils.isEmpty(mainData.getUser_id())) {
                    continue;
                }

                for (PersonInfoExt dbData : tempData) {
                    if (mainData.getUser_id().equals(dbData.getUser_id())) {
                        list.remove(i);
                        break;
                    }
                }
            }
            // Emptied so the next call does not compare against stale people.
            tempData.clear();
            // If every new person was a duplicate, nothing is added.
            if (list == null || list.size() == 0) {
                return;
            }
            ultra_viewpager.setEnabled(true);
            int start = 0;//开始位置
            if (data != null && data.size() > 0) {
                List<PersonInfoExt> lastData = data.get(data.size() - 1);
                // Tops up a short last group to six before new groups are made. For example, a
                // last group of 4 with 9 new people takes 2, leaving start at 2 and 7 people for
                // groups of 6 and 1.
                if (lastData.size() < 6) {

                    for (int k = lastData.size(); k < 6 && start < list.size(); k++) {
                        lastData.add(list.get(start));
                        start++;
                    }
                }
            }
            for (int i = 0; i < list.size() - start; i++) {
                if (i % 6 == 0) {
                    __data = new ArrayList<>();
                }
                __data.add(list.get(i + start));
                if ((i + 1) % 6 == 0 || i == list.size() - start - 1) {
                    data.add(__data);
                }
            }
            // Notifies the adapter that the pager wraps around UltraPagerAdapter, rather than
            // calling refresh as setData does.
            ultra_viewpager.getWrapAdapter().notifyDataSetChanged();
        }else {
            // A null or empty result only shows a short toast; page is left unchanged.
            ToastUtils.showShort("没有更多了");
        }
    }

    @Override
    public void loadError() {
        // Shows the error state with a server-data message and ends any running refresh.
        isLoadingMore = false;
        pageStateManager.showError("服务器数据异常");
        refreshLayout.finishRefresh();
    }

    @Override
    public void netError() {
        // Also hides the loading overlay, which a pager-triggered load may have shown.
        isLoadingMore = false;
        pageStateManager.showError();
        refreshLayout.finishRefresh();
        load_more_loading_view.setVisibility(View.GONE);
    }

    @Override
    public String getTitle() {
        return "多人速配";
    }

    @Override
    public void dateEmpty() {
        isLoadingMore = false;
        ToastUtils.showShort("没有更多了");
    }

    @Override
    public void match_result_person_ok(int types) {
        // Only type 1 posts Event_Match_Update on the default EventBus; other values do nothing.
        if (types == 1) {
            EventBus.getDefault().post(new Event_Match_Update());
        }
    }
}

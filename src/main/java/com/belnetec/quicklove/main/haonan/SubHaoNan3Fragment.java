/*
 * Shows people from the list endpoint as pages of six in a horizontally swiped UltraViewPager,
 * wrapped in a horizontal pull-to-refresh layout. The first load runs once, after the view exists
 * and the fragment is visible. The presenter answers page 1 with setPageSize and then setData, and
 * each later page with addData. setData rebuilds the pages and, when the server reported more,
 * asks for page 2 at once. Reaching the second-to-last or last page asks for the next page,
 * guarded by isLoadingMore until loadFinish clears it.
 */
package com.belnetec.quicklove.main.haonan;

import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.data.bean.haonan.PersonInfoDetail;
import com.belnetec.quicklove.data.bean.haonan.PersonInfoExt;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.fragment.adapter.UltraPagerAdapter;
import com.belnetec.quicklove.main.haonan.inject.DaggerSubHaoNan3Component;
import com.belnetec.quicklove.main.haonan.inject.SubHaoNan3Module;
import com.belnetec.quicklove.util.haonan.DoubleUtils;
import com.belnetec.quicklove.widget.transformations.VerticalFlipTransformation;
import com.belnetec.quicklove.widget.xpopup.CenterQKPopup;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.List;

public class SubHaoNan3Fragment extends BaseFragment<SubHaoNan3Presenter> implements SubHaoNan3Contract.View {

    //region Bind View
    @BindView(R.id.ultra_viewpager)
    UltraViewPager ultra_viewpager;

    @BindView(R.id.refreshLayout)
    SmartRefreshHorizontal refreshLayout;

    @BindView(R.id.load_more_loading_view)
    View load_more_loading_view;

    @BindView(R.id.header)
    ImageView header;
    //endregion
    private boolean mHasLoadedOnce = false;
    /**
     * Set in onViewCreated; lazyLoad needs it, together with visibility, so loading waits until
     * the bound views exist.
     */
    private boolean isPrepared = false;
    private UltraPagerAdapter adapter;
    /**
     * Pages shown by the pager, each an inner list of at most six people; the adapter holds this
     * same list, so it is changed in place and the pager is then refreshed.
     */
    private ArrayList<ArrayList<PersonInfoExt>> data;
    /**
     * Scratch group shared by setData and addData while they cut a list into pages of six.
     */
    private ArrayList<PersonInfoExt> __data = null;
    /**
     * True while the last page is selected, so a swipe that comes to rest there asks for more.
     */
    private boolean isFinishLoad;
    /**
     * Set while a load-more request is outstanding, so only one request for a page is in flight.
     */
    private boolean isLoadingMore;
    /**
     * Next page to request: reset to 1 by refresh and retry, raised when page 2 is chained and
     * when a full page arrives in addData.
     */
    private int page = 1;
    /**
     * Size of the page-1 list when the server said more exist, otherwise 0; a later page of
     * exactly this size counts as full.
     */
    private int pageSize;
    /**
     * Recently shown people, collected only to filter repeats in addData and emptied after each
     * use.
     */
    private ArrayList<PersonInfoExt> tempData = new ArrayList<>();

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

    //region BaseFragment
    @Override
    protected void ComponentInject() {
        DaggerSubHaoNan3Component.builder()
                .appComponent(App.getApp().getAppComponent())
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
        lazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void lazyLoad() {
        // All three must hold: first call, view created, fragment visible; mHasLoadedOnce is set
        // before loading so later calls do nothing.
        if(!mHasLoadedOnce && isPrepared && isVisible){
            mHasLoadedOnce = true;
            loadData();
        }
    }

    public void loadData(){
        reallyRetry();
    }

    @Override
    protected void initView() {
        initList();
    }

    protected void initList(){
        // Tapping the loading overlay only hides it; the request keeps running.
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
                // Fires when the second-to-last page is selected, e.g. index 1 of 3 pages, so the
                // next page is fetched before the user reaches the end.
                if(position+2== data.size()){
                    load_more_loading_view.setVisibility(View.VISIBLE);
                    // With the 100 ms delay and the isLoadingMore check, quick page changes send
                    // one request until loadFinish clears the flag.
                    ultra_viewpager.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isLoadingMore) {
                                return;
                            }
                            isLoadingMore = true;
                            mPresenter.get_list_person(UserShared.with().getLon(), UserShared.with().getLat(),page);
                        }
                    },100);
                }
                if(position== data.size()-1){
                    isFinishLoad = true;
                }else {
                    isFinishLoad = false;
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
                // When the user stops on the last page, e.g. after trying to swipe past it,
                // another request goes out behind the same guard.
                if(state==ViewPager.SCROLL_STATE_IDLE && isFinishLoad){
                    load_more_loading_view.setVisibility(View.VISIBLE);
                    ultra_viewpager.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isLoadingMore) {
                                return;
                            }
                            isLoadingMore = true;
                            mPresenter.get_list_person(UserShared.with().getLon(), UserShared.with().getLat(),page);
                        }
                    },100);
                }
            }
        });
        // The layout serves only pull-to-refresh; load-more is driven by the pager listener
        // instead.
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {
                if(SubHaoNan3Fragment.this.header.getDrawable() instanceof Animatable){
                    ((Animatable)SubHaoNan3Fragment.this.header.getDrawable()).start();
                }
            }
            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
                ((Animatable)SubHaoNan3Fragment.this.header.getDrawable()).stop();
            }
        });
        // Refresh restarts at page 1; its answer goes through setData, which rebuilds the pages
        // and chains page 2.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page=1;
            mPresenter.get_list_person(UserShared.with().getLon(), UserShared.with().getLat(),page);
        });
        adapter.setListener(new UltraPagerAdapter.Listener() {
            @Override
            public void onUserClick(String user_id) {
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                mPresenter.getData(user_id);
            }

            @Override
            public void onLikeClick(String user_id, int is_like_result,int pageIndex,int itemIndex) {
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                // 0 means not liked yet: the item is marked liked and status 1 is sent; any other
                // value unmarks it and sends status 2. The local flag changes before the server
                // answers, and refresh redraws it.
                if(is_like_result == 0){
                    data.get(pageIndex).get(itemIndex).setIs_like(1);
                    mPresenter.match_result_person(user_id,1);
                }else {
                    data.get(pageIndex).get(itemIndex).setIs_like(0);
                    mPresenter.match_result_person(user_id,2);
                }
                ultra_viewpager.refresh();
            }
        });
    }
    //endregion

    @Override
    public void loadFinish() {
        // Runs from the presenter's onFinish after a list request, releasing the load-more guard
        // and hiding the overlay.
        isLoadingMore = false;
        load_more_loading_view.setVisibility(View.GONE);
        refreshLayout.finishLoadMore();
    }

    @Override
    public void setData(PersonInfoDetail personInfoDetail) {
        // Shows the fetched detail in a centred popup that stays in place when a keyboard opens.
        new XPopup.Builder(getContext())
                .moveUpToKeyboard(false)
                .asCustom(new CenterQKPopup(getContext(), new CenterQKPopup.Listener() {
                    @Override
                    public void onDismissed() {

                    }
                },personInfoDetail))
                .show();
    }

    protected View getNoMoreView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.view_haonan_page_empty,null);
    }

    @Override
    protected void reallyRetry() {
        page = 1;
        mPresenter.get_list_person(UserShared.with().getLon(), UserShared.with().getLat(),page);
    }

    @Override
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public void setData(List<PersonInfoExt> list) {
        pageStateManager.showContent();
        ultra_viewpager.setCurrentItem(0);
        data.clear();
        // Group the list into pages of six
        for(int i=0; i<list.size(); i++){
            // Example: 14 people give pages of 6, 6 and 2; a group starts at each multiple of six
            // and is added when it fills or the list ends. An empty list leaves no pages.
            if((i)%6 == 0) __data = new ArrayList<>();
            __data.add(list.get(i));
            if((i+1)%6 == 0 || i==(list.size()-1)) data.add(__data);
        }
        ultra_viewpager.refresh();
        refreshLayout.finishRefresh();

        // The presenter sets pageSize before calling this, 0 when page 1 had no next; otherwise
        // page becomes 2 and is requested now, its answer going to addData.
        if(page == 1 && pageSize != 0) {
            mPresenter.get_list_person(UserShared.with().getLon(), UserShared.with().getLat(),++page);
        }
    }

    @Override
    public void addData(List<PersonInfoExt> list, boolean moreLink) {
        load_more_loading_view.setVisibility(View.GONE);
        // A null or empty page only shows a toast and leaves the pages unchanged.
        if(list == null || list.size()==0) {
            ToastUtils.showShort("没有更多了");
            return;
        }
        // Only a page as long as page 1 advances the counter; a shorter one leaves it, so the next
        // load-more asks for the same page and the filter below drops people already shown.
        if(pageSize == list.size()) page++;
        //保留现有的数据，用于过滤数据
        for(int i=Math.min(list.size()/6+1, data.size()); i>0; i--){
            // Keeps up to the last list.size()/6+1 pages, e.g. 10 new items check the last 2 pages.
            // Older pages are not checked for repeats.
            tempData.addAll(data.get(data.size()-i));
        }
        //开始过滤
        for(int i=list.size()-1; i>=0; i--){
            // Entries with an empty user_id are kept; others are dropped when a recent entry has
            // the same id. Walking from the end lets remove(i) leave the indexes still to visit
            // unshifted.
            if(!StringUtils.isEmpty(list.get(i).getUser_id())){
                for(PersonInfoExt p : tempData){
                    if(list.get(i).getUser_id().equals(p.getUser_id())){
                        list.remove(i);
                        break;
                    }
                }
            }
        }
        tempData.clear();
        // Filtering can empty the list, and then nothing is added.
        if(list == null || list.size()==0) {
            ToastUtils.showLong("没有更多了");
            return;
        }
        ultra_viewpager.setEnabled(true);
        //开始加载数据
        //一样的逻辑，现有的数据+新取出来的数据，重新排版
        int n = 0;
        if(data != null && data.size() >0){ //非空有数据，复用UltraViewPager的话就要把剩余的坑填完
            ArrayList<PersonInfoExt> personInfoExts = data.get(data.size()-1);
            // Example: if the last page holds 2 people and 10 new ones arrive, the first 4 fill it
            // to six (n becomes 4) and the other 6 form one new page.
            for(int i=personInfoExts.size(); i<6 && n<list.size(); i++,n++){
                personInfoExts.add(list.get(n));
            }
        }
        // The people from index n on are grouped into pages of six the same way as in setData.
        for(int i=0; i<list.size()-n; i++){
            if((i)%6 == 0) __data = new ArrayList<>();
            __data.add(list.get(i+n));
            if((i+1)%6 == 0 || i==(list.size()-n-1)) data.add(__data);
        }
        // Pages are appended in place, so the wrapped adapter is notified, without the jump to
        // page 0 that setData does.
        ultra_viewpager.getWrapAdapter().notifyDataSetChanged();
    }

    @Override
    public void loadError() {
        pageStateManager.showError("服务器数据异常");
        refreshLayout.finishRefresh();
    }

    @Override
    public void netError() {
        // Unlike loadError, a network failure also hides the load-more overlay.
        pageStateManager.showError();
        refreshLayout.finishRefresh();
        load_more_loading_view.setVisibility(View.GONE);
    }

    @Override
    protected int getSubRootId() {
        return R.id.refreshLayout;
    }

    @Override
    public void match_result_person_ok(int i) {

    }
}

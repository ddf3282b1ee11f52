/*
 * Shows a swipeable deck of candidate cards, one per PersonInfoExt, and sends each like or dislike
 * to the presenter. loadData, the first lazy load or a tap on the empty view runs reallyRetry,
 * which requests page 1 and, two seconds later, fetches match successes. The view callbacks
 * setData, addData and onEmpty refill the list that the adapter and the swipe callback both read.
 * When the deck is swiped empty, the next page is requested with the same filters. Stored match
 * successes appear one at a time in a popup, held back until the index activity is on top.
 */
package com.belnetec.quicklove.main.haonan;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.animation.SpringAnimation;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.data.bean.Result;
import com.belnetec.quicklove.data.bean.common.PageList;
import com.belnetec.quicklove.data.bean.haonan.MatchSuccess;
import com.belnetec.quicklove.data.bean.haonan.PersonInfoExt;
import com.belnetec.quicklove.data.event.haonan.Event_Match_Update;
import com.belnetec.quicklove.hx.db.HxDBManager;
import com.belnetec.quicklove.main.haonan.Infodetail.InfoDetailActivity;
import com.belnetec.quicklove.main.haonan.inject.DaggerSubHaoNan1Component;
import com.belnetec.quicklove.main.haonan.inject.SubHaoNan1Module;
import com.belnetec.quicklove.main.index.IndexHaoNanAppActivity;
import com.belnetec.quicklove.util.AppStringUtil;
import com.belnetec.quicklove.util.ImageUtil;
import com.belnetec.quicklove.util.haonan.DoubleUtils;
import com.belnetec.quicklove.widget.cardswipelayout.CardItemTouchHelperCallback;
import com.belnetec.quicklove.widget.cardswipelayout.CardLayoutManager;
import com.belnetec.quicklove.widget.cardswipelayout.CardRecyclerView;
import com.belnetec.quicklove.widget.cardswipelayout.OnSwipeListener;
import com.belnetec.quicklove.widget.xpopup.CreatePersonMatchPopup;

import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubHaoNan1Fragment extends BaseFragment<SubHaoNan1Presenter> implements SubHaoNan1Contract.View {
    @BindView(R.id.iv_like)
    ImageView iv_like;
    @BindView(R.id.iv_dislike)
    ImageView iv_dislike;
    @BindView(R.id.recyclerView)
    CardRecyclerView recyclerView;

    private MyAdapter adapter;
    /**
     * Built in initCard with the same list instance the adapter reads, so cards swiped away and
     * cards restored come from that list.
     */
    private CardItemTouchHelperCallback<PersonInfoExt> cardCallback;
    /**
     * Backing list for the deck; setData, addData and onEmpty change it in place and then notify
     * the adapter.
     */
    private List<PersonInfoExt> list = new ArrayList<>();
    private List<CardDataItem> dataList = new ArrayList<>();

    private boolean mHasLoadedOnce = false;//是否加载过数据
    private boolean isPrepared = false; //标识fragment是否初始化完成
    private String age;
    private String city;
    private String height;
    private String weight;
    private String role;
    @BindView(R.id.cv_empty)
    View iv_empty;
    /**
     * One-based page of candidates; reallyRetry and hideLoad reset it to 1, and onSwipedClear
     * advances it.
     */
    private int page;
    /**
     * Only setData sets this; iv_refresh reads it to refuse a card-back while the deck is empty.
     */
    private boolean isDataEmpty = false;
    private CreatePersonMatchPopup popup;
    private BasePopupView matchPop;
    /**
     * When false, the next onSwiped skips reporting a match result and then resets it to true.
     */
    private boolean flag = true;

    public static SubHaoNan1Fragment newInstance() {
        Bundle args = new Bundle();
        SubHaoNan1Fragment fragment = new SubHaoNan1Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void match_result_person_ok() {

    }

    /**
     * isPrepared must be true before lazyLoad will fetch. The isRegistered check stops a second
     * register call when the view is recreated but the fragment is not destroyed.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isPrepared = true;
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void ComponentInject() {
        // Builds the Dagger component from the app component and a module that wraps this view,
        // then injects mPresenter.
        DaggerSubHaoNan1Component.builder()
                .appComponent(App.getApp().getAppComponent())
                .subHaoNan1Module(new SubHaoNan1Module(this))
                .build().inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_sub_1, container, false);
    }

    @Override
    protected void lazyLoad() {
        // All three must hold, so data loads only once, after the view exists and while the
        // fragment is visible; later loads go through reallyRetry directly.
        if (!mHasLoadedOnce && isPrepared && isVisible) {
            mHasLoadedOnce = true;//如果已经被加载过一次了
            reallyRetry();//加载数据的方法
        }
    }

    @Override
    protected void initView() {
        initCard();
        // The empty view doubles as a retry button; it hides itself before the reload, and setData
        // or onEmpty shows it again if the result is still empty.
        iv_empty.setOnClickListener(view -> {
            iv_empty.setVisibility(View.GONE);
            reallyRetry();
        });
        initAmin();
    }

    /**
     * Both buttons shrink to half scale while pressed and spring back to full scale on release or
     * cancel. Only on release or cancel does the deck swipe, right for like and left for dislike,
     * over 300 ms. ACTION_MOVE is consumed so the gesture stays with the button.
     */
    private void initAmin() {
        SpringAnimation animLike = new SpringAnimation(iv_like, SpringAnimation.SCALE_X, 0.5f);
        SpringAnimation animYLike = new SpringAnimation(iv_like, SpringAnimation.SCALE_Y, 0.5f);
        SpringAnimation animDislike = new SpringAnimation(iv_dislike, SpringAnimation.SCALE_X, 0.5f);
        SpringAnimation animYDislike = new SpringAnimation(iv_dislike, SpringAnimation.SCALE_Y, 0.5f);
        iv_like.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    animLike.getSpring().setStiffness(getStiffness());
                    animLike.getSpring().setDampingRatio(getDamping());
                    animLike.getSpring().setFinalPosition(0.5f);
                    animYLike.getSpring().setStiffness(getStiffness());
                    animYLike.getSpring().setDampingRatio(getDamping());
                    animYLike.getSpring().setFinalPosition(0.5f);
                    animLike.start();
                    animYLike.start();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    animLike.getSpring().setFinalPosition(1f);
                    animYLike.getSpring().setFinalPosition(1f);
                    animLike.start();
                    animYLike.start();
                    cardCallback.handleCardSwipe(ItemTouchHelper.RIGHT, 300L, false);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    return true;
            }
            return false;
        });
        iv_dislike.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    animDislike.getSpring().setStiffness(getStiffness());
                    animDislike.getSpring().setDampingRatio(getDamping());
                    animDislike.getSpring().setFinalPosition(0.5f);
                    animYDislike.getSpring().setStiffness(getStiffness());
                    animYDislike.getSpring().setDampingRatio(getDamping());
                    animYDislike.getSpring().setFinalPosition(0.5f);
                    animDislike.start();
                    animYDislike.start();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    animDislike.getSpring().setFinalPosition(1f);
                    animYDislike.getSpring().setFinalPosition(1f);
                    animDislike.start();
                    animYDislike.start();
                    cardCallback.handleCardSwipe(ItemTouchHelper.LEFT, 300L);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    return true;
            }
            return false;
        });
    }

    private float getStiffness() {
        // Always returns 200, since Math.max(200f, 1f) is 200.
        return Math.max(200f, 1f);
    }

    private float getDamping() {
        // 1 / 1 is integer division giving 1, so the damping ratio is 1.0.
        return (float) (1 / 1);
    }

    @Override
    protected void initData() {
        lazyLoad();
    }

    @Override
    public void setData(List<PersonInfoExt> data) {
        // The empty view is chosen after the list is replaced: with no items it is shown and
        // isDataEmpty is set, otherwise it is hidden and the flag is cleared.
        pageStateManager.showContent();
        list.clear();
        list.addAll(data);
        adapter.notifyDataSetChanged();
        if (adapter.getItemCount() == 0 || data == null || data.size() == 0) {
            isDataEmpty = true;
            iv_empty.setVisibility(View.VISIBLE);
        } else {
            isDataEmpty = false;
            iv_empty.setVisibility(View.GONE);
        }
    }

    @Override
    public void addData(List<PersonInfoExt> data) {
        list.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void netError() {
        pageStateManager.showError();
    }

    @Override
    public void onEmpty() {
        list.clear();
        adapter.notifyDataSetChanged();
        pageStateManager.showContent();
        iv_empty.setVisibility(View.VISIBLE);
    }


    /**
     * Order matters: the adapter is set before the callback takes recyclerView.getAdapter(), and
     * the layout manager is set before the touch helper is attached.
     */
    private void initCard() {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new MyAdapter();
        recyclerView.setAdapter(adapter);
        cardCallback = new CardItemTouchHelperCallback<PersonInfoExt>(recyclerView, recyclerView.getAdapter(), list);
        cardCallback.setOnSwipedListener(new OnSwipeListener<PersonInfoExt>() {

            @Override
            public void onSwiping(RecyclerView.ViewHolder viewHolder, float xishu, int direction) {
                final MyAdapter.MyViewHolder myHolder = (MyAdapter.MyViewHolder) viewHolder;
                viewHolder.itemView.setAlpha(1 - Math.abs(xishu) * 0.2f);
                if (direction == ItemTouchHelper.LEFT) {
                    myHolder.dislikeImageView.setAlpha(Math.abs(xishu));
                } else if (direction == ItemTouchHelper.RIGHT) {
                    myHolder.likeImageView.setAlpha(Math.abs(xishu));
                } else {
                    myHolder.dislikeImageView.setAlpha(0f);
                    myHolder.likeImageView.setAlpha(0f);
                }
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, PersonInfoExt o, int direction) {
                final MyAdapter.MyViewHolder myHolder = (MyAdapter.MyViewHolder) viewHolder;
                // Resets the card alpha and hides both badges, because the view holder may be
                // recycled for another card.
                viewHolder.itemView.setAlpha(1f);
                myHolder.dislikeImageView.setAlpha(0f);
                myHolder.likeImageView.setAlpha(0f);
                // the callback reports a left swipe as 1
                LogUtils.d(direction == 1 ? "swiped left" : "swiped right");
                // A left swipe (1) is sent as 2 and a right swipe as 1. After next(), this call is
                // skipped once.
                if (flag)
                    mPresenter.match_result_person(o.getUser_id(), direction == 1 ? 2 : 1);
                flag = true;
            }

            @Override
            public void onSwipedClear() {
                // Runs when no cards are left; it requests the next page with the stored filters,
                // and addData or setData fills the deck.
                page++;
                mPresenter.get_matches(age, city, height, weight, role, page);
            }
        });
        ItemTouchHelper touchHelper = new ItemTouchHelper(cardCallback);
        final CardLayoutManager cardLayoutManager = new CardLayoutManager(recyclerView, touchHelper, getContext());

        recyclerView.setLayoutManager(cardLayoutManager);

        touchHelper.attachToRecyclerView(recyclerView);
    }

    private class MyAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_haonan_card, parent, false);
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // Each card is 100 pixels shorter and narrower than the RecyclerView, read at the time
            // the holder is created.
            layoutParams.height = recyclerView.getHeight() - 100;
            layoutParams.width = recyclerView.getWidth() - 100;
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PersonInfoExt model = list.get(position);
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            ImageView avatarImageView = myViewHolder.avatarImageView;
            ImageUtil.loadImg(getContext(), model.getHead_img(), avatarImageView);
            TextView tv_name = myViewHolder.tv_name;
            tv_name.setText(model.getUser_name());
            ImageView iv_member = myViewHolder.iv_member;
            ImageUtil.opMember(model.getIs_vip(), iv_member, tv_name);
            // The birthday is in seconds, so it is multiplied by 1000. The day span is negated and
            // divided by 365 with integer division: a span of -3652 days gives age 10.
            long days = TimeUtils.getTimeSpanByNow(model.getBirthday() * 1000L, TimeConstants.DAY);
            int old = (int) (-days / 365L);
            // Builds "age/heightcm/weightkg/   distance". The slash after the distance is added
            // only when last_time is not 0, and the active-time text only when timeToString
            // returns a non-empty string.
            myViewHolder.tv_content.setText(old + "/" + model.getUser_height() + "cm/" + model.getUser_weight() + "kg/   " + AppStringUtil.getDistance(model.getGps_point(), "") + (model.getLast_time() == 0 ? "" : "/") + (StringUtils.isEmpty((AppStringUtil.timeToString(model.getLast_time() * 1000L))) ? "" : "活跃于" + AppStringUtil.timeToString(model.getLast_time() * 1000L)));

            myViewHolder.root.setOnClickListener(v -> {
                // Fast repeat taps are dropped so the detail screen opens only once.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                InfoDetailActivity.startAction(getOuter().getActivity(), model.getUser_id());
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        private SubHaoNan1Fragment getOuter() {
            return SubHaoNan1Fragment.this;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView avatarImageView;
            ImageView likeImageView;
            ImageView dislikeImageView;
            TextView tv_name;
            TextView tv_content;
            ImageView iv_member;
            View root;

            MyViewHolder(View itemView) {
                super(itemView);
                root = itemView.findViewById(R.id.root);
                avatarImageView = (ImageView) itemView.findViewById(R.id.iv_avatar);
                likeImageView = (ImageView) itemView.findViewById(R.id.iv_like);
                dislikeImageView = (ImageView) itemView.findViewById(R.id.iv_dislike);
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
                tv_content = (TextView) itemView.findViewById(R.id.tv_content);
                iv_member = (ImageView) itemView.findViewById(R.id.iv_member);
            }
        }
    }

    /**
     * Stores the filters and reloads from page 1. city is not changed here, so requests keep its
     * current value.
     */
    public void loadData(String age, String height, String weight, String role) {
        this.age = age;
        this.height = height;
        this.weight = weight;
        this.role = role;
        reallyRetry();//加载数据的方法
    }

    @Override
    protected void reallyRetry() {
        // Shows loading, restarts at page 1 and requests candidates. After 2000 ms it starts the
        // paged match-success fetch from page 1.
        pageStateManager.showLoading();
        page = 1;
        mPresenter.get_matches(age, city, height, weight, role, page);
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadUserMatch(1);
            }
        }, 2000);
    }

    @Override
    protected int getSubRootId() {
        return R.id.root;
    }

    @OnClick(R.id.iv_refresh)
    public void iv_refresh() {
        // handlerCardBack brings back the last swiped card over 300 ms. A non-null result means
        // the deck has a card again, so the empty view is hidden.
        if (isDataEmpty) return;
        PersonInfoExt personInfoExt = cardCallback.handlerCardBack(300L);
        if (personInfoExt != null)
            iv_empty.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_next)
    public void next() {
        // Swipes right like the like button, but clears flag so the swipe's onSwiped sends no
        // match result.
        cardCallback.handleCardSwipe(ItemTouchHelper.RIGHT, 300L);
        flag = false;
    }

    private void loadUserMatch(int page) {
        // Fetches match-success pages in turn while isIs_next is true, saving each record locally.
        // Every page's completion or error posts matchSuccess to the main thread, so it may run
        // once per page.
        App.getService().match_success(page).observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(new DefaultObserver<Result<PageList<MatchSuccess>>>() {
                    @Override
                    public void onNext(Result<PageList<MatchSuccess>> t) {
                        // A null or empty page ends the chain without saving; onComplete still
                        // follows and shows any matches stored earlier.
                        if (t.getData() == null || t.getData().getList().size() == 0)
                            return;
                        for (MatchSuccess matchSuccess : t.getData().getList()) {
                            HxDBManager.getInstance().saveUserMatch(matchSuccess);
                        }
                        // The lambda parameter page, not the field, is what is incremented here,
                        // so this paging is separate from the candidate paging.
                        if (t.getData().isIs_next())
                            loadUserMatch(page + 1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        new Handler(Looper.getMainLooper()).post(() -> matchSuccess());
                    }

                    @Override
                    public void onComplete() {
                        new Handler(Looper.getMainLooper()).post(() -> matchSuccess());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onViewCreated.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Set when matchSuccess ran while another activity was on top, so onStart can retry the popup
     * once the fragment is visible again.
     */
    private boolean isShowForeground = false;

    @Override
    public void onStart() {
        super.onStart();
        if (isShowForeground)
            matchSuccess();
    }

    @Override
    public void onResume() {
        super.onResume();
        hideLoad();
    }

    /**
     * On resume, if the deck is empty after a first load, it requests page 1 again without showing
     * the loading state.
     */
    public void hideLoad() {
        if (adapter.getItemCount() == 0 && mHasLoadedOnce) {
            page = 1;
            mPresenter.get_matches(age, city, height, weight, role, page);
        }
    }

    private void matchSuccess() {
        // Defers the popup while another activity is on top. The flag makes onStart call this
        // again later.
        if (!(ActivityUtils.getTopActivity() instanceof IndexHaoNanAppActivity)) {
            isShowForeground = true;
            return;
        }
        isShowForeground = false;
        List<MatchSuccess> list = HxDBManager.getInstance().getUserMatch();
        if (list.size() == 0)
            return;
        // When a popup is already open, another match has arrived, so the popup's next button is
        // shown instead of opening a second popup.
        if (matchPop != null && matchPop.isShow()) { //更新按钮状态
            getActivity().runOnUiThread(() ->
                    matchPop.getPopupContentView().findViewById(R.id.tv_next).setVisibility(View.VISIBLE));
            return;
        }
        // Shows the first stored match. The boolean tells the popup whether more matches are
        // waiting. The record is then saved with is_show set to 1.
        popup = new CreatePersonMatchPopup(getContext(), list.get(0), list.size() > 1);
        matchPop = new XPopup.Builder(getContext())
                .asCustom(popup);
        matchPop.show();
        list.get(0).setIs_show(1);
        HxDBManager.getInstance().saveUserMatch(list.get(0));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event_Match_Update(Event_Match_Update event) {
        loadUserMatch(1);
    }

}

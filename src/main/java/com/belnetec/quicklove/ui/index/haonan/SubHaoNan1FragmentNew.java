/*
 * Shows a swipeable stack of match candidates in a CardSlidePanel, sends each like or dislike to
 * the presenter, and pops up mutual matches that have been stored locally. reallyRetry starts each
 * load cycle: it resets paging, asks the presenter for candidates, fetches mutual-match pages into
 * HxDBManager after a two-second delay, and refreshes membership. The presenter answers through
 * setData, addData, loadMemberInfoData and the other View callbacks. dataList is the one list the
 * card adapter reads, and onShow grows it page by page as the user nears its end. Unless
 * membership turns isCountCheck off, each swipe is counted per server day in HxDBManager, and
 * countCheck blocks swipes once that count passes 50, showing a membership banner.
 */
package com.belnetec.quicklove.ui.index.haonan;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.dynamicanimation.animation.SpringAnimation;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.a.MemberMine;
import com.belnetec.quicklove.app.domain.a.PageList;
import com.belnetec.quicklove.app.domain.b.MatchSuccess;
import com.belnetec.quicklove.app.domain.b.PersonInfoExt;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.domain.c.UserInfo;
import com.belnetec.quicklove.app.domain.d.Event_Match_Update;
import com.belnetec.quicklove.app.domain.d.Event_Update_Head;
import com.belnetec.quicklove.app.domain.d.Event_Vip_Reload;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.hx.db.HxDBManager;
import com.belnetec.quicklove.tools.AppStringUtil;
import com.belnetec.quicklove.tools.ImageUtil;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;
import com.belnetec.quicklove.ui.index.common.member.MemberActivity;
import com.belnetec.quicklove.ui.index.common.uploadhead.UploadHeadActivity;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailActivity;
import com.belnetec.quicklove.ui.index.haonan.inject.DaggerSubHaoNan1ComponentNew;
import com.belnetec.quicklove.ui.index.haonan.inject.SubHaoNan1ModuleNew;
import com.belnetec.quicklove.widget.cardslidepanel.CardAdapter;
import com.belnetec.quicklove.widget.cardslidepanel.CardSlidePanel;
import com.belnetec.quicklove.widget.xpopup.CreatePersonMatchPopup;
import com.belnetec.quicklove.widget.xpopup.HeadImagePopup;
import com.belnetec.quicklove.widget.xpopup.MatchingPopup;

import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

/**
 * Presenter-driven view whose state lives in plain fields, so every callback must run on the main
 * thread before it touches views or dataList.
 */
public class SubHaoNan1FragmentNew extends BaseFragment<SubHaoNan1PresenterNew> implements SubHaoNan1ContractNew.View {
    @BindView(R.id.iv_like)
    ImageView iv_like;
    @BindView(R.id.iv_dislike)
    ImageView iv_dislike;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_vip_close)
    View iv_vip_close;
    @BindView(R.id.cv_empty)
    View iv_empty;
    @BindView(R.id.image_slide_panel)
    CardSlidePanel slidePanel;

    @BindView(R.id.ll_vip)
    View ll_vip;
    @BindView(R.id.tv_open_1)
    View tv_open_1;

    /**
     * Popup content for the match dialog now showing, replaced each time matchSuccess opens a new
     * one.
     */
    private CreatePersonMatchPopup popup;

    private CardSlidePanel.CardSwitchListener cardSwitchListener;

    /**
     * Wrapper of the match popup; matchSuccess checks it so that a new match does not stack a
     * second dialog.
     */
    private BasePopupView matchPop;
    private boolean mHasLoadedOnce = false;
    private boolean isPrepared = false;
    private boolean isDataEmpty = false;
    /**
     * Avatar prompt opened by facePassOk and dismissed when an Event_Update_Head arrives.
     */
    private BasePopupView headPopup;
    private String localImg;

    public static SubHaoNan1FragmentNew newInstance() {
        Bundle args = new Bundle();
        SubHaoNan1FragmentNew fragment = new SubHaoNan1FragmentNew();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration here pairs with the unregister in onDestroyView.
        isPrepared = true;
        EventBus.getDefault().register(this);
    }

    @Override
    protected void ComponentInject() {
        DaggerSubHaoNan1ComponentNew.builder()
                .appComponent(App.getApp().getAppComponent())
                .subHaoNan1ModuleNew(new SubHaoNan1ModuleNew(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_sub_1_new, container, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_fragment_haonan, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the done action and the home button are handled; every path still returns the
        // superclass result.
        switch (item.getItemId()) {
            case R.id.action_done:
                // A rapid repeat tap falls through without opening the filter, so a double tap
                // cannot start two membership checks.
                if (DoubleUtils.isFastDoubleClick()) {
                    return super.onOptionsItemSelected(item);
                }
                // The filter popup opens only after the presenter answers through checkMemberOk,
                // because the popup needs the membership flag.
                mPresenter.checkMember();
                break;
            case android.R.id.home:
                onNavigationBack();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initView() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // The fragment contributes its own menu to the toolbar that it has just made the support
        // action bar.
        setHasOptionsMenu(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("");

        // Tapping the empty card hides it and restarts loading from page 1 with the current filter
        // values.
        iv_empty.setOnClickListener(v -> {
            iv_empty.setVisibility(View.GONE);
            reallyRetry();
        });
        iv_vip_close.setOnClickListener(v -> ll_vip.setVisibility(View.GONE));
        initSlidePanel();
        initAmin();
    }

    @Override
    protected void initData() {
            reallyRetry();

        // The face check runs at most once per 86164000 ms. The stored time is updated before the
        // request, so a failed request is not retried until that interval passes again.
        if (System.currentTimeMillis() - UserShared.with().getRealHeadTime() > 86164000L) {
            UserShared.with().setRealHeadTime(System.currentTimeMillis());
            mPresenter.facePass();

        }
    }

    /**
     * Guards onShow against requesting the next page twice; set there and cleared by onFinish.
     */
    private boolean isReqIng;

    @Override
    public void setData(List<PersonInfoExt> list,long serverTime) {
        // Server time is stored multiplied by 1000, because countCheck and onCardVanish pass it to
        // DateTime, which takes milliseconds.
        UserShared.with().setRealServerTime(serverTime*1000);
        pageStateManager.showContent();
        // A fresh result replaces the whole list; an empty or null list leaves the panel empty and
        // shows the empty card instead.
        dataList.clear();
        if (list == null || list.size() == 0) {
            iv_empty.setVisibility(View.VISIBLE);
        } else {
            dataList.addAll(list);
            iv_empty.setVisibility(View.GONE);
        }
        slidePanel.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void addData(List<PersonInfoExt> list) {
        // Later pages are appended only when they hold items, so an empty page neither clears the
        // stack nor triggers a redraw.
        if (list != null && list.size() != 0) {
            dataList.addAll(list);
            slidePanel.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void match_result_person_ok(int user_id) {
        // When membership has turned the swipe cap off, a confirmed result never pulls a card
        // back.
        if(!isCountCheck) return;

        // If the day's swipe count is already over the cap, the card that was just swiped is
        // brought back to the top.
        if (countCheck(UserShared.with().getRealServerTime())) {
            slidePanel.backOnBtnClick();

        }
    }

    @Override
    public void netError() {
        pageStateManager.showError();
    }

    @Override
    public void onEmpty() {
        // Content is shown rather than the error state, so the toolbar and filter stay usable
        // while the empty card covers the stack.
        pageStateManager.showContent();
        iv_empty.setVisibility(View.VISIBLE);
    }

    /**
     * Filter values sent with every get_matches call; loadData or the filter popup sets them, and
     * they stay null until one of them does.
     */
    private String age;
    private String height;
    private String weight;
    private String role;
    private String city;

    //点击完成
    public void loadData(String age, String height, String weight, String role, String city) {
        // The values are stored before reloading, because reallyRetry and the paging in onShow
        // read them from these fields.
        this.age = age;
        this.height = height;
        this.weight = weight;
        this.role = role;
        this.city = city;

        reallyRetry();
    }

    @Override
    protected void reallyRetry() {
        pageStateManager.showLoading();
        // Paging restarts at 1; onShow increments it for each later page.
        page = 1;
        mPresenter.get_matches(age, city, height, weight, role, page);

        // Stored mutual matches are refreshed two seconds after the candidate request rather than
        // together with it.
        slidePanel.postDelayed(() ->loadUserMatch(1),2 * 1000);

        mPresenter.loadMemberInfo();
    }

    /**
     * Downloads mutual-match pages one after another, saving each item through HxDBManager. A page
     * that reports a next page starts a request for page + 1 from inside onNext.
     */
    private void loadUserMatch(int page) {
        App.getService()
                .match_success(page)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(new DefaultObserver<Result<PageList<MatchSuccess>>>() {
                    @Override
                    public void onNext(Result<PageList<MatchSuccess>> result) {
                        // An empty or missing page ends the chain without saving anything;
                        // onComplete still runs and offers any stored match.
                        if (result.getData() == null || result.getData().getList().size() == 0) {
                            return;
                        }
                        for (MatchSuccess item : result.getData().getList()) {
                            HxDBManager.getInstance().saveUserMatch(item);
                        }
                        if (result.getData().isIs_next()) {
                            loadUserMatch(page + 1);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both error and completion post matchSuccess to the panel's thread,
                        // because this observer runs on an io scheduler.
                        slidePanel.post(() -> matchSuccess());
                    }

                    @Override
                    public void onComplete() {
                        slidePanel.post(() -> matchSuccess());
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each time the fragment becomes visible, a stored match that is waiting is offered again.
        matchSuccess();
    }

    @Override
    public void onResume() {
        super.onResume();

        hideLoad();
    }

    public void hideLoad() {
        // Refetches page 1 only while the empty card is visible and mHasLoadedOnce is true;
        // otherwise resuming leaves the current stack alone.
        if (iv_empty.getVisibility() == View.VISIBLE && mHasLoadedOnce) {
            page = 1;
            mPresenter.get_matches(age, city, height, weight, role, page);
        }
    }

    /**
     * Opens a popup for the first stored match and passes whether more remain, then saves that
     * match with is_show set to 1.
     */
    private void matchSuccess() {
        List<MatchSuccess> datas = HxDBManager.getInstance().getUserMatch();
        if (datas.size() == 0) {
            return;
        }
        // While a match popup is already open, its next button is revealed instead, so the extra
        // match is reached from that dialog.
        if (matchPop != null && matchPop.isShow()) {
            getActivity().runOnUiThread(() -> {
                matchPop.getPopupContentView().findViewById(R.id.tv_next).setVisibility(View.VISIBLE);
            });
            return;
        }
        popup = new CreatePersonMatchPopup(getContext(), datas.get(0), datas.size() > 1);
        matchPop = new XPopup.Builder(getContext())
                .asCustom(popup);
        matchPop.show();

        datas.get(0).setIs_show(1);
        HxDBManager.getInstance().saveUserMatch(datas.get(0));
    }

    private boolean isCountCheck = true;

    @Override
    public void onFinish() {
        isReqIng = false;
    }

    @Override
    public void loadMemberInfoData(MemberMine memberMine) {
        if(memberMine.getResult() == 1||memberMine.getResult()==2){
            isCountCheck=false;
        }else{
            isCountCheck=true;
        }

        UserInfo userInfo = UserShared.with().getUserInfo();
        userInfo.setVip(memberMine.getResult());
        userInfo.setVip_endline(memberMine.getVip_endline());
        UserShared.with().updateUserInfo(userInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event_Vip_Reload(Event_Vip_Reload event_vip_reload) {
        ll_vip.setVisibility(View.GONE);
        mPresenter.loadMemberInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event_Match_Update(Event_Match_Update event_match_update) {
        loadUserMatch(1);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event_Update_Head(Event_Update_Head update_head) {
        if(headPopup!=null){
            headPopup.dismiss();
        }

    }

    /**
     * Spring stiffness for the button press animations; this returns 200.
     */
    private float getStiffness() {
        return Math.max(200, 1);
    }

    private float getDamping() {
        return 1f;
    }

    @OnClick(R.id.iv_refresh)
    public void iv_refresh() {

        // With cards present, the last swiped card is pulled back; with none, the panel resets and
        // a toast explains that nothing can be restored.
        if (dataList.size() > 0) {
            iv_empty.setVisibility(View.GONE);
            slidePanel.backOnBtnClick();
        } else {
            slidePanel.resetShowing();
            ToastUtils.showLong("暂无数据，不可返回");

        }
    }

    @OnClick(R.id.iv_next)
    public void next() {
        // The skip button does nothing once the daily cap is reached. Otherwise it removes the
        // card with type 99, which onCardVanish counts but never reports.
        if (countCheck(UserShared.with().getRealServerTime())) {
            return;
        }
        slidePanel.vanishOnBtnClick(99);
    }

    private void initSlidePanel() {
        cardSwitchListener = new CardSlidePanel.CardSwitchListener() {

            @Override
            public void empty() {
                iv_empty.setVisibility(View.VISIBLE);
            }

            @Override
            public void onShow(int index) {
                // Prefetch starts when fewer than four cards remain after the shown one: with 10
                // cards, index 6 returns early (9 < 10), while index 7 requests the next page (10
                // is not below 10).
                if ((index + 3) < dataList.size() || isReqIng) {
                    return;
                }
                isReqIng = true;

                page++;
                mPresenter.get_matches(age, city, height, weight, role, page);
            }


            @Override
            public void onCardVanish(int index, int type) {
                // The swipe is recorded for the current server date before the check, so the 51st
                // swipe of a day brings the count to 51. Because 51 > 50, the card comes back and
                // nothing is sent.
                if(isCountCheck) {
                    HxDBManager.getInstance().saveUserVipAdd(new DateTime(UserShared.with().getRealServerTime()).toString("yyyy-MM-dd"));
                    if (countCheck(UserShared.with().getRealServerTime())) {
                        slidePanel.backOnBtnClick();
                        return;
                    }
                }

                // Skips with type 99 end here, so they count toward the cap but send no like or
                // dislike.
                if(type==99 ){
                    return;
                }

                // Type 0, which the dislike button sends, is reported as 2; any other type,
                // including 1 from the like button, is reported as 1.
                mPresenter.match_result_person(dataList.get(index).getUser_id(), type == 0 ? 2 : 1);
            }

            @Override
            public int getLeftButtonId() {
                return R.id.iv_like;
            }

            @Override
            public int getRightButtonId() {
                return R.id.iv_dislike;
            }

        };
        slidePanel.setCardSwitchListener(cardSwitchListener);
        slidePanel.setAdapter(new CardAdapter() {
            @Override
            public int getCount() {
                // The adapter reads dataList directly, so every change to the list must be
                // followed by notifyDataSetChanged, as setData and addData do.
                return dataList.size();
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_haonan_card;
            }

            @Override
            public void bindView(View view, int position) {
                // The holder is cached in the view's tag, so recycled card views skip the
                // findViewById lookups.
                Object tag = view.getTag();
                ViewHolder viewHolder;
                if (null != tag) {
                    viewHolder = (ViewHolder) tag;
                } else {
                    viewHolder = new ViewHolder(view);
                    view.setTag(viewHolder);
                }
                viewHolder.bindData(dataList.get(position));
            }

            @Override
            public Object getItem(int index) {
                return dataList.get(index);
            }

            @Override
            public Rect obtainDraggableArea(View view) {
                View draggableView = view.findViewById(R.id.root);
                int leftPadding = draggableView.getPaddingLeft();
                int topPadding = draggableView.getPaddingTop();
                int rightPadding = draggableView.getPaddingRight();
                int bottomPadding = draggableView.getPaddingBottom();
                int left = view.getLeft() + leftPadding;
                int right = view.getRight() - rightPadding;
                int top = view.getTop() + topPadding;
                int bottom = view.getBottom() - bottomPadding;

                return new Rect(left, top, right, bottom);
            }
        });
    }

    /**
     * Inner class so that bindData can reach the fragment's context and activity when it loads
     * images and opens the detail screen.
     */
    class ViewHolder {
        View root;
        ImageView avatarImageView;
        ImageView likeImageView;
        ImageView dislikeImageView;
        TextView tv_name;
        TextView tv_content;
        ImageView iv_member;

        ViewHolder(View root) {
            // The holder's root is the inner view with id root, not the card passed in, so only
            // that area opens the profile detail.
            this.root = root.findViewById(R.id.root);
            avatarImageView = (ImageView) root.findViewById(R.id.iv_avatar);
            likeImageView = (ImageView) root.findViewById(R.id.iv_like);
            dislikeImageView = (ImageView) root.findViewById(R.id.iv_dislike);
            tv_name = root.findViewById(R.id.tv_name);
            tv_content = root.findViewById(R.id.tv_content);
            iv_member = root.findViewById(R.id.iv_member);

        }

        public void bindData(PersonInfoExt dataBean) {
            Glide.with(getContext())
                    .load(dataBean.getHead_img())
                    .into(avatarImageView);
            tv_name.setText(dataBean.getUser_name());

            ImageUtil.opMember(dataBean.getIs_vip(),iv_member);
            StringBuilder builder = new StringBuilder();
            // Age in whole years from the birthday in seconds. The time span to now is negative
            // for a past date, so it is negated and divided by 365. For example, a span of -10957
            // days gives 10957 / 365 = 30.
            int age=(int)( -TimeUtils.getTimeSpanByNow(dataBean.getBirthday()*1000L, TimeConstants.DAY)/365);
            builder.append(age)
                    .append("/")
                    .append(dataBean.getUser_height())
                    .append("cm/");

            // Weight is shown only when it is nonzero; age and height are always shown.
            if (dataBean.getUser_weight() != 0) {
                builder.append(dataBean.getUser_weight())
                        .append("kg/   ");
            }
            // After the distance, a slash is added only when last_time is nonzero, and the
            // active-time text is added only when timeToString returns something for that time.
            builder.append(AppStringUtil.getDistance(dataBean.getGps_point(), ""))
                    .append(dataBean.getLast_time() == 0 ? "" : "/")
                    .append(StringUtils.isEmpty(AppStringUtil.timeToString(dataBean.getLast_time() * 1000L)) ? "" : "活跃于" + AppStringUtil.timeToString(dataBean.getLast_time() * 1000L));
            tv_content.setText(builder.toString());


            // A new click listener is set on each bind, so a recycled card always opens the
            // profile it currently shows.
            root.setOnClickListener((View v) -> {
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                InfoDetailActivity.startAction(getActivity(), dataBean.getUser_id());
            });
        }
    }

    @Override
    protected int getSubRootId() {
        return R.id.root;
    }

    @Override
    public String getTitle() {
        return "匹配";
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initAmin() {
        // One pair of springs for each button scales it on both axes, so the button shrinks and
        // recovers evenly.
        final SpringAnimation animX = new SpringAnimation(iv_like, SpringAnimation.SCALE_X, 0.5f);
        final SpringAnimation animY = new SpringAnimation(iv_like, SpringAnimation.SCALE_Y, 0.5f);
        final SpringAnimation animXr = new SpringAnimation(iv_dislike, SpringAnimation.SCALE_X, 0.5f);
        final SpringAnimation animYr = new SpringAnimation(iv_dislike, SpringAnimation.SCALE_Y, 0.5f);
        // Returning true for every handled action keeps the whole gesture on this button; the card
        // leaves only on release, not on press.
        iv_like.setOnTouchListener((View v, MotionEvent event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    // Pressing sets each spring's stiffness, damping and a 0.5 target before
                    // starting, so the button shrinks to half size.
                    animX.getSpring().setStiffness(getStiffness());
                    animX.getSpring().setDampingRatio(getDamping());
                    animX.getSpring().setFinalPosition(0.5f);
                    animY.getSpring().setStiffness(getStiffness());
                    animY.getSpring().setDampingRatio(getDamping());
                    animY.getSpring().setFinalPosition(0.5f);
                    animX.start();
                    animY.start();
                    return true;
                }
                case MotionEvent.ACTION_CANCEL:
                // Cancel is handled like release: the button springs back to full size and, unless
                // the daily cap blocks it, the top card leaves as a like (type 1).
                case MotionEvent.ACTION_UP: {
                    animX.getSpring().setFinalPosition(1f);
                    animY.getSpring().setFinalPosition(1f);
                    animX.start();
                    animY.start();

                    if (countCheck(UserShared.with().getRealServerTime())) {
                        return true;
                    }

                    slidePanel.vanishOnBtnClick(1);
                }
                return true;
                case MotionEvent.ACTION_MOVE: {
                }
                return true;
            }
            return false;
        });

        iv_dislike.setOnTouchListener((View v, MotionEvent event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    animXr.getSpring().setStiffness(getStiffness());
                    animXr.getSpring().setDampingRatio(getDamping());
                    animXr.getSpring().setFinalPosition(0.5f);
                    animYr.getSpring().setStiffness(getStiffness());
                    animYr.getSpring().setDampingRatio(getDamping());
                    animYr.getSpring().setFinalPosition(0.5f);
                    animXr.start();
                    animYr.start();


                    return true;
                }
                case MotionEvent.ACTION_CANCEL:
                // Release or cancel restores the button's size and, unless the cap blocks it,
                // removes the card as a dislike (type 0).
                case MotionEvent.ACTION_UP: {
                    animXr.getSpring().setFinalPosition(1f);
                    animYr.getSpring().setFinalPosition(1f);
                    animXr.start();
                    animYr.start();

                    if (countCheck(UserShared.with().getRealServerTime())) {
                        return true;
                    }
                    slidePanel.vanishOnBtnClick(0);
                }
                return true;
                case MotionEvent.ACTION_MOVE: {
                }
                return true;
            }
            return false;
        });

    }

    /**
     * Returns true only when the cap applies and more than 50 swipes are stored for the given
     * day's yyyy-MM-dd date; only then is the membership banner shown.
     */
    private boolean countCheck(long currentTime) {
        if(!isCountCheck) return false;
        int count = HxDBManager.getInstance().getUserVipCount(new DateTime(currentTime).toString("yyyy-MM-dd"));
        LogUtils.d("------>已滑动", count);
        if (count > 50) {
            ll_vip.setVisibility(View.VISIBLE);
            // The empty click listener makes the banner clickable, so taps on it stop there and do
            // not fall through to the cards underneath.
            ll_vip.setOnClickListener(v -> {
            });
            tv_open_1.setOnClickListener(v -> {
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                MemberActivity.startAction(getActivity());
            });
            return true;
        }
        return false;
    }

    /**
     * Cards backing the slide panel, in the order received; setData replaces it and addData
     * appends to it.
     */
    private List<PersonInfoExt> dataList = new ArrayList<>();
    private int page;

    @Override
    public void facePassOk(int result) {
        // Results 1 and 2 mean no prompt is needed. Any other result opens an avatar prompt that
        // cannot be closed with Back or by tapping outside it.
        if(result==1||result==2) return;
        headPopup = new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(false)
                .asCustom(new HeadImagePopup(getContext(), new HeadImagePopup.Listener() {
                    @Override
                    public void onUploadAvatar() {
                        if (DoubleUtils.isFastDoubleClick()) {
                            return;
                        }
                        UploadHeadActivity.startAction(getActivity());
                    }

                    @Override
                    public void onSkip() {
                    }
                }));
        headPopup.show();

    }

    @Override
    public void checkMemberOk(MemberMine memberMine) {
        // Membership is the same 1-or-2 result test used by loadMemberInfoData, and it is passed
        // to the popup along with the last saved ranges.
        boolean isMember = (memberMine.getResult()==1||memberMine.getResult()==2);
        BasePopupView matchingPop = new XPopup.Builder(getContext())
                .moveUpToKeyboard(false)
                .asCustom(new MatchingPopup(getActivity(), this, new MatchingPopup.Listener() {
                    @Override
                    public void onFilter(String age, String height,
                                         String weight, String role, String city) {
                        // Applying a filter goes through loadData, which stores the values and
                        // reloads from page 1.
                        loadData(age, height, weight, role, city);

                    }

                    @Override
                    public void onFilterRanges(int ageMin, int ageMax, int heightMin, int heightMax, int weightMin,
                                               int weightMax, String role, String city) {
                        // Storing the ranges, role and city means the next time the popup opens it
                        // starts from the user's last choices.
                        fAgeMin = ageMin;
                        fAgeMax = ageMax;
                        fHeightMin = heightMin;
                        fHeightMax = heightMax;
                        fWeightMin = weightMin;
                        fWeightMax = weightMax;
                        SubHaoNan1FragmentNew.this.role = role;
                        SubHaoNan1FragmentNew.this.city = city;
                    }

                }, fAgeMin, fAgeMax, fHeightMin, fHeightMax, fWeightMin, fWeightMax, role, isMember, city));

        matchingPop.show();
    }

    /**
     * These are the default filter ranges, passed to MatchingPopup and overwritten by its
     * onFilterRanges callback.
     */
    private float fAgeMin = 28;
    private float fAgeMax = 61;
    private float fHeightMin = 170;
    private float fHeightMax = 251;
    private float fWeightMin = 50;
    private float fWeightMax = 201;

}

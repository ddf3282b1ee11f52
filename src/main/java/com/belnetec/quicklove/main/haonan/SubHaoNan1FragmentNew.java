/*
 * Shows other users as a swipeable card stack and reports each like or dislike to the presenter.
 * Cards come from the presenter in pages: setData replaces the list, addData appends to it, and
 * the card listener asks for the next page when few cards are left. Swipes and button taps are
 * counted per date in the local HxDBManager store, and countCheck shows the upgrade banner and
 * blocks further swiping once that count passes 50, unless member info has turned the limit off.
 * Match results are fetched page by page, saved locally, then shown one at a time in a popup, but
 * only while IndexHaoNanAppActivity is on top. EventBus events reload member info, reload matches
 * or close the avatar prompt.
 */
package com.belnetec.quicklove.main.haonan;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.animation.SpringAnimation;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.data.bean.Result;
import com.belnetec.quicklove.data.bean.UserInfo;
import com.belnetec.quicklove.data.bean.common.MemberMine;
import com.belnetec.quicklove.data.bean.common.PageList;
import com.belnetec.quicklove.data.bean.haonan.MatchSuccess;
import com.belnetec.quicklove.data.bean.haonan.PersonInfoExt;
import com.belnetec.quicklove.data.event.haonan.Event_Match_Update;
import com.belnetec.quicklove.data.event.haonan.Event_Update_Head;
import com.belnetec.quicklove.data.event.haonan.Event_Vip_Reload;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.hx.db.HxDBManager;
import com.belnetec.quicklove.main.common.member.MemberActivity;
import com.belnetec.quicklove.main.common.uploadhead.UploadHeadActivity;
import com.belnetec.quicklove.main.haonan.Infodetail.InfoDetailActivity;
import com.belnetec.quicklove.main.haonan.inject.DaggerSubHaoNan1ComponentNew;
import com.belnetec.quicklove.main.haonan.inject.SubHaoNan1ModuleNew;
import com.belnetec.quicklove.main.index.IndexHaoNanAppActivity;
import com.belnetec.quicklove.util.AppStringUtil;
import com.belnetec.quicklove.util.ImageUtil;
import com.belnetec.quicklove.util.haonan.DoubleUtils;
import com.belnetec.quicklove.widget.cardslidepanel.CardAdapter;
import com.belnetec.quicklove.widget.cardslidepanel.CardSlidePanel;
import com.belnetec.quicklove.widget.xpopup.CreatePersonMatchPopup;
import com.belnetec.quicklove.widget.xpopup.HeadImagePopup;

import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

/**
 * The presenter is injected in ComponentInject and is used by lazyLoad, reallyRetry and the card
 * listener, so those run only after injection.
 */
public class SubHaoNan1FragmentNew extends BaseFragment<SubHaoNan1PresenterNew> implements SubHaoNan1ContractNew.View {

    @BindView(R.id.image_slide_panel)
    CardSlidePanel slidePanel;
    @BindView(R.id.iv_dislike)
    ImageView iv_dislike;
    @BindView(R.id.iv_like)
    ImageView iv_like;

    @BindView(R.id.cv_empty)
    View iv_empty;

    /**
     * Makes sure lazyLoad's first fetch and avatar check run at most once for each fragment
     * instance.
     */
    private boolean mHasLoadedOnce = false;
    private boolean isPrepared = false;
    private boolean isDataEmpty = false;
    /**
     * Set when a match popup could not be shown because another activity was on top, so onStart
     * tries again.
     */
    private boolean isShowForeground = false;

    /**
     * The page number last requested from get_matches: reset to 1 by a fresh load and raised by
     * onShow near the end of the stack.
     */
    private int page;
    public static SubHaoNan1FragmentNew newInstance() {

        Bundle args = new Bundle();

        SubHaoNan1FragmentNew fragment = new SubHaoNan1FragmentNew();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Marks the view as ready so that lazyLoad, which also waits on the base class isVisible flag,
     * can run.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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

    /**
     * Runs the first load only once the view exists and the fragment is visible, then calls
     * facePass only if more than 86164000 ms have passed since the stored time, which it first
     * resets to now.
     */
    @Override
    protected void lazyLoad() {
        if (!mHasLoadedOnce && isPrepared && isVisible) {
            mHasLoadedOnce = true;
            reallyRetry();

            if (System.currentTimeMillis() - UserShared.with().getRealHeadTime() > 86164000L) {
                UserShared.with().setRealHeadTime(System.currentTimeMillis());
                mPresenter.facePass();
            }
        }
    }

    @Override
    protected void initView() {


        // Tapping the empty view hides it and starts a fresh page 1 load with the current filters.
        iv_empty.setOnClickListener(v -> {
            iv_empty.setVisibility(View.GONE);
            reallyRetry();
        });

        // The close button only hides the upgrade banner; it does not change isCountCheck, so
        // countCheck can show the banner again.
        iv_vip_close.setOnClickListener(v -> {
            ll_vip.setVisibility(View.GONE);
        });

        initSlidePanel();

        initAmin();
    }

    @Override
    protected void initData() {
        lazyLoad();
    }

    /**
     * Backing list for the card adapter; every change to it is followed by notifyDataSetChanged so
     * the panel's indexes stay in line with it.
     */
    private List<PersonInfoExt> dataList = new ArrayList<>();

    private CardSlidePanel.CardSwitchListener cardSwitchListener;

    /**
     * The server time arrives in seconds and is stored in milliseconds (for example 1700000000
     * becomes 1700000000000), and countCheck later turns it into a date key.
     */
    @Override
    public void setData(List<PersonInfoExt> list, long time) {
        UserShared.with().setRealServerTime(time * 1000L);
        pageStateManager.showContent();
        dataList.clear();
        // The old cards are cleared before this check, so an empty or null result leaves no cards
        // and shows the empty view instead.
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
        // A null or empty next page changes nothing, and the adapter is not refreshed.
        if (list != null && list.size() != 0) {
            dataList.addAll(list);
            slidePanel.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * True until loadMemberInfoData sees result 1 or 2; while true, swipes are counted and
     * countCheck can block them.
     */
    private boolean isCountCheck = true;
    @Override
    public void match_result_person_ok(int type) {
        if (!isCountCheck)
            return;

        boolean check = countCheck(UserShared.with().getRealServerTime());
        if (check) {
            slidePanel.backOnBtnClick();
        }
    }

    @Override
    public void netError() {
        pageStateManager.showError();
    }

    @Override
    public void onEmpty() {
        pageStateManager.showContent();
        iv_empty.setVisibility(View.VISIBLE);
    }
    /**
     * Filter values that stay null until loadData is called; they are passed to get_matches on
     * every request, including paging.
     */
    private String age, height, weight, role, city;

    public void loadData(String age, String height, String weight, String role, String city) {
        this.age = age;
        this.height = height;
        this.weight = weight;
        this.role = role;
        this.city = city;
        reallyRetry();
    }

    /**
     * Shows the loading state and requests page 1, loads member info, and fetches match results
     * 2000 ms later through the panel's handler.
     */
    @Override
    protected void reallyRetry() {
        pageStateManager.showLoading();
        page = 1;
        // The arguments go in the order age, city, height, weight, role, which is not the order of
        // loadData's parameters.
        mPresenter.get_matches(age, city, height, weight, role, page);

        slidePanel.postDelayed(() -> loadUserMatch(1), 2000L);
        mPresenter.loadMemberInfo();
    }

    /**
     * Fetches match results for one page and, while the server reports more, calls itself with
     * page + 1, so page 1 leads to pages 2, 3 and so on until isIs_next is false.
     */
    private void loadUserMatch(int page) {
        // Both scheduler calls use the io pool, so onNext and the database writes run off the main
        // thread; the UI work in matchSuccess is posted back through slidePanel.
        App.getService().match_success(page).observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(new DefaultObserver<Result<PageList<MatchSuccess>>>() {
                    @Override
                    public void onNext(Result<PageList<MatchSuccess>> result) {
                        // A null body or an empty list stops the paging, but onComplete still runs
                        // and posts matchSuccess.
                        if (result.getData() == null || result.getData().getList().size() == 0)
                            return;
                        for (MatchSuccess matchSuccess : result.getData().getList()) {
                            HxDBManager.getInstance().saveUserMatch(matchSuccess);
                        }
                        if (result.getData().isIs_next()) {
                            loadUserMatch(page + 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Even on failure, the matches already saved in the database get a chance
                        // to be shown.
                        slidePanel.post(() -> matchSuccess());
                    }

                    @Override
                    public void onComplete() {
                        // Each page's subscription completes on its own, so a chain of three pages
                        // posts matchSuccess three times; later calls find the popup open and take
                        // the else branch.
                        slidePanel.post(() -> matchSuccess());
                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in onViewCreated, so events stop reaching this fragment
        // after its view is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows the match popup that was put off while another activity was on top.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (isShowForeground) {
            matchSuccess();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        hideLoad();
    }

    /**
     * Called on every resume: if the empty view is showing after the first load, page 1 is
     * requested again, without the loading state that reallyRetry shows.
     */
    public void hideLoad() {
        if (iv_empty.getVisibility() == View.VISIBLE && mHasLoadedOnce) {
            page = 1;
            mPresenter.get_matches(age, city, height, weight, role, page);
        }
    }

    /**
     * Reads saved matches from HxDBManager and shows only the first one in a popup, telling it
     * whether more are waiting.
     */
    private void matchSuccess() {
        // Any other activity on top puts the popup off; onStart calls this again when the fragment
        // starts.
        if (!(ActivityUtils.getTopActivity() instanceof IndexHaoNanAppActivity)) {
            isShowForeground = true;
            return;
        }
        isShowForeground = false;
        final List<MatchSuccess> userMatch = HxDBManager.getInstance().getUserMatch();
        if (userMatch.size() != 0) {
            if (matchPop == null || !matchPop.isShow()) {
                // The second argument is true only when at least two saved matches exist.
                popup = new CreatePersonMatchPopup(getContext(), userMatch.get(0), userMatch.size() > 1);
                matchPop = new XPopup.Builder(getContext()).asCustom(popup);
                matchPop.show();
                // The shown match is marked with is_show 1 and saved back, so the store can tell
                // it has been shown.
                userMatch.get(0).setIs_show(1);
                HxDBManager.getInstance().saveUserMatch(userMatch.get(0));
            } else {
                // While a popup is already open, a newly arrived match only makes that popup's
                // tv_next view visible instead of stacking a second popup.
                getActivity().runOnUiThread(() -> matchPop.getPopupContentView().findViewById(R.id.tv_next).setVisibility(View.VISIBLE));
            }
        }
    }
    private CreatePersonMatchPopup popup;
    private BasePopupView matchPop, bv;


    /**
     * Guards against overlapping page requests from onShow; onFinish clears it when the presenter
     * reports the request is done.
     */
    private boolean isReqIng;

    @Override
    public void onFinish() {
        isReqIng = false;
    }

    /**
     * Result 1 or 2 turns the swipe limit off; any other value turns it back on.
     */
    @Override
    public void loadMemberInfoData(MemberMine mineBean) {

        if (mineBean.getResult() == 1 || mineBean.getResult() == 2 ){
            isCountCheck = false;
        } else {
            isCountCheck = true;
        }

        // The same result is copied into the stored user info as the vip value together with its
        // end time.
        UserInfo userInfo = UserShared.with().getUserInfo();
        userInfo.setVip(mineBean.getResult());
        userInfo.setVip_endline(mineBean.getVip_endline());
        UserShared.with().updateUserInfo(userInfo);
    }

    /**
     * Hides the banner and reloads member info, which may turn the swipe limit off.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event_Match_Update(Event_Vip_Reload event) {
        ll_vip.setVisibility(View.GONE);
        mPresenter.loadMemberInfo();
    }

    /**
     * Fetches match results again from page 1, which ends by showing a popup if any are saved.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event_Match_Update(Event_Match_Update event) {
        loadUserMatch(1);
    }

    /**
     * Closes the avatar prompt built in facePassOk, if one was created.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event_Update_Head(Event_Update_Head event) {
        if (bv != null) {
            bv.dismiss();
        }
    }

    /**
     * Math.max(200, 1) always gives 200, the stiffness of the button press spring.
     */
    private float getStiffness() {
        final float stiffness = Math.max(200.0f, 1.0f);
        return stiffness;
    }
    /**
     * A damping ratio of 1 lets the scale settle without bouncing past its target.
     */
    private float getDamping() {
        final float damping = 1.0f;
        return damping;
    }
    /**
     * With cards loaded, hides the empty view and calls backOnBtnClick; with no cards it resets
     * the panel and shows a toast instead.
     */
    @OnClick(R.id.iv_refresh)
    public void iv_refresh() {
        if (dataList.size() > 0) {
            iv_empty.setVisibility(View.GONE);
            slidePanel.backOnBtnClick();
        } else {
            slidePanel.resetShowing();
            ToastUtils.showLong("暂无数据，不可返回");
        }
    }

    /**
     * Skips the current card with type 99, which onCardVanish counts but never sends to the
     * server.
     */
    @OnClick(R.id.tv_next)
    public void next() {
        boolean check = countCheck(UserShared.with().getRealServerTime());
        if (check) {
            return;
        }
        slidePanel.vanishOnBtnClick(99);
    }

    @Override
    protected int getSubRootId() {
        return R.id.root;
    }

    private void initSlidePanel() {


        // Listener that connects the panel to paging, swipe counting and reporting results to the
        // server.
        cardSwitchListener = new CardSlidePanel.CardSwitchListener() {

            @Override
            public void empty() {
                iv_empty.setVisibility(View.VISIBLE);
            }

            @Override
            public void onShow(int index) {
                // Asks for the next page when the shown card is among the last three; for example,
                // with 10 cards, index 7 gives 7 + 3 >= 10 and requests the next page.
                if (index + 3 >= dataList.size() && isReqIng == false) {
                    isReqIng = true;
                    page++;
                    mPresenter.get_matches(age, city, height, weight, role, page);
                }
            }

            @Override
            public void onCardVanish(int index, int type) {

                // The swipe is recorded under today's local date before the check, so a swipe that
                // goes over the limit is still counted and its card is then brought back.
                if (isCountCheck) {
                    HxDBManager.getInstance().saveUserVipAdd(new DateTime().toString("yyyy-MM-dd"));
                    boolean check = countCheck(UserShared.with().getRealServerTime());
                    if (check) {
                        slidePanel.backOnBtnClick();
                        return;
                    }
                }
                // Type 99 comes from next(): it is counted but not reported.
                if (type == 99)
                    return;
                // Type 0 (dislike button) is sent as 2; every other type, such as 1 from the like
                // button, is sent as 1.
                mPresenter.match_result_person(dataList.get(index).getUser_id(), type == 0 ? 2 : 1);
            }

            // The panel reads these button ids; the left id maps to iv_like and the right id to
            // iv_dislike.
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
                return dataList.size();
            }

            @Override
            public void bindView(View view, int index) {
                // Each card view keeps its ViewHolder in its tag, so views are looked up once and
                // then reused.
                Object tag = view.getTag();
                ViewHolder viewHolder = null;
                if (null != tag) {
                    viewHolder = (ViewHolder) tag;
                } else {
                    viewHolder = new ViewHolder(view);
                    view.setTag(viewHolder);
                }
                viewHolder.bindData(dataList.get(index));
            }

            @Override
            public Object getItem(int index) {
                return dataList.get(index);
            }

            // The area that can be dragged is the card's bounds minus the padding of its root
            // child; for example, left 0 with padding 16 gives a left edge of 16.
            @Override
            public Rect obtainDraggableArea(View view) {
                View viewById = view.findViewById(R.id.root);

                int left = view.getLeft() + viewById.getPaddingLeft();
                int right = view.getRight() - viewById.getPaddingRight();
                int top = view.getTop() + viewById.getPaddingTop();
                int bottom = view.getBottom() - viewById.getPaddingBottom();
                return new Rect(left, top, right, bottom);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_haonan_card;
            }
        });
    }

    /**
     * Both buttons shrink to half size on press and spring back to full size on release, using the
     * stiffness and damping above.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initAmin() {

        final SpringAnimation animationLike_X = new SpringAnimation(iv_like, SpringAnimation.SCALE_X, 0.5f);
        final SpringAnimation animationLike_Y = new SpringAnimation(iv_like, SpringAnimation.SCALE_Y, 0.5f);
        final SpringAnimation animationDislike_X = new SpringAnimation(iv_dislike, SpringAnimation.SCALE_X, 0.5f);
        final SpringAnimation animationDislike_Y = new SpringAnimation(iv_dislike, SpringAnimation.SCALE_Y, 0.5f);

        iv_like.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    animationLike_X.getSpring().setStiffness(getStiffness());
                    animationLike_X.getSpring().setDampingRatio(getDamping());
                    animationLike_X.getSpring().setFinalPosition(0.5f);

                    animationLike_Y.getSpring().setStiffness(getStiffness());
                    animationLike_Y.getSpring().setDampingRatio(getDamping());
                    animationLike_Y.getSpring().setFinalPosition(0.5f);

                    animationLike_X.start();
                    animationLike_Y.start();
                    return true;
                // Cancel falls through to the up case, so a cancelled touch also restores the
                // scale and can like the card.
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    animationLike_X.getSpring().setFinalPosition(1f);
                    animationLike_Y.getSpring().setFinalPosition(1f);

                    animationLike_X.start();
                    animationLike_Y.start();

                    // When the daily limit is reached, the button still springs back but the card
                    // stays.
                    boolean check = countCheck(UserShared.with().getRealServerTime());
                    if (check) {
                        return true;
                    }

                    slidePanel.vanishOnBtnClick(1);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    return true;
            }
            return false;
        });

        // Works like the like button but removes the card with type 0, which onCardVanish sends as
        // 2.
        iv_dislike.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    animationDislike_X.getSpring().setStiffness(getStiffness());
                    animationDislike_X.getSpring().setDampingRatio(getDamping());
                    animationDislike_X.getSpring().setFinalPosition(0.5f);

                    animationDislike_Y.getSpring().setStiffness(getStiffness());
                    animationDislike_Y.getSpring().setDampingRatio(getDamping());
                    animationDislike_Y.getSpring().setFinalPosition(0.5f);

                    animationDislike_X.start();
                    animationDislike_Y.start();
                    return true;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    animationDislike_X.getSpring().setFinalPosition(1f);
                    animationDislike_Y.getSpring().setFinalPosition(1f);

                    animationDislike_X.start();
                    animationDislike_Y.start();

                    boolean check = countCheck(UserShared.with().getRealServerTime());
                    if (check) {
                        return true;
                    }

                    slidePanel.vanishOnBtnClick(0);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    return true;
            }
            return false;
        });
    }

    @BindView(R.id.ll_vip)
    View ll_vip;
    @BindView(R.id.iv_vip_close)
    View iv_vip_close;
    @BindView(R.id.tv_open_1)
    View tv_open_1;

    /**
     * Returns true, and shows the upgrade banner, only while the limit is on and more than 50
     * swipes are stored for the date of the given server time; for example, 51 blocks and 50 does
     * not.
     */
    private boolean countCheck(long realServerTime) {
        if (isCountCheck == false) {
            return false;
        }
        int userVipCount = HxDBManager.getInstance().getUserVipCount(new DateTime(realServerTime).toString("yyyy-MM-dd"));
        LogUtils.d("------>已滑动", userVipCount);
        if (userVipCount > 50) {
            ll_vip.setVisibility(View.VISIBLE);
            // An empty click listener makes the banner take touches, so they do not reach the
            // cards behind it.
            ll_vip.setOnClickListener(v -> {});

            // The listener is set again on every check that goes over the limit, each time with
            // the double-tap guard.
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
     * Real-auth status 1 or 2 shows nothing; any other value opens an avatar prompt that cannot be
     * closed with back or an outside tap.
     */
    @Override
    public void facePassOk(int realAuthStatus) {
        if (realAuthStatus == 1 || realAuthStatus == 2)
            return;
        // bv is kept so that Event_Update_Head can close this prompt; skipping does nothing, so
        // the prompt stays open.
        bv = new XPopup.Builder(getContext())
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
                    public void onSkip() {}
                }));
        bv.show();
    }

    class ViewHolder {
        View root;
        ImageView avatarImageView;
        ImageView likeImageView, dislikeImageView;
        TextView tv_name;
        TextView tv_content;
        ImageView iv_member;

        ViewHolder(View view) {
            root = view.findViewById(R.id.root);
            avatarImageView = (ImageView) view.findViewById(R.id.iv_avatar);
            likeImageView = (ImageView) view.findViewById(R.id.iv_like);
            dislikeImageView = (ImageView) view.findViewById(R.id.iv_dislike);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            iv_member = (ImageView) view.findViewById(R.id.iv_member);
        }

        /**
         * Fills one card: the avatar through Glide, the name, the member badge, a summary line,
         * and a tap that opens the detail screen.
         */
        public void bindData(PersonInfoExt data) {
            Glide.with(getContext()).load(data.getHead_img()).into(avatarImageView);
            tv_name.setText(data.getUser_name());
            ImageUtil.opMember(data.getIs_vip(), iv_member);

            // days between birthday and now (negative for the past), turned into years of age
            long cha = TimeUtils.getTimeSpanByNow(data.getBirthday() * 1000L, 86400000);
            StringBuilder sb = new StringBuilder();
            // Days are turned into whole years by integer division; for example, -9131 days gives
            // 9131 / 365 = 25.
            sb.append((int) (-cha / 365L)).append("/")
            .append(data.getUser_height()).append("cm/");
            // A weight of 0 is left out, along with its unit and separator.
            if (data.getUser_weight() != 0) {
                sb.append(data.getUser_weight()).append("kg/   ");
            }
            // The slash appears only when last_time is not 0, and the active-time text is added
            // only when timeToString returns a non-empty string.
            sb.append(AppStringUtil.getDistance(data.getGps_point(), ""))
                    .append(data.getLast_time() == 0L ? "" : "/")
                    .append(StringUtils.isEmpty(AppStringUtil.timeToString(data.getLast_time() * 1000L)) ? "" : "活跃于" + AppStringUtil.timeToString(data.getLast_time() * 1000L));

            tv_content.setText(sb.toString());

            // The double-tap guard keeps a fast second tap from opening the detail screen twice.
            root.setOnClickListener(v -> {
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                InfoDetailActivity.startAction(getActivity(), data.getUser_id());
            });
        }
    }
}

/*
 * Shows a swipeable stack of match profile cards, loaded page by page through the presenter, where
 * a like, dislike, refresh, next or card tap opens a login prompt whose callback starts
 * LoginCodeActivity. The first load runs once through lazyLoad when the view is prepared and
 * visible. reallyRetry restarts at page 1 and setData replaces the list, while the panel's onShow
 * prefetches the next page and addData appends it. dataList is the one list the adapter reads and
 * the presenter callbacks fill, so each change is followed by notifyDataSetChanged. A stored match
 * popup is shown only while IndexHaoNanAppActivity is on top; otherwise it waits for onStart.
 */
package com.belnetec.quicklove.ui.index.haonan;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.dynamicanimation.animation.SpringAnimation;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.MatchSuccess;
import com.belnetec.quicklove.app.domain.b.PersonInfoExt;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.hx.db.HxDBManager;
import com.belnetec.quicklove.tools.AppStringUtil;
import com.belnetec.quicklove.tools.ImageUtil;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;
import com.belnetec.quicklove.ui.index.base.logincode.LoginCodeActivity;
import com.belnetec.quicklove.ui.index.haonan.inject.DaggerSubHaoNan1ComponentNewYK;
import com.belnetec.quicklove.ui.index.haonan.inject.SubHaoNan1ModuleNewYK;
import com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity;
import com.belnetec.quicklove.widget.cardslidepanel.CardAdapter;
import com.belnetec.quicklove.widget.cardslidepanel.CardSlidePanel;
import com.belnetec.quicklove.widget.xpopup.CreatePersonMatchPopup;
import com.belnetec.quicklove.widget.xpopup.LoginGoPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SubHaoNan1FragmentNewYK extends BaseFragment<SubHaoNan1PresenterNewYK> implements SubHaoNan1ContractNewYK.View {

    @BindView(R.id.iv_like)
    ImageView iv_like;
    @BindView(R.id.iv_dislike)
    ImageView iv_dislike;
    @BindView(R.id.cv_empty)
    View iv_empty;
    @BindView(R.id.tv_open_1)
    View tv_open_1;
    @BindView(R.id.iv_vip_close)
    View iv_vip_close;
    @BindView(R.id.ll_vip)
    View ll_vip;

    /**
     * Guards lazyLoad so the first page is requested only once per fragment instance, even if
     * visibility changes again.
     */
    private boolean mHasLoadedOnce= false;
    /**
     * Set in onViewCreated; lazyLoad will not load before the bound views exist.
     */
    private boolean isPrepared = false;
    /**
     * Set when matchSuccess runs while another activity is on top, so onStart shows the popup once
     * this screen returns.
     */
    private boolean isShowForeground = false;

    /**
     * Backing list that the card adapter reads by index; setData clears it and addData appends to
     * it.
     */
    private List<PersonInfoExt> dataList = new ArrayList<>();
    @BindView(R.id.image_slide_panel)
    CardSlidePanel slidePanel;
    private CardSlidePanel.CardSwitchListener cardSwitchListener;
    /**
     * Page number sent to get_matches; reallyRetry resets it to 1 and onShow increments it before
     * each prefetch.
     */
    private int page;
    /**
     * True while a prefetch started by onShow is in flight; onFinish clears it, so onShow starts
     * at most one prefetch at a time.
     */
    private boolean isReqIng = false;
    /**
     * Filter values passed unchanged to every get_matches call.
     */
    private String weight;
    private String height;
    private String age;
    private String city;
    private String role;

    /**
     * 显示匹配成功的弹框
     */
    private BasePopupView matchPop;

    /**
     * Content of the current match popup; replaced each time a new popup is built.
     */
    private CreatePersonMatchPopup popup;


    public static SubHaoNan1FragmentNewYK newInstance() {

        Bundle args = new Bundle();

        SubHaoNan1FragmentNewYK fragment = new SubHaoNan1FragmentNewYK();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getSubRootId() {
        return R.id.root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isPrepared = true;
    }

    @Override
    protected void ComponentInject() {
        DaggerSubHaoNan1ComponentNewYK.builder()
                .appComponent(App.getApp().getAppComponent())
                .subHaoNan1ModuleNewYK(new SubHaoNan1ModuleNewYK(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_sub_1_new, container, false);
    }

    @Override
    protected void lazyLoad() {
        // isVisible comes from the base fragment; all three conditions must hold, so a call before
        // the view is prepared or visible does nothing and leaves mHasLoadedOnce false for a later
        // call.
        if (!mHasLoadedOnce && isPrepared && isVisible){
            mHasLoadedOnce = true;
            reallyRetry();
        }
    }

    @Override
    protected void initView() {
        // Tapping the empty placeholder hides it and reloads from page 1.
        iv_empty.setOnClickListener(view -> {
            iv_empty.setVisibility(View.GONE);
            reallyRetry();
        });

        iv_vip_close.setOnClickListener(view -> {
            ll_vip.setVisibility(View.GONE);
        });

        initSlidePanel();
        initAmin();
    }

    @Override
    protected void initData() {
        lazyLoad();
    }

    @Override
    public void setData(List<PersonInfoExt> list, long now) {
        // The server time arrives in seconds and is stored in milliseconds, e.g. 1000 becomes
        // 1000000.
        UserShared.with().setRealServerTime(now * 1000);
        pageStateManager.showContent();
        // Replaces the whole deck; a null or empty result leaves it empty and shows the
        // placeholder instead.
        dataList.clear();
        if (list == null || list.size() == 0) {
            iv_empty.setVisibility(View.VISIBLE);
        } else {
            dataList.addAll(list);
            iv_empty.setVisibility(View.GONE);
        }
        // Runs after the list change so the panel rebinds its cards from the new contents.
        slidePanel.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void addData(List<PersonInfoExt> list) {
        // An empty further page is ignored, leaving the current deck and placeholder state
        // untouched.
        if (list == null || list.size() == 0) return;
        dataList.addAll(list);
        slidePanel.getAdapter().notifyDataSetChanged();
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

    @Override
    protected void reallyRetry() {
        // Starts over from the first page with the current filters, showing the loading state
        // meanwhile.
        pageStateManager.showLoading();
        page = 1;

        mPresenter.get_matches(age,city,height,weight,role,page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Retries a popup that matchSuccess deferred because another activity was on top.
        if (isShowForeground) {
            matchSuccess();
        }
    }

    /**
     * Shows the first stored match in a popup, passes list.size() > 1 to it (e.g. three stored
     * matches give true), then marks that match with is_show 1 and saves it back.
     */
    private void matchSuccess() {
        // Only shows while IndexHaoNanAppActivity is the top activity; otherwise it sets
        // isShowForeground and waits for onStart.
        if (!(ActivityUtils.getTopActivity() instanceof IndexHaoNanAppActivity)) {
            isShowForeground = true;
            return;
        } else {
            isShowForeground = false;
        }

        List<MatchSuccess> list = HxDBManager.getInstance().getUserMatch();
        if (list.size() == 0) return;
        // If a popup is already open, a new match only reveals its tv_next view, posted to the UI
        // thread, instead of stacking a second popup.
        if (matchPop != null && matchPop.isShow()){
            getActivity().runOnUiThread(() -> matchPop.getPopupContentView().findViewById(R.id.tv_next).setVisibility(View.VISIBLE));
            return;
        }

        popup = new CreatePersonMatchPopup(getContext(), list.get(0), list.size() > 1);
        matchPop =new XPopup.Builder(getContext()).asCustom(popup);
        matchPop.show();
        list.get(0).setIs_show(1);
        HxDBManager.getInstance().saveUserMatch(list.get(0));
    }

    @Override
    public void onFinish() {
        // Releases the prefetch guard so the next onShow near the end of the deck can request
        // another page.
        isReqIng = false;
    }

    /**
     * Spring stiffness for the button press animation; evaluates to 200.
     */
    private float getStiffness() {
        return Math.max(200.0f, 1);
    }
    /**
     * Damping ratio 1 is critical damping, so the scale settles without bouncing.
     */
    private float getDamping() {
        return 1;
    }

    @OnClick(R.id.iv_refresh)
    public void iv_refresh() {
        new XPopup.Builder(getContext())
                .moveUpToKeyboard(false)
                .asCustom(new LoginGoPopup(getContext(), () -> {
                    LoginCodeActivity.startAction(getActivity());
                }))
                .show();
    }

    @OnClick(R.id.next)
    public void next() {
        new XPopup.Builder(getContext())
                .moveUpToKeyboard(false)
                .asCustom(new LoginGoPopup(getContext(), () -> {
                    LoginCodeActivity.startAction(getActivity());
                }))
                .show();
    }


    private void initSlidePanel() {
        cardSwitchListener = new CardSlidePanel.CardSwitchListener() {
            @Override
            public void onShow(int index) {
                // Prefetches when the shown card is within three of the end, e.g. with 10 cards,
                // index 7 gives 7 + 3 >= 10 and requests page 2; isReqIng blocks repeats until
                // onFinish.
                if (index + 3 >= dataList.size() && !isReqIng) {
                    isReqIng = true;
                    page++;
                    mPresenter.get_matches(age,city,height,weight,role,page);
                }
            }

            @Override
            public void onCardVanish(int index, int type) {

            }

            @Override
            public int getLeftButtonId() {
                return R.id.iv_like;
            }

            @Override
            public int getRightButtonId() {
                return R.id.iv_dislike;
            }

            @Override
            public void empty() {
                // Called when the deck runs out; shows the placeholder whose tap reloads page 1.
                iv_empty.setVisibility(View.VISIBLE);
            }
        };

        slidePanel.setCardSwitchListener(cardSwitchListener);
        slidePanel.setAdapter(new CardAdapter() {
            @Override
            public int getLayoutId() {
                return R.layout.item_haonan_card;
            }

            @Override
            public int getCount() {
                return dataList.size();
            }

            @Override
            public Object getItem(int index) {
                return dataList.get(index);
            }

            @Override
            public Rect obtainDraggableArea(View view) {
                // The drag area is the card's bounds in its parent shrunk by the inner root's
                // padding, e.g. left 0 and right 1000 with 40 padding on each side give 40 to 960.
                View showView = view.findViewById(R.id.root);
                int paddingLeft = showView.getPaddingLeft();
                int paddingRight = showView.getPaddingRight();
                int paddingTop = showView.getPaddingTop();
                int pageBottom = showView.getPaddingBottom();

                int left = view.getLeft() + paddingLeft;
                int right = view.getRight() - paddingRight;
                int top = view.getTop() + paddingTop;
                int bottom = view.getBottom() - pageBottom;
                return new Rect(left, top, right, bottom);
            }

            @Override
            public void bindView(View view, int index) {
                // The ViewHolder is cached in the view tag so the view lookups run once per card
                // view, however often it is rebound.
                Object tag = view.getTag();
                ViewHolder viewHolder;
                if (null != tag) {
                    viewHolder = (ViewHolder) tag;
                } else {
                    viewHolder = new ViewHolder(view);
                    view.setTag(viewHolder);
                }

                viewHolder.bindData(dataList.get(index));
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initAmin() {
        // Each button has an X and a Y spring on its scale; pressing shrinks both to 0.5 and
        // releasing springs them back to 1.
        final SpringAnimation springAnimationAvatarX = new SpringAnimation(iv_like, SpringAnimation.SCALE_X, 0.5f);
        final SpringAnimation springAnimationAvatarY = new SpringAnimation(iv_like, SpringAnimation.SCALE_Y, 0.5f);

        final SpringAnimation springAnimationDelX = new SpringAnimation(iv_dislike, SpringAnimation.SCALE_X, 0.5f);
        final SpringAnimation springAnimationDelY = new SpringAnimation(iv_dislike, SpringAnimation.SCALE_Y, 0.5f);

        // Consuming ACTION_DOWN keeps UP and CANCEL coming to this listener; both restore the
        // scale and open the login popup.
        iv_like.setOnTouchListener(
                (v, event) -> {
                    switch (event.getAction()) {
                        // BUTTON DOWN
                        case MotionEvent.ACTION_DOWN: {
                            springAnimationAvatarX.getSpring().setStiffness(getStiffness());
                            springAnimationAvatarX.getSpring().setDampingRatio(getDamping());
                            springAnimationAvatarX.getSpring().setFinalPosition(0.5f);

                            springAnimationAvatarY.getSpring().setStiffness(getStiffness());
                            springAnimationAvatarY.getSpring().setDampingRatio(getDamping());
                            springAnimationAvatarY.getSpring().setFinalPosition(0.5f);

                            springAnimationAvatarX.start();
                            springAnimationAvatarY.start();
                            return true;
                        }

                        // BUTTON UP
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL: {
                            springAnimationAvatarX.getSpring().setFinalPosition(1f);
                            springAnimationAvatarY.getSpring().setFinalPosition(1f);

                            springAnimationAvatarX.start();
                            springAnimationAvatarY.start();
                            new XPopup.Builder(getContext())
                                    .moveUpToKeyboard(false)
                                    .asCustom(new LoginGoPopup(getContext(), () -> {
                                        LoginCodeActivity.startAction(getActivity());
                                    }))
                                    .show();
                            return true;
                        }
                    }
                    // Among other actions only MOVE is consumed, so the gesture stays with the
                    // button while the finger moves.
                    return event.getAction() == MotionEvent.ACTION_MOVE;
                });

        // Same press and release behavior as iv_like, with its own pair of springs.
        iv_dislike.setOnTouchListener(
                (v, event) -> {
                    switch (event.getAction()) {
                        // BUTTON DOWN
                        case MotionEvent.ACTION_DOWN: {
                            springAnimationDelX.getSpring().setStiffness(getStiffness());
                            springAnimationDelX.getSpring().setDampingRatio(getDamping());
                            springAnimationDelX.getSpring().setFinalPosition(0.5f);

                            springAnimationDelY.getSpring().setStiffness(getStiffness());
                            springAnimationDelY.getSpring().setDampingRatio(getDamping());
                            springAnimationDelY.getSpring().setFinalPosition(0.5f);

                            springAnimationDelX.start();
                            springAnimationDelY.start();
                            return true;
                        }

                        // BUTTON UP
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL: {
                            springAnimationDelX.getSpring().setFinalPosition(1f);
                            springAnimationDelY.getSpring().setFinalPosition(1f);

                            springAnimationDelX.start();
                            springAnimationDelY.start();
                            new XPopup.Builder(getContext())
                                    .moveUpToKeyboard(false)
                                    .asCustom(new LoginGoPopup(getContext(), () -> {
                                        LoginCodeActivity.startAction(getActivity());
                                    }))
                                    .show();
                            return true;
                        }
                    }
                    return event.getAction() == MotionEvent.ACTION_MOVE;
                });
    }

    /**
     * Holds the views of one card so bindData can fill them without repeated lookups.
     */
    class ViewHolder {
        View root;
        ImageView avatarImageView;
        ImageView likeImageView;
        ImageView dislikeImageView;
        TextView tv_name, tv_content;
        ImageView iv_member;

        ViewHolder(View view) {
            root = view.findViewById(R.id.root);
            avatarImageView = view.findViewById(R.id.iv_avatar);
            likeImageView = view.findViewById(R.id.iv_like);
            dislikeImageView = view.findViewById(R.id.iv_dislike);
            tv_name = view.findViewById(R.id.tv_name);
            tv_content = view.findViewById(R.id.tv_content);
            iv_member = view.findViewById(R.id.iv_member);
        }

        public void bindData(PersonInfoExt personInfo) {
            Glide.with(getContext()).load(personInfo.getHead_img()).into(avatarImageView);
            tv_name.setText(personInfo.getUser_name());
            ImageUtil.opMember(personInfo.getIs_vip(), iv_member);

            // Age in whole years from the birthday in seconds: getTimeSpanByNow gives a negative
            // day count for a past date, so it is negated and divided by 365, e.g. 9131 days gives
            // 25.
            StringBuilder sb = new StringBuilder()
                    .append((int) (-TimeUtils.getTimeSpanByNow(personInfo.getBirthday() * 1000L, TimeConstants.DAY) / 365))
                    .append("/")
                    .append(personInfo.getUser_height())
                    .append("cm/");

            // Weight is omitted when 0, e.g. age 25, height 180, weight 70 give 25/180cm/70kg/
            // followed by three spaces, while weight 0 gives 25/180cm/.
            if(personInfo.getUser_weight() != 0){
                sb.append(personInfo.getUser_weight())
                        .append("kg/   ");
            }

            // The slash before the activity text appears only when last_time is nonzero, and the
            // prefixed activity text only when timeToString returns a non-empty string for
            // last_time converted to milliseconds.
            sb.append(AppStringUtil.getDistance(personInfo.getGps_point(), ""))
                    .append(personInfo.getLast_time() == 0 ? "" : "/")
                    .append(StringUtils.isEmpty(AppStringUtil.timeToString(personInfo.getLast_time() * 1000L)) ? "" : "活跃于" + AppStringUtil.timeToString(personInfo.getLast_time() * 1000L));

            tv_content.setText(sb.toString());

            root.setOnClickListener(view -> {
                // Rapid repeat taps are dropped so one tap opens one login popup.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }

                new XPopup.Builder(getContext())
                        .moveUpToKeyboard(false)
                        .asCustom(new LoginGoPopup(getContext(), () -> {
                            LoginCodeActivity.startAction(getActivity());
                        }))
                        .show();
            });
        }
    }
}

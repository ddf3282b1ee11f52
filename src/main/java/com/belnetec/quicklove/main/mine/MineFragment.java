/*
 * Shows a user's info page: avatar, name, intro, three counts, tag chips, up to three photo
 * thumbnails and a membership badge. `initData` asks the presenter for the info and registers for
 * update events. The presenter answers through `setInfo`, `setException` or `showLoading`, and an
 * update event or a pull-to-refresh repeats the request. Click handlers open other screens behind
 * short double-click guards. The invite handler fetches a code straight from the service and opens
 * a share popup.
 */
package com.belnetec.quicklove.main.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.belnetec.erp.im_easeui.base.GlideApp;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.data.bean.Result;
import com.belnetec.quicklove.data.bean.common.MemberMine;
import com.belnetec.quicklove.data.bean.haonan.CodeHaonan;
import com.belnetec.quicklove.data.bean.haonan.PersonInfoDetail;
import com.belnetec.quicklove.data.bean.haonan.PersonInfoDetailP;
import com.belnetec.quicklove.data.event.haonan.Event_Info_Update;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.main.base.personinfo1.PersonInfo1Activity;
import com.belnetec.quicklove.main.base.photoalbum.PhotoAlbumActivity;
import com.belnetec.quicklove.main.common.member.MemberActivity;
import com.belnetec.quicklove.main.haonan.Infodetail.InfoDetailActivity;
import com.belnetec.quicklove.main.mine.about.AboutActivity;
import com.belnetec.quicklove.main.mine.feedback.FeedbackActivity;
import com.belnetec.quicklove.main.mine.inject.DaggerMineComponent;
import com.belnetec.quicklove.main.mine.inject.MineModule;
import com.belnetec.quicklove.main.mine.relation.RelationActivity;
import com.belnetec.quicklove.main.mine.setting.SettingActivity;
import com.belnetec.quicklove.util.ImageUtil;
import com.belnetec.quicklove.util.ShareUtil;
import com.belnetec.quicklove.util.StatusBarUtil;
import com.belnetec.quicklove.util.ScreenSize;
import com.belnetec.quicklove.util.haonan.DoubleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {

    @BindView(R.id.ll_imgs)
    LinearLayout ll_imgs;
    @BindView(R.id.ll_imgs_add)
    View ll_imgs_add;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_a_1)
    TextView tv_a_1;
    @BindView(R.id.tv_a_2)
    TextView tv_a_2;
    @BindView(R.id.tv_a_3)
    TextView tv_a_3;
    @BindView(R.id.ll_top)
    View ll_top;
    @BindView(R.id.fbl_tag)
    FlexboxLayout fbl_tag;
    @BindView(R.id.iv_member)
    ImageView iv_member;
    @BindView(R.id.iv_member_now)
    ImageView iv_member_now;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Thumbnail size and gap, computed once in `initParameter` and shared by every photo view
     * `addImgs` adds. It must be set before the first `setInfo`.
     */
    private LinearLayout.LayoutParams lp;
    /**
     * Shared by the feedback, setting and about handlers, so a tap on any one of them also blocks
     * the other two for 800 ms.
     */
    private long lastClickTime = 0;

    public static MineFragment newInstance() {
        // The arguments `Bundle` is empty. The fragment reads no arguments in this code.
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void ComponentInject() {
        // Each call builds a new component with this fragment in its module. `inject` supplies the
        // `mPresenter` that `reallyRetry` and `iv_member_now` rely on.
        DaggerMineComponent.builder()
                .appComponent(App.getApp().getAppComponent())
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    protected void initParameter() {
        super.initParameter();
        int screenWidth = ScreenSize.getScreenWidth();
        int p10 = ConvertUtils.dp2px(10);
        // Subtracts 20dp and two 10dp gaps from the screen width, leaving room for three squares.
        // Example: 1080px wide at 3x density gives 1080 - 60 - 60 = 960, so `w` = 320.
        int b = screenWidth - ConvertUtils.dp2px(20) - p10 * 2;
        // Integer division drops any remainder, so the three tiles may fall up to 2px short of the
        // row.
        int w = b / 3;
        lp = new LinearLayout.LayoutParams(w, w);
        // Only a right margin is set, so every tile, including the third, is followed by a 10dp
        // gap.
        lp.setMargins(0, 0, p10, 0);
    }

    @Override
    protected void initData() {
        // The first load is requested before registering. EventBus throws if this object is
        // registered twice, so `initData` must not run again before `onDestroy` unregisters it.
        reallyRetry();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in `initData`. Without it, update events would still reach
        // this destroyed fragment and keep it alive.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        super.initView();
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // A pull reloads through the presenter. The spinner stops only when `setInfo` or
        // `setException` calls `finishRefresh`.
        refreshLayout.setOnRefreshListener(v -> MineFragment.this.reallyRetry());
        fbl_tag.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick())//快速点击
                return;
            PersonInfo1Activity.startAction(getActivity());
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Done here rather than in `initView` because it needs the host activity to pad `ll_top`
        // below the status bar.
        StatusBarUtil.setPaddingSmart(getActivity(), ll_top);
    }

    @OnClick(R.id.tv_feedback)
    public void tv_feedback() {
        long nowTime = Calendar.getInstance().getTimeInMillis();
        // The first tap always passes because `lastClickTime` starts at 0. After that, a tap
        // within 800 ms of the last accepted tap on any of the three items is ignored.
        if (nowTime - lastClickTime > 800) {
            lastClickTime = nowTime;

            FeedbackActivity.startAction(getActivity());
        }
    }

    @OnClick(R.id.tv_setting)
    public void tv_setting() {
        long nowTime = Calendar.getInstance().getTimeInMillis();
        if (nowTime - lastClickTime > 800) {
            lastClickTime = nowTime;

            SettingActivity.startAction(getActivity());
        }
    }

    @OnClick(R.id.tv_about)
    public void tv_about() {
        long nowTime = Calendar.getInstance().getTimeInMillis();
        if (nowTime - lastClickTime > 800) {
            lastClickTime = nowTime;

            AboutActivity.startAction(getActivity());
        }
    }

    @Override
    protected void reallyRetry() {
        // Reached from `initData`, pull-to-refresh and each `Event_Info_Update`. The presenter
        // reports back through the view methods.
        mPresenter.getInfo();
    }

    @OnClick(R.id.ll_top)
    public void ll_top() {
        InfoDetailActivity.startAction(getActivity(), "");
    }

    @Override
    public void setInfo(PersonInfoDetail detail) {
        // Content is shown and the loading and refresh states end before the null check, so a null
        // result still leaves the page out of its loading state.
        pageStateManager.showContent();
        setLoadingIndicator(false);
        refreshLayout.finishRefresh();

        if (detail == null) return;


        // The avatar loads from the URL with `-thumb` appended. An empty URL or empty name leaves
        // whatever was shown before.
        if (!StringUtils.isEmpty(detail.getHead_img()))
            ImageUtil.loadHeadImg(getContext(), detail.getHead_img() + "-thumb", iv_head);
        if (!StringUtils.isEmpty(detail.getName()))
            tv_name.setText(detail.getName());
        // An empty intro shows a fixed prompt in place of blank text.
        tv_content.setText(StringUtils.isEmpty(detail.getIntro()) ? "写个签名吧" : detail.getIntro());
        // Concatenating with `""` turns each count into a string before it is set as text.
        tv_a_1.setText(detail.getFollow() + "");
        tv_a_2.setText(detail.getFans() + "");
        tv_a_3.setText(detail.getFriend() + "");

        // Tags and photos are rebuilt on every call, so a refresh replaces rather than appends.
        addTags(detail);
        addImgs(detail.getPicture_list());
        ImageUtil.opMember(detail.getIs_vip(), iv_member, tv_name);

        // Only `is_vip` values 1 and 2 show the "open ok" badge. Any other value, including 0,
        // shows the other image.
        if (detail.getIs_vip() == 1 || detail.getIs_vip() == 2) {
            GlideApp.with(this)
                    .load(R.drawable.image_member_open_ok)
                    .into(iv_member_now);
        } else {
            GlideApp.with(this)
                    .load(R.drawable.image_member_open)
                    .into(iv_member_now);
        }
    }

    private View getTagView(String tag) {
        // Inflated with no parent, so the layout params passed to `addView` decide its size and
        // margins.
        TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_text_tag, null);
        textView.setText(tag);
        return textView;
    }


    private void addTags(PersonInfoDetail detail) {
        // Clears the chips from the previous call before adding new ones.
        fbl_tag.removeAllViews();
        FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        // Margins here are raw pixels (20px), not dp, unlike the thumbnail gap.
        lp.setMargins(0, 0, 20, 20);

        String s = "";
        // A `love` value of 0, or any value outside 1–3, leaves `s` empty, so no relationship chip
        // is added.
        switch (detail.getLove()) {
            case 0:
                s = "";
                break;
            case 1:
                s = "单身";
                break;
            case 2:
                s = "恋爱中";
                break;
            case 3:
                s = "有男友";
                break;
        }
        if (!StringUtils.isEmpty(s))
            fbl_tag.addView(getTagView(s), lp);

        // A birthday of 0 means no zodiac or age chip. The value is multiplied by 1000 to get
        // milliseconds. Example: a birthday 9131 days ago gives a span of -9131, which negated and
        // divided by 365 gives "25岁". Integer division truncates, and leap days are ignored.
        if (detail.getBirthday() != 0) {
            fbl_tag.addView(getTagView(TimeUtils.getZodiac(detail.getBirthday() * 1000)), lp);
            // the span to a past birthday is negative, so it is negated to get the age in years
            fbl_tag.addView(getTagView(-TimeUtils.getTimeSpanByNow(detail.getBirthday() * 1000, TimeConstants.DAY) / 365 + "岁"), lp);
        }
        if (detail.getHeight() != 0)
            fbl_tag.addView(getTagView(detail.getHeight() + "cm"), lp);
        if (detail.getWeight() != 0)
            fbl_tag.addView(getTagView(detail.getWeight() + "kg"), lp);
        // The city chip comes from locally stored user data, not from `detail`.
        if (!StringUtils.isEmpty(UserShared.with().getCity()))
            fbl_tag.addView(getTagView(UserShared.with().getCity()), lp);
    }

    @Override
    public void setException() {
        // Ends the pull-to-refresh spinner too; otherwise a failed refresh would spin on.
        pageStateManager.showError();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showLoading() {
        pageStateManager.showLoading();
    }

    private void addImgs(List<PersonInfoDetailP> list) {
        // With no photos, only the add placeholder shows, and it opens the album with a null list.
        if (list == null || list.size() == 0) {
            ll_imgs_add.setVisibility(View.VISIBLE);
            ll_imgs.setVisibility(View.GONE);
            ll_imgs_add.setOnClickListener(v -> PhotoAlbumActivity.startAction(MineFragment.this.getActivity(), null));
        } else {
            ll_imgs_add.setVisibility(View.GONE);
            ll_imgs.setVisibility(View.VISIBLE);

            // Removes the previous thumbnails before adding the new set.
            ll_imgs.removeAllViews();
            ArrayList<String> imgList = new ArrayList<>();
            int i = 0;
            // only the first three pictures are shown, all are passed to the album
            for (PersonInfoDetailP p : list) {
                i++;
                // Example: five pictures make three image views, but `imgList` holds all five
                // URLs, without the `-thumb` suffix.
                if (i <= 3) {
                    ImageView imageView = new ImageView(getActivity());
                    ImageUtil.loadImgRound(getContext(), p.getUrl() + "-thumb", imageView, 12);
                    ll_imgs.addView(imageView, lp);
                }
                imgList.add(p.getUrl());
            }

            // The listener captures this call's list and is replaced on every `setInfo` that has
            // photos.
            ll_imgs.setOnClickListener(v -> PhotoAlbumActivity.startAction(MineFragment.this.getActivity(), imgList));
        }
    }

    @OnClick({R.id.ll_1, R.id.ll_2, R.id.ll_3})
    public void ll123(View v) {
        // The three counters open the same screen with tab index 0, 1 or 2, each with an empty
        // string argument.
        switch (v.getId()) {
            case R.id.ll_1:
                RelationActivity.startAction(getActivity(), 0, "");
                break;
            case R.id.ll_2:
                RelationActivity.startAction(getActivity(), 1, "");
                break;
            case R.id.ll_3:
                RelationActivity.startAction(getActivity(), 2, "");
                break;
        }
    }

    @OnClick(R.id.tv_invite)
    public void tv_invite() {
        if (DoubleUtils.isFastDoubleClick())//快速点击
            return;

        // The indicator stays on until `onError` or `onComplete`, so it is still showing when
        // `onNext` opens the popup.
        setLoadingIndicator(true);

        // This call goes straight to the service, not through the presenter, with argument 0.
        App.getService().invite_code(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Result<CodeHaonan>>() {
                    @Override
                    public void onNext(Result<CodeHaonan> response) {
                        ShareUtil.getInstance().showUserInvitePop(MineFragment.this, response.getData().getCode());
                    }

                    @Override
                    public void onError(Throwable e) {
                        setLoadingIndicator(false);
                        ToastUtils.showShort("获取邀请码失败");
                    }

                    @Override
                    public void onComplete() {
                        setLoadingIndicator(false);
                    }
                });
    }

    @Override
    public void checkMemberOk(MemberMine member) {
        // A positive `vip_endline` is passed as the member flag, together with the raw value.
        MemberActivity.startAction(getActivity(), member.getVip_endline() > 0, member.getVip_endline());
    }

    @OnClick(R.id.iv_member_now)
    public void iv_member_now() {
        if (DoubleUtils.isFastDoubleClick())//快速点击
            return;

        // The result arrives later through `checkMemberOk`, which opens the membership screen.
        mPresenter.checkMember();
    }

    @Override
    protected int getSubRootId() {
        return R.id.main_container;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event_Info_Update(Event_Info_Update event) {
        reallyRetry();
    }

}

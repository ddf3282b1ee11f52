/*
 * Shows a profile page with avatar, name, signature, three counters, tag chips, a photo strip and
 * a membership badge, plus links to feedback, settings, about, relations and invites. initData
 * asks the presenter for info and registers on EventBus. Pull-to-refresh and Event_Info_Update
 * repeat that same load. The presenter answers through setInfo, setException or showLoading. A
 * membership check ends in checkMemberOk, which opens MemberActivity. Thumbnail sizes are computed
 * once in initParameter and reused by addImgs.
 */
package com.belnetec.quicklove.ui.index.mine;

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
import com.belnetec.quicklove.app.domain.a.MemberMine;
import com.belnetec.quicklove.app.domain.b.CodeHaonan;
import com.belnetec.quicklove.app.domain.b.PersonInfoDetail;
import com.belnetec.quicklove.app.domain.b.PersonInfoDetailP;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.domain.d.Event_Info_Update;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.tools.ImageUtil;
import com.belnetec.quicklove.tools.ShareUtil;
import com.belnetec.quicklove.tools.StatusBarUtil;
import com.belnetec.quicklove.tools.ScreenSize;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;
import com.belnetec.quicklove.ui.index.base.personinfo1.PersonInfo1Activity;
import com.belnetec.quicklove.ui.index.base.photoalbum.PhotoAlbumActivity;
import com.belnetec.quicklove.ui.index.common.member.MemberActivity;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailActivity;
import com.belnetec.quicklove.ui.index.mine.about.AboutActivity;
import com.belnetec.quicklove.ui.index.mine.feedback.FeedbackActivity;
import com.belnetec.quicklove.ui.index.mine.inject.DaggerMineComponent;
import com.belnetec.quicklove.ui.index.mine.inject.MineModule;
import com.belnetec.quicklove.ui.index.mine.relation.RelationActivity;
import com.belnetec.quicklove.ui.index.mine.setting.SettingActivity;
import com.belnetec.quicklove.widget.flycoroundview.RoundTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View{

    @BindView(R.id.ll_top)
    View ll_top;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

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

    //标签
    @BindView(R.id.fbl_tag)
    FlexboxLayout fbl_tag;

    //年龄
    @BindView(R.id.rtv_age)
    RoundTextView rtv_age;
    //城市
    @BindView(R.id.rtv_city)
    RoundTextView rtv_city;

    //会员
    @BindView(R.id.iv_member)
    ImageView iv_member;
    @BindView(R.id.iv_member_now)
    ImageView iv_member_now;

    //相册
    @BindView(R.id.ll_imgs_add)
    View ll_imgs_add;
    @BindView(R.id.ll_imgs)
    LinearLayout ll_imgs;
    /**
     * Square layout params for album thumbnails. They are built in initParameter, and addImgs
     * depends on that having run first.
     */
    private LinearLayout.LayoutParams lp;

    public static MineFragment newInstance() {
        // An empty Bundle is attached so getArguments is non-null.
        Bundle bundle = new Bundle();
        MineFragment newFragment = new MineFragment();
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        StatusBarUtil.setPaddingSmart(getActivity(), ll_top);
    }

    @Override
    protected void ComponentInject() {
        // Fills mPresenter; this must happen before reallyRetry, which calls the presenter
        // directly.
        DaggerMineComponent.builder()
                .appComponent(App.getApp().getAppComponent())
                .mineModule(new MineModule(this))
                .build().inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    protected void initParameter() {
        super.initParameter();
        // Splits the screen width, minus 40dp, into three equal squares. Example: 1080px wide at
        // density 3 gives (1080 - 60 - 30 - 30) / 3 = 320px per side.
        int size = (ScreenSize.getScreenWidth() - ConvertUtils.dp2px(20) - ConvertUtils.dp2px(10) - ConvertUtils.dp2px(10)) / 3;
        lp = new LinearLayout.LayoutParams(size, size);
        // Each thumbnail gets a 10dp right margin and no other margin.
        lp.setMargins(0,0,ConvertUtils.dp2px(10),0);
    }

    @Override
    protected void initData() {

        reallyRetry();
        // EventBus rejects a second register of the same subscriber, so this pairs with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void initView() {
        super.initView();
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // Pull-to-refresh reloads the profile; setInfo and setException call finishRefresh to stop
        // the header.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            reallyRetry();
        });
        //编辑资料
        fbl_tag.setOnClickListener(view -> {
            // Ignores rapid repeated taps before opening the profile editor.
            if (DoubleUtils.isFastDoubleClick()) return;
            PersonInfo1Activity.startAction(getActivity());
        });

    }

    /**
     * Shared by feedback, settings and about, so a click on any one of them blocks all three for
     * 800ms. Example: settings at t=1000 and then about at t=1500 gives a 500ms gap, so about is
     * ignored.
     */
    private long lastClickTime = 0;
    @OnClick(R.id.tv_feedback)
    public void tv_feedback() {
        long current = Calendar.getInstance().getTimeInMillis();
        if (current - lastClickTime > 800) {
            lastClickTime = current;
            FeedbackActivity.startAction(getActivity());
        }
    }

    @OnClick(R.id.tv_setting)
    public void tv_setting() {
        long current = Calendar.getInstance().getTimeInMillis();
        if (current - lastClickTime > 800) {
            lastClickTime = current;
            SettingActivity.startAction(getActivity());
        }
    }

    @OnClick(R.id.tv_about)
    public void tv_about() {
        long current = Calendar.getInstance().getTimeInMillis();
        if (current - lastClickTime > 800) {
            lastClickTime = current;
            AboutActivity.startAction(getActivity());
        }
    }

    @Override
    protected void reallyRetry() {
        // The answer comes back asynchronously through setInfo or setException.
        mPresenter.getInfo();
    }

    @OnClick(R.id.ll_top)
    public void ll_top () {
        InfoDetailActivity.startAction(getActivity(), "");
    }

    @Override
    public void setInfo(PersonInfoDetail info) {
        // The content is shown and the refresh is stopped before the null check, so a null info
        // still ends the loading and refresh states.
        pageStateManager.showContent();
        setLoadingIndicator(false);

        refreshLayout.finishRefresh();

        if (info == null) return;

        //头像
        if (!StringUtils.isEmpty(info.getHead_img())) {
            // Loads the URL with "-thumb" appended, the same suffix that the album thumbnails use.
            ImageUtil.loadHeadImg(getContext(), info.getHead_img()+"-thumb", iv_head);
        }
        //姓名
        if (!StringUtils.isEmpty(info.getName())) {
            tv_name.setText(info.getName());
        }
        // An empty intro shows a prompt inviting the user to write a signature.
        tv_content.setText(StringUtils.isEmpty(info.getIntro()) ? "写个签名吧" : info.getIntro());
        //关注，粉丝，朋友
        tv_a_1.setText(""+info.getFollow());
        tv_a_2.setText(""+info.getFans());
        tv_a_3.setText(""+info.getFriend());

        //标签
        addTags(info);
        //图片
        addImgs(info.getPicture_list());

        //会员
        ImageUtil.opMember(info.getIs_vip(),iv_member,tv_name);
        // Both 1 and 2 count as member and show the "open ok" image. Any other value, including 0,
        // shows the plain image.
        if (info.getIs_vip()==1 || info.getIs_vip()==2) {
            GlideApp.with(this)
                    .load(R.drawable.image_member_open_ok)
                    .into(iv_member_now);
        } else {
            GlideApp.with(this)
                    .load(R.drawable.image_member_open)
                    .into(iv_member_now);
        }
    }

    private View getTagView(String value) {
        // Inflating with a null parent drops the XML root's layout params. The caller supplies its
        // own through addView.
        TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_text_tag,null);
        tv.setText(value);
        return tv;
    }
    private void addTags(PersonInfoDetail info) {
        // Clears the old chips and hides the age and city badges, so a reload that lacks these
        // fields leaves nothing stale behind.
        fbl_tag.removeAllViews();
        rtv_age.setVisibility(View.GONE);
        rtv_city.setVisibility(View.GONE);

        // Margins are raw pixels, not dp. This local lp shadows the thumbnail field of the same
        // name.
        FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0,0,20,20);
        //感情状态
        switch (info.getLove()) {
            default:
                String value = "";
                switch (info.getLove()) {
                    default:
                    case 0:
                        value = "";
                        break;
                    case 1:
                        value = "单身";
                        break;
                    case 2:
                        value = "恋爱中";
                        break;
                    case 3:
                        value = "有男友";
                        break;
                }
                if (!StringUtils.isEmpty(value))
                    fbl_tag.addView(getTagView(value), lp);
        }

        if (info.getBirthday() != 0) {
            //星座
            String zodiac = TimeUtils.getZodiac(info.getBirthday() * 1000);
            fbl_tag.addView(getTagView(zodiac),lp);
            //年龄
            long age = TimeUtils.getTimeSpanByNow(info.getBirthday() * 1000, TimeConstants.DAY);
            // getTimeSpanByNow gives birthday minus now in days, which is negative for a past
            // date, so it is negated. Dividing by 365 then truncates. Example: a birthday 9000
            // days ago gives -9000, which becomes 24.
            long ageres = -age / 365;
            String agestr = ageres + "岁";
            fbl_tag.addView(getTagView(agestr),lp);
            // The age chip is added even for 0, but the header age badge appears only for a
            // nonzero age.
            if (ageres!=0) {
                rtv_age.setVisibility(View.VISIBLE);
                rtv_age.setText(agestr);
            }
        }

        //身高
        if (info.getHeight() !=0) {
            fbl_tag.addView(getTagView(info.getHeight() + "cm"), lp);
        }
        //体重
        if (info.getWeight()!=0) {
            fbl_tag.addView(getTagView(info.getWeight() + "kg"), lp);
        }

        // The city comes from UserShared preferences, not from the loaded info.
        if (!StringUtils.isEmpty(UserShared.with().getCity())) {
            fbl_tag.addView(getTagView(UserShared.with().getCity()), lp);
            rtv_city.setVisibility(View.VISIBLE);
            rtv_city.setText(UserShared.with().getCity());
        }
    }

    @Override
    public void setException() {
        // Shows the error page and stops any pull-to-refresh in progress.
        pageStateManager.showError();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showLoading() {
        pageStateManager.showLoading();
    }

    @Override
    protected int getSubRootId() {
        return R.id.main_container;
    }

    private void addImgs(List<PersonInfoDetailP> listBeans) {
        // A null list and an empty list both fall through to the add-photo placeholder.
        if (listBeans!=null&&listBeans.size()!=0) {
            ll_imgs_add.setVisibility(View.GONE);
            ll_imgs.setVisibility(View.VISIBLE);
            ll_imgs.removeAllViews();
            int i=0;
            final ArrayList<String> list = new ArrayList<>();
            for(PersonInfoDetailP p:listBeans) {
                i++;
                // Only the first 99 thumbnails get views, but every URL goes into the list.
                // Example: 120 photos give 99 views and an album list of 120.
                if (i<=99) {
                    ImageView view = new ImageView(getActivity());
                    // 12 is the corner radius passed to loadImgRound.
                    ImageUtil.loadImgRound(getContext(), p.getUrl()+"-thumb", view, 12);
                    ll_imgs.addView(view, lp);
                }
                list.add(p.getUrl());
            }
            // One listener covers the whole strip and opens the album with the full URLs, without
            // the "-thumb" suffix.
            ll_imgs.setOnClickListener(v -> {
                PhotoAlbumActivity.startAction(getActivity(), list);
            });
        } else {
            ll_imgs_add.setVisibility(View.VISIBLE);
            ll_imgs.setVisibility(View.GONE);
            ll_imgs_add.setOnClickListener(v -> {
                // null is passed when there are no photos to show.
                PhotoAlbumActivity.startAction(getActivity(), null);
            });
        }
    }

    @OnClick({R.id.ll_1, R.id.ll_2, R.id.ll_3})
    public void ll123(View v) {
        // ll_1, ll_2 and ll_3 open RelationActivity with indexes 0, 1 and 2 respectively.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initData so a destroyed fragment stops receiving events.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.tv_invite)
    public void tv_invite() {
        if (DoubleUtils.isFastDoubleClick()) return;
        // The spinner is hidden in onError or onComplete.
        setLoadingIndicator(true);

        // The request runs on the io scheduler, and the callbacks run on the main thread, where
        // the popup and toast are shown.
        App.getService().invite_code(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Result<CodeHaonan>>() {
                    @Override
                    public void onNext(Result<CodeHaonan> value) {
                        // The invite code from the response's data feeds the share popup.
                        ShareUtil.getInstance().showUserInvitePop(MineFragment.this, value.getData().getCode());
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
    public void checkMemberOk(MemberMine bean) {
        // A positive vip_endline is passed as the membership flag, together with the raw endline
        // value.
        MemberActivity.startAction(getActivity(), bean.getVip_endline()>0, bean.getVip_endline());
    }

    @OnClick(R.id.iv_member_now)
    public void iv_member_now() {
        // Debounced. The presenter's result arrives later in checkMemberOk.
        if (DoubleUtils.isFastDoubleClick()) return;

        mPresenter.checkMember();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event_Info_Update (Event_Info_Update updata) {
        // Any posted Event_Info_Update reloads the profile on the main thread.
        reallyRetry();
    }
}

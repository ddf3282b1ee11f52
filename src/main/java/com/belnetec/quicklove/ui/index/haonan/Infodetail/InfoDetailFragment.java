/*
 * Shows a user profile page, either the logged-in user's own profile (empty id) or another user's,
 * with the mode fixed once in initParameter. The presenter loads a PersonInfoDetail and calls back
 * setData, which fills the header, wires the follow, chat and cover-change actions, and passes the
 * same object to the first tab. Pull-to-refresh reloads both the header and the second tab.
 * Collapsing the app bar swaps the toolbar title and status-bar mode and rebuilds the options
 * menu, whose overflow item opens PersonInfo1Activity on the own profile and a share/report/block
 * popup otherwise. EventBus events trigger reloads or a name change, and a picked cover image is
 * uploaded before the presenter stores its path.
 */
package com.belnetec.quicklove.ui.index.haonan.Infodetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.PersonInfoDetail;
import com.belnetec.quicklove.app.domain.b.ShareUserHaonan;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.domain.d.Event_Follow_Update;
import com.belnetec.quicklove.app.domain.d.Event_Info_Update;
import com.belnetec.quicklove.app.domain.d.Event_Remark_Name_Update;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.base.netapi.FileService;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.tools.AppStringUtil;
import com.belnetec.quicklove.tools.EMUtils;
import com.belnetec.quicklove.tools.ImageUtil;
import com.belnetec.quicklove.tools.MagicIndicatorUtil;
import com.belnetec.quicklove.tools.NavigateUtil;
import com.belnetec.quicklove.tools.ShareUtil;
import com.belnetec.quicklove.tools.haonan.AppBarStateChangeListener;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;
import com.belnetec.quicklove.ui.index.base.personinfo1.PersonInfo1Activity;
import com.belnetec.quicklove.ui.index.base.userreport.UserReportActivity;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.inject.DaggerInfoDetailComponent;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.inject.InfoDetailModule;
import com.belnetec.quicklove.widget.xpopup.MoreChangePopup;
import com.belnetec.quicklove.widget.xpopup.MorePopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

/**
 * mPresenter is filled by ComponentInject; whether id is empty is the switch that every own/other
 * branch below reads.
 */
public class InfoDetailFragment extends BaseFragment<InfoDetailPresenter> implements InfoDetailContract.View {


    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.vp_content)
    ViewPager vp_content;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.iv_wallpaper)
    ImageView iv_wallpaper;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_jl)
    TextView tv_jl;
    @BindView(R.id.tv_qm)
    TextView tv_qm;
    @BindView(R.id.tv_focus)
    TextView tv_focus;
    @BindView(R.id.tv_fans)
    TextView tv_fans;
    @BindView(R.id.iv_chat)
    View iv_chat;
    @BindView(R.id.tv_follow)
    TextView tv_follow;
    @BindView(R.id.iv_member)
    ImageView iv_member;
    @BindView(R.id.tv_local_name)
    TextView tv_local_name;


    /**
     * Tab pages in a fixed order: index 0 is SubInfoDetail1Fragment and index 1 is
     * SubInfoDetail2Fragment; the refresh listener and setCurrentData rely on these positions.
     */
    private List<BaseFragment> signFragmentOnes;
    /**
     * Local path of the last picked cover image, set in onActivityResult just before the upload
     * starts.
     */
    private String localImg;
    /**
     * Filled by the component built in ComponentInject; used only to upload a new cover image.
     */
    @Inject
    FileService fileService;


    /**
     * Latest loaded profile; null until the first setCurrentData, and the overflow action checks
     * this before it builds the popup.
     */
    private PersonInfoDetail currentUser;


    //为空时表示当前登录用户自己的资料
    private String id;
    /**
     * Last app bar state reported by the offset listener; starts as EXPANDED and is read by
     * onPrepareOptionsMenu.
     */
    private AppBarStateChangeListener.State currentState = AppBarStateChangeListener.State.EXPANDED;


    /**
     * Passes the id in the arguments bundle so it is still there when the fragment is re-created;
     * a null or empty id, or the logged-in user's own id, later selects the own-profile mode.
     */
    public static InfoDetailFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        InfoDetailFragment fragment = new InfoDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initParameter() {
        // For example, if the logged-in user's id is "42", an argument of "42" becomes "" here, so
        // the page uses the own menu and getDataForMine and hides follow and chat, while "43"
        // keeps the other-user paths.
        id = getArguments().getString("id");
        if (!StringUtils.isEmpty(id)) {
            if (id.equals(UserShared.with().getUserInfo().getId())) {
                id = "";
            }
        }
    }

    @Override
    protected void ComponentInject() {
        // Builds the component from the app-wide component and a module holding this view, then
        // injects mPresenter and fileService; this must run before any presenter call.
        DaggerInfoDetailComponent.builder()
                .appComponent(App.getApp().getAppComponent())
                .infoDetailModule(new InfoDetailModule(this))
                .build().inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_info_detail, container, false);
    }

    @Override
    protected void initView() {
        initViews();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Uses the other-user menu when id is set and the own-profile menu when it is empty; both
        // menus need an action_setting item, because onPrepareOptionsMenu looks it up without a
        // null check.
        inflater.inflate(!StringUtils.isEmpty(id) ? R.menu.menu_fragment_info_detail : R.menu.menu_fragment_info_detail_mine, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Runs again after each invalidateOptionsMenu from the app bar listener; the icon is
        // chosen from id and currentState.
        if (StringUtils.isEmpty(id)) {
            if (currentState == AppBarStateChangeListener.State.EXPANDED) {
                menu.findItem(R.id.action_setting).setIcon(R.drawable.ic_more_mine_128);
            } else {
                menu.findItem(R.id.action_setting).setIcon(R.drawable.ic_more_mine_128);
            }
        } else {
            if (currentState == AppBarStateChangeListener.State.EXPANDED) {
                menu.findItem(R.id.action_setting).setIcon(R.drawable.ic_more_white_bg);
            } else {
                menu.findItem(R.id.action_setting).setIcon(R.drawable.ic_more_white_bg);
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // A second tap inside the DoubleUtils window returns false without calling super, so that
        // tap is dropped.
        if (DoubleUtils.isFastDoubleClick()) {
            return false;
        }
        switch (item.getItemId()) {
            case android.R.id.home:
                onNavigationBack();
                break;
            case R.id.action_setting:
                if (StringUtils.isEmpty(id)) {
                    // On the own profile the overflow action opens PersonInfo1Activity instead of
                    // the popup.
                    PersonInfo1Activity.startAction(getActivity());
                } else {
                    String rightContent;
                    // currentUser is set only by setCurrentData, so the popup is skipped until
                    // the profile has loaded.
                    if (currentUser == null) {
                        break;
                    }
                    // Without an intro, the popup text is built from birthday and height. The
                    // birthday is multiplied by 1000L so the product is a long: 1,000,000 seconds
                    // becomes 1,000,000,000 milliseconds before DateTime formats it as yyyy-MM-dd.
                    if (StringUtils.isEmpty(currentUser.getIntro())) {
                        rightContent = new DateTime(currentUser.getBirthday() * 1000L).toString("yyyy-MM-dd") + " \n" + currentUser.getHeight() + "cm";
                    } else {
                        rightContent = currentUser.getIntro();
                    }
                    new XPopup.Builder(getContext())
                            .moveUpToKeyboard(false)
                            .asCustom(new MorePopup(getContext(), new ShareUserHaonan(id, currentUser.getHead_img(), currentUser.getName(), rightContent), new MorePopup.Listener() {
                                @Override
                                public void wx_share(int shareTo, String title, String content, String targetUrl, String imgUrl) {
                                    ShareUtil.getInstance().wx_share(title, content, shareTo, targetUrl, imgUrl, getActivity());
                                }

                                @Override
                                public void shareToQQ(String title, String content, String targetUrl, String imgUrl) {
                                    ShareUtil.getInstance().shareToQQ(title, content, targetUrl, imgUrl, getActivity());
                                }

                                @Override
                                public void userReport(String id) {
                                    UserReportActivity.startAction(getActivity(), id);
                                }

                                @Override
                                public void userBlock(String id) {
                                    setLoadingIndicator(true);
                                    // The block request goes to the server first; the user is
                                    // added to the chat SDK blacklist only after a result arrives
                                    // in onNext.
                                    App.getService().block_him(id)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new DefaultObserver<Result<Object>>() {
                                                @Override
                                                public void onNext(Result<Object> objectResult) {
                                                    try {
                                                        // Any HyphenateException from the local blacklist
                                                        // call is ignored, and the toast below still shows.
                                                        EMClient.getInstance().contactManager().addUserToBlackList(currentUser.getIm_id(), true);
                                                    } catch (HyphenateException ignored) {
                                                    }
                                                    ToastUtils.showLong("该用户已拉入黑名单");
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    // The indicator switched on before the request is
                                                    // cleared on error or on completion.
                                                    setLoadingIndicator(false);
                                                }

                                                @Override
                                                public void onComplete() {
                                                    setLoadingIndicator(false);
                                                }
                                            });
                                }
                            })).show();
                }

                break;
            default:
                break;
        }
        // super supplies the return value for every item that passed the double-click check.
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected int getSubRootId() {
        return R.id.root_layout;
    }

    @Override
    public String getTitle() {
        return "";
    }


    private void initViews() {
        // Paired with the unregister call in onDestroy; this registration is what lets the
        // @Subscribe methods below receive events.
        EventBus.getDefault().register(this);

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // Called after the toolbar becomes the support action bar, so onCreateOptionsMenu inflates
        // into this toolbar.
        setHasOptionsMenu(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("");

        // Must run before the indicator setup, which takes signFragmentOnes as its page list.
        initFragments();


        // One title per entry of signFragmentOnes, in the same order.
        String[] mTitle = new String[]{getResources().getString(R.string.persion_info_sub_item_1), getResources().getString(R.string.persion_info_sub_item_2)};
        MagicIndicatorUtil.initMagicIndicator(vp_content, getContext(), getActivity().getSupportFragmentManager(), magic_indicator, vp_content, Arrays.asList(mTitle), signFragmentOnes, 70);


        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // Reloads the header through the presenter and the second tab directly; finishRefresh runs
        // at once and does not wait for either response.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            if (StringUtils.isEmpty(id)) {
                mPresenter.getDataForMine();
            } else {
                mPresenter.getData(id);
            }
            ((SubInfoDetail2Fragment) signFragmentOnes.get(1)).reload();
            refreshlayout.finishRefresh();
        });


        // Shows the content state before any data arrives, because initData is empty; loading
        // starts only when loadData, reallyRetry or an event calls the presenter.
        pageStateManager.showContent();

        // Only EXPANDED and COLLAPSED update the UI; any other state leaves currentState and the
        // toolbar unchanged.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == AppBarStateChangeListener.State.EXPANDED) {
                    //展开状态
                    currentState = state;
                    toolbar_title.setText("");
                    toolbar.setNavigationIcon(R.drawable.icon_back_white_bg);
                    // Rebuilds the menu so onPrepareOptionsMenu sees the new currentState.
                    getActivity().invalidateOptionsMenu();
                    BarUtils.setStatusBarLightMode(getActivity(), false);
                } else if (state == AppBarStateChangeListener.State.COLLAPSED) {
                    //折叠状态
                    currentState = state;
                    // Copies whatever tv_name currently shows, including a remark name set by
                    // Event_Remark_Name_Update.
                    toolbar_title.setText(tv_name.getText().toString());
                    toolbar.setNavigationIcon(R.drawable.icon_back_white_bg);
                    getActivity().invalidateOptionsMenu();
                    BarUtils.setStatusBarLightMode(getActivity(), true);
                }
            }
        });

    }

    private void initFragments() {
        // The second tab receives the same id, which may be empty on the own profile.
        signFragmentOnes = new ArrayList<>();
        signFragmentOnes.add(SubInfoDetail1Fragment.newInstance());
        signFragmentOnes.add(SubInfoDetail2Fragment.newInstance(id));
    }

    /**
     * Called on every successful load. It replaces currentUser and rebinds all header views and
     * click listeners, so the lambdas below capture this load's data.
     */
    private void setCurrentData(final PersonInfoDetail data) {
        currentUser = data;


        ImageUtil.loadImg(getContext(), data.getBackground(), iv_wallpaper);
        ImageUtil.loadHeadImg(getContext(), data.getHead_img(), iv_head);
        tv_name.setText(data.getName());
        ImageUtil.opMember(data.getIs_vip(), iv_member, tv_name);
        tv_fans.setText(String.valueOf(data.getFans()));
        tv_focus.setText(String.valueOf(data.getFollow()));
        tv_local_name.setVisibility(StringUtils.isEmpty(data.getLocal_name()) ? View.GONE : View.VISIBLE);
        tv_local_name.setText(data.getLocal_name());

        if (StringUtils.isEmpty(id)) {
            tv_jl.setVisibility(View.GONE);
        }
        // The distance string is parsed and multiplied by 1000 before formatting; for example,
        // "1.5" becomes 1500.0. The text is set even when tv_jl was hidden above.
        tv_jl.setText(AppStringUtil.distanceToString(Double.parseDouble(data.getDistance()) * 1000));
        tv_qm.setText(data.getIntro());
        // On the own profile an empty intro shows a placeholder prompt; on another user's profile
        // an empty intro hides tv_qm.
        if (StringUtils.isEmpty(id)) {
            if (StringUtils.isEmpty(data.getIntro())) {
                tv_qm.setText("写个签名吧");
            }
        } else {
            tv_qm.setVisibility(StringUtils.isEmpty(data.getIntro()) ? View.GONE : View.VISIBLE);
        }
        // Own mode covers an empty id and also the server flag getMine() == 1. In that mode follow
        // and chat are hidden and a long press on the wallpaper offers a cover change.
        if (StringUtils.isEmpty(id) || data.getMine() == 1) {
            iv_chat.setVisibility(View.GONE);
            tv_follow.setVisibility(View.GONE);
            iv_wallpaper.setOnLongClickListener(v -> {//长按更换背景
                new XPopup.Builder(getContext())
                        .moveUpToKeyboard(false)
                        .asCustom(new MoreChangePopup(getContext(), "更换封面", () -> ImageUtil.startPictureSelectorBG(InfoDetailFragment.this)))
                        .show();
                // Returning false leaves the long click unconsumed.
                return false;
            });
        } else {
            tv_follow.setVisibility(View.VISIBLE);
            tv_follow.setOnClickListener(v -> {
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                // Passes the follow state from this load; followUserOk then reloads the profile,
                // so the next tap uses fresh data.
                mPresenter.followUser(id, data.getIs_follow() == 1);
            });
            if (data.getIs_follow() == 1) {
                tv_follow.setBackgroundResource(R.drawable.haonan_bg_btn_gray_r20);
                tv_follow.setText("已关注");
            } else {
                tv_follow.setBackgroundResource(R.drawable.haonan_bg_btn_blue_r20);
                tv_follow.setText("+关注");
            }


            iv_chat.setVisibility(View.VISIBLE);
            iv_chat.setOnClickListener(v -> {
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                // An empty im_id means no chat can be opened, so a message is shown instead.
                if (StringUtils.isEmpty(data.getIm_id())) {
                    showMsg("该用户拒绝私聊");
                } else {
                    // The chat id is lowercased, and the logged-in user's sn fills both of the
                    // last two arguments. The VIP flag and end line go in as extras, and the chat
                    // screen is opened by class name.
                    Intent intent = EMUtils.getIMChatIntent(data.getIm_id().toLowerCase(),
                            UserShared.with().getUserInfo().getHeadImg(), UserShared.with().getUserInfo().getUsername(),
                            data.getHead_img(), data.getName(), UserShared.with().getUserInfo().getSn(), UserShared.with().getUserInfo().getSn());
                    intent.putExtra("result", data.getIs_vip());
                    intent.putExtra("vipEndline", data.getVip_endline());
                    NavigateUtil.navigateTo(getActivity(), "com.belnetec.quicklove.ui.index.common.chat.ChatUserActivity", intent);
                }
            });
        }
        // The first tab gets the same profile only when it is a SubInfoDetail1Fragment.
        if (signFragmentOnes.get(0) instanceof SubInfoDetail1Fragment) {
            ((SubInfoDetail1Fragment) signFragmentOnes.get(0)).loadData(data);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; cancelled picks and unmatched request codes do
        // nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 图片选择器的返回
                case 188:
                    // The preview shows the local file at once, before the upload finishes.
                    localImg = ImageUtil.getSingleSelectorImage(data);
                    //loadImg
                    ImageUtil.loadImg(getContext(), localImg, iv_wallpaper);

                    setLoadingIndicator(true);
                    // On success only the server path is handed to change_background, and the
                    // indicator is not cleared here. On failure the indicator is cleared and the
                    // preview keeps the local image.
                    ImageUtil.uploadImage(localImg, fileService, new ImageUtil.OnUploadImage() {
                        @Override
                        public void onUploadOk(String imgPath) {
                            mPresenter.change_background(imgPath);
                        }

                        @Override
                        public void onUploadFail(String reason) {
                            setLoadingIndicator(false);
                        }

                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void progress(String progress) {

                        }
                    });
                    break;
            }
        }
    }

    @Override
    protected void reallyRetry() {
        // Shows the loading state and re-requests the profile; setData or setError later replaces
        // that state.
        pageStateManager.showLoading();
        if (StringUtils.isEmpty(id)) {
            mPresenter.getDataForMine();
        } else {
            mPresenter.getData(id);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops EventBus from delivering events to this destroyed fragment.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void setData(PersonInfoDetail data) {
        // Switches to the content state from loading or error before binding the data.
        pageStateManager.showContent();
        setCurrentData(data);
    }

    @Override
    public void setError(String msg) {
        pageStateManager.showError(msg);
    }

    /**
     * Reloads the profile after a follow change and posts Event_Follow_Update with id, which is
     * empty on the own profile.
     */
    @Override
    public void followUserOk(boolean isFollow) {
        if (StringUtils.isEmpty(id)) {
            mPresenter.getDataForMine();
        } else {
            mPresenter.getData(id);
        }
        EventBus.getDefault().post(new Event_Follow_Update(id));
    }


    /**
     * Public entry for starting a load from outside; it behaves like a retry, so the loading state
     * shows first.
     */
    public void loadData() {
        reallyRetry();
    }

    /**
     * Any profile-update event triggers a full reload on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event_Info_Update(Event_Info_Update update) {
        reallyRetry();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event_Remark_Name_Update(Event_Remark_Name_Update update) {
        //只有id相等时才生效
        if (StringUtils.isEmpty(id) || !id.equals(update.getId())) {
            return;
        }
        // Only tv_name changes here; currentUser keeps the old name, and the toolbar title picks
        // up the new one on the next collapse.
        tv_name.setText(update.getName());
    }

}

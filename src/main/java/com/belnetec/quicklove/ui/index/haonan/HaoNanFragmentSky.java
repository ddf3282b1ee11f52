/*
 * Shows a rotating tag cloud filled from a location-based request, an online count and a row of
 * action buttons. initData asks the host activity to refresh location, then loadDataList either
 * shows a confirm dialog and the empty page when location is off, or shows the loading page and
 * calls the presenter with the stored coordinates. The presenter answers through setData or
 * loadError. isLoadFinish gates skyCloudEnable, so the onStart, onResume and onPause calls only
 * toggle the cloud once data has arrived. setPlayAnim switches the Lottie views between a calling
 * state and an idle state, and ll3 reads that state to decide whether to stop a call or start one.
 */
package com.belnetec.quicklove.ui.index.haonan;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.StarSky;
import com.belnetec.quicklove.app.domain.d.Event_Chat_Call;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.tools.StatusBarUtil;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;
import com.belnetec.quicklove.tools.haonan.LocationUtils;
import com.belnetec.quicklove.tools.pagestate.my.MyPageListener;
import com.belnetec.quicklove.ui.index.haonan.inject.DaggerHaoNanComponentSky;
import com.belnetec.quicklove.ui.index.haonan.inject.HaoNanModuleSky;
import com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity;
import com.belnetec.quicklove.widget.soulplanet.adapter.Haonan3dTagsAdapter;
import com.belnetec.quicklove.widget.soulplanet.adapter.TagCloudView;

import org.greenrobot.eventbus.EventBus;

public class HaoNanFragmentSky extends BaseFragment<HaoNanPresenterSky> implements HaoNanContractSky.View {


    /**
     * Tag cloud that gets a new adapter in setData and is switched on or off by skyCloudEnable.
     */
    @BindView(R.id.tcv)
    TagCloudView soulPlanet;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.lottieAnimationView)
    LottieAnimationView lottieAnimationView;
    @BindView(R.id.lottieLoadingView)
    LottieAnimationView lottieLoadingView;
    @BindView(R.id.tvLottieLoadingView)
    View tvLottieLoadingView;
    @BindView(R.id.tvLottieLoadingViewTitle)
    TextView tvLottieLoadingViewTitle;

    @BindView(R.id.main_container)
    View main_container;

    /**
     * Replaced with a fresh instance on every setData call, including after a retry.
     */
    private Haonan3dTagsAdapter adapter;
    /**
     * Set in setData and never reset, so after the first successful load lifecycle calls always
     * reach the tag cloud.
     */
    private boolean isLoadFinish;

    /**
     * The arguments Bundle is empty because this screen reads no arguments.
     */
    public static HaoNanFragmentSky newInstance() {
        Bundle arguments = new Bundle();
        HaoNanFragmentSky fragment = new HaoNanFragmentSky();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        StatusBarUtil.setPaddingSmart(getActivity(), main_container);
    }


    @Override
    public void onStart() {
        super.onStart();
        // 星空图启动
        skyCloudEnable(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 星空图启动
        skyCloudEnable(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 星空图关闭
        skyCloudEnable(false);

    }

    @Override
    protected void ComponentInject() {
        // Builds the Dagger graph with this fragment as the module's view and injects mPresenter
        // before the presenter is used in loadDataList.
        DaggerHaoNanComponentSky
                .builder()
                .appComponent(App.getApp().getAppComponent())
                .haoNanModuleSky(new HaoNanModuleSky(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_sky, container, false);
    }

    @Override
    protected void initData() {
        Activity activity = getActivity();
        // Only an IndexHaoNanAppActivity host is asked to update location; any other host skips
        // straight to loading.
        if (activity instanceof IndexHaoNanAppActivity) {
            ((IndexHaoNanAppActivity) activity).updateLocation(getContext());
        }

        loadDataList();

        // Puts the call animation in the same idle frame that setPlayAnim(false) uses.
        lottieAnimationView.cancelAnimation();
        lottieAnimationView.setFrame(35);
    }


    private void loadDataList() {
        // With location off, no request is sent: the dialog offers the GPS settings and the page
        // shows its empty layout, from which a retry runs this method again.
        if (!LocationUtils.isLocationEnabled()) {
            new XPopup.Builder(getContext()).asConfirm("请打开定位功能", "", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    LocationUtils.openGpsSettings();
                }
            }).show();
            pageStateManager.showEmpty();
        } else {
            pageStateManager.showLoading();
            // Longitude comes first, then latitude, joined by a comma; stored values 116.4 and
            // 39.9 give "116.4,39.9".
            mPresenter.get_star_sky(UserShared.with().getLon() + "," + UserShared.with().getLat());
        }
    }


    @Override
    public void setData(StarSky sky) {
        // Set before anything else so later lifecycle calls to skyCloudEnable reach the now-filled
        // cloud.
        isLoadFinish = true;

        pageStateManager.showContent();

        adapter = new Haonan3dTagsAdapter(getActivity(), sky.getList());
        soulPlanet.setAdapter(adapter);
        // Tells the cloud that its adapter has changed so it rebuilds its tags.
        soulPlanet.onChange();

        // String.valueOf turns the count into text; if getOnline returns an int, passing it
        // straight to setText would be read as a resource id.
        tv_count.setText(String.valueOf(sky.getOnline()));
    }

    @Override
    public void loadError() {
        pageStateManager.showError();
    }

    @OnClick(R.id.ll1)
    public void ll1() {
        // Drops rapid repeat taps, in addition to the debouncing listener attached in the view
        // binding.
        if (DoubleUtils.isFastDoubleClick()) return;
        SubHaoNan1Activity.startAction(getActivity());

    }

    @OnClick(R.id.ll2)
    public void ll2() {
        if (DoubleUtils.isFastDoubleClick()) return;
        SubHaoNan3Activity.startAction(getActivity());
    }

    @OnClick(R.id.ll3)
    public void ll3() {
        if (DoubleUtils.isFastDoubleClick()) return;

        // A running animation means a call is in progress, so the tap asks whether to stop it
        // instead of opening a new call screen.
        boolean animating = lottieAnimationView.isAnimating();
        if (animating) {
            new XPopup.Builder(getActivity()).asConfirm("", "确定停止呼唤？", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    setPlayAnim(false);
                    Event_Chat_Call event_chat_call = new Event_Chat_Call();
                    // Role -1 is the value this screen posts on EventBus to announce that the user
                    // stopped calling.
                    event_chat_call.setRole(-1);
                    EventBus.getDefault().post(event_chat_call);
                }
            }).show();
        } else {
            CallChatActivity.startAction(getActivity());
        }
    }

    @OnClick(R.id.ll4)
    public void ll4() {
        // ll4 and ll5 only show a placeholder toast.
        ToastUtils.showShort("敬请期待...");
    }

    @OnClick(R.id.ll5)
    public void ll5() {
        ToastUtils.showShort("敬请期待...");
    }

    public void skyCloudEnable(boolean visible) {
        // soulPlanet is null before binding and after unbind, and isLoadFinish ensures the cloud
        // already has an adapter.
        if (soulPlanet != null && isLoadFinish) {
            soulPlanet.onUserVisible(visible);
        }
    }


    @Override
    protected void reallyRetry() {
        // Reruns the full load, including the location check, so a retry after enabling GPS can
        // succeed.
        loadDataList();
    }

    @Override
    protected MyPageListener getMyPageListener() {
        // Supplies this screen's own empty, loading and error layouts to the page state manager
        // and routes its retry to reallyRetry.
        return new MyPageListener() {

            @Override
            protected void onReallyRetry() {
                HaoNanFragmentSky.this.reallyRetry();
            }

            @Override
            public int generateEmptyLayoutId() {
                return R.layout.view_haonan_page_empty_sky;
            }

            @Override
            public int generateLoadingLayoutId() {
                return R.layout.view_haonan_page_loading_sky;
            }

            @Override
            public int generateRetryLayoutId() {
                return R.layout.view_haonan_page_error_sky;
            }
        };
    }

    @Override
    protected int getSubRootId() {
        return R.id.root;
    }

    /**
     * True shows the calling state with both animations running; false cancels them, returns to
     * frame 35 and restores the idle title.
     */
    public void setPlayAnim(boolean playAnim) {
        if (playAnim) {
            lottieAnimationView.playAnimation();
            lottieLoadingView.setVisibility(View.VISIBLE);
            lottieLoadingView.playAnimation();
            tvLottieLoadingView.setVisibility(View.GONE);
            tvLottieLoadingViewTitle.setText("呼唤中...");
        } else {
            lottieAnimationView.cancelAnimation();
            lottieAnimationView.setFrame(35);
            lottieLoadingView.setVisibility(View.GONE);
            lottieLoadingView.cancelAnimation();
            tvLottieLoadingView.setVisibility(View.VISIBLE);
            tvLottieLoadingViewTitle.setText("呼唤聊天");
        }

    }
}

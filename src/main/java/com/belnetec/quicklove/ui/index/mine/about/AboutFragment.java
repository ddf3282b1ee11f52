/*
 * Shows the about screen: a version line, the install channel, a phone number and two page links.
 * The presenter is injected through a Dagger component built from the app component. The layout is
 * inflated, and initData then fills in the texts. Clicks open page 1 or page 2 through ShareUtil,
 * or pass the shown phone number to the dialer.
 */
package com.belnetec.quicklove.ui.index.mine.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.meituan.android.walle.WalleChannelReader;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.tools.ShareUtil;
import com.belnetec.quicklove.ui.index.mine.about.inject.AboutModule;
import com.belnetec.quicklove.ui.index.mine.about.inject.DaggerAboutComponent;

public class AboutFragment extends BaseFragment<AboutPresenter> implements AboutContract.View{

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_cl)
    TextView tv_cl;

    /**
     * Sets an empty argument bundle; the fragment reads no arguments.
     */
    public static AboutFragment newInstance() {
        Bundle args = new Bundle();
        AboutFragment fragment = new AboutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void ComponentInject() {
        // Combines the application-wide component with a module holding this fragment as the view,
        // then injects this fragment's fields.
        DaggerAboutComponent
                .builder()
                .appComponent(App.getApp().getAppComponent())
                .aboutModule(new AboutModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_about, container, false);
    }

    @Override
    protected void initData() {
        tv_version.setText("Version 1.3.1");
        // Reads the channel recorded in the installed package; a null or empty result is shown as
        // "*".
        String channel = WalleChannelReader.getChannel(getContext());
        tv_cl.setText(StringUtils.isEmpty(channel) ? "*" : channel);
    }

    @Override
    public String getTitle() {
        return "";
    }

    @OnClick(R.id.tv_p_1)
    public void tv_p_1() {
        ShareUtil.getInstance().gotoMainPage(getActivity(), 1);
    }

    @OnClick(R.id.tv_p_2)
    public void tv_p_2() {
        ShareUtil.getInstance().gotoMainPage(getActivity(), 2);
    }

    /**
     * The dial intent uses whatever text tv_phone currently shows, so that text must be a dialable
     * number. ACTION_DIAL only opens the dialer and places no call.
     */
    @OnClick(R.id.tv_phone)
    public void tv_phone() {
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:"+ tv_phone.getText().toString()));
        // The new-task flag lets the dialer start in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}

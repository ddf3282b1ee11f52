/*
 * Shows the signature layout under a toolbar marked for ButterKnife binding, and gets its
 * presenter through a SignatureComponent. ComponentInject combines the app-wide component with a
 * SignatureModule holding this fragment, so the fragment acts as both the contract's View and the
 * presenter's fragment.
 */
package com.belnetec.quicklove.main.base.signature;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.main.base.signature.inject.DaggerSignatureComponent;
import com.belnetec.quicklove.main.base.signature.inject.SignatureModule;

public class SignatureFragment extends BaseFragment<SignaturePresenter> implements SignatureContract.View {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    public SignatureFragment() {
    }

    /**
     * Sets an empty Bundle as arguments; the public no-argument constructor above is what the
     * system uses to re-create the fragment.
     */
    public static SignatureFragment newInstance() {
        Bundle args = new Bundle();
        SignatureFragment fragment = new SignatureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.common_add_client);
    }

    @Override
    protected void ComponentInject() {
        // build throws if either dependency is missing. Each call makes a new component, and with
        // it a new presenter in the base class's field.
        DaggerSignatureComponent.builder()
                .appComponent(App.getApp().getAppComponent())
                .signatureModule(new SignatureModule(this))
                .build().inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_signature, container, false);
    }


    @Override
    protected void initData() {
    }
}

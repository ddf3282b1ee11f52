/*
 * Fragment side of the signature screen. ComponentInject builds a DaggerSignatureComponent from
 * the app-wide AppComponent and a SignatureModule that wraps this fragment, and that component
 * fills the presenter field held by BaseFragment. The fragment itself serves as the contract's
 * View for that presenter, and initView inflates its own layout.
 */
package com.belnetec.quicklove.ui.index.base.signature;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.ui.index.base.signature.inject.DaggerSignatureComponent;
import com.belnetec.quicklove.ui.index.base.signature.inject.SignatureModule;

public class SignatureFragment extends BaseFragment<SignaturePresenter> implements SignatureContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    public static SignatureFragment newInstance(){
        // Arguments are set even though the bundle is empty, so getArguments returns a bundle
        // rather than null.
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
        // The module is given this fragment, so the presenter it builds holds this same instance
        // as both view and fragment; App must already expose its AppComponent when this runs.
        DaggerSignatureComponent.builder()
                .appComponent(App.getApp().getAppComponent())
                .signatureModule(new SignatureModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false, so the view is only returned here and the fragment manager adds
        // it to the container.
        return layoutInflater.inflate(R.layout.fragment_haonan_signature,viewGroup,false);
    }

    @Override
    protected void initData() {

    }
}

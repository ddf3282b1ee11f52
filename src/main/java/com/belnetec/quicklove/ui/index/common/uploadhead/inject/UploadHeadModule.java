/*
 * Provides the fragment-scoped objects for the upload screen from the one UploadHeadFragment given
 * to the constructor: the fragment itself, the fragment as the contract view, and a presenter
 * built from a CommonRepository.
 */
package com.belnetec.quicklove.ui.index.common.uploadhead.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.common.uploadhead.UploadHeadContract;
import com.belnetec.quicklove.ui.index.common.uploadhead.UploadHeadFragment;
import com.belnetec.quicklove.ui.index.common.uploadhead.UploadHeadPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class UploadHeadModule {

    private UploadHeadFragment rxFragment;

    public UploadHeadModule(UploadHeadFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public UploadHeadFragment provideUploadHeadFragment() {
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public UploadHeadPresenter provideUploadHeadPresenter(CommonRepository iModel) {
        // The same fragment is passed twice: once as the view that receives callbacks, and once as
        // the fragment that supplies lifecycle binding and its view for requests.
        return new UploadHeadPresenter(iModel, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public UploadHeadContract.View provideView(UploadHeadFragment uploadHeadFragment){
        return uploadHeadFragment;
    }
}

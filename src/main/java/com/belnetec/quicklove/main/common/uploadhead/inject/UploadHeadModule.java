/*
 * Supplies the upload-head bindings from the single UploadHeadFragment captured at construction,
 * which serves as the fragment, the contract view and the presenter's fragment reference.
 */
package com.belnetec.quicklove.main.common.uploadhead.inject;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.common.uploadhead.UploadHeadContract;
import com.belnetec.quicklove.main.common.uploadhead.UploadHeadFragment;
import com.belnetec.quicklove.main.common.uploadhead.UploadHeadPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class UploadHeadModule {
    private UploadHeadFragment rxFragment;

    public UploadHeadModule(UploadHeadFragment view) {
        this.rxFragment = view;
    }

    @FragmentScope
    @Provides
    public UploadHeadFragment provideUploadHeadFragment() {
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public UploadHeadPresenter provideUploadHeadPresenter(CommonRepository commonRepository) {
        // The same fragment is passed twice, as the view and as the fragment; under the fragment
        // scope one presenter is made per component.
        return new UploadHeadPresenter(commonRepository, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public UploadHeadContract.View provideView(UploadHeadFragment rxFragment) {
        return rxFragment;
    }
}

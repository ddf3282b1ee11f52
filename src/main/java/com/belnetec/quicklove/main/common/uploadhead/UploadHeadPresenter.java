/*
 * Sends the uploaded image value to CommonRepository.save_face and turns the result into view
 * calls. The request is tied to the fragment's lifecycle through bindToLifecycle. The loading
 * indicator is switched on before the call and off in the callback's onFinish.
 */
package com.belnetec.quicklove.main.common.uploadhead;

import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.bean.Result;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.interfaces.DefaultCallback;

public class UploadHeadPresenter extends BasePresenter<CommonRepository, UploadHeadContract.View, UploadHeadFragment> implements UploadHeadContract.Presenter {
    public UploadHeadPresenter(CommonRepository mModel, UploadHeadContract.View mView, UploadHeadFragment rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }

    @Override
    public void save_face(String img) {
        mView.setLoadingIndicator(true);
        // Success calls save_face_ok and an error status calls save_face_fail; each then defers to
        // DefaultCallback's own handling and passes its return value on unchanged.
        mModel.save_face(rxFragment.bindToLifecycle(), img, new DefaultCallback<Result<Object>>(rxFragment.getView()){
            @Override
            public boolean onResultOk(int status, Result<Object> data) {
                mView.save_face_ok();
                return super.onResultOk(status, data);
            }

            @Override
            public boolean onResultOtherError(int status, Result.Error error) {
                mView.save_face_fail();
                return super.onResultOtherError(status, error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // DefaultCallback's finish handling runs first, then the indicator is cleared.
                mView.setLoadingIndicator(false);
            }
        });
    }
}

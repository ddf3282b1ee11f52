/*
 * Saves an already uploaded image path as the head image through CommonRepository and reports back
 * to the view. save_face shows the loading indicator and calls the repository bound to the
 * fragment's lifecycle. A success result maps to save_face_ok and an other-error result maps to
 * save_face_fail, and onFinish hides the indicator.
 */
package com.belnetec.quicklove.ui.index.common.uploadhead;

import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;

public class UploadHeadPresenter extends BasePresenter<CommonRepository, UploadHeadContract.View, UploadHeadFragment> implements UploadHeadContract.Presenter {

    public UploadHeadPresenter(CommonRepository mModel, UploadHeadContract.View mView, UploadHeadFragment rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }

    @Override
    public void save_face(String path) {
        mView.setLoadingIndicator(true);

        // bindToLifecycle ties the request to the fragment's lifecycle, so the request stops along
        // with the fragment.
        mModel.save_face(rxFragment.bindToLifecycle(), path, new DefaultCallback<Result<Object>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int what, Result<Object> result) {
                mView.save_face_ok();
                // The super call keeps DefaultCallback's own handling of the result after the view
                // has been told.
                return super.onResultOk(what, result);
            }

            @Override
            public boolean onResultOtherError(int what, Result.Error error) {
                mView.save_face_fail();
                return super.onResultOtherError(what, error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mView.setLoadingIndicator(false);
            }
        });
    }
}

/*
 * Loads album pages and deletes photos for the album view through the common repository, with each
 * request tied to the fragment's lifecycle. Page 1 results replace the view's list and later pages
 * are appended; a successful delete is reported back so the view can reload. Both requests clear
 * the loading indicator when they finish.
 */
package com.belnetec.quicklove.ui.index.base.photoalbum;

import com.belnetec.quicklove.app.domain.a.PageList;
import com.belnetec.quicklove.app.domain.b.PersonInfoDetailP;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;

public class PhotoAlbumPresenter extends BasePresenter<CommonRepository, PhotoAlbumContract.View, PhotoAlbumFragment> implements PhotoAlbumContract.Presenter {
    public PhotoAlbumPresenter(CommonRepository mModel, PhotoAlbumContract.View mView, PhotoAlbumFragment rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }

    @Override
    public void getImageList(boolean loading, int page) {
        // The indicator is shown only when loading is true, but onFinish hides it either way.
        if(loading){
            mView.setLoadingIndicator(true);
        }
        // bindToLifecycle ties the request to the fragment's lifecycle; the callback is given the
        // fragment's root view.
        mModel.picture_list(rxFragment.bindToLifecycle(), page, new DefaultCallback<Result<PageList<PersonInfoDetailP>>>(rxFragment.getView()){
            @Override
            public boolean onResultOk(int what, Result<PageList<PersonInfoDetailP>> requestResult) {
                // The captured page picks the target: page 1 replaces the list, while e.g. page 3
                // goes to addData to be appended.
                if(page == 1){
                    mView.setData(requestResult.getData().getList());
                }else {
                    mView.addData(requestResult.getData().getList());
                }
                return super.onResultOk(what, requestResult);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mView.setLoadingIndicator(false);
            }
        });

    }

    @Override
    public void delImage(String ids) {
        mView.setLoadingIndicator(true);
        mModel.delete_picture(rxFragment.bindToLifecycle(), ids, new DefaultCallback<Result<Object>>(rxFragment.getView()){

                    @Override
                    public boolean onResultOk(int what, Result<Object> requestResult) {
                        // Success hands control back to the view, which reloads from page 1.
                        mView.delImageOk();
                        return super.onResultOk(what, requestResult);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        mView.setLoadingIndicator(false);

                    }
                });
    }
}

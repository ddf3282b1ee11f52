/*
 * Sends a new post with the user's stored longitude and latitude plus the given title and message
 * through the repository, and reports progress to the view. The loading indicator is switched on
 * before the request starts, addOk is called when the callback reports a good result, and the
 * indicator is switched off again in onFinish.
 */
package com.belnetec.quicklove.main.base.addpost;

import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.bean.Result;
import com.belnetec.quicklove.data.bean.haonan.IdHaonan;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.interfaces.DefaultCallback;
import com.belnetec.quicklove.main.mine.about.AddPostHaonanContract;

public class AddPostHaonanPresenter extends BasePresenter<CommonRepository,AddPostHaonanContract.View,AddPostHaonanFragment> implements AddPostHaonanContract.Presenter {

    public AddPostHaonanPresenter(CommonRepository mModel, AddPostHaonanContract.View mView,AddPostHaonanFragment rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }

    @Override
    public void addPost(String title, String msg) {
        // Longitude and latitude are read from shared user settings at the moment of each call, so
        // the post carries the last saved location.
        String lon = UserShared.with().getLon();
        String lat = UserShared.with().getLat();
        mView.setLoadingIndicator(true);
        // bindToLifecycle ties the request to the fragment's lifecycle, and the callback is built
        // with the fragment's root view; the two empty strings fill make_post's remaining
        // arguments.
        mModel.make_post(rxFragment.bindToLifecycle(),lon,lat,title,msg,"","",new DefaultCallback<Result<IdHaonan>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int code, Result<IdHaonan> result) {
                mView.addOk();
                // The view is told first, then the base callback's own handling runs and its
                // return value is passed on.
                return super.onResultOk(code, result);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mView.setLoadingIndicator(false);
            }
        });
    }
}

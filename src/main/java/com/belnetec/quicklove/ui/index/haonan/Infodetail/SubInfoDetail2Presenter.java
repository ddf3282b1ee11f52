/*
 * Forwards the fragment's list and delete requests to CommonRepository, ties each request to the
 * fragment's lifecycle, and passes the results back to the view. For either list, page 1 replaces
 * the shown data and any later page is appended, so the fragment's page counter decides which of
 * the two happens. A deletion shows the loading indicator for as long as the request runs and
 * tells the view when it succeeds.
 */
package com.belnetec.quicklove.ui.index.haonan.Infodetail;

import com.belnetec.quicklove.app.domain.a.PageList;
import com.belnetec.quicklove.app.domain.b.PostHaonan;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;

public class SubInfoDetail2Presenter extends BasePresenter<CommonRepository, SubInfoDetail2Contract.View, SubInfoDetail2Fragment> implements SubInfoDetail2Contract.Presenter {
    public SubInfoDetail2Presenter(CommonRepository mModel, SubInfoDetail2Contract.View mView, SubInfoDetail2Fragment rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }

    @Override
    public void getList(int page) {
        // The default callback gets the fragment's view, and the overridden result handler still
        // delegates to the super method after delivering data.
        mModel.my_list(rxFragment.bindToLifecycle(), page, new DefaultCallback<Result<PageList<PostHaonan>>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int code, Result<PageList<PostHaonan>> result) {
                // For example, page 1 after a retry calls setData, while page 3 from load-more
                // calls addData, which also decides whether load-more ends.
                if (page == 1) {
                    mView.setData(result.getData().getList());
                } else {
                    mView.addData(result.getData().getList());
                }
                return super.onResultOk(code, result);
            }
        });
    }

    @Override
    public void getOtherList(String id, int page) {
        // Same page handling as getList, but it requests the list of the user with the given id.
        mModel.list_user(rxFragment.bindToLifecycle(), id, page, new DefaultCallback<Result<PageList<PostHaonan>>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int code, Result<PageList<PostHaonan>> result) {
                if (page == 1) {
                    mView.setData(result.getData().getList());
                } else {
                    mView.addData(result.getData().getList());
                }
                return super.onResultOk(code, result);
            }
        });
    }

    @Override
    public void delete_post(String id) {
        // The indicator is turned on before the request and turned off in onFinish below, so it
        // does not stay visible after the request completes.
        mView.setLoadingIndicator(true);
        mModel.delete_post(rxFragment.bindToLifecycle(), id, new DefaultCallback<Result<Object>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int code, Result<Object> result) {
                // Tells the fragment the deletion succeeded, and the fragment reloads its list
                // from page 1.
                mView.delete_post_ok();
                return super.onResultOk(code, result);
            }

            @Override
            public void onFinish() {
                mView.setLoadingIndicator(false);
            }
        });
    }
}

/*
 * Visitor variant of the match-list presenter, offering only the list request, which it sends to
 * visitor_match. It cleans the filter the same way as the member presenter and handles pages the
 * same way. Page 1 replaces the view's list via setData along with the reply time, and later pages
 * append via addData. Server errors show the empty state, and call exceptions show the network
 * error state.
 */
package com.belnetec.quicklove.ui.index.haonan;

import com.blankj.utilcode.util.StringUtils;
import com.belnetec.quicklove.app.domain.a.PageList;
import com.belnetec.quicklove.app.domain.b.PersonInfoExt;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.data.sp.UserShared;

public class SubHaoNan1PresenterNewYK extends BasePresenter<CommonRepository, SubHaoNan1ContractNewYK.View, SubHaoNan1FragmentNewYK> implements SubHaoNan1ContractNewYK.Presenter{

    /**
     * Assigns the inherited fields that the request below dereferences.
     */
    public SubHaoNan1PresenterNewYK(CommonRepository model, SubHaoNan1ContractNewYK.View view, SubHaoNan1FragmentNewYK rxFragment) {
        this.mModel = model;
        this.mView = view;
        this.rxFragment = rxFragment;
    }

    @Override
    public void get_matches(String age, String city, String height, String weight, String role, int page ) {
        // Removes a single trailing comma only: "a,b," becomes "a,b". A null or empty role is
        // left as it is.
        String trimmedRole = role;
        if (!StringUtils.isEmpty(role) && role.charAt(role.length() - 1) == ',') {
            trimmedRole = role.substring(0, role.length() - 1);
        }
        String location = "";
        // Coordinates, as "lon,lat", are sent as local_point only when city is non-empty.
        if(!StringUtils.isEmpty(city)){
            location = UserShared.with().getLon() + ","+ UserShared.with().getLat();
        }
        // Takes the same arguments as the member list request; for example, page 2 with an empty
        // city sends an empty location.
        mModel.visitor_match(rxFragment.bindToLifecycle(),age, city,height,weight,trimmedRole,page,location, new DefaultCallback<Result<PageList<PersonInfoExt>>>(rxFragment.getView()){
            @Override
            public boolean onResultOk(int code, Result<PageList<PersonInfoExt>> result) {
                // Assumes a successful reply carries non-null data holding a list.
                if(page==1){

                    mView.setData(result.getData().getList(),result.getTime());
                }else{

                    mView.addData(result.getData().getList());
                }
                return super.onResultOk(code, result);
            }

            @Override
            public boolean onResultOtherError(int code, Result.Error error) {
                // Server errors show the empty state whatever the page.
                mView.onEmpty();
                return super.onResultOtherError(code, error);
            }

            @Override
            public boolean onCallException(Throwable throwable, Result.Error error) {
                mView.netError();
                return super.onCallException(throwable, error);
            }

            @Override
            public void onFinish() {
                if (page != 1) {
                    mView.onFinish();
                }
            }
        });
    }
}

/*
 * Contract for a list of PostHaonan items. The presenter fetches a page through getList, fetches a
 * page for a given member through getOtherList, and deletes a post by id. The view receives lists
 * through setData or addData and is notified through delete_post_ok.
 */
package com.belnetec.quicklove.ui.index.haonan.Infodetail;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;
import com.belnetec.quicklove.app.domain.b.PostHaonan;

import java.util.List;

public class SubInfoDetail2Contract {

    public interface View extends IView{

        void setData(List<PostHaonan> postHaonanList);

        void addData(List<PostHaonan> postHaonanList);

        void delete_post_ok();

    }

    public interface Presenter extends IPresenter{

        void getList(int page);

        void getOtherList(String memberid, int page);

        void delete_post(String postid);
    }
}

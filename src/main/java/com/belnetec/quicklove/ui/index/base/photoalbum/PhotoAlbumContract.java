/*
 * Pairs the album view, which takes a first page of photos, appended pages and a deletion notice,
 * with a presenter that loads pages by number and deletes photos by an id string.
 */
package com.belnetec.quicklove.ui.index.base.photoalbum;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;
import com.belnetec.quicklove.app.domain.b.PersonInfoDetailP;

import java.util.List;

public class PhotoAlbumContract {
    public interface View extends IView{

        void setData(List<PersonInfoDetailP> list);

        void addData(List<PersonInfoDetailP> list);

        void delImageOk();
    }
    public interface Presenter extends IPresenter{
        void getImageList(boolean loading, int page);
        void delImage(String ids);
    }
}

/*
 * Sets how the head-image screen and its presenter talk: save_face takes an uploaded image path
 * and answers through save_face_ok or save_face_fail.
 */
package com.belnetec.quicklove.ui.index.common.uploadhead;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;

public class UploadHeadContract {

    public static interface View extends IView {
        void save_face_ok();
        void save_face_fail();
    }

    public static interface Presenter extends IPresenter {
        void save_face(String path);
    }
}

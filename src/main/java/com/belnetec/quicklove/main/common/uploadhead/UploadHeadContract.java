/*
 * Defines both sides of the avatar upload screen: the presenter takes an uploaded image value to
 * save, and the view is told whether the save succeeded or failed.
 */
package com.belnetec.quicklove.main.common.uploadhead;

import com.belnetec.quicklove.base.mvp.IPresenter;
import com.belnetec.quicklove.base.mvp.IView;

/**
 * 功能：上传头像
 *
 */

public class UploadHeadContract {
    public interface View extends IView {
        //提交成功
        void save_face_ok();
        //提交失败
        void save_face_fail();
    }

    public interface Presenter extends IPresenter {
        //上传头像
        void save_face(String img);
    }
}

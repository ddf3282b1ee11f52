package com.belnetec.quicklove.ui.index.mine.feedback;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;

public class FeedbackContract {
    public interface View extends IView {
        void showTips(String msg);

        void saveFeedbackFinish();
    }

    public interface Presenter extends IPresenter {
        /**
         * image_url is the string returned by the image upload, or "" when no image is attached.
         */
        void saveFeedback(String content, String phone, String qq, String wechat, String image_url);
    }
}

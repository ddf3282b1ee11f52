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
         * imgIds is the string returned by the image upload, or "" when no image is attached.
         */
        void saveFeedback(String problem, String phone, String qq, String wx, String imgIds);
    }
}

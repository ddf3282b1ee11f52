/*
 * Pairs the feedback view and presenter interfaces: the presenter saves text, phone, QQ, WeChat
 * and an image string, and answers through saveFeedbackFinish or showTips.
 */
package com.belnetec.quicklove.main.mine.feedback;

import com.belnetec.quicklove.base.mvp.IPresenter;
import com.belnetec.quicklove.base.mvp.IView;

public class FeedbackContract {

    public interface View extends IView {

        void saveFeedbackFinish();

        void showTips(String msg);
    }

    public interface Presenter extends IPresenter {

        void saveFeedback(String content, String phone, String qq, String wx, String image);
    }
}

/*
 * Pairs the view and presenter interfaces of the system-message list. The presenter's getData1
 * loads one page; the view replaces its list with setData1, appends with addData1, or reports
 * failure with showError.
 */
package com.belnetec.quicklove.ui.index.message.system;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;
import com.belnetec.quicklove.app.domain.b.NotificationHaonan;

import java.util.List;

public class SystemMessageContract {
    public interface View extends IView {
        void setData1(List<NotificationHaonan> haonans);
        void addData1(List<NotificationHaonan> haonans);
        void showError();
    }

    public interface Presenter extends IPresenter {
        void getData1(boolean loading, int page);
    }
}

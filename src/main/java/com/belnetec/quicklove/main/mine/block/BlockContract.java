package com.belnetec.quicklove.main.mine.block;

import com.belnetec.quicklove.base.mvp.IPresenter;
import com.belnetec.quicklove.base.mvp.IView;
import com.belnetec.quicklove.data.bean.haonan.BlockHaonan;

import java.util.List;

public class BlockContract {

    public interface View extends IView {

        void setData(List<BlockHaonan> list);

        void addData(List<BlockHaonan> list);

        /**
         * Called when a page fails. A failed first page ends the pull-to-refresh, and a failed
         * later page can be asked for again.
         */
        void loadError();

        /**
         * Called after a successful unblock so the view can reload.
         */
        void un_blockOk();

    }

    public interface Presenter extends IPresenter {

        void un_block(String userId, String imId);

        /**
         * Pages start at 1. Page 1 replaces the list and later pages append.
         */
        void block_list(boolean showLoading, int page);

    }

}

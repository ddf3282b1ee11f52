package com.belnetec.quicklove.ui.index.mine.block;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;
import com.belnetec.quicklove.app.domain.b.BlockHaonan;

import java.util.List;

public class BlockContract {
    public interface View extends IView {
        /**
         * Called for page 1 and replaces the shown list.
         */
        void setData(List<BlockHaonan> list);

        /**
         * Called for later pages. An empty or null list ends paging.
         */
        void addData(List<BlockHaonan> list);

        /**
         * Called when a page fails. A failed first page ends the pull-to-refresh, and a failed
         * later page can be asked for again.
         */
        void loadError();

        void un_blockOk();
    }

    public interface Presenter extends IPresenter {
        void block_list(boolean isRefresh, int page);

        /**
         * user_id goes to the server and im_id goes to the chat SDK's blacklist.
         */
        void un_block(String user_id, String im_id);
    }
}

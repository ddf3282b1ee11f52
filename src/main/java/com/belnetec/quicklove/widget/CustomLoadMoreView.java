package com.belnetec.quicklove.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.belnetec.quicklove.R;

/**
 * The app's paging footer: "正在加载…" while a page loads, "加载失败，点击重试" after a failure and
 * "没有更多了" at the end.
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_custom_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}

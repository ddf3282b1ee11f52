package com.belnetec.quicklove.tools.pagestate.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belnetec.quicklove.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面状态管理: 内容、加载中、空、错误四种状态切换
 * <p>
 * init puts a container in the target view's place in its parent (same layout params) and moves
 * the target into it; the state layouts are inflated into the container on first use. A target
 * without a parent (a fragment's root view) must be a ViewGroup: the state layouts are then added
 * to it and its own children are hidden while a state shows.
 * </p>
 */
public class MyPageManager {
    private static int defaultEmptyLayoutId;
    private static int defaultLoadingLayoutId;
    private static int defaultErrorLayoutId;

    private final ViewGroup container;
    private final List<View> contentViews = new ArrayList<>();
    private final List<Integer> contentVisibility = new ArrayList<>();
    private boolean contentShown = true;
    private final MyPageListener listener;
    private View loadingView;
    private View emptyView;
    private View errorView;
    private CharSequence defaultEmptyText;
    private CharSequence defaultErrorText;

    /**
     * 全局默认布局, 在 Application 中调用
     */
    public static void initWhenAppOnCreate(Context context, int emptyLayoutId, int loadingLayoutId, int errorLayoutId) {
        defaultEmptyLayoutId = emptyLayoutId;
        defaultLoadingLayoutId = loadingLayoutId;
        defaultErrorLayoutId = errorLayoutId;
    }

    public static MyPageManager init(View view, MyPageListener listener) {
        return new MyPageManager(view, listener);
    }

    private MyPageManager(View view, MyPageListener listener) {
        this.listener = listener;
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            parent.removeViewAt(index);
            container = new FrameLayout(view.getContext());
            container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(container, index, lp);
            contentViews.add(view);
        } else {
            container = (ViewGroup) view;
            for (int i = 0; i < container.getChildCount(); i++) {
                contentViews.add(container.getChildAt(i));
            }
        }
    }

    public void showContent() {
        show(null);
    }

    public void showLoading() {
        if (loadingView == null) {
            loadingView = inflate(layoutId(listener == null ? 0 : listener.generateLoadingLayoutId(), defaultLoadingLayoutId));
        }
        show(loadingView);
    }

    public void showEmpty() {
        showEmpty(null);
    }

    /**
     * @param msg 空页面提示 (tv_msg_empty); null 恢复布局中的默认文字
     */
    public void showEmpty(String msg) {
        if (emptyView == null) {
            emptyView = inflate(layoutId(listener == null ? 0 : listener.generateEmptyLayoutId(), defaultEmptyLayoutId));
            TextView tv = emptyView.findViewById(R.id.tv_msg_empty);
            if (tv != null) defaultEmptyText = tv.getText();
        }
        TextView tv = emptyView.findViewById(R.id.tv_msg_empty);
        if (tv != null) tv.setText(msg != null ? msg : defaultEmptyText);
        show(emptyView);
    }

    public void showError() {
        showError(null);
    }

    /**
     * The error layouts have no message id; a non-empty message replaces the text of the first
     * TextView in the layout, null or empty restores it. Tapping the page calls onReallyRetry.
     */
    public void showError(String msg) {
        if (errorView == null) {
            errorView = inflate(layoutId(listener == null ? 0 : listener.generateRetryLayoutId(), defaultErrorLayoutId));
            errorView.setOnClickListener(v -> {
                if (listener != null) listener.onReallyRetry();
            });
            TextView tv = firstTextView(errorView);
            if (tv != null) defaultErrorText = tv.getText();
        }
        TextView tv = firstTextView(errorView);
        if (tv != null) tv.setText(msg != null && msg.length() > 0 ? msg : defaultErrorText);
        show(errorView);
    }

    private static int layoutId(int custom, int fallback) {
        return custom != MyPageListener.NO_LAYOUT_ID ? custom : fallback;
    }

    private View inflate(int layoutId) {
        View view = LayoutInflater.from(container.getContext()).inflate(layoutId, container, false);
        view.setClickable(true);//不把点击传给下面的内容
        view.setVisibility(View.GONE);
        container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /**
     * Shows one state view, or the content when null. Content views get back the visibility they
     * had when a state view first covered them.
     */
    private void show(View stateView) {
        if (stateView == null && !contentShown) {
            for (int i = 0; i < contentViews.size(); i++) {
                contentViews.get(i).setVisibility(contentVisibility.get(i));
            }
            contentShown = true;
        } else if (stateView != null && contentShown) {
            contentVisibility.clear();
            for (View content : contentViews) {
                contentVisibility.add(content.getVisibility());
                content.setVisibility(View.GONE);
            }
            contentShown = false;
        }
        for (View view : new View[]{loadingView, emptyView, errorView}) {
            if (view != null) view.setVisibility(view == stateView ? View.VISIBLE : View.GONE);
        }
    }

    private static TextView firstTextView(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView tv = firstTextView(group.getChildAt(i));
                if (tv != null) return tv;
            }
        }
        return null;
    }
}

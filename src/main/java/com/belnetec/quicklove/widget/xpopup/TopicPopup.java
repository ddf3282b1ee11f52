/*
 * Paged topic search in a bottom sheet, backed by the commonRepository topic_list call. The key
 * and page fields hold the current query. onShow, the search key action, the clear button and the
 * error view each reset page to 1 and call loadData. Reaching the end of the list increments page
 * and loads the next page without the loading overlay. Each response is matched against the key
 * and page it was sent with, so only the latest request changes the list.
 */
package com.belnetec.quicklove.widget.xpopup;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.a.PageList;
import com.belnetec.quicklove.app.domain.b.BottomTopicItem;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.fragment.adapter.haonan.BottomTopicAdapter;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;
import com.belnetec.quicklove.widget.CustomLoadMoreView;

import java.util.ArrayList;

/**
 * Bottom sheet that searches topics page by page. Picking a topic, or creating one from the typed
 * text, reports through Listener and closes the sheet.
 */
public class TopicPopup extends BottomPopupView {

    VerticalRecyclerView recyclerView;
    EditText et;
    View iv_search_close;
    View fl_loading;
    View fl_error;
    private Listener listener;
    BottomTopicAdapter bottomTopicAdapter;
    /**
     * Query sent with each request. It is null until the first search and is kept across shows of
     * the sheet.
     */
    private String key;
    /**
     * 1-based page number of the latest request; responses for any other page are discarded.
     */
    int page;

    public TopicPopup(@NonNull Context context, Listener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initList();
        fl_loading = findViewById(R.id.fl_loading);
        fl_error = findViewById(R.id.fl_error);
        findViewById(R.id.iv_close).setOnClickListener(v -> TopicPopup.this.dismiss());
        fl_loading.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Every show reloads page 1 with the last searched key.
        page = 1;
        loadData(true, key, page);
    }


    final void loadData(boolean isShow, String key,  int page) {
        // Only requests started with isShow true toggle the full overlay. Load-more requests leave
        // it hidden and rely on the adapter's footer.
        if (isShow)
            fl_loading.setVisibility(View.VISIBLE);
        App.getApp().getAppComponent().commonRepository().topic_list(null, key, page, new DefaultCallback<Result<PageList<BottomTopicItem>>>() {
            @Override
            public boolean onResultOk(int code, Result<PageList<BottomTopicItem>> result) {
                // The key and page here are the values this request was sent with.
                // TextUtils.equals treats two nulls as equal, so a first show with no key still
                // matches. If the user searched again or paged further in the meantime, the
                // response is dropped.
                if (!TextUtils.equals(key, TopicPopup.this.key) || page != TopicPopup.this.page)
                    return super.onResultOk(code, result);
                // Swaps in an empty view whose create action is visible, so an empty result after
                // any successful response offers creating a topic.
                bottomTopicAdapter.setEmptyView(getNoMoreView(true));
                // Page 1 replaces the list. Later pages append, and an empty later page tells the
                // adapter there is nothing more to load.
                if (page == 1) {
                    bottomTopicAdapter.setNewData(result.getData().getList());
                } else {
                    if (result.getData().getList().size() > 0) {
                        bottomTopicAdapter.addData(result.getData().getList());
                        bottomTopicAdapter.loadMoreComplete();
                    } else {
                        bottomTopicAdapter.loadMoreEnd();
                    }
                }
                fl_error.setVisibility(View.GONE);
                return super.onResultOk(code, result);
            }

            @Override
            public boolean onCallException(Throwable e, Result.Error error) {
                fl_error.setVisibility(View.VISIBLE);
                // Retrying resets the shared page to 1 and reloads with the key this failed
                // request used.
                fl_error.setOnClickListener(v -> {
                    TopicPopup.this.page = 1;
                    loadData(true, key, TopicPopup.this.page);
                });
                return super.onCallException(e, error);
            }

            @Override
            public void onFinish() {
                if (isShow)
                    fl_loading.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.85f);
    }

    private void initList() {
        et = (EditText) findViewById(R.id.et);
        iv_search_close = findViewById(R.id.iv_search_close);
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                iv_search_close.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et.setOnEditorActionListener((v, actionId, event) -> {
            // 3 is EditorInfo.IME_ACTION_SEARCH. Other actions return false and are left to
            // default handling.
            if (actionId == 3) {
                KeyboardUtils.hideSoftInput(et);
                //search
                key = et.getText().toString();
                page = 1;
                loadData(true, key, page);
                return true;
            }
            return false;
        });
        // Clearing resets key to an empty string and reloads page 1 immediately.
        iv_search_close.setOnClickListener(v -> {
            et.setText("");
            key = "";
            page = 1;
            loadData(true, key, page);
        });

        recyclerView = (VerticalRecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        bottomTopicAdapter = new BottomTopicAdapter(R.layout.item_haonan_bottom_topic, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        bottomTopicAdapter.bindToRecyclerView(recyclerView);
        // The initial empty view hides the create action; loadData replaces it after a response.
        bottomTopicAdapter.setEmptyView(getNoMoreView(false));
        bottomTopicAdapter.setLoadMoreView(new CustomLoadMoreView());
        //点击某一项
        bottomTopicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Taps for which DoubleUtils.isFastDoubleClick reports true are ignored. Only a tap on
            // the item's root view picks the topic and closes the sheet.
            if (DoubleUtils.isFastDoubleClick())
                return;
            BottomTopicItem item = (BottomTopicItem) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.root:
                    listener.onTopicPicked(item.getTopic_id(), item.getTitle1());
                    dismiss();
                    break;
            }

        });

        bottomTopicAdapter.setOnLoadMoreListener(() -> {
            page++;
            loadData(false, key, page);
        }, recyclerView);


    }

    protected View getNoMoreView(boolean showCreate) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_haonan_bottom_topic_empty, null);
        // INVISIBLE rather than GONE keeps the create button's space in the layout.
        view.findViewById(R.id.tv_create).setVisibility(showCreate ? View.VISIBLE : View.INVISIBLE);
        view.findViewById(R.id.tv_create).setOnClickListener(v -> {
            // Creation uses the current text of the search field, which may differ from the last
            // searched key.
            listener.create(et.getText().toString());
            TopicPopup.this.dismiss();
        });
        return view;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_haonan_topic_bottom_popup;
    }

    @Override
    protected void onDismiss() {
    }

    public interface Listener {
        /**
         * 创建话题
         */
        void create(String title);

        /**
         * 点击话题
         */
        void onTopicPicked(String topicId, String title1);
    }
}

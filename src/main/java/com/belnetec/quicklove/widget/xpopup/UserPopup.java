/*
 * Bottom sheet that searches people by text, sending the stored longitude and latitude with each
 * query, and opens a person's detail screen on tap. The key and page fields hold the current
 * query. The search key action and the clear button reset page to 1, and reaching the end of the
 * list advances page; each then calls loadData, which does nothing for an empty key. Responses
 * whose key no longer matches are dropped. Page 1 replaces the list, while later pages append.
 */
package com.belnetec.quicklove.widget.xpopup;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.a.PageList;
import com.belnetec.quicklove.app.domain.b.PersonInfoExtPro;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.fragment.adapter.haonan.BottomUserAdapter;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailActivity;
import com.belnetec.quicklove.widget.CustomLoadMoreView;

import java.util.ArrayList;

public class UserPopup extends BottomPopupView {

    VerticalRecyclerView recyclerView;
    EditText et;
    View iv_search_close;
    private Listener listener;
    private BottomUserAdapter adapter;
    private LoadingPopupView loadingPopupView;
    private String key;
    /**
     * Responses are checked against key only, not against this page.
     */
    private int page;
    /**
     * Context from the constructor, used to start the detail screen after being cast to Activity.
     */
    private Context mContext;

    public UserPopup(@NonNull Context context, Listener listener) {
        super(context);
        mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initList();
        findViewById(R.id.iv_close).setOnClickListener(v -> UserPopup.this.dismiss());
        // Makes the search field focusable and requests focus, so typing goes there once the sheet
        // is created.
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Because loadData ignores an empty key, the first show sends nothing until the user
        // searches. Later shows reload page 1 of the last key.
        page = 1;
        loadData(true, key, page);
    }


    private void loadData(boolean isShow, String key, int page) {
        // StringUtils.isEmpty covers both null and "", so the clear button and a first show never
        // start a request.
        if (StringUtils.isEmpty(key))
            return;
        if (isShow) {
            // Each shown request creates a new loading popup. The field holds the latest one;
            // each request's onFinish dismisses its own popup and forgets it if still held.
            loadingPopupView = new XPopup.Builder(getContext()).asLoading();
            loadingPopupView.show();
        }
        // Load-more requests capture null here, so they have no popup to dismiss in onFinish.
        final LoadingPopupView shownPopup = isShow ? loadingPopupView : null;
        // Location is read from UserShared when each request starts, so every page carries the
        // coordinates stored at that moment.
        App.getApp().getAppComponent().commonRepository().search_list_person(null, key, UserShared.with().getLon(), UserShared.with().getLat(), page, new DefaultCallback<Result<PageList<PersonInfoExtPro>>>() {
            @Override
            public boolean onResultOk(int code, Result<PageList<PersonInfoExtPro>> result) {
                // key is the non-empty value this request was sent with. If the user has searched
                // again, the response is dropped. A stale load-more still calls loadMoreComplete
                // to end the footer's loading state.
                if (!key.equals(UserPopup.this.key)) {
                    if (page > 1) adapter.loadMoreComplete();
                    return super.onResultOk(code, result);
                }
                // Page 1 replaces the list. Later pages append, and an empty later page marks the
                // end of loading.
                if (page == 1) {
                    adapter.setNewData(result.getData().getList());
                } else {
                    if (result.getData().getList().size() > 0) {
                        adapter.addData(result.getData().getList());
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
                return super.onResultOk(code, result);
            }

            @Override
            public void onFinish() {
                if (isShow) {
                    if (shownPopup != null) {
                        shownPopup.dismiss();
                        if (loadingPopupView == shownPopup) loadingPopupView = null;
                    }
                }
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
            // 3 is EditorInfo.IME_ACTION_SEARCH; the typed text becomes key and page 1 is
            // requested.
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
        // Clears the field and the key; the following loadData returns at once because the key is
        // empty.
        iv_search_close.setOnClickListener(v -> {
            et.setText("");
            key = "";
            page = 1;
            loadData(true, key, page);
        });

        recyclerView = (VerticalRecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        adapter = new BottomUserAdapter(R.layout.item_haonan_search_popup, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.bindToRecyclerView(recyclerView);
        // A fixed empty view with no create action.
        adapter.setEmptyView(getNoMoreView());
        adapter.setLoadMoreView(new CustomLoadMoreView());
        //点击某一项
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Taps for which DoubleUtils.isFastDoubleClick reports true are ignored. A tap on the
            // root view opens the person's detail screen and leaves the sheet open.
            if (DoubleUtils.isFastDoubleClick())
                return;
            PersonInfoExtPro item = (PersonInfoExtPro) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.root:
                    // The constructor's context must be an Activity, or this cast throws
                    // ClassCastException.
                    InfoDetailActivity.startAction((Activity) mContext, item.getUser_id());
                    break;
            }

        });

        adapter.setOnLoadMoreListener(() -> {
            // With an empty key paging ends at once; otherwise the page number advances before
            // loadData runs.
            if (StringUtils.isEmpty(key)) {
                adapter.loadMoreEnd();
                return;
            }
            page++;
            loadData(false, key, page);
        }, recyclerView);


    }

    protected View getNoMoreView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_haonan_bottom_user_empty, null);
        return view;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_haonan_user_bottom_popup;
    }

    @Override
    protected void onDismiss() {
    }

    public interface Listener {
        void create(String title);

        void doit(String title, String title1);
    }
}

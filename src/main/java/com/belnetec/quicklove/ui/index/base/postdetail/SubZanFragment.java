/*
 * Shows a paged list of LikeHaonan entries for the post id given in the arguments, backed by
 * SubZanPresenter. initData asks the host PostDetailActivity to load the data, so the host must be
 * that activity. Load-more requests pages from 2 upward, and setData resets the counter to 2.
 * Tapping a row's root opens that user's InfoDetailActivity. Tapping its focus view asks the
 * presenter to follow the user, and followUserOk then flips the follow flag on every matching row.
 */
package com.belnetec.quicklove.ui.index.base.postdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.LikeHaonan;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.fragment.adapter.haonan.PostDetailZanAdapter;
import com.belnetec.quicklove.tools.SpacesItemDecoration;
import com.belnetec.quicklove.ui.index.base.postdetail.inject.DaggerSubZanComponent;
import com.belnetec.quicklove.ui.index.base.postdetail.inject.SubZanModule;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailActivity;
import com.belnetec.quicklove.widget.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * 点赞
 */

public class SubZanFragment extends BaseFragment<SubZanPresenter> implements SubZanContract.View{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private PostDetailZanAdapter adapter;
    private String id;
    /**
     * Next page to request. The load-more listener sends the current value and then increments it,
     * so the first load-more asks for page 2 and the next for page 3.
     */
    private int page = 2;

    public static SubZanFragment newInstance(String id){
        Bundle bundle = new Bundle();
        bundle.putString("id",id);

        SubZanFragment fragment = new SubZanFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initParameter() {
        id = getArguments().getString("id");
    }

    @Override
    protected void ComponentInject() {
        DaggerSubZanComponent.builder()
                .appComponent(App.getApp().getAppComponent())
                .subZanModule(new SubZanModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_post_detail_zan,container,false);
    }

    @Override
    protected void initView() {
        initList();
    }

    /**
     * Casts the host activity to PostDetailActivity; any other host throws ClassCastException
     * here.
     */
    @Override
    protected void initData() {
        ((PostDetailActivity) getActivity()).loadData();
    }

    private void initList(){
        adapter = new PostDetailZanAdapter(R.layout.item_haonan_post_detail_zan,new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(10),ConvertUtils.dp2px(10),ConvertUtils.dp2px(10)));
        adapter.bindToRecyclerView(recyclerView);

        adapter.setEmptyView(getNoMoreView());
        adapter.setLoadMoreView(new CustomLoadMoreView());

        adapter.setOnLoadMoreListener(()->{
            // Post-increment: the request uses the old value, and the field already holds the
            // following page when the reply arrives.
            mPresenter.getList(id,page++);
        },recyclerView);

        adapter.setOnItemChildClickListener((adapter,view,position)->{
            LikeHaonan like = (LikeHaonan) adapter.getItem(position);
            switch (view.getId()){
                case R.id.root:
                    InfoDetailActivity.startAction(getActivity(),like.getUser_id());
                    break;
                // The row changes only when the presenter reports success through followUserOk.
                case R.id.tv_focus:
                    mPresenter.followUser(like.getUser_id());
                    break;
            }
        });
    }

    protected View getNoMoreView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.view_haonan_page_empty_top, null);
    }

    @Override
    public void setData(List<LikeHaonan> list) {
        adapter.setNewData(list);
        // Sets the counter back to 2 so the next load-more fetches the page after the first.
        page = 2;
    }

    @Override
    public void addData(List<LikeHaonan> list) {
        // Null or empty marks the end of the list. Otherwise the spinner is cleared and the rows
        // are appended.
        if (list != null && list.size() > 0) {
            adapter.loadMoreComplete();
            adapter.addData(list);
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void followUserOk(String user_id) {
        // Every row with this user id is updated, so duplicate rows stay in step: 1 becomes 0 and
        // any other value becomes 1, and each changed row is redrawn with notifyItemChanged.
        List<LikeHaonan> list = adapter.getData();
        for(int i = 0;i<list.size();i++){
            if(user_id.equals(list.get(i).getUser_id())){
                list.get(i).setIs_follow(list.get(i).getIs_follow() == 1?0:1);
                adapter.notifyItemChanged(i);
            }
        }
    }
}

/*
 * Shows the user's photos as a three-column grid that can be paged, viewed full screen, marked for
 * deletion, added to by upload, or used to pick the first picture. initData and reallyRetry ask
 * the presenter for page 1 and load-more asks for the next page; the presenter answers through
 * setData, which replaces the grid, or addData, which appends to it. The page field is shared by
 * these paths and goes back to 1 on every reload, which is how both delete and upload end.
 */
package com.belnetec.quicklove.ui.index.base.photoalbum;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.common.base.Joiner;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.PersonInfoDetailP;
import com.belnetec.quicklove.app.domain.b.PhotoAlbumHaonan;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.base.netapi.FileService;
import com.belnetec.quicklove.fragment.adapter.haonan.PhotoAlbumAdapter;
import com.belnetec.quicklove.tools.GridSpacingItemDecoration;
import com.belnetec.quicklove.tools.ImageUtil;
import com.belnetec.quicklove.tools.StatusBarUtil;
import com.belnetec.quicklove.tools.haonan.ImageLoader;
import com.belnetec.quicklove.ui.index.base.photoalbum.inject.DaggerPhotoAlbumComponent;
import com.belnetec.quicklove.ui.index.base.photoalbum.inject.PhotoAlbumModule;
import com.belnetec.quicklove.widget.CustomLoadMoreView;
import com.belnetec.quicklove.widget.xpopup.MoreChangePopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PhotoAlbumFragment extends BaseFragment<PhotoAlbumPresenter> implements PhotoAlbumContract.View {
    @BindView(R.id.iv_back)
    View iv_back;
    @BindView(R.id.tv_menu_op)
    TextView tv_menu_op;
    @BindView(R.id.fl)
    View fl;
    @BindView(R.id.iv_del)
    ImageView iv_del;
    @BindView(R.id.iv_upload)
    ImageView iv_upload;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;  // 刷新控件
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private PhotoAlbumAdapter adapter;

    /**
     * Current 1-based page: reset to 1 by initData and reallyRetry, raised by one on each
     * load-more request.
     */
    private int page;
    /**
     * Paths picked in the image selector; replaced on each selection result and handed to the
     * upload.
     */
    private ArrayList<String> localImg = new ArrayList<>();

    private ArrayList<String> imgs;
    /**
     * Set by ComponentInject together with mPresenter; used by the upload in onActivityResult.
     */
    @Inject
    FileService fileService;

    /**
     * The "imgs" key must match the one initParameter reads, since the list reaches the fragment
     * through its arguments Bundle.
     */
    public static PhotoAlbumFragment newInstance(ArrayList<String> imgs) {
        Bundle args = new Bundle();
        args.putStringArrayList("imgs", imgs);
        PhotoAlbumFragment fragment = new PhotoAlbumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void ComponentInject() {
        // Builds the album component from the application component and a module wrapping this
        // fragment, then injects mPresenter and fileService; mPresenter must be set this way
        // before initData or any listener uses it.
        DaggerPhotoAlbumComponent.builder()
                .appComponent(App.getApp().getAppComponent())
                .photoAlbumModule(new PhotoAlbumModule(this))
                .build().inject(this);
    }

    @Override
    protected void initParameter() {
        super.initParameter();
        imgs = getArguments().getStringArrayList("imgs");
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_photo_album, container, false);
    }

    @Override
    protected void initData() {
        // Starts from page 1 without the loading indicator; onActivityResult also calls this after
        // a successful upload to reload the grid.
        page = 1;
        mPresenter.getImageList(false, page);
    }

    /**
     * Leaves selection mode: upload shown, delete hidden, menu label set to the edit text in dark
     * grey.
     */
    private void editStatus(){
        adapter.setEdit(false);
        iv_del.setVisibility(View.GONE);
        iv_upload.setVisibility(View.VISIBLE);
        tv_menu_op.setText("编辑");
        tv_menu_op.setTextColor(Color.parseColor("#222222"));
    }

    /**
     * Enters selection mode: item taps toggle selection instead of opening the viewer, delete
     * replaces upload and the label turns to the done text in green.
     */
    private void doneStatus(){
        adapter.setEdit(true);
        iv_del.setVisibility(View.VISIBLE);
        iv_upload.setVisibility(View.GONE);
        tv_menu_op.setText("完成");
        tv_menu_op.setTextColor(Color.parseColor("#5DBD15"));
    }
    @Override
    protected void initView() {
        StatusBarUtil.setPaddingSmart(getActivity(), fl);

        iv_back.setOnClickListener(v-> onNavigationBack());
        // Toggles between the two modes by the adapter's current edit flag; the helper sets the
        // flag again along with the views.
        tv_menu_op.setOnClickListener(v->{
            if(adapter.isShowEdit()){
                adapter.setEdit(false);
                editStatus();
            }else {
                adapter.setEdit(true);
                doneStatus();
            }
        });

        initList();

        iv_del.setOnClickListener(v->{
            // Collects the ids of selected items in adapter order and sends them comma-joined,
            // e.g. ids 12 and 30 become "12,30"; with nothing selected the joined string is empty.
            List<String> ids = new ArrayList<>();
            for(PhotoAlbumHaonan haonan : adapter.getData()){
                if(haonan.isSelected()){
                    ids.add(haonan.getId());
                }
            }

            // Selection mode ends before the request goes out; delImageOk then reloads page 1.
            editStatus();
            mPresenter.delImage(Joiner.on(",").join(ids));

        });

        iv_upload.setOnClickListener(v->{
            // The limit of nine counts only items loaded into the adapter; with 4 loaded the
            // selector opens for at most 9 - 4 = 5 pictures.
            if(adapter.getData().size() >= 9){
                ToastUtils.showLong("最多上传9张照片");
                return;
            }

            ImageUtil.startPictureSelectorImgs(this, 9 - adapter.getData().size());
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:   //多张图片
                    localImg = ImageUtil.getMultipleSelectorImage(data);
                    setLoadingIndicator(true);
                    ImageUtil.uploadImages(localImg, fileService, new ImageUtil.OnUploadImage() {
                        @Override
                        public void onUploadOk(String remoteImg) {
                            // Each successful upload reloads page 1 so the new photo appears;
                            // onFinish clears the indicator that was shown before the upload
                            // started.
                            initData();
                        }

                        @Override
                        public void onUploadFail(String failImg) {
                            ToastUtils.showLong(failImg);

                        }

                        @Override
                        public void progress(String progressImg) {

                        }

                        @Override
                        public void onFinish() {
                            setLoadingIndicator(false);
                        }
                    }, true);
                    break;
            }
        }
    }


    protected void initList() {
        adapter = new PhotoAlbumAdapter(R.layout.item_haonan_photo_album, new ArrayList<>());
        // Three columns, with 10 dp converted to pixels as the spacing between cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        int px = ConvertUtils.dp2px(10f);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(px));
        adapter.bindToRecyclerView(recyclerView);

        adapter.setEmptyView(getNoMoreView());

        adapter.setLoadMoreView(new CustomLoadMoreView());

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // Reloads page 1 with the indicator; finishRefresh runs at once, so the header closes
        // without waiting for the response.
        refreshLayout.setOnRefreshListener(layout -> {
            reallyRetry();
            layout.finishRefresh();
        });

        adapter.setOnLoadMoreListener(()->{
            page++;
            mPresenter.getImageList(false, page);
        }, recyclerView);
        // The list starts with load-more in its end state; addData ends it again on an empty page
        // and calls loadMoreComplete after a non-empty one.
        adapter.loadMoreEnd();

        //长按设为首图
        adapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            // A long press offers a single action that makes that photo the first picture; the
            // lambda's adapter parameter hides the field of the same name.
            XPopup.Builder builder = new XPopup.Builder(getContext())
                    .moveUpToKeyboard(false);

            MoreChangePopup moreChangePopup = new MoreChangePopup(getContext(), "设为首图", () -> {
                PhotoAlbumHaonan haonan = (PhotoAlbumHaonan) adapter.getItem(position);
                setLoadingIndicator(true);
                // Goes to the service directly, not through the presenter: success only shows a
                // toast without reloading, and the indicator is cleared in onError or onComplete,
                // whichever ends the stream.
                App.getService().first_picture(haonan.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultObserver<Result<Object>>(){

                            @Override
                            public void onNext(Result<Object> stringResult) {
                                ToastUtils.showLong("设置成功");
                            }

                            @Override
                            public void onError(Throwable e) {
                                setLoadingIndicator(false);
                                ToastUtils.showLong("设置失败");
                            }

                            @Override
                            public void onComplete() {
                                setLoadingIndicator(false);

                            }
                        });
            });
            builder.asCustom(moreChangePopup).show();

            return true;
        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.iv:
                    // In selection mode a tap flips the item's selected flag and redraws just that
                    // cell; otherwise it opens the full-screen viewer.
                    if(this.adapter.isShowEdit()){
                        PhotoAlbumHaonan photoAlbumHaonan = (PhotoAlbumHaonan) adapter.getItem(position);
                        photoAlbumHaonan.setSelected(!photoAlbumHaonan.isSelected());
                        adapter.notifyItemChanged(position);
                    }else {
                        // getImageData keeps adapter order, so position points to the same photo
                        // in the viewer; the callback swaps the viewer's source view to the grid
                        // cell of the photo now shown.
                        new XPopup.Builder(getContext())
                                .asImageViewer((ImageView) view, position, getImageData(), (popupView, pos) -> {
                                    ImageView imageView = (ImageView) recyclerView.getChildAt(pos).findViewById(R.id.iv);
                                    popupView.updateSrcView(imageView);
                                }, new ImageLoader())
                                .show();
                    }
                    break;
            }
        });
    }

    protected View getNoMoreView(){
        return  LayoutInflater.from(getActivity()).inflate(R.layout.view_haonan_page_empty, null);

    }

    @Override
    protected int getSubRootId() {
        return R.id.recyclerView;
    }

    @Override
    protected void reallyRetry() {
        // Used by pull-to-refresh and delImageOk; unlike initData it shows the loading indicator.
        page = 1;
        mPresenter.getImageList(true, page);

    }

    private List<Object> getImageData() {
        List<Object> data = new ArrayList<>();
        for(PhotoAlbumHaonan giftHaonan : adapter.getData()){
            Object obj = giftHaonan.getSrc();
            data.add(obj);
        }
        return data;
    }

    @Override
    public void setData(List<PersonInfoDetailP> datas) {
        // Page 1 result: switches the page state to content and replaces the whole grid with items
        // built from each entry's url and id.
        pageStateManager.showContent();
        List<PhotoAlbumHaonan> gifts = new ArrayList<>();

        for(PersonInfoDetailP infoDetailP : datas){
            PhotoAlbumHaonan registInfo = new PhotoAlbumHaonan();
            registInfo.setSrc(infoDetailP.getUrl());
            registInfo.setId(infoDetailP.getId());
            gifts.add(registInfo);
        }

        adapter.setNewData(gifts);
    }

    @Override
    public void addData(List<PersonInfoDetailP> datas) {
        // A null or empty later page means no more photos, so load-more is closed and the grid
        // stays as it is.
        if(datas == null || datas.size() == 0 ){
            adapter.loadMoreEnd();
            return;
        }
        List<PhotoAlbumHaonan> gifts = new ArrayList<>();

        for(PersonInfoDetailP haonanGift : datas){
            PhotoAlbumHaonan registInfo = new PhotoAlbumHaonan();
            registInfo.setSrc(haonanGift.getUrl());
            registInfo.setId(haonanGift.getId());
            gifts.add(registInfo);
        }

        adapter.addData(gifts);
        adapter.loadMoreComplete();
    }

    @Override
    public void delImageOk() {
        // After a delete the grid reloads from page 1 so removed photos disappear.
        reallyRetry();
    }

    @Override
    public String getTitle() {
        return "相册";
    }
}

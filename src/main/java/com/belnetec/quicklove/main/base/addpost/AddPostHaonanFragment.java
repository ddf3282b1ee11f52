/*
 * Provides a post-writing screen where the user picks local images from a grid, with a configured
 * maximum of nine, and sees the picks as a row of thumbnails. During view setup it configures the
 * shared PictureSelectionConfig, wires a grid adapter and a folder popup, then asks for storage
 * read permission. If permission is granted, it shows a loading indicator through mHandler and
 * scans media with LocalMediaLoader, binding the first folder's images to the grid. Each selection
 * change in the adapter runs changeImageNumber, which updates the preview button and rebuilds the
 * thumbnails in showInPage. Media arriving through RxBus events is either compressed with Luban,
 * on a background thread or through a callback depending on config.synOrAsy, or passed straight to
 * onResult. The fragment registers with RxBus in onCreate and unregisters in onDestroy, where it
 * also clears the media held in ImagesObservable.
 */
package com.belnetec.quicklove.main.base.addpost;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.compress.OnCompressListener;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.EventEntity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.model.LocalMediaLoader;
import com.luck.picture.lib.observable.ImagesObservable;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.luck.picture.lib.tools.DoubleUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.StringUtils;
import com.luck.picture.lib.tools.ToastManage;
import com.belnetec.erp.im_easeui.base.GlideApp;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.fragment.adapter.haonan.PictureImageGridAdapter;
import com.belnetec.quicklove.main.base.addpost.inject.AddPostHaonanModule;
import com.belnetec.quicklove.main.base.addpost.inject.DaggerAddPostHaonanComponent;
import com.belnetec.quicklove.main.mine.about.AddPostHaonanContract;
import com.belnetec.quicklove.util.StatusBarUtil;
import com.belnetec.quicklove.util.haonan.ToastHaonanUtil;
import com.belnetec.quicklove.widget.PicturePreviewActivity;
import com.belnetec.quicklove.widget.haonan.FolderPopWindow;
import com.belnetec.quicklove.widget.haonan.UMExpandFrameLayout;

import io.reactivex.Flowable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddPostHaonanFragment extends BaseFragment<AddPostHaonanPresenter> implements AddPostHaonanContract.View {

    @BindView(R.id.fl) View fl;
    @BindView(R.id.iv_back) View iv_back;
    @BindView(R.id.tv_menu_op) TextView tv_menu_op;


    /**
     * Holds one thumbnail view per selected image; showInPage clears and refills it on every
     * selection change, tagging each child with its index in the adapter's selected list.
     */
    @BindView(R.id.fbl) FlexboxLayout fbl;


    @Override
    public String getTitle() {
        return "写动态";
    }

    /**
     * Creates the fragment with an empty arguments Bundle; nothing in this class reads from it.
     */
    public static AddPostHaonanFragment newInstance() {

        Bundle args = new Bundle();

        AddPostHaonanFragment fragment = new AddPostHaonanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check keeps a repeated onCreate on the same instance from registering twice;
        // registration is what lets eventBus receive EventEntity posts.
        if (!RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().unregister(this);
        }
        // Drops the media list that startPreview stores in the ImagesObservable singleton for the
        // preview screen.
        ImagesObservable.getInstance().clearLocalMedia();
    }

    /**
     * eventBus 获取通知
     *
     * @param eventEntity
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventEntity eventEntity) {
        // Only codes 2771 and 2774 are handled, and any other code does nothing. For 2771 an empty
        // list is ignored, and the first item's picture type alone decides the path, so a list
        // that starts with an image is compressed as a whole.
        switch (eventEntity.what) {
            case 2771:
                List<LocalMedia> medias = eventEntity.medias;
                if (medias.size() > 0) {
                    String pictureType = medias.get(0).getPictureType();
                    if (config.isCompress && pictureType.startsWith("image")) {
                        compressImage(medias);
                    } else {
                        onResult(medias);
                    }
                }
                break;
            case 2774:
                List<LocalMedia> medias1 = eventEntity.medias;
                // For 2774, anim becomes true when the list has any items, and only the one grid
                // position named by the event is redrawn after the selection is rebound.
                anim = medias1.size() > 0;
                int position = eventEntity.position;
                Log.i("刷新下标:", String.valueOf(position));
                adapter.bindSelectImages(medias1);
                adapter.notifyItemChanged(position);
                break;
        }
    }

    /**
     * Shared picture-selection settings, set up in initView and read by the event handler,
     * compression, preview and onResult, so those paths depend on initView having run first.
     */
    protected PictureSelectionConfig config;
    /**
     * Starting selection taken from config, or a new empty list when config has none; it is bound
     * to the adapter in initView and inserted into results by onResult.
     */
    protected List<LocalMedia> selectionMedias;

    /**
     * Builds the Dagger component from the app-wide component plus a module wrapping this view,
     * then injects this fragment's fields, including the presenter.
     */
    @Override
    protected void ComponentInject() {
        DaggerAddPostHaonanComponent.builder()
                .appComponent(App.getApp().getAppComponent())
                .addPostHaonanModule(new AddPostHaonanModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false, leaving it to the fragment framework to add the
        // returned view to container.
        return inflater.inflate(R.layout.fragment_haonan_add_post, container, false);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        StatusBarUtil.setPaddingSmart(getActivity(),fl);

        iv_back.setOnClickListener(v -> onNavigationBack());

        tv_menu_op.setOnClickListener(v -> {

        });

        /**初始化相关**/
        config = PictureSelectionConfig.getInstance();
        // These assignments change the object returned by getInstance in place. Several are read
        // later in this class: imageSpanCount sets the grid's columns and spacing, isCompress and
        // minimumCompressSize steer compressImage, synOrAsy picks its RxJava branch, and
        // selectionMode chooses between request codes 69 and 609.
        config.isCamera = true;
        config.maxSelectNum = 9;
        config.imageSpanCount = 4;
        config.minSelectNum = 1;
        config.selectionMode = 2;
        config.enablePreview = true;
        config.suffixType = ".JPEG";
        config.zoomAnim = true;
        config.sizeMultiplier = 0.5f;
        config.outputCameraPath = "/LuckyCarefreeImagePath";
        config.enableCrop = false;
        config.isCompress = true;
        config.aspect_ratio_x = 16;
        config.aspect_ratio_y = 9;
        config.hideBottomControls = false;
        config.isGif = false;
        config.freeStyleCropEnabled = true;
        config.circleDimmedLayer = true;
        config.previewEggs = true;
        config.minimumCompressSize = 100;
        config.synOrAsy = true;
        /**初始化ui相关**/
        picture_recycler.setHasFixedSize(true);
        // The 2dp gap is converted to pixels for the device density and laid out across the same
        // column count that the GridLayoutManager below uses.
        picture_recycler.addItemDecoration(new GridSpacingItemDecoration(config.imageSpanCount,
                ScreenUtils.dip2px(getContext(), 2), false));
        // On the next statement the item animator is cast to SimpleItemAnimator to turn off change
        // animations, so notifyItemChanged in eventBus redraws a cell in place.
        picture_recycler.setLayoutManager(new GridLayoutManager(getContext(),
                config.imageSpanCount));
        ((SimpleItemAnimator) picture_recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        // The loader scans all media types through PictureMimeType.ofAll; readLocalMedia runs it
        // only after the storage permission is granted.
        mediaLoader = new LocalMediaLoader(getActivity(), PictureMimeType
                .ofAll(), false, 0, 0);
        selectionMedias = config.selectionMedias;

        if (selectionMedias == null) {
            selectionMedias = new ArrayList<>();
        }

        adapter = new PictureImageGridAdapter(getContext(), config);
        // onChange keeps the preview button and the thumbnail row in step with the grid, and
        // onPictureClick previews from the adapter's full image list at the clicked position.
        adapter.setOnPhotoSelectChangedListener(new PictureImageGridAdapter.OnPhotoSelectChangedListener() {
            @Override
            public void onTakePhoto() {
                ToastUtils.showLong("onTakePhoto");
            }

            @Override
            public void onChange(List<LocalMedia> images) {
                changeImageNumber(images);
            }

            @Override
            public void onPictureClick(LocalMedia media, int position) {
                List<LocalMedia> images = adapter.getImages();
                startPreview(images, position);
            }
        });

        adapter.bindSelectImages(selectionMedias);
        picture_recycler.setAdapter(adapter);



        // Folder popup, 260dp tall. Picking a folder swaps the grid data, retitles the header and
        // shows the camera cell only when config.isCamera is on and StringUtils.isCamera accepts
        // the folder name.
        folderWindow = new FolderPopWindow(getActivity(), config.mimeType);
        folderWindow.setHeight(ConvertUtils.dp2px(260));
        folderWindow.setPictureTitleView(picture_title);
        folderWindow.setOnItemClickListener((folderName, images) -> {
            boolean camera = StringUtils.isCamera(folderName);
            boolean showCamera = false;
            if (config.isCamera) {
                showCamera = camera;
            }
            adapter.setShowCamera(showCamera);
            picture_title.setText(folderName);
            adapter.bindImagesData(images);
            folderWindow.dismiss();
        });

        rxPermissions = new RxPermissions(getActivity());


        // Only READ_EXTERNAL_STORAGE is requested. On grant, SHOW_DIALOG is posted before the scan
        // and readLocalMedia posts DISMISS_DIALOG when it finishes; on denial a toast is shown and
        // no scan happens, and errors are ignored.
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            mHandler.sendEmptyMessage(SHOW_DIALOG);
                            readLocalMedia();
                        } else {
                            ToastManage.s(getContext(), getString(R.string.picture_jurisdiction));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


         /*
                    显示、关闭PopupWindow
                 */
        fl_picture_title.setOnClickListener(v -> {
            // The folder list opens only after the scan has filled images. It is placed at the top
            // edge of fl_sub_root and is given the adapter's current selection.
            if (folderWindow.isShowing()) {
                folderWindow.dismiss();
            } else {
                if (images != null && images.size() > 0) {
                    showUp(fl_picture_title, folderWindow,  fl_sub_root);
                    List<LocalMedia> selectedImages = adapter.getSelectedImages();
                    folderWindow.notifyDataCheckedStatus(selectedImages);
                }
            }
        });


        // Copies the selection into a second list so the preview receives two separate lists with
        // the same items, under previewSelectList and selectList; the request code is 69 when
        // selectionMode is 1 and 609 otherwise.
        picture_id_preview.setOnClickListener(v -> {
            List<LocalMedia> selectedImages = adapter.getSelectedImages();
            List<LocalMedia> medias = new ArrayList<>();
            for (LocalMedia media : selectedImages) {
                medias.add(media);
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("previewSelectList", (Serializable) medias);
            bundle.putSerializable("selectList", (Serializable) selectedImages);
            bundle.putBoolean("bottom_preview", true);
            int anInt = config.selectionMode == 1 ? 69 : 609;
            startActivity(PicturePreviewActivity.class, bundle, anInt);
            getActivity().overridePendingTransition(R.anim.a5, 0);
        });


        // Fast repeated taps are ignored through DoubleUtils; any other tap toggles fl_images
        // between expanded and collapsed.
        iv_add_image.setOnClickListener(view -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            if (fl_images.isExpand()) {
                fl_images.collapse();
            } else {
                fl_images.expand();
            }
        });

    }

    private RxPermissions rxPermissions;

    @BindView(R.id.picture_title)
    TextView picture_title;
    @BindView(R.id.fl_picture_title)
    FrameLayout fl_picture_title;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.picture_recycler)
    RecyclerView picture_recycler;
    @BindView(R.id.picture_id_preview)
    TextView picture_id_preview;


    @BindView(R.id.iv_add_image)
    View iv_add_image;
    @BindView(R.id.fl_images)
    UMExpandFrameLayout fl_images;



    private PictureImageGridAdapter adapter;
    /**
     * Message codes for mHandler. The no-argument Handler uses the looper of the thread that
     * constructs the fragment, so the scan callback can post these to change the loading indicator
     * on that thread.
     */
    private static final int SHOW_DIALOG = 0;
    private static final int DISMISS_DIALOG = 1;

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SHOW_DIALOG:
                    setLoadingIndicator(true);
                    break;
                case DISMISS_DIALOG:
                    setLoadingIndicator(false);
                    break;
            }
        }
    };


    private List<LocalMediaFolder> foldersList = new ArrayList<>();
    private FolderPopWindow folderWindow;
    private LocalMediaLoader mediaLoader;
    /**
     * Images of the first scanned folder; a non-empty list is required before the folder popup can
     * open.
     */
    private List<LocalMedia> images = new ArrayList<>();
    private boolean anim = false;

    /**
     * 扫描拿到所有的图片
     */
    protected void readLocalMedia() {
        // The callback adopts the first folder, marks it checked and takes its images only when it
        // has at least as many items as the current list. For example, with 12 images already
        // bound, a rescan whose first folder has 10 leaves the grid and popup as they were.
        // tv_empty shows only when no images remain, and DISMISS_DIALOG is sent even when no
        // folders come back.
        mediaLoader.loadAllMedia((folders) -> {
            if (folders.size() > 0) {
                foldersList = folders;
                LocalMediaFolder folder = folders.get(0);
                folder.setChecked(true);
                List<LocalMedia> localImg = folder.getImages();
                if (localImg.size() >= images.size()) {
                    images = localImg;
                    folderWindow.bindFolder(folders);
                }
            }
            if (adapter != null) {

                if (images == null) images = new ArrayList<>();
                adapter.bindImagesData(images);
                tv_empty.setVisibility(images.size() > 0
                        ? View.INVISIBLE : View.VISIBLE);

            }
            mHandler.sendEmptyMessage(DISMISS_DIALOG);
        });
    }

    /**
     * Called from the adapter's onChange and after a thumbnail is removed. The preview button is
     * hidden only for audio and forced visible only for video; for any other type its visibility
     * is left alone. It is enabled and selected exactly when the list is non-empty, and showInPage
     * then rebuilds from the adapter's selection, not from this argument.
     */
    public void changeImageNumber(List<LocalMedia> selectImages) {
        boolean enable = selectImages.size() != 0;

        if (config.mimeType == PictureMimeType.ofAudio()) {
            picture_id_preview.setVisibility(View.GONE);
        } else if (config.mimeType == PictureMimeType.ofVideo()) {
            picture_id_preview.setVisibility(View.VISIBLE);
        }

        if (enable) {
            picture_id_preview.setEnabled(true);
            picture_id_preview.setSelected(true);
        } else {
            picture_id_preview.setEnabled(false);
            picture_id_preview.setSelected(false);
        }
        showInPage();
    }




    /**
     * Anchor for the folder popup; showUp reads its position on screen.
     */
    @BindView(R.id.fl_sub_root) FrameLayout fl_sub_root;
    /**
     * Rebuilds the whole row each time: all children are removed, then one inflated item per
     * selected media is added. The path shown is the crop output when the item is cropped but not
     * compressed, the compress output whenever it is compressed, and the original path otherwise.
     */
    private void showInPage() {
        List<LocalMedia> selectedImages = adapter.getSelectedImages();
        fbl.removeAllViews();
        int index = 0;
        for (LocalMedia localMedia : selectedImages) {
            String path = "";
            if (localMedia.isCut() && !localMedia.isCompressed()) {
                // 裁剪过
                path = localMedia.getCutPath();
            } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = localMedia.getCompressPath();
            } else {
                // 原图
                path = localMedia.getPath();
            }
            // Inflated with a null parent, so the item root's layout attributes are not applied;
            // addView gives it the flexbox's default layout params.
            View v1 = LayoutInflater.from(getContext()).inflate(R.layout.item_add_post_haonan_image_x,null);
            ImageView iv = v1.findViewById(R.id.iv);
            GlideApp.with(getContext()).load(path).centerCrop().into(iv);
            // The tag records the position at build time. Every removal leads through
            // changeImageNumber to a full rebuild, so the tags are renumbered before the next tap.
            v1.setTag(index);
            v1.setOnClickListener(v -> {
                // the tag holds the index of the image in the selected list
                adapter.getSelectedImages().remove(((Integer) v.getTag()).intValue());
                adapter.notifyDataSetChanged();
                changeImageNumber(adapter.getSelectedImages());
            });
            fbl.addView(v1);
            index++;
        }
    }


    /**
     * Ignores the call when DoubleUtils reports a fast double click; otherwise it starts clz for a
     * result, with the bundle as extras and requestCode as given.
     */
    protected void startActivity(Class clz, Bundle bundle, int requestCode) {
        if (!DoubleUtils.isFastDoubleClick()) {
            Intent intent = new Intent();
            intent.setClass(getContext(), clz);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 压缩图片
     *
     * @param result
     */
    protected void compressImage(List<LocalMedia> result) {
        // With synOrAsy set, Luban runs synchronously inside map on the io scheduler and the file
        // list is delivered on the main thread. A null result becomes an empty list, which
        // handleCompressCallBack treats as a count mismatch. On error, 2770 is posted and the
        // uncompressed list goes to onResult.
        if (config.synOrAsy) {
            Flowable.just(result)
                    .observeOn(Schedulers.io())
                    .map(list -> {
                        List<File> files;
                        files = Luban.with(getContext()).setTargetDir(config.compressSavePath).ignoreBy(config.minimumCompressSize).loadLocalMedia(list).get();
                        return files == null ? new ArrayList<File>() : files;
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> handleCompressCallBack(result, list), throwable -> {
                        RxBus.getDefault().post(new EventEntity(2770));
                        onResult(result);
                    });
        } else {
            // Callback branch: on success the media list Luban returns goes to onResult. As in the
            // RxJava branch, both outcomes post 2770 first.
            Luban.with(getContext())
                    .loadLocalMedia(result)
                    .ignoreBy(config.minimumCompressSize)
                    .setTargetDir(config.compressSavePath)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(List<LocalMedia> list) {
                            RxBus.getDefault().post(new EventEntity(2770));
                            onResult(list);
                        }

                        @Override
                        public void onError(Throwable e) {
                            RxBus.getDefault().post(new EventEntity(2770));
                            onResult(result);
                        }
                    }).launch();
        }
    }

    /**
     * 多线程压缩图片处理结果
     *
     * @param result
     * @param files
     */
    private void handleCompressCallBack(List<LocalMedia> result, List<File> files) {
        // Files are matched to media by position, and only when both lists have the same length;
        // otherwise every item keeps its earlier state. A non-empty HTTP path marks the item
        // uncompressed with an empty compress path, and any other path is stored with compressed
        // set. For example, 3 media and 2 files skip the loop, yet 2770 is still posted and the
        // list still reaches onResult.
        if (files.size() == result.size()) {
            int len = result.size();
            for (int i = 0; i < len; i++) {
                String path = files.get(i).getPath();
                boolean isHttp = PictureMimeType.isHttp(path);
                boolean eqTrue = !TextUtils.isEmpty(path) && isHttp;
                LocalMedia image = result.get(i);
                image.setCompressed(!eqTrue);
                image.setCompressPath(eqTrue ? "" : path);
            }
        }
        RxBus.getDefault().post(new EventEntity(2770));
        onResult(result);
    }

    /**
     * Hides the loading indicator first. When config.camera is set, selectionMode is 2 and
     * selectionMedias exists, selectionMedias is inserted just before the last item: for 3 results
     * the insert index is 2, and for an empty list it is 0. The list passed in is modified in
     * place, and its size is then shown in a toast.
     */
    protected void onResult(List<LocalMedia> images) {
        setLoadingIndicator(false);
        if (config.camera && config.selectionMode == 2 && selectionMedias != null)
            images.addAll(images.size() > 0 ? images.size() - 1 : 0, selectionMedias);
        ToastUtils.showLong("~image：" + images.size());
    }

    /**
     * 预览选中数据
     *
     * @param images
     * @param position
     */
    public void startPreview(List<LocalMedia> images, int position) {
        // position must index into images, or get throws. The switch follows the library's type
        // code for the clicked item: code 1 stores the full list in ImagesObservable, cleared
        // again in onDestroy, and sends only the selection and position in the bundle. Codes 2 and
        // 3 pass the single item straight to onResult when selectionMode is 1.
        LocalMedia media = images.get(position);
        String pictureType = media.getPictureType();
        Bundle bundle = new Bundle();
        List<LocalMedia> result = new ArrayList<>();
        switch (PictureMimeType.isPictureType(pictureType)) {
            case 1:
                // 预览图片
                List<LocalMedia> selectImages = adapter.getSelectedImages();
                ImagesObservable.getInstance().saveLocalMedia(images);
                bundle.putSerializable("selectList", (Serializable) selectImages);
                bundle.putInt("position", position);
                int anInt = config.selectionMode == 1 ? 69 : 609;
                startActivity(PicturePreviewActivity.class, bundle, anInt);

                getActivity().overridePendingTransition(R.anim.a5, 0);
                break;
            case 2:
                if (config.selectionMode == 1) {
                    result.add(media);
                    onResult(result);
                } else {
                    // 预览视频
                    bundle.putString("video_path", media.getPath());
                }
                break;
            case 3:
                // 预览音频文件
                if (config.selectionMode == 1) {
                    result.add(media);
                    onResult(result);
                }
                break;
        }
    }


    /**
     * Places the popup at x 0 and at the on-screen top of view1, so its top edge lines up with
     * that view.
     */
    private void showUp(View view, PopupWindow folder, View view1) {
        int[] location = new int[2];
        view1.getLocationOnScreen(location);
        folder.showAtLocation(view1, Gravity.NO_GRAVITY, 0, location[1]);
    }

    /**
     * Implements the contract's success callback by showing a toast through
     * ToastHaonanUtil.showError.
     */
    @Override
    public void addOk() {
        ToastHaonanUtil.showError("提交成功");
    }

}

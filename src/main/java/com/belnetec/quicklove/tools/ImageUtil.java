/*
 * Helpers for showing images, picking media, uploading files and rendering member badges. The
 * picker methods open the gallery with request code 188. The host passes the returned Intent to
 * getSingleSelectorImage or getMultipleSelectorImage to get local paths. uploadImage or the batch
 * uploaders then send those paths to FileService and report server URLs through OnUploadImage. The
 * two strip builders turn a mutable list of paths into removable thumbnail cells, tagging each
 * cell with its list position and rebuilding the whole strip after each delete; both reset and
 * advance the static updateListImgIndex while they run.
 */
package com.belnetec.quicklove.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.flexbox.FlexboxLayout;
import com.google.common.base.Joiner;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.belnetec.erp.im_easeui.base.GlideApp;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.a.Result_update;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.i.OnLimitClickListener;
import com.belnetec.quicklove.app.i.impl.OnLimitClickHelper;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.GlobalVariable;
import com.belnetec.quicklove.base.netapi.FileService;
import com.belnetec.quicklove.base.netapi.imageloader.ImageConfigImpl;
import com.belnetec.quicklove.data.sp.UserShared;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * description:图片工具
 */

public class ImageUtil {

    /**
     * Loads url into imageView as a circle with a cross-fade, through the image loader held by the
     * app component rather than through Glide directly.
     */
    public static void loadHeadImg(Context context, String url, ImageView imageView) {
        App.getApp().getAppComponent().imageLoader().loadImage(context, ImageConfigImpl
                .builder()
                .url(url)
                .isCrossFade(true)
                .imageView(imageView)
                .isCircle(true)
                .build());
    }

    /**
     * Loads a resource id straight through GlideApp with no placeholder, so unlike the resource-id
     * overload of loadImg nothing is shown while the drawable decodes.
     */
    public static void loadImgRes(Context context, int url, ImageView imageView) {
        GlideApp.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * 加载带边框的头像
     */
    public static void loadHeadImgBorder(Context context, String url, ImageView imageView, String borderColor, int radius, int borderWidth) {
        // borderColor goes through Color.parseColor, so a string it cannot parse throws
        // IllegalArgumentException before any load starts. Width, color and radius are packed into
        // one BorderConfig that the loader applies to the image.
        App.getApp().getAppComponent().imageLoader().loadImage(context, ImageConfigImpl
                .builder()
                .url(url)
                .cacheStrategy(1)
                .isCrossFade(true)
                .imageView(imageView)
                .borderConfig(new ImageConfigImpl.BorderConfig(borderWidth, Color.parseColor(borderColor), radius))
                .build());
    }

    /**
     * Center-crops the picture to fill imageView; passing a String url is what selects this
     * overload over the resource-id loadImg.
     */
    public static void loadImg(Context context, String url, ImageView imageView) {
        App.getApp().getAppComponent().imageLoader().loadImage(context, ImageConfigImpl
                .builder()
                .url(url)
                .isCenterCrop(true)
                .isCrossFade(true)
                .imageView(imageView)
                .build());
    }

    /**
     * Rounds the corners by radius instead of cropping to a circle, and requests no center-crop.
     */
    public static void loadImgRound(Context context, String url, ImageView imageView,int radius) {
        App.getApp().getAppComponent().imageLoader().loadImage(context, ImageConfigImpl
                .builder()
                .url(url)
                .isCrossFade(true)
                .imageView(imageView)
                .imageRadius(radius)
                .build());
    }

    /**
     * Shows image_placeholder until the drawable is ready.
     */
    public static void loadImg(Context context, @DrawableRes int resId, ImageView imageView) {
        GlideApp.with(context).load(resId).placeholder(R.drawable.image_placeholder).into(imageView);
    }

    public static void loadImgXpopup(Context context, String image, ImageView snapshotView, int position) {
        // Glide is bound to snapshotView rather than to a Context, and Target.SIZE_ORIGINAL asks
        // for the full source resolution instead of a size fitted to the view, so a large image is
        // decoded at its full size.
        GlideApp.with(snapshotView)
                .load(image)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.image_placeholder)
                        .override(Target.SIZE_ORIGINAL)
                )
                .into(snapshotView);
    }

    /**
     * 打开相册或拍照
     */
    public static void startPictureSelector(Activity call, int maxSelected) {
        // The picker answers the host with request code 188, and the host reads the Intent with
        // getSingleSelectorImage or getMultipleSelectorImage. Selection is single only when
        // maxSelected is 0 and multiple otherwise; for example, maxSelected 3 allows up to three
        // images. Camera shots are saved as JPEG in a fixed output folder.
        PictureSelector.create(call)
                .openGallery(PictureMimeType.ofImage())// 只选图片
                .maxSelectNum(maxSelected)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)
                .selectionMode(maxSelected == 0? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                .previewImage(true)// 是否预览图片
                .isCamera(true)
                .imageFormat(".JPEG")// 照片保存类型
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .setOutputCameraPath("/LuckyCarefreeImagePath")// 自定义相机保存文件路径
                .enableCrop(false)
                .compress(true)
                .withAspectRatio(16, 9)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .previewEggs(true)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)
                .forResult(188);//结果回调onActivityResult
    }

    /**
     * 打开相册和视频
     */
    public static void startImageAndVideoSelector(Fragment call, int maxSelected, boolean isSingleVideo, int maxSecond) {
        // Opens the gallery for videos only. isSingleVideo chooses single or multiple selection.
        // maxSecond is passed both as the selectable video limit and as the recording limit. It
        // uses the same request code 188 as the image pickers, so a host that opens more than one
        // kind cannot tell them apart by the code.
        PictureSelector.create(call)
                .openGallery(PictureMimeType.ofVideo())// 只选视频
                .maxSelectNum(maxSelected)// 最大选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)
                .selectionMode(isSingleVideo? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                .previewImage(true)// 是否预览图片
                .previewVideo(true)// 是否预览视频
                .isCamera(true)
                .imageFormat(".JPEG")// 照片保存类型
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .setOutputCameraPath("/LuckyCarefreeImagePath")// 自定义相机保存文件路径
                .enableCrop(false)
                .compress(true)
                .withAspectRatio(16, 9)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .previewEggs(true)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)
                .videoQuality(1)// 视频录制质量 0 or 1
                .videoMaxSecond(maxSecond)
                .recordVideoSecond(maxSecond)
                .forResult(188);//结果回调onActivityResult
    }

    /**
     * 打开相册或拍照
     */
    public static void startPictureSelector(Fragment call) {
        // Selection is single and the crop box is locked to a 1:1 square with free-style crop off.
        // The cropped result is compressed at crop quality 80.
        PictureSelector.create(call)
                .openGallery(PictureMimeType.ofImage())// 只选图片
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)// 是否预览图片
                .isCamera(true)
                .imageFormat(".JPEG")// 照片保存类型
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .setOutputCameraPath("/LuckyCarefreeImagePath")// 自定义相机保存文件路径
                .enableCrop(true)
                .compress(true)
                .withAspectRatio(1, 1)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .previewEggs(true)
                .cropCompressQuality(80)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)
                .scaleEnabled(true)
                .forResult(188);//结果回调onActivityResult
    }

    /**
     * 打开相册或拍照
     */
    public static void startPictureSelectorBG(Fragment call) {
        // Same flow as the square picker, but the crop box is locked to 3:2; for example, a crop
        // 1200 pixels wide comes back 800 pixels high.
        PictureSelector.create(call)
                .openGallery(PictureMimeType.ofImage())// 只选图片
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)// 是否预览图片
                .isCamera(true)
                .imageFormat(".JPEG")// 照片保存类型
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .setOutputCameraPath("/LuckyCarefreeImagePath")// 自定义相机保存文件路径
                .enableCrop(true)
                .compress(true)
                .withAspectRatio(3, 2)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .previewEggs(true)
                .cropCompressQuality(80)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)
                .scaleEnabled(true)
                .forResult(188);//结果回调onActivityResult
    }

    /**
     * 打开相册或拍照
     */
    public static void startPictureSelectorImgs(Fragment call, int maxSelected) {
        // Multiple images with cropping off. As in the Activity picker, maxSelected 0 gives single
        // mode.
        PictureSelector.create(call)
                .openGallery(PictureMimeType.ofImage())// 只选图片
                .maxSelectNum(maxSelected)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)
                .selectionMode(maxSelected == 0? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                .previewImage(true)// 是否预览图片
                .isCamera(true)
                .imageFormat(".JPEG")// 照片保存类型
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .setOutputCameraPath("/LuckyCarefreeImagePath")// 自定义相机保存文件路径
                .enableCrop(false)
                .compress(true)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .previewEggs(true)
                .cropCompressQuality(80)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)
                .scaleEnabled(true)
                .forResult(188);//结果回调onActivityResult
    }

    /**
     * Walks every selected item but overwrites returnImgUrl each time, so the result is the last
     * item's path. Within an item the compressed path beats the cut path, which beats the raw
     * path; an item both cut and compressed yields getCompressPath(). An empty selection returns
     * an empty string, not null.
     */
    public static String getSingleSelectorImage(Intent data) {
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        String returnImgUrl = "";
        for (LocalMedia media : selectList) {
            LogUtils.i("图片选择结果回调: " + media.getPath());
            returnImgUrl = media.getPath();
            if (media.isCut()) {
                LogUtils.i("图片选择结果回调(裁剪): " + media.getCutPath());
                returnImgUrl = media.getCutPath();
            }
            if (media.isCompressed()) {
                LogUtils.i("图片选择结果回调(压缩): " + media.getCompressPath());
                returnImgUrl = media.getCompressPath();
            }
        }
        return returnImgUrl;
    }


    /**
     * Returns one path per selected item, in the picker's order, with the same preference as
     * getSingleSelectorImage: compressed, then cut, then original. An empty selection gives an
     * empty list.
     */
    public static ArrayList<String> getMultipleSelectorImage(Intent data) {
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

        ArrayList<String> returnImgUrl = new ArrayList<>();
        for (LocalMedia media : selectList) {
            LogUtils.i("图片选择结果回调: " + media.getPath());

            String url = media.getPath();
            if (media.isCut()) {
                LogUtils.i("图片选择结果回调(裁剪): " + media.getCutPath());
                url = media.getCutPath();
            }
            if (media.isCompressed()) {
                LogUtils.i("图片选择结果回调(压缩): " + media.getCompressPath());
                url = media.getCompressPath();
            }

            returnImgUrl.add(url);
        }
        return returnImgUrl;
    }


    /**
     * Callbacks for the upload helpers. Whenever a listener is given, onFinish follows onUploadOk
     * or onUploadFail on every path, so it is the place to end progress UI. progress is sent only
     * by the batch uploads and carries the count of files uploaded so far, as a string.
     */
    public interface OnUploadImage {
        void onUploadOk(String imgUrl);

        void progress(String progress);

        void onUploadFail(String imgUrl);

        void onFinish();
    }

    /**
     * Uploads one file asynchronously. The file goes as the multipart part "image", named after
     * the file, with token and phone as extra text parts; the token is also passed as the first
     * argument to upload. getUserInfo() must be non-null, or the setup throws before any request
     * is sent.
     */
    public static void uploadImage(String currentImg, FileService fileService, OnUploadImage onUploadImage) {
        File file = new File(currentImg);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
        RequestBody token = RequestBody.create(MediaType.parse("multipart/form-data"), UserShared.with().getToken());
        RequestBody phone = RequestBody.create(MediaType.parse("multipart/form-data"), UserShared.with().getUserInfo().getPhone());
        HashMap<String, RequestBody> hashMap = new HashMap<String, RequestBody>();
        hashMap.put("token", token);
        hashMap.put("phone", phone);
        Call<ResponseBody> responseBodyCall = fileService.upload(UserShared.with().getToken(),hashMap, body);
        // enqueue returns at once, and the outcome arrives only through one of the two methods
        // below.
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Gson gson = new Gson();
                String result = "";
                try {
                    // Retrofit gives a null body() for a non-2xx reply, so this throws, gets
                    // logged and leaves result empty. The parse below then fails and reports
                    // onUploadFail.
                    result = response.body().string();
                    LogUtils.i("上传成功之后，返回数据:" + result);
                } catch (Exception e) {
                    LogUtils.i("上传成功之后，返回数据:" + e.getMessage());
                    e.printStackTrace();
                }
                try {

                    // A parse failure or a reply without data is caught here and turned into
                    // onUploadFail, so no exception escapes the callback.
                    Result_update resultData = gson.fromJson(result, Result_update.class);
                    LogUtils.i("上传成功之后，图片url:" + resultData.getData().getUrl());
                    onUploadImage.onUploadOk(resultData.getData().getUrl());
                } catch (Exception e) {
                    onUploadImage.onUploadFail("上传图片失败咯～");
                }
                // Runs after either branch, so onFinish comes exactly once per response.
                onUploadImage.onFinish();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failures and request-building failures inside Retrofit land here, and
                // the user sees a toast as well as the callback.
                LogUtils.i("Upload error:" + t.getMessage());
                ToastUtils.showLong("上传失败");
                onUploadImage.onUploadFail("上传图片失败咯!");
                onUploadImage.onFinish();
            }

        });
    }

    /**
     * This shared counter numbers list items in the two list builders.
     */
    private static int updateListImgIndex = 0;

    /**
     * Rebuilds the whole thumbnail strip from imageList on each call instead of patching it, so
     * cell tags always equal list positions. The tip text replaces every character x with the
     * count and every y with the maximum; for example, template "x/y" with 3 images and max 9
     * gives "3/9". hsv_imgs is hidden while the list is empty.
     */
    public static void updateListImg(Context context, List<String> imageList, TextView iv_add_tips, String add_images_count_tips, int add_images_max, View hsv_imgs, LinearLayout ll_imgs) {
        if (iv_add_tips != null && !StringUtils.isEmpty(add_images_count_tips)) {
            iv_add_tips.setText(add_images_count_tips.replace("x", String.valueOf(imageList.size())).replace("y", String.valueOf(add_images_max)));
        }
        hsv_imgs.setVisibility(imageList.size() > 0? View.VISIBLE : View.GONE);
        // Old cells are dropped first; without this, each call would append a second copy of the
        // list.
        ll_imgs.removeAllViews();
        // Reset so that the first cell is tagged 0.
        updateListImgIndex = 0;
        for (Object o : imageList) {
            String imgUrl = (String) o;
            FrameLayout fl_item = new FrameLayout(context);
            // The tag is the cell's index in imageList, and deleteListImg reads it back to know
            // which entry to remove.
            fl_item.setTag(updateListImgIndex);
            // Each cell is an 80dp square holding a centered 70dp image, which leaves a 5dp ring
            // around it, with a 20dp cancel icon at the top right.
            int item_wh = ConvertUtils.dp2px(80f);
            LinearLayout.LayoutParams user_layout_params = new LinearLayout.LayoutParams(item_wh, item_wh);
            user_layout_params.setMargins(0, 0, 0, 0);
            user_layout_params.gravity = Gravity.CENTER;
            fl_item.setLayoutParams(user_layout_params);

            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The placeholder is also set directly, so the cell is not blank before Glide attaches
            // its request.
            imageView.setImageResource(R.drawable.image_placeholder);
            int user_thum_wh = ConvertUtils.dp2px(70);
            int user_rank_wh = ConvertUtils.dp2px(70);
            FrameLayout.LayoutParams imgLayoutParams = new FrameLayout.LayoutParams(user_thum_wh, user_rank_wh);
            GlideApp.with(context).load(imgUrl).placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).into(imageView);
            imgLayoutParams.gravity = Gravity.CENTER;
            imageView.setLayoutParams(imgLayoutParams);
            fl_item.addView(imageView);

            ImageView imageView_cancel = new ImageView(context);
            imageView_cancel.setImageResource(R.drawable.icon_add_img_cancel);
            int user_cancel_wh = ConvertUtils.dp2px(20);
            FrameLayout.LayoutParams imgLayoutParams_cancel = new FrameLayout.LayoutParams(user_cancel_wh, user_cancel_wh);
            imgLayoutParams_cancel.setMargins(0, 0, 0, 0);
            imgLayoutParams_cancel.gravity = Gravity.RIGHT;
            imageView_cancel.setLayoutParams(imgLayoutParams_cancel);
            fl_item.addView(imageView_cancel);

            // The whole cell, not only the cancel icon, triggers the delete flow; the listener is
            // wrapped in OnLimitClickHelper before it is attached.
            OnLimitClickListener onClickListener = v -> deleteListImg(context, fl_item, imageList, iv_add_tips, add_images_count_tips, add_images_max, hsv_imgs, ll_imgs, v);
            fl_item.setOnClickListener(new OnLimitClickHelper(onClickListener));
            updateListImgIndex++;
            ll_imgs.addView(fl_item);
        }
    }

    /**
     * Asks for confirmation before removing. The button labelled confirm is registered as the
     * negative button and cancel as the positive one, so confirm performs the removal while cancel
     * only closes the dialog.
     */
    static void deleteListImg(Context context, FrameLayout fl_item, List imageList, TextView iv_add_tips, String add_images_count_tips, int add_images_max, View hsv_imgs, LinearLayout ll_imgs, View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Dialog);
        builder.setTitle("提示").setMessage("删除该文件？").setNegativeButton("确定", (dialog, which) -> {
                    // The Integer tag is unboxed to int, so remove(int) drops the entry by
                    // position; passing the Integer would call remove(Object) and search for an
                    // equal element instead. imageList must be mutable.
                    int index = (int) fl_item.getTag();
                    imageList.remove(index);
                    // Rebuilding re-tags the remaining cells 0 to n-1; stale tags would make the
                    // next delete remove the wrong entry.
                    updateListImg(context, imageList, iv_add_tips, add_images_count_tips, add_images_max, hsv_imgs, ll_imgs);
                }
        ).setPositiveButton("取消", (dialog, which) -> {
        }).show();
    }

    /**
     * 更新list图片列表
     */
    public static void updateListImgFBL(Context context, List<String> imageList, TextView iv_add_tips, String add_images_count_tips, int add_images_max, FlexboxLayout fbl_imgs) {
        // Builds the same strip inside a FlexboxLayout whose last child is kept as a fixed
        // trailing view. That child must already exist, or getChildAt(-1) returns null and this
        // throws. The trailing view is hidden once the list reaches add_images_max, for example at
        // 9 of 9, and shown again at 8 of 9.
        if (iv_add_tips != null && !StringUtils.isEmpty(add_images_count_tips)) {
            iv_add_tips.setText(add_images_count_tips.replace("x", String.valueOf(imageList.size())).replace("y", String.valueOf(add_images_max)));
        }
        fbl_imgs.getChildAt(fbl_imgs.getChildCount() - 1).setVisibility(add_images_max == imageList.size()? View.GONE : View.VISIBLE);
        // Removes every child except the last one, going backwards so that each removal does not
        // shift indices still to be visited; with 4 children it removes 2, then 1, then 0.
        for (int i = fbl_imgs.getChildCount() - 2; i >= 0; i--) {
            fbl_imgs.removeViewAt(i);
        }
        updateListImgIndex = 0;
        for (Object o : imageList) {
            String imgUrl = (String) o;
            FrameLayout fl_item = new FrameLayout(context);
            fl_item.setTag(updateListImgIndex);
            int item_wh = ConvertUtils.dp2px(80f);
            LinearLayout.LayoutParams user_layout_params = new LinearLayout.LayoutParams(item_wh, item_wh);
            // Top margin of 10dp and right margin of 20dp space the cells as they wrap, and the
            // 80dp image fills the whole cell.
            user_layout_params.setMargins(0, SizeUtils.dp2px(10f), SizeUtils.dp2px(20f), 0);
            user_layout_params.gravity = Gravity.CENTER;
            fl_item.setLayoutParams(user_layout_params);

            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(R.drawable.image_placeholder);
            int user_thum_wh = ConvertUtils.dp2px(80);
            int user_rank_wh = ConvertUtils.dp2px(80);
            FrameLayout.LayoutParams imgLayoutParams = new FrameLayout.LayoutParams(user_thum_wh, user_rank_wh);
            GlideApp.with(context).load(imgUrl).placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).into(imageView);
            imgLayoutParams.gravity = Gravity.CENTER;
            imageView.setLayoutParams(imgLayoutParams);
            fl_item.addView(imageView);

            ImageView imageView_cancel = new ImageView(context);
            imageView_cancel.setImageResource(R.drawable.ic_common_cancel_gary_24dp);
            int user_cancel_wh = ConvertUtils.dp2px(18);
            FrameLayout.LayoutParams imgLayoutParams_cancel = new FrameLayout.LayoutParams(user_cancel_wh, user_cancel_wh);
            imgLayoutParams_cancel.setMargins(0, 0, 0, 0);
            imgLayoutParams_cancel.gravity = Gravity.RIGHT;
            imageView_cancel.setLayoutParams(imgLayoutParams_cancel);
            fl_item.addView(imageView_cancel);

            // Deletes at once, with no confirmation dialog, unlike the LinearLayout strip.
            OnLimitClickListener onClickListener = v -> deleteListImgFBL(fl_item, imageList, context, iv_add_tips, add_images_count_tips,
                    add_images_max, fbl_imgs, v);
            fl_item.setOnClickListener(new OnLimitClickHelper(onClickListener));
            updateListImgIndex++;
            // Inserting at childCount - 1 places each cell just before the trailing view, so that
            // view stays last and the cells keep list order.
            fbl_imgs.addView(fl_item, fbl_imgs.getChildCount() - 1);
        }
    }

    static void deleteListImgFBL(FrameLayout fl_item, List imageList, Context context, TextView iv_add_tips, String add_images_count_tips, int add_images_max, FlexboxLayout fbl_imgs, View v) {
        // Uses the same position-based remove(int) as deleteListImg, followed by a full rebuild
        // that re-tags the cells.
        int index = (int) fl_item.getTag();
        imageList.remove(index);
        updateListImgFBL(context, imageList, iv_add_tips, add_images_count_tips, add_images_max, fbl_imgs);
    }


    /**
     * Uploads the files one after another on an IO thread with blocking execute() calls. toAlbum
     * picks upload_picture instead of upload. On success the URLs are joined with commas, so two
     * URLs a and b give "a,b" and an empty result gives an empty string. An IOException from any
     * request stops the loop and goes to onFail, so URLs already uploaded in that run are never
     * reported.
     */
    public static void uploadImages(List<String> localMedia, FileService fileService, OnUploadImage onUploadImage, boolean toAlbum) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<String>>() {
            @Nullable
            @Override
            public List<String> doInBackground() throws Throwable {
                List<String> netMedia = new ArrayList<>();
                int uploadedCount = 0;
                // A file whose reply has no URL is skipped. The result can then be shorter than
                // localMedia and no longer line up with it by index.
                for (String imgUrl : localMedia) {
                    String currentImg = imgUrl;
                    File file = new File(currentImg);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
                    RequestBody token = RequestBody.create(MediaType.parse("multipart/form-data"), UserShared.with().getToken());
                    RequestBody phone = RequestBody.create(MediaType.parse("multipart/form-data"), UserShared.with().getUserInfo().getPhone());
                    HashMap<String, RequestBody> hashMap = new HashMap<String, RequestBody>();
                    hashMap.put("token", token);
                    hashMap.put("phone", phone);
                    Call<ResponseBody> responseBodyCall;


                    if(toAlbum){
                        responseBodyCall = fileService.upload_picture(UserShared.with().getToken(),hashMap, body);
                    }else {
                        responseBodyCall = fileService.upload(UserShared.with().getToken(),hashMap, body);
                    }


                    Response<ResponseBody> response = null;
                    try {
                        response = responseBodyCall.execute();

                        Gson gson = new Gson();
                        String result = "";
                        try {
                            // A null body from a non-2xx reply throws here and leaves result
                            // empty, which makes the URL parse below fail for this file.
                            result = response.body().string();

                            // A reply carrying REQUEST_CODE_NO_LOGIN logs the user out with the
                            // HTTP status message, but the loop still goes on to the next file.
                            Result checkData = App.getApp().getAppComponent().gson().fromJson(result, Result.class);
                            if (checkData.getCode() == GlobalVariable.REQUEST_CODE_NO_LOGIN) {
                                AppUtils.logout(App.getApp().getApplicationContext(), response.message());
                            } else {
                                LogUtils.i("上传成功之后，返回数据:" + result);
                            }

                        } catch (Exception e) {
                            LogUtils.i("上传成功之后，返回数据:" + e.getMessage());
                            e.printStackTrace();
                        }
                        try {

                            Result_update resultData = gson.fromJson(result, Result_update.class);
                            String url = resultData.getData().getUrl();
                            netMedia.add(url);
                            LogUtils.i("上传成功之后，图片url:" + url);
                            // Only files whose URL was parsed are counted, so progress reports
                            // successes rather than attempts; with 3 files where the second fails,
                            // progress sends 1 and then 2.
                            uploadedCount++;
                            if (onUploadImage != null) {
                                onUploadImage.progress(String.valueOf(uploadedCount));
                            }
                        } catch (Exception e) {
                            // The failure is only shown as a toast, and the loop moves on to the
                            // next file.
                            ToastUtils.showLong("图片地址异常");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Rethrown so that the task reaches onFail; the remaining files are not
                        // sent.
                        throw e;
                    }
                }
                return netMedia;
            }

            @Override
            public void onFail(Throwable t) {
                // The listener is optional here, unlike in uploadImage.
                if (onUploadImage != null) {
                    onUploadImage.onUploadFail("上传图片失败咯!");
                    onUploadImage.onFinish();
                }
            }

            @Override
            public void onSuccess(@Nullable List<String> result) {
                if (onUploadImage != null) {
                    // result is non-null on this path because doInBackground always returns a
                    // list.
                    onUploadImage.onUploadOk(Joiner.on(",").join(result));
                    onUploadImage.onFinish();
                }
            }
        });
    }

    /**
     * Behaves like uploadImages with toAlbum false, except that replies are not checked for the
     * logged-out code.
     */
    public static void uploadImagesRes(List<String> localMedia, FileService fileService, OnUploadImage onUploadImage) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<String>>() {
            @Nullable
            @Override
            public List<String> doInBackground() throws Throwable {
                List<String> netMedia = new ArrayList<>();
                int uploadedCount = 0;
                for (String imgUrl : localMedia) {
                    String currentImg = imgUrl;
                    File file = new File(currentImg);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
                    RequestBody token = RequestBody.create(MediaType.parse("multipart/form-data"), UserShared.with().getToken());
                    RequestBody phone = RequestBody.create(MediaType.parse("multipart/form-data"), UserShared.with().getUserInfo().getPhone());
                    HashMap<String, RequestBody> hashMap = new HashMap<String, RequestBody>();
                    hashMap.put("token", token);
                    hashMap.put("phone", phone);
                    Call<ResponseBody> responseBodyCall = fileService.upload(UserShared.with().getToken(), hashMap, body);
                    Response<ResponseBody> response = null;
                    try {
                        response = responseBodyCall.execute();

                        Gson gson = new Gson();
                        String result = "";
                        try {
                            result = response.body().string();
                            LogUtils.i("上传成功之后，返回数据:" + result);

                        } catch (Exception e) {
                            LogUtils.i("上传成功之后，返回数据:" + e.getMessage());
                            e.printStackTrace();
                        }
                        try {

                            Result_update resultData = gson.fromJson(result, Result_update.class);
                            String url = resultData.getData().getUrl();
                            netMedia.add(url);
                            LogUtils.i("上传成功之后，图片url:" + url);
                            uploadedCount++;
                            if (onUploadImage != null) {
                                onUploadImage.progress(String.valueOf(uploadedCount));
                            }
                        } catch (Exception e) {
                            ToastUtils.showLong("图片地址异常");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // As in uploadImages, an IOException ends the whole batch in onFail.
                        throw e;
                    }
                }
                return netMedia;
            }

            @Override
            public void onFail(Throwable t) {
                if (onUploadImage != null) {
                    onUploadImage.onUploadFail("上传图片失败咯!");
                    onUploadImage.onFinish();
                }
            }

            @Override
            public void onSuccess(@Nullable List<String> result) {
                if (onUploadImage != null) {
                    onUploadImage.onUploadOk(Joiner.on(",").join(result));
                    onUploadImage.onFinish();
                }
            }
        });
    }

    /**
     * Appends the badge image for types 1 to 4 to the span; any other type appends nothing and
     * leaves the span unchanged.
     */
    public static void opMember(int type, SpanUtils span) {
        if (type == 1) {
            span.appendImage(R.drawable.icon_member_month_on, 2);
        } else if (type == 2) {
            span.appendImage(R.drawable.icon_member_year_on, 2);
        } else if (type == 3) {
            span.appendImage(R.drawable.icon_member_month_off, 2);
        } else if (type == 4) {
            span.appendImage(R.drawable.icon_member_year_off, 2);
        }
    }

    /**
     * Shows the badge first, then colors the name: types 1 and 2 get one color, and every other
     * type, including 3, 4 and unknown values, gets the other.
     */
    public static void opMember(int userType, ImageView iv, TextView name) {
        opMember(userType, iv);
        if (userType == 1 || userType == 2) {
            name.setTextColor(Color.parseColor("#FF583D"));
        } else {
            name.setTextColor(Color.parseColor("#222222"));
        }
    }

    /**
     * The view is made visible first and hidden only in the default case, so reusing a view for an
     * unknown type also hides a badge left from an earlier bind.
     */
    public static void opMember(int userType, ImageView iv) {
        iv.setVisibility(View.VISIBLE);
        switch (userType) {
            case 1:
                iv.setImageResource(R.drawable.icon_member_month_on);
                break;
            case 2:
                iv.setImageResource(R.drawable.icon_member_year_on);
                break;
            case 3:
                iv.setImageResource(R.drawable.icon_member_month_off);
                break;
            case 4:
                iv.setImageResource(R.drawable.icon_member_year_off);
                break;
            default:
                iv.setVisibility(View.GONE);
                break;
        }
    }
}

package com.belnetec.quicklove.ui.index.base.addpost2;

import android.app.Activity;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.belnetec.quicklove.app.domain.b.HotTopicHaonan;
import com.belnetec.quicklove.app.domain.b.ShareHaonan;

/**
 * The app's own picker entry for a new post. It takes the same chained options as
 * com.luck.picture.lib.PictureSelector, plus the topic or the shared post the new post belongs to.
 * forResult opens AddPost2Activity, which starts the picker with these options first and then shows
 * the chosen images in the composer. Options the picker has no use for (camera, preview, crop look,
 * sound, video) are accepted and ignored, as the picker itself does.
 */
public final class PictureSelector {
    private final Activity activity;
    private final PictureSelectionConfig config = new PictureSelectionConfig();
    private HotTopicHaonan topic;
    private ShareHaonan share;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * mimeType: PictureMimeType.ofImage() or ofVideo().
     */
    public PictureSelector openGallery(int mimeType) {
        config.mimeType = mimeType;
        return this;
    }

    public PictureSelector maxSelectNum(int maxSelectNum) {
        config.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelector minSelectNum(int minSelectNum) {
        config.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelector imageSpanCount(int imageSpanCount) {
        config.imageSpanCount = imageSpanCount;
        return this;
    }

    /**
     * PictureConfig.SINGLE or MULTIPLE.
     */
    public PictureSelector selectionMode(int selectionMode) {
        config.selectionMode = selectionMode;
        return this;
    }

    public PictureSelector isGif(boolean isGif) {
        config.isGif = isGif;
        return this;
    }

    public PictureSelector enableCrop(boolean enableCrop) {
        config.enableCrop = enableCrop;
        return this;
    }

    public PictureSelector compress(boolean isCompress) {
        config.isCompress = isCompress;
        return this;
    }

    /**
     * In KB: smaller images are not compressed.
     */
    public PictureSelector minimumCompressSize(int size) {
        config.minimumCompressSize = size;
        return this;
    }

    public PictureSelector previewImage(boolean enablePreview) {
        return this;
    }

    public PictureSelector previewVideo(boolean enablePreview) {
        return this;
    }

    public PictureSelector isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelector imageFormat(String suffixType) {
        return this;
    }

    public PictureSelector isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelector sizeMultiplier(float sizeMultiplier) {
        return this;
    }

    public PictureSelector setOutputCameraPath(String outputCameraPath) {
        return this;
    }

    public PictureSelector withAspectRatio(int aspectRatioX, int aspectRatioY) {
        return this;
    }

    public PictureSelector hideBottomControls(boolean hideBottomControls) {
        return this;
    }

    public PictureSelector freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        return this;
    }

    public PictureSelector circleDimmedLayer(boolean circleDimmedLayer) {
        return this;
    }

    public PictureSelector showCropFrame(boolean showCropFrame) {
        return this;
    }

    public PictureSelector showCropGrid(boolean showCropGrid) {
        return this;
    }

    public PictureSelector openClickSound(boolean openClickSound) {
        return this;
    }

    public PictureSelector previewEggs(boolean previewEggs) {
        return this;
    }

    public PictureSelector synOrAsy(boolean synOrAsy) {
        return this;
    }

    public PictureSelector videoMaxSecond(int videoMaxSecond) {
        return this;
    }

    public PictureSelector recordVideoSecond(int recordVideoSecond) {
        return this;
    }

    /**
     * The topic the new post is published under (a topic's "+" button).
     */
    public PictureSelector topicHaonan(HotTopicHaonan topic) {
        this.topic = topic;
        return this;
    }

    /**
     * The post being reposted (转发).
     */
    public PictureSelector shareHaonan(ShareHaonan share) {
        this.share = share;
        return this;
    }

    /**
     * Opens the composer; it sets RESULT_OK under this requestCode once the post is published.
     */
    public void forResult(int requestCode) {
        if (activity == null) {
            return;
        }
        AddPost2Activity.startAction(activity, config, topic, share, requestCode);
    }
}

// Stand-in for PictureSelector 2.2.x (com.luck.picture.lib), written from the app's calls.
package com.luck.picture.lib.config;

import java.io.Serializable;

/**
 * The options of one pick, passed to the picker activity in its intent
 * (PictureConfig.EXTRA_SELECTION_CONFIG).
 */
public class PictureSelectionConfig implements Serializable {
    /** PictureMimeType.ofImage() or ofVideo(). */
    public int mimeType = PictureMimeType.ofImage();
    /** PictureConfig.SINGLE or MULTIPLE. */
    public int selectionMode = PictureConfig.MULTIPLE;
    public int maxSelectNum = 9;
    public int minSelectNum = 0;
    public int imageSpanCount = 4;
    /** List .gif files too. */
    public boolean isGif;
    /** Accepted; no crop is made (LocalMedia.isCut() stays false). */
    public boolean enableCrop;
    /** Write a JPEG copy of images larger than minimumCompressSize KB to the cache dir. */
    public boolean isCompress;
    public int minimumCompressSize = 100;
}

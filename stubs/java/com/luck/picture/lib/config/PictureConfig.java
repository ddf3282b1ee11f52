// Stand-in for PictureSelector 2.2.x (com.luck.picture.lib), written from the app's calls.
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** selectionMode: one item, returned as soon as it is tapped. */
    public static final int SINGLE = 1;
    /** selectionMode: up to maxSelectNum items, returned by "完成". */
    public static final int MULTIPLE = 2;
    /** Intent extra of the picker activity: the PictureSelectionConfig (Serializable). */
    public static final String EXTRA_SELECTION_CONFIG = "PictureSelectionConfig";
    /** Result intent extra: ArrayList<LocalMedia> (Serializable). */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
}

/*
 * Supplies images to XPopup image viewers through Glide: loadImage draws the full-size picture
 * into the viewer's ImageView, and getImageFile downloads the source and returns the cached file.
 */
package com.belnetec.quicklove.tools.haonan;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

/**
 * Glide-backed loader for XPopup image viewers (same as EaseChatImagePresenter.ImageLoader).
 */
public class ImageLoader implements XPopupImageLoader {

    public ImageLoader() {
    }

    @Override
    public void loadImage(int position, @NonNull Object url, @NonNull ImageView imageView) {
        //必须指定Target.SIZE_ORIGINAL，否则无法拿到原图
        Glide.with(imageView).load(url).apply(new RequestOptions().override(Target.SIZE_ORIGINAL)).into(imageView);
    }

    @Override
    public File getImageFile(@NonNull Context context, @NonNull Object uri) {
        File file = null;
        try {
            // get() blocks the calling thread until Glide finishes or fails the download.
            file = Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stays null when the download throws, so callers must handle a missing file.
        return file;
    }
}

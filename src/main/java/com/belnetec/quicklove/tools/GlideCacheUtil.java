/*
 * Reports and clears Glide's image caches through one lazily created instance. The size is the
 * byte total of all files under Glide's default disk-cache folder in the app cache dir, formatted
 * with two decimals. Clearing runs the memory clear on the main thread and the disk clear on an IO
 * thread, as Glide requires.
 */
package com.belnetec.quicklove.tools;

import android.content.Context;
import android.os.Looper;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

/**
 * Glide 图片缓存大小与清理
 */
public class GlideCacheUtil {
    private static GlideCacheUtil instance;

    public static GlideCacheUtil getInstance() {
        if (instance == null) {
            instance = new GlideCacheUtil();
        }
        return instance;
    }

    /**
     * Glide 磁盘缓存大小, 如 "1.20MB"
     */
    public String getCacheSize(Context context) {
        // A missing folder counts as 0 bytes.
        File cacheDir = new File(context.getCacheDir(), DiskCache.Factory.DEFAULT_DISK_CACHE_DIR);
        return ConvertUtils.byte2FitMemorySize(getFolderSize(cacheDir), 2);
    }

    /**
     * 清除内存缓存 (主线程) 和磁盘缓存 (后台线程)
     */
    public void clearImageAllCache(Context context) {
        Context appContext = context.getApplicationContext();
        // clearMemory must run on the main thread, so when called from another thread it is posted
        // there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(appContext).clearMemory();
        } else {
            ThreadUtils.runOnUiThread(() -> Glide.get(appContext).clearMemory());
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                // clearDiskCache must not run on the main thread, hence the IO task; onSuccess has
                // nothing to do.
                Glide.get(appContext).clearDiskCache();
                return null;
            }

            @Override
            public void onSuccess(Object result) {
            }
        });
    }

    private static long getFolderSize(File file) {
        // Recursive: a file counts its length and a folder the sum of its children; a missing path
        // or a folder whose listing is null counts 0.
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }
}

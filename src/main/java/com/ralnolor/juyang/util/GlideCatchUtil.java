package com.ralnolor.juyang.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Size and clearing of Glide's image caches.
 */
public class GlideCatchUtil {
    private static final GlideCatchUtil INSTANCE = new GlideCatchUtil();

    public static GlideCatchUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Clears the memory cache on the main thread and the disk cache off it. Called off the main
     * thread, the disk cache is gone when this returns.
     */
    public void clearImageAllCache(Context context) {
        final Glide glide = Glide.get(context.getApplicationContext());
        if (Looper.myLooper() == Looper.getMainLooper()) {
            glide.clearMemory();
            new Thread(glide::clearDiskCache).start();
        } else {
            new Handler(Looper.getMainLooper()).post(glide::clearMemory);
            glide.clearDiskCache();
        }
    }

    /**
     * The disk cache's size as text, for example "1.50MB".
     */
    public String getCacheSize(Context context) {
        return AppUtils.formatFileSize(size(Glide.getPhotoCacheDir(context)));
    }

    private static long size(File file) {
        if (file == null) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long total = 0;
        for (File child : children) {
            total += size(child);
        }
        return total;
    }
}

package com.ralnolor.juyang.util;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

/**
 * Downloads a new app version with the system DownloadManager, reports its progress on the main
 * thread every half second and opens the installer when it is complete. Progress 100 means the
 * download has ended: done, or failed after a "下载失败" toast.
 */
public class DownloadUtils {

    public interface OnProgressListener {
        void onProgress(int progress);
    }

    private final Context context;
    private final DownloadManager manager;
    private final OnProgressListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long id;

    /**
     * Starts at once; the file is saved as fileName in the app's download folder.
     */
    public DownloadUtils(Context context, String url, String fileName, OnProgressListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        manager = (DownloadManager) this.context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(fileName);
        request.setMimeType("application/vnd.android.package-archive");
        request.setDestinationInExternalFilesDir(this.context, Environment.DIRECTORY_DOWNLOADS, fileName);
        id = manager.enqueue(request);
        handler.post(this::poll);
    }

    private void poll() {
        int status = DownloadManager.STATUS_FAILED;
        long done = 0;
        long total = 0;
        Cursor c = manager.query(new DownloadManager.Query().setFilterById(id));
        if (c != null) {
            if (c.moveToFirst()) {
                status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                done = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                total = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            }
            c.close();
        }
        if (status == DownloadManager.STATUS_SUCCESSFUL) {
            listener.onProgress(100);
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(manager.getUriForDownloadedFile(id), "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } else if (status == DownloadManager.STATUS_FAILED) {
            ToastManager.show("下载失败");
            listener.onProgress(100);
        } else {
            if (total > 0) {
                listener.onProgress((int) (done * 99 / total));
            }
            handler.postDelayed(this::poll, 500);
        }
    }
}

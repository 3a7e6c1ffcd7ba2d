package com.ralnolor.juyang.util;

import android.app.Activity;
import android.content.Intent;

import com.mimeza.mobile.juyang.R;
import com.ralnolor.juyang.bean.ProductDetailBean;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Shares a text to WeChat, QQ or Weibo by handing it to that app. The listener hears the start,
 * then the result once the app has the text, or an error when the app is not installed.
 */
public class UmengShareUtils {

    /**
     * Shares the app's name.
     */
    public static void share(Activity activity, SHARE_MEDIA media, UMShareListener listener) {
        share(activity, media, listener, null);
    }

    /**
     * Shares the lesson's name and remark.
     */
    public static void share(Activity activity, SHARE_MEDIA media, UMShareListener listener,
                             ProductDetailBean.Data.LessonResponseList lesson) {
        listener.onStart(media);
        String text = lesson == null ? activity.getString(R.string.app_name)
                : lesson.lessonName + (lesson.lessonRemark == null ? "" : "\n" + lesson.lessonRemark);
        String pkg = media == SHARE_MEDIA.QQ ? "com.tencent.mobileqq"
                : media == SHARE_MEDIA.SINA ? "com.sina.weibo" : "com.tencent.mm";
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text).setPackage(pkg);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            listener.onError(media, new Throwable("未安装该应用"));
            return;
        }
        activity.startActivity(intent);
        listener.onResult(media);
    }
}

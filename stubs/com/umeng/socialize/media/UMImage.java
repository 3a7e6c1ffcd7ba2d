// Stand-in for the Umeng share SDK (not served by the registry): only the members this app calls.
package com.umeng.socialize.media;

import android.content.Context;

/** A picture to share, by URL or drawable resource. */
public class UMImage {
    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, int resId) {
    }
}

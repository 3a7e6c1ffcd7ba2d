// Stand-in for the Banner library (not served by the registry): only the members this app calls.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

/** Makes a banner page for an image and shows the image in it. */
public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T view, int position);

    /** Returns the page view for path, or null for a plain ImageView left empty. */
    T createImageView(Context context, Object path, int position);
}

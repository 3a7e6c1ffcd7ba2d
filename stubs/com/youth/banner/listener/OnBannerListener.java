// Stand-in for the Banner library (not served by the registry): only the members this app calls.
package com.youth.banner.listener;

import android.view.View;

public interface OnBannerListener {
    void OnBannerClick(int position, View view);
}

// Stand-in for the Banner library (not served by the registry): only the members this app calls.
package com.youth.banner.listener;

/** Click callback that needs only the page index. */
public interface OnBannerClickListener {
    void OnBannerClick(int position);
}

// Stand-in for the TwinklingRefreshLayout library (not served by the registry): only the members this app calls.
package com.lcodecore.tkrefreshlayout;

/** Told by a header when its closing animation is over. */
public interface OnAnimEndListener {
    void onAnimEnd();
}

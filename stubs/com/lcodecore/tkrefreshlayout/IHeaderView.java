// Stand-in for the TwinklingRefreshLayout library (not served by the registry): only the members this app calls.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

/** Pull-down header shown by TwinklingRefreshLayout while refreshing. */
public interface IHeaderView {
    View getView();

    void onPullingDown(float fraction, float maxHeadHeight, float headHeight);

    void onPullReleasing(float fraction, float maxHeadHeight, float headHeight);

    void startAnim(float maxHeadHeight, float headHeight);

    /** Must call animEndListener when the header has finished closing. */
    void onFinish(OnAnimEndListener animEndListener);

    void reset();
}

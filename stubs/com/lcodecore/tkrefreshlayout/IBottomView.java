// Stand-in for the TwinklingRefreshLayout library (not served by the registry): only the members this app calls.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

/** Pull-up footer shown by TwinklingRefreshLayout while loading more. */
public interface IBottomView {
    View getView();

    void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight);

    void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight);

    void startAnim(float maxBottomHeight, float bottomHeight);

    void onFinish();

    void reset();
}

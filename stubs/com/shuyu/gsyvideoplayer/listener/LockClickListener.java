// Stand-in for GSYVideoPlayer (not served by the registry; no video decoder here): only the members this app calls.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

/** Told when the full-screen lock button is toggled. */
public interface LockClickListener {
    void onClick(View view, boolean lock);
}

// Stand-in for GSYVideoPlayer (not served by the registry; no video decoder here): only the members this app calls.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** The one shared player: starting a video stops the one that was playing before. */
public class GSYVideoManager {
    private static StandardGSYVideoPlayer current;

    /** Called by a player that starts playing. */
    public static void playing(StandardGSYVideoPlayer player) {
        if (current != null && current != player) {
            current.release();
        }
        current = player;
    }

    public static void releaseAllVideos() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}

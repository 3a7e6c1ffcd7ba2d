// Stand-in for GSYVideoPlayer (not served by the registry; no video decoder here): only the members this app calls.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * A video player view without a decoder: it keeps the URL and title, shows the cover and the
 * title, and goes through the player states (0 normal, 1 preparing, 2 playing, 5 paused) with the
 * callbacks a real player gives. Starting is prepared on the next main-loop turn. A tap on the view
 * starts, pauses or resumes, as the player's start button does.
 */
public class StandardGSYVideoPlayer extends FrameLayout implements View.OnClickListener {
    private static final int NORMAL = 0;
    private static final int PREPARING = 1;
    private static final int PLAYING = 2;
    private static final int PAUSE = 5;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ImageView backButton;
    private final TextView titleTextView;
    private final ImageView fullscreenButton;
    private View thumb;
    private String url;
    private String title;
    private int state = NORMAL;
    private GSYSampleCallBack callBack;

    private final Runnable prepared = new Runnable() {
        @Override
        public void run() {
            if (state == PREPARING) {
                state = PLAYING;
                if (callBack != null) {
                    callBack.onPrepared(url, title);
                }
            }
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        backButton = new ImageView(context);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        titleTextView = new TextView(context);
        addView(titleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        setOnClickListener(this);
    }

    public void setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        titleTextView.setText(title);
        handler.removeCallbacks(prepared);
        state = NORMAL;
    }

    public void startPlayLogic() {
        state = PREPARING;
        GSYVideoManager.playing(this);
        if (callBack != null) {
            callBack.onStartPrepared(url, title);
        }
        handler.post(prepared);
    }

    public void onVideoPause() {
        if (state == PREPARING || state == PLAYING) {
            handler.removeCallbacks(prepared);
            state = PAUSE;
        }
    }

    public void onVideoResume() {
        if (state == PAUSE) {
            state = PLAYING;
        }
    }

    /** Stops playing and goes back to the normal state; called by {@link GSYVideoManager}. */
    public void release() {
        handler.removeCallbacks(prepared);
        state = NORMAL;
    }

    public boolean isInPlayingState() {
        return state == PREPARING || state == PLAYING || state == PAUSE;
    }

    public int getCurrentState() {
        return state;
    }

    @Override
    public void onClick(View v) {
        if (state == PLAYING) {
            onVideoPause();
            if (callBack != null) {
                callBack.onClickStop(url, title);
            }
        } else if (state == PAUSE) {
            onVideoResume();
            if (callBack != null) {
                callBack.onClickResume(url, title);
            }
        } else if (state == NORMAL && url != null) {
            if (callBack != null) {
                callBack.onClickStartIcon(url, title);
            }
            startPlayLogic();
        }
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        this.callBack = callBack;
    }

    /** Shown under the controls as the video's cover. */
    public void setThumbImageView(View view) {
        if (thumb != null) {
            removeView(thumb);
        }
        thumb = view;
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /** The video keeps playing in place: there is no separate full-screen window here. */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils, boolean hideActionBar, boolean hideStatusBar) {
    }

    /** There is no playing position to seek to here. */
    public void setSeekOnStart(long seekOnStart) {
    }

    // Settings of the real player's list, audio-focus, gesture and full-screen handling, which this
    // stand-in does not have.

    public void setPlayTag(String playTag) {
    }

    public void setPlayPosition(int playPosition) {
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public void setNeedLockFull(boolean needLockFull) {
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
    }

    public void setRotateWithSystem(boolean rotateWithSystem) {
    }

    public void setLockLand(boolean lockLand) {
    }

    public void setLockClickListener(LockClickListener listener) {
    }
}

/*
 * Supplies the views for a product-detail banner carousel and fills each page; one page can switch
 * from a cover picture to an inline video. The banner calls createImageView to inflate a page
 * layout for each String path, then displayImage to load that path with Glide. When the path
 * equals the video URL of videoBean, that page shows the video cover and a play button instead.
 * Tapping play records a click tracking event, hides the cover, stores the page's views in fields
 * and starts the shared StandardGSYVideoPlayer, whose callbacks keep isPlaying current. showPlay
 * and getVideoPlayer read those stored fields, so they only reflect a page after its play button
 * has been tapped.
 */
package com.mimeza.mobile.juyang.activity.productdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.LoadImageUtil;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.productdetail.bean.BuriedPointBean;
import com.mimeza.mobile.juyang.app.BuriedPointManager;
import com.mimeza.mobile.juyang.app.GlobalApplication;
import com.mimeza.mobile.juyang.data.ProductVideoModel;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.loader.ImageLoaderInterface;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * <pre>
 *     desc   : 商品详情界面轮播图
 * </pre>
 */
public class ProductGlideImageLoader implements ImageLoaderInterface<RelativeLayout> {


    private List<String> list;
    /**
     * Holds the video data; displayImage treats a banner path as the video slide only when it
     * equals this object's video URL and its cover URL is also non-empty.
     */
    private ProductVideoModel videoBean;
    /**
     * Product id sent as act_obj of the click tracking event built in the play button listener.
     */
    private String pId;
    /**
     * Set true by the onPrepared and onClickResume callbacks, and false by onClickStop,
     * onAutoComplete, onPlayError or setIsPlayingOff.
     */
    boolean isPlaying;

    /**
     * Looked up from the first clicked page and then reused, so later clicks keep this same player
     * instance even if a different page is clicked.
     */
    private StandardGSYVideoPlayer videoPlayer;
    /**
     * Cover image and play button of the page whose play button was tapped last; showPlay toggles
     * these against the player.
     */
    ImageView videoImageView, videoPlay;
    FrameLayout frameLayout;


    /**
     * Created from the constructor's context and used by createImageView for every page.
     */
    protected LayoutInflater layoutInflater;

    public ProductGlideImageLoader(Context context, List<String> list,
                                   ProductVideoModel videoBean, String pId) {
        this.list = list;
        this.videoBean = videoBean;
        this.pId = pId;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Returns null until a play button has been tapped at least once.
     */
    public StandardGSYVideoPlayer getVideoPlayer() {
        return videoPlayer;
    }

    /**
     * Shows the player and hides the cover when a cover has been captured and the player state
     * equals 2; in every other case it shows the cover and play button and hides the player.
     * Before any tap the captured fields are null, and the resulting exception is caught and
     * printed.
     */
    public void showPlay() {
        try {
            if (videoImageView !=null && videoPlayer.getCurrentState() == 2) {
                videoImageView.setVisibility(View.GONE);//图片
                videoPlay.setVisibility(View.GONE);//播放
                frameLayout.setVisibility(View.VISIBLE);
                videoPlayer.setVisibility(View.VISIBLE);

            }else {
                videoImageView.setVisibility(View.VISIBLE);//图片
                videoPlay.setVisibility(View.VISIBLE);//播放
                frameLayout.setVisibility(View.GONE);
                videoPlayer.setVisibility(View.GONE);

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public boolean isPlaying() {
        return isPlaying;
    }
    public void setIsPlayingOff(){
        isPlaying = false;
    }
    /**
     * Fills a page made by createImageView; non-String paths are left untouched.
     */
    @Override
    public void displayImage(final Context context, final Object path, RelativeLayout imageView, int position) {
        if (path instanceof String) {
            final ImageView imageView1 = imageView.findViewById(R.id.banner_imageview);
            final ImageView playView = imageView.findViewById(R.id.play);

            // The video branch needs both a cover URL and a video URL; otherwise every path,
            // including a video URL, is loaded as a plain image with the play button hidden.
            if (videoBean != null && AppUtils.notIsEmpty(videoBean.getVideoPicUrl())
                    && AppUtils.notIsEmpty(videoBean.getVideoUrl())) {
                // The video URL is listed among the banner paths, but the page loads the cover
                // picture rather than the video address itself.
                if (videoBean.getVideoUrl().equals(path)) {


                    // Glide is bound to the application rather than to the page's context, so the
                    // load is not tied to an activity's lifecycle.
                    Glide.with(GlobalApplication.getApplication())
                            .load(videoBean.getVideoPicUrl())
                            .placeholder(R.drawable.lwl_default_load_bg)
                            .error(R.drawable.lwl_default_load_bg)
                            .into(imageView1);

                    playView.setVisibility(View.VISIBLE);
                    imageView1.setVisibility(View.VISIBLE);
                    // Each bind replaces the listener, so the listener always uses the views of
                    // the page bound last.
                    playView.setOnClickListener(v -> {
                        //更新埋点
                        try {
                            // Without a network the method shows a toast and returns from the
                            // listener, so neither the tracking event nor playback happens.
                            if (!AppUtils.isNetWork) {
                                CToast.makeText(context);
                                return;
                            } else {
                                // Passing "1.0" keeps the amount as is, because the Builder
                                // appends ".0" only when no dot is present.
                                BuriedPointBean cBean = new BuriedPointBean.Builder()
                                        .action("click")//动作
                                        .obj_type("item")//"obj_type"，"item"
                                        .act_obj(pId)//"act_obj"，商品id
                                        .bhv_amt("1.0")//行为次数，固定上传1.0，代表1次
                                        .build();
                                BuriedPointManager.getInstance().recordBuriedPoint(cBean);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        // Kept in its own try so a failure while recording the tracking event does
                        // not stop playback.
                        try {
                            playView.setVisibility(View.GONE);
                            imageView1.setVisibility(View.GONE);

                            // Stored so showPlay can later switch this page between its cover and
                            // the player.
                            videoImageView = imageView1;
                            videoPlay = playView;

                            frameLayout = imageView.findViewById(R.id.frameVideoView);
                            // The fullscreen, back and title controls are hidden only when the
                            // player is first looked up.
                            if (videoPlayer == null) {
                                videoPlayer = (StandardGSYVideoPlayer) imageView.findViewById(R.id.videoPlayer);
                                videoPlayer.getFullscreenButton().setVisibility(View.GONE);
                                videoPlayer.getBackButton().setVisibility(View.GONE);
                                videoPlayer.getTitleTextView().setVisibility(View.GONE);
                            }
                            videoPlayer.setVisibility(View.VISIBLE);
                            frameLayout.setVisibility(View.VISIBLE);

                            //增加封面
                            ImageView thumbView = new ImageView(context);

                            // Loads a fresh cover image into the player's thumbnail on every tap.
                            LoadImageUtil.loadImage(videoBean.getVideoPicUrl(), thumbView, R.drawable.lwl_default_load_bg);
                            videoPlayer.setThumbImageView(thumbView);

                            // Replaces any earlier callback, so only the most recent setup updates
                            // isPlaying.
                            videoPlayer.setVideoAllCallBack(new GSYSampleCallBack(){
                                @Override
                                public void onPrepared(String url, Object... objects) {
                                    isPlaying = true;
                                }

                                @Override
                                public void onClickResume(String url, Object... objects) {
                                    isPlaying = true;
                                }

                                @Override
                                public void onClickStop(String url, Object... objects) {
                                    isPlaying = false;
                                }

                                @Override
                                public void onAutoComplete(String url, Object... objects) {
                                    isPlaying = false;
                                }

                                @Override
                                public void onPlayError(String url, Object... objects) {
                                    isPlaying = false;
                                }
                            });

                            // Configures the player with the video URL, no caching and an empty
                            // title, then starts playback.
                            videoPlayer.setUp(videoBean.getVideoUrl(), false, "");
                            videoPlayer.startPlayLogic();
                            videoPlayer.setSeekOnStart(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    });

                } else {
                    // Banner paths other than the video URL show their image without the play
                    // button.
                    Glide.with(GlobalApplication.getApplication())
                            .load(path)
                            .placeholder(R.drawable.lwl_default_load_bg)
                            .error(R.drawable.lwl_default_load_bg)
                            .into(imageView1);
                    playView.setVisibility(View.GONE);

                }
            } else {
                Glide.with(GlobalApplication.getApplication())
                        .load(path)
                        .placeholder(R.drawable.lwl_default_load_bg)
                        .error(R.drawable.lwl_default_load_bg)
                        .into(imageView1);
                playView.setVisibility(View.GONE);

            }

        }
    }

    /**
     * Inflates a new page for each String path with no parent, then scales it with AutoUtils.
     * Returns null for any other type of path.
     */
    @Override
    public RelativeLayout createImageView(Context context, Object path, int position) {
        if (path instanceof String) {
            RelativeLayout layout = (RelativeLayout) layoutInflater.inflate(R.layout.layout_banner_product_details, null);
            AutoUtils.auto(layout);
            return layout;
        }
        return null;
    }
}

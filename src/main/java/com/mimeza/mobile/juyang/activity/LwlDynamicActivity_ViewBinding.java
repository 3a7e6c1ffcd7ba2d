/*
 * Binds the views of the dynamic-post screen into fields of LwlDynamicActivity, covering the share
 * and like counters, comment panel and input, product card, video player and no-network state.
 * Each field gets the view with its id, looked up under a given root, and a missing view or wrong
 * type fails at bind time. No click listeners are attached here, so unbind only has to null every
 * field it set.
 */
package com.mimeza.mobile.juyang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mimeza.mobile.juyang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class LwlDynamicActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject repeat calls.
   */
  private LwlDynamicActivity target;

  @UiThread
  public LwlDynamicActivity_ViewBinding(LwlDynamicActivity target) {
    // Falls back to the window decor view as the root, which covers everything set as the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * UiThread marks the lookups as view work that belongs on the main thread.
   */
  @UiThread
  public LwlDynamicActivity_ViewBinding(LwlDynamicActivity target, View source) {
    this.target = target;

    // Field names do not always match layout ids, as here where the ivBack view fills mImageClose;
    // renaming an id in the layout means changing it here too.
    target.mImageClose = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mImageClose'", ImageView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.xf_share, "field 'shareLayout'", LinearLayout.class);
    target.shareCountText = Utils.findRequiredViewAsType(source, R.id.xf_share_count_text, "field 'shareCountText'", TextView.class);
    target.likeLayout = Utils.findRequiredViewAsType(source, R.id.like, "field 'likeLayout'", LinearLayout.class);
    target.dpt_img = Utils.findRequiredViewAsType(source, R.id.dpt_img, "field 'dpt_img'", ImageView.class);
    target.likeCountText = Utils.findRequiredViewAsType(source, R.id.like_count_text, "field 'likeCountText'", TextView.class);
    target.commentEntry = Utils.findRequiredViewAsType(source, R.id.comment_entry, "field 'commentEntry'", LinearLayout.class);
    // The comment counter lives in appraiseCountText, while the view with id comment_count_layout
    // becomes commentPanel.
    target.appraiseCountText = Utils.findRequiredViewAsType(source, R.id.comment_count_text, "field 'appraiseCountText'", TextView.class);
    // Bound as a plain View with no type check, so any widget kind can stand behind this id.
    target.bottomDivider = Utils.findRequiredView(source, R.id.bottom_divider, "field 'bottomDivider'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.cll_close = Utils.findRequiredViewAsType(source, R.id.cll_close, "field 'cll_close'", ImageView.class);
    target.cllTop = Utils.findRequiredViewAsType(source, R.id.cll_top, "field 'cllTop'", RelativeLayout.class);
    target.commentPanel = Utils.findRequiredViewAsType(source, R.id.comment_count_layout, "field 'commentPanel'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.noteText = Utils.findRequiredViewAsType(source, R.id.noteText, "field 'noteText'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
    // The id is Top with a capital letter and is distinct from any lower-case id; the field is
    // top.
    target.top = Utils.findRequiredViewAsType(source, R.id.Top, "field 'top'", RelativeLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
    target.productImageView = Utils.findRequiredViewAsType(source, R.id.productImageView, "field 'productImageView'", ImageView.class);
    target.productNameText = Utils.findRequiredViewAsType(source, R.id.productNameText, "field 'productNameText'", TextView.class);
    target.productPriceText = Utils.findRequiredViewAsType(source, R.id.productPriceText, "field 'productPriceText'", TextView.class);
    target.productLayout = Utils.findRequiredViewAsType(source, R.id.productLayout, "field 'productLayout'", RelativeLayout.class);
    target.advertising = Utils.findRequiredViewAsType(source, R.id.advertising, "field 'advertising'", LinearLayout.class);
    target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    // fake_editor is a TextView, while the real text input is the EditText bound from
    // comment_edit_text into inputEditor.
    target.fake_editor = Utils.findRequiredViewAsType(source, R.id.fake_editor, "field 'fake_editor'", TextView.class);
    target.blank = Utils.findRequiredView(source, R.id.blank, "field 'blank'");
    target.inputEditor = Utils.findRequiredViewAsType(source, R.id.comment_edit_text, "field 'inputEditor'", EditText.class);
    target.inputEditorSend = Utils.findRequiredViewAsType(source, R.id.comment_send_text, "field 'inputEditorSend'", TextView.class);
    target.emptyCommentText = Utils.findRequiredViewAsType(source, R.id.emptyCommentText, "field 'emptyCommentText'", TextView.class);
    target.no_network = Utils.findRequiredViewAsType(source, R.id.no_network, "field 'no_network'", RelativeLayout.class);
    target.btn_refresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btn_refresh'", TextView.class);
    // The player is typed as StandardGSYVideoPlayer, so the layout must declare that class or a
    // subclass, or the cast check fails here.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video, "field 'videoView'", StandardGSYVideoPlayer.class);
    target.videoContainer = Utils.findRequiredViewAsType(source, R.id.video_container, "field 'videoContainer'", FrameLayout.class);
  }

  /**
   * CallSuper means a subclass that overrides unbind must still call this version, or the fields
   * below stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    LwlDynamicActivity target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding itself no longer holds the activity.
    this.target = null;

    target.mImageClose = null;
    target.shareLayout = null;
    target.shareCountText = null;
    target.likeLayout = null;
    target.dpt_img = null;
    target.likeCountText = null;
    target.commentEntry = null;
    target.appraiseCountText = null;
    target.bottomDivider = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.cll_close = null;
    target.cllTop = null;
    target.commentPanel = null;
    target.name = null;
    target.titleText = null;
    target.noteText = null;
    target.bottomLayout = null;
    target.top = null;
    target.avatar = null;
    target.follow = null;
    target.productImageView = null;
    target.productNameText = null;
    target.productPriceText = null;
    target.productLayout = null;
    target.advertising = null;
    target.focus = null;
    target.rootLayout = null;
    target.fake_editor = null;
    target.blank = null;
    target.inputEditor = null;
    target.inputEditorSend = null;
    target.emptyCommentText = null;
    target.no_network = null;
    target.btn_refresh = null;
    target.videoView = null;
    target.videoContainer = null;
  }
}

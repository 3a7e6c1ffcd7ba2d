package com.mimeza.mobile.juyang.activity;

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

/**
 * Generated binder for the dynamic screen. It fills every view field of the activity from the
 * layout and clears them in unbind(). It sets no listeners.
 */
public class LwlDynamicActivity_ViewBinding implements Unbinder {
  private LwlDynamicActivity target;

  public LwlDynamicActivity_ViewBinding(LwlDynamicActivity target) {
    // Uses the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public LwlDynamicActivity_ViewBinding(LwlDynamicActivity target, View source) {
    this.target = target;

    // Every lookup here is required. A missing id or a view of another type throws
    // IllegalStateException naming the field, so the layout and the field types must change
    // together.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", StandardGSYVideoPlayer.class);
    target.ad = Utils.findRequiredViewAsType(source, R.id.ad, "field 'ad'", TextView.class);
    target.ac = Utils.findRequiredViewAsType(source, R.id.ac, "field 'ac'", RelativeLayout.class);
    target.fake_editor = Utils.findRequiredViewAsType(source, R.id.fake_editor, "field 'fake_editor'", TextView.class);
    // Field and id names differ here: inputEditor reads R.id.editor, and inputEditorSend reads
    // R.id.editor_send.
    target.inputEditor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'inputEditor'", EditText.class);
    target.inputEditorSend = Utils.findRequiredViewAsType(source, R.id.editor_send, "field 'inputEditorSend'", TextView.class);
    target.dm = Utils.findRequiredViewAsType(source, R.id.dm, "field 'dm'", LinearLayout.class);
    target.dt = Utils.findRequiredViewAsType(source, R.id.dt, "field 'dt'", LinearLayout.class);
    target.dp = Utils.findRequiredViewAsType(source, R.id.dp, "field 'dp'", LinearLayout.class);
    target.cll = Utils.findRequiredViewAsType(source, R.id.cll, "field 'cll'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any view type may carry this id. The same holds for
    // ddl below.
    target.blank = Utils.findRequiredView(source, R.id.blank, "field 'blank'");
    // cll_close takes R.id.close, while mImageClose on the next line takes R.id.cll_close.
    // Renaming either side must keep this pairing.
    target.cll_close = Utils.findRequiredViewAsType(source, R.id.close, "field 'cll_close'", ImageView.class);
    target.mImageClose = Utils.findRequiredViewAsType(source, R.id.cll_close, "field 'mImageClose'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.nc = Utils.findRequiredViewAsType(source, R.id.nc, "field 'nc'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", TextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.vl = Utils.findRequiredViewAsType(source, R.id.vl, "field 'vl'", FrameLayout.class);
    target.at = Utils.findRequiredViewAsType(source, R.id.at, "field 'at'", TextView.class);
    target.advertising = Utils.findRequiredViewAsType(source, R.id.advertising, "field 'advertising'", LinearLayout.class);
    target.piv = Utils.findRequiredViewAsType(source, R.id.piv, "field 'piv'", ImageView.class);
    target.pn = Utils.findRequiredViewAsType(source, R.id.pn, "field 'pn'", TextView.class);
    target.pp = Utils.findRequiredViewAsType(source, R.id.pp, "field 'pp'", TextView.class);
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", RelativeLayout.class);
    target.dtt = Utils.findRequiredViewAsType(source, R.id.dtt, "field 'dtt'", TextView.class);
    target.dmt = Utils.findRequiredViewAsType(source, R.id.dmt, "field 'dmt'", TextView.class);
    target.dpt = Utils.findRequiredViewAsType(source, R.id.dpt, "field 'dpt'", TextView.class);
    target.ul = Utils.findRequiredViewAsType(source, R.id.ul, "field 'ul'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.cllTop = Utils.findRequiredViewAsType(source, R.id.cll_top, "field 'cllTop'", RelativeLayout.class);
    target.ddl = Utils.findRequiredView(source, R.id.ddl, "field 'ddl'");
    target.dpt_img = Utils.findRequiredViewAsType(source, R.id.dpt_img, "field 'dpt_img'", ImageView.class);
    // refreshLayout comes from R.id.category_refreshlayout, not from an id that matches its name.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.category_refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.no_network = Utils.findRequiredViewAsType(source, R.id.no_network, "field 'no_network'", RelativeLayout.class);
    target.btn_refresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btn_refresh'", TextView.class);
  }

  @Override
  public void unbind() {
    LwlDynamicActivity target = this.target;
    // A second unbind() throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are nulled here. No listeners were set, so there is nothing else to detach.
    target.videoView = null;
    target.ad = null;
    target.ac = null;
    target.fake_editor = null;
    target.inputEditor = null;
    target.inputEditorSend = null;
    target.dm = null;
    target.dt = null;
    target.dp = null;
    target.cll = null;
    target.blank = null;
    target.cll_close = null;
    target.mImageClose = null;
    target.recyclerView = null;
    target.nc = null;
    target.avatar = null;
    target.name = null;
    target.focus = null;
    target.follow = null;
    target.top = null;
    target.vl = null;
    target.at = null;
    target.advertising = null;
    target.piv = null;
    target.pn = null;
    target.pp = null;
    target.pl = null;
    target.dtt = null;
    target.dmt = null;
    target.dpt = null;
    target.ul = null;
    target.title = null;
    target.cllTop = null;
    target.ddl = null;
    target.dpt_img = null;
    target.refreshLayout = null;
    target.no_network = null;
    target.btn_refresh = null;
  }
}

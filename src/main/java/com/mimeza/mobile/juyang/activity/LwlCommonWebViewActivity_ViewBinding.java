/*
 * Connects LwlCommonWebViewActivity's six view fields to the layout views with matching ids, and
 * clears them again. The one-argument constructor searches the activity window's decor view; the
 * two-argument one searches the given source view. findRequiredViewAsType throws if a view is
 * missing or of the wrong type, and names the field in its message. unbind nulls every field and
 * works only once.
 */
package com.mimeza.mobile.juyang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class LwlCommonWebViewActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private LwlCommonWebViewActivity target;

  @UiThread
  public LwlCommonWebViewActivity_ViewBinding(LwlCommonWebViewActivity target) {
    // Delegates with the window's root view, so any view in the activity can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LwlCommonWebViewActivity_ViewBinding(LwlCommonWebViewActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.progress_horizontal = Utils.findRequiredViewAsType(source, R.id.progress_horizontal, "field 'progress_horizontal'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.no_network = Utils.findRequiredViewAsType(source, R.id.no_network, "field 'no_network'", RelativeLayout.class);
    target.btn_refresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btn_refresh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LwlCommonWebViewActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.progress_horizontal = null;
    target.webView = null;
    target.no_network = null;
    target.btn_refresh = null;
  }
}

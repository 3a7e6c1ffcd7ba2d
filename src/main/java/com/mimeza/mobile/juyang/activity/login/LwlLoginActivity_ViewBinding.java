/*
 * Wires the login screen's views into LwlLoginActivity's fields and sends clicks from seven views
 * to the activity's single onViewClicked(View), which must tell them apart by view id. The
 * constructor looks up each id under the given root and casts it where a typed field needs it. It
 * also keeps a private reference to every clickable view so that unbind() can detach the listeners
 * later. unbind() may run only once: it clears the target, nulls every bound field, then removes
 * each listener.
 */
package com.mimeza.mobile.juyang.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class LwlLoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind() sets it to null, and a null value marks the
   * bindings as already cleared.
   */
  private LwlLoginActivity target;

  /**
   * These views are kept only so unbind() can remove their click listeners; protocltv1Ref has no
   * matching activity field, so it is the only handle on that view.
   */
  private View getvericodeRef;
  private View submitRef;
  private View protocltvRef;
  private View protoclRef;
  private View wechatRef;
  private View zhifubaoRef;
  private View protocltv1Ref;

  public LwlLoginActivity_ViewBinding(LwlLoginActivity target) {
    // Binds against the window's decor view, so ids are searched across the whole window; the
    // content view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public LwlLoginActivity_ViewBinding(final LwlLoginActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the one lookup result is cast into the activity field and
    // also stored in the matching ...Ref field.
    View view;
    // findRequiredView throws if the id is absent, and the quoted description names the field in
    // that error; gap is a plain View, so it needs no cast.
    target.gap = Utils.findRequiredView(source, R.id.gap, "field 'gap'");
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", LinearLayout.class);
    target.etVericode = Utils.findRequiredViewAsType(source, R.id.et_vericode, "field 'etVericode'", EditText.class);
    // For clickable views, lookup and cast are separate steps so the uncast View can also receive
    // the listener.
    view = Utils.findRequiredView(source, R.id.getvericode, "field 'getvericode' and method 'onViewClicked'");
    target.getvericode = Utils.castView(view, R.id.getvericode, "field 'getvericode'", TextView.class);
    getvericodeRef = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click from any such
    // listener is still pending, so a quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.protocliv = Utils.findRequiredViewAsType(source, R.id.protocliv, "field 'protocliv'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.protocltv, "field 'protocltv' and method 'onViewClicked'");
    target.protocltv = Utils.castView(view, R.id.protocltv, "field 'protocltv'", TextView.class);
    protocltvRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.protocl, "field 'protocl' and method 'onViewClicked'");
    target.protocl = Utils.castView(view, R.id.protocl, "field 'protocl'", LinearLayout.class);
    protoclRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.wechat, "field 'wechat' and method 'onViewClicked'");
    target.wechat = Utils.castView(view, R.id.wechat, "field 'wechat'", ImageView.class);
    wechatRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhifubao, "field 'zhifubao' and method 'onViewClicked'");
    target.zhifubao = Utils.castView(view, R.id.zhifubao, "field 'zhifubao'", ImageView.class);
    zhifubaoRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.backiv = Utils.findRequiredViewAsType(source, R.id.backiv, "field 'backiv'", ImageView.class);
    // protocltv1 is bound only for its click: no activity field receives it, so it is neither cast
    // here nor nulled in unbind().
    view = Utils.findRequiredView(source, R.id.protocltv1, "method 'onViewClicked'");
    protocltv1Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LwlLoginActivity target = this.target;
    // A second call finds target already null and throws instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that the guard above trips on every later call.
    this.target = null;

    target.gap = null;
    target.logo = null;
    target.back = null;
    target.title = null;
    target.etPhone = null;
    target.pl = null;
    target.etVericode = null;
    target.getvericode = null;
    target.input = null;
    target.submit = null;
    target.protocliv = null;
    target.protocltv = null;
    target.protocl = null;
    target.desc = null;
    target.wechat = null;
    target.zhifubao = null;
    target.backiv = null;

    // Each anonymous listener captured target, so removing them stops the view tree from keeping
    // the activity reachable.
    getvericodeRef.setOnClickListener(null);
    getvericodeRef = null;
    submitRef.setOnClickListener(null);
    submitRef = null;
    protocltvRef.setOnClickListener(null);
    protocltvRef = null;
    protoclRef.setOnClickListener(null);
    protoclRef = null;
    wechatRef.setOnClickListener(null);
    wechatRef = null;
    zhifubaoRef.setOnClickListener(null);
    zhifubaoRef = null;
    protocltv1Ref.setOnClickListener(null);
    protocltv1Ref = null;
  }
}

/*
 * Looks up the invoice screen's views in a root view and stores them in the activity's fields. It
 * routes clicks on back, personal, company and deposit to the activity's single onViewClicked
 * method through debouncing listeners. unbind later undoes this by nulling every field and
 * detaching those four listeners. The view2131230845, view2131231929, view2131230973 and
 * view2131231063 fields keep the clickable views only so unbind can reach them after the
 * activity's fields are cleared.
 */
package com.mimeza.mobile.juyang.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class LwlAddInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards is how unbind detects a second call.
   */
  private LwlAddInvoiceActivity target;

  private View view2131230845;

  private View view2131231929;

  private View view2131230973;

  private View view2131231063;

  public LwlAddInvoiceActivity_ViewBinding(LwlAddInvoiceActivity target) {
    // Searches the whole window through the decor view, so the layout must already be set; each
    // required lookup fails when its id is absent.
    this(target, target.getWindow().getDecorView());
  }

  public LwlAddInvoiceActivity_ViewBinding(final LwlAddInvoiceActivity target, View source) {
    this.target = target;

    View view;
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.backiv = Utils.findRequiredViewAsType(source, R.id.backiv, "field 'backiv'", ImageView.class);
    // The raw view is fetched first and cast separately because the same object is also stored for
    // unbind and receives the click listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131230845 = view;
    // A debouncing listener drops rapid repeat taps, so a quick double tap reaches onViewClicked
    // once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so the one handler must tell back,
        // personal, company and deposit apart by that argument.
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", RelativeLayout.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.personal, "field 'personal' and method 'onViewClicked'");
    target.personal = Utils.castView(view, R.id.personal, "field 'personal'", TextView.class);
    view2131231929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company, "field 'company' and method 'onViewClicked'");
    target.company = Utils.castView(view, R.id.company, "field 'company'", TextView.class);
    view2131230973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound without listeners; the activity only reads or changes them.
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", RelativeLayout.class);
    target.porcl = Utils.findRequiredViewAsType(source, R.id.porcl, "field 'porcl'", RelativeLayout.class);
    target.iltv = Utils.findRequiredViewAsType(source, R.id.iltv, "field 'iltv'", TextView.class);
    target.inputtitle = Utils.findRequiredViewAsType(source, R.id.inputtitle, "field 'inputtitle'", EditText.class);
    target.inputmail = Utils.findRequiredViewAsType(source, R.id.inputmail, "field 'inputmail'", EditText.class);
    target.itl = Utils.findRequiredViewAsType(source, R.id.itl, "field 'itl'", RelativeLayout.class);
    target.intv = Utils.findRequiredViewAsType(source, R.id.intv, "field 'intv'", TextView.class);
    target.inputno = Utils.findRequiredViewAsType(source, R.id.inputno, "field 'inputno'", EditText.class);
    target.inl = Utils.findRequiredViewAsType(source, R.id.inl, "field 'inl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.deposit, "field 'deposit' and method 'onViewClicked'");
    target.deposit = Utils.castView(view, R.id.deposit, "field 'deposit'", TextView.class);
    view2131231063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LwlAddInvoiceActivity target = this.target;
    // Calling unbind twice fails loudly here instead of dereferencing already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the per-field work so any later call sees the bindings as gone.
    this.target = null;

    target.statusbar = null;
    target.backiv = null;
    target.back = null;
    target.title = null;
    target.right = null;
    target.titlebar = null;
    target.personal = null;
    target.company = null;
    target.input = null;
    target.porcl = null;
    target.iltv = null;
    target.inputtitle = null;
    target.inputmail = null;
    target.itl = null;
    target.intv = null;
    target.inputno = null;
    target.inl = null;
    target.deposit = null;

    // Each listener captures the activity, so clearing it stops a surviving view from holding the
    // finished activity in memory.
    view2131230845.setOnClickListener(null);
    view2131230845 = null;
    view2131231929.setOnClickListener(null);
    view2131231929 = null;
    view2131230973.setOnClickListener(null);
    view2131230973 = null;
    view2131231063.setOnClickListener(null);
    view2131231063 = null;
  }
}

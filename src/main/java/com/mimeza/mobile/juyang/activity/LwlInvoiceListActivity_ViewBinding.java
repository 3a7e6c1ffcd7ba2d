/*
 * Connects LwlInvoiceListActivity's annotated fields to views found by id under a root view,
 * routes back and deposit clicks to onViewClicked, and undoes all of it in unbind. The
 * one-argument constructor uses the activity window's decor view as that root. Each required
 * lookup throws if its id is absent from the layout.
 */
package com.mimeza.mobile.juyang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class LwlInvoiceListActivity_ViewBinding implements Unbinder {
  private LwlInvoiceListActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View backClickView;

  private View depositClickView;

  public LwlInvoiceListActivity_ViewBinding(LwlInvoiceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LwlInvoiceListActivity_ViewBinding(final LwlInvoiceListActivity target, View source) {
    this.target = target;

    View view;
    target.backiv = Utils.findRequiredViewAsType(source, R.id.backiv, "field 'backiv'", ImageView.class);
    // back is both a bound field and a click target, so it is looked up once as a plain View and
    // then cast; its DebouncingOnClickListener suppresses rapid repeat clicks before calling
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.nil = Utils.findRequiredViewAsType(source, R.id.nil, "field 'nil'", RelativeLayout.class);
    target.ittv = Utils.findRequiredViewAsType(source, R.id.ittv, "field 'ittv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.itl = Utils.findRequiredViewAsType(source, R.id.itl, "field 'itl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.deposit, "field 'deposit' and method 'onViewClicked'");
    target.deposit = Utils.castView(view, R.id.deposit, "field 'deposit'", TextView.class);
    depositClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.niiv = Utils.findRequiredViewAsType(source, R.id.niiv, "field 'niiv'", ImageView.class);
    target.niivs = Utils.findRequiredViewAsType(source, R.id.niivs, "field 'niivs'", ImageView.class);
  }

  @Override
  public void unbind() {
    LwlInvoiceListActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backiv = null;
    target.back = null;
    target.title = null;
    target.nil = null;
    target.ittv = null;
    target.recyclerView = null;
    target.itl = null;
    target.deposit = null;
    target.niiv = null;
    target.niivs = null;

    // Clearing the listeners stops these views from holding the activity through the anonymous
    // click classes.
    backClickView.setOnClickListener(null);
    backClickView = null;
    depositClickView.setOnClickListener(null);
    depositClickView = null;
  }
}

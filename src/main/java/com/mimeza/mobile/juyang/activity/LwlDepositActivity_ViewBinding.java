/*
 * Binds the deposit screen's views into fields of LwlDepositActivity and routes clicks on its
 * select-bank and deposit views to the activity's onViewClicked. The constructor looks up each
 * view by id and stores it in the activity's matching field. It also keeps its own references to
 * the two clickable views. unbind then clears every field and detaches both listeners, and it may
 * run only once per binding.
 */
package com.mimeza.mobile.juyang.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class LwlDepositActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private LwlDepositActivity target;

  /**
   * Kept separately from the activity's field so unbind can still remove the listener after that
   * field has been cleared.
   */
  private View viewLwlDepositSelectBank;

  private View viewDeposit;

  public LwlDepositActivity_ViewBinding(LwlDepositActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public LwlDepositActivity_ViewBinding(final LwlDepositActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", RelativeLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.cname = Utils.findRequiredViewAsType(source, R.id.cname, "field 'cname'", TextView.class);
    target.cphone = Utils.findRequiredViewAsType(source, R.id.cphone, "field 'cphone'", TextView.class);
    target.ctype = Utils.findRequiredViewAsType(source, R.id.ctype, "field 'ctype'", TextView.class);
    target.cno = Utils.findRequiredViewAsType(source, R.id.cno, "field 'cno'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", RelativeLayout.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", RelativeLayout.class);
    // Looked up as a plain View first so that one instance both fills the typed field and gets the
    // click listener; the description names both uses for the missing-view error.
    view = Utils.findRequiredView(source, R.id.lwl_deposit_select_bank, "field 'lwlDepositSelectBank' and method 'onViewClicked'");
    target.lwlDepositSelectBank = Utils.castView(view, R.id.lwl_deposit_select_bank, "field 'lwlDepositSelectBank'", TextView.class);
    viewLwlDepositSelectBank = view;
    // DebouncingOnClickListener ignores a rapid repeat click, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both clickable views call this same method, so the activity has to tell them apart by
        // the view it receives, for example by its id.
        target.onViewClicked(v);
      }
    });
    target.lable = Utils.findRequiredViewAsType(source, R.id.lable, "field 'lable'", TextView.class);
    target.sum = Utils.findRequiredViewAsType(source, R.id.sum, "field 'sum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.deposit, "field 'deposit' and method 'onViewClicked'");
    target.deposit = Utils.castView(view, R.id.deposit, "field 'deposit'", TextView.class);
    viewDeposit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'tvAccountBalance'", TextView.class);
    target.iconNoCommission = Utils.findRequiredViewAsType(source, R.id.icon_no_commission, "field 'iconNoCommission'", ImageView.class);
    target.iconNoCommissionLl = Utils.findRequiredViewAsType(source, R.id.icon_no_commission_ll, "field 'iconNoCommissionLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LwlDepositActivity target = this.target;
    // A second unbind fails fast here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.back = null;
    target.title = null;
    target.icon = null;
    target.cname = null;
    target.cphone = null;
    target.ctype = null;
    target.cno = null;
    target.info = null;
    target.card = null;
    target.lwlDepositSelectBank = null;
    target.lable = null;
    target.sum = null;
    target.deposit = null;
    target.tvAccountBalance = null;
    target.iconNoCommission = null;
    target.iconNoCommissionLl = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable.
    viewLwlDepositSelectBank.setOnClickListener(null);
    viewLwlDepositSelectBank = null;
    viewDeposit.setOnClickListener(null);
    viewDeposit = null;
  }
}

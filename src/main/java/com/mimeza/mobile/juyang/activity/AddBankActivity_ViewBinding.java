/*
 * Connects AddBankActivity's view fields to the layout and routes clicks on the back and
 * lwl_server views to its onViewClicked; ButterKnife.bind in the activity creates it. Each field
 * is looked up by id in a root view and cast to its declared type, and the two clicked views are
 * kept so unbind can detach their listeners. unbind must run at most once: it nulls the activity's
 * fields and listeners, and a second call throws.
 */
package com.mimeza.mobile.juyang.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class AddBankActivity_ViewBinding implements Unbinder {
  private AddBankActivity target;

  /**
   * Kept only so unbind can remove the back view's click listener.
   */
  private View view2131230845;

  /**
   * Kept only so unbind can remove the lwl_server view's click listener.
   */
  private View view2131231613;

  @UiThread
  public AddBankActivity_ViewBinding(AddBankActivity target) {
    // With only the activity given, the window's decor view is the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail if an id is missing from the layout; the description string names the
    // field in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mAddBankPeopleEt = Utils.findRequiredViewAsType(source, R.id.add_bank_people_et, "field 'mAddBankPeopleEt'", EditText.class);
    target.mAddBankCodeEt = Utils.findRequiredViewAsType(source, R.id.add_bank_code_et, "field 'mAddBankCodeEt'", EditText.class);
    target.mAddBankAddressEt = Utils.findRequiredViewAsType(source, R.id.add_bank_address_et, "field 'mAddBankAddressEt'", TextView.class);
    target.mIdCardNumberEt = Utils.findRequiredViewAsType(source, R.id.id_card_number_et, "field 'mIdCardNumberEt'", EditText.class);
    target.mPreserveMobileEt = Utils.findRequiredViewAsType(source, R.id.preserve_mobile_et, "field 'mPreserveMobileEt'", EditText.class);
    target.agreeAgreementCb = Utils.findRequiredViewAsType(source, R.id.agree_agreement_cb, "field 'agreeAgreementCb'", CheckBox.class);
    target.mAddBankAddressll = Utils.findRequiredViewAsType(source, R.id.add_bank_address_ll, "field 'mAddBankAddressll'", LinearLayout.class);
    target.mAddBankBt = Utils.findRequiredViewAsType(source, R.id.add_bank_bt, "field 'mAddBankBt'", TextView.class);
    // viewLine and mAddBankAddressLine1 are plain View fields, so they use findRequiredView
    // without a cast.
    target.viewLine = Utils.findRequiredView(source, R.id.add_bank_address_line, "field 'viewLine'");
    target.mAddBankAddressEt1 = Utils.findRequiredViewAsType(source, R.id.add_bank_address_et1, "field 'mAddBankAddressEt1'", EditText.class);
    target.mAddBankAddressLl1 = Utils.findRequiredViewAsType(source, R.id.add_bank_address_ll1, "field 'mAddBankAddressLl1'", LinearLayout.class);
    target.mAddBankAddressLine1 = Utils.findRequiredView(source, R.id.add_bank_address_line1, "field 'mAddBankAddressLine1'");
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131230845 = view;
    // DebouncingOnClickListener drops clicks that arrive while a previous click is still being
    // debounced, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lwl_server, "method 'onViewClicked'");
    view2131231613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddBankActivity target = this.target;
    // Clearing target first makes a repeat call fail here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mAddBankPeopleEt = null;
    target.mAddBankCodeEt = null;
    target.mAddBankAddressEt = null;
    target.mIdCardNumberEt = null;
    target.mPreserveMobileEt = null;
    target.agreeAgreementCb = null;
    target.mAddBankAddressll = null;
    target.mAddBankBt = null;
    target.viewLine = null;
    target.mAddBankAddressEt1 = null;
    target.mAddBankAddressLl1 = null;
    target.mAddBankAddressLine1 = null;

    // Removing the listeners drops their references to the activity.
    view2131230845.setOnClickListener(null);
    view2131230845 = null;
    view2131231613.setOnClickListener(null);
    view2131231613 = null;
  }
}

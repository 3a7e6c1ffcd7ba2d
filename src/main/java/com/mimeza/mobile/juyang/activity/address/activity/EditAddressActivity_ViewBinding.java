/*
 * Binds the views of the edit-address screen into the activity's fields and sends their clicks to
 * its onViewClicked, then undoes both in unbind. The constructor looks up each id under the given
 * root view and fails if an id is missing or its view has the wrong type. It keeps the three
 * clickable views so that unbind can detach their listeners. unbind must follow construction and
 * may run only once, because it clears the target reference and throws on a second call.
 */
package com.mimeza.mobile.juyang.activity.address.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
  private EditAddressActivity target;

  private View view2131230786;

  private View view2131230798;

  private View view2131230785;

  /**
   * Uses the activity window's decor view as the lookup root, so the activity's content view must
   * already be set.
   */
  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.add_address_name_et, "field 'mName'", EditText.class);
    target.mMobile = Utils.findRequiredViewAsType(source, R.id.add_address_mobile_et, "field 'mMobile'", EditText.class);
    // This view both fills a field and takes clicks, so it is looked up once and then cast, rather
    // than fetched with findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.add_address_select_tv, "field 'mAddress' and method 'onViewClicked'");
    target.mAddress = Utils.castView(view, R.id.add_address_select_tv, "field 'mAddress'", TextView.class);
    view2131230786 = view;
    // All three listeners forward to the same onViewClicked, which must tell them apart by the
    // view passed in; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAddressDetail = Utils.findRequiredViewAsType(source, R.id.add_address_detail_et, "field 'mAddressDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.address_add_bt, "method 'onViewClicked'");
    view2131230798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_address_select_iv, "method 'onViewClicked'");
    view2131230785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditAddressActivity target = this.target;
    // Clearing the target first makes a second call fail here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mName = null;
    target.mMobile = null;
    target.mAddress = null;
    target.mAddressDetail = null;

    view2131230786.setOnClickListener(null);
    view2131230786 = null;
    view2131230798.setOnClickListener(null);
    view2131230798 = null;
    view2131230785.setOnClickListener(null);
    view2131230785 = null;
  }
}

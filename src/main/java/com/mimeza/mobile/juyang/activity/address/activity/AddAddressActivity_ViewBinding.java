/*
 * Connects the activity's fields and click handler to views in its layout, and later releases
 * them. The constructor looks up each required view by id and assigns it to the matching field. It
 * also attaches a debouncing click listener to five views, each forwarding to onViewClicked, and
 * keeps those views in private fields. unbind clears the target fields and those listeners, and
 * can be called only once.
 */
package com.mimeza.mobile.juyang.activity.address.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View view2131230786;

  private View view2131230780;

  private View view2131230798;

  private View view2131230785;

  private View view2131230782;

  /**
   * Uses the window's decor view as the root for the lookups, so it must run after setContentView.
   */
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the layout lacks the id or the view has
    // another type.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.add_address_name_et, "field 'mName'", EditText.class);
    target.mMobile = Utils.findRequiredViewAsType(source, R.id.add_address_mobile_et, "field 'mMobile'", EditText.class);
    // This view is stored in mAddress and is also clickable, so the lookup message names both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.add_address_select_tv, "field 'mAddress' and method 'onViewClicked'");
    target.mAddress = Utils.castView(view, R.id.add_address_select_tv, "field 'mAddress'", TextView.class);
    view2131230786 = view;
    // The debouncing listener drops a click that follows another too quickly, before it reaches
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDetailAddress = Utils.findRequiredViewAsType(source, R.id.add_address_detail_et, "field 'mDetailAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_address_detail_delete_img, "field 'mAddAddressDetailDeleteImg' and method 'onViewClicked'");
    target.mAddAddressDetailDeleteImg = Utils.castView(view, R.id.add_address_detail_delete_img, "field 'mAddAddressDetailDeleteImg'", ImageView.class);
    view2131230780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.address_switch, "field 'mSwitch'", Switch.class);
    // The submit button and the two icons bound after it get only a click listener, with no field
    // in the activity.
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
    view = Utils.findRequiredView(source, R.id.add_address_detail_et_img, "method 'onViewClicked'");
    view2131230782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mName = null;
    target.mMobile = null;
    target.mAddress = null;
    target.mDetailAddress = null;
    target.mAddAddressDetailDeleteImg = null;
    target.mSwitch = null;

    // Removing the listeners stops these views from calling back into the activity after
    // unbinding.
    view2131230786.setOnClickListener(null);
    view2131230786 = null;
    view2131230780.setOnClickListener(null);
    view2131230780 = null;
    view2131230798.setOnClickListener(null);
    view2131230798 = null;
    view2131230785.setOnClickListener(null);
    view2131230785 = null;
    view2131230782.setOnClickListener(null);
    view2131230782 = null;
  }
}

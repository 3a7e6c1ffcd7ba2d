/*
 * Fills the six view fields of an address row holder by id from the row's root view and clears
 * them on unbind. The holder triggers this through ButterKnife.bind(this, itemView) in its
 * constructor, so every field is set before onBindViewHolder first runs. A missing id or a
 * mismatched view type throws at that point.
 */
package com.mimeza.mobile.juyang.activity.address.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class AddressManagerAdapter$AddresManagerViewHolder_ViewBinding implements Unbinder {
  private AddressManagerAdapter.AddresManagerViewHolder target;

  public AddressManagerAdapter$AddresManagerViewHolder_ViewBinding(AddressManagerAdapter.AddresManagerViewHolder target,
      View source) {
    this.target = target;

    target.mAddressUpdate = Utils.findRequiredViewAsType(source, R.id.address_manager_update, "field 'mAddressUpdate'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.address_manager_name, "field 'mName'", TextView.class);
    target.mMobile = Utils.findRequiredViewAsType(source, R.id.address_manager_moble, "field 'mMobile'", TextView.class);
    target.mDefault = Utils.findRequiredViewAsType(source, R.id.address_manager_default, "field 'mDefault'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address_manager_address, "field 'mAddress'", TextView.class);
    // The root LinearLayout is the whole-row tap target that the adapter wires to the item
    // listener.
    target.mAddressRoot = Utils.findRequiredViewAsType(source, R.id.address_manager_root, "field 'mAddressRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddressManagerAdapter.AddresManagerViewHolder target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressUpdate = null;
    target.mName = null;
    target.mMobile = null;
    target.mDefault = null;
    target.mAddress = null;
    target.mAddressRoot = null;
  }
}

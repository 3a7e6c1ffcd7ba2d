/*
 * Butter Knife view binding for a cart product row holder. The constructor resolves sixteen
 * required views by id, checks each against the expected class, and stores them in the holder's
 * fields. A view absent from the layout, or of another type, makes construction fail. unbind
 * clears target first and then nulls every field.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnolor.juyang.ui.RoundCornerImageView;
import com.mimeza.mobile.juyang.R;

public class ShoppingCarCellViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ShoppingCarCellViewBinder.ViewHolder target;

  public ShoppingCarCellViewBinder$ViewHolder_ViewBinding(ShoppingCarCellViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // The description string names the holder field, so a failed lookup reports the field as well
    // as the id.
    target.selector = Utils.findRequiredViewAsType(source, R.id.selector, "field 'selector'", ImageView.class);
    target.topLeft = Utils.findRequiredViewAsType(source, R.id.top_left, "field 'topLeft'", RelativeLayout.class);
    // The image slot is resolved as RoundCornerImageView, so the layout must declare that class
    // for the typed lookup to pass.
    target.picon = Utils.findRequiredViewAsType(source, R.id.picon, "field 'picon'", RoundCornerImageView.class);
    target.pState = Utils.findRequiredViewAsType(source, R.id.pState, "field 'pState'", TextView.class);
    target.pil = Utils.findRequiredViewAsType(source, R.id.pil, "field 'pil'", RelativeLayout.class);
    target.pname = Utils.findRequiredViewAsType(source, R.id.pname, "field 'pname'", TextView.class);
    target.ptype = Utils.findRequiredViewAsType(source, R.id.ptype, "field 'ptype'", TextView.class);
    target.ptl = Utils.findRequiredViewAsType(source, R.id.ptl, "field 'ptl'", LinearLayout.class);
    target.rightBottomLeft = Utils.findRequiredViewAsType(source, R.id.right_bottom_left, "field 'rightBottomLeft'", LinearLayout.class);
    // psubtract, pcounts and padd are the quantity controls that the binder attaches click
    // listeners to.
    target.psubtract = Utils.findRequiredViewAsType(source, R.id.psubtract, "field 'psubtract'", ImageView.class);
    target.pcounts = Utils.findRequiredViewAsType(source, R.id.pcounts, "field 'pcounts'", TextView.class);
    target.padd = Utils.findRequiredViewAsType(source, R.id.padd, "field 'padd'", ImageView.class);
    target.rightBottomRight = Utils.findRequiredViewAsType(source, R.id.right_bottom_right, "field 'rightBottomRight'", LinearLayout.class);
    target.residue = Utils.findRequiredViewAsType(source, R.id.residue, "field 'residue'", TextView.class);
    target.rightBottom = Utils.findRequiredViewAsType(source, R.id.right_bottom, "field 'rightBottom'", RelativeLayout.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingCarCellViewBinder.ViewHolder target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its view references after unbinding.
    target.selector = null;
    target.topLeft = null;
    target.picon = null;
    target.pState = null;
    target.pil = null;
    target.pname = null;
    target.ptype = null;
    target.ptl = null;
    target.rightBottomLeft = null;
    target.psubtract = null;
    target.pcounts = null;
    target.padd = null;
    target.rightBottomRight = null;
    target.residue = null;
    target.rightBottom = null;
    target.price = null;
  }
}

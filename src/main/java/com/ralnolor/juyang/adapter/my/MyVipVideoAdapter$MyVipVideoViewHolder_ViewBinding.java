/*
 * Finds the image, title and root views of a video row by resource ID and assigns them to the
 * holder's fields; unbind sets them to null again. A missing ID makes construction fail.
 */
package com.ralnolor.juyang.adapter.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class MyVipVideoAdapter$MyVipVideoViewHolder_ViewBinding implements Unbinder {
  private MyVipVideoAdapter.MyVipVideoViewHolder target;

  public MyVipVideoAdapter$MyVipVideoViewHolder_ViewBinding(MyVipVideoAdapter.MyVipVideoViewHolder target,
      View source) {
    this.target = target;

    // Each view is cast to the stated class, so a layout whose view has another type also fails
    // here.
    target.mItemMyVipVideoImg = Utils.findRequiredViewAsType(source, R.id.item_my_vip_video_img, "field 'mItemMyVipVideoImg'", ImageView.class);
    target.mItemMyVipVideoTitle = Utils.findRequiredViewAsType(source, R.id.item_my_vip_video_title, "field 'mItemMyVipVideoTitle'", TextView.class);
    target.mItemMyVipVideoRoot = Utils.findRequiredViewAsType(source, R.id.item_my_vip_video_root, "field 'mItemMyVipVideoRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyVipVideoAdapter.MyVipVideoViewHolder target = this.target;
    // Calling unbind twice throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemMyVipVideoImg = null;
    target.mItemMyVipVideoTitle = null;
    target.mItemMyVipVideoRoot = null;
  }
}

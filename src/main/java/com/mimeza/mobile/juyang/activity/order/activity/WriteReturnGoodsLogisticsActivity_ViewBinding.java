/*
 * Looks up the views of the return-logistics activity's layout, stores them in the activity's
 * fields, and sends clicks on four views to the activity's onViewClicked method. The constructor
 * must run before the activity uses those fields. unbind undoes this by clearing the fields and
 * removing the four click listeners. It can run only once: a second call finds target null and
 * throws IllegalStateException. The four view fields keep the clickable views so that unbind can
 * still reach them.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class WriteReturnGoodsLogisticsActivity_ViewBinding implements Unbinder {
  private WriteReturnGoodsLogisticsActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the next three view fields serve
   * the same purpose for the other clickable views.
   */
  private View view2131232507;

  private View view2131230845;

  private View view2131231562;

  private View view2131232504;

  /**
   * Binds against the window's decor view, so each id is searched in the whole activity window;
   * the content view must already be set, or the required lookups fail.
   */
  public WriteReturnGoodsLogisticsActivity_ViewBinding(WriteReturnGoodsLogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WriteReturnGoodsLogisticsActivity_ViewBinding(final WriteReturnGoodsLogisticsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field when the id is missing or
    // the view has another type, so a layout change shows up at bind time rather than as a later
    // null.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mWriteReturnGoodsLogisticsRecyclerview = Utils.findRequiredViewAsType(source, R.id.write_return_goods_logistics_recyclerview, "field 'mWriteReturnGoodsLogisticsRecyclerview'", RecyclerView.class);
    target.mOrderGoodsInfoRecyclerview = Utils.findRequiredViewAsType(source, R.id.order_goods_info_recyclerview, "field 'mOrderGoodsInfoRecyclerview'", RecyclerView.class);
    target.mWriteReturnEtCode = Utils.findRequiredViewAsType(source, R.id.write_return_etcode, "field 'mWriteReturnEtCode'", EditText.class);
    target.logisticsPhone = Utils.findRequiredViewAsType(source, R.id.logistics_phone, "field 'logisticsPhone'", EditText.class);
    target.logisticsEt = Utils.findRequiredViewAsType(source, R.id.logistics_et, "field 'logisticsEt'", EditText.class);
    // This view is both stored in a field and clickable, so it is found once and then cast; the
    // other three clickable views are found without any field.
    view = Utils.findRequiredView(source, R.id.write_return_select_goods, "field 'writeReturnSelectTv' and method 'onViewClicked'");
    target.writeReturnSelectTv = Utils.castView(view, R.id.write_return_select_goods, "field 'writeReturnSelectTv'", TextView.class);
    view2131232507 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a double tap does not run onViewClicked twice; the handler gets the clicked view, which is
    // how the four views are told apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131230845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.logistics_submit, "method 'onViewClicked'");
    view2131231562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.write_return_erweima, "method 'onViewClicked'");
    view2131232504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WriteReturnGoodsLogisticsActivity target = this.target;
    // target is cleared just below, so a repeated unbind throws here instead of touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mWriteReturnGoodsLogisticsRecyclerview = null;
    target.mOrderGoodsInfoRecyclerview = null;
    target.mWriteReturnEtCode = null;
    target.logisticsPhone = null;
    target.logisticsEt = null;
    target.writeReturnSelectTv = null;

    // Listeners are detached before the references are dropped so the views no longer hold the
    // anonymous listeners, which capture the activity.
    view2131232507.setOnClickListener(null);
    view2131232507 = null;
    view2131230845.setOnClickListener(null);
    view2131230845 = null;
    view2131231562.setOnClickListener(null);
    view2131231562 = null;
    view2131232504.setOnClickListener(null);
    view2131232504 = null;
  }
}

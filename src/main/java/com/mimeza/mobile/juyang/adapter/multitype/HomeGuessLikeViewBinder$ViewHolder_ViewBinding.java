/*
 * Fills the image, name, currency-symbol, price and sold-count fields of a guess-like holder from
 * the row view by id, and nulls them on unbind. The constructor must run before the holder's
 * fields are read. A second unbind call throws IllegalStateException because target is already
 * null.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnolor.juyang.ui.RoundCornerImageView;
import com.mimeza.mobile.juyang.R;

public class HomeGuessLikeViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as cleared.
   */
  private HomeGuessLikeViewBinder.ViewHolder target;

  @UiThread
  public HomeGuessLikeViewBinder$ViewHolder_ViewBinding(HomeGuessLikeViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the quoted field, when the id is absent from source.
    target.guesslikeItemIv = Utils.findRequiredViewAsType(source, R.id.guesslike_item_iv, "field 'guesslikeItemIv'", RoundCornerImageView.class);
    target.guesslikeItemName = Utils.findRequiredViewAsType(source, R.id.guesslike_item_name, "field 'guesslikeItemName'", TextView.class);
    // The symbol view is bound here, but the binder below never sets its text.
    target.guesslikeGridviewItemSymbol = Utils.findRequiredViewAsType(source, R.id.guesslike_gridview_item_symbol, "field 'guesslikeGridviewItemSymbol'", TextView.class);
    target.guesslikeGridviewItemPrice = Utils.findRequiredViewAsType(source, R.id.guesslike_gridview_item_price, "field 'guesslikeGridviewItemPrice'", TextView.class);
    target.guesslikeGridviewItemSold = Utils.findRequiredViewAsType(source, R.id.guesslike_gridview_item_sold, "field 'guesslikeGridviewItemSold'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGuessLikeViewBinder.ViewHolder target = this.target;
    // Clearing target first makes any further unbind call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field goes back to null so the holder drops its view references.
    target.guesslikeItemIv = null;
    target.guesslikeItemName = null;
    target.guesslikeGridviewItemSymbol = null;
    target.guesslikeGridviewItemPrice = null;
    target.guesslikeGridviewItemSold = null;
  }
}

/*
 * Binds LwlEditTextActivity's text field, navigation bar, back view and title, and routes clicks
 * on the bt_next view to onViewClicked. The button is not stored in the activity, only in this
 * binding, and unbind uses it to detach the listener after clearing the fields.
 */
package com.mimeza.mobile.juyang.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class LwlEditTextActivity_ViewBinding implements Unbinder {
  private LwlEditTextActivity target;

  /**
   * The only reference to the next button, needed so unbind can remove its click listener.
   */
  private View viewBtNext;

  public LwlEditTextActivity_ViewBinding(LwlEditTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LwlEditTextActivity_ViewBinding(final LwlEditTextActivity target, View source) {
    this.target = target;

    View view;
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'mEditText'", EditText.class);
    target.navi = Utils.findRequiredViewAsType(source, R.id.navi, "field 'navi'", RelativeLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Looked up only for its click; the description names just the method, since no activity field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.bt_next, "method 'onViewClicked'");
    viewBtNext = view;
    // Debounced, so a fast double tap does not post the name twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LwlEditTextActivity target = this.target;
    // Repeat unbind calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.navi = null;
    target.back = null;
    target.title = null;

    // Drops the listener that captures the activity so the button no longer keeps it alive.
    viewBtNext.setOnClickListener(null);
    viewBtNext = null;
  }
}

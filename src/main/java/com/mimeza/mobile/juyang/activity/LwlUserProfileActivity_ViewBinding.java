/*
 * Binds the profile activity's views with ButterKnife: the constructor looks up eight required
 * views into the activity's fields and sends clicks on five row containers to the activity's one
 * onViewClicked, and unbind undoes both. The five clicked rows are kept in this object's own
 * fields because the activity has no field for them, and unbind needs them to detach their
 * listeners. Construction must come after the activity's content view is set, since each lookup
 * throws when its id is absent; unbind may run only once.
 */
package com.mimeza.mobile.juyang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mimeza.mobile.juyang.R;

public class LwlUserProfileActivity_ViewBinding implements Unbinder {
  private LwlUserProfileActivity target;

  /**
   * Click-bound row kept only so unbind can remove its listener; the next four view fields serve
   * the same purpose for the other rows.
   */
  private View view2131625206;

  private View view2131625207;

  private View view2131625208;

  private View view2131625209;

  private View view2131625210;

  @UiThread
  public LwlUserProfileActivity_ViewBinding(LwlUserProfileActivity target) {
    // Uses the window's decor view as the lookup root, so the search covers the whole content
    // hierarchy set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LwlUserProfileActivity_ViewBinding(final LwlUserProfileActivity target, View source) {
    this.target = target;

    View view;
    target.navi = Utils.findRequiredViewAsType(source, R.id.navi, "field 'navi'", RelativeLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.circleImgeView = Utils.findRequiredViewAsType(source, R.id.circle_img_eView, "field 'circleImgeView'", ImageView.class);
    target.infoName = Utils.findRequiredViewAsType(source, R.id.info_name, "field 'infoName'", TextView.class);
    target.infoSex = Utils.findRequiredViewAsType(source, R.id.info_sex, "field 'infoSex'", TextView.class);
    target.infoAddress = Utils.findRequiredViewAsType(source, R.id.info_address, "field 'infoAddress'", TextView.class);
    target.infoData = Utils.findRequiredViewAsType(source, R.id.info_data, "field 'infoData'", TextView.class);
    // findRequiredView throws with this description if the id is missing, so a layout lacking any
    // of these rows fails at binding time, not on the first click.
    view = Utils.findRequiredView(source, R.id.info_circle_iv_rl, "method 'onViewClicked'");
    view2131625206 = view;
    // A DebouncingOnClickListener ignores clicks on any debounced view until the main thread runs
    // its posted re-enable, so a double tap reaches onViewClicked once; the activity tells the
    // rows apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_name_iv_rl, "method 'onViewClicked'");
    view2131625207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_sex_iv_rl, "method 'onViewClicked'");
    view2131625208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_address_iv_rl, "method 'onViewClicked'");
    view2131625209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_data_iv_rl, "method 'onViewClicked'");
    view2131625210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LwlUserProfileActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navi = null;
    target.back = null;
    target.title = null;
    target.circleImgeView = null;
    target.infoName = null;
    target.infoSex = null;
    target.infoAddress = null;
    target.infoData = null;

    // Each listener is cleared before the reference is dropped, so the rows stop holding anonymous
    // listeners that capture the activity.
    view2131625206.setOnClickListener(null);
    view2131625206 = null;
    view2131625207.setOnClickListener(null);
    view2131625207 = null;
    view2131625208.setOnClickListener(null);
    view2131625208 = null;
    view2131625209.setOnClickListener(null);
    view2131625209 = null;
    view2131625210.setOnClickListener(null);
    view2131625210 = null;
  }
}

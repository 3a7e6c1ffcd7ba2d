/*
 * Assigns each view field of MeFragment by looking up its id in the inflated root view, and unbind
 * clears those fields again. The lookups go through Butter Knife's required-view helper with the
 * expected class, so a missing id or a view of another type fails inside the constructor rather
 * than later in the fragment. A binding can be unbound only once; a second call throws.
 */
package com.mimeza.mobile.juyang.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class MeFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, and null afterwards, which is how a repeated unbind
     * is detected.
     */
    private MeFragment target;

    /**
     * source is the root view holding the layout. Each line passes the id, a field description
     * used in error messages, and the class the view must have.
     */
    public MeFragment_ViewBinding(MeFragment target, View source)
    {
        this.target = target;

        target.help = Utils.findRequiredViewAsType(source, R.id.help, "field 'help'", ImageView.class);
        target.setting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'setting'", ImageView.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
        target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", RelativeLayout.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.commission = Utils.findRequiredViewAsType(source, R.id.commission, "field 'commission'", LinearLayout.class);
        target.coupon = Utils.findRequiredViewAsType(source, R.id.coupon, "field 'coupon'", LinearLayout.class);
        target.o2ocoupon = Utils.findRequiredViewAsType(source, R.id.o2ocoupon, "field 'o2ocoupon'", LinearLayout.class);
        target.commission_tv = Utils.findRequiredViewAsType(source, R.id.commission_tv, "field 'commission_tv'", TextView.class);
        target.coupon_tv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'coupon_tv'", TextView.class);
        target.o2ocoupon_tv = Utils.findRequiredViewAsType(source, R.id.o2ocoupon_tv, "field 'o2ocoupon_tv'", TextView.class);
        target.collect = Utils.findRequiredViewAsType(source, R.id.collect, "field 'collect'", RelativeLayout.class);
        target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", RelativeLayout.class);
        target.history = Utils.findRequiredViewAsType(source, R.id.history, "field 'history'", RelativeLayout.class);
        target.car = Utils.findRequiredViewAsType(source, R.id.car, "field 'car'", RelativeLayout.class);
        target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", RelativeLayout.class);
        target.distribution = Utils.findRequiredViewAsType(source, R.id.distribution, "field 'distribution'", RelativeLayout.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", RelativeLayout.class);
        target.evaluate = Utils.findRequiredViewAsType(source, R.id.evaluate, "field 'evaluate'", RelativeLayout.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", RelativeLayout.class);
        // The field names do not always match the ids: service_bt fills mServiceBt, and me_money_b
        // below fills moneyB.
        target.mServiceBt = Utils.findRequiredViewAsType(source, R.id.service_bt, "field 'mServiceBt'", FrameLayout.class);
        target.moneyB = Utils.findRequiredViewAsType(source, R.id.me_money_b, "field 'moneyB'", TextView.class);
        target.modify = Utils.findRequiredViewAsType(source, R.id.modify, "field 'modify'", ImageView.class);
    }

    @Override
    public void unbind()
    {
        MeFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the binding itself keeps no reference to the
        // fragment.
        this.target = null;

        // Every bound field is nulled, so the fragment holds no references to views from the old
        // layout after unbinding.
        target.help = null;
        target.setting = null;
        target.avatar = null;
        target.info = null;
        target.name = null;
        target.commission = null;
        target.coupon = null;
        target.o2ocoupon = null;
        target.commission_tv = null;
        target.coupon_tv = null;
        target.o2ocoupon_tv = null;
        target.collect = null;
        target.focus = null;
        target.history = null;
        target.car = null;
        target.bank = null;
        target.distribution = null;
        target.address = null;
        target.evaluate = null;
        target.message = null;
        target.mServiceBt = null;
        target.moneyB = null;
        target.modify = null;
    }
}

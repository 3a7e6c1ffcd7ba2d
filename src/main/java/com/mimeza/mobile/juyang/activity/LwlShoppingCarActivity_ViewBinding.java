/*
 * Looks up, by id in a root view, each view that the activity declares with @BindView and assigns
 * it to the matching field, then clears them all again on unbind. The one-argument constructor
 * uses the window's decor view as the root. findRequiredViewAsType fails when an id is missing or
 * the view has another type, so the layout must contain all twelve views. A binding can be unbound
 * only once.
 */
package com.mimeza.mobile.juyang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LwlShoppingCarActivity_ViewBinding implements Unbinder {
    private LwlShoppingCarActivity target;

    public LwlShoppingCarActivity_ViewBinding(LwlShoppingCarActivity target) {
        // The views are searched in the decor view, so the activity's content must already be set
        // when this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public LwlShoppingCarActivity_ViewBinding(LwlShoppingCarActivity target, View source) {
        this.target = target;

        target.navi = Utils.findRequiredViewAsType(source, R.id.navi, "field 'navi'", RelativeLayout.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.money1 = Utils.findRequiredViewAsType(source, R.id.money1, "field 'money1'", TextView.class);
        target.selectIv = Utils.findRequiredViewAsType(source, R.id.select_iv, "field 'selectIv'", ImageView.class);
        target.goSettleAccounts = Utils.findRequiredViewAsType(source, R.id.go_settle_accounts, "field 'goSettleAccounts'", TextView.class);
        target.no_network = Utils.findRequiredViewAsType(source, R.id.no_network, "field 'no_network'", RelativeLayout.class);
        target.btn_refresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btn_refresh'", TextView.class);
    }

    @Override
    public void unbind() {
        LwlShoppingCarActivity target = this.target;
        // Because target is nulled here, a second unbind call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navi = null;
        target.back = null;
        target.right = null;
        target.title = null;
        target.refresh = null;
        target.recyclerView = null;
        target.money = null;
        target.money1 = null;
        target.selectIv = null;
        target.goSettleAccounts = null;
        target.no_network = null;
        target.btn_refresh = null;
    }
}

/*
 * Looks up the views of ConfirmOrderActivity's layout, stores them in the activity's fields, and
 * routes clicks on seven views to the activity's single onViewClicked handler. unbind undoes all
 * of this. The constructor searches under either the window's decor view or a given root. It keeps
 * its own reference to each view that gets a listener, so unbind can detach it later. unbind
 * clears target on its first call, so a second call throws instead of running twice.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    private ConfirmOrderActivity target;

    /**
     * These seven fields hold exactly the views given click listeners. Two of them (back and the
     * platform coupons row) have no field on the activity, so this is the only place they are kept
     * for unbind.
     */
    private View view2131232230;
    private View view2131231903;
    private View view2131231899;
    private View view2131231901;
    private View view2131230977;
    private View view2131230845;
    private View view2131230985;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set; otherwise every required lookup fails.
     */
    public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing under source or the view has a
        // different type. The quoted text only serves to name the field in that error.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mPayTypeWechatCheck = Utils.findRequiredViewAsType(source, R.id.pay_type_wechat_check, "field 'mPayTypeWechatCheck'", TextView.class);
        target.mPayTypeAlipayCheck = Utils.findRequiredViewAsType(source, R.id.pay_type_alipay_check, "field 'mPayTypeAlipayCheck'", TextView.class);
        target.mPayTypeBankCheck = Utils.findRequiredViewAsType(source, R.id.pay_type_bank_check, "field 'mPayTypeBankCheck'", TextView.class);
        target.mOrderGoodsInfoRecyclerview = Utils.findRequiredViewAsType(source, R.id.order_goods_info_recyclerview, "field 'mOrderGoodsInfoRecyclerview'", RecyclerView.class);
        target.showAddressImg = Utils.findRequiredViewAsType(source, R.id.show_address_img, "field 'showAddressImg'", ImageView.class);
        target.showAddressName = Utils.findRequiredViewAsType(source, R.id.show_address_name, "field 'showAddressName'", TextView.class);
        target.showAddressPhone = Utils.findRequiredViewAsType(source, R.id.show_address_phone, "field 'showAddressPhone'", TextView.class);
        target.tvToSetAddress = Utils.findRequiredViewAsType(source, R.id.tv_to_set_address, "field 'tvToSetAddress'", TextView.class);
        target.linShowAddress = Utils.findRequiredViewAsType(source, R.id.lin_show_address, "field 'linShowAddress'", LinearLayout.class);
        target.showAddressAddress = Utils.findRequiredViewAsType(source, R.id.show_address_address, "field 'showAddressAddress'", TextView.class);
        target.showAddressRightImg = Utils.findRequiredViewAsType(source, R.id.show_address_right_img, "field 'showAddressRightImg'", ImageView.class);
        // Views that both fill a field and take a click are first found with findRequiredView and
        // then cast. This way one lookup serves both uses, and the error text names the field and
        // the method.
        view = Utils.findRequiredView(source, R.id.show_address_root, "field 'showAddressRoot' and method 'onViewClicked'");
        target.showAddressRoot = Utils.castView(view, R.id.show_address_root, "field 'showAddressRoot'", LinearLayout.class);
        view2131232230 = view;
        // Every listener forwards to the same onViewClicked, so the activity must tell the sources
        // apart by p0's id. The debouncing base class lets a rapid second tap be dropped rather
        // than handled twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The wechat, alipay and bank rows are wired identically. Only the clicked view passed to
        // onViewClicked distinguishes the chosen payment type.
        view = Utils.findRequiredView(source, R.id.pay_type_wechat_ll, "field 'payTypeWechatLl' and method 'onViewClicked'");
        target.payTypeWechatLl = Utils.castView(view, R.id.pay_type_wechat_ll, "field 'payTypeWechatLl'", LinearLayout.class);
        view2131231903 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_type_alipay_ll, "field 'payTypeAlipayLl' and method 'onViewClicked'");
        target.payTypeAlipayLl = Utils.castView(view, R.id.pay_type_alipay_ll, "field 'payTypeAlipayLl'", LinearLayout.class);
        view2131231899 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_type_bank_ll, "field 'payTypeBankLl' and method 'onViewClicked'");
        target.payTypeBankLl = Utils.castView(view, R.id.pay_type_bank_ll, "field 'payTypeBankLl'", LinearLayout.class);
        view2131231901 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.confirmOrderBottomPrice = Utils.findRequiredViewAsType(source, R.id.confirm_order_bottom_price, "field 'confirmOrderBottomPrice'", TextView.class);
        target.confirmOrderBottomPriceSymbol = Utils.findRequiredViewAsType(source, R.id.confirm_order_bottom_price_symbol, "field 'confirmOrderBottomPriceSymbol'", TextView.class);
        // The confirm button is cast to TextView, not Button, so the field on the activity must be
        // declared as TextView or a supertype for the cast to pass.
        view = Utils.findRequiredView(source, R.id.confirm_order_bt, "field 'confirmOrderBt' and method 'onViewClicked'");
        target.confirmOrderBt = Utils.castView(view, R.id.confirm_order_bt, "field 'confirmOrderBt'", TextView.class);
        view2131230977 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.confirmOrderBottomLl = Utils.findRequiredViewAsType(source, R.id.confirm_order_bottom_ll, "field 'confirmOrderBottomLl'", LinearLayout.class);
        target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", LinearLayout.class);
        target.mConfirmOrderPlatformCouponsPriceLl = Utils.findRequiredViewAsType(source, R.id.confirm_order_platform_coupons_price_ll, "field 'mConfirmOrderPlatformCouponsPriceLl'", LinearLayout.class);
        target.mConfirmOrderPlatformCouponsPrice = Utils.findRequiredViewAsType(source, R.id.confirm_order_platform_coupons_price, "field 'mConfirmOrderPlatformCouponsPrice'", TextView.class);
        // Click-only binding: no field is assigned, so the view is reachable only through
        // view2131230845.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131230845 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Coupons row also takes a click without a field. The price views inside it were bound
        // separately above.
        view = Utils.findRequiredView(source, R.id.confirm_order_platform_coupons_ll, "method 'onViewClicked'");
        view2131230985 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copy target into a local and clear the field first, so that even if a later step throws,
        // a repeat call still reports that bindings were cleared.
        ConfirmOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity no longer holds views after unbinding; code
        // reading these fields afterwards gets null.
        target.mTitle = null;
        target.mPayTypeWechatCheck = null;
        target.mPayTypeAlipayCheck = null;
        target.mPayTypeBankCheck = null;
        target.mOrderGoodsInfoRecyclerview = null;
        target.showAddressImg = null;
        target.showAddressName = null;
        target.showAddressPhone = null;
        target.tvToSetAddress = null;
        target.linShowAddress = null;
        target.showAddressAddress = null;
        target.showAddressRightImg = null;
        target.showAddressRoot = null;
        target.payTypeWechatLl = null;
        target.payTypeAlipayLl = null;
        target.payTypeBankLl = null;
        target.confirmOrderBottomPrice = null;
        target.confirmOrderBottomPriceSymbol = null;
        target.confirmOrderBt = null;
        target.confirmOrderBottomLl = null;
        target.linContent = null;
        target.mConfirmOrderPlatformCouponsPriceLl = null;
        target.mConfirmOrderPlatformCouponsPrice = null;

        // Listeners are removed as well as references dropped, because each anonymous listener
        // captures target. A view outliving the activity would otherwise keep it reachable and
        // could still call onViewClicked.
        view2131232230.setOnClickListener(null);
        view2131232230 = null;
        view2131231903.setOnClickListener(null);
        view2131231903 = null;
        view2131231899.setOnClickListener(null);
        view2131231899 = null;
        view2131231901.setOnClickListener(null);
        view2131231901 = null;
        view2131230977.setOnClickListener(null);
        view2131230977 = null;
        view2131230845.setOnClickListener(null);
        view2131230845 = null;
        view2131230985.setOnClickListener(null);
        view2131230985 = null;
    }
}

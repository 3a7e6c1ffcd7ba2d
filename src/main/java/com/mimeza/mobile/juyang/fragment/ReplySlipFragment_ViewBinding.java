/*
 * Connects the five view fields of ReplySlipFragment to the inflated layout and clears them again.
 * The constructor looks up each view by id in source and casts it to the field's type. unbind
 * nulls those fields and the stored target.
 */
package com.mimeza.mobile.juyang.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReplySlipFragment_ViewBinding implements Unbinder {
    private ReplySlipFragment target;

    public ReplySlipFragment_ViewBinding(ReplySlipFragment target, View source) {
        this.target = target;

        // Each lookup fails if the id is absent or holds another view type, and the quoted field
        // name appears in that error.
        target.mReplySlipRecyclerview = Utils.findRequiredViewAsType(source, R.id.reply_slip_recyclerview, "field 'mReplySlipRecyclerview'", RecyclerView.class);
        target.mReplySlipRefreshlayout = Utils.findRequiredViewAsType(source, R.id.reply_slip_refreshlayout, "field 'mReplySlipRefreshlayout'", SmartRefreshLayout.class);
        target.mReplySlipNotDataLl = Utils.findRequiredViewAsType(source, R.id.reply_slip_not_data_ll, "field 'mReplySlipNotDataLl'", LinearLayout.class);
        target.no_network = Utils.findRequiredViewAsType(source, R.id.no_network, "field 'no_network'", RelativeLayout.class);
        target.btn_refresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btn_refresh'", TextView.class);
    }

    @Override
    public void unbind() {
        ReplySlipFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second unbind throws IllegalStateException.
        this.target = null;

        target.mReplySlipRecyclerview = null;
        target.mReplySlipRefreshlayout = null;
        target.mReplySlipNotDataLl = null;
        target.no_network = null;
        target.btn_refresh = null;
    }
}

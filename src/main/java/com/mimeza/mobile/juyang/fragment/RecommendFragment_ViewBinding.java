/*
 * Wires the fragment's six view fields to the views with matching ids inside the source view, and
 * clears them again on unbind. findRequiredViewAsType throws, naming the field, if a view is
 * missing or has another type.
 */
package com.mimeza.mobile.juyang.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommendFragment_ViewBinding implements Unbinder {
    private RecommendFragment target;

    /**
     * Must run before onCreateView reads any of these fields.
     */
    public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
        this.target = target;

        target.srlHomeRecommend = Utils.findRequiredViewAsType(source, R.id.srl_home_recommend, "field 'srlHomeRecommend'", SmartRefreshLayout.class);
        target.rvHomeRecommend = Utils.findRequiredViewAsType(source, R.id.rv_home_recommend, "field 'rvHomeRecommend'", RecyclerView.class);
        target.gototop = Utils.findRequiredViewAsType(source, R.id.gotop_bt, "field 'gototop'", LinearLayout.class);
        target.service = Utils.findRequiredViewAsType(source, R.id.service_bt, "field 'service'", FrameLayout.class);
        target.no_network = Utils.findRequiredViewAsType(source, R.id.no_network, "field 'no_network'", RelativeLayout.class);
        target.btn_refresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btn_refresh'", TextView.class);
    }

    @Override
    public void unbind() {
        RecommendFragment target = this.target;
        // Unbinding is allowed only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is released first, so this object no longer refers to the fragment.
        this.target = null;

        target.srlHomeRecommend = null;
        target.rvHomeRecommend = null;
        target.gototop = null;
        target.service = null;
        target.no_network = null;
        target.btn_refresh = null;
    }
}

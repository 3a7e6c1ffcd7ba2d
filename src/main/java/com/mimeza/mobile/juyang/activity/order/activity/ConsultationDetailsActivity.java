/*
 * Shows a titled list screen of consultation entries using a RecyclerView backed by a multi-type
 * adapter. onCreate sets the layout, binds the views, sets the title and makes back finish the
 * activity. It registers one binder per item class, attaches the adapter and then calls initData.
 * Views are only usable after ButterKnife.bind. Both classes must be registered before items are
 * set, or the adapter cannot pick a binder.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.adapter.multitype.ConsultationMessage;
import com.mimeza.mobile.juyang.adapter.multitype.ConsultationMessageViewBinder;
import com.mimeza.mobile.juyang.adapter.multitype.ConsultationReasonMessage;
import com.mimeza.mobile.juyang.adapter.multitype.ConsultationReasonMessageViewBinder;
import com.mimeza.mobile.juyang.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.MultiTypeAsserts;

public class ConsultationDetailsActivity extends BaseActivity {
    @BindView(R.id.rv_template)
    RecyclerView rvTemplate;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    RelativeLayout back;
    private MultiTypeAdapter adapter;
    private List<Object> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycleview_title_bar_template);
        ButterKnife.bind(this);
        title.setText("协商详情");
        back.setOnClickListener(v -> {
            finish();
        });
        // The adapter chooses a binder by each item's class, so every class placed in items needs
        // a register call here.
        adapter = new MultiTypeAdapter();
        adapter.register(ConsultationMessage.class, new ConsultationMessageViewBinder());
        adapter.register(ConsultationReasonMessage.class, new ConsultationReasonMessageViewBinder());
        rvTemplate.setAdapter(adapter);
        initData();
    }


    /**
     * Fills items with 20 entries, alternating: 10 loop passes, each adding a ConsultationMessage
     * and then a ConsultationReasonMessage. The adapter then shows them in that order.
     */
    private void initData() {
        items = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            ConsultationMessage mConsultationMessage = new ConsultationMessage("");
            items.add(mConsultationMessage);
            ConsultationReasonMessage mConsultationReasonMessage = new ConsultationReasonMessage("");
            items.add(mConsultationReasonMessage);
        }
        // notifyDataSetChanged is needed because setItems only swaps the list; without it an
        // already attached RecyclerView would not redraw.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        // Throws if any item's class has no registered binder, surfacing a missed register call at
        // startup rather than when that row is first shown.
        MultiTypeAsserts.assertAllRegistered(adapter, items);
    }

}

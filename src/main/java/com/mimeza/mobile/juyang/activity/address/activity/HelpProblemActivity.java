/*
 * Shows a fixed list of six help questions and, when one is tapped, opens the common web view
 * screen titled with that question. The list feeds HelpAdapter, whose click callback receives the
 * row position and reads the title back from the same list. The back area finishes the activity.
 */
package com.mimeza.mobile.juyang.activity.address.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.LwlCommonWebViewActivity;
import com.mimeza.mobile.juyang.activity.address.adapter.HelpAdapter;
import com.mimeza.mobile.juyang.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class HelpProblemActivity extends BaseActivity {

    @BindView(R.id.back)
    RelativeLayout mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_problem);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, 0, 0);
        StatusBarUtil.setLightMode(this);
        mBack.setOnClickListener(v -> finish());
        mTitle.setText("常见问题");
        List<String> datas = new ArrayList<>();
        datas.add("什么是余额");
        datas.add("如何充值");
        datas.add("如何提现");
        datas.add("如何添加银行卡");
        datas.add("如何删除银行卡");
        datas.add("钱包功能");
        // The callback indexes datas by position, so the adapter's rows must keep this list's
        // order.
        HelpAdapter adapter = new HelpAdapter(this, datas, (View view, int position) -> {
            // self and context are not declared here, so they come from BaseActivity.
            Intent intent = new Intent(self, LwlCommonWebViewActivity.class);
            intent.putExtra("WEBPAGE_TITLE", datas.get(position));
            intent.putExtra("WEBPAGE_URL", "");
            startActivity(intent);
        });
        LinearLayoutManager mLinearLayoutManager1 = new LinearLayoutManager(context);
        mLinearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager1);
        mRecyclerView.setAdapter(adapter);
    }
}

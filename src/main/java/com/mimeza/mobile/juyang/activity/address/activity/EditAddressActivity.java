/*
 * Shows an edit-address screen built on the add-address layout, with the title set to 编辑地址 and the
 * back button closing the activity. onViewClicked dispatches on the clicked view's id. The select
 * icon and the select text both open SelectAddressActivity, and the save button shows a "保存收货地址"
 * toast.
 */
package com.mimeza.mobile.juyang.activity.address.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.BaseActivity;

/***
 * 地址编辑
 */
public class EditAddressActivity extends BaseActivity{
    RelativeLayout mBack;
    TextView mTitle;
    TextView mAddress;
    EditText mAddressDetail;
    EditText mName;
    EditText mMobile;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, 0, 0);
        StatusBarUtil.setLightMode(this);
        mBack.setOnClickListener(v -> finish());
        mTitle.setText("编辑地址");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_address_select_iv:
                startActivity(SelectAddressActivity.class);
                break;

            case R.id.address_add_bt:
                Toast.makeText(getBaseContext(), "保存收货地址", Toast.LENGTH_LONG).show();
                break;
            case R.id.add_address_select_tv:
                startActivity(SelectAddressActivity.class);
                break;

            default:
        }
    }
}

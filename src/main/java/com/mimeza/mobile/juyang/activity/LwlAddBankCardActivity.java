/*
 * Shows the lwl_deposit_activity layout and adds no behaviour of its own beyond BaseActivity.
 */
package com.mimeza.mobile.juyang.activity;

import android.os.Bundle;

import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.BaseActivity;

public class LwlAddBankCardActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.lwl_deposit_activity);
    }
}

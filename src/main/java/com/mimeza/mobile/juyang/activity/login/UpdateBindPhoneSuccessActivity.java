/*
 * Shows the screen that confirms a changed bound phone number: onCreate sets the layout, binds the
 * back view and title through ButterKnife, makes the status bar light, and sets the title text.
 * Clicking either the back view or the next button closes the screen.
 */
package com.mimeza.mobile.juyang.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.BaseActivity;

public class UpdateBindPhoneSuccessActivity extends BaseActivity {

    RelativeLayout mBack;
    TextView mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.setContentView(R.layout.lwl_update_bindphone_success_activity);
        ButterKnife.bind(this);

        StatusBarUtil.setColor(this,0,0);
        StatusBarUtil.setLightMode(this);

        mTitle.setText("修改绑定手机");
        mBack.setOnClickListener(view -> finish());
    }

    /**
     * Called by the debouncing listener that the binding class attaches to R.id.next; any other id
     * falls through the switch and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next:
                finish();
                break;
        }
    }
}

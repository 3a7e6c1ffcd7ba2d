// Stand-in for the UnionPay payment SDK (not served by the registry; billing answers unpaid): only the members this app calls.
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The payment screen. Nothing can pay here, so it closes at once with pay_result "cancel", as when
 * the user leaves the payment without paying; the order stays unpaid.
 */
public class PayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED, new Intent().putExtra("pay_result", "cancel"));
        finish();
    }
}

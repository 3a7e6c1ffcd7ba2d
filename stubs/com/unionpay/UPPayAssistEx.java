// Stand-in for the UnionPay payment SDK (not served by the registry; billing answers unpaid): only the members this app calls.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

import com.unionpay.uppay.PayActivity;

/**
 * Starts the UnionPay payment screen for an order's transaction number; its answer comes back to
 * the activity's onActivityResult (request code 10) as the extra pay_result.
 */
public class UPPayAssistEx {
    public static void startPay(Activity activity, String spId, String sysProvider, String tn, String mode) {
        activity.startActivityForResult(new Intent(activity, PayActivity.class).putExtra("tn", tn).putExtra("mode", mode), 10);
    }
}

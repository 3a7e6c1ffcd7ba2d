/*
 * Shows the detail screen of an activity order in one of eleven states, chosen by the "type"
 * intent extra, with an optional "name" extra for the title and an "orderId" extra. onCreate binds
 * the views first. A switch then decides which sections are visible and sets priceLl. A
 * PendingPaymentManager built with the order id and the goods list then runs a request whose
 * callback closes the loading dialog and fills every section. onViewClicked expands folded
 * sections, copies order numbers to the clipboard, passes phone and chat taps to the manager, and
 * opens a cached QR code dialog built from the loaded order data.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.DialogErWeiMa;
import com.ralnolor.juyang.util.ToastManager;
import com.ralnolor.juyang.util.ZXingUtils;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.order.util.PendingPaymentManager;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.data.ShopLogisticsOrderDetailsModel;
import com.zhy.autolayout.utils.AutoUtils;

public class ActivityOrderResultActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.order_goods_info_recyclerview)
    RecyclerView mOrderGoodsInfoRecyclerview;
    @BindView(R.id.show_address_name)
    TextView showAddressName;
    @BindView(R.id.show_address_phone)
    TextView showAddressPhone;
    @BindView(R.id.show_address_address)
    TextView showAddressAddress;
    @BindView(R.id.show_address_id_card)
    TextView showAddressIdCard;
    @BindView(R.id.code_tv)
    TextView mCodeTv;
    @BindView(R.id.event_time)
    TextView mEventTime;
    @BindView(R.id.event_address)
    TextView mEventAddress;
    @BindView(R.id.pay_info_open)
    LinearLayout mPayInfoOpen;
    @BindView(R.id.code_iv)
    ImageView mCodeIv;
    @BindView(R.id.shop_consumption_code_ll)
    LinearLayout mShopConsumptionCodeLl;
    @BindView(R.id.order_bottom_bt_bt1)
    TextView mOrderBottomBtBt1;
    @BindView(R.id.order_bottom_bt_bt2)
    TextView mOrderBottomBtBt2;
    @BindView(R.id.order_bottom_bt_ll)
    LinearLayout mOrderBottomBtLl;
    @BindView(R.id.activity_people_info_img)
    ImageView mActivityPeopleInfoImg;
    @BindView(R.id.code_pending_deliver_goods_order_no)
    TextView mCodePendingDeliverGoodsOrderNo;
    @BindView(R.id.activity_order_result_consumption_code_ll)
    LinearLayout mActivityOrderResultConsumptionCodeLl;
    @BindView(R.id.activity_order_result_pay_info_ll)
    LinearLayout mActivityOrderResultPayInfoLl;
    @BindView(R.id.code_order_desc_bottom_ll)
    LinearLayout mCodeOrderDescBottomLl;
    @BindView(R.id.order_desc_bottom_ll)
    LinearLayout mOrderDescBottomLl;
    @BindView(R.id.pass)
    RelativeLayout pass;
    @BindView(R.id.pass_reason)
    TextView passReason;
    @BindView(R.id.order_desc_bottom_status)
    TextView orderDescBottomStatus;
    @BindView(R.id.pending_deliver_goods_order_no)
    TextView mPendingDeliverGoodsOrderNo;
    @BindView(R.id.order_desc_bottom_date)
    TextView orderDescBottomDate;
    @BindView(R.id.order_desc_bottom_remarks)
    TextView orderDescBottomRemarks;
    @BindView(R.id.pay_info_type)
    TextView payInfoType;
    @BindView(R.id.pay_info_date)
    TextView payInfoDate;
    @BindView(R.id.pay_info_price)
    TextView payInfoPrice;
    @BindView(R.id.pay_info_ll)
    LinearLayout mPayInfoLl;
    @BindView(R.id.activity_time_open_ll)
    LinearLayout mActivityTimeOpenLl;
    @BindView(R.id.door_order_bottom_bt_ll)
    LinearLayout mDoorOrderBottomBtLl;
    @BindView(R.id.time_order_desc_bottom_ll)
    LinearLayout mTimeOrderDescBottomLl;
    @BindView(R.id.time_pending_deliver_goods_order_no)
    TextView mTimePendingDeliverGoodsOrderNo;
    @BindView(R.id.order_desc_bottom_status_time)
    TextView orderDescBottomStatus2;
    @BindView(R.id.order_desc_bottom_date_time)
    TextView orderDescBottomDate2;
    @BindView(R.id.order_desc_bottom_remarks_time)
    EditText orderDescBottomRemarks2;
    @BindView(R.id.height)
    View height;
    @BindView(R.id.order_desc_bottom_status_code)
    TextView orderDescBottomStatus3;
    @BindView(R.id.order_desc_bottom_date_code)
    TextView orderDescBottomDate3;
    @BindView(R.id.order_desc_bottom_remarks_code)
    EditText orderDescBottomRemarks3;
    @BindView(R.id.pay_info_time_ll)
    LinearLayout mPayInfoTimeLl;
    @BindView(R.id.pay_info_money_ll)
    LinearLayout mPayInfoMoneyLl;
    @BindView(R.id.pay_info_delivery_address_ll)
    LinearLayout mPayInfoDeliveryLl;
    @BindView(R.id.pay_info_invoice_ll)
    LinearLayout mPayInfoInvoiceLl;
    @BindView(R.id.pay_info_pay_ll)
    LinearLayout mPayInfoPayLl;

    /**
     * Screen mode read from the "type" extra. It is -1 when the extra is missing, which matches no
     * case of the switch and leaves every section at the visibility the layout gives it.
     */
    private int type = -1;

    private PendingPaymentManager pendingPaymentManager;
    private String orderId;
    /**
     * Passed to setAdapterType4 once the request returns. It is true for types 1 to 5 and 11,
     * false for 6 to 10, and stays true when the type matches no case.
     */
    private boolean priceLl = true;
    private Context mContext;
    /**
     * Optional title override from the "name" extra. Only types 5, 10 and 11 use it, and each
     * falls back to a fixed title when it is null.
     */
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_order_result);
        // Must run right after setContentView so that every bound view exists before the switch
        // below changes its visibility.
        ButterKnife.bind(this);
        mContext = this;
        StatusBarUtil.setColor(this, 0, 0);
        StatusBarUtil.setLightMode(this);//白色状态栏字变黑
        // Clears the shared AppUtils refresh flag each time this screen opens.
        AppUtils.isRefresh = false;

        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", -1);
            name = getIntent().getStringExtra("name");
        }

        // Hidden first so that only type 11, which turns it back on, shows the status reminder
        // row; setCloseAfter later receives the same row and its text view.
        statusRemindLL.setVisibility(View.GONE);
        // Types 1 to 5 and 6 to 10 form two parallel groups with the same steps (under review,
        // review failed, review passed, to be used, completed) that differ mainly in priceLl. For
        // example, type 7 sets priceLl false, shows the pass row that later gets the failure
        // reason, sets the failed icon, and hides the consumption code and pay info blocks.
        switch (type) {
            case 1: //审核中
                priceLl = true;
                mTitle.setText("订单详情");
                pass.setVisibility(View.GONE);
                mActivityPeopleInfoImg.setVisibility(View.VISIBLE);
                mDoorOrderBottomBtLl.setVisibility(View.VISIBLE);
                mOrderBottomBtLl.setVisibility(View.GONE);
                mActivityOrderResultConsumptionCodeLl.setVisibility(View.GONE);
                mActivityOrderResultPayInfoLl.setVisibility(View.GONE);
                mActivityTimeOpenLl.setVisibility(View.VISIBLE);
                mActivityPeopleInfoImg.setImageResource(R.mipmap.lwl_icon_in_review);
                break;
            case 2://审核失败
                mTitle.setText("订单详情");
                priceLl = true;
                pass.setVisibility(View.VISIBLE);
                mActivityPeopleInfoImg.setVisibility(View.VISIBLE);
                mDoorOrderBottomBtLl.setVisibility(View.VISIBLE);
                mOrderBottomBtLl.setVisibility(View.GONE);
                mActivityOrderResultConsumptionCodeLl.setVisibility(View.GONE);
                mActivityOrderResultPayInfoLl.setVisibility(View.GONE);
                mActivityTimeOpenLl.setVisibility(View.VISIBLE);
                mActivityPeopleInfoImg.setImageResource(R.mipmap.lwl_icon_audit_failed);
                break;
            case 3://审核成功
                mTitle.setText("订单详情");
                priceLl = true;
                pass.setVisibility(View.GONE);
                mActivityPeopleInfoImg.setVisibility(View.VISIBLE);
                mDoorOrderBottomBtLl.setVisibility(View.VISIBLE);
                mOrderBottomBtLl.setVisibility(View.GONE);
                mActivityOrderResultConsumptionCodeLl.setVisibility(View.GONE);
                mActivityOrderResultPayInfoLl.setVisibility(View.GONE);
                mActivityTimeOpenLl.setVisibility(View.VISIBLE);
                mActivityPeopleInfoImg.setImageResource(R.mipmap.lwl_icon_audit_pass);
                break;
            // This case hides the time, money, delivery and invoice rows one by one rather than
            // the whole pay info block, so only the payment row stays visible; type 9 instead
            // hides the whole pay info block.
            case 4://待使用
                mTitle.setText("待使用");
                priceLl = true;
                pass.setVisibility(View.GONE);
                mActivityPeopleInfoImg.setVisibility(View.VISIBLE);
                mShopConsumptionCodeLl.setVisibility(View.VISIBLE);
                mPayInfoTimeLl.setVisibility(View.GONE);
                mPayInfoMoneyLl.setVisibility(View.GONE);
                mPayInfoDeliveryLl.setVisibility(View.GONE);
                mPayInfoInvoiceLl.setVisibility(View.GONE);
                mPayInfoOpen.setVisibility(View.GONE);
                // With the first bottom button gone, the second is relabelled to scan and verify
                // the coupon; tapping it opens the QR code dialog through showDialogRr.
                mOrderBottomBtBt1.setVisibility(View.GONE);
                mOrderBottomBtBt2.setText("扫码验券");
                mActivityPeopleInfoImg.setImageResource(R.mipmap.lwl_icon_audit_pass);

                // The margins are raw pixels, 40 above and 40 below the remaining payment row. The
                // cast requires the row's parent to be a LinearLayout, otherwise a different
                // params class comes back and the cast throws.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mPayInfoPayLl.getLayoutParams();
                layoutParams.setMargins(0, 40, 0, 40);
                mPayInfoPayLl.setLayoutParams(layoutParams);
                break;
            case 5://已完成
                // A non-null name from the intent replaces the "completed" title.
                mTitle.setText(name == null ? "已完成" : name);
                priceLl = true;
                pass.setVisibility(View.GONE);
                mDoorOrderBottomBtLl.setVisibility(View.VISIBLE);
                mOrderBottomBtLl.setVisibility(View.GONE);
                mActivityOrderResultConsumptionCodeLl.setVisibility(View.GONE);
                mPayInfoDeliveryLl.setVisibility(View.GONE);
                mPayInfoInvoiceLl.setVisibility(View.GONE);
                break;
            // Same steps as type 1, except that priceLl is false.
            case 6://审核中
                mTitle.setText("订单详情");
                priceLl = false;
                pass.setVisibility(View.GONE);
                mActivityPeopleInfoImg.setVisibility(View.VISIBLE);
                mDoorOrderBottomBtLl.setVisibility(View.VISIBLE);
                mOrderBottomBtLl.setVisibility(View.GONE);
                mActivityOrderResultConsumptionCodeLl.setVisibility(View.GONE);
                mActivityOrderResultPayInfoLl.setVisibility(View.GONE);
                mActivityTimeOpenLl.setVisibility(View.VISIBLE);
                mActivityPeopleInfoImg.setImageResource(R.mipmap.lwl_icon_in_review);
                break;
            case 7://审核失败
                mTitle.setText("订单详情");
                priceLl = false;
                pass.setVisibility(View.VISIBLE);
                mActivityPeopleInfoImg.setVisibility(View.VISIBLE);
                mDoorOrderBottomBtLl.setVisibility(View.VISIBLE);
                mOrderBottomBtLl.setVisibility(View.GONE);
                mActivityOrderResultConsumptionCodeLl.setVisibility(View.GONE);
                mActivityOrderResultPayInfoLl.setVisibility(View.GONE);
                mActivityTimeOpenLl.setVisibility(View.VISIBLE);
                mActivityPeopleInfoImg.setImageResource(R.mipmap.lwl_icon_audit_failed);
                break;
            case 8://审核成功
                mTitle.setText("订单详情");
                priceLl = false;
                pass.setVisibility(View.GONE);
                mActivityPeopleInfoImg.setVisibility(View.VISIBLE);
                mDoorOrderBottomBtLl.setVisibility(View.VISIBLE);
                mOrderBottomBtLl.setVisibility(View.GONE);
                mActivityOrderResultConsumptionCodeLl.setVisibility(View.GONE);
                mActivityOrderResultPayInfoLl.setVisibility(View.GONE);
                mActivityTimeOpenLl.setVisibility(View.VISIBLE);
                mActivityPeopleInfoImg.setImageResource(R.mipmap.lwl_icon_audit_pass);
                break;
            case 9://待使用
                mTitle.setText("待使用");
                priceLl = false;
                pass.setVisibility(View.GONE);
                mActivityPeopleInfoImg.setVisibility(View.VISIBLE);
                mShopConsumptionCodeLl.setVisibility(View.VISIBLE);
                // Unlike type 4, this case shows the expand link that reveals the code order
                // description block when tapped.
                mActivityOrderResultConsumptionCodeOpenLl.setVisibility(View.VISIBLE);
                mActivityOrderResultPayInfoLl.setVisibility(View.GONE);
                mOrderBottomBtBt1.setVisibility(View.GONE);
                mOrderBottomBtBt2.setText("扫码验券");
                mActivityPeopleInfoImg.setImageResource(R.mipmap.lwl_icon_audit_pass);
                break;
            case 10://已完成
                mTitle.setText(name == null ? "已完成" : name);
                priceLl = false;
                pass.setVisibility(View.GONE);
                mDoorOrderBottomBtLl.setVisibility(View.VISIBLE);
                mOrderBottomBtLl.setVisibility(View.GONE);
                mActivityOrderResultConsumptionCodeLl.setVisibility(View.GONE);
                mPayInfoDeliveryLl.setVisibility(View.GONE);
                mPayInfoInvoiceLl.setVisibility(View.GONE);
                mActivityOrderResultPayInfoLl.setVisibility(View.GONE);
                mActivityTimeOpenLl.setVisibility(View.VISIBLE);
                break;
            // Cancelled orders show the status reminder row and hide the height spacer. The
            // default title is "closed" (已关闭), not "cancelled", when no name is given.
            case 11://已取消
                mTitle.setText(name == null ? "已关闭" : name);
                priceLl = true;
                mDoorOrderBottomBtLl.setVisibility(View.VISIBLE);
                mOrderBottomBtLl.setVisibility(View.GONE);
                mActivityOrderResultConsumptionCodeLl.setVisibility(View.GONE);
                mPayInfoDeliveryLl.setVisibility(View.GONE);
                mPayInfoInvoiceLl.setVisibility(View.GONE);

                statusRemindLL.setVisibility(View.VISIBLE);
                height.setVisibility(View.GONE);
                break;
        }

        // Used by the three copy buttons in onViewClicked.
        mClipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // Nested scrolling is turned off so the list does not handle scroll gestures as a nested
        // child of a scrolling parent.
        mOrderGoodsInfoRecyclerview.setNestedScrollingEnabled(false);
        mOrderGoodsInfoRecyclerview.setLayoutManager(new LinearLayoutManager(this));

        // Read outside the null check above. The id is passed with the recycler view to the
        // manager built here, which the click handler and onDestroy use again.
        orderId = getIntent().getStringExtra("orderId");

        pendingPaymentManager = new PendingPaymentManager(this, mOrderGoodsInfoRecyclerview, orderId);

        // The loading dialog opens before the request and is closed first thing in the callback,
        // before any view is filled.
        showDialog();
        // Every view fill waits for the response. The manager is asked three times for the order
        // description so that the plain, time and code copies of that block all carry the status,
        // order number, date and remarks, whichever one the user expands.
        pendingPaymentManager.postRequest(() -> {
            dismissDialog();
            pendingPaymentManager.sethdInfoData(showAddressName, showAddressPhone, showAddressAddress, showAddressIdCard);
            // priceLl was fixed by the switch above, before the request started.
            pendingPaymentManager.setAdapterType4(priceLl);
            pendingPaymentManager.sethdAddress(mEventTime, mEventAddress);
            pendingPaymentManager.setCodeErWeiMa(mCodeTv, mCodeIv);

            pendingPaymentManager.setOrderDescStatus(orderDescBottomStatus, mPendingDeliverGoodsOrderNo, orderDescBottomDate, orderDescBottomRemarks);
            pendingPaymentManager.setOrderDescStatus(orderDescBottomStatus2, mTimePendingDeliverGoodsOrderNo, orderDescBottomDate2, orderDescBottomRemarks2);
            pendingPaymentManager.setOrderDescStatus(orderDescBottomStatus3, mCodePendingDeliverGoodsOrderNo, orderDescBottomDate3, orderDescBottomRemarks3);

            pendingPaymentManager.setOrderPay(payInfoType, payInfoDate, payInfoPrice);
            pendingPaymentManager.setPassReason(passReason);
            pendingPaymentManager.setCloseAfter(statusRemindLL, mStatusRemind);
        });


    }

    /**
     * Set from the clipboard service in onCreate; mClipData only holds the last clip written.
     */
    private ClipboardManager mClipboardManager;
    private ClipData mClipData;

    /**
     * These three bindings sit after onCreate but are bound by the same ButterKnife.bind call, so
     * onCreate can already use them.
     */
    @BindView(R.id.activity_order_result_consumption_code_open_ll)
    LinearLayout mActivityOrderResultConsumptionCodeOpenLl;
    @BindView(R.id.status_remind)
    TextView mStatusRemind;
    @BindView(R.id.status_remind_ll)
    LinearLayout statusRemindLL;

    /**
     * Passes the teardown on to the manager built in onCreate, after the activity's own onDestroy
     * has run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        pendingPaymentManager.onDestroy();
    }

    /**
     * One handler serves every listed id; the phone and contact buttons each come in a door and a
     * plain variant that share a case.
     */
    @OnClick({R.id.time_pending_deliver_goods_copy, R.id.order_bottom_bt_contact,
            R.id.pending_deliver_goods_copy,
            R.id.door_order_bottom_bt_phone, R.id.order_bottom_bt_bt2, R.id.pay_info_open, R.id.door_order_bottom_bt_contact, R.id.order_bottom_bt_phone,
            R.id.back, R.id.code_pending_deliver_goods_copy, R.id.activity_order_result_consumption_code_open_ll, R.id.activity_time_open_ll
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each open link hides itself and reveals the block it stands for, so it works once;
            // nothing in this class shows it again.
            case R.id.activity_order_result_consumption_code_open_ll:
                mActivityOrderResultConsumptionCodeOpenLl.setVisibility(View.GONE);
                mCodeOrderDescBottomLl.setVisibility(View.VISIBLE);
                break;
            // Each copy button reads the text the callback put into its order-number view, trims
            // it, and shows it in the toast. The clip labels differ per button but only name the
            // clip.
            case R.id.code_pending_deliver_goods_copy: //code 的复制
                String stringCode = mCodePendingDeliverGoodsOrderNo.getText().toString().trim();
                mClipData = ClipData.newPlainText("number1", stringCode);
                mClipboardManager.setPrimaryClip(mClipData);
                ToastManager.show("复制成功：" + stringCode);
                break;
            case R.id.time_pending_deliver_goods_copy:
                String stringTimer = mTimePendingDeliverGoodsOrderNo.getText().toString().trim();
                mClipData = ClipData.newPlainText("number", stringTimer);
                mClipboardManager.setPrimaryClip(mClipData);
                ToastManager.show("复制成功：" + stringTimer);
                break;
            case R.id.pending_deliver_goods_copy:
                String string = mPendingDeliverGoodsOrderNo.getText().toString().trim();
                mClipData = ClipData.newPlainText("strNumber", string);
                mClipboardManager.setPrimaryClip(mClipData);
                ToastManager.show("复制成功：" + string);
                break;
            case R.id.order_bottom_bt_bt2:
                // Without a network, only a toast is shown and no dialog opens.
                if (!AppUtils.isNetWork) {
                    CToast.makeText(mContext);
                    return;
                }
                // The product name comes from the first detail row and the code from the order's
                // main record. If the data has not arrived yet or the detail list is empty, the
                // exception is printed and swallowed, and no dialog appears.
                try {
                    showDialogRr(pendingPaymentManager.getData().getDetailList().get(0).getProductName(),
                            pendingPaymentManager.getData().getOrderMain().getActivityCode());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.activity_time_open_ll:
                mActivityTimeOpenLl.setVisibility(View.GONE);
                mTimeOrderDescBottomLl.setVisibility(View.VISIBLE);
                break;
            case R.id.order_bottom_bt_phone:
            case R.id.door_order_bottom_bt_phone:
                pendingPaymentManager.startProductMobile();
                break;
            case R.id.order_bottom_bt_contact:
            case R.id.door_order_bottom_bt_contact:
                pendingPaymentManager.openActivityToIm();
                break;
            case R.id.pay_info_open:
                mPayInfoOpen.setVisibility(View.GONE);
                mOrderDescBottomLl.setVisibility(View.VISIBLE);
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Created lazily on the first scan tap and kept for the life of the activity.
     */
    private DialogErWeiMa dialog;

    /**
     * The dialog's view is built only on the first call, so it shows the name and code passed
     * then; later calls show that same dialog again without updating its content.
     */
    private void showDialogRr(String name, String erWeiMa) {
        if (dialog == null) {
            dialog = new DialogErWeiMa(this, R.style.dialog);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_erweima_code, null);
            AutoUtils.auto(view);

            TextView developer = view.findViewById(R.id.title);
            TextView url = view.findViewById(R.id.code);
            ImageView im = view.findViewById(R.id.image);

            developer.setText(name);
            // The displayed code passes through AppUtils.insertStringInParticularPosition first,
            // while the QR image below encodes the raw code.
            url.setText("消费码：" + AppUtils.insertStringInParticularPosition(erWeiMa));
            // 288 by 288 are the requested width and height of the generated QR bitmap.
            im.setImageBitmap(ZXingUtils.createQRImage(erWeiMa, 288, 288));

            // The close button only dismisses, so the dialog object stays for reuse on the next
            // tap.
            view.findViewById(R.id.close).setOnClickListener(v -> dialog.dismiss());

            // The content is set once, inside the null check; show runs on every call.
            dialog.setContentView(view);
        }
        dialog.show();
    }
}

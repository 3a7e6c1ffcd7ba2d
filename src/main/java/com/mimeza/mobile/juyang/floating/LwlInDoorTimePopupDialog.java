/*
 * Lets the user pick a home-visit day and time slot for a product, sends a quick-buy request, and
 * opens the door-service order confirmation when it succeeds. builder inflates the view and
 * creates the Dialog. initUI fills seven day tabs and a wheel of time slots from the product, and
 * initEvent wires the close and next buttons. Pressing next sends the fastbuy request and closes
 * the dialog, and the network callback then reads the selected tab and the chosen slot to fill the
 * confirmation screen's extras. homeTime and the dates array are shared between the selection
 * widgets and that callback.
 */
package com.mimeza.mobile.juyang.floating;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.ralnolor.juyang.util.DateUtil;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.LwlLogUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.order.activity.DoorConfirmOrderActivity;
import com.mimeza.mobile.juyang.activity.productdetail.bean.BuriedPointBean;
import com.mimeza.mobile.juyang.activity.productdetail.bean.ProductDetailPageInShopBean;
import com.mimeza.mobile.juyang.app.BuriedPointManager;
import com.mimeza.mobile.juyang.app.GlobalApplication;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.data.ShowConfirmOrderModel;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;

/**
 * 选择上门时间的弹框
 */
public class LwlInDoorTimePopupDialog {

    private Dialog dialog;

    private Context context;

    private BaseActivity activity;

    private TextView pTitle;

    private ImageView close;

    private TextView pName;

    private TextView next;

    private LinearLayout ppl;

    private TabLayout tabLayout;

    private WheelView wheelView;

    private LoadDialog loadDialog;

    /**
     * Handles every reply to this request object. The loading dialog is closed first, an arg1 of
     * -1 shows the error text carried in obj, and a what of 101 marks the fastbuy reply sent by
     * loadFastbuy.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage handlerMessage) {
            if (loadDialog != null)
                loadDialog.dismissDialog();
            if (handlerMessage.arg1 == -1) {
                ToastManager.show((String) handlerMessage.obj);
            } else {
                switch (handlerMessage.what) {
                    case 101:
                        ShowConfirmOrderModel confirmOrderModel = (ShowConfirmOrderModel) handlerMessage.obj;
                        // Only a return code of "0" continues to the order screen; any other code
                        // shows the server message instead.
                        if (confirmOrderModel.getReturn_code().equals("0")) {
                            Intent intent = new Intent(activity, DoorConfirmOrderActivity.class);
                            intent.putExtra("skuNo", o2OProductInfoBean.getSkuNo());
                            intent.putExtra("appointmentTime", homeTime);
                            // The day comes from whichever tab is selected when the reply arrives,
                            // looked up in dates by index. This works because tabs and dates are
                            // filled in the same order.
                            intent.putExtra("appointmentDate", new SimpleDateFormat("yyyy-MM-dd").format(dates[tabLayout.getSelectedTabPosition()].dateStamp));
                            activity.startActivity(intent);
                            //埋点
                            BuriedPointBean bean = new BuriedPointBean.Builder()
                                    .action("consume")
                                    .obj_type("item")
                                    .act_obj(o2OProductInfoBean.getpId())
                                    .bhv_amt("0")
                                    .bhv_cnt("1")
                                    .build();
                            // The tracking event is recorded only after the confirmation screen
                            // has been started, with the product id, an amount of 0 and a count of
                            // 1.
                            BuriedPointManager.getInstance().recordBuriedPoint(bean);
                        } else {
                            ToastManager.show(confirmOrderModel.getMessage());
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    });

    /**
     * homeTime holds the slot shown or picked on the wheel and is read when the fastbuy reply
     * arrives.
     */
    private String homeTime, homeDateStamp;

    private ProductDetailPageInShopBean.O2OProductInfoBean o2OProductInfoBean;

    public LwlInDoorTimePopupDialog(BaseActivity activity, ProductDetailPageInShopBean.O2OProductInfoBean o2OProductInfoBean) {
        this.activity = activity;
        this.context = activity;
        this.o2OProductInfoBean = o2OProductInfoBean;
    }

    public LwlInDoorTimePopupDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.lwl_indoor_time_select_popview, null);
        AutoUtils.auto(view);

        pTitle = view.findViewById(R.id.pTitle);
        close = view.findViewById(R.id.close);
        pName = view.findViewById(R.id.pName);
        ppl = view.findViewById(R.id.ppl);
        tabLayout = view.findViewById(R.id.tabLayout);
        wheelView = view.findViewById(R.id.wheelView);
        next = view.findViewById(R.id.next);

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The width fills the screen and the height wraps the content, so the dialog sits at the
        // bottom sized to its tabs, wheel and button.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        initUI();
        initEvent();
        return this;
    }

    private void initUI() {
        try {
            dates = new HomeDate[7];
            for (int i = 0; i < dates.length; i++) {
                // Each tab is a whole number of days after now. For i = 0 the offset is 86,400,000
                // ms, which is tomorrow, and for i = 6 it is 604,800,000 ms, seven days on. The
                // largest product still fits in an int before it is added to the long time.
                long dateStamp = new GregorianCalendar().getTimeInMillis() + (i + 1) * 24 * 60 * 60 * 1000;
                dates[i] = new HomeDate(dateStamp, DateUtil.getShowTime2(new Date(dateStamp)));
                tabLayout.addTab(tabLayout.newTab().setText(dates[i].dateStr));
            }

            wheelView.setDividerColor(Color.TRANSPARENT);
            wheelView.setTextColorOut(Color.parseColor("#999999"));
            wheelView.setTextColorCenter(Color.parseColor("#EF5C06"));
            wheelView.setCyclic(false);
            // The wheel shows the product's time slots in list order, so a wheel index is also an
            // index into getHomeTimes.
            wheelView.setAdapter(new ArrayWheelAdapter<>(o2OProductInfoBean.getHomeTimes()));
            wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    try {
                        // An index outside the list is logged and leaves the previous homeTime in
                        // place.
                        homeTime = o2OProductInfoBean.getHomeTimes().get(index);
                    } catch (Exception e) {
                        LwlLogUtils.e(e);
                    }
                }
            });

            pTitle.setText("选择上门时间");
            pName.setText(o2OProductInfoBean.getProductName());
            ppl.setVisibility(View.GONE);
            // Starts with the first slot, matching the wheel's starting position, so a user who
            // never scrolls still sends a time. An empty list makes this call throw; the catch
            // logs it and homeTime stays null.
            homeTime = o2OProductInfoBean.getHomeTimes().get(0);
        } catch (Exception e) {
            // Any failure during setup is logged rather than thrown, so builder still returns the
            // dialog.
            LwlLogUtils.e(e);
        }
    }

    private void initEvent() {
        close.setOnClickListener(view -> {
            dialogDismiss();
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // When the login screen is started, the return leaves the dialog open and
                    // sends no request.
                    if (GlobalApplication.isStartLoginActivity(context))
                        return;
                    loadFastbuy(o2OProductInfoBean.getSkuNo());
                } catch (Exception e) {
                    LwlLogUtils.e(e);
                }
                // The dialog closes as soon as the request is sent, or after a logged failure. The
                // reply is handled later by mLwlApiReqeust's callback, which still reads
                // tabLayout's selection after the dialog is gone.
                dialogDismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }

    public LwlInDoorTimePopupDialog setCancelable(boolean isCancelable) {
        dialog.setCancelable(isCancelable);
        return this;
    }

    public void show() {
        if (dialog != null) dialog.show();
    }

    public void dialogDismiss() {
        if (null != dialog) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    private void loadFastbuy(String skuNo) {
        // A new loading dialog is created for each request and closed by the response callback.
        loadDialog = new LoadDialog(activity);
        loadDialog.showDialog();
        // The request carries the session values from ApiDataConstant, the SKU and a fixed
        // quantity of one. The tag 101 marks the reply so the callback can recognise it.
        HashMap<String, Object> map = new HashMap<>();
        map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        map.put("token", ApiDataConstant.TOKEN);
        map.put("sessionId", ApiDataConstant.SESSIONID);
        map.put("skuNo", skuNo);
        map.put("number", "1");
        mLwlApiReqeust.postSuccessRequest(ShowConfirmOrderModel.class, "fastbuy", map, 101);
    }

    /**
     * Pairs a day's millisecond time, used for the yyyy-MM-dd appointment date, with its display
     * label, used as the tab text.
     */
    class HomeDate {
        public HomeDate(long dateStamp, String dateStr) {
            this.dateStr = dateStr;
            this.dateStamp = dateStamp;
        }

        String dateStr;

        long dateStamp;

    }

    /**
     * Filled by initUI with seven entries, one per tab and in the same order as the tabs.
     */
    private HomeDate[] dates;
}

/*
 * Shows a bottom sheet listing a product's coupons and, when reductions are passed, a line summing
 * up those offers. builder() fills the offer line, sizes the window and binds the coupon list, and
 * show() then displays it. Tapping a claimable coupon posts a claim request through mLwlApiReqeust
 * and remembers the row in pos. The response handler marks that row as held and refreshes the
 * list, so its button switches to the claimed state. A LoadDialog is shown while a request is in
 * flight.
 */
package com.mimeza.mobile.juyang.floating;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.DateUtil;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.LwlLogUtils;
import com.ralnolor.juyang.util.PriceUtil;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.productdetail.bean.ProductDetailPageBean;
import com.mimeza.mobile.juyang.app.GlobalApplication;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.RecyclerCommonAdapter;
import com.mimeza.mobile.juyang.base.RecyclerViewHolder;
import com.mimeza.mobile.juyang.data.ReceiveCouponModel;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.mimeza.mobile.juyang.view.LwlRecyclerView;

import java.util.HashMap;
import java.util.List;

public class LwlProductDetailCouponAvailableDialog {
    private Context       context;
    private Dialog        dialog;
    private BaseActivity  mActivity;
    private ImageView     close;
    private LinearLayout  couponLl;
    private TextView      couponTitle;
    private TextView      contentAll;
    private LwlRecyclerView recyclerView;
    /**
     * Coupon rows shown in the list and updated in place after a successful claim. The adapter is
     * built on this same list object.
     */
    private List<ProductDetailPageBean.CouponsBean> data;
    /**
     * Reduction offers for the summary line. The two-argument constructor leaves this null, which
     * hides that section.
     */
    private List<ProductDetailPageBean.AppReductionDTO> data1;

    private RecyclerCommonAdapter<ProductDetailPageBean.CouponsBean> commentAdapter;

    private String couponDetailUuid = "";
    private LoadDialog loadDialog;
    /**
     * Position of the row from the latest claim request, read when its response arrives. A later
     * tap overwrites it.
     */
    int pos; //获取优惠券 刷新提示

    public LwlProductDetailCouponAvailableDialog(BaseActivity mActivity, List<ProductDetailPageBean.CouponsBean> data) {
        this.mActivity = mActivity;
        this.context = mActivity;
        this.data = data;
    }

    public LwlProductDetailCouponAvailableDialog(BaseActivity mActivity, List<ProductDetailPageBean.CouponsBean> data, List<ProductDetailPageBean.AppReductionDTO> data1) {
        this.mActivity = mActivity;
        this.context = mActivity;
        this.data = data;
        this.data1=data1;
    }

    /**
     * Must run before show() or setCancelable(), because the dialog and its views are created only
     * here.
     */
    public LwlProductDetailCouponAvailableDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.lwl_productdetail_get_coupon, null);
        // 获取自定义Dialog布局中的控件
        close = (ImageView) view.findViewById(R.id.close);
        recyclerView = (LwlRecyclerView) view.findViewById(R.id.recyclerView);
        couponTitle=(TextView) view.findViewById(R.id.productdetail_get_coupon_title);
        couponLl=(LinearLayout) view.findViewById(R.id.productdetail_get_coupon_content_ll);
        contentAll=(TextView) view.findViewById(R.id.productdetail_get_coupon_content);
        if(null!=data1 && data1.size()!=0){
            String content="";
              // Each offer adds 满, its condition, 减, its amount and then a tab. For example,
              // offers (100, 10) and (200, 30) give "满100减10\t满200减30\t", trailing tab included.
              for(ProductDetailPageBean.AppReductionDTO one:this.data1){
                  content=content+"满"+one.getPrivilegeCondition()+"减"+one.getPrivilegeMoney()+"\t";
              }
              contentAll.setText(content);
                couponTitle.setVisibility(View.VISIBLE);
                couponLl.setVisibility(View.VISIBLE);
                contentAll.setVisibility(View.VISIBLE);
        }else{
            couponTitle.setVisibility(View.GONE);
            couponLl.setVisibility(View.GONE);
            contentAll.setVisibility(View.GONE);
        }
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        DisplayMetrics dm = new DisplayMetrics();
        Window window = dialog.getWindow();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT; //设置宽
        // Sets the height to 65 percent of the screen height, truncated: a 1920-pixel screen gives
        // 1248.
        wl.height = (int) (dm.heightPixels * 0.65); //设置高
        window.setAttributes(wl);
        initUI();
        initEvent();
        return this;
    }

    private void initUI() {
        // Vertical list, and each coupon row is bound by convert below.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        commentAdapter = new RecyclerCommonAdapter<ProductDetailPageBean.CouponsBean>(mActivity, data, R.layout.lwl_productdetail_coupon_item) {
            @Override
            public void convert(RecyclerViewHolder holder, ProductDetailPageBean.CouponsBean item, int position, boolean isScrolling) {
                try {
                    String startDate = "";
                    String endDate = "";
                    try {
                        // Times arrive as "yyyy-MM-dd HH:mm:ss" and are cut down to the date. If
                        // parsing fails, the dates stay empty and the row is still bound.
                        startDate = DateUtil.dateToString(DateUtil.stringToDate(item.getStartTime(),"yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
                        endDate = DateUtil.dateToString(DateUtil.stringToDate(item.getEndTime(),"yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
                    } catch (Exception e) {
                        LwlLogUtils.e(e);
                    }


                    String time="";
                    try {
                        // Inserts " - " only when both dates are present. With one date, only that
                        // date shows; with none, time is empty and the time view is hidden below.
                        time = (TextUtils.isEmpty(startDate) ? "" : startDate) +
                                ((TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)) ? "" : ((TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) || (!TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate))) ? "" : " - "
                                ) +

                                (TextUtils.isEmpty(endDate) ? "" : endDate);
                    } catch (Exception e) {
                       LwlLogUtils.e(e);
                    }

                    // A condition of 0 reads as no threshold. An issueType of "1" is a shop coupon
                    // and anything else a platform coupon. The claim button reads sold out when
                    // canIssuedNum is 0, claimed when isHas is "1", and claim otherwise. The first
                    // two cases share the grey text and status shape; the last uses the orange
                    // text and follow background.
                    holder.setText(R.id.price, "" + PriceUtil.toPriceFormatCoupon(item.getDenomination()))
                            .setText(R.id.symbol, item.getIssueType().equals("1") ? "店铺券" : "平台券")
                            .setText(R.id.limit, (item.getCouCondition() == 0 ? "无金额门槛" : ("满" + PriceUtil.toPriceIntegerFormat(item.getCouCondition()) + "元可用")))
                            .setText(R.id.time, time)
                            .setVisibility(R.id.time, TextUtils.isEmpty(time) ? View.GONE : View.VISIBLE)
                            .setText(R.id.desc, item.getCouponTypeName())
                            .setText(R.id.get, item.getCanIssuedNum() == 0 ? "已领光" : (TextUtils.equals(item.getIsHas(), "1") ? "已领取" : "领取"), Color.parseColor((item.getCanIssuedNum() == 0 || TextUtils.equals(item.getIsHas(), "1")) ? "#999999" : "#EF5C06"), (item.getCanIssuedNum() == 0 || TextUtils.equals(item.getIsHas(), "1")) ? R.drawable.shape_bt_status : R.drawable.lwl_follow_bg)
                            .setOnClickListener(R.id.get, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Without a network connection, a toast is shown and nothing
                                    // is sent.
                                    if (!AppUtils.isNetWork) {
                                        CToast.makeText(context);
                                        return;
                                    }
                                    // Sold-out or already-held coupons ignore the tap, matching
                                    // the button text.
                                    if (!TextUtils.equals(item.getIsHas(), "1") && item.getCanIssuedNum() !=0) {
                                        receiveCoupon(item.getUuid(),position);
                                    }
                                }
                            });
                } catch (Exception e) {
                    LwlLogUtils.e(e);
                }
            }
        };
        recyclerView.setAdapter(commentAdapter);

    }

    private void initEvent() {
        // The close icon only dismisses the dialog; the dismiss listener below does nothing.
        close.setOnClickListener(view -> dialogDismiss());

        /*
         * 设置Dialog显示和隐藏的监听
         */
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }
    /*请求领取优惠券*/
    /**
     * POST
     * 优惠券领取
     */

    private void receiveCoupon(String uuid,int pos) {
        // Stops here when isStartLoginActivity reports true, before any loading dialog is shown.
        if (GlobalApplication.isStartLoginActivity(context)) return;
        // Closes a loading dialog left from an earlier claim so only one is on screen.
        if (this.loadDialog != null) {
            this.loadDialog.dismissDialog();
            this.loadDialog = null;
        }
        this.loadDialog = new LoadDialog(mActivity);
        this.loadDialog.showDialog();
        this.pos=pos;  //设置位置
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", ApiDataConstant.TOKEN);
        map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        map.put("sessionId", ApiDataConstant.SESSIONID);
        map.put("couponDetailUuid", uuid);
        // The handler below matches request tag 104; the session fields come from ApiDataConstant.
        this.mLwlApiReqeust.postSuccessRequest(ReceiveCouponModel.class, "receiveCoupon", map, 104);
    }
    /**
     * Created along with the instance. Every response first closes the loading dialog. An arg1 of
     * -1 means failure, with a message string in obj; otherwise a what of 104 carries a
     * ReceiveCouponModel.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {

        @Override
        public void dispatchMessage(HandlerMessage msg) {
            if (loadDialog != null) {
                loadDialog.dismissDialog();
            }
            if (msg.arg1 == -1) {
                ToastManager.show((String) msg.obj);
            } else {
                if (msg.what == 104) {
                    try { //领取优惠券
                        ReceiveCouponModel statusModel = (ReceiveCouponModel) msg.obj;
                        // A return code of "0" is success. Anything else shows the server message
                        // and leaves the row unchanged.
                        if (statusModel.getReturn_code().equals("0")) {
                            ToastManager.show("领取成功");

                            try {
                                // Marks the stored row as held, so the rebound button shows
                                // claimed and stops sending requests.
                                data.get(pos).setIsHas("1");
                           if(commentAdapter!=null){
                               commentAdapter.notifyDataSetChanged();
                           }
                            } catch (Exception e) {
                               LwlLogUtils.e(e);
                            }

                        }else{
                            ToastManager.show(statusModel.getMessage());
                        }
                    } catch (Exception e) {
                        LwlLogUtils.e(e);
                    }
                }
            }

        }
    });

    /*
     * 设置返回键对话框是否能关闭
     */
    public LwlProductDetailCouponAvailableDialog setCancelable(boolean cancel) {
        // Throws if builder() has not run.
        dialog.setCancelable(cancel);
        return this;
    }

    /*
     * Dialog显示
     */
    public void show() {
        // Does nothing before builder() has run.
        if (dialog != null) {
            dialog.show();
        }
    }

    /*
     * Dialog隐藏
     */
    public void dialogDismiss() {
        // Only dismisses a dialog that is currently showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

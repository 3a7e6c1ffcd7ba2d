/*
 * Shows the read-only details of a complaint filed against an order. onCreate binds the views,
 * reads the order id from the launching intent, locks the text fields, wires an
 * OrderGoodsInfoAdapter to the shared mDatas list and posts a "viewArbitrate" request tagged 105.
 * The reply arrives in the handler given to mLwlApiReqeust. That handler closes the loading dialog
 * and fills the status text, up to five evidence images and the contact fields. It then appends a
 * shop row and one row per ordered item to mDatas and hands the list to the adapter.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.LoadImageUtil;
import com.ralnolor.juyang.util.LwlLogUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.order.adapter.OrderGoodsInfoAdapter;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.listener.LwlOnItemClickListener;
import com.mimeza.mobile.juyang.data.ComplaintDetailsBean;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 投诉详情
 */
public class ComplaintDetailsActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.order_goods_info_recyclerview)
    RecyclerView orderGoodsInfoRecyclerview;
    @BindView(R.id.et_contacts_name)
    EditText etContactsName;

    @BindView(R.id.et_phone_name)
    EditText etPhoneName;

    @BindView(R.id.iv_complain_reason_right)
    ImageView ivComplainReasonRight;
    @BindView(R.id.tv_complain_reason_info)
    TextView tvComplainReasonInfo;

    @BindView(R.id.et_problem_description)
    EditText etProblemDescription;


    /**
     * Taken from the "orderId" intent extra; it is sent in the request and copied into every
     * product row built from the reply.
     */
    private String orderId;
    /**
     * Row list shared with the adapter; it is created in onCreate before the adapter, and the
     * reply handler only appends to it, so the shop row comes first and the item rows follow.
     */
    private List<Map<String, Object>> mDatas;

    private OrderGoodsInfoAdapter adapter;
    @BindView(R.id.tv_complain_details_state)
    TextView complainState;
    @BindView(R.id.tv_complain_details_dec)
    TextView complainDec;
    @BindView(R.id.item_pick_add_img1)
    ImageView itemPick1;
    @BindView(R.id.item_pick_add_img2)
    ImageView itemPick2;
    @BindView(R.id.item_pick_add_img3)
    ImageView itemPick3;
    @BindView(R.id.item_pick_add_img4)
    ImageView itemPick4;
    @BindView(R.id.item_pick_add_img5)
    ImageView itemPick5;
    @BindView(R.id.tv_contacts_dec)
    TextView tvContactsDec;
    @BindView(R.id.tv_phone_dec)
    TextView tvPhoneDec;
    @BindView(R.id.tv_complain_reason_dec)
    TextView tvComplainReasonDec;
    @BindView(R.id.rel_complain_reason)
    RelativeLayout relComplainReason;

    /**
     * Built when the activity object is constructed, but its callback writes to bound views, so it
     * relies on the request being sent only at the end of onCreate, after ButterKnife.bind has
     * run.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage handlerMessage) {
            // Closing the dialog before any branch means the failure path and every reply code
            // both end the loading state opened by showDialog in onCreate.
            dismissDialog();
            // An arg1 of -1 marks a failed request; obj then holds the message text, which is
            // shown as a toast instead of being cast to the bean.
            if (handlerMessage.arg1 == -1) {
                ToastManager.show((String) handlerMessage.obj);
            } else {
                // what carries the tag passed to postSuccessRequest, so case 105 matches the
                // request made in onCreate.
                switch (handlerMessage.what) {
                    case 105://投诉详情
                        // Any exception while reading the bean or filling views falls to the outer
                        // catch and shows a generic error toast. A NullPointerException from a
                        // missing nested object is one example.
                        try {
                            final ComplaintDetailsBean obj = (ComplaintDetailsBean) handlerMessage.obj;
                            // A return_code of "0" means the server accepted the call; otherwise
                            // its message is toasted and no rows are added.
                            if (obj.getReturn_code().equals("0")) {
                                // State "1" shows the accepted-and-processing text, and "2" shows
                                // the refund-approved text with the description hidden. State "3"
                                // shows the rejection with its reason appended. Any other value
                                // leaves both views as laid out.
                                if (obj.getArbitrateModel().getState().equals("1")) {
                                    complainState.setText("您的投诉已受理");
                                    complainDec.setText("我们正在积极处理，请耐心等待并留意处理结果~");
                                } else if (obj.getArbitrateModel().getState().equals("2")) {
                                    complainState.setText("平台已同意您的退款");
                                    complainDec.setVisibility(View.GONE);
                                } else if (obj.getArbitrateModel().getState().equals("3")) {
                                    complainState.setText("平台已驳回您的退款申请");
                                    complainDec.setText("驳回原因：" + obj.getArbitrateModel().getRebutReason());
                                }
                                // Images fill slots one to five in order. With three URLs, get(3)
                                // throws on a standard list and the inner catch logs it. Slots
                                // four and five then keep their layout images, while the rest of
                                // the reply is still processed.
                                try {
                                    //预览图片
                                    LoadImageUtil.loadImage(obj.getOrderReverse().getImagesUrl().get(0), itemPick1, R.drawable.lwl_default_load_bg);
                                    LoadImageUtil.loadImage(obj.getOrderReverse().getImagesUrl().get(1), itemPick2, R.drawable.lwl_default_load_bg);
                                    LoadImageUtil.loadImage(obj.getOrderReverse().getImagesUrl().get(2), itemPick3, R.drawable.lwl_default_load_bg);
                                    LoadImageUtil.loadImage(obj.getOrderReverse().getImagesUrl().get(3), itemPick4, R.drawable.lwl_default_load_bg);
                                    LoadImageUtil.loadImage(obj.getOrderReverse().getImagesUrl().get(4), itemPick5, R.drawable.lwl_default_load_bg);
                                } catch (Exception e) {
                                    LwlLogUtils.e("越界拉~~");
                                }

                                tvComplainReasonInfo.setTextColor(getResources().getColor(R.color.black33));
                                etProblemDescription.setTextColor(getResources().getColor(R.color.black33));
                                etContactsName.setText(obj.getArbitrateModel().getUserName());
                                etPhoneName.setText(obj.getArbitrateModel().getMobile());
                                tvComplainReasonInfo.setText(obj.getArbitrateModel().getReasonName());
                                etProblemDescription.setText(obj.getArbitrateModel().getNote());


                                // The type 1 row carries the store name and logo; it is added
                                // ahead of the item rows so the list opens with the store.
                                Map<String, Object> shop = new HashMap<>();
                                shop.put("type", 1);
                                shop.put("storeName", obj.getStoreName());
                                shop.put("storeLogo", obj.getShopLogo());

                                mDatas.add(shop);

                                // Each ordered item becomes one type 6 row with btFlag false.
                                // Product types "01" and "02" get a spec summary and buy count;
                                // every other type instead shows its pay amount in the specValue
                                // slot.
                                for (ComplaintDetailsBean.DetailListBean detailListBean : obj.getDetailList()) {
                                    if (detailListBean.getOd().getProductType().equals("01") || detailListBean.getOd().getProductType().equals("02")) {

                                        Map<String, Object> skuList = new HashMap<>();
                                        skuList.put("type", 6);
                                        skuList.put("btFlag", false);
                                        skuList.put("productType", detailListBean.getOd().getProductType());
                                        skuList.put("productUuid", detailListBean.getOd().getProductUuid());
                                        skuList.put("orderId", orderId);
                                        // Optional keys are put only when the value is non-empty,
                                        // so a row may lack picUrl, productNAme, specValue or
                                        // buyNum.
                                        if (AppUtils.notIsEmpty(detailListBean.getOd().getProductMainImageUrl())) {
                                            skuList.put("picUrl", detailListBean.getOd().getProductMainImageUrl());
                                        }
                                        if (AppUtils.notIsEmpty(detailListBean.getOd().getProductName())) {
                                            skuList.put("productNAme", detailListBean.getOd().getProductName());
                                        }
                                        if (AppUtils.notIsEmpty(detailListBean.getOd().getSpecList())) {
                                            List<ComplaintDetailsBean.DetailListBean.OdBean.SpecListBean> specList = detailListBean.getOd().getSpecList();
                                            // Builds "规格：" followed by each spec value and a
                                            // full-width comma. With values Red and XL the text is
                                            // "规格：Red，XL，"; the trailing comma is then deleted,
                                            // giving "规格：Red，XL".
                                            StringBuilder sb = new StringBuilder();
                                            sb.append("规格：");
                                            for (ComplaintDetailsBean.DetailListBean.OdBean.SpecListBean specListBean : specList) {
                                                sb.append(specListBean.getValue()).append("，");
                                            }
                                            // When no spec value was appended, only the prefix is
                                            // left. It is cleared, so specValue is stored as an
                                            // empty string, and the length check below keeps
                                            // deleteCharAt from running on an empty builder.
                                            if (sb.toString().equals("规格：")) {
                                                sb.delete(0, sb.length());
                                            }
                                            if (sb.length() != 0)
                                                sb.deleteCharAt(sb.length() - 1);

                                            skuList.put("specValue", sb.toString());
                                        }
                                        if (AppUtils.notIsEmpty(detailListBean.getOd().getBuyNum())) {
                                            skuList.put("buyNum", detailListBean.getOd().getBuyNum());
                                        }
                                        mDatas.add(skuList);
                                    } else {
                                        Map<String, Object> skuList = new HashMap<>();
                                        skuList.put("type", 6);
                                        skuList.put("btFlag", false);
                                        skuList.put("orderId", orderId);
                                        skuList.put("productType", detailListBean.getOd().getProductType());
                                        skuList.put("productUuid", detailListBean.getOd().getProductUuid());
                                        if (AppUtils.notIsEmpty(detailListBean.getOd().getProductMainImageUrl())) {
                                            skuList.put("picUrl", detailListBean.getOd().getProductMainImageUrl());
                                        }
                                        if (AppUtils.notIsEmpty(detailListBean.getOd().getProductName())) {
                                            skuList.put("productNAme", detailListBean.getOd().getProductName());
                                        }
                                        // Only a positive pay amount is shown; it is turned into
                                        // text by concatenating it with an empty string.
                                        if (detailListBean.getOd().getPayMoney() > 0) {
                                            skuList.put("specValue", detailListBean.getOd().getPayMoney() + "");
                                        }
                                        mDatas.add(skuList);
                                    }
                                }
                                // The filled list is handed to the adapter once, after all rows
                                // are appended.
                                adapter.setmDatas(mDatas);
                            } else {
                                ToastManager.show(obj.getMessage());
                            }
                        } catch (Exception e) {
                            ToastManager.show("请求出错");
                        }
                        break;
                }
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_details);
        ButterKnife.bind(this);
        // This must exist before the adapter is built below, since the same list instance is
        // passed to it.
        mDatas = new ArrayList<>();
        StatusBarUtil.setColor(this, 0, 0);
        StatusBarUtil.setLightMode(this);
        mTitle.setText("投诉详情");
        // getStringExtra returns null when the extra is absent, and that value is then put into
        // the request and the rows as is.
        orderId = getIntent().getStringExtra("orderId");

        // Clearing both focus flags stops these EditTexts from taking focus or opening the
        // keyboard, so they act as read-only displays for the server values.
        etContactsName.setFocusable(false);
        etContactsName.setFocusableInTouchMode(false);
        etPhoneName.setFocusable(false);
        etPhoneName.setFocusableInTouchMode(false);
        etProblemDescription.setFocusable(false);
        etProblemDescription.setFocusableInTouchMode(false);
        //隐藏箭头
        ivComplainReasonRight.setVisibility(View.GONE);

        adapter = new OrderGoodsInfoAdapter(context, mDatas, new LwlOnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                    default:
                        break;
                }
            }
        });
        // Nested scrolling is off so the list moves with its scrolling parent instead of scrolling
        // on its own.
        orderGoodsInfoRecyclerview.setNestedScrollingEnabled(false);
        orderGoodsInfoRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        orderGoodsInfoRecyclerview.setAdapter(adapter);

        // The dialog shown here is closed by the first line of the reply handler.
        showDialog();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        params.put("sessionId", ApiDataConstant.SESSIONID);
        params.put("token", ApiDataConstant.TOKEN);
        params.put("orderId", orderId);
        // Tag 105 comes back as handlerMessage.what and selects the case that reads
        // ComplaintDetailsBean.
        mLwlApiReqeust.postSuccessRequest(ComplaintDetailsBean.class, "viewArbitrate", params, 105);
    }

    /**
     * Only the back button is bound here, and it closes the screen.
     */
    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }
}

/*
 * Shows a full-width dialog anchored to the bottom of the screen, where the user picks one value
 * per product attribute and a quantity, then either adds the resolved SKU to the cart or opens
 * order confirmation. builder() inflates the layout and sets up the window, then initUI builds one
 * label row per attribute and restores earlier choices, and initEvent wires the buttons and the
 * quantity field. Each later label change runs initData, which rebuilds the selected value uuids
 * and posts a selectSpec request. Its response, handled in mLwlApiReqeust, overwrites
 * attrStockBean and canSelectMap, and setUIData then redraws price, stock, the summary text and
 * label colors. The selection is also kept in AppUtils.mUuids and AppUtils.mIsFirst, so it carries
 * over to the next dialog; builder() must run before show() or setCancelable(), because it creates
 * the Dialog.
 */
package com.mimeza.mobile.juyang.floating;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnolor.juyang.ui.RoundCornerImageView;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.LoadImageUtil;
import com.ralnolor.juyang.util.LwlLogUtils;
import com.ralnolor.juyang.util.PriceUtil;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.order.activity.ConfirmOrderActivity;
import com.mimeza.mobile.juyang.activity.productdetail.bean.BuriedPointBean;
import com.mimeza.mobile.juyang.activity.productdetail.bean.ProductDetailPageBean;
import com.mimeza.mobile.juyang.activity.productdetail.bean.SelectSpecBean;
import com.mimeza.mobile.juyang.app.BuriedPointManager;
import com.mimeza.mobile.juyang.app.GlobalApplication;
import com.mimeza.mobile.juyang.data.TemplateModel;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.mimeza.mobile.juyang.view.LabelsView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LwlSkuCustomDialog {

    private Context context;
    private Dialog dialog;
    private ImageView close, psubtract, padd;
    private EditText pcounts;
    private TextView stock, price_unit, price, next;
    /**
     * Purchase quantity. The minus and plus buttons keep it between 1 and 200, and so does the
     * text watcher on pcounts; it is sent as buyNum or as the "number" extra.
     */
    private int totalCounts = 1;
    /**
     * Request codes passed as the "what" of postSuccessRequest and matched in the dispatchMessage
     * switch to tell the cart response from the spec response.
     */
    private static final int ADD_CART = 1;
    private static final int ACTION_SELECT_SPEC = 101;
    private OnAddCarSuccessListener addCarSuccessListener;
    private RoundCornerImageView picon;
    private TextView select_tv;
    private List<ProductDetailPageBean.ProductDetailInfoBean.SelectAttrValuesBean> selectAttrValueslist;
    /**
     * Attribute name to its label row, filled in initUI in the order of selectAttrValueslist. That
     * order sets the order of names in the "已选" summary and of uuids sent to selectSpec; two
     * attributes with the same name would share one key.
     */
    private LinkedHashMap<String, LabelsView> labelsViewMap = new LinkedHashMap<>();
    private LoadDialog loadDialog;
    private ProductDetailPageBean.ProductDetailInfoBean.AttrStockBean attrStockBean;
    /**
     * Attribute uuid to the value uuids that can still be chosen. Each non-empty selectSpec
     * response replaces it, and setUIData uses it to color labels.
     */
    private LinkedHashMap<String, String[]> canSelectMap;
    /**
     * The caller's list is cleared and refilled in place by initData with the selected value
     * uuids, one per row that has a selection.
     */
    private List<String> uuids;
    /**
     * addORbuy picks the confirm action: 1 adds to cart, 2 opens ConfirmOrderActivity, and any
     * other value does nothing after the tracking call.
     */
    private int pType, addORbuy;
    private String productUuid, pId, defaultImgUrl;
    private LinearLayout linSpecsLayout;
    private NestedScrollView scrSpecsLayout;
    private Activity mActivity;
    private boolean flagFirst = false;
    /**
     * Cleared at the end of initUI, after the default setSelects calls, so only selections made
     * after that point reach initData.
     */
    private boolean mFlagFirst = true;  //初始化默认选中期间不触发规格请求
    /**
     * strPrice and mStock are snapshots taken on the first setUIData call (mCount == 0). They
     * restore the price and stock text when the user clears every selection; mCount only counts
     * setUIData calls.
     */
    private String strPrice = "";
    private int mStock = 0;
    private int mCount = 0;

    /**
     * Only stores the arguments. No view exists until builder() is called.
     */
    public LwlSkuCustomDialog(Activity activity, List<ProductDetailPageBean.ProductDetailInfoBean.SelectAttrValuesBean> selectAttrValueslist,
                              ProductDetailPageBean.ProductDetailInfoBean.AttrStockBean attrStockBean, LinkedHashMap<String, String[]> canSelectMap,
                              List<String> uuids, int pType, int addORbuy, String productUuid, String pId, String defaultImgUrl) {
        this.mActivity = activity;
        this.context = activity;
        this.selectAttrValueslist = selectAttrValueslist;
        this.attrStockBean = attrStockBean;
        this.canSelectMap = canSelectMap;
        this.uuids = uuids;
        this.pType = pType;
        this.addORbuy = addORbuy;
        this.productUuid = productUuid;
        this.pId = pId;
        this.defaultImgUrl = defaultImgUrl;
        flagFirst = true;
    }

    /**
     * Builds the spec rows inside linSpecsLayout, then preselects labels from attrStockBean on
     * first use or from AppUtils.mUuids on reopen. It then draws the initial state and caps the
     * height of the scroll area.
     */
    private void initUI() {
        if (labelsViewMap != null) {
            labelsViewMap.clear();
        }
        // One inflated row per attribute, holding a title and a LabelsView of its values.
        for (int i = 0; i < selectAttrValueslist.size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_sku_specs_layout, null, false);
            AutoUtils.auto(view);
            TextView tvSpecsTitle = view.findViewById(R.id.tv_specs_title);
            LabelsView labelsView = view.findViewById(R.id.lab_specs_list);
            ProductDetailPageBean.ProductDetailInfoBean.SelectAttrValuesBean selectAttrValuesBean = selectAttrValueslist.get(i);
            tvSpecsTitle.setText(selectAttrValuesBean.getAttributeName());
            ArrayList<LabelCell> labelCells = new ArrayList<>();
            for (int j = 0; j < selectAttrValuesBean.getValues().size(); j++) {
                ProductDetailPageBean.ProductDetailInfoBean.SelectAttrValuesBean.ValuesBean valuesBean = selectAttrValuesBean.getValues().get(j);
                // The attribute name is stored as parentName so the intercept below can find the
                // row a clicked cell belongs to.
                labelCells.add(new LabelCell(valuesBean.getValue(), valuesBean.getValueUuid(), selectAttrValuesBean.getAttributeName()));
            }
            labelsView.setLabels(labelCells, new LabelsView.LabelTextProvider<LabelCell>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, LabelCell data) {
                    return data.name;
                }
            });
            labelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                @Override
                public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                    // With no network a toast is shown and no spec request is sent.
                    if (!AppUtils.isNetWork) {
                        CToast.makeText(context);
                        return;
                    }
                    // False only after initUI finishes, so the programmatic preselection below
                    // sends no request.
                    if (!mFlagFirst) {
                        initData();
                    }
                }
            });
            labelsView.setOnSelectChangeIntercept(new LabelsView.OnSelectChangeIntercept() {
                @Override
                public boolean onIntercept(TextView label, Object data, boolean isSelect, boolean isNowSelect, int position) {
                    // Runs before a selection change is applied. When the label is being selected,
                    // the matching cell in its own row gets setCustomeTextColor1. The returned
                    // isClickable flag of the cell is passed back to LabelsView.
                    if (!(data instanceof LabelCell)) return false;
                    LabelCell labelCell = (LabelCell) data;
                    //选中时标记当前点击的标签
                    if (isNowSelect) {
                        LabelsView currentlyClick = labelsViewMap.get(labelCell.parentName);
                        List<LabelCell> mLabels = currentlyClick.getLabels();
                        for (int mLabelSize = 0; mLabelSize < mLabels.size(); mLabelSize++) {
                            if (TextUtils.equals(mLabels.get(mLabelSize).uuid, labelCell.uuid)) {
                                currentlyClick.setCustomeTextColor1(mLabelSize, true);
                            }
                        }
                    }
                    return labelCell.isClickable;
                }
            });
            labelsViewMap.put(selectAttrValuesBean.getAttributeName(), labelsView);
            linSpecsLayout.addView(view);
        }
        // First-open path. For each spec model entry, the label whose uuid equals its value uuid
        // is selected and a {attribute name: value uuid} map is appended to AppUtils.mUuids. For
        // example, the entry Color to A selects label A in the Color row and adds {Color: A}.
        if (AppUtils.mIsFirst) {
            //设置默认选中
            for (int i = 0; i < attrStockBean.getSpecModel().size(); i++) {
                ProductDetailPageBean.ProductDetailInfoBean.AttrStockBean.SpecModelBean specModelBean = attrStockBean.getSpecModel().get(i);
                LabelsView mLabelsView = labelsViewMap.get(specModelBean.getName());
                if (mLabelsView != null) {
                    List<LabelCell> mLabels = mLabelsView.getLabels();
                    if (mLabels != null) {
                        for (int mLabelSize = 0; mLabelSize < mLabels.size(); mLabelSize++) {
                            if (TextUtils.equals(mLabels.get(mLabelSize).uuid, specModelBean.getValueUuid())) {
                                mLabelsView.setSelects(new int[]{mLabelSize});
                                if (AppUtils.mUuids != null) {
                                    Map<String, String> map = new HashMap<>();
                                    map.put(specModelBean.getName(), specModelBean.getValueUuid());
                                    AppUtils.mUuids.add(map);
                                }
                            }
                        }
                    }
                }
            }
        } else {  //再次点击规格按钮选择之前选中的
            if (AppUtils.mUuids != null) {
                if (AppUtils.mUuids.size() != 0) {
                    // Every attribute has a saved choice and the stock is 0, so confirm shows sold
                    // out and is disabled. In any other case it reads "确定" and stays enabled.
                    if (AppUtils.mUuids.size() == selectAttrValueslist.size() && attrStockBean.getStock() == 0) {
                        next.setText("已售完");
                        next.setEnabled(false);
                    } else {
                        next.setText("确定");
                        next.setEnabled(true);
                    }
                    // Each saved entry selects the label with the same uuid in the row named by
                    // its key.
                    for (Map<String, String> map : AppUtils.mUuids) {
                        for (Map.Entry<String, String> mEntry : map.entrySet()) {
                            LabelsView myLabelsView = labelsViewMap.get(mEntry.getKey());
                            List<LabelCell> mLabels = myLabelsView.getLabels();
                            for (int mLabelSize = 0; mLabelSize < mLabels.size(); mLabelSize++) {
                                if (TextUtils.equals(mLabels.get(mLabelSize).uuid, mEntry.getValue())) {
                                    myLabelsView.setSelects(new int[]{mLabelSize});
                                }
                            }
                        }
                    }
                }
            }
        }
        // Must follow the preselection: setting it earlier would let those setSelects calls fire
        // initData and a request.
        mFlagFirst = false;
        // This first call also takes the strPrice and mStock snapshots.
        setUIData();
        //规格区域高度超过700时限制其高度
        scrSpecsLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int heightSize700 = AutoUtils.getPercentHeightSize(700);
                if (scrSpecsLayout.getHeight() > heightSize700) {
                    LinearLayout.LayoutParams linParams = (LinearLayout.LayoutParams) scrSpecsLayout.getLayoutParams();
                    linParams.height = heightSize700;
                    scrSpecsLayout.setLayoutParams(linParams);
                }
                scrSpecsLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    /**
     * Creates the view and the Dialog, styles the window and builds the UI, then returns this so
     * calls can be chained. The view fields are assigned here, before initUI and initEvent use
     * them.
     */
    public LwlSkuCustomDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.lwl_sku_select_layout, null);
        AutoUtils.auto(view);
        close = (ImageView) view.findViewById(R.id.close);
        psubtract = (ImageView) view.findViewById(R.id.psubtract);
        padd = (ImageView) view.findViewById(R.id.padd);
        pcounts = (EditText) view.findViewById(R.id.pcounts);
        next = (TextView) view.findViewById(R.id.next);
        stock = (TextView) view.findViewById(R.id.stock);
        price_unit = (TextView) view.findViewById(R.id.price_unit);
        price = (TextView) view.findViewById(R.id.price);
        select_tv = (TextView) view.findViewById(R.id.select_tv);
        picon = (RoundCornerImageView) view.findViewById(R.id.picon);
        linSpecsLayout = view.findViewById(R.id.lin_specs_layout);
        scrSpecsLayout = view.findViewById(R.id.scr_specs_layout);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // On any dismissal mIsFirst becomes false, so the next dialog restores from
        // AppUtils.mUuids instead of the spec model defaults.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                AppUtils.mIsFirst = false;
            }
        });
        // initUI comes first so the preselection and first setUIData run before listeners exist.
        // initUI needs the views found above.
        initUI();
        initEvent();
        return this;
    }

    private void initEvent() {
        close.setOnClickListener(v -> {
            dialogDismiss();
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs when fewer selections are saved than there are attributes. It names each
                // attribute with no saved choice: with Color and Size and only Color chosen, str
                // becomes "请选择Size和", the final "和" is cut off and "规格" is appended.
                if (AppUtils.mUuids.size() != selectAttrValueslist.size()) { //请完善筛选条件
                    String str = "请选择";
                    List<String> uuidsList = new ArrayList<>();
                    for (Map<String, String> map : AppUtils.mUuids) {
                        for (Map.Entry<String, String> mEntry : map.entrySet()) {
                            uuidsList.add(mEntry.getKey());
                        }
                    }
                    for (ProductDetailPageBean.ProductDetailInfoBean.SelectAttrValuesBean attrValuesBean : selectAttrValueslist) {
                        if (!uuidsList.contains(attrValuesBean.getAttributeName())) {
                            str += attrValuesBean.getAttributeName() + "和";
                        }
                    }
                    ToastManager.show(str.substring(0, str.length() - 1) + "规格");
                    return;
                }
                // The returns here end the whole click: no network, a fast double click, or a
                // redirect to login. Otherwise a "consume" tracking event is sent with the current
                // price and quantity. An exception from tracking is only logged, and the flow goes
                // on to the action below.
                try {
                    if (!AppUtils.isNetWork) {
                        CToast.makeText(context);
                        return;
                    }
                    if (AppUtils.isFastDoubleClick()) return;
                    if (GlobalApplication.isStartLoginActivity(context)) {
                        return;
                    }
                    double fPriceDouble = attrStockBean.getPrice();
                    BuriedPointBean buriedPointBean = new BuriedPointBean.Builder()
                            .action("consume")
                            .obj_type("item")
                            .act_obj(pId)
                            .bhv_amt(""+fPriceDouble)
                            .bhv_cnt(""+totalCounts)
                            .build();
                    BuriedPointManager.getInstance().recordBuriedPoint(buriedPointBean);
                } catch (Exception e) {
                    LwlLogUtils.e(e);
                }
                try {
                    // The SKU number and quantity come from attrStockBean and totalCounts, which
                    // hold the values from the latest selectSpec response and quantity input.
                    if (addORbuy == 1) { //加入购物车
                        addCartData();
                    } else if (addORbuy == 2) { //立即购买
                        Intent intent = new Intent(context, ConfirmOrderActivity.class);
                        intent.putExtra("skuNo", attrStockBean.getSkuNo());
                        intent.putExtra("number", totalCounts);
                        intent.putExtra("pType", pType);
                        context.startActivity(intent);
                        dialogDismiss();
                    }
                } catch (Exception e) {
                    LwlLogUtils.e(e);
                }
            }
        });
        // Decrements with a floor of 1. setText then runs the text watcher, which stores the same
        // value again, and setUIData refreshes the summary.
        psubtract.setOnClickListener(v -> {
            totalCounts--;
            if (totalCounts < 1) {
                totalCounts = 1;
            }
            pcounts.setText("" + totalCounts);
            pcounts.setSelection(("" + totalCounts).length());
            setUIData();
        });
        // Increments with a ceiling of 200. Pressing at 200 keeps the value at 200 and shows the
        // maximum-purchase toast.
        padd.setOnClickListener(v -> {
            totalCounts++;
            if (totalCounts > 200) {
                totalCounts = 200;
                ToastManager.show(mActivity.getString(R.string.buy_max_num));
            }
            pcounts.setText("" + totalCounts);
            pcounts.setSelection(("" + totalCounts).length());
            setUIData();
        });
        pcounts.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field leaves totalCounts unchanged.
                if (editable.length() > 0) {
                    int num = Integer.valueOf(editable.toString()).intValue();
                    // An entry of 0 is reset to 1. An entry like "01" (value 1, length 2) is
                    // rewritten to "1".
                    if (num == 0) {
                        totalCounts = 1;
                        pcounts.setText("1");
                        pcounts.setSelection(1);
                    } else if (num == 1 && editable.toString().length() > 1) {
                        totalCounts = 1;
                        pcounts.setText("1");
                        pcounts.setSelection(1);
                    } else if (num > 200) {
                        pcounts.setText("200");
                        pcounts.setSelection(3);
                        ToastManager.show(mActivity.getString(R.string.buy_max_num));
                    } else {
                        totalCounts = num;
                    }
                }
            }
        });
    }

    /**
     * Redraws the dialog from attrStockBean, totalCounts and the current label selections. There
     * are three cases: every attribute chosen, none chosen, or some chosen. Then it recolors
     * labels from canSelectMap. Any exception only prints a stack trace, so the view may be left
     * partly updated.
     */
    private void setUIData() {
        try {
            pcounts.setText("" + totalCounts);
            pcounts.setSelection(("" + totalCounts).length());
            if (AppUtils.notIsEmpty(attrStockBean.getPrice())) {
                price_unit.setVisibility(View.VISIBLE);
                // The first call saves the formatted price for later restores; later calls only
                // change the shown price.
                if (mCount == 0) {
                    strPrice = PriceUtil.toPriceFormat(attrStockBean.getPrice());
                }
                price.setText(PriceUtil.toPriceFormat(attrStockBean.getPrice()));
            }
            if (mCount == 0) {
                mStock = attrStockBean.getStock();
            }
            mCount++;
            stock.setText("库存" + attrStockBean.getStock());
            if (TextUtils.isEmpty(attrStockBean.getProductColorImgUrl())) {
                LoadImageUtil.loadImage(defaultImgUrl, picon);
            } else {
                LoadImageUtil.loadImage(attrStockBean.getProductColorImgUrl(), picon);
            }

            // Takes the first selected label name of each row, in the order of labelsViewMap, for
            // the "已选“A”，“B”" summary.
            List<String> stringList = new ArrayList<>();
            for (Map.Entry<String, LabelsView> mEntry : labelsViewMap.entrySet()) {
                LabelsView myLabelsView = mEntry.getValue();
                List<LabelCell> mLabels = myLabelsView.getSelectLabelDatas();
                if (mLabels != null && mLabels.size() != 0) {
                    stringList.add(mLabels.get(0).name);
                }
            }
            // Every attribute chosen: sold out disables confirm; otherwise the summary also shows
            // the quantity, for example 2件.
            if (AppUtils.mUuids.size() == selectAttrValueslist.size()) {
                if (attrStockBean.getStock() == 0) {
                    next.setText("已售完");
                    next.setEnabled(false);
                    select_tv.setText("已选“" + TextUtils.join("”，“", stringList) + "”" + " ");
                } else {
                    select_tv.setText("已选“" + TextUtils.join("”，“", stringList) + "”" + " " + totalCounts + "件");
                    next.setText("确定");
                    next.setEnabled(true);
                }
            } else { //当有属性未选择时
                // Nothing chosen: the first-call snapshots of price and stock are shown again.
                if (AppUtils.mUuids.size() == 0) {
                    price_unit.setVisibility(View.VISIBLE);
                    price.setText(strPrice);
                    price.setTextSize(23);
                    stock.setText("库存" + mStock);
                    select_tv.setText("请选择规格");
                    next.setText("确定");
                    next.setEnabled(true);
                } else { //请选择规格
                    price_unit.setVisibility(View.GONE);
                    price.setText("请选择规格");
                    price.setTextSize(16);
                    stock.setText("请选择规格");
                    if (stringList.size() == 0) {
                        select_tv.setVisibility(View.GONE);
                    } else {
                        select_tv.setVisibility(View.VISIBLE);
                        select_tv.setText("已选“" + TextUtils.join("”，“", stringList) + "”" + " ");
                    }
                    next.setText("确定");
                    next.setEnabled(true);
                }
            }
            // For each attribute uuid in canSelectMap, labels whose uuid is allowed are marked
            // true and the rest false. The true pass runs after all false calls, so a label
            // allowed by any entry ends up true. With allowed [a, b] and labels [a, b, c], only c
            // stays false.
            if (canSelectMap != null && canSelectMap.entrySet() != null && canSelectMap.entrySet().size() != 0) {
                for (Map.Entry<String, String[]> mEntry : canSelectMap.entrySet()) {
                    for (ProductDetailPageBean.ProductDetailInfoBean.SelectAttrValuesBean selectAttrValuesBean : selectAttrValueslist) {
                        if (selectAttrValuesBean.getAttributeUuid().equals(mEntry.getKey())) {
                            LabelsView myLabelsView = labelsViewMap.get(selectAttrValuesBean.getAttributeName());
                            List<LabelCell> mLabels = myLabelsView.getLabels();
                            List<Map<Integer, String>> customeTextColorList = new ArrayList<>();
                            for (String str : mEntry.getValue()) {
                                for (int mLabelSize = 0; mLabelSize < mLabels.size(); mLabelSize++) {
                                    if (TextUtils.equals(mLabels.get(mLabelSize).uuid, str)) {
                                        Map<Integer, String> map = new HashMap<>();
                                        map.put(mLabelSize, str);
                                        customeTextColorList.add(map);
                                    } else {
                                        myLabelsView.setCustomeTextColor(mLabelSize, false);
                                    }
                                }
                            }
                            for (Map<Integer, String> map : customeTextColorList) {
                                for (Integer cKey : map.keySet()) {
                                    myLabelsView.setCustomeTextColor(cKey, true);
                                    // Allowed labels whose uuid is also among the current
                                    // selections get setCustomeTextColor1 as well, but only while
                                    // AppUtils.mUuids is non-empty.
                                    if (AppUtils.mUuids != null) {
                                        if (AppUtils.mUuids.size() != 0) {
                                            if (uuids != null && uuids.size() != 0) {
                                                for (String str : uuids) {
                                                    if (map.get(cKey).equals(str)) {
                                                        myLabelsView.setCustomeTextColor1(cKey, true);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles both network responses. The loading dialog is dismissed first. When arg1 is -1, obj
     * is shown as the error text and neither case runs.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage handlerMessage) {
            if (loadDialog != null) {
                loadDialog.dismissDialog();
            }
            if (handlerMessage.arg1 == -1) {
                ToastManager.show((String) handlerMessage.obj);
            } else {
                switch (handlerMessage.what) {
                    case ACTION_SELECT_SPEC: // 选择完规格
                        try {
                            SelectSpecBean mSelectSpecBean = (SelectSpecBean) handlerMessage.obj;
                            // A return code of "0" means success. Empty spec data only redraws.
                            // Otherwise the first entry's SKU, price, stock and image overwrite
                            // attrStockBean, and its canSelectMap replaces the current one. A
                            // failed cast or read shows "请求出错".
                            if (mSelectSpecBean.getReturn_code().equals("0")) {
                                if (mSelectSpecBean.getSelecSpceData() == null || mSelectSpecBean.getSelecSpceData().size() == 0) { //规格数据为空时只刷新界面
                                    setUIData();
                                } else {
                                    SelectSpecBean.SelecSpceDataBean selecSpceDataBean = mSelectSpecBean.getSelecSpceData().get(0);
                                    attrStockBean.setSkuNo(selecSpceDataBean.getSkuNo());
                                    attrStockBean.setPrice(selecSpceDataBean.getPrice());
                                    attrStockBean.setStock(selecSpceDataBean.getStock());
                                    attrStockBean.setProductColorImgUrl(selecSpceDataBean.getSamllPictureUrl());
                                    canSelectMap = mSelectSpecBean.getCanSelectMap();
                                    setUIData();
                                }
                            } else {
                                ToastManager.show(mSelectSpecBean.getMessage());
                            }
                        } catch (Exception e) {
                            ToastManager.show("请求出错");
                        }
                        break;
                    case ADD_CART: //加入购物车
                        TemplateModel addCartBean = (TemplateModel) handlerMessage.obj;
                        // On success the listener runs before the dialog closes. Any other code
                        // shows the server message and leaves the dialog open.
                        if (TextUtils.equals(addCartBean.getReturn_code(), "0")) {//添加成功
                            if (addCarSuccessListener != null) addCarSuccessListener.success();
                            dialogDismiss();
                            ToastManager.show("添加成功");
                        } else {
                            ToastManager.show(addCartBean.getMessage());
                        }
                        break;
                }
            }
        }
    });

    /**
     * 点击属性按钮监听事件，执行接口请求。
     */
    private void initData() {
        // Any loading dialog still showing is closed so only one is ever open.
        if (loadDialog != null) {
            loadDialog.dismissDialog();
            loadDialog = null;
        }
        // Both lists are rebuilt from scratch out of the current selections, taking the first
        // selected cell per row in map order.
        if (uuids != null) uuids.clear();
        if (AppUtils.mUuids != null) AppUtils.mUuids.clear();
        for (Map.Entry<String, LabelsView> mEntry : labelsViewMap.entrySet()) {
            LabelsView myLabelsView = mEntry.getValue();
            List<LabelCell> mLabels = myLabelsView.getSelectLabelDatas();
            if (mLabels != null && mLabels.size() != 0) {
                LabelCell labelCell = mLabels.get(0);
                if (uuids != null) uuids.add(labelCell.uuid);
                if (AppUtils.mUuids != null) {
                    Map<String, String> map = new HashMap<>();
                    map.put(mEntry.getKey(), labelCell.uuid);
                    AppUtils.mUuids.add(map);
                }
            }
        }
        // Compared with initUI, this uses the local uuids count and the stock from the previous
        // response, since the new response has not arrived yet.
        if (uuids != null && uuids.size() == selectAttrValueslist.size() && attrStockBean.getStock() == 0) {
            next.setText("已售完");
            next.setEnabled(false);
        } else {
            next.setText("确定");
            next.setEnabled(true);
        }
        // The selected uuids are sent joined by "-", so [A, B] becomes "A-B". The response goes to
        // ACTION_SELECT_SPEC.
        if (uuids != null && uuids.size() != 0) {
            loadDialog = new LoadDialog(mActivity);
            loadDialog.showDialog();
            HashMap<String, Object> keyMap = new HashMap<>();
            keyMap.put("productUuid", productUuid);
            keyMap.put("selectUuids", TextUtils.join("-", uuids));
            mLwlApiReqeust.postSuccessRequest(SelectSpecBean.class, "selectSpec", keyMap, ACTION_SELECT_SPEC);
        } else { //未选择任何规格时恢复初始显示
            // With more than one attribute, every label is re-enabled. The display then returns to
            // the snapshot price and stock, with no request sent.
            if (selectAttrValueslist.size() != 1) {
                for (Map.Entry<String, LabelsView> mEntry : labelsViewMap.entrySet()) {
                    LabelsView myLabelsView = mEntry.getValue();
                    myLabelsView.setAllEnabled();
                }
            }
            price_unit.setVisibility(View.VISIBLE);
            price.setText(strPrice);
            price.setTextSize(23);
            stock.setText("库存" + mStock);
            select_tv.setText("请选择规格");
            next.setText("确定");
            next.setEnabled(true);
        }
    }

    /**
     * 加入购物车
     */
    private void addCartData() {
        // Sends the SKU number from the last spec response under the productUuid key, along with
        // the session values and the quantity as text. The result arrives as ADD_CART.
        if (loadDialog != null) {
            loadDialog.dismissDialog();
            loadDialog = null;
        }
        loadDialog = new LoadDialog(mActivity);
        loadDialog.showDialog();
        HashMap<String, Object> keyMap = new HashMap<>();
        keyMap.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        keyMap.put("token", ApiDataConstant.TOKEN);
        keyMap.put("sessionId", ApiDataConstant.SESSIONID);
        keyMap.put("productUuid", attrStockBean.getSkuNo());
        keyMap.put("buyNum", "" + totalCounts);
        mLwlApiReqeust.postSuccessRequest(TemplateModel.class, "addCart", keyMap, ADD_CART);
    }

    public LwlSkuCustomDialog setOnAddCarSuccessListener(OnAddCarSuccessListener addCarSuccessListener) {
        this.addCarSuccessListener = addCarSuccessListener;
        return this;
    }

    /**
     * Requires builder() to have run first, because dialog is created there.
     */
    public LwlSkuCustomDialog setCancelable(boolean isCancelable) {
        dialog.setCancelable(isCancelable);
        return this;
    }

    /**
     * Does nothing if builder() has not created the dialog.
     */
    public void show() {
        if (dialog != null) dialog.show();
    }

    public void dialogDismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    /**
     * One selectable value: its display name, its value uuid, and the name of the attribute row
     * that owns it.
     */
    class LabelCell {
        public String name;
        public String uuid;
        public String parentName;
        /**
         * Returned by the selection intercept in initUI.
         */
        public boolean isClickable;

        public LabelCell(String name, String uuid, String parentName) {
            this.name = name;
            this.uuid = uuid;
            this.parentName = parentName;
        }
    }

    /**
     * Called after a successful add-to-cart response, just before the dialog is dismissed.
     */
    public interface OnAddCarSuccessListener {
        void success();
    }

}

/*
 * Shows a bottom sheet where the user picks an in-shop visit time for a product through up to
 * three levels of attribute values, then moves on to order confirmation. The first level is a
 * TabLayout, the second a CustomTabLayout and the third a LabelsView, and each level is filled
 * from the children of the value selected above it. Per-level selections are kept in uuids. When a
 * chosen value has no children, the collected uuids are posted as a "selectSpec" request, and its
 * reply replaces the SKU and price shown. Callers construct the object, call builder() and then
 * show(); the next button opens ShopConfirmOrderActivity with the current SKU.
 */
package com.mimeza.mobile.juyang.floating;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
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
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.LwlLogUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.order.activity.ShopConfirmOrderActivity;
import com.mimeza.mobile.juyang.activity.productdetail.bean.BuriedPointBean;
import com.mimeza.mobile.juyang.activity.productdetail.bean.ProductDetailPageInShopBean;
import com.mimeza.mobile.juyang.activity.productdetail.bean.SelectSpecBean;
import com.mimeza.mobile.juyang.app.BuriedPointManager;
import com.mimeza.mobile.juyang.app.GlobalApplication;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.mimeza.mobile.juyang.view.CustomTabLayout;
import com.mimeza.mobile.juyang.view.LabelsView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LwlInShopTimePopupDialog {
    private BaseActivity activity;
    private Context context;
    private Dialog dialog;

    private ProductDetailPageInShopBean.O2OProductInfoBean o2OProductInfoBean;

    private TextView pTitle, pPrice, pName, next;
    private ImageView close;
    private LinearLayout ppl;

    private TabLayout tabLayout;
    private CustomTabLayout secondaryTablayout;
    private LabelsView labSpecsList;

    private SelectSpecBean.SelecSpceDataBean selecSpceDataBean;
    private LoadDialog loadDialog;

    /**
     * Selected value uuid per level: index 0 first-level tab, 1 second-level tab, 2 third-level
     * label; joined with "-" to form selectUuids.
     */
    private String[] uuids = new String[3];
    private String productUuid = "";

    /**
     * Guards the one-time preselection from attrStock's specModel; cleared when it runs and set
     * back to true by dialogDismiss.
     */
    private boolean isFirst = true;
    /**
     * Index of the preselected first-level tab, read by the layout listener to scroll it into
     * view.
     */
    private int mPosition = 0;

    public LwlInShopTimePopupDialog(BaseActivity activity, ProductDetailPageInShopBean.O2OProductInfoBean o2OProductInfoBean, String productUuid) {
        this.activity = activity;
        this.context = activity;
        this.o2OProductInfoBean = o2OProductInfoBean;
        this.productUuid = productUuid;
    }

    /**
     * Must run before show() or setCancelable(), since it creates the dialog they use; it inflates
     * the layout, binds the views, docks a full-width, content-high window at the bottom, then
     * fills the levels and wires the buttons.
     */
    public LwlInShopTimePopupDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.lwl_inshop_time_select_popview, null);
        // Rescales the inflated view with the AutoUtils layout helper.
        AutoUtils.auto(view);
        // 获取自定义Dialog布局中的控件
        pTitle = (TextView) view.findViewById(R.id.pTitle);
        close = (ImageView) view.findViewById(R.id.close);
        pName = (TextView) view.findViewById(R.id.pName);
        pPrice = (TextView) view.findViewById(R.id.pPrice);
        ppl = (LinearLayout) view.findViewById(R.id.ppl);

        tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        secondaryTablayout = (CustomTabLayout) view.findViewById(R.id.secondary_tablayout);
        next = (TextView) view.findViewById(R.id.next);
        labSpecsList = (LabelsView) view.findViewById(R.id.lab_specs_list);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(lp);
        initUI();
        initEvent();
        return this;
    }

    private List<ProductDetailPageInShopBean.O2OProductInfoBean.SelectO2OAttrValuesBean> valuesBeans;

    /**
     * Any exception while building the tabs is logged, and the remaining setup in this try block
     * (price, name, title) is skipped.
     */
    private void initUI() {
        try {
            valuesBeans = o2OProductInfoBean.getSelectO2OAttrValues();
            for (int i = 0; i < valuesBeans.size(); i++) {
                // Each tab carries its value uuid as the tag, which initSelectStatus compares
                // against specModel.
                tabLayout.addTab(tabLayout.newTab()
                        .setTag(valuesBeans.get(i).getValueUuid()).setText(valuesBeans.get(i).getValue()));
            }

            // A one-entry specModel means the preselection only concerns the first level, so it is
            // applied here once the tabs exist; deeper preselections wait for their own levels to
            // be built.
            if (o2OProductInfoBean.getAttrStock().getSpecModel() != null && o2OProductInfoBean.getAttrStock().getSpecModel().size() == 1 && isFirst) {
                isFirst = false;
                // Runs before the selection listener below is added, so selecting a tab here does
                // not trigger a request.
                initSelectStatus();
            }

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Bounds check on the tab position before it is used to index valuesBeans.
                    if (valuesBeans.size() > tab.getPosition()) {
                        uuids[0] = valuesBeans.get(tab.getPosition()).getValueUuid();
                        if (valuesBeans.get(tab.getPosition()).getSubAttributeValues() == null || valuesBeans.get(tab.getPosition()).getSubAttributeValues().size() == 0) {
                            // Builds "-a-b" from the non-empty uuids, and substring(1) drops the
                            // leading dash; for uuids {"a","b",null} the request gets "a-b".
                            String s = "";
                            for (String string : uuids) {
                                if (AppUtils.notIsEmpty(string)) {
                                    s += "-" + string;
                                }
                            }
                            initData(s.substring(1));
                        } else {
                            // The value has children, so the second level is rebuilt instead of
                            // sending a request.
                            initAttrValuesData(valuesBeans.get(tab.getPosition()).getSubAttributeValues());
                        }
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            // Seeds level 0 with the first value and builds its second level, because no selection
            // event fires for the default tab.
            if (valuesBeans.size() > 0) {
                uuids[0] = valuesBeans.get(0).getValueUuid();
                if (valuesBeans.get(0).getSubAttributeValues() != null && valuesBeans.get(0).getSubAttributeValues().size() != 0) {
                    initAttrValuesData(valuesBeans.get(0).getSubAttributeValues());
                }
            }

            // Until a selectSpec reply arrives, the SKU and price come straight from the product
            // bean.
            selecSpceDataBean = new SelectSpecBean.SelecSpceDataBean();
            selecSpceDataBean.setPrice(o2OProductInfoBean.getShopPrice());
            selecSpceDataBean.setSkuNo(o2OProductInfoBean.getSkuNo());
            pName.setText("" + o2OProductInfoBean.getProductName());
            updataUI();
            pTitle.setText("选择到店时间");
            ppl.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            LwlLogUtils.e(e);
        }
    }

    /**
     * Applies specModel as the initial choice, one entry per level: entry 0 to the first tabs, 1
     * to the second tabs, 2 to the labels; each step matches by value uuid.
     */
    private void initSelectStatus() {
        if (o2OProductInfoBean.getAttrStock().getSpecModel() == null || o2OProductInfoBean.getAttrStock().getSpecModel().size() == 0) {
            return;
        }

        if (o2OProductInfoBean.getAttrStock().getSpecModel().size() >= 1) {
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                // Tabs are matched by their uuid tag; specModel entry 0 must carry a non-null uuid
                // or equals throws.
                if (AppUtils.notIsEmpty(tabLayout.getTabAt(i).getTag()) && o2OProductInfoBean.getAttrStock().getSpecModel().get(0).getValueUuid().equals(tabLayout.getTabAt(i).getTag().toString())) {
                    tabLayout.getTabAt(i).select();
                    mPosition = i;
                    break;
                }
            }

            // Brings a preselected tab far along the strip into view: with tabs 200 px wide and
            // mPosition 5 it scrolls to x = 1001. Width is read from the first tab view, so tabs
            // are assumed equal in width.
            tabLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                    if (mPosition >= 4) {
                        int hadWidth = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(0).getWidth();
                        int left = hadWidth * (mPosition);
                        tabLayout.smoothScrollTo(left + 1, 0);
                    }
                }
            });
        }

        // Second-level tags are SubAttributeValuesBeanX objects, as added in initAttrValuesData,
        // so the cast matches them.
        if (o2OProductInfoBean.getAttrStock().getSpecModel().size() >= 2) {
            for (int i = 0; i < secondaryTablayout.getTabCount(); i++) {
                if (AppUtils.notIsEmpty(secondaryTablayout.getTabAt(i).getTag())) {
                    ProductDetailPageInShopBean.O2OProductInfoBean.SelectO2OAttrValuesBean.SubAttributeValuesBeanX tag = (ProductDetailPageInShopBean.O2OProductInfoBean.SelectO2OAttrValuesBean.SubAttributeValuesBeanX) secondaryTablayout.getTabAt(i).getTag();
                    if (o2OProductInfoBean.getAttrStock().getSpecModel().get(1).getValueUuid().equals(tag.getValueUuid())) {
                        secondaryTablayout.getTabLayout().getTabAt(i).select();
                        break;
                    }
                }
            }
        }
        if (o2OProductInfoBean.getAttrStock().getSpecModel().size() >= 3) {
            // Returns when no labels have been set yet, since there is nothing to match entry 2
            // against.
            if (labSpecsList == null || labSpecsList.getLabels() == null || labSpecsList.getLabels().size() == 0) {
                return;
            }
            List<ProductDetailPageInShopBean.O2OProductInfoBean.SelectO2OAttrValuesBean.SubAttributeValuesBeanX.SubAttributeValuesBean> datas = labSpecsList.getLabels();
            for (int i = 0; i < datas.size(); i++) {
                // Only a matching label is selected; when none matches, the current label
                // selection stays as it is.
                if (datas.get(i).getValueUuid().equals(o2OProductInfoBean.getAttrStock().getSpecModel().get(2).getValueUuid())) {
                    labSpecsList.setSelects(i);
                }
            }
        }
    }

    private void updataUI() {
        // Concatenating with "" turns the price into a string for setText.
        pPrice.setText("" + selecSpceDataBean.getPrice());
    }

    /**
     * Rebuilds the second level for one first-level value and resets its listener; errors are
     * printed and leave the level partly filled.
     */
    private void initAttrValuesData(List<ProductDetailPageInShopBean.O2OProductInfoBean.SelectO2OAttrValuesBean.SubAttributeValuesBeanX> beanX) {
        try {
            secondaryTablayout.clearAllTabData();
            for (int i = 0; i < beanX.size(); i++) {
                ProductDetailPageInShopBean.O2OProductInfoBean.SelectO2OAttrValuesBean.SubAttributeValuesBeanX bean = beanX.get(i);
                secondaryTablayout.addTab(bean.getValue(), bean);
            }
            // A two-entry specModel is applied once this level holds its tabs; isFirst is cleared
            // first so that tab selections made inside initSelectStatus, which can re-enter these
            // methods through listeners, do not repeat the preselection.
            if (o2OProductInfoBean.getAttrStock().getSpecModel() != null && o2OProductInfoBean.getAttrStock().getSpecModel().size() == 2 && isFirst) {
                isFirst = false;
                initSelectStatus();
            }

            TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    ProductDetailPageInShopBean.O2OProductInfoBean.SelectO2OAttrValuesBean.SubAttributeValuesBeanX tag = (ProductDetailPageInShopBean.O2OProductInfoBean.SelectO2OAttrValuesBean.SubAttributeValuesBeanX) tab.getTag();
                    // The tag is the SubAttributeValuesBeanX given to addTab, so its uuid becomes
                    // level 1 of the selection.
                    uuids[1] = tag.getValueUuid();
                    if (tag.getSubAttributeValues() == null || tag.getSubAttributeValues().size() == 0) {
                        String s = "";
                        for (String string : uuids) {
                            if (AppUtils.notIsEmpty(string)) {
                                s += "-" + string;
                            }
                        }
                        // A second-level value without children completes the selection, so the
                        // request is built from the non-empty uuids, as at the first level.
                        initData(s.substring(1));
                    } else {
                        initThirdData(tag.getSubAttributeValues());
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            };
            // Set with setOnTabSelectedListener, so each rebuild replaces the previous listener
            // instead of adding another.
            secondaryTablayout.getTabLayout().setOnTabSelectedListener(onTabSelectedListener);
            // Defaults level 1 to the first value and builds its third level, because adding tabs
            // fires no selection event here.
            if (beanX.size() > 0) {
                uuids[1] = beanX.get(0).getValueUuid();
                if (beanX.get(0).getSubAttributeValues() != null && beanX.get(0).getSubAttributeValues().size() != 0) {
                    initThirdData(beanX.get(0).getSubAttributeValues());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the label list for the chosen second-level value; labels show each bean's value text.
     */
    private void initThirdData(List<ProductDetailPageInShopBean.O2OProductInfoBean.SelectO2OAttrValuesBean.SubAttributeValuesBeanX.SubAttributeValuesBean> beanDatas) {
        List<ProductDetailPageInShopBean.O2OProductInfoBean.SelectO2OAttrValuesBean.SubAttributeValuesBeanX.SubAttributeValuesBean> datas = new ArrayList<>();
        for (int i = 0; i < beanDatas.size(); i++) {
            datas.add(beanDatas.get(i));
        }
        labSpecsList.setLabels(datas, new LabelsView.LabelTextProvider<ProductDetailPageInShopBean.O2OProductInfoBean.SelectO2OAttrValuesBean.SubAttributeValuesBeanX.SubAttributeValuesBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, ProductDetailPageInShopBean.O2OProductInfoBean.SelectO2OAttrValuesBean.SubAttributeValuesBeanX.SubAttributeValuesBean data) {
                return data.getValue();
            }
        });
        // Each label view is resized by AutoUtils after the labels are created.
        for (int i = 0; i < labSpecsList.getChildCount(); i++) {
            AutoUtils.autoSize(labSpecsList.getChildAt(i));
        }
        // With three or more specModel entries, the first build applies the preselection; later
        // rebuilds select label 0 instead.
        if (o2OProductInfoBean.getAttrStock().getSpecModel() != null && o2OProductInfoBean.getAttrStock().getSpecModel().size() >= 3) {
            if (isFirst) {
                isFirst = false;
                initSelectStatus();
            } else {
                labSpecsList.setSelects(0);
            }
        }

        labSpecsList.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // Deselection events are ignored; only a newly selected label updates uuids[2] and
                // sends a request.
                if (!isSelect) {
                    return;
                }
                ProductDetailPageInShopBean.O2OProductInfoBean.SelectO2OAttrValuesBean.SubAttributeValuesBeanX.SubAttributeValuesBean valuesBean = (ProductDetailPageInShopBean.O2OProductInfoBean.SelectO2OAttrValuesBean.SubAttributeValuesBeanX.SubAttributeValuesBean) data;
                uuids[2] = valuesBean.getValueUuid();
                // TextUtils.join uses all three slots, unlike the dash loops at the upper levels.
                initData(TextUtils.join("-", uuids));
            }
        });

        labSpecsList.setOnSelectChangeIntercept(new LabelsView.OnSelectChangeIntercept() {
            @Override
            public boolean onIntercept(TextView label, Object data, boolean select, boolean singleCancel, int position) {
                // Returns true for labels whose bean reports isCanSelect() as false, and false for
                // any other data.
                if (data instanceof ProductDetailPageInShopBean.O2OProductInfoBean.SelectO2OAttrValuesBean.SubAttributeValuesBeanX.SubAttributeValuesBean) {
                    ProductDetailPageInShopBean.O2OProductInfoBean.SelectO2OAttrValuesBean.SubAttributeValuesBeanX.SubAttributeValuesBean valuesBean = (ProductDetailPageInShopBean.O2OProductInfoBean.SelectO2OAttrValuesBean.SubAttributeValuesBeanX.SubAttributeValuesBean) data;
                    return !valuesBean.isCanSelect();
                }
                return false;
            }
        });
        // Level 2 defaults to the first label's uuid whether or not that label ends up selected.
        if (beanDatas.size() > 0) {
            uuids[2] = beanDatas.get(0).getValueUuid();
        }
    }

    private void initEvent() {
        // Closing goes through dialogDismiss, so isFirst is reset as well.
        close.setOnClickListener(v -> {
            dialogDismiss();
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // When the login check holds, the method returns before dialogDismiss, so the
                    // sheet stays open.
                    if (GlobalApplication.isStartLoginActivity(context)){
                        return;
                    }
                    Intent intent = new Intent(activity, ShopConfirmOrderActivity.class);
                    intent.putExtra("type", 1);
                    // The SKU is the product's own unless a selectSpec reply has replaced
                    // selecSpceDataBean.
                    intent.putExtra("skuNo", selecSpceDataBean.getSkuNo());
                    activity.startActivity(intent);
                    // Records a "consume" event for the product with the shop price and a count of
                    // 1, after the order screen is started.
                    BuriedPointBean bean = new BuriedPointBean.Builder().
                            action("consume").
                            obj_type("item").
                            act_obj(o2OProductInfoBean.getpId()).
                            bhv_amt("" + o2OProductInfoBean.getShopPrice()).
                            bhv_cnt("1").
                            build();
                    BuriedPointManager.getInstance().recordBuriedPoint(bean);
                } catch (Exception e) {
                    LwlLogUtils.e(e);
                }
                // Reached after a logged exception as well, so the sheet closes even when starting
                // the order fails.
                dialogDismiss();
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });
    }


    /**
     * Handles selectSpec replies: arg1 of -1 shows the message object as a toast; what 101 is the
     * selectSpec reply, parsed as a SelectSpecBean.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage message) {
            if (message.arg1 == -1) {
                ToastManager.show((String) message.obj);
            } else if (message.what == 101) {
                try {
                    SelectSpecBean bean = (SelectSpecBean) message.obj;
                    // A return_code of "0" means success; the first returned spec replaces the
                    // current SKU and price, and an empty list leaves them unchanged.
                    if (bean.getReturn_code().equals("0")) {
                        if (bean.getSelecSpceData() != null && bean.getSelecSpceData().size() != 0) {
                            selecSpceDataBean = bean.getSelecSpceData().get(0);
                            updataUI();
                        }
                    } else {
                        ToastManager.show(bean.getMessage());
                    }
                } catch (Exception e) {
                    // Any failure while reading the reply, such as a cast or a missing
                    // return_code, shows a generic request-error toast.
                    ToastManager.show("请求出错");
                }
            }
        }
    });

    /**
     * s is the dash-joined uuid path, for example "a-b" or "a-b-c"; the product uuid comes from
     * the bean passed in, and the reply arrives with what 101.
     */
    public void initData(String s) {
        Map<String, Object> p = new HashMap<>();
        p.put("productUuid", o2OProductInfoBean.getProductUuid());
        p.put("selectUuids", s);
        mLwlApiReqeust.postSuccessRequest(SelectSpecBean.class, "selectSpec", p, 101);
    }

    public LwlInShopTimePopupDialog setCancelable(boolean isCancel) {
        // Uses the dialog created in builder(), which must have been called first.
        dialog.setCancelable(isCancel);
        return this;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dialogDismiss() {
        // Resetting isFirst lets the specModel preselection run again the next time the levels are
        // rebuilt.
        isFirst = true;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Like initData, but shows a LoadDialog first, takes the product uuid passed to the
     * constructor and always joins all three uuid slots.
     */
    private void loadSelectSpec() {
        loadDialog = new LoadDialog(activity);
        loadDialog.showDialog();
        Map<String, Object> p = new HashMap<>();
        p.put("productUuid", productUuid);
        p.put("selectUuids", TextUtils.join("-", uuids));
        mLwlApiReqeust.postSuccessRequest(SelectSpecBean.class, "selectSpec", p, 101);
    }
}

/*
 * Binds one cart product into a row showing a check mark, image, name, price, stock note,
 * attributes and a quantity stepper. onBindViewHolder sets fresh click listeners on each bind,
 * each capturing the current bean. The quantity and selection actions post EventBus messages with
 * the product id. The count dialog and product detail navigation go through the owning
 * LwlShoppingCarActivity. The views are then filled from the bean inside one try block. The binder
 * needs the activity passed to its constructor.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnolor.juyang.ui.RoundCornerImageView;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.LoadImageUtil;
import com.ralnolor.juyang.util.LwlLogUtils;
import com.ralnolor.juyang.util.PriceUtil;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.LwlShoppingCarActivity;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.mimeza.mobile.juyang.data.LwlConstant;
import com.mimeza.mobile.juyang.data.ShoppingCarModel;
import com.mimeza.mobile.juyang.view.dialog.NumDialog;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class ShoppingCarCellViewBinder extends ItemViewBinder<ShoppingCarModel.CartsBean.ProductListBean, ShoppingCarCellViewBinder.ViewHolder> {

    /**
     * Owning cart screen. It opens the number dialog and has its flag set before the product
     * details screen starts.
     */
    private LwlShoppingCarActivity mActivity;

    public ShoppingCarCellViewBinder(LwlShoppingCarActivity activity) {
        mActivity = activity;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.lwl_shoppingcar_productlist_item, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ShoppingCarModel.CartsBean.ProductListBean bean) {
        // Any exception from listener setup or view filling is logged, and the remaining steps are
        // skipped. A failing bean can therefore leave parts of a recycled row showing the previous
        // item.
        try {
            //减
            holder.psubtract.setOnClickListener(new View.OnClickListener() {//减
                @Override
                public void onClick(View v) {
                    // A sku state of "2" blocks quantity changes without any message. The item
                    // click shows a toast for the same state.
                    if (TextUtils.equals(bean.getSkuState(), "2")) {
                        return;
                    }
                    int pcounts = bean.getBuyNum();
                    // For example, a buy count of 3 becomes 2 and is posted. At 1 or below, only a
                    // toast appears and nothing changes.
                    if (pcounts <= 1) {
                        ToastManager.show("最少要购买1件");
                        return;
                    } else {
                        pcounts--;
                        bean.setBuyNum(pcounts);
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.SHOPPING_CAR_BUY_NUM, bean.getProductId(), bean.getBuyNum()));
                    }
                }
            });
            //加
            holder.padd.setOnClickListener(new View.OnClickListener() {//加
                @Override
                public void onClick(View v) {
                    if (TextUtils.equals(bean.getSkuState(), "2")) {
                        return;
                    }
                    int pcounts = bean.getBuyNum();
                    // The upper limit is 200. A count of 199 becomes 200 and is posted, while 200
                    // or more only shows a toast.
                    if (pcounts >= 200) {
                        ToastManager.show("最多只能买200件");
                    } else {
                        pcounts++;
                        bean.setBuyNum(pcounts);
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.SHOPPING_CAR_BUY_NUM, bean.getProductId(), bean.getBuyNum()));
                    }
                }
            });
            //计数
            holder.pcounts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog starts at the current count. Its chosen number is stored and
                    // posted as is, without the 1 to 200 bounds the buttons apply.
                    mActivity.showNumDialog(bean.getBuyNum(), new NumDialog.OnNumDialogItemClickListener() {
                        @Override
                        public void onDialogItemClick(View view, int numCount) {
                            bean.setBuyNum(numCount);
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.SHOPPING_CAR_BUY_NUM, bean.getProductId(), bean.getBuyNum()));
                        }
                    });
                }
            });
            //商品详情
            holder.itemView.setOnClickListener(view -> {
                if (TextUtils.equals(bean.getSkuState(), "2")) {
                    ToastManager.show("该商品已下架！");
                    return;
                }
                // The activity's flag is set just before the product details screen starts.
                mActivity.flag = true;
                LwlConstant.Trans.startProductDetailsForType(holder.itemView.getContext(), bean.getProductType(), bean.getSkuNo());
            });
            //选择
            holder.topLeft.setOnClickListener(view -> {
                // The bean itself is not flipped here. The event carries the product id, the store
                // id and the negated state. The check icon changes only when the row is bound
                // again.
                boolean isChecked = bean.isChecked();
                EventBus.getDefault().post(new MessageEvent(MessageEvent.SHOPPING_CAR_PRODUCT_CHECK, bean.getProductId(), bean.getStoreUuid(), !isChecked));
            });

            if (bean.isChecked()) {
                holder.selector.setImageResource(R.drawable.lwl_icon_shoppingcar_product_select);
            } else {
                holder.selector.setImageResource(R.drawable.lwl_icon_shoppingcar_product_normal);
            }
            holder.pcounts.setText(bean.getBuyNum()+"");
            // The image URL is the product image URL with AppUtils.strImgSize appended as a
            // suffix.
            LoadImageUtil.loadImage(bean.getProductImgUrl()+AppUtils.strImgSize,holder.picon);
            holder.pname.setText(bean.getProductName());
            holder.price.setText(PriceUtil.toPriceFormat(bean.getBasePrice()));
            // A stock of 10 or less uses the low-stock wording in orange, while 11 or more uses
            // the neutral stock wording in grey.
            if (bean.getStock() <= 10) {
                holder.residue.setText("仅剩" + bean.getStock() + "件");
                holder.residue.setTextColor(Color.parseColor("#FF8D27"));
            } else {
                holder.residue.setText("库存" + bean.getStock() + "件");
                holder.residue.setTextColor(Color.parseColor("#666666"));
            }
            // Attribute values are collected in order, and a null attribute list counts as empty.
            List<String> prductTypeList = new ArrayList<>();
            if (bean.getAttrValues()!=null) {
                for (ShoppingCarModel.CartsBean.ProductListBean.AttrValuesBean attrValuesBean : bean.getAttrValues()) {
                    prductTypeList.add(attrValuesBean.getValue());
                }
            }

            if (prductTypeList.size() > 0) {
                // Values are joined with commas, so Red and XL become Red,XL after the label.
                holder.ptype.setText("规格：" + TextUtils.join(",", prductTypeList));
                holder.ptl.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the attribute row's space in the layout when there are no
                // attributes.
                holder.ptl.setVisibility(View.INVISIBLE);
                holder.ptype.setText("");
            }
            // The state label appears only for sku state "2" and is removed from the layout
            // otherwise.
            if(TextUtils.equals(bean.getSkuState(),"2")){
                holder.pState.setVisibility(View.VISIBLE);
            }else{
                holder.pState.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            LwlLogUtils.e(e);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.selector)
        ImageView selector;
        @BindView(R.id.top_left)
        RelativeLayout topLeft;
        @BindView(R.id.picon)
        RoundCornerImageView picon;
        @BindView(R.id.pState)
        TextView pState;
        @BindView(R.id.pil)
        RelativeLayout pil;
        @BindView(R.id.pname)
        TextView pname;
        @BindView(R.id.ptype)
        TextView ptype;
        @BindView(R.id.ptl)
        LinearLayout ptl;
        @BindView(R.id.right_bottom_left)
        LinearLayout rightBottomLeft;
        @BindView(R.id.psubtract)
        ImageView psubtract;
        @BindView(R.id.pcounts)
        TextView pcounts;
        @BindView(R.id.padd)
        ImageView padd;
        @BindView(R.id.right_bottom_right)
        LinearLayout rightBottomRight;
        @BindView(R.id.residue)
        TextView residue;
        @BindView(R.id.right_bottom)
        RelativeLayout rightBottom;
        @BindView(R.id.price)
        TextView price;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

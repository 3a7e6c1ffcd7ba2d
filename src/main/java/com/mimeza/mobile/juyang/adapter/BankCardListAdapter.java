/*
 * Fills each row of a bank card list with the bank name, a round bank icon chosen from the bank
 * code, a card type label, a masked card number, the phone tail and a Glide-loaded background
 * image. convert reads every field from the shared datas list at the bound position, not from the
 * item argument. Taps and long presses go to one listener that must be set through
 * setItemOnLongClickLiseneer before rows are bound, because handlers are attached only while it is
 * non-null.
 */
package com.mimeza.mobile.juyang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralnolor.juyang.base.adapter.BaseAdapter;
import com.ralnolor.juyang.base.adapter.BaseViewHolder;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.BankUtils;
import com.ralnolor.juyang.util.ImageUtils;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.data.BankCardListModel;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class BankCardListAdapter extends BaseAdapter<BankCardListModel.ListBean> {
    private adapterItemClickListenner adapterItemClickListenner;
    private int selectedIndex = 1;
    private int initialCount = 1;
    private Context mContext;

    public BankCardListAdapter(Context context, ArrayList<BankCardListModel.ListBean> datas, int layoutId) {
        super(context, datas, layoutId);
        mContext = context;
    }

    public void setItemOnLongClickLiseneer(adapterItemClickListenner adapterItemClickListenner) {
        this.adapterItemClickListenner = adapterItemClickListenner;
    }

    @Override
    protected void convert(BaseViewHolder holder, BankCardListModel.ListBean item, final int position) {
        // AutoUtils scaling runs only the first time a row view is bound; the tag then marks the
        // view as already scaled, so a reused view is not scaled twice. The tag keeps the item of
        // that first bind and is not updated later.
        if (holder.itemView.getTag() == null) {
            AutoUtils.auto(holder.itemView);
            holder.itemView.setTag(item);
        }
        ImageView icon = (ImageView) holder.itemView.findViewById(R.id.icon);//银行卡图标
        TextView name = (TextView) holder.itemView.findViewById(R.id.cname);//银行卡名称
        TextView phone = (TextView) holder.itemView.findViewById(R.id.cphone);//手机尾号
        TextView ctype = (TextView) holder.itemView.findViewById(R.id.ctype);//储蓄卡|信用卡
        TextView cno = (TextView) holder.itemView.findViewById(R.id.cno);//银行卡号

        // An empty value clears the view, so nothing from the previous bind stays.
        if (AppUtils.notIsEmpty(datas.get(position).getBankName())) {
            name.setText(datas.get(position).getBankName());//银行名称
        } else {
            name.setText("");
        }
        if (AppUtils.notIsEmpty(datas.get(position).getBankCode())) {
            ImageUtils.showImgCircle(mContext, BankUtils.nameToImg(datas.get(position).getBankCode()), icon);//银行图标
        } else {
            // Loading a null model clears the icon, so a reused row does not keep the previous
            // card's bank icon.
            Glide.with(mContext).load((String) null).into(icon);
        }
        // getCardType is dereferenced directly, so it must not be null; "1" and "2" get their
        // labels and any other value, such as "3" or "", shows the unrecognised label.
        if (datas.get(position).getCardType().equals("1")) {
            ctype.setText("储蓄卡");//储蓄卡
        } else if (datas.get(position).getCardType().equals("2")) {
            ctype.setText("信用卡");//信用卡
        } else {
            ctype.setText("无法识别");//无法识别
        }
        if (AppUtils.notIsEmpty(datas.get(position).getLastBankNo())) {
            // Only the tail digits are shown, e.g. "1234" becomes "**** **** **** 1234".
            cno.setText("**** **** **** " + datas.get(position).getLastBankNo());//银行卡号
        } else {
            cno.setText("");
        }
        if (AppUtils.notIsEmpty(datas.get(position).getLastBankPhone())) {
            phone.setText("手机尾号：" + datas.get(position).getLastBankPhone());//手机尾号
        } else {
            phone.setText("");
        }

        final ImageView imageView = holder.getView(R.id.info_img);
        if (AppUtils.notIsEmpty(datas.get(position).getBgImageUrl())) {
            Glide.with(mContext).load(datas.get(position).getBgImageUrl()).into(imageView);//银行卡背景图
        } else {
            Glide.with(mContext).load((String) null).into(imageView);
        }

        // The position is captured at bind time. A listener set after rows are bound reaches those
        // rows only once they are bound again.
        if (adapterItemClickListenner != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    adapterItemClickListenner.itemLongClickListenner(v, position);
                    // Returning false leaves the long press unconsumed, so Android also performs
                    // the click when the finger lifts, and one long press reports to both
                    // callbacks.
                    return false;
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapterItemClickListenner.itemClickListenner(v, position);
                }
            });
        }
    }

    /**
     * Both callbacks receive the row view and the position captured when the row was bound.
     */
    public interface adapterItemClickListenner {
        public void itemLongClickListenner(View v, int position);

        public void itemClickListenner(View v, int position);
    }
}

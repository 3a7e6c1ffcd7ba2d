/*
 * Lists the coupons passed in the intent, marking as selected the one whose uuid matches the uuid
 * extra, and returns the choice through EventBus rather than an activity result. A tap checks the
 * network, toggles the tapped row's check view, marks only that coupon selected, posts a
 * MessageEvent with the type extra, the chosen uuid and the coupon's store uuid, then closes the
 * screen.
 */
package com.mimeza.mobile.juyang.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralnolor.juyang.listener.OnItemClickListener;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.adapter.ConfirmOrderCouponAdapter;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.mimeza.mobile.juyang.data.ShowConfirmOrderModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择优惠券
 */
public class ConfirmOrderCouponActivity extends BaseActivity {
    private Context mContext;
    TextView mTitle;
    RecyclerView mConfirmOrderCouponRecyclerView;
    LinearLayout mConfirmOrderCouponEmptyLl;

    private List<ShowConfirmOrderModel.CartManagerListBean.AvailableCouponsListBean> mDatas;
    private ConfirmOrderCouponAdapter mAdapter;
    /**
     * Echoed back in the posted event; defaults to 1 when the launching intent omits it.
     */
    private int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirmorder_coupon);
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    private void initView() {
        mTitle.setText("选择优惠券");
        mDatas = new ArrayList<>();
        if(getIntent() != null){
            type = getIntent().getIntExtra("type",1);
            String uuid = getIntent().getStringExtra("uuid");
            // The data extra must be a serialized list of coupon beans; when it is absent or empty
            // the list stays empty.
            List<ShowConfirmOrderModel.CartManagerListBean.AvailableCouponsListBean> datum = (List<ShowConfirmOrderModel.CartManagerListBean.AvailableCouponsListBean>) getIntent().getSerializableExtra("data");
            if(datum != null && datum.size() != 0){
                for(ShowConfirmOrderModel.CartManagerListBean.AvailableCouponsListBean datas: datum){
                    // A coupon starts selected only when its uuid equals the uuid extra; with no
                    // extra, none match.
                    if(datas.getUuid().equals(uuid)){
                        datas.setSelected(true);
                    }else {
                        datas.setSelected(false);
                    }
                    mDatas.add(datas);
                }
            }
        }
        mAdapter = new ConfirmOrderCouponAdapter(mDatas, mOnItemClickListener);
        mConfirmOrderCouponRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mConfirmOrderCouponRecyclerView.setAdapter(mAdapter);

    }

    public void onViewClicked() {
        finish();
    }


    private OnItemClickListener mOnItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {

            // Without network the tap only shows a toast, and the screen stays open.
            if (!AppUtils.isNetWork) { //判断网络是否可用
                CToast.makeText(mContext);
                return;
            }
            TextView mIvIItemImg = (TextView) view.findViewById(R.id.item_confirm_order_coupon_check);
            // The event carries the coupon uuid only if this toggle leaves the check view
            // selected; if the view was already selected the toggle clears it and an empty string
            // is sent.
            mIvIItemImg.setSelected(!mIvIItemImg.isSelected());

            // Exactly one entry, the tapped one, ends up selected in the data.
            for (int i = 0; i < mDatas.size(); i++) {
                if (position != i) {
                    mDatas.get(i).setSelected(false);
                } else {
                    mDatas.get(i).setSelected(true);
                }

            }

            mAdapter.notifyDataSetChanged();
            // The store uuid is sent even when the coupon uuid is empty.
            EventBus.getDefault().post(new MessageEvent(MessageEvent.CONFIRM_ORDER_CODE_CHOICE_COUPON_SELECT, type,mIvIItemImg.isSelected() ? mDatas.get(position).getUuid() : "",mDatas.get(position).getStoreUuid()));
            finish();

        }
    };

}

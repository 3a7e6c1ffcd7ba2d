/*
 * Supplies a list-screen adapter titled address management whose rows use the address item layout.
 * requestData takes no notice of its page, type, refresh layout or param. After 500 ms on the
 * application's global handler, it hands the local mDatas list to the inner adapter's
 * clearAndrefreshData. mDatas starts empty, and no code in this class adds to it.
 */
package com.mimeza.mobile.juyang.activity.address.adapter;

import android.view.View;

import com.ralnolor.juyang.base.adapter.BaseAdapter;
import com.ralnolor.juyang.base.adapter.BaseViewHolder;
import com.ralnolor.juyang.util.AppUtils;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.app.GlobalApplication;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.LwlListStyleActivityAdapter;
import com.mimeza.mobile.juyang.base.listener.LwlOnItemClickListener;
import com.mimeza.mobile.juyang.data.LwlConstant;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

@Deprecated
public class MineAddressManagerAdapter  extends LwlListStyleActivityAdapter {
    private ArrayList<Object> mDatas;
    private LwlOnItemClickListener mLwlOnItemClickListener;

    public MineAddressManagerAdapter(BaseActivity context,LwlOnItemClickListener lwlOnItemClickListener) {
        super(context);
        this.mDatas = new ArrayList<>();
        this.mLwlOnItemClickListener=lwlOnItemClickListener;
    }

    @Override
    public BaseAdapter getAdapter() {
        // Each call builds a new inner adapter and stores it in the inherited adapter field;
        // requestData posts against whichever adapter was stored last.
        adapter = new Adapter();
        return adapter;
    }

    @Override
    public void requestData(int pageIndex, LwlConstant.RequestType requestType, RefreshLayout refreshLayout, Object param) {
        // The refresh runs 500 ms later on the global handler, not during the request call.
        GlobalApplication.getApplication().getGlobalHander().postDelayed(() -> (adapter).clearAndrefreshData(mDatas),500);

    }

    @Override
    public String getTitle() {
        return "地址管理";
    }

    private class Adapter extends BaseAdapter<Object> {

        Adapter() {
            super(activity, null, R.layout.item_address_list);
        }

        @Override
        protected void convert(BaseViewHolder mViewHolder, Object mNewsM, int position) {

            // The edit icon's listener depends on the mDatas entry at this position, not on the
            // item passed in. A non-empty entry clears the listener; an empty one sets a listener
            // that reports the position.
            if (AppUtils.notIsEmpty(mDatas.get(position))){
                mViewHolder.getView(R.id.address_manager_update).setOnClickListener(null);
            }else{
                mViewHolder.getView(R.id.address_manager_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mLwlOnItemClickListener.onItemClick(v,position);
                    }
                });
            }
        }
    }
}

/*
 * Shows the distributor's product list in a GridView with pull-to-refresh and load-more, fetched
 * page by page from getDistributorProductList. page and list are shared by the refresh listener,
 * the fetch method and the reply listener. onRefresh resets page to 1 and clears list, onLoadMore
 * increments page, and each successful reply appends its products and notifies the adapter. A
 * failed reply shows its message and steps page back. Grid cells reuse their views through a
 * holder stored as the view tag.
 */
package com.mimeza.mobile.juyang.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnolor.juyang.base.fragment.BaseFragment;
import com.ralnolor.juyang.other.UMShareManager;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.LoadImageUtil;
import com.ralnolor.juyang.util.PriceUtil;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.data.GetDistributorProductListModel;
import com.mimeza.mobile.juyang.data.LwlConstant;
import com.mimeza.mobile.juyang.floating.LwlShareDialog;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的分销-商品列表
 */
public class LwlMyDistributionMarketFragment extends BaseFragment {
    /**
     * The request code sent with each call and compared against msg.what in the reply listener.
     */
    private static final int GET_DISTRIBUTOR_PRODUCT_LIST = 1;
    GridView gridView;
    SmartRefreshLayout refresh;
    LinearLayout null_data;
    RelativeLayout no_network;
    TextView btn_refresh;
    private GetDistributorProductListModel data;
    /**
     * A 1-based page index, sent as nowPage.
     */
    private int page = 1;
    private BaseAdapter adapter;
    private List<GetDistributorProductListModel.DistributorProductListBean> list;

    public static LwlMyDistributionMarketFragment newInstance(int couponType) {
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_COUPON_TYPE", couponType);
        LwlMyDistributionMarketFragment lwlCouponFragment = new LwlMyDistributionMarketFragment();
        lwlCouponFragment.setArguments(bundle);
        return lwlCouponFragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        super.setContentView(R.layout.lwl_mydistribution_market_fragment);
        list = new ArrayList<>();
        // Item clicks index list by position. This matches the grid because the adapter reads the
        // same list.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens details with type "01" and the tapped product's SKU number and pId.
                LwlConstant.Trans.startProductDetailsForType(context, "01",
                        list.get(position).getSkuNo(), list.get(position).getPId());
            }
        });
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                // The count follows list.size(), so clears and additions show up after
                // notifyDataSetChanged.
                return list.size();
            }

            @Override
            public Object getItem(int position) {
                return list.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder holder;
                // A null convertView means there is no recycled cell. In that case the row is
                // inflated once and its child views are cached in a holder set as the tag;
                // otherwise the cached holder is reused.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.lwl_mydistributin_market_item, parent, false);
                    holder = new ViewHolder();
                    holder.name = (TextView) convertView.findViewById(R.id.name);
                    holder.price = (TextView) convertView.findViewById(R.id.price);
                    holder.distribution = (TextView) convertView.findViewById(R.id.distribution);
                    holder.distributorMoney = (TextView) convertView.findViewById(R.id.distributor_money);
                    holder.again = (TextView) convertView.findViewById(R.id.again);
                    holder.icon = (ImageView) convertView.findViewById(R.id.icon);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                // Every field is rebound on each call, because a recycled cell still shows its
                // previous product.
                GetDistributorProductListModel.DistributorProductListBean product = list.get(position);
                holder.name.setText(product.getProductName());
                String str = product.getPicUrl() + AppUtils.strImgSize;
                LoadImageUtil.loadImage(str, holder.icon);
                holder.price.setText("" + PriceUtil.toPriceFormat(product.getPrice()));
                holder.distributorMoney.setText("佣金¥" + PriceUtil.toPriceFormat(product.getDistributorMoney()));

                // The listener is replaced on every bind, so a recycled cell shares the product
                // now at this position, not the one it first showed.
                holder.again.setOnClickListener(v -> {
                    new LwlShareDialog(getActivity(), product.getProductName(), product.getPicUrl(),
                            "为您推荐了一个不错的商品，快来看看哟！",
                            String.format(UMShareManager.getProductShareUrl(product.getProductType()),
                                    product.getSkuNo()))
                            .setBuriedPointData(product.getPId())
                            .builder().show();
                });
                return convertView;
            }

            class ViewHolder {
                TextView name;
                TextView price;
                TextView distribution;
                TextView distributorMoney;
                TextView again;
                ImageView icon;
            }
        };
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When offline, load-more leaves page unchanged and finishes the footer animation
                // at once.
                if (AppUtils.isNetWork) {
                    page++;
                    getDistributorProductListData();
                } else {
                    CToast.makeText(getActivity());
                    refresh.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (AppUtils.isNetWork) {
                    // Refresh resets to page 1 and clears the rows before fetching, so the reply
                    // replaces them.
                    page = 1;
                    list.clear();
                    adapter.notifyDataSetChanged();
                    getDistributorProductListData();
                } else {
                    CToast.makeText(getActivity());
                    refresh.finishRefresh();
                }
            }
        });
        gridView.setAdapter(adapter);

        // The first load runs only when AppUtils.isNetWork is true; otherwise the no_network panel
        // is shown.
        if (AppUtils.isNetWork) {
            getDistributorProductListData();
        } else {
            no_network.setVisibility(View.VISIBLE);
        }

        btn_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry hides the panel and fetches the current page without clearing list.
                if (AppUtils.isNetWork) {
                    no_network.setVisibility(View.GONE);
                    getDistributorProductListData();
                } else {
                    CToast.makeText(getActivity());
                }
            }
        });
    }

    /**
     * Posts the session values, the page number and a page size of 10. No loading dialog is opened
     * here.
     */
    private void getDistributorProductListData() {
        HashMap params = new HashMap<>();
        params.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        params.put("token", ApiDataConstant.TOKEN);
        params.put("sessionId", ApiDataConstant.SESSIONID);
        params.put("nowPage", page + "");
        params.put("pageShow", "10");
        mLwlApiReqeust.postSuccessRequest(GetDistributorProductListModel.class, "getDistributorProductList",
                params, GET_DISTRIBUTOR_PRODUCT_LIST);
    }

    /**
     * Finishes both refresh animations first, whatever the outcome, when refresh is still bound.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage msg) {
            if (refresh != null) {
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }
            if (msg.arg1 == -1) {
                ToastManager.show((String) msg.obj);
                // page is stepped back only for a failure with this request code. A failed load of
                // page 2 returns page to 1, so the next load-more asks for page 2 again.
                if (msg.what == GET_DISTRIBUTOR_PRODUCT_LIST && page > 1) {
                    page--;
                }
            } else {
                if (msg.what == GET_DISTRIBUTOR_PRODUCT_LIST) {
                    data = (GetDistributorProductListModel) msg.obj;
                    // Load-more turns off once page reaches totalPage, e.g. page 4 of totalPage 4
                    // turns it off.
                    if (page >= data.getTotalPage()) {
                        refresh.setEnableLoadMore(false);
                    } else {
                        refresh.setEnableLoadMore(true);
                    }
                    // A null or empty page with no rows loaded swaps the refresh layout for the null_data panel.
                    if (data.getDistributorProductList() == null ||
                            data.getDistributorProductList().size() == 0) {
                        if (list.isEmpty()) {
                            null_data.setVisibility(View.VISIBLE);
                            refresh.setVisibility(View.GONE);
                        }
                    } else {
                        // Any non-empty page brings the grid back into view.
                        null_data.setVisibility(View.GONE);
                        refresh.setVisibility(View.VISIBLE);
                    }
                    // Rows are appended whenever the product list is non-null, apart from the
                    // visibility choice above. An empty list appends nothing, but
                    // notifyDataSetChanged still runs.
                    if (data.getDistributorProductList() != null) {
                        for (GetDistributorProductListModel.DistributorProductListBean product : data.getDistributorProductList()) {
                            list.add(product);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
    });
}

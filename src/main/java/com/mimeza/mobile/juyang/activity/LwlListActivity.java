/*
 * Hosts one list screen whose content and behaviour depend on the integer "LISTSTYLE" intent
 * extra. onCreate gets a style adapter from LwlListStyleFactory, mounts its title, bar colour and
 * optional top, header and bottom views, and wires the pull-to-refresh layout. postHttpConnection
 * picks one LwlListNetworkRequest call per style; for styles 3 and 7 it first takes a one-shot
 * location fix. Responses return through the single listener built in onCreate, which passes them
 * to styleAdapter.requestData with nowPage and type, so both fields must be set before every
 * request. Styles 6 and 8 add an edit mode in which checked items are deleted from the bottom bar.
 */
package com.mimeza.mobile.juyang.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.DialogCenterUtils;
import com.ralnolor.juyang.util.LwlLogUtils;
import com.ralnolor.juyang.util.SharedPreferencesUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.productdetail.bean.BrowseFootprintBean;
import com.mimeza.mobile.juyang.activity.productdetail.bean.ProductFavoriteBean;
import com.mimeza.mobile.juyang.activity.productdetail.bean.StoreFavoriteBean;
import com.mimeza.mobile.juyang.activity.productdetail.utils.LwlListNetworkRequest;
import com.mimeza.mobile.juyang.adapter.styleadapter.LwlHotShopListStyleAdapter;
import com.mimeza.mobile.juyang.adapter.styleadapter.LwlLimitDiscountListStyleAdapter;
import com.mimeza.mobile.juyang.adapter.styleadapter.LwlProductCollectListStyleAdapter;
import com.mimeza.mobile.juyang.adapter.styleadapter.LwlProductHistoryListStyleAdapter;
import com.mimeza.mobile.juyang.adapter.styleadapter.LwlShopFocusListStyleAdapter;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.LwlListStyleActivityAdapter;
import com.mimeza.mobile.juyang.base.LwlListStyleFactory;
import com.mimeza.mobile.juyang.data.LwlConstant;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 通用 LwlListActivity
 */
public class LwlListActivity extends BaseActivity {

    /**
     * Package-private so LwlListActivity_ViewBinding can assign them by id. onCreate uses them
     * straight after super.setContentView, so they must be bound by then; they become null again
     * after unbind.
     */
    RelativeLayout navi;
    RelativeLayout back;
    TextView title;
    SmartRefreshLayout refresh;
    NestedScrollView scrollView;
    RecyclerView recyclerView;
    LinearLayout top;
    LinearLayout header;
    LinearLayout bottom;
    TextView tvRightView;
    ImageView ivRightView;
    /*底部*/
    RelativeLayout lsitStyleBottom;
    /**
     * Select-all box in the bottom bar. Its listener is registered only for styles 6 and 8, and
     * checkBoxCloose and checkBoxAll change it from code.
     */
    CheckBox checkBox;
    Button accounts;

    /*无网络*/

    RelativeLayout no_network;
    /**
     * Retry button on the no-network panel; it requests again only when AppUtils.isNetWork is
     * true.
     */
    TextView btn_refresh;

    /**
     * Value of the LISTSTYLE extra, or 0 when absent. It is read once in onCreate and then selects
     * the empty-state art, the adapter, the request and the edit-mode handling.
     */
    private int style;
    private Context mContext;
    private LwlListStyleActivityAdapter styleAdapter;
    private LwlListNetworkRequest lwlListNetworkRequest;
    /**
     * 1-based page number, sent as a string with each list request. Refresh paths reset it to 1
     * and load-more adds 1; the response listener passes it to styleAdapter.requestData.
     */
    private int nowPage = 1;
    /**
     * Page size, sent as a string with every paged request.
     */
    private String pageShow = "10";
    /**
     * Starts as "" and is changed only by setCategoryUuid and setCategoryDetailsUuid. Styles 4 and
     * 5 send it with their requests.
     */
    private String categoryUuid = "";//产品类别ID
    /**
     * Filled from the "brandUuid" extra only by the style-5 branch of postHttpConnection; until
     * then it is null.
     */
    private String brandUuid;//品牌ID

    /**
     * Fixed value sent with the brand-list request, both by style 4 and by setCategoryUuid.
     */
    private String mobCompNo = "234566542";

    //声明AMapLocationClient类对象
    public AMapLocationClient mlocationClient = null;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Kind of the pending request: init, refresh or loadMore. The response listener forwards the
     * current value to the adapter, so every path sets it before it sends a request.
     */
    public LwlConstant.RequestType type;

    /**
     * Reloads the brand list from page 1 for a new category. It posts the request directly rather
     * than through postHttpConnection. The progress dialog shown here is dismissed by the response
     * or error callback. It needs lwlListNetworkRequest, so it only works after onCreate.
     */
    public void setCategoryUuid(String categoryUuid) {
        showDialog();
        this.categoryUuid = categoryUuid;
        nowPage = 1;
        type = LwlConstant.RequestType.refresh;
        lwlListNetworkRequest.postRequestForBrandList(categoryUuid, mobCompNo, "" + nowPage, pageShow);
    }

    /**
     * Works like setCategoryUuid but posts the product-by-brand request. It uses the brandUuid
     * field as it stands, which is null until a style-5 postHttpConnection has read the extra.
     */
    public void setCategoryDetailsUuid(String categoryUuid) {
        showDialog();
        this.categoryUuid = categoryUuid;
        nowPage = 1;
        type = LwlConstant.RequestType.refresh;
        lwlListNetworkRequest.postProductListByBrand(categoryUuid, brandUuid, "" + nowPage, pageShow);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // A missing extra gives 0. That selects the default empty state, and postHttpConnection
        // then has no branch for it, so no request is sent.
        style = getIntent().getIntExtra("LISTSTYLE", 0);
        /*判断数据为空显示*/
        switch (style) {
            // The empty-state image and message are set up before setContentView. Styles 8 and 7
            // pass true as the last initNoData argument; 6 and the default pass false.
            case 6:
                initNoData(self, R.drawable.ic_no_data_null_product, "您还没有收藏商品哦～", false);
                break;
            case 8:
                initNoData(self, R.drawable.ic_no_data_product_history, "您还没有浏览记录哦～", true);
                break;
            case 7:
                initNoData(self, R.drawable.ic_no_data_shop_focus, "您还没有关注店铺哦～", true);
                break;
            default:
                initNoData(self, R.drawable.ic_no_data_product_collect, "没有查询到数据～", false);
                break;
        }
        // The bound view fields are dereferenced right after this call.
        super.setContentView(R.layout.lwl_liststyle_activity);

        StatusBarUtil.setColor(this, Color.TRANSPARENT, 0);
        StatusBarUtil.setLightMode(this);
        back.setOnClickListener(v -> finish());
        /*判断通知适配器做处理*/
        if (style == 6) {
            tvRightView.setVisibility(View.VISIBLE);
            checkBox.setOnCheckedChangeListener((v, isChecked) -> {
                try {
                    // adapterCheckBoxClick is true when checkBoxCloose or checkBoxAll changed the
                    // box from code. In that case setClickAll is skipped, so a change made for the
                    // adapter is not fed back into it. The flag is then cleared, so the next user
                    // tap reaches the adapter.
                    if (!adapterCheckBoxClick) {
                        if (isChecked) {
                            ((LwlProductCollectListStyleAdapter) styleAdapter).setClickAll(true);
                        } else {
                            ((LwlProductCollectListStyleAdapter) styleAdapter).setClickAll(false);
                        }
                    }
                    adapterCheckBoxClick = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } else if (style == 8) {
            tvRightView.setVisibility(View.VISIBLE);
            checkBox.setOnCheckedChangeListener((v, isChecked) -> {
                try {
                    if (!adapterCheckBoxClick) {
                        if (isChecked) {
                            ((LwlProductHistoryListStyleAdapter) styleAdapter).setClickAll(true);
                        } else {
                            ((LwlProductHistoryListStyleAdapter) styleAdapter).setClickAll(false);
                        }
                    }
                    adapterCheckBoxClick = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } else if (style == 5 || style == 4) {
            ivRightView.setVisibility(View.VISIBLE);
        }

        // The adapter must exist before the request listener below, because every response is
        // handed to it.
        styleAdapter = LwlListStyleFactory.getListStyleAdapter(style, self);
        navi.setBackgroundColor(styleAdapter.getTitleBarBackgroundColor());
        title.setText(styleAdapter.getTitle());
        if (styleAdapter.getTopView() != null) {
            top.addView(styleAdapter.getTopView());
        }
        if (styleAdapter.getHeaderView() != null) {
            header.addView(styleAdapter.getHeaderView());
        }
        // The adapter decides whether pull-down and pull-up gestures are available for its style.
        refresh.setEnableRefresh(styleAdapter.isCanRefresh());//是否启用下拉刷新功能
        refresh.setEnableLoadMore(styleAdapter.isCanLoadMore());//是否启用上拉加载功能
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //网络未连接时，不请求网络
                if (AppUtils.isNetWork) {
                    nowPage = 1;
                    type = LwlConstant.RequestType.refresh;
                    postHttpConnection();
                } else {
                    CToast.makeText(mContext);
                    refresh.finishRefresh();
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //网络未连接时，不请求网络
                if (AppUtils.isNetWork) {
                    // The page is advanced before the request is sent. For example, after the
                    // first page nowPage is 1, so load-more sends "2" with page size "10".
                    nowPage = nowPage + 1;
                    type = LwlConstant.RequestType.loadMore;
                    postHttpConnection();
                } else {
                    CToast.makeText(mContext);
                    refresh.finishLoadMore();
                }
            }
        });

        if (styleAdapter.getBottomView() != null) {
            bottom.addView(styleAdapter.getBottomView());
        }

        // A vertical linear list. Its data is read back later through
        // styleAdapter.getAdapter().getDatas() for the empty check and for deletion.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);//控制Item排列方向
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(styleAdapter.getAdapter());

        // Built once, after the adapter and the refresh listener and before the first request.
        // Every later request path, including the public setters, goes through this instance.
        lwlListNetworkRequest = new LwlListNetworkRequest(new LwlListNetworkRequest.OnLwlListNetworkRequestListener() {
            @Override
            public void onNetworkRequest(Object object) {
                dismissDialog();
                // On success this listener does not call finishRefresh or finishLoadMore itself.
                // The refresh layout is handed to the adapter together with nowPage, type and the
                // raw response object.
                styleAdapter.requestData(nowPage, type, refresh, object);
                /*没有数据时加载缺省页*/
                if (styleAdapter.getAdapter().getDatas().size() == 0) {
                    if (style != 5) {
                        getShow();
                    }
                } else {
                    getDissmiss();
                }
            }

            @Override
            public void onNetWorkError(String message) {
                // The callback does not know whether a refresh or a load-more failed, so both
                // animations are ended. nowPage and the list are left unchanged.
                refresh.finishRefresh();
                refresh.finishLoadMore();
                dismissDialog();
            }

            @Override
            public void onNetWorkOther(int requesCode) {
                // Codes 1 and 2 both reload from page 1 with the progress dialog shown; any other
                // code does nothing.
                if (requesCode == 1) {
                    showDialog();
                    nowPage = 1;
                    type = LwlConstant.RequestType.refresh;
                    postHttpConnection();
                } else if (requesCode == 2) {
                    showDialog();
                    nowPage = 1;
                    type = LwlConstant.RequestType.refresh;
                    postHttpConnection();
                }
            }
        });

        /*设置请求类型*/
        type = LwlConstant.RequestType.init;
        //网络未连接时，不请求网络
        if (AppUtils.isNetWork) {
            // The first load is sent with type init, not refresh. Without a network only the
            // no-network panel appears, and nothing is requested until btn_refresh is tapped.
            showDialog();
            postHttpConnection();

        } else {
            no_network.setVisibility(View.VISIBLE);
        }

        //点击无网络时的重新加载按钮
        btn_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry leaves nowPage and type as they were, so a screen that never loaded
                // still sends page 1 with type init.
                if (AppUtils.isNetWork) {
                    no_network.setVisibility(View.GONE);
                    showDialog();
                    postHttpConnection();
                } else {
                    CToast.makeText(mContext);
                }
            }

        });

    }

    /**
     * 联网请求(刷新、加载更多调用)
     */
    public void postHttpConnection() {
        /*这里根据类型来判断进行什么操作（请求那个接口）*/
        if (style == 4) {
            /*品牌*/
            lwlListNetworkRequest.postRequestForBrandList(categoryUuid, mobCompNo, "" + nowPage, pageShow);
        } else if (style == 5) {
            /*商品列表*/
            brandUuid = getIntent().getStringExtra("brandUuid");
            // brandUuid is read from the intent again on each style-5 request, which overwrites
            // any value set earlier.
            lwlListNetworkRequest.postProductListByBrand(categoryUuid, brandUuid, "" + nowPage, pageShow);
        } else if (style == 9) {
            /*人气榜*/
            lwlListNetworkRequest.postPopularityList("" + nowPage, pageShow);
        } else if (style == 1) {
            /*根据ID请求商品人气榜*/
            String popularityID = getIntent().getStringExtra("popularityId");
            // The popularity id comes from the "popularityId" extra on every call; if the extra is
            // absent, null is passed on.
            lwlListNetworkRequest.postProductByPopularityId(popularityID, "" + nowPage, pageShow);
        } else if (style == 3) {
            /*热门店铺*/
            startLocationg();
        } else if (style == 2) {
            /*限时折扣*/
            lwlListNetworkRequest.postLimitedTimeProductList("1", "" + nowPage, pageShow);
        } else if (style == 6) {
            /*商品收藏*/
            lwlListNetworkRequest.postProductFavorite("" + nowPage, pageShow);
        } else if (style == 7) {
            /*店铺关注*/
            startLocationg();
        } else if (style == 8) {
            /*商品浏览记录*/
            lwlListNetworkRequest.productHistoryList("" + nowPage, pageShow);
        }
    }

    /**
     * For style 7 the store-favourite list is requested again on every resume, including the first
     * one right after onCreate. That request is in addition to the one sent from startLocationg.
     */
    @Override
    protected void onResume() {
        super.onResume();
        /*店铺关注时在onResume里重新请求网络*/
        if (style == 6) {

        } else if (style == 7) {
            // type is not reset here, so the response reaches the adapter with whatever type the
            // last request set. On the first resume that is init.
            lwlListNetworkRequest.postStoreFavorite("" + nowPage, pageShow);
        }
    }

    /**
     * 开启定位
     */
    public void startLocationg() {
        //初始化定位
        if (null != mlocationClient) {
            // A client left from an earlier call is destroyed before it is replaced, so at most
            // one client is held. onDestroy releases the last one.
            mlocationClient.onDestroy();
        }
        mlocationClient = new AMapLocationClient(getApplicationContext());
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置单次定位
        mLocationOption.setOnceLocation(true);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //设置定位监听
        mlocationClient.setLocationListener(aMapLocation -> {
            // A latitude of exactly 0 is treated as a failed fix. The constant pair below is then
            // used and nothing is stored. Otherwise the fix is saved through
            // SharedPreferencesUtils, with longitude passed first.
            if (aMapLocation != null) {
                double lat = aMapLocation.getLatitude();
                double ltd = aMapLocation.getLongitude();
                Log.e(lat + "", ltd + "");
                if (lat == 0) {
                    /*未获取到地址时使用默认坐标*/
                    lat = 39.922935;
                    ltd = 116.419201;
                } else {
                    /*存储这次地址*/
                    SharedPreferencesUtils.getInstance().saveAMapLocation(aMapLocation.getLongitude(), aMapLocation.getLatitude());
                }
                // Style 3 gives the coordinates to the adapter and then sends them with
                // postStoreGroom, which takes longitude before latitude.
                if (style == 3) {
                    ((LwlHotShopListStyleAdapter) styleAdapter).setLatOrLtd(lat, ltd);
                    lwlListNetworkRequest.postStoreGroom(ltd, lat, "" + nowPage, pageShow);
                } else if (style == 7) {
                    // Style 7 also gives the coordinates to the adapter, but its request,
                    // postStoreFavorite, sends only the page arguments.
                    LwlShopFocusListStyleAdapter listStyleAdapter = ((LwlShopFocusListStyleAdapter) styleAdapter);
                    listStyleAdapter.setLatOrLtd(lat, ltd);
                    /*请求网络*/
                    lwlListNetworkRequest.postStoreFavorite("" + nowPage, pageShow);
                    /*添加长按监听*/
                    ((LwlShopFocusListStyleAdapter.Adapter) listStyleAdapter.getAdapter()).setOnItemLongClickListener((v, position) -> {
                        List<StoreFavoriteBean.StoreBean> datas = listStyleAdapter.getAdapter().getDatas();
                        showAlertDialog(datas.get(position).getStoreName(), datas.get(position).getUuid());
                    });
                }
            }
        });
        //启动定位
        mlocationClient.startLocation();
    }

    /**
     * 显示删除确认dialog
     */
    private void showAlertDialog(String name, String storeUuid) {
        // Only a false message posts postdeleteStoreFavorite, with null as the first argument; in
        // both cases the dialog closes. DialogCenterUtils decides which button produces false.
        DialogCenterUtils dialogCenterUtils = new DialogCenterUtils(this, R.style.dialog, "您确认要删除" + name + "?", (v, message) -> {
            if (!message) {
                lwlListNetworkRequest.postdeleteStoreFavorite(null, storeUuid);
                v.dismiss();
            } else {
                v.dismiss();
            }
        });
        dialogCenterUtils.setLeftButton("取消");
        dialogCenterUtils.setRightButton("确定");
        dialogCenterUtils.show();
    }

    /**
     * Reached through the debounced listeners that LwlListActivity_ViewBinding attaches to the
     * right icon, the right text and the settle button.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topview_right_iv:
                //跳转至搜索页面
                startActivity(LwlSeachActivity.class, 1);
                break;
            // Entering or leaving edit mode is refused without a network.
            case R.id.topview_right_tv:
                //网络未连接时，不请求网络
                if (!AppUtils.isNetWork) {
                    CToast.makeText(mContext);
                    return;
                }
                // Edit mode is switched on two sides together: the adapter via setShowClickAll,
                // and the bottom bar's visibility here. Any other adapter type ignores the tap.
                if (styleAdapter instanceof LwlProductCollectListStyleAdapter) {
                    ((LwlProductCollectListStyleAdapter) styleAdapter).setShowClickAll();
                    if (lsitStyleBottom.getVisibility() == View.VISIBLE) {
                        lsitStyleBottom.setVisibility(View.GONE);
                    } else {
                        lsitStyleBottom.setVisibility(View.VISIBLE);
                    }
                } else if (styleAdapter instanceof LwlProductHistoryListStyleAdapter) {
                    ((LwlProductHistoryListStyleAdapter) styleAdapter).setShowClickAll();
                    if (lsitStyleBottom.getVisibility() == View.VISIBLE) {
                        lsitStyleBottom.setVisibility(View.GONE);
                    } else {
                        lsitStyleBottom.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // Collects the uuids of checked items, each followed by a comma, and removes the last
            // comma. For example, checked a and c out of [a, b, c] become "a,c". When nothing is
            // checked, only a toast is shown.
            case R.id.go_settle_accounts:
                if (styleAdapter instanceof LwlProductCollectListStyleAdapter) {
                    // The local variable hides the field but refers to the same adapter object.
                    LwlProductCollectListStyleAdapter styleAdapter = (LwlProductCollectListStyleAdapter) this.styleAdapter;
                    List<ProductFavoriteBean.ProductsBean> datas = styleAdapter.getAdapter().getDatas();
                    StringBuilder deleteUuids = new StringBuilder();
                    for (ProductFavoriteBean.ProductsBean data : datas) {
                        if (data.isCheck()) {
                            deleteUuids.append(data.getUuid()).append(",");
                        }
                    }
                    if (deleteUuids.length() > 0) {
                        deleteUuids.deleteCharAt(deleteUuids.length() - 1);
                        LwlLogUtils.logE(deleteUuids.toString());
                        // Edit mode is closed on both sides before the delete is posted. The
                        // dialog shown next is dismissed by the response or error callback.
                        lsitStyleBottom.setVisibility(View.GONE);
                        styleAdapter.setShowClickAll();
                        /*请求删除*/
                        showDialog();
                        lwlListNetworkRequest.postDeleteProductFavorite(null, deleteUuids.toString());
                    } else {
                        ToastManager.show("请选择商品");
                    }
                } else if (styleAdapter instanceof LwlProductHistoryListStyleAdapter) {
                    LwlProductHistoryListStyleAdapter styleAdapter = (LwlProductHistoryListStyleAdapter) this.styleAdapter;
                    List<BrowseFootprintBean.ProductsBean> datas = styleAdapter.getAdapter().getDatas();
                    StringBuilder deleteUuids = new StringBuilder();
                    for (BrowseFootprintBean.ProductsBean data : datas) {
                        if (data.isCheck()) {
                            deleteUuids.append(data.getUuid()).append(",");
                        }
                    }
                    if (deleteUuids.length() > 0) {
                        deleteUuids.deleteCharAt(deleteUuids.length() - 1);
                        LwlLogUtils.logE(deleteUuids.toString());
                        lsitStyleBottom.setVisibility(View.GONE);
                        // Here the history branch also unchecks select-all. It goes through
                        // checkBoxCloose, so the unchecking is not passed on to setClickAll.
                        checkBoxCloose();
                        styleAdapter.setShowClickAll();
                        /*请求删除*/
                        showDialog();
                        lwlListNetworkRequest.postDeleteProductFoot(null, deleteUuids.toString());
                    } else {
                        ToastManager.show("请选择商品");
                    }
                }
                break;
        }
    }


    /**
     * Set just before a setChecked from code, so the checked-change listener skips setClickAll
     * once; the listener clears it again.
     */
    boolean adapterCheckBoxClick = false;

    /**
     * The flag is set only when the box is actually checked. setChecked(false) on an unchecked box
     * fires no listener, so setting the flag then would leave it true and cause the next user tap
     * to be ignored.
     */
    public void checkBoxCloose() {
        if (checkBox.isChecked()) {
            adapterCheckBoxClick = true;
            checkBox.setChecked(false);
        }
    }

    /**
     * Checks select-all without the listener calling setClickAll on the adapter.
     */
    public void checkBoxAll() {
        adapterCheckBoxClick = true;
        checkBox.setChecked(true);
    }

    @Override
    protected void onDestroy() {
        // The location client, if one was created, is released before super.onDestroy.
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
        /*关闭计时器*/
        if (null != styleAdapter &&styleAdapter instanceof LwlLimitDiscountListStyleAdapter) {
            ((LwlLimitDiscountListStyleAdapter) styleAdapter).onDestory();
        }
        super.onDestroy();
    }
}

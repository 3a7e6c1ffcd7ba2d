/*
 * Shows the goods of one store that match a search keyword in a two-column grid, with a default
 * tab, a "mount" sort tab and a price tab that flips between ascending and descending on each tap.
 * Pull-to-refresh and load-more page through results: page and pageType decide whether a response
 * replaces or extends mDatas, and which refresh animation is finished. The initial keyword and
 * storeUuid come from the intent's "map" extra. All requests go through one LwlApiReqeust whose
 * handler dispatches on the request code: 1 for search, 101 for product detail, 106 for spec, 105
 * for add-to-cart. A cart tap runs 101, then 106, then initCartData, which either sends 105 or
 * opens the spec dialog.
 */
package com.mimeza.mobile.juyang.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.listener.OnItemClickListener;
import com.ralnolor.juyang.other.SerializableMap;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.ConvertUtil;
import com.ralnolor.juyang.util.DisplayUtils;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.KeyBoardUtils;
import com.ralnolor.juyang.util.LwlLogUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.productdetail.bean.ProductDetailPageBean;
import com.mimeza.mobile.juyang.activity.productdetail.bean.SelectSpecBean;
import com.mimeza.mobile.juyang.adapter.LwlShopGoodsSeachAdapter;
import com.mimeza.mobile.juyang.app.GlobalApplication;
import com.mimeza.mobile.juyang.app.LwlSpeechRecognizerImpl;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.listener.SoftKeyBoardListener;
import com.mimeza.mobile.juyang.data.LwlConstant;
import com.mimeza.mobile.juyang.data.ShopGoodsSeachModel;
import com.mimeza.mobile.juyang.data.TemplateModel;
import com.mimeza.mobile.juyang.floating.LwlSkuCustomDialog;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**   
 * 
 * 店铺搜索页
 * 
 */ 
public class LwlShopGoodsSeachActivity extends BaseActivity {
    /**
     * Request code for the store search; the response handler also uses it as its switch label.
     */
    private final  int STORE_SEARCH=1;
    private Context mContext;
    @BindView(R.id.lwl_seach_header_et)
    EditText mLwlSeachHeaderEt;
    @BindView(R.id.lwl_seach_header_seach)
    TextView mLwlSeachHeaderSeach;
    @BindView(R.id.lwl_seach_header_voice)
    ImageView mLwlSeachHeaderVoice;
    @BindView(R.id.lwl_shop_goods_seach_tv1)
    TextView mLwlShopGoodsSeachTv1;
    @BindView(R.id.lwl_shop_goods_seach_tv2)
    TextView mLwlShopGoodsSeachTv2;
    @BindView(R.id.lwl_shop_goods_seach_tv3)
    TextView mLwlShopGoodsSeachTv3;
    @BindView(R.id.lwl_shop_goods_seach_price_img)
    ImageView mLwlShopGoodsSeachPriceImg;
    @BindView(R.id.lwl_shop_goods_seach_recyclerview)
    RecyclerView mLwlShopGoodsSeachRecyclerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.seach_cardview)
    CardView mSeachCardview;
    @BindView(R.id.lwl_gif)
    GifImageView lwlGif;
    @BindView(R.id.gifll)
    RelativeLayout gifll;
    @BindView(R.id.noData)
    LinearLayout noData;
    GifDrawable gifDrawable;
    /**
     * Counts taps on the price tab, starting at -1 so the first tap gives 0 (even, ascending). The
     * other two tabs reset it to -1.
     */
    private int click = -1;
    /**
     * Sent unchanged as sortBy and sortType in every search; both empty means the default order.
     */
    private String sortBy = "";
    private String sortType = "";
    /**
     * page is the page requested next and size is sent as pageShow. pageType 1 means a fresh first
     * page that replaces the list; 2 means a next page that is appended.
     */
    private int page = 1, size = 10,pageType=1;
    private LwlShopGoodsSeachAdapter adapter;
    private List<ShopGoodsSeachModel.ProductsBean> mDatas;
    /**
     * productUuid holds the skuNo of the last goods whose cart button was tapped. The other fields
     * are filled from its detail response; storeUuid is overwritten there too, so searches after a
     * cart tap send that product's store.
     */
    private String pId="",productUuid="", storeUuid = "",storeName="",storeType="",defaultImgUrl="";
    /**
     * Product type from the detail response as an int, handed to the spec dialog.
     */
    private int pType=0;
    /**
     * Stock record of the product being added. The spec response (106) overwrites its skuNo,
     * price, stock and image, and addCartData sends that skuNo.
     */
    private ProductDetailPageBean.ProductDetailInfoBean.AttrStockBean attrStockBean;
    /**
     * Spec attributes of the product; an empty list means the product is added to the cart without
     * the spec dialog.
     */
    private List<ProductDetailPageBean.ProductDetailInfoBean.SelectAttrValuesBean> selectAttrValueslist=new ArrayList<>();
    /**
     * Replaced by the spec response only when that response carries a map, otherwise the previous
     * one is kept.
     */
    private LinkedHashMap<String, String[]> canSelectMap=new LinkedHashMap<>();
    /**
     * Spec value uuids of the current choice; they are joined with "-" for the spec request and
     * also given to the dialog.
     */
    private List<String> uuids=new ArrayList<>();
    /**
     * Map from the intent extra; its "data" key holds the initial keyword and "storeUuid" the
     * store to search.
     */
    private Map<String,Object> mData;

    /**
     * Binds the views and reads the intent. It selects the default tab, runs the first search,
     * then wires paging, item clicks and the voice card.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lwl_shop_goods_seach);
        ButterKnife.bind(this);
        gifDrawable = (GifDrawable) lwlGif.getDrawable();
        mContext = LwlShopGoodsSeachActivity.this;
        mDatas = new ArrayList<>();
        // The shared spec selection is cleared here, so the first cart add from this screen builds
        // its spec query from the product's defaults (a tap on another goods clears it again).
        if (AppUtils.mUuids != null)
            AppUtils.mUuids.clear();
        AppUtils.mIsFirst = true;
        StatusBarUtil.setColor(this, 0, 0);
        StatusBarUtil.setLightMode(this);
       // The intent must carry a SerializableMap under the "map" extra.
       SerializableMap mSerializableMap= (SerializableMap) getIntent().getExtras().get("map");
        if(mSerializableMap!=null)
        mData=mSerializableMap.getMap();
        if (AppUtils.notIsEmpty(mData.get("data")))
        mLwlSeachHeaderEt.setText(mData.get("data").toString());
        if (AppUtils.notIsEmpty(mData.get("storeUuid")))
            storeUuid =mData.get("storeUuid").toString();
      // Default tab selected to match the empty sortBy and sortType the first search sends.
      mLwlShopGoodsSeachTv1.setSelected(true);
      mLwlShopGoodsSeachTv2.setSelected(false);
      mLwlShopGoodsSeachTv3.setSelected(false);
        // First search, using the keyword just put into the field and storeUuid from the intent.
        loadShopGoodsSeach();
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Offline, the page counter is left alone and only the refresh animation is ended,
                // so it does not keep spinning.
                if (AppUtils.isNetWork) {
                    page = 1;
                    pageType=1;
                    loadShopGoodsSeach();
                } else {
                    CToast.makeText(mContext);
                    mRefresh.finishRefresh();
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (AppUtils.isNetWork) {
                    // The page is advanced before the request; the handler steps it back when that
                    // page comes back empty.
                    page++;
                    pageType=2;
                    loadShopGoodsSeach();
                } else {
                    CToast.makeText(mContext);
                    mRefresh.finishLoadMore();
                }
            }
        });
        // Clicks on the cart button start the add-to-cart chain; a click anywhere else on the item
        // opens the product detail page.
        adapter=new LwlShopGoodsSeachAdapter(mDatas, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                if(view.getId() == R.id.item_lwl_shop_goods_seach_car){
                    // The cart button starts a chain of requests. The detail request (101) leads
                    // to the spec request (106), then to initCartData, which either adds the item
                    // directly or opens the spec dialog.
                    // Another goods starts from its own default spec, not the last goods' choice.
                    if (!TextUtils.equals(productUuid, mDatas.get(postion).getSkuNo())) {
                        AppUtils.mUuids.clear();
                        AppUtils.mIsFirst = true;
                    }
                    // This skuNo becomes skuNo in the detail request and productUuid in the spec
                    // request.
                    productUuid=mDatas.get(postion).getSkuNo();
                    loadQueryProduct();
                }else {
                    try {
                        ShopGoodsSeachModel.ProductsBean mProductsBean=mDatas.get(postion);
                        // The product type picks which detail page opens; a failure, such as a
                        // stale position, is only logged.
                        LwlConstant.Trans.startProductDetailsForType(GlobalApplication.getApplication(), mProductsBean.getProductType(), mProductsBean.getSkuNo());
                    } catch (Exception e) {
                        LwlLogUtils.e(e);
                    }
                }
            }
        });
        // Two results per row.
        mLwlShopGoodsSeachRecyclerview.setLayoutManager(new GridLayoutManager(mContext,2));
        mLwlShopGoodsSeachRecyclerview.setAdapter(adapter);
        initSeachCardview();
    }
 //加入购物车
    private void addCartData() {
        // Needs attrStockBean to hold the skuNo chosen by the spec response. Always adds a
        // quantity of one, and its reply arrives as code 105.
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        map.put("token", ApiDataConstant.TOKEN);
        map.put("sessionId", ApiDataConstant.SESSIONID);
        map.put("productUuid", attrStockBean.getSkuNo());
        map.put("buyNum", "1");
        mLwlApiReqeust.postSuccessRequest(TemplateModel.class, "addCart", map, 105);
    }
    //加入购物车规格弹框
    private void initCartData() {
        // Called after the spec response. Without a stock record nothing happens.
        if (attrStockBean == null) return;
        if (selectAttrValueslist.size()==0){
            try {
                // When this returns true, nothing is added.
                if (GlobalApplication.isStartLoginActivity(context)){
                    return;
                }
                addCartData();
            } catch (Exception e) {
                LwlLogUtils.e(e);
            }
        }else {
            // The dialog gets the spec lists, the selectable map, the current uuids and the
            // product fields. Its success callback is empty, so this screen does not change after
            // an add from the dialog.
            new LwlSkuCustomDialog(self,selectAttrValueslist,attrStockBean,canSelectMap,uuids,pType,1,productUuid,pId,defaultImgUrl)
                    .builder().setOnAddCarSuccessListener(new LwlSkuCustomDialog.OnAddCarSuccessListener() {
                @Override
                public void success() {
                }
            }).show();
        }
    }

    private void initSeachCardview() {
        // The voice card only shows while the soft keyboard is up. It sits above the keyboard with
        // 30dp side margins and a bottom margin of the keyboard height plus 15dp in pixels; for
        // example, a 700 px keyboard gives 700 plus the pixel value of 15dp.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mSeachCardview.getLayoutParams();
                params.setMargins(DisplayUtils.dip2px(mContext, 30), 0, DisplayUtils.dip2px(mContext, 30), height + DisplayUtils.dip2px(mContext, 15));
                mSeachCardview.setLayoutParams(params);
                mSeachCardview.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                mSeachCardview.setVisibility(View.GONE);
            }
        });
        //点击键盘触发提交事件回调
        mLwlSeachHeaderEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key of the keyboard runs a fresh first-page search; returning
                // true consumes it, and other actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软件盘
                    KeyBoardUtils.forceHideKeyBoard(context, mLwlSeachHeaderEt);
                    page = 1;
                    pageType=1;
                    loadShopGoodsSeach();
                    return true;
                }
                return false;
            }
        });


        //检测输入文本的变化
        mLwlSeachHeaderEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // The voice icon doubles as a clear button: it is hidden for empty text and
                    // shows the clear icon otherwise. Its click handler empties the field, which
                    // brings it back here and hides it.
                    if (TextUtils.isEmpty(s.toString())) {
                        mLwlSeachHeaderVoice.setVisibility(View.GONE);
                    } else {
                        mLwlSeachHeaderVoice.setVisibility(View.VISIBLE);
                        mLwlSeachHeaderVoice.setImageResource(R.mipmap.cp_icon_clear_all);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Press and hold to talk. Down starts listening and shows the GIF overlay; up or cancel
        // stops both. Returning true keeps the card receiving the up event.
        mSeachCardview.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mSeachCardview.setCardBackgroundColor(Color.parseColor("#eeeeee"));
                    gifll.setVisibility(View.VISIBLE);
                    // Null where the layout gives the view no GIF (its decoder is native, absent here).
                    if (gifDrawable != null) gifDrawable.start();
                    // Recognised text arrives through recognizerResult in the speechRecognizer
                    // field.
                    speechRecognizer.startListener();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mSeachCardview.setCardBackgroundColor(Color.parseColor("#ffffff"));
                    speechRecognizer.stopListener();
                    gifll.setVisibility(View.GONE);
                    if (gifDrawable != null) gifDrawable.stop();
                    break;
            }
            return true;
        });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any voice session still running when the screen goes away.
        speechRecognizer.stopListener();
    }

    /**
     * The default and "mount" tabs reload only when they are not already selected. The price tab
     * reloads on every tap, because each tap flips its direction.
     */
    @OnClick({R.id.lwl_seach_header_back, R.id.lwl_seach_header_seach, R.id.lwl_seach_header_voice,
            R.id.lwl_shop_goods_seach_tv1, R.id.lwl_shop_goods_seach_tv2, R.id.lwl_shop_goods_seach_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lwl_seach_header_back:
                finish();
                break;
            case R.id.lwl_seach_header_seach:
                // Loads page 1 with the field's current text and the current sort.
                showDialog();
                page = 1;
                pageType=1;
                loadShopGoodsSeach();
                break;
            case R.id.lwl_seach_header_voice:
                // Clearing fires afterTextChanged, which hides this icon.
                if (mLwlSeachHeaderEt.getText().toString().length() != 0){
                    mLwlSeachHeaderEt.setText("");
                }
                break;
            case R.id.lwl_shop_goods_seach_tv1:
                if (!mLwlShopGoodsSeachTv1.isSelected()) {
                    mLwlShopGoodsSeachTv1.setSelected(true);
                    mLwlShopGoodsSeachTv2.setSelected(false);
                    mLwlShopGoodsSeachTv3.setSelected(false);
                    mLwlShopGoodsSeachPriceImg.setImageResource(R.mipmap.lwl_icon_shop_img);
                    sortBy ="";
                    sortType = "";
                    click=-1;
                    page = 1;
                    pageType=1;
                    loadShopGoodsSeach();
                }
                break;
            case R.id.lwl_shop_goods_seach_tv2:
                if (!mLwlShopGoodsSeachTv2.isSelected()) {
                    mLwlShopGoodsSeachTv1.setSelected(false);
                    mLwlShopGoodsSeachTv2.setSelected(true);
                    mLwlShopGoodsSeachTv3.setSelected(false);
                    mLwlShopGoodsSeachPriceImg.setImageResource(R.mipmap.lwl_icon_shop_img);
                    // Sort key for the "mount" tab, sent unchanged; sortType stays empty for it.
                    sortBy = "mount";
                    sortType = "";
                    click=-1;
                    page = 1;
                    pageType=1;
                    loadShopGoodsSeach();
                }
                break;
            case R.id.lwl_shop_goods_seach_ll:
                // First tap: click 0, even, so the up icon and sortType "0". Second tap: 1, so the
                // down icon and "1". A tap after another tab starts again from ascending.
                click++;
                mLwlShopGoodsSeachTv1.setSelected(false);
                mLwlShopGoodsSeachTv2.setSelected(false);
                mLwlShopGoodsSeachTv3.setSelected(true);
                sortBy = "price";
                if (click % 2 == 0) {
                    mLwlShopGoodsSeachPriceImg.setImageResource(R.mipmap.lwl_icon_shop_img_up);
                    sortType = "0";
                } else {
                    mLwlShopGoodsSeachPriceImg.setImageResource(R.mipmap.lwl_icon_shop_img_down);
                    sortType = "1";
                }
                page = 1;
                pageType=1;
                loadShopGoodsSeach();
                break;
        }
    }

    /**
     * 接口请求
     */
    private void loadShopGoodsSeach() {
        // Sends the current keyword, possibly empty, with page, size and sort as strings. The
        // result comes back to the handler as STORE_SEARCH.
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("storeUuid", storeUuid);
        map.put("nowPage",""+page);
        map.put("pageShow",""+size);
        map.put("sortBy", sortBy);
        map.put("sortType", sortType);
        map.put("searchKey",mLwlSeachHeaderEt.getText().toString());
        mLwlApiReqeust.postSuccessRequest(ShopGoodsSeachModel.class, "storeSearch", map, STORE_SEARCH);
    }

    /**
     * 商品详情
     */
    private void loadQueryProduct() {
        // Asks for the detail of the tapped skuNo; distributionUuid is added only when it is
        // non-empty. The reply is code 101.
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("skuNo",productUuid);
        map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        if(AppUtils.notIsEmpty(GlobalApplication.distributionUuid)){
            map.put("distributionUuid", GlobalApplication.distributionUuid);
        }
        mLwlApiReqeust.postSuccessRequest(ProductDetailPageBean.class, "getProductDetailPage", map, 101);
    }

    /**
     * 获取sku
     * @param selectUuids
     */
    private void loadSelectSpec(String selectUuids) {
        // selectUuids is the dash-joined value list, such as "a-b" for values a and b. No progress
        // dialog is shown for this request; the reply is code 106.
        HashMap<String, Object> map = new HashMap<>();
        map.put("productUuid", productUuid);
        map.put("selectUuids", selectUuids);
        mLwlApiReqeust.postSuccessRequest(SelectSpecBean.class, "selectSpec", map, 106);
    }


    /**
     * Every response first closes the progress dialog and ends the refresh or load-more animation
     * chosen by the last search's pageType, including cart responses. arg1 of -1 marks a failed
     * request, with the message text in obj.
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage msg) {
            dismissDialog();
            if (pageType == 1) {
                if (mRefresh != null) {
                    mRefresh.finishRefresh();
                }
            } else if (pageType == 2) {
                if (mRefresh != null) {
                    mRefresh.finishLoadMore();
                }
            }
            if (msg.arg1 == -1) {
                ToastManager.show((String) msg.obj);
            } else {
                switch (msg.what) {
                    case STORE_SEARCH:
                        ShopGoodsSeachModel mShopGoodsSeachModel = (ShopGoodsSeachModel) msg.obj;
                        // A return_code of "0" means success; any other code hides the list and
                        // shows the server message.
                        if (mShopGoodsSeachModel.getReturn_code().equals("0")) {
                            if (mShopGoodsSeachModel.getProducts() != null) {
                                // A first page replaces the list; a next page is appended to it.
                                if (pageType == 1) {
                                    if (mDatas != null) {
                                        mDatas.clear();
                                    }
                                }
                                mDatas.addAll(mShopGoodsSeachModel.getProducts());
                                adapter.notifyDataSetChanged();
                                mRefresh.setVisibility(View.VISIBLE);
                            } else {
                                // An empty next page undoes the increment, so after page 3 comes
                                // back empty, page is 2 and the next pull asks for 3 again.
                                if (pageType == 2) {
                                    page--;
                                    ToastManager.showToase("没有更多数据!~");
                                }
                                if (pageType == 1) {
                                    // An empty first page hides the whole refresh layout (results
                                    // show it again). The no-data view below is then shown because
                                    // mDatas is empty.
                                    mRefresh.setVisibility(View.GONE);
                                    mDatas.clear();
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            // The no-data view follows the list size after every successful
                            // search.
                            if(mDatas.size()==0) {
                                noData.setVisibility(View.VISIBLE);
                            }else {
                                noData.setVisibility(View.GONE);
                            }
                        } else {
                            mRefresh.setVisibility(View.GONE);
                            ToastManager.showToase(mShopGoodsSeachModel.getMessage());
                        }
                        break;
                    case 101:
                        ProductDetailPageBean mProductDetailPageBean = (ProductDetailPageBean) msg.obj;
                        ProductDetailPageBean.ProductDetailInfoBean productDetailInfoBean = mProductDetailPageBean.getProductDetailInfo();
                        if(productDetailInfoBean!=null){
                            // Stores the detail fields that the spec request and the dialog need.
                            selectAttrValueslist =productDetailInfoBean.getSelectAttrValues();
                            defaultImgUrl=productDetailInfoBean.getCenterImageUrl();
                            attrStockBean = productDetailInfoBean.getAttrStock();
                            storeUuid=productDetailInfoBean.getStoreUuid();
                            storeName=productDetailInfoBean.getStoreName();
                            storeType=productDetailInfoBean.getStoreType();
                            pId=productDetailInfoBean.getpId();
                            pType=ConvertUtil.toInt(productDetailInfoBean.getProductType());
                            // Without a stock record the chain stops here, and no spec request is
                            // sent.
                            if (attrStockBean == null) break;
                            if (AppUtils.isNetWork) {
                                if (uuids != null)
                                    uuids.clear();
                                // With no saved spec choice, the default value uuid of each spec
                                // in specModel is used. Otherwise the values of the saved maps are
                                // taken in iteration order, so saved values x and y give "x-y".
                                if (AppUtils.mUuids == null || AppUtils.mUuids.size()==0) {
                                    for (int i = 0; i < attrStockBean.getSpecModel().size(); i++) {
                                        uuids.add(attrStockBean.getSpecModel().get(i).getValueUuid());
                                    }
                                    if (uuids != null && uuids.size() != 0) {
                                        loadSelectSpec(TextUtils.join("-", uuids));
                                    }
                                } else {
                                    for (Map<String, String> map : AppUtils.mUuids) {
                                        for (Map.Entry<String, String> entry : map.entrySet()) {
                                            uuids.add(entry.getValue());
                                        }
                                    }
                                    if (uuids != null && uuids.size() != 0) {
                                        loadSelectSpec(TextUtils.join("-", uuids));
                                    }
                                }
                            } else {
                                // Offline, the detail is kept but the spec request is skipped.
                                CToast.makeText(mContext);
                            }
                        }
                        break;
                    case 106:
                        try {

                            final SelectSpecBean mSelectSpecBean = (SelectSpecBean)msg.obj;

                            // Only the first entry of the spec data is used; its skuNo, price,
                            // stock and small picture are copied into attrStockBean. Any
                            // exception, such as an empty list, shows a generic error toast.
                            if (mSelectSpecBean.getReturn_code().equals("0")) {


                                List<SelectSpecBean.SelecSpceDataBean> mSelecSpceDataBean = mSelectSpecBean.getSelecSpceData();
                                attrStockBean.setSkuNo(mSelecSpceDataBean.get(0).getSkuNo());
                                attrStockBean.setPrice(mSelecSpceDataBean.get(0).getPrice());
                                attrStockBean.setStock(mSelecSpceDataBean.get(0).getStock());
                                attrStockBean.setProductColorImgUrl(mSelecSpceDataBean.get(0).getSamllPictureUrl());


                                if (mSelectSpecBean.getCanSelectMap()!=null){
                                    canSelectMap=mSelectSpecBean.getCanSelectMap();
                                }
                                // The spec is now resolved, so decide between adding directly and
                                // showing the dialog.
                                initCartData();
                            } else {
                                ToastManager.show(mSelectSpecBean.getMessage());
                            }
                        } catch (Exception e) {
                            ToastManager.show("请求出错");
                        }

                        break;
                    case 105://添加购物车
                        TemplateModel msgBean = (TemplateModel) msg.obj;
                        // Success is shown only for return_code "0"; otherwise the server message
                        // is shown.
                        if (TextUtils.equals(msgBean.getReturn_code(), "0")) {
                            ToastManager.show("添加成功");
                        }else {
                            ToastManager.show(msgBean.getMessage());
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    });

    /**
     * Each recognised phrase is appended to the existing text, and the cursor is moved to the end
     * so further typing continues after it.
     */
    private LwlSpeechRecognizerImpl speechRecognizer = new LwlSpeechRecognizerImpl(new LwlSpeechRecognizerImpl.OnLwlSpeechRecognizerClick() {
        @Override
        public void recognizerResult(String result) {
            mLwlSeachHeaderEt.setText(mLwlSeachHeaderEt.getText().toString() + result);
            mLwlSeachHeaderEt.setSelection(mLwlSeachHeaderEt.getText().toString().length());
        }
    });

}

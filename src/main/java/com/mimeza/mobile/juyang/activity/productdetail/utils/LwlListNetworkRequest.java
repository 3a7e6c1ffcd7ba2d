/*
 * Builds parameter maps for a set of product, store, favorite and browsing-history list calls and
 * sends each one through a single shared LwlApiReqeust, tagged with a request code from 1003 to
 * 1014. Every reply comes back to one HandlerListener, which switches on that code, casts the
 * reply to the matching bean and checks its return code against "0". A successful list reply goes
 * to the caller's OnLwlListNetworkRequestListener as the bean itself. The three delete calls
 * instead show a toast and report a small integer through onNetWorkOther. Transport failures and
 * exceptions raised while handling a reply show a toast and go to onNetWorkError when a listener
 * is set.
 */
package com.mimeza.mobile.juyang.activity.productdetail.utils;

import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.SharedPreferencesUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.activity.productdetail.bean.BrowseFootprintBean;
import com.mimeza.mobile.juyang.activity.productdetail.bean.LimitedTimeProductListBean;
import com.mimeza.mobile.juyang.activity.productdetail.bean.PopularityLisAllBean;
import com.mimeza.mobile.juyang.activity.productdetail.bean.ProductBrandDetailsBean;
import com.mimeza.mobile.juyang.activity.productdetail.bean.ProductBrandListBean;
import com.mimeza.mobile.juyang.activity.productdetail.bean.ProductByPopularityIdBean;
import com.mimeza.mobile.juyang.activity.productdetail.bean.ProductFavoriteBean;
import com.mimeza.mobile.juyang.activity.productdetail.bean.StoreFavoriteBean;
import com.mimeza.mobile.juyang.activity.productdetail.bean.StoreGroomBean;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;

import java.util.HashMap;
import java.util.Map;

/**
 * One instance owns one LwlApiReqeust, so every request it sends, in any order, is answered
 * through the same dispatchMessage. The what code, not the call order, tells the replies apart.
 */
public class LwlListNetworkRequest {
    /**
     * Stays null when the no-argument constructor is used, and it is only assigned in the other
     * constructor. Every callback site checks it for null, so such an instance still sends
     * requests and shows toasts but reports nothing back.
     */
    private OnLwlListNetworkRequestListener onLwlListNetworkRequestListener;

    /**
     * Callers implement this to receive outcomes. onNetworkRequest gets the parsed bean of a list
     * call. onNetWorkOther gets 1 after a product favorite or footprint delete and 2 after a store
     * favorite delete. onNetWorkError gets message text.
     */
    public interface OnLwlListNetworkRequestListener {
        /**
         * 网络返回的数据
         *
         * @param object 返回的数据对象
         */
        void onNetworkRequest(Object object);

        /**
         * 网络请求其他数据
         *
         * @param code code: 类型
         */
        void onNetWorkOther(int code);

        /**
         * 错误网络请求
         *
         * @param message 错误信息
         */
        void onNetWorkError(String message);
    }

    /**
     * Leaves the listener null. Delete results and failures then appear only as toasts, and list
     * replies are dropped.
     */
    public LwlListNetworkRequest() {
    }

    /**
     * The shared request object is created by its field initializer, which Java runs before this
     * body, so it exists before any request method can be called.
     */
    public LwlListNetworkRequest(OnLwlListNetworkRequestListener onLwlListNetworkRequestListener) {
        this.onLwlListNetworkRequestListener = onLwlListNetworkRequestListener;
    }

    /***
     * 板块分类列表
     *
     * @param categoryUuid 二级分类UUID
     * @param mobCompNo    板块组件编号
     */
    public void postRequestForBrandList(String categoryUuid, String mobCompNo, String nowPage, String pageShow) {

        // Keys are the server's parameter names. nowPage and pageShow are passed through as
        // strings without checks, so keeping the paging valid is the caller's job.
        Map<String, Object> data = new HashMap<>();
        // Only categoryUuid is optional here: when it is null the key is left out entirely.
        // mobCompNo, nowPage and pageShow are put even if null, since HashMap accepts null values.
        if (categoryUuid != null) {
            data.put("categoryUuid", categoryUuid);
        }
        data.put("mobCompNo", mobCompNo);
        data.put("nowPage", nowPage);
        data.put("pageShow", pageShow);
        // Case 1003 in dispatchMessage casts the reply to ProductBrandListBean, so the class
        // passed here and that case must be kept in step.
        mLwlApiReqeust.postSuccessRequest(ProductBrandListBean.class, "getProductBrandList", data,
                1003);
    }

    /**
     * 根据品牌Id获取商品
     */
    public void postProductListByBrand(String categoryUuid, String brandUuid, String nowPage, String pageShow) {
        Map<String, Object> data = new HashMap<>();
        // Same optional categoryUuid rule as the brand list. brandUuid is sent even when it is
        // null.
        if (categoryUuid != null) {
            data.put("categoryUuid", categoryUuid);
        }
        data.put("brandUuid", brandUuid);
        data.put("nowPage", nowPage);
        data.put("pageShow", pageShow);
        // Code 1004 pairs with the ProductBrandDetailsBean cast in dispatchMessage.
        mLwlApiReqeust.postSuccessRequest(ProductBrandDetailsBean.class, "getProductListByBrand", data,
                1004);
    }

    /**
     * 获取商品人气
     */
    public void postPopularityList(String nowPage, String pageShow) {
        Map<String, Object> data = new HashMap<>();
        // mobCompNo is fixed to "popularityList" here, unlike postRequestForBrandList, where the
        // caller supplies it.
        data.put("mobCompNo", "popularityList");
        data.put("nowPage", nowPage);
        data.put("pageShow", pageShow);
        // Code 1005 pairs with the PopularityLisAllBean cast in dispatchMessage.
        mLwlApiReqeust.postSuccessRequest(PopularityLisAllBean.class, "getPopularityList", data,
                1005);
    }

    /**
     * 根据人气Id获取商品
     */
    public void postProductByPopularityId(String popularityId, String nowPage, String pageShow) {
        // popularityId and the paging values are sent as given, even when null.
        Map<String, Object> param = new HashMap<>();
        param.put("popularityId", popularityId);
        param.put("nowPage", nowPage);
        param.put("pageShow", pageShow);
        // Both checks are needed, because the saved location may be absent, or present without a
        // city code. In either case the AppUtils defaults are sent, so the server still receives a
        // city and a province. The saved location is read again on each use rather than held in a
        // local.
        if (AppUtils.notIsEmpty(SharedPreferencesUtils.getInstance().getCityLocation())
                && AppUtils.notIsEmpty(SharedPreferencesUtils.getInstance().getCityLocation().getCityCode())) {
            param.put("cityCode", SharedPreferencesUtils.getInstance().getCityLocation().getCityCode());
            // The province code is the first two characters of the city code followed by four
            // zeros; for example, "330102" gives "330000". This assumes the stored city code has
            // at least two characters, since substring throws otherwise.
            param.put("provinceCode", SharedPreferencesUtils.getInstance().getCityLocation().getCityCode().substring(0, 2) + "0000");
        } else {
            // The two defaults are sent together, so a request never pairs a stored city with a
            // default province.
            param.put("cityCode", AppUtils.defaultCityCode);
            param.put("provinceCode", AppUtils.defaultProvinceCode);
        }
        // Code 1006 selects the ProductByPopularityIdBean case.
        mLwlApiReqeust.postSuccessRequest(ProductByPopularityIdBean.class, "getProductByPopularityId", param,
                1006);

    }

    /**
     * 获取门店精选
     */
    public void postStoreGroom(double lng, double lat, String nowPage, String pageShow) {
        // Unlike the other location-aware calls, this one sends only cityCode and no provinceCode,
        // plus the coordinates.
        Map<String, Object> param = new HashMap<>();
        if (AppUtils.notIsEmpty(SharedPreferencesUtils.getInstance().getCityLocation())
                && AppUtils.notIsEmpty(SharedPreferencesUtils.getInstance().getCityLocation().getCityCode())) {
            param.put("cityCode", SharedPreferencesUtils.getInstance().getCityLocation().getCityCode());
        } else {
            param.put("cityCode", AppUtils.defaultCityCode);
        }
        // Concatenating with "" makes every value a string. For nowPage, which is already a
        // String, a null becomes the text "null" rather than a null value.
        param.put("nowPage", "" + nowPage);
        param.put("pageShow", "" + pageShow);
        // Doubles are sent in their Java string form; for example, 120.15 becomes "120.15" and 0
        // becomes "0.0".
        param.put("lng", "" + lng);
        param.put("lat", "" + lat);
        // Code 1007 maps to StoreGroomBean in dispatchMessage.
        mLwlApiReqeust.postSuccessRequest(StoreGroomBean.class, "getStoreGroom", param,
                1007);
    }

    /**
     * 获取限时商品列表
     */
    public void postLimitedTimeProductList(String mobCompNo, String nowPage, String
            pageShow) {
        Map<String, Object> param = new HashMap<>();
        // mobCompNo comes from the caller here, so the same method can fetch limited-time lists
        // for different component numbers.
        param.put("mobCompNo", mobCompNo);
        param.put("nowPage", nowPage);
        param.put("pageShow", pageShow);
        // Same location rule as postProductByPopularityId: the saved city plus a province taken
        // from its first two characters, or both defaults.
        if (AppUtils.notIsEmpty(SharedPreferencesUtils.getInstance().getCityLocation())
                && AppUtils.notIsEmpty(SharedPreferencesUtils.getInstance().getCityLocation().getCityCode())) {
            param.put("cityCode", SharedPreferencesUtils.getInstance().getCityLocation().getCityCode());
            param.put("provinceCode", SharedPreferencesUtils.getInstance().getCityLocation().getCityCode().substring(0, 2) + "0000");
        } else {
            param.put("cityCode", AppUtils.defaultCityCode);
            param.put("provinceCode", AppUtils.defaultProvinceCode);
        }
        // Code 1008 maps to LimitedTimeProductListBean.
        mLwlApiReqeust.postSuccessRequest(LimitedTimeProductListBean.class, "getLimitedTimeProductList", param,
                1008);
    }

    /**
     * 获取商品收藏列表
     */
    public void postProductFavorite(String nowPage, String pageShow) {
        Map<String, Object> data = new HashMap<>();
        // token, sessionId and customerUuid come from ApiDataConstant. They are put in each of the
        // six account-bound calls in this class: the product favorite, store favorite and
        // footprint lists and their deletes.
        data.put("token", ApiDataConstant.TOKEN);
        data.put("sessionId", ApiDataConstant.SESSIONID);
        data.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        data.put("nowPage", nowPage);
        data.put("pageShow", pageShow);
        // Code 1009 passes the ProductFavoriteBean to onNetworkRequest on success.
        mLwlApiReqeust.postSuccessRequest(ProductFavoriteBean.class, "getProductFavorite", data,
                1009);
    }

    /**
     * 取消商品收藏
     *
     * @param productUuid         商品UUID
     * @param productFavoriteUuid 商品收藏UUID
     */
    public void postDeleteProductFavorite(String productUuid, String productFavoriteUuid) {
        Map<String, Object> data = new HashMap<>();
        data.put("token", ApiDataConstant.TOKEN);
        data.put("sessionId", ApiDataConstant.SESSIONID);
        data.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        // Each of the two ids is left out when null, so the request carries only the identifiers
        // the caller supplies.
        if (productUuid != null) {
            data.put("productUuid", productUuid);
        }
        if (productFavoriteUuid != null) {
            data.put("productFavoriteUuid", productFavoriteUuid);
        }
        // The reply reuses ProductFavoriteBean. Under code 1010 only its return code is checked,
        // and the bean is not passed to the listener.
        mLwlApiReqeust.postSuccessRequest(ProductFavoriteBean.class, "deleteProductFavorite", data,
                1010);
    }

    /**
     * 获取门店收藏列表
     *
     * @param nowPage  当前页码
     * @param pageShow 当前页数量
     */
    public void postStoreFavorite(String nowPage, String pageShow) {
        Map<String, Object> data = new HashMap<>();
        data.put("token", ApiDataConstant.TOKEN);
        data.put("sessionId", ApiDataConstant.SESSIONID);
        data.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        data.put("nowPage", nowPage);
        data.put("pageShow", pageShow);
        // Code 1011 passes the StoreFavoriteBean to onNetworkRequest on success.
        mLwlApiReqeust.postSuccessRequest(StoreFavoriteBean.class, "getStoreFavorite", data,
                1011);
    }

    /**
     * 门店取消收藏
     *
     * @param storeUuid         门店UUid
     * @param storeFavoriteUuid 门店收藏Uuid
     */
    public void postdeleteStoreFavorite(String storeUuid, String storeFavoriteUuid) {
        Map<String, Object> data = new HashMap<>();
        data.put("token", ApiDataConstant.TOKEN);
        data.put("sessionId", ApiDataConstant.SESSIONID);
        data.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        // As in the product version, null ids are omitted, so only the supplied identifiers are
        // sent.
        if (storeUuid != null) {
            data.put("storeUuid", storeUuid);
        }
        if (storeFavoriteUuid != null) {
            data.put("storeFavoriteUuid", storeFavoriteUuid);
        }
        // Code 1012 shows the server's own message from the bean on both success and failure, and
        // reports 2 through onNetWorkOther only on success.
        mLwlApiReqeust.postSuccessRequest(StoreFavoriteBean.class, "deleteStoreFavorite", data,
                1012);
    }

    /**
     * 获取足迹列表
     *
     * @param nowPage  当前页
     * @param pageShow 当前页条数
     */
    public void productHistoryList(String nowPage, String pageShow) {
        // Uses the same session keys and paging as the favorite lists. The server method is
        // getCustomerViewRecords.
        Map<String, Object> data = new HashMap<>();
        data.put("token", ApiDataConstant.TOKEN);
        data.put("sessionId", ApiDataConstant.SESSIONID);
        data.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        data.put("nowPage", nowPage);
        data.put("pageShow", pageShow);
        // Code 1013 passes the BrowseFootprintBean to onNetworkRequest on success.
        mLwlApiReqeust.postSuccessRequest(BrowseFootprintBean.class, "getCustomerViewRecords", data,
                1013);
    }

    /**
     * 删除足迹
     *
     * @param productUuid 商品UUID
     * @param uuids       浏览记录Uuid
     */
    public void postDeleteProductFoot(String productUuid, String uuids) {
        Map<String, Object> data = new HashMap<>();
        data.put("token", ApiDataConstant.TOKEN);
        data.put("sessionId", ApiDataConstant.SESSIONID);
        data.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        if (productUuid != null) {
            data.put("productUuid", productUuid);
        }
        if (uuids != null) {
            // uuids is a single string, passed unchanged, with no splitting or joining here.
            data.put("uuids", uuids);
        }
        // Code 1014 reports 1 through onNetWorkOther, the same value the product-favorite delete
        // uses. A listener that issues both deletes cannot tell them apart by that value alone.
        mLwlApiReqeust.postSuccessRequest(BrowseFootprintBean.class, "deleteViewRecords", data,
                1014);
    }
    /**
     * POST请求
     */
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        // Receives every reply from mLwlApiReqeust. An arg1 of -1 marks a failed reply whose obj
        // is the message text. Otherwise, what carries the code given at send time and obj the
        // reply, which is cast per code. The listener field is read on each call, so a null
        // listener only skips the callbacks.
        @Override
        public void dispatchMessage(HandlerMessage handlerMessage) {
            if (handlerMessage.arg1 == -1) {
                // The failure text is shown to the user first, whether or not a listener is set.
                ToastManager.show((String) handlerMessage.obj);
                if (onLwlListNetworkRequestListener != null) {
                    onLwlListNetworkRequestListener.onNetWorkError((String) handlerMessage.obj);
                }
            } else {
                // Codes not listed in this switch match no case and produce neither a toast nor a
                // callback.
                switch (handlerMessage.what) {
                    //板块分类列表
                    case 1003:
                        // Every case has the same shape. It casts obj to the bean for its code and
                        // treats return code "0" as success. Any exception thrown on the way is
                        // caught, shown as 请求出错 and reported with the same text through
                        // onNetWorkError.
                        try {
                            ProductBrandListBean productBrandListBean = (ProductBrandListBean) handlerMessage.obj;
                            // equals is called on the return code itself, so a missing return code
                            // raises a NullPointerException, which the catch below turns into
                            // 请求出错.
                            if (productBrandListBean.getReturn_code().equals("0")) {
                                if (onLwlListNetworkRequestListener != null) {
                                    // The listener receives the raw obj, typed as Object, so
                                    // callers must cast it back to ProductBrandListBean
                                    // themselves.
                                    onLwlListNetworkRequestListener.onNetworkRequest(handlerMessage.obj);
                                }
                            } else {
                                if (onLwlListNetworkRequestListener != null) {
                                    onLwlListNetworkRequestListener.onNetWorkError((String) handlerMessage.obj);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastManager.show("请求出错");
                            if (onLwlListNetworkRequestListener != null) {
                                onLwlListNetworkRequestListener.onNetWorkError("请求出错");
                            }
                        }
                        break;
                    // Reply to postProductListByBrand.
                    case 1004:
                        try {
                            ProductBrandDetailsBean productBrandDetailsBean = (ProductBrandDetailsBean) handlerMessage.obj;
                            if (productBrandDetailsBean.getReturn_code().equals("0")) {
                                if (onLwlListNetworkRequestListener != null) {
                                    onLwlListNetworkRequestListener.onNetworkRequest(handlerMessage.obj);
                                }
                            } else {
                                if (onLwlListNetworkRequestListener != null) {
                                    onLwlListNetworkRequestListener.onNetWorkError((String) handlerMessage.obj);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastManager.show("请求出错");
                            if (onLwlListNetworkRequestListener != null) {
                                onLwlListNetworkRequestListener.onNetWorkError("请求出错");
                            }
                        }
                        break;
                    // Reply to postPopularityList.
                    case 1005:
                        try {
                            PopularityLisAllBean productPopularityListBean = (PopularityLisAllBean) handlerMessage.obj;
                            if (productPopularityListBean.getReturn_code().equals("0")) {
                                if (onLwlListNetworkRequestListener != null) {
                                    onLwlListNetworkRequestListener.onNetworkRequest(handlerMessage.obj);
                                }
                            } else {
                                if (onLwlListNetworkRequestListener != null) {
                                    onLwlListNetworkRequestListener.onNetWorkError((String) handlerMessage.obj);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastManager.show("请求出错");
                            if (onLwlListNetworkRequestListener != null) {
                                onLwlListNetworkRequestListener.onNetWorkError("请求出错");
                            }
                        }
                        break;
                    // Reply to postProductByPopularityId.
                    case 1006:
                        try {
                            ProductByPopularityIdBean productByPopularityIdBean = (ProductByPopularityIdBean) handlerMessage.obj;
                            if (productByPopularityIdBean.getReturn_code().equals("0")) {
                                if (onLwlListNetworkRequestListener != null) {
                                    onLwlListNetworkRequestListener.onNetworkRequest(handlerMessage.obj);
                                }
                            } else {
                                if (onLwlListNetworkRequestListener != null) {
                                    onLwlListNetworkRequestListener.onNetWorkError((String) handlerMessage.obj);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastManager.show("请求出错");
                            if (onLwlListNetworkRequestListener != null) {
                                onLwlListNetworkRequestListener.onNetWorkError("请求出错");
                            }
                        }
                        break;
                    // Reply to postStoreGroom.
                    case 1007:
                        try {
                            StoreGroomBean storeGroomBean = (StoreGroomBean) handlerMessage.obj;
                            if (storeGroomBean.getReturn_code().equals("0")) {
                                if (onLwlListNetworkRequestListener != null) {
                                    onLwlListNetworkRequestListener.onNetworkRequest(handlerMessage.obj);
                                }
                            } else {
                                if (onLwlListNetworkRequestListener != null) {
                                    onLwlListNetworkRequestListener.onNetWorkError((String) handlerMessage.obj);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastManager.show("请求出错");
                            if (onLwlListNetworkRequestListener != null) {
                                onLwlListNetworkRequestListener.onNetWorkError("请求出错");
                            }
                        }
                        break;
                    // Reply to postLimitedTimeProductList.
                    case 1008:
                        try {
                            LimitedTimeProductListBean limitedTimeProductListBean = (LimitedTimeProductListBean) handlerMessage.obj;
                            if (limitedTimeProductListBean.getReturn_code().equals("0")) {
                                if (onLwlListNetworkRequestListener != null) {
                                    onLwlListNetworkRequestListener.onNetworkRequest(handlerMessage.obj);
                                }
                            } else {
                                if (onLwlListNetworkRequestListener != null) {
                                    onLwlListNetworkRequestListener.onNetWorkError((String) handlerMessage.obj);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastManager.show("请求出错");
                            if (onLwlListNetworkRequestListener != null) {
                                onLwlListNetworkRequestListener.onNetWorkError("请求出错");
                            }
                        }
                        break;
                    //商品收藏列表
                    case 1009:
                        try {
                            ProductFavoriteBean productFavoriteBean = (ProductFavoriteBean) handlerMessage.obj;
                            if (productFavoriteBean.getReturn_code().equals("0")) {
                                if (onLwlListNetworkRequestListener != null) {
                                    onLwlListNetworkRequestListener.onNetworkRequest(handlerMessage.obj);
                                }
                            } else {
                                if (onLwlListNetworkRequestListener != null) {
                                    onLwlListNetworkRequestListener.onNetWorkError((String) handlerMessage.obj);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastManager.show("请求出错");
                            if (onLwlListNetworkRequestListener != null) {
                                onLwlListNetworkRequestListener.onNetWorkError("请求出错");
                            }
                        }
                        break;
                    //取消商品收藏
                    case 1010:
                        // Delete replies differ from list replies: success shows a fixed toast and
                        // reports 1 through onNetWorkOther instead of passing the bean on.
                        try {
                            ProductFavoriteBean productfBean = (ProductFavoriteBean) handlerMessage.obj;
                            if (productfBean.getReturn_code().equals("0")) {
                                ToastManager.show("取消收藏成功");
                                if (onLwlListNetworkRequestListener != null) {
                                    onLwlListNetworkRequestListener.onNetWorkOther(1);
                                }
                            } else {
                                // A non-zero return code only shows a toast. The listener hears
                                // nothing, so a caller waiting on onNetWorkOther gets no signal
                                // for this outcome.
                                ToastManager.show("取消收藏失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastManager.show("请求出错");
                            if (onLwlListNetworkRequestListener != null) {
                                onLwlListNetworkRequestListener.onNetWorkError("请求出错");
                            }
                        }
                        break;
                    // Reply to postStoreFavorite.
                    case 1011:
                        try {
                            StoreFavoriteBean storeFavoriteBean = (StoreFavoriteBean) handlerMessage.obj;
                            if (storeFavoriteBean.getReturn_code().equals("0")) {
                                if (onLwlListNetworkRequestListener != null) {
                                    onLwlListNetworkRequestListener.onNetworkRequest(handlerMessage.obj);
                                }
                            } else {
                                if (onLwlListNetworkRequestListener != null) {
                                    onLwlListNetworkRequestListener.onNetWorkError((String) handlerMessage.obj);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastManager.show("请求出错");
                            if (onLwlListNetworkRequestListener != null) {
                                onLwlListNetworkRequestListener.onNetWorkError("请求出错");
                            }
                        }
                        break;
                    case 1012:
                        try {
                            StoreFavoriteBean dss = (StoreFavoriteBean) handlerMessage.obj;
                            if (dss.getReturn_code().equals("0")) {
                                // Here the toast text comes from the bean's message field rather
                                // than a fixed string.
                                ToastManager.show(dss.getMessage());
                                if (onLwlListNetworkRequestListener != null) {
                                    onLwlListNetworkRequestListener.onNetWorkOther(2);
                                }
                            } else {
                                // On failure, as with the other deletes, only the toast is shown,
                                // and no callback is made.
                                ToastManager.show(dss.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastManager.show("请求出错");
                            if (onLwlListNetworkRequestListener != null) {
                                onLwlListNetworkRequestListener.onNetWorkError("请求出错");
                            }
                        }
                        break;
                    // Reply to productHistoryList.
                    case 1013:
                        try {
                            BrowseFootprintBean browseFootprintBean = (BrowseFootprintBean) handlerMessage.obj;
                            if (browseFootprintBean.getReturn_code().equals("0")) {
                                if (onLwlListNetworkRequestListener != null) {
                                    onLwlListNetworkRequestListener.onNetworkRequest(handlerMessage.obj);
                                }
                            } else {
                                if (onLwlListNetworkRequestListener != null) {
                                    onLwlListNetworkRequestListener.onNetWorkError((String) handlerMessage.obj);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastManager.show("请求出错");
                            if (onLwlListNetworkRequestListener != null) {
                                onLwlListNetworkRequestListener.onNetWorkError("请求出错");
                            }
                        }
                        break;
                    case 1014:
                        try {
                            // The footprint delete parses into the same BrowseFootprintBean as the
                            // footprint list, but only its return code is used.
                            BrowseFootprintBean browseFootprintBean = (BrowseFootprintBean) handlerMessage.obj;
                            if (browseFootprintBean.getReturn_code().equals("0")) {
                                ToastManager.show("删除商品成功");
                                if (onLwlListNetworkRequestListener != null) {
                                    onLwlListNetworkRequestListener.onNetWorkOther(1);
                                }
                            } else {
                                // Failure is shown as a toast only, with no listener callback.
                                ToastManager.show("删除商品失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastManager.show("请求出错");
                            if (onLwlListNetworkRequestListener != null) {
                                onLwlListNetworkRequestListener.onNetWorkError("请求出错");
                            }
                        }
                        break;
                }
            }
        }
    });
}

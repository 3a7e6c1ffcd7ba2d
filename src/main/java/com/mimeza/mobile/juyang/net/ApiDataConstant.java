/*
 * Central store of request constants and server addresses: mutable session strings read and
 * cleared by the request code, the JSON keys and opeType names posted to the app API endpoint, and
 * URLs built once when the class is first loaded. The static block picks one environment branch by
 * APP_URL_STATUS and fills the base addresses. It then derives every remaining URL from those
 * bases, so a derived field is only as correct as the branch that ran before it. Changing an
 * endpoint usually means changing one base in the chosen branch.
 */
package com.mimeza.mobile.juyang.net;

/**
 * All members are static, so the mutable session fields are shared by every caller in the process;
 * a write from one request callback is seen by all later requests.
 */
public class ApiDataConstant {

    /**
     * SESSIONID, TOKEN and CUSTOMERUUID start empty. The response handler resets them to empty
     * when the server reports that the user is not logged in, so code that reads them must treat
     * empty as signed out.
     */
    public static String SESSIONID = ""; // sessionid

    public static String TOKEN = "";

    public static String CUSTOMERUUID = "";

    /**
     * 请求结果
     */
    public static final String JSON_OPE_TYPE = "opeType";
    /**
     * JSON_OPE_TYPE and JSON_MAP name the two top-level keys of each request body. getJson in the
     * request class writes the same literal keys, so the two must be kept in step.
     */
    public static final String JSON_MAP = "map";
    /**
     * OK and ERROR match the arg1 state that the request class puts on result messages: 1 for a
     * 200 reply, -1 for any failure.
     */
    public static final int OK = 1;
    public static final int ERROR = -1;

    /**
     * 登录
     */
    public static final String CUSTOMER_CAPTCHA_TO_LOGIN = "customerCaptchaToLogin";

    /**
     * The string values below, not the constant names, are what is sent as opeType. Several differ
     * from their names; for example, GET_COMMENT_CODE sends getMobileCode.
     */
    public static final String WEIXIN_TO_LOGIN = "weixinToLogin";

    public static final String UM_BING_USER="umBingUser";

    public static final String ALIPAY_TO_LOGIN = "aliPayToLogin";

    public static final String GET_ALIPAY_APP = "getAlipayApp";

    public static final String GET_CHINA_UMAPPPAY = "getChinaUmAppPay";

    /**
     * 验证码登录,获取验证码
     */
    public static final String GET_COMMENT_CODE = "getMobileCode";

    /**
     * 登出
     */
    public static final String CUSTOMER_LOGIN_OUT = "customerLoginOut";

    public static final String GET_CUSTOMER_INFO = "getCustomerInfo";

    /**
     * Same text as the multipart part name that postFileRequest uses for uploads to SAVE_FILE.
     */
    public static final String USER_UP_FILE = "userupfile";



    public static final String CHECK_VERSION = "checkVersion";

    /**
     * 获取门店置顶推荐
     */
    public static final String GET_STORE_GROOM = "getStoreGroom";

    /**
     * 获取热门搜索关键字
     */
    public static final String GET_POPULARITY_LIST = "getPopularityList";

    /**
     * 获取热门排名商品列表/品牌制造商
     */
    public static final String GET_PRODUCT_BY_POPULARITY_ID = "getProductByPopularityId";

    /**
     * 获取签名秘钥
     */
    public static final String GET_APIPAY_TOKEN = "getAliPayToken";

    /**
     * 查询购物车
     */
    public static final String GET_CART = "getCart";

    public static final String CHANGE_CHOOSE = "changeChoose";

    public static final String CHANGE_CART_NUMS = "changeCartNums";

    public static final String REMOVE_CART = "removeCart";

    public static final String GET_VALID_RECEIPT_LIST="getValidReceiptList";

    public static final String GET_INVALID_RECEIPT_LIST="getInvalidReceiptList";

    /**
     * 获取微信支付Appid
     */
    public static final String GET_WEIXIN_APP_PAY = "getWeixinAppPay";

    public static final String GET_PRODUCT_FAVORITE = "getProductFavorite";

    public static final String DELETE_PRODUCT_FAVORITE = "deleteProductFavorite";

    public static final String GET_STORE_FAVORITE = "getStoreFavorite";

    public static final String DELETE_STORE_FAVORITE = "deleteStoreFavorite";

    public static final String GET_PRODUCT_BRAND_LIST = "getProductBrandList";

    public static final String GET_PRODUCT_LIST_BY_BRAND = "getProductListByBrand";

    public static final String GET_COMMENTS = "getComments";

    /**
     * 查询浏览足迹
     */
    public static final String GET_BROWSEFOOTPRINTS_LIST = "getCustomerViewRecords";

    /**
     * 删除浏览足迹
     */
    public static final String DELETE_PRODUCT_FOOT = "deleteViewRecords";

    public static final String VIEW_ORDER_AFTER = "viewOrderAfter";

    public static final String ORDER_CONFIRM_RECEIVE = "orderConfirmReceive";

    public static final String CANCEL_ORDER_AFTER = "cancelOrderAfter";

    public static final String SAVE_ORDER_AFTER = "saveOrderAfter";

    public static final String UPDATE_BIND_MOBILE = "updateBindMobile";

    public static final String UPDATE_CUSTOMER_INFO="updateCustomerInfo";

    /**
     * 绑定手机号(原手机号)
     */
    public static final String GET_MOBILE_CODE_ORIGINAL_MOBILE = "getMobileCodeForOriginalMobile";

    /**
     * 绑定手机号(新手机号)
     */
    public static final String GET_MOBLIE_CODE_FOR_NEW_MOBLIE = "getMobileCodeForNewMobile";

    /**
     * 绑定手机号第一步（原手机验证）
     */
    public static final String CHECK_ORIGINAL_MOBLIE_CAPTCHA = "checkOriginalMobileCaptcha";

    /**
     * 绑定手机号第二步（绑定新手机）
     */
    public static final String UPDATE_MOBLIE = "updateMobile";

    public static final String GET_MESSAGE_LIST = "getMessageList";

    public static final String GET_MESSAGE_VIEW = "messageView";

    public static final String GET_MESSAGE_TYPE_LIST = "getMessageTypeList";



    /**
     * 支付
     */
    public static final String GET_ORDERLIST_BY_CUSTOMER_UUID="getOrderListByCustomerUuid";

    public static final String CANCEL_ORDER="cancelOrder";

    public static final String DELETE_ORDER="deleteOrder";

    public static final String GET_ORDER_DETAIL="getOrderDetail";

    public static final String GET_ORDER_DETAIL_0200="getO2OOrderDetail";
    /**
     * 修改购物车
     */
    public static final String ADD_STORE_AND_PRODUCT_APP="addStoreAndProductApp";

    public static final String UPDATE_AFTER_SERVICE_APPLY="updateAfterServiceApply";

    public static final String GET_LIMITED_TIME_PRODUCT_LIST="getLimitedTimeProductList";


    /**
     * 上传裁剪后的头像
     */
    public static final String UPDATE_HEAD_IMAGE = "uploadHeadImage";


    /**
     * 订单信息
     */
    public static final String COMPLAIN_RESON = "getReason"; // 投诉原因

    public static final String SAVE_BACK_GOODS = "saveBackgoods"; //保存退货物流信息

    public static final String TO_BACK_GOODS = "toBackGoods"; //查看退货物流信息

    public static final String ARBITRATE_SAVE = "arbitrateSave"; // 申请仲裁


    /**
     * 物流
     */
    public static final String GET_ORDER_SERVICE_TRACK = "getOrderServiceTrack"; // 获取售后进度

    public static final String VIEW_ARIBITRATE_DETAILS = "viewArbitrate"; // 仲裁明细

    public static final String VIEW_LOGISTICS = "viewLogistics"; // 售后物流


    /**
     * 抢购商品
     */
    public static final String NOTICE_STORE_FH = "noticeStoreFh";

    /**
     * Environment selectors. The numbers carry no meaning beyond matching a case label in the
     * static block.
     */
    private static final int TEST_SERVER = 2;              // 测试环境（正式网络）

    private static final int DEVELOP_SERVER = 1;              // 开发环境

    private static final int TEST_SERVER_LWL = 5;              // 测试环境（内网）

    private static final int OFFICIAL_SERVER_PREPARE = 3;     // 正式环境-预备机

    private static final int OFFICIAL_SERVER = 4;              // 正式环境-正式服务器


    /**
     * Chooses the branch once, at class load. Changing it later has no effect, because every URL
     * is computed in the static initializer.
     */
    private static int APP_URL_STATUS=OFFICIAL_SERVER;


    /**
     * Root for the API endpoint, the upload endpoint and the file path; it is assigned in the
     * static block.
     */
    public static String APP_URL_BASE; // 服务器地址


    public static String URL_SHARE_HOST;

    public static String URL_H5_BASE_HOST ;

    /**
     * IM_URL_COMMENT ends in '?' so callers can append query parameters directly.
     * IM_URL_COMMENT_BASE is the root for the IM message endpoints derived after the switch.
     */
    public static String IM_URL_COMMENT; // 上传评论地址

    public static String IM_URL_COMMENT_BASE; // 上传评论地址

    /**
     * Root for the recommendation and tracking endpoints. In TEST_SERVER and
     * OFFICIAL_SERVER_PREPARE it is a separate host; in the other two filled branches it equals
     * APP_URL_BASE, which is why the tracking path differs between branches.
     */
    public static String STAFF_RE_UPLOAD;

    public static String STAFF_RE_UPLOAD_BBURIED_POINT;


    /**
     * Single endpoint that receives every opeType request as a jsonParam form field.
     */
    public static String APP_DOMAIN_ADDRESS_PRODUCTION ; // 域名地址



    public static String STAFF_RE_GUESS_LIKE ;

    public static String SAVE_FILE;

    public static String FILE_PATH;

    public static String IM_MESSAGELIST;

    public static String IM_MESSAGELIST_DELETE;

    public static String STOTED_DETAILS;

    public static String O2O_STOTED_DETAILS;

    public static String STORE_INTRODUCTION;

    public static String O2O_STOREINTRODUCTION;

    static {

        // Only the base fields are set per environment, and everything after the switch is derived
        // from them. A branch must therefore assign APP_URL_BASE, URL_SHARE_HOST,
        // URL_H5_BASE_HOST, IM_URL_COMMENT, IM_URL_COMMENT_BASE and STAFF_RE_UPLOAD, or the
        // concatenations below embed the text null.
        switch (APP_URL_STATUS) {
            case DEVELOP_SERVER:

                break;
            // Every base is written out in full here, so editing one address does not move the
            // others.
            case TEST_SERVER:       // 正式网络环境
                // app 基础地址
                APP_URL_BASE = "http://203.0.113.10:20001/test/app";

                // 分享基础地址
                URL_SHARE_HOST = "https://pay.vendor.example/test/app/h5/";

                // h5基础地址
                URL_H5_BASE_HOST = "http://203.0.113.10:20001/test/app/h5";

                // imoss 基础地址
                IM_URL_COMMENT = "http://203.0.113.10:20001/app/imoss/index.html#/h5index?";


                // imoss API 基础地址
                IM_URL_COMMENT_BASE = "http://203.0.113.10:20001/app/im";

                STAFF_RE_UPLOAD = "http://search.partner.example/staff";

                // Must follow the STAFF_RE_UPLOAD assignment, which it extends with the short
                // tracking path.
                STAFF_RE_UPLOAD_BBURIED_POINT = STAFF_RE_UPLOAD + "/re/uploadlog?source_id=100";

                break;
            // Every base is derived from APP_URL_BASE, so changing that one string moves all of
            // them.
            case TEST_SERVER_LWL:
                // app 基础地址
                APP_URL_BASE = "https://c.m.app-stage.example";

                // 分享基础地址
                URL_SHARE_HOST = APP_URL_BASE + "/h5/";

                // h5基础地址
                URL_H5_BASE_HOST = APP_URL_BASE + "/h5";

                // imoss 基础地址
                IM_URL_COMMENT = APP_URL_BASE + "/imoss/#/h5index?";

                // imoss API 基础地址
                IM_URL_COMMENT_BASE = APP_URL_BASE + "/im";

                // Here the recommendation root is the app root itself, hence the longer openapi
                // tracking path on the next line.
                STAFF_RE_UPLOAD = APP_URL_BASE;

                STAFF_RE_UPLOAD_BBURIED_POINT = STAFF_RE_UPLOAD + "/openapi/re/datareceive/data/uploadlog?source_id=100";
                break;
            // Full addresses again, as in TEST_SERVER, so each one is edited on its own.
            case OFFICIAL_SERVER_PREPARE:
                // app 基础地址
                APP_URL_BASE = "http://c.m.app-stage.example/test/app";

                // 分享基础地址
                URL_SHARE_HOST = "http://c.m.app-stage.example/test/app/h5/";

                // h5基础地址
                URL_H5_BASE_HOST = "http://c.m.app-stage.example/test/app/h5";

                // imoss 基础地址
                IM_URL_COMMENT = "http://c.m.app-stage.example/app/imoss/index.html#/h5index?";

                // imoss API 基础地址
                IM_URL_COMMENT_BASE = "http://c.m.app-stage.example/app/im";

                STAFF_RE_UPLOAD = "http://search.partner.example/staff";

                STAFF_RE_UPLOAD_BBURIED_POINT = STAFF_RE_UPLOAD + "/re/uploadlog?source_id=100";
                break;
            // Same derivation layout as TEST_SERVER_LWL, except that the root can be replaced at
            // start-up; without the property, the default string is used.
            case OFFICIAL_SERVER:

                // app 基础地址; the system property app.url.base points the app at another server
                APP_URL_BASE = System.getProperty("app.url.base", "https://c.m.app-prod.example");

                // 分享基础地址
                URL_SHARE_HOST = APP_URL_BASE + "/h5/";

                // h5基础地址
                URL_H5_BASE_HOST = APP_URL_BASE + "/h5";

                // imoss 基础地址
                IM_URL_COMMENT = APP_URL_BASE + "/imoss/#/h5index?";

                // imoss API 基础地址
                IM_URL_COMMENT_BASE = APP_URL_BASE + "/im";

                STAFF_RE_UPLOAD = APP_URL_BASE;

                STAFF_RE_UPLOAD_BBURIED_POINT = STAFF_RE_UPLOAD + "/openapi/re/datareceive/data/uploadlog?source_id=100";

                break;
        }

        // Runs after the switch, so each derived URL uses whichever bases the selected branch
        // assigned.
        APP_DOMAIN_ADDRESS_PRODUCTION = APP_URL_BASE + "/api/app/appCall";

        // A String.format template taking seven arguments in order: appkey, page_size, page_no,
        // scene_id, user_id, user_account, province_id. Only the two page values are %d; for
        // example, 20 and 1 give page_size=20&page_no=1, while passing a String for a %d throws
        // IllegalFormatConversionException.
        STAFF_RE_GUESS_LIKE = STAFF_RE_UPLOAD + "/openapi/re/doRec?appkey=%s&page_size=%d&page_no=%d&scene_id=%s&user_id=%s&user_account=%s&province_id=%s";

        // Multipart upload target used by postFileRequest.
        SAVE_FILE = APP_URL_BASE + "/api/app/upload";

        // Prefix for stored images; callers append the file's relative path.
        FILE_PATH = APP_URL_BASE + "/fileserver/image/";

        // Both IM message URLs end in '?' so query parameters can be appended directly.
        IM_MESSAGELIST = IM_URL_COMMENT_BASE + "/message/user/messagelist?"; // 消息列表

        IM_MESSAGELIST_DELETE = IM_URL_COMMENT_BASE + "/message/user/delMessage?"; // 删除消息

        // The H5 pages use hash routing, so the route follows '/#/' and the page's query follows
        // the trailing '?'.
        STOTED_DETAILS = URL_H5_BASE_HOST + "/#/storedetails?"; //H5页面店铺详情

        O2O_STOTED_DETAILS = URL_H5_BASE_HOST + "/#/o2ostoredetails?";

        STORE_INTRODUCTION = URL_H5_BASE_HOST + "/#/storeintroduction?"; //H5页面联系店铺

        O2O_STOREINTRODUCTION = URL_H5_BASE_HOST + "/#/o2ostoreintroduction?";

    }



    /**
     * Plain key text, neither an opeType nor a URL.
     */
    public static final String LWL_CART_NUM = "cartNum"; // 购物车数量

}

/*
 * Holds one page of message data as plain in-memory objects. A top-level wrapper keeps counters,
 * text fields and a list of message items. Each item can carry a nested store record and a nested
 * order record, and the order holds line items with their spec name/value pairs. Values only move
 * in through setters and back out through getters: no method computes, checks or converts
 * anything, so keeping related fields consistent is up to whoever fills and reads the objects.
 * Setters can run in any order and as often as wanted, and the last call wins.
 */
package com.mimeza.mobile.juyang.data;

import java.util.List;

/**
 * Top-level wrapper for a page of message items. Besides the item list it keeps paging counters
 * and response text fields. Each is stored on its own, with no cross-check against the others.
 */
public class MessageListBean {

    /**
     * Plain int, so it reads 0 until set, and a supplied zero cannot be told from a missing value.
     * Nothing ties it to the size of data: a value of 45 next to a data list of 10 entries is kept
     * as is.
     */
    private int totalNum;
    /**
     * Stored exactly as given. No method in these types joins it to the image strings held in the
     * nested store or order line beans, so any joining happens in calling code.
     */
    private String imagePrefix;
    /**
     * Also defaults to 0 and is not derived from totalNum or from the list. With totalNum 45 and
     * ten items per page, nothing here works out 5 pages; the value is whatever the setter last
     * received.
     */
    private int totalPage;
    private String message;
    /**
     * The underscore carries into the accessors getReturn_code and setReturn_code, so under
     * JavaBean naming the property is also called return_code. Renaming the field without the
     * accessors, or the other way round, splits them apart. The same holds for client_method_name.
     */
    private String return_code;
    private String client_method_name;
    /**
     * Null until setData is called, so readers must handle null as well as an empty list.
     */
    private List<DataBean> data;

    public int getTotalNum() {
        return totalNum;
    }

    /**
     * Any int is accepted, including negative values; no range is enforced.
     */
    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public String getImagePrefix() {
        return imagePrefix;
    }

    public void setImagePrefix(String imagePrefix) {
        this.imagePrefix = imagePrefix;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getReturn_code() {
        return return_code;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public String getClient_method_name() {
        return client_method_name;
    }

    public void setClient_method_name(String client_method_name) {
        this.client_method_name = client_method_name;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the returned list
     * changes what this wrapper holds.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that list show through
     * getData, and a second call replaces the list completely.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One message item. It is static, so it can be built with new MessageListBean.DataBean()
     * without an outer instance. It mostly holds strings and a few Object-typed slots, and it
     * links to three nested beans, mapCondition, store and orderMain, each null until set.
     */
    public static class DataBean {

        private String accountType;
        private String content;
        private String createOpeTime;
        /**
         * Typed as Object, so any value fits and readers must check the runtime type before using
         * it. The field of the same name is a String in StoreBean, OrderMainBean and
         * OrderDetailListBean, so a value cannot be assigned across without a conversion.
         */
        private Object createOper;
        /**
         * Defaults to 0 until set. StoreBean, OrderMainBean and OrderDetailListBean each keep
         * their own separate delFlag, and setting one never touches the others.
         */
        private int delFlag;
        /**
         * Its class declares no fields, so this slot is either null or an empty object. It carries
         * no data beyond that difference.
         */
        private MapConditionBean mapCondition;
        private String messageType;
        private String opeTime;
        private Object oper;
        private Object operationNumber;
        /**
         * The full nested order record. It sits beside the orderMainUuid string, and nothing
         * checks that the two name the same order or that one is set whenever the other is.
         */
        private OrderMainBean orderMain;
        private String orderMainUuid;
        /**
         * Kept alongside readStatusName as two independent strings. Changing one does not update
         * the other, so the pair can disagree if only one setter is called.
         */
        private String readStatus;
        private String readStatusName;
        private String receiveDelStatus;
        private String receiveUser;
        private String receiveUserName;
        private String sendDelStatus;
        private String sendTime;
        private String sendUser;
        private String sendUserName;
        private String showContent;
        private String sortName;
        private String sortType;
        /**
         * Nested store record for this item, null unless setStore is called. It is separate from
         * the store fields inside orderMain, such as storeName and storeUuid, which are not copied
         * from it.
         */
        private StoreBean store;
        private String title;
        /**
         * Object-typed like createOper, oper, operationNumber and welfareType. Each getter hands
         * back whatever object was stored, possibly null, so an instanceof check must come before
         * any cast.
         */
        private Object userImage;
        private String uuid;
        /**
         * Primitive int, so it reads 0 until set. No method here changes it, so any increment must
         * come from the caller.
         */
        private int version;
        private Object welfareType;

        public String getAccountType() {
            return accountType;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateOpeTime() {
            return createOpeTime;
        }

        public void setCreateOpeTime(String createOpeTime) {
            this.createOpeTime = createOpeTime;
        }

        /**
         * Returns the stored object unchanged. Its static type gives callers no guarantee about
         * what it holds.
         */
        public Object getCreateOper() {
            return createOper;
        }

        public void setCreateOper(Object createOper) {
            this.createOper = createOper;
        }

        public int getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
        }

        /**
         * May return null. Even when it does not, the object has no fields to read.
         */
        public MapConditionBean getMapCondition() {
            return mapCondition;
        }

        public void setMapCondition(MapConditionBean mapCondition) {
            this.mapCondition = mapCondition;
        }

        public String getMessageType() {
            return messageType;
        }

        public void setMessageType(String messageType) {
            this.messageType = messageType;
        }

        public String getOpeTime() {
            return opeTime;
        }

        public void setOpeTime(String opeTime) {
            this.opeTime = opeTime;
        }

        public Object getOper() {
            return oper;
        }

        public void setOper(Object oper) {
            this.oper = oper;
        }

        public Object getOperationNumber() {
            return operationNumber;
        }

        public void setOperationNumber(Object operationNumber) {
            this.operationNumber = operationNumber;
        }

        /**
         * Returns the nested order object itself, so setters called on the result change the order
         * held by this item.
         */
        public OrderMainBean getOrderMain() {
            return orderMain;
        }

        public void setOrderMain(OrderMainBean orderMain) {
            this.orderMain = orderMain;
        }

        public String getOrderMainUuid() {
            return orderMainUuid;
        }

        public void setOrderMainUuid(String orderMainUuid) {
            this.orderMainUuid = orderMainUuid;
        }

        public String getReadStatus() {
            return readStatus;
        }

        public void setReadStatus(String readStatus) {
            this.readStatus = readStatus;
        }

        public String getReadStatusName() {
            return readStatusName;
        }

        public void setReadStatusName(String readStatusName) {
            this.readStatusName = readStatusName;
        }

        public String getReceiveDelStatus() {
            return receiveDelStatus;
        }

        public void setReceiveDelStatus(String receiveDelStatus) {
            this.receiveDelStatus = receiveDelStatus;
        }

        public String getReceiveUser() {
            return receiveUser;
        }

        public void setReceiveUser(String receiveUser) {
            this.receiveUser = receiveUser;
        }

        public String getReceiveUserName() {
            return receiveUserName;
        }

        public void setReceiveUserName(String receiveUserName) {
            this.receiveUserName = receiveUserName;
        }

        public String getSendDelStatus() {
            return sendDelStatus;
        }

        public void setSendDelStatus(String sendDelStatus) {
            this.sendDelStatus = sendDelStatus;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public String getSendUser() {
            return sendUser;
        }

        public void setSendUser(String sendUser) {
            this.sendUser = sendUser;
        }

        public String getSendUserName() {
            return sendUserName;
        }

        public void setSendUserName(String sendUserName) {
            this.sendUserName = sendUserName;
        }

        public String getShowContent() {
            return showContent;
        }

        public void setShowContent(String showContent) {
            this.showContent = showContent;
        }

        public String getSortName() {
            return sortName;
        }

        public void setSortName(String sortName) {
            this.sortName = sortName;
        }

        public String getSortType() {
            return sortType;
        }

        public void setSortType(String sortType) {
            this.sortType = sortType;
        }

        /**
         * Returns the nested store object itself. Changes made through it are seen by every later
         * caller of getStore.
         */
        public StoreBean getStore() {
            return store;
        }

        public void setStore(StoreBean store) {
            this.store = store;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Object getUserImage() {
            return userImage;
        }

        public void setUserImage(Object userImage) {
            this.userImage = userImage;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public Object getWelfareType() {
            return welfareType;
        }

        public void setWelfareType(Object welfareType) {
            this.welfareType = welfareType;
        }

        /**
         * Empty nested class with no fields and no methods of its own, so two instances differ
         * only by identity. DataBean.mapCondition is its one use here.
         */
        public static class MapConditionBean {
        }

        /**
         * Store record nested in a message item. It holds address strings, opening-hour strings, a
         * lat/lng pair, three flags typed as Object, a product list with a wildcard element type
         * and another empty condition class.
         */
        public static class StoreBean {

            private String auditStatus;
            private String businessCircle;
            private String businessCircleUuid;
            /**
             * The business hours are plain strings. Nothing parses them or checks that the end
             * comes after the start, so any text is accepted for both.
             */
            private String businessEndTime;
            private String businessStartTime;
            private String city;
            private String createOpeTime;
            private String createOper;
            private int delFlag;
            private String detailAddress;
            /**
             * Along with isCollection and isComponentRel this is typed Object, not boolean. The
             * accessors are therefore getIsAdmin and setIsAdmin rather than a boolean-style
             * isAdmin, and callers must inspect the runtime value.
             */
            private Object isAdmin;
            private Object isCollection;
            private Object isComponentRel;
            /**
             * Primitive double, so an unset latitude reads 0.0, which is also a real coordinate.
             * No range check against -90 to 90 is made.
             */
            private double lat;
            /**
             * The wildcard type lets setListProduct accept a list of any element type. Through
             * this field, though, elements come out only as Object, and the compiler allows
             * nothing but null to be added.
             */
            private List<?> listProduct;
            /**
             * Primitive double defaulting to 0.0. An unset longitude cannot be told from a real
             * zero, and no range check against -180 to 180 is made.
             */
            private double lng;
            /**
             * A fourth empty condition type, distinct from MapConditionBean, MapConditionBeanX and
             * MapConditionBeanXX. Although all four are empty, an instance of one cannot be
             * assigned to a field typed as another.
             */
            private MapConditionBeanXXX mapCondition;
            private String opeTime;
            private String oper;
            private Object operationNumber;
            private String ownerName;
            private String province;
            private String region;
            private String serviceScope;
            private String shopDomain;
            private String shopImage;
            /**
             * The shop image strings are stored separately, and nothing here builds them from
             * imagePrefix on the wrapper.
             */
            private String shopLogo;
            private String shopName;
            private String shopSign;
            private String sortName;
            private String sortType;
            private String storeType;
            private String storeUuid;
            private String tel;
            private String uuid;
            private int version;

            public String getAuditStatus() {
                return auditStatus;
            }

            public void setAuditStatus(String auditStatus) {
                this.auditStatus = auditStatus;
            }

            public String getBusinessCircle() {
                return businessCircle;
            }

            public void setBusinessCircle(String businessCircle) {
                this.businessCircle = businessCircle;
            }

            public String getBusinessCircleUuid() {
                return businessCircleUuid;
            }

            public void setBusinessCircleUuid(String businessCircleUuid) {
                this.businessCircleUuid = businessCircleUuid;
            }

            public String getBusinessEndTime() {
                return businessEndTime;
            }

            public void setBusinessEndTime(String businessEndTime) {
                this.businessEndTime = businessEndTime;
            }

            public String getBusinessStartTime() {
                return businessStartTime;
            }

            public void setBusinessStartTime(String businessStartTime) {
                this.businessStartTime = businessStartTime;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCreateOpeTime() {
                return createOpeTime;
            }

            public void setCreateOpeTime(String createOpeTime) {
                this.createOpeTime = createOpeTime;
            }

            public String getCreateOper() {
                return createOper;
            }

            public void setCreateOper(String createOper) {
                this.createOper = createOper;
            }

            public int getDelFlag() {
                return delFlag;
            }

            public void setDelFlag(int delFlag) {
                this.delFlag = delFlag;
            }

            public String getDetailAddress() {
                return detailAddress;
            }

            public void setDetailAddress(String detailAddress) {
                this.detailAddress = detailAddress;
            }

            public Object getIsAdmin() {
                return isAdmin;
            }

            public void setIsAdmin(Object isAdmin) {
                this.isAdmin = isAdmin;
            }

            public Object getIsCollection() {
                return isCollection;
            }

            public void setIsCollection(Object isCollection) {
                this.isCollection = isCollection;
            }

            public Object getIsComponentRel() {
                return isComponentRel;
            }

            public void setIsComponentRel(Object isComponentRel) {
                this.isComponentRel = isComponentRel;
            }

            /**
             * Returns 0.0 when setLat was never called.
             */
            public double getLat() {
                return lat;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public double getLng() {
                return lng;
            }

            public void setLng(double lng) {
                this.lng = lng;
            }

            public MapConditionBeanXXX getMapCondition() {
                return mapCondition;
            }

            public void setMapCondition(MapConditionBeanXXX mapCondition) {
                this.mapCondition = mapCondition;
            }

            public String getOpeTime() {
                return opeTime;
            }

            public void setOpeTime(String opeTime) {
                this.opeTime = opeTime;
            }

            public String getOper() {
                return oper;
            }

            public void setOper(String oper) {
                this.oper = oper;
            }

            public Object getOperationNumber() {
                return operationNumber;
            }

            public void setOperationNumber(Object operationNumber) {
                this.operationNumber = operationNumber;
            }

            public String getOwnerName() {
                return ownerName;
            }

            public void setOwnerName(String ownerName) {
                this.ownerName = ownerName;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getRegion() {
                return region;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public String getServiceScope() {
                return serviceScope;
            }

            public void setServiceScope(String serviceScope) {
                this.serviceScope = serviceScope;
            }

            public String getShopDomain() {
                return shopDomain;
            }

            public void setShopDomain(String shopDomain) {
                this.shopDomain = shopDomain;
            }

            public String getShopImage() {
                return shopImage;
            }

            public void setShopImage(String shopImage) {
                this.shopImage = shopImage;
            }

            public String getShopLogo() {
                return shopLogo;
            }

            public void setShopLogo(String shopLogo) {
                this.shopLogo = shopLogo;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getShopSign() {
                return shopSign;
            }

            public void setShopSign(String shopSign) {
                this.shopSign = shopSign;
            }

            public String getSortName() {
                return sortName;
            }

            public void setSortName(String sortName) {
                this.sortName = sortName;
            }

            public String getSortType() {
                return sortType;
            }

            public void setSortType(String sortType) {
                this.sortType = sortType;
            }

            public String getStoreType() {
                return storeType;
            }

            public void setStoreType(String storeType) {
                this.storeType = storeType;
            }

            public String getStoreUuid() {
                return storeUuid;
            }

            public void setStoreUuid(String storeUuid) {
                this.storeUuid = storeUuid;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public int getVersion() {
                return version;
            }

            public void setVersion(int version) {
                this.version = version;
            }

            /**
             * Returns the stored list itself. Because of the wildcard, a caller reading it sees
             * each element only as Object.
             */
            public List<?> getListProduct() {
                return listProduct;
            }

            /**
             * Stores the given reference with no copy. A later call replaces it, and the earlier
             * list is then no longer reachable through this bean.
             */
            public void setListProduct(List<?> listProduct) {
                this.listProduct = listProduct;
            }

            /**
             * Holds nothing. StoreBean.mapCondition and its two accessors are its only uses in
             * this file.
             */
            public static class MapConditionBeanXXX {
            }
        }

        /**
         * Order record nested in a message item, and the largest bean. It mixes money amounts held
         * as double with other amounts and ratios held as String. It also holds state codes beside
         * separate display-name strings, two groups of button flags and two line-item lists.
         * Nothing inside the class derives any of these values from another.
         */
        public static class OrderMainBean {

            private String accountState;
            /**
             * A primitive boolean of its own, defaulting to false. It is separate from the
             * afterSaleButton in UcenterButtonBean, and setting one leaves the other unchanged.
             */
            private boolean afterSaleButton;
            private String appraiseState;
            private String auditNote;
            private String auditTime;
            /**
             * Money amounts like this one are doubles defaulting to 0.0. The class does no
             * rounding or summing; totalPrice, for example, is never worked out from the line
             * items' totalPrice values.
             */
            private double cashBackMoney;
            private String changeState;
            private String closeState;
            /**
             * Typed Object while closeState is a String. No code here keeps the two in step.
             */
            private Object closeStateName;
            /**
             * copartnerRatio and distributionRatio are strings, while serviceFeeRatio and
             * storeSplitRatio are doubles. Reading them all as numbers needs parsing for the
             * string ones, and that parsing can fail on text that is not a number.
             */
            private String copartnerRatio;
            private String copartnerUuid;
            private double couponFreeMoney;
            private String createOpeTime;
            private String createOper;
            /**
             * An Object-typed slot, like orderAddressDTO, orderCloseDTO and orderLogDTOS. No
             * structure is enforced, so readers must check the runtime type before relying on any
             * shape.
             */
            private Object customerInfoDTO;
            private String customerName;
            private String customerUuid;
            private int delFlag;
            private int delayDays;
            private String delayReason;
            /**
             * Shares its element type with orderDetailList, but the two are separate fields.
             * Setting one never fills the other, so a reader has to know which list was populated;
             * either may be null.
             */
            private List<OrderDetailListBean> detailList;
            private String detailRowspan;
            private Object discountModel;
            private double distributionMoney;
            private String distributionRatio;
            private String distributorName;
            private String distributorState;
            private String distributorUuid;
            private String endTime;
            /**
             * Held as a String while tempFreight is a double. Nothing converts between them, so
             * the two can carry different values.
             */
            private String freight;
            private double fullReduceFreeMoney;
            private String idCard;
            /**
             * Defaults to 0. Each OrderDetailListBean has its own integral field, and nothing here
             * adds those up into this one.
             */
            private int integral;
            /**
             * Its type is empty, so this field can only tell null apart from a present empty
             * object.
             */
            private MapConditionBeanX mapCondition;
            /**
             * Typed Object while serverMobile is a String, so the two cannot be compared without a
             * runtime type check.
             */
            private Object mobile;
            private String note;
            private String oneProductDiscount;
            private String opeTime;
            private String oper;
            private Object operationNumber;
            private Object orderAddressDTO;
            private Object orderCloseDTO;
            private Object orderDeliveryModel;
            /**
             * The second line-item list, independent of detailList. getOrderDetailList and
             * setOrderDetailList read and write only this field.
             */
            private List<OrderDetailListBean> orderDetailList;
            private double orderFreePrice;
            private Object orderFrom;
            private String orderGroupUuid;
            private String orderId;
            private Object orderLogDTOS;
            private Object orderStamp;
            private String orderState;
            private String orderStatusName;
            private String orderType;
            private String orderTypeName;
            /**
             * Kept alongside payPriceStr with no link between them. Setting payPrice to 12.5
             * leaves payPriceStr as it was, so the two can disagree.
             */
            private double payPrice;
            private String payPriceStr;
            private String payState;
            private String payTime;
            private String payType;
            private String payTypeName;
            private String permanentDel;
            private double platCouponFreeMoney;
            /**
             * productMoney and totalMoney are strings, while totalPrice, totalAmountPrice and
             * totalFreePrice are doubles. None of them is computed from the others here.
             */
            private String productMoney;
            private Object promotionCashBack;
            private String providerOrderStatus;
            private String receiptTime;
            private Object receive;
            private Object receiveAddress;
            private String receiveTime;
            private double refundMoney;
            private String refundState;
            private String returnState;
            private String sendCouponState;
            private String sendPointsState;
            private String sendTime;
            private String serverMobile;
            private String serverName;
            private double serviceFee;
            private double serviceFeeRatio;
            private String serviceType;
            private String serviceTypeName;
            private Object serviceUuid;
            private String sex;
            private String shipType;
            private String shipTypeName;
            private String shopState;
            private String sortName;
            private String sortType;
            private String startTime;
            private String state;
            /**
             * Both button groups, storeButton and ucenterButton, are null until set. Reading any
             * flag therefore needs a null check on its group first, or the call throws a
             * NullPointerException.
             */
            private StoreButtonBean storeButton;
            private String storeDiscount;
            /**
             * storeLat and storeLnt are this order's own copies. No code syncs them with the lat
             * and lng of the store bean held next to this order in DataBean, and both default to
             * 0.0.
             */
            private double storeLat;
            private double storeLnt;
            private String storeName;
            private double storeSplitRatio;
            private String storeUuid;
            private String subState;
            /**
             * subStateName and orderStatusName are display strings stored apart from the codes
             * they sit next to. Changing a code does not refresh its name.
             */
            private String subStateName;
            /**
             * The line items carry their own sunState field, and neither value is copied into the
             * other.
             */
            private String sunState;
            private double tempFreight;
            private double totalAmountPrice;
            private double totalFreePrice;
            private String totalMoney;
            private double totalPrice;
            private UcenterButtonBean ucenterButton;
            private String updatePayPriceNote;
            private String updatePayPriceTime;
            private String uuid;
            /**
             * Defaults to 0 like the version fields of the other beans. No method here changes it.
             */
            private int version;

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getSubState() {
                return subState;
            }

            public void setSubState(String subState) {
                this.subState = subState;
            }

            public String getSubStateName() {
                return subStateName;
            }

            public void setSubStateName(String subStateName) {
                this.subStateName = subStateName;
            }

            /**
             * Returns the live list passed to setDetailList, not a copy.
             */
            public List<OrderDetailListBean> getDetailList() {
                return detailList;
            }

            /**
             * Stores the reference as given, so later changes made through the caller's list
             * appear here.
             */
            public void setDetailList(List<OrderDetailListBean> detailList) {
                this.detailList = detailList;
            }

            public String getAccountState() {
                return accountState;
            }

            public void setAccountState(String accountState) {
                this.accountState = accountState;
            }

            /**
             * Reads only this bean's own flag. A true value in ucenterButton does not make this
             * return true.
             */
            public boolean isAfterSaleButton() {
                return afterSaleButton;
            }

            public void setAfterSaleButton(boolean afterSaleButton) {
                this.afterSaleButton = afterSaleButton;
            }

            public String getAppraiseState() {
                return appraiseState;
            }

            public void setAppraiseState(String appraiseState) {
                this.appraiseState = appraiseState;
            }

            public String getAuditNote() {
                return auditNote;
            }

            public void setAuditNote(String auditNote) {
                this.auditNote = auditNote;
            }

            public String getAuditTime() {
                return auditTime;
            }

            public void setAuditTime(String auditTime) {
                this.auditTime = auditTime;
            }

            public double getCashBackMoney() {
                return cashBackMoney;
            }

            public void setCashBackMoney(double cashBackMoney) {
                this.cashBackMoney = cashBackMoney;
            }

            public String getChangeState() {
                return changeState;
            }

            public void setChangeState(String changeState) {
                this.changeState = changeState;
            }

            public String getCloseState() {
                return closeState;
            }

            public void setCloseState(String closeState) {
                this.closeState = closeState;
            }

            public Object getCloseStateName() {
                return closeStateName;
            }

            public void setCloseStateName(Object closeStateName) {
                this.closeStateName = closeStateName;
            }

            public String getCopartnerRatio() {
                return copartnerRatio;
            }

            public void setCopartnerRatio(String copartnerRatio) {
                this.copartnerRatio = copartnerRatio;
            }

            public String getCopartnerUuid() {
                return copartnerUuid;
            }

            public void setCopartnerUuid(String copartnerUuid) {
                this.copartnerUuid = copartnerUuid;
            }

            public double getCouponFreeMoney() {
                return couponFreeMoney;
            }

            public void setCouponFreeMoney(double couponFreeMoney) {
                this.couponFreeMoney = couponFreeMoney;
            }

            public String getCreateOpeTime() {
                return createOpeTime;
            }

            public void setCreateOpeTime(String createOpeTime) {
                this.createOpeTime = createOpeTime;
            }

            public String getCreateOper() {
                return createOper;
            }

            public void setCreateOper(String createOper) {
                this.createOper = createOper;
            }

            public Object getCustomerInfoDTO() {
                return customerInfoDTO;
            }

            public void setCustomerInfoDTO(Object customerInfoDTO) {
                this.customerInfoDTO = customerInfoDTO;
            }

            public String getCustomerName() {
                return customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            public String getCustomerUuid() {
                return customerUuid;
            }

            public void setCustomerUuid(String customerUuid) {
                this.customerUuid = customerUuid;
            }

            public int getDelFlag() {
                return delFlag;
            }

            public void setDelFlag(int delFlag) {
                this.delFlag = delFlag;
            }

            public int getDelayDays() {
                return delayDays;
            }

            public void setDelayDays(int delayDays) {
                this.delayDays = delayDays;
            }

            public String getDelayReason() {
                return delayReason;
            }

            public void setDelayReason(String delayReason) {
                this.delayReason = delayReason;
            }

            public String getDetailRowspan() {
                return detailRowspan;
            }

            public void setDetailRowspan(String detailRowspan) {
                this.detailRowspan = detailRowspan;
            }

            public Object getDiscountModel() {
                return discountModel;
            }

            public void setDiscountModel(Object discountModel) {
                this.discountModel = discountModel;
            }

            public double getDistributionMoney() {
                return distributionMoney;
            }

            public void setDistributionMoney(double distributionMoney) {
                this.distributionMoney = distributionMoney;
            }

            public String getDistributionRatio() {
                return distributionRatio;
            }

            public void setDistributionRatio(String distributionRatio) {
                this.distributionRatio = distributionRatio;
            }

            public String getDistributorName() {
                return distributorName;
            }

            public void setDistributorName(String distributorName) {
                this.distributorName = distributorName;
            }

            public String getDistributorState() {
                return distributorState;
            }

            public void setDistributorState(String distributorState) {
                this.distributorState = distributorState;
            }

            public String getDistributorUuid() {
                return distributorUuid;
            }

            public void setDistributorUuid(String distributorUuid) {
                this.distributorUuid = distributorUuid;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getFreight() {
                return freight;
            }

            public void setFreight(String freight) {
                this.freight = freight;
            }

            public double getFullReduceFreeMoney() {
                return fullReduceFreeMoney;
            }

            public void setFullReduceFreeMoney(double fullReduceFreeMoney) {
                this.fullReduceFreeMoney = fullReduceFreeMoney;
            }

            public String getIdCard() {
                return idCard;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            public int getIntegral() {
                return integral;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }

            /**
             * May return null. When it does not, the object has no state to read.
             */
            public MapConditionBeanX getMapCondition() {
                return mapCondition;
            }

            public void setMapCondition(MapConditionBeanX mapCondition) {
                this.mapCondition = mapCondition;
            }

            public Object getMobile() {
                return mobile;
            }

            public void setMobile(Object mobile) {
                this.mobile = mobile;
            }

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public String getOneProductDiscount() {
                return oneProductDiscount;
            }

            public void setOneProductDiscount(String oneProductDiscount) {
                this.oneProductDiscount = oneProductDiscount;
            }

            public String getOpeTime() {
                return opeTime;
            }

            public void setOpeTime(String opeTime) {
                this.opeTime = opeTime;
            }

            public String getOper() {
                return oper;
            }

            public void setOper(String oper) {
                this.oper = oper;
            }

            public Object getOperationNumber() {
                return operationNumber;
            }

            public void setOperationNumber(Object operationNumber) {
                this.operationNumber = operationNumber;
            }

            public Object getOrderAddressDTO() {
                return orderAddressDTO;
            }

            public void setOrderAddressDTO(Object orderAddressDTO) {
                this.orderAddressDTO = orderAddressDTO;
            }

            public Object getOrderCloseDTO() {
                return orderCloseDTO;
            }

            public void setOrderCloseDTO(Object orderCloseDTO) {
                this.orderCloseDTO = orderCloseDTO;
            }

            public Object getOrderDeliveryModel() {
                return orderDeliveryModel;
            }

            public void setOrderDeliveryModel(Object orderDeliveryModel) {
                this.orderDeliveryModel = orderDeliveryModel;
            }

            public double getOrderFreePrice() {
                return orderFreePrice;
            }

            public void setOrderFreePrice(double orderFreePrice) {
                this.orderFreePrice = orderFreePrice;
            }

            public Object getOrderFrom() {
                return orderFrom;
            }

            public void setOrderFrom(Object orderFrom) {
                this.orderFrom = orderFrom;
            }

            public String getOrderGroupUuid() {
                return orderGroupUuid;
            }

            public void setOrderGroupUuid(String orderGroupUuid) {
                this.orderGroupUuid = orderGroupUuid;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public Object getOrderLogDTOS() {
                return orderLogDTOS;
            }

            public void setOrderLogDTOS(Object orderLogDTOS) {
                this.orderLogDTOS = orderLogDTOS;
            }

            public Object getOrderStamp() {
                return orderStamp;
            }

            public void setOrderStamp(Object orderStamp) {
                this.orderStamp = orderStamp;
            }

            public String getOrderState() {
                return orderState;
            }

            public void setOrderState(String orderState) {
                this.orderState = orderState;
            }

            public String getOrderStatusName() {
                return orderStatusName;
            }

            public void setOrderStatusName(String orderStatusName) {
                this.orderStatusName = orderStatusName;
            }

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public String getOrderTypeName() {
                return orderTypeName;
            }

            public void setOrderTypeName(String orderTypeName) {
                this.orderTypeName = orderTypeName;
            }

            public double getPayPrice() {
                return payPrice;
            }

            public void setPayPrice(double payPrice) {
                this.payPrice = payPrice;
            }

            public String getPayPriceStr() {
                return payPriceStr;
            }

            public void setPayPriceStr(String payPriceStr) {
                this.payPriceStr = payPriceStr;
            }

            public String getPayState() {
                return payState;
            }

            public void setPayState(String payState) {
                this.payState = payState;
            }

            public String getPayTime() {
                return payTime;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public String getPayTypeName() {
                return payTypeName;
            }

            public void setPayTypeName(String payTypeName) {
                this.payTypeName = payTypeName;
            }

            public String getPermanentDel() {
                return permanentDel;
            }

            public void setPermanentDel(String permanentDel) {
                this.permanentDel = permanentDel;
            }

            public double getPlatCouponFreeMoney() {
                return platCouponFreeMoney;
            }

            public void setPlatCouponFreeMoney(double platCouponFreeMoney) {
                this.platCouponFreeMoney = platCouponFreeMoney;
            }

            public String getProductMoney() {
                return productMoney;
            }

            public void setProductMoney(String productMoney) {
                this.productMoney = productMoney;
            }

            public Object getPromotionCashBack() {
                return promotionCashBack;
            }

            public void setPromotionCashBack(Object promotionCashBack) {
                this.promotionCashBack = promotionCashBack;
            }

            public String getProviderOrderStatus() {
                return providerOrderStatus;
            }

            public void setProviderOrderStatus(String providerOrderStatus) {
                this.providerOrderStatus = providerOrderStatus;
            }

            public String getReceiptTime() {
                return receiptTime;
            }

            public void setReceiptTime(String receiptTime) {
                this.receiptTime = receiptTime;
            }

            public Object getReceive() {
                return receive;
            }

            public void setReceive(Object receive) {
                this.receive = receive;
            }

            public Object getReceiveAddress() {
                return receiveAddress;
            }

            public void setReceiveAddress(Object receiveAddress) {
                this.receiveAddress = receiveAddress;
            }

            public String getReceiveTime() {
                return receiveTime;
            }

            public void setReceiveTime(String receiveTime) {
                this.receiveTime = receiveTime;
            }

            public double getRefundMoney() {
                return refundMoney;
            }

            public void setRefundMoney(double refundMoney) {
                this.refundMoney = refundMoney;
            }

            public String getRefundState() {
                return refundState;
            }

            public void setRefundState(String refundState) {
                this.refundState = refundState;
            }

            public String getReturnState() {
                return returnState;
            }

            public void setReturnState(String returnState) {
                this.returnState = returnState;
            }

            public String getSendCouponState() {
                return sendCouponState;
            }

            public void setSendCouponState(String sendCouponState) {
                this.sendCouponState = sendCouponState;
            }

            public String getSendPointsState() {
                return sendPointsState;
            }

            public void setSendPointsState(String sendPointsState) {
                this.sendPointsState = sendPointsState;
            }

            public String getSendTime() {
                return sendTime;
            }

            public void setSendTime(String sendTime) {
                this.sendTime = sendTime;
            }

            public String getServerMobile() {
                return serverMobile;
            }

            public void setServerMobile(String serverMobile) {
                this.serverMobile = serverMobile;
            }

            public String getServerName() {
                return serverName;
            }

            public void setServerName(String serverName) {
                this.serverName = serverName;
            }

            public double getServiceFee() {
                return serviceFee;
            }

            public void setServiceFee(double serviceFee) {
                this.serviceFee = serviceFee;
            }

            public double getServiceFeeRatio() {
                return serviceFeeRatio;
            }

            public void setServiceFeeRatio(double serviceFeeRatio) {
                this.serviceFeeRatio = serviceFeeRatio;
            }

            public String getServiceType() {
                return serviceType;
            }

            public void setServiceType(String serviceType) {
                this.serviceType = serviceType;
            }

            public String getServiceTypeName() {
                return serviceTypeName;
            }

            public void setServiceTypeName(String serviceTypeName) {
                this.serviceTypeName = serviceTypeName;
            }

            public Object getServiceUuid() {
                return serviceUuid;
            }

            public void setServiceUuid(Object serviceUuid) {
                this.serviceUuid = serviceUuid;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getShipType() {
                return shipType;
            }

            public void setShipType(String shipType) {
                this.shipType = shipType;
            }

            public String getShipTypeName() {
                return shipTypeName;
            }

            public void setShipTypeName(String shipTypeName) {
                this.shipTypeName = shipTypeName;
            }

            public String getShopState() {
                return shopState;
            }

            public void setShopState(String shopState) {
                this.shopState = shopState;
            }

            public String getSortName() {
                return sortName;
            }

            public void setSortName(String sortName) {
                this.sortName = sortName;
            }

            public String getSortType() {
                return sortType;
            }

            public void setSortType(String sortType) {
                this.sortType = sortType;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            /**
             * Returns the group object itself, so calling setters on the result changes the flags
             * this order holds.
             */
            public StoreButtonBean getStoreButton() {
                return storeButton;
            }

            public void setStoreButton(StoreButtonBean storeButton) {
                this.storeButton = storeButton;
            }

            public String getStoreDiscount() {
                return storeDiscount;
            }

            public void setStoreDiscount(String storeDiscount) {
                this.storeDiscount = storeDiscount;
            }

            public double getStoreLat() {
                return storeLat;
            }

            public void setStoreLat(double storeLat) {
                this.storeLat = storeLat;
            }

            public double getStoreLnt() {
                return storeLnt;
            }

            public void setStoreLnt(double storeLnt) {
                this.storeLnt = storeLnt;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public double getStoreSplitRatio() {
                return storeSplitRatio;
            }

            public void setStoreSplitRatio(double storeSplitRatio) {
                this.storeSplitRatio = storeSplitRatio;
            }

            public String getStoreUuid() {
                return storeUuid;
            }

            public void setStoreUuid(String storeUuid) {
                this.storeUuid = storeUuid;
            }

            public String getSunState() {
                return sunState;
            }

            public void setSunState(String sunState) {
                this.sunState = sunState;
            }

            public double getTempFreight() {
                return tempFreight;
            }

            public void setTempFreight(double tempFreight) {
                this.tempFreight = tempFreight;
            }

            public double getTotalAmountPrice() {
                return totalAmountPrice;
            }

            public void setTotalAmountPrice(double totalAmountPrice) {
                this.totalAmountPrice = totalAmountPrice;
            }

            public double getTotalFreePrice() {
                return totalFreePrice;
            }

            public void setTotalFreePrice(double totalFreePrice) {
                this.totalFreePrice = totalFreePrice;
            }

            public String getTotalMoney() {
                return totalMoney;
            }

            public void setTotalMoney(String totalMoney) {
                this.totalMoney = totalMoney;
            }

            public double getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(double totalPrice) {
                this.totalPrice = totalPrice;
            }

            public UcenterButtonBean getUcenterButton() {
                return ucenterButton;
            }

            public void setUcenterButton(UcenterButtonBean ucenterButton) {
                this.ucenterButton = ucenterButton;
            }

            public String getUpdatePayPriceNote() {
                return updatePayPriceNote;
            }

            public void setUpdatePayPriceNote(String updatePayPriceNote) {
                this.updatePayPriceNote = updatePayPriceNote;
            }

            public String getUpdatePayPriceTime() {
                return updatePayPriceTime;
            }

            public void setUpdatePayPriceTime(String updatePayPriceTime) {
                this.updatePayPriceTime = updatePayPriceTime;
            }

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public int getVersion() {
                return version;
            }

            public void setVersion(int version) {
                this.version = version;
            }

            /**
             * Returns the live list for orderDetailList, which is a different list from the one
             * getDetailList returns.
             */
            public List<OrderDetailListBean> getOrderDetailList() {
                return orderDetailList;
            }

            /**
             * Replaces only orderDetailList and leaves detailList untouched.
             */
            public void setOrderDetailList(List<OrderDetailListBean> orderDetailList) {
                this.orderDetailList = orderDetailList;
            }

            /**
             * Empty condition type used only by OrderMainBean.mapCondition and its accessors.
             */
            public static class MapConditionBeanX {
            }

            /**
             * Five primitive boolean flags with isX and setX accessors. A new instance has all
             * five false, and no rule stops any combination of them from being true together.
             */
            public static class StoreButtonBean {

                private boolean auditButton;
                private boolean cancelButton;
                private boolean editPriceButton;
                private boolean goSendGoodsButton;
                private boolean verCouponButton;

                public boolean isAuditButton() {
                    return auditButton;
                }

                public void setAuditButton(boolean auditButton) {
                    this.auditButton = auditButton;
                }

                public boolean isCancelButton() {
                    return cancelButton;
                }

                public void setCancelButton(boolean cancelButton) {
                    this.cancelButton = cancelButton;
                }

                public boolean isEditPriceButton() {
                    return editPriceButton;
                }

                public void setEditPriceButton(boolean editPriceButton) {
                    this.editPriceButton = editPriceButton;
                }

                public boolean isGoSendGoodsButton() {
                    return goSendGoodsButton;
                }

                public void setGoSendGoodsButton(boolean goSendGoodsButton) {
                    this.goSendGoodsButton = goSendGoodsButton;
                }

                public boolean isVerCouponButton() {
                    return verCouponButton;
                }

                public void setVerCouponButton(boolean verCouponButton) {
                    this.verCouponButton = verCouponButton;
                }
            }

            /**
             * Twelve primitive boolean flags, all false in a new instance and each set on its own.
             * Its cancelButton is separate from the one in StoreButtonBean.
             */
            public static class UcenterButtonBean {

                /**
                 * Duplicates the name of the order-level afterSaleButton, but is stored
                 * separately. Copying between the two is left to callers.
                 */
                private boolean afterSaleButton;
                private boolean backGoodButton;
                private boolean buyAgainButton;
                private boolean cancelButton;
                private boolean changeGoodButton;
                private boolean commentButton;
                private boolean confirmReceiveButton;
                private boolean deleteButton;
                private boolean goPayButton;
                private boolean refundButton;
                private boolean repairGoodButton;
                private boolean showOrderButton;

                public boolean isAfterSaleButton() {
                    return afterSaleButton;
                }

                public void setAfterSaleButton(boolean afterSaleButton) {
                    this.afterSaleButton = afterSaleButton;
                }

                public boolean isBackGoodButton() {
                    return backGoodButton;
                }

                public void setBackGoodButton(boolean backGoodButton) {
                    this.backGoodButton = backGoodButton;
                }

                public boolean isBuyAgainButton() {
                    return buyAgainButton;
                }

                public void setBuyAgainButton(boolean buyAgainButton) {
                    this.buyAgainButton = buyAgainButton;
                }

                public boolean isCancelButton() {
                    return cancelButton;
                }

                public void setCancelButton(boolean cancelButton) {
                    this.cancelButton = cancelButton;
                }

                public boolean isChangeGoodButton() {
                    return changeGoodButton;
                }

                public void setChangeGoodButton(boolean changeGoodButton) {
                    this.changeGoodButton = changeGoodButton;
                }

                public boolean isCommentButton() {
                    return commentButton;
                }

                public void setCommentButton(boolean commentButton) {
                    this.commentButton = commentButton;
                }

                public boolean isConfirmReceiveButton() {
                    return confirmReceiveButton;
                }

                public void setConfirmReceiveButton(boolean confirmReceiveButton) {
                    this.confirmReceiveButton = confirmReceiveButton;
                }

                public boolean isDeleteButton() {
                    return deleteButton;
                }

                public void setDeleteButton(boolean deleteButton) {
                    this.deleteButton = deleteButton;
                }

                public boolean isGoPayButton() {
                    return goPayButton;
                }

                public void setGoPayButton(boolean goPayButton) {
                    this.goPayButton = goPayButton;
                }

                public boolean isRefundButton() {
                    return refundButton;
                }

                public void setRefundButton(boolean refundButton) {
                    this.refundButton = refundButton;
                }

                public boolean isRepairGoodButton() {
                    return repairGoodButton;
                }

                public void setRepairGoodButton(boolean repairGoodButton) {
                    this.repairGoodButton = repairGoodButton;
                }

                public boolean isShowOrderButton() {
                    return showOrderButton;
                }

                public void setShowOrderButton(boolean showOrderButton) {
                    this.showOrderButton = showOrderButton;
                }
            }

            /**
             * One order line. It holds prices as doubles, counts as ints, several Object-typed
             * slots, an orderMainUuid string and a list of spec name/value pairs. The class is
             * static and keeps no reference to the order that lists it, so a line cannot reach its
             * parent object.
             */
            public static class OrderDetailListBean {

                /**
                 * Object-typed like afterServiceUuid, customerProtectionList, discountModel,
                 * discountModels and note, so any value can be stored in it. Readers must check
                 * the type before use.
                 */
                private Object afterServiceName;
                private Object afterServiceUuid;
                private String appointmentDate;
                private String appraiseState;
                /**
                 * basePrice, marketPrice, promotionPrice, tempPrice and payPrice are stored
                 * separately. For example, payPrice is not computed here as buyNum times
                 * basePrice.
                 */
                private double basePrice;
                /**
                 * Defaults to 0 and accepts any int. No relation to returnNum is enforced.
                 */
                private int buyNum;
                private String createOpeTime;
                private String createOper;
                private Object customerProtectionList;
                private int delFlag;
                private String detailState;
                private Object discountModel;
                private Object discountModels;
                private String endTime;
                private double freeMoney;
                private int integral;
                /**
                 * A third empty condition type, used only by this line bean's mapCondition field.
                 */
                private MapConditionBeanXX mapCondition;
                private double marketPrice;
                private Object note;
                private String opeTime;
                private String oper;
                private Object operationNumber;
                /**
                 * A plain string. Nothing checks that it matches the uuid of the OrderMainBean
                 * whose list holds this line.
                 */
                private String orderMainUuid;
                private Object orderShowModel;
                /**
                 * The pay-time and valid-time fields are typed Object, while startTime and endTime
                 * are strings, so they need different handling when read.
                 */
                private Object payEndTime;
                private double payPrice;
                private Object payStartTime;
                private Object productAppraiseModels;
                /**
                 * The image key and the image URL are both stored as given. Neither is built from
                 * the other or from imagePrefix.
                 */
                private String productMainImageKey;
                private String productMainImageUrl;
                private String productName;
                private String productType;
                private String productUuid;
                private double promotionPrice;
                private double refundMoney;
                private double returnMoney;
                /**
                 * Defaults to 0. It is stored independently of buyNum and of refundMoney and
                 * returnMoney.
                 */
                private int returnNum;
                private double serviceFee;
                /**
                 * Primitive boolean, false until set. It is separate from both order-level
                 * after-sale flags.
                 */
                private boolean showAfterButton;
                private String skuNo;
                private double skuSplitRatio;
                private String sortName;
                private String sortType;
                /**
                 * spec and specValue are plain strings kept beside specList. Neither is built from
                 * the list, and changing the list leaves them unchanged.
                 */
                private String spec;
                private String specValue;
                private String startTime;
                private String sunState;
                private double tempPrice;
                private double totalFreePrice;
                private double totalPrice;
                private String uuid;
                private Object validEndTime;
                private Object validStartTime;
                private int version;
                /**
                 * Null until setSpecList is called. Entries are not merged or checked, so two
                 * pairs with the same name can both be present.
                 */
                private List<SpecListBean> specList;

                public Object getAfterServiceName() {
                    return afterServiceName;
                }

                public void setAfterServiceName(Object afterServiceName) {
                    this.afterServiceName = afterServiceName;
                }

                public Object getAfterServiceUuid() {
                    return afterServiceUuid;
                }

                public void setAfterServiceUuid(Object afterServiceUuid) {
                    this.afterServiceUuid = afterServiceUuid;
                }

                public String getAppointmentDate() {
                    return appointmentDate;
                }

                public void setAppointmentDate(String appointmentDate) {
                    this.appointmentDate = appointmentDate;
                }

                public String getAppraiseState() {
                    return appraiseState;
                }

                public void setAppraiseState(String appraiseState) {
                    this.appraiseState = appraiseState;
                }

                public double getBasePrice() {
                    return basePrice;
                }

                public void setBasePrice(double basePrice) {
                    this.basePrice = basePrice;
                }

                public int getBuyNum() {
                    return buyNum;
                }

                public void setBuyNum(int buyNum) {
                    this.buyNum = buyNum;
                }

                public String getCreateOpeTime() {
                    return createOpeTime;
                }

                public void setCreateOpeTime(String createOpeTime) {
                    this.createOpeTime = createOpeTime;
                }

                public String getCreateOper() {
                    return createOper;
                }

                public void setCreateOper(String createOper) {
                    this.createOper = createOper;
                }

                public Object getCustomerProtectionList() {
                    return customerProtectionList;
                }

                public void setCustomerProtectionList(Object customerProtectionList) {
                    this.customerProtectionList = customerProtectionList;
                }

                public int getDelFlag() {
                    return delFlag;
                }

                public void setDelFlag(int delFlag) {
                    this.delFlag = delFlag;
                }

                public String getDetailState() {
                    return detailState;
                }

                public void setDetailState(String detailState) {
                    this.detailState = detailState;
                }

                public Object getDiscountModel() {
                    return discountModel;
                }

                public void setDiscountModel(Object discountModel) {
                    this.discountModel = discountModel;
                }

                public Object getDiscountModels() {
                    return discountModels;
                }

                public void setDiscountModels(Object discountModels) {
                    this.discountModels = discountModels;
                }

                public String getEndTime() {
                    return endTime;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public double getFreeMoney() {
                    return freeMoney;
                }

                public void setFreeMoney(double freeMoney) {
                    this.freeMoney = freeMoney;
                }

                public int getIntegral() {
                    return integral;
                }

                public void setIntegral(int integral) {
                    this.integral = integral;
                }

                public MapConditionBeanXX getMapCondition() {
                    return mapCondition;
                }

                public void setMapCondition(MapConditionBeanXX mapCondition) {
                    this.mapCondition = mapCondition;
                }

                public double getMarketPrice() {
                    return marketPrice;
                }

                public void setMarketPrice(double marketPrice) {
                    this.marketPrice = marketPrice;
                }

                public Object getNote() {
                    return note;
                }

                public void setNote(Object note) {
                    this.note = note;
                }

                public String getOpeTime() {
                    return opeTime;
                }

                public void setOpeTime(String opeTime) {
                    this.opeTime = opeTime;
                }

                public String getOper() {
                    return oper;
                }

                public void setOper(String oper) {
                    this.oper = oper;
                }

                public Object getOperationNumber() {
                    return operationNumber;
                }

                public void setOperationNumber(Object operationNumber) {
                    this.operationNumber = operationNumber;
                }

                public String getOrderMainUuid() {
                    return orderMainUuid;
                }

                public void setOrderMainUuid(String orderMainUuid) {
                    this.orderMainUuid = orderMainUuid;
                }

                public Object getOrderShowModel() {
                    return orderShowModel;
                }

                public void setOrderShowModel(Object orderShowModel) {
                    this.orderShowModel = orderShowModel;
                }

                public Object getPayEndTime() {
                    return payEndTime;
                }

                public void setPayEndTime(Object payEndTime) {
                    this.payEndTime = payEndTime;
                }

                public double getPayPrice() {
                    return payPrice;
                }

                public void setPayPrice(double payPrice) {
                    this.payPrice = payPrice;
                }

                public Object getPayStartTime() {
                    return payStartTime;
                }

                public void setPayStartTime(Object payStartTime) {
                    this.payStartTime = payStartTime;
                }

                public Object getProductAppraiseModels() {
                    return productAppraiseModels;
                }

                public void setProductAppraiseModels(Object productAppraiseModels) {
                    this.productAppraiseModels = productAppraiseModels;
                }

                public String getProductMainImageKey() {
                    return productMainImageKey;
                }

                public void setProductMainImageKey(String productMainImageKey) {
                    this.productMainImageKey = productMainImageKey;
                }

                public String getProductMainImageUrl() {
                    return productMainImageUrl;
                }

                public void setProductMainImageUrl(String productMainImageUrl) {
                    this.productMainImageUrl = productMainImageUrl;
                }

                public String getProductName() {
                    return productName;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                public String getProductType() {
                    return productType;
                }

                public void setProductType(String productType) {
                    this.productType = productType;
                }

                public String getProductUuid() {
                    return productUuid;
                }

                public void setProductUuid(String productUuid) {
                    this.productUuid = productUuid;
                }

                public double getPromotionPrice() {
                    return promotionPrice;
                }

                public void setPromotionPrice(double promotionPrice) {
                    this.promotionPrice = promotionPrice;
                }

                public double getRefundMoney() {
                    return refundMoney;
                }

                public void setRefundMoney(double refundMoney) {
                    this.refundMoney = refundMoney;
                }

                public double getReturnMoney() {
                    return returnMoney;
                }

                public void setReturnMoney(double returnMoney) {
                    this.returnMoney = returnMoney;
                }

                public int getReturnNum() {
                    return returnNum;
                }

                public void setReturnNum(int returnNum) {
                    this.returnNum = returnNum;
                }

                public double getServiceFee() {
                    return serviceFee;
                }

                public void setServiceFee(double serviceFee) {
                    this.serviceFee = serviceFee;
                }

                public boolean isShowAfterButton() {
                    return showAfterButton;
                }

                public void setShowAfterButton(boolean showAfterButton) {
                    this.showAfterButton = showAfterButton;
                }

                public String getSkuNo() {
                    return skuNo;
                }

                public void setSkuNo(String skuNo) {
                    this.skuNo = skuNo;
                }

                public double getSkuSplitRatio() {
                    return skuSplitRatio;
                }

                public void setSkuSplitRatio(double skuSplitRatio) {
                    this.skuSplitRatio = skuSplitRatio;
                }

                public String getSortName() {
                    return sortName;
                }

                public void setSortName(String sortName) {
                    this.sortName = sortName;
                }

                public String getSortType() {
                    return sortType;
                }

                public void setSortType(String sortType) {
                    this.sortType = sortType;
                }

                public String getSpec() {
                    return spec;
                }

                public void setSpec(String spec) {
                    this.spec = spec;
                }

                public String getSpecValue() {
                    return specValue;
                }

                public void setSpecValue(String specValue) {
                    this.specValue = specValue;
                }

                public String getStartTime() {
                    return startTime;
                }

                public void setStartTime(String startTime) {
                    this.startTime = startTime;
                }

                public String getSunState() {
                    return sunState;
                }

                public void setSunState(String sunState) {
                    this.sunState = sunState;
                }

                public double getTempPrice() {
                    return tempPrice;
                }

                public void setTempPrice(double tempPrice) {
                    this.tempPrice = tempPrice;
                }

                public double getTotalFreePrice() {
                    return totalFreePrice;
                }

                public void setTotalFreePrice(double totalFreePrice) {
                    this.totalFreePrice = totalFreePrice;
                }

                public double getTotalPrice() {
                    return totalPrice;
                }

                public void setTotalPrice(double totalPrice) {
                    this.totalPrice = totalPrice;
                }

                public String getUuid() {
                    return uuid;
                }

                public void setUuid(String uuid) {
                    this.uuid = uuid;
                }

                public Object getValidEndTime() {
                    return validEndTime;
                }

                public void setValidEndTime(Object validEndTime) {
                    this.validEndTime = validEndTime;
                }

                public Object getValidStartTime() {
                    return validStartTime;
                }

                public void setValidStartTime(Object validStartTime) {
                    this.validStartTime = validStartTime;
                }

                public int getVersion() {
                    return version;
                }

                public void setVersion(int version) {
                    this.version = version;
                }

                /**
                 * Returns the stored spec list itself, so changes made through it alter this line.
                 */
                public List<SpecListBean> getSpecList() {
                    return specList;
                }

                /**
                 * Keeps the caller's reference. A later call replaces the whole list.
                 */
                public void setSpecList(List<SpecListBean> specList) {
                    this.specList = specList;
                }

                /**
                 * Holds nothing. Only OrderDetailListBean.mapCondition and its accessors refer to
                 * it.
                 */
                public static class MapConditionBeanXX {
                }

                /**
                 * One spec name/value pair as two strings, both null until set. The class does not
                 * override equals, so two pairs with the same text are still distinct objects.
                 */
                public static class SpecListBean {

                    private String name;
                    private String value;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }
            }
        }
    }
}

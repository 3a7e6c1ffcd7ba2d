/*
 * Holds one page of order records as plain mutable objects: a top-level holder with status text,
 * paging counts and an image prefix, plus a list of OrderListBean entries, each of which nests
 * delivery, origin, stamp, button-flag, line-item and spec objects. Every method either returns
 * one field or assigns one field, so no value is computed, checked or converted, and nothing ties
 * one field to another. Data goes in through setters and comes out through getters on the same
 * object graph. Setters store references rather than copies, so a list or nested object read back
 * is the very object held, and edits made through it show up on later reads. No call order is
 * required: a getter called before its setter returns the field's default, which is null for
 * references, 0 or 0.0 for numbers and false for booleans, except storeCanRefund, which starts
 * true.
 */
package com.mimeza.mobile.juyang.data;

import java.util.List;

/**
 * Declares no constructor, so Java supplies the no-argument one and every field starts at its
 * default; the holder never creates orderList itself, so any reader that runs before setOrderList
 * gets null and has to handle it.
 */
public class OrderStateListModel {

    /**
     * Stored and returned exactly as given; no code in these classes checks it or compares it with
     * anything, so any value, null included, passes through unchanged.
     */
    private String client_method_name;

    /**
     * Kept as text rather than a number, so two codes match only when their characters match;
     * String.equals compares content, while == compares references and can report two
     * equal-looking codes as different.
     */
    private String return_code;
    /**
     * An int, so it starts at 0 and cannot tell an unset count from a real zero; a loop over pages
     * 1 to totalPage runs no iterations while the field still holds 0.
     */
    private int totalPage;
    /**
     * Free text stored next to return_code; nothing here reads it or keeps it consistent with the
     * code, so the two can describe different outcomes if set separately.
     */
    private String message;
    /**
     * Set on its own and never derived from orderList, so it need not equal orderList.size();
     * after setTotalNum(25) with a 10-entry list, getTotalNum() returns 25 while the list still
     * holds 10 elements.
     */
    private int totalNum;

    /**
     * Reads a field declared further down the class body; Java resolves fields by name across the
     * whole class, so this placement does not affect behaviour.
     */
    public String getImagePrefix() {
        return imagePrefix;
    }

    public void setImagePrefix(String imagePrefix) {
        this.imagePrefix = imagePrefix;
    }

    /**
     * Nothing in these classes joins this prefix to productMainImageKey, productMainImageUrl or
     * storeLogo; it is returned as stored, or null until setImagePrefix runs.
     */
    private String imagePrefix ;


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Accessor names copy the underscored field name letter for letter, and the same holds for
     * client_method_name below.
     */
    public String getReturn_code() {
        return return_code;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    /**
     * Returns the last value given to setTotalNum, or 0 for a new holder, regardless of how many
     * entries orderList holds.
     */
    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    /**
     * Returns 0 until setTotalPage is called; no code here raises or lowers it as pages are read.
     */
    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public String getClient_method_name() {
        return client_method_name;
    }

    public void setClient_method_name(String client_method_name) {
        this.client_method_name = client_method_name;
    }


    /**
     * Returns the stored List itself, not a copy, so adding or removing entries through the result
     * changes what every later call sees; the result is null until setOrderList has run.
     */
    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    /**
     * Stores the caller's list as is, with no null check and no copy; later changes the caller
     * makes to that list appear here, and passing null clears the field.
     */
    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    /**
     * Typed to the nested OrderListBean, so each element carries a whole per-order record; an
     * empty list and null are different states, and a reader that iterates without a null check
     * throws NullPointerException on the null one.
     */
    private List<OrderListBean> orderList;

    /**
     * Flat record for one entry of orderList, mixing String, double, boolean, Object, nested bean
     * and List fields; as a static nested class it can be built with new
     * OrderStateListModel.OrderListBean() without any outer holder, and it keeps no reference back
     * to a holder that lists it.
     */
    public static class OrderListBean {
        /**
         * startTime, endTime and checkTime are plain text that nothing here parses; comparing two
         * with compareTo orders them by characters, so "10" sorts before "9", and only a
         * fixed-width layout makes character order match time order.
         */
        private String startTime;
        private String endTime;
        private String checkTime;
        /**
         * One of four double fields, along with advancePay, affixation and appointCouponAmount,
         * while the fields whose names end in Price or Money are Strings; these four read 0.0 when
         * never set, so a missing value looks the same as a real zero.
         */
        private double accountBalance;
        private String storeLogo;
        /**
         * Text rather than a number, so leading zeros survive; Integer.parseInt("0123") would give
         * 123 and drop the leading digit.
         */
        private String horseManMobile;
        /**
         * The only field in the file with an initializer: a newly built bean reports true here
         * until setStoreCanRefund(false) runs, while every other boolean, such as afterSaleButton,
         * edit or splitStatus, starts false.
         */
        private boolean storeCanRefund = true;
        private String accountState;
        /**
         * double arithmetic is binary, so 0.1 + 0.2 yields 0.30000000000000004; a sum built from
         * this field and the other double fields can differ slightly from the exact decimal total.
         */
        private double advancePay;
        private double affixation;
        /**
         * Independent of UcenterButtonBean.afterSaleButton; setting one leaves the other
         * unchanged, so the two flags can disagree for the same order.
         */
        private boolean afterSaleButton;
        private double appointCouponAmount;
        /**
         * appraiseState and commentState are separate Strings with no code linking them, so
         * updating one leaves the other as it was.
         */
        private String appraiseState;
        /**
         * Declared as Object, so any value is accepted; a reader has to test it with instanceof
         * before casting, since a wrong cast throws ClassCastException at run time, and the same
         * applies to every Object field in these classes.
         */
        private Object cardState;
        private String changeState;
        private String cmbOrderId;
        private String commentState;
        private String createOpeTime;
        private String createOper;
        private String customerName;
        /**
         * A text identifier, so equality needs equals; two Strings with the same characters can be
         * distinct objects, and == would then report them different.
         */
        private String customerUuid;
        /**
         * A String here, but OrderStampBean.delFlag is an int; comparing the two needs a
         * conversion, and this one starts null while the int starts at 0.
         */
        private String delFlag;
        /**
         * A day count kept as text: arithmetic first needs Integer.parseInt, which returns 3 for
         * "3" but throws NumberFormatException for "3 days" and for a null field.
         */
        private String delayDays;
        private Object delayReason;
        private String deliveryOrderUuid;
        private String detailRowspan;
        /**
         * Starts false and changes only through setEdit; no other setter in the class touches it.
         */
        private boolean edit;
        /**
         * Money values kept as Strings: Double.parseDouble("12.50") yields 12.5, but on a null
         * field parseDouble throws NullPointerException, so converting code has to check for null
         * first; the same holds for the other Price and Money Strings.
         */
        private String freeMoney;
        private String freight;
        private String fzDate;
        private String fzNote;
        private Object image;
        private String integral;
        private String integralReduceMoney;
        private String invitationName;
        private String lastPayTime;
        /**
         * Points to an empty class, so an instance here carries no data; between two orders only
         * whether this field is null or not can differ.
         */
        private MapConditionBean mapCondition;
        /**
         * Typed Object, unlike horseManMobile, which is a String; the two are separate fields and
         * setting one leaves the other untouched.
         */
        private Object mobile;
        private Object nickName;
        private Object note;
        private Object oasUuid;
        private String opeTime;
        private String oper;
        /**
         * orderAddress and orderAddressModel are two independent Object fields, and receiveAddress
         * further down is a third; nothing copies a value between them.
         */
        private Object orderAddress;
        private Object orderAddressModel;
        private Object orderCloseTime;
        /**
         * Nested delivery record whose fields are all typed Object; it stays null until set, so a
         * chain such as getOrderDeliveryModel().getDeliveryNo() throws NullPointerException on a
         * bean never given one.
         */
        private OrderDeliveryModelBean orderDeliveryModel;
        private String orderFreeMoney;
        private String orderFreePrice;
        /**
         * Another nested bean that starts null, so readers need a null check before calling its
         * getters, as with orderDeliveryModel.
         */
        private OrderFromBean orderFrom;
        private String orderGroupUuid;
        /**
         * orderId, orderGroupUuid, payOrderId, deliveryOrderUuid and uuid are separate Strings;
         * none is derived from another, so each has to be set on its own.
         */
        private String orderId;
        private OrderStampBean orderStamp;
        /**
         * No code keeps a code and its display name in step: setting orderState leaves
         * orderStatusName unchanged, and the same is true for orderType and orderTypeName, payType
         * and payTypeName, and shipType and shipTypeName.
         */
        private String orderState;
        private String orderStatusName;
        /**
         * Typed Object, while startTime, endTime and lastPayTime are Strings; a reader cannot
         * treat all time fields the same way and has to check each one's runtime type.
         */
        private Object orderTime;
        private String orderType;
        private String orderTypeName;
        private Object orgId;
        private String overdueDay;
        private String payId;
        private String payMoney;
        /**
         * payOrderId, payId and payTypeId are independent; payTypeId is an Object while the other
         * two are Strings.
         */
        private String payOrderId;
        private String payPrice;
        private String payState;
        private Object payTime;
        private String payType;
        private Object payTypeBackCode;
        private Object payTypeId;
        private String payTypeName;
        /**
         * Independent of delFlag: both are Strings with no code relating them, so each can hold
         * any value regardless of the other.
         */
        private String permanentDel;
        private Object pickUpTime;
        private String presented;
        private String productMoney;
        private Object receive;
        private Object receiveAddress;
        private Object receiveTime;
        /**
         * Separate from refundState below; nothing here copies one into the other, so the two can
         * hold different values and a reader has to choose which one it reads.
         */
        private String refoundState;
        private String refundMoney;
        private String refundState;
        private String returnMoneyPayType;
        private String returnState;
        private String sendCouponState;
        private String sendPointsState;
        private Object sendTime;
        private Object serviceStatus;
        private Object serviceStatusName;
        /**
         * serviceType is a String but serviceTypeName is an Object, and setting one leaves the
         * other unchanged; state and stateName further down follow the same pattern.
         */
        private String serviceType;
        private Object serviceTypeName;
        private Object serviceUuid;
        private String shipType;
        private String shipTypeName;
        /**
         * shopFzPrice and storeFzPrice are separate Strings; no code here relates them or checks
         * them against any total.
         */
        private String shopFzPrice;
        private String shopState;
        private String showPicState;
        /**
         * Nothing in these classes sorts by sortName or sortType; the same names also appear in
         * OrderStampBean and DetailListBean as independent fields.
         */
        private String sortName;
        private String sortType;
        private String splitPro;
        /**
         * A boolean that starts false, next to the String splitPro; neither is derived from the
         * other.
         */
        private boolean splitStatus;
        private String state;
        private Object stateName;
        private Object stationUuid;
        /**
         * Starts null; when set, its three flags are independent of the order's state fields, so
         * they read only what was assigned.
         */
        private StoreButtonBean storeButton;
        private String storeFzPrice;
        /**
         * storeLat and storeLnt are text, so any numeric use needs Double.parseDouble first, which
         * accepts "31.2" but throws NumberFormatException on "abc".
         */
        private String storeLat;
        private String storeLnt;
        private String storeName;
        private Object storeType;
        private String storeUuid;
        private String subState;
        private String subStateName;
        private String sunState;
        /**
         * tempFreight, freight and the total fields are all Strings set separately; no code here
         * adds freight to a price or checks that a total matches its parts.
         */
        private String tempFreight;
        private String totalAmountPrice;
        private String totalFreePrice;
        private String totalMoney;
        private String totalPrice;
        /**
         * Starts null like storeButton; its twelve flags are stored independently of the order's
         * state fields.
         */
        private UcenterButtonBean ucenterButton;
        /**
         * uuid and version are Strings here, while OrderStampBean keeps version as an int that
         * starts at 0; the same name therefore carries different types in different classes.
         */
        private String uuid;
        private String version;
        /**
         * Wildcard element type: each element reads back as Object, and the compiler only allows
         * adding null through this type, so element types have to be checked at run time;
         * discountModel and productGiftList work the same way.
         */
        private List<?> couponTypeGiftList;
        /**
         * Holds DetailListBean rows; starts null and is returned by reference, so edits through
         * the returned list change this order.
         */
        private List<DetailListBean> detailList;
        private List<?> discountModel;
        /**
         * A second line list beside detailList, whose elements carry only a $ref string; the two
         * lists are set independently, and nothing here keeps their sizes or order matched.
         */
        private List<OrderDetailListBean> orderDetailList;
        private List<?> productGiftList;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getCheckTime() {
            return checkTime;
        }

        public void setCheckTime(String checkTime) {
            this.checkTime = checkTime;
        }

        public double getAccountBalance() {
            return accountBalance;
        }

        public void setAccountBalance(double accountBalance) {
            this.accountBalance = accountBalance;
        }

        public String getStoreLogo() {
            return storeLogo;
        }

        public void setStoreLogo(String storeLogo) {
            this.storeLogo = storeLogo;
        }

        public String getHorseManMobile() {
            return horseManMobile;
        }

        public void setHorseManMobile(String horseManMobile) {
            this.horseManMobile = horseManMobile;
        }

        /**
         * Returns true for a new bean even when nothing was set, because of the field initializer;
         * a false result can only come from an explicit assignment of false.
         */
        public boolean isStoreCanRefund() {
            return storeCanRefund;
        }

        /**
         * The only setter that can move this flag away from its initial true value.
         */
        public void setStoreCanRefund(boolean storeCanRefund) {
            this.storeCanRefund = storeCanRefund;
        }

        public String getAccountState() {
            return accountState;
        }

        public void setAccountState(String accountState) {
            this.accountState = accountState;
        }

        public double getAdvancePay() {
            return advancePay;
        }

        public void setAdvancePay(double advancePay) {
            this.advancePay = advancePay;
        }

        public double getAffixation() {
            return affixation;
        }

        public void setAffixation(double affixation) {
            this.affixation = affixation;
        }

        public boolean isAfterSaleButton() {
            return afterSaleButton;
        }

        /**
         * Touches only this class's flag; UcenterButtonBean keeps its own afterSaleButton, which
         * this call does not change.
         */
        public void setAfterSaleButton(boolean afterSaleButton) {
            this.afterSaleButton = afterSaleButton;
        }

        public double getAppointCouponAmount() {
            return appointCouponAmount;
        }

        public void setAppointCouponAmount(double appointCouponAmount) {
            this.appointCouponAmount = appointCouponAmount;
        }

        public String getAppraiseState() {
            return appraiseState;
        }

        public void setAppraiseState(String appraiseState) {
            this.appraiseState = appraiseState;
        }

        public Object getCardState() {
            return cardState;
        }

        public void setCardState(Object cardState) {
            this.cardState = cardState;
        }

        public String getChangeState() {
            return changeState;
        }

        public void setChangeState(String changeState) {
            this.changeState = changeState;
        }

        public String getCmbOrderId() {
            return cmbOrderId;
        }

        public void setCmbOrderId(String cmbOrderId) {
            this.cmbOrderId = cmbOrderId;
        }

        public String getCommentState() {
            return commentState;
        }

        public void setCommentState(String commentState) {
            this.commentState = commentState;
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

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public String getDelayDays() {
            return delayDays;
        }

        public void setDelayDays(String delayDays) {
            this.delayDays = delayDays;
        }

        public Object getDelayReason() {
            return delayReason;
        }

        public void setDelayReason(Object delayReason) {
            this.delayReason = delayReason;
        }

        public String getDeliveryOrderUuid() {
            return deliveryOrderUuid;
        }

        public void setDeliveryOrderUuid(String deliveryOrderUuid) {
            this.deliveryOrderUuid = deliveryOrderUuid;
        }

        public String getDetailRowspan() {
            return detailRowspan;
        }

        public void setDetailRowspan(String detailRowspan) {
            this.detailRowspan = detailRowspan;
        }

        public boolean isEdit() {
            return edit;
        }

        public void setEdit(boolean edit) {
            this.edit = edit;
        }

        public String getFreeMoney() {
            return freeMoney;
        }

        public void setFreeMoney(String freeMoney) {
            this.freeMoney = freeMoney;
        }

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public String getFzDate() {
            return fzDate;
        }

        public void setFzDate(String fzDate) {
            this.fzDate = fzDate;
        }

        public String getFzNote() {
            return fzNote;
        }

        public void setFzNote(String fzNote) {
            this.fzNote = fzNote;
        }

        public Object getImage() {
            return image;
        }

        public void setImage(Object image) {
            this.image = image;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getIntegralReduceMoney() {
            return integralReduceMoney;
        }

        public void setIntegralReduceMoney(String integralReduceMoney) {
            this.integralReduceMoney = integralReduceMoney;
        }

        public String getInvitationName() {
            return invitationName;
        }

        public void setInvitationName(String invitationName) {
            this.invitationName = invitationName;
        }

        public String getLastPayTime() {
            return lastPayTime;
        }

        public void setLastPayTime(String lastPayTime) {
            this.lastPayTime = lastPayTime;
        }

        /**
         * An empty bean, so a non-null result carries no readable data beyond its own presence.
         */
        public MapConditionBean getMapCondition() {
            return mapCondition;
        }

        public void setMapCondition(MapConditionBean mapCondition) {
            this.mapCondition = mapCondition;
        }

        public Object getMobile() {
            return mobile;
        }

        public void setMobile(Object mobile) {
            this.mobile = mobile;
        }

        public Object getNickName() {
            return nickName;
        }

        public void setNickName(Object nickName) {
            this.nickName = nickName;
        }

        public Object getNote() {
            return note;
        }

        public void setNote(Object note) {
            this.note = note;
        }

        public Object getOasUuid() {
            return oasUuid;
        }

        public void setOasUuid(Object oasUuid) {
            this.oasUuid = oasUuid;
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

        public Object getOrderAddress() {
            return orderAddress;
        }

        public void setOrderAddress(Object orderAddress) {
            this.orderAddress = orderAddress;
        }

        public Object getOrderAddressModel() {
            return orderAddressModel;
        }

        public void setOrderAddressModel(Object orderAddressModel) {
            this.orderAddressModel = orderAddressModel;
        }

        public Object getOrderCloseTime() {
            return orderCloseTime;
        }

        public void setOrderCloseTime(Object orderCloseTime) {
            this.orderCloseTime = orderCloseTime;
        }

        /**
         * Returns null for a bean never given a delivery record, so callers chaining into it have
         * to check first.
         */
        public OrderDeliveryModelBean getOrderDeliveryModel() {
            return orderDeliveryModel;
        }

        public void setOrderDeliveryModel(OrderDeliveryModelBean orderDeliveryModel) {
            this.orderDeliveryModel = orderDeliveryModel;
        }

        public String getOrderFreeMoney() {
            return orderFreeMoney;
        }

        public void setOrderFreeMoney(String orderFreeMoney) {
            this.orderFreeMoney = orderFreeMoney;
        }

        public String getOrderFreePrice() {
            return orderFreePrice;
        }

        public void setOrderFreePrice(String orderFreePrice) {
            this.orderFreePrice = orderFreePrice;
        }

        public OrderFromBean getOrderFrom() {
            return orderFrom;
        }

        public void setOrderFrom(OrderFromBean orderFrom) {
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

        public OrderStampBean getOrderStamp() {
            return orderStamp;
        }

        public void setOrderStamp(OrderStampBean orderStamp) {
            this.orderStamp = orderStamp;
        }

        /**
         * Returns the code only; the matching display text comes from getOrderStatusName, which is
         * stored separately and may not match.
         */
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

        public Object getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(Object orderTime) {
            this.orderTime = orderTime;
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

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public String getOverdueDay() {
            return overdueDay;
        }

        public void setOverdueDay(String overdueDay) {
            this.overdueDay = overdueDay;
        }

        public String getPayId() {
            return payId;
        }

        public void setPayId(String payId) {
            this.payId = payId;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }

        public String getPayOrderId() {
            return payOrderId;
        }

        public void setPayOrderId(String payOrderId) {
            this.payOrderId = payOrderId;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }

        public String getPayState() {
            return payState;
        }

        public void setPayState(String payState) {
            this.payState = payState;
        }

        public Object getPayTime() {
            return payTime;
        }

        public void setPayTime(Object payTime) {
            this.payTime = payTime;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public Object getPayTypeBackCode() {
            return payTypeBackCode;
        }

        public void setPayTypeBackCode(Object payTypeBackCode) {
            this.payTypeBackCode = payTypeBackCode;
        }

        public Object getPayTypeId() {
            return payTypeId;
        }

        public void setPayTypeId(Object payTypeId) {
            this.payTypeId = payTypeId;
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

        public Object getPickUpTime() {
            return pickUpTime;
        }

        public void setPickUpTime(Object pickUpTime) {
            this.pickUpTime = pickUpTime;
        }

        public String getPresented() {
            return presented;
        }

        public void setPresented(String presented) {
            this.presented = presented;
        }

        public String getProductMoney() {
            return productMoney;
        }

        public void setProductMoney(String productMoney) {
            this.productMoney = productMoney;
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

        public Object getReceiveTime() {
            return receiveTime;
        }

        public void setReceiveTime(Object receiveTime) {
            this.receiveTime = receiveTime;
        }

        public String getRefoundState() {
            return refoundState;
        }

        public void setRefoundState(String refoundState) {
            this.refoundState = refoundState;
        }

        public String getRefundMoney() {
            return refundMoney;
        }

        public void setRefundMoney(String refundMoney) {
            this.refundMoney = refundMoney;
        }

        public String getRefundState() {
            return refundState;
        }

        public void setRefundState(String refundState) {
            this.refundState = refundState;
        }

        public String getReturnMoneyPayType() {
            return returnMoneyPayType;
        }

        public void setReturnMoneyPayType(String returnMoneyPayType) {
            this.returnMoneyPayType = returnMoneyPayType;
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

        public Object getSendTime() {
            return sendTime;
        }

        public void setSendTime(Object sendTime) {
            this.sendTime = sendTime;
        }

        public Object getServiceStatus() {
            return serviceStatus;
        }

        public void setServiceStatus(Object serviceStatus) {
            this.serviceStatus = serviceStatus;
        }

        public Object getServiceStatusName() {
            return serviceStatusName;
        }

        public void setServiceStatusName(Object serviceStatusName) {
            this.serviceStatusName = serviceStatusName;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public Object getServiceTypeName() {
            return serviceTypeName;
        }

        public void setServiceTypeName(Object serviceTypeName) {
            this.serviceTypeName = serviceTypeName;
        }

        public Object getServiceUuid() {
            return serviceUuid;
        }

        public void setServiceUuid(Object serviceUuid) {
            this.serviceUuid = serviceUuid;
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

        public String getShopFzPrice() {
            return shopFzPrice;
        }

        public void setShopFzPrice(String shopFzPrice) {
            this.shopFzPrice = shopFzPrice;
        }

        public String getShopState() {
            return shopState;
        }

        public void setShopState(String shopState) {
            this.shopState = shopState;
        }

        public String getShowPicState() {
            return showPicState;
        }

        public void setShowPicState(String showPicState) {
            this.showPicState = showPicState;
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

        public String getSplitPro() {
            return splitPro;
        }

        public void setSplitPro(String splitPro) {
            this.splitPro = splitPro;
        }

        public boolean isSplitStatus() {
            return splitStatus;
        }

        public void setSplitStatus(boolean splitStatus) {
            this.splitStatus = splitStatus;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public Object getStateName() {
            return stateName;
        }

        public void setStateName(Object stateName) {
            this.stateName = stateName;
        }

        public Object getStationUuid() {
            return stationUuid;
        }

        public void setStationUuid(Object stationUuid) {
            this.stationUuid = stationUuid;
        }

        /**
         * Returns the same StoreButtonBean object each time, so setting a flag on the result
         * changes this order's buttons.
         */
        public StoreButtonBean getStoreButton() {
            return storeButton;
        }

        public void setStoreButton(StoreButtonBean storeButton) {
            this.storeButton = storeButton;
        }

        public String getStoreFzPrice() {
            return storeFzPrice;
        }

        public void setStoreFzPrice(String storeFzPrice) {
            this.storeFzPrice = storeFzPrice;
        }

        public String getStoreLat() {
            return storeLat;
        }

        public void setStoreLat(String storeLat) {
            this.storeLat = storeLat;
        }

        public String getStoreLnt() {
            return storeLnt;
        }

        public void setStoreLnt(String storeLnt) {
            this.storeLnt = storeLnt;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public Object getStoreType() {
            return storeType;
        }

        public void setStoreType(Object storeType) {
            this.storeType = storeType;
        }

        public String getStoreUuid() {
            return storeUuid;
        }

        public void setStoreUuid(String storeUuid) {
            this.storeUuid = storeUuid;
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

        public String getSunState() {
            return sunState;
        }

        public void setSunState(String sunState) {
            this.sunState = sunState;
        }

        public String getTempFreight() {
            return tempFreight;
        }

        public void setTempFreight(String tempFreight) {
            this.tempFreight = tempFreight;
        }

        public String getTotalAmountPrice() {
            return totalAmountPrice;
        }

        public void setTotalAmountPrice(String totalAmountPrice) {
            this.totalAmountPrice = totalAmountPrice;
        }

        public String getTotalFreePrice() {
            return totalFreePrice;
        }

        public void setTotalFreePrice(String totalFreePrice) {
            this.totalFreePrice = totalFreePrice;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        /**
         * Returns the stored object itself, so a setter called on the result changes this order's
         * flags directly.
         */
        public UcenterButtonBean getUcenterButton() {
            return ucenterButton;
        }

        public void setUcenterButton(UcenterButtonBean ucenterButton) {
            this.ucenterButton = ucenterButton;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public List<?> getCouponTypeGiftList() {
            return couponTypeGiftList;
        }

        public void setCouponTypeGiftList(List<?> couponTypeGiftList) {
            this.couponTypeGiftList = couponTypeGiftList;
        }

        /**
         * Returns the live list, not a copy; removing a row through it removes that row from this
         * order.
         */
        public List<DetailListBean> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<DetailListBean> detailList) {
            this.detailList = detailList;
        }

        public List<?> getDiscountModel() {
            return discountModel;
        }

        public void setDiscountModel(List<?> discountModel) {
            this.discountModel = discountModel;
        }

        /**
         * Returns the stored list; its elements expose only get$ref and set$ref.
         */
        public List<OrderDetailListBean> getOrderDetailList() {
            return orderDetailList;
        }

        public void setOrderDetailList(List<OrderDetailListBean> orderDetailList) {
            this.orderDetailList = orderDetailList;
        }

        public List<?> getProductGiftList() {
            return productGiftList;
        }

        public void setProductGiftList(List<?> productGiftList) {
            this.productGiftList = productGiftList;
        }

        /**
         * Empty class with no fields or methods, used only as the type of mapCondition; because it
         * is a distinct type from MapConditionBeanX and MapConditionBeanXX, an instance of one
         * cannot be assigned to the others' fields.
         */
        public static class MapConditionBean {
        }

        /**
         * Delivery record in which all 32 fields are typed Object, so no value is converted when
         * set and every reader has to test and cast; names such as mobile, orderId, orderTime,
         * receiveAddress, sendTime, shipType and uuid repeat fields of OrderListBean, but they are
         * separate copies that nothing keeps equal.
         */
        public static class OrderDeliveryModelBean {

            private Object deliveryDesc;
            private Object deliveryDetailMs;
            /**
             * deliveryNo and logicNo are independent Objects; nothing here makes one follow the
             * other.
             */
            private Object deliveryNo;
            private Object deliveryState;
            private Object deliveryTime;
            private Object deliveryType;
            private Object deliveryUuid;
            private Object logicNo;
            /**
             * logisCompany, logisCompanyName, logisCompanyTel and logisCompanyUuid are four
             * unrelated slots; setting the name does not fill the others.
             */
            private Object logisCompany;
            private Object logisCompanyName;
            private Object logisCompanyTel;
            private Object logisCompanyUuid;
            private Object logisState;
            private Object logisTypename;
            private Object logisticsDesc;
            /**
             * Separate from OrderListBean.mobile and horseManMobile; writing here changes neither
             * of those.
             */
            private Object mobile;
            private Object orderId;
            private Object orderMainUuid;
            private Object orderNo;
            private Object orderTime;
            private Object receiveAddress;
            private Object receiver;
            private Object receiverName;
            private Object sendAddress;
            private Object sendTime;
            private Object sender;
            /**
             * An Object here but a String in OrderListBean.shipType, so the same value read from
             * the two places may arrive with different runtime types.
             */
            private Object shipType;
            private Object shipTypeName;
            private Object storeUuid;
            private Object tel;
            private Object uuid;
            /**
             * Stored as an Object and returned unchanged; no code in these classes compares it
             * with anything.
             */
            private Object validateCode;

            public Object getDeliveryDesc() {
                return deliveryDesc;
            }

            public void setDeliveryDesc(Object deliveryDesc) {
                this.deliveryDesc = deliveryDesc;
            }

            public Object getDeliveryDetailMs() {
                return deliveryDetailMs;
            }

            public void setDeliveryDetailMs(Object deliveryDetailMs) {
                this.deliveryDetailMs = deliveryDetailMs;
            }

            public Object getDeliveryNo() {
                return deliveryNo;
            }

            public void setDeliveryNo(Object deliveryNo) {
                this.deliveryNo = deliveryNo;
            }

            public Object getDeliveryState() {
                return deliveryState;
            }

            public void setDeliveryState(Object deliveryState) {
                this.deliveryState = deliveryState;
            }

            public Object getDeliveryTime() {
                return deliveryTime;
            }

            public void setDeliveryTime(Object deliveryTime) {
                this.deliveryTime = deliveryTime;
            }

            public Object getDeliveryType() {
                return deliveryType;
            }

            public void setDeliveryType(Object deliveryType) {
                this.deliveryType = deliveryType;
            }

            public Object getDeliveryUuid() {
                return deliveryUuid;
            }

            public void setDeliveryUuid(Object deliveryUuid) {
                this.deliveryUuid = deliveryUuid;
            }

            public Object getLogicNo() {
                return logicNo;
            }

            public void setLogicNo(Object logicNo) {
                this.logicNo = logicNo;
            }

            public Object getLogisCompany() {
                return logisCompany;
            }

            public void setLogisCompany(Object logisCompany) {
                this.logisCompany = logisCompany;
            }

            public Object getLogisCompanyName() {
                return logisCompanyName;
            }

            public void setLogisCompanyName(Object logisCompanyName) {
                this.logisCompanyName = logisCompanyName;
            }

            public Object getLogisCompanyTel() {
                return logisCompanyTel;
            }

            public void setLogisCompanyTel(Object logisCompanyTel) {
                this.logisCompanyTel = logisCompanyTel;
            }

            public Object getLogisCompanyUuid() {
                return logisCompanyUuid;
            }

            public void setLogisCompanyUuid(Object logisCompanyUuid) {
                this.logisCompanyUuid = logisCompanyUuid;
            }

            public Object getLogisState() {
                return logisState;
            }

            public void setLogisState(Object logisState) {
                this.logisState = logisState;
            }

            public Object getLogisTypename() {
                return logisTypename;
            }

            public void setLogisTypename(Object logisTypename) {
                this.logisTypename = logisTypename;
            }

            public Object getLogisticsDesc() {
                return logisticsDesc;
            }

            public void setLogisticsDesc(Object logisticsDesc) {
                this.logisticsDesc = logisticsDesc;
            }

            public Object getMobile() {
                return mobile;
            }

            public void setMobile(Object mobile) {
                this.mobile = mobile;
            }

            public Object getOrderId() {
                return orderId;
            }

            public void setOrderId(Object orderId) {
                this.orderId = orderId;
            }

            public Object getOrderMainUuid() {
                return orderMainUuid;
            }

            public void setOrderMainUuid(Object orderMainUuid) {
                this.orderMainUuid = orderMainUuid;
            }

            public Object getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(Object orderNo) {
                this.orderNo = orderNo;
            }

            public Object getOrderTime() {
                return orderTime;
            }

            public void setOrderTime(Object orderTime) {
                this.orderTime = orderTime;
            }

            public Object getReceiveAddress() {
                return receiveAddress;
            }

            public void setReceiveAddress(Object receiveAddress) {
                this.receiveAddress = receiveAddress;
            }

            public Object getReceiver() {
                return receiver;
            }

            public void setReceiver(Object receiver) {
                this.receiver = receiver;
            }

            public Object getReceiverName() {
                return receiverName;
            }

            public void setReceiverName(Object receiverName) {
                this.receiverName = receiverName;
            }

            public Object getSendAddress() {
                return sendAddress;
            }

            public void setSendAddress(Object sendAddress) {
                this.sendAddress = sendAddress;
            }

            public Object getSendTime() {
                return sendTime;
            }

            public void setSendTime(Object sendTime) {
                this.sendTime = sendTime;
            }

            public Object getSender() {
                return sender;
            }

            public void setSender(Object sender) {
                this.sender = sender;
            }

            public Object getShipType() {
                return shipType;
            }

            public void setShipType(Object shipType) {
                this.shipType = shipType;
            }

            public Object getShipTypeName() {
                return shipTypeName;
            }

            public void setShipTypeName(Object shipTypeName) {
                this.shipTypeName = shipTypeName;
            }

            public Object getStoreUuid() {
                return storeUuid;
            }

            public void setStoreUuid(Object storeUuid) {
                this.storeUuid = storeUuid;
            }

            public Object getTel() {
                return tel;
            }

            public void setTel(Object tel) {
                this.tel = tel;
            }

            public Object getUuid() {
                return uuid;
            }

            public void setUuid(Object uuid) {
                this.uuid = uuid;
            }

            public Object getValidateCode() {
                return validateCode;
            }

            public void setValidateCode(Object validateCode) {
                this.validateCode = validateCode;
            }
        }

        /**
         * Four Object fields with default null and no links between them; orderMainUuid here is
         * independent of DetailListBean.orderMainUuid, which is a String.
         */
        public static class OrderFromBean {

            private Object fromType;
            private Object fromTypeName;
            private Object orderMainUuid;
            private Object uuid;

            public Object getFromType() {
                return fromType;
            }

            public void setFromType(Object fromType) {
                this.fromType = fromType;
            }

            public Object getFromTypeName() {
                return fromTypeName;
            }

            public void setFromTypeName(Object fromTypeName) {
                this.fromTypeName = fromTypeName;
            }

            public Object getOrderMainUuid() {
                return orderMainUuid;
            }

            public void setOrderMainUuid(Object orderMainUuid) {
                this.orderMainUuid = orderMainUuid;
            }

            public Object getUuid() {
                return uuid;
            }

            public void setUuid(Object uuid) {
                this.uuid = uuid;
            }
        }

        /**
         * Mixes Object, String and int fields; delFlag and version are ints that start at 0,
         * unlike the String fields of the same names in OrderListBean and DetailListBean, which
         * start at null.
         */
        public static class OrderStampBean {

            private Object createOpeTime;
            private Object createOper;
            private Object customerContent;
            private Object customerStamp;
            /**
             * An int, so an unset stamp reads 0, the same as a stamp explicitly set to 0.
             */
            private int delFlag;
            /**
             * Typed to its own empty class, distinct from the mapCondition types of OrderListBean
             * and DetailListBean, so the three fields cannot share one instance.
             */
            private MapConditionBeanX mapCondition;
            private Object opeTime;
            private Object oper;
            private Object orderUuid;
            private String sortName;
            private String sortType;
            private Object storeContent;
            private Object storeStamp;
            private Object uuid;
            /**
             * int range runs from -2147483648 to 2147483647, and adding 1 to the maximum wraps to
             * the minimum; nothing here increments it, so it holds only what setVersion stored.
             */
            private int version;

            public Object getCreateOpeTime() {
                return createOpeTime;
            }

            public void setCreateOpeTime(Object createOpeTime) {
                this.createOpeTime = createOpeTime;
            }

            public Object getCreateOper() {
                return createOper;
            }

            public void setCreateOper(Object createOper) {
                this.createOper = createOper;
            }

            public Object getCustomerContent() {
                return customerContent;
            }

            public void setCustomerContent(Object customerContent) {
                this.customerContent = customerContent;
            }

            public Object getCustomerStamp() {
                return customerStamp;
            }

            public void setCustomerStamp(Object customerStamp) {
                this.customerStamp = customerStamp;
            }

            public int getDelFlag() {
                return delFlag;
            }

            public void setDelFlag(int delFlag) {
                this.delFlag = delFlag;
            }

            public MapConditionBeanX getMapCondition() {
                return mapCondition;
            }

            public void setMapCondition(MapConditionBeanX mapCondition) {
                this.mapCondition = mapCondition;
            }

            public Object getOpeTime() {
                return opeTime;
            }

            public void setOpeTime(Object opeTime) {
                this.opeTime = opeTime;
            }

            public Object getOper() {
                return oper;
            }

            public void setOper(Object oper) {
                this.oper = oper;
            }

            public Object getOrderUuid() {
                return orderUuid;
            }

            public void setOrderUuid(Object orderUuid) {
                this.orderUuid = orderUuid;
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

            public Object getStoreContent() {
                return storeContent;
            }

            public void setStoreContent(Object storeContent) {
                this.storeContent = storeContent;
            }

            public Object getStoreStamp() {
                return storeStamp;
            }

            public void setStoreStamp(Object storeStamp) {
                this.storeStamp = storeStamp;
            }

            public Object getUuid() {
                return uuid;
            }

            public void setUuid(Object uuid) {
                this.uuid = uuid;
            }

            public int getVersion() {
                return version;
            }

            public void setVersion(int version) {
                this.version = version;
            }

            /**
             * Empty class, so any instance set on OrderStampBean.mapCondition holds no data.
             */
            public static class MapConditionBeanX {
            }
        }

        /**
         * Three independent booleans, all false on a new instance; nothing here derives them from
         * the order's state, so each reads only what its setter stored.
         */
        public static class StoreButtonBean {

            /**
             * A separate flag from UcenterButtonBean.cancelButton; setting one never changes the
             * other.
             */
            private boolean cancelButton;
            private boolean editPriceButton;
            private boolean goSendGoodsButton;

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
        }

        /**
         * Twelve booleans, each false until set; none is computed from the order's state fields,
         * and setting one leaves the rest unchanged, so any combination, even all twelve true, can
         * be stored.
         */
        public static class UcenterButtonBean {

            private boolean afterSaleButton;
            private boolean backGoodButton;
            private boolean buyAgainButton;
            private boolean cancelButton;
            private boolean changeGoodButton;
            private boolean commentButton;
            /**
             * Starts false; like every flag in this class it changes only through its own setter.
             */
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
         * Record held in each element of OrderListBean.detailList; most counts and prices are
         * Strings, so buyNum and returnNum need Integer.parseInt before arithmetic, and no line
         * total is computed here from any price and count.
         */
        public static class DetailListBean {

            private Object afterServiceName;
            private Object afterServiceUuid;
            private String appraiseState;
            private String basePrice;
            /**
             * Integer.parseInt("3") gives 3; multiplying by Double.parseDouble("9.90") gives
             * 29.700000000000003 rather than 29.7, and a null field makes parseInt throw
             * NumberFormatException.
             */
            private String buyNum;
            private String createOpeTime;
            private String createOper;
            /**
             * Typed Object rather than a List, so a reader cannot iterate it without first
             * checking its runtime type and casting.
             */
            private Object customerProtectionList;
            private String delFlag;
            private String detailState;
            private Object discountModel;
            private String freeMoney;
            private String integral;
            /**
             * Points to a third empty class, distinct from MapConditionBean and MapConditionBeanX,
             * so an instance from one record type cannot be reused in another.
             */
            private MapConditionBeanXX mapCondition;
            private String marketPrice;
            private Object note;
            private String opeTime;
            private String oper;
            private String orderMainUuid;
            private Object orderShowModel;
            private Object orderUuid;
            private String payMoney;
            private String payPrice;
            private Object productAppraiseModels;
            /**
             * productMainImageKey and productMainImageUrl are two independent Strings; nothing
             * here builds the URL from the key or from the holder's imagePrefix.
             */
            private String productMainImageKey;
            private String productMainImageUrl;
            private String productName;
            private String productUuid;
            private String promotionPrice;
            /**
             * Separate from OrderListBean.refundMoney; no code sums line refunds into the order
             * figure.
             */
            private String refundMoney;
            /**
             * A count kept as text, separate from buyNum; nothing checks that it stays at or below
             * buyNum.
             */
            private String returnNum;
            /**
             * An Object here but a String in OrderListBean.showPicState, so the same name returns
             * different types depending on the class.
             */
            private Object showPicState;
            private String skuNo;
            private String sortName;
            private String sortType;
            /**
             * A single spec and specValue pair sits beside specList; nothing builds one from the
             * other, so the pair and the list can disagree.
             */
            private String spec;
            private String specValue;
            private String sunState;
            private String tempPrice;
            private String totalFreePrice;
            private String totalPrice;
            private String uuid;
            private String version;
            /**
             * Starts null; when set, each element is a name and value pair, and duplicate names
             * are kept because a List does not remove them.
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

            public String getAppraiseState() {
                return appraiseState;
            }

            public void setAppraiseState(String appraiseState) {
                this.appraiseState = appraiseState;
            }

            public String getBasePrice() {
                return basePrice;
            }

            public void setBasePrice(String basePrice) {
                this.basePrice = basePrice;
            }

            public String getBuyNum() {
                return buyNum;
            }

            public void setBuyNum(String buyNum) {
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

            public String getDelFlag() {
                return delFlag;
            }

            public void setDelFlag(String delFlag) {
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

            public String getFreeMoney() {
                return freeMoney;
            }

            public void setFreeMoney(String freeMoney) {
                this.freeMoney = freeMoney;
            }

            public String getIntegral() {
                return integral;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }

            public MapConditionBeanXX getMapCondition() {
                return mapCondition;
            }

            public void setMapCondition(MapConditionBeanXX mapCondition) {
                this.mapCondition = mapCondition;
            }

            public String getMarketPrice() {
                return marketPrice;
            }

            public void setMarketPrice(String marketPrice) {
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

            public Object getOrderUuid() {
                return orderUuid;
            }

            public void setOrderUuid(Object orderUuid) {
                this.orderUuid = orderUuid;
            }

            public String getPayMoney() {
                return payMoney;
            }

            public void setPayMoney(String payMoney) {
                this.payMoney = payMoney;
            }

            public String getPayPrice() {
                return payPrice;
            }

            public void setPayPrice(String payPrice) {
                this.payPrice = payPrice;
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

            public String getProductUuid() {
                return productUuid;
            }

            public void setProductUuid(String productUuid) {
                this.productUuid = productUuid;
            }

            public String getPromotionPrice() {
                return promotionPrice;
            }

            public void setPromotionPrice(String promotionPrice) {
                this.promotionPrice = promotionPrice;
            }

            public String getRefundMoney() {
                return refundMoney;
            }

            public void setRefundMoney(String refundMoney) {
                this.refundMoney = refundMoney;
            }

            public String getReturnNum() {
                return returnNum;
            }

            public void setReturnNum(String returnNum) {
                this.returnNum = returnNum;
            }

            public Object getShowPicState() {
                return showPicState;
            }

            public void setShowPicState(Object showPicState) {
                this.showPicState = showPicState;
            }

            public String getSkuNo() {
                return skuNo;
            }

            public void setSkuNo(String skuNo) {
                this.skuNo = skuNo;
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

            public String getSunState() {
                return sunState;
            }

            public void setSunState(String sunState) {
                this.sunState = sunState;
            }

            public String getTempPrice() {
                return tempPrice;
            }

            public void setTempPrice(String tempPrice) {
                this.tempPrice = tempPrice;
            }

            public String getTotalFreePrice() {
                return totalFreePrice;
            }

            public void setTotalFreePrice(String totalFreePrice) {
                this.totalFreePrice = totalFreePrice;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getVersion() {
                return version;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            /**
             * Returns the stored list itself, so adding a pair through the result adds it to this
             * line.
             */
            public List<SpecListBean> getSpecList() {
                return specList;
            }

            public void setSpecList(List<SpecListBean> specList) {
                this.specList = specList;
            }

            /**
             * Empty class with no state; it exists only as the declared type of
             * DetailListBean.mapCondition.
             */
            public static class MapConditionBeanXX {
            }

            /**
             * Name and value pair of Strings; neither is checked, and two pairs with the same name
             * can coexist in specList.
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

        /**
         * Holds only the single $ref string; Java allows $ in identifiers, so get$ref and set$ref
         * are ordinary accessors. Nothing in this class resolves the string to another object; it
         * is stored and returned as text.
         */
        public static class OrderDetailListBean {

            private String $ref;

            public String get$ref() {
                return $ref;
            }

            public void set$ref(String $ref) {
                this.$ref = $ref;
            }
        }
    }
}

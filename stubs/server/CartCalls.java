// Part of the server stand-in: the calls of cart, confirm order, coupons, invoices and paying.
//
// State it keeps (server.state):
// - "carts": cart lines {customerUuid, skuNo, pId, storeUuid, num, choose "1" chosen / "0"} (addCart
//   of the goods detail writes them); "cartCoupons": {customerUuid: {storeUuid: couponUuid}}, the
//   store coupons chosen for the next cart order (useCoupon).
// - "coupons": definitions {uuid, storeUuid ("" = platform coupon), couponTypeName, issueType, money,
//   minConsumeMoney, beginTime, endTime, issueNum (optional: how many may still be claimed)};
//   "userCoupons": held {customerUuid, couponUuid, state "1" unused / "2" used, receiveTime, orderId
//   (of the order that used it)}. "freights": {storeUuid, freight, freeOver} (no entry: free shipping).
// - "invoices": {customerUuid, uuid, type "1" person / "2" company, companyName, taxpayerIdCode, email}.
// - "orders", one per store of a submitted order, for its whole life:
//   {orderId, orderNo (= orderId), payOrderId (shared by the orders paid together), customerUuid,
//    storeUuid, storeName, productType ("01"/"02" goods, "03" in-shop, "04" in-shop buying, "05" door,
//    "06" event), orderType (OrderStateConstant: 101 goods, 104 in-shop, 107 in-shop buying, 103 door,
//    105 paid event, 106 free event), orderState (OrderStateConstant: 201 awaiting payment; once paid
//    301 goods awaiting shipping, 306 door awaiting the store, 204 in-shop and events to be used),
//    shipType ("1" logistics / "2" store delivery, goods), lines [{skuNo, pId, name, image, attrs,
//    basePrice, price (paid per piece), num, totalPrice}], productMoney (base prices), reduction
//    (promotions), freight, couponUuid, platCouponUuid, discount (store coupon + platform share),
//    payMoney, address {uuid, consignee, mobile, area, address} (goods) or null, userName, userPhone,
//    sex, serviceAddress, lng, lat, appointmentDate, appointmentTime, idCard, invoice {type, title,
//    email, taxNumber} or null, note, createTime, payTime ("" until paid), payType ("1" WeChat,
//    "2" Alipay, "3" UnionPay)}. Submitting takes the pieces from the SKU's stock.
// - "payments": the pay requests {payOrderId, channel, amount, customerUuid, createTime}.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import static server.StubServer.arr;
import static server.StubServer.dbl;
import static server.StubServer.fail;
import static server.StubServer.find;
import static server.StubServer.list;
import static server.StubServer.num;
import static server.StubServer.obj;
import static server.StubServer.ok;
import static server.StubServer.pick;
import static server.StubServer.str;

final class CartCalls {
    static final String NO_COUPON = "不满足优惠券使用条件";
    private static final Pattern EMAIL = Pattern.compile("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");

    private CartCalls() {
    }

    static void register(StubServer s) {
        s.onUser("getCart", (m, u, srv) -> cart(srv, u));
        s.onUser("changeCartNums", (m, u, srv) -> {
            JsonObject line = line(srv, u, str(m, "productUuid"));
            int n = num(m, "productBuyNum", 0);
            if (line == null) return fail("1", "购物车中没有该商品");
            if (n < 1) return fail("1", "最少要购买1件");
            if (n > 200) return fail("1", "最多只能买200件");
            JsonObject k = HomeCalls.sku(HomeCalls.product(srv, str(line, "skuNo")), str(line, "skuNo"));
            if (n > num(k, "stock", 0)) return fail("1", "库存不足");
            line.addProperty("num", n);
            return ok();
        });
        s.onUser("changeChoose", (m, u, srv) -> {
            String sku = str(m, "skuNo"), store = str(m, "storeUuid");
            int changed = 0;
            for (JsonObject line : lines(srv, u)) {
                if (sku.equals("allRecords") || sku.isEmpty() && str(line, "storeUuid").equals(store) || str(line, "skuNo").equals(sku)) {
                    line.addProperty("choose", "true".equals(str(m, "chooseState")) ? "1" : "0");
                    changed++;
                }
            }
            return changed == 0 ? fail("1", "购物车中没有该商品") : ok();
        });
        s.onUser("removeCart", (m, u, srv) -> {
            List<String> skus = java.util.Arrays.asList(str(m, "skuNo").split(","));
            JsonArray carts = arr(srv.state, "carts");
            int before = carts.size();
            for (JsonObject line : lines(srv, u)) if (skus.contains(str(line, "skuNo"))) carts.remove(line);
            return carts.size() == before ? fail("1", "购物车中没有该商品") : ok();
        });
        s.onUser("toOrderConfirm", CartCalls::toOrderConfirm);
        s.onUser("useCoupon", (m, u, srv) -> {
            JsonObject chosen = obj(obj(srv.state, "cartCoupons"), u);
            String coupon = str(m, "couponId"), store = str(m, "storeUuid");
            if (coupon.isEmpty()) {
                chosen.remove(store);
                return ok();
            }
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject line : chosenLines(srv, u)) if (str(line, "storeUuid").equals(store)) mine.add(line);
            JsonObject bare = confirm(srv, u, mine, "", Collections.emptyMap(), "");
            if (mine.isEmpty() || !isOk(bare) || usable(srv, u, coupon, store, goods(stores(bare).get(0))) == null) return fail("1", NO_COUPON);
            chosen.addProperty(store, coupon);
            return ok();
        });
        // Buy now, from every goods, service and event page and their confirm screens.
        s.onUser("fastbuy", (m, u, srv) -> {
            JsonObject line = new JsonObject();
            line.addProperty("skuNo", str(m, "skuNo"));
            line.addProperty("num", num(m, "number", 1));
            return confirm(srv, u, Collections.singletonList(line), str(m, "chooseId"), coupon(srv, str(m, "couponId")), str(m, "platCouponUuid"));
        });
        s.onUser("fastBuyAgain", (m, u, srv) -> {
            JsonObject order = order(srv, u, str(m, "orderId"));
            if (order == null) return fail("1", "订单不存在");
            List<JsonObject> lines = new ArrayList<>();
            for (JsonObject l : list(arr(order, "lines"))) lines.add(pick(l, "skuNo", "num"));
            return confirm(srv, u, lines, str(m, "chooseId"), coupon(srv, str(m, "couponId")), str(m, "platCouponUuid"));
        });
        s.onUser("saveOrder", CartCalls::saveOrder);
        s.onUser("getAlipayApp", (m, u, srv) -> pay(srv, u, str(m, "payOrderId"), "2"));
        s.onUser("getWeixinAppPay", (m, u, srv) -> pay(srv, u, str(m, "payOrderId"), "1"));
        s.onUser("getChinaUmAppPay", (m, u, srv) -> pay(srv, u, str(m, "payOrderId"), "3"));
        // The billing platform's notice that a payment went through (nothing in the app sends it).
        s.on("/pay/notify", (m, u, srv) -> {
            int n = 0;
            for (JsonObject o : payable(srv, null, str(m, "payOrderId"))) {
                paid(o, str(m, "payType"));
                n++;
            }
            return n == 0 ? fail("1", "订单不存在或已支付") : ok();
        });
        s.onUser("getAddInvoice", (m, u, srv) -> {
            JsonArray out = new JsonArray();
            for (JsonObject i : list(arr(srv.state, "invoices"))) {
                if (str(i, "customerUuid").equals(u)) out.add(pick(i, "uuid", "type", "companyName", "taxpayerIdCode", "email"));
            }
            return ok("invoices", out);
        });
        s.onUser("addInvoice", (m, u, srv) -> {
            String wrong = invoiceError(m);
            if (wrong != null) return fail("1", wrong);
            JsonObject i = pick(m, "type", "companyName", "taxpayerIdCode", "email");
            i.addProperty("customerUuid", u);
            i.addProperty("uuid", "inv" + (arr(srv.state, "invoices").size() + 1) + "-" + System.nanoTime() % 100000);
            arr(srv.state, "invoices").add(i);
            return ok("customerUuid", u);
        });
        s.onUser("updateInvoice", (m, u, srv) -> {
            JsonObject i = find(arr(srv.state, "invoices"), "uuid", str(m, "uuid"));
            if (i == null || !str(i, "customerUuid").equals(u)) return fail("1", "发票不存在");
            String wrong = invoiceError(m);
            if (wrong != null) return fail("1", wrong);
            for (String k : new String[]{"type", "companyName", "taxpayerIdCode", "email"}) i.addProperty(k, str(m, k));
            return ok("customerUuid", u);
        });
    }

    /** The cart by store (ShoppingCarModel): lines with today's price and stock, totals of the chosen lines. */
    private static Object cart(StubServer s, String u) {
        Map<String, JsonObject> stores = new LinkedHashMap<>();
        boolean all = true;
        int pieces = 0, count = 0;
        double money = 0;
        for (JsonObject line : lines(s, u)) {
            JsonObject p = HomeCalls.product(s, str(line, "skuNo"));
            JsonObject k = p == null ? null : HomeCalls.sku(p, str(line, "skuNo"));
            if (k == null) continue;
            JsonObject st = stores.computeIfAbsent(str(p, "storeUuid"), id -> {
                JsonObject store = HomeCalls.store(s, id), row = pick(store, "storeName", "storeType");
                row.addProperty("storeUuid", id);
                row.addProperty("storeLogoUrl", str(store, "logoPath"));
                row.addProperty("checked", true);
                row.add("productList", new JsonArray());
                return row;
            });
            boolean chosen = "1".equals(str(line, "choose"));
            int n = num(line, "num", 1);
            JsonObject row = new JsonObject();
            row.addProperty("productId", str(line, "skuNo"));
            row.addProperty("skuNo", str(line, "skuNo"));
            row.addProperty("productName", str(p, "productName"));
            row.addProperty("productType", str(p, "productType"));
            row.addProperty("productImgUrl", HomeCalls.pic(p));
            row.addProperty("basePrice", HomeCalls.skuPrice(p, k));
            row.addProperty("buyNum", n);
            row.addProperty("stock", num(k, "stock", 0));
            row.addProperty("skuState", num(k, "stock", 0) > 0 ? "1" : "2");
            row.addProperty("checked", chosen);
            row.add("attrValues", attrs(p, k));
            st.getAsJsonArray("productList").add(row);
            if (!chosen) st.addProperty("checked", false);
            all &= chosen;
            count++;
            if (chosen) {
                pieces += n;
                money += HomeCalls.skuPrice(p, k) * n;
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("checked", all && count > 0);
        info.addProperty("totalNum", pieces);
        info.addProperty("totalCount", count);
        info.addProperty("totalMount", String.format("%.2f", money));
        return ok("carts", array(stores.values()), "cartInfo", info);
    }

    private static Object toOrderConfirm(JsonObject m, String u, StubServer s) {
        List<JsonObject> lines = chosenLines(s, u);
        if (lines.isEmpty()) return fail("1", "请选择商品哦~");
        JsonObject bare = confirm(s, u, lines, str(m, "chooseId"), Collections.emptyMap(), "");
        if (!isOk(bare)) return bare;
        // A store coupon chosen earlier that no longer fits the goods (fewer pieces now) is dropped.
        JsonObject chosen = obj(obj(s.state, "cartCoupons"), u);
        Map<String, String> coupons = new HashMap<>();
        for (JsonObject st : stores(bare)) {
            String store = str(st, "storeUuid"), c = str(chosen, store);
            if (c.isEmpty()) continue;
            if (usable(s, u, c, store, goods(st)) == null) chosen.remove(store);
            else coupons.put(store, c);
        }
        return confirm(s, u, lines, str(m, "chooseId"), coupons, str(m, "platCouponUuid"));
    }

    /**
     * The order preview every confirm screen shows (ShowConfirmOrderModel), and the figures saveOrder
     * keeps. Used by toOrderConfirm, fastbuy, fastBuyAgain and saveOrder; call it for any preview.
     * lines: {skuNo, num} each (cart lines or one buy-now line); chooseId: the address uuid, "" for the
     * user's default address (choosedAddress is null when the user has none); coupons: storeUuid to the
     * store coupon (couponUuid of a held userCoupon) to apply; platCoupon: platform coupon or "".
     * Per store: goods at the SKU price (basePrice, totalMoney), promotions (nowPrice, reductionMoney),
     * freight (affix, from "freights"), store coupon (couponOfferMoney, at most the goods after
     * promotions), payMoney = totalMoney - reductionMoney - couponOfferMoney + affix, and the coupons the
     * user could use there. Then the platform coupon on the whole (couponPlatOfferMoney) and
     * orderTotalMoney = sum of payMoney - couponPlatOfferMoney. Answers return_code "1" for unknown
     * goods, a wrong quantity or short stock, and NO_COUPON for a coupon that does not apply.
     */
    static JsonObject confirm(StubServer s, String user, List<JsonObject> lines, String chooseId, Map<String, String> coupons, String platCoupon) {
        Map<String, JsonObject> stores = new LinkedHashMap<>();
        for (JsonObject line : lines) {
            String skuNo = str(line, "skuNo");
            JsonObject p = HomeCalls.product(s, skuNo), k = p == null ? null : HomeCalls.sku(p, skuNo);
            if (k == null) return fail("1", "商品不存在或已下架");
            int n = num(line, "num", 0);
            if (n < 1) return fail("1", "购买数量不能少于1件");
            if (n > num(k, "stock", 0)) return fail("1", str(p, "productName") + " 库存不足");
            JsonObject st = stores.computeIfAbsent(str(p, "storeUuid"), id -> {
                JsonObject store = HomeCalls.store(s, id), row = new JsonObject();
                row.addProperty("storeUuid", id);
                row.addProperty("storeName", str(store, "storeName"));
                row.addProperty("storeLogo", str(store, "logoPath"));
                row.addProperty("shipType", HomeCalls.local(p) ? "" : "1");
                row.add("cartManagerDetailList", new JsonArray());
                return row;
            });
            double base = dbl(k, "price", 0), now = HomeCalls.skuPrice(p, k);
            JsonObject d = new JsonObject();
            d.addProperty("cartManagerUuid", skuNo);
            d.addProperty("pId", str(p, "pId"));
            d.addProperty("productUuid", str(p, "pId"));
            d.addProperty("skuNo", skuNo);
            d.addProperty("productName", str(p, "productName"));
            d.addProperty("productImg", HomeCalls.pic(p));
            d.addProperty("buyNum", n);
            d.addProperty("basePrice", base);
            d.addProperty("nowPrice", now);
            d.addProperty("totalPrice", r2(now * n));
            JsonArray values = attrs(p, k);
            List<String> text = new ArrayList<>();
            for (JsonObject v : list(values)) text.add(str(v, "name") + ":" + str(v, "value"));
            d.addProperty("attrAndValue", String.join(",", text));
            d.addProperty("adviceNote", str(p, "note"));
            if (p.has("activityStartTime")) {
                d.addProperty("startTime", str(p, "activityStartTime"));
                d.addProperty("endTime", str(p, "activityEndTime"));
                d.addProperty("activityAddress", str(p, "activityAddress"));
            }
            d.add("attrValues", values);
            st.getAsJsonArray("cartManagerDetailList").add(d);
            st.addProperty("totalMoney", r2(dbl(st, "totalMoney", 0) + base * n));
            st.addProperty("reductionMoney", r2(dbl(st, "reductionMoney", 0) + (base - now) * n));
        }
        for (String store : coupons.keySet()) if (!stores.containsKey(store)) return fail("1", NO_COUPON);
        double sum = 0, pay = 0;
        for (JsonObject st : stores.values()) {
            String store = str(st, "storeUuid"), c = coupons.getOrDefault(store, "");
            double goods = goods(st), off = 0;
            JsonObject freight = find(arr(s.state, "freights"), "storeUuid", store);
            double affix = freight == null || goods >= dbl(freight, "freeOver", 0) ? 0 : dbl(freight, "freight", 0);
            if (!c.isEmpty()) {
                JsonObject coupon = usable(s, user, c, store, goods);
                if (coupon == null) return fail("1", NO_COUPON);
                off = Math.min(dbl(coupon, "money", 0), goods);
            }
            st.addProperty("nowCouponDetailUuid", c);
            st.addProperty("couponOfferMoney", off);
            st.addProperty("affix", affix);
            st.addProperty("payMoney", r2(goods - off + affix));
            st.add("availableCouponsList", held(s, user, store, goods));
            sum += goods - off;
            pay += goods - off + affix;
        }
        double plat = 0;
        if (!platCoupon.isEmpty()) {
            JsonObject coupon = usable(s, user, platCoupon, "", sum);
            if (coupon == null) return fail("1", NO_COUPON);
            plat = Math.min(dbl(coupon, "money", 0), sum);
        }
        return ok("choosedAddress", address(s, user, chooseId), "cartManagerList", array(stores.values()),
                "platCouponList", held(s, user, "", sum), "platCouponId", platCoupon,
                "couponPlatOfferMoney", r2(plat), "orderTotalMoney", r2(pay - plat));
    }

    /** Submits the preview's goods again computed here: one order per store, all paid with one payOrderId. */
    private static Object saveOrder(JsonObject m, String u, StubServer s) {
        List<JsonObject> lines = new ArrayList<>();
        Map<String, String> coupons = new HashMap<>();
        Map<String, JsonObject> given = new HashMap<>();
        for (JsonObject st : list(arr(m, "cartManagerList"))) {
            String c = str(st, "nowCouponDetailUuid");
            if (!c.isEmpty() && !c.equals("null")) coupons.put(str(st, "storeUuid"), c);
            given.put(str(st, "storeUuid"), st);
            for (JsonObject d : list(arr(st, "cartManagerDetailList"))) {
                JsonObject line = new JsonObject();
                line.addProperty("skuNo", str(d, "skuNo"));
                line.addProperty("num", num(d, "buyNum", 0));
                lines.add(line);
            }
        }
        if (lines.isEmpty()) return fail("1", "请选择商品哦~");
        coupons.putAll(coupon(s, str(m, "couponId")));
        JsonObject preview = confirm(s, u, lines, str(m, "chooseAreaId"), coupons, str(m, "platCouponUuid"));
        if (!isOk(preview)) return preview;
        JsonObject address = preview.get("choosedAddress").isJsonNull() ? null : preview.getAsJsonObject("choosedAddress");
        String type = str(HomeCalls.product(s, str(lines.get(0), "skuNo")), "productType");
        boolean goods = type.compareTo("03") < 0;
        if (goods && (address == null || !str(m, "chooseAreaId").isEmpty() && !str(address, "uuid").equals(str(m, "chooseAreaId")))) {
            return fail("1", "请填写收货地址");
        }
        double platLeft = dbl(preview, "couponPlatOfferMoney", 0), total = 0;
        String payOrderId = null, first = null, now = HomeCalls.now();
        for (JsonObject st : stores(preview)) {
            JsonObject in = given.get(str(st, "storeUuid")), o = new JsonObject();
            String id = newId(s);
            if (first == null) {
                first = id;
                payOrderId = "P" + id;
            }
            double share = Math.min(platLeft, goods(st) - dbl(st, "couponOfferMoney", 0)), pay = r2(dbl(st, "payMoney", 0) - share);
            platLeft -= share;
            total += pay;
            int orderType = type.equals("03") ? 104 : type.equals("04") ? 107 : type.equals("05") ? 103 : type.equals("06") ? (pay > 0 ? 105 : 106) : 101;
            o.addProperty("orderId", id);
            o.addProperty("orderNo", id);
            o.addProperty("payOrderId", payOrderId);
            o.addProperty("customerUuid", u);
            o.addProperty("storeUuid", str(st, "storeUuid"));
            o.addProperty("storeName", str(st, "storeName"));
            o.addProperty("productType", type);
            o.addProperty("orderType", orderType);
            o.addProperty("orderState", 201);
            o.addProperty("shipType", goods ? (str(m, "shipType").isEmpty() ? "1" : str(m, "shipType")) : "");
            JsonArray items = new JsonArray();
            for (JsonObject d : list(st.getAsJsonArray("cartManagerDetailList"))) {
                JsonObject item = pick(d, "skuNo", "pId", "basePrice", "totalPrice");
                item.add("name", d.get("productName"));
                item.add("image", d.get("productImg"));
                item.add("attrs", d.get("attrAndValue"));
                item.add("price", d.get("nowPrice"));
                item.add("num", d.get("buyNum"));
                items.add(item);
                JsonObject k = HomeCalls.sku(HomeCalls.product(s, str(d, "skuNo")), str(d, "skuNo"));
                k.addProperty("stock", num(k, "stock", 0) - num(d, "buyNum", 0));
            }
            o.add("lines", items);
            o.add("productMoney", st.get("totalMoney"));
            o.add("reduction", st.get("reductionMoney"));
            o.add("freight", st.get("affix"));
            o.add("couponUuid", st.get("nowCouponDetailUuid"));
            o.addProperty("platCouponUuid", share > 0 ? str(m, "platCouponUuid") : "");
            o.addProperty("discount", r2(dbl(st, "couponOfferMoney", 0) + share));
            o.addProperty("payMoney", pay);
            o.add("address", goods ? address : null);
            for (String[] k : new String[][]{{"userName", "userName"}, {"userPhone", "userPhone"}, {"sex", "sex"},
                    {"serviceAddress", "address"}, {"lng", "lng"}, {"lat", "lat"}, {"appointmentDate", "appointmentDate"},
                    {"appointmentTime", "appointmentTime"}, {"idCard", "ID"}}) {
                o.addProperty(k[0], str(m, k[1]));
            }
            JsonObject invoice = null;
            if (!str(in, "invoiceTitlec").isEmpty()) {
                invoice = new JsonObject();
                invoice.addProperty("type", str(in, "invoiceCatec"));
                invoice.addProperty("title", str(in, "invoiceTitlec"));
                invoice.addProperty("email", str(in, "invoiceEmailc"));
                invoice.addProperty("taxNumber", str(in, "invoiceNumberc"));
            }
            o.add("invoice", invoice);
            o.addProperty("note", str(in, "storeNote"));
            o.addProperty("createTime", now);
            o.addProperty("payTime", "");
            o.addProperty("payType", "");
            if (pay <= 0) paid(o, "");
            arr(s.state, "orders").add(o);
            OrderCalls.message(s, o, "订单已提交", "您在" + str(o, "storeName") + "的订单已提交，应付" + String.format("%.2f", pay) + "元");
            for (JsonObject c : list(arr(s.state, "userCoupons"))) {
                if (str(c, "customerUuid").equals(u) && str(c, "state").equals("1")
                        && (str(c, "couponUuid").equals(str(st, "nowCouponDetailUuid")) || share > 0 && str(c, "couponUuid").equals(str(m, "platCouponUuid")))) {
                    c.addProperty("state", "2");
                    c.addProperty("orderId", id);
                }
            }
        }
        if ("2".equals(str(m, "fastBuyFlag"))) {
            for (JsonObject line : lines) {
                JsonObject inCart = line(s, u, str(line, "skuNo"));
                if (inCart != null) arr(s.state, "carts").remove(inCart);
            }
            obj(s.state, "cartCoupons").remove(u);
        }
        return ok("orderId", first, "payOrderId", payOrderId, "needPay", total > 0 ? "true" : "false");
    }

    /** The pay parameters of one channel ("1" WeChat, "2" Alipay, "3" UnionPay) for the unpaid orders of a pay id or order id. */
    private static Object pay(StubServer s, String u, String id, String channel) {
        List<JsonObject> orders = payable(s, u, id);
        if (orders.isEmpty()) return byPayId(s, u, id).isEmpty() ? fail("1", "订单不存在") : fail("1", "订单已支付或已关闭");
        double amount = 0;
        for (JsonObject o : orders) amount += dbl(o, "payMoney", 0);
        String total = String.format("%.2f", amount), time = String.valueOf(System.currentTimeMillis() / 1000);
        JsonObject record = new JsonObject();
        record.addProperty("payOrderId", id);
        record.addProperty("channel", channel);
        record.addProperty("amount", total);
        record.addProperty("customerUuid", u);
        record.addProperty("createTime", HomeCalls.now());
        arr(s.state, "payments").add(record);
        String subject = str(list(arr(orders.get(0), "lines")).get(0), "name");
        String sign;
        if (channel.equals("2")) {
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", id);
            biz.addProperty("total_amount", total);
            biz.addProperty("subject", subject);
            biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
            // The order string names sign_type RSA2. In Alipay that means an RSA signature over
            // SHA-256, made with the merchant's private key and Base64-encoded. This stub appends
            // a plain hex SHA-256 digest of the content instead, so nothing outside the stub can
            // check it. It also leaves the values unencoded and uses a fixed app_id.
            String content = "app_id=2021000000000000&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay"
                    + "&sign_type=RSA2&timestamp=" + HomeCalls.now() + "&version=1.0";
            sign = content + "&sign=" + digest("SHA-256", content);
        } else if (channel.equals("1")) {
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", "YOUR_WECHAT_APP_ID");
            wx.addProperty("partnerid", "1900000109");
            // In WeChat Pay the prepay id is issued by WeChat's order API for each trade. Here it
            // is built locally from the pay id and the amount in cents, so no trade exists on the
            // WeChat side.
            wx.addProperty("prepayid", "wx" + id + Math.round(amount * 100));
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("noncestr", digest("MD5", id + time).substring(0, 16));
            wx.addProperty("timestamp", time);
            // WeChat Pay signs the parameters as sorted key=value pairs joined with "&" and
            // followed by the merchant key. This stub takes the uppercase MD5 of the object's JSON
            // text instead, and the sign field itself is then put into the returned JSON.
            wx.addProperty("sign", digest("MD5", wx.toString()).toUpperCase());
            sign = wx.toString();
        } else {
            JsonObject tn = new JsonObject(), up = new JsonObject();
            // In UnionPay the tn is a transaction number issued by UnionPay's backend for each
            // order. Here it is made locally from the seconds timestamp followed by the amount in
            // fen, zero-padded to ten digits, so no UnionPay trade stands behind it.
            tn.addProperty("tn", time + String.format("%010d", Math.round(amount * 100)));
            up.add("appPayRequest", tn);
            sign = up.toString();
        }
        return ok("signInfo", sign);
    }

    /** Marks an order paid: the state after payment of its type. */
    static void paid(JsonObject o, String payType) {
        int type = num(o, "orderType", 101);
        o.addProperty("orderState", type == 101 ? 301 : type == 103 ? 306 : 204);
        o.addProperty("payTime", HomeCalls.now());
        o.addProperty("payType", payType);
    }

    /** The user's (any user's when u is null) orders of a pay id or order id that await payment. */
    private static List<JsonObject> payable(StubServer s, String u, String id) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : byPayId(s, u, id)) if (num(o, "orderState", 0) == 201) out.add(o);
        return out;
    }

    private static List<JsonObject> byPayId(StubServer s, String u, String id) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(arr(s.state, "orders"))) {
            if ((u == null || str(o, "customerUuid").equals(u)) && !id.isEmpty() && (str(o, "payOrderId").equals(id) || str(o, "orderId").equals(id))) out.add(o);
        }
        return out;
    }

    private static JsonObject order(StubServer s, String u, String orderId) {
        JsonObject o = find(arr(s.state, "orders"), "orderId", orderId);
        return o != null && str(o, "customerUuid").equals(u) ? o : null;
    }

    /** Order ids: the date and time, then a running number. */
    private static String newId(StubServer s) {
        int seq = num(s.state, "orderSeq", 0) + 1;
        s.state.addProperty("orderSeq", seq);
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", seq);
    }

    /** A single chosen store coupon as confirm takes it: its store to it (a platform or unknown coupon then does not apply). */
    private static Map<String, String> coupon(StubServer s, String id) {
        if (id.isEmpty()) return Collections.emptyMap();
        JsonObject c = find(arr(s.state, "coupons"), "uuid", id);
        return Collections.singletonMap(c == null ? "?" : str(c, "storeUuid"), id);
    }

    /** The coupon definition when the user holds it unused, it is for the store ("" platform), runs now and base reaches its minimum. */
    static JsonObject usable(StubServer s, String u, String couponUuid, String store, double base) {
        JsonObject c = find(arr(s.state, "coupons"), "uuid", couponUuid);
        boolean held = false;
        for (JsonObject h : list(arr(s.state, "userCoupons"))) {
            held |= str(h, "customerUuid").equals(u) && str(h, "couponUuid").equals(couponUuid) && str(h, "state").equals("1");
        }
        String now = HomeCalls.now();
        return c != null && held && str(c, "storeUuid").equals(store) && str(c, "beginTime").compareTo(now) <= 0
                && now.compareTo(str(c, "endTime")) <= 0 && base >= dbl(c, "minConsumeMoney", 0) ? c : null;
    }

    /** The coupons the user could use in the store ("" platform) on goods worth base (AvailableCouponsListBean). */
    private static JsonArray held(StubServer s, String u, String store, double base) {
        JsonArray out = new JsonArray();
        for (JsonObject h : list(arr(s.state, "userCoupons"))) {
            JsonObject c = str(h, "customerUuid").equals(u) ? usable(s, u, str(h, "couponUuid"), store, base) : null;
            if (c == null) continue;
            JsonObject row = pick(c, "uuid", "storeUuid", "couponTypeName", "issueType", "money", "minConsumeMoney", "beginTime", "endTime");
            row.addProperty("storeName", store.isEmpty() ? "" : str(HomeCalls.store(s, store), "storeName"));
            out.add(row);
        }
        return out;
    }

    /** The address (ChoosedAddressBean) of the uuid, or the user's default, else first; null when none. */
    private static JsonObject address(StubServer s, String u, String id) {
        JsonObject found = null;
        for (JsonObject a : list(arr(s.state, "addresses"))) {
            if (!str(a, "customerUuid").equals(u)) continue;
            boolean isDefault = str(a, "isDefault").equals("1") || str(a, "isDefault").equals("true");
            if (id.isEmpty() ? found == null || isDefault : str(a, "uuid").equals(id)) found = a;
            if (!id.isEmpty() && found != null || id.isEmpty() && isDefault) break;
        }
        if (found == null) return null;
        JsonObject out = new JsonObject();
        out.addProperty("uuid", str(found, "uuid"));
        out.addProperty("consignee", first(found, "name", "consignee"));
        out.addProperty("mobile", str(found, "mobile"));
        String area = first(found, "area");
        if (area.isEmpty()) {
            area = (first(found, "provinceName", "province") + " " + first(found, "cityName", "city") + " "
                    + first(found, "regionName", "region", "district")).trim().replaceAll(" +", " ");
        }
        out.addProperty("area", area);
        out.addProperty("address", first(found, "detail", "address"));
        return out;
    }

    private static String first(JsonObject o, String... keys) {
        for (String k : keys) if (!str(o, k).isEmpty()) return str(o, k);
        return "";
    }

    /** The chosen attribute values of a SKU: {name, value, valueUuid}. */
    private static JsonArray attrs(JsonObject p, JsonObject k) {
        JsonArray out = new JsonArray();
        for (JsonElement id : arr(k, "valueUuids")) {
            for (JsonObject a : list(arr(p, "attrs"))) {
                JsonObject v = find(arr(a, "values"), "valueUuid", id.getAsString());
                if (v == null) continue;
                JsonObject row = pick(v, "value", "valueUuid");
                row.add("name", a.get("attributeName"));
                out.add(row);
            }
        }
        return out;
    }

    private static double goods(JsonObject store) {
        return r2(dbl(store, "totalMoney", 0) - dbl(store, "reductionMoney", 0));
    }

    private static List<JsonObject> stores(JsonObject preview) {
        return list(preview.getAsJsonArray("cartManagerList"));
    }

    private static boolean isOk(JsonObject reply) {
        return str(reply, "return_code").equals("0");
    }

    private static List<JsonObject> lines(StubServer s, String u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject line : list(arr(s.state, "carts"))) if (str(line, "customerUuid").equals(u)) out.add(line);
        return out;
    }

    private static List<JsonObject> chosenLines(StubServer s, String u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject line : lines(s, u)) if ("1".equals(str(line, "choose"))) out.add(line);
        return out;
    }

    private static JsonObject line(StubServer s, String u, String skuNo) {
        for (JsonObject line : lines(s, u)) if (str(line, "skuNo").equals(skuNo)) return line;
        return null;
    }

    private static String invoiceError(JsonObject m) {
        if (str(m, "companyName").trim().isEmpty()) return "请输入发票抬头名称";
        if (!str(m, "type").equals("1") && !str(m, "type").equals("2")) return "发票类型错误";
        if (str(m, "type").equals("2") && str(m, "taxpayerIdCode").trim().isEmpty()) return "请输入纳税人识别号";
        if (!EMAIL.matcher(str(m, "email")).matches()) return "请填写正确的电子发票接收邮箱";
        return null;
    }

    private static JsonArray array(Iterable<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject r : rows) out.add(r);
        return out;
    }

    private static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String digest(String algorithm, String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

// Part of the server stand-in: the calls of my orders, order details and their actions, reviews.
//
// It works on the "orders" of CartCalls (schema at the top of CartCalls.java); orderState there is the
// detailed OrderStateConstant code, shown as subState; the list's state is its tab group (201 awaiting
// payment, 204 to use or receive, 202 to review, 206 refunds; else the code itself). It adds to an order:
// deleted (true: hidden), closeState "2" and closeReason (cancelled), remindTime (noticeStoreFh),
// shipment {companyName, logicNo, traces [{time, context}]} (shipped), rider {name, mobile, lat, lng,
// opeTime} (store delivery), receiveTime, appraised. It reads "cancelReasons" and "afterSaleReasons" (getReason, by type) {uuid, type, name},
// "expressCompanies" {code, name}, "riders" {storeUuid, name, mobile, lat, lng}; it writes "reviews"
// (ProductCalls' schema, with orderId) and order messages into "messages" (see MessageCalls).
// A stand-in shop moves an order on when asked: GET /stub/advanceOrder?orderId=..&state=.. sets the
// order's state code (302 ships it: company and logicNo may be given; 311/308 give it to a rider;
// 314-316 refund it), with the messages those events make.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static server.StubServer.arr;
import static server.StubServer.dbl;
import static server.StubServer.fail;
import static server.StubServer.find;
import static server.StubServer.list;
import static server.StubServer.num;
import static server.StubServer.obj;
import static server.StubServer.ok;
import static server.StubServer.page;
import static server.StubServer.pick;
import static server.StubServer.str;
import static server.StubServer.totalPage;

final class OrderCalls {
    /** The state names the screens show, by state code. */
    static final Map<Integer, String> NAMES = new HashMap<>();

    static {
        String[] names = {"201待付款", "202待评价", "204待使用", "301待发货", "302待收货", "303已取消", "304已完成", "305已关闭",
                "306待商家确认", "307商家已确认", "308配送中", "309准备上门", "310已上门", "311骑手已接单", "312待审核", "313审核未通过",
                "314退款成功", "315退货退款成功", "316退款成功", "317待商家处理", "318商家已同意退货", "319商家已拒绝退货",
                "320待商家收货", "321待退款", "322待商家处理", "323待退款", "324商家已拒绝退款", "325已消费", "326已过期",
                // the complaint states (OrderStateConstant's names for 328-333)
                "328已政府介入退款", "329平台介入中", "330已终止介入", "331已平台终止介入", "332平台已驳回", "333平台已同意"};
        for (String n : names) NAMES.put(Integer.valueOf(n.substring(0, 3)), n.substring(3));
    }

    private OrderCalls() {
    }

    static void register(StubServer s) {
        s.onUser("getOrderListByCustomerUuid", (m, u, srv) -> {
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject o : mine(srv, u)) if (str(m, "state").isEmpty() || str(m, "state").equals(group(o))) hits.add(o);
            hits.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime") + str(o, "orderId")).reversed());
            int show = Math.max(num(m, "pageShow", 10), 1);
            JsonArray rows = new JsonArray();
            for (JsonObject o : page(hits, num(m, "nowPage", 1), show)) rows.add(row(srv, o));
            return ok("totalNum", hits.size(), "totalPage", totalPage(hits.size(), show), "orderList", rows);
        });
        s.onUser("getOrderDetail", (m, u, srv) -> {
            JsonObject o = order(srv, u, str(m, "orderId"));
            return o == null ? fail("1", "订单不存在") : detail(srv, o);
        });
        s.onUser("getO2OOrderDetail", (m, u, srv) -> {
            JsonObject o = order(srv, u, str(m, "orderId"));
            return o == null ? fail("1", "订单不存在") : ok("O2OOrderMain", o2o(srv, o));
        });
        s.onUser("getReason", (m, u, srv) -> {
            JsonArray out = new JsonArray();
            for (String key : new String[]{"cancelReasons", "afterSaleReasons"}) {
                for (JsonObject r : list(arr(srv.state, key))) if (str(r, "type").equals(str(m, "type"))) out.add(pick(r, "uuid", "name"));
            }
            return out.size() == 0 ? fail("1", "没有该类型的原因") : ok("reasons", out);
        });
        s.onUser("cancelOrder", (m, u, srv) -> {
            JsonObject o = order(srv, u, str(m, "orderId"));
            if (o == null) return fail("1", "订单不存在");
            int state = num(o, "orderState", 0);
            if (state != 201 && state != 306) return fail("1", "订单当前状态不能取消");
            JsonObject reason = find(arr(srv.state, "cancelReasons"), "uuid", str(m, "reasonId"));
            if (reason == null || !str(reason, "name").equals(str(m, "cancelReason"))) return fail("1", "请选择原因");
            o.addProperty("orderState", 303);
            o.addProperty("closeState", "2");
            o.addProperty("closeReason", str(reason, "name"));
            for (JsonObject l : list(arr(o, "lines"))) {
                JsonObject k = HomeCalls.sku(HomeCalls.product(srv, str(l, "skuNo")), str(l, "skuNo"));
                if (k != null) k.addProperty("stock", num(k, "stock", 0) + num(l, "num", 0));
            }
            for (JsonObject c : list(arr(srv.state, "userCoupons"))) {
                if (str(c, "orderId").equals(str(o, "orderId"))) {
                    c.addProperty("state", "1");
                    c.remove("orderId");
                }
            }
            if (state == 306) message(srv, o, "订单已退款", "您的订单已取消，" + money(o) + "元已原路退回");
            return ok("message", "订单已取消");
        });
        s.onUser("deleteOrder", (m, u, srv) -> {
            JsonObject o = order(srv, u, str(m, "orderId"));
            if (o == null) return fail("1", "订单不存在");
            int state = num(o, "orderState", 0);
            if (state != 303 && state != 304 && state != 305) return fail("1", "只能删除已完成、已取消或已关闭的订单");
            o.addProperty("deleted", true);
            return ok("message", "删除成功");
        });
        s.onUser("orderConfirmReceive", (m, u, srv) -> {
            JsonObject o = order(srv, u, str(m, "orderId"));
            if (o == null) return fail("1", "订单不存在");
            int state = num(o, "orderState", 0);
            if (state != 302 && state != 310 && state != 307) return fail("1", "订单当前状态不能确认收货");
            o.addProperty("orderState", 202);
            o.addProperty("receiveTime", HomeCalls.now());
            if (o.has("shipment")) trace(o, "您已签收，感谢使用");
            return ok("message", "确认收货成功");
        });
        s.onUser("noticeStoreFh", (m, u, srv) -> {
            JsonObject o = order(srv, u, str(m, "orderId"));
            if (o == null) return fail("1", "订单不存在");
            if (num(o, "orderState", 0) != 301) return fail("1", "订单不是待发货状态");
            if (str(o, "remindTime").startsWith(HomeCalls.now().substring(0, 10))) return fail("1", "今天已经提醒过商家了，请耐心等待");
            o.addProperty("remindTime", HomeCalls.now());
            return ok("message", "已提醒" + str(o, "storeName") + "尽快发货");
        });
        s.onUser("batchAddCart", (m, u, srv) -> {
            List<JsonObject> adds = new ArrayList<>();
            for (JsonObject st : list(arr(m, "addCartList"))) adds.addAll(list(arr(st, "cartManagerDetailList")));
            if (adds.isEmpty()) return fail("1", "请选择商品");
            for (JsonObject d : adds) {
                JsonObject p = HomeCalls.product(srv, str(d, "skuNo")), k = p == null ? null : HomeCalls.sku(p, str(d, "skuNo"));
                if (k == null) return fail("1", "商品不存在或已下架");
                if (num(d, "buyNum", 0) + inCart(srv, u, str(d, "skuNo")) > num(k, "stock", 0)) return fail("1", str(p, "productName") + " 库存不足");
            }
            for (JsonObject d : adds) {
                JsonObject line = null;
                for (JsonObject c : list(arr(srv.state, "carts"))) {
                    if (str(c, "customerUuid").equals(u) && str(c, "skuNo").equals(str(d, "skuNo"))) line = c;
                }
                if (line == null) {
                    JsonObject p = HomeCalls.product(srv, str(d, "skuNo"));
                    line = new JsonObject();
                    line.addProperty("customerUuid", u);
                    line.addProperty("skuNo", str(d, "skuNo"));
                    line.addProperty("pId", str(p, "pId"));
                    line.addProperty("storeUuid", str(p, "storeUuid"));
                    line.addProperty("num", 0);
                    arr(srv.state, "carts").add(line);
                }
                line.addProperty("num", num(line, "num", 0) + num(d, "buyNum", 0));
                line.addProperty("choose", "1");
            }
            return ok("message", "已加入购物车", "customerUuid", u);
        });
        s.onUser("viewLogistics", (m, u, srv) -> {
            JsonObject o = order(srv, u, str(m, "orderId"));
            if (o == null) return fail("1", "订单不存在");
            if (!o.has("shipment")) return fail("1", "暂无物流信息");
            JsonObject sh = o.getAsJsonObject("shipment");
            JsonArray data = new JsonArray();
            for (int i = arr(sh, "traces").size() - 1; i >= 0; i--) data.add(arr(sh, "traces").get(i));
            return ok("companyName", str(sh, "companyName"), "logicNo", str(sh, "logicNo"), "state", o.has("receiveTime") ? "3" : "1", "data", data);
        });
        s.onUser("getOrderServiceTrack", (m, u, srv) -> {
            JsonObject o = order(srv, u, str(m, "orderId"));
            if (o == null) return fail("1", "订单不存在");
            if (!o.has("rider")) return fail("1", "暂无配送信息");
            JsonObject r = o.getAsJsonObject("rider"), track = new JsonObject();
            track.addProperty("trackTime", str(r, "opeTime"));
            return ok("lat", dbl(r, "lat", 0), "lng", dbl(r, "lng", 0), "serivce", pick(r, "name", "mobile", "opeTime"), "track", track);
        });
        s.onUser("addStoreAndProductApp", OrderCalls::review);
        s.on("/stub/advanceOrder", (m, u, srv) -> {
            JsonObject o = find(arr(srv.state, "orders"), "orderId", str(m, "orderId"));
            if (o == null) return fail("1", "订单不存在");
            int to = num(m, "state", 0);
            if (!NAMES.containsKey(to)) return fail("1", "未知的订单状态");
            advance(srv, o, to, str(m, "company"), str(m, "logicNo"));
            return ok("orderState", to);
        });
    }

    /**
     * Moves the order to the state code as its shop or the platform would, with what that brings:
     * 302 ships it (shipment with the express company named or the first one, and a number), 311 and
     * 308 give it to the store's rider, 310 marks the door service done, 314-316 refund it.
     */
    static void advance(StubServer s, JsonObject o, int to, String company, String logicNo) {
        o.addProperty("orderState", to);
        if (to == 302 && !o.has("shipment")) {
            JsonObject c = company.isEmpty() ? list(arr(s.state, "expressCompanies")).get(0) : null;
            JsonObject sh = new JsonObject();
            sh.addProperty("companyName", c == null ? company : str(c, "name"));
            sh.addProperty("logicNo", logicNo.isEmpty() ? (c == null ? "EX" : str(c, "code")) + str(o, "orderId") : logicNo);
            sh.add("traces", new JsonArray());
            o.add("shipment", sh);
            trace(o, "商家已发货，" + str(sh, "companyName") + "已揽件，运单号 " + str(sh, "logicNo"));
            message(s, o, "订单已发货", "您在" + str(o, "storeName") + "购买的商品已发货，" + str(sh, "companyName") + " " + str(sh, "logicNo"));
        } else if ((to == 311 || to == 308) && !o.has("rider")) {
            JsonObject r = find(arr(s.state, "riders"), "storeUuid", str(o, "storeUuid"));
            if (r != null) {
                JsonObject rider = pick(r, "name", "mobile", "lat", "lng");
                rider.addProperty("opeTime", HomeCalls.now());
                o.add("rider", rider);
                message(s, o, "订单配送中", "骑手" + str(r, "name") + "正在为您配送，电话 " + str(r, "mobile"));
            }
        } else if (to == 310) {
            o.addProperty("serviceTime", HomeCalls.now());
        } else if (to >= 314 && to <= 316) {
            message(s, o, "订单已退款", "您的订单已退款，" + money(o) + "元已原路退回");
        }
    }

    /** Adds an order message for the order's buyer (messageType "1"). Also for the other areas' order events. */
    static void message(StubServer s, JsonObject o, String title, String content) {
        JsonObject msg = new JsonObject(), main = new JsonObject(), img = new JsonObject();
        JsonArray all = arr(s.state, "messages"), details = new JsonArray();
        msg.addProperty("uuid", "om" + (all.size() + 1) + "-" + str(o, "orderId"));
        msg.addProperty("receiveUser", str(o, "customerUuid"));
        msg.addProperty("messageType", "1");
        msg.addProperty("title", title);
        msg.addProperty("content", content);
        msg.addProperty("createOpeTime", HomeCalls.now());
        msg.addProperty("readStatus", "0");
        msg.addProperty("storeUuid", str(o, "storeUuid"));
        main.addProperty("orderId", str(o, "orderId"));
        main.addProperty("orderType", str(o, "orderType"));
        main.addProperty("orderState", group(o));
        main.addProperty("subState", str(o, "orderState"));
        main.addProperty("subStateName", name(o));
        img.addProperty("productMainImageUrl", str(list(arr(o, "lines")).get(0), "image"));
        details.add(img);
        main.add("detailList", details);
        msg.add("orderMain", main);
        all.add(msg);
    }

    /** The tab group of an order's state: 201, 204 (to use or receive), 202, 206 (refunds), else the code. */
    static String group(JsonObject o) {
        int c = num(o, "orderState", 0);
        if (c == 201 || c == 202) return String.valueOf(c);
        if (c == 204 || c >= 301 && c <= 312 && c != 303 && c != 304 && c != 305) return "204";
        if (c >= 314 && c <= 333 && c != 325 && c != 326) return "206";
        return String.valueOf(c);
    }

    /** The state name the screens show; an event order to use reads 待参加, a door order awaiting the store 待上门. */
    static String name(JsonObject o) {
        int c = num(o, "orderState", 0), type = num(o, "orderType", 101);
        if (c == 204 && (type == 105 || type == 106)) return "待参加";
        if (c == 306 && type == 103) return "待上门";
        return NAMES.getOrDefault(c, "");
    }

    /** A list row (OrderStateListModel.OrderListBean). */
    private static JsonObject row(StubServer s, JsonObject o) {
        JsonObject st = HomeCalls.store(s, str(o, "storeUuid"));
        JsonObject r = pick(o, "orderId", "orderType", "storeUuid", "storeName", "payOrderId");
        r.addProperty("state", group(o));
        r.addProperty("subState", str(o, "orderState"));
        r.addProperty("subStateName", name(o));
        r.addProperty("storeLogo", str(st, "logoPath"));
        r.addProperty("storeType", str(st, "storeType"));
        r.addProperty("payMoney", money(o));
        r.addProperty("storeCanRefund", !st.has("canRefund") || st.get("canRefund").getAsBoolean());
        if (o.has("rider")) r.addProperty("horseManMobile", str(o.getAsJsonObject("rider"), "mobile"));
        JsonArray details = new JsonArray();
        for (JsonObject l : list(arr(o, "lines"))) {
            JsonObject d = pick(l, "skuNo", "totalPrice");
            d.addProperty("productName", str(l, "name"));
            d.addProperty("productUuid", str(l, "pId"));
            d.addProperty("productMainImageUrl", str(l, "image"));
            d.addProperty("buyNum", str(l, "num"));
            d.add("specList", specs(l));
            details.add(d);
        }
        r.add("detailList", details);
        return r;
    }

    /** The order detail (ShopLogisticsOrderDetailsModel) of goods, door and event orders. */
    private static JsonObject detail(StubServer s, JsonObject o) {
        JsonObject st = HomeCalls.store(s, str(o, "storeUuid")), main = common(s, o);
        main.addProperty("ID", str(o, "idCard"));
        main.addProperty("orderState", str(o, "orderState"));
        main.addProperty("noPassNote", str(o, "noPassNote"));
        main.addProperty("receiptTime", (str(o, "appointmentDate") + " " + str(o, "appointmentTime")).trim());
        main.addProperty("shipTypeName", str(o, "shipType").equals("2") ? "商家配送" : str(o, "shipType").equals("1") ? "物流配送" : "");
        main.addProperty("note", str(o, "note"));
        main.addProperty("storeLat", dbl(st, "lat", 0));
        main.addProperty("storeLnt", dbl(st, "lng", 0));
        main.addProperty("payMoney", money(o));
        main.addProperty("payPrice", money(o));
        main.addProperty("productMoney", String.format("%.2f", dbl(o, "productMoney", 0)));
        double coupon = storeCoupon(s, o);
        main.addProperty("couponFreeMoney", coupon);
        main.addProperty("platCouponFreeMoney", Math.round((dbl(o, "discount", 0) - coupon) * 100) / 100.0);
        main.addProperty("fullReduceFreeMoney", dbl(o, "reduction", 0));
        main.addProperty("affixation", dbl(o, "freight", 0));
        main.addProperty("userName", str(o, "userName"));
        main.addProperty("userMobile", str(o, "userPhone"));
        main.addProperty("userAddress", str(o, "serviceAddress"));
        JsonObject p = HomeCalls.product(s, str(list(arr(o, "lines")).get(0), "skuNo"));
        if (p.has("activityStartTime")) {
            main.addProperty("startTime", str(p, "activityStartTime"));
            main.addProperty("endTime", str(p, "activityEndTime"));
            main.addProperty("activityAddress", str(p, "activityAddress"));
            main.addProperty("activityLat", dbl(st, "lat", 0));
            main.addProperty("activityLng", dbl(st, "lng", 0));
            if (!str(o, "payTime").isEmpty()) main.addProperty("activityCode", code(o));
        }
        if (o.has("rider") || o.has("serviceTime")) {
            JsonObject r = o.has("rider") ? o.getAsJsonObject("rider") : find(arr(s.state, "riders"), "storeUuid", str(o, "storeUuid"));
            JsonObject sp = pick(r == null ? new JsonObject() : r, "name", "mobile");
            sp.addProperty("time", o.has("serviceTime") ? str(o, "serviceTime") : str(r, "opeTime"));
            main.add("servicePersonnel", sp);
        }
        JsonObject company = new JsonObject(), address = null, invoice = null;
        company.addProperty("contactMobile", str(st, "tel"));
        if (o.get("address") != null && o.get("address").isJsonObject()) {
            JsonObject a = o.getAsJsonObject("address");
            String[] area = (str(a, "area") + "  ").split(" ", -1);
            address = new JsonObject();
            address.addProperty("name", str(a, "consignee"));
            address.addProperty("mobile", str(a, "mobile"));
            address.addProperty("provinceName", area[0]);
            address.addProperty("cityName", area.length > 1 ? area[1] : "");
            address.addProperty("regionName", area.length > 2 ? area[2] : "");
            address.addProperty("address", str(a, "address"));
        }
        if (o.get("invoice") != null && o.get("invoice").isJsonObject()) {
            invoice = new JsonObject();
            invoice.addProperty("invoiceTitle", str(o.getAsJsonObject("invoice"), "title"));
        }
        JsonArray details = new JsonArray();
        for (JsonObject l : list(arr(o, "lines"))) {
            JsonObject d = pick(l, "pId", "skuNo", "totalPrice");
            d.addProperty("productUuid", str(l, "pId"));
            d.addProperty("productType", str(HomeCalls.product(s, str(l, "skuNo")), "productType"));
            d.addProperty("productName", str(l, "name"));
            d.addProperty("productMainImageUrl", str(l, "image"));
            d.addProperty("buyNum", str(l, "num"));
            d.addProperty("specValue", str(l, "attrs"));
            d.add("specList", specs(l));
            details.add(d);
        }
        return ok("companyInfo", company, "orderMain", main, "orderAddress", address, "invoice", invoice, "detailList", details);
    }

    /** The in-shop order detail (ShopPendingPaymentModel.O2OOrderMainBean). */
    private static JsonObject o2o(StubServer s, JsonObject o) {
        JsonObject st = HomeCalls.store(s, str(o, "storeUuid")), main = common(s, o);
        JsonObject first = list(arr(o, "lines")).get(0);
        main.addProperty("uuid", str(o, "orderId"));
        main.addProperty("orderState", str(o, "orderState"));
        main.addProperty("orderNote", str(o, "note"));
        main.addProperty("checkTime", (str(o, "appointmentDate") + " " + str(o, "appointmentTime")).trim());
        if (!str(o, "payTime").isEmpty() && num(o, "orderState", 0) == 204) main.addProperty("code", code(o));
        main.addProperty("storePhone", str(st, "tel"));
        main.addProperty("storeCanRefund", !st.has("canRefund") || st.get("canRefund").getAsBoolean());
        main.addProperty("customerName", str(o, "userName"));
        main.addProperty("mobile", str(o, "userPhone"));
        main.addProperty("picUrl", str(first, "image"));
        main.addProperty("productPrice", dbl(first, "price", 0));
        main.addProperty("totalPrice", dbl(o, "productMoney", 0));
        main.addProperty("payPrice", dbl(o, "payMoney", 0));
        int n = 0;
        JsonArray details = new JsonArray();
        for (JsonObject l : list(arr(o, "lines"))) {
            JsonObject d = pick(l, "pId", "skuNo");
            d.addProperty("productType", str(o, "productType"));
            d.addProperty("productName", str(l, "name"));
            details.add(d);
            n += num(l, "num", 0);
        }
        main.addProperty("buyNumber", n);
        main.add("detailList", details);
        return main;
    }

    /** The fields both detail models share. */
    private static JsonObject common(StubServer s, JsonObject o) {
        JsonObject st = HomeCalls.store(s, str(o, "storeUuid"));
        JsonObject main = pick(o, "orderId", "orderType", "storeUuid", "storeName", "closeState", "closeReason", "payTime");
        main.addProperty("state", group(o));
        main.addProperty("subState", str(o, "orderState"));
        main.addProperty("subStateName", name(o));
        main.addProperty("orderStatusName", name(o));
        if (!o.has("closeState")) main.addProperty("closeState", "0");
        main.addProperty("orderTime", str(o, "createTime"));
        String pay = str(o, "payType");
        main.addProperty("payTypeName", pay.equals("1") ? "微信支付" : pay.equals("2") ? "支付宝支付" : pay.equals("3") ? "银联支付" : "");
        main.addProperty("storeLogo", str(st, "logoPath"));
        main.addProperty("storeType", str(st, "storeType"));
        return main;
    }

    /** Reviews of a received order: a store score and one review per goods line, with its pictures; the order is then done. */
    private static Object review(JsonObject m, String u, StubServer s) {
        JsonObject o = order(s, u, str(m, "orderId"));
        if (o == null) return fail("1", "订单不存在");
        if (num(o, "orderState", 0) != 202) return fail("1", "该订单不能评价");
        List<JsonObject> apps = list(arr(m, "productApp"));
        for (JsonObject a : apps) {
            if (find(arr(o, "lines"), "skuNo", str(a, "skuNo")) == null) return fail("1", "评价的商品不在订单中");
            int score = num(a, "appScore", 0);
            if (score < 1 || score > 5) return fail("1", "请选择评分");
        }
        if (apps.isEmpty()) return fail("1", "请评价商品");
        JsonObject me = s.users().getAsJsonObject(u);
        String nick = str(me, "nickName").isEmpty() ? str(me, "mobile").replaceAll("(\\d{3})\\d{4}(\\d*)", "$1****$2") : str(me, "nickName");
        for (JsonObject a : apps) {
            JsonObject r = new JsonObject(), line = find(arr(o, "lines"), "skuNo", str(a, "skuNo"));
            JsonArray images = new JsonArray();
            JsonObject pics = a.has("showPics") && a.get("showPics").isJsonObject() ? a.getAsJsonObject("showPics") : new JsonObject();
            for (Map.Entry<String, JsonElement> e : pics.entrySet()) {
                String url = AccountCalls.imageUrl(s, e.getKey());
                if (!url.isEmpty()) images.add(url);
            }
            r.addProperty("uuid", "rv" + (arr(s.state, "reviews").size() + 1));
            r.addProperty("orderId", str(o, "orderId"));
            r.addProperty("pId", str(line, "pId"));
            r.addProperty("skuNo", str(a, "skuNo"));
            r.addProperty("customerUuid", u);
            r.addProperty("customerName", nick);
            r.addProperty("customerImage", str(me, "image"));
            r.addProperty("score", num(a, "appScore", 5));
            r.addProperty("content", str(a, "content").trim());
            r.add("pics", images);
            r.addProperty("createTime", HomeCalls.now());
            arr(s.state, "reviews").add(r);
        }
        JsonObject store = list(arr(m, "storeApp")).isEmpty() ? new JsonObject() : list(arr(m, "storeApp")).get(0);
        o.add("storeReview", pick(store, "descScore", "serviceScore", "speedScore"));
        o.addProperty("orderState", 304);
        return ok("message", "评价成功");
    }

    private static List<JsonObject> mine(StubServer s, String u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(arr(s.state, "orders"))) {
            if (str(o, "customerUuid").equals(u) && !(o.has("deleted") && o.get("deleted").getAsBoolean())) out.add(o);
        }
        return out;
    }

    private static JsonObject order(StubServer s, String u, String orderId) {
        for (JsonObject o : mine(s, u)) if (str(o, "orderId").equals(orderId)) return o;
        return null;
    }

    private static int inCart(StubServer s, String u, String skuNo) {
        for (JsonObject c : list(arr(s.state, "carts"))) if (str(c, "customerUuid").equals(u) && str(c, "skuNo").equals(skuNo)) return num(c, "num", 0);
        return 0;
    }

    /** The store coupon's part of the discount (at most the goods after promotions). */
    private static double storeCoupon(StubServer s, JsonObject o) {
        JsonObject c = find(arr(s.state, "coupons"), "uuid", str(o, "couponUuid"));
        return c == null ? 0 : Math.min(dbl(c, "money", 0), dbl(o, "productMoney", 0) - dbl(o, "reduction", 0));
    }

    /** The line's "name:value,name:value" attributes as [{name, value}]. */
    private static JsonArray specs(JsonObject line) {
        JsonArray out = new JsonArray();
        for (String nv : str(line, "attrs").split(",")) {
            if (!nv.contains(":")) continue;
            JsonObject v = new JsonObject();
            v.addProperty("name", nv.substring(0, nv.indexOf(':')));
            v.addProperty("value", nv.substring(nv.indexOf(':') + 1));
            out.add(v);
        }
        return out;
    }

    private static void trace(JsonObject o, String context) {
        JsonObject t = new JsonObject();
        t.addProperty("time", HomeCalls.now());
        t.addProperty("context", context);
        arr(o.getAsJsonObject("shipment"), "traces").add(t);
    }

    private static String money(JsonObject o) {
        return String.format("%.2f", dbl(o, "payMoney", 0));
    }

    /** The order's consumer code: eight digits computed from its id. */
    private static String code(JsonObject o) {
        return String.format("%08d", Math.floorMod(str(o, "orderId").hashCode(), 100000000));
    }
}

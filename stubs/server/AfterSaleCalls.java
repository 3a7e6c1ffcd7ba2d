// Part of the server stand-in: the calls of after-sale and complaints.
//
// It works on the "orders" of CartCalls and moves their orderState through the refund codes of
// OrderStateConstant: an application puts the order at 317 (return and refund) or 322 (refund
// only); the shop answers through GET /stub/advanceOrder (318 agrees to the return, 319 refuses it,
// 321 has the goods back, 323 agrees to refund, 324 refuses, 314-316 refunded); the return's
// logistics put it at 320; a complaint (after 319 or 324) at 329, and the platform decides it with
// GET /stub/decideComplaint?orderId=..&agree=true|false&reason=.. (333 agreed, 332 rejected).
// State it keeps:
// - "afterSales": {orderId, customerUuid, applyType ("1" return and refund, "2" refund only),
//   reasonId, reason, description, customerTel, customerAddress, money, images [names], fromState
//   (the order's state when applied), applyTime, opeTime (last change), seenState, cancelled,
//   backGoods {company, companyName, logicNo, images [names], time}}.
// - "complaints": {orderId, customerUuid, userName, mobile, reasonId, reasonName, note, images
//   [names], state ("1" accepted, "2" agreed, "3" rejected), rebutReason, createTime}.
// It reads "afterSaleReasons" (see OrderCalls getReason), "afterSaleRules" {replyDays: the days
// the shop has to answer}, "expressCompanies" {code, name}; each event writes an order message.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

import static server.StubServer.arr;
import static server.StubServer.dbl;
import static server.StubServer.fail;
import static server.StubServer.find;
import static server.StubServer.list;
import static server.StubServer.num;
import static server.StubServer.obj;
import static server.StubServer.ok;
import static server.StubServer.str;

final class AfterSaleCalls {
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");
    private static final Pattern LOGIC_NO = Pattern.compile("[A-Za-z0-9]{6,30}");
    private AfterSaleCalls() {
    }

    static void register(StubServer s) {
        s.onUser("saveOrderAfter", (m, u, srv) -> {
            JsonObject o = order(srv, u, str(m, "orderId"));
            if (o == null) return fail("1", "订单不存在");
            int state = num(o, "orderState", 0);
            if (state != 301 && state != 302 && state != 204 && state != 306 && state != 307 && state != 334) return fail("1", "订单当前状态不能申请售后");
            if (after(srv, o) != null) return fail("1", "该订单已申请售后，请勿重复申请");
            JsonObject a = new JsonObject();
            a.addProperty("orderId", str(o, "orderId"));
            a.addProperty("customerUuid", u);
            a.addProperty("fromState", state);
            a.addProperty("applyTime", HomeCalls.now());
            Object wrong = fill(srv, o, a, m);
            if (wrong != null) return wrong;
            arr(srv.state, "afterSales").add(a);
            OrderCalls.message(srv, o, "售后申请已提交", "您的" + typeName(a) + "申请已提交，退款金额" + money(a) + "元，等待" + str(o, "storeName") + "处理");
            return ok("message", "申请成功");
        });
        s.onUser("updateAfterServiceApply", (m, u, srv) -> {
            JsonObject o = order(srv, u, str(m, "orderId")), a = o == null ? null : after(srv, o);
            if (a == null) return fail("1", "该订单没有售后申请");
            int state = num(o, "orderState", 0);
            if (state != 317 && state != 322) return fail("1", "商家已处理，不能修改申请");
            JsonObject edited = a.deepCopy();
            Object wrong = fill(srv, o, edited, m);
            if (wrong != null) return wrong;
            for (String k : edited.keySet()) a.add(k, edited.get(k));
            OrderCalls.message(srv, o, "售后申请已修改", "您已将申请修改为" + typeName(a) + "，退款金额" + money(a) + "元");
            return ok("message", "修改成功");
        });
        s.onUser("viewOrderAfter", (m, u, srv) -> {
            JsonObject o = order(srv, u, str(m, "orderId")), a = o == null ? null : after(srv, o);
            return a == null ? fail("1", "该订单没有售后申请") : view(srv, o, a);
        });
        s.onUser("cancelOrderAfter", (m, u, srv) -> {
            JsonObject o = order(srv, u, str(m, "orderId")), a = o == null ? null : after(srv, o);
            if (a == null) return fail("1", "该订单没有售后申请");
            int state = num(o, "orderState", 0);
            if (state != 317 && state != 318 && state != 319 && state != 322 && state != 324) return fail("1", "当前状态不能撤销申请");
            a.addProperty("cancelled", true);
            o.addProperty("orderState", num(a, "fromState", 0));
            OrderCalls.message(srv, o, "售后申请已撤销", "您已撤销" + typeName(a) + "申请，订单恢复为" + OrderCalls.name(o));
            return ok("message", "撤销成功");
        });
        s.onUser("toBackGoods", (m, u, srv) -> {
            JsonObject o = order(srv, u, str(m, "orderId")), a = o == null ? null : after(srv, o);
            if (a == null) return fail("1", "该订单没有售后申请");
            if (num(o, "orderState", 0) != 318) return fail("1", "商家尚未同意退货");
            JsonObject main = new JsonObject(), address = new JsonObject(), st = HomeCalls.store(srv, str(o, "storeUuid"));
            main.addProperty("reason", str(a, "reason"));
            main.addProperty("storeName", str(o, "storeName"));
            main.addProperty("storeLogo", str(st, "logoPath"));
            address.addProperty("mobile", o.get("address") != null && o.get("address").isJsonObject() ? str(o.getAsJsonObject("address"), "mobile") : str(a, "customerTel"));
            main.add("orderAddressDTO", address);
            JsonArray goods = new JsonArray(), companies = new JsonArray();
            for (JsonObject l : list(arr(o, "lines"))) goods.add(line(srv, l));
            main.add("orderDetailModels", goods);
            for (JsonObject c : list(arr(srv.state, "expressCompanies"))) {
                JsonObject row = new JsonObject();
                row.addProperty("uuid", str(c, "code"));
                row.addProperty("companyName", str(c, "name"));
                companies.add(row);
            }
            return ok("mainModel", main, "logisticsCompanyModels", companies);
        });
        s.onUser("saveBackgoods", (m, u, srv) -> {
            JsonObject f = obj(m, "m"), o = order(srv, u, str(f, "orderId")), a = o == null ? null : after(srv, o);
            if (a == null) return fail("1", "该订单没有售后申请");
            if (num(o, "orderState", 0) != 318) return fail("1", "当前状态不能填写退货物流");
            JsonObject c = find(arr(srv.state, "expressCompanies"), "code", str(f, "logisCompany"));
            if (c == null) return fail("1", "请选择物流公司");
            String no = str(f, "shipmentNote").trim();
            if (!LOGIC_NO.matcher(no).matches()) return fail("1", "物流单号应为6到30位字母或数字");
            JsonObject back = new JsonObject();
            back.addProperty("company", str(c, "code"));
            back.addProperty("companyName", str(c, "name"));
            back.addProperty("logicNo", no);
            back.add("images", names(srv, str(m, "imgName")));
            back.addProperty("time", HomeCalls.now());
            a.add("backGoods", back);
            o.addProperty("orderState", 320);
            OrderCalls.message(srv, o, "退货已寄出", "您的退货已由" + str(c, "name") + "寄出，运单号 " + no + "，等待商家收货");
            return ok("message", "提交成功");
        });
        s.onUser("arbitrateSave", (m, u, srv) -> {
            JsonObject o = order(srv, u, str(m, "orderId"));
            if (o == null) return fail("1", "订单不存在");
            int state = num(o, "orderState", 0);
            if (state != 319 && state != 324) return fail("1", "商家未拒绝，不能申请平台介入");
            if (str(m, "userName").trim().isEmpty()) return fail("1", "请输入联系人姓名");
            if (!MOBILE.matcher(str(m, "mobile").trim()).matches()) return fail("1", "请输入正确的手机号码");
            JsonObject r = find(arr(srv.state, "afterSaleReasons"), "uuid", str(m, "reasonId"));
            if (r == null || !"complain".equals(str(r, "type"))) return fail("1", "请选择投诉原因");
            if (str(m, "note").trim().isEmpty()) return fail("1", "请详细描述您的投诉原因");
            JsonObject c = new JsonObject();
            c.addProperty("orderId", str(o, "orderId"));
            c.addProperty("customerUuid", u);
            c.addProperty("userName", str(m, "userName").trim());
            c.addProperty("mobile", str(m, "mobile").trim());
            c.addProperty("reasonId", str(r, "uuid"));
            c.addProperty("reasonName", str(r, "name"));
            c.addProperty("note", str(m, "note").trim());
            c.add("images", names(srv, str(m, "imgName")));
            c.addProperty("state", "1");
            c.addProperty("rebutReason", "");
            c.addProperty("createTime", HomeCalls.now());
            arr(srv.state, "complaints").add(c);
            o.addProperty("orderState", 329);
            OrderCalls.message(srv, o, "投诉已受理", "平台已受理您对" + str(o, "storeName") + "的投诉，请留意处理结果");
            return ok("message", "投诉提交成功");
        });
        s.onUser("viewArbitrate", (m, u, srv) -> {
            JsonObject o = order(srv, u, str(m, "orderId")), c = o == null ? null : complaint(srv, o);
            if (c == null) return fail("1", "该订单没有投诉");
            JsonObject model = StubServer.pick(c, "state", "rebutReason", "userName", "mobile", "reasonName", "note"), reverse = new JsonObject();
            reverse.add("imagesUrl", urls(srv, arr(c, "images")));
            JsonArray details = new JsonArray();
            for (JsonObject l : list(arr(o, "lines"))) {
                JsonObject d = new JsonObject();
                d.add("od", line(srv, l));
                details.add(d);
            }
            return ok("storeName", str(o, "storeName"), "shopLogo", str(HomeCalls.store(srv, str(o, "storeUuid")), "logoPath"),
                    "arbitrateModel", model, "orderReverse", reverse, "detailList", details);
        });
        s.on("/stub/decideComplaint", (m, u, srv) -> {
            JsonObject o = find(arr(srv.state, "orders"), "orderId", str(m, "orderId")), c = o == null ? null : complaint(srv, o);
            if (c == null || !"1".equals(str(c, "state"))) return fail("1", "没有待处理的投诉");
            boolean agree = "true".equals(str(m, "agree"));
            if (!agree && str(m, "reason").trim().isEmpty()) return fail("1", "请填写驳回原因");
            c.addProperty("state", agree ? "2" : "3");
            c.addProperty("rebutReason", agree ? "" : str(m, "reason").trim());
            o.addProperty("orderState", agree ? 333 : 332);
            JsonObject a = after(srv, o);
            OrderCalls.message(srv, o, agree ? "订单已退款" : "投诉已驳回", agree
                    ? "平台已同意您的退款，" + (a == null ? String.format("%.2f", dbl(o, "payMoney", 0)) : money(a)) + "元已原路退回"
                    : "平台驳回了您的投诉：" + str(c, "rebutReason"));
            return ok("orderState", num(o, "orderState", 0));
        });
    }

    /** Checks and copies the application form (map.m, map.imgName) into a; returns the refusal or null. */
    private static Object fill(StubServer s, JsonObject o, JsonObject a, JsonObject map) {
        JsonObject f = obj(map, "m");
        String type = str(f, "applyType");
        if (!type.equals("1") && !type.equals("2")) return fail("1", "请选择售后类型");
        int from = num(a, "fromState", 0);
        if (type.equals("1") && from != 302 && from != 334) return fail("1", "商品未发货，只能申请仅退款");
        JsonObject r = find(arr(s.state, "afterSaleReasons"), "uuid", str(f, "reasonId"));
        if (r == null || !str(r, "type").equals(type.equals("1") ? "refundandgoods" : "refund")) return fail("1", "请选择申请原因");
        if (str(f, "description").trim().isEmpty()) return fail("1", "请输入问题描述");
        if (!MOBILE.matcher(str(f, "customerTel").trim()).matches()) return fail("1", "请输入正确的手机号码");
        double money = dbl(f, "money", 0), paid = dbl(o, "payMoney", 0);
        if (money <= 0 || money > paid + 0.001) return fail("1", "退款金额应大于0且不超过实付金额" + String.format("%.2f", paid) + "元");
        a.addProperty("applyType", type);
        a.addProperty("reasonId", str(r, "uuid"));
        a.addProperty("reason", str(r, "name"));
        a.addProperty("description", str(f, "description").trim());
        a.addProperty("customerTel", str(f, "customerTel").trim());
        a.addProperty("customerAddress", str(f, "customerAddress").trim());
        a.addProperty("money", Math.round(money * 100) / 100.0);
        a.add("images", names(s, str(map, "imgName")));
        a.addProperty("opeTime", HomeCalls.now());
        o.addProperty("orderState", type.equals("1") ? 317 : 322);
        a.addProperty("seenState", num(o, "orderState", 0));
        return null;
    }

    /** The viewOrderAfter reply (OrderAfterDetailsBean). */
    private static JsonObject view(StubServer s, JsonObject o, JsonObject a) {
        int state = num(o, "orderState", 0);
        if (num(a, "seenState", 0) != state) {
            // The shop or the platform moved it on since: that is the latest operation.
            a.addProperty("seenState", state);
            a.addProperty("opeTime", HomeCalls.now());
        }
        JsonObject st = HomeCalls.store(s, str(o, "storeUuid")), c = complaint(s, o);
        JsonObject main = StubServer.pick(a, "orderId", "applyType", "reasonId", "reason", "description", "customerTel", "money", "applyTime", "opeTime");
        main.addProperty("afterServiceTypeName", typeName(a));
        main.addProperty("afterServiceStateName", OrderCalls.NAMES.getOrDefault(state, ""));
        main.addProperty("customerAddress", str(a, "customerAddress").isEmpty() ? str(st, "address") : str(a, "customerAddress"));
        main.addProperty("storeName", str(o, "storeName"));
        main.addProperty("storeType", str(st, "storeType"));
        main.add("imagesUrl", urls(s, arr(a, "images")));
        main.addProperty("evidence1", String.join(",", StubServer.GSON.fromJson(arr(a, "images"), String[].class)));
        int from = num(a, "fromState", 0);
        main.addProperty("receiveGoods", from == 301 || from == 306 ? "0" : from == 302 || from == 307 ? "2" : "1");
        main.addProperty("overTime", overTime(s, str(a, "opeTime")));
        JsonObject order = new JsonObject(), arbitrate = new JsonObject();
        order.addProperty("storeUuid", str(o, "storeUuid"));
        order.addProperty("storeName", str(o, "storeName"));
        order.addProperty("storeLogo", str(st, "logoPath"));
        order.addProperty("mobile", str(st, "tel"));
        order.addProperty("payMoney", dbl(o, "payMoney", 0));
        order.addProperty("orderType", str(o, "orderType"));
        // The order's own state before the application: the screens route a new application by it.
        order.addProperty("subState", str(a, "fromState"));
        arbitrate.addProperty("rebutReason", c == null ? "" : str(c, "rebutReason"));
        JsonArray details = new JsonArray();
        for (JsonObject l : list(arr(o, "lines"))) {
            JsonObject od = line(s, l), d = StubServer.pick(od, "productUuid", "productName", "skuNo");
            d.add("od", od);
            details.add(d);
        }
        return ok("afterMain", main, "orderMain", order, "arbitrateModel", arbitrate, "detailList", details);
    }

    /** One order line as the after-sale screens show it. */
    private static JsonObject line(StubServer s, JsonObject l) {
        JsonObject d = new JsonObject();
        JsonArray specs = new JsonArray();
        d.addProperty("productUuid", str(l, "pId"));
        d.addProperty("productType", str(HomeCalls.product(s, str(l, "skuNo")), "productType"));
        d.addProperty("productName", str(l, "name"));
        d.addProperty("productMainImageUrl", str(l, "image"));
        d.addProperty("skuNo", str(l, "skuNo"));
        d.addProperty("buyNum", num(l, "num", 0));
        d.addProperty("payMoney", Math.round(dbl(l, "price", 0) * num(l, "num", 0) * 100) / 100.0);
        for (String nv : str(l, "attrs").split(",")) {
            if (!nv.contains(":")) continue;
            JsonObject v = new JsonObject();
            v.addProperty("value", nv.substring(nv.indexOf(':') + 1));
            specs.add(v);
        }
        d.add("specList", specs);
        return d;
    }

    /** The open (not cancelled) after-sale of the order, or null. */
    private static JsonObject after(StubServer s, JsonObject o) {
        for (JsonObject a : list(arr(s.state, "afterSales"))) {
            if (str(a, "orderId").equals(str(o, "orderId")) && !(a.has("cancelled") && a.get("cancelled").getAsBoolean())) return a;
        }
        return null;
    }

    private static JsonObject complaint(StubServer s, JsonObject o) {
        return find(arr(s.state, "complaints"), "orderId", str(o, "orderId"));
    }

    private static JsonObject order(StubServer s, String u, String orderId) {
        JsonObject o = find(arr(s.state, "orders"), "orderId", orderId);
        return o == null || !str(o, "customerUuid").equals(u) || o.has("deleted") && o.get("deleted").getAsBoolean() ? null : o;
    }

    /** The uploaded pictures named in "a,b,c" (unknown names left out). */
    private static JsonArray names(StubServer s, String joined) {
        JsonArray out = new JsonArray();
        for (String n : joined.split(",")) if (!AccountCalls.imageUrl(s, n).isEmpty()) out.add(n.trim());
        return out;
    }

    private static JsonArray urls(StubServer s, JsonArray names) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < names.size(); i++) out.add(AccountCalls.imageUrl(s, names.get(i).getAsString()));
        return out;
    }

    private static String typeName(JsonObject a) {
        return "1".equals(str(a, "applyType")) ? "退货退款" : "仅退款";
    }

    private static String money(JsonObject a) {
        return String.format("%.2f", dbl(a, "money", 0));
    }

    /** The time by which the shop must answer: the last operation plus the rule's days. */
    private static String overTime(StubServer s, String opeTime) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = f.parse(opeTime);
            return f.format(new Date(d.getTime() + num(obj(s.state, "afterSaleRules"), "replyDays", 7) * 86400000L));
        } catch (ParseException e) {
            return "";
        }
    }
}

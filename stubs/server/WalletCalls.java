// Part of the server stand-in: the calls of wallet, distribution, receipts and coupons.
//
// State it keeps (server.state):
// - users[uuid].canUseMoney: the balance that may be withdrawn (a number; getCustomerInfo shows it).
// - "walletRules" (seeded): cashbackRate (percent of a paid goods order), settleDays (a commission is
//   credited that many days after the sale), minWithdraw (yuan), codeValidDays (life of a use code).
// - "bankBins" (seeded): card-number prefixes {bin, bankName, bankCode (BankUtils' icon code),
//   cardType "1" debit / "2" credit}; a card number takes the longest prefix that matches.
// - "bankCards": {uuid, customerUuid, cardOwner, idCardNumber, bankCardNumber, openBankName, cardType,
//   issuingBank, bankCode, preserveMobile (the user's mobile), createTime}; withdrawals go to the newest.
// - "withdrawals": {withdrawNo, customerUuid, bankUuid, withdrawMoney, applyTime, state "00" under review
//   / "01" paid out}; applying takes the money off canUseMoney at once.
// - "distributorRates" (seeded): {pId: commission rate in percent} of the products with isDistribution "1".
// - "commissions": {customerUuid (the distributor), orderId, pId, skuNo, num, productPrice,
//   commissionRate, commissionMoney, createTime, state "00" awaiting / "01" credited}, one per sale that
//   GET /distribution/sale?userId=&skuNo=&num= reports (the H5 page a share leads to sells outside the app).
// - "cashbacks": {customerUuid, orderId, incomeMoney, createTime, state "00"/"01"}: cashbackRate of each
//   paid goods order of CartCalls' "orders", credited once the order is complete (304).
// - users[uuid].couponCodes: the use codes of paid in-shop orders ("orders" of productType "03"/"04"):
//   {codeNo, orderId, effEndTime (yyyy-MM-dd), codeState "1" to use / "2" used / "3" expired / "0" void
//   (refunded or closed)}; AccountCalls counts codeState "1" as voucherCount.
// settle() brings the cashbacks, credits and use codes up to date; every call of this area runs it first.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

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
import static server.StubServer.totalPage;

final class WalletCalls {
    private static final Random RANDOM = new Random();
    /** Receipt states of paid service orders that are still to be used. */
    private static final List<Integer> VALID = Arrays.asList(203, 204, 205, 306, 307, 308, 309);
    private static final Map<Integer, String> STATE_NAMES = new LinkedHashMap<>();

    static {
        String[] names = {"202", "待评价", "203", "已预约", "204", "待使用", "205", "已预定", "303", "已取消", "304", "已完成",
                "305", "已关闭", "306", "待上门", "307", "已接单", "308", "服务中", "309", "准备上门", "325", "已消费", "326", "已过期"};
        for (int i = 0; i < names.length; i += 2) STATE_NAMES.put(Integer.valueOf(names[i]), names[i + 1]);
    }

    private WalletCalls() {
    }

    static void register(StubServer s) {
        s.onUser("getCustomerVirtualAccount", (m, u, srv) -> {
            settle(srv, u);
            double pending = 0, drawn = 0;
            for (JsonObject c : mine(srv, "commissions", u)) if (str(c, "state").equals("00")) pending += dbl(c, "commissionMoney", 0);
            for (JsonObject c : mine(srv, "cashbacks", u)) if (str(c, "state").equals("00")) pending += dbl(c, "incomeMoney", 0);
            for (JsonObject w : mine(srv, "withdrawals", u)) drawn += dbl(w, "withdrawMoney", 0);
            JsonObject data = new JsonObject();
            data.addProperty("accountBalance", r2(balance(srv, u) + pending));
            data.addProperty("aboutDrawMoney", balance(srv, u));
            data.addProperty("historyDrawMoney", r2(drawn));
            data.addProperty("customerUuid", u);
            return ok("data", data);
        });
        s.onUser("getCustomerWithdrawApplyInfo", (m, u, srv) -> {
            settle(srv, u);
            List<JsonObject> cards = mine(srv, "bankCards", u);
            JsonObject data = cards.isEmpty() ? new JsonObject() : card(srv, cards.get(cards.size() - 1));
            if (cards.isEmpty()) data.addProperty("bandUuid", "");
            data.addProperty("accountBalance", balance(srv, u));
            return ok("data", data);
        });
        s.onUser("getWithdrawSendMobile", (m, u, srv) -> {
            if (myCard(srv, u, str(m, "bankUuid")) == null) return fail("1", "请选择提现银行卡");
            String mobile = str(me(srv, u), "mobile");
            if (mobile.isEmpty()) return fail("1", "请先绑定手机号");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            srv.smsCodes.put(mobile, code);
            System.out.println("SMS code for " + mobile + ": " + code);
            return ok();
        });
        s.onUser("applyWithdraw", (m, u, srv) -> {
            settle(srv, u);
            if (myCard(srv, u, str(m, "bankUuid")) == null) return fail("1", "请选择提现银行卡");
            double money = r2(dbl(m, "withdrawMoney", 0)), min = dbl(obj(srv.state, "walletRules"), "minWithdraw", 100);
            if (money < min) return fail("1", "提现金额不能少于" + yuan(min) + "元");
            if (money > balance(srv, u)) return fail("1", "可提现余额不足");
            String mobile = str(me(srv, u), "mobile");
            if (str(m, "inputCode").isEmpty() || !srv.smsCodes.remove(mobile, str(m, "inputCode").trim())) return fail("1", "验证码错误或已失效");
            me(srv, u).addProperty("canUseMoney", r2(balance(srv, u) - money));
            JsonObject w = new JsonObject();
            int seq = num(srv.state, "withdrawSeq", 0) + 1;
            srv.state.addProperty("withdrawSeq", seq);
            w.addProperty("withdrawNo", "TX" + HomeCalls.now().replaceAll("\\D", "") + String.format("%04d", seq));
            w.addProperty("customerUuid", u);
            w.addProperty("bankUuid", str(m, "bankUuid"));
            w.addProperty("withdrawMoney", money);
            w.addProperty("applyTime", HomeCalls.now());
            w.addProperty("state", "00");
            arr(srv.state, "withdrawals").add(w);
            return ok();
        });
        s.onUser("getCustomerBankAccount", (m, u, srv) -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : mine(srv, "bankCards", u)) out.add(card(srv, c));
            return ok("customerUuid", u, "list", out);
        });
        s.onUser("unbundingBank", (m, u, srv) -> {
            JsonObject c = myCard(srv, u, str(m, "uuid"));
            if (c == null) return fail("1", "银行卡不存在或已解绑");
            arr(srv.state, "bankCards").remove(c);
            return ok("customerUuid", u);
        });
        s.on("getCustomerBankInfoByCardNo", (m, u, srv) -> {
            JsonObject bin = bin(srv, str(m, "bankCardNumber"));
            if (bin == null) return fail("1", "无法识别该银行卡，请核对卡号");
            JsonObject bank = new JsonObject();
            bank.add("issuingBank", bin.get("bankName"));
            bank.add("bankNo", bin.get("bankCode"));
            bank.add("cardType", bin.get("cardType"));
            return ok("bank", bank);
        });
        s.onUser("createCustomerBankAccount", (m, u, srv) -> {
            String number = str(m, "bankCardNumber").trim();
            JsonObject bin = bin(srv, number);
            if (str(m, "cardOwner").trim().isEmpty()) return fail("1", "请输入持卡人");
            if (!idCard(str(m, "idCardNumber"))) return fail("1", "请输入正确的身份证号");
            if (bin == null) return fail("1", "无法识别该银行卡，请核对卡号");
            if (!str(bin, "cardType").equals("1")) return fail("1", "提现仅支持储蓄卡");
            if (str(m, "openBankName").trim().isEmpty()) return fail("1", "请输入开户行全称");
            for (JsonObject c : mine(srv, "bankCards", u)) if (str(c, "bankCardNumber").equals(number)) return fail("1", "该银行卡已绑定");
            JsonObject c = pick(m, "cardOwner", "idCardNumber", "openBankName");
            c.addProperty("uuid", "bc" + (num(srv.state, "bankCardSeq", 0) + 1));
            srv.state.addProperty("bankCardSeq", num(srv.state, "bankCardSeq", 0) + 1);
            c.addProperty("customerUuid", u);
            c.addProperty("bankCardNumber", number);
            c.add("cardType", bin.get("cardType"));
            c.add("issuingBank", bin.get("bankName"));
            c.add("bankCode", bin.get("bankCode"));
            c.addProperty("preserveMobile", str(me(srv, u), "mobile"));
            c.addProperty("createTime", HomeCalls.now());
            arr(srv.state, "bankCards").add(c);
            return ok();
        });
        s.onUser("getCustomerCommissionIncomeList", (m, u, srv) -> paged(srv, m, u, "commissions", "data",
                c -> pick(c, "productName", "productImageUrl", "productPrice", "commissionMoney", "commissionRate", "state")));
        s.onUser("getCustomerCashbackList", (m, u, srv) -> paged(srv, m, u, "cashbacks", "data",
                c -> pick(c, "orderId", "incomeMoney", "createTime", "state")));
        s.onUser("getCustomerWithdrawList", (m, u, srv) -> paged(srv, m, u, "withdrawals", "data",
                w -> pick(w, "withdrawNo", "withdrawMoney", "applyTime", "state")));

        // Distribution: the products the user's shares sold (newest sale first), and the market.
        s.onUser("getCustomerDistributorLog", (m, u, srv) -> {
            Map<String, JsonObject> rows = new LinkedHashMap<>();
            List<JsonObject> sales = mine(srv, "commissions", u);
            for (int i = sales.size() - 1; i >= 0; i--) {
                JsonObject c = sales.get(i), p = HomeCalls.product(srv, str(c, "pId"));
                JsonObject row = rows.computeIfAbsent(str(c, "pId"), k -> distributable(p));
                row.addProperty("saleCount", num(row, "saleCount", 0) + num(c, "num", 0));
            }
            return page(srv, m, "distributorLogList", new ArrayList<>(rows.values()));
        });
        s.onUser("getDistributorProductList", (m, u, srv) -> {
            List<JsonObject> rows = new ArrayList<>();
            JsonObject rates = obj(srv.state, "distributorRates");
            for (JsonObject p : list(arr(srv.state, "products"))) {
                if (!str(p, "isDistribution").equals("1") || !rates.has(str(p, "pId"))) continue;
                JsonObject row = distributable(p);
                row.addProperty("distributorMoney", r2(HomeCalls.price(p) * dbl(rates, str(p, "pId"), 0) / 100));
                rows.add(row);
            }
            return page(srv, m, "distributorProductList", rows);
        });
        // The sale of a shared product on the H5 page the share leads to (outside the app): the commission of its distributor.
        s.on("/distribution/sale", (m, u, srv) -> {
            JsonObject p = HomeCalls.product(srv, str(m, "skuNo")), k = p == null ? null : HomeCalls.sku(p, str(m, "skuNo"));
            JsonObject rates = obj(srv.state, "distributorRates");
            int n = num(m, "num", 1);
            if (u == null) return fail("51", "当前用户未登录");
            if (k == null || !str(p, "isDistribution").equals("1") || !rates.has(str(p, "pId"))) return fail("1", "该商品不参与分销");
            if (n < 1) return fail("1", "购买数量不能少于1件");
            double price = HomeCalls.skuPrice(p, k), rate = dbl(rates, str(p, "pId"), 0);
            JsonObject c = new JsonObject();
            int seq = num(srv.state, "saleSeq", 0) + 1;
            srv.state.addProperty("saleSeq", seq);
            c.addProperty("customerUuid", u);
            c.addProperty("orderId", "FX" + HomeCalls.now().replaceAll("\\D", "") + String.format("%04d", seq));
            c.addProperty("pId", str(p, "pId"));
            c.addProperty("skuNo", str(k, "skuNo"));
            c.addProperty("num", n);
            c.addProperty("productName", str(p, "productName"));
            c.addProperty("productImageUrl", HomeCalls.pic(p));
            c.addProperty("productPrice", price);
            c.addProperty("commissionRate", yuan(rate));
            c.addProperty("commissionMoney", r2(price * n * rate / 100));
            c.addProperty("createTime", HomeCalls.now());
            c.addProperty("state", "00");
            arr(srv.state, "commissions").add(c);
            return ok("orderId", str(c, "orderId"));
        });

        // Receipts: the user's paid service orders, still to be used (valid) or not.
        s.onUser("getValidReceiptList", (m, u, srv) -> receipts(srv, m, u, true));
        s.onUser("getInvalidReceiptList", (m, u, srv) -> receipts(srv, m, u, false));

        // Coupons: held platform and store coupons by state, and the use codes of in-shop orders.
        s.onUser("getCouponList", (m, u, srv) -> {
            String state = str(m, "state"), now = HomeCalls.now();
            if (!state.matches("[123]")) return fail("1", "优惠券状态不正确");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject h : mine(srv, "userCoupons", u)) {
                JsonObject c = find(arr(srv.state, "coupons"), "uuid", str(h, "couponUuid"));
                if (c == null) continue;
                boolean over = str(c, "endTime").compareTo(now) < 0;
                String is = str(h, "state").equals("2") ? "2" : over ? "3" : "1";
                if (!is.equals(state)) continue;
                JsonObject row = pick(c, "money", "minConsumeMoney", "couponTypeName", "issueType", "storeUuid", "beginTime", "endTime");
                row.addProperty("storeName", str(HomeCalls.store(srv, str(c, "storeUuid")), "storeName"));
                rows.add(row);
            }
            java.util.Collections.reverse(rows);
            return page(srv, m, "coupons", rows);
        });
        s.onUser("getOrderCouponCodeList", (m, u, srv) -> {
            String state = str(m, "codeState");
            if (!state.matches("[123]")) return fail("1", "券码状态不正确");
            settle(srv, u);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject code : list(arr(me(srv, u), "couponCodes"))) {
                JsonObject o = find(arr(srv.state, "orders"), "orderId", str(code, "orderId"));
                if (o == null || !str(code, "codeState").equals(state)) continue;
                JsonObject line = list(arr(o, "lines")).get(0), row = pick(code, "codeNo", "effEndTime");
                row.add("productName", line.get("name"));
                row.add("imageUrl", line.get("image"));
                row.add("storeName", o.get("storeName"));
                row.addProperty("storeLogo", str(HomeCalls.store(srv, str(o, "storeUuid")), "logoPath"));
                row.add("payPrice", o.get("payMoney"));
                rows.add(0, row);
            }
            return page(srv, m, "couponCodeList", rows);
        });
    }

    /**
     * Brings the user's derived records up to date: a cashback for each paid goods order, the credit of
     * cashbacks whose order is complete and of commissions settleDays old, and the use code of each paid
     * in-shop order with its state.
     */
    static void settle(StubServer s, String u) {
        JsonObject me = me(s, u), rules = obj(s.state, "walletRules");
        String now = HomeCalls.now(), today = now.substring(0, 10);
        for (JsonObject o : mine(s, "orders", u)) {
            if (str(o, "payTime").isEmpty()) continue;
            String type = str(o, "productType"), id = str(o, "orderId");
            int state = num(o, "orderState", 0);
            if (type.compareTo("03") < 0) {
                JsonObject c = find(arr(s.state, "cashbacks"), "orderId", id);
                if (c == null) {
                    c = new JsonObject();
                    c.addProperty("customerUuid", u);
                    c.addProperty("orderId", id);
                    c.addProperty("incomeMoney", r2(dbl(o, "payMoney", 0) * dbl(rules, "cashbackRate", 0) / 100));
                    c.addProperty("createTime", str(o, "payTime"));
                    c.addProperty("state", "00");
                    arr(s.state, "cashbacks").add(c);
                }
                if (state == 304) credit(me, c, "incomeMoney");
            } else if (type.equals("03") || type.equals("04")) {
                JsonObject code = find(arr(me, "couponCodes"), "orderId", id);
                if (code == null) {
                    code = new JsonObject();
                    code.addProperty("codeNo", String.format("%06d%06d", RANDOM.nextInt(1000000), RANDOM.nextInt(1000000)));
                    code.addProperty("orderId", id);
                    code.addProperty("effEndTime", plusDays(str(o, "payTime"), num(rules, "codeValidDays", 90)));
                    arr(me, "couponCodes").add(code);
                }
                boolean over = str(code, "effEndTime").compareTo(today) < 0;
                code.addProperty("codeState", state == 204 ? (over ? "3" : "1")
                        : Arrays.asList(202, 304, 325, 334).contains(state) ? "2" : state == 326 ? "3" : "0");
            }
        }
        String due = plusDays(now, -num(rules, "settleDays", 7)) + now.substring(10);
        for (JsonObject c : mine(s, "commissions", u)) if (str(c, "createTime").compareTo(due) <= 0) credit(me, c, "commissionMoney");
    }

    /** Adds an awaiting record's money to the balance once and marks it credited. */
    private static void credit(JsonObject me, JsonObject record, String field) {
        if (!str(record, "state").equals("00")) return;
        record.addProperty("state", "01");
        me.addProperty("canUseMoney", r2(dbl(me, "canUseMoney", 0) + dbl(record, field, 0)));
    }

    private static Object receipts(StubServer s, JsonObject m, String u, boolean valid) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : mine(s, "orders", u)) {
            int state = num(o, "orderState", 0);
            if (str(o, "productType").compareTo("03") < 0 || str(o, "payTime").isEmpty() || VALID.contains(state) != valid) continue;
            JsonObject row = pick(o, "orderId", "storeUuid", "storeName");
            row.addProperty("storeLogo", str(HomeCalls.store(s, str(o, "storeUuid")), "logoPath"));
            row.addProperty("orderType", str(o, "orderType"));
            row.addProperty("state", String.valueOf(state));
            row.addProperty("subState", String.valueOf(state));
            row.addProperty("subStateName", STATE_NAMES.getOrDefault(state, ""));
            String day = str(o, "appointmentDate"), time = str(o, "appointmentTime");
            JsonObject p = HomeCalls.product(s, str(list(arr(o, "lines")).get(0), "skuNo"));
            if (p != null && p.has("activityEndTime")) {
                row.add("startTime", p.get("activityStartTime"));
                row.add("endTime", p.get("activityEndTime"));
            } else if (!day.isEmpty()) {
                String[] span = time.split("-");
                row.addProperty("startTime", (day + " " + span[0]).trim());
                row.addProperty("endTime", (day + " " + span[span.length - 1]).trim());
                row.addProperty("checkTime", (day + " " + time).trim());
            }
            JsonArray details = new JsonArray();
            for (JsonObject l : list(arr(o, "lines"))) {
                JsonObject d = pick(l, "skuNo");
                d.add("productName", l.get("name"));
                d.add("productUuid", l.get("pId"));
                d.add("productMainImageUrl", l.get("image"));
                d.addProperty("payPrice", str(o, "payMoney"));
                JsonArray specs = new JsonArray();
                for (String a : str(l, "attrs").split(",")) {
                    if (a.isEmpty()) continue;
                    JsonObject spec = new JsonObject();
                    spec.addProperty("name", a.split(":")[0]);
                    spec.addProperty("value", a.substring(a.indexOf(':') + 1));
                    specs.add(spec);
                }
                d.add("specList", specs);
                details.add(d);
            }
            row.add("detailList", details);
            rows.add(0, row);
        }
        return page(s, m, "orderList", rows);
    }

    /** A page of the user's records of kind, newest first, each shaped by the row function. */
    private static Object paged(StubServer s, JsonObject m, String u, String kind, String field, java.util.function.Function<JsonObject, JsonObject> row) {
        settle(s, u);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : mine(s, kind, u)) rows.add(0, row.apply(r));
        return page(s, m, field, rows);
    }

    /** One page (nowPage, pageShow) of rows under field, with totalPage. */
    private static Object page(StubServer s, JsonObject m, String field, List<JsonObject> rows) {
        int show = Math.max(num(m, "pageShow", 10), 1);
        return ok(field, StubServer.page(rows, num(m, "nowPage", 1), show), "totalPage", totalPage(rows.size(), show));
    }

    /** A product as the distribution lists show it. */
    private static JsonObject distributable(JsonObject p) {
        JsonObject row = pick(p, "pId", "productType", "productName");
        row.addProperty("skuNo", HomeCalls.skuNo(p));
        row.addProperty("picUrl", HomeCalls.pic(p));
        row.addProperty("price", HomeCalls.price(p));
        return row;
    }

    /** A bound card as the wallet screens show it (BankCardListModel.ListBean). */
    private static JsonObject card(StubServer s, JsonObject c) {
        JsonObject row = pick(c, "bankCode", "cardType", "customerUuid");
        String mobile = str(me(s, str(c, "customerUuid")), "mobile"), number = str(c, "bankCardNumber"), phone = str(c, "preserveMobile");
        row.add("bandUuid", c.get("uuid"));
        row.add("bankName", c.get("issuingBank"));
        row.addProperty("cardTypeStr", str(c, "cardType").equals("1") ? "储蓄卡" : "信用卡");
        row.addProperty("accountBalance", balance(s, str(c, "customerUuid")));
        row.addProperty("lastBankNo", number.substring(Math.max(number.length() - 4, 0)));
        row.addProperty("firstBankPhone", phone.substring(0, Math.min(3, phone.length())));
        row.addProperty("lastBankPhone", phone.substring(Math.max(phone.length() - 4, 0)));
        row.addProperty("firstCustomerPhone", mobile.substring(0, Math.min(3, mobile.length())));
        row.addProperty("lastCustomerPhone", mobile.substring(Math.max(mobile.length() - 4, 0)));
        return row;
    }

    private static JsonObject myCard(StubServer s, String u, String uuid) {
        JsonObject c = find(arr(s.state, "bankCards"), "uuid", uuid);
        return c != null && str(c, "customerUuid").equals(u) ? c : null;
    }

    /** The seeded bank of a card number (16 to 19 digits) by its longest matching prefix, or null. */
    private static JsonObject bin(StubServer s, String number) {
        JsonObject best = null;
        if (!number.trim().matches("\\d{16,19}")) return null;
        for (JsonObject b : list(arr(s.state, "bankBins"))) {
            if (number.trim().startsWith(str(b, "bin")) && (best == null || str(b, "bin").length() > str(best, "bin").length())) best = b;
        }
        return best;
    }

    /** An 18-character resident id number with its check character. */
    private static boolean idCard(String id) {
        id = id.trim().toUpperCase();
        if (!id.matches("[1-8]\\d{16}[\\dX]")) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * ((1 << (17 - i)) % 11);
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    /** The records of kind that belong to the user, oldest first. */
    private static List<JsonObject> mine(StubServer s, String kind, String u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : list(arr(s.state, kind))) if (str(r, "customerUuid").equals(u)) out.add(r);
        return out;
    }

    private static JsonObject me(StubServer s, String u) {
        return obj(s.users(), u);
    }

    private static double balance(StubServer s, String u) {
        return dbl(me(s, u), "canUseMoney", 0);
    }

    /** The date (yyyy-MM-dd) days after the date or time given. */
    private static String plusDays(String time, int days) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(day.parse(time));
        } catch (ParseException e) {
            throw new IllegalArgumentException(time, e);
        }
        c.add(Calendar.DATE, days);
        return day.format(c.getTime());
    }

    /** An amount without trailing zeros: 100.0 as "100". */
    private static String yuan(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    private static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }
}

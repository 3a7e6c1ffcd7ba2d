// Part of the server stand-in: the calls of goods, service and shop detail pages.
// State it writes, shared with other areas (the same fields as there):
//   "carts":            cart lines (CartCalls' schema), one per user and SKU
//   "productFavorites": {uuid, customerUuid, skuNo, favoriteTime} (SearchCalls' schema)
//   "viewRecords":      {uuid, customerUuid, skuNo, createOpeTime}, one per user and product, the latest view
//   "userCoupons":      {customerUuid, couponUuid, state "1" unused, receiveTime} (CartCalls' schema)
// It reads "coupons" (CartCalls' schema; issueNum, when given, is how many may still be claimed),
// "reviews" {uuid, customerUuid, customerName, customerImage, pId, skuNo, score 1-5, content, pics [url],
// reviewDesc (the store's answer, optional), createTime, orderId (of reviews written from an order)}.
// fastbuy and deleteProductFavorite, which these pages send too, are answered by CartCalls and SearchCalls.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static server.HomeCalls.now;
import static server.HomeCalls.pic;
import static server.HomeCalls.price;
import static server.HomeCalls.product;
import static server.HomeCalls.promotion;
import static server.HomeCalls.sku;
import static server.HomeCalls.skuPrice;
import static server.HomeCalls.skuNo;
import static server.HomeCalls.stock;
import static server.HomeCalls.store;
import static server.StubServer.arr;
import static server.StubServer.dbl;
import static server.StubServer.fail;
import static server.StubServer.find;
import static server.StubServer.list;
import static server.StubServer.num;
import static server.StubServer.ok;
import static server.StubServer.page;
import static server.StubServer.pick;
import static server.StubServer.str;
import static server.StubServer.totalPage;

final class ProductCalls {
    private ProductCalls() {
    }

    static void register(StubServer s) {
        s.on("getProductDetailPage", (m, u, srv) -> {
            JsonObject p = product(srv, str(m, "skuNo"));
            if (p == null) return fail("1", "商品不存在");
            view(srv, u, p, str(m, "skuNo"));
            return ok("productDetailInfo", detail(srv, u, p, str(m, "skuNo")), "coupons", coupons(srv, u, p));
        });
        s.on("getO2OProductDetail", (m, u, srv) -> {
            JsonObject p = product(srv, str(m, "skuNo"));
            if (p == null) return fail("1", "商品不存在");
            view(srv, u, p, str(m, "skuNo"));
            return ok("o2OProductInfo", o2oDetail(srv, u, p, str(m, "skuNo")));
        });
        s.on("selectSpec", ProductCalls::selectSpec);
        s.on("getComments", ProductCalls::comments);
        s.on("storeSearch", ProductCalls::storeSearch);
        // The shop's H5 pages, which the H5 site's script loads for the app's /h5/#/<route>?storeUuid=..
        for (String route : new String[]{"storedetails", "o2ostoredetails"}) s.on("/h5/" + route, (m, u, srv) -> storePage(srv, m, true));
        for (String route : new String[]{"storeintroduction", "o2ostoreintroduction"}) s.on("/h5/" + route, (m, u, srv) -> storePage(srv, m, false));
        s.onUser("addCart", (m, u, srv) -> {
            JsonObject p = product(srv, str(m, "productUuid")), k = p == null ? null : sku(p, str(m, "productUuid"));
            if (k == null) return fail("1", "商品不存在");
            int n = num(m, "buyNum", 0);
            JsonObject line = null;
            for (JsonObject c : list(arr(srv.state, "carts"))) {
                if (str(c, "customerUuid").equals(u) && str(c, "skuNo").equals(str(k, "skuNo"))) line = c;
            }
            int total = n + (line == null ? 0 : num(line, "num", 0));
            if (n < 1 || total > 200) return fail("1", "购买数量须在1到200之间");
            if (total > num(k, "stock", 0)) return fail("1", "库存不足");
            if (line == null) {
                line = new JsonObject();
                line.addProperty("customerUuid", u);
                line.addProperty("skuNo", str(k, "skuNo"));
                line.addProperty("pId", str(p, "pId"));
                line.addProperty("storeUuid", str(p, "storeUuid"));
                line.addProperty("choose", "1");
                arr(srv.state, "carts").add(line);
            }
            line.addProperty("num", total);
            return ok();
        });
        s.onUser("addProductFavorite", (m, u, srv) -> {
            JsonObject p = product(srv, str(m, "skuNo"));
            if (p == null) return fail("1", "商品不存在");
            if (favorite(srv, u, p) != null) return ok("state", "3");
            arr(srv.state, "productFavorites").add(record("f", u, p, str(m, "skuNo"), "favoriteTime"));
            return ok("state", "1");
        });
        s.onUser("receiveCoupon", (m, u, srv) -> {
            JsonObject c = find(arr(srv.state, "coupons"), "uuid", str(m, "couponDetailUuid"));
            if (c == null || now().compareTo(str(c, "endTime")) >= 0) return fail("1", "优惠券不存在或已过期");
            if (held(srv, u, c)) return fail("1", "您已领取过该优惠券");
            if (left(c) <= 0) return fail("1", "优惠券已领光");
            JsonObject uc = new JsonObject();
            uc.addProperty("customerUuid", u);
            uc.addProperty("couponUuid", str(c, "uuid"));
            uc.addProperty("state", "1");
            uc.addProperty("receiveTime", now());
            arr(srv.state, "userCoupons").add(uc);
            if (c.has("issueNum")) c.addProperty("issueNum", left(c) - 1);
            return ok("couponDetailUuid", str(c, "uuid"));
        });
    }

    /** A favourite or view record of the user and product (of the SKU asked for, else its first SKU), stamped now under timeKey. */
    private static JsonObject record(String prefix, String user, JsonObject p, String id, String timeKey) {
        JsonObject r = new JsonObject();
        r.addProperty("uuid", prefix + UUID.randomUUID().toString().substring(0, 8));
        r.addProperty("customerUuid", user);
        r.addProperty("skuNo", sku(p, id) == null ? skuNo(p) : id);
        r.addProperty(timeKey, now());
        return r;
    }

    /** Whether the record (favourite, view) is of the product. */
    private static boolean of(StubServer s, JsonObject r, JsonObject p) {
        return str(product(s, str(r, "skuNo")), "pId").equals(str(p, "pId"));
    }

    /** A signed-in user's view of a product replaces their earlier view of it (browse history). */
    private static void view(StubServer s, String user, JsonObject p, String id) {
        if (user == null) return;
        for (Iterator<JsonElement> it = arr(s.state, "viewRecords").iterator(); it.hasNext(); ) {
            JsonObject v = it.next().getAsJsonObject();
            if (str(v, "customerUuid").equals(user) && of(s, v, p)) it.remove();
        }
        arr(s.state, "viewRecords").add(record("v", user, p, id, "createOpeTime"));
    }

    private static JsonObject favorite(StubServer s, String user, JsonObject p) {
        for (JsonObject f : list(arr(s.state, "productFavorites"))) {
            if (str(f, "customerUuid").equals(user) && of(s, f, p)) return f;
        }
        return null;
    }

    /** The SKU asked for, else the first one in stock, else the first. */
    private static JsonObject pickSku(JsonObject p, String id) {
        if (sku(p, id) != null) return sku(p, id);
        for (JsonObject k : list(arr(p, "skus"))) if (num(k, "stock", 0) > 0) return k;
        return arr(p, "skus").get(0).getAsJsonObject();
    }

    /** Attribute name and value of each of the SKU's values, in attribute order. */
    private static List<JsonObject> specOf(JsonObject p, JsonObject k) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : list(arr(p, "attrs"))) {
            for (JsonObject v : list(arr(a, "values"))) {
                if (!arr(k, "valueUuids").contains(v.get("valueUuid"))) continue;
                JsonObject sm = pick(v, "value", "valueUuid");
                sm.addProperty("name", str(a, "attributeName"));
                out.add(sm);
            }
        }
        return out;
    }

    private static JsonObject attrStock(JsonObject p, JsonObject k) {
        JsonObject st = new JsonObject();
        st.addProperty("productUuid", str(p, "pId"));
        st.addProperty("skuNo", str(k, "skuNo"));
        st.addProperty("price", skuPrice(p, k));
        st.addProperty("stock", num(k, "stock", 0));
        st.addProperty("productColorImgUrl", pic(p));
        JsonArray spec = new JsonArray();
        for (JsonObject sm : specOf(p, k)) spec.add(pick(sm, "name", "valueUuid"));
        st.add("specModel", spec);
        return st;
    }

    /** The fields both detail replies share. */
    private static JsonObject base(StubServer s, String user, JsonObject p) {
        JsonObject st = store(s, str(p, "storeUuid")), d = pick(p, "pId", "productName", "productType", "marketPrice", "saleCount", "desc");
        d.addProperty("hasFavorite", user != null && favorite(s, user, p) != null ? "1" : "0");
        d.addProperty("storeUuid", str(st, "uuid"));
        d.addProperty("storeName", str(st, "storeName"));
        d.addProperty("storeType", str(st, "storeType"));
        d.addProperty("storeLat", dbl(st, "lat", 0));
        d.addProperty("storeLnt", dbl(st, "lng", 0));
        d.addProperty("shopPrice", price(p));
        JsonObject promo = promotion(p);
        if (promo != null) {
            d.addProperty("promotionType", str(promo, "promotionType"));
            d.addProperty("endTime", str(promo, "endTime"));
        }
        JsonArray images = new JsonArray();
        for (JsonElement i : arr(p, "images")) images.add(single("bigImageUrl", i.getAsString()));
        d.add("productMultiImage", images);
        d.add("appraiseInfo", appraiseInfo(s, p));
        return d;
    }

    private static JsonObject single(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    private static JsonObject detail(StubServer s, String user, JsonObject p, String id) {
        JsonObject d = base(s, user, p);
        d.addProperty("centerImageUrl", pic(p));
        d.addProperty("stockAll", stock(p));
        d.add("attrStock", attrStock(p, pickSku(p, id)));
        JsonArray attrs = new JsonArray(), protections = new JsonArray(), params = new JsonArray();
        for (JsonObject a : list(arr(p, "attrs"))) {
            JsonObject row = pick(a, "attributeUuid", "attributeName");
            JsonArray values = new JsonArray();
            for (JsonObject v : list(arr(a, "values"))) values.add(pick(v, "value", "valueUuid"));
            row.add("values", values);
            attrs.add(row);
        }
        d.add("selectAttrValues", attrs);
        for (JsonElement e : arr(p, "protections")) protections.add(single("name", e.getAsString()));
        d.add("protections", protections);
        for (JsonObject a : list(arr(p, "params"))) {
            JsonObject row = single("originalName", str(a, "paramshowName"));
            row.addProperty("paramshowName", str(a, "attrValue"));
            row.addProperty("attrValue", str(a, "attrValue"));
            params.add(row);
        }
        d.add("productExtendAttrValues", params);
        return d;
    }

    private static JsonObject o2oDetail(StubServer s, String user, JsonObject p, String id) {
        JsonObject d = base(s, user, p), k = pickSku(p, id), st = new JsonObject();
        d.addProperty("productUuid", str(p, "pId"));
        d.addProperty("skuNo", str(k, "skuNo"));
        d.addProperty("storeAddress", str(store(s, str(p, "storeUuid")), "address"));
        d.addProperty("validEnd", stock(p) == 0);
        d.add("protections", p.get("protections"));
        if (p.has("homeTimes")) d.add("homeTimes", p.get("homeTimes"));
        if (p.has("activityAddress")) {
            for (String f : new String[]{"activityAddress", "activityLat", "activityStartTime", "activityEndTime"}) d.add(f, p.get(f));
            d.add("activityLnt", p.get("activityLng"));
            d.addProperty("participationNum", num(p, "saleCount", 0));
        }
        JsonArray spec = new JsonArray();
        for (JsonObject sm : specOf(p, k)) spec.add(pick(sm, "valueUuid"));
        st.add("specModel", spec);
        d.add("attrStock", st);
        d.add("selectO2OAttrValues", tree(p, 0, new ArrayList<>()));
        return d;
    }

    /** The values of attribute level, each with the values of the next level below it; the third level says whether a SKU with stock has that path. */
    private static JsonArray tree(JsonObject p, int level, List<String> path) {
        JsonArray out = new JsonArray();
        List<JsonObject> attrs = list(arr(p, "attrs"));
        if (level >= attrs.size() || level > 2) return out;
        for (JsonObject v : list(arr(attrs.get(level), "values"))) {
            JsonObject row = pick(v, "value", "valueUuid");
            List<String> sub = new ArrayList<>(path);
            sub.add(str(v, "valueUuid"));
            if (level == 2) row.addProperty("canSelect", !match(p, sub, true).isEmpty());
            else row.add("subAttributeValues", tree(p, level + 1, sub));
            out.add(row);
        }
        return out;
    }

    /** The SKUs having all the given values (with stock when inStock). */
    private static List<JsonObject> match(JsonObject p, List<String> values, boolean inStock) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject k : list(arr(p, "skus"))) {
            Set<String> has = new HashSet<>();
            for (JsonElement e : arr(k, "valueUuids")) has.add(e.getAsString());
            if (has.containsAll(values) && (!inStock || num(k, "stock", 0) > 0)) out.add(k);
        }
        return out;
    }

    /**
     * The SKU of the chosen values (one per attribute; none while some attribute is unchosen) and,
     * per attribute, the values that still lead to a SKU in stock with the other attributes' choices.
     */
    private static Object selectSpec(JsonObject m, String u, StubServer s) {
        JsonObject p = product(s, str(m, "productUuid"));
        if (p == null) return fail("1", "商品不存在");
        Map<String, String> chosen = new LinkedHashMap<>();
        for (String id : str(m, "selectUuids").split("-")) {
            if (id.isEmpty()) continue;
            JsonObject attr = null;
            for (JsonObject a : list(arr(p, "attrs"))) if (find(arr(a, "values"), "valueUuid", id) != null) attr = a;
            if (attr == null || chosen.containsKey(str(attr, "attributeUuid"))) return fail("1", "规格选择有误");
            chosen.put(str(attr, "attributeUuid"), id);
        }
        Map<String, List<String>> canSelect = new LinkedHashMap<>();
        for (JsonObject a : list(arr(p, "attrs"))) {
            List<String> others = new ArrayList<>(chosen.values()), ok = new ArrayList<>();
            others.remove(chosen.get(str(a, "attributeUuid")));
            for (JsonObject v : list(arr(a, "values"))) {
                List<String> with = new ArrayList<>(others);
                with.add(str(v, "valueUuid"));
                if (!match(p, with, true).isEmpty()) ok.add(str(v, "valueUuid"));
            }
            canSelect.put(str(a, "attributeUuid"), ok);
        }
        JsonArray data = new JsonArray();
        List<JsonObject> hits = match(p, new ArrayList<>(chosen.values()), false);
        if (chosen.size() == arr(p, "attrs").size() && !hits.isEmpty()) {
            JsonObject k = hits.get(0), row = pick(k, "skuNo", "stock");
            row.addProperty("price", skuPrice(p, k));
            row.addProperty("productUuid", str(p, "pId"));
            row.addProperty("productName", str(p, "productName"));
            row.addProperty("samllPictureUrl", pic(p));
            JsonArray spec = new JsonArray();
            for (JsonObject sm : specOf(p, k)) spec.add(sm);
            row.add("specModel", spec);
            data.add(row);
        }
        return ok("selecSpceData", data, "canSelectMap", canSelect);
    }

    /** Per review kind (0 all, 1 good: 4-5 stars, 2 middle: 3, 3 poor: 1-2, 4 with pictures). */
    private static boolean kind(JsonObject r, String type) {
        int score = num(r, "score", 5);
        switch (type) {
            case "1": return score >= 4;
            case "2": return score == 3;
            case "3": return score <= 2;
            case "4": return arr(r, "pics").size() > 0;
            default: return true;
        }
    }

    private static List<JsonObject> reviews(StubServer s, JsonObject p, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : list(arr(s.state, "reviews"))) if (str(r, "pId").equals(str(p, "pId")) && kind(r, type)) out.add(r);
        out.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
        return out;
    }

    /** A review as both reply models show it (appraise date under createOpeTime and appTime). */
    private static JsonObject review(JsonObject p, JsonObject r) {
        JsonObject row = pick(r, "customerName", "customerImage"), a = single("appContent", str(r, "content"));
        a.addProperty("createOpeTime", str(r, "createTime"));
        a.addProperty("appTime", str(r, "createTime"));
        if (!str(r, "reviewDesc").isEmpty()) a.addProperty("reviewDesc", str(r, "reviewDesc"));
        row.add("productAppraise", a);
        JsonArray pics = new JsonArray(), spec = new JsonArray();
        for (JsonElement e : arr(r, "pics")) pics.add(single("picUrl", e.getAsString()));
        row.add("picList", pics);
        JsonObject k = sku(p, str(r, "skuNo"));
        if (k != null) for (JsonObject sm : specOf(p, k)) spec.add(pick(sm, "name", "value"));
        row.add("spec", spec);
        return row;
    }

    private static JsonObject appraiseInfo(StubServer s, JsonObject p) {
        JsonObject a = new JsonObject();
        String[] keys = {"totalNum", "goodNum", "commentNum", "poorNum", "hasPicNum"};
        for (int i = 0; i < keys.length; i++) a.addProperty(keys[i], reviews(s, p, String.valueOf(i)).size());
        JsonArray top = new JsonArray();
        for (JsonObject r : page(reviews(s, p, "0"), 1, 2)) top.add(review(p, r));
        a.add("productAppraiseContentList", top);
        return a;
    }

    private static Object comments(JsonObject m, String u, StubServer s) {
        JsonObject p = product(s, str(m, "productUuid"));
        if (p == null) return fail("1", "商品不存在");
        int show = Math.max(num(m, "pageShow", 10), 1);
        List<JsonObject> hits = reviews(s, p, str(m, "type"));
        JsonArray rows = new JsonArray();
        for (JsonObject r : page(hits, num(m, "nowPage", 1), show)) rows.add(review(p, r));
        JsonObject wm = new JsonObject(), pager = new JsonObject();
        pager.addProperty("totalPage", totalPage(hits.size(), show));
        wm.add("pager", pager);
        return ok("allCount", reviews(s, p, "0").size(), "goodCount", reviews(s, p, "1").size(),
                "middleCount", reviews(s, p, "2").size(), "badCount", reviews(s, p, "3").size(),
                "picCount", reviews(s, p, "4").size(), "wm", wm, "list", rows);
    }

    /** A store's goods by keyword, sorted (mount: sales, price; sortType "0" ascending) and paged; no products past the end. */
    private static Object storeSearch(JsonObject m, String u, StubServer s) {
        if (store(s, str(m, "storeUuid")) == null) return fail("1", "店铺不存在");
        String key = str(m, "searchKey").trim().toLowerCase();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : list(arr(s.state, "products"))) {
            if (str(p, "storeUuid").equals(str(m, "storeUuid")) && (str(p, "productName") + " " + str(p, "note")).toLowerCase().contains(key)) hits.add(p);
        }
        if (str(m, "sortBy").equals("price")) {
            hits.sort((a, b) -> Double.compare(price(a), price(b)) * (str(m, "sortType").equals("1") ? -1 : 1));
        } else if (str(m, "sortBy").equals("mount")) {
            hits.sort((a, b) -> num(b, "saleCount", 0) - num(a, "saleCount", 0));
        }
        List<JsonObject> shown = page(hits, num(m, "nowPage", 1), Math.max(num(m, "pageShow", 10), 1));
        if (shown.isEmpty()) return ok();
        JsonArray rows = new JsonArray();
        for (JsonObject p : shown) {
            JsonObject row = pick(p, "productType");
            row.addProperty("skuNo", skuNo(p));
            row.addProperty("name", str(p, "productName"));
            row.addProperty("pic", pic(p));
            row.addProperty("price", price(p));
            rows.add(row);
        }
        return ok("products", rows);
    }

    /**
     * A shop's page: its name, introduction, address (with the distance from lng, lat when given),
     * hours and phone, a contact button, and on the details page its goods by sales with their
     * prices; each button calls the app through the page's $App bridge.
     */
    private static String storePage(StubServer s, JsonObject m, boolean goods) {
        JsonObject st = store(s, str(m, "storeUuid"));
        if (st == null) return "<p>店铺不存在</p>";
        StringBuilder h = new StringBuilder("<div class=\"store\"><img src=\"").append(HomeCalls.esc(str(st, "logoPath")))
                .append("\"><h1>").append(HomeCalls.esc(str(st, "storeName"))).append("</h1><p>").append(HomeCalls.esc(str(st, "introduction")))
                .append("</p><p>地址：").append(HomeCalls.esc(str(st, "address"))).append("</p>");
        double[] at = AddressCalls.point(str(m, "lng") + "," + str(m, "lat"));
        if (at != null) {
            double d = AddressCalls.metres(at, new double[]{dbl(st, "lng", 0), dbl(st, "lat", 0)});
            h.append("<p>距离您").append(d < 1000 ? Math.round(d) + "m" : String.format("%.2fkm", d / 1000)).append("</p>");
        }
        h.append("<p>营业时间：").append(HomeCalls.esc(str(st, "businessStartTime") + "-" + str(st, "businessEndTime")))
                .append("</p><p>电话：").append(HomeCalls.esc(str(st, "tel"))).append("</p><button onclick='$App.jumpIm()'>联系店铺</button></div>");
        if (!goods) return h.toString();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject p : list(arr(s.state, "products"))) if (str(p, "storeUuid").equals(str(st, "uuid"))) mine.add(p);
        mine.sort((a, b) -> num(b, "saleCount", 0) - num(a, "saleCount", 0));
        h.append("<h2>全部商品（").append(mine.size()).append("）</h2><ul class=\"goods\">");
        for (JsonObject p : mine) {
            JsonObject info = pick(p, "productType");
            info.addProperty("productUuid", skuNo(p));
            h.append("<li onclick='").append(HomeCalls.esc("$App.startActivity('" + info + "')")).append("'><img src=\"")
                    .append(HomeCalls.esc(pic(p))).append("\"><p>").append(HomeCalls.esc(str(p, "productName")))
                    .append("</p><p>").append(String.format("¥%.2f", price(p))).append("</p></li>");
        }
        return h.append("</ul>").toString();
    }

    private static boolean held(StubServer s, String user, JsonObject c) {
        for (JsonObject uc : list(arr(s.state, "userCoupons"))) {
            if (str(uc, "customerUuid").equals(user) && str(uc, "couponUuid").equals(str(c, "uuid"))) return true;
        }
        return false;
    }

    /** How many of the coupon may still be claimed (no limit without issueNum). */
    private static int left(JsonObject c) {
        return c.has("issueNum") ? num(c, "issueNum", 0) : Integer.MAX_VALUE;
    }

    /** The running coupons of the product's store and the platform, with what the user may still claim. */
    private static JsonArray coupons(StubServer s, String user, JsonObject p) {
        JsonArray out = new JsonArray();
        String now = now();
        for (JsonObject c : list(arr(s.state, "coupons"))) {
            String st = str(c, "storeUuid");
            if (!st.isEmpty() && !st.equals(str(p, "storeUuid")) || now.compareTo(str(c, "endTime")) >= 0) continue;
            JsonObject row = pick(c, "uuid", "couponTypeName", "issueType", "endTime");
            row.addProperty("startTime", str(c, "beginTime"));
            row.addProperty("denomination", dbl(c, "money", 0));
            row.addProperty("couCondition", dbl(c, "minConsumeMoney", 0));
            row.addProperty("canIssuedNum", Math.max(left(c), 0));
            row.addProperty("isHas", user != null && held(s, user, c) ? "1" : "0");
            out.add(row);
        }
        return out;
    }
}

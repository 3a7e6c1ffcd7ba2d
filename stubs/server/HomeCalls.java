// Part of the server stand-in: the start, home, city and category screens, and the product helpers
// the other areas share (look-ups, prices, stock, category trees, list rows).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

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

final class HomeCalls {
    private HomeCalls() {
    }

    static void register(StubServer s) {
        s.on("getIndex", HomeCalls::index);
        s.on("getChannelCategorysAndProduct", (m, u, srv) -> {
            if (find(arr(srv.state, "categories"), "uuid", str(m, "categoryUuid")) == null) return fail("1", "分类不存在");
            JsonObject channel = new JsonObject();
            channel.add("subCategoryList", categories(srv, str(m, "categoryUuid"), false));
            return ok("channelCategorys", channel);
        });
        s.on("getFrontCategorys", (m, u, srv) -> ok("categoryList", categories(srv, "", true)));
        s.on("getFrontCategorysAndProductList", (m, u, srv) -> {
            String uuid = str(m, "categoryUuid");
            if (find(arr(srv.state, "categories"), "uuid", uuid) == null) return fail("1", "分类不存在");
            return ok("categoryList", categories(srv, uuid, true));
        });
        s.on("search", HomeCalls::search);
        s.on("checkVersion", (m, u, srv) -> {
            JsonObject versions = StubServer.obj(srv.state, "appVersions");
            if (!versions.has(str(m, "appType"))) return fail("1", "不支持的应用类型");
            JsonObject v = versions.getAsJsonObject(str(m, "appType"));
            int version = num(m, "version", 0);
            String flag = version >= num(v, "versionCode", 0) ? "0" : version < num(v, "minVersionCode", 0) ? "2" : "1";
            return ok("updateFlag", flag, "updateDesc", str(v, "updateDesc"), "downloadUrl", str(v, "downloadUrl"));
        });
        s.on("getMessageTypeList", (m, u, srv) -> {
            String user = srv.userOf(m);
            if (user == null) return fail("51", "当前用户未登录");
            JsonArray data = new JsonArray();
            for (JsonObject type : list(arr(srv.state, "messageTypes"))) {
                JsonObject row = pick(type, "mssageType", "mssageTypeName");
                int unread = 0;
                JsonObject last = null;
                for (JsonObject msg : list(arr(srv.state, "messages"))) {
                    if (!str(msg, "receiveUser").equals(user) || !str(msg, "messageType").equals(str(type, "mssageType"))) continue;
                    if (!str(msg, "readStatus").equals("1")) unread++;
                    if (last == null || str(msg, "createOpeTime").compareTo(str(last, "createOpeTime")) > 0) last = msg;
                }
                row.addProperty("count", unread);
                if (last != null) row.add("message", pick(last, "content", "createOpeTime"));
                data.add(row);
            }
            return ok("data", data);
        });
        s.on("selectCity", (m, u, srv) -> {
            JsonArray hot = new JsonArray();
            Map<String, JsonArray> groups = new TreeMap<>();
            List<JsonObject> cities = list(arr(srv.state, "cities"));
            cities.sort(Comparator.comparing(c -> str(c, "pinyin")));
            for (JsonObject c : cities) {
                if (c.has("hot") && c.get("hot").getAsBoolean()) hot.add(city(c));
                groups.computeIfAbsent(str(c, "firstChar"), k -> new JsonArray()).add(city(c));
            }
            return ok("hot", hot, "groupList", groups);
        });
        s.on("searchCity", (m, u, srv) -> {
            String text = str(m, "cityName").trim().toLowerCase();
            JsonArray found = new JsonArray();
            for (JsonObject c : list(arr(srv.state, "cities"))) {
                if (!text.isEmpty() && (str(c, "areaName").contains(text) || str(c, "pinyin").startsWith(text))) found.add(city(c));
            }
            return ok("citys", found);
        });
        s.on("/h5/", (m, u, srv) -> h5(srv));
        s.on("/h5", (m, u, srv) -> h5(srv));
        s.on("/openapi/re/datareceive/data/uploadlog", HomeCalls::uploadLog);
        s.on("/openapi/re/doRec", (m, u, srv) -> {
            List<JsonObject> all = bySales(list(arr(srv.state, "products")));
            JsonArray rec = new JsonArray();
            for (JsonObject p : page(all, num(m, "page_no", 1), Math.max(num(m, "page_size", 10), 1))) {
                JsonObject r = new JsonObject();
                r.addProperty("skuid", skuNo(p));
                r.addProperty("data_type", str(p, "productType"));
                r.addProperty("title", str(p, "productName"));
                r.addProperty("picture_url", pic(p));
                r.addProperty("min_price", price(p));
                rec.add(r);
            }
            JsonObject data = new JsonObject();
            data.add("rec", rec);
            JsonObject reply = new JsonObject();
            reply.addProperty("code", 0);
            reply.addProperty("msg", "成功");
            reply.add("data", data);
            return reply;
        });
    }

    /** The recommendation service's event log (BuriedPointManager posts a JSON array): kept under "buriedPoints". */
    private static Object uploadLog(JsonObject m, String u, StubServer s) {
        JsonObject reply = new JsonObject();
        if (m.get("body") == null || !m.get("body").isJsonArray()) {
            reply.addProperty("code", 1);
            reply.addProperty("msg", "日志须为事件的数组");
            return reply;
        }
        for (JsonObject event : list(m.getAsJsonArray("body"))) {
            JsonObject kept = event.deepCopy();
            kept.addProperty("source_id", str(m, "source_id"));
            kept.addProperty("receiveTime", now());
            arr(s.state, "buriedPoints").add(kept);
        }
        reply.addProperty("code", 0);
        reply.addProperty("msg", "成功");
        return reply;
    }

    /** The home page: channel tabs, banners and stores of the city, navigation, lists. */
    private static Object index(JsonObject m, String u, StubServer s) {
        String city = str(m, "cityCode");
        JsonArray tabs = new JsonArray(), banners = new JsonArray(), navs = new JsonArray(), pops = new JsonArray();
        JsonArray flash = new JsonArray(), brands = new JsonArray(), stores = new JsonArray();
        for (JsonObject c : children(s, "")) {
            if (c.has("channel") && c.get("channel").getAsBoolean()) tabs.add(pick(c, "uuid", "categoryName"));
        }
        for (JsonObject b : list(arr(s.state, "banners"))) {
            if (str(b, "cityCode").isEmpty() || sameCity(str(b, "cityCode"), city)) banners.add(action(pick(b, "imageUrl"), b.get("action")));
        }
        for (JsonObject n : list(arr(s.state, "navigations"))) navs.add(action(pick(n, "navName", "imgUrl"), n.get("action")));
        List<JsonObject> products = list(arr(s.state, "products"));
        for (JsonObject p : list(arr(s.state, "popularities"))) {
            if (find(arr(s.state, "products"), "popularityId", str(p, "popularityId")) != null) {
                pops.add(pick(p, "popularityId", "name", "popularityPicUrl"));
            }
        }
        List<JsonObject> sale = new ArrayList<>();
        for (JsonObject p : products) if (promotion(p) != null) sale.add(p);
        sale.sort(Comparator.comparing(p -> str(promotion(p), "endTime")));
        for (JsonObject p : sale) {
            JsonObject row = pick(p, "pId", "productType", "productName");
            row.addProperty("skuNo", skuNo(p));
            row.addProperty("productImage", pic(p));
            row.addProperty("note", str(promotion(p), "note"));
            row.addProperty("productPrice", basePrice(p));
            row.addProperty("promotionPrice", price(p));
            row.addProperty("productSales", num(p, "saleCount", 0));
            row.addProperty("promotionEndTime", str(promotion(p), "endTime"));
            flash.add(row);
        }
        for (JsonObject b : list(arr(s.state, "brands"))) {
            if (!b.has("recommend") || !b.get("recommend").getAsBoolean()) continue;
            JsonObject act = new JsonObject();
            act.addProperty("actionCode", "P_L_O_0");
            act.addProperty("actionId", str(b, "uuid"));
            act.addProperty("actionTitle", str(b, "brandName"));
            brands.add(action(pick(b, "imageUrl"), act));
        }
        double lat = dbl(m, "lat", 0), lng = dbl(m, "lng", 0);
        List<JsonObject> near = new ArrayList<>();
        for (JsonObject st : list(arr(s.state, "stores"))) {
            if (st.has("recommend") && st.get("recommend").getAsBoolean() && sameCity(str(st, "cityCode"), city)) near.add(st);
        }
        near.sort(Comparator.comparingDouble(st -> Math.hypot(dbl(st, "lat", 0) - lat, dbl(st, "lng", 0) - lng)));
        for (JsonObject st : near) {
            JsonObject row = pick(st, "storeName", "storeType", "logoPath", "storeScore", "lng", "lat");
            row.addProperty("storeUuid", str(st, "uuid"));
            row.addProperty("companyIntroduct", str(st, "introduction"));
            JsonArray items = new JsonArray();
            int sales = 0;
            for (JsonObject p : bySales(products)) {
                if (!str(p, "storeUuid").equals(str(st, "uuid"))) continue;
                sales += num(p, "saleCount", 0);
                if (items.size() == 3) continue;
                JsonObject item = pick(p, "pId", "productType");
                item.addProperty("skuNo", skuNo(p));
                item.addProperty("name", str(p, "productName"));
                item.addProperty("imageUrl", pic(p));
                item.addProperty("price", price(p));
                items.add(item);
            }
            row.addProperty("storeSales", String.valueOf(sales));
            row.add("productList", items);
            stores.add(row);
        }
        return ok("lwlmobile", str(s.state, "servicePhone"), "channelCategorys", tabs, "banner", banners,
                "navigation", navs, "popularityList", pops, "flashSaleProductWindow", flash,
                "brandproduct", brands, "recommendedStore", stores);
    }

    /** Goods search: keyword, category (with its sub-categories), price range, brand, business district, city; sorted and paged. */
    private static Object search(JsonObject m, String u, StubServer s) {
        String key = str(m, "searchKey").trim().toLowerCase(), brand = str(m, "brandName");
        String district = str(m, "businessDistrictId"), city = str(m, "cityCode");
        Set<String> cats = str(m, "categoryUuid").isEmpty() ? null : tree(s, str(m, "categoryUuid"));
        double low = dbl(m, "startPrice", 0), high = dbl(m, "endPrice", Double.MAX_VALUE);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : list(arr(s.state, "products"))) {
            JsonObject st = store(s, str(p, "storeUuid"));
            JsonObject b = find(arr(s.state, "brands"), "uuid", str(p, "brandUuid"));
            JsonObject c = find(arr(s.state, "categories"), "uuid", str(p, "categoryUuid"));
            String text = (str(p, "productName") + " " + str(p, "note") + " " + str(b, "brandName") + " " + str(c, "categoryName")).toLowerCase();
            if (cats != null && !cats.contains(str(p, "categoryUuid")) || !text.contains(key)
                    || price(p) < low || price(p) > high || !brand.isEmpty() && !brand.equals(str(b, "brandName"))
                    || !district.isEmpty() && !district.equals(str(st, "businessDistrictId"))
                    || !city.isEmpty() && local(p) && !sameCity(city, str(st, "cityCode"))) {
                continue;
            }
            hits.add(p);
        }
        String sortBy = str(m, "sortBy");
        if (sortBy.equals("mount") || sortBy.equals("price")) {
            Comparator<JsonObject> by = sortBy.equals("price") ? Comparator.comparingDouble(HomeCalls::price)
                    : Comparator.comparingInt(p -> num(p, "saleCount", 0));
            hits.sort(str(m, "sortType").equals("1") ? by : by.reversed());
        }
        int show = Math.max(num(m, "pageShow", 10), 1);
        JsonArray rows = new JsonArray();
        for (JsonObject p : page(hits, num(m, "nowPage", 1), show)) rows.add(row(p));
        JsonObject pager = new JsonObject(), wm = new JsonObject();
        pager.addProperty("totalPage", totalPage(hits.size(), show));
        wm.add("pager", pager);
        return ok("wm", wm, "products", rows);
    }

    /** A product as the list screens show it (SearchProductListModel.ProductsBean). */
    static JsonObject row(JsonObject p) {
        JsonObject row = pick(p, "pId", "productType", "isDistribution");
        row.addProperty("skuNo", skuNo(p));
        row.addProperty("name", str(p, "productName"));
        row.addProperty("desc", str(p, "note"));
        row.addProperty("pic", pic(p));
        row.addProperty("price", price(p));
        row.addProperty("shopPrice", dbl(p, "marketPrice", 0));
        row.addProperty("promotionTypeName", promotion(p) == null ? "" : str(promotion(p), "promotionTypeName"));
        return row;
    }

    /** The sub-categories of parent ("" for the top level) by position, each with its own sub-categories when deep. */
    private static JsonArray categories(StubServer s, String parent, boolean deep) {
        JsonArray out = new JsonArray();
        for (JsonObject c : children(s, parent)) {
            JsonObject row = pick(c, "uuid", "categoryName", "categoryNo", "parentUuid", "position", "icon");
            row.add("iconPath", c.get("icon"));
            if (deep) row.add("subCategoryList", categories(s, str(c, "uuid"), false));
            out.add(row);
        }
        return out;
    }

    private static List<JsonObject> children(StubServer s, String parent) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : list(arr(s.state, "categories"))) if (str(c, "parentUuid").equals(parent)) out.add(c);
        out.sort(Comparator.comparingInt(c -> num(c, "position", 0)));
        return out;
    }

    /** The category and all categories below it. */
    static Set<String> tree(StubServer s, String uuid) {
        Set<String> out = new HashSet<>();
        out.add(uuid);
        for (JsonObject c : children(s, uuid)) out.addAll(tree(s, str(c, "uuid")));
        return out;
    }

    /** Two area codes of one city: the located area's code (e.g. 110105) names its city 110100. */
    static boolean sameCity(String a, String b) {
        return a.length() >= 4 && b.length() >= 4 && a.substring(0, 4).equals(b.substring(0, 4));
    }

    /**
     * The H5 site: one page holding every seeded page (h5Pages) as a section; the page's script
     * shows the section its route names (the app opens /h5/#/route, and the route stays in the browser).
     */
    private static String h5(StubServer s) {
        StringBuilder html = new StringBuilder();
        for (JsonObject page : list(arr(s.state, "h5Pages"))) {
            html.append("<section class=\"page\" id=\"").append(esc(str(page, "route"))).append("\" hidden><h1>")
                    .append(esc(str(page, "title"))).append("</h1>");
            for (JsonObject part : list(arr(page, "parts"))) {
                if (part.has("heading")) html.append("<h2>").append(esc(str(part, "heading"))).append("</h2>");
                if (part.has("text")) html.append("<p>").append(esc(str(part, "text"))).append("</p>");
                if (part.has("button")) html.append("<button onclick='").append(esc(str(part, "onclick"))).append("'>")
                        .append(esc(str(part, "button"))).append("</button>");
            }
            html.append("</section>");
        }
        return site("H5", html.toString());
    }

    /**
     * A web site of one page (the app opens /site/#/route?query): the given sections, of which the
     * script shows the one the route names; a route with no section here is computed by the
     * stand-in at /site/route?query, which the script loads into the page (e.g. a shop's page).
     */
    static String site(String title, String sections) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body>" + sections + "<section id=\"served\" hidden></section>"
                + "<script>function show(){var h=location.hash.replace(/^#\\//,''),k=h.indexOf('?'),r=k<0?h:h.substring(0,k);"
                + "var s=document.querySelectorAll('.page'),d=document.getElementById('served'),f=false;"
                + "for(var i=0;i<s.length;i++){s[i].hidden=s[i].id!=r;f=f||s[i].id==r;}d.hidden=true;"
                + "if(!f&&r){var x=new XMLHttpRequest();x.onload=function(){d.innerHTML=x.responseText;d.hidden=false;};"
                + "x.open('GET',location.pathname.replace(/\\/?$/,'/')+r+(k<0?'':h.substring(k)));x.send();}}"
                + "window.onhashchange=show;show();</script></body></html>";
    }

    static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;").replace("\"", "&quot;");
    }

    private static JsonObject city(JsonObject c) {
        return pick(c, "areaName", "areaCode", "cityLevel", "firstChar");
    }

    /** Sets actionType, the JSON text LwlActionClickUtils reads. */
    private static JsonObject action(JsonObject row, Object action) {
        row.addProperty("actionType", action.toString());
        return row;
    }

    private static List<JsonObject> bySales(List<JsonObject> products) {
        List<JsonObject> out = new ArrayList<>(products);
        out.sort(Comparator.comparingInt((JsonObject p) -> num(p, "saleCount", 0)).reversed());
        return out;
    }

    /** In-shop, ticket, door-to-door and event products (types 03-06) are sold only in their store's city. */
    static boolean local(JsonObject p) {
        return str(p, "productType").compareTo("03") >= 0;
    }

    /** A product by its pId or by one of its skuNos (the screens pass either as productUuid). */
    static JsonObject product(StubServer s, String id) {
        for (JsonObject p : list(arr(s.state, "products"))) {
            if (str(p, "pId").equals(id) || sku(p, id) != null) return p;
        }
        return null;
    }

    static JsonObject sku(JsonObject p, String skuNo) {
        return find(arr(p, "skus"), "skuNo", skuNo);
    }

    static JsonObject store(StubServer s, String uuid) {
        return find(arr(s.state, "stores"), "uuid", uuid);
    }

    /** The default SKU's number (the first SKU). */
    static String skuNo(JsonObject p) {
        return str(arr(p, "skus").get(0).getAsJsonObject(), "skuNo");
    }

    static String pic(JsonObject p) {
        return arr(p, "images").size() == 0 ? "" : arr(p, "images").get(0).getAsString();
    }

    /** The lowest SKU price. */
    static double basePrice(JsonObject p) {
        double min = Double.MAX_VALUE;
        for (JsonObject k : list(arr(p, "skus"))) min = Math.min(min, dbl(k, "price", 0));
        return min == Double.MAX_VALUE ? 0 : min;
    }

    /** The price a buyer pays now: the running promotion's price, else the lowest SKU price. */
    static double price(JsonObject p) {
        JsonObject promo = promotion(p);
        return promo == null ? basePrice(p) : dbl(promo, "promotionPrice", 0);
    }

    /** A SKU's price now: a running promotion takes the same amount off every SKU as off the cheapest. */
    static double skuPrice(JsonObject p, JsonObject k) {
        return Math.round((dbl(k, "price", 0) - (promotion(p) == null ? 0 : basePrice(p) - price(p))) * 100) / 100.0;
    }

    /** The product's promotion while it runs (startTime <= now < endTime), else null. */
    static JsonObject promotion(JsonObject p) {
        if (!p.has("promotion")) return null;
        JsonObject promo = p.getAsJsonObject("promotion");
        String now = now();
        return str(promo, "startTime").compareTo(now) <= 0 && now.compareTo(str(promo, "endTime")) < 0 ? promo : null;
    }

    /** Stock of all SKUs. */
    static int stock(JsonObject p) {
        int n = 0;
        for (JsonObject k : list(arr(p, "skus"))) n += num(k, "stock", 0);
        return n;
    }

    /** Now as the app's dates read: yyyy-MM-dd HH:mm:ss. */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}

// Part of the server stand-in: the calls of search and list pages.
//
// The user's own lists in server.state (other areas add to them with the same fields):
//   productFavorites: {uuid, customerUuid, skuNo, favoriteTime}   a favourite product (skuNo: any SKU of it)
//   storeFavorites:   {uuid, customerUuid, storeUuid, favoriteTime} a followed store
//   viewRecords:      {uuid, customerUuid, skuNo, createOpeTime}   a goods page the user opened
// Times are "yyyy-MM-dd HH:mm:ss" (HomeCalls.now()); uuid is the record's own id.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static server.HomeCalls.basePrice;
import static server.HomeCalls.pic;
import static server.HomeCalls.price;
import static server.HomeCalls.promotion;
import static server.HomeCalls.skuNo;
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

final class SearchCalls {
    private SearchCalls() {
    }

    static void register(StubServer s) {
        s.on("getLikeKey", (m, u, srv) -> {
            String key = str(m, "keyWord").trim().toLowerCase();
            JsonArray names = new JsonArray();
            for (JsonObject p : bySales(list(arr(srv.state, "products")))) {
                if (names.size() < 10 && str(p, "productName").toLowerCase().contains(key)) names.add(str(p, "productName"));
            }
            return ok("productNameList", names);
        });
        s.on("getSearchAttributes", SearchCalls::attributes);
        s.on("getArea", (m, u, srv) -> {
            JsonArray regions = new JsonArray();
            for (JsonObject a : list(arr(srv.state, "areas"))) {
                if (str(a, "cityCode").equals(str(m, "areaCode"))) regions.add(pick(a, "areaCode", "regionName"));
            }
            return ok("regions", regions);
        });
        s.on("getBusinessDistrict", (m, u, srv) -> {
            // The screen sends a city's code (its "全部" row) or one of its regions' codes.
            String code = str(m, "cityCode");
            JsonArray out = new JsonArray();
            for (JsonObject d : list(arr(srv.state, "businessDistricts"))) {
                JsonObject area = find(arr(srv.state, "areas"), "areaCode", str(d, "areaCode"));
                if (str(d, "areaCode").equals(code) || str(area, "cityCode").equals(code)) {
                    out.add(pick(d, "businessDistrictId", "businessDistrictName"));
                }
            }
            return ok("businessDistrictList", out);
        });
        s.on("searchStore", SearchCalls::searchStore);
        s.on("getPopularityList", (m, u, srv) -> {
            List<JsonObject> pops = new ArrayList<>();
            for (JsonObject pop : list(arr(srv.state, "popularities"))) {
                if (!ranking(srv, str(pop, "popularityId"), "").isEmpty()) pops.add(pop);
            }
            JsonArray rows = new JsonArray();
            for (JsonObject pop : page(pops, num(m, "nowPage", 1), show(m))) {
                JsonObject row = pick(pop, "popularityId", "name", "type");
                JsonArray items = new JsonArray();
                for (JsonObject p : page(ranking(srv, str(pop, "popularityId"), ""), 1, 3)) items.add(item(p));
                row.add("productDTOList", items);
                rows.add(row);
            }
            return ok("popularityList", rows);
        });
        s.on("getProductByPopularityId", (m, u, srv) -> {
            if (find(arr(srv.state, "popularities"), "popularityId", str(m, "popularityId")) == null) return fail("1", "榜单不存在");
            List<JsonObject> all = ranking(srv, str(m, "popularityId"), str(m, "cityCode"));
            JsonArray rows = new JsonArray();
            for (JsonObject p : page(all, num(m, "nowPage", 1), show(m))) rows.add(product(p));
            JsonObject pop = new JsonObject();
            pop.addProperty("totalNum", all.size());
            pop.add("productDTOList", rows);
            return ok("popularity", pop);
        });
        s.on("getProductBrandList", SearchCalls::brandList);
        s.on("getProductListByBrand", (m, u, srv) -> {
            JsonObject brand = find(arr(srv.state, "brands"), "uuid", str(m, "brandUuid"));
            if (brand == null) return fail("1", "品牌不存在");
            List<JsonObject> all = new ArrayList<>();
            Set<String> cats = str(m, "categoryUuid").isEmpty() ? null : HomeCalls.tree(srv, str(m, "categoryUuid"));
            for (JsonObject p : branded(srv, str(brand, "uuid"))) {
                if (cats == null || cats.contains(str(p, "categoryUuid"))) all.add(p);
            }
            JsonArray rows = new JsonArray();
            for (JsonObject p : page(all, num(m, "nowPage", 1), show(m))) rows.add(product(p));
            return ok("productBrand", pick(brand, "brandName", "note", "backgroundImg", "imgUrl1"),
                    "categoryList", tops(srv, branded(srv, str(brand, "uuid"))), "pager", pager(all.size(), show(m), rows));
        });
        s.on("getLimitedTimeProductList", (m, u, srv) -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject p : list(arr(srv.state, "products"))) {
                if (promotion(p) != null && sold(srv, p, str(m, "cityCode"))) all.add(p);
            }
            all.sort(Comparator.comparing(p -> str(promotion(p), "endTime")));
            JsonArray rows = new JsonArray();
            for (JsonObject p : page(all, num(m, "nowPage", 1), show(m))) {
                JsonObject row = product(p);
                row.addProperty("stock", HomeCalls.stock(p));
                row.addProperty("isDistribution", str(p, "isDistribution"));
                rows.add(row);
            }
            return ok("pager", pager(all.size(), show(m), rows));
        });
        s.on("getStoreGroom", (m, u, srv) -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject st : list(arr(srv.state, "stores"))) if (str(st, "cityCode").equals(str(m, "cityCode"))) all.add(st);
            all.sort(Comparator.comparingInt((JsonObject st) -> sales(srv, st)).reversed());
            JsonArray rows = new JsonArray();
            for (JsonObject st : page(all, num(m, "nowPage", 1), show(m))) {
                JsonObject row = pick(st, "storeName", "storeType", "logoPath", "lng", "lat");
                row.addProperty("storeUuid", str(st, "uuid"));
                row.addProperty("companyIntroduct", str(st, "introduction"));
                row.addProperty("personSaleMoney", dbl(st, "personPay", 0));
                String promo = "";
                for (JsonObject p : list(arr(srv.state, "products"))) {
                    if (str(p, "storeUuid").equals(str(st, "uuid")) && promotion(p) != null) promo = str(promotion(p), "promotionTypeName");
                }
                row.addProperty("promotionTypeName", promo);
                rows.add(row);
            }
            return ok("pager", pager(all.size(), show(m), rows));
        });
        s.onUser("getProductFavorite", (m, u, srv) -> {
            List<JsonObject> mine = mine(srv, "productFavorites", u, "favoriteTime");
            JsonArray rows = new JsonArray();
            for (JsonObject f : page(mine, num(m, "nowPage", 1), show(m))) {
                JsonObject p = HomeCalls.product(srv, str(f, "skuNo"));
                JsonObject row = pick(f, "uuid", "skuNo");
                row.addProperty("pid", str(p, "pId"));
                row.addProperty("productType", str(p, "productType"));
                row.addProperty("name", str(p, "productName"));
                row.addProperty("imageUrl", p == null ? "" : pic(p));
                row.addProperty("price", p == null ? 0 : price(p));
                row.addProperty("saleCount", String.valueOf(num(p, "saleCount", 0)));
                // "2": the product is no longer sold.
                row.addProperty("state", p == null || str(p, "state").equals("2") ? "2" : "1");
                // The list groups rows by this day.
                row.addProperty("favoriteTime", str(f, "favoriteTime").substring(0, 10));
                rows.add(row);
            }
            return ok("totalPage", String.valueOf(totalPage(mine.size(), show(m))), "products", rows);
        });
        s.onUser("getStoreFavorite", (m, u, srv) -> {
            List<JsonObject> mine = mine(srv, "storeFavorites", u, "favoriteTime");
            JsonArray rows = new JsonArray();
            for (JsonObject f : page(mine, num(m, "nowPage", 1), show(m))) {
                JsonObject st = store(srv, str(f, "storeUuid"));
                JsonObject row = pick(st == null ? new JsonObject() : st, "storeName", "storeType", "lng", "lat");
                row.addProperty("uuid", str(f, "uuid"));
                row.addProperty("storeUuid", str(f, "storeUuid"));
                row.addProperty("storeLogo", str(st, "logoPath"));
                row.addProperty("storeScore", dbl(st, "storeScore", 0));
                row.addProperty("storeSales", st == null ? 0 : sales(srv, st));
                row.addProperty("companyIntroduct", str(st, "introduction"));
                rows.add(row);
            }
            return ok("totalPage", String.valueOf(totalPage(mine.size(), show(m))), "store", rows);
        });
        s.onUser("getCustomerViewRecords", (m, u, srv) -> {
            List<JsonObject> mine = mine(srv, "viewRecords", u, "createOpeTime");
            JsonArray rows = new JsonArray();
            for (JsonObject r : page(mine, num(m, "nowPage", 1), show(m))) {
                JsonObject p = HomeCalls.product(srv, str(r, "skuNo"));
                JsonObject row = pick(r, "uuid", "skuNo", "createOpeTime");
                row.addProperty("pId", str(p, "pId"));
                row.addProperty("productType", str(p, "productType"));
                row.addProperty("productName", str(p, "productName"));
                row.addProperty("bigImageUrl", p == null ? "" : pic(p));
                row.addProperty("salePrice", p == null ? 0 : price(p));
                row.addProperty("saleCount", num(p, "saleCount", 0));
                rows.add(row);
            }
            return ok("totalPage", String.valueOf(totalPage(mine.size(), show(m))), "products", rows);
        });
        s.onUser("deleteProductFavorite", (m, u, srv) -> {
            // From the list: the records' uuids; from a goods page: the product (pId or a skuNo).
            JsonObject p = HomeCalls.product(srv, str(m, "productUuid"));
            int n = remove(srv, "productFavorites", u, f -> ids(m, "productFavoriteUuid").contains(str(f, "uuid"))
                    || p != null && p == HomeCalls.product(srv, str(f, "skuNo")));
            return n == 0 ? fail("1", "该商品未收藏") : say(ok(), "取消收藏成功");
        });
        s.onUser("deleteStoreFavorite", (m, u, srv) -> remove(srv, "storeFavorites", u,
                f -> ids(m, "storeFavoriteUuid").contains(str(f, "uuid"))) == 0 ? fail("1", "该店铺未关注") : say(ok(), "取消关注成功"));
        s.onUser("deleteViewRecords", (m, u, srv) -> remove(srv, "viewRecords", u,
                r -> ids(m, "uuids").contains(str(r, "uuid"))) == 0 ? fail("1", "浏览记录不存在") : say(ok(), "删除成功"));
    }

    /** Filter choices for the goods a search finds: their categories, price bands and brands. */
    private static Object attributes(JsonObject m, String u, StubServer s) {
        String key = str(m, "searchKey").trim().toLowerCase();
        Set<String> cats = str(m, "categoryUuid").isEmpty() ? null : HomeCalls.tree(s, str(m, "categoryUuid"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : list(arr(s.state, "products"))) {
            if ((cats == null || cats.contains(str(p, "categoryUuid"))) && text(s, p).contains(key)) hits.add(p);
        }
        Map<String, JsonObject> subCate = new LinkedHashMap<>(), brands = new LinkedHashMap<>();
        TreeSet<Double> prices = new TreeSet<>();
        for (JsonObject p : hits) {
            JsonObject c = find(arr(s.state, "categories"), "uuid", str(p, "categoryUuid"));
            if (c != null) {
                JsonObject row = pick(c, "uuid", "categoryName");
                row.add("iconPath", c.get("icon"));
                subCate.put(str(c, "uuid"), row);
            }
            JsonObject b = find(arr(s.state, "brands"), "uuid", str(p, "brandUuid"));
            if (b != null) brands.put(str(b, "uuid"), pick(b, "brandName", "imgUrl1"));
            prices.add(price(p));
        }
        return ok("subCate", subCate.values(), "catePrices", bands(prices), "brands", brands.values());
    }

    /**
     * Up to four price bands "low-high" (whole tens) that split the found goods' prices into
     * groups of about equal size, from 0 to the highest price.
     */
    static List<String> bands(TreeSet<Double> prices) {
        List<String> out = new ArrayList<>();
        if (prices.isEmpty()) return out;
        List<Double> all = new ArrayList<>(prices);
        Set<Long> cuts = new LinkedHashSet<>(Arrays.asList(0L));
        for (int i = 1; i < 4; i++) cuts.add(Math.round(all.get(i * all.size() / 4) / 10) * 10);
        cuts.add((long) Math.ceil(all.get(all.size() - 1) / 10) * 10);
        long low = -1;
        for (long c : new TreeSet<>(cuts)) {
            if (low >= 0) out.add(low + "-" + c);
            low = c;
        }
        return out;
    }

    /** Shops of the city by the keyword (their name, introduction, address or goods), nearest first. */
    private static Object searchStore(JsonObject m, String u, StubServer s) {
        String key = str(m, "key").trim().toLowerCase(), district = str(m, "businessDistrictId");
        double lat = dbl(m, "lat", 0), lng = dbl(m, "lng", 0);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject st : list(arr(s.state, "stores"))) {
            StringBuilder text = new StringBuilder(str(st, "storeName") + " " + str(st, "introduction") + " " + str(st, "address"));
            for (JsonObject p : list(arr(s.state, "products"))) {
                if (str(p, "storeUuid").equals(str(st, "uuid"))) text.append(' ').append(str(p, "productName"));
            }
            if (str(st, "cityCode").equals(str(m, "areaCode")) && text.toString().toLowerCase().contains(key)
                    && (district.isEmpty() || district.equals(str(st, "businessDistrictId")))) {
                hits.add(st);
            }
        }
        hits.sort(Comparator.comparingDouble(st -> Math.hypot(dbl(st, "lat", 0) - lat, dbl(st, "lng", 0) - lng)));
        JsonArray rows = new JsonArray();
        for (JsonObject st : page(hits, num(m, "nowPage", 1), show(m))) {
            JsonObject row = pick(st, "uuid", "storeName", "storeType", "introduction", "personPay", "lat", "lng");
            row.addProperty("storeLogo", str(st, "logoPath"));
            rows.add(row);
        }
        JsonObject wm = new JsonObject(), pager = new JsonObject();
        pager.addProperty("totalPage", totalPage(hits.size(), show(m)));
        wm.add("pager", pager);
        return ok("wm", wm, "storeList", rows);
    }

    /** Brands with goods in the category (all when none), each with its three best sellers there. */
    private static Object brandList(JsonObject m, String u, StubServer s) {
        Set<String> cats = str(m, "categoryUuid").isEmpty() ? null : HomeCalls.tree(s, str(m, "categoryUuid"));
        List<JsonObject> all = new ArrayList<>(), goods = new ArrayList<>();
        Map<String, List<JsonObject>> byBrand = new LinkedHashMap<>();
        for (JsonObject b : list(arr(s.state, "brands"))) {
            List<JsonObject> in = new ArrayList<>();
            for (JsonObject p : branded(s, str(b, "uuid"))) {
                goods.add(p);
                if (cats == null || cats.contains(str(p, "categoryUuid"))) in.add(p);
            }
            if (!in.isEmpty()) {
                all.add(b);
                byBrand.put(str(b, "uuid"), in);
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonObject b : page(all, num(m, "nowPage", 1), show(m))) {
            JsonObject row = pick(b, "uuid", "brandName", "note", "backgroundImg", "imgUrl1");
            JsonArray items = new JsonArray();
            for (JsonObject p : page(byBrand.get(str(b, "uuid")), 1, 3)) items.add(item(p));
            row.add("productList", items);
            rows.add(row);
        }
        return ok("categoryList", tops(s, goods), "pager", pager(all.size(), show(m), rows));
    }

    /** A product cell of the list pages: now price and the price it is struck through from. */
    private static JsonObject item(JsonObject p) {
        JsonObject row = pick(p, "pId", "productType");
        row.addProperty("skuNo", skuNo(p));
        row.addProperty("pic", pic(p));
        row.addProperty("promotionPrice", price(p));
        row.addProperty("productPrice", promotion(p) != null ? basePrice(p) : Math.max(dbl(p, "marketPrice", 0), basePrice(p)));
        return row;
    }

    private static JsonObject product(JsonObject p) {
        JsonObject row = item(p);
        row.addProperty("productName", str(p, "productName"));
        row.addProperty("note", str(p, "note"));
        row.addProperty("promotionTypeName", promotion(p) == null ? "" : str(promotion(p), "promotionTypeName"));
        return row;
    }

    /** The goods of a ranking by sales, local services only when sold in the city ("" for any). */
    private static List<JsonObject> ranking(StubServer s, String popularityId, String city) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : bySales(list(arr(s.state, "products")))) {
            if (str(p, "popularityId").equals(popularityId) && (city.isEmpty() || sold(s, p, city))) out.add(p);
        }
        return out;
    }

    private static boolean sold(StubServer s, JsonObject p, String city) {
        return !HomeCalls.local(p) || city.equals(str(store(s, str(p, "storeUuid")), "cityCode"));
    }

    private static List<JsonObject> branded(StubServer s, String brandUuid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : bySales(list(arr(s.state, "products")))) if (str(p, "brandUuid").equals(brandUuid)) out.add(p);
        return out;
    }

    /** The top-level categories the goods belong to, by position. */
    private static JsonArray tops(StubServer s, List<JsonObject> goods) {
        Set<String> used = new LinkedHashSet<>();
        for (JsonObject p : goods) used.add(str(p, "categoryUuid"));
        List<JsonObject> tops = new ArrayList<>();
        for (JsonObject c : list(arr(s.state, "categories"))) {
            if (str(c, "parentUuid").isEmpty() && HomeCalls.tree(s, str(c, "uuid")).stream().anyMatch(used::contains)) tops.add(c);
        }
        tops.sort(Comparator.comparingInt(c -> num(c, "position", 0)));
        JsonArray out = new JsonArray();
        for (JsonObject c : tops) out.add(pick(c, "uuid", "categoryName"));
        return out;
    }

    private static String text(StubServer s, JsonObject p) {
        JsonObject b = find(arr(s.state, "brands"), "uuid", str(p, "brandUuid"));
        JsonObject c = find(arr(s.state, "categories"), "uuid", str(p, "categoryUuid"));
        return (str(p, "productName") + " " + str(p, "note") + " " + str(b, "brandName") + " " + str(c, "categoryName")).toLowerCase();
    }

    private static int sales(StubServer s, JsonObject store) {
        int n = 0;
        for (JsonObject p : list(arr(s.state, "products"))) if (str(p, "storeUuid").equals(str(store, "uuid"))) n += num(p, "saleCount", 0);
        return n;
    }

    private static List<JsonObject> bySales(List<JsonObject> products) {
        products.sort(Comparator.comparingInt((JsonObject p) -> num(p, "saleCount", 0)).reversed());
        return products;
    }

    private static JsonObject pager(int total, int show, JsonArray rows) {
        JsonObject pager = new JsonObject();
        pager.addProperty("totalPage", String.valueOf(totalPage(total, show)));
        pager.add("results", rows);
        return pager;
    }

    private static int show(JsonObject m) {
        return Math.max(num(m, "pageShow", 10), 1);
    }

    /** The user's records of a list, newest first. */
    private static List<JsonObject> mine(StubServer s, String kind, String user, String time) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : list(arr(s.state, kind))) if (str(r, "customerUuid").equals(user)) out.add(r);
        out.sort(Comparator.comparing((JsonObject r) -> str(r, time)).reversed());
        return out;
    }

    private interface Match {
        boolean test(JsonObject record);
    }

    /** Removes the user's records that match; returns how many. */
    private static int remove(StubServer s, String kind, String user, Match match) {
        int n = 0;
        for (Iterator<JsonElement> it = arr(s.state, kind).iterator(); it.hasNext(); ) {
            JsonObject r = it.next().getAsJsonObject();
            if (str(r, "customerUuid").equals(user) && match.test(r)) {
                it.remove();
                n++;
            }
        }
        return n;
    }

    /** A comma-separated list of ids. */
    private static List<String> ids(JsonObject m, String key) {
        return Arrays.asList(str(m, key).split(","));
    }

    private static JsonObject say(JsonObject reply, String message) {
        reply.addProperty("message", message);
        return reply;
    }
}

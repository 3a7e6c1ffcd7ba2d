// Part of the server stand-in: the calls of addresses.
//
// State key "addresses": an array of the delivery addresses of all users, one record each:
//   {"customerUuid": owner, "uuid": "a1..", "consignee", "mobile",
//    "province", "provinceName", "city", "cityName", "region", "regionName" (codes and names),
//    "area": the region label without spaces (e.g. "广东省深圳市南山区"), "address": the detail,
//    "lng", "lat" (numbers), "isDefault": "1" or "0" (at most one "1" per customerUuid)}
// Other areas find an address by uuid (with the user's customerUuid) or the user's default one.
//
// State key "places": the seeded places that AMap's place search (SelectAddressActivity, and home
// after a city is picked) finds through TlsRelay, in AMap's reply fields: {"id", "name", "address",
//   "location": "lng,lat", "pname", "pcode", "cityname", "citycode", "adname", "adcode",
//   "business_area", "postcode"}.
// AMap's geocoders answer from "cities" (HomeCalls' city list): {"areaName", "areaCode",
//   "provinceName", "location": "lng,lat" (the city's centre), ..}.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

import static server.StubServer.arr;
import static server.StubServer.dbl;
import static server.StubServer.fail;
import static server.StubServer.list;
import static server.StubServer.num;
import static server.StubServer.ok;
import static server.StubServer.pick;
import static server.StubServer.str;

final class AddressCalls {
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");
    /** The fields of MineAddressInfo.CustomerAddressBean. */
    private static final String[] FIELDS = {"uuid", "consignee", "mobile", "area", "address", "isDefault",
            "province", "provinceName", "city", "cityName", "region", "regionName", "lng", "lat"};

    private AddressCalls() {
    }

    static void register(StubServer s) {
        // The default address first, the others in the order they were added.
        s.onUser("getCustomerAddress", (m, u, srv) -> {
            List<JsonObject> mine = mine(srv, u);
            mine.sort((a, b) -> str(b, "isDefault").compareTo(str(a, "isDefault")));
            JsonArray out = new JsonArray();
            for (JsonObject a : mine) out.add(pick(a, FIELDS));
            return ok("customerAddress", out);
        });
        s.onUser("addCustomerAddress", (m, u, srv) -> {
            JsonObject a = new JsonObject();
            a.addProperty("customerUuid", u);
            a.addProperty("uuid", "a" + UUID.randomUUID().toString().replace("-", "").substring(0, 8));
            String wrong = fill(srv, a, m);
            if (wrong != null) return fail("1", wrong);
            arr(srv.state, "addresses").add(a);
            return ok("message", "新增地址成功");
        });
        s.onUser("modifyCustomerAddress", (m, u, srv) -> {
            JsonObject a = find(srv, u, str(m, "uuid"));
            if (a == null) return fail("1", "地址不存在");
            JsonObject edited = a.deepCopy();
            String wrong = fill(srv, edited, m);
            if (wrong != null) return fail("1", wrong);
            for (String k : edited.keySet()) a.add(k, edited.get(k));
            return ok("message", "修改地址成功");
        });
        // AMap's keyword search (/v3/place/text): the places whose name or address holds the
        // keywords, those of the city asked for first, paged by offset and page.
        s.on("/v3/place/text", (q, u, srv) -> {
            String keywords = str(q, "keywords").trim(), city = str(q, "city");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : list(arr(srv.state, "places"))) {
                if (!keywords.isEmpty() && (str(p, "name").contains(keywords) || str(p, "address").contains(keywords))) found.add(p);
            }
            found.sort((a, b) -> Boolean.compare(!str(a, "cityname").equals(city), !str(b, "cityname").equals(city)));
            JsonArray pois = new JsonArray();
            for (JsonObject p : StubServer.page(found, num(q, "page", 1), num(q, "offset", 20))) pois.add(p);
            return amap(found.size(), "pois", pois);
        });
        // AMap's search around a point (/v3/place/around, location "lng,lat" and radius in metres):
        // the places within the radius whose name, address or region names hold the keywords,
        // nearest first, each with its distance.
        s.on("/v3/place/around", (q, u, srv) -> {
            double[] at = point(str(q, "location"));
            if (at == null) return amapError();
            String keywords = str(q, "keywords").trim();
            List<JsonObject> found = near(srv, at, num(q, "radius", 3000));
            found.removeIf(p -> !(str(p, "name") + str(p, "address") + str(p, "pname") + str(p, "cityname") + str(p, "adname")).contains(keywords));
            JsonArray pois = new JsonArray();
            for (JsonObject p : StubServer.page(found, num(q, "page", 1), num(q, "offset", 20))) pois.add(p);
            return amap(found.size(), "pois", pois);
        });
        // AMap's geocoder (/v3/geocode/geo; home sends a picked city's name): the seeded cities the
        // address names (or begins, as 北京 for 北京市), at their centres.
        s.on("/v3/geocode/geo", (q, u, srv) -> {
            String address = str(q, "address").trim();
            JsonArray codes = new JsonArray();
            for (JsonObject c : list(arr(srv.state, "cities"))) {
                String name = str(c, "areaName"), province = str(c, "provinceName");
                if (address.isEmpty() || !address.contains(name) && !name.startsWith(address)) continue;
                JsonObject g = new JsonObject();
                g.addProperty("formatted_address", province.equals(name) ? name : province + name);
                g.addProperty("country", "中国");
                g.addProperty("province", province);
                g.addProperty("city", name);
                g.addProperty("district", "");
                g.addProperty("adcode", str(c, "areaCode"));
                g.addProperty("location", str(c, "location"));
                g.addProperty("level", "市");
                codes.add(g);
            }
            return amap(codes.size(), "geocodes", codes);
        });
        // AMap's reverse geocoder (/v3/geocode/regeo; home sends the located point): the nearest
        // place within the radius names the district, else the nearest city names the city; the
        // places within the radius are its pois.
        s.on("/v3/geocode/regeo", (q, u, srv) -> {
            double[] at = point(str(q, "location"));
            if (at == null) return amapError();
            List<JsonObject> pois = near(srv, at, num(q, "radius", 1000));
            JsonObject part = new JsonObject(), code = new JsonObject();
            part.addProperty("country", "中国");
            if (!pois.isEmpty()) {
                JsonObject p = pois.get(0);
                for (String[] k : new String[][]{{"province", "pname"}, {"city", "cityname"}, {"citycode", "citycode"}, {"district", "adname"}, {"adcode", "adcode"}}) {
                    part.addProperty(k[0], str(p, k[1]));
                }
            } else {
                JsonObject city = null;
                for (JsonObject c : list(arr(srv.state, "cities"))) {
                    if (city == null || metres(at, point(str(c, "location"))) < metres(at, point(str(city, "location")))) city = c;
                }
                part.addProperty("province", str(city, "provinceName"));
                part.addProperty("city", str(city, "areaName"));
                part.addProperty("district", "");
                part.addProperty("adcode", str(city, "areaCode"));
            }
            String province = str(part, "province"), city = str(part, "city");
            code.addProperty("formatted_address", (province.equals(city) ? city : province + city) + str(part, "district"));
            code.add("addressComponent", part);
            JsonArray rows = new JsonArray();
            for (JsonObject p : pois) rows.add(p);
            code.add("pois", rows);
            JsonObject reply = amap(1, "regeocode", code);
            reply.remove("count");
            return reply;
        });
        s.onUser("deleteCustomerAddress", (m, u, srv) -> {
            JsonObject a = find(srv, u, str(m, "customerAddress"));
            if (a == null) return fail("1", "地址不存在");
            arr(srv.state, "addresses").remove(a);
            return ok("message", "删除成功");
        });
    }

    /** AMap's reply: status, info, infocode, count, then the results under key. */
    private static JsonObject amap(int count, String key, Object results) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "1");
        reply.addProperty("info", "OK");
        reply.addProperty("infocode", "10000");
        reply.addProperty("count", String.valueOf(count));
        reply.add(key, StubServer.GSON.toJsonTree(results));
        return reply;
    }

    /** AMap's reply to a request whose parameters are wrong. */
    private static JsonObject amapError() {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "0");
        reply.addProperty("info", "INVALID_PARAMS");
        reply.addProperty("infocode", "20000");
        return reply;
    }

    /** "lng,lat" as {lng, lat}, or null. */
    static double[] point(String location) {
        String[] p = location.split(",");
        try {
            return p.length == 2 ? new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The distance in metres between two {lng, lat} points, on a sphere of the earth's radius. */
    static double metres(double[] a, double[] b) {
        double la = Math.toRadians(a[1]), lb = Math.toRadians(b[1]);
        double h = Math.pow(Math.sin((lb - la) / 2), 2) + Math.cos(la) * Math.cos(lb) * Math.pow(Math.sin(Math.toRadians(b[0] - a[0]) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** Copies of the places within radius metres of the point, nearest first, each with its distance. */
    private static List<JsonObject> near(StubServer s, double[] at, int radius) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : list(arr(s.state, "places"))) {
            double d = metres(at, point(str(p, "location")));
            if (d > radius) continue;
            JsonObject row = p.deepCopy();
            row.addProperty("distance", String.valueOf(Math.round(d)));
            out.add(row);
        }
        out.sort(Comparator.comparingInt(p -> num(p, "distance", 0)));
        return out;
    }

    /** The user's addresses. */
    static List<JsonObject> mine(StubServer s, String user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : list(arr(s.state, "addresses"))) if (str(a, "customerUuid").equals(user)) out.add(a);
        return out;
    }

    /** The user's address with the uuid, or null. */
    static JsonObject find(StubServer s, String user, String uuid) {
        for (JsonObject a : mine(s, user)) if (str(a, "uuid").equals(uuid)) return a;
        return null;
    }

    /** Copies the form into the record; the reason when the form is wrong. A new default ends the old one. */
    private static String fill(StubServer s, JsonObject a, JsonObject m) {
        if (str(m, "consignee").trim().isEmpty()) return "请输入收货人姓名";
        if (!MOBILE.matcher(str(m, "mobile").trim()).matches()) return "请输入正确的手机号码";
        if (str(m, "area").trim().isEmpty()) return "请选择收货地址";
        if (str(m, "address").trim().isEmpty()) return "请输入详细地址";
        for (String k : new String[]{"consignee", "mobile", "area", "address", "province", "provinceName", "city", "cityName", "region"}) {
            a.addProperty(k, str(m, k));
        }
        // The app sends the region's name as "regiomName".
        a.addProperty("regionName", str(m, "regiomName"));
        a.addProperty("lng", dbl(m, "lng", 0));
        a.addProperty("lat", dbl(m, "lat", 0));
        boolean isDefault = "1".equals(str(m, "isDefault"));
        if (isDefault) {
            for (JsonObject other : mine(s, str(a, "customerUuid"))) other.addProperty("isDefault", "0");
        }
        a.addProperty("isDefault", isDefault ? "1" : "0");
        return null;
    }
}

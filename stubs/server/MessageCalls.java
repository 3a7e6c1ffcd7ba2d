// Part of the server stand-in: the calls of messages and videos, and the course order list of
// the shared course parts.
// State: "messages" {uuid, receiveUser (customerUuid), messageType ("0" system, "1" order), title,
// content, createOpeTime, readStatus "0"/"1", and for order messages storeUuid and orderMain (the
// order as the message list shows it: orderId, orderType, orderState, subState, subStateName,
// detailList [{productMainImageUrl}])}; "imConversations" {userId, serviceId, cusId, cusName,
// cusHead, noRead, content, createTime} (the chat service's list); "videoCategories", "videos"
// {.., likedBy [customerUuid]}, "videoAppraises"; it adds to "storeFavorites" (SearchCalls' schema).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.StubServer.arr;
import static server.StubServer.fail;
import static server.StubServer.find;
import static server.StubServer.list;
import static server.StubServer.num;
import static server.StubServer.ok;
import static server.StubServer.page;
import static server.StubServer.pick;
import static server.StubServer.str;
import static server.StubServer.totalPage;

final class MessageCalls {
    private MessageCalls() {
    }

    /** The chat service's conversations of the user. */
    private static List<JsonObject> conversations(StubServer s, String user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : list(arr(s.state, "imConversations"))) if (str(c, "userId").equals(user)) out.add(c);
        return out;
    }

    static void register(StubServer s) {
        s.onUser("getMessageList", (m, u, srv) -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject msg : list(arr(srv.state, "messages"))) {
                if (str(msg, "receiveUser").equals(u) && str(msg, "messageType").equals(str(m, "messageType"))) mine.add(msg);
            }
            mine.sort(Comparator.comparing((JsonObject msg) -> str(msg, "createOpeTime")).reversed());
            int show = Math.max(num(m, "pageShow", 10), 1);
            JsonArray data = new JsonArray();
            for (JsonObject msg : page(mine, num(m, "nowPage", 1), show)) {
                JsonObject row = pick(msg, "uuid", "messageType", "title", "content", "createOpeTime", "readStatus", "orderMain");
                JsonObject st = HomeCalls.store(srv, str(msg, "storeUuid"));
                if (st != null) {
                    JsonObject store = new JsonObject();
                    store.add("shopName", st.get("storeName"));
                    store.add("shopLogo", st.get("logoPath"));
                    row.add("store", store);
                }
                data.add(row);
                // A listed message without an order counts as read; order messages are read with messageView.
                if (!msg.has("orderMain")) msg.addProperty("readStatus", "1");
            }
            return ok("totalNum", mine.size(), "totalPage", totalPage(mine.size(), show), "data", data);
        });
        s.onUser("messageView", (m, u, srv) -> {
            JsonObject msg = find(arr(srv.state, "messages"), "uuid", str(m, "messageUuid"));
            if (msg == null || !str(msg, "receiveUser").equals(u)) return fail("1", "消息不存在");
            msg.addProperty("readStatus", "1");
            return ok();
        });
        // The chat service's conversation list and delete (GETs with userId).
        s.on("/im/message/user/messagelist", (m, u, srv) -> {
            JsonArray data = new JsonArray();
            for (JsonObject c : conversations(srv, str(m, "userId"))) data.add(pick(c, "serviceId", "cusId", "cusName", "cusHead", "noRead", "content", "createTime"));
            return ok("data", data);
        });
        // The chat service's web page (the app opens /imoss/#/h5index?userId=..): its script loads
        // /imoss/h5index?userId=.., the user's conversations.
        s.on("/imoss/", (m, u, srv) -> HomeCalls.site("客服", ""));
        s.on("/imoss/h5index", (m, u, srv) -> {
            if (u == null) return "<p>请先登录</p>";
            StringBuilder h = new StringBuilder("<h1>我的会话</h1><ul class=\"chats\">");
            for (JsonObject c : conversations(srv, u)) {
                String time = str(c, "createTime").replace('T', ' ');
                h.append("<li><img src=\"").append(HomeCalls.esc(str(c, "cusHead"))).append("\"><b>").append(HomeCalls.esc(str(c, "cusName")))
                        .append("</b>").append(num(c, "noRead", 0) > 0 ? "<span class=\"unread\">" + num(c, "noRead", 0) + "</span>" : "")
                        .append("<p>").append(HomeCalls.esc(str(c, "content"))).append("</p><time>")
                        .append(HomeCalls.esc(time.substring(0, Math.min(19, time.length())))).append("</time></li>");
            }
            return h.append(conversations(srv, u).isEmpty() ? "</ul><p>暂无会话</p>" : "</ul>").toString();
        });
        s.on("/im/message/user/delMessage", (m, u, srv) -> {
            JsonArray all = arr(srv.state, "imConversations");
            for (int i = 0; i < all.size(); i++) {
                JsonObject c = all.get(i).getAsJsonObject();
                if (str(c, "userId").equals(str(m, "userId")) && str(c, "cusId").equals(str(m, "cusId"))) {
                    all.remove(i);
                    JsonObject r = new JsonObject();
                    r.addProperty("code", "0");
                    r.addProperty("message", "删除成功");
                    return r;
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("code", "1");
            r.addProperty("message", "会话不存在");
            return r;
        });

        s.on("/app/order/getMyOrder", MessageCalls::courseOrders);
        s.on("getVideoCategory", (m, u, srv) -> {
            List<JsonObject> cats = list(arr(srv.state, "videoCategories"));
            cats.sort(Comparator.comparingInt(c -> num(c, "position", 0)));
            JsonArray out = new JsonArray();
            for (JsonObject c : cats) out.add(pick(c, "uuid", "categoryName", "position"));
            return ok("categoryList", out);
        });
        s.on("getVideoListByCategory", (m, u, srv) -> {
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject v : list(arr(srv.state, "videos"))) {
                if (str(v, "contentCategoryUuid").equals(str(m, "categoryUuid"))) hits.add(v);
            }
            hits.sort(Comparator.comparing((JsonObject v) -> str(v, "createTime")).reversed());
            int show = Math.max(num(m, "pageShow", 10), 1), now = Math.max(num(m, "nowPage", 1), 1);
            JsonArray results = new JsonArray();
            for (JsonObject v : page(hits, now, show)) {
                JsonObject row = pick(v, "uuid", "contentCategoryUuid", "contentTitle", "backgroundImage", "videoTime", "likeCount", "shareCount");
                row.addProperty("appraiseCount", appraises(srv, str(v, "uuid")).size());
                row.addProperty("like", liked(v, u));
                store(srv, row, str(v, "storeUuid"), u);
                results.add(row);
            }
            JsonObject pager = new JsonObject();
            pager.addProperty("nowPage", now);
            pager.addProperty("pageShow", show);
            pager.addProperty("totalNum", hits.size());
            pager.addProperty("totalPage", totalPage(hits.size(), show));
            pager.add("results", results);
            return ok("pager", pager);
        });
        s.on("getVideoContent", (m, u, srv) -> {
            JsonObject v = find(arr(srv.state, "videos"), "uuid", str(m, "contentUuid"));
            if (v == null) return fail("1", "视频不存在");
            JsonObject c = pick(v, "uuid", "contentTitle", "note", "fileName", "likeCount", "shareCount");
            c.addProperty("appraiseCount", appraises(srv, str(v, "uuid")).size());
            c.addProperty("like", liked(v, u));
            store(srv, c, str(v, "storeUuid"), u);
            int fans = 0;
            for (JsonObject f : list(arr(srv.state, "storeFavorites"))) if (str(f, "storeUuid").equals(str(v, "storeUuid"))) fans++;
            c.addProperty("storeFavoriteCount", fans);
            JsonArray products = new JsonArray();
            for (JsonElement id : arr(v, "productIds")) {
                JsonObject p = HomeCalls.product(srv, id.getAsString());
                if (p == null) continue;
                JsonObject row = pick(p, "pId", "productType", "productName");
                row.addProperty("skuNo", HomeCalls.skuNo(p));
                row.addProperty("productImage", HomeCalls.pic(p));
                row.addProperty("price", HomeCalls.price(p));
                products.add(row);
            }
            c.add("productList", products);
            return ok("content", c);
        });
        s.on("getVideoAppraise", (m, u, srv) -> {
            List<JsonObject> all = appraises(srv, str(m, "contentUuid"));
            all.sort(Comparator.comparing((JsonObject a) -> str(a, "createOpeTime")).reversed());
            int show = Math.max(num(m, "pageShow", 10), 1);
            JsonArray results = new JsonArray();
            for (JsonObject a : page(all, num(m, "nowPage", 1), show)) {
                results.add(pick(a, "customerName", "customerImg", "createOpeTime", "appraiseContent", "replyList"));
            }
            JsonObject pager = new JsonObject();
            pager.addProperty("totalPage", totalPage(all.size(), show));
            pager.add("results", results);
            return ok("pager", pager);
        });
        s.onUser("createVideoAppraise", (m, u, srv) -> {
            if (find(arr(srv.state, "videos"), "uuid", str(m, "contentUuid")) == null) return fail("1", "视频不存在");
            String text = str(m, "appraiseOriginalContent").trim();
            if (text.isEmpty()) return fail("1", "请输入内容");
            if (text.length() > 500) return fail("1", "评价字数不超过500");
            JsonObject me = srv.users().getAsJsonObject(u);
            JsonObject a = new JsonObject();
            a.addProperty("uuid", "va" + (arr(srv.state, "videoAppraises").size() + 1));
            a.addProperty("contentUuid", str(m, "contentUuid"));
            a.addProperty("customerUuid", u);
            a.addProperty("customerName", str(me, "nickName").isEmpty() ? str(me, "mobile") : str(me, "nickName"));
            a.addProperty("customerImg", str(me, "image"));
            a.addProperty("appraiseContent", text);
            a.addProperty("createOpeTime", HomeCalls.now());
            a.add("replyList", new JsonArray());
            arr(srv.state, "videoAppraises").add(a);
            return ok();
        });
        s.onUser("giveLike", (m, u, srv) -> {
            JsonObject v = find(arr(srv.state, "videos"), "uuid", str(m, "contentUuid"));
            if (v == null) return fail("1", "视频不存在");
            if (liked(v, u)) return fail("1", "您已经点过赞了哦~");
            arr(v, "likedBy").add(u);
            v.addProperty("likeCount", num(v, "likeCount", 0) + 1);
            return ok();
        });
        s.on("share", (m, u, srv) -> {
            JsonObject v = find(arr(srv.state, "videos"), "uuid", str(m, "contentUuid"));
            if (v == null) return fail("1", "视频不存在");
            v.addProperty("shareCount", num(v, "shareCount", 0) + 1);
            return ok();
        });
        // state "1": now followed, "3": followed before.
        s.onUser("addStoreFavorite", (m, u, srv) -> {
            if (HomeCalls.store(srv, str(m, "storeUuid")) == null) return fail("1", "店铺不存在");
            if (favorite(srv, str(m, "storeUuid"), u)) return ok("state", "3");
            JsonObject f = new JsonObject();
            f.addProperty("uuid", "sf" + java.util.UUID.randomUUID().toString().substring(0, 8));
            f.addProperty("customerUuid", u);
            f.addProperty("storeUuid", str(m, "storeUuid"));
            f.addProperty("favoriteTime", HomeCalls.now());
            arr(srv.state, "storeFavorites").add(f);
            return ok("state", "1");
        });
    }

    /** The course orders of the shared course parts (ApiReqeust, OrderStatusFragment): state "courseOrders", by orderState, paged. */
    private static Object courseOrders(JsonObject m, String u, StubServer s) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : list(arr(s.state, "courseOrders"))) {
            if (str(m, "orderState").isEmpty() || str(o, "orderState").equals(str(m, "orderState"))) hits.add(o);
        }
        JsonObject data = new JsonObject(), reply = new JsonObject();
        data.add("responseList", StubServer.GSON.toJsonTree(page(hits, num(m, "pageNum", 1), Math.max(num(m, "pageSize", 10), 1))));
        reply.addProperty("code", 0);
        reply.addProperty("success", true);
        reply.addProperty("message", "成功");
        reply.add("data", data);
        return reply;
    }

    private static List<JsonObject> appraises(StubServer s, String contentUuid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : list(arr(s.state, "videoAppraises"))) if (str(a, "contentUuid").equals(contentUuid)) out.add(a);
        return out;
    }

    private static boolean liked(JsonObject video, String user) {
        return user != null && arr(video, "likedBy").contains(new JsonPrimitive(user));
    }

    static boolean favorite(StubServer s, String storeUuid, String user) {
        for (JsonObject f : list(arr(s.state, "storeFavorites"))) {
            if (str(f, "storeUuid").equals(storeUuid) && str(f, "customerUuid").equals(user)) return true;
        }
        return false;
    }

    /** The video's store fields, and whether the caller follows it. */
    private static void store(StubServer s, JsonObject row, String storeUuid, String user) {
        JsonObject st = HomeCalls.store(s, storeUuid);
        row.addProperty("storeUuid", storeUuid);
        row.addProperty("storeName", str(st, "storeName"));
        row.addProperty("storeLogo", str(st, "logoPath"));
        row.addProperty("storeType", str(st, "storeType"));
        row.addProperty("storeFavorite", user != null && favorite(s, storeUuid, user));
    }
}

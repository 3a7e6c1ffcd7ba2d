// Part of the server stand-in: login by SMS code, the bound mobile, profile, push switch, about,
// feedback and the picture upload.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Pattern;

import static server.StubServer.fail;
import static server.StubServer.obj;
import static server.StubServer.ok;
import static server.StubServer.str;

/**
 * Registers the account calls on the server. Each call gets the request map m, the user id u and
 * the server, and answers with ok or fail JSON read from and written to users() and state. SMS
 * codes pass through smsCodes: sendCode stores a six-digit code per mobile, and codeOk removes it
 * on a match, so each code works once and a newer send replaces the older one. Changing a bound
 * mobile needs checkOriginalMobileCaptcha first, which sets mobileChecked for updateMobile to use
 * up. The upload handler keeps pictures in memory, and the image handler serves them back under
 * the same name.
 */
final class AccountCalls {
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");
    private static final String IMAGES = "/fileserver/image/";
    private static final String[] PROFILE = {"gender", "nickName", "birthday", "address", "province",
            "provinceName", "city", "cityName", "region", "regionName"};
    private static final Random RANDOM = new Random();

    private AccountCalls() {
    }

    static void register(StubServer s) {
        s.on("getMobileCode", (m, u, srv) -> sendCode(srv, str(m, "mobile")));
        s.on("customerCaptchaToLogin", (m, u, srv) -> {
            String mobile = str(m, "mobile");
            if (!MOBILE.matcher(mobile).matches()) return fail("1", "请输入正确的手机号码");
            if (!codeOk(srv, mobile, str(m, "captcha"))) return fail("1", "验证码错误或已失效");
            JsonObject user = byMobile(srv, mobile);
            if (user == null) {
                user = new JsonObject();
                user.addProperty("customerUuid", newId());
                user.addProperty("mobile", mobile);
                user.addProperty("isBindMobile", "0");
                srv.users().add(str(user, "customerUuid"), user);
            }
            user.addProperty("token", newId());
            user.addProperty("sessionId", newId());
            JsonObject account = new JsonObject();
            account.addProperty("customerUuid", str(user, "customerUuid"));
            JsonObject customer = new JsonObject();
            customer.addProperty("isBindMobile", str(user, "isBindMobile"));
            customer.addProperty("mobile", mobile);
            return say(ok("token", str(user, "token"), "sessionId", str(user, "sessionId"),
                    "customerAccount", account, "customer", customer), "登录成功");
        });
        // No auth code ever comes from the WeChat and Alipay sign-in stand-ins.
        StubServer.Call noAuth = (m, u, srv) -> fail("1", "授权失败");
        s.on("weixinToLogin", noAuth);
        s.on("aliPayToLogin", noAuth);
        // The auth request the app hands to the Alipay SDK, for a new sign-in each time.
        s.on("getAliPayToken", (m, u, srv) -> ok("data", "auth_type=AUTHACCOUNT&target_id=" + newId()));
        s.onUser("umBingUser", (m, u, srv) -> {
            me(srv, u).addProperty("deviceToken", str(m, "deviceToken"));
            return ok();
        });
        // The user declined to bind a mobile now: stop asking.
        s.onUser("updateBindMobile", (m, u, srv) -> {
            me(srv, u).addProperty("isBindMobile", "0");
            return ok();
        });
        s.onUser("getMobileCodeForNewMobile", (m, u, srv) -> {
            JsonObject other = byMobile(srv, str(m, "mobile"));
            return other != null ? fail("1", "该手机号已被绑定") : sendCode(srv, str(m, "mobile"));
        });
        s.onUser("updateMobile", (m, u, srv) -> {
            JsonObject me = me(srv, u);
            String mobile = str(m, "mobile");
            if (!MOBILE.matcher(mobile).matches()) return fail("1", "请输入正确的手机号码");
            // Only a user who already has a mobile must verify it first; a first binding skips
            // this check.
            if (!str(me, "mobile").isEmpty() && !me.has("mobileChecked")) return fail("1", "请先验证原手机号");
            if (byMobile(srv, mobile) != null) return fail("1", "该手机号已被绑定");
            if (!codeOk(srv, mobile, str(m, "captcha"))) return fail("1", "验证码错误或已失效");
            // remove returns non-null only when the check flag was set, so the flag both picks the
            // change message over the bind message and is cleared for the next change.
            boolean change = me.remove("mobileChecked") != null;
            me.addProperty("mobile", mobile);
            me.addProperty("isBindMobile", "0");
            return say(ok(), change ? "修改成功" : "绑定成功");
        });
        s.onUser("getMobileCodeForOriginalMobile", (m, u, srv) -> {
            String mobile = str(me(srv, u), "mobile");
            if (mobile.isEmpty()) return fail("1", "尚未绑定手机号");
            JsonObject r = sendCode(srv, mobile);
            r.addProperty("mobile", mobile);
            return r;
        });
        s.onUser("checkOriginalMobileCaptcha", (m, u, srv) -> {
            JsonObject me = me(srv, u);
            String mobile = str(me, "mobile");
            if (!mobile.equals(str(m, "mobile")) || !codeOk(srv, mobile, str(m, "captcha"))) {
                return fail("1", "验证码错误或已失效");
            }
            me.addProperty("mobileChecked", true);
            return say(ok(), "验证成功");
        });
        s.onUser("customerLoginOut", (m, u, srv) -> {
            JsonObject me = me(srv, u);
            me.remove("token");
            me.remove("sessionId");
            me.remove("deviceToken");
            return say(ok(), "退出成功");
        });

        s.onUser("getCustomerInfo", (m, u, srv) -> {
            WalletCalls.settle(srv, u);
            JsonObject me = me(srv, u);
            JsonObject info = new JsonObject();
            for (String k : new String[]{"nickName", "image", "mobile", "sex", "birthday", "address", "province", "city", "region"}) {
                info.addProperty(k, str(me, k));
            }
            info.addProperty("canUseMoney", me.has("canUseMoney") ? me.get("canUseMoney").getAsDouble() : 0);
            JsonObject held = new JsonObject();
            held.add("coupons", new JsonArray());
            for (JsonElement c : StubServer.arr(srv.state, "userCoupons")) {
                if (u.equals(str(c.getAsJsonObject(), "customerUuid"))) held.getAsJsonArray("coupons").add(c);
            }
            info.addProperty("couponCount", unused(held, "coupons", "state"));
            info.addProperty("voucherCount", unused(me, "couponCodes", "codeState"));
            return ok("customerInfo", info);
        });
        s.onUser("updateCustomerInfo", (m, u, srv) -> {
            if (str(m, "nickName").trim().length() > 10) return fail("1", "昵称字数不能多于10个");
            if (!str(m, "gender").matches("[123]?")) return fail("1", "性别只能是男、女或保密");
            JsonObject me = me(srv, u);
            for (String k : PROFILE) {
                if (m.has(k)) me.addProperty(k.equals("gender") ? "sex" : k, str(m, k).trim());
            }
            return say(ok(), "修改成功");
        });
        s.onUser("uploadHeadImage", (m, u, srv) -> {
            String url = imageUrl(srv, str(m, "image"));
            if (url.isEmpty()) return fail("1", "图片不存在，请重新上传");
            me(srv, u).addProperty("image", url);
            return say(ok(), "头像修改成功");
        });

        s.onUser("getMessagePushState", (m, u, srv) -> ok("isEnable", pushOn(me(srv, u))));
        s.onUser("setMessagePushState", (m, u, srv) -> {
            String state = str(m, "state");
            if (!state.matches("[01]")) return fail("1", "推送状态不正确");
            me(srv, u).addProperty("pushEnable", state.equals("1"));
            return ok("isEnable", pushOn(me(srv, u)));
        });
        // The seeded text is HTML paragraphs; the about screen shows plain text, one paragraph a line.
        s.on("about", (m, u, srv) -> ok("about", str(srv.state, "about")
                .replaceAll("</p>\\s*<p>|<br\\s*/?>", "\n").replaceAll("<[^>]+>", "").trim()));
        s.on("feedback", (m, u, srv) -> {
            String content = str(m, "content").trim();
            if (content.isEmpty()) return fail("1", "请填写反馈内容");
            JsonArray images = new JsonArray();
            for (String name : str(m, "imageKeys").split(",")) {
                String url = imageUrl(srv, name);
                if (!url.isEmpty()) images.add(url);
            }
            JsonObject f = new JsonObject();
            f.addProperty("customerUuid", u);
            f.addProperty("content", content);
            f.addProperty("mobile", str(m, "mobile"));
            f.add("images", images);
            f.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            if (!srv.state.has("feedbacks")) srv.state.add("feedbacks", new JsonArray());
            srv.state.getAsJsonArray("feedbacks").add(f);
            return say(ok(), "反馈成功");
        });

        // Uploaded pictures: the bytes are kept here by name, state "files" maps name -> URL.
        Map<String, byte[]> bytes = new HashMap<>();
        Map<String, String> types = new HashMap<>();
        s.handle("/api/app/upload", ex -> {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String body = new String(read(ex.getRequestBody()), StandardCharsets.ISO_8859_1);
            JsonArray pics = new JsonArray();
            synchronized (s) {
                String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
                for (String part : body.split(Pattern.quote(boundary))) {
                    int end = part.indexOf("\r\n\r\n");
                    if (end < 0 || !part.contains("name=\"userupfile\"")) continue;
                    String head = part.substring(0, end);
                    // Names come from the size of the files map across all uploads, so the third
                    // picture ever stored is img3; the synchronized block keeps two concurrent
                    // uploads from taking the same name.
                    String name = "img" + (obj(s.state, "files").size() + 1);
                    // The +4 skips the blank line after the part headers, and the -2 drops the
                    // CRLF before the next boundary. ISO-8859-1 maps each byte to one char and
                    // back, so binary picture bytes survive the round trip.
                    bytes.put(name, part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                    int t = head.toLowerCase().indexOf("content-type:");
                    types.put(name, t < 0 ? "image/jpeg" : head.substring(t + 13).split("\r\n")[0].trim());
                    obj(s.state, "files").addProperty(name, s.baseUrl() + IMAGES + name);
                    JsonObject pic = new JsonObject();
                    pic.addProperty("imgName", name);
                    pic.addProperty("imgPath", imageUrl(s, name));
                    pics.add(pic);
                }
            }
            JsonObject r = pics.size() == 0 ? fail("1", "请选择图片") : ok("pics", pics);
            send(ex, 200, "application/json; charset=utf-8", r.toString().getBytes(StandardCharsets.UTF_8));
        });
        s.handle(IMAGES, ex -> {
            read(ex.getRequestBody());
            String name = ex.getRequestURI().getPath().substring(IMAGES.length());
            byte[] b;
            String type;
            synchronized (s) {
                b = bytes.get(name);
                type = types.get(name);
            }
            if (b == null) {
                // A seeded picture: a plain solid square whose colour follows its name.
                java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
                java.awt.Graphics g = img.getGraphics();
                g.setColor(new java.awt.Color(name.hashCode() & 0xFFFFFF).brighter());
                g.fillRect(0, 0, 64, 64);
                java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
                javax.imageio.ImageIO.write(img, "png", png);
                b = png.toByteArray();
                type = "image/png";
            }
            send(ex, 200, type, b);
        });
    }

    /** Makes a 6-digit code for the mobile and "sends" it: the SMS gateway is outside, so it is printed. */
    private static JsonObject sendCode(StubServer s, String mobile) {
        if (!MOBILE.matcher(mobile).matches()) return fail("1", "请输入正确的手机号码");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        s.smsCodes.put(mobile, code);
        System.out.println("SMS code for " + mobile + ": " + code);
        return say(ok(), "发送成功");
    }

    /** Whether the captcha is the last code sent to the mobile; a matching code is used up. */
    private static boolean codeOk(StubServer s, String mobile, String captcha) {
        // The two-argument remove deletes only on an exact match, so a wrong captcha leaves the
        // stored code usable.
        return !captcha.isEmpty() && s.smsCodes.remove(mobile, captcha.trim());
    }

    private static JsonObject byMobile(StubServer s, String mobile) {
        for (Map.Entry<String, JsonElement> e : s.users().entrySet()) {
            if (mobile.equals(str(e.getValue().getAsJsonObject(), "mobile"))) return e.getValue().getAsJsonObject();
        }
        return null;
    }

    private static JsonObject me(StubServer s, String user) {
        return s.users().getAsJsonObject(user);
    }

    private static boolean pushOn(JsonObject me) {
        return !me.has("pushEnable") || me.get("pushEnable").getAsBoolean();
    }

    /** The entries of the user's list (filled by other areas) whose state field is "1" (unused). */
    private static int unused(JsonObject me, String list, String field) {
        int n = 0;
        if (me.has(list) && me.get(list).isJsonArray()) {
            for (JsonElement e : me.getAsJsonArray(list)) {
                if (e.isJsonObject() && "1".equals(str(e.getAsJsonObject(), field))) n++;
            }
        }
        return n;
    }

    /** The URL of an uploaded picture by its name, or "" when there is none. */
    static String imageUrl(StubServer s, String name) {
        return str(obj(s.state, "files"), name.trim());
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static JsonObject say(JsonObject reply, String message) {
        reply.addProperty("message", message);
        return reply;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }
}

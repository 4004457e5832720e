/*
 * Stands in for the app's API server (not part of this code): a small HTTP server on 127.0.0.1 that
 * answers every call of base_network.request.NetWorkRequest with {"code","message","data"} JSON.
 * Its data lives in memory, loaded from api-data.json beside this file; data() gives it to tests.
 * A GET serves a file of the files/ folder beside it (the app's art and the data's pictures); the data
 * names those files as "upload/...", which the answers give as full URLs on this server.
 */
package com.soldador.yh.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public class ApiServer {
    /** The data file, relative to the project directory. */
    public static final String DATA_FILE = "stubs/com/soldador/yh/stubserver/api-data.json";
    /** The folder of served files, relative to the project directory. */
    public static final Path FILES = Paths.get("stubs/com/soldador/yh/stubserver/files").toAbsolutePath();
    private static final int TOPIC_PAGE_SIZE = 10;

    private final JsonObject data;
    private HttpServer server;
    /** Where the next circle list starts: posts are handed out in turn, wrapping round. */
    private int circleCursor;

    public ApiServer() throws IOException {
        this(DATA_FILE);
    }

    public ApiServer(String dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** The live data: launch, users, circles, comments, topics, banners, items, addresses, orders, feedbacks, greetings. */
    public JsonObject data() {
        return data;
    }

    public ApiServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::exchange);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** e.g. http://127.0.0.1:40123/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Starts the server alone; args[0] may name another data file. Runs until killed. */
    public static void main(String[] args) throws IOException {
        ApiServer apiServer = new ApiServer(args.length > 0 ? args[0] : DATA_FILE).start();
        System.out.println("API server at " + apiServer.url());
    }

    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void exchange(HttpExchange exchange) throws IOException {
        if ("GET".equals(exchange.getRequestMethod())) {
            serveFile(exchange);
            return;
        }
        JsonObject answer = new JsonObject();
        try {
            JsonElement result = answer(exchange.getRequestURI().getPath().replaceAll("^/+", ""), params(exchange));
            answer.addProperty("code", 0);
            answer.addProperty("message", "success");
            answer.add("data", result == null ? JsonNull.INSTANCE : withUrls(result));
        } catch (Fail fail) {
            answer.addProperty("code", fail.code);
            answer.addProperty("message", fail.getMessage());
        } catch (RuntimeException e) {
            answer.addProperty("code", 400);
            answer.addProperty("message", "参数错误");
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The file at the request's path in FILES, as an image; 404 when there is none. */
    private static void serveFile(HttpExchange exchange) throws IOException {
        Path file = FILES.resolve(exchange.getRequestURI().getPath().replaceAll("^/+", "")).normalize();
        if (!file.startsWith(FILES) || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, Files.size(file));
        try (OutputStream out = exchange.getResponseBody()) {
            Files.copy(file, out);
        }
    }

    /** A copy of an answer in which each served file's path ("upload/...") is its full URL here. */
    private JsonElement withUrls(JsonElement element) {
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> field : element.getAsJsonObject().entrySet()) copy.add(field.getKey(), withUrls(field.getValue()));
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) copy.add(withUrls(item));
            return copy;
        }
        if (element.isJsonPrimitive() && element.getAsString().startsWith("upload/")) return new JsonPrimitive(url() + element.getAsString());
        return element;
    }

    /** The query string and the form body, decoded. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private synchronized JsonElement answer(String path, Map<String, String> p) {
        switch (path) {
            case "app/launch":      // an empty staticUrl is this server's own address
                JsonObject launch = data.getAsJsonObject("launch").deepCopy();
                JsonObject initDataVo = launch.getAsJsonObject("initDataVo");
                if (blank(initDataVo.get("staticUrl").getAsString())) initDataVo.addProperty("staticUrl", url());
                return launch;
            case "circle/list":
                return circles(number(p, "page"));
            case "circle/comments":
                circle(number(p, "circleId"));
                return comments(number(p, "circleId"));
            case "user/detail":
                return user(number(p, "toUserId"));
            case "user/sayHello":
                user(number(p, "userId")).getAsJsonObject("userVo").addProperty("greetState", 1);
                return record("greetings", "userId", p.get("userId"));
            case "user/cancellation":
                array("users").remove(user(number(p, "userId")));
                return null;
            case "user/feedback":
                if (blank(p.get("content"))) throw new Fail(1, "请输入反馈意见");
                if (blank(p.get("phone"))) throw new Fail(1, "请填写联系方式");
                return record("feedbacks", "userId", p.get("userId"), "phone", p.get("phone"), "content", p.get("content"));
            case "topic/list":
                return topics(number(p, "page"));
            case "topic/add":
                return addTopic(number(p, "userId"), p.get("content"));
            case "mall/banner":
                return select("banners", "type", number(p, "type"));
            case "mall/address":
                JsonArray addresses = select("addresses", "userId", number(p, "userId"));
                return addresses.size() == 0 ? null : addresses.get(0);
            case "mall/payOrder":
                return payOrder(p);
            case "mall/orderList":
                JsonArray mine = select("orders", "userId", number(p, "userId")), orders = new JsonArray();
                for (int i = mine.size() - 1; i >= 0; i--) orders.add(mine.get(i));      // newest first
                return orders;
            default:
                throw new Fail(404, "接口不存在: " + path);
        }
    }

    /** The next count posts, each with its current comment count. */
    private JsonArray circles(long count) {
        JsonArray circles = array("circles"), list = new JsonArray();
        for (int i = 0; i < Math.min(count, circles.size()); i++) {
            JsonObject circle = circles.get((circleCursor + i) % circles.size()).deepCopy().getAsJsonObject();
            JsonObject circleVo = circle.getAsJsonObject("circleVo");
            int comments = comments(circleVo.get("id").getAsLong()).size();
            circleVo.addProperty("comments", comments);
            circleVo.addProperty("commentsStr", String.valueOf(comments));
            list.add(circle);
        }
        if (circles.size() > 0) circleCursor = (circleCursor + list.size()) % circles.size();
        return list;
    }

    private JsonObject circle(long circleId) {
        for (JsonElement circle : array("circles")) {
            if (circle.getAsJsonObject().getAsJsonObject("circleVo").get("id").getAsLong() == circleId) return circle.getAsJsonObject();
        }
        throw new Fail(1, "该信件不存在");
    }

    private JsonArray comments(long circleId) {
        return select("comments", "circleId", circleId);
    }

    private JsonObject user(long userId) {
        for (JsonElement user : array("users")) {
            if (user.getAsJsonObject().getAsJsonObject("userVo").get("userId").getAsLong() == userId) return user.getAsJsonObject();
        }
        throw new Fail(1, "用户不存在");
    }

    /** Reviewed topics (state 1), a page at a time. */
    private JsonArray topics(long page) {
        JsonArray reviewed = select("topics", "state", 1), list = new JsonArray();
        for (long i = (page - 1) * TOPIC_PAGE_SIZE; i < Math.min(page * TOPIC_PAGE_SIZE, reviewed.size()); i++) {
            list.add(reviewed.get((int) i));
        }
        return list;
    }

    /** Stores the topic as waiting for review (state 0); it is listed once its state is 1. */
    private JsonElement addTopic(long userId, String content) {
        if (blank(content)) throw new Fail(1, "不能发送空白");
        JsonObject userVo = user(userId).getAsJsonObject("userVo");
        for (JsonElement topic : select("topics", "state", 0)) {
            JsonObject t = topic.getAsJsonObject();
            if (t.has("onlineUserVo") && t.getAsJsonObject("onlineUserVo").get("userId").getAsLong() == userId && t.get("content").getAsString().equals(content.trim())) {
                throw new Fail(1000, "话题正在审核");
            }
        }
        JsonObject topic = new JsonObject();
        topic.addProperty("dataType", 1);
        topic.add("onlineUserVo", userVo.deepCopy());
        topic.addProperty("content", content.trim());
        topic.addProperty("state", 0);
        array("topics").add(topic);
        return null;
    }

    /** Creates an unpaid order and answers what the chosen pay SDK needs. */
    private JsonElement payOrder(Map<String, String> p) {
        long userId = number(p, "userId"), num = number(p, "num"), payType = number(p, "payType");
        JsonObject item = null, norm = null, address = null;
        for (JsonElement i : array("items")) {
            if (i.getAsJsonObject().getAsJsonObject("mallItemVo").get("mallItemId").getAsLong() == number(p, "mallItemId")) item = i.getAsJsonObject();
        }
        if (item == null) throw new Fail(1, "商品不存在");
        for (JsonElement n : item.getAsJsonArray("mallNormVos")) {
            if (n.getAsJsonObject().get("mallNormId").getAsLong() == number(p, "mallNormId")) norm = n.getAsJsonObject();
        }
        if (norm == null) throw new Fail(1, "规格不存在");
        for (JsonElement a : select("addresses", "userId", userId)) {
            if (a.getAsJsonObject().get("addressId").getAsLong() == number(p, "addressId")) address = a.getAsJsonObject();
        }
        if (address == null) throw new Fail(1, "收货地址不存在");

        JsonArray orders = array("orders");
        long orderId = 1;
        for (JsonElement o : orders) orderId = Math.max(orderId, o.getAsJsonObject().get("mallOrderId").getAsLong() + 1);
        JsonObject itemVo = item.getAsJsonObject("mallItemVo");
        BigDecimal total = norm.get("price").getAsBigDecimal().multiply(BigDecimal.valueOf(num));
        JsonObject order = new JsonObject();
        order.addProperty("mallOrderId", orderId);
        order.addProperty("userId", userId);
        order.addProperty("mallItemId", itemVo.get("mallItemId").getAsLong());
        order.addProperty("mallNormId", norm.get("mallNormId").getAsLong());
        order.addProperty("addressId", address.get("addressId").getAsLong());
        order.addProperty("title", itemVo.get("title").getAsString());
        order.addProperty("comUrl", itemVo.getAsJsonArray("comUrls").size() == 0 ? "" : itemVo.getAsJsonArray("comUrls").get(0).getAsString());
        order.addProperty("normTitle", norm.get("normTitle").getAsString());
        order.addProperty("num", num);
        order.addProperty("totalPrice", total);
        order.addProperty("remark", p.get("remark"));
        order.addProperty("payType", payType);
        order.addProperty("state", 0);
        order.addProperty("createTime", System.currentTimeMillis());
        orders.add(order);

        JsonObject pay = data.getAsJsonObject("pay");
        if (payType == 0) {
            return new JsonPrimitive("app_id=" + pay.get("aliAppId").getAsString() + "&out_trade_no=" + orderId
                    + "&total_amount=" + total + "&subject=" + itemVo.get("title").getAsString());
        }
        JsonObject weprepay = new JsonObject();
        weprepay.addProperty("appid", pay.get("wxAppId").getAsString());
        weprepay.addProperty("partnerid", pay.get("wxPartnerId").getAsString());
        weprepay.addProperty("prepayid", "wx" + orderId);
        weprepay.addProperty("package", "Sign=WXPay");
        weprepay.addProperty("noncestr", Long.toHexString(Double.doubleToLongBits(Math.random())));
        weprepay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        weprepay.addProperty("sign", md5("appid=" + weprepay.get("appid").getAsString() + "&noncestr=" + weprepay.get("noncestr").getAsString()
                + "&package=Sign=WXPay&partnerid=" + weprepay.get("partnerid").getAsString() + "&prepayid=" + weprepay.get("prepayid").getAsString()
                + "&timestamp=" + weprepay.get("timestamp").getAsString() + "&key=" + pay.get("wxKey").getAsString()));
        JsonObject answer = new JsonObject();
        answer.add("weprepay", weprepay);
        return answer;
    }

    private JsonArray array(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** The entries of an array whose numeric field equals value. */
    private JsonArray select(String name, String field, long value) {
        JsonArray selected = new JsonArray();
        for (JsonElement e : array(name)) {
            if (e.getAsJsonObject().get(field).getAsLong() == value) selected.add(e);
        }
        return selected;
    }

    /** Adds {name: value, ..., time} to an array, and returns nothing. */
    private JsonElement record(String name, String... fields) {
        JsonObject entry = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) entry.addProperty(fields[i], fields[i + 1]);
        entry.addProperty("time", System.currentTimeMillis());
        array(name).add(entry);
        return null;
    }

    private static long number(Map<String, String> p, String name) {
        return Long.parseLong(p.get(name));
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02X", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

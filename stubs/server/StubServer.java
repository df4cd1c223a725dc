/*
 * Stand-in for the sales app's server (util/URLManager, util/RequestServes), which can't be had here.
 * It serves the app's paths under /app/ on 127.0.0.1 from memory: users, their stores and customers,
 * goods and the orders saved. Answers are BaseResponse JSON ({code: 200 | 400, msg, data}); every call
 * but login needs a token from login in the "token" header, else 401. Login and password read their
 * fields from a form body; the other calls from the query.
 * Alone: port from the system property carsalplatform.port (8080 when unset).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class StubServer {
    static class Store {
        int id;
        String name;

        Store(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    static class Good {
        int goodsId;
        String name;
        String price;
        String unit;
        int maxCount;
        int count;

        Good(int goodsId, String name, String price, String unit, int maxCount) {
            this.goodsId = goodsId;
            this.name = name;
            this.price = price;
            this.unit = unit;
            this.maxCount = maxCount;
        }
    }

    static class User {
        String password;
        String name;
        String phone;
        List<Store> stores;
        List<Store> customers;

        User(String password, String name, String phone, List<Store> stores, List<Store> customers) {
            this.password = password;
            this.name = name;
            this.phone = phone;
            this.stores = stores;
            this.customers = customers;
        }
    }

    public static class Order {
        public String userName;
        public int storeId;
        public int customerId;
        public Map<Integer, Integer> counts = new HashMap<>();
    }

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final List<Good> goods = Arrays.asList(
            new Good(1, "矿泉水", "2.5", "箱", 100),
            new Good(2, "方便面", "3.0", "箱", 50),
            new Good(3, "饼干", "4.5", "包", 30));
    public final List<Order> orders = new CopyOnWriteArrayList<>();

    public StubServer(int port) throws IOException {
        List<Store> customers = Arrays.asList(new Store(1, "李记商行"), new Store(2, "王氏超市"));
        users.put("zhangsan", new User("123456", "张三", "13800000001",
                Arrays.asList(new Store(1, "城东店"), new Store(2, "城西店"), new Store(3, "城南店")), customers));
        users.put("lisi", new User("123456", "李四", "13800000002",
                Arrays.asList(new Store(4, "北站店")), customers));
        users.put("wangwu", new User("123456", "王五", "13800000003", new ArrayList<Store>(), customers));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/app/", this::handle);
        http.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/app/".length());
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        if (path.equals("login")) {
            Map<String, String> form = form(exchange);
            User user = users.get(String.valueOf(form.get("username")));
            if (user == null || !user.password.equals(form.get("password"))) {
                send(exchange, 200, fail("用户名或密码错误"));
                return;
            }
            String token = UUID.randomUUID().toString();
            tokens.put(token, form.get("username"));
            send(exchange, 200, ok(Map.of("token", token)));
            return;
        }
        String userName = tokens.get(String.valueOf(exchange.getRequestHeaders().getFirst("token")));
        if (userName == null) {
            send(exchange, 401, "");
            return;
        }
        User user = users.get(userName);
        switch (path) {
            case "userInfo":
                send(exchange, 200, ok(Map.of("name", user.name, "phone", user.phone)));
                break;
            case "store":
                send(exchange, 200, ok(user.stores));
                break;
            case "customer":
                send(exchange, 200, ok(user.customers));
                break;
            case "goods":
                int storeId = Integer.parseInt(query.get("storeId"));
                int customerId = Integer.parseInt(query.get("customerId"));
                boolean hasSubmit = orders.stream().anyMatch(o -> o.storeId == storeId && o.customerId == customerId);
                send(exchange, 200, ok(Map.of("hasSubmit", hasSubmit, "goods", goods)));
                break;
            case "password":
                Map<String, String> form = form(exchange);
                if (!user.password.equals(form.get("password"))) {
                    send(exchange, 200, fail("原密码错误"));
                } else {
                    user.password = form.get("newPassword");
                    send(exchange, 200, ok(Map.of()));
                }
                break;
            case "order/save":
                Order order = new Order();
                order.userName = userName;
                order.storeId = Integer.parseInt(query.get("storeId"));
                order.customerId = Integer.parseInt(query.get("customerId"));
                List<Good> lines = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8),
                        new TypeToken<List<Good>>() { }.getType());
                for (Good good : lines) {
                    order.counts.put(good.goodsId, good.count);
                }
                orders.add(order);
                send(exchange, 200, ok(Map.of()));
                break;
            default:
                send(exchange, 404, "");
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return map;
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        return query(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    }

    private String ok(Object data) {
        return gson.toJson(Map.of("code", 200, "msg", "ok", "data", data));
    }

    private String fail(String msg) {
        return gson.toJson(Map.of("code", 400, "msg", msg));
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(Integer.getInteger("carsalplatform.port", 8080));
        System.out.println("Sales server stand-in on http://127.0.0.1:" + server.getPort() + "/app/");
    }
}

/*
 * Replacement for the app's backend and for WeChat's two OAuth endpoints: a small HTTP server on
 * 127.0.0.1 (JDK HttpServer + Gson), state in memory, catalogue from catalogue.json beside it.
 * Answers the envelope {result, msg, data} that the app's JsonCallback parses. Started in-process
 * by the tests and by the start command; PCache points at it through -Dlaicai.server.
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Runs an in-memory HTTP server on a free loopback port. The constructor loads catalogue.json and
 * lets Account, Shop, Buyer and Orders fill the app and plain endpoint maps before it starts the
 * server. handle first serves generated pictures, bundled pages and uploads. For anything else it
 * merges query, form or multipart fields into one map and calls the matching endpoint under the
 * server's lock. App answers are wrapped in result, msg and data, and a Refusal becomes its own
 * result and message.
 */
public class MallServer {
    /** An answer other than success: result "error" or "error_token", with its message. */
    static class Refusal extends RuntimeException {
        final String result;

        Refusal(String result, String msg) {
            super(msg);
            this.result = result;
        }

        Refusal(String msg) {
            this("error", msg);
        }
    }

    interface Endpoint {
        Object answer(Map<String, String> p);
    }

    static class User {
        String id, loginphone, password, nickname, token, headimg = "", referrer, referrerphone,
                unionid = "", zfaccount = "", wxaccount = "";
        int score, ispush = 1;
        final String createtime = now();
        final java.util.List<Map<String, Object>> messages = new java.util.ArrayList<>();
        final Map<String, Map<String, Object>> cart = new LinkedHashMap<>();
        final Map<String, String> collects = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> addresses = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> invoices = new LinkedHashMap<>();
        final java.util.List<Map<String, Object>> points = new java.util.ArrayList<>();
        final java.util.List<Map<String, Object>> conversions = new java.util.ArrayList<>();

        /** Adds (or, negative, takes) points, with a line in the points history. */
        void points(int amount, String des) {
            score += amount;
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("id", points.size() + 1);
            record.put("createtime", now());
            record.put("des", des);
            record.put("inorout", amount >= 0 ? "in" : "out");
            record.put("integralnum", String.valueOf(Math.abs(amount)));
            record.put("balance", String.valueOf(score));
            points.add(0, record);
        }

        /** A message to this user: type xtxx (system) or ddxx (orders). */
        void message(String type, String title, String content) {
            Map<String, Object> message = new LinkedHashMap<>();
            message.put("type", type);
            message.put("title", title);
            message.put("createtime", now());
            message.put("content", content);
            message.put("read", false);
            messages.add(0, message);
        }
    }


    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    final Gson gson = new Gson();
    final Random random = new Random();
    final JsonObject catalogue;
    final Map<String, Endpoint> app = new HashMap<>();
    final Map<String, Endpoint> plain = new HashMap<>();
    final Map<String, User> usersById = new LinkedHashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, String> wxTokens = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    final Map<String, java.util.List<Object>> reviews = new HashMap<>();
    final java.util.List<String> feedback = new java.util.ArrayList<>();
    private int nextId = 1;
    private final HttpServer http;
    private int nextUserId = 1;

    /**
     * Starts the server once per JVM and points the app at it; returns its base address. Robolectric
     * loads this class again for tests of other settings: they share the one already running.
     */
    public static synchronized String start() throws IOException {
        if (System.getProperty("laicai.server") == null) {
            System.setProperty("laicai.server", new MallServer().baseUrl());
        }
        return System.getProperty("laicai.server");
    }

    MallServer() throws IOException {
        try (InputStream in = MallServer.class.getResourceAsStream("/catalogue.json")) {
            catalogue = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        Account.register(this);
        Shop.register(this);
        Buyer.register(this);
        Orders.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/img/")) {
            send(exchange, "image/png", png(path));
            return;
        }
        InputStream page = path.startsWith("/page/") || path.startsWith("/media/") ? MallServer.class.getResourceAsStream(path) : null;
        if (page != null) {
            send(exchange, path.endsWith(".html") ? "text/html; charset=utf-8" : "video/mp4", readAll(page));
            return;
        }
        if (path.startsWith("/upload/") && uploads.containsKey(path.substring(1))) {
            send(exchange, null, uploads.get(path.substring(1)));
            return;
        }
        Map<String, String> p = parse(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9), p);
        } else {
            p.putAll(parse(new String(body, StandardCharsets.UTF_8)));
        }
        Object reply;
        int status = 200;
        synchronized (this) {
            if (plain.containsKey(path)) {
                reply = plain.get(path).answer(p);
            } else if (path.startsWith("/app/") && app.containsKey(path.substring(5))) {
                Map<String, Object> envelope = new LinkedHashMap<>();
                try {
                    envelope.put("data", app.get(path.substring(5)).answer(p));
                    envelope.put("result", "success");
                    envelope.put("msg", "成功");
                } catch (Refusal refusal) {
                    envelope.put("result", refusal.result);
                    envelope.put("msg", refusal.getMessage());
                } catch (RuntimeException e) {
                    envelope.put("result", "error");
                    envelope.put("msg", "参数错误：" + e.getMessage());
                }
                reply = envelope;
            } else {
                status = 404;
                reply = "not found";
            }
        }
        byte[] answer = (reply instanceof String ? (String) reply : gson.toJson(reply)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** A file as it is: catalogue pictures, the ads' page and video, uploads. */
    private static void send(HttpExchange exchange, String type, byte[] file) throws IOException {
        if (type != null) exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, file.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(file);
        }
    }

    /** Pictures of the catalogue: a plain tile whose colour follows from its name. */
    static byte[] png(String name) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics graphics = image.getGraphics();
        graphics.setColor(java.awt.Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.35f, 0.95f));
        graphics.fillRect(0, 0, 64, 64);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

    /** A JSON object of one field. */
    static Map<String, Object> one(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }

    String img(String name) {
        return baseUrl() + "img/" + name + ".png";
    }

    /** The page of list that pageIndex and pageSize name (defaults 1 and 10). */
    static <T> java.util.List<T> page(java.util.List<T> list, Map<String, String> p) {
        int size = Integer.parseInt(p.getOrDefault("pageSize", "10"));
        int from = (Integer.parseInt(p.getOrDefault("pageIndex", "1")) - 1) * size;
        return from >= list.size() ? new java.util.ArrayList<T>() : list.subList(from, Math.min(list.size(), from + size));
    }

    /** Form fields of a multipart body into p; each file is kept under upload/ and p names it. */
    private void multipart(byte[] body, String boundary, Map<String, String> p) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            String content = part.substring(split + 4, part.length() - 2);
            if (head.contains("filename=")) {
                String file = "upload/" + nextId() + ".jpg";
                uploads.put(file, content.getBytes(StandardCharsets.ISO_8859_1));
                p.put(name.group(1), file);
            } else {
                p.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> parse(String form) throws IOException {
        Map<String, String> p = new HashMap<>();
        if (form == null || form.isEmpty()) return p;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return p;
    }

    static String required(Map<String, String> p, String key, String msg) {
        String value = p.get(key);
        if (value == null || value.trim().isEmpty()) throw new Refusal(msg);
        return value.trim();
    }

    /** The user named by userid whose token matches; a stale token answers error_token. */
    User auth(Map<String, String> p) {
        User user = usersById.get(required(p, "userid", "用户id不能为空"));
        if (user == null || !user.token.equals(p.get("token"))) throw new Refusal("error_token", "token error");
        return user;
    }

    User userByPhone(String phone) {
        for (User user : usersById.values()) if (user.loginphone.equals(phone)) return user;
        return null;
    }

    /** A new id for a cart line, favourite, address, invoice or order. */
    synchronized String nextId() {
        return String.valueOf(nextId++);
    }

    User newUser(String phone) {
        User user = new User();
        user.id = String.valueOf(nextUserId++);
        user.loginphone = phone;
        user.token = UUID.randomUUID().toString();
        usersById.put(user.id, user);
        return user;
    }

    /** Checks and spends the code sent to phone. */
    void useCode(String phone, Map<String, String> p) {
        String code = required(p, "code", "请输入验证码");
        if (!code.equals(codes.get(phone))) throw new Refusal("验证码错误");
        codes.remove(phone);
    }

    String newCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        return code;
    }
}

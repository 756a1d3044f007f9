/*
 * Stand-in for the farm platform server (a server that commands devices; not rebuilt): the HTTP side.
 * It listens on 127.0.0.1 on a free port, checks the login token, routes every path api.ApiService
 * declares to Platform (which answers from the data files in stubs/backend-data), and serves the small
 * files (apk, pictures, pages) the data links to under files/.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {

    /** How a route treats the Authorization token. */
    private enum Auth { NONE, ENVELOPE, BARE }

    private record Route(String method, Pattern path, Auth auth, BiFunction<Platform, Req, Object> action) {
    }

    /** A raw answer: an HTTP status with bytes of a content type. */
    record Raw(int status, String type, byte[] bytes) {
    }

    /** An envelope answer {"code":500,"msg":...}: thrown by Platform for a refused request. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Fail(String msg) {
            super(msg);
        }
    }

    /** One request as the handlers see it. */
    static final class Req {
        final Map<String, String> query;
        final List<String> pathParams;
        final JsonObject body;
        final String token;
        /** The user the token belongs to (null on routes without a token). */
        JsonObject user;

        Req(Map<String, String> query, List<String> pathParams, JsonObject body, String token) {
            this.query = query;
            this.pathParams = pathParams;
            this.body = body;
            this.token = token;
        }

        /** A query parameter, "" when absent. */
        String q(String name) {
            String value = query.get(name);
            return value == null ? "" : value.trim();
        }

        int intQ(String name, int fallback) {
            String value = q(name);
            if (value.isEmpty()) return fallback;
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                throw new Fail("参数错误：" + name);
            }
        }

        String path(int i) {
            return pathParams.get(i);
        }

        String bodyString(String name) {
            JsonElement value = body == null ? null : body.get(name);
            return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
        }
    }

    private static final List<Route> ROUTES = List.of(
            route("POST", "app/login", Auth.NONE, Platform::login),
            route("POST", "app/sms/login", Auth.NONE, Platform::smsLogin),
            route("POST", "app/sms/code", Auth.NONE, Platform::sendCode),
            route("POST", "app/password/code", Auth.NONE, Platform::sendCode),
            route("POST", "app/password/reset", Auth.NONE, Platform::resetPassword),
            route("GET", "app/user/info", Auth.ENVELOPE, Platform::info),
            route("POST", "app/logout", Auth.ENVELOPE, Platform::logout),
            route("POST", "app/user/cancel", Auth.ENVELOPE, Platform::cancelAccount),
            route("GET", "app/version", Auth.ENVELOPE, Platform::version),
            route("GET", "app/park/list", Auth.ENVELOPE, Platform::parkList),
            route("GET", "app/park/{id}", Auth.ENVELOPE, Platform::parkDetails),
            route("GET", "app/plot/list", Auth.ENVELOPE, Platform::plotList),
            route("GET", "app/plot/{id}", Auth.ENVELOPE, Platform::plotDetails),
            route("GET", "app/plot/{id}/equipment/count", Auth.ENVELOPE, Platform::equipmentCount),
            route("GET", "app/equipment/alarm/list", Auth.ENVELOPE, Platform::alarms),
            route("GET", "app/video/list", Auth.ENVELOPE, Platform::videos),
            route("POST", "app/video/control", Auth.ENVELOPE, Platform::videoControl),
            route("GET", "app/weather/realtime", Auth.BARE, Platform::weatherRealTime),
            route("GET", "app/weather/hours", Auth.BARE, Platform::weatherHours),
            route("GET", "app/weather/week", Auth.BARE, Platform::weatherWeek),
            route("GET", "app/message/count", Auth.ENVELOPE, Platform::messageCount),
            route("GET", "app/message/types", Auth.ENVELOPE, Platform::messageTypes),
            route("GET", "app/message/list", Auth.ENVELOPE, Platform::messageList),
            route("POST", "app/message/delete/type", Auth.ENVELOPE, Platform::deleteMessageType),
            route("POST", "app/message/delete/{id}", Auth.ENVELOPE, Platform::deleteMessage),
            route("POST", "app/message/top", Auth.ENVELOPE, Platform::setTop),
            route("POST", "app/message/disturb", Auth.ENVELOPE, Platform::setDisturb),
            route("GET", "app/banner/list", Auth.ENVELOPE, Platform::banners),
            route("GET", "app/information/list", Auth.ENVELOPE, Platform::articles),
            route("GET", "app/information/detail", Auth.ENVELOPE, Platform::article),
            route("POST", "app/information/view", Auth.ENVELOPE, Platform::addViewCount),
            route("GET", "app/market/price/list", Auth.ENVELOPE, Platform::prices),
            route("GET", "app/market/province/list", Auth.ENVELOPE, Platform::provinces),
            route("GET", "app/market/variety/list", Auth.ENVELOPE, Platform::varieties),
            route("GET", "files/{path}", Auth.NONE, Platform::file));

    private static final Gson GSON = new Gson();
    private static HttpServer server;
    private static String baseUrl;
    private static Platform platform;
    private static final Set<String> failing = new HashSet<>();

    private Backend() {
    }

    /**
     * Starts the server once per class loader (later calls reuse it), sets the System property zhinong.api.url to its
     * base url "http://127.0.0.1:<port>/" and returns that url.
     */
    public static synchronized String startForApp() {
        if (server == null) {
            HttpServer[] started = new HttpServer[1];
            IOException[] failure = new IOException[1];
            // Created on a daemon thread, so the server's own threads are daemons and never hold the JVM.
            Thread starter = new Thread(() -> {
                try {
                    HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                    s.createContext("/", Backend::handle);
                    s.setExecutor(Executors.newCachedThreadPool(r -> {
                        Thread t = new Thread(r, "backend-http");
                        t.setDaemon(true);
                        return t;
                    }));
                    s.start();
                    started[0] = s;
                } catch (IOException e) {
                    failure[0] = e;
                }
            }, "backend-start");
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (started[0] == null) throw new IllegalStateException("backend did not start", failure[0]);
            String url = "http://127.0.0.1:" + started[0].getAddress().getPort() + "/";
            platform = new Platform(dataDir(), url);
            platform.load();
            baseUrl = url;
            server = started[0];
        }
        System.setProperty("zhinong.api.url", baseUrl);
        return baseUrl;
    }

    /** Reloads the initial state from the data files: users, sessions, message states, view counts, PTZ log. */
    public static synchronized void reset() {
        startForApp();
        platform.load();
        failing.clear();
    }

    /** Tests: the next request to this path (e.g. "app/plot/list") fails with HTTP 503, as an unreachable server would. */
    public static synchronized void failNext(String path) {
        startForApp();
        failing.add(path);
    }

    /** The PTZ commands received, oldest first, each as "number,channelNo,type,command". */
    public static synchronized List<String> ptzOperations() {
        startForApp();
        return new ArrayList<>(platform.ptzLog);
    }

    /** The current password of an account, or null when there is no such account. */
    public static synchronized String passwordOf(String username) {
        startForApp();
        JsonObject user = platform.users.get(username);
        return user == null ? null : user.get("password").getAsString();
    }

    public static synchronized boolean accountExists(String username) {
        return passwordOf(username) != null;
    }

    /** Whether the server still accepts this token (logout and account cancel end it). */
    public static synchronized boolean tokenValid(String token) {
        startForApp();
        return platform.tokens.containsKey(token);
    }

    private static Path dataDir() {
        Path dir = Paths.get(System.getProperty("zhinong.backend.data", "stubs/backend-data"));
        if (!Files.isDirectory(dir)) throw new IllegalStateException("backend data not found: " + dir.toAbsolutePath());
        return dir;
    }

    private static Route route(String method, String path, Auth auth, BiFunction<Platform, Req, Object> action) {
        return new Route(method, Pattern.compile(path.replace("{path}", "(.+)").replaceAll("\\{\\w+}", "([^/]+)")), auth, action);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Raw answer;
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            synchronized (Backend.class) {
                answer = dispatch(exchange, new String(body, StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            answer = json(500, envelope(500, "服务器内部错误：" + e));
        }
        exchange.getResponseHeaders().set("Content-Type", answer.type());
        exchange.sendResponseHeaders(answer.status(), answer.bytes().length == 0 ? -1 : answer.bytes().length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer.bytes());
        }
    }

    private static Raw dispatch(HttpExchange exchange, String body) {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        String method = exchange.getRequestMethod();
        if (failing.remove(path)) return json(503, envelope(503, "服务不可用"));
        boolean pathKnown = false;
        for (Route route : ROUTES) {
            Matcher m = route.path().matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method().equals(method)) continue;
            List<String> params = new ArrayList<>();
            for (int i = 1; i <= m.groupCount(); i++) params.add(m.group(i));
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            JsonObject json = null;
            if (!body.isBlank()) {
                try {
                    JsonElement parsed = new JsonParser().parse(body);
                    if (parsed.isJsonObject()) json = parsed.getAsJsonObject();
                } catch (RuntimeException e) {
                    return json(400, envelope(400, "请求体不是 JSON"));
                }
            }
            Req req = new Req(query(exchange.getRequestURI().getRawQuery()), params, json, token);
            if (route.auth() != Auth.NONE) {
                req.user = platform.userOfToken(token);
                if (req.user == null) {
                    JsonObject expired = envelope(401, "登录状态已过期，请重新登录");
                    return json(route.auth() == Auth.BARE ? 401 : 200, expired);
                }
            }
            Object result;
            try {
                result = route.action().apply(platform, req);
            } catch (Fail f) {
                result = envelope(500, f.getMessage());
            }
            return result instanceof Raw raw ? raw : json(200, (JsonElement) result);
        }
        return pathKnown ? json(405, envelope(405, "请求方法不支持")) : json(404, envelope(404, "接口不存在：" + path));
    }

    static JsonObject envelope(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static Raw json(int status, JsonElement element) {
        return new Raw(status, "application/json;charset=utf-8", GSON.toJson(element).getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }
}

/*
 * Stand-in for the farm platform server (a server that commands devices; not rebuilt): its state and
 * answers. It loads the JSON files of stubs/backend-data and computes each reply from them and the
 * request (paging, keyword and type filters, the user's role and park), and keeps what the app's writes
 * change: accounts and sessions, per-user message states, article view counts and the PTZ commands.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import backend.Backend.Fail;
import backend.Backend.Raw;
import backend.Backend.Req;

final class Platform {

    private static final List<String> MESSAGE_TYPES = List.of("weather_warning", "equipment_status", "action", "system", "other");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** What one user has done to the messages; fresh holds, per type, the unread ids the last "status 0" list showed. */
    private static final class MessageState {
        final Set<Long> read = new HashSet<>();
        final Set<Long> deleted = new HashSet<>();
        final Set<String> top = new HashSet<>();
        final Set<String> disturb = new HashSet<>();
        final Map<String, Set<Long>> fresh = new HashMap<>();
    }

    private final Path dir;
    private final String base;
    /** Accounts by username (phone number). */
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** Open sessions: token to username. */
    final Map<String, String> tokens = new HashMap<>();
    /** PTZ commands received, as "number,channelNo,type,command". */
    final List<String> ptzLog = new ArrayList<>();
    private final Map<Integer, MessageState> messageStates = new HashMap<>();
    private long tokenSerial;
    private List<JsonObject> parks, plots, cameras, alarms, messages, banners, articles, prices, provinces, varieties, versions;
    private JsonObject weather;

    Platform(Path dir, String base) {
        this.dir = dir;
        this.base = base;
    }

    /** (Re)loads the initial state from the data files. */
    void load() {
        users.clear();
        tokens.clear();
        ptzLog.clear();
        messageStates.clear();
        for (JsonObject user : list(read("users.json"), "users")) {
            users.put(str(user, "username"), user);
            if (!str(user, "token").isEmpty()) tokens.put(str(user, "token"), str(user, "username"));
            MessageState state = stateOf(user);
            strings(user, "topTypes").forEach(state.top::add);
            strings(user, "disturbTypes").forEach(state.disturb::add);
        }
        JsonObject parkData = read("parks.json");
        parks = list(parkData, "parks");
        plots = list(parkData, "plots");
        cameras = list(parkData, "cameras");
        alarms = list(parkData, "alarms");
        weather = read("weather.json").getAsJsonObject("parks");
        JsonObject messageData = read("messages.json");
        messages = list(messageData, "messages");
        List<String> history = strings(messageData, "equipmentHistory");
        for (int i = 0; i < history.size(); i++) {
            JsonObject m = new JsonObject();
            m.addProperty("id", 101 + i);
            m.addProperty("type", "equipment_status");
            m.addProperty("title", history.get(i));
            m.addProperty("content", history.get(i) + "。");
            m.addProperty("equipmentNumber", history.get(i).split(" ")[0]);
            m.addProperty("releaseTime", LocalDateTime.of(2024, 4, 29, 10, 0).minusDays(i).format(TIME));
            m.addProperty("status", "1");
            messages.add(m);
        }
        JsonObject info = read("info.json");
        banners = list(info, "banners");
        articles = list(info, "articles");
        JsonObject market = read("market.json");
        provinces = list(market, "provinces");
        varieties = list(market, "varieties");
        prices = new ArrayList<>();
        JsonArray columns = market.getAsJsonObject("prices").getAsJsonArray("columns");
        for (JsonElement row : market.getAsJsonObject("prices").getAsJsonArray("rows")) {
            JsonObject price = new JsonObject();
            for (int i = 0; i < columns.size(); i++) price.add(columns.get(i).getAsString(), row.getAsJsonArray().get(i));
            prices.add(price);
        }
        versions = list(read("app.json"), "versions");
    }

    JsonObject userOfToken(String token) {
        String username = token == null ? null : tokens.get(token);
        return username == null ? null : users.get(username);
    }

    // ---- account ----

    Object login(Req r) {
        String username = r.bodyString("username");
        String password = r.bodyString("password");
        if (username.isEmpty() || password.isEmpty()) throw new Fail("用户名和密码不能为空");
        JsonObject user = users.get(username);
        if (user == null || !password.equals(str(user, "password"))) throw new Fail("用户名或密码错误");
        return session(user);
    }

    Object smsLogin(Req r) {
        JsonObject user = checkCode(r.bodyString("username"), r.bodyString("code"));
        return session(user);
    }

    /** Both "send code" calls: the code is the fixed one in the data, so this only checks the phone. */
    Object sendCode(Req r) {
        String phone = r.q("phone");
        if (phone.isEmpty()) throw new Fail("手机号不能为空");
        if (!users.containsKey(phone)) throw new Fail("该手机号未注册");
        return ok("验证码已发送");
    }

    Object resetPassword(Req r) {
        JsonObject user = checkCode(r.q("username"), r.q("code"));
        String password = r.q("password");
        if (password.isEmpty()) throw new Fail("新密码不能为空");
        user.addProperty("password", password);
        return ok("密码重置成功");
    }

    Object info(Req r) {
        JsonObject user = new JsonObject();
        for (String key : List.of("userId", "farmParkId", "belong", "provinceId", "username", "nickName")) user.add(key, r.user.get(key));
        user.add("phonenumber", r.user.get("username"));
        JsonArray roles = new JsonArray();
        roles.add(str(r.user, "role"));
        JsonObject answer = ok("操作成功");
        answer.add("user", user);
        answer.add("roles", roles);
        return answer;
    }

    Object logout(Req r) {
        tokens.remove(r.token);
        return ok("退出成功");
    }

    Object cancelAccount(Req r) {
        String username = str(r.user, "username");
        users.remove(username);
        tokens.values().removeIf(username::equals);
        messageStates.remove(num(r.user, "userId"));
        return ok("账号已注销");
    }

    Object version(Req r) {
        JsonObject newest = versions.stream().max(Comparator.comparingInt(v -> Integer.parseInt(str(v, "versionNumber"))))
                .orElseThrow(() -> new Fail("暂无版本信息")).deepCopy();
        newest.remove("fileSize");
        return data(newest);
    }

    // ---- parks, plots, devices ----

    Object parkList(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject park : visibleParks(listUser(r))) {
            JsonObject row = new JsonObject();
            for (String key : List.of("id", "name", "lat", "lng", "ratio")) row.add(key, park.get(key));
            rows.add(row);
        }
        return page(rows, r);
    }

    Object parkDetails(Req r) {
        JsonObject park = find(parks, "id", r.path(0), "园区不存在");
        List<JsonObject> parkPlots = filter(plots, p -> str(p, "parkId").equals(str(park, "id")) && "0".equals(str(p, "delFlag")));
        int equipment = (int) cameras.stream().filter(c -> str(c, "parkId").equals(str(park, "id"))).count();
        for (JsonObject plot : parkPlots) equipment += size(plot, "greenhouseVoList") + size(plot, "weatherStationVoList");
        JsonObject data = new JsonObject();
        data.add("parkArea", park.get("parkArea"));
        data.addProperty("equipmentQuantity", equipment);
        data.addProperty("plotQuantity", parkPlots.size());
        data.add("employeesQuantity", park.get("employeesQuantity"));
        data.add("machineQuantity", park.get("machineQuantity"));
        return data(data);
    }

    /** Plots of the parks the user sees; isMyFlag "1" on a farmer's own plots and on every plot for admins. */
    Object plotList(Req r) {
        JsonObject user = listUser(r);
        Set<String> parkIds = new HashSet<>();
        visibleParks(user).forEach(p -> parkIds.add(str(p, "id")));
        String name = r.q("name");
        String parent = r.q("parentPlotId");
        String delFlag = r.q("delFlag");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject plot : plots) {
            if (!parkIds.contains(str(plot, "parkId")) || !str(plot, "name").contains(name)) continue;
            if (!parent.isEmpty() && !parent.equals(str(plot, "parentPlotId"))) continue;
            if (!delFlag.isEmpty() && !delFlag.equals(str(plot, "delFlag"))) continue;
            JsonObject row = withCameras(plot);
            boolean mine = !"user".equals(str(user, "role")) || str(plot, "managerId").equals(str(user, "userId"));
            row.addProperty("isMyFlag", mine ? "1" : "0");
            rows.add(row);
        }
        return page(rows, r);
    }

    Object plotDetails(Req r) {
        JsonObject plot = withCameras(find(plots, "id", r.path(0), "地块不存在"));
        for (String key : List.of("lat", "lng")) {
            String value = str(plot, key);
            plot.remove(key);
            if (!value.isEmpty()) plot.addProperty(key, Double.parseDouble(value));
        }
        return data(plot);
    }

    /** The count of controllable devices (greenhouses, weather stations and cameras) of a plot. */
    Object equipmentCount(Req r) {
        JsonObject plot = withCameras(find(plots, "id", r.path(0), "地块不存在"));
        int control = 0;
        for (String list : List.of("greenhouseVoList", "weatherStationVoList", "monitorList")) {
            for (JsonObject device : list(plot, list)) if ("1".equals(str(device, "isControl"))) control++;
        }
        JsonObject data = new JsonObject();
        data.addProperty("control", String.valueOf(control));
        return data(data);
    }

    Object alarms(Req r) {
        String parkId = r.q("parkId");
        String plotId = r.q("plotId");
        List<JsonObject> rows = filter(alarms, a -> (parkId.isEmpty() || parkId.equals(str(a, "parkId")))
                && (plotId.isEmpty() || plotId.equals(str(a, "plotId"))));
        rows.sort(Comparator.comparing((JsonObject a) -> str(a, "alarmTime")).reversed());
        return page(rows, r);
    }

    Object videos(Req r) {
        String plotId = String.valueOf(r.intQ("plotId", -1));
        return page(filter(cameras, c -> plotId.equals(str(c, "plotId"))), r);
    }

    /** A PTZ command: type "0" turns (command 0-3: up, down, left, right), type "1" zooms (0 in, 1 out). */
    Object videoControl(Req r) {
        JsonObject camera = find(cameras, "number", r.q("number"), "设备不存在");
        String type = r.q("type");
        String command = r.q("command");
        boolean valid = ("0".equals(type) && command.matches("[0-3]")) || ("1".equals(type) && command.matches("[01]"));
        if (!valid) throw new Fail("参数错误");
        if (!"1".equals(str(camera, "isOnline"))) throw new Fail("设备离线，无法操作");
        if (!"1".equals(str(camera, "isControl"))) throw new Fail("该设备不支持云台控制");
        ptzLog.add(String.join(",", r.q("number"), r.q("channelNo"), type, command));
        return ok("指令已下发");
    }

    // ---- weather (bare answers) ----

    Object weatherRealTime(Req r) {
        JsonObject park = weatherOf(r);
        return park == null ? new JsonObject() : park.getAsJsonObject("realtime").deepCopy();
    }

    Object weatherHours(Req r) {
        JsonObject park = weatherOf(r);
        if (park == null) return new JsonArray();
        JsonObject series = park.getAsJsonObject("hours");
        LocalDateTime start = LocalDateTime.parse(str(series, "start"), TIME);
        JsonArray items = new JsonArray();
        for (int i = 0; i < 24; i++) items.add(weatherItem(park, series, i, start.plusHours(i).format(TIME)));
        return items;
    }

    Object weatherWeek(Req r) {
        JsonObject park = weatherOf(r);
        if (park == null) return new JsonArray();
        JsonObject series = park.getAsJsonObject("week");
        LocalDate start = LocalDate.parse(str(series, "start"));
        JsonArray items = new JsonArray();
        for (int i = 0; i < 7; i++) items.add(weatherItem(park, series, i, start.plusDays(i).toString()));
        return items;
    }

    // ---- messages ----

    Object messageCount(Req r) {
        MessageState state = stateOf(r.user);
        List<JsonObject> unread = filter(visibleMessages(r.user), m -> "0".equals(status(m, state)));
        boolean onlyMuted = !unread.isEmpty() && unread.stream().allMatch(m -> state.disturb.contains(str(m, "type")));
        JsonObject data = new JsonObject();
        data.addProperty("count", String.valueOf(unread.size()));
        data.addProperty("isDisturb", onlyMuted ? "1" : "0");
        return data(data);
    }

    /** One row per type that has messages (its newest one), pinned types first. */
    Object messageTypes(Req r) {
        MessageState state = stateOf(r.user);
        List<JsonObject> rows = new ArrayList<>();
        for (String type : MESSAGE_TYPES) {
            List<JsonObject> ofType = filter(visibleMessages(r.user), m -> type.equals(str(m, "type")));
            if (ofType.isEmpty()) continue;
            JsonObject row = new JsonObject();
            row.addProperty("type", type);
            row.addProperty("isTop", state.top.contains(type) ? "1" : "0");
            row.addProperty("isDisturb", state.disturb.contains(type) ? "1" : "0");
            row.add("releaseTime", ofType.get(0).get("releaseTime"));
            row.add("title", ofType.get(0).get("title"));
            row.add("content", ofType.get(0).get("content"));
            row.addProperty("count", String.valueOf(ofType.stream().filter(m -> "0".equals(status(m, state))).count()));
            rows.add(row);
        }
        rows.sort(Comparator.comparing((JsonObject t) -> str(t, "isTop")).thenComparing(t -> str(t, "releaseTime")).reversed());
        return rows(rows);
    }

    /**
     * status "0": the unread messages of the type, which this marks read (the screen shows them as new);
     * status "1": the type's other messages (all but those the last "0" list showed), unread first.
     */
    Object messageList(Req r) {
        MessageState state = stateOf(r.user);
        String type = r.q("type");
        String status = r.q("status");
        List<JsonObject> ofType = filter(visibleMessages(r.user), m -> type.isEmpty() || type.equals(str(m, "type")));
        if ("0".equals(status)) {
            JsonObject answer = page(messageRows(filter(ofType, m -> "0".equals(status(m, state))), state), r);
            Set<Long> shown = new HashSet<>();
            for (JsonElement row : answer.getAsJsonArray("rows")) shown.add(row.getAsJsonObject().get("id").getAsLong());
            state.read.addAll(shown);
            if (r.intQ("pageNum", 1) <= 1) state.fresh.put(type, shown);
            else state.fresh.computeIfAbsent(type, t -> new HashSet<>()).addAll(shown);
            return answer;
        }
        Set<Long> fresh = "1".equals(status) ? state.fresh.getOrDefault(type, Set.of()) : Set.of();
        List<JsonObject> rows = messageRows(filter(ofType, m -> !fresh.contains(m.get("id").getAsLong())), state);
        rows.sort(Comparator.comparing((JsonObject m) -> str(m, "status")));
        return page(rows, r);
    }

    Object deleteMessage(Req r) {
        long id;
        try {
            id = Long.parseLong(r.path(0));
        } catch (NumberFormatException e) {
            throw new Fail("参数错误");
        }
        if (visibleMessages(r.user).stream().noneMatch(m -> m.get("id").getAsLong() == id)) throw new Fail("消息不存在");
        stateOf(r.user).deleted.add(id);
        return ok("删除成功");
    }

    Object deleteMessageType(Req r) {
        String type = messageType(r.bodyString("type"));
        for (JsonObject m : visibleMessages(r.user)) {
            if (type.equals(str(m, "type"))) stateOf(r.user).deleted.add(m.get("id").getAsLong());
        }
        return ok("删除成功");
    }

    Object setTop(Req r) {
        return ok(flag(stateOf(r.user).top, messageType(r.q("type")), r.q("isTop")) ? "置顶成功" : "已取消置顶");
    }

    Object setDisturb(Req r) {
        return ok(flag(stateOf(r.user).disturb, messageType(r.q("type")), r.q("isDisturb")) ? "已开启消息免打扰" : "已关闭消息免打扰");
    }

    // ---- agricultural information ----

    Object banners(Req r) {
        return rows(filter(banners, b -> true));
    }

    Object articles(Req r) {
        String type = r.q("type");
        String title = r.q("title");
        List<JsonObject> rows = filter(articles, a -> "0".equals(str(a, "delFlag"))
                && (type.isEmpty() || type.equals(str(a, "type"))) && str(a, "title").contains(title));
        rows.sort(Comparator.comparing((JsonObject a) -> str(a, "createTime")).reversed());
        return page(rows, r);
    }

    Object article(Req r) {
        return data(find(articles, "id", r.q("id"), "资讯不存在").deepCopy());
    }

    Object addViewCount(Req r) {
        JsonObject article = find(articles, "id", r.q("id"), "资讯不存在");
        article.addProperty("viewCount", num(article, "viewCount") + 1);
        return data(article.deepCopy());
    }

    // ---- market prices ----

    Object prices(Req r) {
        String province = r.q("provinceCode");
        String type = r.q("type");
        String variety = r.q("varietyname");
        String market = r.q("marketname");
        return page(filter(prices, p -> (province.isEmpty() || province.equals(str(p, "provinceCode")))
                && (type.isEmpty() || type.equals(str(p, "type")))
                && str(p, "varietyname").contains(variety) && str(p, "marketname").contains(market)), r);
    }

    Object provinces(Req r) {
        return rows(filter(provinces, p -> true));
    }

    Object varieties(Req r) {
        return rows(filter(varieties, v -> true));
    }

    // ---- files the data links to ----

    /** Pictures are small generated PNGs, an apk is fileSize bytes (from app.json), a page is short HTML. */
    Object file(Req r) {
        String path = r.path(0);
        if (path.endsWith(".png") || path.endsWith(".jpg")) return new Raw(200, "image/png", png(path.hashCode()));
        if (path.endsWith(".apk")) {
            int size = versions.stream().filter(v -> str(v, "url").endsWith("files/" + path)).findFirst().map(v -> num(v, "fileSize")).orElse(1024);
            byte[] bytes = new byte[size];
            for (int i = 0; i < size; i++) bytes[i] = (byte) (i < 2 ? "PK".charAt(i) : i);
            return new Raw(200, "application/vnd.android.package-archive", bytes);
        }
        if (path.endsWith(".html")) {
            String page = "<html><head><meta charset=\"utf-8\"><title>智农平台</title></head><body><h3>智农平台公告</h3>"
                    + "<p>Stand-in page " + path + "</p></body></html>";
            return new Raw(200, "text/html;charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }
        return new Raw(200, "text/plain;charset=utf-8", ("stand-in file " + path).getBytes(StandardCharsets.UTF_8));
    }

    // ---- helpers ----

    private JsonObject read(String name) {
        try {
            String text = Files.readString(dir.resolve(name), StandardCharsets.UTF_8).replace("{base}", base);
            return new JsonParser().parse(text).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> list = new ArrayList<>();
        if (o.has(key)) o.getAsJsonArray(key).forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    private static List<String> strings(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        if (o.has(key)) o.getAsJsonArray(key).forEach(e -> list.add(e.getAsString()));
        return list;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        String value = str(o, key);
        return value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    private static int size(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key).size() : 0;
    }

    private static List<JsonObject> filter(List<JsonObject> list, Predicate<JsonObject> keep) {
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject o : list) if (keep.test(o)) kept.add(o);
        return kept;
    }

    private static JsonObject find(List<JsonObject> list, String key, String value, String missing) {
        for (JsonObject o : list) if (str(o, key).equals(value)) return o;
        throw new Fail(missing);
    }

    private static JsonObject ok(String msg) {
        return Backend.envelope(200, msg);
    }

    private static JsonObject data(JsonElement data) {
        JsonObject answer = ok("操作成功");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject rows(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        JsonObject answer = ok("查询成功");
        answer.add("rows", array);
        return answer;
    }

    /** One page (pageNum from 1, pageSize default 10) of rows, with total = all rows. */
    private static JsonObject page(List<JsonObject> all, Req r) {
        int pageNum = Math.max(1, r.intQ("pageNum", 1));
        int pageSize = r.intQ("pageSize", 10);
        if (pageSize < 1) pageSize = 10;
        long from = Math.min((long) (pageNum - 1) * pageSize, all.size());
        JsonObject answer = rows(all.subList((int) from, (int) Math.min(from + pageSize, all.size())));
        answer.addProperty("total", all.size());
        return answer;
    }

    private JsonObject session(JsonObject user) {
        String token = "tok-" + str(user, "userId") + "-" + (++tokenSerial) + "-" + Long.toHexString(Double.doubleToLongBits(Math.random()));
        tokens.put(token, str(user, "username"));
        JsonObject answer = ok("登录成功");
        answer.addProperty("token", token);
        return answer;
    }

    private JsonObject checkCode(String phone, String code) {
        if (phone.isEmpty() || code.isEmpty()) throw new Fail("手机号和验证码不能为空");
        JsonObject user = users.get(phone);
        if (user == null) throw new Fail("该手机号未注册");
        if (!code.equals(str(user, "smsCode"))) throw new Fail("验证码错误");
        return user;
    }

    /** The user named by the userId parameter (the token's user when it is absent). */
    private JsonObject listUser(Req r) {
        String userId = String.valueOf(r.intQ("userId", num(r.user, "userId")));
        return users.values().stream().filter(u -> str(u, "userId").equals(userId)).findFirst().orElseThrow(() -> new Fail("用户不存在"));
    }

    /** A base admin sees every park, a park admin and a farmer the park of farmParkId. */
    private List<JsonObject> visibleParks(JsonObject user) {
        if ("baseAdmin".equals(str(user, "role"))) return parks;
        return filter(parks, p -> str(p, "id").equals(str(user, "farmParkId")));
    }

    /** A copy of a plot with its cameras as monitorList. */
    private JsonObject withCameras(JsonObject plot) {
        JsonObject copy = plot.deepCopy();
        JsonArray monitors = new JsonArray();
        for (JsonObject camera : cameras) if (str(camera, "plotId").equals(str(plot, "id"))) monitors.add(camera.deepCopy());
        copy.add("monitorList", monitors);
        return copy;
    }

    private JsonObject weatherOf(Req r) {
        String parkId = String.valueOf(r.intQ("parkId", -1));
        return weather.has(parkId) ? weather.getAsJsonObject(parkId) : null;
    }

    /** Item i of a column-wise series: each column gives its value [i mod length]. */
    private static JsonObject weatherItem(JsonObject park, JsonObject series, int i, String recordTime) {
        JsonObject item = new JsonObject();
        item.addProperty("id", String.valueOf(i + 1));
        item.add("location", park.getAsJsonObject("realtime").get("location"));
        item.addProperty("recordTime", recordTime);
        for (Map.Entry<String, JsonElement> column : series.getAsJsonObject("columns").entrySet()) {
            JsonArray values = column.getValue().getAsJsonArray();
            item.add(column.getKey(), values.get(i % values.size()));
        }
        return item;
    }

    private MessageState stateOf(JsonObject user) {
        return messageStates.computeIfAbsent(num(user, "userId"), id -> new MessageState());
    }

    /** The user's messages (addressed to everyone or to the user) not deleted, newest first. */
    private List<JsonObject> visibleMessages(JsonObject user) {
        MessageState state = stateOf(user);
        List<JsonObject> list = filter(messages, m -> (!m.has("userId") || str(m, "userId").equals(str(user, "userId")))
                && !state.deleted.contains(m.get("id").getAsLong()));
        list.sort(Comparator.comparing((JsonObject m) -> str(m, "releaseTime")).reversed());
        return list;
    }

    private static String status(JsonObject m, MessageState state) {
        return state.read.contains(m.get("id").getAsLong()) ? "1" : str(m, "status");
    }

    private static List<JsonObject> messageRows(List<JsonObject> list, MessageState state) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : list) {
            JsonObject row = new JsonObject();
            for (String key : List.of("id", "type", "title", "releaseTime", "content")) row.add(key, m.get(key));
            row.addProperty("status", status(m, state));
            row.addProperty("equipmentNumber", str(m, "equipmentNumber"));
            row.addProperty("relateId", str(m, "relateId"));
            rows.add(row);
        }
        return rows;
    }

    private static String messageType(String type) {
        if (!MESSAGE_TYPES.contains(type)) throw new Fail("消息类型不存在");
        return type;
    }

    /** Sets ("1") or clears ("0") a per-type flag; returns whether it is now set. */
    private static boolean flag(Set<String> set, String type, String value) {
        if ("1".equals(value)) set.add(type);
        else if ("0".equals(value)) set.remove(type);
        else throw new Fail("参数错误");
        return "1".equals(value);
    }

    /** A solid 16x16 RGB PNG in a colour taken from seed. */
    private static byte[] png(int seed) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < 16; y++) {
                    z.write(0);
                    for (int x = 0; x < 16; x++) z.write(new byte[]{(byte) (seed >> 16), (byte) (seed >> 8), (byte) seed});
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(16).putInt(16).put((byte) 8).put((byte) 2).array());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(name);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}

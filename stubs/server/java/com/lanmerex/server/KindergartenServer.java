// Stand-in for the kindergarten server, which can't be had: a small in-memory replacement fed from /seed.json.
package com.lanmerex.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.function.Function;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.UTF_8;

/** Answers the app's calls as {"flag":1|0,"content":"..."}; state lives in memory and resets on each start. */
public class KindergartenServer {
    private static final String[] STATUSES = {"normal", "late", "leave", "neglect"};
    private static final ZoneId ZONE = ZoneId.systemDefault();

    private final HttpServer http;
    private final String base;
    private final JSONObject seed;
    private final Map<String, byte[]> images = new HashMap<>();
    private final Map<String, String> aliases = new HashMap<>();
    private int nextPost = 100;

    private KindergartenServer(int port) throws IOException {
        String text;
        try (InputStream in = KindergartenServer.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IOException("seed.json not on the classpath");
            text = new String(in.readAllBytes(), UTF_8);
        }
        seed = JSON.parseObject(text);
        for (String k : new String[]{"attendances", "teacherAttendances"})
            for (JSONObject r : all(k)) r.put("t", when(r));
        long now = System.currentTimeMillis();
        for (JSONObject p : all("posts")) p.put("createTime", now - p.getLongValue("minutesAgo") * 60_000L);
        makeImages(text);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        http.createContext("/", this::handle);
        http.start();
    }

    public static KindergartenServer start(int port) {
        try {
            return new KindergartenServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() { http.stop(0); }

    /** The alias last bound for this user via bindAliasInfo, or null. */
    public synchronized String alias(String userId) { return aliases.get(userId); }

    public static void main(String[] args) {
        KindergartenServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18089);
        System.out.println("Kindergarten stand-in running at " + s.base);
    }

    // ---- dates: daysAgo (0 = today) or on = a fixed "yyyy-MM-dd", plus "HH:mm".
    private static long when(JSONObject r) {
        String on = r.getString("on");
        LocalDate d = on != null ? LocalDate.parse(on) : LocalDate.now(ZONE).minusDays(r.getIntValue("daysAgo"));
        String time = r.getString("time");
        return d.atTime(LocalTime.parse(time == null ? "08:00" : time)).atZone(ZONE).toInstant().toEpochMilli();
    }

    private static LocalDate day(JSONObject r) { return Instant.ofEpochMilli(r.getLongValue("t")).atZone(ZONE).toLocalDate(); }

    // ---- images: one solid 8x8 PNG per "img/<name>.png" mentioned in the seed, hues spread apart.
    private void makeImages(String text) throws IOException {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("img/[A-Za-z0-9_-]+\\.png").matcher(text);
        while (m.find()) if (!names.contains(m.group())) names.add(m.group());
        for (int i = 0; i < names.size(); i++) {
            BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((float) i / names.size(), 0.7f, 0.9f);
            for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            images.put(names.get(i), out.toByteArray());
        }
    }

    private String img(String path) { return path != null && path.startsWith("img/") ? base + path : path; }

    // ---- seed lookups
    private List<JSONObject> all(String key) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : seed.getJSONArray(key)) list.add((JSONObject) o);
        return list;
    }

    private List<JSONObject> where(String key, String field, Object value) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject j : all(key)) if (Objects.equals(j.getString(field), value)) list.add(j);
        return list;
    }

    private JSONObject find(String key, String field, Object value) {
        List<JSONObject> list = where(key, field, value);
        return list.isEmpty() ? null : list.get(0);
    }

    private static JSONArray map(Stream<?> items, Function<JSONObject, Object> f) {
        JSONArray a = new JSONArray();
        items.forEach(o -> a.add(f.apply((JSONObject) o)));
        return a;
    }

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    /** The user's employee or guardian record, or null. */
    private JSONObject person(JSONObject user) {
        if (user == null) return null;
        return user.containsKey("employee") ? user.getJSONObject("employee") : user.getJSONObject("guardian");
    }

    private String displayName(JSONObject p) { return p == null ? null : p.containsKey("employeeName") ? p.getString("employeeName") : p.getString("guardianName"); }

    /** How many of the class's students have an arrival record on day d. */
    private long arrived(List<JSONObject> kids, LocalDate d) {
        return kids.stream().filter(s -> where("attendances", "studentId", s.getString("studentId")).stream()
                .anyMatch(r -> r.getIntValue("attenType") == 1 && day(r).equals(d))).count();
    }

    // ---- JSON shapes
    private JSONObject student(JSONObject s) {
        JSONObject c = find("classes", "classesId", s.getString("classesId"));
        JSONObject k = find("kindergartens", "kindergartenId", c.getString("kindergartenId"));
        return obj("studentId", s.get("studentId"), "studentName", s.get("studentName"), "headImgPath", img(s.getString("headImgPath")),
                "kindergartenId", k.get("kindergartenId"), "kindergartenName", k.get("kindergartenName"), "classesId", c.get("classesId"));
    }

    private JSONObject classes(JSONObject c) {
        List<JSONObject> kids = where("students", "classesId", c.getString("classesId"));
        return obj("classesId", c.get("classesId"), "classesName", c.get("classesName"), "kindergartenId", c.get("kindergartenId"),
                "logo", img(c.getString("logo")), "count", kids.size(), "attenCount", arrived(kids, LocalDate.now(ZONE)));
    }

    private JSONArray classesOf(String kindergartenId) {
        return map(where("classes", "kindergartenId", kindergartenId).stream(), this::classes);
    }

    private JSONObject user(JSONObject u) {
        JSONObject o = obj("userId", u.get("userId"), "userName", u.get("userName"), "userType", u.get("userType"));
        JSONObject p = person(u).clone();
        p.put("headImg", img(p.getString("headImg")));
        String type = u.getString("userType");
        o.put("3".equals(type) ? "guardian" : "employee", p);
        if ("3".equals(type))
            o.put("studentList", map(u.getJSONArray("studentIds").stream().map(id -> find("students", "studentId", id)), this::student));
        else if ("2".equals(type))
            o.put("classesList", map(u.getJSONArray("classesIds").stream().map(id -> find("classes", "classesId", id)), this::classes));
        else
            o.put("kindergartenList", map(u.getJSONArray("kindergartenIds").stream().map(id -> find("kindergartens", "kindergartenId", id)),
                    k -> obj("kindergartenId", k.get("kindergartenId"), "kindergartenName", k.get("kindergartenName"),
                            "classesList", classesOf(k.getString("kindergartenId")))));
        return o;
    }

    private JSONObject discuss(String spaceId, JSONObject d) {
        return obj("classesSpaceId", spaceId, "discussUserId", d.get("discussUserId"),
                "discussUserName", displayName(person(find("users", "userId", d.getString("discussUserId")))), "content", d.get("content"));
    }

    private JSONObject post(JSONObject p) {
        JSONObject who = person(find("users", "userId", p.getString("userId")));
        JSONArray ds = map(p.getJSONArray("discussList").stream(), d -> discuss(p.getString("classesSpaceId"), d));
        return obj("classesSpaceId", p.get("classesSpaceId"), "classesId", p.get("classesId"), "userId", p.get("userId"),
                "content", p.get("content"), "userName", displayName(who), "headImg", who == null ? null : img(who.getString("headImg")),
                "createTime", p.getLongValue("createTime"), "discussList", ds);
    }

    private JSONArray posts(String classesId, boolean approved, int skip, int take) {
        return map(where("posts", "classesId", classesId).stream()
                .filter(p -> p.getBooleanValue("approved") == approved)
                .sorted(Comparator.comparingLong((JSONObject p) -> p.getLongValue("createTime")).reversed())
                .skip(skip).limit(take), this::post);
    }

    // ---- protocol
    private static JSONObject ok(Object data) {
        return obj("flag", 1, "content", data instanceof String ? data : JSON.toJSONString(data, SerializerFeature.DisableCircularReferenceDetect));
    }

    private static JSONObject fail(String message) { return obj("flag", 0, "content", message); }

    private static int num(String s, int dflt) {
        return s == null || s.trim().isEmpty() ? dflt : Integer.parseInt(s.trim());
    }

    private JSONObject call(String name, Map<String, String> f) {
        JSONObject in = f.containsKey("json") ? JSON.parseObject(f.get("json")) : new JSONObject();
        LocalDate today = LocalDate.now(ZONE);
        switch (name) {
            case "login": {
                for (JSONObject u : where("users", "userName", in.getString("userName"))) {
                    if (!u.getString("password").equalsIgnoreCase(String.valueOf(in.getString("password")))) continue;
                    return u.getString("userType").equals(in.getString("userType")) ? ok(user(u)) : fail("用户类型错误");
                }
                return fail("用户名或密码错误");
            }
            case "bindAliasInfo":
                aliases.put(f.get("userId"), f.get("alias"));
                return ok("绑定成功");
            case "getPageImgs": {
                return ok(map(all("pageImgs").stream(), p -> obj("type", p.get("type"), "imgPath", img(p.getString("imgPath")), "remark", p.get("remark"))));
            }
            case "getAttendances": {
                JSONObject s = find("students", "studentId", f.get("studentId"));
                return ok(map(where("attendances", "studentId", f.get("studentId")).stream()
                        .sorted(Comparator.comparingLong((JSONObject r) -> r.getLongValue("t")).reversed()),
                        r -> obj("studentName", s.get("studentName"), "headImgPath", img(s.getString("headImgPath")),
                                "attenTypeName", r.getIntValue("attenType") == 1 ? "入园" : "离园",
                                "attendanceTime", r.getLongValue("t"), "bigImgPath", img(r.getString("bigImgPath")))));
            }
            case "getClassList":
                return ok(classesOf(f.get("kindergartenId")));
            case "getStudentsByClassId": {
                return ok(map(where("students", "classesId", f.get("classesId")).stream(), this::student));
            }
            case "getTeachersAttenCount": {
                int year = num(in.getString("year"), today.getYear());
                int month = num(in.getString("month"), 0); // 0: whole year
                JSONArray a = new JSONArray();
                for (JSONObject u : where("users", "userType", "2")) {
                    // a teacher belongs to the kindergarten(s) of the classes they teach
                    if (u.getJSONArray("classesIds").stream().noneMatch(c -> Objects.equals(
                            find("classes", "classesId", c).getString("kindergartenId"), in.getString("kindergartenId")))) continue;
                    int[] n = new int[STATUSES.length];
                    for (JSONObject r : where("teacherAttendances", "userId", u.getString("userId"))) {
                        LocalDate d = day(r);
                        int i = List.of(STATUSES).indexOf(r.getString("status"));
                        if (i >= 0 && d.getYear() == year && (month == 0 || d.getMonthValue() == month)) n[i]++;
                    }
                    a.add(obj("teacherName", u.getJSONObject("employee").get("employeeName"),
                            "normalCount", n[0], "lateCount", n[1], "leaveCount", n[2], "neglectWorkCount", n[3]));
                }
                return ok(obj("attenCounts", a));
            }
            case "getClassesAttenCount": {
                LocalDate d = LocalDate.of(num(in.getString("year"), today.getYear()),
                        num(in.getString("month"), today.getMonthValue()), num(in.getString("day"), today.getDayOfMonth()));
                JSONArray a = new JSONArray();
                for (JSONObject c : where("classes", "kindergartenId", in.getString("kindergartenId"))) {
                    List<JSONObject> kids = where("students", "classesId", c.getString("classesId"));
                    long arrived = arrived(kids, d);
                    a.add(obj("className", c.get("classesName"), "arrivedCount", arrived,
                            "nonarrivalCount", kids.size() - arrived, "allCount", kids.size()));
                }
                return ok(obj("attenCounts", a));
            }
            case "getClassSpaces": {
                int page = Math.max(0, num(f.get("pageIndex"), 0));
                int size = num(f.get("pageSize"), 15);
                if (size <= 0) size = 15;
                return ok(posts(in.getString("classesId"), true, page * size, size));
            }
            case "getVerifyList":
                return ok(posts(in.getString("classesId"), false, 0, Integer.MAX_VALUE));
            case "publishClassSpace": {
                String content = in.getString("content");
                if (content == null || content.trim().isEmpty()) return fail("内容不能为空");
                seed.getJSONArray("posts").add(obj("classesSpaceId", "sp" + nextPost++, "classesId", in.getString("classesId"),
                        "userId", in.getString("userId"), "content", content, "approved", false,
                        "createTime", System.currentTimeMillis(), "discussList", new JSONArray()));
                return ok("发布成功");
            }
            case "verifyClassSpace": {
                JSONObject p = find("posts", "classesSpaceId", in.getString("classesSpaceId"));
                if (p == null) return fail("动态不存在");
                p.put("approved", true);
                return ok("审核成功");
            }
            case "sendDiscuss": {
                String content = in.getString("content");
                if (content == null || content.trim().length() < 2) return fail("评论至少为2个字");
                JSONObject p = find("posts", "classesSpaceId", in.getString("classesSpaceId"));
                if (p == null) return fail("动态不存在");
                JSONObject d = obj("discussUserId", in.getString("discussUserId"), "content", content);
                p.getJSONArray("discussList").add(d);
                return ok(discuss(p.getString("classesSpaceId"), d));
            }
            default:
                return null;
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().substring(1);
            if (path.startsWith("img/")) {
                byte[] png = images.get(path);
                send(ex, png == null ? 404 : 200, "image/png", png == null ? new byte[0] : png);
                return;
            }
            Map<String, String> form = new HashMap<>();
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            for (String pair : body.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                form.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
            }
            JSONObject answer;
            try {
                answer = call(path, form);
            } catch (RuntimeException e) {
                answer = fail("请求参数错误");
            }
            if (answer == null) send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(UTF_8));
            else send(ex, 200, "application/json; charset=utf-8", answer.toJSONString().getBytes(UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }
}

/*
 * STAND-IN for the app's server (https://api.artsite.example/Service/*.ashx) and for the Qiniu
 * form-upload host, neither of which can be had on these machines. It is not the real server: it
 * serves every action of constant/MyWebApi.java, in BaseResponse's shape
 * ({"Status":200,"Msg":"ok","Data":...}), from seed.json beside it, and does the work each action
 * implies (filters, paging, sign-in by SMS code, profile edits, pricing, orders). Payments are not
 * rebuilt: an order becomes paid only when a test calls confirmPaid. SMS codes are printed to the
 * log instead of being sent. Every URL it returns points at itself.
 *
 * Tests: String base = StandInServer.start(0); System.setProperty("jufu.api.url", base);
 *        System.setProperty("jufu.qiniu.host", StandInServer.uploadHost()); ... StandInServer.stop();
 * By hand: see the README (main takes an optional port, default 8080).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class StandInServer {

    private static StandInServer current;
    private static final Object HOLD = new Object();
    private static boolean held;

    /** Starts a server with fresh seed data on 127.0.0.1 (port 0 = any free port); returns its base URL. */
    public static synchronized String start(int port) throws IOException {
        stop();
        current = new StandInServer(port);
        return current.base;
    }

    public static synchronized void stop() {
        holding(false);
        if (current != null) {
            current.http.stop(0);
            current = null;
        }
    }

    /** "127.0.0.1:port", the Qiniu upload host (property jufu.qiniu.host). */
    public static String uploadHost() {
        return "127.0.0.1:" + current.http.getAddress().getPort();
    }

    /** Control call for tests: the last SMS code sent to this phone, or null. */
    public static String lastCode(String phone) {
        synchronized (current) {
            return current.codes.get(phone);
        }
    }

    /** Control call for tests: the headers of the last API request (names case-insensitive). */
    public static Map<String, String> lastHeaders() {
        synchronized (current) {
            return current.lastHeaders;
        }
    }

    /** Control call for tests: the id of the newest order, or null. */
    public static String lastOrderId() {
        synchronized (current) {
            return current.lastOrderId;
        }
    }

    /** Control call for tests: the payment provider confirms this order (SyncPayStatus then applies it). */
    public static void confirmPaid(String orderId) {
        synchronized (current) {
            Order o = current.orders.get(orderId);
            if (o == null) throw new IllegalArgumentException("no order " + orderId);
            o.paid = true;
        }
    }

    /** Control call for tests: while on, every API action answers a server error. */
    public static void failing(boolean on) {
        synchronized (current) {
            current.failing = on;
        }
    }

    /** Control call for tests: while on, API answers wait; off lets them go. */
    public static void holding(boolean on) {
        synchronized (HOLD) {
            held = on;
            HOLD.notifyAll();
        }
    }

    /** Control call for tests: how often an action (e.g. "UserService.GetUserInfo") was asked for. */
    public static int count(String action) {
        synchronized (current) {
            return current.counts.getOrDefault(action, 0);
        }
    }

    public static void main(String[] args) throws Exception {
        String base = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[stand-in] serving " + base + " ; run the app with -Djufu.api.url=" + base
                + " -Djufu.qiniu.host=" + uploadHost());
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------------------------------

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter DOT_DAY = DateTimeFormatter.ofPattern("yyyy.MM.dd");
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm");
    private static final DateTimeFormatter FULL = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    private static final String SECRET = "stand-in-secret";

    static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    static class Order {
        String id, kind, userId, courseId, couponId;
        double amount;
        boolean paid, applied;
    }

    private final HttpServer http;
    private final String base;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Random random = new Random();
    private final JsonObject seed;

    private final List<JsonObject> newsCategories = new ArrayList<>(), news = new ArrayList<>(),
            activities = new ArrayList<>(), months = new ArrayList<>(), contents = new ArrayList<>(),
            cwCategories = new ArrayList<>(), coursewares = new ArrayList<>(), folders = new ArrayList<>(),
            files = new ArrayList<>(), specialCategories = new ArrayList<>(), levels = new ArrayList<>(),
            teachers = new ArrayList<>(), courses = new ArrayList<>(), provinces = new ArrayList<>(),
            cities = new ArrayList<>(), avatars = new ArrayList<>();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> coupons = new HashMap<>(), messages = new HashMap<>();
    private final Map<String, Set<String>> purchased = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private String lastOrderId;
    private boolean failing;
    private final Map<String, Integer> counts = new HashMap<>();
    private Map<String, String> lastHeaders = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private int seq;

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        try (InputStream in = StandInServer.class.getResourceAsStream("seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        load();
        http.createContext("/", ex -> {
            try {
                route(ex);
            } catch (RuntimeException e) {
                e.printStackTrace();
                send(ex, 500, "text/plain", "error".getBytes(StandardCharsets.UTF_8));
            } finally {
                ex.close();
            }
        });
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    // ---------------------------------------------------------------- seed data into beans

    private void load() {
        LocalDate today = LocalDate.now();
        for (JsonElement e : seed.getAsJsonArray("newsCategories")) {
            JsonArray a = e.getAsJsonArray();
            newsCategories.add(o("CategoryId", a.get(0).getAsInt(), "CategoryName", a.get(2).getAsString(),
                    "_parent", a.get(1).getAsString()));
        }
        int id = 1000;
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("news").entrySet()) {
            String catName = find(newsCategories, "CategoryId", e.getKey()).get("CategoryName").getAsString();
            for (JsonElement t : e.getValue().getAsJsonArray()) {
                id++;
                String title = t.getAsString();
                boolean video = id % 5 == 0;
                news.add(o("NewsId", id, "Title", title, "Description", catName + "｜" + title, "CategoryName", catName,
                        "NewsType", video ? 2 : 1, "NewsTypeString", video ? "视频" : "图文", "FullCoverImg", img("news", id),
                        "CoverImgWidth", 750, "CoverImgHeight", 420, "ReadTimes", 100 + id * 37 % 900, "ExternalLink", "",
                        "StrPublishTime", today.minusDays(id % 97).format(DAY), "StrPublishTime2", today.minusDays(id % 97).format(DOT_DAY),
                        "LinkUrl", page("news", id), "_cat", e.getKey(), "_recommend", id % 3 == 0));
            }
        }
        int n = 0;
        for (JsonElement e : seed.getAsJsonArray("activities")) {
            JsonArray a = e.getAsJsonArray();
            n++;
            String name = a.get(0).getAsString(), intro = a.get(2).getAsString();
            activities.add(o("ActivityId", "A" + (100 + n), "ActivityName", name, "Type", a.get(1).getAsString(),
                    "Introduction", intro, "Content", "<p>" + intro + "</p>", "FullCoverImg", img("activity", n),
                    "LinkUrl", page("activity", n), "NewsId", 5000 + n, "Title", name, "Description", intro,
                    "NewsType", 1, "NewsTypeString", a.get(1).getAsString(), "CoverImgWidth", 750, "CoverImgHeight", 420,
                    "ReadTimes", 300 + n * 53 % 700, "StrPublishTime", today.minusDays(n * 6).format(DAY)));
        }
        JsonObject tagColors = seed.getAsJsonObject("tagColors");
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("operationMonths").entrySet()) {
            int m = Integer.parseInt(e.getKey());
            JsonArray spec = e.getValue().getAsJsonArray();
            int k = 0;
            for (JsonElement c : spec.get(1).getAsJsonArray()) {
                String[] tt = c.getAsString().split("\\|", -1);
                String contentId = "OC" + (m * 100 + ++k);
                contents.add(o("ContentId", contentId, "StrMonth", m + "月", "NewsId", 0, "Title", tt[0], "Tag", tt[1],
                        "TagColor", tagColors.has(tt[1]) ? tagColors.get(tt[1]).getAsString() : "",
                        "ReadTimes", 80 + (m * 31 + k * 17) % 600, "StrCreateTime", today.withDayOfMonth(1).format(DAY),
                        "LinkUrl", page("operation", contentId), "_month", m));
            }
            months.add(o("GuideId", m, "Month", m, "StrMonth", m + "月", "KeywordList", spec.get(0),
                    "FullBackgroundImage", img("operation", m), "FullBigBackgroundImage", img("operation-big", m),
                    "StrCreateTime", today.withDayOfMonth(1).format(DAY)));
        }
        for (JsonElement e : seed.getAsJsonArray("coursewareCategories")) {
            JsonArray a = e.getAsJsonArray();
            String cid = a.get(0).getAsString(), parent = a.get(1).getAsString();
            cwCategories.add(o("CategoryId", cid, "ParentId", parent, "CategoryName", a.get(2).getAsString(),
                    "CategoryNameLabel", a.get(2).getAsString(), "FullCategoryCover", img("cwcategory", cid),
                    "FullCoverImg", img("cwcategory", cid), "RoleType", a.get(3).getAsInt(),
                    "LinkUrl", page("coursewarecategory", cid), "_material", a.size() > 4 ? a.get(4) : null));
        }
        n = 0;
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("coursewares").entrySet()) {
            JsonObject cat = find(cwCategories, "CategoryId", e.getKey());
            JsonObject parent = find(cwCategories, "CategoryId", cat.get("ParentId").getAsString());
            for (JsonElement t : e.getValue().getAsJsonArray()) {
                n++;
                String cwId = String.valueOf(3000 + n), name = t.getAsString();
                coursewares.add(o("CoursewareId", cwId, "CategoryId", e.getKey(), "CoursewareName", name,
                        "FullCoverImg", img("courseware", cwId), "FullCoverThumbImg", img("courseware-thumb", cwId),
                        "FullAPPCoverImg", img("courseware-app", cwId), "FullPptFile", base + "files/" + cwId + ".pptx",
                        "FullPdfFile", base + "files/" + cwId + ".pdf", "FullVideoFile", base + "video/" + cwId + ".mp4",
                        "UnitId", 1, "UnitName", cat.get("CategoryName"), "VisitCount", 200 + n * 71 % 1800,
                        "StrCreateTime", today.minusDays(n * 3).format(DAY), "IsRecommend", n % 2 == 1,
                        "Description", parent.get("CategoryName").getAsString() + "·" + cat.get("CategoryName").getAsString() + "课件：" + name,
                        "CategoryName", cat.get("CategoryName"), "ParentCategoryName", parent.get("CategoryName"),
                        "TeachingGoals", "掌握" + name + "的基本方法，能独立完成一幅作品。",
                        "MaterialRequire", parent.get("_material"), "FullMaterialRequireImg", img("material", cwId),
                        "FullIntroductionImg", img("introduction", cwId), "LinkUrl", page("courseware", cwId),
                        "RoleType", cat.get("RoleType")));
            }
        }
        for (JsonElement e : seed.getAsJsonArray("libraryFolders")) {
            JsonArray a = e.getAsJsonArray();
            String fid = a.get(0).getAsString();
            folders.add(o("FolderId", fid, "ParentFolderId", a.get(1).getAsString(), "FolderName", a.get(2).getAsString(),
                    "strCreateTime", today.minusDays(30).format(DAY), "FullImage", img("folder", fid), "ListStyle", a.get(3).getAsInt()));
        }
        for (JsonObject f : folders) {
            f.addProperty("SubFoldNum", filter(folders, x -> str(x, "ParentFolderId").equals(str(f, "FolderId"))).size());
        }
        n = 0;
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("libraryFiles").entrySet()) {
            for (JsonElement t : e.getValue().getAsJsonArray()) {
                String fileId = String.valueOf(7000 + ++n);
                files.add(o("FileId", fileId, "FileName", t.getAsString(), "CoverImg", img("file", fileId),
                        "CoverImg_W350", img("file-w350", fileId), "LinkUrl", page("file", fileId), "_folder", e.getKey()));
            }
        }
        for (JsonElement e : seed.getAsJsonArray("specialCategories")) {
            specialCategories.add(o("CategoryId", e.getAsJsonArray().get(0), "CategoryName", e.getAsJsonArray().get(1)));
        }
        for (JsonElement e : seed.getAsJsonArray("levels")) {
            levels.add(o("Name", e.getAsJsonArray().get(0), "Value", e.getAsJsonArray().get(1)));
        }
        for (JsonElement e : seed.getAsJsonArray("teachers")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("FullLogo", img("teacher-logo", str(t, "TeacherId")));
            t.addProperty("FullImage", img("teacher", str(t, "TeacherId")));
            teachers.add(t);
        }
        n = 0;
        for (JsonElement e : seed.getAsJsonArray("courses")) {
            courses.add(course(e.getAsJsonObject(), ++n, today));
        }
        for (JsonElement e : seed.getAsJsonArray("provinces")) {
            JsonArray a = e.getAsJsonArray();
            provinces.add(o("ProvinceCode", a.get(0), "ProvinceName", a.get(1)));
            for (String c : a.get(2).getAsString().split(",")) {
                cities.add(o("CityCode", c.split(":")[0], "CityName", c.split(":")[1], "_province", a.get(0)));
            }
        }
        for (int i = 1; i <= seed.get("avatars").getAsInt(); i++) {
            avatars.add(o("PhotoId", i, "PhotoUrl", base + "img/avatar/" + i + ".png"));
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject u = newUser(str(s, "UserId"), str(s, "PhoneNumber"));
            for (String k : new String[]{"RealName", "Sex", "UserType", "Job", "OrganizationName", "Province", "City", "Address"}) {
                u.add(k, s.get(k));
            }
            if (s.get("VipMonths").getAsInt() > 0) {
                setExpiry(u, LocalDateTime.now().plusMonths(s.get("VipMonths").getAsInt()));
            }
            for (JsonElement c : s.getAsJsonArray("Purchased")) {
                purchased.get(str(u, "UserId")).add(c.getAsString());
            }
        }
    }

    private JsonObject course(JsonObject s, int n, LocalDate today) {
        String cid = str(s, "CourseId");
        JsonObject teacher = find(teachers, "TeacherId", str(s, "TeacherId"));
        int type = s.get("DiscountType").getAsInt(), discount = s.get("Discount").getAsInt();
        double price = s.get("Price").getAsDouble();
        String fold = (discount % 10 == 0 ? String.valueOf(discount / 10) : String.valueOf(discount / 10.0)) + "折";
        JsonArray units = new JsonArray();
        int lessons = 0, u = 0;
        for (JsonElement ue : s.getAsJsonArray("Units")) {
            String[] spec = ue.getAsString().split(":");
            JsonArray list = new JsonArray();
            String unitName = "第" + "一二三四五".charAt(u++) + "单元 " + spec[0];
            for (String lessonName : spec[1].split(",")) {
                lessons++;
                int duration = 480 + (n * 97 + lessons * 131) % 900;
                double size = Math.round(duration * 0.9) / 10.0;
                String lid = cid + "L" + (lessons < 10 ? "0" : "") + lessons;
                list.add(o("LessonId", lid, "LessonName", "第" + lessons + "课 " + lessonName, "VideoUrl", "video/" + lid + ".mp4",
                        "FullVideoUrl", base + "video/" + lid + ".mp4", "FileSize", size, "FormatFileSize", size + "M",
                        "Duration", duration, "FormatDuration", String.format("%02d:%02d", duration / 60, duration % 60),
                        "CourseId", cid, "CourseName", str(s, "CourseName"), "UnitId", u, "UnitName", unitName,
                        "CreateTime", today.minusDays(60 - lessons).atTime(10, 0).format(FULL), "StrCreateTime", today.minusDays(60 - lessons).format(DAY),
                        "IsFreeTrial", s.get("Trial").getAsBoolean() && lessons <= 2, "SequenceNumber", lessons));
            }
            units.add(o("UnitId", u, "UnitName", unitName, "LessonList", list));
        }
        String level = find(levels, "Value", s.get("Level").getAsString()).get("Name").getAsString();
        String tag = str(s, "Tag");
        return o("CourseId", cid, "CourseName", str(s, "CourseName"), "FullCoverImg", img("course", cid),
                "FullTopImg", img("course-top", cid), "TeacherId", str(teacher, "TeacherId"), "TeacherName", teacher.get("TeacherName"),
                "TeacherTitle", teacher.get("Title"), "FullTeacherImage", teacher.get("FullImage"), "CategoryId", s.get("CategoryId"),
                "CategoryName", find(specialCategories, "CategoryId", s.get("CategoryId").getAsString()).get("CategoryName"),
                "Level", s.get("Level"), "LevelName", level, "Price", price, "StrPrice", String.format("%.2f", price),
                "Discount", discount, "DiscountType", type, "VIPDiscountName", type == 2 ? "会员" + fold : "",
                "DiscountTypeName", type == 1 ? "限时" + fold : type == 2 ? "会员折扣" : type == 3 ? "会员免费" : price == 0 ? "免费" : "",
                "Tag", tag, "TagColor", tag.isEmpty() ? "" : "#FF6A3D", "LessonsNumber", lessons, "UpdatedLessonsNumber", lessons,
                "HighlightsList", list("共" + lessons + "节视频课，随时回看", str(teacher, "TeacherName") + "老师亲授", level + "阶段适用"),
                "LearnNumber", 300 + n * 211 % 3000, "ReadTimes", 1000 + n * 433 % 9000, "StrCreateTime", today.minusDays(n * 9).format(DAY),
                "IsRecommend", s.get("Recommend"), "Description", str(s, "CourseName") + "，" + str(teacher, "Introduction"),
                "_units", units, "_trial", s.get("Trial").getAsBoolean() || price == 0);
    }

    private JsonObject newUser(String userId, String phone) {
        LocalDateTime now = LocalDateTime.now();
        JsonObject u = o("UserId", userId, "ParentUserId", "", "Job", "", "UserType", 0, "PhoneNumber", phone,
                "RealName", "用户" + phone.substring(phone.length() - 4), "IsPaidUser", false, "PackageLevel", 0,
                "ExpirationDate", "", "StrExpirationDate", "", "OrganizationName", "", "Province", null, "City", null,
                "Address", "", "Sex", 0, "FullImgPhoto", avatars.get(0).get("PhotoUrl"), "DeviceID", "");
        users.put(userId, u);
        purchased.put(userId, new LinkedHashSet<>());
        List<JsonObject> mine = new ArrayList<>();
        int i = 0;
        for (JsonElement e : seed.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            LocalDate expiry = now.toLocalDate().plusDays(c.get("Days").getAsInt());
            double amt = c.get("Amt").getAsDouble(), threshold = c.get("ThresholdAmt").getAsDouble();
            boolean amount = c.get("Type").getAsInt() == 1;
            mine.add(o("CouponId", userId + "-C" + ++i, "CouponType", 1, "CouponTypeName", "专栏课程券", "Description", c.get("Description"),
                    "Amt", amt, "StrAmt", plain(amt), "ThresholdAmt", threshold, "StrThresholdAmt", plain(threshold),
                    "StrEffectiveDate", now.toLocalDate().format(DAY), "StrExpiryDate", expiry.format(DAY),
                    "StrExpiryDate1", expiry.format(DOT_DAY), "StrAvailableDeadline", expiry.format(DAY) + " 23:59",
                    "StrCreateTime", now.format(MINUTE), "IsDefault", 0, "Type", c.get("Type"),
                    "TypeName", amount ? "满减券" : "折扣券", "Discount", c.get("Discount"), "_used", false, "_expiry", expiry.toString()));
        }
        coupons.put(userId, mine);
        List<JsonObject> inbox = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("welcomeMessages")) {
            inbox.add(o("MessageId", userId + "-M" + (inbox.size() + 1), "UserId", userId, "MessageType", 1, "BizId", "",
                    "Message", e.getAsString(), "IsRead", 0, "RealName", null, "StrReadTime", "", "StrCreateTime", now.format(MINUTE)));
        }
        messages.put(userId, inbox);
        return u;
    }

    // ---------------------------------------------------------------- HTTP

    private void route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if ("POST".equals(ex.getRequestMethod())) {
            qiniuUpload(ex);
        } else if (path.startsWith("/Service/") && path.endsWith(".ashx")) {
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String action = path.substring(9, path.length() - 5) + "." + q.get("method");
            JsonObject r = o("Status", 200, "Msg", "ok", "Data", null);
            synchronized (HOLD) {
                while (held) {
                    try {
                        HOLD.wait();
                    } catch (InterruptedException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            synchronized (this) {
                lastHeaders = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                ex.getRequestHeaders().forEach((k, v) -> lastHeaders.put(k, v.get(0)));
                counts.merge(action, 1, Integer::sum);
                try {
                    if (failing) throw new Fail(500, "服务器繁忙");
                    r.add("Data", el(call(action, q)));
                } catch (Fail f) {
                    r = o("Status", f.status, "Msg", f.getMessage(), "Data", null);
                }
            }
            System.out.println("[stand-in] " + action + " " + q + " (userId header: "
                    + ex.getRequestHeaders().getFirst("userId") + ") -> " + r.get("Status") + " " + r.get("Msg").getAsString());
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(r).getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/upload/") && uploads.containsKey(path.substring(8))) {
            send(ex, 200, "image/jpeg", uploads.get(path.substring(8)));
        } else if (path.startsWith("/img/")) {
            send(ex, 200, "image/png", PNG);
        } else if (path.startsWith("/page/") || path.startsWith("/app/")) {
            String html = "<html><head><meta charset=\"utf-8\"><title>" + path + "</title></head><body><h3>" + path
                    + "</h3><p>Stand-in page.</p></body></html>";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/video/") || path.startsWith("/files/") || path.startsWith("/download/")) {
            byte[] bytes = new byte[4096];
            new Random(path.hashCode()).nextBytes(bytes);
            send(ex, 200, path.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream", bytes);
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }
        return q;
    }

    /** Qiniu form upload: multipart fields token, key, file; answers {"key","hash"}. */
    private void qiniuUpload(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, byte[]> parts = new HashMap<>();
        if (type != null && type.contains("boundary=")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.ISO_8859_1);
            for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n"), name = part.indexOf("name=\"");
                if (split < 0 || name < 0 || name > split) continue;
                String content = part.substring(split + 4);
                content = content.endsWith("\r\n") ? content.substring(0, content.length() - 2) : content;
                parts.put(part.substring(name + 6, part.indexOf('"', name + 6)), content.getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : "";
        String[] t = token.split(":");
        JsonObject answer;
        int code = 200;
        // Checks the token the way Qiniu does: access key, the URL-safe Base64 HMAC-SHA1 of the
        // encoded policy, and the encoded policy, joined by colons, plus the policy's deadline.
        // Unlike Qiniu, the access key and the policy's scope are never read, so any bucket or key
        // is accepted.
        if (t.length != 3 || !t[1].equals(hmac("HmacSHA1", t[2]))
                || JsonParser.parseString(new String(Base64.getUrlDecoder().decode(t[2]), StandardCharsets.UTF_8))
                .getAsJsonObject().get("deadline").getAsLong() < Instant.now().getEpochSecond()) {
            code = 401;
            answer = o("error", "bad token");
        } else if (!parts.containsKey("file")) {
            code = 400;
            answer = o("error", "file not specified");
        } else {
            byte[] file = parts.get("file");
            // The hash is the plain SHA-1 of the file in unpadded URL-safe Base64. Qiniu's hash is
            // its etag, which for a file up to 4 MB puts a 0x16 byte before that SHA-1, so the two
            // strings differ even in length.
            String hash = hashOf(file);
            String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : hash;
            synchronized (this) {
                uploads.put(key, file);
            }
            System.out.println("[stand-in] upload stored " + key + " (" + file.length + " bytes)");
            answer = o("key", key, "hash", hash);
        }
        ex.getResponseHeaders().set("X-Reqid", Long.toHexString(random.nextLong()));
        send(ex, code, "application/json", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int r; (r = in.read(buf)) > 0; ) out.write(buf, 0, r);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- actions

    private Object call(String action, Map<String, String> q) {
        String userId = q.getOrDefault("UserId", "");
        switch (action) {
            // UserService
            case "UserService.GetDeviceID":
                return user(userId).get("DeviceID");
            case "UserService.GetUserInfo":
                return out(user(userId));
            case "UserService.GetVerifyCode": {
                String phone = q.getOrDefault("PhoneNumber", "");
                if (!phone.matches("1\\d{10}")) throw new Fail(400, "请输入正确的手机号码");
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone, code);
                System.out.println("[stand-in] SMS to " + phone + ": 您的验证码是 " + code);
                return null;
            }
            case "UserService.Login": {
                String phone = q.getOrDefault("PhoneNumber", "");
                String code = codes.get(phone);
                if (code == null || !code.equals(q.get("VerifyCode"))) throw new Fail(400, "验证码错误或已失效");
                codes.remove(phone);
                JsonObject u = users.values().stream().filter(x -> phone.equals(str(x, "PhoneNumber"))).findFirst()
                        .orElseGet(() -> newUser("U" + (10001 + users.size()), phone));
                u.addProperty("DeviceID", q.getOrDefault("DeviceID", ""));
                return out(u);
            }
            case "UserService.UpdateUserInfo": {
                JsonObject u = user(userId);
                for (String k : new String[]{"RealName", "OrganizationName", "Province", "City", "Address"}) {
                    if (q.containsKey(k)) u.addProperty(k, q.get(k));
                }
                if (q.getOrDefault("Sex", "").matches("\\d")) u.addProperty("Sex", Integer.parseInt(q.get("Sex")));
                if (!q.getOrDefault("ImgPhoto", "").isEmpty()) u.addProperty("FullImgPhoto", q.get("ImgPhoto"));
                return null;
            }
            case "UserService.UpdateUserPhoto": {
                JsonObject u = user(userId);
                String photoId = q.getOrDefault("PhotoId", ""), key = q.getOrDefault("ImgPhoto", "");
                if (!photoId.isEmpty()) {
                    JsonObject a = find(avatars, "PhotoId", photoId);
                    if (a == null) throw new Fail(404, "头像不存在");
                    u.add("FullImgPhoto", a.get("PhotoUrl"));
                } else {
                    if (!uploads.containsKey(key)) throw new Fail(404, "头像图片未上传");
                    u.addProperty("FullImgPhoto", base + "upload/" + key);
                }
                return null;
            }
            case "UserService.GetDefaultPhotos":
                return avatars;
            case "UserService.GetVIPFees":
                return seed.get("vipFees");
            case "UserService.NewOrder": {
                user(q.getOrDefault("userId", ""));
                double fee = seed.getAsJsonObject("vipFees").get("VIPFees").getAsDouble();
                if (Math.abs(number(q.get("amount")) - fee) > 0.005) throw new Fail(400, "订单金额有误，请刷新后重试");
                return newOrder("vip", q.get("userId"), null, null, fee, q.get("paymentType"), "会员年卡");
            }
            case "UserService.SyncPayStatus":
                return sync(userId, "vip");
            // CommonService
            case "CommonService.getIndexTopCarousel":
                return banners("home", q);
            case "CommonService.getColumnAd":
                return banners("ad", q).get(0);
            case "CommonService.getColumnCarousel":
                return banners("special", q);
            case "CommonService.getIndexRecommend":
                return filter(coursewares, c -> c.get("IsRecommend").getAsBoolean()).stream().limit(6)
                        .map(c -> o("ItemId", Integer.parseInt(str(c, "CoursewareId")), "Name", c.get("CoursewareName"),
                                "FullImage", c.get("FullCoverImg"), "LinkUrl", c.get("LinkUrl"))).collect(Collectors.toList());
            case "CommonService.uploadtoken": {
                String policy = Base64.getUrlEncoder().encodeToString(gson.toJson(o("scope", "jufu-avatar",
                        "deadline", Instant.now().getEpochSecond() + 3600)).getBytes(StandardCharsets.UTF_8));
                return o("token", "standin-ak:" + hmac("HmacSHA1", policy) + ":" + policy, "domain", base + "upload/");
            }
            // CoursewareService
            case "CoursewareService.getCoursewareCarousel":
                return banners("course", q);
            case "CoursewareService.getSelectedCoursewareList":
                return pageResult(permitted(filter(cwCategories, c -> !str(c, "ParentId").equals("0")), q.get("userId")), q);
            case "CoursewareService.getCoursewareByKeyword": {
                String k = q.getOrDefault("keyword", "");
                return page(permitted(filter(coursewares, c -> has(c, k, "CoursewareName", "CategoryName", "ParentCategoryName")),
                        q.get("userId")), q);
            }
            case "CoursewareService.getLibCategoryList": {
                String parent = q.getOrDefault("parentId", "").isEmpty() ? "0" : q.get("parentId");
                return permitted(filter(cwCategories, c -> str(c, "ParentId").equals(parent)), q.get("userId"));
            }
            // NewsService
            case "NewsService.GetNewsListByCategoryId":
                return o("ItemList", page(newsIn(q.get("categoryId"), ""), q));
            case "NewsService.GetNewsListBySearch":
                return o("ItemList", page(newsIn(q.get("categoryId"), q.getOrDefault("keyword", "")), q));
            case "NewsService.GetRecommendNewsList":
                return o("ItemList", page(filter(news, x -> x.get("_recommend").getAsBoolean()), q));
            case "NewsService.GetSubCategoryList": {
                String parent = q.getOrDefault("parentId", "");
                return out(filter(newsCategories, c -> str(c, "_parent").equals(parent.isEmpty() ? "0" : parent)));
            }
            // ArtActivityService
            case "ArtActivityService.GetArtActivityList":
                return pageResult(activities, q);
            // OperationGuideService
            case "OperationGuideService.GetOperationGuideList": {
                String m = q.getOrDefault("month", "all");
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject month : filter(months, x -> m.equals("all") || m.isEmpty() || str(x, "Month").equals(m))) {
                    JsonObject copy = out(month);
                    copy.add("ContentList", el(out(filter(contents, c -> str(c, "_month").equals(str(month, "Month"))))));
                    list.add(copy);
                }
                return list;
            }
            case "OperationGuideService.GetContentList": {
                String m = q.getOrDefault("month", "all");
                return pageResult(filter(contents, c -> m.equals("all") || m.isEmpty() || str(c, "_month").equals(m)), q);
            }
            // FilesService
            case "FilesService.getFileFolderList": {
                String parent = q.getOrDefault("parentFolderId", "").isEmpty() ? "0" : q.get("parentFolderId");
                return out(filter(folders, f -> str(f, "ParentFolderId").equals(parent)));
            }
            case "FilesService.getFileList":
                return out(filter(files, f -> str(f, "_folder").equals(q.getOrDefault("folderId", ""))));
            case "FilesService.searchFileList":
                return out(filter(files, f -> has(f, q.getOrDefault("fileName", ""), "FileName")));
            // RegionService
            case "RegionService.GetProvince":
                return filter(provinces, p -> has(p, q.getOrDefault("ProvinceName", ""), "ProvinceName"));
            case "RegionService.GetCity":
                return out(filter(cities, c -> str(c, "_province").equals(q.getOrDefault("ProvinceCode", ""))));
            // MessageService
            case "MessageService.GetUnReadMessage":
                return pageResult(filter(messages.getOrDefault(userId, new ArrayList<>()), m -> m.get("IsRead").getAsInt() == 0), q);
            // ClientUpgradeService
            case "ClientUpgradeService.GetNewVersion": {
                JsonObject v = seed.getAsJsonObject("version");
                if (!str(v, "PlatformType").equals(q.get("PlatformType"))
                        || v.get("VersionCode").getAsInt() <= (int) number(q.get("VersionCode"))) {
                    throw new Fail(300, "当前已是最新版本");
                }
                JsonObject copy = v.deepCopy();
                copy.addProperty("DownloadUrl", base + "download/jufu-" + str(v, "VersionName") + ".apk");
                return copy;
            }
            // ColumnService
            case "ColumnService.GetRecommendCourseList":
                return courseList(filter(courses, c -> c.get("IsRecommend").getAsBoolean()), q);
            case "ColumnService.GetFreeCourseList":
                return courseList(filter(courses, c -> c.get("_trial").getAsBoolean()), q);
            case "ColumnService.GetMyCourseList": {
                List<JsonObject> mine = new ArrayList<>();
                for (String id : purchased.getOrDefault(q.getOrDefault("userId", ""), new HashSet<>())) {
                    mine.add(find(courses, "CourseId", id));
                }
                return courseList(mine, q);
            }
            case "ColumnService.GetCourseListByKeyword":
                return courseList(filter(courses, c -> has(c, q.getOrDefault("keyword", ""), "CourseName")), q);
            case "ColumnService.GetCourseListByCategoryId": {
                String cat = q.getOrDefault("categoryId", "");
                return courseList(filter(courses, c -> cat.isEmpty() || cat.equals("-1") || str(c, "CategoryId").equals(cat)), q);
            }
            case "ColumnService.GetCourseListByTeacherId": {
                String level = q.getOrDefault("level", "");
                return courseList(filter(courses, c -> str(c, "TeacherId").equals(q.get("teacherId"))
                        && (level.isEmpty() || str(c, "Level").equals(level)) && has(c, q.getOrDefault("courseName", ""), "CourseName")), q);
            }
            case "ColumnService.GetColumnCategoryList":
                return specialCategories;
            case "ColumnService.GetCourseLevelList":
                return levels;
            case "ColumnService.GetTeacherInfo": {
                JsonObject t = find(teachers, "TeacherId", q.getOrDefault("teacherId", ""));
                if (t == null) throw new Fail(404, "未找到该老师");
                return t;
            }
            case "ColumnService.GetCourseInfo": {
                JsonObject c = course(q.get("courseId"));
                JsonObject copy = out(c);
                copy.add("UnitList", c.get("_units"));
                copy.add("DescImgList", el(list(o("url", "img/course-desc/" + str(c, "CourseId") + "-1.png",
                        "FullUrl", img("course-desc", str(c, "CourseId") + "-1"), "Width", 750, "Height", 1200),
                        o("url", "img/course-desc/" + str(c, "CourseId") + "-2.png",
                                "FullUrl", img("course-desc", str(c, "CourseId") + "-2"), "Width", 750, "Height", 900))));
                copy.addProperty("IsPurchased", purchased.getOrDefault(q.getOrDefault("userId", ""), new HashSet<>())
                        .contains(str(c, "CourseId")) ? 1 : 0);
                return copy;
            }
            // CouponService
            case "CouponService.GetAvailableCouponList":
                return out(filter(coupons.getOrDefault(q.getOrDefault("userId", ""), new ArrayList<>()),
                        c -> usable(c) && str(c, "CouponType").equals(q.get("couponType")) && str(c, "Type").equals(q.get("type"))));
            // ColumnOrderService
            case "ColumnOrderService.CalculatePayAmount": {
                double[] p = quote(user(q.getOrDefault("userId", "")), course(q.get("courseId")), q.getOrDefault("couponId", ""));
                return o("OriginalAmt", p[0], "DiscountAmt", p[1], "CouponAmt", p[2], "TotAmt", p[3]);
            }
            case "ColumnOrderService.NewOrder": {
                JsonObject c = course(q.get("courseId"));
                String couponId = q.getOrDefault("couponId", "");
                double[] p = quote(user(q.getOrDefault("userId", "")), c, couponId);
                if (Math.abs(number(q.get("courseCost")) - p[3]) > 0.005) throw new Fail(400, "订单金额已变化，请重新确认");
                return newOrder("course", q.get("userId"), str(c, "CourseId"), couponId, p[3], q.get("paymentType"), str(c, "CourseName"));
            }
            case "ColumnOrderService.SyncPayStatus":
                return sync(userId, "course");
            default:
                throw new Fail(404, "接口不存在：" + action);
        }
    }

    private JsonObject user(String userId) {
        if (userId == null || userId.isEmpty()) throw new Fail(401, "请先登录");
        JsonObject u = users.get(userId);
        if (u == null) throw new Fail(404, "用户不存在");
        return u;
    }

    private JsonObject course(String courseId) {
        JsonObject c = find(courses, "CourseId", courseId == null ? "" : courseId);
        if (c == null) throw new Fail(404, "课程不存在");
        return c;
    }

    private boolean isVip(JsonObject u) {
        return u.get("IsPaidUser").getAsBoolean()
                && LocalDateTime.parse(str(u, "ExpirationDate"), FULL).isAfter(LocalDateTime.now());
    }

    private void setExpiry(JsonObject u, LocalDateTime expiry) {
        u.addProperty("IsPaidUser", true);
        u.addProperty("PackageLevel", 1);
        u.addProperty("ExpirationDate", expiry.format(FULL));
        u.addProperty("StrExpirationDate", expiry.format(MINUTE));
    }

    private boolean usable(JsonObject coupon) {
        return !coupon.get("_used").getAsBoolean() && !LocalDate.parse(str(coupon, "_expiry")).isBefore(LocalDate.now());
    }

    /** {OriginalAmt, DiscountAmt, CouponAmt, TotAmt} for this user, course and coupon ("" = none). */
    private double[] quote(JsonObject user, JsonObject course, String couponId) {
        if (purchased.get(str(user, "UserId")).contains(str(course, "CourseId"))) throw new Fail(400, "您已购买该课程");
        double price = course.get("Price").getAsDouble();
        int type = course.get("DiscountType").getAsInt(), discount = course.get("Discount").getAsInt();
        boolean vip = isVip(user);
        double off = type == 1 || type == 2 && vip ? price * (100 - discount) / 100 : type == 3 && vip ? price : 0;
        double amount = price - off, couponAmt = 0;
        if (!couponId.isEmpty()) {
            JsonObject c = find(coupons.get(str(user, "UserId")), "CouponId", couponId);
            if (c == null || !usable(c)) throw new Fail(400, "优惠券不可用");
            if (amount < c.get("ThresholdAmt").getAsDouble()) {
                throw new Fail(400, "订单金额未满" + str(c, "StrThresholdAmt") + "元，不能使用该优惠券");
            }
            couponAmt = Math.min(amount, c.get("Type").getAsInt() == 1 ? c.get("Amt").getAsDouble()
                    : amount * (100 - c.get("Discount").getAsInt()) / 100);
        }
        return new double[]{round(price), round(off), round(couponAmt), round(Math.max(0, amount - couponAmt))};
    }

    private JsonObject newOrder(String kind, String userId, String courseId, String couponId, double amount, String payType,
                                String subject) {
        if (!"1".equals(payType) && !"8".equals(payType) && amount > 0) throw new Fail(400, "不支持的支付方式");
        Order o = new Order();
        o.id = "JF" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%03d", ++seq % 1000);
        o.kind = kind;
        o.userId = userId;
        o.courseId = courseId;
        o.couponId = couponId;
        o.amount = amount;
        orders.put(o.id, o);
        lastOrderId = o.id;
        System.out.println("[stand-in] order " + o.id + " " + kind + " " + subject + " ¥" + amount + " for " + userId);
        if (amount == 0) {
            o.paid = true;
            apply(o);
            return o("OrderId", o.id, "PayResult", null);
        }
        Object payResult;
        if ("1".equals(payType)) {
            String biz = gson.toJson(o("out_trade_no", o.id, "total_amount", String.format("%.2f", amount), "subject", subject,
                    "product_code", "QUICK_MSECURITY_PAY"));
            String s = "app_id=2021000000000000&biz_content=" + enc(biz) + "&charset=utf-8&method=alipay.trade.app.pay&notify_url="
                    + enc(base + "notify/alipay") + "&sign_type=RSA2&timestamp=" + enc(LocalDateTime.now().format(FULL)) + "&version=1.0";
            // sign_type names RSA2, which Alipay checks as an RSA signature over SHA-256. This
            // sign is instead an HMAC-SHA256 under the local secret, so the string only has the
            // shape of an Alipay app-pay order.
            payResult = s + "&sign=" + enc(hmac("HmacSHA256", s));
        } else {
            JsonObject w = o("appId", "YOUR_WX_APP_ID", "partnerId", "1900000109", "prepayId", "wx" + o.id,
                    "packageValue", "Sign=WXPay", "nonceStr", Long.toHexString(random.nextLong()),
                    "timeStamp", String.valueOf(Instant.now().getEpochSecond()));
            StringBuilder signed = new StringBuilder();
            // WeChat Pay signs over the lowercase names appid, noncestr, package, partnerid,
            // prepayid and timestamp. Here the SDK-style field names, packageValue included, go
            // into the signed string, so this sign differs from the one WeChat would compute for
            // the same values.
            new TreeMap<>(w.asMap()).forEach((k, v) -> signed.append(k).append('=').append(v.getAsString()).append('&'));
            w.addProperty("sign", md5(signed + "key=" + SECRET).toUpperCase());
            payResult = w;
        }
        return o("OrderId", o.id, "PayResult", payResult);
    }

    /** SyncPayStatus: applies this user's paid and not yet applied orders of the kind. */
    private Object sync(String userId, String kind) {
        user(userId);
        for (Order o : orders.values()) {
            if (o.userId.equals(userId) && o.kind.equals(kind) && o.paid && !o.applied) apply(o);
        }
        return null;
    }

    private void apply(Order o) {
        o.applied = true;
        JsonObject u = users.get(o.userId);
        if (o.kind.equals("vip")) {
            LocalDateTime from = isVip(u) ? LocalDateTime.parse(str(u, "ExpirationDate"), FULL) : LocalDateTime.now();
            setExpiry(u, from.plusMonths(12));
        } else {
            purchased.get(o.userId).add(o.courseId);
            if (o.couponId != null && !o.couponId.isEmpty()) {
                find(coupons.get(o.userId), "CouponId", o.couponId).addProperty("_used", true);
            }
        }
    }

    private List<JsonObject> newsIn(String categoryId, String keyword) {
        Set<String> cats = new HashSet<>();
        if (categoryId != null && !categoryId.isEmpty()) {
            cats.add(categoryId);
            for (int added = 1; added > 0; ) {
                added = 0;
                for (JsonObject c : newsCategories) {
                    if (cats.contains(str(c, "_parent")) && cats.add(str(c, "CategoryId"))) added++;
                }
            }
        }
        return filter(news, x -> (cats.isEmpty() || cats.contains(str(x, "_cat"))) && has(x, keyword, "Title", "Description"));
    }

    private List<JsonObject> banners(String kind, Map<String, String> q) {
        List<JsonObject> list = new ArrayList<>();
        int num = (int) number(q.getOrDefault("num", "10")), i = 0;
        for (JsonElement e : seed.getAsJsonObject("banners").getAsJsonArray(kind)) {
            if (i++ >= num) break;
            list.add(o("ItemId", i, "Name", e.getAsString(), "FullImage", img("banner-" + kind, i), "LinkUrl", page("banner-" + kind, i)));
        }
        return list;
    }

    /** Courseware categories and coursewares with IsHaveReadPermission for this user (role 1 = VIP only). */
    private List<JsonObject> permitted(List<JsonObject> list, String userId) {
        JsonObject u = userId == null ? null : users.get(userId);
        boolean vip = u != null && isVip(u);
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject x : list) {
            JsonObject copy = out(x);
            copy.addProperty("IsHaveReadPermission", x.get("RoleType").getAsInt() == 0 || vip);
            result.add(copy);
        }
        return result;
    }

    private JsonObject courseList(List<JsonObject> list, Map<String, String> q) {
        return o("TotCount", list.size(), "ItemList", page(list, q));
    }

    // ---------------------------------------------------------------- small helpers

    private JsonObject pageResult(List<JsonObject> all, Map<String, String> q) {
        return o("ItemList", page(all, q), "TotCount", all.size());
    }

    /** 1-based page of pagesize (default 10); page < 1 is page 1. */
    private JsonArray page(List<JsonObject> all, Map<String, String> q) {
        int size = (int) number(q.getOrDefault("pagesize", "10")), page = Math.max(1, (int) number(q.getOrDefault("page", "1")));
        size = size < 1 ? 10 : size;
        JsonArray a = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) a.add(out(all.get(i)));
        return a;
    }

    /** A copy without the server's own "_" fields. */
    private static JsonObject out(JsonObject x) {
        JsonObject copy = x.deepCopy();
        copy.keySet().removeIf(k -> k.startsWith("_"));
        return copy;
    }

    private static List<JsonObject> out(List<JsonObject> list) {
        return list.stream().map(StandInServer::out).collect(Collectors.toList());
    }

    private static List<JsonObject> filter(List<JsonObject> list, Predicate<JsonObject> p) {
        return list.stream().filter(p).collect(Collectors.toList());
    }

    private static JsonObject find(List<JsonObject> list, String key, String value) {
        return list.stream().filter(x -> str(x, key).equals(value)).findFirst().orElse(null);
    }

    private static boolean has(JsonObject x, String keyword, String... keys) {
        if (keyword == null || keyword.isEmpty()) return true;
        for (String k : keys) {
            if (str(x, k).toLowerCase().contains(keyword.toLowerCase())) return true;
        }
        return false;
    }

    private static String str(JsonObject x, String key) {
        JsonElement e = x.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    private static String plain(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    private String img(String kind, Object id) {
        return base + "img/" + kind + "/" + id + ".png";
    }

    private String page(String kind, Object id) {
        return base + "page/" + kind + "/" + id;
    }

    private static List<Object> list(Object... items) {
        List<Object> l = new ArrayList<>();
        java.util.Collections.addAll(l, items);
        return l;
    }

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], el(kv[i + 1]));
        return j;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(el(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hmac(String algorithm, String text) {
        try {
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(SECRET.getBytes(StandardCharsets.UTF_8), algorithm));
            return Base64.getUrlEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hashOf(byte[] data) {
        try {
            return Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-1").digest(data));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

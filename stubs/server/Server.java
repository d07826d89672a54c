// Stand-in for the app's own backend (every NetApi endpoint and the report API; the toolbox APIs are in ToolsApi): a small server on 127.0.0.1 keeping its state per user token.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * Form POSTs answer {"code", "msg", "data"} (code 200 = success). The question ids it hands out are
 * read from src/main/sql/question_bank.sql, the source of the app's question asset, and its own rows
 * (province questions, the three-forces test, corrections) from server_questions.sql next to it.
 * Users are told apart by the "token" header the app sends; requests without a known token share
 * one guest user. Phone codes are printed to stdout (the stand-in's SMS) and readable through
 * {@link #lastCode}. No request marks a user VIP: purchases create orders that stay unpaid.
 * GET /media/NAME.png draws a picture for the image URLs it hands out; GET /h5/... and /lottie/... serve a
 * small page and an empty animation.
 */
public final class Server {
    /** A failed call: answered as {"code": code, "msg": msg}. */
    static final class Reply extends RuntimeException {
        final int code;

        Reply(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its form fields, its user and the address clients reach the server at. */
    static final class Call {
        final Map<String, String> p;
        final User user;
        final String base;

        Call(Map<String, String> p, User user, String base) {
            this.p = p;
            this.user = user;
            this.base = base;
        }

        String str(String key) {
            return p.getOrDefault(key, "");
        }

        int num(String key) {
            try {
                return (int) Double.parseDouble(str(key));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        String media(String name) {
            return base + "/media/" + name + ".png";
        }
    }

    interface Api {
        Object handle(Call c);
    }

    static final class User {
        final int id;
        String token, deviceId = "", mobile = "", nickname, avatar = "", gender = "0", password = "";
        final Map<Integer, Integer> answers = new LinkedHashMap<>(); // qid -> 1 right / 0 wrong
        final Map<Integer, Long> wrong = new LinkedHashMap<>(), collects = new LinkedHashMap<>(); // qid -> time
        final List<Map<String, Object>> grades = new ArrayList<>(), orders = new ArrayList<>(), feedback = new ArrayList<>();

        User(int id, String token) {
            this.id = id;
            this.token = token;
            this.nickname = "学员" + id;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final Map<String, Api> ROUTES = new HashMap<>();
    static final Map<String, User> USERS = new HashMap<>();
    static final Map<String, String> CODES = new HashMap<>();
    static final Set<String> WECHAT_CODES = new HashSet<>();
    static final User GUEST = new User(0, "");
    static int nextId = 1;
    static final List<Map<String, Object>> BANK = sqlRows("question_bank.sql"), OWN = sqlRows("server_questions.sql");
    static final Map<Integer, Map<String, Object>> QUESTIONS = new HashMap<>();
    /** When the corrections in server_questions.sql were published. */
    static final String BANK_VERSION = "2025-01-01 00:00:00";

    static {
        for (Map<String, Object> q : BANK) QUESTIONS.put(id(q), q);
        for (Map<String, Object> q : OWN) QUESTIONS.putIfAbsent(id(q), q);
        app();
        ToolsApi.register(ROUTES);
    }

    private Server() {
    }

    /** Starts a server on 127.0.0.1 (port 0: any free port); returns the bound port. State is shared by every server of the process. */
    public static int start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", Server::serve);
        server.start();
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Local server: http://127.0.0.1:" + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080) + "/");
    }

    /** The last phone code sent to mobile, as the user would read it from the SMS. */
    public static synchronized String lastCode(String mobile) {
        return CODES.get(mobile);
    }

    static synchronized void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String base = "http://" + ex.getRequestHeaders().getFirst("Host");
        if (path.startsWith("/media/")) {
            send(ex, 200, "image/png", picture(path));
            return;
        }
        if (path.startsWith("/lottie/")) { // the toolbox's loading animation: an empty composition
            send(ex, 200, "application/json", "{\"v\":\"5.5.7\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":100,\"h\":100,\"nm\":\"loading\",\"ddd\":0,\"assets\":[],\"layers\":[]}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (path.startsWith("/h5/")) {
            String title = form(ex.getRequestURI().getRawQuery()).getOrDefault("title", "");
            send(ex, 200, "text/html; charset=utf-8", ("<html><body><h3>" + title + "</h3><p>本地服务提供的说明页。</p></body></html>").getBytes(StandardCharsets.UTF_8));
            return;
        }
        Api api = ROUTES.get(path.replaceFirst("^/", ""));
        Map<String, Object> body = new LinkedHashMap<>();
        if (api == null) {
            body.put("code", 404);
            body.put("msg", "没有这个接口：" + path);
            body.put("data", null);
        } else {
            Map<String, String> p = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            p.putAll(form(ex.getRequestURI().getRawQuery()));
            User user = USERS.getOrDefault(String.valueOf(ex.getRequestHeaders().getFirst("token")), GUEST);
            try {
                Object data = api.handle(new Call(p, user, base));
                body.put("code", 200);
                body.put("msg", "成功");
                body.put("data", data);
            } catch (Reply r) {
                body.put("code", r.code);
                body.put("msg", r.getMessage());
                body.put("data", null);
            }
        }
        send(ex, api == null ? 404 : 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    /** A picture for any /media/NAME.png: a gradient whose colours follow the name. */
    static byte[] picture(String path) throws IOException {
        Random random = new Random(path.hashCode());
        BufferedImage image = new BufferedImage(360, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setPaint(new GradientPaint(0, 0, new Color(random.nextInt(0xFFFFFF)), 360, 240, new Color(random.nextInt(0xFFFFFF))));
        g.fillRect(0, 0, 360, 240);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---------- data helpers ----------

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static int id(Map<String, Object> q) {
        return ((Number) q.get("qid")).intValue();
    }

    static int intOf(Map<String, Object> q, String key) {
        Object v = q.get(key);
        return v == null ? 0 : ((Number) v).intValue();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static long today() {
        return LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The rows of every "INSERT INTO question_bank (columns) VALUES" in an SQL file, one row a line. */
    static List<Map<String, Object>> sqlRows(String name) {
        List<Map<String, Object>> rows = new ArrayList<>();
        List<String> columns = null;
        for (String line : sqlLines(name)) {
            if (line.startsWith("INSERT INTO question_bank (")) {
                columns = Arrays.asList(line.substring(line.indexOf('(') + 1, line.indexOf(')')).split(",\\s*"));
            } else if (columns != null && line.startsWith("(")) {
                List<Object> values = values(line.substring(1, line.lastIndexOf(')')));
                Map<String, Object> row = new LinkedHashMap<>();
                for (int i = 0; i < columns.size(); i++) row.put(columns.get(i), values.get(i));
                rows.add(row);
                if (line.endsWith(";")) columns = null;
            }
        }
        return rows;
    }

    static List<String> sqlLines(String name) {
        try (InputStream in = Server.class.getResourceAsStream("/" + name)) {
            if (in != null) return Arrays.asList(new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n"));
            return Files.readAllLines(Path.of("src/main/sql", name));
        } catch (IOException e) {
            throw new IllegalStateException("question data " + name + " not found (classpath or src/main/sql)", e);
        }
    }

    /** SQL literals: 'text' ('' inside), NULL, integers and decimals. */
    static List<Object> values(String s) {
        List<Object> out = new ArrayList<>();
        int i = 0;
        while (i < s.length()) {
            char ch = s.charAt(i);
            if (ch == ' ' || ch == ',') {
                i++;
            } else if (ch == '\'') {
                StringBuilder sb = new StringBuilder();
                for (i++; ; i++) {
                    if (s.charAt(i) == '\'') {
                        if (i + 1 < s.length() && s.charAt(i + 1) == '\'') i++;
                        else break;
                    }
                    sb.append(s.charAt(i));
                }
                out.add(sb.toString());
                i++;
            } else {
                int end = s.indexOf(',', i);
                String token = (end < 0 ? s.substring(i) : s.substring(i, end)).trim();
                out.add(token.equals("NULL") ? null : token.contains(".") ? (Object) Double.valueOf(token) : (Object) Integer.valueOf(token));
                i = end < 0 ? s.length() : end;
            }
        }
        return out;
    }

    // ---------- questions ----------

    /** The national bank of a subject for a car type (its own rows included), in qid order. */
    static List<Map<String, Object>> bank(int subject, int categoryId) {
        return BANK.stream()
                .filter(q -> intOf(q, "subject") == subject && intOf(q, "city_id") == 0)
                .filter(q -> intOf(q, "category_id") == 0 || intOf(q, "category_id") == categoryId)
                .sorted(Comparator.comparingInt(Server::id)).collect(Collectors.toList());
    }

    static List<Integer> ids(List<Map<String, Object>> rows) {
        return rows.stream().map(Server::id).collect(Collectors.toList());
    }

    static List<Map<String, Object>> qidList(List<Integer> ids) {
        return ids.stream().map(id -> m("qid", id)).collect(Collectors.toList());
    }

    /** The sets of questionBank/getQuestionIds: 1 all, 2 selected, 4 and 5 the pre-exam papers, 6 new rules, 8 often wrong. */
    static List<Map<String, Object>> set(int type, List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            Map<String, Object> q = rows.get(i);
            boolean in = type == 2 ? i % 2 == 0 : type == 4 ? i % 4 == 0 : type == 5 ? i % 4 == 2
                    : type == 6 ? intOf(q, "is_xingui") == 1 : type != 8 || ((Number) q.get("error_rate")).doubleValue() >= 0.4;
            if (in) out.add(q);
        }
        return out;
    }

    static final String[][] CHAPTERS = {
            {"驾驶证和机动车管理规定", "道路通行条件及通行规定", "道路通行规定", "道路交通安全违法行为及处罚", "道路交通事故处理相关规定"},
            {"安全行车常识", "文明行车常识", "恶劣气象和复杂道路条件下安全驾驶知识", "紧急情况下避险常识", "防范次生事故处置与伤员急救知识"}};
    static final String[] KNOWLEDGE = {"难题攻克", "判断题", "单选题", "多选题", "图片题"};

    /**
     * A classify group's questions. Group ids are categoryId*1000 + subject*100 + k: k 1-5 the
     * chapters (the bank in five equal parts), 50 the new-rule questions, 60 and 70 everything,
     * 71-75 the knowledge groups.
     */
    static List<Map<String, Object>> classify(int groupId) {
        List<Map<String, Object>> rows = bank(groupId / 100 % 10, groupId / 1000);
        int k = groupId % 100;
        if (k >= 1 && k <= 5) {
            int n = rows.size();
            return rows.subList((k - 1) * n / 5, k * n / 5);
        }
        Predicate<Map<String, Object>> in = k == 50 ? q -> intOf(q, "is_xingui") == 1
                : k == 71 ? q -> ((Number) q.get("error_rate")).doubleValue() >= 0.4
                : k >= 72 && k <= 74 ? q -> intOf(q, "question_type") == k - 71
                : k == 75 ? q -> q.get("picturt_video_url") != null : q -> true;
        return rows.stream().filter(in).collect(Collectors.toList());
    }

    /** The user's qids (of wrong or collected) in a subject's bank for a car type, optionally only today's. */
    static List<Integer> mine(Map<Integer, Long> marked, Call c) {
        List<Integer> bank = ids(bank(c.num("subject"), c.num("categoryId")));
        bank.addAll(OWN.stream().filter(q -> intOf(q, "subject") == c.num("subject") && intOf(q, "city_id") != 0).map(Server::id).collect(Collectors.toList()));
        long since = c.num("isToday") == 1 ? today() : 0;
        return marked.entrySet().stream().filter(e -> bank.contains(e.getKey()) && e.getValue() >= since).map(Map.Entry::getKey).collect(Collectors.toList());
    }

    static List<Map<String, Object>> grades(Call c) {
        List<Map<String, Object>> out = c.user.grades.stream()
                .filter(g -> g.get("subject").equals(c.num("subject")) && g.get("categoryId").equals(c.num("categoryId")))
                .collect(Collectors.toList());
        Collections.reverse(out);
        return out;
    }

    static long answered(Call c, List<Map<String, Object>> rows) {
        return rows.stream().filter(q -> c.user.answers.containsKey(id(q))).count();
    }

    // ---------- users ----------

    static User newUser() {
        User user = new User(nextId++, UUID.randomUUID().toString());
        USERS.put(user.token, user);
        return user;
    }

    static Map<String, Object> login(User u, Call c) {
        return m("token", u.token, "nickname", u.nickname, "head_img_url", u.avatar.isEmpty() ? c.media("avatar-" + u.id) : u.avatar,
                "mobile", u.mobile, "user_name", "u" + u.id);
    }

    static Map<String, Object> userInfo(User u, Call c) {
        return m("userInfo", m("head_img_url", u.avatar.isEmpty() ? c.media("avatar-" + u.id) : u.avatar, "nickname", u.nickname,
                "gender", u.gender, "mobile", u.mobile));
    }

    /** Checks and uses up the code last sent to mobile. */
    static void checkCode(Call c, String mobile) {
        String code = c.p.containsKey("verifyCode") ? c.str("verifyCode") : c.str("code");
        if (code.isEmpty() || !code.equals(CODES.get(mobile))) throw new Reply(400, "验证码错误");
        CODES.remove(mobile);
    }

    static Object sendCode(String mobile) {
        if (!mobile.matches("1\\d{10}")) throw new Reply(400, "请输入正确的手机号");
        String code = String.format("%06d", new Random().nextInt(1_000_000));
        CODES.put(mobile, code);
        System.out.println("[server] SMS to " + mobile + ": 验证码 " + code);
        return null;
    }

    static User byMobile(String mobile) {
        return USERS.values().stream().filter(u -> u.mobile.equals(mobile)).findFirst().orElse(null);
    }

    static User need(Call c) {
        if (c.user == GUEST) throw new Reply(401, "请先登录");
        return c.user;
    }

    // ---------- schools, videos, signs, VIP plans ----------

    static final List<Map<String, Object>> SCHOOLS = List.of(
            school(1, "110100", "北京安通驾校", "北京市朝阳区东坝路18号", 4280, 4.8, "C1,C2,A2,B2"),
            school(2, "110100", "北京顺达驾校", "北京市海淀区西北旺路6号", 3980, 4.5, "C1,C2,D,E"),
            school(3, "310100", "上海浦江驾校", "上海市浦东新区沪南路2201号", 4680, 4.7, "C1,C2,A1,B1"),
            school(4, "310100", "上海申城驾校", "上海市闵行区莘庄路88号", 4380, 4.3, "C1,C2"),
            school(5, "440100", "广州羊城驾校", "广州市天河区华观路1号", 3880, 4.6, "C1,C2,D"),
            school(6, "440100", "广州南粤驾校", "广州市白云区机场路500号", 3580, 4.2, "C1,C2,B2"));

    static Map<String, Object> school(int id, String city, String name, String address, int price, double score, String types) {
        return m("id", id, "city", city, "name", name, "address", address, "price", String.valueOf(price), "score", score, "types", types);
    }

    static Map<String, Object> schoolById(Call c) {
        return SCHOOLS.stream().filter(s -> s.get("id").equals(c.num("driverSchoolId"))).findFirst().orElseThrow(() -> new Reply(404, "驾校不存在"));
    }

    static List<Object> coaches(Map<String, Object> s, Call c) {
        int id = (int) s.get("id");
        return List.of(
                m("avatar", c.media("coach-" + id + "-1"), "name", "王教练", "score", 4.9, "student_count", "326", "teach_age", "12", "rank_num", 1, "driver_school_id", id),
                m("avatar", c.media("coach-" + id + "-2"), "name", "李教练", "score", 4.7, "student_count", "218", "teach_age", "8", "rank_num", 2, "driver_school_id", id),
                m("avatar", c.media("coach-" + id + "-3"), "name", "赵教练", "score", 4.6, "student_count", "150", "teach_age", "5", "rank_num", 3, "driver_school_id", id));
    }

    static List<Object> classes(Map<String, Object> s) {
        int id = (int) s.get("id");
        double price = Double.parseDouble((String) s.get("price"));
        return List.of(
                m("name", "普通班", "course_labels", List.of("工作日练车", "四人一车"), "price", price, "driver_school_id", id),
                m("name", "周末班", "course_labels", List.of("周末练车", "三人一车"), "price", price + 600, "driver_school_id", id),
                m("name", "VIP一对一班", "course_labels", List.of("随到随学", "专车接送"), "price", price + 2000, "driver_school_id", id));
    }

    static List<Object> rooms(Map<String, Object> s, Call c) {
        int id = (int) s.get("id");
        String address = (String) s.get("address");
        return List.of(
                m("name", "第一训练场", "address", address, "image", c.media("room-" + id + "-1"), "latitude", "39.90", "longitude", "116.40", "subjects", "科目二,科目三", "driver_school_id", id),
                m("name", "报名服务点", "address", address.replaceAll("\\d+号$", "1号"), "image", c.media("room-" + id + "-2"), "latitude", "39.91", "longitude", "116.41", "subjects", "报名咨询", "driver_school_id", id));
    }

    static Map<String, Object> page(List<Object> list, Call c, Map<String, Object> s) {
        int size = c.num("pageSize") > 0 ? c.num("pageSize") : 20, from = Math.max(c.num("page") - 1, 0) * size;
        return m("total", list.size(), "driverName", s.get("name"), "list", list.subList(Math.min(from, list.size()), Math.min(from + size, list.size())));
    }

    static final List<Map<String, Object>> VIP_PLANS = List.of(
            plan(1, "科一VIP速成", "38", "68", "3", "0", "1", 1, 0, "精选500题", "考前秘卷", "模拟考试不限次"),
            plan(2, "科四VIP速成", "38", "68", "3", "0", "1", 0, 1, "精选题库", "考前秘卷", "考不过全额退"),
            plan(3, "科一+科四全科VIP", "58", "128", "12", "1", "1", 1, 1, "科一科四全部权益", "永久有效", "考不过全额退"),
            plan(4, "科二科三视频VIP", "48", "98", "6", "0", "0", 0, 0, "考场实拍视频", "关键点讲解", "灯光模拟"));

    static Map<String, Object> plan(int id, String title, String price, String fake, String months, String forever, String refund, int one, int four, String... intro) {
        return m("id", id, "title", title, "price", price, "fake_price", fake, "months_number", months, "is_forever", forever, "refund_rights", refund,
                "intro", Arrays.stream(intro).map(t -> m("text", t)).collect(Collectors.toList()), "subject_one", one, "subject_four", four);
    }

    /** An unpaid order for a plan; the stand-in has no payment channel, so it never becomes paid. */
    static Map<String, Object> order(Call c, String channel) {
        int planId = c.num("vipConfigId");
        if (VIP_PLANS.stream().noneMatch(p -> p.get("id").equals(planId))) throw new Reply(400, "套餐不存在");
        Map<String, Object> order = m("orderNo", "LOCAL" + System.currentTimeMillis(), "vipConfigId", planId, "channel", channel, "paid", false, "create_time", now());
        c.user.orders.add(order);
        return order;
    }

    static final String[][] SIGN_CATEGORIES = {{"警告标志", "danger", "warning_triangle"}, {"禁令标志", "stop", "no_parking", "no_passing", "no_entry"}, {"指示标志", "straight"}};
    static final Map<String, String[]> SIGNS = Map.of(
            "danger", new String[] {"注意危险", "用以促使车辆驾驶人谨慎慢行，注意前方危险。"},
            "warning_triangle", new String[] {"危险警告标志牌", "车辆故障或发生事故时放在车后，提醒后方来车注意。"},
            "stop", new String[] {"停车让行", "车辆必须在停止线以外停车瞭望，确认安全后才准许通行。"},
            "no_parking", new String[] {"禁止停车", "禁止车辆临时或长时停放。"},
            "no_passing", new String[] {"禁止通行", "禁止一切车辆和行人通行。"},
            "no_entry", new String[] {"禁止驶入", "禁止车辆驶入。"},
            "straight", new String[] {"直行", "只准一切车辆直行。"});

    static String signPicture(String name) {
        return "file:///android_asset/question/" + name + ".png";
    }

    // ---------- the endpoints ----------

    static void app() {
        // questions and practice
        ROUTES.put("questionBank/getQuestionIds", c -> m("list", qidList(ids(c.num("classifyId") != 0 ? classify(c.num("classifyId"))
                : set(c.num("type"), bank(c.num("subject"), c.num("categoryId")))))));
        ROUTES.put("other/getQuestionByClassify", c -> m("list", qidList(ids(classify(c.num("id"))))));
        ROUTES.put("other/classifyPractice", c -> {
            int base = c.num("categoryId") * 1000 + c.num("subject") * 100;
            String[] titles = CHAPTERS[c.num("subject") == 4 ? 1 : 0];
            List<Object> chapters = new ArrayList<>(), knowledge = new ArrayList<>();
            for (int k = 1; k <= 5; k++) chapters.add(m("id", base + k, "title", titles[k - 1], "question_num", classify(base + k).size()));
            for (int k = 71; k <= 75; k++) {
                int n = classify(base + k).size();
                if (n > 0) knowledge.add(m("id", base + k, "title", KNOWLEDGE[k - 71], "question_num", n));
            }
            return List.of(m("id", base + 50, "title", "新规题", "question_num", classify(base + 50).size(), "children", List.of()),
                    m("id", base + 60, "title", "章节练习", "question_num", chapters.size(), "children", chapters),
                    m("id", base + 70, "title", "知识点分类", "question_num", classify(base + 70).size(), "children", knowledge));
        });
        ROUTES.put("questionBank/getThreeForceQuestions", c -> OWN.stream().filter(q -> intOf(q, "subject") == 9).collect(Collectors.toList()));
        ROUTES.put("questionBank/updateQuestionBank", c -> m("update_time", BANK_VERSION, "list", c.str("updateTime").compareTo(BANK_VERSION) >= 0 ? List.of()
                : OWN.stream().filter(q -> intOf(q, "city_id") == 0 && intOf(q, "subject") != 9)
                .filter(q -> intOf(q, "category_id") == 0 || intOf(q, "category_id") == c.num("categoryId")).collect(Collectors.toList())));
        ROUTES.put("other/localQuestionBank", c -> m("update_time", BANK_VERSION, "list",
                OWN.stream().filter(q -> c.num("cityId") != 0 && intOf(q, "city_id") == c.num("cityId")).collect(Collectors.toList())));
        ROUTES.put("exam/answer", c -> {
            int qid = c.num("qid");
            if (!QUESTIONS.containsKey(qid)) throw new Reply(400, "题目不存在");
            c.user.answers.put(qid, c.num("isTrue"));
            if (c.num("isTrue") == 0) c.user.wrong.put(qid, System.currentTimeMillis());
            return null;
        });
        ROUTES.put("exam/collectQuestion", c -> {
            if (!QUESTIONS.containsKey(c.num("qid"))) throw new Reply(400, "题目不存在");
            if (c.num("isCollect") == 1) c.user.collects.put(c.num("qid"), System.currentTimeMillis());
            else c.user.collects.remove(c.num("qid"));
            return null;
        });
        ROUTES.put("exam/myCollect", c -> m("qids", mine(c.user.collects, c)));
        ROUTES.put("exam/myErrors", c -> m("qids", mine(c.user.wrong, c)));
        ROUTES.put("exam/cleanCollect", c -> {
            c.user.collects.keySet().removeAll(mine(c.user.collects, c));
            return null;
        });
        ROUTES.put("exam/cleanErrors", c -> {
            c.user.wrong.keySet().removeAll(mine(c.user.wrong, c));
            return null;
        });
        ROUTES.put("exam/examination", c -> {
            int score = Math.min(100, c.num("passNum") * (c.num("subject") == 4 ? 2 : 1));
            c.user.grades.add(m("score", score, "using_time", c.num("usingTime"), "create_time", now(), "isPass", score >= 90 ? 1 : 0,
                    "subject", c.num("subject"), "categoryId", c.num("categoryId")));
            return null;
        });
        ROUTES.put("exam/gradeList", c -> {
            List<Map<String, Object>> list = grades(c);
            return m("list", list.stream().map(g -> m("score", g.get("score"), "using_time", g.get("using_time"), "create_time", g.get("create_time")))
                    .collect(Collectors.toList()), "max_score", list.stream().mapToInt(g -> (int) g.get("score")).max().orElse(0));
        });
        ROUTES.put("exam/answerAndExamCounts", c -> {
            List<Map<String, Object>> bank = bank(c.num("subject"), c.num("categoryId")), grades = grades(c);
            long answered = answered(c, bank), right = bank.stream().filter(q -> Integer.valueOf(1).equals(c.user.answers.get(id(q)))).count();
            long passed = grades.stream().filter(g -> g.get("isPass").equals(1)).count();
            return m("exam_pass_rate", grades.isEmpty() ? 0.0 : Math.round(passed * 1000.0 / grades.size()) / 10.0,
                    "answer_true_rate", answered == 0 ? 0.0 : Math.round(right * 1000.0 / answered) / 10.0);
        });
        ROUTES.put("other/answerInfo", c -> {
            List<Map<String, Object>> bank = bank(c.num("subject"), c.num("categoryId")), grades = grades(c);
            long answered = answered(c, bank), right = bank.stream().filter(q -> Integer.valueOf(1).equals(c.user.answers.get(id(q)))).count();
            long passed = grades.stream().filter(g -> g.get("isPass").equals(1)).count();
            return m("questionNum", bank.size(), "answerNum", answered, "rate", answered == 0 ? 0 : right * 100 / answered,
                    "errorAnswerNum", mine(c.user.wrong, c).size(), "collectNum", mine(c.user.collects, c).size(), "examNum", grades.size(),
                    "isPassExamNum", passed, "examPassRate", grades.isEmpty() ? 0 : passed * 100 / grades.size());
        });
        ROUTES.put("questionBank/getVipStudyPlan", c -> {
            List<Map<String, Object>> bank = bank(c.num("subject"), c.num("categoryId")), choice = set(2, bank), secret = new ArrayList<>(set(4, bank));
            secret.addAll(set(5, bank));
            return m("examPassNum", grades(c).stream().filter(g -> (int) g.get("score") >= 95).count(), "examTotal", 10,
                    "isChoiceAnswer", answered(c, choice), "isChoiceTotal", choice.size(), "isSecretAnswer", answered(c, secret), "isSecretPaper", secret.size());
        });

        // login and profile
        ROUTES.put("login/doRegisterTourist", c -> {
            User user = USERS.values().stream().filter(u -> !c.str("deviceId").isEmpty() && u.deviceId.equals(c.str("deviceId"))).findFirst().orElseGet(Server::newUser);
            user.deviceId = c.str("deviceId");
            return login(user, c);
        });
        ROUTES.put("login/sendVerifyCode", c -> sendCode(c.str("mobile")));
        ROUTES.put("login/sendMobileCode", c -> {
            User user = need(c);
            if (user.mobile.isEmpty()) throw new Reply(400, "未绑定手机号");
            sendCode(user.mobile);
            return userInfo(user, c);
        });
        ROUTES.put("login/doRegisterByMobile", c -> {
            String mobile = c.str("mobile");
            checkCode(c, mobile);
            User user = byMobile(mobile);
            if (user == null) {
                user = c.user != GUEST && c.user.mobile.isEmpty() ? c.user : newUser();
                user.mobile = mobile;
            }
            if (!c.str("deviceId").isEmpty()) user.deviceId = c.str("deviceId");
            return login(user, c);
        });
        ROUTES.put("login/doRegisterByWechat", c -> {
            // as WeChat's server: each auth code the app got from WeChat is good for one login
            if (c.str("code").isEmpty() || !WECHAT_CODES.add(c.str("code"))) throw new Reply(400, "微信授权已失效，请重新登录");
            User user = newUser();
            user.nickname = "微信用户" + user.id;
            user.deviceId = c.str("deviceId");
            return login(user, c);
        });
        ROUTES.put("center/checkMobileIsRegister", c -> m("isRegister", byMobile(c.str("mobile")) == null ? "0" : "1"));
        ROUTES.put("center/checkMobileVerifyCode", c -> {
            checkCode(c, c.p.containsKey("mobile") ? c.str("mobile") : need(c).mobile);
            return null;
        });
        ROUTES.put("center/bindingMobile", c -> {
            User user = need(c);
            String mobile = c.str("mobile");
            checkCode(c, mobile);
            if (byMobile(mobile) != null && byMobile(mobile) != user) throw new Reply(400, "该手机号已注册");
            user.mobile = mobile;
            return null;
        });
        ROUTES.put("center/mineInfo", c -> userInfo(need(c), c));
        ROUTES.put("other/editMyInfo", c -> {
            User user = need(c);
            if (c.p.containsKey("nickname")) {
                String nickname = c.str("nickname").trim();
                if (nickname.isEmpty() || nickname.length() > 16) throw new Reply(400, "昵称需为1到16个字");
                user.nickname = nickname;
            }
            if (c.p.containsKey("head_img_url")) user.avatar = c.str("head_img_url");
            if (c.p.containsKey("gender")) user.gender = c.str("gender");
            return null;
        });
        ROUTES.put("center/updatePassword", c -> {
            User user = need(c);
            if (!user.password.isEmpty() && !user.password.equals(c.str("oldPassword"))) throw new Reply(400, "原密码错误");
            if (c.str("newPassword").length() < 6) throw new Reply(400, "密码至少6位");
            if (!c.str("newPassword").equals(c.str("confirmPassword"))) throw new Reply(400, "两次输入的密码不一致");
            user.password = c.str("newPassword");
            return null;
        });
        ROUTES.put("center/feedback", c -> {
            if (c.str("content").isBlank()) throw new Reply(400, "请填写反馈内容");
            c.user.feedback.add(m("content", c.str("content"), "contact", c.str("contact"), "create_time", now()));
            return null;
        });
        ROUTES.put("center/unregister", c -> {
            USERS.remove(need(c).token);
            return null;
        });
        ROUTES.put("upload/getOssToken", c -> {
            throw new Reply(400, "本地服务没有对象存储");
        });
        ROUTES.put("report/ipReport", c -> m());

        // VIP: plans are listed, purchases stay unpaid, so the membership list stays empty
        ROUTES.put("vip/getVipConfig", c -> VIP_PLANS);
        ROUTES.put("vip/getMyVipInfo", c -> List.of());
        ROUTES.put("vip/buyVipAli", c -> {
            Map<String, Object> order = order(c, "alipay");
            // Alipay's SDK expects a signed order string with fields such as app_id and sign, but
            // this string carries neither, so it is no real Alipay order.
            return m("applyPayStr", "out_trade_no=" + order.get("orderNo") + "&subject=" + order.get("vipConfigId") + "&pay_channel=local_unpaid");
        });
        ROUTES.put("vip/buyVipWechat", c -> {
            Map<String, Object> order = order(c, "wechat");
            // WeChat Pay checks a sign computed over these fields, but this reply sends an empty
            // sign with fixed appid and partnerid, so WeChat would not accept it as a real payment
            // request.
            return m("appid", "local", "noncestr", UUID.randomUUID().toString().replace("-", ""), "package", "Sign=WXPay", "partnerid", "local",
                    "prepayid", order.get("orderNo"), "sign", "", "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        });

        // videos, licence, traffic signs
        ROUTES.put("other/skillVideo", c -> {
            String[] titles = c.num("subject") == 4 ? new String[] {"安全文明驾驶常识速记", "恶劣天气驾驶要点", "伤员急救口诀"}
                    : new String[] {"交通标志速记技巧", "扣分罚款口诀", "速度与距离数字记忆"};
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < titles.length; i++) {
                String key = "skill-" + c.num("subject") + "-" + (i + 1);
                list.add(m("id", c.num("subject") * 100 + i + 1, "intro", titles[i], "url", c.base + "/media/" + key + ".mp4", "surface", c.media(key)));
            }
            return list;
        });
        ROUTES.put("other/vipVideo", c -> {
            String gears = c.num("gearsType") == 2 ? "自动挡" : "手动挡";
            String[] items = c.num("subject") == 3 ? new String[] {"上车准备", "起步", "直线行驶", "变更车道", "靠边停车"}
                    : new String[] {"倒车入库", "侧方停车", "坡道定点停车和起步", "直角转弯", "曲线行驶"};
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < items.length; i++) {
                String key = "vip-" + c.num("subject") + "-" + c.num("gearsType") + "-" + (i + 1);
                list.add(m("id", c.num("subject") * 100 + c.num("gearsType") * 10 + i + 1, "surface", c.media(key), "title", items[i] + "（" + gears + "）",
                        "info", c.media(key + "-detail"), "video_url", c.base + "/media/" + key + ".mp4"));
            }
            return list;
        });
        ROUTES.put("other/getDrivingLicense", c -> {
            String[] titles = {"驾驶证在哪里领", "驾驶证遗失挂失补办", "驾照换证流程", "驾驶证审验须知"};
            List<Object> list = new ArrayList<>();
            for (String t : titles) list.add(m("title", t, "url", c.base + "/h5/licence?title=" + URLEncoder.encode(t, StandardCharsets.UTF_8)));
            return list;
        });
        ROUTES.put("other/trafficSignCategory", c -> {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < SIGN_CATEGORIES.length; i++) {
                List<Object> signs = new ArrayList<>();
                for (int j = 1; j < SIGN_CATEGORIES[i].length; j++) signs.add(m("banner", signPicture(SIGN_CATEGORIES[i][j])));
                list.add(m("id", i + 1, "name", SIGN_CATEGORIES[i][0], "sign", signs, "sign_count", signs.size()));
            }
            return list;
        });
        ROUTES.put("other/trafficSignList", c -> {
            int i = c.num("categoryId") - 1;
            if (i < 0 || i >= SIGN_CATEGORIES.length) throw new Reply(404, "没有这个分类");
            List<Object> list = new ArrayList<>();
            for (int j = 1; j < SIGN_CATEGORIES[i].length; j++) {
                String[] sign = SIGNS.get(SIGN_CATEGORIES[i][j]);
                list.add(m("title", sign[0], "banner", signPicture(SIGN_CATEGORIES[i][j]), "content", sign[1]));
            }
            return list;
        });

        // driving schools
        ROUTES.put("driverSchool/getDriverLicenseType", c -> m(
                "car", m("name", "汽车", "array", List.of(m("id", 1, "title", "C1 手动挡", "code", "C1", "selector", false), m("id", 2, "title", "C2 自动挡", "code", "C2", "selector", false))),
                "motorcycle", m("name", "摩托车", "array", List.of(m("id", 3, "title", "D 三轮摩托", "code", "D", "selector", false), m("id", 4, "title", "E 二轮摩托", "code", "E", "selector", false))),
                "van", m("name", "货车", "array", List.of(m("id", 5, "title", "A2 牵引车", "code", "A2", "selector", false), m("id", 6, "title", "B2 大型货车", "code", "B2", "selector", false))),
                "bus", m("name", "客车", "array", List.of(m("id", 7, "title", "A1 大型客车", "code", "A1", "selector", false), m("id", 8, "title", "B1 中型客车", "code", "B1", "selector", false)))));
        ROUTES.put("driverSchool/getDriverSchoolList", c -> {
            String type = c.str("type").isEmpty() ? "C1" : c.str("type");
            List<Map<String, Object>> list = SCHOOLS.stream()
                    .filter(s -> s.get("city").equals(c.str("city")) && Arrays.asList(((String) s.get("types")).split(",")).contains(type))
                    .filter(s -> ((String) s.get("name")).contains(c.str("name")))
                    .filter(s -> c.str("startPrice").isEmpty() || Integer.parseInt((String) s.get("price")) >= c.num("startPrice"))
                    .filter(s -> c.str("endPrice").isEmpty() || c.num("endPrice") <= 0 || Integer.parseInt((String) s.get("price")) <= c.num("endPrice"))
                    .collect(Collectors.toList());
            if (c.str("price").equals("1")) list.sort(Comparator.comparingInt(s -> Integer.parseInt((String) s.get("price"))));
            else list.sort(Comparator.comparingDouble(s -> -(double) s.get("score")));
            int size = c.num("pageSize") > 0 ? c.num("pageSize") : 20, from = Math.min(Math.max(c.num("page") - 1, 0) * size, list.size());
            return m("total", list.size(), "list", list.subList(from, Math.min(from + size, list.size())).stream()
                    .map(s -> m("id", s.get("id"), "name", s.get("name"), "address", s.get("address"), "price", s.get("price"), "score", s.get("score")))
                    .collect(Collectors.toList()));
        });
        ROUTES.put("driverSchool/getDriverSchoolInfo", c -> {
            Map<String, Object> s = schoolById(c);
            return m("id", s.get("id"), "address", s.get("address"), "logo", c.media("school-" + s.get("id")), "labels", "通过率高,可分期,包接送",
                    "score", s.get("score"), "student_count", 1200 + (int) s.get("id") * 137, "coach", coaches(s, c), "school_class_type", classes(s),
                    "driver_school_room", rooms(s, c));
        });
        ROUTES.put("driverSchool/getSchoolClassTypeList", c -> page(classes(schoolById(c)), c, schoolById(c)));
        ROUTES.put("driverSchool/getCoachList", c -> page(coaches(schoolById(c), c), c, schoolById(c)));
        ROUTES.put("driverSchool/getDriverSchoolRoomList", c -> page(rooms(schoolById(c), c), c, schoolById(c)));
    }
}

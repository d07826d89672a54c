// Stand-in for the toolbox's web APIs (horoscope, zodiac, jokes, zip codes, phone and IP lookups, oil prices, translation, wallpapers): the paths of ToolsApiService and ApiWallpaperService, served by Server.
package server;

import static server.Server.m;

import java.time.LocalDate;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

/**
 * The toolbox reaches these through RetrofitFactory, which keeps each service's path and swaps the
 * host for the local server.
 */
final class ToolsApi {
    private ToolsApi() {
    }

    static final String[][] STARS = {
            {"白羊座", "3.21-4.19", "火星", "火象"}, {"金牛座", "4.20-5.20", "金星", "土象"}, {"双子座", "5.21-6.21", "水星", "风象"},
            {"巨蟹座", "6.22-7.22", "月亮", "水象"}, {"狮子座", "7.23-8.22", "太阳", "火象"}, {"处女座", "8.23-9.22", "水星", "土象"},
            {"天秤座", "9.23-10.23", "金星", "风象"}, {"天蝎座", "10.24-11.22", "冥王星", "水象"}, {"射手座", "11.23-12.21", "木星", "火象"},
            {"摩羯座", "12.22-1.19", "土星", "土象"}, {"水瓶座", "1.20-2.18", "天王星", "风象"}, {"双鱼座", "2.19-3.20", "海王星", "水象"}};
    static final String[] COLORS = {"红色", "橙色", "黄色", "绿色", "青色", "蓝色", "紫色", "白色", "金色"};
    static final String[][] ARTICLES = {
            {"hunlian", "相处之道：火象星座的恋爱节奏", "热情直接的火象星座，恋爱中更需要给对方留出空间。"},
            {"hunlian", "土象星座的长久感情秘诀", "踏实稳定是土象星座的长处，偶尔的惊喜能让感情更有温度。"},
            {"mingxing", "星座与性格：风象星座的社交力", "风象星座善于沟通，朋友圈往往很广。"},
            {"yunshi", "本周运势提醒：把握节奏", "本周适合整理计划，循序渐进比急于求成更有收获。"},
            {"yunshi", "月度运势：水象星座的情绪管理", "水象星座感受敏锐，本月适合多做放松的事。"},
            {"shiye", "职场中的星座优势", "了解自己的长处，在团队中找到合适的位置。"},
            {"shiye", "摩羯座与射手座的工作方式", "一个稳扎稳打，一个灵活多变，搭配起来效率很高。"},
            {"qita", "十二星座的守护星", "每个星座都有各自的守护星，影响着星座的性格特点。"}};
    static final String[] ANIMALS = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    static final String[][] ZODIAC = { // fw, sz, xyh, sc, ys, sy, aq
            {"东南、东北", "2、3，忌5、9", "百合、非洲菊", "宜蓝、金，忌黄、棕", "机敏灵活，适应力强。", "善于把握机会，适合需要反应快的工作。", "重感情，相处中细心体贴。"},
            {"北、南", "1、4，忌5、6", "郁金香、桃花", "宜白、黄，忌蓝", "踏实勤恳，有耐心。", "稳扎稳打，做事可靠，容易得到信任。", "专一稳定，不善表达但很真诚。"},
            {"东、北、南", "1、3、4，忌6、7", "黄菊花、瓜叶菊", "宜蓝、灰，忌棕、金", "勇敢自信，有领导力。", "敢于挑战，适合开拓性的工作。", "热情坦率，喜欢直接表达。"},
            {"东、南、西北", "3、4、6，忌1、7", "茉莉、车前草", "宜红、粉，忌深棕", "温和细腻，心思缜密。", "做事认真，适合需要细致的岗位。", "温柔体贴，重视安稳的感情。"},
            {"东、北", "1、6、7，忌3、8", "铃兰、红杜鹃", "宜金、银，忌蓝、绿", "大气豪爽，有魄力。", "目标远大，有组织能力。", "慷慨热情，对伴侣很照顾。"},
            {"东北、西南", "2、8、9，忌1、6", "兰花、仙人掌", "宜黑、红，忌白、金", "冷静睿智，洞察力强。", "思维缜密，擅长规划。", "感情深沉，一旦认定很专一。"},
            {"东、西、南", "2、3、7，忌1、5", "马蹄莲、茉莉", "宜黄、绿，忌蓝、白", "活泼开朗，行动力强。", "精力充沛，适合需要奔走的工作。", "热情奔放，向往自由的感情。"},
            {"北", "2、7，忌4、9", "康乃馨、樱草", "宜绿、红，忌金、棕", "温和善良，富有同情心。", "有艺术感，适合创意类工作。", "体贴包容，重视家庭。"},
            {"北、西北、西", "4、9，忌2、7", "菊花、葱兰", "宜白、蓝，忌红、黑", "聪明灵活，点子多。", "学习快，善于解决问题。", "风趣幽默，相处轻松。"},
            {"东南、东、南", "5、7、8，忌1、3", "剑兰、凤仙花", "宜金、棕，忌白、绿", "勤奋守时，注重细节。", "条理清晰，适合管理工作。", "认真负责，对感情坦诚。"},
            {"东、南、东北", "3、4、9，忌1、6", "玫瑰、兰花", "宜红、绿，忌蓝、白", "忠诚正直，讲义气。", "可靠踏实，同事愿意托付。", "忠诚专一，默默付出。"},
            {"东、东南", "2、5、8，忌4、6", "绣球、玛格丽特", "宜黄、灰，忌红、蓝", "真诚宽厚，乐于助人。", "做事专注，享受稳定的节奏。", "真心待人，容易获得好感。"}};
    static final String[] JOKES = {
            "教练说：“离合要慢慢抬。”我抬了十分钟，教练说：“你可以松开了，车已经熄火三次了。”",
            "朋友问我科目二考得怎么样，我说：“倒车入库入得很好，就是入的不是考官指的那个库。”",
            "导航说前方五百米右转，我提前四百九十九米就打了转向灯，后面的车一直在等我转。",
            "我问教练怎样才能不紧张，教练说：“你只要想着，紧张的应该是我。”",
            "考科目一前，我背了所有的标志，考试时发现题目问的是“这个标志是什么颜色”。",
            "同事说他开车从不超速，后来才知道，他的车最高只能开到四十。",
            "第一次上路，后视镜里的车越来越多，我以为自己开得很快，原来是在排队。"};
    static final String[][] POSTCODES = {
            {"100000", "北京市", "北京市", "东城区", "北京市东城区"}, {"100080", "北京市", "北京市", "海淀区", "北京市海淀区中关村"},
            {"200000", "上海市", "上海市", "黄浦区", "上海市黄浦区"}, {"200120", "上海市", "上海市", "浦东新区", "上海市浦东新区陆家嘴"},
            {"510000", "广东省", "广州市", "越秀区", "广州市越秀区"}, {"518000", "广东省", "深圳市", "福田区", "深圳市福田区"},
            {"310000", "浙江省", "杭州市", "上城区", "杭州市上城区"}, {"210000", "江苏省", "南京市", "玄武区", "南京市玄武区"},
            {"430000", "湖北省", "武汉市", "江岸区", "武汉市江岸区"}, {"610000", "四川省", "成都市", "锦江区", "成都市锦江区"}};
    static final String[][] OIL = { // city, 0#, 92#, 95#, 98#
            {"北京", "7.42", "7.73", "8.23", "9.73"}, {"上海", "7.38", "7.69", "8.19", "10.19"}, {"天津", "7.41", "7.72", "8.15", "9.45"},
            {"广东", "7.44", "7.75", "8.39", "10.35"}, {"浙江", "7.38", "7.70", "8.19", "9.70"}, {"江苏", "7.39", "7.70", "8.19", "9.91"},
            {"湖北", "7.46", "7.74", "8.28", "9.61"}, {"四川", "7.54", "7.83", "8.38", "9.29"}, {"山东", "7.36", "7.69", "8.16", "8.97"}};
    static final String[][] WORDS = {
            {"驾驶证", "driving licence"}, {"科目一", "subject one"}, {"科目四", "subject four"}, {"考试", "exam"}, {"练习", "practice"},
            {"交通标志", "traffic sign"}, {"信号灯", "traffic light"}, {"红灯", "red light"}, {"绿灯", "green light"}, {"黄灯", "yellow light"},
            {"停车", "parking"}, {"安全带", "seat belt"}, {"高速公路", "expressway"}, {"超车", "overtaking"}, {"转弯", "turning"},
            {"速度", "speed"}, {"驾校", "driving school"}, {"教练", "coach"}, {"汽车", "car"}, {"摩托车", "motorcycle"},
            {"行人", "pedestrian"}, {"你好", "hello"}, {"谢谢", "thank you"}};
    static final String[][] CITIES = {{"北京市", "北京市"}, {"上海市", "上海市"}, {"广东省", "广州市"}, {"广东省", "深圳市"}, {"浙江省", "杭州市"},
            {"江苏省", "南京市"}, {"湖北省", "武汉市"}, {"四川省", "成都市"}};
    static final String MOBILE = "134 135 136 137 138 139 147 150 151 152 157 158 159 172 178 182 183 184 187 188 195 197 198",
            UNICOM = "130 131 132 145 155 156 166 167 171 175 176 185 186 196";
    /** Articles a category holds: its own few, repeated with a number, so that each page is as full as asked. */
    static final int ARTICLES_PER_TYPE = 30;
    static final String[] WALLPAPER_CLASSES = {"风景", "城市", "汽车"};
    static final String[] MEME_CLASSES = {"开车", "日常"};

    static void register(Map<String, Server.Api> routes) {
        routes.put("constellation-api/v2/constellation/list", c -> Arrays.stream(STARS).map(s -> m("name", s[0], "date", s[1], "manage", s[2], "attr", s[3])).collect(Collectors.toList()));
        routes.put("constellation-api/v2/constellation/fate", c -> {
            String[] star = star(c.str("consName"));
            LocalDate day = LocalDate.now();
            String period = c.str("type").equals("week") ? day.getYear() + "w" + day.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)
                    : c.str("type").equals("month") ? day.getYear() + "m" + day.getMonthValue() : c.str("type").equals("year") ? "" + day.getYear() : day.toString();
            Random r = new Random((star[0] + period).hashCode());
            float synthesis = 2 + r.nextInt(7) / 2f, love = 2 + r.nextInt(7) / 2f, work = 2 + r.nextInt(7) / 2f, treasure = 2 + r.nextInt(7) / 2f;
            return m("up", m("synthesis", synthesis, "love", love, "work", work, "treasure", treasure, "health", (70 + r.nextInt(30)) + "%",
                            "mate", STARS[r.nextInt(STARS.length)][0], "color", COLORS[r.nextInt(COLORS.length)], "number", String.valueOf(1 + r.nextInt(9)),
                            "summary", star[0] + (synthesis >= 4 ? "状态不错，适合推进计划。" : "宜稳中求进，量力而行。")),
                    "down", m("synthesis", synthesis >= 4 ? "整体运势较好，心情愉快。" : "整体平稳，注意调整节奏。",
                            "work", work >= 4 ? "工作顺利，容易得到认可。" : "工作按部就班，细节多留心。",
                            "treasure", treasure >= 4 ? "财运不错，可适度规划理财。" : "理性消费，避免冲动。"));
        });
        routes.put("constellation-api/v2/constellation/articleRandom", c -> {
            List<Object> match = new ArrayList<>(), other = new ArrayList<>();
            String[] star = star(c.str("keyword"));
            for (String[] a : ARTICLES) (a[1].contains(star[3]) || a[1].contains(star[0]) ? match : other).add(article(a, c));
            return m("article", match, "article2", other);
        });
        routes.put("constellation-api/v2/constellation/information", c -> {
            String[] star = star(c.str("consName"));
            String topic = c.str("name");
            String text = topic.equals("爱情") ? "感情中，" + star[0] + "带着" + star[3] + "星座的特点，真诚表达会让关系更融洽。"
                    : topic.equals("优缺点") ? star[0] + "的优点来自守护星" + star[2] + "的影响，缺点多在急于求成，放慢脚步会更好。"
                    : topic + "的" + star[0] + "属于" + star[3] + "星座，守护星是" + star[2] + "，日期范围" + star[1] + "。";
            return m("text", text);
        });
        routes.put("constellation-api/v2/constellation/article", c -> {
            List<String[]> own = Arrays.stream(ARTICLES).filter(a -> a[0].equals(c.str("type"))).collect(Collectors.toList());
            int size = c.num("size") > 0 ? c.num("size") : 10, from = Math.max(c.num("page") - 1, 0) * size;
            List<Object> page = new ArrayList<>();
            for (int i = from; i < Math.min(from + size, own.isEmpty() ? 0 : ARTICLES_PER_TYPE); i++) {
                String[] a = own.get(i % own.size());
                page.add(article(new String[]{a[0], i < own.size() ? a[1] : a[1] + "（" + (i / own.size() + 1) + "）", a[2]}, c));
            }
            return page;
        });
        routes.put("constellation-api/constellation/zodiac", c -> {
            int i = animal(c.str("keyword"));
            String[] z = ZODIAC[i];
            return m("name", "属" + ANIMALS[i], "fw", z[0], "sz", z[1], "xyh", z[2], "sc", z[3], "ys", z[4], "sy", z[5], "aq", z[6]);
        });
        routes.put("constellation-api/constellation/zodiacMatch", c -> {
            int a = animal(c.str("men")), b = animal(c.str("women")), d = Math.abs(a - b);
            String kind = (a + b) % 12 == 1 ? "六合" : d == 4 || d == 8 ? "三合" : d == 6 ? "相冲" : d == 0 ? "同属相" : "相安";
            String text = kind.equals("六合") || kind.equals("三合") ? "属" + ANIMALS[a] + "和属" + ANIMALS[b] + "为" + kind + "，性格互补，相处融洽。"
                    : kind.equals("相冲") ? "属" + ANIMALS[a] + "和属" + ANIMALS[b] + "为相冲，观念差异较大，多沟通包容才能长久。"
                    : "属" + ANIMALS[a] + "和属" + ANIMALS[b] + "（" + kind + "）关系平稳，彼此尊重就能相处愉快。";
            return m("data", text);
        });
        routes.put("tools/randJoke", c -> {
            List<String> jokes = new ArrayList<>(Arrays.asList(JOKES));
            java.util.Collections.shuffle(jokes);
            return m("list", jokes.subList(0, 5).stream().map(j -> m("content", j)).collect(Collectors.toList()));
        });
        routes.put("tools/postcodeQuery", c -> {
            String code = c.str("postcode").trim();
            if (!code.matches("\\d{2,6}")) throw new Server.Reply(400, "请输入正确的邮编");
            return m("list", Arrays.stream(POSTCODES).filter(p -> p[0].startsWith(code))
                    .map(p -> m("postNumber", p[0], "province", p[1], "city", p[2], "district", p[3], "address", p[4])).collect(Collectors.toList()));
        });
        routes.put("tools/getMobileInfo", c -> {
            String phone = c.str("phone").trim();
            if (!phone.matches("1[3-9]\\d{9}")) throw new Server.Reply(400, "请输入正确的手机号");
            String[] city = CITIES[Integer.parseInt(phone.substring(3, 7)) % CITIES.length];
            String prefix = phone.substring(0, 3);
            return m("province", city[0], "city", city[1], "operator", MOBILE.contains(prefix) ? "中国移动" : UNICOM.contains(prefix) ? "中国联通" : "中国电信");
        });
        routes.put("tools/ipGetCity", c -> {
            String ip = c.str("ip").trim();
            String[] part = ip.split("\\.");
            if (!ip.matches("(\\d{1,3}\\.){3}\\d{1,3}") || Arrays.stream(part).anyMatch(x -> Integer.parseInt(x) > 255)) throw new Server.Reply(400, "请输入正确的IP地址");
            int a = Integer.parseInt(part[0]), b = Integer.parseInt(part[1]);
            if (a == 127) return m("ip", ip, "province", "本机", "city", "回环地址", "isp", "");
            if (a == 10 || a == 172 && b >= 16 && b < 32 || a == 192 && b == 168) return m("ip", ip, "province", "局域网", "city", "", "isp", "");
            String[] city = CITIES[(a * 256 + b) % CITIES.length];
            return m("ip", ip, "province", city[0], "city", city[1], "isp", new String[]{"中国电信", "中国联通", "中国移动"}[a % 3]);
        });
        routes.put("tools/todayOilPrice", c -> m("list", Arrays.stream(OIL).map(o -> m("city", o[0], "0h", o[1], "92h", o[2], "95h", o[3], "98h", o[4])).collect(Collectors.toList())));
        routes.put("tools/charConvert", c -> m("result", translate(c.str("text"))));
        routes.put("v2/wallpaper/getClassList", c -> m("records", classList(WALLPAPER_CLASSES, c)));
        routes.put("v2/wallpaper/getList", c -> m("records", pictures(c, "wallpaper")));
        routes.put("v2/video/getList", c -> m("records", pictures(c, "video").stream().map(p -> m("title", WALLPAPER_CLASSES[(c.num("classId") + 2) % 3] + "动态壁纸" + p.get("id"),
                "id", p.get("id"), "videoUrl", c.base + "/media/video-" + p.get("id") + ".mp4", "coverUrl", p.get("url"), "createTime", Server.now(),
                "classId", String.valueOf(c.num("classId")))).collect(Collectors.toList())));
        routes.put("v2/emots/getClassList", c -> m("records", classList(MEME_CLASSES, c)));
        routes.put("v2/emots/getList", c -> m("records", pictures(c, "meme").stream().map(p -> m("id", p.get("id"), "url", p.get("url"))).collect(Collectors.toList())));
    }

    /** Word-for-word between Chinese and English with the small WORDS list; unknown words stay as they are. */
    static String translate(String text) {
        boolean chinese = text.codePoints().anyMatch(ch -> Character.UnicodeScript.of(ch) == Character.UnicodeScript.HAN);
        String out = chinese ? text : text.toLowerCase();
        List<String[]> words = new ArrayList<>(Arrays.asList(WORDS));
        words.sort((x, y) -> y[chinese ? 0 : 1].length() - x[chinese ? 0 : 1].length());
        for (String[] w : words) out = chinese ? out.replace(w[0], " " + w[1] + " ") : out.replace(w[1], w[0]);
        return out.trim().replaceAll(" +", " ");
    }

    static String[] star(String name) {
        return Arrays.stream(STARS).filter(s -> !name.isEmpty() && (s[0].startsWith(name) || name.startsWith(s[0]))).findFirst()
                .orElseThrow(() -> new Server.Reply(400, "没有这个星座：" + name));
    }

    static int animal(String keyword) {
        for (int i = 0; i < ANIMALS.length; i++) if (keyword.contains(ANIMALS[i])) return i;
        throw new Server.Reply(400, "没有这个生肖：" + keyword);
    }

    static Map<String, Object> article(String[] a, Server.Call c) {
        return m("type", a[0], "title", a[1], "date", LocalDate.now().toString(), "content", a[2], "image", c.media("article-" + Math.abs(a[1].hashCode())));
    }

    static List<Object> classList(String[] names, Server.Call c) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) list.add(m("id", i + 1, "name", names[i], "url", c.media("class-" + names.length + "-" + (i + 1)), "wallpaperClassId", i + 1));
        return list;
    }

    /** 30 pictures per class, paged by pageNo and pageSize. */
    static List<Map<String, Object>> pictures(Server.Call c, String kind) {
        int size = c.num("pageSize") > 0 ? c.num("pageSize") : 20, from = Math.max(c.num("pageNo") - 1, 0) * size;
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = from; i < Math.min(from + size, 30); i++) {
            int id = c.num("classId") * 100 + i + 1;
            list.add(m("id", id, "name", kind + id, "url", c.media(kind + "-" + id), "wallpaperClassId", c.num("classId")));
        }
        return list;
    }
}

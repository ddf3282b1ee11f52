/*
 * Stand-in for the backend's data: everything the app's server would keep (users, tokens, codes,
 * posts, topics, comments, follows, matches, notifications, orders, uploads, ...), held in memory.
 * Public so that tests can read what was stored and set up situations; guard access with
 * synchronized (state) while the server runs.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class State {

    public static class User {
        public long id;
        public String phone, password = "", name = "", headImg = "", background = "", intro = "";
        public long birthday, regTime, lastTime;
        public int height, weight, role, love, fillProfile, facePass;
        public String faceImg = "", pushCode = "", wxId, qqId, qqName;
        public Double lng, lat;
        public String province = "", city = "";
        /** In call chat (user/start_call .. user/stop_call). */
        public boolean calling;
        public long callSince;
        /** Seed users standing in for other phones: they like back whoever likes them. */
        public boolean likesBack;
        /** Target id -> time, in insertion order. */
        public final Map<Long, Long> follows = new LinkedHashMap<>(), blocks = new LinkedHashMap<>();
        public final Map<Long, String> remarks = new LinkedHashMap<>();
        /** match_result votes: target id -> 1 like / 2 dislike. */
        public final Map<Long, Integer> votes = new LinkedHashMap<>();
        /** Matches already listed once by user/match_success. */
        public final Set<Long> matchesShown = new LinkedHashSet<>();
        public final List<Picture> pictures = new ArrayList<>();

        public String sn() {
            return "im" + id;
        }

        public String inviteCode() {
            return "Q" + Long.toString(id, 36).toUpperCase();
        }
    }

    public static class Picture {
        public long id;
        public String url;
    }

    public static class Topic {
        public long id, creatorId, time;
        public String title, intro = "", picture = "";
        public int views;
    }

    public static class Post {
        public long id, userId, shareId, time;
        public String content = "", resources = "", lng = "0", lat = "0";
        public final List<Long> topicIds = new ArrayList<>();
        /** User id -> time. */
        public final Map<Long, Long> likes = new LinkedHashMap<>();
        public final List<Share> shares = new ArrayList<>();
        public int reads;
    }

    public static class Share {
        public long userId, time;
    }

    public static class Comment {
        public long id, postId, userId, pid, rootId, time;
        public String content;
        public final Map<Long, Long> likes = new LinkedHashMap<>();
    }

    public static class Notice {
        public long id, userId, fromUser, time;
        /** 1 system, 2 remind, 3 fans. */
        public int type;
        public String title = "", intro = "", openUrl = "";
        public boolean read;
    }

    public static class Match {
        public long a, b, time;
    }

    public static class Offer {
        public String productId, price, oldPrice;
        public int months;
    }

    public static class Order {
        public String sn, productId, payType, channel, deviceType, price;
        public long userId, time;
        public int months;
        /** Billing stays unpaid; only a test may set this. */
        public boolean paid;
    }

    public static class Report {
        /** "post" or "user". */
        public String kind, targetId, cid, reason, pictures;
        public long reporterId, time;
    }

    public static class Feedback {
        public long userId, time;
        public String content, phone, qq, wechat, images;
    }

    public static class Upload {
        public byte[] data;
        public String contentType;
        public long userId;
    }

    public final String baseUrl;
    public final Map<Long, User> users = new LinkedHashMap<>();
    /** Token -> bound user id (0 = handed out, nobody logged in with it). */
    public final Map<String, Long> tokens = new LinkedHashMap<>();
    /** Token -> captcha text; latestCaptcha is the last one made. */
    public final Map<String, String> captchas = new LinkedHashMap<>();
    public String latestCaptcha;
    /** Phone -> the last SMS code sent. */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    public int smsLength = 4;
    public final Map<Long, Topic> topics = new LinkedHashMap<>();
    public final Map<Long, Post> posts = new LinkedHashMap<>();
    public final Map<Long, Comment> comments = new LinkedHashMap<>();
    public final List<Notice> notices = new ArrayList<>();
    public final List<Match> matches = new ArrayList<>();
    public final List<Offer> offers = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<Report> reports = new ArrayList<>();
    public final List<Feedback> feedbacks = new ArrayList<>();
    /** File name -> bytes, served at baseUrl + "files/" + name (and name + "-thumb"). */
    public final Map<String, Upload> uploads = new LinkedHashMap<>();
    /** What index/getUpdate offers; tests may raise it. */
    public String currentVersion = "1.3.1";
    public String updateContent = "修复已知问题，提升稳定性";
    public boolean updateForce;
    public String wxAppId = "YOUR_WX_APP_ID";
    /** Seconds added to the real clock (StubServer.setNow). */
    public long clockOffset;
    private long nextId = 10000;

    public State(String baseUrl) {
        this.baseUrl = baseUrl;
        offer("vip_month", 1, "30", "45");
        offer("vip_quarter", 3, "78", "135");
        offer("vip_year", 12, "198", "540");
        seed();
    }

    public long now() {
        return System.currentTimeMillis() / 1000 + clockOffset;
    }

    public long newId() {
        return ++nextId;
    }

    public User user(long id) {
        return users.get(id);
    }

    public User userByPhone(String phone) {
        for (User u : users.values()) {
            if (phone != null && phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    public User newUser(String phone) {
        User u = new User();
        u.id = newId();
        u.phone = phone;
        u.regTime = u.lastTime = now();
        users.put(u.id, u);
        return u;
    }

    /** Stores bytes and returns their URL on this server. */
    public String store(String ext, byte[] data, String contentType, long userId) {
        Upload up = new Upload();
        up.data = data;
        up.contentType = contentType;
        up.userId = userId;
        String name = "f" + (uploads.size() + 1) + ext;
        uploads.put(name, up);
        return baseUrl + "files/" + name;
    }

    public Notice notice(long to, long from, int type, String title, String intro, String openUrl) {
        Notice n = new Notice();
        n.id = newId();
        n.userId = to;
        n.fromUser = from;
        n.type = type;
        n.title = title;
        n.intro = intro;
        n.openUrl = openUrl;
        n.time = now();
        notices.add(n);
        return n;
    }

    /**
     * VIP of a user from the paid orders alone: {result, vip_endline}; result 1 month / 2 year
     * active, 3 / 4 expired, 0 never paid. Each paid order adds its months from the later of its
     * time and the running end.
     */
    public long[] vip(long userId) {
        long end = 0;
        int months = 0;
        for (Order o : orders) {
            if (o.userId == userId && o.paid) {
                end = Math.max(end, o.time) + o.months * 30L * 86400;
                months = o.months;
            }
        }
        if (end == 0) {
            return new long[]{0, 0};
        }
        int kind = months >= 12 ? 2 : 1;
        return new long[]{end > now() ? kind : kind + 2, end};
    }

    private void offer(String id, int months, String price, String old) {
        Offer o = new Offer();
        o.productId = id;
        o.months = months;
        o.price = price;
        o.oldPrice = old;
        offers.add(o);
    }

    private static final String[] SURNAMES = {"林", "陈", "张", "李", "王", "刘", "黄", "周", "吴", "赵", "孙", "郑"};
    private static final String[] GIVEN_F = {"小雨", "思思", "晓晴", "佳怡", "雨桐", "可欣", "梦瑶", "诗涵", "欣怡", "婉婷"};
    private static final String[] GIVEN_M = {"浩然", "子轩", "宇航", "俊杰", "博文", "志强", "天佑", "明轩", "建华", "一鸣"};
    private static final String[] INTROS = {"喜欢旅行和摄影", "周末爱爬山", "吃货一枚", "健身打卡中", "想认识有趣的人", "爱看电影"};

    /** Other users (phones 13800000001.., password 123456), topics, posts, comments, likes. */
    private void seed() {
        Random r = new Random(7);
        long now = now();
        for (int i = 1; i <= 60; i++) {
            User u = newUser(String.format("138%08d", i));
            u.password = "123456";
            u.role = i % 2 == 1 ? 2 : 1;
            String[] given = u.role == 2 ? GIVEN_F : GIVEN_M;
            u.name = SURNAMES[r.nextInt(SURNAMES.length)] + given[r.nextInt(given.length)];
            int age = 20 + r.nextInt(21);
            u.birthday = now - age * 365L * 86400 - r.nextInt(300) * 86400L;
            u.height = u.role == 2 ? 155 + r.nextInt(20) : 165 + r.nextInt(25);
            u.weight = u.role == 2 ? 42 + r.nextInt(20) : 55 + r.nextInt(30);
            u.love = r.nextInt(4);
            u.intro = INTROS[r.nextInt(INTROS.length)];
            boolean gz = i % 5 == 0;
            u.lng = (gz ? 113.26 : 114.05) + (r.nextDouble() - 0.5) * 0.2;
            u.lat = (gz ? 23.13 : 22.54) + (r.nextDouble() - 0.5) * 0.2;
            u.province = "广东省";
            u.city = gz ? "广州市" : "深圳市";
            u.fillProfile = 1;
            u.facePass = 1;
            u.likesBack = i % 3 == 0;
            u.lastTime = now - i * 300L;
            u.regTime = now - 86400L * (30 + i);
            u.headImg = store(".png", Png.picture(u.id, String.valueOf(i), 96), "image/png", u.id);
            if (i <= 2) {
                u.calling = true;
                u.callSince = now;
            }
        }
        List<User> seeded = new ArrayList<>(users.values());
        for (int i = 0; i < seeded.size(); i += 4) {
            for (int k = 0; k < 3; k++) {
                Picture p = new Picture();
                p.id = newId();
                p.url = store(".png", Png.picture(p.id, String.valueOf(k + 1), 160), "image/png", seeded.get(i).id);
                seeded.get(i).pictures.add(p);
            }
        }
        String[][] topicData = {{"周末去哪儿", "分享你的周末好去处"}, {"晒晒美食", "今天吃了什么"},
                {"运动打卡", "一起动起来"}, {"旅行日记", "在路上的故事"}};
        for (String[] t : topicData) {
            Topic tp = new Topic();
            tp.id = newId();
            tp.creatorId = seeded.get(topics.size()).id;
            tp.title = t[0];
            tp.intro = t[1];
            tp.picture = store(".png", Png.picture(tp.id, String.valueOf(topics.size() + 1), 120), "image/png", tp.creatorId);
            tp.time = now - 86400L * 10;
            tp.views = 50 + r.nextInt(200);
            topics.put(tp.id, tp);
        }
        List<Topic> tl = new ArrayList<>(topics.values());
        String[] texts = {"今天天气真好，出去走走", "新发现一家好吃的店", "晨跑五公里完成", "海边的日落太美了",
                "周末有人一起爬山吗", "自己做的晚饭", "健身房打卡第30天", "一个人的旅行也很精彩",
                "深圳湾散步", "周末看了一部好电影", "早餐吃什么好呢", "新买的相机试拍"};
        for (int i = 0; i < texts.length; i++) {
            User author = seeded.get(i * 3 % seeded.size());
            Post p = new Post();
            p.id = newId();
            p.userId = author.id;
            p.content = texts[i];
            p.time = now - 3600L * (texts.length - i) * 5;
            p.lng = String.valueOf(author.lng);
            p.lat = String.valueOf(author.lat);
            p.topicIds.add(tl.get(i % tl.size()).id);
            List<String> imgs = new ArrayList<>();
            for (int k = 0; k < i % 4; k++) {
                imgs.add(store(".png", Png.picture(p.id * 10 + k, String.valueOf(k + 1), 200), "image/png", author.id));
            }
            p.resources = String.join(",", imgs);
            p.reads = 10 + r.nextInt(90);
            for (int k = 0; k < i % 5; k++) {
                p.likes.put(seeded.get((i + k + 5) % seeded.size()).id, p.time + 60);
            }
            posts.put(p.id, p);
            if (i % 3 == 0) {
                Comment c = new Comment();
                c.id = newId();
                c.postId = p.id;
                c.userId = seeded.get((i + 7) % seeded.size()).id;
                c.content = "好棒！";
                c.time = p.time + 120;
                comments.put(c.id, c);
            }
        }
        Post first = posts.values().iterator().next();
        Post repost = new Post();
        repost.id = newId();
        repost.userId = seeded.get(5).id;
        repost.shareId = first.id;
        repost.content = "转发一下";
        repost.time = now - 600;
        posts.put(repost.id, repost);
        Share s = new Share();
        s.userId = repost.userId;
        s.time = repost.time;
        first.shares.add(s);
        for (int i = 0; i < 10; i++) {
            seeded.get(i).follows.put(seeded.get((i + 1) % 10).id, now - 86400);
        }
        Arrays.asList(seeded.get(1), seeded.get(2)).forEach(u -> u.follows.put(seeded.get(0).id, now - 3600));
    }
}

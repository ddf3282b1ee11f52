/*
 * Stand-in for the backend's API: every endpoint of the app's CommonService and FileService (plus
 * forum/like_list), answering {code,msg,data,time} computed from the request and the State.
 */
package stubserver;

import stubserver.State.Comment;
import stubserver.State.Notice;
import stubserver.State.Offer;
import stubserver.State.Order;
import stubserver.State.Post;
import stubserver.State.Topic;
import stubserver.State.User;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

final class Api {

    /** A parsed request: form or query fields, multipart files, the token header. */
    static final class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, State.Upload> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        String token;

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        boolean has(String k) {
            return p.containsKey(k);
        }

        int i(String k, int def) {
            return (int) l(k, def);
        }

        long l(String k, long def) {
            try {
                return Long.parseLong(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private interface H {
        Object run(Req r, User me);
    }

    private static final int NOT_LOGGED_IN = 233;
    private final State s;
    private final Random random = new Random();
    private final Map<String, H> open = new HashMap<>(), auth = new HashMap<>();

    Api(State s) {
        this.s = s;
        index();
        account();
        people();
        relations();
        forum();
        billing();
    }

    boolean knows(String path) {
        return open.containsKey(path) || auth.containsKey(path);
    }

    /** The envelope for a known path (lower case, no leading slash). */
    Map<String, Object> call(String path, Req r) {
        int code = 1;
        String msg = "success";
        Object data = null;
        try {
            User me = me(r);
            H h = open.get(path);
            if (h == null) {
                h = auth.get(path);
                if (me == null) {
                    throw new Fail(NOT_LOGGED_IN, "登录已失效，请重新登录");
                }
            }
            if (me != null) {
                me.lastTime = s.now();
            }
            data = h.run(r, me);
        } catch (Fail f) {
            code = f.code;
            msg = f.getMessage();
        }
        return m("code", code, "msg", msg, "data", data, "time", s.now());
    }

    // ---------------------------------------------------------------- index, captcha, sms, update

    private void index() {
        open.put("index/token", (r, me) -> {
            String t = UUID.randomUUID().toString().replace("-", "");
            s.tokens.put(t, 0L);
            return m("token", t);
        });
        open.put("index/send_code2", (r, me) -> {
            String phone = phone(r);
            String expected = r.token != null && s.captchas.containsKey(r.token) ? s.captchas.remove(r.token) : s.latestCaptcha;
            if (expected != null && expected.equals(s.latestCaptcha)) {
                s.latestCaptcha = null;
            }
            if (expected == null || !expected.equalsIgnoreCase(r.s("captcha"))) {
                throw fail("图形验证码错误");
            }
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < s.smsLength; i++) {
                code.append(random.nextInt(10));
            }
            s.smsCodes.put(phone, code.toString());
            return null;
        });
        open.put("index/getupdate", (r, me) -> {
            boolean newer = compareVersions(s.currentVersion, r.s("version_code")) > 0;
            return m("is_update", newer ? 1 : 0, "is_force", newer && s.updateForce ? 1 : 0,
                    "content", newer ? s.updateContent : "", "version", s.currentVersion);
        });
    }

    /** Makes and remembers a captcha (per token and as the latest one). */
    String newCaptcha(String token) {
        StringBuilder c = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            c.append(random.nextInt(10));
        }
        s.latestCaptcha = c.toString();
        if (token != null && !token.isEmpty()) {
            s.captchas.put(token, s.latestCaptcha);
        }
        return s.latestCaptcha;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(num(x, i), num(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int num(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- account

    private void account() {
        open.put("user/code_check", (r, me) -> {
            checkSms(phone(r), r.s("sms_code"), false);
            return null;
        });
        open.put("user/register", (r, me) -> {
            String phone = phone(r);
            checkSms(phone, r.s("sms_code"), false);
            if (s.userByPhone(phone) != null) {
                throw fail("该手机号已注册");
            }
            String pwd = r.s("user_password").replace(" ", "");
            if (pwd.length() < 6 || pwd.length() > 18) {
                throw fail("密码6-18个字符");
            }
            checkSms(phone, r.s("sms_code"), true);
            User u = created(phone);
            u.password = pwd;
            loginTail(r, u);
            return userInfo(u, bind(r, u));
        });
        open.put("user/login", (r, me) -> {
            String phone = phone(r);
            User u = s.userByPhone(phone);
            if (r.i("type", 1) == 2) {
                checkSms(phone, r.s("sms_code"), true);
                if (u == null) {
                    u = created(phone);
                }
            } else {
                if (u == null) {
                    throw fail("该手机号未注册");
                }
                if (u.password.isEmpty() || !u.password.equals(r.s("password"))) {
                    throw fail("密码错误");
                }
            }
            loginTail(r, u);
            return userInfo(u, bind(r, u));
        });
        open.put("user/recover_password", (r, me) -> {
            String phone = phone(r);
            User u = s.userByPhone(phone);
            if (u == null) {
                throw fail("该手机号未注册");
            }
            String pwd = r.s("password").replace(" ", "");
            if (pwd.length() < 6 || pwd.length() > 18) {
                throw fail("密码6-18个字符");
            }
            checkSms(phone, r.s("sms_code"), true);
            u.password = pwd;
            return null;
        });
        open.put("user/logout", (r, me) -> {
            if (me != null) {
                s.tokens.put(r.token, 0L);
            }
            return null;
        });
        open.put("user/wx_info", (r, me) -> {
            if (r.s("wx_code").isEmpty()) {
                throw fail("微信授权失败");
            }
            // the WeChat stand-in's code reads "wx:<account>:<state>": the account is the identity
            String[] code = r.s("wx_code").split(":");
            return thirdInfo("wx_" + (code.length > 1 ? code[1] : code[0]), "微信用户");
        });
        open.put("user/qq_info", (r, me) -> {
            if (r.s("qq_code").isEmpty() || r.s("qq_token").isEmpty()) {
                throw fail("QQ授权失败");
            }
            return thirdInfo("qq_" + r.s("qq_code"), "QQ用户");
        });
        open.put("user/wx_login", (r, me) -> thirdLogin(r, r.s("id"), "该微信未绑定手机号"));
        open.put("user/qq_login", (r, me) -> thirdLogin(r, "qq_" + r.s("qq_code"), "该QQ未绑定手机号"));
        auth.put("user/get_im_id", (r, me) -> me.sn());
        auth.put("user/get_id_chat", (r, me) -> {
            User u = s.user(parseId(r.s("id").replaceFirst("^im", "")));
            if (u == null) {
                throw fail("用户不存在");
            }
            return m("id", String.valueOf(u.id));
        });
        auth.put("user/save_profile", (r, me) -> {
            if (r.has("name") && r.s("name").isEmpty()) {
                throw fail("昵称不能为空");
            }
            if (r.has("head_img")) {
                me.headImg = r.s("head_img");
            }
            if (r.has("name")) {
                me.name = r.s("name");
            }
            if (r.has("user_intro")) {
                me.intro = r.s("user_intro");
            }
            me.birthday = r.l("birthday", me.birthday);
            me.height = r.i("height", me.height);
            me.weight = r.i("weight", me.weight);
            me.love = r.i("love", me.love);
            int role = r.i("role", 0);
            if (me.role == 0 && (role == 1 || role == 2)) {
                me.role = role;
            }
            me.fillProfile = 1;
            return m("id", String.valueOf(me.id), "name", me.name, "head_img", me.headImg, "birthday", me.birthday,
                    "height", me.height, "weight", me.weight, "role", me.role, "intro", me.intro, "love", me.love);
        });
        auth.put("user/change_background", (r, me) -> {
            me.background = need(r, "url", "请选择背景图片");
            return null;
        });
        auth.put("user/picture_list", (r, me) -> page(me.pictures, r, 20, p -> m("id", String.valueOf(p.id), "url", p.url)));
        auth.put("user/first_picture", (r, me) -> {
            State.Picture p = picture(me, r.s("id"));
            me.pictures.remove(p);
            me.pictures.add(0, p);
            return null;
        });
        auth.put("user/delete_picture", (r, me) -> {
            for (String id : r.s("list").split(",")) {
                if (!id.trim().isEmpty()) {
                    me.pictures.remove(picture(me, id.trim()));
                }
            }
            return null;
        });
        auth.put("user/face_pass", (r, me) -> m("is_pass", me.facePass));
        auth.put("user/save_face", (r, me) -> {
            me.faceImg = need(r, "img", "请上传图片");
            me.facePass = 1;
            return null;
        });
        auth.put("user/update_position", (r, me) -> {
            try {
                me.lng = Double.parseDouble(r.s("lng"));
                me.lat = Double.parseDouble(r.s("lat"));
            } catch (NumberFormatException e) {
                throw fail("定位信息有误");
            }
            me.province = r.s("province");
            me.city = r.s("city");
            return null;
        });
        auth.put("user/invite_code", (r, me) -> m("code", me.inviteCode()));
        auth.put("upload/upload_img", (r, me) -> m("url", upload(r, me)));
        auth.put("upload/upload_picture", (r, me) -> {
            State.Picture p = new State.Picture();
            p.id = s.newId();
            p.url = upload(r, me);
            me.pictures.add(p);
            return m("url", p.url);
        });
        auth.put("feedback/save", (r, me) -> {
            State.Feedback f = new State.Feedback();
            f.userId = me.id;
            f.content = need(r, "content", "请输入反馈信息");
            f.phone = r.s("phone");
            f.qq = r.s("qq");
            f.wechat = r.s("wechat");
            f.images = r.s("image_url");
            f.time = s.now();
            s.feedbacks.add(f);
            return null;
        });
    }

    private String phone(Req r) {
        String phone = r.s("phone");
        if (!phone.matches("1\\d{10}")) {
            throw fail("请输入正确的手机号");
        }
        return phone;
    }

    private void checkSms(String phone, String code, boolean use) {
        String expected = s.smsCodes.get(phone);
        if (code.isEmpty() || !code.equals(expected)) {
            throw fail("验证码错误");
        }
        if (use) {
            s.smsCodes.remove(phone);
        }
    }

    private User created(String phone) {
        User u = s.newUser(phone);
        s.notice(u.id, 0, 1, "欢迎加入", "完善资料，认识附近的新朋友吧", "");
        return u;
    }

    /** push_code and, when given, the third-party account (trd_code, trd_type, head_image). */
    private void loginTail(Req r, User u) {
        if (r.has("push_code")) {
            u.pushCode = r.s("push_code");
        }
        String code = r.s("trd_code");
        if (code.isEmpty()) {
            return;
        }
        if (r.i("trd_type", 0) == 2) {
            String id = "qq_" + code.split(",")[0];
            for (User o : s.users.values()) {
                o.qqId = id.equals(o.qqId) ? null : o.qqId;
            }
            u.qqId = id;
            u.qqName = thirdName(id, "QQ用户");
        } else {
            String id = code.startsWith("wx_") ? code : "wx_" + code;
            for (User o : s.users.values()) {
                o.wxId = id.equals(o.wxId) ? null : o.wxId;
            }
            u.wxId = id;
        }
        if (u.headImg.isEmpty()) {
            u.headImg = r.s("head_image");
        }
        if (u.name.isEmpty()) {
            u.name = thirdName(r.i("trd_type", 0) == 2 ? "qq_" + code.split(",")[0] : code, r.i("trd_type", 0) == 2 ? "QQ用户" : "微信用户");
        }
    }

    private static String thirdName(String id, String prefix) {
        return prefix + id.substring(Math.max(3, id.length() - 4));
    }

    /** A third-party identity named by the code the WeChat/QQ stand-in handed over. */
    private Map<String, Object> thirdInfo(String id, String prefix) {
        boolean reg = s.users.values().stream().anyMatch(u -> id.equals(u.wxId) || id.equals(u.qqId));
        String file = "third_" + Integer.toHexString(id.hashCode()) + ".png";
        if (!s.uploads.containsKey(file)) {
            State.Upload up = new State.Upload();
            up.data = Png.picture(id.hashCode(), "", 96);
            up.contentType = "image/png";
            s.uploads.put(file, up);
        }
        return m("id", id, "name", thirdName(id, prefix), "head_image", s.baseUrl + "files/" + file, "is_reg", reg ? 1 : 0);
    }

    private Object thirdLogin(Req r, String id, String unbound) {
        for (User u : s.users.values()) {
            if (id.equals(u.wxId) || id.equals(u.qqId)) {
                return userInfo(u, bind(r, u));
            }
        }
        throw fail(unbound);
    }

    /** Binds the request's token (the app keeps the one index/token gave it) to the user. */
    private String bind(Req r, User u) {
        String t = r.token == null || r.token.isEmpty() ? UUID.randomUUID().toString().replace("-", "") : r.token;
        s.tokens.put(t, u.id);
        u.lastTime = s.now();
        return t;
    }

    private User me(Req r) {
        Long id = r.token == null ? null : s.tokens.get(r.token);
        return id == null ? null : s.user(id);
    }

    private Map<String, Object> userInfo(User u, String token) {
        long[] vip = s.vip(u.id);
        return m("id", String.valueOf(u.id), "username", u.name, "headImg", u.headImg, "token", token, "sn", u.sn(),
                "phone", u.phone, "position", 0, "is_operator", 0, "vip", vip[0], "vip_endline", vip[1],
                "fill_profile", u.fillProfile, "qq_id", u.qqId == null ? "" : u.qqId, "qq_name", u.qqName == null ? "" : u.qqName);
    }

    private String upload(Req r, User me) {
        State.Upload f = r.files.get("image");
        if (f == null || f.data.length == 0) {
            throw fail("请选择图片");
        }
        String name = r.fileNames.getOrDefault("image", "");
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')).toLowerCase() : ".jpg";
        return s.store(ext.matches("\\.[a-z0-9]{1,5}") ? ext : ".jpg", f.data, f.contentType, me.id);
    }

    private State.Picture picture(User me, String id) {
        for (State.Picture p : me.pictures) {
            if (String.valueOf(p.id).equals(id)) {
                return p;
            }
        }
        throw fail("照片不存在");
    }

    // ---------------------------------------------------------------- people: matches, calls, profiles

    private void people() {
        open.put("user/visitor_match", (r, me) -> page(filtered(null, r), r, 10, u -> ext(null, u)));
        auth.put("user/get_matches", (r, me) -> page(filtered(me, r).stream().filter(u -> !me.votes.containsKey(u.id))
                .collect(Collectors.toList()), r, 10, u -> ext(me, u)));
        auth.put("user/user_list", (r, me) -> page(filtered(me, r), r, 10, u -> ext(me, u)));
        auth.put("user/multi_match", (r, me) -> {
            List<User> list = others(me);
            list.sort(Comparator.comparing((User u) -> u.role == me.role ? 1 : 0).thenComparing(u -> -u.lastTime));
            return page(list, r, 6, u -> ext(me, u));
        });
        auth.put("user/match_result", (r, me) -> {
            User u = other(me, r.s("user_id"));
            int result = r.i("result", 0);
            if (result != 1 && result != 2) {
                throw fail("参数错误");
            }
            me.votes.put(u.id, result);
            if (result == 1 && u.likesBack && !u.votes.containsKey(me.id)) {
                u.votes.put(me.id, 1);
            }
            boolean match = result == 1 && Integer.valueOf(1).equals(u.votes.get(me.id));
            if (match && s.matches.stream().noneMatch(x -> x.a == me.id && x.b == u.id || x.a == u.id && x.b == me.id)) {
                State.Match x = new State.Match();
                x.a = me.id;
                x.b = u.id;
                x.time = s.now();
                s.matches.add(x);
            }
            return m("is_match", match ? 1 : 0);
        });
        auth.put("user/match_success", (r, me) -> {
            List<User> mine = new ArrayList<>();
            for (int i = s.matches.size() - 1; i >= 0; i--) {
                State.Match x = s.matches.get(i);
                long other = x.a == me.id ? x.b : x.b == me.id ? x.a : 0;
                if (other != 0 && s.user(other) != null) {
                    mine.add(s.user(other));
                }
            }
            Map<String, Object> page = page(mine, r, 20, u -> m("user_id", String.valueOf(u.id), "hx_id", u.sn(),
                    "user_name", u.name, "head_img", u.headImg, "role", u.role, "is_show", me.matchesShown.contains(u.id) ? 1 : 0));
            int from = (Math.max(1, r.i("page", 1)) - 1) * 20;
            mine.stream().skip(from).limit(20).forEach(u -> me.matchesShown.add(u.id));
            return page;
        });
        auth.put("user/start_call", (r, me) -> {
            if (me.role == 0) {
                throw fail("请先完善资料");
            }
            me.calling = true;
            me.callSince = s.now();
            return m("role", me.role);
        });
        auth.put("user/stop_call", (r, me) -> {
            me.calling = false;
            return null;
        });
        auth.put("user/call_match", (r, me) -> {
            int role = r.i("role", me.role);
            User best = others(me).stream().filter(u -> u.calling).min(Comparator.comparing((User u) -> u.role == role ? 1 : 0)
                    .thenComparing(u -> u.callSince)).orElse(null);
            if (best == null) {
                return null;
            }
            long[] vip = s.vip(best.id);
            return m("user_id", String.valueOf(best.id), "hx_id", best.sn(), "user_name", best.name, "head_img", best.headImg,
                    "birthday", best.birthday, "gps_point", point(best), "role", best.role, "vip", vip[0], "vip_end_time", vip[1]);
        });
        auth.put("user/star_sky", (r, me) -> {
            double[] from = gps(r.s("local"), me);
            List<User> list = byDistance(others(me), from);
            long online = s.users.values().stream().filter(u -> u.lastTime >= s.now() - 1800).count();
            Map<String, Object> page = page(list, r, 30, u -> ext(me, u));
            page.put("online", online);
            return page;
        });
        auth.put("user/get_list", (r, me) -> {
            double[] from = gps(r.s("lng") + "," + r.s("lat"), me);
            return page(byDistance(others(me), from), r, 18, u -> pro(me, u, from));
        });
        auth.put("user/search_user", (r, me) -> {
            String key = r.s("key");
            double[] from = gps(r.s("lng") + "," + r.s("lat"), me);
            List<User> list = key.isEmpty() ? new ArrayList<>() : others(me).stream()
                    .filter(u -> u.name.contains(key) || String.valueOf(u.id).equals(key) || key.equals(u.phone))
                    .collect(Collectors.toList());
            return page(list, r, 20, u -> pro(me, u, from));
        });
        auth.put("user/my_profile", (r, me) -> detail(me, me, null));
        auth.put("user/view_profile", (r, me) -> {
            String id = r.s("id");
            User u = id.isEmpty() || id.equals(String.valueOf(me.id)) ? me : other(me, id);
            return detail(me, u, gps(r.s("gps"), null));
        });
        auth.put("user/get_user_vip", (r, me) -> vipInfo(other(me, r.s("id"))));
        auth.put("user/get_my_vip", (r, me) -> vipInfo(me));
    }

    /** Other users with a profile, none blocked either way. */
    private List<User> others(User me) {
        return s.users.values().stream().filter(u -> u != me && u.role != 0 && !hidden(me, u)).collect(Collectors.toList());
    }

    private boolean hidden(User me, User u) {
        return me != null && (me.blocks.containsKey(u.id) || u.blocks.containsKey(me.id));
    }

    /** The seven match filters: age, height, weight as "min" or "min,max", role "2,1", city, local_point. */
    private List<User> filtered(User me, Req r) {
        int[] age = range(r.s("age")), height = range(r.s("height")), weight = range(r.s("weight"));
        List<String> roles = Arrays.stream(r.s("role").split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList());
        String city = r.s("city").replace("市", "");
        List<User> list = others(me).stream().filter(u -> in(age, age(u)) && in(height, u.height) && in(weight, u.weight)
                && (roles.isEmpty() || roles.contains(String.valueOf(u.role)))
                && (city.isEmpty() || u.city.replace("市", "").equals(city))).collect(Collectors.toList());
        double[] from = gps(r.s("local_point"), null);
        if (from != null) {
            return byDistance(list, from);
        }
        list.sort(Comparator.comparing(u -> -u.lastTime));
        return list;
    }

    private static int[] range(String v) {
        String[] parts = v.split(",");
        try {
            int min = parts[0].trim().isEmpty() ? Integer.MIN_VALUE : Integer.parseInt(parts[0].trim());
            int max = parts.length > 1 && !parts[1].trim().isEmpty() ? Integer.parseInt(parts[1].trim()) : Integer.MAX_VALUE;
            return new int[]{min, max};
        } catch (NumberFormatException e) {
            return new int[]{Integer.MIN_VALUE, Integer.MAX_VALUE};
        }
    }

    private static boolean in(int[] range, int v) {
        return v >= range[0] && v <= range[1];
    }

    private int age(User u) {
        return u.birthday == 0 ? 0 : (int) ((s.now() - u.birthday) / (365L * 86400));
    }

    private List<User> byDistance(List<User> list, double[] from) {
        list.sort(Comparator.comparing(u -> {
            double d = km(from, u);
            return d < 0 ? Double.MAX_VALUE : d;
        }));
        return list;
    }

    /** "lng,lat" (or the user's own position when absent) to {lng, lat}, else null. */
    private static double[] gps(String v, User fallback) {
        String[] parts = v.split(",");
        try {
            double lng = Double.parseDouble(parts[0].trim()), lat = Double.parseDouble(parts[1].trim());
            if (lng != 0 || lat != 0) {
                return new double[]{lng, lat};
            }
        } catch (RuntimeException ignored) {
            // falls through to the stored position
        }
        return fallback != null && fallback.lng != null ? new double[]{fallback.lng, fallback.lat} : null;
    }

    /** Great-circle km from a point to a user, -1 when either is unknown. */
    private static double km(double[] from, User u) {
        if (from == null || u.lng == null) {
            return -1;
        }
        double la1 = Math.toRadians(from[1]), la2 = Math.toRadians(u.lat), dLng = Math.toRadians(u.lng - from[0]);
        double a = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    private static String point(User u) {
        return u.lng == null ? "" : u.lng + "," + u.lat;
    }

    private Map<String, Object> ext(User me, User u) {
        return m("user_id", String.valueOf(u.id), "user_name", u.name, "head_img", u.headImg, "birthday", u.birthday,
                "user_height", u.height, "user_weight", u.weight, "gps_point", point(u), "last_time", u.lastTime,
                "is_vip", s.vip(u.id)[0], "is_like", me != null && Integer.valueOf(1).equals(me.votes.get(u.id)) ? 1 : 0, "role", u.role);
    }

    private Map<String, Object> pro(User me, User u, double[] from) {
        double d = km(from, u);
        return m("user_id", String.valueOf(u.id), "user_name", u.name, "head_img", u.headImg, "birthday", u.birthday,
                "user_height", u.height, "user_weight", u.weight, "distance", d < 0 ? "" : String.format(Locale.ROOT, "%.2f", d),
                "role", u.role, "is_vip", s.vip(u.id)[0]);
    }

    private Map<String, Object> detail(User me, User u, double[] from) {
        long[] vip = s.vip(u.id);
        double d = u == me ? -1 : km(from, u);
        return m("id", String.valueOf(u.id), "name", u.name, "head_img", u.headImg, "background", u.background,
                "intro", u.intro, "birthday", u.birthday, "height", u.height, "weight", u.weight, "role", u.role,
                "love", u.love, "fans", fans(u).size(), "follow", u.follows.size(), "friend", friends(u).size(),
                "is_follow", me.follows.containsKey(u.id) ? 1 : 0, "is_vip", vip[0], "vip_endline", vip[1],
                "mine", u == me ? 1 : 0, "im_id", u.sn(), "local_name", u.city,
                "distance", d < 0 ? "0" : String.format(Locale.ROOT, "%.2f", d),
                "picture_list", u.pictures.stream().map(p -> m("id", String.valueOf(p.id), "url", p.url)).collect(Collectors.toList()));
    }

    private Map<String, Object> vipInfo(User u) {
        long[] vip = s.vip(u.id);
        return m("result", vip[0], "vip_endline", vip[1]);
    }

    // ---------------------------------------------------------------- follows, blocks, notifications

    private void relations() {
        auth.put("user/follow", (r, me) -> {
            User u = other(me, r.s("id"));
            if (me.follows.remove(u.id) == null) {
                me.follows.put(u.id, s.now());
                s.notice(u.id, me.id, 3, me.name + " 关注了你", "", "id=" + me.id);
            }
            return m("is_follow", me.follows.containsKey(u.id) ? 1 : 0);
        });
        auth.put("user/is_follow", (r, me) -> m("is_follow", me.follows.containsKey(other(me, r.s("id")).id) ? 1 : 0));
        auth.put("user/friend_list", (r, me) -> page(named(friends(me), r.s("key")), r, 20,
                u -> relation(u, u.follows.getOrDefault(me.id, 0L), 1)));
        auth.put("user/follow_list", (r, me) -> {
            String id = r.s("id");
            User who = id.isEmpty() ? me : other(me, id);
            boolean fansList = r.i("type", 2) == 1;
            List<User> list = named(fansList ? fans(who) : who.follows.keySet().stream().map(s::user)
                    .filter(u -> u != null).collect(Collectors.toList()), r.s("key"));
            return page(list, r, 20, u -> relation(u, fansList ? u.follows.get(who.id) : who.follows.get(u.id),
                    u.follows.containsKey(who.id) && who.follows.containsKey(u.id) ? 1 : 0));
        });
        auth.put("user/block_him", (r, me) -> {
            me.blocks.put(other(me, r.s("id")).id, s.now());
            return null;
        });
        auth.put("user/unblock_him", (r, me) -> {
            me.blocks.remove(other(me, r.s("id")).id);
            return null;
        });
        auth.put("user/block_list", (r, me) -> page(new ArrayList<>(me.blocks.keySet()), r, 20, id -> {
            User u = s.user(id);
            return m("user_id", String.valueOf(id), "user_name", u.name, "head_img", u.headImg, "im_id", u.sn(),
                    "timeline", me.blocks.get(id));
        }));
        auth.put("user/remark_name", (r, me) -> {
            User u = other(me, r.s("id"));
            if (r.s("name").isEmpty()) {
                me.remarks.remove(u.id);
            } else {
                me.remarks.put(u.id, r.s("name"));
            }
            return null;
        });
        auth.put("user/report", (r, me) -> report("user", me, String.valueOf(other(me, r.s("user_id")).id), "", r));
        auth.put("notification/brief", (r, me) -> m("system", brief(me, 1), "normal", brief(me, 2), "fans", brief(me, 3)));
        auth.put("notification/get_list", (r, me) -> {
            int type = r.i("list_type", 2);
            List<Notice> list = mine(me, type);
            Map<String, Object> page = page(list, r, 20, n -> noticeView(me, n));
            list.stream().skip((Math.max(1, r.i("page", 1)) - 1) * 20L).limit(20).forEach(n -> n.read = true);
            return page;
        });
        auth.put("notification/get_detail", (r, me) -> {
            for (Notice n : s.notices) {
                if (n.userId == me.id && String.valueOf(n.id).equals(r.s("id"))) {
                    n.read = true;
                    return m("id", String.valueOf(n.id), "title", n.title, "intro", n.intro, "open_url", n.openUrl, "timeline", n.time);
                }
            }
            throw fail("消息不存在");
        });
    }

    private List<User> fans(User u) {
        return s.users.values().stream().filter(o -> o.follows.containsKey(u.id)).collect(Collectors.toList());
    }

    private List<User> friends(User u) {
        return fans(u).stream().filter(o -> u.follows.containsKey(o.id)).collect(Collectors.toList());
    }

    private static List<User> named(List<User> list, String key) {
        return key.isEmpty() ? list : list.stream().filter(u -> u.name.contains(key)).collect(Collectors.toList());
    }

    private Map<String, Object> relation(User u, Long time, int status) {
        return m("id", String.valueOf(u.id), "name", u.name, "logo", u.headImg, "im_id", u.sn(), "is_vip", s.vip(u.id)[0],
                "status", status, "time", time == null ? 0 : time, "plan", u.intro);
    }

    private List<Notice> mine(User me, int type) {
        List<Notice> list = s.notices.stream().filter(n -> n.userId == me.id && n.type == type).collect(Collectors.toList());
        Collections.reverse(list);
        return list;
    }

    private Map<String, Object> brief(User me, int type) {
        List<Notice> list = mine(me, type);
        Notice last = list.isEmpty() ? null : list.get(0);
        return m("not_read", list.stream().filter(n -> !n.read).count(),
                "msg", last == null ? null : m("id", String.valueOf(last.id), "title", last.title, "timeline", last.time));
    }

    private Map<String, Object> noticeView(User me, Notice n) {
        User from = s.user(n.fromUser);
        boolean follow = from != null && me.follows.containsKey(from.id);
        return m("id", String.valueOf(n.id), "title", n.title, "intro", n.intro, "open_url", n.openUrl, "timeline", n.time,
                "from_user", from == null ? "" : String.valueOf(from.id), "user_name", from == null ? "系统消息" : from.name,
                "head_img", from == null ? "" : from.headImg, "is_vip", from == null ? 0 : s.vip(from.id)[0],
                "is_follow", follow ? 1 : 0, "eachother", follow && from.follows.containsKey(me.id) ? 1 : 0);
    }

    // ---------------------------------------------------------------- forum

    private void forum() {
        auth.put("forum/hot_topic", (r, me) -> topicsByHot().stream().limit(8).map(t -> m("id", String.valueOf(t.id),
                "name", t.title, "hot", hot(t), "main_picture", t.picture)).collect(Collectors.toList()));
        auth.put("forum/hot_list", (r, me) -> {
            List<Post> list = visible(me, p -> true);
            list.sort(Comparator.comparing((Post p) -> -(p.likes.size() * 2 + comments(p).size() * 3 + p.shares.size() * 2 + p.reads / 10))
                    .thenComparing(p -> -p.time));
            return page(list, r, 10, p -> postView(me, p));
        });
        auth.put("forum/new_list", (r, me) -> page(visible(me, p -> true), r, 10, p -> postView(me, p)));
        auth.put("forum/follow_list", (r, me) -> page(visible(me, p -> me.follows.containsKey(p.userId)), r, 10, p -> postView(me, p)));
        auth.put("forum/my_list", (r, me) -> page(visible(me, p -> p.userId == me.id), r, 10, p -> postView(me, p)));
        auth.put("forum/list_user", (r, me) -> {
            long id = other(me, r.s("id")).id;
            return page(visible(me, p -> p.userId == id), r, 10, p -> postView(me, p));
        });
        auth.put("forum/list_by_topic", (r, me) -> {
            long id = topic(r.s("id")).id;
            return page(visible(me, p -> p.topicIds.contains(id)), r, 10, p -> postView(me, p));
        });
        auth.put("forum/hot_users", (r, me) -> {
            List<User> list = others(me);
            list.sort(Comparator.comparing((User u) -> -fans(u).size()).thenComparing(u -> -u.lastTime));
            return page(list, r, 10, u -> m("id", String.valueOf(u.id), "name", u.name, "logo", u.headImg));
        });
        auth.put("forum/make_post", (r, me) -> {
            Post p = new Post();
            p.content = r.s("content");
            p.resources = Arrays.stream(r.s("resource_list").split(",")).map(String::trim).filter(x -> !x.isEmpty())
                    .collect(Collectors.joining(","));
            if (!r.s("share_id").isEmpty()) {
                p.shareId = post(r.s("share_id")).id;
            }
            if (p.content.isEmpty() && p.resources.isEmpty() && p.shareId == 0) {
                throw fail("请输入内容");
            }
            p.id = s.newId();
            p.userId = me.id;
            p.time = s.now();
            p.lng = r.s("gps_lng").isEmpty() ? "0" : r.s("gps_lng");
            p.lat = r.s("gps_lat").isEmpty() ? "0" : r.s("gps_lat");
            for (String t : r.s("topic").split(",")) {
                String name = t.trim().replaceAll("^#+|#+$", "");
                if (!name.isEmpty()) {
                    Topic tp = findTopic(name);
                    if (tp == null) {
                        tp = newTopic(me, name, "", "");
                    }
                    if (!p.topicIds.contains(tp.id)) {
                        p.topicIds.add(tp.id);
                    }
                }
            }
            if (p.shareId != 0) {
                share(s.posts.get(p.shareId), me);
            }
            s.posts.put(p.id, p);
            return m("id", String.valueOf(p.id));
        });
        auth.put("forum/get_detail", (r, me) -> {
            Post p = post(r.s("id"));
            p.reads++;
            User a = s.user(p.userId);
            return m("post_id", String.valueOf(p.id), "post_title", p.content, "user_id", String.valueOf(a.id),
                    "user_name", a.name, "head_img", a.headImg, "is_vip", s.vip(a.id)[0], "timeline", p.time,
                    "content", p.content, "resource_list", p.resources, "gps_lng", p.lng, "gps_lat", p.lat,
                    "like", p.likes.size(), "comment", comments(p).size(), "share", p.shares.size(),
                    "is_like", p.likes.containsKey(me.id) ? 1 : 0, "topic", topicViews(p), "shared", shared(p),
                    "like_list", page(likers(p), new Req(), 10, e -> likeView(me, e.getKey(), e.getValue())));
        });
        auth.put("forum/delete_post", (r, me) -> {
            Post p = post(r.s("id"));
            if (p.userId != me.id) {
                throw fail("只能删除自己的动态");
            }
            s.posts.remove(p.id);
            s.comments.values().removeIf(c -> c.postId == p.id);
            return null;
        });
        auth.put("forum/make_comment", (r, me) -> {
            Post p = post(r.s("id"));
            Comment c = new Comment();
            c.content = need(r, "content", "请输入评论内容");
            if (!r.s("pid").isEmpty()) {
                Comment parent = comment(r.s("pid"));
                c.pid = parent.id;
                c.rootId = parent.rootId != 0 ? parent.rootId : parent.id;
            }
            c.id = s.newId();
            c.postId = p.id;
            c.userId = me.id;
            c.time = s.now();
            s.comments.put(c.id, c);
            String url = "id=" + p.id + "&cid=" + c.id;
            if (c.pid != 0 && s.comments.get(c.pid).userId != me.id) {
                s.notice(s.comments.get(c.pid).userId, me.id, 2, me.name + " 回复了你的评论", c.content, url);
            } else if (c.pid == 0 && p.userId != me.id) {
                s.notice(p.userId, me.id, 2, me.name + " 评论了你的动态", c.content, url);
            }
            return m("cid", String.valueOf(c.id));
        });
        auth.put("forum/comment_list", (r, me) -> {
            Post p = post(r.s("id"));
            List<Comment> list = comments(p).stream().filter(c -> c.pid == 0).collect(Collectors.toList());
            Collections.reverse(list);
            Comment first = r.s("first_id").isEmpty() ? null : s.comments.get(parseId(r.s("first_id")));
            if (first != null && first.postId == p.id) {
                Comment root = first.rootId != 0 ? s.comments.get(first.rootId) : first;
                list.remove(root);
                list.add(0, root);
            }
            return page(list, r, 10, c -> commentView(me, c, true));
        });
        auth.put("forum/comment_replies", (r, me) -> {
            Comment root = comment(r.s("id"));
            return page(replies(root), r, 10, c -> commentView(me, c, false));
        });
        auth.put("forum/like", (r, me) -> {
            Post p = post(r.s("id"));
            if (p.likes.remove(me.id) == null) {
                p.likes.put(me.id, s.now());
                if (p.userId != me.id) {
                    s.notice(p.userId, me.id, 2, me.name + " 赞了你的动态", p.content, "id=" + p.id);
                }
            }
            return m("is_like", p.likes.containsKey(me.id) ? 1 : 0, "like", p.likes.size());
        });
        auth.put("forum/like_comment", (r, me) -> {
            Comment c = comment(r.s("id"));
            if (c.likes.remove(me.id) == null) {
                c.likes.put(me.id, s.now());
                if (c.userId != me.id) {
                    s.notice(c.userId, me.id, 2, me.name + " 赞了你的评论", c.content, "id=" + c.postId + "&cid=" + c.id);
                }
            }
            return m("is_like", c.likes.containsKey(me.id) ? 1 : 0, "like", c.likes.size());
        });
        auth.put("forum/like_list", (r, me) -> page(likers(post(r.s("id"))), r, 10, e -> likeView(me, e.getKey(), e.getValue())));
        auth.put("forum/share_list", (r, me) -> {
            List<State.Share> list = new ArrayList<>(post(r.s("id")).shares);
            Collections.reverse(list);
            return page(list, r, 10, x -> likeView(me, x.userId, x.time));
        });
        auth.put("forum/share_success", (r, me) -> {
            share(post(r.s("id")), me);
            return null;
        });
        auth.put("forum/report", (r, me) -> {
            Post p = post(r.s("post_id"));
            if (!r.s("cid").isEmpty()) {
                comment(r.s("cid"));
            }
            return report("post", me, String.valueOf(p.id), r.s("cid"), r);
        });
        auth.put("forum/topic_list", (r, me) -> {
            List<Topic> ranked = topicsByHot();
            String key = r.s("key");
            List<Topic> list = ranked.stream().filter(t -> t.title.contains(key)).collect(Collectors.toList());
            return page(list, r, 10, t -> topicItem(t, ranked.indexOf(t) + 1));
        });
        auth.put("forum/topic_detail", (r, me) -> {
            Topic t = topic(r.s("id"));
            t.views++;
            return topicItem(t, topicsByHot().indexOf(t) + 1);
        });
        auth.put("forum/create_topic", (r, me) -> {
            String title = need(r, "title", "请输入话题名称").replaceAll("^#+|#+$", "");
            if (findTopic(title) != null) {
                throw fail("话题已存在");
            }
            return m("id", String.valueOf(newTopic(me, title, r.s("intro"), r.s("picture")).id));
        });
    }

    /** Posts whose author is not blocked either way, newest first. */
    private List<Post> visible(User me, java.util.function.Predicate<Post> which) {
        List<Post> list = s.posts.values().stream().filter(which)
                .filter(p -> s.user(p.userId) != null && !hidden(me, s.user(p.userId))).collect(Collectors.toList());
        list.sort(Comparator.comparing(p -> -p.time));
        return list;
    }

    private Map<String, Object> postView(User me, Post p) {
        User a = s.user(p.userId);
        return m("id", String.valueOf(p.id), "user_id", String.valueOf(a.id), "name", a.name, "logo", a.headImg,
                "is_vip", s.vip(a.id)[0], "role", a.role, "birthday", a.birthday, "time", p.time, "title", p.content,
                "content", p.content, "imgs", p.resources, "like", p.likes.size(), "reply", comments(p).size(),
                "isLike", p.likes.containsKey(me.id) ? 1 : 0, "isFocus", a == me || me.follows.containsKey(a.id) ? 1 : 0,
                "gps_lng", p.lng, "gps_lat", p.lat, "topic", topicViews(p), "shared", shared(p));
    }

    private List<Map<String, Object>> topicViews(Post p) {
        return p.topicIds.stream().map(s.topics::get).filter(t -> t != null)
                .map(t -> m("topic_id", String.valueOf(t.id), "topic_title", t.title)).collect(Collectors.toList());
    }

    /** The original of a repost, or null. */
    private Map<String, Object> shared(Post p) {
        Post o = p.shareId == 0 ? null : s.posts.get(p.shareId);
        if (o == null) {
            return null;
        }
        User a = s.user(o.userId);
        Topic t = o.topicIds.isEmpty() ? null : s.topics.get(o.topicIds.get(0));
        return m("post_id", String.valueOf(o.id), "user_id", String.valueOf(a.id), "intro", o.content,
                "resource_list", o.resources.split(",")[0], "user_name", a.name, "topic_title", t == null ? "" : t.title,
                "head_img", a.headImg);
    }

    private void share(Post p, User me) {
        State.Share x = new State.Share();
        x.userId = me.id;
        x.time = s.now();
        p.shares.add(x);
    }

    private List<Comment> comments(Post p) {
        return s.comments.values().stream().filter(c -> c.postId == p.id).collect(Collectors.toList());
    }

    private List<Comment> replies(Comment root) {
        return s.comments.values().stream().filter(c -> c.rootId == root.id).collect(Collectors.toList());
    }

    private Map<String, Object> commentView(User me, Comment c, boolean withChildren) {
        User a = s.user(c.userId);
        Comment pc = c.pid == 0 ? null : s.comments.get(c.pid);
        User pa = pc == null ? null : s.user(pc.userId);
        List<Comment> replies = withChildren ? replies(c) : new ArrayList<>();
        return m("cid", String.valueOf(c.id), "user_id", String.valueOf(a.id), "user_name", a.name, "head_img", a.headImg,
                "is_vip", s.vip(a.id)[0], "content", c.content, "timeline", c.time, "is_like", c.likes.containsKey(me.id) ? 1 : 0,
                "like", c.likes.size(),
                "parent", pa == null ? null : m("parent_id", String.valueOf(pc.id), "user_id", String.valueOf(pa.id),
                        "user_name", pa.name, "is_vip", s.vip(pa.id)[0]),
                "child", replies.stream().limit(2).map(x -> commentView(me, x, false)).collect(Collectors.toList()),
                "child_total", replies.size());
    }

    private List<Map.Entry<Long, Long>> likers(Post p) {
        List<Map.Entry<Long, Long>> list = new ArrayList<>(p.likes.entrySet());
        Collections.reverse(list);
        return list;
    }

    private Map<String, Object> likeView(User me, long userId, long time) {
        User u = s.user(userId);
        return m("user_id", String.valueOf(u.id), "user_name", u.name, "head_img", u.headImg, "is_vip", s.vip(u.id)[0],
                "role", u.role, "birthday", u.birthday, "user_height", u.height, "user_weight", u.weight,
                "local_name", u.city, "timeline", time, "is_follow", me.follows.containsKey(u.id) ? 1 : 0);
    }

    private List<Topic> topicsByHot() {
        List<Topic> list = new ArrayList<>(s.topics.values());
        list.sort(Comparator.comparing(t -> -hot(t)));
        return list;
    }

    private int hot(Topic t) {
        return (int) s.posts.values().stream().filter(p -> p.topicIds.contains(t.id)).count() * 10 + t.views;
    }

    private Map<String, Object> topicItem(Topic t, int rank) {
        User c = s.user(t.creatorId);
        return m("id", String.valueOf(t.id), "topic_title", t.title, "title1", t.title, "user_name", c == null ? "" : c.name,
                "intro", t.intro, "main_picture", t.picture, "view_count", t.views,
                "post_count", s.posts.values().stream().filter(p -> p.topicIds.contains(t.id)).count(), "rank", rank);
    }

    private Topic findTopic(String idOrName) {
        for (Topic t : s.topics.values()) {
            if (String.valueOf(t.id).equals(idOrName) || t.title.equals(idOrName)) {
                return t;
            }
        }
        return null;
    }

    private Topic newTopic(User me, String title, String intro, String picture) {
        Topic t = new Topic();
        t.id = s.newId();
        t.creatorId = me.id;
        t.title = title;
        t.intro = intro;
        t.picture = picture;
        t.time = s.now();
        s.topics.put(t.id, t);
        return t;
    }

    private Topic topic(String id) {
        Topic t = s.topics.get(parseId(id));
        if (t == null) {
            throw fail("话题不存在");
        }
        return t;
    }

    private Post post(String id) {
        Post p = s.posts.get(parseId(id));
        if (p == null) {
            throw fail("动态不存在或已删除");
        }
        return p;
    }

    private Comment comment(String id) {
        Comment c = s.comments.get(parseId(id));
        if (c == null) {
            throw fail("评论不存在或已删除");
        }
        return c;
    }

    private Object report(String kind, User me, String target, String cid, Req r) {
        State.Report rp = new State.Report();
        rp.kind = kind;
        rp.reporterId = me.id;
        rp.targetId = target;
        rp.cid = cid;
        rp.reason = need(r, "reason", "请选择举报原因");
        rp.pictures = r.s("picture_list");
        rp.time = s.now();
        s.reports.add(rp);
        return null;
    }

    // ---------------------------------------------------------------- VIP orders (never paid here)

    private void billing() {
        open.put("orders/get_vip_price", (r, me) -> {
            if (s.offers.isEmpty()) {
                throw fail("暂无会员套餐");
            }
            return s.offers.stream().map(o -> m("month", o.months, "price", o.price,
                    "old_price", o.oldPrice, "productId", o.productId)).collect(Collectors.toList());
        });
        auth.put("orders/make_vip_order", (r, me) -> {
            Offer offer = s.offers.stream().filter(o -> o.productId.equals(r.s("pay_id"))).findFirst()
                    .orElseThrow(() -> fail("套餐不存在"));
            if (!r.s("pay_type").equals("1") && !r.s("pay_type").equals("2")) {
                throw fail("请选择支付方式");
            }
            Order o = new Order();
            o.sn = "VIP" + s.now() + (s.orders.size() + 1001);
            o.userId = me.id;
            o.productId = offer.productId;
            o.months = offer.months;
            o.price = offer.price;
            o.payType = r.s("pay_type");
            o.channel = r.s("channel");
            o.deviceType = r.s("device_type");
            o.time = s.now();
            s.orders.add(o);
            return m("order_sn", o.sn);
        });
        auth.put("orders/vip_pre_alipay", (r, me) -> {
            Order o = order(me, r.s("sn"));
            return m("str", "app_id=stub&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + o.sn
                    + "&total_amount=" + o.price + "&subject=" + enc("会员" + o.months + "个月") + "&timestamp=" + s.now()
                    + "&sign=" + sign(o));
        });
        auth.put("orders/vip_pre_wxpay", (r, me) -> {
            Order o = order(me, r.s("sn"));
            return m("str", "appid=" + s.wxAppId + "&partnerid=1900000109&prepayid=wx" + o.sn + "&package=WXPay&noncestr="
                    + Long.toHexString(random.nextLong() & Long.MAX_VALUE) + "&timestamp=" + s.now() + "&sign=" + sign(o));
        });
    }

    private Order order(User me, String sn) {
        for (Order o : s.orders) {
            if (o.sn.equals(sn) && o.userId == me.id) {
                if (o.paid) {
                    throw fail("订单已支付");
                }
                return o;
            }
        }
        throw fail("订单不存在");
    }

    private static String sign(Order o) {
        return String.format("%08X", (o.sn + o.price).hashCode());
    }

    private static String enc(String v) {
        try {
            return URLEncoder.encode(v, StandardCharsets.UTF_8.name());
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- helpers

    private User other(User me, String id) {
        User u = s.user(parseId(id));
        if (u == null) {
            throw fail("用户不存在");
        }
        if (u == me) {
            throw fail("不能对自己操作");
        }
        return u;
    }

    private static long parseId(String id) {
        try {
            return Long.parseLong(id.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String need(Req r, String key, String msg) {
        if (r.s(key).isEmpty()) {
            throw fail(msg);
        }
        return r.s(key);
    }

    private static Fail fail(String msg) {
        return new Fail(0, msg);
    }

    /** PageList {list, is_next}; pages start at 1. */
    private static <T> Map<String, Object> page(List<T> all, Req r, int size, Function<T, Object> view) {
        int page = Math.max(1, r.i("page", 1));
        int from = (page - 1) * size;
        List<Object> list = all.stream().skip(from).limit(size).map(view).collect(Collectors.toList());
        return m("list", list, "is_next", all.size() > from + size);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }
}

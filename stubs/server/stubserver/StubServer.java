/*
 * Stand-in for the app's backend (API host, web pages, image host), which can't be had here.
 * JDK HttpServer on 127.0.0.1, state in memory (State), endpoints in Api, pictures from Png.
 * Runs and tests start it and point URLConstant.BASE_URL / BASE_URL_WEB at url().
 * Stand-in-only addresses (the app never calls them), to read what the phone would receive:
 * GET /_stub/sms?phone=P (last SMS code) and GET /_stub/captcha[?token=T] (captcha text).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final State state;
    private final Api api;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private StubServer(HttpServer http) {
        this.http = http;
        this.state = new State("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        this.api = new Api(state);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    /** Starts on 127.0.0.1:port (0 = a free port). */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        server.http.start();
        return server;
    }

    /** "http://127.0.0.1:PORT/" */
    public String url() {
        return state.baseUrl;
    }

    /** The in-memory data; lock it (synchronized (state())) when changing it while requests run. */
    public State state() {
        return state;
    }

    /** Moves the server clock (Result.time and every stored time) to this moment; it runs on from there. */
    public void setNow(long epochSeconds) {
        synchronized (state) {
            state.clockOffset = epochSeconds - System.currentTimeMillis() / 1000;
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub server at " + server.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getPath().replaceAll("^/|/$", "");
            Api.Req r = new Api.Req();
            form(ex.getRequestURI().getRawQuery(), r.p);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase().startsWith("multipart/")) {
                multipart(body, type, r);
            } else if (body.length > 0) {
                form(new String(body, StandardCharsets.UTF_8), r.p);
            }
            String token = ex.getRequestHeaders().getFirst("token");
            r.token = token != null && !token.isEmpty() ? token : r.p.get("token");
            synchronized (state) {
                route(ex, path, r);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", json(Api.m("code", 0, "msg", "服务器错误: " + e, "data", null,
                    "time", state.now())));
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex, String path, Api.Req r) throws IOException {
        String key = path.toLowerCase();
        if (key.equals("_stub/sms")) {
            String code = state.smsCodes.get(r.s("phone"));
            send(ex, code == null ? 404 : 200, "text/plain; charset=utf-8", bytes(code == null ? "" : code));
        } else if (key.equals("_stub/captcha")) {
            String text = r.s("token").isEmpty() ? state.latestCaptcha : state.captchas.get(r.s("token"));
            send(ex, text == null ? 404 : 200, "text/plain; charset=utf-8", bytes(text == null ? "" : text));
        } else if (key.equals("index/sms_yzm")) {
            send(ex, 200, "image/png", Png.captcha(api.newCaptcha(r.token)));
        } else if (path.startsWith("files/")) {
            State.Upload f = state.uploads.get(path.substring(6).replaceFirst("-thumb$", ""));
            send(ex, f == null ? 404 : 200, f == null ? "text/plain" : f.contentType, f == null ? new byte[0] : f.data);
        } else if (api.knows(key)) {
            send(ex, 200, "application/json; charset=utf-8", json(api.call(key, r)));
        } else {
            String html = page(key, r);
            if (html == null) {
                send(ex, 404, "application/json; charset=utf-8", json(Api.m("code", 0, "msg", "接口不存在: " + path,
                        "data", null, "time", state.now())));
            } else {
                send(ex, 200, "text/html; charset=utf-8", bytes(html));
            }
        }
    }

    /** The web pages the app opens (BASE_URL_WEB + ...), or null. */
    private String page(String key, Api.Req r) {
        switch (key) {
            case "index/agreement.html":
                return html("用户协议", "使用本应用即表示你同意遵守本协议：文明交友，不发布违法、骚扰或虚假信息。");
            case "index/privacy.html":
                return html("隐私协议", "我们仅在提供服务所需的范围内收集手机号、位置与资料信息，不会向第三方出售。");
            case "index/help.html":
                return html("帮助", "如何匹配：在首页左右滑动卡片。如何发布动态：发现页右上角“+”。问题反馈：我的 - 意见反馈。");
            case "user/user_info": {
                State.User u = state.users.get(parse(r.s("user")));
                return u == null ? html("用户不存在", "该用户不存在") : html(esc(u.name), "<img src=\"" + u.headImg + "\"><p>"
                        + esc(u.intro) + "</p><p>" + esc(u.city) + "</p>");
            }
            case "forum/detail": {
                State.Post p = state.posts.get(parse(r.s("id")));
                State.User a = p == null ? null : state.users.get(p.userId);
                return a == null ? html("动态不存在", "动态不存在或已删除") : html(esc(a.name) + "的动态", "<p>" + esc(p.content) + "</p>");
            }
            case "user/invite":
                return html("邀请你加入", "邀请码：" + esc(r.s("c")));
            default:
                return null;
        }
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1>" + body + "</body></html>";
    }

    private static String esc(String v) {
        return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static long parse(String v) {
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private byte[] json(Object o) {
        return bytes(gson.toJson(o));
    }

    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** application/x-www-form-urlencoded (or a query string), UTF-8. */
    private static void form(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            if (!k.isEmpty()) {
                into.put(decode(k), decode(v));
            }
        }
    }

    private static String decode(String v) {
        try {
            return URLDecoder.decode(v, StandardCharsets.UTF_8.name());
        } catch (IOException | IllegalArgumentException e) {
            return v;
        }
    }

    /** multipart/form-data: text parts into r.p, file parts into r.files (by part name). */
    private static void multipart(byte[] body, String type, Api.Req r) {
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = type.substring(b + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = bytes("--" + boundary);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int headEnd = indexOf(body, bytes("\r\n\r\n"), start);
            int next = indexOf(body, bytes("\r\n--" + boundary), headEnd < 0 ? start : headEnd);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, next);
            String name = attr(headers, "name"), file = attr(headers, "filename");
            if (name != null) {
                if (file == null) {
                    r.p.put(name, new String(data, StandardCharsets.UTF_8));
                } else {
                    State.Upload up = new State.Upload();
                    up.data = data;
                    String ct = null;
                    for (String line : headers.split("\r\n")) {
                        if (line.toLowerCase().startsWith("content-type:")) {
                            ct = line.substring(13).trim();
                        }
                    }
                    up.contentType = ct == null || ct.startsWith("multipart") || ct.startsWith("application/octet")
                            ? guess(data) : ct;
                    r.files.put(name, up);
                    r.fileNames.put(name, file);
                }
            }
            pos = next + 2;
        }
    }

    /** Image type from the first bytes, since the app sends files as multipart/form-data. */
    private static String guess(byte[] d) {
        if (d.length > 3 && (d[0] & 255) == 0x89 && d[1] == 'P') {
            return "image/png";
        }
        if (d.length > 3 && d[0] == 'G' && d[1] == 'I') {
            return "image/gif";
        }
        if (d.length > 11 && d[8] == 'W' && d[9] == 'E') {
            return "image/webp";
        }
        return "image/jpeg";
    }

    private static String attr(String headers, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[;\\s]" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}

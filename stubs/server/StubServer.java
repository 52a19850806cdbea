/*
 * Stand-in for the app's servers (not the real ones, which can't be had here): the VOD API at
 * vod.example (categories, video lists with paging and search, recommendations), the update
 * servers (main info, and two backups that answer with the same info DES-encrypted), the APK
 * download, the message board at api.example and the images they name. Data comes from the files
 * in ../data. stubs/hosts points both hosts at this machine.
 *
 * Run: java stubs/server/StubServer.java [port] (80 by default, since the app's URLs carry no port).
 * A test or a person can change the answers: /stub/set?versionCode=2&md5=...&force=true
 * &down=main,backup1,board,Home.VideoListNew (those, or that API service, answer 500)
 * &recommend=5 (the recommend list's length) ; /stub/reset puts it back.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Serves canned answers built from the files in the data folder. main reads types.tsv and
 * videos.tsv once, and gives each video a type_id_1 copied from its type's type_pid so that
 * top_type filtering can match it. handle then routes each request by path, and for infos.json
 * also by whether Host starts with "api.", to the API, update, download, image or board answer.
 * The static state map, filled by /stub/set and emptied by /stub/reset, is read on later requests
 * by isDown, updateInfo and the recommend limit. Any exception becomes a 500 carrying its text.
 */
public class StubServer {
    static final Path DATA = Paths.get(System.getProperty("stub.data", "stubs/data"));
    static final String IMG_URL = "http://vod.example/img/";
    static final String DES_KEY = "ashd0303";
    static final int RECOMMEND_SIZE = 12;

    static List<Map<String, String>> types;
    static List<Map<String, String>> videos;
    static final Map<String, String> state = new HashMap<>();

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 80;
        types = readTsv("types.tsv");
        videos = readTsv("videos.tsv");
        Map<String, String> pidOf = new HashMap<>();
        for (Map<String, String> t : types) pidOf.put(t.get("type_id"), t.get("type_pid"));
        for (Map<String, String> v : videos) v.put("type_id_1", pidOf.get(v.get("type_id")));

        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", StubServer::handle);
        server.start();
        System.out.println("stand-in server on port " + port);
    }

    static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":.*", "");
            Map<String, String> q = params(ex);
            if (path.startsWith("/maccms/appapi/public/v1")) {
                if (isDown(q.getOrDefault("service", ""))) send(ex, 500, "text/plain", "down".getBytes());
                else send(ex, 200, "application/json", api(q).getBytes(StandardCharsets.UTF_8));
            } else if (path.matches("/update/(alt/)?[^/]+/update\\.json")) {
                if (isDown("main")) send(ex, 500, "text/plain", "down".getBytes());
                else send(ex, 200, "application/json", updateInfo().getBytes(StandardCharsets.UTF_8));
            } else if (path.matches("/update/(alt/)?[^/]+/infos\\.json")) {
                String backup = host.startsWith("api.") ? "backup2" : "backup1";
                if (isDown(backup)) send(ex, 500, "text/plain", "down".getBytes());
                else send(ex, 200, "application/json",
                        ("{\"data\":\"" + encrypt(updateInfo()) + "\"}").getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/stub/set")) {
                state.putAll(q);
                send(ex, 200, "text/plain", state.toString().getBytes());
            } else if (path.equals("/stub/reset")) {
                state.clear();
                send(ex, 200, "text/plain", "{}".getBytes());
            } else if (path.equals("/download/app.apk")) {
                send(ex, 200, "application/vnd.android.package-archive", Files.readAllBytes(DATA.resolve("app.apk")));
            } else if (path.startsWith("/img/") && Files.isRegularFile(DATA.resolve("img").resolve(path.substring(5)))) {
                send(ex, 200, "image/png", Files.readAllBytes(DATA.resolve("img").resolve(path.substring(5))));
            } else if (path.equals("/board.json")) {
                if (isDown("board")) send(ex, 500, "text/plain", "down".getBytes());
                else send(ex, 200, "application/json", Files.readAllBytes(DATA.resolve("board.json")));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes());
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", e.toString().getBytes());
        }
    }

    /** The VOD API: the "service" parameter picks the call. */
    static String api(Map<String, String> q) {
        String service = q.getOrDefault("service", "");
        switch (service) {
            case "Home.Type_list": {
                String pid = q.getOrDefault("type_pid", "");
                List<Map<String, String>> list = types.stream()
                        .filter(t -> t.get("type_pid").equals(pid)).collect(Collectors.toList());
                return ok(listJson(list, list.size()));
            }
            case "Home.VideoListNew": {
                String top = q.getOrDefault("top_type", "");
                String type = q.getOrDefault("type_id", "");
                String keyword = q.getOrDefault("keyword", "").toLowerCase(Locale.ROOT);
                List<Map<String, String>> all = videos.stream()
                        .filter(v -> top.isEmpty() || top.equals("0") || top.equals(v.get("type_id_1")))
                        .filter(v -> type.isEmpty() || type.equals(v.get("type_id")))
                        .filter(v -> v.get("vod_name").toLowerCase(Locale.ROOT).contains(keyword))
                        .collect(Collectors.toList());
                int page = Math.max(1, intParam(q, "page", 1));
                int size = Math.max(1, intParam(q, "page_size", 20));
                int from = Math.min(all.size(), (page - 1) * size);
                List<Map<String, String>> list = all.subList(from, Math.min(all.size(), from + size));
                return ok(listJson(videoJson(list), all.size()));
            }
            case "Home.Recommend": {
                List<Map<String, String>> list = videos.stream()
                        .sorted(Comparator.comparing((Map<String, String> v) -> Double.parseDouble(v.get("vod_score"))).reversed())
                        .limit(intParam(state, "recommend", RECOMMEND_SIZE)).collect(Collectors.toList());
                return ok(listJson(videoJson(list), list.size()));
            }
            default:
                return "{\"code\":404,\"msg\":\"unknown service " + esc(service) + "\",\"data\":null}";
        }
    }

    static List<Map<String, String>> videoJson(List<Map<String, String>> list) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> v : list) {
            Map<String, String> m = new LinkedHashMap<>(v);
            m.put("vod_pic", IMG_URL + v.get("vod_pic"));
            m.put("vod_pic_slide", IMG_URL + v.get("vod_pic"));
            m.put("vod_pic_thumb", IMG_URL + v.get("vod_pic"));
            m.put("vod_content", v.get("vod_blurb"));
            out.add(m);
        }
        return out;
    }

    /** update.json with the APK's real md5, then whatever /stub/set changed. */
    static String updateInfo() throws Exception {
        String json = new String(Files.readAllBytes(DATA.resolve("update.json")), StandardCharsets.UTF_8).trim();
        String md5 = state.getOrDefault("md5", md5(Files.readAllBytes(DATA.resolve("app.apk"))));
        json = json.substring(0, json.lastIndexOf('}')).stripTrailing() + ",\n  \"md5\": \"" + esc(md5) + "\"\n}";
        if (state.containsKey("versionCode")) {
            json = json.replaceFirst("\"versionCode\":\\s*\\d+", "\"versionCode\": " + Integer.parseInt(state.get("versionCode")));
        }
        if (state.containsKey("force")) {
            json = json.replaceFirst("\"isForce\":\\s*\\w+", "\"isForce\": " + Boolean.parseBoolean(state.get("force")));
        }
        return json;
    }

    static boolean isDown(String name) {
        return !name.isEmpty() && List.of(state.getOrDefault("down", "").split(",")).contains(name);
    }

    static String encrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
                .generateSecret(new DESKeySpec(DES_KEY.getBytes(StandardCharsets.UTF_8))));
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    static String md5(byte[] bytes) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    static String ok(String data) {
        return "{\"code\":200,\"msg\":\"success\",\"data\":" + data + "}";
    }

    static String listJson(List<Map<String, String>> list, int count) {
        String items = list.stream().map(m -> m.entrySet().stream()
                .map(e -> "\"" + esc(e.getKey()) + "\":\"" + esc(e.getValue()) + "\"")
                .collect(Collectors.joining(",", "{", "}"))).collect(Collectors.joining(","));
        return "{\"list\":[" + items + "],\"count\":" + count + "}";
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n");
    }

    static List<Map<String, String>> readTsv(String name) throws IOException {
        List<String> lines = Files.readAllLines(DATA.resolve(name), StandardCharsets.UTF_8);
        String[] head = lines.get(0).split("\t");
        List<Map<String, String>> rows = new ArrayList<>();
        for (String line : lines.subList(1, lines.size())) {
            if (line.isEmpty()) continue;
            String[] cells = line.split("\t", -1);
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 0; i < head.length; i++) row.put(head[i], cells[i]);
            rows.add(row);
        }
        return rows;
    }

    static Map<String, String> params(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> q = new HashMap<>();
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8);
            q.put(k, v);
        }
        return q;
    }

    static int intParam(Map<String, String> q, String key, int def) {
        try {
            return Integer.parseInt(q.getOrDefault(key, String.valueOf(def)));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}

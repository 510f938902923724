// Backend stand-in: the app's "api" endpoint, book files and images, served from data.json on 127.0.0.1.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApiServer {
    private final HttpServer server;
    private final ExecutorService pool;
    private final File dir;
    private final JsonObject data;
    private final Map<Integer, Integer> views = new ConcurrentHashMap<>();

    private ApiServer(int port) throws IOException {
        String d = System.getProperty("backend.dir");
        dir = new File(d != null ? d : System.getProperty("user.dir") + "/stubs/server/backend");
        data = JsonParser.parseString(Files.readString(new File(dir, "data.json").toPath())).getAsJsonObject();
        for (JsonElement b : data.getAsJsonArray("books")) {
            views.put(b.getAsJsonObject().get("id").getAsInt(), b.getAsJsonObject().get("views").getAsInt());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/api", ex -> handle(ex, () -> api(ex)));
        server.createContext("/files/", ex -> handle(ex, () -> file(ex, "files")));
        server.createContext("/images/", ex -> handle(ex, () -> file(ex, "images")));
    }

    public static ApiServer start(int port) {
        try {
            ApiServer s = new ApiServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new RuntimeException("backend stand-in could not start on port " + port, e);
        }
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public int views(int bookId) {
        Integer v = views.get(bookId);
        return v == null ? 0 : v;
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port);
        System.out.println("Backend stand-in at http://127.0.0.1:" + port + "/");
        Thread.currentThread().join();
    }

    private interface Work {
        void run() throws IOException;
    }

    private void handle(HttpExchange ex, Work work) throws IOException {
        try {
            if (!"GET".equals(ex.getRequestMethod())) {
                send(ex, 405, error("method not allowed"));
            } else {
                work.run();
            }
        } catch (RuntimeException e) {
            send(ex, 500, error("server error: " + e));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String base = "http://" + host(ex) + "/";
        String action = q.getOrDefault("action", "");
        List<JsonObject> all = books(base);
        JsonArray out;
        switch (action) {
            case "settings":
                out = data.getAsJsonArray("settings");
                break;
            case "update":
                int id = number(q.get("id")), v = number(q.get("views"));
                if (id == Integer.MIN_VALUE || v == Integer.MIN_VALUE) {
                    send(ex, 400, error("id and views must be numbers"));
                } else if (!views.containsKey(id)) {
                    send(ex, 404, error("no book with id " + id));
                } else {
                    views.put(id, v);
                    send(ex, 200, status(false, "updated"));
                }
                return;
            case "check":
                send(ex, 200, status(true, "Purchase code could not be verified"));
                return;
            case "home":
                JsonObject home = new JsonObject();
                home.add("books_slider", array(all, "slider", null));
                List<JsonObject> popular = new ArrayList<>(all);
                popular.sort(Comparator.comparingInt((JsonObject b) -> b.get("views").getAsInt()).reversed());
                home.add("popular_books", array(popular, null, null));
                home.add("featured_books", array(all, "featured", null));
                home.add("latest_books", array(byDate(all), null, null));
                home.add("categories", categories(base));
                Map<String, JsonObject> authors = new LinkedHashMap<>();
                for (JsonObject b : all) {
                    String name = b.get("author_name").getAsString();
                    if (!authors.containsKey(name)) {
                        JsonObject a = new JsonObject();
                        a.addProperty("id", authors.size() + 1);
                        a.addProperty("name", name);
                        authors.put(name, a);
                    }
                }
                home.add("authors", new Gson().toJsonTree(authors.values()));
                out = new JsonArray();
                out.add(home);
                break;
            case "recent":
                out = array(byDate(all), null, null);
                break;
            case "categories":
                out = categories(base);
                break;
            case "books":
                out = array(all, null, null);
                break;
            case "category_books":
                out = new JsonArray();
                for (JsonObject b : all) {
                    if (b.get("cat_id").getAsInt() == number(q.get("cat_id"))) out.add(b);
                }
                break;
            case "notification_books":
                out = array(all, null, q.getOrDefault("notification", ""));
                break;
            case "books_by_ids":
                out = array(all, null, q.getOrDefault("ids", ""));
                break;
            default:
                send(ex, 400, error(action.isEmpty() ? "missing action" : "unknown action " + action));
                return;
        }
        send(ex, 200, out);
    }

    private void file(HttpExchange ex, String kind) throws IOException {
        String name = ex.getRequestURI().getPath().substring(kind.length() + 2);
        File f = new File(new File(dir, kind), name);
        if (name.isEmpty() || name.contains("/") || name.contains("..") || !f.isFile()) {
            send(ex, 404, error("not found"));
            return;
        }
        byte[] bytes = Files.readAllBytes(f.toPath());
        ex.getResponseHeaders().set("Content-Type", name.endsWith(".pdf") ? "application/pdf"
                : name.endsWith(".png") ? "image/png" : "application/octet-stream");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private List<JsonObject> books(String base) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("books")) {
            JsonObject src = e.getAsJsonObject(), b = new JsonObject();
            int id = src.get("id").getAsInt();
            b.addProperty("id", id);
            for (String k : new String[] {"title", "author_name", "description", "date"}) b.add(k, src.get(k));
            b.addProperty("image", base + "images/" + src.get("image").getAsString());
            b.addProperty("file_url", base + "files/" + src.get("file").getAsString());
            b.addProperty("views", views(id));
            for (String k : new String[] {"cat_id", "slider", "featured"}) b.add(k, src.get(k));
            list.add(b);
        }
        return list;
    }

    private JsonArray categories(String base) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("image", base + "images/" + c.get("image").getAsString());
            out.add(c);
        }
        return out;
    }

    /** Books having the flag (if given), then only those in the comma list of ids (if given), in list order. */
    private static JsonArray array(List<JsonObject> books, String flag, String ids) {
        Map<Integer, JsonObject> byId = new LinkedHashMap<>();
        for (JsonObject b : books) {
            if (flag == null || b.get(flag).getAsBoolean()) byId.put(b.get("id").getAsInt(), b);
        }
        JsonArray out = new JsonArray();
        if (ids == null) {
            byId.values().forEach(out::add);
        } else {
            for (String part : ids.split(",")) {
                JsonObject b = byId.get(number(part.trim()));
                if (b != null) out.add(b);
            }
        }
        return out;
    }

    private static List<JsonObject> byDate(List<JsonObject> books) {
        List<JsonObject> list = new ArrayList<>(books);
        list.sort(Comparator.comparing((JsonObject b) -> b.get("date").getAsString()).reversed());
        return list;
    }

    private static JsonObject status(boolean error, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("p_count", 0);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject error(String message) {
        return status(true, message);
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return Integer.MIN_VALUE;
        }
    }

    private String host(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Host");
        return h != null && !h.isEmpty() ? h : "127.0.0.1:" + server.getAddress().getPort();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                q.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static void send(HttpExchange ex, int code, JsonElement body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}

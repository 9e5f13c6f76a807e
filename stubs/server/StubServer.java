// Stand-in for the app's back end: a small HTTP server on 127.0.0.1 that answers each path with the
// JSON file data/<path>.json shipped beside it (the same envelope the back end sends), and keeps
// the fields that each POST sends, per path, in memory. A data file may hold, as a whole JSON
// string, "${posted:/path}" (the array of all field maps posted to /path), "${last:/path:field|default}"
// (the latest value of that field posted to /path) or "${field:name|default}" (a field of this request).
// An answer that rests on a request field stands in data/<path>.<field>=<value>.json (see keyed).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    /** The base address the app's HttpBase reads. */
    public static final String PROPERTY = "ketaiyeston.server";
    /** Port to listen on (default 0: any free port). */
    public static final String PORT_PROPERTY = "ketaiyeston.server.port";
    /** Folder of the data files (default stubs/server/data). */
    public static final String DATA_PROPERTY = "ketaiyeston.server.data";

    private static final Pattern TOKEN = Pattern.compile("\"\\$\\{(posted|last|field):([^}|]*)(?:\\|([^}]*))?\\}\"");
    private static final Gson GSON = new Gson();

    private static final Map<String, List<Map<String, String>>> POSTED = new HashMap<>();
    private static final Map<String, String> ANSWERS = new HashMap<>();
    private static HttpServer http;
    private static String baseUrl;

    private StubServer() {
    }

    /** Starts the server (once), points the "ketaiyeston.server" property at it and returns its base URL. */
    public static synchronized String start() {
        if (http == null) {
            try {
                // A restart keeps the port: the app's address constants are read once per process.
                int port = baseUrl != null ? Integer.parseInt(baseUrl.substring(baseUrl.lastIndexOf(':') + 1))
                        : Integer.getInteger(PORT_PROPERTY, 0);
                http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            } catch (IOException e) {
                throw new IllegalStateException("stub server cannot listen", e);
            }
            http.createContext("/", StubServer::handle);
            http.start();
            baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        }
        System.setProperty(PROPERTY, baseUrl);
        return baseUrl;
    }

    /** Stops the server and forgets what was posted and every answer set by answer(). */
    public static void stop() {
        HttpServer running;
        synchronized (StubServer.class) {
            running = http;
            http = null;
        }
        // Outside the lock: stop() waits for a request in flight, whose handler needs the lock.
        if (running != null) {
            running.stop(0);
        }
        forget();
    }

    /** Forgets what was posted and the answers set by answer(...): each test starts from the data files alone. */
    public static synchronized void forget() {
        POSTED.clear();
        ANSWERS.clear();
    }

    /** The field maps posted to a path (e.g. "/clouderp-sys-rest/api/login/signin"), oldest first. */
    public static synchronized List<Map<String, String>> posted(String path) {
        List<Map<String, String>> list = POSTED.get(key(path));
        return list == null ? Collections.emptyList() : new ArrayList<>(list);
    }

    /** Makes a path answer with this JSON instead of its data file (null goes back to the file). */
    public static synchronized void answer(String path, String json) {
        if (json == null) {
            ANSWERS.remove(key(path));
        } else {
            ANSWERS.put(key(path), json);
        }
    }

    private static String key(String path) {
        return path.replaceAll("/+", "/").replaceAll("^/|/$", "");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        // Read from the raw target: getPath() would take a path that starts with "//" as a host.
        String target = exchange.getRequestURI().toString();
        int query = target.indexOf('?');
        String path = key(URLDecoder.decode(query < 0 ? target : target.substring(0, query), "UTF-8"));
        Map<String, String> fields = new LinkedHashMap<>();
        parseForm(query < 0 ? null : target.substring(query + 1), fields);
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        try {
            parseBody(type, new String(body, StandardCharsets.UTF_8), fields);
        } catch (RuntimeException e) {
            fields.put("_body", new String(body, StandardCharsets.UTF_8));
        }
        String json;
        int status = 200;
        synchronized (StubServer.class) {
            if ("POST".equals(exchange.getRequestMethod())) {
                POSTED.computeIfAbsent(path, p -> new ArrayList<>()).add(fields);
            }
            json = ANSWERS.get(path);
            if (json == null) {
                Path file = keyed(Paths.get(System.getProperty(DATA_PROPERTY, "stubs/server/data"), path + ".json"), fields);
                // A later page of a list (field pageIndex n) answers data/<path>.page<n>.json where there is one.
                Path page = Paths.get(file.toString().replaceAll("\\.json$", ".page" + fields.get("pageIndex") + ".json"));
                file = Files.isRegularFile(page) ? page : file;
                if (Files.isRegularFile(file)) {
                    json = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
                } else {
                    System.err.println("[stub server] no data file for /" + path);
                    status = 404;
                    json = "{\"code\":\"404\",\"msg\":\"no stand-in data for /" + path + "\"}";
                }
            }
            json = fill(json, fields);
        }
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * An answer that rests on the request: data/<path>.<field>=<value>.json for the first request field that has
     * such a file (e.g. getProductByBC.barCode=6901028075831.json; its later pages add .page<n>); else the path's
     * own file, which for such a path holds the back end's answer for a key it doesn't know.
     */
    private static Path keyed(Path file, Map<String, String> fields) {
        String base = file.toString().replaceAll("\\.json$", "");
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (field.getValue().matches("[\\w.\\-]{1,64}") && field.getKey().matches("\\w+")) {
                Path keyed = Paths.get(base + "." + field.getKey() + "=" + field.getValue() + ".json");
                if (Files.isRegularFile(keyed)) {
                    return keyed;
                }
            }
        }
        return file;
    }

    private static String fill(String json, Map<String, String> fields) {
        Matcher m = TOKEN.matcher(json);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String value;
            if ("posted".equals(m.group(1))) {
                List<Map<String, String>> list = POSTED.get(key(m.group(2)));
                value = GSON.toJson(list == null ? Collections.emptyList() : list);
            } else {
                String name = m.group(2);
                String found = null;
                if ("last".equals(m.group(1))) {
                    int colon = name.lastIndexOf(':');
                    List<Map<String, String>> list = POSTED.getOrDefault(key(name.substring(0, colon)),
                            Collections.emptyList());
                    name = name.substring(colon + 1);
                    for (int i = list.size() - 1; i >= 0 && found == null; i--) {
                        found = list.get(i).get(name);
                    }
                } else {
                    found = fields.get(name);
                }
                value = GSON.toJson(found != null ? found : m.group(3));
            }
            m.appendReplacement(sb, Matcher.quoteReplacement(value));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    private static void parseBody(String type, String body, Map<String, String> fields) {
        if (body.isEmpty()) {
            return;
        }
        if (type.contains("json")) {
            JsonElement element = JsonParser.parseString(body);
            if (element.isJsonObject()) {
                JsonObject object = element.getAsJsonObject();
                for (String name : object.keySet()) {
                    JsonElement value = object.get(name);
                    fields.put(name, value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
            }
        } else if (type.contains("multipart/")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            for (String part : body.split(Pattern.quote(boundary))) {
                Matcher name = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?").matcher(part);
                int start = part.indexOf("\r\n\r\n");
                if (name.find() && start >= 0) {
                    fields.put(name.group(1), name.group(2) != null ? name.group(2)
                            : part.substring(start + 4).replaceAll("\r\n$", ""));
                }
            }
        } else {
            parseForm(body, fields);
        }
    }

    private static void parseForm(String form, Map<String, String> fields) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                fields.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
                fields.put(name, value);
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
}

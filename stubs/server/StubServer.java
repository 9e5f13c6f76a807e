// Stand-in for the app's back end: a small HTTP server on 127.0.0.1 that answers each path with the
// JSON file data/<path>.json shipped beside it (the same envelope the back end sends), and keeps
// the fields that each POST sends, per path, in memory. A data file may hold, as a whole JSON
// string, "${posted:/path}" (the array of all field maps posted to /path), "${last:/path:field|default}"
// (the latest value of that field posted to /path; "/path:*" the whole field map as JSON text;
// "/path:field:a,b=c" of the maps posted that agree with this request, see rows) or "${field:name|default}"
// (a field of this request); text before or after a field or min token joins its value ("${field:startTime}:00");
// "${count:/path}" is how many maps were posted to /path ("/path:a,b=c" those that agree, see rows), this
// request's own included: a name of each upload ("/upload/${count:/upload}.png"); "${count:a+b}" (fields, no path)
// is how many comma-separated values the fields or members a and b hold ("${count:imgInfo.1+imgInfo.2}").
// "${des:name,n}" is the last n characters of a field the app sends DES-encoded (its card fields, OrgEncode),
// read as the back end reads it (a field sent plain is read as it is). "${date:name}" is a field that holds
// milliseconds as the time "yyyy-MM-dd HH:mm:ss" ("${date:name,yyyyMMdd}" in that form); a post keeps, as
// "timestamp", the time it was sent (the app's own field) or else received.
// An answer that rests on a request field stands in data/<path>.<field>=<value>.json (see keyed); a
// field that holds JSON is read by member too, member by member ("${field:data.custCode}",
// "query.equal.auditStatus"; on a list "rules.field=code.data" reads the element whose field is code,
// "prodList.0.prodName" the element at that index).
// A list in a data file may hold elements {"${rows:SOURCE:key}": {row}}, applied in turn: one row for
// each field map of SOURCE (the maps posted to /path, or to each of "/path+/other" in turn, "/path:key:a,b=c" those whose field a is this
// request's a and whose field b is the request's c (b may be a member of a posted field that holds JSON:
// "pojo.bankcardApplyId=query.equal"; "b='v'" the value v itself), or the JSON list in a field of this request,
// e.g. data.items; "/path.list": each line of the list in that field of each post, over the post's fields, the
// field after a dot in the path's last part), {row} filled from that map over the fields of the list's row of the same key
// ("key=name": the map's field name holds the rows' key); "${min:a,b}" in {row}
// is the smaller number ("-${min:a,a}" a's number, negated). Rows of posts update the row of their key (the fields they fill) or stand
// where the element stood (key "N<n>" when they send none), in post order, or newest first with "order":"newest" beside
// the token (a list that runs by date, newest first); beside the token, "drop":"field=value"
// leaves rows holding that value out ("field=/path": any value of that field posted to /path, "/path:a,b=c" by the
// posts that agree with this request, as in rows) and
// "one":"field=value|other" gives the value to the latest row only. Rows of a request's list are the whole list: the file's rows only lend them their fields.
// A list may hold "${where:a=x,b>=y,b<=z,c~w}": only the rows whose a equals the request's x, whose b is
// at least y and at most z and, where the request has w, that have no c; a condition the request
// leaves empty keeps all rows. "a|b=x": the rows whose a or b meets it; "'v'" in place of a field is the value v
// itself ("a|'2'=x": every row when the request's x is 2). A range whose request value is no number compares text, as far as that
// value goes (a date "2026-12-01" takes in the times of that day).
// A list whose first element is "${first}" stands for its first row once rows, drop and where are applied (null when
// none: the member stays, "data":null): an object picked from rows ("data":["${first}",{"${rows:/bind:code:userId}":{"on":"1"},"one":"on=1|0","drop":"on=0"},...]).
// "${day:n}" anywhere in a file is the date n days from today (yyyy-MM-dd), set before rows and where read it;
// "${port}" is this server's port (a picture's address: "http://127.0.0.1:${port}/files/a.jpg").
// "${sum:list:a*b}" beside a list is the sum over its rows of a times b (a number stands for itself:
// "${sum:list:1}" counts them; "a=x" is 1 in rows whose a is x and "a!=x" in the others, 0 elsewhere);
// "${sum:/path:data.list:...}" sums the list at that member of what /path answers this request.
// A path that names a picture (.png, .jpg, .gif) answers the placeholder picture data/placeholder.png.
// A list that loads more sends its page, counting from 1, in one of the fields of PAGE (or a member of a field that
// holds JSON: "query.pageIndex") and its size, where it sends one, in one of SIZE: the first list of the answer
// (member by member) holds the rows of that page alone (page 2 of size 10: rows 10 to 19; with no size, page 1 holds
// every row and a later page none). data/<path>.page<n>.json, where there is one, answers page n as it stands.
package server;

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
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public final class StubServer {

    /** The base address the app's HttpBase reads. */
    public static final String PROPERTY = "ketaiyeston.server";
    /** Port to listen on (default 0: any free port). */
    public static final String PORT_PROPERTY = "ketaiyeston.server.port";
    /** Folder of the data files (default stubs/server/data). */
    public static final String DATA_PROPERTY = "ketaiyeston.server.data";

    private static final Pattern TOKEN = Pattern.compile("\"([^\"$]*)\\$\\{(posted|last|field|min|des|count|date):([^}|]*)(?:\\|([^}]*))?\\}([^\"]*)\"");
    private static final Pattern ROWS = Pattern.compile("\\$\\{rows:([^}:]+):([\\w=]+)(?::([\\w,=.]+))?\\}");
    private static final Pattern WHERE = Pattern.compile("\\$\\{where:([^}]+)\\}");
    private static final Pattern CONDITION = Pattern.compile("([\\w|']+)(>=|<=|=|~)(.+)");
    private static final Pattern DAY = Pattern.compile("\\$\\{day:(-?\\d+)\\}");
    private static final Pattern SUM = Pattern.compile("\\$\\{sum:(?:(/[^:}]+):)?([\\w.]+):([^}]+)\\}");
    private static final Pattern IS = Pattern.compile("(\\w+)(!?=)(.*)");
    private static final String[] PAGE = {"page", "pageIndex", "pageNum", "pageNo", "currentPage", "index", "offset"};
    private static final String[] SIZE = {"pageSize", "rows", "limit", "size"};
    // No HTML escaping: a token written after a list's rows are made keeps its "=" ("${last:/a:b:c=d}"); nulls are
    // written, so a member that is null (a "${first}" that finds none) stays in the answer ("data":null).
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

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
        byte[] out;
        String kind = "application/json;charset=UTF-8";
        int status = 200;
        if (path.matches(".+\\.(png|jpe?g|gif)")) {
            out = Files.readAllBytes(Paths.get(System.getProperty(DATA_PROPERTY, "stubs/server/data"), "placeholder.png"));
            kind = "image/png";
        } else {
            String json;
            synchronized (StubServer.class) {
                if ("POST".equals(exchange.getRequestMethod())) {
                    fields.putIfAbsent("timestamp", String.valueOf(System.currentTimeMillis()));
                    POSTED.computeIfAbsent(path, p -> new ArrayList<>()).add(fields);
                }
                json = answer(path, fields);
            }
            if (json == null) {
                System.err.println("[stub server] no data file for /" + path);
                status = 404;
                json = "{\"code\":\"404\",\"msg\":\"no stand-in data for /" + path + "\"}";
            }
            out = json.getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", kind);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** What a path answers a request of these fields (its answer(...), else its data file, see keyed), or null. */
    private static String answer(String path, Map<String, String> fields) {
        String json = ANSWERS.get(path);
        int page = 0;
        if (json == null) {
            Path file = keyed(Paths.get(System.getProperty(DATA_PROPERTY, "stubs/server/data"), path + ".json"), fields);
            // A page of a list (see PAGE) answers data/<path>.page<n>.json where there is one, else its rows of the file's list.
            page = sent(fields, PAGE);
            Path paged = Paths.get(file.toString().replaceAll("\\.json$", ".page" + page + ".json"));
            if (Files.isRegularFile(paged)) {
                file = paged;
                page = 0;
            }
            try {
                json = Files.isRegularFile(file) ? new String(Files.readAllBytes(file), StandardCharsets.UTF_8) : null;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        if (json != null) {
            json = DAY.matcher(json).replaceAll(d -> LocalDate.now().plusDays(Integer.parseInt(d.group(1))).toString())
                    .replace("${port}", baseUrl.substring(baseUrl.lastIndexOf(':') + 1));
        }
        if (json != null && (json.contains("${rows:") || json.contains("${where:") || json.contains("${sum:") || json.contains("${first}"))) {
            json = GSON.toJson(rows(JsonParser.parseString(json), fields));
        }
        if (json != null && page > 0) {
            int size = sent(fields, SIZE);
            JsonElement answer = JsonParser.parseString(json);
            cut(answer, size > 0 ? (page - 1) * size : page > 1 ? Integer.MAX_VALUE : 0, size > 0 ? page * size : Integer.MAX_VALUE);
            json = GSON.toJson(answer);
        }
        return json == null ? null : fill(json, fields);
    }

    /** The number a request sends in the first of these fields it has (or members of a field that holds JSON), else 0. */
    private static int sent(Map<String, String> fields, String[] names) {
        for (String name : names) {
            String value = fields.get(name);
            for (String field : fields.keySet()) {
                value = value != null ? value : member(fields, field + "." + name);
            }
            if (value != null && value.matches("\\d{1,9}")) {
                return Integer.parseInt(value);
            }
        }
        return 0;
    }

    /** Keeps rows from to to (not included) of the first list in an answer, member by member; false when it has none. */
    private static boolean cut(JsonElement element, int from, int to) {
        if (element.isJsonArray()) {
            for (int i = element.getAsJsonArray().size() - 1; i >= 0; i--) {
                if (i < from || i >= to) {
                    element.getAsJsonArray().remove(i);
                }
            }
            return true;
        }
        for (JsonElement member : element.isJsonObject() ? element.getAsJsonObject().asMap().values() : Collections.<JsonElement>emptyList()) {
            if (cut(member, from, to)) {
                return true;
            }
        }
        return false;
    }

    /**
     * An answer that rests on the request: data/<path>.<field>=<value>.json for the first request field that has
     * such a file (e.g. getProductByBC.barCode=6901028075831.json, an empty value: <path>.<field>=.json;
     * its later pages add .page<n>; a member of a field that holds a JSON object: detail.query.equal=C1001.json); else
     * the path's own file, which for such a path holds the back end's answer for a key it doesn't know.
     */
    private static Path keyed(Path file, Map<String, String> fields) {
        String base = file.toString().replaceAll("\\.json$", "");
        Map<String, String> keys = new LinkedHashMap<>(fields);
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (field.getValue().startsWith("{")) {
                try {
                    for (Map.Entry<String, String> member : strings(JsonParser.parseString(field.getValue())).entrySet()) {
                        keys.put(field.getKey() + "." + member.getKey(), member.getValue());
                    }
                } catch (RuntimeException e) {
                    // not JSON: the field keys by its own value alone
                }
            }
        }
        for (Map.Entry<String, String> field : keys.entrySet()) {
            if (field.getValue().matches("[\\w.\\-]{0,64}") && field.getKey().matches("[\\w.]+")) {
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
            if ("posted".equals(m.group(2))) {
                List<Map<String, String>> list = POSTED.get(key(m.group(3)));
                value = GSON.toJson(list == null ? Collections.emptyList() : list);
            } else if ("min".equals(m.group(2))) {
                String[] names = m.group(3).split(",");
                value = plain(number(fields.get(names[0])).min(number(fields.get(names[1]))));
                value = m.group(1).isEmpty() && m.group(5).isEmpty() ? value : GSON.toJson(m.group(1) + value + m.group(5));
            } else if ("date".equals(m.group(2))) {
                String[] name = (m.group(3) + ",yyyy-MM-dd HH:mm:ss").split(",");
                String millis = member(fields, name[0]);
                value = GSON.toJson(millis == null || !millis.matches("\\d+") ? m.group(4)
                        : new SimpleDateFormat(name[1]).format(new Date(Long.parseLong(millis))));
            } else if ("des".equals(m.group(2))) {
                String[] name = m.group(3).split(",");
                String sent = member(fields, name[0]);
                String text = des(sent);
                text = text != null ? text : sent; // a field sent plain is read as it is
                value = GSON.toJson(text == null ? m.group(4)
                        : text.substring(Math.max(0, text.length() - Integer.parseInt(name[1]))));
            } else {
                String name = m.group(3);
                String found = null;
                if ("count".equals(m.group(2)) && !name.startsWith("/")) {
                    int n = 0;
                    for (String field : name.split("\\+")) {
                        String values = member(fields, field);
                        n += values == null || values.isEmpty() ? 0 : values.split(",").length;
                    }
                    found = String.valueOf(n);
                } else if ("count".equals(m.group(2))) {
                    String[] parts = name.split(":", 2);
                    found = String.valueOf(agreeing(parts[0], parts.length > 1 ? parts[1] : null, fields).size());
                } else if ("last".equals(m.group(2))) {
                    String[] parts = name.split(":");
                    List<Map<String, String>> list = agreeing(parts[0], parts.length > 2 ? parts[2] : null, fields);
                    for (int i = list.size() - 1; i >= 0 && found == null; i--) {
                        found = "*".equals(parts[1]) ? GSON.toJson(list.get(i)) : member(list.get(i), parts[1]);
                    }
                } else {
                    found = member(fields, name);
                }
                found = found != null ? found : m.group(4);
                value = GSON.toJson(found == null ? null : m.group(1) + found + m.group(5));
            }
            m.appendReplacement(sb, Matcher.quoteReplacement(value));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * A field of the request, or else with dots a member of the JSON a field holds, member by member ("data.items",
     * "query.equal.auditStatus" where equal holds JSON text too); on a list "field=code" is the element of that field.
     */
    private static String member(Map<String, String> fields, String name) {
        if (fields.containsKey(name) || name.indexOf('.') < 0) {
            return fields.get(name);
        }
        String[] path = name.split("\\.");
        String text = fields.get(path[0]);
        try {
            for (int i = 1; i < path.length && text != null; i++) {
                JsonElement json = JsonParser.parseString(text);
                JsonElement member = json.isJsonObject() ? json.getAsJsonObject().get(path[i]) : null;
                if (json.isJsonArray() && path[i].matches("\\d+") && Integer.parseInt(path[i]) < json.getAsJsonArray().size()) {
                    member = json.getAsJsonArray().get(Integer.parseInt(path[i]));
                }
                String[] pick = path[i].split("=", 2);
                for (JsonElement item : json.isJsonArray() && pick.length == 2 ? json.getAsJsonArray() : new JsonArray()) {
                    member = pick[1].equals(strings(item).get(pick[0])) ? item : member;
                }
                text = member == null || member.isJsonNull() ? null : member.isJsonPrimitive() ? member.getAsString() : member.toString();
            }
            return text;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The maps posted to a path that agree with the request on the fields named ("a,b=c": field a, field b with member c, "b='v'": with the value v). */
    private static List<Map<String, String>> agreeing(String path, String names, Map<String, String> fields) {
        List<Map<String, String>> agree = new ArrayList<>();
        for (Map<String, String> post : postedTo(path)) {
            boolean same = true;
            for (String name : names == null ? new String[0] : names.split(",")) {
                String[] pair = name.split("=", 2);
                String other = pair[pair.length - 1];
                String wanted = other.startsWith("'") ? other.replace("'", "") : String.valueOf(member(fields, other));
                same &= wanted.equals(member(post, pair[0]));
            }
            if (same) {
                agree.add(post);
            }
        }
        return agree;
    }

    /** The rows of a list that meet the conditions of its "${where:...}" (see the header). */
    private static JsonArray kept(JsonElement list, String conditions, Map<String, String> fields) {
        JsonArray out = new JsonArray();
        for (JsonElement row : list.getAsJsonArray()) {
            boolean keep = true;
            for (String condition : conditions.split(",")) {
                Matcher c = CONDITION.matcher(condition);
                String wanted = c.matches() ? member(fields, c.group(3)) : null;
                if (wanted == null || wanted.isEmpty()) {
                    continue;
                }
                boolean any = false;
                for (String name : c.group(1).split("\\|")) { // "a|b": either meets it; "'v'": the value v itself
                    String value = name.startsWith("'") ? name.replace("'", "") : row.isJsonObject() ? strings(row).get(name) : null;
                    String text = value == null ? "" : value;
                    int order = wanted.matches("-?[\\d.]+") ? number(value).compareTo(number(wanted))
                            : text.substring(0, Math.min(text.length(), wanted.length())).compareTo(wanted);
                    any |= "=".equals(c.group(2)) ? wanted.equals(value) : "~".equals(c.group(2)) ? value == null || value.isEmpty()
                            : ">=".equals(c.group(2)) ? order >= 0 : order <= 0;
                }
                keep &= any;
            }
            if (keep) {
                out.add(row);
            }
        }
        return out;
    }

    /** Makes the rows of each {"${rows:...}": row} element of a list, then each "${sum:...}" (see the header). */
    private static JsonElement rows(JsonElement element, Map<String, String> fields) {
        if (element.isJsonArray()) {
            List<JsonElement> list = element.getAsJsonArray().asList();
            if (!list.isEmpty() && list.get(0).isJsonPrimitive() && "${first}".equals(list.get(0).getAsString())) {
                list.remove(0);
                JsonArray kept = rows(element, fields).getAsJsonArray();
                return kept.isEmpty() ? JsonNull.INSTANCE : kept.get(0);
            }
            for (int i = 0; i < list.size(); i++) {
                Matcher where = WHERE.matcher(list.get(i).isJsonPrimitive() ? list.get(i).getAsString() : "");
                if (where.matches()) {
                    list.remove(i);
                    return kept(rows(element, fields), where.group(1), fields);
                }
            }
            for (int i = 0; i < list.size(); i++) {
                JsonElement item = list.get(i);
                Matcher rows = ROWS.matcher(item.isJsonObject() && item.getAsJsonObject().size() > 0
                        ? item.getAsJsonObject().keySet().iterator().next() : "");
                if (rows.matches()) {
                    return rows(made(list, i, rows, fields), fields);
                }
                list.set(i, rows(item, fields));
            }
        } else if (element.isJsonObject()) {
            Map<String, JsonElement> object = element.getAsJsonObject().asMap();
            for (Map.Entry<String, JsonElement> member : object.entrySet()) {
                member.setValue(rows(member.getValue(), fields));
            }
            for (Map.Entry<String, JsonElement> member : object.entrySet()) {
                Matcher sum = SUM.matcher(member.getValue().isJsonPrimitive() ? member.getValue().getAsString() : "");
                if (sum.matches()) {
                    BigDecimal total = BigDecimal.ZERO;
                    JsonElement list = sum.group(1) == null ? element : JsonParser.parseString(answer(key(sum.group(1)), fields));
                    for (String name : sum.group(2).split("\\.")) {
                        list = list.getAsJsonObject().get(name);
                    }
                    for (JsonElement row : list.getAsJsonArray()) {
                        BigDecimal product = BigDecimal.ONE;
                        for (String name : sum.group(3).split("\\*")) {
                            Matcher is = IS.matcher(name);
                            boolean one = is.matches() && is.group(3).equals(strings(row).getOrDefault(is.group(1), "")) == "=".equals(is.group(2));
                            product = product.multiply(is.matches() ? (one ? BigDecimal.ONE : BigDecimal.ZERO)
                                    : number(name.matches("\\d+") ? name : strings(row).get(name)));
                        }
                        total = total.add(product);
                    }
                    member.setValue(new JsonPrimitive(new BigDecimal(plain(total))));
                }
            }
        }
        return element;
    }

    private static JsonArray made(List<JsonElement> list, int at, Matcher rows, Map<String, String> fields) {
        JsonObject element = list.remove(at).getAsJsonObject();
        String row = element.remove(rows.group()).toString();
        String[] keys = rows.group(2).split("=", 2);
        String key = keys[0];
        String from = keys[keys.length - 1];
        boolean posts = rows.group(1).startsWith("/");
        List<Map<String, String>> source = new ArrayList<>();
        if (posts) {
            String[] of = rows.group(1).split("\\.(?=[^/]*$)", 2); // "/path.list": a row for each line of that list in each post
            for (Map<String, String> post : agreeing(of[0], rows.group(3), fields)) {
                for (Map<String, String> line : of.length > 1 ? lines(post, of[1]) : Collections.singletonList(post)) {
                    Map<String, String> map = new HashMap<>(post);
                    map.putAll(line);
                    source.add(map);
                }
            }
        } else {
            source = lines(fields, rows.group(1));
        }
        String[] drop = element.has("drop") ? element.get("drop").getAsString().split("=", 2) : null;
        String[] one = element.has("one") ? element.get("one").getAsString().split("[=|]", 3) : null;
        List<String> dropped = new ArrayList<>();
        if (drop != null && drop[1].startsWith("/")) {
            String[] by = drop[1].split(":", 2);
            agreeing(by[0], by.length > 1 ? by[1] : null, fields).forEach(post -> dropped.add(post.get(drop[0])));
        } else if (drop != null) {
            dropped.add(drop[1]);
        }
        dropped.remove(null);
        JsonArray out = new JsonArray();
        int added = 0;
        for (int n = 0; n < source.size(); n++) {
            Map<String, String> map = source.get(n);
            JsonObject old = null;
            for (JsonElement candidate : list) {
                if (map.get(from) != null && map.get(from).equals(strings(candidate).get(key))) {
                    old = candidate.getAsJsonObject();
                }
            }
            Map<String, String> all = old == null ? new HashMap<>() : strings(old);
            all.putAll(map);
            JsonObject filled = JsonParser.parseString(fill(row, all)).getAsJsonObject();
            if (!posts) {
                out.add(filled);
                continue;
            }
            if (old == null) {
                old = new JsonObject();
                old.addProperty(key, "N" + (n + 1));
                list.add(element.has("order") && "newest".equals(element.get("order").getAsString()) ? at : at + added++, old);
            }
            for (Map.Entry<String, JsonElement> field : filled.entrySet()) {
                if (!field.getValue().isJsonNull()) {
                    old.add(field.getKey(), field.getValue());
                }
            }
            if (one != null && one[1].equals(strings(old).get(one[0]))) {
                for (JsonElement other : list) {
                    if (other != old && one[1].equals(strings(other).get(one[0]))) {
                        other.getAsJsonObject().addProperty(one[0], one[2]);
                    }
                }
            }
        }
        if (posts) {
            for (JsonElement kept : list) {
                if (drop == null || !dropped.contains(strings(kept).get(drop[0]))) {
                    out.add(kept);
                }
            }
        }
        return out;
    }

    /** The rows of the JSON list in a field (or member) of a map, each as its fields. */
    private static List<Map<String, String>> lines(Map<String, String> map, String name) {
        List<Map<String, String>> rows = new ArrayList<>();
        JsonElement lines = JsonParser.parseString(String.valueOf(member(map, name)));
        for (JsonElement item : lines.isJsonArray() ? lines.getAsJsonArray() : new JsonArray()) {
            rows.add(strings(item));
        }
        return rows;
    }

    /** The field maps posted to each path of "/path+/other", in turn. */
    private static List<Map<String, String>> postedTo(String paths) {
        List<Map<String, String>> all = new ArrayList<>();
        for (String path : paths.split("\\+")) {
            all.addAll(POSTED.getOrDefault(key(path), Collections.emptyList()));
        }
        return all;
    }

    /** A field the app DES-encodes (DES/ECB, Base64, the key both ends share), decoded; null when it isn't one. */
    private static String des(String text) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(
                    System.getProperty("ketaiyeston.deskey", "ktysdes1").getBytes(StandardCharsets.UTF_8))));
            return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** A row's fields as text. */
    private static Map<String, String> strings(JsonElement row) {
        Map<String, String> fields = new HashMap<>();
        for (Map.Entry<String, JsonElement> field : row.getAsJsonObject().entrySet()) {
            if (!field.getValue().isJsonNull()) {
                fields.put(field.getKey(), field.getValue().isJsonPrimitive() ? field.getValue().getAsString()
                        : field.getValue().toString());
            }
        }
        return fields;
    }

    private static BigDecimal number(String text) {
        try {
            return new BigDecimal(text);
        } catch (NullPointerException | NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String plain(BigDecimal number) {
        return number.stripTrailingZeros().toPlainString();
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

/*
 * Stands in for the app's two remote services, which can't be reached from here: the job API and
 * the geodata API of data/remote (the two Retrofit interfaces there). A small HTTP/1.1 server on
 * the loopback address answers every endpoint that the app calls, computed from the request and
 * from stub-data.json beside this file (on the class path as /stubserver/stub-data.json).
 * Uploaded files, applications, CV PDFs and job alerts are kept in memory while it runs.
 *
 * The HTTP is done on a plain ServerSocket: the JDK's com.sun.net.httpserver refuses a request line
 * holding '{' or '[', and the app sends its category and graduation filters as JSON in the query.
 *
 * Start alone: java -cp target/classes:gson.jar stubserver.StubServer [port]
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

public final class StubServer implements Closeable {

    /** Where the job API and the geodata API sit on this server; the build's base URLs end in them. */
    public static final String API_PATH = "/api/v2/";
    public static final String GIS_PATH = "/gisservice-prod/";

    private static final long DAY = 24L * 60 * 60 * 1000;
    private static StubServer started;

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final JsonObject data;
    /** Midnight of the day the server started; the data file counts its days from it. */
    private final long today;
    private final ServerSocket serverSocket;
    private final ExecutorService workers;

    private final AtomicInteger nextId = new AtomicInteger(1);
    private final Map<String, List<Part>> files = new ConcurrentHashMap<>();
    private final List<JsonObject> applications = new CopyOnWriteArrayList<>();
    private final Map<String, byte[]> pdfs = new ConcurrentHashMap<>();
    /** Job alerts per install id, by alert id. */
    private final Map<String, Map<String, JsonObject>> alerts = new ConcurrentHashMap<>();

    public StubServer(int port) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/stub-data.json")) {
            if (in == null) throw new IOException("stubserver/stub-data.json is not on the class path");
            data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        Calendar day = Calendar.getInstance();
        day.setTime(new Date());
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        today = day.getTimeInMillis();
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        workers = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        workers.execute(this::acceptLoop);
    }

    /**
     * Starts the server on the port once; later calls return the running one. Robolectric loads
     * this class once per sandbox, so a system property (shared by all of them) tells that another
     * sandbox of this JVM already serves the port: then this returns null, the port being served.
     */
    public static synchronized StubServer startOnce(int port) throws IOException {
        if (started != null && !started.serverSocket.isClosed()) {
            if (started.getPort() != port) throw new IOException("stub server already runs on port " + started.getPort());
            return started;
        }
        synchronized (System.class) {
            if (System.getProperty("stubserver.serving." + port) != null) return null;
            started = new StubServer(port);
            System.setProperty("stubserver.serving." + port, "true");
        }
        return started;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stubserver.port", 8089);
        StubServer server = new StubServer(port);
        System.out.println("Stub server: http://127.0.0.1:" + server.getPort() + API_PATH + " and http://127.0.0.1:"
                + server.getPort() + GIS_PATH + " (Ctrl-C stops it)");
        Thread.currentThread().join();
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    @Override
    public void close() throws IOException {
        serverSocket.close();
        workers.shutdownNow();
        System.clearProperty("stubserver.serving." + getPort());
    }

    // region HTTP

    static final class Request {
        String method;
        String path;
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();
        byte[] body = new byte[0];

        Double number(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : Double.valueOf(v);
        }
    }

    static final class Response {
        final int status;
        final String type;
        final byte[] body;

        Response(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                workers.execute(() -> serve(socket));
            } catch (IOException e) {
                // closed
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = new java.io.BufferedInputStream(s.getInputStream());
            Request request = new Request();
            String[] line = readLine(in).split(" ");
            // A request line with fewer than two space-separated parts closes the connection
            // without any answer, where the HTTP/1.1 standard has a server answer such a request
            // with 400.
            if (line.length < 2) return;
            request.method = line[0];
            String target = line[1];
            int q = target.indexOf('?');
            request.path = q < 0 ? target : target.substring(0, q);
            if (q >= 0) {
                for (String pair : target.substring(q + 1).split("&")) {
                    int eq = pair.indexOf('=');
                    // Only the last value of a repeated query parameter is kept, since each pair
                    // is put into a map, while HTTP and URL query syntax allow the same name more
                    // than once.
                    if (eq > 0) request.query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
            for (String header = readLine(in); !header.isEmpty(); header = readLine(in)) {
                int colon = header.indexOf(':');
                // A repeated header keeps only its last value, where HTTP lets repeated fields be
                // combined into one comma-separated value.
                if (colon > 0) request.headers.put(header.substring(0, colon).trim().toLowerCase(Locale.ROOT), header.substring(colon + 1).trim());
            }
            request.body = readBody(in, request.headers);
            Response response;
            try {
                response = route(request);
            } catch (RuntimeException e) {
                response = error(400, "bad request: " + e);
            }
            System.out.println("stub server: " + request.method + " " + target + " -> " + response.status);
            OutputStream out = s.getOutputStream();
            // Every answer carries Connection: close, and the socket is closed after one exchange,
            // unlike HTTP/1.1's default of persistent connections. The reason phrase is only OK
            // below 300 and Error otherwise, not the standard phrase for each code: 201 goes out
            // as "201 OK" and 404 as "404 Error".
            out.write(("HTTP/1.1 " + response.status + " " + (response.status < 300 ? "OK" : "Error") + "\r\n"
                    + "Content-Type: " + response.type + "\r\nContent-Length: " + response.body.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.write(response.body);
            out.flush();
        } catch (IOException e) {
            // the client went away
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != -1 && b != '\n'; b = in.read()) {
            if (b != '\r') line.write(b);
        }
        return new String(line.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            for (int size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16); size > 0;
                 size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) {
                copy(in, body, size);
                readLine(in);
            }
            // After the zero-size chunk, a single line is read and taken as the end of the body,
            // so trailer fields that HTTP allows after the last chunk are not parsed.
            readLine(in);
        } else if (headers.containsKey("content-length")) {
            // A body is read only when it is chunked or has a Content-Length. Otherwise the body
            // stays empty, even though HTTP/1.1 also knows other framings.
            copy(in, body, Integer.parseInt(headers.get("content-length")));
        }
        return body.toByteArray();
    }

    private static void copy(InputStream in, ByteArrayOutputStream out, int count) throws IOException {
        byte[] buffer = new byte[8192];
        while (count > 0) {
            int n = in.read(buffer, 0, Math.min(buffer.length, count));
            if (n < 0) throw new IOException("body ends early");
            out.write(buffer, 0, n);
            count -= n;
        }
    }

    /** Percent-decoding as OkHttp encodes: %XX are UTF-8 bytes, '+' stays a plus. */
    private static String decode(String s) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length()) {
                out.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                byte[] bytes = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
                out.write(bytes, 0, bytes.length);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private Response json(int status, Object body) {
        return new Response(status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private Response error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return json(status, o);
    }

    // endregion

    // region routes

    private Response route(Request r) {
        boolean get = r.method.equals("GET");
        boolean post = r.method.equals("POST");
        if (r.path.startsWith(GIS_PATH)) {
            String[] s = segments(r.path.substring(GIS_PATH.length()));
            if (get && s.length == 3 && s[0].equals("locations") && s[1].equals("suggest")) return json(200, suggest(s[2], r));
            return error(404, "no such endpoint: " + r.method + " " + r.path);
        }
        if (!r.path.startsWith(API_PATH)) return error(404, "no such endpoint: " + r.method + " " + r.path);
        String[] s = segments(r.path.substring(API_PATH.length()));
        String base = "http://" + r.headers.get("host") + API_PATH;
        if (s.length == 1 && get) {
            switch (s[0]) {
                case "events": return json(200, events(r));
                case "categories": return json(200, categories("true".equals(r.query.get("details"))));
                case "presenter": return json(200, presenters(r));
                case "jobs": return json(200, page("jobs", search(filter(r), false), r));
                case "home": return json(200, page("entries", search(filter(r), true), r));
                case "professions": return json(200, professions());
                case "interests": return json(200, named("interests", data.get("interests")));
                default: break;
            }
        }
        if (s.length == 1 && post && s[0].equals("files")) return upload(r);
        if (s.length == 2 && get && s[0].equals("jobs")) return jobDetail(s[1], r, base);
        if (s.length == 2 && get && s[0].equals("companies")) return companyDetail(s[1], base);
        if (s.length == 2 && get && s[0].equals("cv")) return cv(s[1]);
        if (s.length == 2 && get && s[0].equals("images")) return picture(s[1]);
        if (s.length == 3 && post && s[0].equals("jobs") && (s[2].equals("send") || s[2].equals("pdf"))) {
            return application(s[1], s[2].equals("pdf"), r, base);
        }
        if (s.length >= 2 && s[1].equals("subscriptions")) {
            Map<String, JsonObject> mine = alerts.computeIfAbsent(s[0], k -> new ConcurrentHashMap<>());
            if (s.length == 2 && get) return json(200, alertList(mine));
            if (s.length == 2 && post) return newAlert(mine, r);
            JsonObject alert = s.length == 3 ? mine.get(s[2]) : null;
            if (s.length == 3 && alert == null) return error(404, "no job alert " + s[2] + " for " + s[0]);
            if (s.length == 3 && get) return json(200, alertJobs(alert, r));
            if (s.length == 3 && r.method.equals("DELETE")) {
                mine.remove(s[2]);
                return json(200, alertList(mine));
            }
        }
        return error(404, "no such endpoint: " + r.method + " " + r.path);
    }

    private static String[] segments(String path) {
        String[] s = path.split("/");
        for (int i = 0; i < s.length; i++) s[i] = decode(s[i]);
        return s;
    }

    private static JsonObject named(String name, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(name, value);
        return o;
    }

    // endregion

    // region data access

    private Iterable<JsonElement> all(String name) {
        return data.getAsJsonArray(name);
    }

    private JsonObject byId(String list, String id) {
        for (JsonElement e : all(list)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private String date(long millis) {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        return iso.format(new Date(millis));
    }

    private long day(JsonObject o, String name, int fallback) {
        return today + (o.has(name) ? o.get(name).getAsInt() : fallback) * DAY;
    }

    private JsonObject subcategory(String subId) {
        for (JsonElement c : all("categories")) {
            for (JsonElement s : c.getAsJsonObject().getAsJsonArray("subcategories")) {
                if (s.getAsJsonObject().get("id").getAsString().equals(subId)) {
                    JsonObject found = s.getAsJsonObject().deepCopy();
                    found.add("category", c.getAsJsonObject().get("id"));
                    found.add("categoryLabel", c.getAsJsonObject().get("label"));
                    return found;
                }
            }
        }
        throw new IllegalStateException("unknown subcategory " + subId);
    }

    /** The city a place lies in: a district names it, a city is its own. */
    private static String city(JsonObject place) {
        return place.has("city") ? str(place, "city") : str(place, "nameShort");
    }

    /** Great-circle distance in km. */
    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private Double distanceTo(JsonObject place, Double lat, Double lon) {
        if (lat == null || lon == null) return null;
        return Math.round(km(lat, lon, place.get("lat").getAsDouble(), place.get("lon").getAsDouble()) * 10) / 10.0;
    }

    private boolean adRunning(JsonObject job) {
        return day(job, "adUntil", job.get("applyUntil").getAsInt() + 14) > new Date().getTime();
    }

    // endregion

    // region job search

    /** What a job search asks for: the query of jobs and home, or the conditions of a job alert. */
    static final class Filter {
        Double latitude;
        Double longitude;
        int distance;
        String text;
        String companyId;
        Map<String, List<String>> categories;
        List<String> graduation;
        String sortBy;
    }

    private Filter filter(Request r) {
        Filter f = new Filter();
        f.latitude = r.number("latitude");
        f.longitude = r.number("longitude");
        f.distance = r.number("distance") == null ? 0 : r.number("distance").intValue();
        f.text = r.query.get("anyString");
        f.companyId = r.query.get("companyId");
        f.categories = categoriesOf(r.query.get("categories"));
        f.graduation = graduationOf(r.query.get("graduation"));
        f.sortBy = r.query.get("sortBy");
        return f;
    }

    private Map<String, List<String>> categoriesOf(String json) {
        return json == null || json.isEmpty() ? null
                : gson.<Map<String, List<String>>>fromJson(json, new TypeToken<Map<String, List<String>>>() { }.getType());
    }

    private List<String> graduationOf(String json) {
        return json == null || json.isEmpty() ? null : gson.<List<String>>fromJson(json, new TypeToken<List<String>>() { }.getType());
    }

    /**
     * The running ads that match the filter, sorted: by "date" newest first, by "distance" nearest
     * first, by "ranking" (the default) by ad type, then distance, then date. With home, each
     * presenting company gets a company entry just before its first job.
     */
    private List<JsonObject> search(Filter f, boolean home) {
        final List<String> ranking = gson.fromJson(data.get("adTypeRanking"), new TypeToken<List<String>>() { }.getType());
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : all("jobs")) {
            JsonObject job = e.getAsJsonObject();
            JsonObject company = byId("companies", str(job, "company"));
            JsonObject place = byId("places", str(job, "place"));
            JsonObject sub = subcategory(str(job, "sub"));
            Double dist = distanceTo(place, f.latitude, f.longitude);
            if (!adRunning(job)) continue;
            if (f.distance > 0 && dist != null && dist > f.distance) continue;
            if (f.companyId != null && !f.companyId.equals(str(company, "id"))) continue;
            if (f.graduation != null && !f.graduation.isEmpty() && !f.graduation.contains(str(job, "graduation"))) continue;
            if (f.categories != null && !f.categories.isEmpty()) {
                List<String> subs = f.categories.get(str(sub, "category"));
                if (subs == null || (!subs.isEmpty() && !subs.contains(str(sub, "id")))) continue;
            }
            if (f.text != null && !f.text.trim().isEmpty()) {
                String haystack = (str(job, "title") + " " + str(company, "name") + " " + str(job, "text") + " "
                        + str(place, "name") + " " + str(sub, "label") + " " + str(sub, "categoryLabel")).toLowerCase(Locale.GERMAN);
                boolean all = true;
                for (String word : f.text.trim().toLowerCase(Locale.GERMAN).split("\\s+")) all &= haystack.contains(word);
                if (!all) continue;
            }
            JsonObject entry = jobEntry(job, company, place);
            entry.addProperty("_dist", dist == null ? 0 : dist);
            entry.addProperty("_rank", ranking.indexOf(str(job, "adType")));
            entry.addProperty("_published", day(job, "published", 0));
            found.add(entry);
        }
        Comparator<JsonObject> byDate = (a, b) -> Long.compare(b.get("_published").getAsLong(), a.get("_published").getAsLong());
        Comparator<JsonObject> byDistance = (a, b) -> Double.compare(a.get("_dist").getAsDouble(), b.get("_dist").getAsDouble());
        Comparator<JsonObject> byRank = (a, b) -> Integer.compare(a.get("_rank").getAsInt(), b.get("_rank").getAsInt());
        if ("date".equals(f.sortBy)) {
            Collections.sort(found, byDate);
        } else if ("distance".equals(f.sortBy)) {
            Collections.sort(found, byDistance.thenComparing(byDate));
        } else {
            Collections.sort(found, byRank.thenComparing(byDistance).thenComparing(byDate));
        }
        List<JsonObject> result = new ArrayList<>();
        List<String> presented = new ArrayList<>();
        for (JsonObject entry : found) {
            String companyId = str(entry, "companyId");
            JsonObject company = byId("companies", companyId);
            if (home && company.get("presenter").getAsBoolean() && !presented.contains(companyId)) {
                presented.add(companyId);
                JsonObject single = new JsonObject();
                single.addProperty("id", companyId);
                single.addProperty("companyId", companyId);
                single.addProperty("companyName", str(company, "name"));
                single.addProperty("companyType", str(company, "type"));
                single.addProperty("adType", str(company, "adType"));
                single.addProperty("advertiserId", str(company, "advertiserId"));
                single.addProperty("brandingBackgroundColor", str(company.getAsJsonObject("colors"), "background"));
                single.addProperty("workRegion", str(entry, "workRegion"));
                JsonArray industry = new JsonArray();
                industry.add(named("value", company.get("industry")));
                single.add("industry", industry);
                result.add(single);
            }
            entry.remove("_dist");
            entry.remove("_rank");
            entry.remove("_published");
            result.add(entry);
        }
        return result;
    }

    /** A job as the lists show it (model Job). */
    private JsonObject jobEntry(JsonObject job, JsonObject company, JsonObject place) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(job, "id"));
        o.addProperty("title", str(job, "title"));
        o.addProperty("companyId", str(company, "id"));
        o.addProperty("companyName", str(company, "name"));
        o.addProperty("companyType", str(company, "type"));
        o.addProperty("modifiedDate", date(day(job, "published", 0)));
        o.addProperty("workRegion", place.has("city") ? str(place, "name") : str(place, "nameShort"));
        o.addProperty("adType", str(job, "adType"));
        o.addProperty("advertiserId", str(company, "advertiserId"));
        o.addProperty("brandingBackgroundColor", str(company.getAsJsonObject("colors"), "background"));
        return o;
    }

    /** One page (limit, offset) of a result under the given name, with count when asked for. */
    private JsonObject page(String name, List<JsonObject> entries, Request r) {
        int offset = r.number("offset") == null ? 0 : r.number("offset").intValue();
        int limit = r.number("limit") == null ? entries.size() : r.number("limit").intValue();
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, offset); i < Math.min(entries.size(), offset + limit); i++) page.add(entries.get(i));
        JsonObject o = named(name, page);
        if ("true".equals(r.query.get("count"))) o.addProperty("count", entries.size());
        return o;
    }

    // endregion

    // region lists

    private JsonObject categories(boolean details) {
        JsonArray list = new JsonArray();
        for (JsonElement e : all("categories")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.add("id", c.get("id"));
            o.add("label", c.get("label"));
            o.add("color", c.get("color"));
            o.add("icon", JsonNull.INSTANCE);
            if (details) o.add("subcategories", c.get("subcategories"));
            list.add(o);
        }
        return named("categories", list);
    }

    /** The professions are the subcategories (target professions) of all categories. */
    private JsonObject professions() {
        JsonArray list = new JsonArray();
        for (JsonElement c : all("categories")) {
            for (JsonElement s : c.getAsJsonObject().getAsJsonArray("subcategories")) {
                JsonObject o = s.getAsJsonObject().deepCopy();
                o.addProperty("enabled", false);
                list.add(o);
            }
        }
        return named("professions", list);
    }

    /**
     * Presenting companies with running ads (in the given comma-separated categories, if any),
     * nearest first; jobsCount counts those ads.
     */
    private JsonObject presenters(Request r) {
        Double lat = r.number("latitude");
        Double lon = r.number("longitude");
        String wanted = r.query.get("categories");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : all("companies")) {
            JsonObject company = e.getAsJsonObject();
            if (!company.get("presenter").getAsBoolean()) continue;
            int jobs = 0;
            String categoryId = null;
            for (JsonElement j : all("jobs")) {
                JsonObject job = j.getAsJsonObject();
                String category = str(subcategory(str(job, "sub")), "category");
                if (str(job, "company").equals(str(company, "id")) && adRunning(job)
                        && (wanted == null || wanted.isEmpty() || java.util.Arrays.asList(wanted.split(",")).contains(category))) {
                    jobs++;
                    if (categoryId == null) categoryId = category;
                }
            }
            if (jobs == 0) continue;
            JsonObject colors = company.getAsJsonObject("colors");
            JsonObject o = new JsonObject();
            o.add("id", company.get("id"));
            o.add("companyName", company.get("name"));
            o.add("companyType", company.get("type"));
            o.addProperty("jobsCount", jobs);
            o.add("brandingBackgroundColor", colors.get("background"));
            o.add("brandingTextColor", colors.get("text"));
            o.addProperty("categoryId", categoryId);
            o.add("presenterId", company.get("id"));
            Double dist = distanceTo(byId("places", str(company, "place")), lat, lon);
            o.addProperty("_dist", dist == null ? 0 : dist);
            list.add(o);
        }
        Collections.sort(list, (a, b) -> Double.compare(a.get("_dist").getAsDouble(), b.get("_dist").getAsDouble()));
        JsonArray companies = new JsonArray();
        for (JsonObject o : list) {
            o.remove("_dist");
            companies.add(o);
        }
        return named("companies", companies);
    }

    /** Events not yet over, within distance km of the coordinates (when all three are given), by start. */
    private JsonObject events(Request r) {
        Double lat = r.number("latitude");
        Double lon = r.number("longitude");
        Double distance = r.number("distance");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement c : all("companies")) {
            JsonObject company = c.getAsJsonObject();
            for (JsonElement e : company.getAsJsonArray("events")) {
                JsonObject event = e.getAsJsonObject();
                Double dist = distanceTo(byId("places", str(event, "place")), lat, lon);
                long start = day(event, "start", 0) + 10 * 60 * 60 * 1000L;
                long end = start + event.get("hours").getAsInt() * 60 * 60 * 1000L;
                if (end < new Date().getTime() || (distance != null && distance > 0 && dist != null && dist > distance)) continue;
                JsonObject o = new JsonObject();
                o.add("title", event.get("title"));
                o.add("companyName", company.get("name"));
                o.add("companyId", company.get("id"));
                o.addProperty("started", date(start));
                o.addProperty("ended", date(end));
                list.add(o);
            }
        }
        Collections.sort(list, (a, b) -> str(a, "started").compareTo(str(b, "started")));
        JsonObject page = page("events", list, r);
        page.remove("count");
        return page;
    }

    /** Places whose name or short name (or a word of it) starts with the term, of the asked type level. */
    private JsonArray suggest(String term, Request r) {
        String prefix = term.trim().toLowerCase(Locale.GERMAN);
        String level = r.query.get("typeLevel");
        int count = r.number("count") == null ? 15 : r.number("count").intValue();
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        int n = 0;
        for (JsonElement e : all("places")) {
            JsonObject place = e.getAsJsonObject();
            if (level != null && !level.equals(str(place, "level"))) continue;
            boolean match = false;
            for (String word : (str(place, "name") + " " + str(place, "nameShort")).toLowerCase(Locale.GERMAN).split("[\\s,-]+")) {
                match |= word.startsWith(prefix);
            }
            match |= str(place, "name").toLowerCase(Locale.GERMAN).startsWith(prefix);
            if (!match || n++ >= count) continue;
            JsonObject center = new JsonObject();
            center.add("latitude", place.get("lat"));
            center.add("longitude", place.get("lon"));
            JsonObject o = new JsonObject();
            o.add("id", place.get("id"));
            o.add("name", place.get("name"));
            o.add("nameShort", place.get("nameShort"));
            o.add("cityCenter", center);
            o.add("geoCenter", center);
            groups.computeIfAbsent(str(place, "level"), k -> new JsonArray()).add(o);
        }
        JsonArray result = new JsonArray();
        for (JsonArray locations : groups.values()) result.add(named("locations", locations));
        return result;
    }

    // endregion

    // region details

    private JsonObject address(JsonObject o, Double lat, Double lon) {
        JsonObject place = byId("places", str(o, "place"));
        JsonObject geo = new JsonObject();
        geo.add("latitude", place.get("lat"));
        geo.add("longitude", place.get("lon"));
        JsonObject a = new JsonObject();
        a.add("street", o.get("street"));
        a.add("houseNumber", o.get("no"));
        a.add("zip", o.get("zip"));
        a.addProperty("city", city(place));
        a.addProperty("dist", distanceTo(place, lat, lon));
        a.add("geo", geo);
        return a;
    }

    /** The company's part of a detail (model JobDetail), shared by job and company details. */
    private JsonObject companyPart(JsonObject company, String base) {
        JsonObject colors = company.getAsJsonObject("colors");
        JsonObject d = new JsonObject();
        d.add("companyId", company.get("id"));
        d.add("advertiserId", company.get("advertiserId"));
        d.add("companyName", company.get("name"));
        d.add("companyType", company.get("type"));
        d.add("companyDescription", company.get("about"));
        d.add("feelGoodFactor", company.get("feelGood"));
        d.add("takeoverRate", company.get("takeoverRate"));
        d.add("jobCompanyHomepage", company.get("homepage"));
        d.add("brandingBackgroundColor", colors.get("background"));
        d.add("brandingTextColor", colors.get("text"));
        d.add("brandingIconColor", colors.get("icon"));
        JsonArray industry = new JsonArray();
        industry.add(company.get("industry"));
        d.add("industry", industry);
        d.addProperty("applicantManagement", true);

        JsonObject c = company.getAsJsonObject("contact");
        JsonObject contact = new JsonObject();
        for (String k : new String[] {"title", "forename", "surname", "department", "email"}) contact.add(k, c.get(k));
        contact.addProperty("name", str(c, "forename") + " " + str(c, "surname"));
        for (String kind : new String[] {"voice", "mobile"}) {
            if (!c.has(kind)) continue;
            JsonArray parts = c.getAsJsonArray(kind);
            contact.add(kind + "IntCode", parts.get(0));
            contact.add(kind + "AreaCode", parts.get(1));
            contact.add(kind + "Number", parts.get(2));
            contact.addProperty(kind + "NumberComplete", parts.get(0).getAsString() + " " + parts.get(1).getAsString() + " " + parts.get(2).getAsString());
        }
        contact.add("location", address(company, null, null));
        d.add("contact", contact);

        JsonArray icons = new JsonArray();
        for (JsonElement b : company.getAsJsonArray("benefits")) icons.add(named("label", b));
        d.add("advertiserIcons", icons);
        JsonArray social = new JsonArray();
        for (JsonElement link : company.getAsJsonArray("social")) social.add(named("link", link));
        d.add("socialMediaProfiles", social);
        d.add("reports", company.get("reports"));
        d.add("interviews", company.get("interviews"));
        JsonArray images = new JsonArray();
        for (String name : pictures(company)) {
            if (!name.endsWith("-video")) images.add(named("url", gson.toJsonTree(base + "images/" + name + ".png")));
        }
        d.add("images", images);
        if (company.has("video")) {
            d.add("videoLink", company.get("video"));
            d.addProperty("videoThumbnail", base + "images/" + str(company, "id") + "-video.png");
        }

        JsonArray events = new JsonArray();
        for (JsonElement e : company.getAsJsonArray("events")) {
            JsonObject event = e.getAsJsonObject();
            long start = day(event, "start", 0) + 10 * 60 * 60 * 1000L;
            JsonObject o = new JsonObject();
            o.add("id", event.get("id"));
            o.add("title", event.get("title"));
            o.add("description", event.get("text"));
            o.add("website", company.get("homepage"));
            o.addProperty("started", date(start));
            o.addProperty("ended", date(start + event.get("hours").getAsInt() * 60 * 60 * 1000L));
            o.add("location", address(event, null, null));
            events.add(o);
        }
        d.add("events", events);

        JsonArray professions = new JsonArray();
        int jobs = 0;
        for (JsonElement j : all("jobs")) {
            JsonObject job = j.getAsJsonObject();
            if (!str(job, "company").equals(str(company, "id")) || !adRunning(job)) continue;
            jobs++;
            JsonElement label = subcategory(str(job, "sub")).get("label");
            if (!professions.contains(label)) professions.add(label);
        }
        d.add("professions", professions);
        d.addProperty("companyJobsCount", jobs);
        return d;
    }

    /** A job's detail, with its distance from the given coordinates; 404 for an unknown id. */
    private Response jobDetail(String id, Request r, String base) {
        JsonObject job = byId("jobs", id);
        if (job == null) return error(404, "no job " + id);
        JsonObject company = byId("companies", str(job, "company"));
        JsonObject place = byId("places", str(job, "place"));
        JsonObject sub = subcategory(str(job, "sub"));
        JsonObject d = companyPart(company, base);
        d.add("id", job.get("id"));
        d.add("title", job.get("title"));
        d.addProperty("workRegion", jobEntry(job, company, place).get("workRegion").getAsString());
        d.add("adType", job.get("adType"));
        d.add("description", job.get("text"));
        d.add("requirementsDescription", job.get("requirements"));
        d.add("hardSkills", job.get("hardSkills"));
        d.add("softSkills", job.get("softSkills"));
        String published = date(day(job, "published", 0));
        d.addProperty("modifiedDate", published);
        d.addProperty("insertDate", published);
        d.addProperty("updateDate", published);
        d.addProperty("applicationStartDate", published);
        d.addProperty("applicationEndDate", date(day(job, "applyUntil", 0)));
        d.addProperty("adTypeTill", date(day(job, "adUntil", job.get("applyUntil").getAsInt() + 14)));
        JsonArray locations = new JsonArray();
        locations.add(address(job, r.number("latitude"), r.number("longitude")));
        d.add("locations", locations);
        JsonArray icons = new JsonArray();
        icons.add(named("label", sub.get("label")));
        icons.add(named("label", job.get("graduation")));
        for (JsonElement fact : job.getAsJsonArray("facts")) icons.add(named("label", fact));
        d.add("jobIcons", icons);
        d.addProperty("motivationJobQuestion", "Was reizt dich am Beruf " + str(sub, "label") + "?");
        d.addProperty("motivationInterestQuestion", "Warum passt " + str(company, "name") + " zu dir?");
        return json(200, d);
    }

    /** A company's detail by id; 404 for an unknown id. */
    private Response companyDetail(String id, String base) {
        JsonObject company = byId("companies", id);
        if (company == null) return error(404, "no company " + id);
        JsonObject d = companyPart(company, base);
        d.add("id", company.get("id"));
        d.add("title", company.get("name"));
        d.add("adType", company.get("adType"));
        d.add("description", company.get("about"));
        d.addProperty("workRegion", city(byId("places", str(company, "place"))));
        JsonArray locations = new JsonArray();
        locations.add(address(company, null, null));
        d.add("locations", locations);
        return json(200, d);
    }

    /** The names of a company's pictures: those of its gallery, and "{id}-video" for its video's thumbnail. */
    private List<String> pictures(JsonObject company) {
        List<String> names = new ArrayList<>();
        if (company.has("images")) {
            for (JsonElement name : company.getAsJsonArray("images")) names.add(name.getAsString());
        }
        if (company.has("video")) names.add(str(company, "id") + "-video");
        return names;
    }

    /** A company's picture (images/{name}.png): a plain PNG in the company's colour; 404 for an unknown name. */
    private Response picture(String file) {
        String name = file.endsWith(".png") ? file.substring(0, file.length() - 4) : file;
        for (JsonElement e : all("companies")) {
            JsonObject company = e.getAsJsonObject();
            if (!pictures(company).contains(name)) continue;
            BufferedImage image = new BufferedImage(480, 320, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(java.awt.Color.decode(str(company.getAsJsonObject("colors"), "background")));
            g.fillRect(0, 0, 480, 320);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", png);
            } catch (IOException ex) {
                return error(500, ex.toString());
            }
            return new Response(200, "image/png", png.toByteArray());
        }
        return error(404, "no picture " + name);
    }

    // endregion

    // region uploads, applications, CV PDFs

    static final class Part {
        String name;
        String filename;
        String type;
        byte[] content;
    }

    /** Keeps the parts of a multipart/form-data upload under a new file id; 400 without parts. */
    private Response upload(Request r) {
        String type = r.headers.get("content-type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) return error(400, "files: multipart/form-data with a boundary expected");
        byte[] delimiter = ("--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(r.body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < r.body.length && r.body[start] == '-' && r.body[start + 1] == '-') break;
            int headersEnd = indexOf(r.body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(r.body, delimiter, start);
            if (headersEnd < 0 || next < 0) break;
            Part part = new Part();
            for (String header : new String(r.body, start, headersEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = header.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-type:")) part.type = header.substring(13).trim();
                if (lower.startsWith("content-disposition:")) {
                    part.name = param(header, "name");
                    part.filename = param(header, "filename");
                }
            }
            part.content = java.util.Arrays.copyOfRange(r.body, headersEnd + 4, Math.max(headersEnd + 4, next - 2));
            parts.add(part);
            pos = next;
        }
        if (parts.isEmpty()) return error(400, "files: no part in the upload");
        String id = "file-" + nextId.getAndIncrement();
        files.put(id, parts);
        JsonArray list = new JsonArray();
        for (Part p : parts) {
            JsonObject o = new JsonObject();
            o.addProperty("name", p.name);
            o.addProperty("filename", p.filename);
            o.addProperty("contentType", p.type);
            o.addProperty("size", p.content.length);
            list.add(o);
        }
        JsonObject file = new JsonObject();
        file.addProperty("id", id);
        file.add("parts", list);
        return json(201, named("file", file));
    }

    private static String param(String header, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[;\\s]" + name + "=\"([^\"]*)\"").matcher(header);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] in, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= in.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (in[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    /**
     * Takes an application (jobs/{id}/send; id "trial" is the test application to oneself) or makes
     * the CV PDF for it (jobs/{id}/pdf). 404 for an unknown job; 400 when the body, the uploaded
     * documents (documentId) or the applicant's name or e-mail is missing.
     */
    private Response application(String jobId, boolean pdf, Request r, String base) {
        boolean trial = jobId.equals("trial") && !pdf;
        JsonObject job = trial ? null : byId("jobs", jobId);
        if (!trial && job == null) return error(404, "no job " + jobId);
        JsonElement parsed = r.body.length == 0 ? null : new JsonParser().parse(new String(r.body, StandardCharsets.UTF_8));
        if (parsed == null || !parsed.isJsonObject()) return error(400, "an application (JSON object) is required");
        JsonObject a = parsed.getAsJsonObject();
        String documentId = str(a, "documentId");
        if (documentId == null) return error(400, "documentId is required: upload the documents to files first");
        if (!files.containsKey(documentId)) return error(400, "documentId " + documentId + " names no uploaded file");
        for (String field : new String[] {"firstName", "lastName", "email"}) {
            if (str(a, field) == null || str(a, field).trim().isEmpty()) return error(400, field + " is required");
        }
        String id = (pdf ? "cv-" : "application-") + nextId.getAndIncrement();
        if (pdf) {
            int type = a.has("pdfType") ? a.get("pdfType").getAsInt() : 0;
            JsonArray layouts = data.getAsJsonArray("layouts");
            String layout = layouts.get(Math.max(0, Math.min(layouts.size() - 1, type))).getAsString();
            JsonObject company = byId("companies", str(job, "company"));
            pdfs.put(id, CvPdf.write(layout, str(job, "title"), str(company, "name"), a, files.get(documentId).size(), gson));
            JsonObject o = new JsonObject();
            o.addProperty("type", type);
            o.addProperty("name", layout);
            o.addProperty("viewUrl", base + "cv/" + id + "?view=html");
            o.addProperty("pdfUrl", base + "cv/" + id + ".pdf");
            return json(200, o);
        }
        JsonObject kept = new JsonObject();
        kept.addProperty("id", id);
        kept.addProperty("jobId", jobId);
        kept.addProperty("trial", trial);
        kept.addProperty("received", date(new Date().getTime()));
        kept.addProperty("documents", files.get(documentId).size());
        kept.add("application", a);
        applications.add(kept);
        JsonObject o = kept.deepCopy();
        o.remove("application");
        return json(201, o);
    }

    /** A CV PDF made by jobs/{id}/pdf: the file itself (cv/{id}.pdf) or a page that shows it (cv/{id}). */
    private Response cv(String name) {
        boolean file = name.endsWith(".pdf");
        String id = file ? name.substring(0, name.length() - 4) : name;
        byte[] pdf = pdfs.get(id);
        if (pdf == null) return error(404, "no CV " + id);
        if (file) return new Response(200, "application/pdf", pdf);
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + id + "</title></head>"
                + "<body style=\"margin:0\"><embed src=\"" + id + ".pdf\" type=\"application/pdf\" width=\"100%\" height=\"100%\">"
                + "<p><a href=\"" + id + ".pdf\">" + id + ".pdf</a></p></body></html>";
        return new Response(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    // endregion

    // region job alerts

    /** Stores a job alert (body: the search's conditions) for the install id; answers its id. */
    private Response newAlert(Map<String, JsonObject> mine, Request r) {
        JsonElement parsed = r.body.length == 0 ? null : new JsonParser().parse(new String(r.body, StandardCharsets.UTF_8));
        if (parsed == null || !parsed.isJsonObject()) return error(400, "the search's conditions (JSON object) are required");
        JsonObject alert = new JsonObject();
        String id = "alert-" + nextId.getAndIncrement();
        alert.addProperty("id", id);
        alert.add("conditions", parsed);
        alert.addProperty("lastOpened", 0L);
        mine.put(id, alert);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        return json(201, o);
    }

    private Filter alertFilter(JsonObject alert) {
        JsonObject c = alert.getAsJsonObject("conditions");
        Filter f = new Filter();
        double lat = c.has("latitude") ? c.get("latitude").getAsDouble() : 0;
        double lon = c.has("longitude") ? c.get("longitude").getAsDouble() : 0;
        if (lat != 0 || lon != 0) {
            f.latitude = lat;
            f.longitude = lon;
        }
        f.distance = c.has("distance") ? c.get("distance").getAsInt() : 0;
        f.text = str(c, "anyString");
        f.companyId = str(c, "companyId");
        f.categories = categoriesOf(str(c, "categories"));
        f.graduation = graduationOf(str(c, "graduation"));
        return f;
    }

    /** The install id's job alerts; badge counts the matching ads published since the alert was last opened. */
    private JsonObject alertList(Map<String, JsonObject> mine) {
        List<JsonObject> sorted = new ArrayList<>(mine.values());
        Collections.sort(sorted, (a, b) -> Integer.compare(Integer.parseInt(str(a, "id").substring(6)), Integer.parseInt(str(b, "id").substring(6))));
        JsonArray list = new JsonArray();
        for (JsonObject alert : sorted) {
            JsonObject c = alert.getAsJsonObject("conditions");
            Filter f = alertFilter(alert);
            int badge = 0;
            for (JsonObject job : search(f, false)) {
                if (byId("jobs", str(job, "id")) != null && day(byId("jobs", str(job, "id")), "published", 0) >= alert.get("lastOpened").getAsLong()) badge++;
            }
            JsonObject labels = new JsonObject();
            if (f.categories != null) {
                for (Map.Entry<String, List<String>> e : f.categories.entrySet()) {
                    JsonObject category = byId("categories", e.getKey());
                    JsonArray subs = new JsonArray();
                    for (String sub : e.getValue()) subs.add(subcategory(sub).get("label"));
                    labels.add(category == null ? e.getKey() : str(category, "label"), subs);
                }
            }
            JsonObject conditions = new JsonObject();
            for (String k : new String[] {"advertiserId", "companyId", "city", "workType", "anyString", "distance", "latitude", "longitude"}) {
                if (c.has(k)) conditions.add(k, c.get(k));
            }
            conditions.add("graduation", gson.toJsonTree(f.graduation == null ? new ArrayList<String>() : f.graduation));
            conditions.add("categoriesLabel", labels);
            JsonObject o = new JsonObject();
            o.add("id", alert.get("id"));
            o.add("city", c.get("city"));
            o.addProperty("badge", badge);
            o.add("conditions", conditions);
            list.add(o);
        }
        return named("subscriptions", list);
    }

    /** One page of a job alert's jobs; the first page marks the alert as opened. */
    private JsonObject alertJobs(JsonObject alert, Request r) {
        JsonObject result = page("jobs", search(alertFilter(alert), false), r);
        if (r.number("offset") == null || r.number("offset").intValue() == 0) alert.addProperty("lastOpened", new Date().getTime());
        return result;
    }

    // endregion
}

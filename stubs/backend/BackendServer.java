// Stand-in for the app's own REST backend, which can't be had: a small in-memory server on this
// machine (127.0.0.1). It serves the ServerApi endpoints under /{agency}/api/, the world-time
// request at /api/json/utc/now, the place search of the Places stand-in at /places/autocomplete,
// uploaded and seeded photos at /media/{id}, and the calendar-sync page at
// /calendar/{provider}/auth/{token}/. Data comes from seed.json at start and lives in
// memory (Store). Start it with `mvn -B -q compile exec:java -Dexec.mainClass=backend.BackendServer`
// or in-process with new BackendServer().start(port) (port 0 picks a free port).
package backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.ISODateTimeFormat;

public final class BackendServer {

    /** The one place that sets the port the app's strings point at. */
    public static final int DEFAULT_PORT = 18080;

    static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class).serializeNulls();

    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private Store store;

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer().start(DEFAULT_PORT);
        System.out.println("[backend] listening on " + backend.baseUrl() + " (API at " + backend.baseUrl() + "/exampleagency/api/)");
    }

    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store("http://127.0.0.1:" + server.getAddress().getPort());
        routes.clear();
        new AccountRoutes(store).register(this);
        new HouseRoutes(store).register(this);
        new AppointmentRoutes(store).register(this);
        new PlaceRoutes(store).register(this);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return store.base;
    }

    /** The SMS and e-mails the server has sent (also printed to its log), newest last. */
    public List<String> outbox() {
        synchronized (store) {
            return new ArrayList<>(store.outbox);
        }
    }

    /** The click events and reports the app has sent (mixpanel, problem reports), newest last. */
    public List<Map<String, Object>> recorded() {
        synchronized (store) {
            return new ArrayList<>(store.recorded);
        }
    }

    // ---- router ----

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean auth;
        final Function<Request, Object> handler;

        Route(String method, Pattern pattern, boolean auth, Function<Request, Object> handler) {
            this.method = method;
            this.pattern = pattern;
            this.auth = auth;
            this.handler = handler;
        }
    }

    /** An API route: path relative to /{agency}/api/, {name} segments become Request.param(i). */
    void api(String method, String path, boolean auth, Function<Request, Object> handler) {
        String regex = "/[^/]+/api/" + strip(path).replaceAll("\\{[a-z_]+\\}", "([^/]+)");
        routes.add(new Route(method, Pattern.compile(regex), auth, handler));
    }

    /** A route outside the API (world time, media, calendar page). */
    void root(String method, String path, Function<Request, Object> handler) {
        routes.add(new Route(method, Pattern.compile(strip(path).replaceAll("\\{[a-z_]+\\}", "([^/]+)")), false, handler));
    }

    private static String strip(String path) {
        return path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = strip(exchange.getRequestURI().getRawPath());
        String method = exchange.getRequestMethod();
        Reply reply;
        synchronized (store) {
            reply = dispatch(exchange, method, path);
        }
        System.out.println("[backend] " + method + " " + exchange.getRequestURI() + " -> " + reply.status);
        byte[] bytes = reply.raw != null ? reply.raw
                : reply.body == null ? new byte[0] : JSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        reply.headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply dispatch(HttpExchange exchange, String method, String path) throws IOException {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(method)) continue;
            Request request = new Request(exchange, m, readAll(exchange.getRequestBody()));
            try {
                if (route.auth) {
                    request.user = store.userByToken(request.token());
                    if (request.user == null) {
                        throw new HttpError(401, map("detail", request.token() == null
                                ? "Authentication credentials were not provided." : "Invalid token."));
                    }
                }
                Object result = route.handler.apply(request);
                return result instanceof Reply ? (Reply) result : new Reply(200, result);
            } catch (HttpError e) {
                return new Reply(e.status, e.body);
            } catch (RuntimeException e) {
                e.printStackTrace();
                return new Reply(400, map("detail", String.valueOf(e.getMessage())));
            }
        }
        return new Reply(pathKnown ? 405 : 404, map("detail", pathKnown ? "Method \"" + method + "\" not allowed." : "Not found."));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    // ---- request and reply ----

    static final class Request {
        final String method;
        final Map<String, String> query = new LinkedHashMap<>();
        final String rawQuery;
        final String path;
        final byte[] body;
        private final HttpExchange exchange;
        private final String[] params;
        Store.User user;
        private Map<String, String> form;
        private Map<String, Part> parts;

        Request(HttpExchange exchange, Matcher m, byte[] body) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getRawPath();
            this.body = body;
            this.rawQuery = exchange.getRequestURI().getRawQuery();
            decodePairs(rawQuery, query);
            params = new String[m.groupCount()];
            for (int i = 0; i < params.length; i++) params[i] = decode(m.group(i + 1));
        }

        String param(int i) {
            return params[i];
        }

        int intParam(int i) {
            try {
                return Integer.parseInt(params[i]);
            } catch (NumberFormatException e) {
                throw new HttpError(404, map("detail", "Not found."));
            }
        }

        /** A query value; an empty value counts as absent. */
        String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        String token() {
            String header = exchange.getRequestHeaders().getFirst("Authorization");
            return header != null && header.startsWith("Token ") ? header.substring(6).trim() : null;
        }

        String contentType() {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            return type == null ? "" : type;
        }

        /** Fields of an application/x-www-form-urlencoded body. */
        Map<String, String> form() {
            if (form == null) {
                form = new LinkedHashMap<>();
                decodePairs(new String(body, StandardCharsets.UTF_8), form);
            }
            return form;
        }

        /** A JSON object body; an empty or non-object body reads as an empty object. */
        @SuppressWarnings("unchecked")
        Map<String, Object> json() {
            try {
                Object value = body.length == 0 ? null : wholeNumbers(JSON.fromJson(new String(body, StandardCharsets.UTF_8)));
                return value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>();
            } catch (IOException e) {
                throw new HttpError(400, map("detail", "JSON parse error - " + e.getMessage()));
            }
        }

        /** Parts of a multipart/form-data body by name. */
        Map<String, Part> parts() {
            if (parts == null) parts = Part.parse(contentType(), body);
            return parts;
        }

        /** The URL of this list with one query parameter (page or cursor) set first. */
        String link(String name, String value) {
            StringBuilder url = new StringBuilder("http://")
                    .append(exchange.getRequestHeaders().getFirst("Host")).append(path)
                    .append('?').append(name).append('=').append(URLEncoder.encode(value, StandardCharsets.UTF_8));
            query.forEach((k, v) -> {
                if (!k.equals(name)) url.append('&').append(k).append('=').append(URLEncoder.encode(v, StandardCharsets.UTF_8));
            });
            return url.toString();
        }

        private static void decodePairs(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                if (!into.containsKey(key)) into.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }

    /** One part of a multipart body. */
    static final class Part {
        String name;
        String filename;
        String contentType = "application/octet-stream";
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8).trim();
        }

        static Map<String, Part> parse(String contentType, byte[] body) {
            Map<String, Part> parts = new LinkedHashMap<>();
            int b = contentType.indexOf("boundary=");
            if (b < 0) return parts;
            byte[] delimiter = ("--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim())
                    .getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delimiter, 0);
            while (pos >= 0) {
                int start = pos + delimiter.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delimiter, headersEnd);
                if (headersEnd < 0 || next < 0) break;
                Part part = new Part();
                for (String line : new String(body, start, headersEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-type:")) part.contentType = line.substring(13).trim();
                    if (lower.startsWith("content-disposition:")) {
                        part.name = attribute(line, "name");
                        part.filename = attribute(line, "filename");
                    }
                }
                part.data = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
                if (part.name != null) parts.put(part.name, part);
                pos = next;
            }
            return parts;
        }

        private static String attribute(String header, String name) {
            Matcher m = Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(header);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
                return i;
            }
            return -1;
        }
    }

    static final class Reply {
        final int status;
        final Object body;
        final Map<String, String> headers = new LinkedHashMap<>();
        byte[] raw;
        String contentType = "application/json";

        Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        static Reply bytes(byte[] data, String contentType) {
            Reply reply = new Reply(200, null);
            reply.raw = data;
            reply.contentType = contentType;
            return reply;
        }
    }

    static final class HttpError extends RuntimeException {
        final int status;
        final Object body;

        HttpError(int status, Object body) {
            super(String.valueOf(body));
            this.status = status;
            this.body = body;
        }
    }

    // ---- small helpers shared by the route classes ----

    /** An ordered JSON object from key, value pairs. */
    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    static HttpError badRequest(String field, String message) {
        return new HttpError(400, map(field, List.of(message)));
    }

    static HttpError notFound() {
        return new HttpError(404, map("detail", "Not found."));
    }

    static HttpError forbidden() {
        return new HttpError(403, map("detail", "You do not have permission to perform this action."));
    }

    /** Moshi reads every JSON number as a Double: whole ones become Integer (or Long) again. */
    @SuppressWarnings("unchecked")
    static Object wholeNumbers(Object value) {
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            double d = (Double) value;
            return Math.abs(d) < Integer.MAX_VALUE ? (Object) (int) d : (Object) (long) d;
        }
        if (value instanceof Map) ((Map<String, Object>) value).replaceAll((k, v) -> wholeNumbers(v));
        if (value instanceof List) ((List<Object>) value).replaceAll(BackendServer::wholeNumbers);
        return value;
    }

    /** Dates as the app's DateTimeAdapter reads them: yyyy-MM-ddTHH:mm:ssZ in UTC. */
    static String date(DateTime time) {
        return time == null ? null : time.withZone(DateTimeZone.UTC).toString(ISODateTimeFormat.dateTimeNoMillis());
    }

    static DateTime parseDate(Object value) {
        if (value == null) return null;
        try {
            return DateTime.parse(value.toString());
        } catch (IllegalArgumentException e) {
            throw badRequest("scheduled_date", "Datetime has wrong format.");
        }
    }
}

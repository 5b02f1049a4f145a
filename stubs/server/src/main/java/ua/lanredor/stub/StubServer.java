/*
 * Stands in for the app's server, which can't be had. One small HTTP server, bound to loopback only,
 * answers every call of BlinkLoginApi (checked against the client's HTTP Basic credentials) and of
 * BlinkApi (checked against the user's Bearer access token) under one base URL, and computes every
 * answer from the state it keeps in memory. Only what no user can create (categories, currencies,
 * places, app versions) is seeded, from seed.json. Mails and SMS it would send go to an outbox that
 * tests read at GET stub/outbox.
 *
 * Start: java -jar stub-server.jar [port]   (or -Dstub.port=N; default 8080, 0 picks a free port)
 */
package ua.lanredor.stub;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    /** Who may call a route: anyone on loopback, the app client (Basic), or a signed-in user (Bearer). */
    enum Auth { OPEN, CLIENT, USER }

    interface Handler { Object handle(Req r) throws Exception; }

    record Route(Auth auth, Handler handler) { }

    /** A binary answer: files, the answers workbook, tickets. */
    record Bin(String contentType, String fileName, byte[] bytes) { }

    record Part(String name, String fileName, String contentType, byte[] data) { }

    static final ObjectMapper JSON = new ObjectMapper();

    final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(8);

    StubServer(int port, Store store) throws IOException {
        this.store = store;
        new LoginApi(store).register(this);
        new UsersApi(store).register(this);
        new EventsApi(store).register(this);
        new RegistrationApi(store).register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
    }

    static {
        // POI logs through log4j-api; without this it complains that log4j-core is missing.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("stub.port", args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        StubServer server = start(port);
        System.out.println("stub-server listening on http://127.0.0.1:" + server.port() + "/");
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port, Store.load());
        server.http.start();
        return server;
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    void on(String method, String path, Auth auth, Handler handler) {
        routes.put(method + " " + path, new Route(auth, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object result;
        try (ex) {
            try {
                Req r = new Req(ex);
                Route route = routes.get(r.method + " " + r.path);
                if (route == null && r.method.equals("GET") && r.path.startsWith("files/")) {
                    route = new Route(Auth.OPEN, req -> store.file(req.path.substring(6)));
                }
                if (route == null) throw new ApiError(404, "Not found");
                synchronized (store) {
                    authenticate(r, route.auth());
                    result = route.handler().handle(r);
                }
            } catch (ApiError e) {
                status = e.status;
                result = e.body();
                if (status == 401) ex.getResponseHeaders().set("WWW-Authenticate", e.challenge);
            } catch (JsonProcessingException e) {
                status = 422;
                result = new ApiError(422, "Malformed request body").body();
            } catch (Exception e) {
                e.printStackTrace();
                status = 500;
                result = new ApiError(500, "Something went wrong").body();
            }
            write(ex, status, result);
        }
    }

    private void authenticate(Req r, Auth auth) {
        String header = r.header("Authorization");
        if (auth == Auth.CLIENT) {
            String expected = store.clientId + ":" + store.clientSecret;
            String given = header != null && header.regionMatches(true, 0, "Basic ", 0, 6)
                ? decodeBase64(header.substring(6).trim()) : null;
            if (!expected.equals(given)) {
                throw new ApiError(401, "unauthorized", "Full authentication is required to access this resource")
                    .challenge("Basic realm=\"oauth2/client\"");
            }
        } else if (auth == Auth.USER) {
            String token = header != null && header.regionMatches(true, 0, "Bearer ", 0, 7) ? header.substring(7).trim() : null;
            r.user = store.userByAccessToken(token);
            if (r.user == null) {
                throw new ApiError(401, "unauthorized", "Invalid access token").challenge("Bearer realm=\"blink\"");
            }
        }
    }

    private static String decodeBase64(String s) {
        try {
            return new String(Base64.getDecoder().decode(s), UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static void write(HttpExchange ex, int status, Object result) throws IOException {
        byte[] bytes;
        if (result instanceof Bin bin) {
            bytes = bin.bytes();
            ex.getResponseHeaders().set("Content-Type", bin.contentType());
            if (bin.fileName() != null) {
                ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + bin.fileName() + "\"");
            }
        } else {
            bytes = JSON.writeValueAsBytes(result == null ? m() : result);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }

    /** An error answered as the app parses it: {error, error_description[, minValue, maxValue]}. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String description;
        Double min;
        Double max;
        String challenge = "Bearer";

        ApiError(int status, String error) { this(status, error, error); }

        ApiError(int status, String error, String description) {
            super(error, null, false, false);
            this.status = status;
            this.description = description;
        }

        ApiError challenge(String value) {
            challenge = value;
            return this;
        }

        Map<String, Object> body() {
            Map<String, Object> body = m("error", getMessage(), "error_description", description);
            if (min != null) {
                body.put("minValue", min);
                body.put("maxValue", max);
            }
            return body;
        }
    }

    static ApiError notFound(String message) { return new ApiError(404, message); }

    static ApiError invalid(String message) { return new ApiError(422, message); }

    static ApiError conflict(String message) { return new ApiError(409, message); }

    static ApiError forbidden(String message) { return new ApiError(403, message); }

    /** One request: its query and form parameters, body and, for user routes, the signed-in user. */
    static final class Req {
        final HttpExchange ex;
        final String method;
        final String path;
        final Map<String, String> params = new HashMap<>();
        final byte[] body;
        final String baseUrl;
        Store.User user;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod().toUpperCase();
            String raw = ex.getRequestURI().getRawPath();
            path = raw.replaceAll("^/+|/+$", "");
            parse(ex.getRequestURI().getRawQuery());
            body = ex.getRequestBody().readAllBytes();
            String type = header("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) parse(new String(body, UTF_8));
            String host = header("Host");
            baseUrl = "http://" + (host == null ? "127.0.0.1" : host) + "/";
        }

        private void parse(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                params.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }

        /** Percent-decodes a value; one with a stray '%' is taken as it is. */
        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, UTF_8);
            } catch (IllegalArgumentException e) {
                return s;
            }
        }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        /** The parameter, or null when it is absent or empty. */
        String opt(String key) {
            String value = params.get(key);
            return value == null || value.isEmpty() ? null : value;
        }

        String need(String key) {
            String value = opt(key);
            if (value == null) throw invalid("Parameter " + key + " not specified");
            return value;
        }

        Double dbl(String key) {
            String value = opt(key);
            try {
                return value == null ? null : Double.valueOf(value);
            } catch (NumberFormatException e) {
                throw invalid("Parameter " + key + " is not valid");
            }
        }

        Long lng(String key) {
            Double value = dbl(key);
            return value == null ? null : value.longValue();
        }

        Boolean bool(String key) {
            String value = opt(key);
            return value == null ? null : Boolean.valueOf(value);
        }

        // The app counts pages from 1 (its first request is page=1); pageNumber in answers counts from 0.
        int page() { return Math.max(0, lng("page") == null ? 0 : lng("page").intValue() - 1); }

        int size() { return lng("size") == null ? 10 : (int) Math.max(1, Math.min(100, lng("size"))); }

        JsonNode json() throws IOException {
            if (body.length == 0) throw invalid("Malformed request body");
            return JSON.readTree(body);
        }

        /** The parts of a multipart/form-data body. */
        List<Part> parts() {
            String type = header("Content-Type");
            int at = type == null ? -1 : type.indexOf("boundary=");
            if (at < 0) throw invalid("File not specified");
            String boundary = type.substring(at + 9).split(";")[0].replace("\"", "").trim();
            String text = new String(body, ISO_8859_1);
            List<Part> parts = new ArrayList<>();
            for (String chunk : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int split = chunk.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = chunk.substring(0, split);
                String data = chunk.substring(split + 4);
                if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
                String name = null;
                String fileName = null;
                String contentType = "application/octet-stream";
                for (String line : head.split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-disposition:")) {
                        name = name != null ? name : attribute(line, "name");
                        fileName = fileName != null ? fileName : attribute(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        contentType = line.substring(13).trim();
                    }
                }
                parts.add(new Part(name, fileName, contentType, data.getBytes(ISO_8859_1)));
            }
            return parts;
        }

        private static String attribute(String line, String key) {
            var m = java.util.regex.Pattern.compile("(?:^|[;\\s:])" + key + "=\"?([^\";]*)\"?").matcher(line);
            return m.find() ? m.group(1) : null;
        }
    }

    /** A map that keeps its order and allows null values: m("a", 1, "b", null). */
    static Map<String, Object> m(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    /** A field of a JSON body, found by its name in camelCase or snake_case. */
    static JsonNode field(JsonNode node, String key) {
        if (node == null || !node.isObject()) return null;
        JsonNode value = node.get(key);
        if (value != null) return value.isNull() ? null : value;
        String wanted = key.replace("_", "").toLowerCase();
        for (var it = node.fields(); it.hasNext(); ) {
            var entry = it.next();
            if (entry.getKey().replace("_", "").toLowerCase().equals(wanted)) {
                return entry.getValue().isNull() ? null : entry.getValue();
            }
        }
        return null;
    }

    static String str(JsonNode node, String key) {
        JsonNode value = field(node, key);
        return value == null ? null : value.asText();
    }

    static Long lng(JsonNode node, String key) {
        JsonNode value = field(node, key);
        return value == null || !(value.isNumber() || value.isTextual()) ? null : (Long) value.asLong();
    }

    static Double dbl(JsonNode node, String key) {
        JsonNode value = field(node, key);
        return value == null || !(value.isNumber() || value.isTextual()) ? null : (Double) value.asDouble();
    }

    static Boolean bool(JsonNode node, String key) {
        JsonNode value = field(node, key);
        return value == null ? null : value.asBoolean();
    }

    static boolean blank(String s) { return s == null || s.isBlank(); }
}

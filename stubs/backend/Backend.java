/*
 * Stand-in for the app's backend servers, which can't be had here: the API server behind
 * com.telroren.net.ApiService, and the upload (OSS) and download hosts whose addresses the API hands
 * out. A small HTTP server on 127.0.0.1 and a free port answers every request from a data folder
 * that the run hands it, and records each request so that a run or a test can read what the app sent.
 *
 * Answer for a request to /p/a/t/h (any method):
 *   <data>/p/a/t/h        if that file exists: its bytes as they are (downloads, pictures, pages);
 *   <data>/p/a/t/h.json   if that file exists: its text, with each {{base}} replaced by this server's
 *                         address (e.g. "http://127.0.0.1:40123"), so answers can hand out upload and
 *                         download addresses that lead back here;
 *   else                  the app's success envelope with no data: {"code":0,"msg":"","data":null}
 *                         (the fields and success code that com.telroren.models.BaseResponse reads).
 * A request for a later page of a list, page N > 1 (the "page" query or form parameter, or the "page"
 * key of a JSON body), is answered with <data>/p/a/t/h.json only if that file's pagebar says page N;
 * else with <data>/p/a/t/h.pageN.json if that exists, else with an empty last page: {"list":[],"pagebar":{...}} whose pagebar (com.telroren.models.PagebarModel) says
 * currentPageIndex N and hasNextPage false, and keeps total, pageSize and pageCount of the pagebar in
 * <data>/p/a/t/h.json (else 0, the request's pageSize or 20, and N - 1): the lists read "has more" from
 * hasNextPage and their page from currentPageIndex, so they stop asking.
 *
 * Start: Backend.start(dataDir) returns the base address ("http://127.0.0.1:PORT/") and sets it as the
 * app's API base address, the system property "api.base.url" that com.telroren.net.ApiClient reads
 * (call ApiClient.reset() if a service was built before). From a shell:
 *   java stubs/backend/Backend.java stubs/backend/data
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {
    /** The system property that com.telroren.net.ApiClient reads for the API base address. */
    public static final String BASE_URL_PROPERTY = "api.base.url";
    private static final String EMPTY_ENVELOPE = "{\"code\":0,\"msg\":\"\",\"data\":null}";

    /** One request as the app sent it. */
    public static final class Request {
        public final String method;
        /** Path without the leading "/", e.g. "api/version/android". */
        public final String path;
        public final Map<String, List<String>> query;
        /** The body as UTF-8 text ("" when there is none). */
        public final String body;

        Request(String method, String path, Map<String, List<String>> query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " /" + path + (query.isEmpty() ? "" : " " + query) + (body.isEmpty() ? "" : " " + body);
        }
    }

    private static HttpServer server;
    private static Path data;
    private static String base;
    private static final List<Request> requests = new CopyOnWriteArrayList<>();
    private static boolean log;

    private Backend() {
    }

    /**
     * Starts the stand-in answering from dataDir (or, when one runs already, points it at dataDir and
     * clears what it recorded), sets the app's API base address to it and returns that address.
     */
    public static synchronized String start(Path dataDir) throws IOException {
        data = dataDir.toAbsolutePath().normalize();
        requests.clear();
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", Backend::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            base = "http://127.0.0.1:" + server.getAddress().getPort();
        }
        System.setProperty(BASE_URL_PROPERTY, base + "/");
        return base + "/";
    }

    /** What the app sent since the last start, oldest first. */
    public static List<Request> requests() {
        return Collections.unmodifiableList(new ArrayList<>(requests));
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Request request = new Request(exchange.getRequestMethod(), path,
                    parseQuery(exchange.getRequestURI().getRawQuery()), body);
            requests.add(request);
            if (log) {
                System.out.println(request);
            }

            Path file = data.resolve(path).normalize();
            Path json = data.resolve(path + ".json").normalize();
            int page = page(request);
            byte[] answer;
            String type;
            if (file.startsWith(data) && Files.isRegularFile(file)) {
                answer = Files.readAllBytes(file);
                type = URLConnection.guessContentTypeFromName(file.getFileName().toString());
            } else if (page > 1 && !String.valueOf(page).equals(pagebarField(json, "currentPageIndex"))) {
                Path pageFile = data.resolve(path + ".page" + page + ".json").normalize();
                answer = (pageFile.startsWith(data) && Files.isRegularFile(pageFile)
                        ? Files.readString(pageFile).replace("{{base}}", base)
                        : emptyPage(request, page, json.startsWith(data) && Files.isRegularFile(json)
                                ? Files.readString(json) : "")).getBytes(StandardCharsets.UTF_8);
                type = "application/json; charset=utf-8";
            } else if (json.startsWith(data) && Files.isRegularFile(json)) {
                answer = Files.readString(json).replace("{{base}}", base).getBytes(StandardCharsets.UTF_8);
                type = "application/json; charset=utf-8";
            } else {
                answer = EMPTY_ENVELOPE.getBytes(StandardCharsets.UTF_8);
                type = "application/json; charset=utf-8";
            }
            exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
            exchange.sendResponseHeaders(200, answer.length == 0 ? -1 : answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        } finally {
            exchange.close();
        }
    }

    /** The page a request asks for: its "page" query or form parameter, or its JSON body's "page"; else 1. */
    private static int page(Request request) {
        String page = number(request, "page");
        return page != null ? Integer.parseInt(page) : 1;
    }

    private static String number(Request request, String key) {
        List<String> values = request.query.get(key);
        if (values == null && request.body.matches("[\\w.*%+=&-]+")) {
            values = parseQuery(request.body).get(key);
        }
        if (values != null && !values.isEmpty() && values.get(0).matches("\\d{1,9}")) {
            return values.get(0);
        }
        Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*\"?(\\d{1,9})").matcher(request.body);
        return m.find() ? m.group(1) : null;
    }

    /** A field of the pagebar in the answer file, or null. */
    private static String pagebarField(Path json, String key) throws IOException {
        if (!json.startsWith(data) || !Files.isRegularFile(json)) {
            return null;
        }
        Matcher bar = Pattern.compile("\"pagebar\"\\s*:\\s*\\{([^}]*)}").matcher(Files.readString(json));
        return bar.find() ? field(bar.group(1), key, null) : null;
    }

    /** An empty last page N, with total, pageSize and pageCount of the first page's pagebar where it has one. */
    private static String emptyPage(Request request, int page, String firstPage) {
        Matcher bar = Pattern.compile("\"pagebar\"\\s*:\\s*\\{([^}]*)}").matcher(firstPage);
        String fields = bar.find() ? bar.group(1) : "";
        String pageSize = number(request, "pageSize");
        return "{\"code\":0,\"msg\":\"\",\"data\":{\"list\":[],\"pagebar\":{"
                + "\"total\":" + field(fields, "total", "0")
                + ",\"pageSize\":" + field(fields, "pageSize", pageSize != null ? pageSize : "20")
                + ",\"pageCount\":" + field(fields, "pageCount", String.valueOf(page - 1))
                + ",\"currentPageIndex\":" + page + ",\"hasNextPage\":false}}}";
    }

    private static String field(String fields, String key, String otherwise) {
        Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*(\\d+)").matcher(fields);
        return m.find() ? m.group(1) : otherwise;
    }

    private static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return query;
    }

    /** Runs the stand-in on its own, printing each request: java stubs/backend/Backend.java DATA_DIR */
    public static void main(String[] args) throws Exception {
        log = true;
        System.out.println(start(Paths.get(args.length > 0 ? args[0] : "stubs/backend/data")));
        Thread.currentThread().join();
    }
}

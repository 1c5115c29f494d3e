package cn.dordanor.yikao.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stands in for the app's backend, which can't be had: a small HTTP server on this machine that
 * answers the app's signed calls ("Dir/Name.aspx", POST or, for the few without fields, GET; the
 * endpoint being Name) with JSON in the shape of the bean the app reads, serves the web pages it
 * opens ("App/...", "yszc.html") and the images ("Upload/..."). Its state comes from
 * stubs/server/seed.json (system property "yikao.seed" to read another file) and lives in memory,
 * one state per server.
 * Endpoints and pages are registered by the area classes listed in the constructor.
 */
public class StubServer {

    /** The salt of the requestCheck header; the app's Constant.RequestKey. */
    public static final String REQUEST_KEY = "yikao";

    /** Answers one endpoint: returns the reply data (or a Reply), or throws a Refusal. */
    public interface Endpoint {
        Object handle(Req req);
    }

    /** Builds one web page from the path segments after its name; null when there is none. */
    public interface Page {
        String render(List<String> args);
    }

    public final Store store;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, Page> pages = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer http;
    private volatile boolean serving;
    private volatile long lastServed;

    public StubServer() {
        store = Store.load(System.getProperty("yikao.seed", "stubs/server/seed.json"));
        UserArea.register(this);
        BasicArea.register(this);
        PageArea.register(this);
        MeArea.register(this);
        AcademyArea.register(this);
        HomeArea.register(this);
        ChannelArea.register(this);
        CourseArea.register(this);
        DiscoverArea.register(this);
    }

    /** Registers the endpoint called by "…/name.aspx". */
    public void post(String name, Endpoint endpoint) {
        endpoints.put(name, endpoint);
    }

    /** Registers a web page: "App/Name" answers "App/Name/arg/...", any other path itself. */
    public void page(String path, Page page) {
        pages.put(path, page);
    }

    /** Listens on 127.0.0.1 at this port (0: any free port). */
    public StubServer start(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stub server can't listen on port " + port, e);
        }
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    /** The base URL the app is pointed at, e.g. "http://127.0.0.1:8090/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The code last sent to this phone and not used yet, as the user reads it from the SMS. */
    public String lastCode(String phone) {
        return store.codes.get(phone);
    }

    /** How long the server has had no request to answer, in milliseconds; 0 while it answers one. */
    public long quietFor() {
        return serving ? 0 : System.currentTimeMillis() - lastServed;
    }

    private void serve(HttpExchange ex) throws IOException {
        serving = true;
        try {
            answer(ex);
        } finally {
            lastServed = System.currentTimeMillis();
            serving = false;
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            byte[] body = readAll(ex.getRequestBody());
            // A path that starts with "//" (Html_Url + "/App/...") reads as an authority here.
            URI uri = ex.getRequestURI();
            String path = uri.getAuthority() == null ? uri.getPath() : uri.getAuthority() + uri.getPath();
            path = path.replaceAll("/+", "/");
            if (path.startsWith("/")) {
                path = path.substring(1);
            }
            if (path.endsWith(".aspx")) {
                String name = path.substring(path.lastIndexOf('/') + 1, path.length() - ".aspx".length());
                Endpoint endpoint = endpoints.get(name);
                if (endpoint == null) {
                    System.err.println("stub server: no endpoint " + name);
                    status = 404;
                    type = "text/plain; charset=utf-8";
                    out = ("no endpoint " + name).getBytes(StandardCharsets.UTF_8);
                } else {
                    out = gson.toJson(call(name, endpoint, ex, body)).getBytes(StandardCharsets.UTF_8);
                }
            } else if (ex.getRequestMethod().equals("GET") && path.startsWith("Upload/")) {
                out = store.uploads.get(path);
                if (out != null) {
                    type = URLConnection.guessContentTypeFromName(path);
                    type = type == null ? "application/octet-stream" : type;
                } else if (store.mentions(path)) {
                    out = Images.png(path);
                    type = "image/png";
                } else {
                    status = 404;
                    type = "text/plain; charset=utf-8";
                    out = ("no image " + path).getBytes(StandardCharsets.UTF_8);
                }
            } else {
                String html = ex.getRequestMethod().equals("GET") ? render(path) : null;
                if (html == null) {
                    status = 404;
                    type = "text/plain; charset=utf-8";
                    out = ("not found: " + path).getBytes(StandardCharsets.UTF_8);
                } else {
                    type = "text/html; charset=utf-8";
                    out = html.getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            type = "text/plain; charset=utf-8";
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        ex.close();
    }

    /** Checks the signature, runs the endpoint and builds the reply envelope. */
    private JsonObject call(String name, Endpoint endpoint, HttpExchange ex, byte[] body) {
        Map<String, String> params = new HashMap<>();
        Map<String, Req.Upload> files = new HashMap<>();
        Form.parse(ex.getRequestHeaders().getFirst("Content-Type"), body, params, files);
        Reply reply;
        String timeStamp = ex.getRequestHeaders().getFirst("timeStamp");
        String check = ex.getRequestHeaders().getFirst("requestCheck");
        if (timeStamp == null || check == null || !check.equals(sign(params, timeStamp))) {
            reply = new Reply("401", "请求校验失败", null);
        } else {
            try {
                Object result = endpoint.handle(new Req(name, params, files, store));
                reply = result instanceof Reply ? (Reply) result : Reply.ok("成功", result);
            } catch (Refusal refusal) {
                reply = new Reply(refusal.code, refusal.getMessage(), null);
            }
        }
        JsonObject json = new JsonObject();
        json.addProperty("code", reply.code);
        json.addProperty("message", reply.message);
        if (reply.data != null) {
            JsonElement data = reply.data instanceof JsonElement
                    ? (JsonElement) reply.data : gson.toJsonTree(reply.data);
            json.add("data", Reply.encode(data, url()));
        }
        return json;
    }

    /**
     * The requestCheck the app computes: lower-case MD5 hex of the fields as "key=value" joined
     * by "&" in key order, then the time stamp and the request key.
     */
    static String sign(Map<String, String> params, String timeStamp) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(e.getKey()).append("=").append(e.getValue());
        }
        sb.append(timeStamp).append(REQUEST_KEY);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException impossible) {
            throw new IllegalStateException(impossible);
        }
    }

    /** The web page at this path, or null. */
    private String render(String path) {
        String[] segments = path.split("/");
        Page page;
        List<String> args;
        if (segments.length >= 2 && segments[0].equals("App")) {
            page = pages.get("App/" + segments[1]);
            args = Arrays.asList(segments).subList(2, segments.length);
        } else {
            page = pages.get(path);
            args = Arrays.asList();
        }
        return page == null ? null : page.render(args);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the server alone: port from the first argument, 8090 by default. */
    public static void main(String[] args) {
        StubServer server = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("stub server at " + server.url());
    }
}

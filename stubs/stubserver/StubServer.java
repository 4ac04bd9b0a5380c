/*
 * Stand-in for the servers that cannot be had here (desktop.launcher.example, update.launcher.example,
 * feed.example). One small HTTP server on this machine; the app reaches it through the JVM's proxy
 * setting (http.proxyHost=127.0.0.1, http.proxyPort=port()), so the code's URLs stay as written.
 * Requests are answered by Host header and path: each handler is routed by its host and a path prefix
 * (the longest prefix wins) and does its work from the data under stubs/data/.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class StubServer implements HttpHandler {

    /** Data folder of the stand-in: stubs/data under the project root. */
    public static final File DATA_DIR = new File("stubs/data");

    private final Map<String, HttpHandler> routes = new HashMap<>();
    private HttpServer server;

    public StubServer() {
        // one route per host and path prefix, each handler in its own file beside this one
        route("update.launcher.example", "/", new UpdateHandler());
        route("desktop.launcher.example", "/Feedback/SaveFeedBack", new FeedbackHandler());
        route("feed.example", "/newspool/", new NewsFeedHandler());
        route("desktop.launcher.example", "/Desktop/", new ShopCatalogueHandler());
        route("desktop.launcher.example", "/desktop/PutThemsOrWallpaper", new ShopCatalogueHandler());
        route("desktop.launcher.example", "/shop/", new ShopCatalogueHandler());
    }

    private void route(String host, String pathPrefix, HttpHandler handler) {
        routes.put(host + pathPrefix, handler);
    }

    /** Starts the server on a free loopback port and points the JVM's HTTP proxy at it. */
    public static StubServer start() throws IOException {
        StubServer stub = new StubServer();
        stub.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        stub.server.createContext("/", stub);
        stub.server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(stub.port()));
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host != null && host.indexOf(':') > 0) {
            host = host.substring(0, host.indexOf(':'));
        }
        HttpHandler handler = null;
        String key = host + exchange.getRequestURI().getPath();
        int longest = -1;
        for (Map.Entry<String, HttpHandler> entry : routes.entrySet()) {
            if (key.startsWith(entry.getKey()) && entry.getKey().length() > longest) {
                handler = entry.getValue();
                longest = entry.getKey().length();
            }
        }
        if (handler == null) {
            send(exchange, 404, "text/plain", ("nothing here: " + key).getBytes(StandardCharsets.UTF_8));
            return;
        }
        handler.handle(exchange);
    }

    /** The query string and a form-encoded body of the request, decoded. */
    public static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        }
        return params;
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    public static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void sendJson(HttpExchange exchange, String json) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }
}

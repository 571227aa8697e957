// Stands in for the marketplace's servers (every host the app names): one in-memory HTTP server on
// 127.0.0.1 that routes by method and path. Each part of the app registers its endpoints from its
// own class, listed in PARTS below; state lives in Store.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public final class StubServer {

    /** Every part's endpoints, registered at start. */
    private static final List<Consumer<StubServer>> PARTS = List.of(
            LauncherEndpoints::register,
            MainEndpoints::register,
            CatalogEndpoints::register,
            AuthEndpoints::register,
            CartEndpoints::register,
            AccountEndpoints::register,
            ProductEndpoints::register,
            SearchEndpoints::register,
            AddressEndpoints::register,
            SalesEndpoints::register,
            PublicationEndpoints::register,
            ChatEndpoints::register,
            BargainEndpoints::register,
            ProfileEndpoints::register,
            StreamEndpoints::register
    );

    private static final class Route {
        final String method;
        final String pattern;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.segments = split(pattern);
            this.handler = handler;
        }

        /** Path parameters when the path fits the pattern, else null. */
        Map<String, String> match(String[] path) {
            if (path.length != segments.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) params.put(s.substring(1, s.length() - 1), path[i]);
                else if (!s.equals(path[i])) return null;
            }
            return params;
        }

        int literalSegments() {
            int n = 0;
            for (String s : segments) if (!s.startsWith("{")) n++;
            return n;
        }

        String shape() {
            return method + " " + String.join("/", segments).replaceAll("\\{[^/]*}", "{}");
        }
    }

    private final Store store;
    private final HttpServer http;
    private final ExecutorService executor;
    private final List<Route> routes = new CopyOnWriteArrayList<>();
    private volatile boolean verbose;

    private StubServer(Store store, int port) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::exchange);
    }

    /** Starts a server with the seed's data on the port (0: a free one). */
    public static StubServer start(int port) {
        return start(port, Store.load());
    }

    public static StubServer start(int port, Store store) {
        try {
            StubServer server = new StubServer(store, port);
            for (Consumer<StubServer> part : PARTS) part.accept(server);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the server stand-in on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Prints each request and its status. */
    public StubServer verbose(boolean on) {
        verbose = on;
        return this;
    }

    /**
     * Adds an endpoint. The pattern is a path such as "/api/v2/catalog/{id}"; "{name}" takes one
     * segment, read with Request.path(name). Where two patterns fit, the one with more fixed segments
     * wins. A second route of the same method and shape is an error.
     */
    public StubServer route(String method, String pattern, Handler handler) {
        Route route = new Route(method.toUpperCase(), pattern, handler);
        for (Route r : routes) {
            if (r.shape().equals(route.shape())) {
                throw new IllegalStateException("route registered twice: " + route.shape());
            }
        }
        routes.add(route);
        return this;
    }

    private static String[] split(String path) {
        String p = path.replaceAll("/+", "/");
        if (p.startsWith("/")) p = p.substring(1);
        if (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.isEmpty() ? new String[0] : p.split("/");
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase();
            String[] segments = split(ex.getRequestURI().getPath());
            String path = "/" + String.join("/", segments);
            byte[] body = ex.getRequestBody().readAllBytes();

            Route best = null;
            Map<String, String> bestParams = null;
            boolean pathKnown = false;
            for (Route r : routes) {
                Map<String, String> params = r.match(segments);
                if (params == null) continue;
                pathKnown = true;
                if (r.method.equals(method) && (best == null || r.literalSegments() > best.literalSegments())) {
                    best = r;
                    bestParams = params;
                }
            }

            Request request = null;
            Response response;
            if (best == null) {
                response = pathKnown
                        ? Response.error(405, "METHOD_NOT_ALLOWED", "Метод " + method + " не поддерживается для " + path)
                        : Response.error(404, "NOT_FOUND", "Нет такого адреса: " + path);
            } else {
                request = new Request(store, method, path, bestParams, ex.getRequestURI().getRawQuery(),
                        ex.getRequestHeaders(), body);
                try {
                    synchronized (store) {
                        response = best.handler.handle(request);
                    }
                    if (response == null) response = Response.empty(204);
                } catch (ApiException e) {
                    response = e.response;
                } catch (Exception e) {
                    e.printStackTrace();
                    response = Response.error(500, "INTERNAL_ERROR", String.valueOf(e));
                }
                if (request.newSession != null) {
                    response.cookie(Request.SESSION, request.newSession, Request.SESSION_MAX_AGE);
                } else if (request.sessionEnded) {
                    response.cookie(Request.SESSION, "", 0);
                }
            }

            if (verbose) {
                String query = ex.getRequestURI().getRawQuery();
                System.out.println(method + " " + path + (query == null ? "" : "?" + query) + " -> " + response.status);
            }
            byte[] out = response.raw != null ? response.raw : response.body == null ? new byte[0]
                    : Store.GSON.toJson(response.body).getBytes(StandardCharsets.UTF_8);
            for (String[] h : response.headers) ex.getResponseHeaders().add(h[0], h[1]);
            if (out.length > 0 && response.raw == null) ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            ex.sendResponseHeaders(response.status, out.length == 0 ? -1 : out.length);
            if (out.length > 0) {
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(out);
                }
            }
        } finally {
            ex.close();
        }
    }

    /** Runs the server alone: port from args[0] (default 8080). */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = start(port).verbose(true);
        System.out.println(server.url());
    }
}

// Stand-in for the app's backend server (which can't be had): a small HTTP and WebSocket server on
// localhost that answers the app's requests from in-memory state seeded from resources/backend/*.json.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class BackendServer {

    /** One request: its form (or query) parameters and the user its bearer token names, if any. */
    public static class Call {
        public final String path;
        public final Map<String, String> params;
        public final JSONObject user;

        Call(String path, Map<String, String> params, JSONObject user) {
            this.path = path;
            this.params = params;
            this.user = user;
        }

        public String param(String name) {
            return params.getOrDefault(name, "");
        }

        public int intParam(String name) {
            String v = param(name);
            return v.isEmpty() || v.equals("null") ? 0 : (int) Double.parseDouble(v);
        }

        /** The logged-in user; a request without a known token is refused as Laravel does. */
        public JSONObject user() {
            if (user == null) throw new ApiError(401, "Unauthenticated.");
            return user;
        }
    }

    /** A refused request: answered with its status and {"message": ...}. */
    public static class ApiError extends RuntimeException {
        final int status;

        public ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public interface Endpoint {
        Object handle(Call call) throws Exception;
    }

    /** Answers that are not the {"data": ...} envelope (pages, files, outside hosts' own shapes). */
    public static class Raw {
        final String type;
        final byte[] body;

        public Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    public Store store = new Store();
    private final Map<String, Endpoint> routes = new HashMap<>();
    private HttpServer http;
    ChatRoom room;

    public static BackendServer start() throws IOException {
        BackendServer server = new BackendServer();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.http.createContext("/", server::serve);
        server.http.start();
        server.room = new ChatRoom(server);
        server.room.start();
        try {
            server.room.started.await();
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        CommonApi.register(server);
        ChatApi.register(server);
        BoxApi.register(server);
        ShopApi.register(server);
        MineApi.register(server);
        return server;
    }

    /** Back to the seeded state, with no one connected (a new start of the app). */
    public void reset() {
        synchronized (this) {
            store = new Store();
        }
        room.getConnections().forEach(c -> c.close());
    }

    public void stop() throws InterruptedException {
        http.stop(0);
        room.stop();
    }

    /** The base that Api.baseDomain takes: http://127.0.0.1:port/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public String websocketUrl() {
        return "ws://127.0.0.1:" + room.getPort() + "/ws";
    }

    public void route(String path, Endpoint endpoint) {
        routes.put(path, endpoint);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        try (InputStream in = exchange.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (body.startsWith("{")) params.put("json", body); // a JSON body (an outside host's API) as it came
            else parseForm(body, params);
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        JSONObject user = auth != null && auth.startsWith("Bearer ") ? store.userByToken(auth.substring(7)) : null;
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        try {
            Endpoint endpoint = routes.get(path);
            if (endpoint == null) throw new ApiError(404, "没有这个接口: " + path);
            Object result;
            synchronized (store) {
                result = endpoint.handle(new Call(path, params, user));
            }
            if (result instanceof Raw) {
                type = ((Raw) result).type;
                body = ((Raw) result).body;
            } else {
                JSONObject envelope = new JSONObject();
                envelope.put("data", result);
                body = JSON.toJSONString(envelope, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.status;
            body = JSON.toJSONString(Map.of("message", e.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 500;
            body = JSON.toJSONString(Map.of("message", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Runs the stand-in on its own and prints its address. */
    public static void main(String[] args) throws IOException {
        BackendServer server = start();
        System.out.println("backend stand-in at " + server.baseUrl() + " and " + server.websocketUrl());
    }
}

/*
 * Part of the backend stand-in (see BackendServer): request/response plumbing, the route table
 * lookup, the two auth schemes the app sends, and the JSON helpers. It stands in for the web
 * framework of the service's real server.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Http {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** NONE: no header checked. BASIC: the app-level Basic header. BEARER: a token issued at login. */
    enum Auth { NONE, BASIC, BEARER }

    interface Handler {
        Res handle(Req r) throws Exception;
    }

    /** Thrown by handlers for a malformed request; answered with 400. */
    static final class Bad extends RuntimeException {
        Bad(String message) {
            super(message);
        }
    }

    static final class Route {
        final String method;
        final Pattern pattern;
        final Auth auth;
        final Handler handler;

        Route(String method, String regex, Auth auth, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(regex);
            this.auth = auth;
            this.handler = handler;
        }
    }

    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final List<String> params = new ArrayList<>();
        final HttpExchange exchange;
        final String body;
        Store.Account user;
        private JsonElement json;

        Req(HttpExchange ex) throws IOException {
            exchange = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            parseForm(ex.getRequestURI().getRawQuery());
            String type = header("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) parseForm(body);
        }

        private void parseForm(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        List<String> headers(String name) {
            List<String> values = exchange.getRequestHeaders().get(name);
            return values == null ? List.of() : values;
        }

        String q(String name) {
            return query.get(name);
        }

        String qRequired(String name) {
            String v = query.get(name);
            if (v == null || v.isEmpty()) throw new Bad("Missing query parameter " + name);
            return v;
        }

        String param(int i) {
            return params.get(i);
        }

        JsonElement jsonElement() {
            if (json == null) json = body.isBlank() ? new JsonObject() : JsonParser.parseString(body);
            return json;
        }

        JsonObject json() {
            JsonElement e = jsonElement();
            if (!e.isJsonObject()) throw new Bad("A JSON object is expected");
            return e.getAsJsonObject();
        }
    }

    static final class Res {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Res(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    static Res json(int status, Object value) {
        return new Res(status, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    static Res ok(Object value) {
        return json(200, value);
    }

    /** The error body the app's parser reads (core/network/error: errorCode, errorDescription). */
    static Res error(int status, String code, String description) {
        return json(status, obj("errorCode", code, "errorDescription", description));
    }

    /** A plain HTTP failure; it carries errorCode too, so the app's ErrorResponse parser reads it (as Other). */
    static Res status(int status, String message) {
        return json(status, obj("code", status, "message", message, "errorCode", "HTTP" + status, "errorDescription", message));
    }

    static Res html(int status, String html) {
        return new Res(status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    /** The first of the given keys present as a non-null string (dotted keys read nested objects). */
    static String str(JsonObject o, String... keys) {
        for (String key : keys) {
            JsonElement e = o;
            for (String part : key.split("\\.")) {
                e = e != null && e.isJsonObject() ? e.getAsJsonObject().get(part) : null;
            }
            if (e != null && e.isJsonPrimitive()) return e.getAsString();
        }
        return null;
    }

    static String required(JsonObject o, String... keys) {
        String v = str(o, keys);
        if (v == null || v.isBlank()) throw new Bad("Missing field " + keys[0]);
        return v;
    }

    static JsonObject child(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static void dispatch(HttpExchange ex, List<Route> routes) throws IOException {
        Res res;
        try {
            Req r = new Req(ex);
            res = route(r, routes);
        } catch (Bad | JsonParseException | IllegalArgumentException | IllegalStateException e) {
            res = status(400, String.valueOf(e.getMessage()));
        } catch (Exception e) {
            res = status(500, e.toString());
        }
        for (Map.Entry<String, String> h : res.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
        boolean empty = res.body.length == 0 || "HEAD".equals(ex.getRequestMethod());
        if (res.type != null) ex.getResponseHeaders().set("Content-Type", res.type);
        ex.sendResponseHeaders(res.status, empty ? -1 : res.body.length);
        if (!empty) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(res.body);
            }
        }
        ex.close();
    }

    private static Res route(Req r, List<Route> routes) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(r.method)) continue;
            for (int i = 1; i <= m.groupCount(); i++) r.params.add(m.group(i));
            synchronized (Store.LOCK) {
                Res denied = authorize(r, route.auth);
                return denied != null ? denied : route.handler.handle(r);
            }
        }
        return pathKnown ? status(405, "Method not allowed") : status(404, "No route for " + r.path);
    }

    /**
     * BEARER resolves the user of a token issued at login. BASIC accepts any well-formed Basic
     * header: its credentials are values the app keeps hidden, so none is checked here. OkHttp may
     * carry several Authorization headers (the app's interceptors append), so each one is tried.
     */
    private static Res authorize(Req r, Auth auth) {
        if (auth == Auth.NONE) return null;
        for (String value : r.headers("Authorization")) {
            if (auth == Auth.BEARER && value.startsWith("Bearer ")) {
                r.user = BackendServer.store().userForToken(value.substring(7).trim());
                if (r.user != null) return null;
            }
            if (auth == Auth.BASIC && value.startsWith("Basic ")) {
                try {
                    String decoded = new String(Base64.getDecoder().decode(value.substring(6).trim()), StandardCharsets.UTF_8);
                    if (decoded.contains(":")) return null;
                } catch (IllegalArgumentException ignored) {
                    // not Base64: refused below
                }
            }
        }
        return auth == Auth.BEARER ? status(401, "Invalid JWT Token") : status(401, "Basic credentials required");
    }
}

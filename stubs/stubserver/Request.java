// Part of the marketplace server stand-in (StubServer): one request as a handler sees it: path
// parameters, query and form parameters, the JSON body, cookies and the signed-in user.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Request {
    public static final String SESSION = "SESSION";
    /** A session cookie lasts 30 days. */
    static final int SESSION_MAX_AGE = 30 * 24 * 3600;

    private final Store store;
    private final String method;
    private final String path;
    private final Map<String, String> pathParams;
    private final Map<String, List<String>> params = new LinkedHashMap<>();
    private final Map<String, List<String>> headers;
    private final byte[] body;
    private JsonElement json;
    /** Set by issueSession / endSession; the server writes the cookie with the response. */
    String newSession;
    boolean sessionEnded;

    Request(Store store, String method, String path, Map<String, String> pathParams, String rawQuery,
            Map<String, List<String>> headers, byte[] body) {
        this.store = store;
        this.method = method;
        this.path = path;
        this.pathParams = pathParams;
        this.headers = headers;
        this.body = body;
        parseParams(rawQuery);
        String type = header("Content-Type");
        if (type != null && type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
            parseParams(new String(body, StandardCharsets.UTF_8));
        }
    }

    private void parseParams(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
    }

    public Store store() {
        return store;
    }

    public String method() {
        return method;
    }

    public String path() {
        return path;
    }

    // Path parameters

    public String path(String name) {
        return pathParams.get(name);
    }

    /** A numeric path parameter; 400 when it is not a number. */
    public long pathLong(String name) {
        String v = pathParams.get(name);
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException e) {
            throw ApiException.invalid(name, "Ожидается число");
        }
    }

    // Query and form parameters

    /** The first value of a query or form parameter, or null. */
    public String param(String name) {
        List<String> v = params.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    /** Every value of a repeated parameter (a=1&a=2), empty when absent. */
    public List<String> params(String name) {
        return params.getOrDefault(name, List.of());
    }

    /** A parameter that must be present and not blank; 400 otherwise. */
    public String requireParam(String name) {
        String v = param(name);
        if (v == null || v.isBlank()) throw ApiException.invalid(name, "Обязательный параметр");
        return v;
    }

    /** A numeric parameter, or null when absent; 400 when not a number. */
    public Long paramLong(String name) {
        String v = param(name);
        if (v == null || v.isEmpty() || v.equals("null")) return null;
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException e) {
            throw ApiException.invalid(name, "Ожидается число");
        }
    }

    public long paramLong(String name, long defaultValue) {
        Long v = paramLong(name);
        return v == null ? defaultValue : v;
    }

    public int paramInt(String name, int defaultValue) {
        Long v = paramLong(name);
        return v == null ? defaultValue : v.intValue();
    }

    public boolean paramBool(String name, boolean defaultValue) {
        String v = param(name);
        return v == null || v.isEmpty() ? defaultValue : Boolean.parseBoolean(v);
    }

    // Body and headers

    public byte[] bodyBytes() {
        return body;
    }

    /** The body parsed as JSON, or null when it is empty; 400 when it is not JSON. */
    public JsonElement body() {
        if (json == null && body.length > 0) {
            try {
                json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                throw ApiException.of(400, "BAD_REQUEST", "Некорректный JSON");
            }
        }
        return json;
    }

    /** The body as a JSON object; 400 when it is missing or not an object. */
    public JsonObject bodyObject() {
        JsonElement b = body();
        if (b == null || !b.isJsonObject()) throw ApiException.of(400, "BAD_REQUEST", "Ожидается JSON-объект");
        return b.getAsJsonObject();
    }

    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    public String cookie(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() == null || !e.getKey().equalsIgnoreCase("Cookie")) continue;
            for (String line : e.getValue()) {
                for (String part : line.split(";")) {
                    int eq = part.indexOf('=');
                    if (eq > 0 && part.substring(0, eq).trim().equals(name)) return part.substring(eq + 1).trim();
                }
            }
        }
        return null;
    }

    // Session

    /** The signed-in user (from the SESSION cookie, or a session issued during this request), or null. */
    public Store.User user() {
        if (sessionEnded) return null;
        return store.sessionUser(newSession != null ? newSession : cookie(SESSION));
    }

    /**
     * The signed-in user. Without a valid session this answers 403 (the app then signs in again with
     * its stored login); a banned user gets 401 with the ban in "data" (the app opens its ban screen).
     */
    public Store.User requireUser() {
        Store.User u = user();
        if (u == null) throw ApiException.of(403, "ACCESS_DENIED", "Требуется авторизация");
        if (u.isBanned()) {
            JsonObject ban = new JsonObject();
            ban.addProperty("banType", u.ban.banType);
            ban.addProperty("title", u.ban.title);
            ban.addProperty("description", u.ban.description);
            ban.addProperty("timeToEndBan", u.ban.timeToEndBan);
            throw new ApiException(Response.error(401, u.ban.banType, u.ban.title, ban));
        }
        return u;
    }

    /** Signs the user in: the response sets the SESSION cookie. Returns the session token. */
    public String issueSession(Store.User user) {
        store.endSession(newSession != null ? newSession : cookie(SESSION));
        newSession = store.issueSession(user);
        sessionEnded = false;
        return newSession;
    }

    /** Signs out: drops the session and the response deletes the SESSION cookie. */
    public void endSession() {
        store.endSession(newSession != null ? newSession : cookie(SESSION));
        newSession = null;
        sessionEnded = true;
    }
}
